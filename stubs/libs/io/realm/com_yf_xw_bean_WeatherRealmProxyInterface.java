// Stands in for Realm (io.realm): the accessor interface that Realm generates for the model Weather.
// It declares the model's realmGet$/realmSet$ accessors; the in-memory store reads the fields.
package io.realm;

public interface com_yf_xw_bean_WeatherRealmProxyInterface {
    String realmGet$date();
    String realmGet$fengli();
    String realmGet$fengxiang();
    String realmGet$maxTemp();
    String realmGet$minTemp();
    String realmGet$realTemp();
    String realmGet$type();
    String realmGet$week();
    int realmGet$code();
    void realmSet$code(int code);
    void realmSet$date(String date);
    void realmSet$fengli(String fengli);
    void realmSet$fengxiang(String fengxiang);
    void realmSet$maxTemp(String maxTemp);
    void realmSet$minTemp(String minTemp);
    void realmSet$realTemp(String realTemp);
    void realmSet$type(String type);
    void realmSet$week(String week);
}
