package app.api2;

import com.yf.xw.bean.HomeInfo;
import com.yf.xw.bean.resp.ImgSetResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 内容相关 API（OP=app_api_v2_1）。
 */
public interface ContentApi {

  /**
   * 内容列表。
   */
  @POST("/api.php?op=app_api_v2_1&action=get_content_list")
  @FormUrlEncoded
  Observable<HomeInfo> getContentList(@Field("catid") int catid,
                                          @Field("device_id") String deviceId,
                                          @Field("os") String os,
                                          @Field("os_version") String os_version,
                                          @Field("app_version") String app_version,
                                          @Field("timestamp") long timestamp,
                                          @Field("sign") String sign,
                                          @Field("size") int size,
                                          @Field("refresh_mode") int refreshMode,
                                          @Field("news_id") int newsId,
                                          @Field("subject_id") int subjectId);

  /**
   * 内容详情（图片集）。
   */
  @POST("/api.php?op=app_api_v2_1&action=get_content_one")
  @FormUrlEncoded
  Observable<ImgSetResult> getContentDetail(@Field("os") String os,
                                                @Field("os_version") String os_version,
                                                @Field("app_version") String app_version,
                                                @Field("timestamp") long timestamp,
                                                @Field("sign") String sign,
                                                @Field("catid") int catid,
                                                @Field("id") int id);
}
