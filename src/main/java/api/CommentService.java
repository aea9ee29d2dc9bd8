/*
 * Posts comments and adds or removes favourites through FavoriteApi on the news client. Each call
 * sends the user's token, the time as a number, and the sign of that same value.
 */
package api;

import com.yf.xw.bean.resp.SimpleResult;

import app.api.BaseApi;
import app.api2.FavoriteApi;
import io.reactivex.Observable;

/**
 * Comments and favourites of news items and videos, through app.api2.FavoriteApi, as the
 * logged-in user (pref.token).
 */
public class CommentService {

    private final FavoriteApi api = BaseApi.zixun(FavoriteApi.class);

    public Observable<SimpleResult> postComment(String commentId, String content) {
        long time = BaseApi.timestamp();
        // commentId goes first and the text after the time, following postComment's parameter
        // order.
        return api.postComment(commentId, BaseApi.token(), time, content, BaseApi.sign(time));
    }

    public Observable<SimpleResult> addCollect(int id) {
        long time = BaseApi.timestamp();
        return api.addFavorite(id, BaseApi.token(), time, BaseApi.sign(time));
    }

    public Observable<SimpleResult> cancelCollect(int id) {
        long time = BaseApi.timestamp();
        return api.cancelFavorite(id, BaseApi.token(), time, BaseApi.sign(time));
    }
}
