/*
 * Declares the user account endpoints: logout, binding and changing a mobile, setting and changing
 * passwords, unbinding a third-party login, syncing data, reading and updating the profile,
 * uploading an avatar, listing favorites, daily sign-in and adding a recommendation. Most are
 * form-encoded POSTs under api/userV2 that carry e_type, time, access_token and a sign made by the
 * caller. getFavoriteList uses the op/action script instead, and uploadPhoto is multipart. Paths
 * with a leading slash resolve from the host root; the rest resolve relative to the base URL path.
 */
package app.api2;

import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.bean.resp.SignResult;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.bean.resp.UploadResult;
import com.yf.xw.bean.resp.UserCollectionResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 用户相关 API：
 * 登出、用户资料、收藏、签到、头像等。
 */
public interface UserApi {

  /**
   * The Java parameter szType is sent under the form key e_type.
   */
  @POST("api/userV2/logout")
  @FormUrlEncoded
  Observable<SimpleResult> logout(@Field("e_type") String szType,
                                         @Field("time") String time,
                                         @Field("access_token") String access_token,
                                         @Field("sign") String sign);

  /**
   * The username parameter goes out under the form key mobile, and a password is sent in the same
   * request.
   */
  @POST("/api/userV2/bindmobile")
  @FormUrlEncoded
  Observable<SimpleResult> bindMobile(@Field("e_type") String szType,
                                         @Field("mobile") String username,
                                         @Field("password") String password,
                                         @Field("v_code") String v_code,
                                         @Field("time") String time,
                                         @Field("access_token") String access_token,
                                         @Field("sign") String sign);

  /**
   * Sends only the new mobile and its v_code, with no password field, unlike bindMobile.
   */
  @POST("/api/userV2/changemobile")
  @FormUrlEncoded
  Observable<SimpleResult> changeMobile(@Field("e_type") String szType,
                                           @Field("mobile") String mobile,
                                           @Field("time") String time,
                                           @Field("v_code") String v_code,
                                           @Field("access_token") String access_token,
                                           @Field("sign") String sign);

  @POST("/api/userV2/setpwd")
  @FormUrlEncoded
  Observable<SimpleResult> setPassword(@Field("e_type") String szType,
                                          @Field("password") String password,
                                          @Field("time") String time,
                                          @Field("access_token") String access_token,
                                          @Field("sign") String sign);

  /**
   * Needs no access_token. It names the account by username together with old_password, and
   * returns a LoginResult instead of the SimpleResult of updatePassword.
   */
  @POST("/api/userV2/updatepwdoff")
  @FormUrlEncoded
  Observable<LoginResult> changePasswordOffline(@Field("e_type") String e_type,
                                                   @Field("old_password") String old_password,
                                                   @Field("new_password") String new_password,
                                                   @Field("time") String time,
                                                   @Field("username") String username,
                                                   @Field("sign") String sign);

  /**
   * Works like changePasswordOffline but gives the account by access_token instead of username.
   */
  @POST("api/userV2/updatepwd")
  @FormUrlEncoded
  Observable<SimpleResult> updatePassword(
          @Field("e_type") String e_type,
          @Field("old_password") String old_password,
          @Field("new_password") String new_password,
          @Field("access_token") String access_token,
          @Field("time") String time,
          @Field("sign") String sign);

  /**
   * Returns a full LoginResult even though it takes only b_type and the session fields.
   */
  @POST("api/userV2/thirdpartyunbound")
  @FormUrlEncoded
  Observable<LoginResult> unbindThirdParty(
          @Field("e_type") String e_type,
          @Field("b_type") String b_type,
          @Field("access_token") String access_token,
          @Field("time") String time,
          @Field("sign") String sign
  );

  /**
   * data and type are sent as given Strings. Retrofit omits a null one from the form rather than
   * sending it empty.
   */
  @POST("api/userV2/syncData")
  @FormUrlEncoded
  Observable<SimpleResult> syncData(
          @Field("e_type") String e_type,
          @Field("data") String data,
          @Field("type") String type,
          @Field("access_token") String access_token,
          @Field("time") String time,
          @Field("sign") String sign
  );

  @POST("api/userV2/getUserInfo")
  @FormUrlEncoded
  Observable<LoginResult> getUserInfo(@Field("e_type") String e_type,
                                           @Field("access_token") String access_token,
                                           @Field("time") String time,
                                           @Field("sign") String sign);

  /**
   * sex is an int, so it is always sent. A null birthday or nickname is dropped from the form,
   * because Retrofit skips null fields.
   */
  @POST("api/userV2/update")
  @FormUrlEncoded
  Observable<LoginResult> updateProfile(
          @Field("e_type") String e_type,
          @Field("sex") int sex,
          @Field("birthday") String birthday,
          @Field("nickname") String nickname,
          @Field("access_token") String access_token,
          @Field("time") String time,
          @Field("sign") String sign);

  /**
   * Every other field goes in the query string, and only the image is in the multipart body. The
   * quotes in the part name make its Content-Disposition carry the filename avatar.jpg.
   */
  @Multipart
  @POST("api/userV2/uploadPhoto")
  Observable<UploadResult> uploadPhoto(
          @Query("e_type") String e_type,
          @Part("avatar\"; filename=\"avatar.jpg") RequestBody image,
          @Query("access_token") String access_token,
          @Query("time") String time,
          @Query("sign") String sign
  );

  /**
   * Uses the op/action script instead of api/userV2. It sends device and os fields and a long
   * timestamp in place of e_type and a String time. size and page are ints, so they are always
   * sent.
   */
  @POST("/api.php?op=app_api_v2_1&action=get_favorite_list")
  @FormUrlEncoded
  Observable<UserCollectionResult> getFavoriteList(@Field("os") String os,
                                                        @Field("os_version") String os_version,
                                                        @Field("app_version") String app_version,
                                                        @Field("device_id") String device_id,
                                                        @Field("timestamp") long timestamp,
                                                        @Field("media_type") int media_type,
                                                        @Field("size") int size,
                                                        @Field("page") int page,
                                                        @Field("access_token") String access_token,
                                                        @Field("sign") String sign);

  /**
   * The only endpoint here that returns a SignResult.
   */
  @POST("api/userV2/sign")
  @FormUrlEncoded
  Observable<SignResult> dailySign(
          @Field("e_type") String e_type,
          @Field("access_token") String access_token,
          @Field("time") String time,
          @Field("sign") String sign);

  @POST("/api/userV2/addRecommend")
  @FormUrlEncoded
  Observable<SimpleResult> addRecommend(@Field("e_type") String e_type,
                                           @Field("recomm_id") String recomm_id,
                                           @Field("access_token") String access_token,
                                           @Field("time") String time,
                                           @Field("sign") String sign);
}
