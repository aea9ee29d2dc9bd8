/*
 * Carries one day's weather strings between Android components as a Parcelable, with the same
 * fields as Weather except the code key. writeToParcel writes the eight fields in a fixed order
 * and CREATOR reads them back in that same order into a fresh instance, so the two lists must
 * always change together.
 */
package com.yf.xw.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 天气
 */
public class WeatherPar implements Parcelable {
    /**
     * Null strings survive the round trip, because Parcel.writeString and readString carry null.
     */
    private String date;
    private String type;//天气类型，字符串
    private String minTemp;//最低气温
    private String realTemp;
    private String maxTemp;//最高气温
    private String fengli;//风力大
    private String fengxiang;//风方向
    private String week;

    /**
     * The read side assigns fields directly rather than through setters. A field added to the
     * class but not to both methods is left null after unparceling.
     */
    public static final Creator<WeatherPar> CREATOR = new Creator<WeatherPar>() {
        @Override
        public WeatherPar createFromParcel(Parcel source) {
            // Read in the same order as writeToParcel writes
            WeatherPar weather = new WeatherPar();
            weather.fengli = source.readString();
            weather.fengxiang = source.readString();
            weather.type = source.readString();
            weather.realTemp = source.readString();
            weather.maxTemp = source.readString();
            weather.minTemp = source.readString();
            weather.week = source.readString();
            weather.date = source.readString();
            return weather;
        }

        @Override
        public WeatherPar[] newArray(int size) {
            return new WeatherPar[size];
        }
    };

    public String getDate() {
        return date;
    }

    public String getFengli() {
        return fengli;
    }

    public String getFengxiang() {
        return fengxiang;
    }

    public String getMaxTemp() {
        return maxTemp;
    }

    public String getMinTemp() {
        return minTemp;
    }

    public String getRealTemp() {
        return realTemp;
    }

    public String getType() {
        return type;
    }

    public String getWeek() {
        return week;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFengli(String fengli) {
        this.fengli = fengli;
    }

    public void setFengxiang(String fengxiang) {
        this.fengxiang = fengxiang;
    }

    public void setMaxTemp(String maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMinTemp(String minTemp) {
        this.minTemp = minTemp;
    }

    public void setRealTemp(String realTemp) {
        this.realTemp = realTemp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fengli, fengxiang, type, realTemp, maxTemp, minTemp, week, date, which is
        // not the declaration order. A reader that followed declaration order would, for example,
        // put fengli's text into date.
        dest.writeString(fengli);
        dest.writeString(fengxiang);
        dest.writeString(type);
        dest.writeString(realTemp);
        dest.writeString(maxTemp);
        dest.writeString(minTemp);
        dest.writeString(week);
        dest.writeString(date);

    }
}
