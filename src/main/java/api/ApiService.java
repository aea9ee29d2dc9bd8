package api;

import com.video.utils.Logger;
import com.yf.xw.bean.ConfigInfo;
import com.yf.xw.bean.resp.CollectIdsResult;
import com.yf.xw.bean.resp.SettingResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.db.ThemeDao;

import app.api.BaseApi;
import config.AppConfig;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Loads at the start what the app needs from its server: the config's active info into AppContext
 * and its theme into the theme store, and the ids of the user's favourites into
 * AppConfig.collectedIds.
 */
public class ApiService {
    private static Logger logger = new Logger(ApiService.class);

    /** The two calls of the start, which app.api2 does not declare. */
    interface StartApi {
        @POST("/api.php?op=app_api_v2_1&action=get_config")
        @FormUrlEncoded
        Observable<SettingResult> getConfig(@Field("os") String os,
                                            @Field("os_version") String os_version,
                                            @Field("app_version") String app_version,
                                            @Field("timestamp") long timestamp,
                                            @Field("sign") String sign);

        @POST("/api.php?op=app_api_v2_1&action=get_favorite_ids")
        @FormUrlEncoded
        Observable<CollectIdsResult> getFavoriteIds(@Field("access_token") String access_token,
                                                    @Field("timestamp") long timestamp,
                                                    @Field("sign") String sign);
    }

    private final StartApi api = BaseApi.zixun(StartApi.class);

    /** Sends both calls in the background; a failed call is logged and leaves what was there. */
    public void init() {
        long time = BaseApi.timestamp();
        api.getConfig(BaseApi.OS, BaseApi.osVersion(), BaseApi.appVersion(), time, BaseApi.sign(time))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    ConfigInfo info = result.getConfigInfo();
                    if (result.getCode() != 1 || info == null) return;
                    AppContext.getInstance().setActiveInfo(info.getActiveInfo());
                    ThemeDao.getInstance().updateTheme(info.getConfigThemeInfo());
                }, error -> logger.error(error));
        String token = BaseApi.token();
        if (token == null || token.isEmpty()) return;
        api.getFavoriteIds(token, time, BaseApi.sign(time))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (result.getCode() != 1 || result.getNewsInfo() == null || result.getNewsInfo().getIds() == null) return;
                    synchronized (AppConfig.collectedIds) {
                        AppConfig.collectedIds.clear();
                        AppConfig.collectedIds.addAll(result.getNewsInfo().getIds());
                    }
                }, error -> logger.error(error));
    }
}
