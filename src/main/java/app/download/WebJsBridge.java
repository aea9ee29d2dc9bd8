/*
 * Exposes native app features to JavaScript running in a QYWebView, whose page calls the
 * @JavascriptInterface methods by name. Those calls arrive off the main thread, so work that
 * touches views, dialogs or network observers is posted to a main-looper Handler. Video calls
 * fetch a MovieResult or VplayResult through a lazily created MovieApi, guard against double
 * starts with the host's loading dialog, and hand results to tryPlayMovie or VideoCacheActivity.
 * request and requestBase decode a request description sent by the page, run it with the app's
 * OkHttp client, and answer by loading a javascript: URL that calls back into the page.
 * setBaseActivity and setFragment must be called after construction, because the login, loading,
 * close and popup paths check those fields for null and skip their work while unset.
 */
package app.download;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import app.api.BaseApi;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.ImagesInfo;
import com.yf.xw.bean.JsRequestInfo;
import com.yf.xw.bean.resp.MovieResult;
import com.yf.xw.bean.resp.VplayResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import com.video.utils.CodecUtils;
import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.ArticleImageActivity;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.views.activitys.LoginCommonActivity;
import com.yf.xw.views.activitys.UniformBookMarkActivity;
import com.yf.xw.views.activitys.UniformCreateActivity;
import com.yf.xw.views.activitys.UniformHistoryActivity;
import com.yf.xw.views.activitys.VideoPlayerActivity;
import com.yf.xw.views.activitys.WebActivity;
import com.yf.xw.views.activitys.settings.FeedBackActivity;
import com.yf.xw.views.activitys.videos.VideoCacheActivity;
import com.yf.xw.views.fragments.WebFragment;
import com.yf.xw.views.pops.ActionPopup;
import com.yf.xw.views.pops.MessagePopup;
import com.yf.xw.web.QYWebView;

import io.reactivex.Observer;

import service.ApiFactory;
import service.MovieApi;

import io.realm.RealmResults;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;

import config.AppPaths;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One bridge serves one web view; the constructor stores the Activity and web view, while the
 * BaseActivity and WebFragment hosts are attached later through setters, and either may stay null.
 */
public class WebJsBridge {
    private static Logger log = new Logger(WebJsBridge.class);

    private BaseActivity baseActivity;
    private WebFragment fragment;
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread even though the
     * bridge methods are invoked from the WebView's JavaScript thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last URL passed to videoAppear; a repeated report of the same URL shows no second popup.
     */
    private String lastVideoUrl;
    /**
     * Receives the constructor's first argument; used for intents, strings, analytics and toasts,
     * separate from the baseActivity field.
     */
    Activity activity;
    QYWebView webView;
    /**
     * Created on first use inside main-thread runnables and then shared by playQyVideo,
     * downloadVideo and playMovie.
     */
    private MovieApi api;

    public WebJsBridge(Activity baseActivity, QYWebView webView) {
        activity = baseActivity;
        this.webView = webView;
    }

    /**
     * Whether the page shown comes from one of the app's own servers (AppPaths: same scheme, host and
     * port). Only such a page gets the user's token or has the app fetch for it.
     */
    private boolean fromAppServer() {
        HttpUrl page = webView == null || webView.pageUrl == null ? null : HttpUrl.parse(webView.pageUrl);
        if (page == null)
            return false;
        for (String uri : new String[]{AppPaths.domain_uri, AppPaths.base_zixun_uri, AppPaths.base_mov_uri}) {
            HttpUrl server = HttpUrl.parse(uri);
            // Scheme, host and port must all match one entry; a matching host over http against an
            // https entry does not count.
            if (server != null && server.scheme().equals(page.scheme()) && server.host().equals(page.host()) && server.port() == page.port())
                return true;
        }
        return false;
    }

    /**
     * Clears the loading dialog on whichever hosts are attached; it pairs with checkBusy, which
     * may have shown a dialog on both.
     */
    private void hideLoading() {
        if (baseActivity != null)
            baseActivity.dismissLoading();

        if (fragment != null && fragment.activity != null) {
            fragment.activity.dismissLoading();
        }
    }

    @JavascriptInterface
    public void message(String msg) {
        log.info("message :" + msg);
    }

    @JavascriptInterface
    public void videoAppear(final String videoUrl) {
        log.info("videoAppear :" + videoUrl);

        // Needs an attached fragment and a non-empty URL that differs from the previous one.
        // lastVideoUrl is updated before the orientation test, so a URL first reported in
        // landscape will not raise the popup later when it is reported again in portrait.
        if (fragment != null && !StringUtils.isEmpty(videoUrl) && !videoUrl.equals(lastVideoUrl)) {
            lastVideoUrl = videoUrl;
            int ori = fragment.getActivity().getResources().getConfiguration().orientation;
            if (ori == Configuration.ORIENTATION_PORTRAIT) {
                // The popup builds views, so it is posted to the main thread instead of running on
                // the JavaScript thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showEpisodePopup(videoUrl);
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void query(String redirectUrl) {
        // A logged-out user is sent to login through WebActivity with a fixed request code, and
        // nothing reaches the page; hosts that are not a WebActivity do nothing.
        if (!AppContext.getInstance().isLoggedIn()) {
            if (baseActivity != null && baseActivity instanceof WebActivity) {
                ((WebActivity) baseActivity).startLogin(770);
            }
            return;
        }
        // The token is pushed into the page only when no redirect URL was given and the page is
        // from an app server; a non-empty redirectUrl makes a logged-in call do nothing.
        if (StringUtils.isEmpty(redirectUrl) && fromAppServer()) {
            if (baseActivity != null && baseActivity instanceof WebActivity) {
                ((WebActivity) baseActivity).loadUrl("javascript:setAccessTokenAndPopup('" + BaseApplication.getString("pref.token", null) + "');");
            }
        }
    }

    /**
     * Same login and token steps as query, but calls setAccessToken in the page, and a logged-in
     * user then reaches the feedback screen whether or not the token was sent.
     */
    @JavascriptInterface
    public void join(String redirectUrl) {
        if (!AppContext.getInstance().isLoggedIn()) {
            if (baseActivity != null && baseActivity instanceof WebActivity) {
                ((WebActivity) baseActivity).startLogin(769);
            }

            return;
        }

        if (StringUtils.isEmpty(redirectUrl) && fromAppServer()) {
            if (baseActivity != null && baseActivity instanceof WebActivity) {
                ((WebActivity) baseActivity).loadUrl("javascript:setAccessToken('" + BaseApplication.getString("pref.token", null) + "');");
            }
        }

        if (baseActivity != null && baseActivity instanceof WebActivity) {
            ((WebActivity) baseActivity).openFeedBack();
        }
    }

    @JavascriptInterface
    public void clickJoin(String url) {
        // An empty URL skips opening the new WebActivity, but close() still runs, so the current
        // screen is dismissed either way.
        if (!StringUtils.isEmpty(url)) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("type", 4);
            activity.startActivity(intent);
        }
        close();
    }

    @JavascriptInterface
    public void close() {
        log.info("close");
        // With both hosts attached, the fragment's swipe-back is closed and the activity is also
        // finished.
        if (fragment != null) {
            fragment.closeSwipeBack();
        }

        if (baseActivity != null) {
            baseActivity.finishWithoutAnimation();
        }
    }

    @JavascriptInterface
    public void setFullPaly() {
        webView.setFullPlay();
    }

    @JavascriptInterface
    public void setWebPaly() {
        webView.setWebPlay();
    }

    @JavascriptInterface
    public String getExitIds() {
        log.info("getExitIds");
        // Returns whatever UniformDao reports as the stored website ids, so the page can tell
        // which sites already exist.
        return UniformDao.findAllWebsiteIds();
    }

    @JavascriptInterface
    public void addWebsiteFromBookmark() {
        log.info("addWebsiteFromBookmark");
        activity.startActivity(new Intent(activity, UniformBookMarkActivity.class));
    }

    @JavascriptInterface
    public void addWebsiteFromHistory() {
        log.info("addWebsiteFromHistory");
        activity.startActivity(new Intent(activity, UniformHistoryActivity.class));
    }

    @JavascriptInterface
    public void addWebsiteFromInput() {
        log.info("addWebsiteFromInput");
        activity.startActivity(new Intent(activity, UniformCreateActivity.class));
    }

    @JavascriptInterface
    public void openLoginPage() {
        activity.startActivity(new Intent(activity, LoginCommonActivity.class));
    }

    @JavascriptInterface
    public void openFeedBackPage() {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }

    @JavascriptInterface
    public String getToken() {
        // A logged-out user or a page from another origin gets the empty string, so the page does
        // not see the stored "pref.token" value.
        if (AppContext.getInstance().isLoggedIn() && fromAppServer())
            return BaseApplication.getString("pref.token", null);
        else
            return "";
    }

    @JavascriptInterface
    public int saveWebSite(int id, String urlImg, String name, String url) {
        log.info("saveWebSite");
        // Every argument must be present and id positive, otherwise 0 is returned without touching
        // the database.
        if (id > 0 && !StringUtils.isEmpty(urlImg) && !StringUtils.isEmpty(name) && !StringUtils.isEmpty(url)) {
            Uniform uniform = new Uniform();
            uniform.setType(1);
            // The key comes from the new object's hashCode(), taken before any field is set.
            uniform.setKey(uniform.hashCode());
            uniform.setUrlImg(urlImg);
            uniform.setName(name);
            uniform.setId(id);
            uniform.setUrl(url);
            RealmResults<Uniform> results = UniformDao.findAll();
            // The position follows the stored row count: with 3 rows it is 4, and a null result
            // set gives 0.
            int pos = results == null ? 0 : results.size() + 1;
            uniform.setPosition(pos);
            uniform.setEnDelete(true);
            // 1 reports a successful insert; a failed insert falls through to 0.
            if (UniformDao.insertWebsiteInfo(uniform))
                return 1;
        }
        return 0;
    }

    @JavascriptInterface
    public int openQyVideo(String jsonResult) {
        log.info("openQyVideo json:" + jsonResult);
        // Returns 1 once the player has started and -1 for empty JSON, a null parse or a result
        // with no playable URL; a parse exception is not caught here.
        if (!StringUtils.isEmpty(jsonResult)) {
            MovieResult result = AppContext.getInstance().getGson().fromJson(jsonResult, MovieResult.class);
            if (result != null && tryPlayMovie(result, true))
                return 1;
        }
        return -1;
    }

    /**
     * Returns 1 at once; the movie is fetched later on the main thread, and the page hears nothing
     * more unless playback fails and jumpUrl is loaded.
     */
    @JavascriptInterface
    public int playQyVideo(final String id, final String index, final String jumpUrl) {
        log.info("playQyVideo id:" + id + " index:" + index + " jumpUrl:" + jumpUrl);
        MobclickAgent.onEvent(activity, "open_native_video");
        if (fragment != null) {
            // Stored on the fragment before the fetch so the jump URL is known to the fragment
            // even if playback starts natively.
            fragment.resultUrl = jumpUrl;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // checkBusy both tests and shows the loading dialog, so a second tap while a fetch
                // is running is dropped instead of starting a parallel request.
                if (!checkBusy()) {
                    if (api == null)
                        api = ApiFactory.create(MovieApi.class);
                    api.getMovie(id, index).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<MovieResult>() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(MovieResult movieResult) {
                                    hideLoading();
                                    // A result that cannot be played falls back to loading jumpUrl
                                    // in the web view, the same as a network error below.
                                    if (!tryPlayMovie(movieResult, true))
                                        webView.loadUrl(jumpUrl);
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    log.error(throwable);
                                    hideLoading();
                                    webView.loadUrl(jumpUrl);
                                }
                            });
                }
            }
        });
        return 1;
    }

    /**
     * Succeeds only for status 0 and a non-null msg with at least one of HD, SD or SuperHD
     * carrying a non-empty URL. All three branches start the player with the whole result, so the
     * checking order only decides which test passes first; the isIqying flag is set on the result
     * before any check.
     */
    public boolean tryPlayMovie(MovieResult result, boolean isIqying) {
        if (result != null && result.getStatus() == 0) {
            result.setIsIqying(isIqying);
            MovieResult.MsgInfo msgInfo = result.getMsg();
            if (msgInfo != null) {
                if (msgInfo.getHD() != null && !StringUtils.isEmpty(msgInfo.getHD().getUrl())) {
                    VideoPlayerActivity.start(activity, result);
                    return true;
                }

                if (msgInfo.getSD() != null && !StringUtils.isEmpty(msgInfo.getSD().getUrl())) {
                    VideoPlayerActivity.start(activity, result);
                    return true;
                }

                if (msgInfo.getSuperHD() != null && !StringUtils.isEmpty(msgInfo.getSuperHD().getUrl())) {
                    VideoPlayerActivity.start(activity, result);
                    return true;
                }
            }
        }
        return false;
    }

    @JavascriptInterface
    public int openPhotosPage(String jsonResult) {
        // Returns 1 after opening the gallery, 0 for empty input, a null parse or any exception
        // thrown while parsing or starting the screen.
        log.info("openPhotosPage");
        try {
            if (!StringUtils.isEmpty(jsonResult)) {
                ImagesInfo imagesInfo = AppContext.getInstance().getGson().fromJson(jsonResult, ImagesInfo.class);
                if (imagesInfo != null) {
                    openImagePage(imagesInfo);
                    return 1;
                }
            }
        } catch (Exception e) {
            log.error(e);
        }

        return 0;
    }

    private void openImagePage(ImagesInfo info) {
        Intent intent = new Intent(activity, ArticleImageActivity.class);
        Bundle mBundle = new Bundle();
        // The images info travels as a Serializable inside a nested Bundle stored under
        // "key.bundle", so the receiving screen must read that bundle first.
        mBundle.putSerializable("item_images_info", info);
        intent.putExtra("key.bundle", mBundle);
        activity.startActivity(intent);
        // A fade-in is used for the opening screen, with no exit animation for this one.
        activity.overridePendingTransition(R.anim.alpha_in, 0);
    }

    @JavascriptInterface
    public void toast(final String message) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // Uses the baseActivity field rather than activity, so the toast's context depends
                // on setBaseActivity having been called.
                ToastUtils2.show(baseActivity, message);
            }
        });
    }

    @JavascriptInterface
    public void downloadVideo(final String videoId) {
        log.info("downloadVideo id:" + videoId);
        MobclickAgent.onEvent(activity, "video_download");
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The id is checked on the main thread, before checkBusy, so an empty id shows an
                // error toast without raising the loading dialog.
                if (StringUtils.isEmpty(videoId)) {
                    ToastUtils2.show(activity, "视频id错误");
                    return;
                }

                if (checkBusy())
                    return;
                if (api == null)
                    api = ApiFactory.create(MovieApi.class);

                api.getPlayInfo(videoId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<VplayResult>() {
                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(VplayResult vplayResult) {
                                hideLoading();
                                // A null play-info result gets the same failure toast as a network
                                // error, and no cache screen opens.
                                if (vplayResult != null)
                                    VideoCacheActivity.start(activity, videoId, vplayResult);
                                else
                                    ToastUtils2.show(activity, "获取剧集信息失败");
                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();
                                ToastUtils2.show(activity, "获取剧集信息失败");
                                log.error(e);
                            }
                        });
            }
        });
    }

    // Returns true if a loading dialog is already showing; otherwise shows one.
    private boolean checkBusy() {
        if (baseActivity != null) {
            if (baseActivity.isLoadingShowing())
                return true;

            baseActivity.showLoading(activity.getString(R.string.loading_tips));
        }

        if (fragment != null && fragment.activity != null) {
            if (fragment.activity.isLoadingShowing())
                return true;

            fragment.activity.showLoadingWindow(activity.getString(R.string.loading_tips));
        }
        return false;
    }

    final void playMovie(final String resultUrl) {
        // Needs the fragment's activity for its loading window, so without it the call is ignored;
        // unlike checkBusy it does not use baseActivity.
        if (fragment == null || fragment.activity == null)
            return;

        handler.post(new Runnable() {
            @Override
            public void run() {
                // An already showing loading window means a fetch is in progress, so the request
                // is dropped.
                if (!fragment.activity.isLoadingShowing()) {
                    if (api == null)
                        api = ApiFactory.create(MovieApi.class);

                    fragment.activity.showLoadingWindow(activity.getString(R.string.loading_tips));
                    api.parseMovieUrl(resultUrl).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<MovieResult>() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(MovieResult movieResult) {
                                    fragment.activity.dismissLoading();
                                    // The isIqying flag is false here, unlike openQyVideo and
                                    // playQyVideo; an unplayable result shows a load-error toast,
                                    // while a network error only logs.
                                    if (!tryPlayMovie(movieResult, false)) {
                                        ToastUtils2.show(activity, activity.getString(R.string.load_error));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    fragment.activity.dismissLoading();
                                    log.error(e);
                                }
                            });
                }
            }
        });
    }

    private void showEpisodePopup(final String url) {
        if (fragment == null) {
            return;
        }
        // The popup title comes from the fragment, and its click handler decides how playback
        // starts.
        MessagePopup playEpisodePopup = new MessagePopup(activity, fragment.title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Wi-Fi the episode plays at once; on any other network an ActionPopup asks
                // first, and only its confirm click calls playMovie.
                if (NetworkUtils.isWifi(activity)) {
                    playMovie(url);
                } else {
                    new ActionPopup(activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playMovie(url);
                        }
                    }).showAtLocation(webView, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        playEpisodePopup.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
    }

    /** The text of a request's body, "" when it has none. */
    private static String bodyText(Request request) throws IOException {
        // Writing into an okio Buffer serialises the body as it would go on the wire; for a
        // FormBody that is the URL-encoded form, such as a=1&b=x%20y.
        if (request.body() == null)
            return "";
        okio.Buffer buffer = new okio.Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public void setFragment(WebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Return codes: -1 for empty input, -4 when decryption yields nothing, -3 for a missing URL,
     * -2 for a null parse, a page not from an app server or any thrown exception, and 1 once the
     * call is queued; the HTTP result reaches the page later through the callback.
     */
    @JavascriptInterface
    public int request(String jsonResult) {
        log.info("request :" + jsonResult);
        try {
            if (StringUtils.isEmpty(jsonResult))
                return -1;

            // The first 8 characters are the key for the rest of the payload
            String key = jsonResult.substring(0, 8);
            // Input shorter than 8 characters makes substring throw, which the outer catch turns
            // into -2.
            String jsonDecode = CodecUtils.decrypt(jsonResult.substring(8, jsonResult.length()), key);

            if (StringUtils.isEmpty(jsonDecode))
                return -4;

            final JsRequestInfo requestInfo = AppContext.getInstance().getGson().fromJson(jsonDecode, JsRequestInfo.class);

            if (requestInfo == null)
                return -2;

            if (StringUtils.isEmpty(requestInfo.getUrl()))
                return -3;

            // The origin check runs after decryption and parsing, so a page from elsewhere still
            // gets -2, not a more specific code.
            if (!fromAppServer())
                return -2;

            OkHttpClient httpClient = BaseApi.getHttpClient();
            // The URL is URL-decoded before use, so %2F becomes / and + becomes a space.
            String url = URLDecoder.decode(requestInfo.getUrl(), "UTF-8");

            Request.Builder builder = new Request.Builder().url(url);

            Map<String, String> heads = requestInfo.getHeaders();

            if (heads != null && heads.size() > 0) {
                Iterator entries = heads.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key2 = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // header() replaces any earlier value under the same name, so each map entry
                    // sets one header.
                    builder.header(key2, value);
                }
            }

            // The method is matched case-insensitively; "post" with an empty or missing params map
            // adds no body and stays a GET, "head" becomes HEAD, and any other value is a GET.
            if ("post".equalsIgnoreCase(requestInfo.getMethod())) {
                Map<String, String> params = requestInfo.getParams();
                if (params != null && params.size() > 0) {
                    FormBody.Builder body = new FormBody.Builder();
                    Iterator entries = params.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        String key3 = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        body.add(key3, value);
                    }
                    builder.post(body.build());
                }
            } else if ("head".equalsIgnoreCase(requestInfo.getMethod()))
                builder.head();
            Request request = builder.build();
            // enqueue runs the call on OkHttp's threads; both outcomes hand the callback to the
            // main-thread handler, because loadUrl must run on the UI thread.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (webView != null) {
                        // A transport failure calls the page's callback with -1 and nothing else.
                        final String callbackUrl = "javascript:" + requestInfo.getCallbackJs() + "(-1)";
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(callbackUrl);
                            }
                        });
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (webView != null) {
                        // Starting from the -1 form means an exception while reading the body
                        // below still sends the page a failure callback.
                        String callbackUrl = "javascript:" + requestInfo.getCallbackJs() + "(-1)";

                        try {
                            if (response.isSuccessful()) {
                                // Both body and request text pass through CodecUtils.encode with
                                // newlines removed, because they are spliced between single quotes
                                // inside a one-line javascript: URL.
                                String body = CodecUtils.encode(response.body().string());
                                if (!StringUtils.isEmpty(body))
                                    body = body.replaceAll("\n", "");

                                // response.request() is the request as finally sent, so after
                                // redirects its body can differ from the one built above.
                                String req = CodecUtils.encode(bodyText(response.request()));
                                if (!StringUtils.isEmpty(req))
                                    req = req.replaceAll("\n", "");

                                // On success the page receives the request id from the payload,
                                // the encoded response body and the encoded request body.
                                callbackUrl = "javascript:" + requestInfo.getCallbackJs() + "(" + requestInfo.getId() + ",'" + body + "','" + req + "')";
                            } else {
                                // A non-2xx status sends -1 with the escaped HTTP reason phrase,
                                // then closes the response because its body was never read.
                                callbackUrl = "javascript:" + requestInfo.getCallbackJs() + "(-1,'" + jsEscape(response.message()) + "')";
                                response.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        final String final_url = callbackUrl;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(final_url);
                            }
                        });
                    }
                }
            });

            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        }
    }

    @JavascriptInterface
    public int requestBase(String jsonResult) {
        log.info("request :" + jsonResult);
        try {
            if (StringUtils.isEmpty(jsonResult))
                return -1;

            String jsonDecode = CodecUtils.decodeBase(jsonResult);
            if (StringUtils.isEmpty(jsonDecode))
                return -4;

            final JsRequestInfo requestInfo = AppContext.getInstance().getGson().fromJson(jsonDecode, JsRequestInfo.class);

            if (requestInfo == null)
                return -2;

            if (StringUtils.isEmpty(requestInfo.getUrl()))
                return -3;

            if (!fromAppServer())
                return -2;

            OkHttpClient httpClient = BaseApi.getHttpClient();
            String url = URLDecoder.decode(requestInfo.getUrl(), "UTF-8");

            Request.Builder builder = new Request.Builder().url(url);

            Map<String, String> heads = requestInfo.getHeaders();

            if (heads != null && heads.size() > 0) {
                Iterator entries = heads.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key2 = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    builder.header(key2, value);
                }
            }

            // Same method choice as request: "post" needs a non-empty params map to send a form
            // body, "head" sends HEAD, and any other method is a GET.
            if ("post".equalsIgnoreCase(requestInfo.getMethod())) {
                Map<String, String> params = requestInfo.getParams();
                if (params != null && params.size() > 0) {
                    FormBody.Builder body = new FormBody.Builder();
                    Iterator entries = params.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        String key3 = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        body.add(key3, value);
                    }
                    builder.post(body.build());
                }
            } else if ("head".equalsIgnoreCase(requestInfo.getMethod()))
                builder.head();
            Request request = builder.build();
            // Callback handling matches request: -1 on transport failure or a thrown exception,
            // the escaped reason phrase on a non-2xx status, and id with both encoded bodies on
            // success.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (webView != null) {
                        final String callbackUrl = "javascript:" + requestInfo.getCallbackJs() + "(-1)";
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(callbackUrl);
                            }
                        });
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (webView != null) {
                        String callbackUrl = "javascript:" + requestInfo.getCallbackJs() + "(-1)";

                        try {
                            if (response.isSuccessful()) {
                                String body = CodecUtils.encode(response.body().string());
                                if (!StringUtils.isEmpty(body))
                                    body = body.replaceAll("\n", "");

                                String req = CodecUtils.encode(bodyText(response.request()));
                                if (!StringUtils.isEmpty(req))
                                    req = req.replaceAll("\n", "");

                                callbackUrl = "javascript:" + requestInfo.getCallbackJs() + "(" + requestInfo.getId() + ",'" + body + "','" + req + "')";
                            } else {
                                callbackUrl = "javascript:" + requestInfo.getCallbackJs() + "(-1,'" + jsEscape(response.message()) + "')";
                                response.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        final String final_url = callbackUrl;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(final_url);
                            }
                        });
                    }
                }
            });

            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return -2;
        }
    }

    /** The text as the inside of a JavaScript string literal, every non-alphanumeric character escaped. */
    private static String jsEscape(String text) {
        // A null message becomes the empty string, so the callback still receives a valid ''
        // argument.
        if (text == null)
            return "";
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ')
                sb.append(c);
            else
                sb.append(String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }
}
