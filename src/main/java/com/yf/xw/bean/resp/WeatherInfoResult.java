/*
 * Nested holders for one weather answer, read from the top through getResult(). Each level hands
 * out its child by a getter and has no setter and no default value. So any level missing from the
 * answer stays null, and code walking down to a day's temperature has to check every step before
 * going on.
 */
package com.yf.xw.bean.resp;

import java.util.List;

/**
 * Weather of one city: result.data holds the weather now (realtime) and the days to come
 * (weather), each day's info giving the day's and the night's values as lists in which element 1
 * is the weather's name and element 2 the temperature.
 */
public class WeatherInfoResult {

    /**
     * Root of the tree; when the answer has no result part this is null and nothing below it can
     * be reached.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The conditions right now. Wind direction, wind power, the weather's name and its
             * temperature are all kept as strings exactly as received, so no unit is parsed or
             * converted here.
             */
            private RealTimeCityInfo realtime;
            /**
             * One entry per coming day, in the order the answer lists them; the holders set no
             * count, so the list may be null, empty or of any length.
             */
            private List<WeatherBean> weather;

            public RealTimeCityInfo getRealtime() {
                return realtime;
            }

            public List<WeatherBean> getWeather() {
                return weather;
            }

            public static class RealTimeCityInfo {
                private WindBean wind;
                private WeatherNow weather;

                public WindBean getWind() {
                    return wind;
                }

                public WeatherNow getWeather() {
                    return weather;
                }

                public static class WindBean {
                    private String direct;
                    private String power;

                    public String getDirect() {
                        return direct;
                    }

                    public String getPower() {
                        return power;
                    }
                }

                public static class WeatherNow {
                    private String info;
                    private String temperature;

                    public String getInfo() {
                        return info;
                    }

                    public String getTemperature() {
                        return temperature;
                    }
                }
            }

            public static class WeatherBean {
                /**
                 * The day's label, kept as received and not parsed into a date.
                 */
                private String week;
                private InfoBean info;

                public String getWeek() {
                    return week;
                }

                public InfoBean getInfo() {
                    return info;
                }

                public static class InfoBean {
                    /**
                     * Reading the temperature at element 2 needs at least three elements; on a
                     * shorter list get(2) throws IndexOutOfBoundsException, and night follows the
                     * same layout.
                     */
                    private List<String> day;
                    private List<String> night;

                    public List<String> getDay() {
                        return day;
                    }

                    public List<String> getNight() {
                        return night;
                    }
                }
            }
        }
    }
}
