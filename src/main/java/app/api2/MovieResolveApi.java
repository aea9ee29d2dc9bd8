/*
 * Declares form-encoded POST endpoints that resolve a video, resolve by id and index, list
 * episodes and report a failed resolve. Every call sends the same os, os_version, app_version and
 * timestamp fields plus a sign from the caller. The calls differ in script path, in result type,
 * and in whether they pass a url, an id, or an id with an index.
 */
package app.api2;

import com.yf.xw.bean.resp.MovieResult;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.bean.resp.VplayResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 视频解析与剧集 API：
 * 视频解析、剧集列表、解析报错。
 */
public interface MovieResolveApi {

  /**
   * Takes the source as a url rather than an id. It returns the same MovieResult type as
   * resolveMovieIndex, so callers can handle both results the same way.
   */
  @POST("resolve/dianliang.php")
  @FormUrlEncoded
  Observable<MovieResult> resolveMovie(@Field("os") String os,
                                           @Field("os_version") String os_version,
                                           @Field("app_version") String app_version,
                                           @Field("timestamp") long timestamp,
                                           @Field("url") String url,
                                           @Field("sign") String sign);

  /**
   * Both id and index are Strings, so a null one is dropped from the form rather than sent empty.
   */
  @POST("resolve/index.php")
  @FormUrlEncoded
  Observable<MovieResult> resolveMovieIndex(@Field("os") String os,
                                                @Field("os_version") String os_version,
                                                @Field("app_version") String app_version,
                                                @Field("timestamp") long timestamp,
                                                @Field("id") String id,
                                                @Field("index") String index,
                                                @Field("sign") String sign);

  /**
   * This is the only endpoint here that returns a VplayResult.
   */
  @POST("resolve/getjuji.php")
  @FormUrlEncoded
  Observable<VplayResult> getEpisodeList(@Field("os") String os,
                                             @Field("os_version") String os_version,
                                             @Field("app_version") String app_version,
                                             @Field("timestamp") long timestamp,
                                             @Field("id") String id,
                                             @Field("sign") String sign);

  /**
   * 上报解析失败。
   */
  @POST("resolve/resolve_err.php")
  @FormUrlEncoded
  Observable<SimpleResult> reportResolveError(@Field("os") String os,
                                                  @Field("os_version") String os_version,
                                                  @Field("app_version") String app_version,
                                                  @Field("timestamp") long timestamp,
                                                  @Field("id") String id,
                                                  @Field("sign") String sign);
}
