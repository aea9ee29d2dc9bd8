/*
 * Stores one day's weather as a Realm record keyed by code, with strings for the type, the
 * temperatures, the wind and the date. Public getters and setters never touch the fields directly.
 * They go through the realmGet$ and realmSet$ methods, which a Realm proxy subclass can override
 * so that reads and writes reach the stored row instead of the plain fields. The constructor fills
 * display defaults through those same setters, so a new object shows placeholder text until real
 * values are set.
 */
package com.yf.xw.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_yf_xw_bean_WeatherRealmProxyInterface;

/**
 * @Description: 天气
 */
public class Weather extends RealmObject implements com_yf_xw_bean_WeatherRealmProxyInterface {
    //    ----------今天-----------
    @PrimaryKey
    private int code;
    /**
     * Defaults to an empty string rather than "N/A", so an unset type shows nothing.
     */
    private String type;//天气类型，字符串
    private String minTemp;//最低气温
    private String maxTemp;//最高气温
    private String fengli;//风力大
    private String fengxiang;//风方向
    private String date;//天气日期
    //    ------------------------
    private String week;
    /**
     * realTemp defaults to "N/A", but the minimum and maximum default to "20" and "30". Code that
     * parses temperatures therefore gets numbers from those two but not from realTemp.
     */
    private String realTemp;

    public Weather() {
        // Runs only when this instance is a RealmObjectProxy. The injection comes first so that
        // the realmSet$ calls below run on an object that already has its context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults go through realmSet$ rather than direct field writes, so an overriding
        // proxy receives them too. code gets no default and stays 0.
        realmSet$fengxiang("N/A");
        realmSet$fengli("N/A");
        realmSet$maxTemp("30");
        realmSet$minTemp("20");
        realmSet$type("");
        realmSet$date("N/A");
        realmSet$week("");
        realmSet$realTemp("N/A");

    }

    /**
     * Reads through realmGet$code, so an overriding subclass supplies the value instead of the
     * field.
     */
    public int getCode() {
        return realmGet$code();
    }

    public String getDate() {
        return realmGet$date();
    }

    public String getFengli() {
        return realmGet$fengli();
    }

    public String getFengxiang() {
        return realmGet$fengxiang();
    }

    public String getMaxTemp() {
        return realmGet$maxTemp();
    }

    public String getMinTemp() {
        return realmGet$minTemp();
    }

    public String getRealTemp() {
        return realmGet$realTemp();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getWeek() {
        return realmGet$week();
    }

    public void setCode(int code) {
        realmSet$code(code);
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public void setFengli(String fengli) {
        realmSet$fengli(fengli);
    }

    public void setFengxiang(String fengxiang) {
        realmSet$fengxiang(fengxiang);
    }

    public void setMaxTemp(String maxTemp) {
        realmSet$maxTemp(maxTemp);
    }

    public void setMinTemp(String minTemp) {
        realmSet$minTemp(minTemp);
    }

    public void setRealTemp(String realTemp) {
        realmSet$realTemp(realTemp);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setWeek(String week) {
        realmSet$week(week);
    }

    /**
     * These realmGet$ and realmSet$ bodies are the plain-field implementation used when no
     * subclass overrides them, and each one simply reads or writes a single field.
     */
    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$fengli() {
        return fengli;
    }

    @Override
    public String realmGet$fengxiang() {
        return fengxiang;
    }

    @Override
    public String realmGet$maxTemp() {
        return maxTemp;
    }

    @Override
    public String realmGet$minTemp() {
        return minTemp;
    }

    @Override
    public String realmGet$realTemp() {
        return realTemp;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$week() {
        return week;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$fengli(String fengli) {
        this.fengli = fengli;
    }

    @Override
    public void realmSet$fengxiang(String fengxiang) {
        this.fengxiang = fengxiang;
    }

    @Override
    public void realmSet$maxTemp(String maxTemp) {
        this.maxTemp = maxTemp;
    }

    @Override
    public void realmSet$minTemp(String minTemp) {
        this.minTemp = minTemp;
    }

    @Override
    public void realmSet$realTemp(String realTemp) {
        this.realTemp = realTemp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$week(String week) {
        this.week = week;
    }
}
