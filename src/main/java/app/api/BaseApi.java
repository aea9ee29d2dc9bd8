package app.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.yf.xw.common.BaseApplication;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import config.AppPaths;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client and the Retrofit clients of the app's three base URIs (AppPaths), and the common
 * fields that every call to the app's server sends: os, versions, time, the user's token and the
 * sign.
 */
public class BaseApi {

    /** The sign of a call is the MD5 of its time followed by this key. */
    public static final String SIGN_KEY = "xw";
    public static final String OS = "android";
    /** The hosts of the absolute URLs in FeedbackApi and WeatherApi; their calls go to domain_uri. */
    private static final List<String> SERVED_HOSTS = Arrays.asList("www.update.example", "op.juhe.cn");

    private static OkHttpClient httpClient;
    private static Retrofit domainRetrofit;
    private static Retrofit zixunRetrofit;
    private static Retrofit movRetrofit;

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(toServer(chain.request())))
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /** A call to one of SERVED_HOSTS goes to the scheme, host and port of domain_uri (the setting xw.server). */
    private static Request toServer(Request request) {
        if (!SERVED_HOSTS.contains(request.url().host())) return request;
        HttpUrl server = HttpUrl.get(AppPaths.domain_uri);
        return request.newBuilder().url(request.url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
    }

    /** Builds the clients again from the base URIs in AppPaths, after they have been changed. */
    public static synchronized void initRetrofit() {
        domainRetrofit = build(AppPaths.domain_uri);
        zixunRetrofit = build(AppPaths.base_zixun_uri);
        movRetrofit = build(AppPaths.base_mov_uri);
    }

    private static Retrofit build(String baseUri) {
        return new Retrofit.Builder()
                .baseUrl(AppPaths.withSlash(baseUri))
                .client(getHttpClient())
                .addConverterFactory(StringConverterFactory.INSTANCE)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** Accounts, update check, weather and search suggestions. */
    public static synchronized <T> T domain(Class<T> api) {
        if (domainRetrofit == null) initRetrofit();
        return domainRetrofit.create(api);
    }

    /** News. */
    public static synchronized <T> T zixun(Class<T> api) {
        if (zixunRetrofit == null) initRetrofit();
        return zixunRetrofit.create(api);
    }

    /** Videos. */
    public static synchronized <T> T mov(Class<T> api) {
        if (movRetrofit == null) initRetrofit();
        return movRetrofit.create(api);
    }

    public static String osVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String appVersion() {
        Context context = BaseApplication.context;
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            return "";
        }
    }

    public static int appVersionCode() {
        Context context = BaseApplication.context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String deviceId() {
        try {
            return Settings.Secure.getString(BaseApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    /** Seconds since 1970. */
    public static long timestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /** The logged-in user's token, or null. */
    public static String token() {
        return BaseApplication.getString("pref.token", null);
    }

    /** The sign of a call made at the given time. */
    public static String sign(long time) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((time + SIGN_KEY).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
