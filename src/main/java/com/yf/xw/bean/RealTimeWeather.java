/*
 * Realm-stored snapshot of current weather for one city, keyed by code. It links a Weather record
 * and carries time and date strings plus an update value.
 */
package com.yf.xw.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealTimeWeather extends RealmObject {
    /**
     * Primary key. The constructor sets it to 1, so instances stored without calling setCode all
     * share the same key value.
     */
    @PrimaryKey
    private int code;
    private String cityName;
    private String realTime;
    private String realDate;
    private Weather realWeather;
    private int dataUptime;

    /**
     * Defaults: key 1, a fixed city name, empty time and date strings and an update value of 0.
     * realWeather alone starts null.
     */
    public RealTimeWeather() {
        code = 1;
        cityName = "北京";
        realTime = "";
        realDate = "";
        dataUptime = 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRealTime() {
        return realTime;
    }

    public void setRealTime(String realTime) {
        this.realTime = realTime;
    }

    public String getRealDate() {
        return realDate;
    }

    public void setRealDate(String realDate) {
        this.realDate = realDate;
    }

    public Weather getRealWeather() {
        return realWeather;
    }

    public void setRealWeather(Weather realWeather) {
        this.realWeather = realWeather;
    }

    public int getDataUptime() {
        return dataUptime;
    }

    public void setDataUptime(int dataUptime) {
        this.dataUptime = dataUptime;
    }
}
