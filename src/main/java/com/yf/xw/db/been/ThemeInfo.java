/*
 * Realm row for a theme: a list of icon entries and four colour strings for the gradient at the
 * top of the style-switch screen. It has no primary key, so nothing stops duplicate rows.
 */
package com.yf.xw.db.been;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class ThemeInfo extends RealmObject {
    /**
     * Stays null until setIconInfos is called; the setter accepts only a RealmList, while the
     * getter returns it as a plain List.
     */
    private RealmList<IconInfo> iconInfos;
    private String topColor1;//风格切换顶部渐变色1
    private String topColor2;//风格切换顶部渐变色2
    private String topColor3;//风格切换顶部渐变色3
    private String topColor4;//风格切换顶部渐变色4

    public ThemeInfo() {
    }

    /**
     * Returns the same list object that the field holds, not a copy, so changes made through it
     * reach this object's list.
     */
    public List<IconInfo> getIconInfos() {
        return iconInfos;
    }

    public String getTopColor1() {
        return topColor1;
    }

    public String getTopColor2() {
        return topColor2;
    }

    public String getTopColor3() {
        return topColor3;
    }

    public String getTopColor4() {
        return topColor4;
    }

    public void setIconInfos(RealmList<IconInfo> iconInfos) {
        this.iconInfos = iconInfos;
    }

    public void setTopColor1(String topColor1) {
        this.topColor1 = topColor1;
    }

    public void setTopColor2(String topColor2) {
        this.topColor2 = topColor2;
    }

    public void setTopColor3(String topColor3) {
        this.topColor3 = topColor3;
    }

    public void setTopColor4(String topColor4) {
        this.topColor4 = topColor4;
    }
}
