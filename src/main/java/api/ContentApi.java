package api;

import com.yf.xw.bean.HomeInfo;

import app.api.BaseApi;
import io.reactivex.Observable;

/**
 * The news lists of the channels, through app.api2.ContentApi.
 */
public class ContentApi {

    private final app.api2.ContentApi api = BaseApi.zixun(app.api2.ContentApi.class);

    /**
     * One page of channel catId. refreshMode: 3 the newest page, 1 the items newer than newsId,
     * 2 the items older than newsId. source (the app's channel) is not sent.
     */
    public Observable<HomeInfo> getHome(int catId, String deviceId, String source, int size, int refreshMode, int newsId, int subjectId) {
        long time = BaseApi.timestamp();
        return api.getContentList(catId, deviceId, BaseApi.OS, BaseApi.osVersion(), BaseApi.appVersion(), time,
                BaseApi.sign(time), size, refreshMode, newsId, subjectId);
    }
}
