/*
 * Registration screen on top of LoginBaseActivity. The user requests an SMS code with the "reg"
 * type, then enters a password and the code. submitForm checks the input and calls
 * AccountService.register, and a successful response goes to handleLoginResult, the same handler
 * the login flow uses. The screen also opens the agreement page in WebActivity, and offers a close
 * action that finishes quickActivity along with this screen.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import api.AccountService;
import api.ApiFactory;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import theme.ThemeHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class RegisterActivity extends LoginBaseActivity {

    @BindView(R.id.et_pwd)
    EditText mEtPwd;

    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.iv_show_pwd)
    ImageView mIvPwdSwitch;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void setupContent() {
        sendCodeButton = findViewById(R.id.btn_get_code);
        sendCodeButton.setEnabled(false);
        tickCountdown();
        if (passwordVisible) {
            mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            Drawable drawable = ThemeHelper.getInstance(getActivityContext()).getDrawable(R.attr.custom_attr_account_icon_eye_close_v16);
            mIvPwdSwitch.setImageDrawable(drawable);
            mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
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

    @OnClick(R.id.tv_exist)
    protected void triggerExist() {
        // quickActivity comes from the base class and may be null; when it is set, it is closed
        // together with this screen.
        if (quickActivity != null) {
            quickActivity.finish();
        }
        finish();
    }

    @OnClick(R.id.iv_show_pwd)
    public void switchPwdSee(View v) {
        togglePasswordVisibility(v, mEtPwd);
    }

    @OnClick(R.id.btn_get_code)
    protected void getCode() {
        if (getString(R.string.get_code).equals(sendCodeButton.getText().toString())) {
            final String phone = mEtPhone.getText().toString();
            if (StringUtils.isEmpty(phone) || !StringUtils.isPhone(phone)) {
                showToast("请输入正确的手机号");
                mEtPhone.setSelection(phone.length());
                return;
            }
            sendCodeButton.setEnabled(false);
            // "reg" is the request type passed for registration; PwdSettingActivity passes an
            // empty string instead.
            requestSmsCode(phone, "reg");
        }
    }

    @OnClick(R.id.tv_protocol)
    public void goProtocolPage(View view) {
        // WebActivity receives the page heading and address as the "title" and "url" extras.
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", getString(R.string.about_yf));
        intent.putExtra("url", "http://center.example/wap/default/agreement");
        startActivity(intent);
    }

    @Override
    protected void submitForm(View v) {
        final String phone = mEtPhone.getText().toString();
        final String pwd = mEtPwd.getText().toString();
        final String code = mEtCode.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            mEtPhone.requestFocus();
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            showToast("密码不能为空");
            mEtPwd.requestFocus();
            return;
        }
        // The length range is 6 to 32 characters inclusive. The code and phone format are checked
        // only after it passes, so a 40-character password is reported before an empty code.
        if(pwd.length() >= 6 && pwd.length() <= 32){
            if (StringUtils.isEmpty(code)) {
                showToast("验证码不能为空");
                mEtCode.requestFocus();
                return;
            }
            if (!StringUtils.isPhone(phone)) {
                showToast("请输入正确的手机号");
                mEtPhone.setSelection(phone.length());
                return;
            }
            // The service is created on the first submit and reused on later ones.
            if (accountService == null) {
                accountService = ApiFactory.create(AccountService.class);
            }
            // The loading indicator stays up for the whole request and is dismissed in onError or
            // onComplete.
            showLoading("正在注册...");
            accountService.register(phone, pwd, code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LoginResult>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // The subscription is added to the base class's disposables container,
                            // which holds the request outside this method.
                            disposables.add(disposable);
                        }

                        @Override
                        public void onNext(LoginResult loginResult) {
                            // The loading indicator is not dismissed here; onComplete does that
                            // after this result has been handled.
                            handleLoginResult(loginResult);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Any failure shows only a generic "注册失败" toast; the throwable itself
                            // is not reported.
                            dismissLoading();
                            showToast("注册失败");
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        }else{
            showToast("请输入6-32位密码");
            mEtPwd.requestFocus();
        }
    }
}
