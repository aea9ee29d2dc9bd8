/*
 * Wraps the endpoints of the logged-in user's account and data on UserApi. Each method reads the
 * time once as a long, sends its text form, and signs that same long value, so the sent time and
 * the sign agree. Most calls also send BaseApi.token(), which is null when no one is logged in.
 * resetPassword sends no token. getCollections differs from the rest: it goes through the news
 * client and sends the time as a number.
 */
package api;

import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.bean.resp.UploadResult;
import com.yf.xw.bean.resp.UserCollectionResult;
import com.yf.xw.common.BaseApplication;

import java.io.File;

import app.api.BaseApi;
import app.api2.UserApi;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The logged-in user's calls, through app.api2.UserApi: profile, avatar, passwords, mobile and
 * platform bindings, invitation code, sync of bookmarks, favourites and logout. Each sends the
 * token kept in pref.token.
 */
public class CollectionApi {

    /** Page size of the favourites. */
    public static final int PAGE_SIZE = 20;
    /** The syncData type of the bookmarks. */
    public static final String SYNC_BOOKMARK = "bookmark";

    /**
     * One proxy on the domain_uri client, shared by every method except getCollections.
     */
    private final UserApi api = BaseApi.domain(UserApi.class);

    public Observable<LoginResult> getUserInfo() {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        return api.getUserInfo(BaseApi.OS, BaseApi.token(), time, BaseApi.sign(t));
    }

    public Observable<LoginResult> updateUserInfo(int sex, String birthday, String nickname) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        return api.updateProfile(BaseApi.OS, sex, birthday, nickname, BaseApi.token(), time, BaseApi.sign(t));
    }

    public Observable<UploadResult> uploadFile(File image) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        // The body is the file's raw bytes labelled image/jpeg; OkHttp reads the file only when
        // the request is written, so it must still exist after subscribing.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), image);
        return api.uploadPhoto(BaseApi.OS, body, BaseApi.token(), time, BaseApi.sign(t));
    }

    public Observable<SimpleResult> setPassword(String password) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        // The time comes before the token here, matching setPassword's parameter order; a swap
        // would still compile but send the wrong fields.
        return api.setPassword(BaseApi.OS, password, time, BaseApi.token(), BaseApi.sign(t));
    }

    /** Changes the password of the last user logged in on this phone (pref.username), without a token. */
    public Observable<LoginResult> resetPassword(String oldPassword, String newPassword) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        // Falls back to an empty string, so with no saved username the request still goes out with
        // an empty username.
        String username = BaseApplication.getString("pref.username", "");
        return api.changePasswordOffline(BaseApi.OS, oldPassword, newPassword, time, username, BaseApi.sign(t));
    }

    public Observable<SimpleResult> changePassword(String oldPassword, String newPassword) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        return api.updatePassword(BaseApi.OS, oldPassword, newPassword, BaseApi.token(), time, BaseApi.sign(t));
    }

    /** type: "weibo", "wechat" or "qq". */
    public Observable<LoginResult> unbindAccount(String type) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        return api.unbindThirdParty(BaseApi.OS, type, BaseApi.token(), time, BaseApi.sign(t));
    }

    public Observable<SimpleResult> bindMobile(String mobile, String code, String password) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        return api.bindMobile(BaseApi.OS, mobile, password, code, time, BaseApi.token(), BaseApi.sign(t));
    }

    public Observable<SimpleResult> changeBoundMobile(String mobile, String code) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        // The time is passed before the code in this call only; the order must follow
        // changeMobile's parameters.
        return api.changeMobile(BaseApi.OS, mobile, time, code, BaseApi.token(), BaseApi.sign(t));
    }

    public Observable<SimpleResult> bindInvitationCode(String code) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        return api.addRecommend(BaseApi.OS, code, BaseApi.token(), time, BaseApi.sign(t));
    }

    /** Sends the bookmarks (the JSON text of the notes) to be kept for the user. */
    public Observable<SimpleResult> sync(String data) {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        // The type is fixed to SYNC_BOOKMARK, so this path cannot sync any other kind of data.
        return api.syncData(BaseApi.OS, data, SYNC_BOOKMARK, BaseApi.token(), time, BaseApi.sign(t));
    }

    public Observable<SimpleResult> logout() {
        long t = BaseApi.timestamp();
        String time = String.valueOf(t);
        // Only tells the server; pref.token is not cleared by this method.
        return api.logout(BaseApi.OS, time, BaseApi.token(), BaseApi.sign(t));
    }

    /** One page (from 1) of the user's favourites of one media type. */
    public Observable<UserCollectionResult> getCollections(int mediaType, int page) {
        long time = BaseApi.timestamp();
        // A fresh UserApi proxy on the news base URI is made on each call. The page size is fixed
        // at PAGE_SIZE, so asking for page 2 requests the second run of 20 items.
        return BaseApi.zixun(UserApi.class).getFavoriteList(BaseApi.OS, BaseApi.osVersion(), BaseApi.appVersion(),
                BaseApi.deviceId(), time, mediaType, PAGE_SIZE, page, BaseApi.token(), BaseApi.sign(time));
    }
}
