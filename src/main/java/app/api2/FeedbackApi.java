/*
 * Declares an update check and two feedback submissions. The update check uses an absolute URL,
 * which Retrofit uses in place of the base URL. Both feedback calls post to one path: one as a
 * form body and one as multipart with an image.
 */
package app.api2;

import com.yf.xw.bean.UpdateResponseBean;
import com.yf.xw.bean.resp.FeedBackResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 反馈与版本更新 API：
 * 版本检查（绝对 URL，无 OP/ACTION）、意见反馈（支持图片上传）。
 */
public interface FeedbackApi {

  @GET("http://www.update.example/api/v1/toUpdate.php")
  Observable<UpdateResponseBean> checkUpdate(@Query("source_code") String sourceCode,
                                                @Query("version_code") String versionCode);

  @POST("api/userV2/feedback")
  @FormUrlEncoded
  Observable<FeedBackResult> submitFeedback(
          @Field("e_type") String e_type,
          @Field("time") String time,
          @Field("access_token") String access_token,
          @Field("description") String description,
          @Field("phone") String phone,
          @Field("type") int type,
          @Field("sign") String sign
  );

  /**
   * Here the text fields travel in the query string and only the image goes in the body. The
   * quotes inside the part name make Retrofit's Content-Disposition header carry the filename
   * img.jpg.
   */
  @Multipart
  @POST("api/userV2/feedback")
  Observable<FeedBackResult> submitFeedbackWithImage(
          @Query("e_type") String e_type,
          @Query("time") String time,
          @Query("access_token") String access_token,
          @Query("description") String description,
          @Query("phone") String phone,
          @Query("type") int type,
          @Query("sign") String sign,
          @Part("img\"; filename=\"img.jpg") RequestBody requestFile
  );
}
