/*
 * Shared base for the app's screens, built on a swipe-back activity. onCreate caches the activity,
 * application context, inflater and action bar, then hides the action bar or goes fullscreen
 * according to two overridable hooks. setContentView applies the stored day or night theme before
 * inflating the layout. Popups are shown at the decor view only once windowFocused has been set,
 * and onDestroy dismisses them together with the disposables. One lazily created MessageHandler
 * runs delayed keyboard and tap-debounce work, and the error-code helpers turn server codes into
 * toasts or the relogin warning.
 */
package com.yf.xw.views.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.yf.xw.R;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.video.utils.DensityUtils2;
import com.video.utils.Logger;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.account.AccountChangePasswordActivity;
import com.yf.xw.views.pops.ArticleLoadingWindow;
import com.yf.xw.views.pops.LoadingWindow;
import com.yf.xw.views.pops.WarningWindow;

import theme.ThemeHelper;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 基类Activity
 */
public class BaseActivity extends SwipeBackActivity {
    /** The requests and subscriptions a screen (or its adapter) starts; disposed when it is destroyed. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    private static Logger LOG = new Logger(BaseActivity.class);
    protected Activity activity;
    protected ActionBar actionBar;
    public Context appContext;
    protected LayoutInflater inflater;
    /**
     * Built on the first showLoading and then reused; later calls swap its message instead of
     * rebuilding it.
     */
    private LoadingWindow loadingWindow;
    /**
     * Rebuilt on every showReloginWarning; the field is kept only so the current instance can be
     * dismissed later.
     */
    private WarningWindow reloginWarningWindow;
    private ArticleLoadingWindow articleLoadingWindow;
    /**
     * Gate for every popup show, because showing a popup before the window is attached fails.
     * Until the first focus change sets this, show calls return without doing anything.
     */
    protected boolean windowFocused;
    /**
     * Created by whichever of postShowKeyboard, postHideKeyboard or antiShake runs first, and
     * shared by all three.
     */
    private MessageHandler handler;

    /**
     * Message codes that MessageHandler.handleMessage switches on; they must stay distinct for the
     * switch to compile.
     */
    private final int MSG_ANTI_SHAKE = 308;
    private final int MSG_SHOW_KEYBOARD = 309;
    private final int MSG_HIDE_KEYBOARD = 310;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields are cached after super.onCreate, so a subclass can use activity, appContext
        // and inflater once its own call to super returns.
        actionBar = this.getSupportActionBar();
        activity = this;
        appContext = this.getApplicationContext();
        inflater = this.getLayoutInflater();

        // Both hooks return false by default, so unless a subclass overrides them the action bar
        // is hidden and the window keeps its status bar.
        if (!shouldShowActionBar()) {
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops anything added to disposables from delivering results during
        // teardown. Any popup still showing is then dismissed, since a popup left attached to a
        // destroyed activity leaks its window.
        disposables.dispose();
        if (loadingWindow != null && loadingWindow.isShowing())
            loadingWindow.dismiss();
        if (articleLoadingWindow != null && articleLoadingWindow.isShowing())
            articleLoadingWindow.dismiss();
        if (reloginWarningWindow != null && reloginWarningWindow.isShowing())
            reloginWarningWindow.dismiss();
        super.onDestroy();
    }

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
    }

    @Override
    public void finishAffinity() {
        super.finishAffinity();
    }

    @Override
    public void finishAfterTransition() {
        super.finishAfterTransition();
    }

    @Override
    public void finishAndRemoveTask() {
        super.finishAndRemoveTask();
    }

    /**
     * Calls the parent's finish directly, so a subclass override of finish, such as the slide-out
     * in BaseArticleActivity, is bypassed. The 0,0 transition removes the exit animation.
     */
    public void finishWithoutAnimation() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    protected boolean isFullScreen(){
        return false;
    }

    protected boolean shouldShowActionBar() {
        return false;
    }

    protected @Override
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Set to true on any focus change, including a loss of focus. It is only ever set to true
        // here, so once the window has been focused, popups stay allowed.
        windowFocused = true;
    }

    @Override
    protected int setContainerId() {
        return 0;
    }

    /**
     * Looks only at the general loading popup; the article loading popup is not considered.
     */
    public boolean isLoadingShowing() {
        return loadingWindow != null && loadingWindow.isShowing();
    }

    /**
     * Reads the stored theme mode, which defaults to 1 when unset. A value of 1 selects the day
     * style, -1 the night style, and any other value leaves the current theme in place. Passing
     * false skips theming entirely.
     */
    public void applyTheme(boolean setTheme){

        if (!setTheme)
            return;

        int themeMode = BaseApplication.getInt("pref.theme.mode", 1);
        switch (themeMode){
            case 1:
                setTheme(R.style.XwTheme_Day);
                break;
            case -1:
                setTheme(R.style.XwTheme_Night);
                break;
        }
    }

    /**
     * Length is counted in bytes of the default charset (UTF-8 on Android), not in characters. Six
     * ASCII letters give 6 bytes and pass; two CJK characters also give 6 bytes and pass. The
     * checks run in this order (null or under 6 bytes, over 30 bytes, a plain space), so only the
     * first failure is toasted.
     */
    public boolean checkPasswordValid(String password) {
        if (password == null) {
            showToast("\u5bc6\u7801\u8f93\u5165\u6700\u5c11\u4e0d\u80fd\u5c11\u4e8e6\u4e2a\u5b57\u7b26");
            return false;
        }
        byte[] data = password.getBytes();
        if ((data == null) || (data.length < 6)) {
            showToast("\u5bc6\u7801\u8f93\u5165\u6700\u5c11\u4e0d\u80fd\u5c11\u4e8e6\u4e2a\u5b57\u7b26");
            return false;
        }
        if (data.length > 30) {
            showToast("\u5bc6\u7801\u8f93\u5165\u6700\u591a\u4e0d\u80fd\u591a\u4e8e30\u4e2a\u5b57\u7b26");
            return false;
        }
        if (password.contains(" ")) {
            showToast("\u5bc6\u7801\u8f93\u5165\u4e0d\u80fd\u5b58\u5728\u7a7a\u683c\u7b26");
            return false;
        }
        return true;
    }

    public boolean handleErrorCode(int errorCode){
        return handleErrorCodeWithMessage(errorCode, null);
    }

    /**
     * Returns true when a toast was shown, meaning the caller should stop. With no message, the
     * first match of errorCode in error_rcodes picks the text at the same position in
     * error_codes_map: codes [a, b] with errorCode b show the second text. No match, or a text
     * array too short, returns false. With a message, code 1 returns false and any other code
     * toasts the message.
     */
    protected boolean handleErrorCodeWithMessage(int errorCode, String message){

        if (StringUtils.isEmpty(message)){
            // No server message: look the code up in the local code-to-text map
            int[] codes = getResources().getIntArray(R.array.error_rcodes);
            String[] messages = getResources().getStringArray(R.array.error_codes_map);
            if (codes == null || messages == null)
                return false;
            int index = -1;
            for (int i = 0, n = codes.length; i < n; i++){
                boolean aim = errorCode == codes[i];
                if (aim){
                    index = i;
                    break;
                }
            }
            if (index < 0)
                return false;
            if (index >= messages.length)
                return false;
            String toast = messages[index];
            ToastUtils2.getInstance(this).makeText(this, toast, Toast.LENGTH_SHORT).show();
            return true;
        }
        switch (errorCode){
            case 1:
                break;
            default:
                ToastUtils2.getInstance(this).makeText(this, message, Toast.LENGTH_SHORT).show();
                return true;
        }
        return false;
    }

    /**
     * Returns true only for -1008, after clearing the stored login flag and showing the relogin
     * warning, so callers can stop handling the result.
     */
    public boolean handleTokenExpired(int errorCode){
        switch (errorCode) {
            // the account has been logged in on another device
            case -1008:
                BaseApplication.putBoolean("pref.login.status", false);
                this.showReloginWarning();
                return true;
        }
        return false;
    }

    /**
     * The view travels in msg.obj, and MessageHandler.focusView focuses it and opens the keyboard
     * after delayMillis. The handler binds to the looper of the thread that first creates it, so
     * that first call belongs on the UI thread.
     */
    public void postShowKeyboard(View view, long delayMillis) {
        if (handler == null){
            handler = new MessageHandler();
        }
        Message msg = new Message();
        msg.obj = view;
        msg.what = MSG_SHOW_KEYBOARD;
        handler.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * The message carries no view, so hiding goes through the application context alone, 50 ms
     * later.
     */
    public void postHideKeyboard() {
        if (handler == null){
            handler = new MessageHandler();
        }
        Message msg = new Message();
        msg.what = MSG_HIDE_KEYBOARD;
        handler.sendMessageDelayed(msg, 50);
    }

    /**
     * Each call builds a new warning using theme colours, with fixed fallback colours. When nobody
     * is signed in or no mobile number is stored, only the button without a click listener is
     * added. Otherwise the relogin and change-password buttons are added, and both listeners
     * dismiss this window before starting their screen.
     */
    private WarningWindow createReloginWarning(){
        ThemeHelper theme = ThemeHelper.getInstance(this.getActivityContext());
        int normalColor = theme.getColor(R.attr.xwColorWarningButtonNormalBackground, Color.parseColor("#FFFFFFFF"));
        int textColor = theme.getColor(R.attr.xwColorWarningButtonNormalTextColor, Color.parseColor("#FF727272"));

        WarningWindow.ButtonConfig reloginBtnConfig = new WarningWindow.ButtonConfig();
        reloginBtnConfig.setBackgroundColor(normalColor);
        reloginBtnConfig.setListener(new ReloginListener());
        reloginBtnConfig.setTextColor(textColor);
        reloginBtnConfig.setText("\u91cd\u65b0\u767b\u5f55");

        WarningWindow.ButtonConfig okBtnConfig = new WarningWindow.ButtonConfig();
        okBtnConfig.setBackgroundColor(normalColor);
        okBtnConfig.setTextColor(textColor);
        okBtnConfig.setText("\u6211\u77e5\u9053\u4e86");

        WarningWindow.ButtonConfig changePasswordConfig = new WarningWindow.ButtonConfig();
        changePasswordConfig.setListener(new ChangePasswordListener());
        changePasswordConfig.setBackgroundColor(normalColor);
        changePasswordConfig.setTextColor(textColor);
        changePasswordConfig.setText("\u4fee\u6539\u5bc6\u7801");

        WarningWindow.Builder builder = new WarningWindow.Builder(this.getActivityContext())
                .setMessage("\u68c0\u6d4b\u5230\u60a8\u7684\u8d26\u53f7\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55")
                .setIconResource(R.drawable.ic_warning_black);

        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        if (userInfo == null || userInfo.getMobile() == null || userInfo.getMobile().trim().length() <= 0){
            builder.addButton(okBtnConfig);
        }else {
            builder.addButton(reloginBtnConfig).addButton(changePasswordConfig);
        }

        return builder.create();
    }

    /**
     * The theme must be set before inflation, because setTheme does not restyle views that already
     * exist.
     */
    public void setContentViewWithTheme(int layoutResId, boolean theme){
        applyTheme(theme);
        super.setContentView(layoutResId);
    }

    public void showArticleLoading() {
        showArticleLoadingWindow(false);
    }

    /**
     * obstruct is applied only when the window is first created; later calls reuse that window and
     * ignore the argument. A visible instance is dismissed and shown again, so repeated calls
     * leave a single popup rather than a stack.
     */
    public void showArticleLoadingWindow(boolean obstruct) {
        if (!this.windowFocused)
            return;
        if (this.articleLoadingWindow != null){
            if (this.articleLoadingWindow.isShowing()){
                this.articleLoadingWindow.dismiss();
            }
        }
        if (this.articleLoadingWindow == null){
            this.articleLoadingWindow = new ArticleLoadingWindow(this.getActivityContext());
            this.articleLoadingWindow.setOutsideTouchable(obstruct);
        }
        if (this.articleLoadingWindow.isShowing())
            this.articleLoadingWindow.dismiss();
        Window win = getWindow();
        // Without a window or decor view there is nothing to anchor to, so the show is skipped
        // silently.
        if (win == null)
            return;
        View rootView = win.getDecorView();
        if (rootView == null)
            return;
        this.articleLoadingWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public void dismissArticleLoading() {
        // Skipped while finishing, because onDestroy dismisses the window anyway.
        if (isFinishing())
            return;
        if (this.articleLoadingWindow != null){
            if (this.articleLoadingWindow.isShowing()){
                this.articleLoadingWindow.dismiss();
            }
        }
    }

    public void showReloginWarning(){
        if (!this.windowFocused)
            return;
        if (this.reloginWarningWindow != null){
            if (this.reloginWarningWindow.isShowing()){
                this.reloginWarningWindow.dismiss();
            }
        }
        // Unlike the loading windows, this one is rebuilt on every call, so its buttons match
        // whoever is signed in at that moment.
        this.reloginWarningWindow = this.createReloginWarning();
        if (this.reloginWarningWindow == null)
            return;
        if (this.reloginWarningWindow.isShowing())
            this.reloginWarningWindow.dismiss();
        Window win = getWindow();
        if (win == null)
            return;
        View rootView = win.getDecorView();
        if (rootView == null)
            return;
        this.reloginWarningWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示Loading
     */
    public void showLoading(String message) {
        // Checks run finishing, then focus, then null. A null message on a finishing or unfocused
        // screen therefore does nothing, while on a focused screen it dismisses the popup.
        if (isFinishing())
            return;
        if (!this.windowFocused)
            return;
        if (message == null){
            dismissLoading();
            return;
        }
        if (loadingWindow == null) {
            loadingWindow = new LoadingWindow.LoadingWindowBuilder(this)
                    .setCancelable(false).setBackColor(Color.parseColor("#CFFFFFFF")).setMaskColor(Color.parseColor("#CFFFFFFF"))
                    .setMessage(message)
                    .build();
        }
        // The text is replaced only when it differs; the dismiss-and-show that follows displays
        // the current text.
        if (!loadingWindow.getMessage().equals(message)){
            loadingWindow.setMessage(message);
        }
        if (loadingWindow.isShowing())
            loadingWindow.dismiss();
        Window win = getWindow();
        if (win == null)
            return;
        View rootView = win.getDecorView();
        if (rootView == null)
            return;
        loadingWindow.show(rootView);
    }

    public void dismissLoading() {
        if (isFinishing())
            return;
        if (loadingWindow != null){
            if (loadingWindow.isShowing()){
                loadingWindow.dismiss();
            }
        }
    }

    public Context getActivityContext(){
      return this.activity;
    }

    public void setContentView(int resId) {
        // Every layout set through this path gets the stored theme applied first.
        this.setContentViewWithTheme(resId, true);
    }

    public void showKeyBoard(View view){
        this.postShowKeyboard(view, 200);
    }

    public void showToast(String message) {
        ToastUtils2.show(BaseActivity.this.getActivityContext(), message);
    }

    /**
     * Back-button handler. When given a view, it moves focus to that view and hides the keyboard
     * if an EditText had focus, then finishes the activity.
     */
    public class BackClickListener implements View.OnClickListener {

        private View view;
        public BackClickListener(View view){
            this.view = view;
        }
        public void onClick(View v) {
            if (view != null){
                BaseActivity.this.hideKeyBoardIfNecessary(view);
            }
            BaseActivity.this.finish();
        }
    }

    /**
     * Acts only when an EditText holds focus: the keyboard is hidden and focus moves onto view so
     * the text field lets go. view must be non-null in that case.
     */
    public void hideKeyBoardIfNecessary(View view){
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            if ((focusedView != null)&&(focusedView instanceof EditText)) {
                DensityUtils2.hideSoftInput(focusedView.getContext(), focusedView);
                view.setFocusableInTouchMode(true);
                view.setFocusable(true);
                view.requestFocus();
            }
        }
    }

    // Disables the view and re-enables it 400 ms later to swallow repeated taps
    public void antiShake(View view){
        if (handler == null){
            handler = new MessageHandler();
        }
        // Disabled at once; enableView re-enables it 400 ms later. Calling again before then
        // queues a second message, and the first one to run re-enables the view early.
        view.setEnabled(false);
        Message msg = new Message();
        msg.what = MSG_ANTI_SHAKE;
        msg.obj = view;
        handler.sendMessageDelayed(msg, 400);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Each launch slides the new screen in from the right and gives the current one no exit
        // animation. The three-argument startActivityForResult is not overridden and does not get
        // this.
        this.overridePendingTransition(R.anim.anim_slide_in_from_right, 0);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        this.overridePendingTransition(R.anim.anim_slide_in_from_right, 0);
    }

    /**
     * Each message code maps to one private action, and unknown codes are ignored.
     */
    protected class MessageHandler extends Handler{

        private void enableView(Object msgObj){
            if (msgObj == null)
                return;
            if (msgObj instanceof View){
                View view = (View) msgObj;
                view.setEnabled(true);
            }
        }

        private void hideKeyboard(){
            Context appContext = BaseActivity.this.appContext;
            DensityUtils2.hideSoftInput(appContext);
        }

        private void focusView(Object msgObj){
            if (msgObj == null)
                return;
            if (msgObj instanceof View){
                View view = (View) msgObj;
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                // Focus is requested first because the input method targets the focused view.
                view.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(view, 1);
                if (msgObj instanceof EditText) {
                    EditText vInput = (EditText) msgObj;
                    // Puts the caret at the end of the existing text: "abc" gives selection 3.
                    vInput.setSelection((vInput.getText().toString() == null) ? 0 : vInput.getText().toString().length());
                }
            }
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null)
                return;
            switch (msg.what) {
                case MSG_ANTI_SHAKE:
                    this.enableView(msg.obj);
                    break;
                case MSG_SHOW_KEYBOARD:
                    this.focusView(msg.obj);
                    break;
                case MSG_HIDE_KEYBOARD:
                    this.hideKeyboard();
                    break;
            }
        }
    }

    private class ReloginListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if (BaseActivity.this.reloginWarningWindow != null){
                BaseActivity.this.reloginWarningWindow.dismiss();
            }
            // Launches login for a result, and also copies the request code into a nested bundle
            // under requestCode.
            Intent intent = new Intent(BaseActivity.this.getActivityContext(), LoginCommonActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", 129);
            intent.putExtra("bundle", bundle);
            BaseActivity.this
                    .startActivityForResult(intent, 129);
        }
    }

    private class ChangePasswordListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            if (BaseActivity.this.reloginWarningWindow != null){
                BaseActivity.this.reloginWarningWindow.dismiss();
            }
            Intent intent = new Intent(BaseActivity.this.getActivityContext(),
                    AccountChangePasswordActivity.class);
            // This launch nests its bundle under request.key.bundle, whereas the login launch uses
            // bundle.
            Bundle bundle = new Bundle();
            bundle.putBoolean("request.mode.off.line.change.password", true);
            intent.putExtra("request.key.bundle", bundle);
            BaseActivity.this.startActivityForResult(intent,
                    130);
        }
    }
}
