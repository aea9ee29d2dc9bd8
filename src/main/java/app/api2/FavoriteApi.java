/*
 * Declares form-encoded POST endpoints that add or cancel a favorite and post a comment. All of
 * them go through one script, and the action query parameter selects the operation. Each call
 * sends an access_token, a long timestamp and a sign from the caller.
 */
package app.api2;

import com.yf.xw.bean.resp.SimpleResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 收藏与评论 API（OP=app_api_v2_1）：
 * 收藏、取消收藏、评论发布。
 */
public interface FavoriteApi {

  /**
   * The id is an int here, so it is always sent. The String ids of the comment calls are left out
   * of the form when null, because Retrofit skips null fields.
   */
  @POST("api.php?op=app_api_v2_1&action=add_favorite")
  @FormUrlEncoded
  Observable<SimpleResult> addFavorite(@Field("id") int id,
                                            @Field("access_token") String access_token,
                                            @Field("timestamp") long timestamp,
                                            @Field("sign") String sign);

  @POST("api.php?op=app_api_v2_1&action=cancel_favorite")
  @FormUrlEncoded
  Observable<SimpleResult> cancelFavorite(@Field("id") int id,
                                               @Field("access_token") String access_token,
                                               @Field("timestamp") long timestamp,
                                               @Field("sign") String sign);

  @POST("api.php?op=app_api_v2_1&action=post_comment")
  @FormUrlEncoded
  Observable<SimpleResult> postComment(@Field("id") String id,
                                            @Field("access_token") String access_token,
                                            @Field("timestamp") long timestamp,
                                            @Field("content") String content,
                                            @Field("sign") String sign);

  /**
   * Sends the same fields to the same post_comment action as postComment, so equal arguments build
   * the same request.
   */
  @POST("api.php?op=app_api_v2_1&action=post_comment")
  @FormUrlEncoded
  Observable<SimpleResult> postCommentSecondary(@Field("id") String id,
                                                     @Field("access_token") String access_token,
                                                     @Field("timestamp") long timestamp,
                                                     @Field("content") String content,
                                                     @Field("sign") String sign);
}
