/*
 * Declares the Retrofit endpoints for resetting a password, registering by mobile, requesting a
 * verification code, quick login and password login. Each one is a form-encoded POST that returns
 * an RxJava Observable. Every call carries e_type, time and sign fields, which the caller
 * supplies.
 */
package app.api2;

import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.bean.resp.SimpleResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 账号相关 API：
 * 登录、注册、找回密码。
 */
public interface AccountApi {

  /**
   * The mobile parameter is sent under the form key username.
   */
  @POST("api/userV2/forgetpwd")
  @FormUrlEncoded
  Observable<LoginResult> resetPassword(@Field("e_type") String e_type,
                                             @Field("username") String mobile,
                                             @Field("new_password") String new_password,
                                             @Field("v_code") String v_code,
                                             @Field("time") String time,
                                             @Field("sign") String sign);

  @POST("api/userV2/mobileregister")
  @FormUrlEncoded
  Observable<LoginResult> registerByMobile(
          @Field("e_type") String e_type,
          @Field("username") String username,
          @Field("password") String password,
          @Field("v_code") String v_code,
          @Field("time") String time,
          @Field("sign") String sign);

  /**
   * Unlike the other calls here, it also sends a v field and returns a SimpleResult rather than a
   * LoginResult.
   */
  @POST("api/userV2/sendcode")
  @FormUrlEncoded
  Observable<SimpleResult> sendVerifyCode(
          @Field("e_type") String e_type,
          @Field("username") String username,
          @Field("type") String type,
          @Field("time") String time,
          @Field("sign") String sign,
          @Field("v") String v
  );

  /**
   * The leading slash makes Retrofit resolve this path from the host root and drop any path in the
   * base URL. The other paths here resolve relative to the base URL.
   */
  @POST("/api/userV2/quicklogin")
  @FormUrlEncoded
  Observable<LoginResult> quickLogin(
          @Field("e_type") String e_type,
          @Field("username") String username,
          @Field("app_version") String app_version,
          @Field("time") String time,
          @Field("v_code") String v_code,
          @Field("sign") String sign);

  @POST("api/userV2/login")
  @FormUrlEncoded
  Observable<LoginResult> login(
          @Field("e_type") String e_type,
          @Field("username") String username,
          @Field("password") String password,
          @Field("app_version") String app_version,
          @Field("time") String time,
          @Field("sign") String sign
  );
}
