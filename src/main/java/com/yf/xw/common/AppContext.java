/*
 * Sets up the app's services at start-up and holds app-wide state: login and token flags, the
 * current user, the theme, the user agent, the main activity and an HTTP response cache. onCreate
 * first publishes the shared instance. It then sets up Realm and the event-bus lifecycle in every
 * process, but runs the HTTP cache, the consent-gated SDK setup, the data prefetch and the theme
 * load only when the current process name equals the package name. Analytics, location, the X5 web
 * core and the media scan start only once the stored privacy flag reads false. All preference
 * reads and writes go through the static helpers inherited from BaseApplication.
 */
package com.yf.xw.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import api.ApiFactory;
import api.ApiService;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.CacheManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yf.xw.bean.ActiveInfo;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.db.ThemeDao;
import com.yf.xw.db.been.ThemeInfo;
import com.video.utils.ApkInstallUtils;
import com.video.utils.DensityUtils2;
import com.video.utils.EventBusHelper;
import com.video.utils.FileUtils;
import com.video.utils.Logger;
import com.video.utils.StringUtils;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.web.QYWebView;

import config.AppConfig;
import config.AppPaths;

import app.notes.NoteManager;

import app.api.BaseApi;
import app.api2.UserApi;

import cache.CacheStore;

import io.reactivex.android.schedulers.AndroidSchedulers;


import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import location.LocationManager;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import app.download.TextSizeStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppContext extends BaseApplication {
  private static Logger logger = new Logger(AppContext.class);
  /**
   * Assigned at the start of onCreate; getInstance returns null before the application has been
   * created.
   */
  private static AppContext instance;
  private ActiveInfo activeInfo;
  private CacheStore cache;
  private Gson gson;
  private MainActivity mainActivity;
  private UserInfo userInfo;
  private ThemeInfo themeInfo;
  private String userAgent;

  /**
   * loggedIn is set by login and cleared by logout. tokenValid becomes true only after a
   * successful refreshToken and is cleared by logout. sessionFlag changes only through
   * setSessionFlag.
   */
  private boolean loggedIn = false;
  private boolean sessionFlag = false;
  private boolean tokenValid = false;


  /**
   * Realm reads the static context, which super.onCreate assigns before onCreate calls this
   * method. The schema version follows the app's version code, and deleteRealmIfMigrationNeeded
   * means a schema change without a migration wipes the stored database instead of throwing.
   */
  private void initRealm() {
    Realm.init(getApplicationContext());
    Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("mtUP.realm").deleteRealmIfMigrationNeeded()
        .schemaVersion(ApkInstallUtils.getVersionCode(context)).allowWritesOnUiThread(true).build());
  }


  public void scanMedia() {
    // Asks the media scanner to rescan every file under the external storage root.
    Schedulers.io().scheduleDirect(() -> {
      // The tree walk runs on an IO-scheduler thread, so a large storage tree does not block the
      // caller; the null callbacks mean the scan's completion is never reported back.
      List<String> paths = new ArrayList<>();
      collectFiles(Environment.getExternalStorageDirectory(), paths);
      MediaScannerConnection.scanFile(this, paths.toArray(new String[0]), null, null);
    });
  }

  /**
   * Depth-first walk that appends the absolute path of every non-directory entry below dir. For a
   * tree holding a/x.jpg and a/b/y.mp4, both paths are collected, y.mp4 through the recursive
   * call.
   */
  private void collectFiles(File dir, List<String> paths) {
    File[] files = dir.listFiles();
    // listFiles gives null for an unreadable directory or a non-directory path; returning here
    // skips that branch without aborting the rest of the walk.
    if (files == null) {
      return;
    }
    for (File f : files) {
      if (f.isDirectory()) {
        collectFiles(f, paths);
      } else {
        paths.add(f.getAbsolutePath());
      }
    }
  }

  private void loadTheme() {
    themeInfo = ThemeDao.getInstance().findTheme();
  }

  /**
   * Full analytics initialisation, reached only from initOnConsent once consent is recorded. The
   * 60-second continuation value (60000 ms) makes a return to the app within that time count as
   * the same session.
   */
  private void initAnalytics() {
    String CHANNEL = DensityUtils2.getChannel(this);
    UMConfigure.init(this.getApplicationContext(), "YOUR_UMENG_APP_KEY", CHANNEL,
        UMConfigure.DEVICE_TYPE_PHONE, "");
    UMConfigure.setLogEnabled(false);
    UMConfigure.setEncryptEnabled(true);
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    UMConfigure.setProcessEvent(true);
    MobclickAgent.setSessionContinueMillis(TimeUnit.SECONDS.toMillis(60));
  }


  /**
   * Reads the user agent from a throwaway web view's settings, so it matches what that view sends.
   * It stays null until consent-gated setup runs or setUserAgent is called.
   */
  private void loadUserAgent() {
    QYWebView webView = new QYWebView(context);
    userAgent = webView.getSettings().getUserAgentString();
  }


  private void initServices() {
    // 初始化一些服务
    LocationManager.getInstance().init(context);
    ApiFactory.create(ApiService.class).init();
  }

  /**
   * The privacy flag defaults to true, so until something stores false only the analytics pre-init
   * runs. Once it is false, the full services start in the order below, and prepareDirs also
   * applies the stored web text size.
   */
  private void initOnConsent() {
    if (AppContext.getBoolean("SHOW_PRIVACY_PROTOCOL", true)) {
      String CHANNEL = DensityUtils2.getChannel(this);
      UMConfigure.preInit(this.getApplicationContext(), "YOUR_UMENG_APP_KEY", CHANNEL);  //预初始化SDK
      UMConfigure.setLogEnabled(false);
    } else {
      // 当用户接受隐私协议后才调用初始化的方法
      initServices();
      loadUserAgent();
      scanMedia();
      initAnalytics();
      this.prepareDirs();
      initX5();
    }
  }

  public static AppContext getInstance() {
    return instance;
  }

  /**
   * Starts two background loads from NoteManager on IO threads and delivers them to the main
   * thread. Values, errors and completion are all ignored, so the calls matter only for what the
   * manager itself keeps.
   */
  private void prefetchData() {
    NoteManager.getInstance().loadRootAsync(getApplicationContext())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
          @Override
          public void onSubscribe(Disposable disposable) {
          }
          @Override
          public void onNext(Object o) {
          }
          @Override
          public void onError(Throwable throwable) {
          }
          @Override
          public void onComplete() {
          }
        });
    NoteManager.getInstance().loadAndCacheUrls(getApplicationContext())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Object>() {
          @Override
          public void onSubscribe(Disposable disposable) {
          }
          @Override
          public void onNext(Object o) {
          }
          @Override
          public void onError(Throwable throwable) {
          }
          @Override
          public void onComplete() {
          }
        });
  }
  /**
   * Creates the response cache in a "qy_cache" folder under the app cache directory. The cache
   * field is set only here, and onCreate calls this only in the main process; putCache and
   * getCache rely on that.
   */
  private void initHttpCache() {
    File cacheDir = new File(getCacheDir(), "qy_cache");
    cache = new CacheStore(cacheDir);
    cache.initialize();
  }

  //初始化生命周期
  private void initLifecycle() {
    EventBusHelper.INSTANCE.getConfig()
        .setContext(this)
        .lifecycleObserverAlwaysActive(true)
        .autoClear(true);
  }

  private void initX5() {
    //腾讯X5内核
    QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

      @Override
      public void onCoreInitFinished() {

      }

      @Override
      public void onViewInitFinished(boolean b) {

      }
    });
  }


  /**
   * Creates the storage folder when it is absent; the result of mkdirs is not checked. It then
   * pushes the stored web text size to TextSizeStore.
   */
  public void prepareDirs() {
    File folder = new File(AppPaths.storageDir);
    if (!folder.exists()) {
      folder.mkdirs();
    }
    TextSizeStore.setTextSize(getWebTextSize());
  }

  public boolean isTokenValid() {
    return tokenValid;
  }

  public boolean isSessionFlag() {
    return sessionFlag;
  }

  public boolean isLoggedIn() {
    return loggedIn;
  }

  public boolean isDownloadPopEnabled() {
    return getBoolean("key_download_pop", false);
  }

  /**
   * Stores an empty token, so refreshToken's isEmpty check returns early until a new token is
   * saved.
   */
  public void logout() {
    AppContext.putString("pref.token", "");
    AppContext.putBoolean("pref.login.status", false);
    tokenValid = false;
    userInfo = null;
    loggedIn = false;
  }

  /**
   * Leaves tokenValid unchanged; only refreshToken sets it to true.
   */
  public void login(UserInfo info) {
    loggedIn = true;
    AppContext.putBoolean("pref.login.status", true);
    userInfo = info;
  }

  public void setSessionFlag(boolean flag) {
    sessionFlag = flag;
  }

  public void setMainActivity(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  public void setCacheVideoPop(boolean onOff) {
    AppContext.putBoolean("key_cache_video_pop", onOff);
  }

  public void setDownloadMain(boolean onOff) {
    AppContext.putBoolean("key_download_main", onOff);
  }

  public void setDownloadPop(boolean onOff) {
    AppContext.putBoolean("key_download_pop", onOff);
  }

  public void setUserAgent(String ua) {
    userAgent = ua;
  }

  /**
   * Wraps the body and headers in an entry, serializes it and stores the bytes under the URL key.
   * cache is null unless initHttpCache has run.
   */
  public void putCache(String url, byte[] data, Map<String, String> headers) {
    CacheStore.Entry response = new CacheStore.Entry(data, headers);
    byte[] bytes = CacheStore.serialize(response);
    cache.put(url, bytes);
  }

  public void clearCache() {
    // The two deletes outside the try let their exceptions propagate. Failures while removing X5
    // cache files or the two web view databases are only logged.
    FileUtils.deleteFiles(getCacheDir());
    FileUtils.deleteFiles(new File(AppPaths.storageDir));
    try {
      FileUtils.deleteFiles(CacheManager.getCacheFileBaseDir());
      deleteDatabase("webview.db");
      deleteDatabase("webviewCache.db");
    } catch (Exception e) {
      logger.error(e);
    }
  }


  public void setActiveInfo(ActiveInfo activeInfo) {
    this.activeInfo = activeInfo;
  }

  public void setRedPointShown(boolean onOff) {
    AppContext.putBoolean("key_red_point", onOff);
  }

  public void setDownloadTip(boolean onOff) {
    AppContext.putBoolean("key_download_tip", onOff);
  }

  public void setDownloadingPop(boolean onOff) {
    AppContext.putBoolean("key_downloading_pop", onOff);
  }

  public void setCacheImagePop(boolean onOff) {
    AppContext.putBoolean("key_cache_image_pop", onOff);
  }

  /**
   * Asks the server for the user of the stored token: a known user is logged in with a valid
   * token, code -1008 (token no longer valid) logs out; other answers and errors change nothing.
   */
  public void refreshToken() {
    String token = BaseApi.token();
    if (StringUtils.isEmpty(token)) {
      return;
    }
    // The same timestamp is sent as a parameter and passed to sign, so the signature covers the
    // value the server receives.
    long time = BaseApi.timestamp();
    BaseApi.domain(UserApi.class).getUserInfo(BaseApi.OS, token, String.valueOf(time), BaseApi.sign(time))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
          // Runs on the main thread. Code 1 with a user sets tokenValid before calling login, so
          // both flags are true together.
          if (result.getCode() == 1 && result.getUserInfo() != null) {
            tokenValid = true;
            login(result.getUserInfo());
          } else if (result.getCode() == -1008) {
            logout();
          }
        }, error -> logger.error(error));
  }

  public ActiveInfo getActiveInfo() {
    return activeInfo;
  }

  public CacheStore getCache() {
    return cache;
  }

  /**
   * Adds the byte sizes of the app cache directory and the storage folder, then formats the total
   * with FileUtils.
   */
  public String getCacheSize() {
    long size = FileUtils.getSize(getCacheDir().getPath())
        + FileUtils.getSize(AppPaths.storageDir);
    return FileUtils.formatSize(size);
  }

  public Gson getGson() {
    // Created on the first call and reused after that.
    if (gson == null) {
      gson = new Gson();
    }
    return gson;
  }

  @Override
  public void onCreate() {
    // Must come first: it assigns the static context that initRealm and the preference helpers
    // read.
    super.onCreate();
    logger.info("onCreate run");
    // Published before any setup step so that getInstance already works inside those steps.
    instance = this;
    String processName = getProcessName(this, android.os.Process.myPid());
    // 初始化数据库
    initRealm();

    initLifecycle();

    // A null or empty name (no running process matched the pid) or a name other than the package
    // counts as a secondary process, which keeps only the Realm and lifecycle setup done above.
    if (StringUtils.isEmpty(processName) || !ApkInstallUtils.getPackageName(instance).equals(processName)) {

    } else {
      logger.info("onCreate init:" + processName);
      initHttpCache();
      initOnConsent();
      // Set after the consent-gated setup and before the prefetch starts.
      AppConfig.loaded = true;
      prefetchData();
      loadTheme();
    }
  }


  public MainActivity getMainActivity() {
    return mainActivity;
  }

  /**
   * Scans the running processes for the given pid and returns that entry's name. Returns null when
   * the system list is null or no entry matches.
   */
  public String getProcessName(Context cxt, int pid) {
    ActivityManager am = (ActivityManager) cxt
        .getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> runningApps = am
        .getRunningAppProcesses();
    if (runningApps == null) {
      return null;
    }
    for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
      if (procInfo.pid == pid) {
        return procInfo.processName;
      }
    }
    return null;
  }

  /**
   * Stored values 0 to 4 map to SMALLEST through LARGEST. The default 2 and any other value, such
   * as 7, give NORMAL.
   */
  public WebSettings.TextSize getWebTextSize() {
    int ts = AppContext.getInt("key.web.text.size", 2);
    switch (ts) {
      case 0:
        return WebSettings.TextSize.SMALLEST;
      case 1:
        return WebSettings.TextSize.SMALLER;
      case 2:
        return WebSettings.TextSize.NORMAL;
      case 3:
        return WebSettings.TextSize.LARGER;
      case 4:
        return WebSettings.TextSize.LARGEST;
    }
    return WebSettings.TextSize.NORMAL;
  }

  public ThemeInfo getThemeInfo() {
    return themeInfo;
  }

  public String getUserAgent() {
    return userAgent;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

}
