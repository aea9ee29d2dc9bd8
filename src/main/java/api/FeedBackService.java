/*
 * Sends feedback, with or without a JPEG attachment, and asks whether an update is available, all
 * through FeedbackApi on the domain client. Both feedback calls send the token and the time as
 * text, plus a sign made from that same time.
 */
package api;

import com.yf.xw.bean.UpdateResponseBean;
import com.yf.xw.bean.resp.FeedBackResult;

import java.io.File;

import app.api.BaseApi;
import app.api2.FeedbackApi;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Feedback (with or without an image) and the update check, through app.api2.FeedbackApi.
 */
public class FeedBackService {

    private final FeedbackApi api = BaseApi.domain(FeedbackApi.class);

    /** Asks whether a version newer than this one is out. */
    public Observable<UpdateResponseBean> checkUpdate() {
        // This call carries no time, sign or token, only the OS and the numeric version code,
        // which is 0 when the package info cannot be read.
        return api.checkUpdate(BaseApi.OS, String.valueOf(BaseApi.appVersionCode()));
    }

    public Observable<FeedBackResult> submit(String description, String contact, int type) {
        long time = BaseApi.timestamp();
        return api.submitFeedback(BaseApi.OS, String.valueOf(time), BaseApi.token(), description, contact, type, BaseApi.sign(time));
    }

    public Observable<FeedBackResult> submitWithImage(String description, String contact, int type, File image) {
        long time = BaseApi.timestamp();
        // The attachment is the file's bytes labelled image/jpeg and is read when the request is
        // written.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), image);
        return api.submitFeedbackWithImage(BaseApi.OS, String.valueOf(time), BaseApi.token(), description, contact, type,
                BaseApi.sign(time), body);
    }
}
