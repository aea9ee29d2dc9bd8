/*
 * Singleton that stores and reads one ThemeInfo made of fifteen IconInfo entries and four top
 * colors. updateTheme accepts a ConfigThemeInfo only if it has exactly fifteen sites and four
 * non-empty colors. On a new thread it then replaces any stored theme with one built from those
 * values. findTheme applies the matching check to the stored row and returns an unmanaged copy, or
 * null when no theme is stored or the stored one is incomplete.
 */
package com.yf.xw.db;

import com.yf.xw.bean.ConfigThemeInfo;
import com.yf.xw.bean.SiteInfo;
import com.yf.xw.db.been.IconInfo;
import com.yf.xw.db.been.ThemeInfo;
import com.video.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmList;

public class ThemeDao {

    private static ThemeDao sThemeDao = new ThemeDao();

    /**
     * 私有构造器, 避免在其他地方被创建出来.
     */
    private ThemeDao() {
    }

    public static ThemeDao getInstance() {
        return sThemeDao;
    }

    public ThemeInfo findTheme() {

        Realm realm = Realm.getDefaultInstance();
        ThemeInfo themeInfo = realm.where(ThemeInfo.class).findFirst();
        if (themeInfo != null && themeInfo.getIconInfos() != null && themeInfo.getIconInfos().size() == 15
                && !StringUtils.isEmpty(themeInfo.getTopColor1())
                && !StringUtils.isEmpty(themeInfo.getTopColor2())
                && !StringUtils.isEmpty(themeInfo.getTopColor3())
                && !StringUtils.isEmpty(themeInfo.getTopColor4())) {
            // copyFromRealm detaches the object, so it stays readable after the Realm is closed
            // below.
            themeInfo = realm.copyFromRealm(themeInfo);
        } else {
            themeInfo = null;
        }
        realm.close();
        return themeInfo;
    }

    public void updateTheme(final ConfigThemeInfo configTheme) {
        if (configTheme != null && configTheme.getSiteInfo() != null && configTheme.getSiteInfo().size() == 15
                && !StringUtils.isEmpty(configTheme.getTopColor1())
                && !StringUtils.isEmpty(configTheme.getTopColor2())
                && !StringUtils.isEmpty(configTheme.getTopColor3())
                && !StringUtils.isEmpty(configTheme.getTopColor4())) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    // The worker thread opens its own Realm instance, since a Realm instance
                    // belongs to the thread that opened it.
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    RealmList<IconInfo> iconInfos = new RealmList<>();
                    for (SiteInfo siteInfo : configTheme.getSiteInfo()) {
                        // If any site fails checkRes, the whole transaction is cancelled, so the
                        // stored theme stays as it was and the icons created so far are discarded.
                        if (siteInfo.checkRes()) {
                            IconInfo iconInfo = realm.createObject(IconInfo.class);
                            iconInfo.setId(siteInfo.getId());
                            iconInfo.setLogo(siteInfo.getLogo());
                            iconInfo.setName(siteInfo.getName());
                            iconInfo.setTag(siteInfo.getTag());
                            iconInfo.setUrl(siteInfo.getUrl());
                            iconInfos.add(iconInfo);
                        } else {
                            realm.cancelTransaction();
                            realm.close();
                            return;
                        }
                    }
                    // Old themes are deleted only after every site has passed the check, leaving a
                    // single ThemeInfo row.
                    realm.delete(ThemeInfo.class);
                    ThemeInfo themeInfo = realm.createObject(ThemeInfo.class);
                    themeInfo.setIconInfos(iconInfos);
                    themeInfo.setTopColor1(configTheme.getTopColor1());
                    themeInfo.setTopColor2(configTheme.getTopColor2());
                    themeInfo.setTopColor3(configTheme.getTopColor3());
                    themeInfo.setTopColor4(configTheme.getTopColor4());
                    realm.commitTransaction();
                    realm.close();
                }
            }.start();
        }

    }
}
