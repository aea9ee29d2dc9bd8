/*
 * Helpers for the weather display: they map Chinese weather descriptions to drawable resources,
 * format temperatures and city names, and persist weather data. Real-time values go to
 * BaseApplication's string store, while the forecast is kept as rows through the WeatherDao
 * singleton. saveForecast always writes five rows, giving its placeholders codes 0 to 4.
 * getForecastList reads the rows back and substitutes five fresh placeholders when the store does
 * not hold exactly five.
 */
package app.tools;

import com.yf.xw.R;

import com.yf.xw.bean.Weather;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.WeatherDao;
import com.video.utils.StringUtils;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class WeatherUtils {

    /**
     * Pads with a leading space and appends a degree sign, so "25" becomes " 25°"; a null value
     * yields " null°" through string concatenation.
     */
    public static String formatTemperature(String value) {
        return " " + value + "°";
    }

    /**
     * Maps a weather description to a background drawable, and several descriptions share one
     * image: every heavy-rain grade maps to bg_big_rain, and fog, haze and dust map to
     * bg_flog_dust. Any unlisted text falls back to bg_sun.
     */
    public static int getWeatherIconRes(String type) {
        int id = R.drawable.bg_sun;
        // Switching on a String calls its hashCode, so a null type throws NullPointerException
        // instead of returning the default.
        switch (type) {
            case "晴":
                id = R.drawable.bg_sun;
                break;
            case "多云":
                id = R.drawable.bg_clouds;
                break;
            case "阴":
                id = R.drawable.bg_yin;
                break;
            case "雷阵雨":
                id = R.drawable.bg_thunder_rain;
                break;
            case "雨夹雪":
                id = R.drawable.bg_rain_snow;
                break;
            case "小雨":
                id = R.drawable.bg_small_rain;
                break;
            case "阵雨":
                id = R.drawable.bg_small_rain;
                break;
            case "雷雨":
                id = R.drawable.bg_thunder_rain;
                break;
            case "中雨":
                id = R.drawable.bg_middle_rain;
                break;
            case "小到中雨":
                id = R.drawable.bg_middle_rain;
                break;
            case "大雨":
                id = R.drawable.bg_big_rain;
                break;
            case "暴雨":
                id = R.drawable.bg_big_rain;
                break;
            case "大暴雨":
                id = R.drawable.bg_big_rain;
                break;
            case "特大暴雨":
                id = R.drawable.bg_big_rain;
                break;
            case "暴雨到大暴雨":
                id = R.drawable.bg_big_rain;
                break;
            case "大暴雨到特大暴雨":
                id = R.drawable.bg_big_rain;
                break;
            case "小雪":
                id = R.drawable.bg_snow;
                break;
            case "小到中雪":
                id = R.drawable.bg_snow;
                break;
            case "大到暴雨":
                id = R.drawable.bg_big_rain;
                break;
            case "中到大雨":
                id = R.drawable.bg_big_rain;
                break;
            case "中雪":
                id = R.drawable.bg_snow;
                break;
            case "阵雪":
                id = R.drawable.bg_snow;
                break;
            case "大雪":
                id = R.drawable.bg_big_snow;
                break;
            case "中到大雪":
                id = R.drawable.bg_big_snow;
                break;
            case "暴雪":
                id = R.drawable.bg_big_snow;
                break;
            case "大到暴雪":
                id = R.drawable.bg_big_snow;
                break;
            case "雾":
                id = R.drawable.bg_flog_dust;
                break;
            //--------------------雾霾天气--------------------
            case "霾":
                id = R.drawable.bg_flog_dust;
                break;
            case "扬沙":
                id = R.drawable.bg_flog_dust;
                break;
            case "强沙尘暴":
                id = R.drawable.bg_flog_dust;
                break;
            case "浮尘":
                id = R.drawable.bg_flog_dust;
                break;
        }
        return id;
    }

    /**
     * A second description-to-drawable mapping using the w_ icon set. Unlike getWeatherIconRes it
     * also lists "台风" and "雷阵雨伴有冰雹", and it grades rain more finely: 大雨, 中到大雨 and 大到暴雨 share
     * w_dy_icon, while 暴雨 and stronger share w_bfyu_icon. Unlisted text yields w_qing_icon, and a
     * null type throws as above.
     */
    public static int getNightWeatherIconRes(String type) {
        int id = R.drawable.w_qing_icon;
        switch (type) {
            case "晴":
                id = R.drawable.w_qing_icon;
                break;
            case "多云":
                id = R.drawable.w_dyun_icon;
                break;
            case "台风":
                id = R.drawable.w_tf_icon;
                break;
            case "阴":
                id = R.drawable.w_yin_icon;
                break;
            case "雷阵雨":
                id = R.drawable.w_lyu_icon;
                break;
            case "雷阵雨伴有冰雹":
                id = R.drawable.w_lyu_icon;
                break;
            case "雨夹雪":
                id = R.drawable.w_yjxue_icon;
                break;
            case "阵雨":
                id = R.drawable.w_zyu_icon;
                break;
            case "雷雨":
                id = R.drawable.w_lyu_icon;
                break;
            case "中雨":
                id = R.drawable.w_zyu_icon;
                break;
            case "小到中雨":
                id = R.drawable.w_zyu_icon;
                break;
            case "大雨":
                id = R.drawable.w_dy_icon;
                break;
            case "暴雨":
                id = R.drawable.w_bfyu_icon;
                break;
            case "大暴雨":
                id = R.drawable.w_bfyu_icon;
                break;
            case "特大暴雨":
                id = R.drawable.w_bfyu_icon;
                break;
            case "暴雨到大暴雨":
                id = R.drawable.w_bfyu_icon;
                break;
            case "大暴雨到特大暴雨":
                id = R.drawable.w_bfyu_icon;
                break;
            case "中到大雨":
                id = R.drawable.w_dy_icon;
                break;
            case "大到暴雨":
                id = R.drawable.w_dy_icon;
                break;
            case "小雨":
                id = R.drawable.w_xyu_icon;
                break;
            case "小雪":
                id = R.drawable.w_xue_icon;
                break;
            case "小到中雪":
                id = R.drawable.w_zxue_icon;
                break;
            case "阵雪":
                id = R.drawable.w_xue_icon;
                break;
            case "中雪":
                id = R.drawable.w_zxue_icon;
                break;
            case "暴雪":
                id = R.drawable.w_daxue_icon;
                break;
            case "大雪":
                id = R.drawable.w_daxue_icon;
                break;
            case "中到大雪":
                id = R.drawable.w_daxue_icon;
                break;
            case "大到暴雪":
                id = R.drawable.w_daxue_icon;
                break;
            case "雾":
                id = R.drawable.w_mai_icon;
                break;
            //--------------------雾霾天气--------------------
            case "霾":
                id = R.drawable.w_mai_icon;
                break;
            case "扬沙":
                id = R.drawable.w_mai_icon;
                break;
            case "强沙尘暴":
                id = R.drawable.w_mai_icon;
                break;
            case "浮尘":
                id = R.drawable.w_mai_icon;
                break;
        }
        return id;
    }

    /**
     * Returns the stored forecast only when the DAO holds exactly five rows. With any other count,
     * including zero, it returns five new Weather objects coded 0 to 4 instead, so callers can
     * always index positions 0 to 4.
     */
    public static List<Weather> getForecastList() {
        WeatherDao weatherDao = WeatherDao.getInstance();
        RealmResults<Weather> weatherList = weatherDao.getData();
        // A subList covering every result row turns the RealmResults into a plain List for the
        // size check.
        List<Weather> list = weatherList.subList(0, weatherList.size());
        if (list != null && list.size() == 5) {
            if (list.size() == 5) {
                return list;
            } else {
                List<Weather> valueList = new ArrayList<>();
                for (int i = 0; i < list.size() && i < 5; i++) {
                    Weather weather = list.get(i);
                    valueList.add(weather);
                }
                // 不足5条时补齐空数据
                for (int i = valueList.size(); i < 5; i++) {
                    Weather weather = new Weather();
                    weather.setCode(i);
                    valueList.add(weather);
                }
                return valueList;
            }
        } else {
            // Placeholder codes equal their positions, matching the codes saveForecast gives its
            // own placeholders.
            List<Weather> valueList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                Weather weather = new Weather();
                weather.setCode(i);
                valueList.add(weather);
            }
            return valueList;
        }
    }

    /**
     * Stores the three current-weather strings under fixed keys in BaseApplication's string store
     * and returns true whatever the values.
     */
    public static boolean saveRealTimeWeather(String type, String wind, String temp) {
        BaseApplication.putString("real_time_type", type);
        BaseApplication.putString("real_time_wind", wind);
        BaseApplication.putString("real_time_temp", temp);
        return true;
    }

    /**
     * Writes exactly five forecast rows through WeatherDao.updateData. List entries fill the slots
     * from 0. Slots past the list's end, or all five for a null list, get an empty Weather coded
     * with the slot number, and entries beyond the fifth are not written. A list of three writes
     * its three items, then placeholders coded 3 and 4.
     */
    public static boolean saveForecast(List<Weather> list) {
        try {
            for (int i = 0; i < 5; i++) {
                if (list == null) {
                    Weather weather = new Weather();
                    weather.setCode(i);
                    WeatherDao.getInstance().updateData(weather);
                } else if (i < list.size()) {
                    WeatherDao.getInstance().updateData(list.get(i));
                } else {
                    Weather weather = new Weather();
                    weather.setCode(i);
                    WeatherDao.getInstance().updateData(weather);
                }
            }
        } catch (Exception e) {
            // A failing update skips the remaining slots but is only printed, and the method still
            // returns true.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Drops one trailing "区" and then one trailing "县" from a place name, so "海淀区" becomes "海淀"
     * and a name ending in "县区" loses both characters; other endings are kept.
     */
    public static String trimCityName(String cityName) {
        // Input that StringUtils.isEmpty reports as empty yields an empty string before any
        // substring call.
        if (StringUtils.isEmpty(cityName)) return "";

        // Takes the last character as a one-character substring so it can be compared with equals.
        String end = cityName.substring(cityName.length() - 1, cityName.length());
        if (end.equals("区")) {
            cityName = cityName.substring(0, cityName.length() - 1);
        }
        // The ending is read again because the first trim may have exposed a new last character.
        end = cityName.substring(cityName.length() - 1, cityName.length());
        if (end.equals("县")) {
            cityName = cityName.substring(0, cityName.length() - 1);
        }
        return cityName;
    }


}
