package api;

import com.yf.xw.bean.resp.ImgSetResult;

import app.api.BaseApi;
import app.api2.ContentApi;
import io.reactivex.Observable;

/**
 * One news item with its images (an image set), through app.api2.ContentApi.
 */
public class ImgSetService {

    private final ContentApi api = BaseApi.zixun(ContentApi.class);

    public Observable<ImgSetResult> getImgSet(int catId, int id) {
        long time = BaseApi.timestamp();
        return api.getContentDetail(BaseApi.OS, BaseApi.osVersion(), BaseApi.appVersion(), time, BaseApi.sign(time), catId, id);
    }
}
