/*
 * Shared base for the login screens. Subclasses supply the layout id, build the content and handle
 * the confirm button, while this class sets up the title bar, the phone field and the SMS
 * countdown and wraps the account requests. onCreate binds the views, styles the title and
 * attaches the phone watcher. It also adds a one-shot layout listener that restores the last phone
 * number, then calls setupContent. The countdown lives in static fields shared by every instance
 * and ticks once a second through countdownHandler.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.video.utils.DensityUtils2;
import com.video.utils.Logger;
import com.video.utils.ColorUtils;
import com.video.utils.StringUtils;
import com.yf.xw.widgets.UniversalTitleLayout;

import api.AccountService;
import api.ApiFactory;
import api.CollectionApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import theme.ThemeHelper;

public abstract class LoginBaseActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    private static Logger logger = new Logger(LoginBaseActivity.class);
    /**
     * Not assigned in this class; every use checks for null, so without a button the countdown and
     * button-state updates do nothing.
     */
    TextView sendCodeButton;
    /**
     * Each message 359 advances the countdown one step, and tickCountdown queues the next one.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 359) {
                tickCountdown();
            }
        }
    };
    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.edit_input_phone)
    EditText mEtPhone;
    @BindView(R.id.content_layout)
    LinearLayout mLlRoot;
    /**
     * Overwritten in initListeners from the saved preference (default true);
     * togglePasswordVisibility flips it and saves it back.
     */
    boolean passwordVisible = true;
    CollectionApi userService;
    AccountService accountService;
    /**
     * Static so the login screens can reach each other; finishWithLoginResult uses commonActivity
     * to close that screen with its result.
     */
    public static LoginCommonActivity commonActivity;
    public static LoginQuickActivity quickActivity;
    /**
     * -1 means idle and a positive value is the next number to show. It is static, so it outlives
     * a single screen, and afterTextChanged only enables the send button while it is -1.
     */
    static int countdownSeconds = -1;
    static boolean hasFilledPhone;

    /**
     * Lets the registered common login screen leave with its own result first, then closes this
     * one; with none registered only this screen finishes.
     */
    private void finishWithLoginResult() {
        if (commonActivity != null) {
            commonActivity.exitWithResult();
        }
        finish();
    }

    protected abstract void submitForm(View view);

    protected abstract void setupContent();

    private void initListeners() {
        hasFilledPhone = false;
        // Restores the phone number after the first layout pass; the listener removes itself, so
        // this happens once per screen.
        mTitleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new UsernameFillListener());
        // Keeps the send button in step with whether a valid 11-digit number has been entered.
        mEtPhone.addTextChangedListener(this);
        passwordVisible = BaseApplication.getBoolean("key_is_see_pwd", true);
    }

    private void initTitleBar() {
        // The content root is kept at least one screen tall, so resizing for the keyboard does not
        // shrink it below the screen height.
        mLlRoot.setMinimumHeight(DensityUtils2.getScreenHeight(activity));
        mTitleLayout.setLeftImgBtnDrawable(ColorUtils.getColor(appContext, R.color.head_back_icon_day));
        mTitleLayout.setLeftBtnClickListener(this);
        // Uses the theme's status background color, or the given fallback, for both the status
        // area and the content row.
        int backgroundColor = ThemeHelper.getInstance(getActivityContext()).getColor(R.attr.statusLayoutBackground, Color.parseColor("#00FFFFFF"));
        mTitleLayout.setStatueBackground(backgroundColor);
        mTitleLayout.setContentLayoutBackground(backgroundColor);
    }

    /**
     * Restores the idle label, enables the button and marks the countdown idle; when there is no
     * button the count is left unchanged too.
     */
    private void resetSendButton() {
        if (sendCodeButton != null) {
            countdownSeconds = -1;
            sendCodeButton.setText(R.string.login_get_code);
            sendCodeButton.setEnabled(true);
        }
    }

    /**
     * Packs the saved token (null if none) into a bundle under "bundle" and sets it as an OK
     * result, which only reaches the caller if set before finish.
     */
    void buildResultIntent() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("token", BaseApplication.getString("pref.token", null));

        data.putExtra("bundle", bundle);
        setResult(RESULT_OK, data);
    }

    /**
     * Shows the current number, then decrements it. From 60 the first call shows "60s" and leaves
     * 59, and the next call a second later shows "59s". The call that shows "1s" leaves 0 and
     * resets the button at once, so "1s" is replaced by the idle label straight away.
     */
    void tickCountdown() {
        if (sendCodeButton != null && countdownSeconds > 0) {
            sendCodeButton.setText(countdownSeconds + "s");
            countdownSeconds--;
            if (countdownSeconds > 0) {
                if (sendCodeButton.isClickable()) {
                    sendCodeButton.setEnabled(false);
                }
                // The chain stops if the button is gone or the count is no longer positive when
                // the message arrives, and when the screen is destroyed (onDestroy).
                countdownHandler.sendEmptyMessageDelayed(359, 1000);
            } else {
                resetSendButton();
            }
        }
    }

    /** A screen's countdown ends with it, so the next screen's send button starts idle. */
    @Override
    protected void onDestroy() {
        // The count is only reset when a tick is still queued, so a screen that never started a
        // countdown leaves the shared value alone.
        if (countdownHandler.hasMessages(359)) {
            countdownHandler.removeMessages(359);
            countdownSeconds = -1;
        }
        super.onDestroy();
    }

    /**
     * Success needs both a user and code 1: it logs an analytics event, remembers the phone,
     * stores the token, logs the user in and closes the login screens. Any other result is first
     * offered to handleErrorCode; if that does not consume it, the server message or a default
     * failure text is shown.
     */
    void handleLoginResult(LoginResult result) {
        String defaultTip = "登录失败";
        if (result == null) {
            showToast(defaultTip);
            return;
        }
        int currentCode = result.getCode();
        //登录成功
        if (result.getUserInfo() != null && currentCode == 1) {
            MobclickAgent.onEvent(appContext, "login_ev");
            UserInfo userInfo = result.getUserInfo();
            // Only a non-empty value that passes isPhone is saved; UsernameFillListener later puts
            // it back in the phone field.
            if (!StringUtils.isEmpty(userInfo.getMobile()) && StringUtils.isPhone(userInfo.getMobile())) {
                BaseApplication.putString("pref.username", userInfo.getMobile());
            }
            showToast("登录成功");
            // buildResultIntent later reads the token from this same preference key.
            BaseApplication.putString("pref.token", result.getToken());
            AppContext.getInstance().login(userInfo);
            finishWithLoginResult();
        } else {
            if (handleErrorCode(currentCode)) {
                return;
            }
            String tip = result.getMsg();
            showToast(tip != null ? tip : defaultTip);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The button is enabled only for 11 characters that pass isPhone while no countdown runs.
        // Any other length disables it. An invalid 11-character number also shows a toast and
        // moves the cursor to the end.
        String phone = mEtPhone.getText().toString();
        if (phone.length() == 11) {
            if (!StringUtils.isPhone(phone)) {
                showToast("请输入正确的手机号");
                mEtPhone.setSelection(phone.length());
                if (sendCodeButton != null) {
                    sendCodeButton.setEnabled(false);
                }
            } else {
                // Hides the keyboard as soon as a valid number is complete.
                DensityUtils2.hideSoftInput(AppContext.getInstance());
                if (sendCodeButton != null && countdownSeconds == -1) {
                    sendCodeButton.setEnabled(true);
                }
            }
        } else {
            if (sendCodeButton != null) {
                sendCodeButton.setEnabled(false);
            }
        }
    }

    /**
     * Starts the 60 s countdown before sending, so the first tick disables the button at once.
     * Only an accepted send (code 1) keeps it running; a null result, any other code or an error
     * resets the button.
     */
    void requestSmsCode(String username, String sig) {
        countdownSeconds = 60;
        tickCountdown();
        if (accountService == null) {
            accountService = ApiFactory.create(AccountService.class);
        }
        accountService.sendSmsCode(username, sig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is added to the inherited disposables container.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SimpleResult simpleResult) {
                        if (sendCodeButton != null) {
                            if (simpleResult != null) {
                                if (simpleResult.getCode() == 1) {
                                    showToast("验证码发送成功,请查收短信");
                                    return;
                                } else {
                                    // Falls back to a default text when the server sends no
                                    // message.
                                    String message = simpleResult.getMsg();
                                    if (message == null) {
                                        message = "验证码获取失败";
                                    }
                                    showToast(message);
                                }
                            }
                            resetSendButton();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        resetSendButton();
                        showToast("验证码请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reloads the current user and stores it through AppContext.login when the code is 1 and a
     * user is present. Whatever the outcome, the loading indicator is dismissed and the login
     * screens close, in onError or onComplete rather than in onNext.
     */
    void refreshUserInfo() {
        if (userService == null) {
            userService = ApiFactory.create(CollectionApi.class);
        }
        showLoading("正在更新信息...");
        userService.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginResult loginResult) {
                        if (loginResult == null) {
                            return;
                        }
                        int code = loginResult.getCode();
                        // handleErrorCode is only consulted if handleTokenExpired did not already
                        // take the code.
                        if (handleTokenExpired(code) || handleErrorCode(code)) {
                            return;
                        }
                        if (code == 1) {
                            UserInfo userInfo = loginResult.getUserInfo();
                            if (userInfo == null) {
                                return;
                            }
                            //刷新当前用户信息
                            AppContext.getInstance().login(userInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        finishWithLoginResult();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        finishWithLoginResult();
                    }
                });

    }

    /**
     * Codes 1 and -1030 both count as success and close this screen. Other codes not consumed by
     * handleErrorCode, and request errors, show a failure toast and leave the screen open.
     */
    void resetPassword(String username, String code, String password) {
        if (accountService == null) {
            accountService = ApiFactory.create(AccountService.class);
        }
        showLoading("正在提交信息...");
        accountService.resetPassword(username, code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginResult loginResult) {
                        dismissLoading();
                        int code = loginResult.getCode();
                        if (handleErrorCode(code)) {
                            return;
                        }
                        if (code == 1 || code == -1030) {
                            showToast("密码修改成功");
                            finish();
                        } else {
                            showToast("密码修改失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("密码修改失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window shrinks to make room for the soft keyboard instead of being covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(getLayoutId());
        // Views must be bound before the title bar and listeners use them; setupContent runs last,
        // so subclasses see a fully prepared screen.
        ButterKnife.bind(this);
        initTitleBar();
        initListeners();
        setupContent();
    }

    protected abstract int getLayoutId();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 112 triggers a user refresh whatever its result code, and that
        // refresh ends by closing the login screens.
        if (requestCode == 112) {
            refreshUserInfo();
        }
    }

    protected class UsernameFillListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // 加载数据
            String lastUsername = BaseApplication.getString("pref.username", "");
            // Setting the text runs afterTextChanged, so the send button state follows the
            // restored number.
            LoginBaseActivity.this.mEtPhone.setText(lastUsername);
            mTitleLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The title bar's left button reaches this method through setLeftBtnClickListener(this).
        if (view.getId() == R.id.title_left_img_btn) {
            finish();
        }
    }

    @OnClick(R.id.login_or_register_btn)
    public void onConfirmBtn(View view) {
        submitForm(view);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Flips the flag and the field's input type together; view is cast, so it must be an
     * ImageView. The cursor is put back at the end of the text, and the new state is saved for
     * later screens.
     */
    public void togglePasswordVisibility(View view, EditText editText) {
        ImageView imageView = (ImageView) view;
        if (!passwordVisible) {
            passwordVisible = true;
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setImageDrawable(ThemeHelper.getInstance(getActivityContext()).getDrawable(R.attr.loginShowPwdSrc));
        } else {
            passwordVisible = false;
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setImageDrawable(ThemeHelper.getInstance(getActivityContext()).getDrawable(R.attr.loginHideSrc));
        }
        String srcText = editText.getText().toString();
        int position = srcText == null ? 0 : srcText.length();
        editText.setSelection(position);
        BaseApplication.putBoolean("key_is_see_pwd", passwordVisible);
    }

    @Override
    protected void onStart() {
        // Clears any loading indicators still showing whenever the screen becomes visible again,
        // such as on return from another screen.
        super.onStart();
        dismissArticleLoading();
        dismissLoading();
    }
}
