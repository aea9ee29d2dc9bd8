/*
 * Password login screen built on LoginBaseActivity. It reads an optional requestCode from the
 * launching intent and sets the password field's masking from the shared passwordVisible flag. On
 * submit it validates phone and password, sends them to AccountService.loginByPassword off the
 * main thread, and passes the response to the inherited handleLoginResult. exitWithResult picks
 * what to do from requestCode, then finishes the login screens held in the shared quickActivity
 * and commonActivity references.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.resp.LoginResult;
import com.video.utils.StringUtils;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.AccountService;
import api.ApiFactory;

import theme.ThemeHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class LoginCommonActivity extends LoginBaseActivity {
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.iv_pwd_switch)
    ImageView mIvPwdSwitch;
    /**
     * Stays 0 unless the intent has a "bundle" extra containing an int "requestCode";
     * exitWithResult branches on it.
     */
    int requestCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_login;
    }

    @Override
    protected void setupContent() {
        // Registered so finishPreviousActivities can close this screen, including when it is
        // called from this instance.
        commonActivity = this;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("bundle")) {
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null && bundle.containsKey("requestCode")) {
                requestCode = bundle.getInt("requestCode", 0);
            }
        }
        // the switch icon is resolved from a theme attribute
        if (passwordVisible) {
            // Visible state: open-eye icon and a visible-password input type, so the characters
            // show.
            Drawable usDrawable = ThemeHelper.getInstance(getActivityContext()).getDrawable(R.attr.custom_attr_account_icon_eye_open_v16);
            mIvPwdSwitch.setImageDrawable(usDrawable);
            mEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            // Hidden state: closed-eye icon and a masked password input type.
            Drawable usDrawable = ThemeHelper.getInstance(getActivityContext()).getDrawable(R.attr.custom_attr_account_icon_eye_close_v16);
            mIvPwdSwitch.setImageDrawable(usDrawable);
            mEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
    }

    @OnClick({R.id.tv_login_wechat, R.id.tv_login_qq, R.id.tv_login_weibo})
    void doTripartiteLogin(View v) {
        showLoading(getString(R.string.logging_in));
        v.getId();
    }

    @OnClick(R.id.iv_pwd_switch)
    public void switchPwdSee(View v) {
        togglePasswordVisibility(v, mEtPwd);
    }

    /**
     * Checks stop at the first failure, in this order: a space in either field, password length
     * outside 6 to 32, empty phone, phone format, empty password. For example, username "138 0000"
     * fails on its space before any format check. Password "abc" (length 3) gets the length toast
     * and takes focus.
     */
    @Override
    protected void submitForm(View v) {
        String username = mEtPhone.getText().toString();
        String password = mEtPwd.getText().toString();
        if (username.contains(" ")) {
            showToast("用户名输入不能存在空格符");
            return;
        }
        if (password.contains(" ")) {
            showToast("密码输入不能存在空格符");
            return;
        }
        if (password.length() < 6 || password.length() > 32) {
            showToast("请输入6-32位密码");
            mEtPwd.requestFocus();
            return;
        }
        if (StringUtils.isEmpty(username)) {
            showToast("手机号不能为空");
            mEtPhone.requestFocus();
            return;
        }
        if (!StringUtils.isPhone(username)) {
            showToast("请输入正确的手机号");
            mEtPhone.setSelection(username.length());
            return;
        }
        if (StringUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        login(username, password);
    }

    private void login(final String username, String password) {
        // The service is created on first use and reused afterwards.
        if (accountService == null) {
            accountService = ApiFactory.create(AccountService.class);
        }
        showLoading("正在登录中...");
        // Runs the request on the IO scheduler and delivers callbacks on the main thread, where
        // the dialog and toast calls have to run. The subscription goes into the shared
        // disposables.
        accountService.loginByPassword(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginResult result) {
                        // Loading is dismissed here because onComplete does nothing.
                        dismissLoading();
                        handleLoginResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("登录失败，请检查网络连接！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void goPwdSetting(View view) {
        Intent intent = new Intent(this, PwdSettingActivity.class);
        startActivity(intent);
    }

    public void goQuickLogin(View view) {
        Intent intent = new Intent(this, LoginQuickActivity.class);
        startActivity(intent);
    }

    public void goRegister(View view) {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * requestCode 769 or 770 builds a result intent, 111 adds nothing, and 129 sets RESULT_OK. Any
     * other value, including the default 0, opens PersonalActivity unless hasFilledPhone is set.
     * Every path then runs finishPreviousActivities.
     */
    void exitWithResult() {
        int tmp = requestCode;
        if (tmp == 769 || tmp == 770) {
            buildResultIntent();
        } else {
            switch (tmp) {
                case 111:
                    break;
                case 129:
                    setResult(RESULT_OK);
                    break;
                default:
                    if (!hasFilledPhone) {
                        Intent intent = new Intent(this, PersonalActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        }
        finishPreviousActivities();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Finishes each registered login screen and nulls its reference, so a repeat call does nothing
     * and the finished activity is no longer held. Since setupContent registers this instance as
     * commonActivity, this also finishes the current screen.
     */
    private void finishPreviousActivities() {
        if (quickActivity != null) {
            quickActivity.finish();
            quickActivity = null;
        }
        if (commonActivity != null) {
            commonActivity.finish();
            commonActivity = null;
        }
    }
}
