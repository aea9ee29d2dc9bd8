package app.api2;

import com.yf.xw.bean.resp.WeatherInfoResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 外部天气 API（无 OP/ACTION）。
 */
public interface WeatherApi {

  /**
   * Resolved against the base URL (AppPaths.domain_uri), and the key travels in the query string.
   */
  @GET("onebox/weather/query")
  Observable<WeatherInfoResult> queryWeather(@Query("cityname") String cityName,
                                                @Query("key") String key);
}
