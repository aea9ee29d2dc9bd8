/*
 * Declares one GET to an external weather service. Its absolute URL overrides the Retrofit base
 * URL, and the city name and key travel in the query string.
 */
package app.api2;

import com.yf.xw.bean.resp.WeatherInfoResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 外部天气 API（绝对 URL，无 OP/ACTION）。
 */
public interface WeatherApi {

  @GET("https://op.juhe.cn/onebox/weather/query")
  Observable<WeatherInfoResult> queryWeather(@Query("cityname") String cityName,
                                                @Query("key") String key);
}
