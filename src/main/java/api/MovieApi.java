package api;

import com.video.utils.Logger;
import com.yf.xw.bean.resp.MovieResult;
import com.yf.xw.bean.resp.VplayResult;

import app.api.BaseApi;
import app.api2.MovieResolveApi;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Videos, through app.api2.MovieResolveApi: a video id and episode resolved to playable URLs, a
 * page address resolved, the episode list, and reports of failed plays.
 */
public class MovieApi {
    private static Logger logger = new Logger(MovieApi.class);

    private final MovieResolveApi api = BaseApi.mov(MovieResolveApi.class);

    /** Episode index of video id, resolved. */
    public Observable<MovieResult> getMovie(String id, String index) {
        long time = BaseApi.timestamp();
        return api.resolveMovieIndex(BaseApi.OS, BaseApi.osVersion(), BaseApi.appVersion(), time, id, index, BaseApi.sign(time));
    }

    /** A page address that plays a video, resolved. */
    public Observable<MovieResult> parseMovieUrl(String url) {
        long time = BaseApi.timestamp();
        return api.resolveMovie(BaseApi.OS, BaseApi.osVersion(), BaseApi.appVersion(), time, url, BaseApi.sign(time));
    }

    public Observable<VplayResult> getPlayInfo(String id) {
        long time = BaseApi.timestamp();
        return api.getEpisodeList(BaseApi.OS, BaseApi.osVersion(), BaseApi.appVersion(), time, id, BaseApi.sign(time));
    }

    /** Tells the server that video id failed to play; sent in the background, the answer unread. */
    public void reportPlayError(String id) {
        long time = BaseApi.timestamp();
        api.reportResolveError(BaseApi.OS, BaseApi.osVersion(), BaseApi.appVersion(), time, id, BaseApi.sign(time))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, error -> logger.error(error));
    }
}
