/*
 * Runs the home screen: a draggable XLinearLayout with a paged grid of stored Uniform entries,
 * plus a SwipeBackLayout into which web pages open as child WebFragments. Opening a page records
 * its URL in lastUrl, and backing out past the web history closes the layer but keeps that URL so
 * restoreLastWeb or reloadPage can reopen it. Web and drag callbacks are forwarded to the host,
 * which must be a MainActivity because those paths cast getActivity(). Toolbar clicks lead to
 * search, scan, weather and voice screens, the last three gated by permission launchers that
 * onCreate registers. initData wires the adapters and listeners and fills the grid, and onResult
 * refills it.
 */
package com.yf.xw.views.fragments;

import kotlin.Unit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import com.video.utils.PermissionsUtilsKt;
import com.video.utils.Logger;
import com.video.utils.CallbackRegistry;
import com.yf.xw.views.activitys.BDAudioActivity;
import com.yf.xw.views.activitys.CaptureActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.activitys.SearchActivity;
import com.yf.xw.views.activitys.WeatherActivity;
import com.yf.xw.views.fragments.adapter.HomePagerAdapter;
import com.yf.xw.views.fragments.adapter.UniformFragmentStatePagerAdapter;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.XLinearLayout;

import config.AppConfig;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

import app.tools.WeatherUtils;

public class HomeFragment extends BaseFragment implements Cloneable,
        XLinearLayout.XLDragCloseListener, XLinearLayout.OnXClickListener, CallbackRegistry.Callback, WebFragment.PageEventListener, SwipeBackLayout.OnSwipeListener, XLinearLayout.OnPagerSelectedListener {
    private static Logger logger = new Logger(HomeFragment.class);

    @BindView(R.id.swipe_back_layout)
    SwipeBackLayout swipeBackLayout;

    @BindView(R.id.x_linear_layout)
    XLinearLayout xLinearLayout;
    /**
     * URL of the page most recently opened or closed; null or empty means there is nothing to
     * restore, which hasLastUrl, restoreLastWeb and reloadPage all test.
     */
    private String lastUrl;

    // 权限请求启动器
    private ActivityResultLauncher<String[]> locationPermissionLauncher;
    /**
     * Each launcher is assigned in onCreate and launched only by its matching request method, and
     * only when the permission is not yet held.
     */
    private ActivityResultLauncher<String[]> cameraPermissionLauncher;
    private ActivityResultLauncher<String[]> audioPermissionLauncher;

    // 权限请求常量
    private String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The same array is passed to hasPermissions and to the launcher, so the check and the request
     * always cover the same permissions.
     */
    private String[] cameraPermissions = {Manifest.permission.CAMERA};
    private String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};


    /**
     * Starts search with an empty url and showPop set to false, through the main activity held by
     * AppContext; the zero transition suppresses any animation.
     */
    private void startSearchActivity() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("url", "");
        intent.putExtra("showPop", false);
        AppContext.getInstance().getMainActivity().startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }
    private void startBDAudioActivity()
    {
        getActivity().startActivity(new Intent(getActivity(), BDAudioActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_up, 0);
    }
    /**
     * Started on the activity with request code 233, so the scan result reaches the activity's
     * onActivityResult rather than this fragment.
     */
    private void startCaptureActivity() {
        getActivity().startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 233);
        getActivity().overridePendingTransition(R.anim.slide_up, 0);
    }

    private void startWeatherActivity() {
        getActivity().startActivity(new Intent(getActivity(), WeatherActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_up, 0);
    }

    /**
     * True only when the child list is non-empty and getWebFragment returns a WebFragment; a null
     * or empty list gives false.
     */
    public boolean hasChildWebFragment() {
        List<Fragment> fragments = getChildFragments();
        if (fragments == null) {
            return false;
        }
        if (fragments.size() > 0) {
            SupportFragment fragment = getWebFragment();
            if (fragment != null && fragment instanceof WebFragment) {
                return true;
            }
        }
        return false;
    }

    /**
     * False for both null and "".
     */
    public boolean hasLastUrl() {
        return !TextUtils.isEmpty(lastUrl);
    }

    public boolean canWebGoForward() {
        SupportFragment fragment = getWebFragment();
        if (fragment != null && fragment instanceof WebFragment) {
            WebFragment weFragment = (WebFragment) fragment;
            return weFragment.canGoForward();
        }
        return false;
    }

    /**
     * Applies the theme to the open web page and to the home layout, skipping whichever of them is
     * absent.
     */
    public void refreshWebAndTheme() {
        SupportFragment fragment = getWebFragment();
        if (fragment != null && fragment instanceof WebFragment) {
            ((WebFragment) fragment).applyTheme();
        }
        if (xLinearLayout != null) {
            xLinearLayout.doRefreshCurrentTheme();
        }
    }


    /**
     * Created in initData; loadUniforms dereferences it, so loadUniforms must not run before
     * initData.
     */
    private UniformPagerAdapter pagerAdapter;

    /**
     * Loads the stored uniforms; the default sites show on page 0 (UniformDefaultFragment).
     */
    public void loadUniforms() {
        // Copies the Realm results into a plain list; null results leave it empty, and the adapter
        // then still shows two pages (0 / 15 + 2).
        List<Uniform> uniforms = new ArrayList<>();
        RealmResults<Uniform> datas = UniformDao.findAll();
        if (datas != null) {
            uniforms.addAll(datas);
        }
        this.pagerAdapter.setUniforms(uniforms);

    }

    /**
     * Pairs names and urls by index, so the urls array must be at least as long as the names array
     * or indexing throws. Each entry's key is the hash code of the new object, and its position is
     * its index.
     */
    private List<Uniform> createUniformList() {
        List<Uniform> uniforms = new ArrayList<>();
        String[] uniformsName = getResources().getStringArray(R.array.uniform_names);
        String[] uniformsUrls = getResources().getStringArray(R.array.uniform_urls);
        for (int i = 0; i < uniformsName.length; i++) {
            Uniform uniform = new Uniform();
            uniform.setUrl(uniformsUrls[i]);
            uniform.setName(uniformsName[i]);
            uniform.setKey(uniform.hashCode());
            uniform.setPosition(i);
            uniforms.add(uniform);
        }
        return  uniforms;
    }

    /**
     * Steps back through web history while the page allows it; at the first page it leaves the web
     * layer instead. Does nothing when there are no child fragments or no WebFragment.
     */
    public void goBackInWeb() {
        List<Fragment> fragments = getChildFragments();
        if (fragments == null) {
            return;
        }
        if (fragments.size() > 0) {
            SupportFragment fragment = getWebFragment();
            if (fragment == null||!(fragment instanceof WebFragment)) {
                return;
            }
            WebFragment webFragment = (WebFragment) fragment;
            if (webFragment.canGoBack()) {
                webFragment.goBack();
            } else {
                // The URL is saved before closing so restoreLastWeb can reopen the same page
                // later.
                lastUrl = webFragment.getUrl();
                swipeBackLayout.close();
                // After the layer closes, MainActivity updates the visibility of its limited view.
                updateMainActivityTabs();
            }
        }

    }


    /**
     * Reopens the page that was last closed (back in state 3); nothing when there is none.
     */
    public void restoreLastWeb() {
        if (!TextUtils.isEmpty(lastUrl)) {
            openWebPage(null, lastUrl, false);
        }
    }

    /**
     * With an open WebFragment this calls goForward on it; without one it reopens lastUrl through
     * loadUrl, and does nothing if lastUrl is empty.
     */
    public void reloadPage() {
        SupportFragment fragment = getWebFragment();
        if (fragment != null && fragment instanceof WebFragment) {
            ((WebFragment) fragment).goForward();
        } else {
            if (!TextUtils.isEmpty(lastUrl)) {
                loadUrl(lastUrl);
            }
        }
    }

    /**
     * Reports the bottom state while the layout is not yet bound.
     */
    public boolean isBottomState() {
        if (xLinearLayout == null) {
            return true;
        }
        return xLinearLayout.isStateBottom();
    }

    /**
     * Uses the same test as hasChildWebFragment.
     */
    public boolean isWebFragmentVisible() {
        List<Fragment> fragments = getChildFragments();
        if (fragments == null) {
            return false;
        }
        if (fragments.size() > 0) {
            SupportFragment fragment = getWebFragment();
            if (fragment != null && fragment instanceof WebFragment) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String Url() {
        SupportFragment fragment = getWebFragment();
        if (fragment != null && fragment instanceof WebFragment) {
            WebFragment web = (WebFragment) fragment;
            return web.getUrl();
        }
        return "";
    }

    /**
     * Delivered through CallbackRegistry after onCreate registers this fragment; it clears the
     * static drag listener, redraws the dot and reloads the grid.
     */
    @Override
    public void onResult(Object result) {
        XLinearLayout.clearDragListener();
        xLinearLayout.drawDot();
        loadUniforms();
    }

    /**
     * Forwards to MainActivity; the cast fails under any other host activity.
     */
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        ((MainActivity) getActivity()).onProgressChanged(webView, newProgress);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        ((MainActivity) getActivity()).onPageFinished(webView, url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Shallow copy sharing every field reference with the original; it returns null only if
     * CloneNotSupportedException is thrown.
     */
    @Override
    public Object clone() {
        HomeFragment o = null;
        try {
            o = (HomeFragment) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }


    /**
     * key may be null, as restoreLastWeb and loadUrl pass. The new fragment reports page events
     * back to this fragment, the swipe layer is made visible, and the fragment is started inside
     * it.
     */
    public void openWebPage(String key, String url, boolean isSearch) {
        WebFragment webFragment = WebFragment.newInstance(key, url, isSearch).setPageListener(this);
        swipeBackLayout.setFragment(webFragment,webFragment.getView());
        swipeBackLayout.setVisibility(View.VISIBLE);
        startChildFragment(R.id.swipe_back_layout, webFragment, true);
        // Recorded on open, so reloadPage can reopen the page even if the layer is closed without
        // goBackInWeb.
        lastUrl = url;
    }

    /**
     * Forwards only while a WebFragment is open.
     */
    @Override
    public void onPageStarted(WebView view, String url) {
        SupportFragment fragment = getWebFragment();
        if (fragment != null && fragment instanceof WebFragment) {
            ((MainActivity) getActivity()).onPageStarted(view, url);
        }
    }

    /**
     * Passes the activity and orientation to the web view's enterLandscape; nothing happens when
     * no page is open or its web view is null.
     */
    public void handleWebActivityResult(Activity activity, int orientation) {
        SupportFragment fragment = getWebFragment();
        if (fragment != null && fragment instanceof WebFragment) {
            QYWebView qyWebView = ((WebFragment) fragment).mQyWebView;
            if (qyWebView != null) {
                qyWebView.enterLandscape(activity, orientation);
            }
        }
    }

    /**
     * Snapshots the view through its drawing cache; when the fragment is visible the old cache is
     * destroyed first so a fresh image is captured. Returns null when there is no view.
     */
    @Override
    public Bitmap getBitmap() {
        View view = getView();
        if (view != null) {
            if (isVisible()) {
                view.destroyDrawingCache();
            }
            view.setDrawingCacheEnabled(true);
            return view.getDrawingCache(true);
        }
        return null;
    }

    /**
     * Falls back to the app name when no page is open.
     */
    @Override
    public String getTitle() {
        SupportFragment fragment = getWebFragment();
        if (fragment != null && fragment instanceof WebFragment) {
            return ((WebFragment) fragment).getTitle();
        }
        return getString(R.string.app_name);
    }

    public void getBottomPagerCurrentItem() {
        xLinearLayout.getBottomViewPager().getCurrentItem();
    }

    /**
     * Hides MainActivity's limited view first, then opens the URL as a new page with no key and no
     * search flag.
     */
    @Override
    public void loadUrl(String url) {
        closeMainDrawer();
        openWebPage(null, url, false);
    }

    /**
     * Does nothing unless the fragment is attached to a MainActivity.
     */
    private void closeMainDrawer() {
        Context context = getContext();
        if (context != null && context instanceof MainActivity) {
            MainActivity mainActivity=(MainActivity)context;
            mainActivity.hideLimitedViewIfVisible();
        }
    }

    /**
     * Page 0 is always the default-sites fragment; each later page gets the whole list plus its
     * own page index.
     */
    class UniformPagerAdapter extends UniformFragmentStatePagerAdapter {
        private List<Uniform> uniforms;

        public UniformPagerAdapter(FragmentManager fm) {
            super(fm);
            uniforms = new ArrayList<>();
        }

        /**
         * Copies into the adapter's own list, so later changes to the caller's list do not reach
         * the pages until the next call.
         */
        public void setUniforms(List<Uniform> uniforms) {
            this.uniforms.clear();
            this.uniforms.addAll(uniforms);
            notifyDataSetChanged();
        }

        /**
         * Integer division by 15 plus 2 pages: 0 or 14 entries give 2 pages, 15 give 3, 30 give 4.
         */
        @Override
        public int getCount() {
            int pageSize;
            int pageCount = uniforms.size() / 15;
            pageSize = pageCount + 2;
            return pageSize;
        }

        /**
         * Positions after 0 are shifted down by one, so position 2 becomes page index 1; every
         * grid page also gets the drag layout.
         */
        @Override
        public Fragment getItem(int position) {
            SupportFragment fragment;
            if (position == 0) {
                fragment = new UniformDefaultFragment();
            } else {
                UniformFragment uniformFragment = new UniformFragment();
                uniformFragment.setPageData(uniforms, position - 1);
                uniformFragment.setDragLayout(xLinearLayout);
                fragment = uniformFragment;
            }
            return fragment;
        }

        /**
         * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a new list
         * shows at once.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Wires listeners, builds both adapters on the child fragment manager, and registers for swipe
     * events; loadUniforms comes last because it needs pagerAdapter.
     */
    @Override
    protected void initData() {
        xLinearLayout.setOnPagerSelectListener(this);
        xLinearLayout.setXlDragClose(this);
        xLinearLayout.setOnXCLickListener(this);
        pagerAdapter = new UniformPagerAdapter(getChildFragmentManager());
        xLinearLayout.setGridAdapter(pagerAdapter);
        xLinearLayout.setPagerAdapter(new HomePagerAdapter(getChildFragmentManager(), xLinearLayout));
        swipeBackLayout.addSwipeListener(this);
        loadUniforms();
    }


    /**
     * Saves the URL and closes the layer only when a WebFragment exists and is not hidden;
     * otherwise nothing is saved or closed.
     */
    public void closeWebAndSaveUrl() {
        Fragment fragment = getWebFragment();
        if (fragment == null || !(fragment instanceof WebFragment) || fragment.isHidden()) {
            xLinearLayout.getBottomViewPager().getCurrentItem();
        } else {
            lastUrl = ((WebFragment) fragment).getUrl();
            swipeBackLayout.close();
        }
    }

    /**
     * In edit mode back cancels editing and consumes the event; returning false lets default back
     * handling run.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (AppConfig.isEditMode) {
            xLinearLayout.startCanceEdit();
            return true;
        }
        return false;
    }

    /**
     * Clears AppConfig.isTopOpen and asks MainActivity to update its navigation.
     */
    @Override
    public void onBottomStep() {
        logger.log("onBottomStep");
        AppConfig.isTopOpen = false;
        ((MainActivity) getActivity()).updateNavigation(true);
    }

    @Override
    public void onCenterStep() {
        logger.log("onCenterStep");
    }

    /**
     * Registering here lets onResult be delivered; the permission launchers are also created here,
     * ahead of any click that launches them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackRegistry.register(HomeFragment.class, this);
        
        // 注册权限请求启动器
        registerLocationPermissionLauncher();
        registerCameraPermissionLauncher();
        registerAudioPermissionLauncher();
    }

    /**
     * Removing this instance stops registry callbacks after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry.getListeners(HomeFragment.class).remove(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Refreshes the weather header on every resume from stored strings, each falling back to a
     * built-in default when nothing is stored; the temperature goes through
     * WeatherUtils.formatTemperature.
     */
    @Override
    public void onResume() {
        super.onResume();
        String cityInfo = BaseApplication.getString("key_location_city_info", "上海") +
                "   " + BaseApplication.getString("real_time_type", "晴天");
        xLinearLayout.setWeather(WeatherUtils.formatTemperature(BaseApplication.getString("real_time_temp", "26")),
                cityInfo, BaseApplication.getString("real_time_wind", "西南风"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * This and the listener methods below with empty bodies take no action.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDragStateChange(int newState) {
    }

    @Override
    public void onDragScrolled() {
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
    }

    @Override
    public void onSelected(int position) {
    }

    @Override
    public void onShow() {
    }

    /**
     * Opening the top area by drag also asks MainActivity to update its navigation.
     */
    @Override
    public void onTopDragOpen() {
        logger.log("onTopDragOpen");
        ((MainActivity) getActivity()).updateNavigation(true);
    }

    @Override
    public void onTop() {
    }

    @Override
    public void onTopStep() {
        logger.log("onTopStep");
        ((MainActivity) getActivity()).updateNavigation(true);
    }

    /**
     * Add-page and top-ad views carry their URL in the content description, which
     * MainActivity.openUrl opens. Both search buttons open search, and setBtn, weather and voice
     * each go through their permission check first.
     */
    @Override
    public void onXClick(View view) {
        String url;
        switch (view.getId()) {
            case R.id.home_uniform_add_page:
            case R.id.iv_top_ad:
                url = (String) view.getContentDescription();
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.openUrl(url);
                break;
            case R.id.searchBtn:
            case R.id.thirdBtn:
                startSearchActivity();
                break;
            case R.id.setBtn:
                requestCameraPermission();
                break;
            case R.id.weather_lay:
                requestLocationPermission();
                break;
            case R.id.search_voice_btn:
                requestAudioPermission();
                break;
            default:
                break;
        }

    }


    @Override
    public void onTitleChanged(String title, String url) {
        ((MainActivity) getActivity()).onTitleChanged(title, url);
    }
    
    /**
     * 注册位置权限请求启动器
     */
    private void registerLocationPermissionLauncher() {
        // Gives the helper the grant handler, two handlers that do nothing, an empty string and
        // the denial and hint texts, and keeps the returned launcher.
        locationPermissionLauncher = PermissionsUtilsKt.requestPermission(
            this,
            locationPermissions,
            () -> onLocationPermissionGranted(),
            () -> locationRationaleCallback(),
            () -> locationDeniedCallback(),"", getString(R.string.location_permission_denied), getString(R.string.location_permission_hint)
        );
    }

    /**
     * 注册相机权限请求启动器
     */
    private void registerCameraPermissionLauncher() {
        cameraPermissionLauncher = PermissionsUtilsKt.requestPermission(
            this,
            cameraPermissions,
            () -> onCameraPermissionGranted(),
            () -> cameraRationaleCallback(),
            () -> cameraDeniedCallback(),"", getString(R.string.camera_permission_denied), getString(R.string.camera_permission_hint)
        );
    }
    
    /**
     * 注册音频权限请求启动器
     */
    private void registerAudioPermissionLauncher() {
        audioPermissionLauncher = PermissionsUtilsKt.requestPermission(
            this,
            audioPermissions,
            () -> onAudioPermissionGranted(),
            () -> audioRationaleCallback(),
            () -> audioDeniedCallback(),"", getString(R.string.audio_permission_denied), getString(R.string.audio_permission_hint)
        );
    }

    /**
     * These six handlers return Unit so they can serve as Kotlin function lambdas; they do
     * nothing, so a refusal simply ends the flow.
     */
    private static Unit locationRationaleCallback() {
        return null;
    }
    
    private static Unit cameraRationaleCallback() {
        return null;
    }
    
    private static Unit audioRationaleCallback() {
        return null;
    }
    
    private static Unit locationDeniedCallback() {
        return null;
    }
    
    private static Unit cameraDeniedCallback() {
        return null;
    }
    
    private static Unit audioDeniedCallback() {
        return null;
    }
    
    /**
     * 位置权限通过成功处理
     */
    private Unit onLocationPermissionGranted() {
        // Opens the screen the location permission was requested for.
        startWeatherActivity();
        return null;
    }
    
    /**
     * 相机权限通过成功处理
     */
    private Unit onCameraPermissionGranted() {
        startCaptureActivity();
        return null;
    }
    
    /**
     * 音频权限通过成功处理
     */
    private Unit onAudioPermissionGranted() {
        startBDAudioActivity();
        return null;
    }


    
    /**
     * 请求位置权限（天气服务）
     */
    private void requestLocationPermission() {
        // Logs an analytics event on every weather tap, before the permission check.
        MobclickAgent.onEvent(getContext(),"weather_page");
        if (PermissionsUtilsKt.hasPermissions(locationPermissions, Utils.getApp())) {
            startWeatherActivity();
        } else {
            // When the permission is missing, the explanation popup is shown and the system
            // request is launched right after it.
            PermissionsUtilsKt.showPermissionPopup(requireContext(), getString(R.string.permission_rationale_location));
            locationPermissionLauncher.launch(locationPermissions);
        }
    }
    
    /**
     * 请求相机权限（扫一扫）
     */
    private void requestCameraPermission() {
        // Opens the scanner directly when the camera permission is already held.
        if (PermissionsUtilsKt.hasPermissions(cameraPermissions, Utils.getApp())) {
            startCaptureActivity();
        } else {
            PermissionsUtilsKt.showPermissionPopup(requireContext(), getString(R.string.permission_rationale_camera));
            cameraPermissionLauncher.launch(cameraPermissions);
        }
    }
    
    /**
     * 请求音频权限（语音搜索）
     */
    private void requestAudioPermission() {
        // Opens voice search directly when the audio permission is already held.
        if (PermissionsUtilsKt.hasPermissions(audioPermissions, Utils.getApp())) {
            startBDAudioActivity();
        } else {
            PermissionsUtilsKt.showPermissionPopup(requireContext(), getString(R.string.permission_rationale_audio));
            audioPermissionLauncher.launch(audioPermissions);
        }
    }

    /**
     * Asks MainActivity to recompute its limited view's visibility; does nothing under any other
     * context.
     */
    private void updateMainActivityTabs() {
        Context context = getContext();
        if (context != null && context instanceof MainActivity) {
            MainActivity mainActivity=(MainActivity)context;
            mainActivity.updateLimitedViewVisibility();
        }
    }

    /**
     * Asks MainActivity to refresh its task count.
     */
    @Override
    public void upTab() {
        ((MainActivity) getActivity()).refreshTaskCount();
    }

}
