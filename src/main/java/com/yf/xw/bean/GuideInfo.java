package com.yf.xw.bean;

/**
 * The config's "app_guide" block; the app reads nothing from it.
 */
public class GuideInfo {
}
