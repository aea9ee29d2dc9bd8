/*
 * Holds the navigation bar's list of NavigationItem entries; the list stays null until
 * setNavigationSet is called, and the getter returns the stored reference itself.
 */
package com.yf.xw.bean;

import java.util.List;

/**
 * 导航栏数据
 */
public class NavigationObject {
    private List<NavigationItem> mNavigationSet;

    public NavigationObject() {
    }

    public List<NavigationItem> getNavigationSet() {
        return mNavigationSet;
    }

    public void setNavigationSet(List<NavigationItem> navigationSet) {
        mNavigationSet = navigationSet;
    }
}
