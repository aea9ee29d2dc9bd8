package config;

import android.os.Environment;

/**
 * Where the app keeps its files, and the base URIs of its server. The base URIs start from the
 * setting xw.server (a system property, default the stand-in on this machine) and can be changed
 * at run time by settings.HideTestActivity, after which BaseApi.initRetrofit() rebuilds the clients.
 * Folder paths end with a slash, so callers append file names to them.
 */
public class AppPaths {

    /** Default base URI of every call: the setting xw.server. */
    public static final String SERVER = withSlash(System.getProperty("xw.server", "http://127.0.0.1:8089/"));

    /** Accounts (api/userV2/...), update check, weather and search suggestions. */
    public static String domain_uri = SERVER;
    /** News: api.php?op=app_api_v2_1&action=... */
    public static String base_zixun_uri = SERVER;
    /** Videos: resolve/... */
    public static String base_mov_uri = SERVER;

    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xw/";
    public static final String DATA_DIR = ROOT_DIR + "data/";
    public static final String IMAGE_DIR = ROOT_DIR + "image/";
    public static final String VIDEO_DIR = ROOT_DIR + "video/";
    public static final String DOWNLOAD_DIR = ROOT_DIR + "download/";
    public static final String downloadDir = DOWNLOAD_DIR;
    public static final String saveImageDir = ROOT_DIR + "save/";
    /** Cached files that clearing the cache empties. */
    public static final String storageDir = ROOT_DIR + "cache/";

    public static String withSlash(String uri) {
        return uri.endsWith("/") ? uri : uri + "/";
    }
}
