/*
 * Lets a signed-in user add a phone number to the account, or replace the bound one, after
 * checking an SMS code. Whether the AppContext user already has a mobile decides four things: the
 * title, whether the password row shows, which request is sent on commit, and which preference key
 * stores the last code-send time. One main-thread handler, timerHandler, runs the 60-second resend
 * countdown, a debounced phone-number check and the delayed re-login, and all of these share
 * countdownSeconds. Sending a code checks the number, calls the SMS API and starts the countdown
 * at once; committing checks the form and submits after a 400 ms delay.
 */
package com.yf.xw.views.activitys.account;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.video.utils.DensityUtils2;
import com.video.utils.StringUtils;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.AccountService;
import api.ApiFactory;
import api.CollectionApi;

import theme.ThemeHelper;

import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;

/**
 * 描述：更换手机号码
 */
public class AccountSwitchActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in initViews and are null before that call.
     */
    @BindView(R.id.account_bind_title)
    UniversalTitleLayout mTitleLayout;

    @BindView(R.id.account_bind_commit)
    TextView mBtnCommit;
    @BindView(R.id.btn_verify_code)
    TextView mBtnSendCode;
    @BindView(R.id.et_mobile)
    EditText mInputMobile;
    @BindView(R.id.et_verify_code)
    EditText mInputCode;
    @BindView(R.id.password_layout)
    LinearLayout mPasswordLayout;
    @BindView(R.id.iv_password_visible)
    ImageView mPasswordVisible;
    @BindView(R.id.et_password)
    EditText mInputPassword;


    /**
     * Message codes for timerHandler. Each value must differ so that removeMessages can cancel one
     * kind of message without touching the others.
     */
    private final int MSG_COUNTDOWN_TICK = 294;
    private final int MSG_CHECK_INPUT = 295;
    private final int MSG_GO_MAIN = 296;
    /**
     * Seconds left before a code can be resent. 60 is the idle value: updateSendCodeButton treats
     * it as no countdown running, and resetSendCodeButton restores it.
     */
    private int countdownSeconds = 60;

    /**
     * Read from the bundle's "bind&exit" entry. When true, a successful first binding logs the
     * user out and opens MainActivity instead of returning RESULT_OK.
     */
    private boolean bindAndExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_bind);

        // Views must be bound before initFromIntent runs, because it fills the mobile field,
        // changes visibility and restarts the countdown.
        initViews();
        initFromIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick, input check or delayed re-login, so none of them runs
        // after the activity is destroyed.
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /*** ===========================初始化方法    start============================ **/

    //初始化Ui组件
    private void initViews() {
        ButterKnife.bind(this);
        // The layout is shared with AccountBindActivity, so these handlers are set here.
        mBtnSendCode.setOnClickListener(this::sendCode);
        mBtnCommit.setOnClickListener(this::doCommit);

        setupTitleBar();

        // The tag records whether the password is currently shown as plain text.
        // switchPasswordVisibility reads and flips it, and ignores the click if the tag is not a
        // Boolean.
        mPasswordVisible.setTag(false);

        mInputMobile.addTextChangedListener(new MobileTextWatcher());
    }

    //初始化标题bar
    private void setupTitleBar() {
        mTitleLayout.setTitle("添加手机");

        //左侧按钮点击：
        mTitleLayout.setLeftBtnDrawable(R.drawable.ic_white_back);
        mTitleLayout.setLeftBtnClickListener(new BackClickListener(mBtnSendCode));


    }

    //根据是否已绑定手机更新标题
    private void updateTitle(UserInfo userInfo) {
        if (userInfo == null)
            return;

        String mobile = userInfo.getMobile();
        // A null or whitespace-only mobile counts as not bound; the same blank test appears in
        // applyMobileState, submitBinding and getSendCodeTimeKey.
        boolean isBoundMobile = mobile != null && mobile.trim().length() > 0;

        //更新标题
        mTitleLayout.setTitle(isBoundMobile ? "变更手机" : "添加手机");
    }


    //显示对应绑定手机或密码项
    private void applyMobileState() {
        // A user with a bound number only confirms by code, so the password row is hidden and
        // validateCommit skips the password check. Otherwise the row is shown and the number
        // passed in the bundle is pre-filled.
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        if (userInfo != null &&
                userInfo.getMobile() != null &&
                userInfo.getMobile().trim().length() > 0) {
            // 已经绑定手机号码，只设置绑定验证码
            mPasswordLayout.setVisibility(View.GONE);
        } else {
            // 设置手机登录密码
            Intent intent = getIntent();
            // If the intent has no "bundle" extra or the bundle has no "mobile" key, the password
            // row keeps whatever visibility the layout gives it and the field stays empty.
            if (intent == null || !intent.hasExtra("bundle"))
                return;
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle == null || !bundle.containsKey("mobile"))
                return;

            String mobile = bundle.getString("mobile", null);//手机号码
            mInputMobile.setText(mobile != null ? mobile : "");
            mPasswordLayout.setVisibility(View.VISIBLE);
        }
    }


    private void initFromIntent() {
        Intent intent = getIntent();
        // Without a "bundle" extra none of the steps below run: the title stays "添加手机", no
        // countdown is restored and the keyboard is not shown.
        if (intent == null || !intent.hasExtra("bundle"))
            return;

        final Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle == null)
            return;

        if (bundle.containsKey("bind&exit"))
            bindAndExit = bundle.getBoolean("bind&exit", false);


        updateTitle(AppContext.getInstance().getUserInfo());

        applyMobileState();

        //恢复验证码倒计时
        restoreCountdown();

        //显示键盘
        showKeyBoard(mInputMobile);
    }

    /*** ===========================初始化方法    end============================ **/


    /*** ===========================点击事件   start============================ **/
    //点击"获取验证码"按钮
    public void sendCode(View v) {
        // The button is disabled before anything else. It becomes enabled again only through
        // resetSendCodeButton or updateSendCodeButton.
        v.setEnabled(false);
        // 手机号码进行检测
        if (!validateMobile()) {
            antiShake(v);
            return;
        }

        // 获取校验码
        requestVerifyCode(mInputMobile.getText().toString(), "reg");

        hideKeyBoardIfNecessary(mBtnCommit);
        // The countdown starts as soon as the request is sent, not when it succeeds. Each failure
        // path in requestVerifyCode calls resetSendCodeButton, which cancels the pending tick.
        timerHandler.sendEmptyMessage(MSG_COUNTDOWN_TICK);
    }

    //点击"点击显示密码按钮"按钮:设置掩码和非掩码的切换
    @OnClick(value = R.id.iv_password_visible)
    public void switchPasswordVisibility(View v) {
        antiShake(v);

        if (v == null || v.getTag() == null || !(v.getTag() instanceof Boolean))
            return;
        // 显示隐藏密码
        Drawable gone = ThemeHelper.getInstance(getActivityContext()).getDrawable(R.attr.icon_password_gone);
        Drawable visible = ThemeHelper.getInstance(getActivityContext()).getDrawable(R.attr.icon_password_visible);
        // Tag false means the text is masked: the visible icon is shown, the masking is removed,
        // and the tag then flips to true. Tag true puts back the gone icon and the masking.
        mPasswordVisible.setImageDrawable((boolean) v.getTag() ? gone : visible);
        if (!(boolean) v.getTag()) {
            mInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        v.setTag(!(boolean) v.getTag());

        //保持光标
        if (getCurrentFocus() == null)
            return;
        View focusedView = getCurrentFocus();
        // After the transformation changes, the cursor is moved to the end of the password, but
        // only when the password field has focus.
        if (mInputPassword == focusedView)
            mInputPassword.setSelection(mInputPassword.getText().toString().length());
    }

    //点击"提交按钮"
    public void doCommit(View v) {
        antiShake(v);

        if (!validateCommit())
            return;

        hideKeyBoardIfNecessary(mBtnSendCode);
        // A new handler posts what=50 after 400 ms, and CommitDelayHandler then calls
        // submitBinding. So the request starts after the keyboard hide has already been requested.
        new CommitDelayHandler().sendEmptyMessageDelayed(50, 400);
    }

    //点击空白处的隐藏键盘时使用
    public void onBlankClick(View v) {
        hideKeyBoardIfNecessary(mBtnSendCode);
    }
    /*** ===========================点击事件   end============================ **/


    /*** ===========================验证提交表单方法   start============================ **/
    //提交表单之前的验证
    private boolean validateCommit() {
        //验证手机号码是否合法
        if (!validateMobile())
            return false;

        //验证验证码是否填写

        String code = mInputCode.getText().toString();
        // Only checks that some non-blank code was typed. It is not compared here with the saved
        // pref.v.code value.
        if (code == null || code.trim().length() <= 0) {
            showToast("验证码输入不能为空");
            return false;
        }

        // 检测密码
        if (mPasswordLayout.getVisibility() == View.GONE)
            return true;

        //未绑定手机时检查密码是否填写
        String password = mInputPassword.getText().toString();
        if (password == null || password.trim().length() <= 0) {
            showToast("密码输入不能为空");
            return false;
        }

        return true;
    }

    //手机号码合法性验证
    private boolean validateMobile() {
        //手机号码不能为空
        String mobile = mInputMobile.getText().toString();
        if (mobile == null || mobile.trim().length() <= 0) {
            showToast("手机号码输入不能为空");
            return false;
        }

        //当前登录的手机号码不支持重新绑定
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        // Exact, untrimmed equals against the bound number. Entering that number again is rejected
        // before the format check runs.
        boolean equalBound = userInfo != null &&
                userInfo.getMobile() != null &&
                userInfo.getMobile().equals(mobile);
        if (equalBound) {
            showToast("不支持当前绑定账号重新绑定");
            return false;
        }

        // 手机号码的合法性
        if (!StringUtils.isPhone(mobile)) {
            showToast("请输入正确的手机号码");
            return false;
        }

        return true;
    }
    /*** ===========================验证提交表单方法   end============================ **/


    /*** ===========================网络层方法   start============================ **/
    //请求发送验证码
    private void requestVerifyCode(String mobile, String type) {
        // If the service or observable is null, the method returns silently. The countdown started
        // by sendCode then runs out and resets the button.
        AccountService service = ApiFactory.create(AccountService.class);
        if (service == null)
            return;
        Observable<SimpleResult> ao = service.sendSmsCode(mobile, type);
        if (ao == null)
            return;
        // Network work runs on the IO scheduler and the callbacks run on the main thread, where
        // the view updates below must happen.
        ao.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySimpleResultObserver() {
                    @Override
                    public void onNext(SimpleResult t) {
                        String errDefMsg = "验证码发送失败";

                        if (t == null) {
                            // 结果不对
                            showToast(errDefMsg);
                            resetSendCodeButton();
                            return;
                        }

                        //结果不为空
                        int code = t.getCode();
                        //检查code状态正常性
                        if (handleErrorCode(code)) {
                            resetSendCodeButton();
                            return;
                        }

                        //验证码发送成功
                        if (code == 1) {
                            BaseApplication.putString("pref.v.code", t.getV_code());//保存验证码
                            showToast("验证码已经发送，请注意查收");
                            //设置验证码的焦点,并显示键盘
                            mInputCode.requestFocus();
                            DensityUtils2.showSoftInput(getActivityContext(), mInputCode);

                            //保存发送验证码的时间
                            String key = getSendCodeTimeKey();
                            BaseApplication.putLong(key, System.currentTimeMillis());
                        } else {
                            // 恢复到可以刚进入发送验证码界面的状态
                            resetSendCodeButton();

                            String msg = t.getMsg();
                            showToast(msg != null ? msg : errDefMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("验证码发送失败");
                        // 恢复到可以刚进入发送验证码界面的状态
                        resetSendCodeButton();
                    }
                });
    }

    //登出请求
    private void requestLogout() {
        CollectionApi api = ApiFactory.create(CollectionApi.class);
        if (api == null)
            return;
        Observable<SimpleResult> ao = api.logout();
        if (ao == null)
            return;
        // The empty observer ignores both the result and any error.
        ao.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySimpleResultObserver());
    }

    //提交表单1--绑定手机号码请求的结果监听
    private void bindMobile(String mobile, String password, String code) {
        CollectionApi api = ApiFactory.create(CollectionApi.class);
        if (api == null)
            return;
        // The argument order differs: this method takes mobile, password, code, while the API call
        // takes mobile, code, password.
        Observable<SimpleResult> ao = api.bindMobile(mobile, code, password);
        if (ao == null)
            return;

        showLoading("正在绑定");
        ao.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySimpleResultObserver() {
                    @Override
                    public void onNext(SimpleResult t) {
                        // Loading is dismissed on every outcome: here, in onComplete and in
                        // onError. A null result just returns.
                        dismissLoading();

                        if (t == null)
                            return;

                        //结果不为空
                        int code = t.getCode();

                        //检查code状态正常性
                        if (handleTokenExpired(code))
                            return;
                        if (handleErrorCode(code))
                            return;

                        if (code == 1) {
                            showToast("手机绑定成功");

                            UserInfo userInfo = AppContext.getInstance().getUserInfo();
                            if (userInfo != null)
                                userInfo.setMobile(mobile);

                            // By default the screen returns RESULT_OK to its caller. With
                            // bindAndExit set, MSG_GO_MAIN fires 800 ms after the success toast
                            // and timerHandler then calls relogin.
                            if (!bindAndExit) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // 提示绑定成功后，延时登出
                                timerHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, 800);
                            }
                        } else {
                            String msg = t.getMsg();
                            showToast(msg != null && msg.trim().length() > 0 ? msg : "手机绑定失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("手机绑定失败");
                    }
                });
    }

    // 提交表单2----change绑定手机号码请求的结果监听
    private void changeBoundMobile(String mobile, String code) {
        CollectionApi api = ApiFactory.create(CollectionApi.class);
        if (api == null)
            return;
        Observable<SimpleResult> ao = api.changeBoundMobile(mobile, code);
        if (ao == null)
            return;

        showLoading("正在更改");
        ao.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySimpleResultObserver() {
                    @Override
                    public void onNext(SimpleResult t) {
                        // Unlike bindMobile, loading is not dismissed here; that happens only in
                        // onComplete or onError.
                        if (t == null)
                            return;


                        //结果不为空
                        int code = t.getCode();

                        //检查code状态正常性
                        if (handleTokenExpired(code))
                            return;
                        if (handleErrorCode(code))
                            return;

                        if (code != 1) {
                            String msg = t.getMsg();
                            showToast(msg != null && msg.trim().length() > 0 ? msg : "更改手机绑定失败");
                            return;
                        }

                        showToast("更改手机绑定成功");

                        // The stored send time is zeroed so the next visit shows no countdown. The
                        // user still has a non-blank mobile at this point, so the key reset is the
                        // accountChangeBind one.
                        mBtnSendCode.setText("点击获取");
                        BaseApplication.putLong(getSendCodeTimeKey(), new Long(0L));

                        //更新全局User手机号码绑定状态
                        UserInfo userInfo = AppContext.getInstance().getUserInfo();
                        // Both the mobile and the username become the new number, and the updated
                        // user is passed to AppContext.login.
                        if (userInfo != null) {
                            userInfo.setMobile(mobile);
                            userInfo.setUsername(mobile);
                            AppContext.getInstance().login(userInfo);
                        }

                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("更改手机绑定失败");
                    }
                });
    }
    /*** ===========================网络层方法   end============================ **/


    /*** ===========================内部类  方法  start============================ **/
    //绑定手机的延时提交
    private class CommitDelayHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what=50, the value doCommit posts, triggers submission.
            if (msg.what == 50)
                submitBinding();
        }
    }

    //绑定手机、更换绑定手机的包装提交
    private void submitBinding() {
        // 修改-手机号码绑定，绑定新的手机号码
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        // A user with a bound number changes it using the code alone; any other user binds with
        // code and password. The choice uses the AppContext user at submit time, not the state
        // when the screen opened.
        if (userInfo != null &&
                userInfo.getMobile() != null &&
                userInfo.getMobile().trim().length() > 0) {
            // 已经绑定手机号码，只设置绑定验证码
            changeBoundMobile(mInputMobile.getText().toString(), mInputCode.getText().toString());
        } else {
            // 设置手机登录密码    绑定手机号码
            bindMobile(mInputMobile.getText().toString(), mInputPassword.getText().toString(), mInputCode.getText().toString());
        }
    }

    //手机号码的文本监听器，监听过程中开启定时器检测
    private class MobileTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 手机号码输入框的输入监听
            timerHandler.removeMessages(MSG_CHECK_INPUT);

            if (s != null && s.toString().trim().length() == 11) {//输入11个字符
                timerHandler.sendEmptyMessageDelayed(MSG_CHECK_INPUT, 400);
            } else {
                mBtnSendCode.setEnabled(false);
            }
        }
    }

    //定时器,处理各种事件
    Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 定时器
            switch (msg.what) {
                case MSG_COUNTDOWN_TICK:
                    runCountdownTick();
                    break;
                case MSG_CHECK_INPUT:
                    updateSendCodeButton();
                    break;
                case MSG_GO_MAIN:
                    relogin();
                    break;
            }
        }

        private void runCountdownTick() {
            // Trace from 60: the button shows "重新发送( 60 )", the next tick is scheduled for 1 s
            // later, and the count drops to 59. The tick that finds 0, about 60 s later, resets
            // the button instead of scheduling another tick.
            if (countdownSeconds > 0) {
                // 更新获取校验码倒计时
                String timer = new DecimalFormat("00").format(countdownSeconds);

                mBtnSendCode.setText(String.format("重新发送( %s )", timer));
                sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
                countdownSeconds--;
            } else {
                // 恢复到可以刚进入发送验证码界面的状态
                resetSendCodeButton();
            }
        }
    };


    //设置验证码按钮的状态
    private void updateSendCodeButton() {
        // countdownSeconds equals 60 only when no tick has run since the last reset. So a valid
        // number cannot enable the button while a countdown is running.
        boolean enabled = StringUtils.isPhone(mInputMobile.getText().toString()) && countdownSeconds == 60;
        mBtnSendCode.setEnabled(enabled);
    }

    //重登录
    private void relogin() {
        // 1. 从服务器注销
        requestLogout();
        // 2. 本地setting 注销
        AppContext.getInstance().logout();

        // 进入主界面
        startActivity(new Intent(getActivityContext(), MainActivity.class));
    }

    //恢复倒计时
    private void restoreCountdown() {
        // A missing key reads as 0, which gives an elapsed time far above 60 s, so nothing is
        // restored.
        long lastTime = BaseApplication.getLong(getSendCodeTimeKey(), new Long(0L));
        long currentTime = System.currentTimeMillis();
        long elapseTime = currentTime - lastTime;
        if (elapseTime >= 60 * 1000)
            return;

        mBtnSendCode.setEnabled(false);
        // Example: a code sent 15,400 ms ago gives 15 whole seconds, so the countdown resumes at
        // 45.
        countdownSeconds = 60 - (int) ((elapseTime / 1000) % 60);
        // Any running tick chain is removed first, so only one chain drives the countdown.
        timerHandler.removeMessages(MSG_COUNTDOWN_TICK);
        timerHandler.sendEmptyMessage(MSG_COUNTDOWN_TICK);
    }

    //重置验证码按钮
    private void resetSendCodeButton() {
        // Restores the idle state: no pending tick, button enabled with the label "重新获取", and
        // countdownSeconds back at 60 so that updateSendCodeButton can enable the button again.
        timerHandler.removeMessages(MSG_COUNTDOWN_TICK);
        mBtnSendCode.setText("重新获取");
        mBtnSendCode.setEnabled(true);
        countdownSeconds = 60;
    }

    //根据不同用户类型，定位上一次验证码发送的时间
    private String getSendCodeTimeKey() {
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        // A user without a non-blank mobile uses the accountAddBind key, and any other user uses
        // accountChangeBind. The add and change flows therefore keep separate resend timers.
        boolean addMobile =
                userInfo == null ||
                        userInfo.getMobile() == null ||
                        userInfo.getMobile().trim().length() <= 0;
        String key = String.format("key.type.%s.last.send.code.time.millis", addMobile ? "accountAddBind" : "accountChangeBind");
        return key;
    }

    /*** ===========================内部类  方法  end============================ **/


}
