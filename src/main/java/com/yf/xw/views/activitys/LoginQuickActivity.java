/*
 * SMS-code login screen built on LoginBaseActivity. It registers itself as the shared
 * quickActivity and starts with the send-code button disabled. It requests a code for a valid
 * phone number, then submits phone plus code to AccountService.loginByCode off the main thread.
 * Results go to the inherited handleLoginResult, and the shared reference lets LoginCommonActivity
 * finish this screen as well.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class LoginQuickActivity extends LoginBaseActivity {
    @BindView(R.id.et_code)
    EditText mEtCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_login;
    }

    @Override
    protected void setupContent() {
        quickActivity = this;
        sendCodeButton = findViewById(R.id.tv_send_sms);
        // The button starts disabled before tickCountdown runs, so no code request can be made
        // until it is enabled again.
        sendCodeButton.setEnabled(false);
        tickCountdown();
    }

    @OnClick({R.id.tv_login_wechat, R.id.tv_login_qq, R.id.tv_login_weibo})
    void doTripartiteLogin(View v) {
        showLoading(getString(R.string.logging_in));
        v.getId();
    }

    /**
     * Validation stops at the first failure in this order: empty phone, empty code, phone format.
     * Unlike the password screen, no space or length checks apply here.
     */
    @Override
    protected void submitForm(View v) {
        String username = mEtPhone.getText().toString();
        String password = mEtCode.getText().toString();
        if (StringUtils.isEmpty(username)) {
            showToast("手机号不能为空");
            mEtPhone.requestFocus();
            return;
        }
        if (StringUtils.isEmpty(password)) {
            showToast("验证码不能为空");
            mEtCode.requestFocus();
            return;
        }
        if (!StringUtils.isPhone(username)) {
            showToast("请输入正确的手机号");
            mEtPhone.setSelection(username.length());
            return;
        }
        if (accountService == null) {
            accountService = ApiFactory.create(AccountService.class);
        }
        showLoading("正在登录...");
        accountService.loginByCode(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginResult result) {
                        // Loading is dismissed in onComplete rather than here, so it stays shown
                        // while handleLoginResult runs.
                        handleLoginResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("登录失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    @OnClick(R.id.tv_send_sms)
    protected void getCode() {
        // Acts only while the button label equals R.string.get_code; with any other label, taps
        // are ignored.
        if (getString(R.string.get_code).equals(sendCodeButton.getText().toString())) {
            String phone = mEtPhone.getText().toString();
            if (StringUtils.isEmpty(phone) || !StringUtils.isPhone(phone)) {
                showToast("请输入正确的手机号");
                mEtPhone.setSelection(phone.length());
            } else {
                // Disabled before the request is sent, so repeated taps cannot start a second code
                // request.
                sendCodeButton.setEnabled(false);
                requestSmsCode(phone, "quick");
            }
        }
    }

    @OnClick(R.id.iv_exit)
    protected void triggerExist() {
        finish();
    }

    public void goRegister(View view) {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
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
}
