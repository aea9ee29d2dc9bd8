package api;

import com.yf.xw.bean.resp.WeatherInfoResult;

import app.api.BaseApi;
import app.api2.WeatherApi;
import io.reactivex.Observable;

/**
 * The weather of a city, through app.api2.WeatherApi. The key is the setting xw.weather.key,
 * not sent when unset.
 */
public class WeatherService {

    private final WeatherApi api = BaseApi.domain(WeatherApi.class);

    public Observable<WeatherInfoResult> getWeatherInfo(String cityName) {
        return api.queryWeather(cityName, System.getProperty("xw.weather.key"));
    }
}
