/*
 * Screen for setting a new password by phone number and SMS code, built on LoginBaseActivity,
 * which supplies mEtPhone, sendCodeButton, passwordVisible, tickCountdown, requestSmsCode and
 * resetPassword. setupContent disables the code button, starts the countdown, and sets the
 * password field's masking from passwordVisible. getCode asks for a code only while the button
 * shows its idle label. submitForm checks the fields in a fixed order and stops at the first
 * problem before calling resetPassword.
 */
package com.yf.xw.views.activitys;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.video.utils.StringUtils;

import theme.ThemeHelper;

public class PwdSettingActivity extends LoginBaseActivity {

    @BindView(R.id.et_pwd)
    EditText mEtPwd;

    @BindView(R.id.et_code)
    EditText mEtCode;

    @BindView(R.id.iv_show_pwd)
    ImageView mIvPwdSwitch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    protected void setupContent() {
        // The code button is looked up here rather than bound, because the binding class only
        // attaches a click handler to it and sets no field.
        sendCodeButton = findViewById(R.id.btn_get_code);
        // The button opens disabled with tickCountdown already running; getCode does nothing until
        // the button's text matches get_code again.
        sendCodeButton.setEnabled(false);
        tickCountdown();
        if (passwordVisible) {
            mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            // When the password is hidden, the eye icon is switched to the theme's closed-eye
            // drawable so that it matches the masked input type.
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

    @OnClick(R.id.iv_show_pwd)
    public void switchPwdSee(View v) {
        togglePasswordVisibility(v, mEtPwd);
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
        // The range is 6 to 32 characters inclusive; a 5-character password goes to the else
        // branch. The code and phone format are checked only after this, so a short password is
        // reported before a missing code.
        if(pwd.length() >= 6 && pwd.length() <= 32){
            if (StringUtils.isEmpty(code)) {
                showToast("验证码不能为空");
                mEtCode.requestFocus();
                return;
            }
            // The format is checked last, so an empty code is reported before a malformed number;
            // here the cursor moves to the end of the phone text instead of taking focus.
            if (!StringUtils.isPhone(phone)) {
                showToast("请输入正确的手机号");
                mEtPhone.setSelection(phone.length());
                return;
            }

            resetPassword(phone, code, pwd);
        }else{
            showToast("请输入6-32位密码");
            mEtPwd.requestFocus();
        }
    }

    @OnClick(R.id.btn_get_code)
    protected void getCode() {
        // The button's label is used as the idle check, so taps while it shows any other text are
        // ignored.
        if (getString(R.string.get_code).equals(sendCodeButton.getText().toString())) {
            final String phone = mEtPhone.getText().toString();
            if (StringUtils.isEmpty(phone) || !StringUtils.isPhone(phone)) {
                showToast("请输入正确的手机号");
                mEtPhone.setSelection(phone.length());
                return;
            }
            // Blocks repeat taps before the request goes out; resetSendButton enables it again.
            sendCodeButton.setEnabled(false);
            requestSmsCode(phone, "");
        }
    }
}
