/*
 * Lets the signed-in user enter a numeric invitation code and shows the inviter's code once one is
 * stored. On create the view follows the stored UserInfo: a positive code shows the inviter hint,
 * otherwise the input row and the keyboard. commitPost validates the text and posts message 50 to
 * a new ResultHandler after 400 ms, which calls submitInviteCode. The network result comes back as
 * message 51 after another 400 ms and drives both the result dialog and the user update.
 * mSubmittedCode carries the submitted text from the request to the success handler.
 */
package com.yf.xw.views.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.common.AppContext;
import com.video.utils.StringUtils;
import com.yf.xw.views.pops.BasePopupWindow;
import com.yf.xw.views.pops.WarningWindow;
import com.yf.xw.widgets.UniversalTitleLayout;

import api.ApiFactory;
import api.CollectionApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class InvitationCodeActivity extends BaseActivity {
    @BindView(R.id.invitation_code_title_layout)
    UniversalTitleLayout mTitleLayout;
    @BindView(R.id.invitation_code_commit_btn)
    TextView mCommitBtn;
    @BindView(R.id.invitation_code_editText)
    EditText mCodeInput;
    @BindView(R.id.invite_code_hint_inviter)
    TextView mHintInviter;
    @BindView(R.id.invitation_code_input_layout)
    LinearLayout mInputLayout;
    @BindView(R.id.invite_code_hint_other)
    TextView mHintOther;

    /**
     * Set just before the request starts and read back by handleCodeResult; it only ever holds
     * text that has passed validateInviteCode, so it parses to a positive int.
     */
    private String mSubmittedCode;

    /**
     * Fades the secondary hint from opaque to transparent in 240 ms. The listener makes the hint
     * visible when the fade starts, even if it was hidden, and sets it GONE at the end so it no
     * longer takes space.
     */
    private void playHintFade() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mHintOther, "alpha", 1, 0);
        animator.addListener(new HintOtherAnimatorListener());
        animator.setDuration(240);
        animator.start();
    }

    private class HintOtherAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            mHintOther.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            mHintOther.setVisibility(View.VISIBLE);
        }
    }


    // 50: submit the entered code, 51: show the verification result
    private class ResultHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 51 carries the SimpleResult on success or no object on error; in both cases
            // the dialog and handleCodeResult run, and both treat null as a failure.
            switch (msg.what) {
                case 50:
                    dispatchSubmitMessage(msg);
                    break;
                case 51:
                    Object obj = msg.obj;
                    if (obj != null && obj instanceof SimpleResult) {
                        showResultDialog((SimpleResult) obj);
                        handleCodeResult((SimpleResult) obj);
                    } else {
                        showResultDialog(null);
                        handleCodeResult(null);
                    }
                    break;
            }
        }

        /**
         * Drops messages without a String payload, so only the text posted by commitPost reaches
         * the request.
         */
        private void dispatchSubmitMessage(Message msg) {
            if (msg == null) {
                return;
            }
            Object obj = msg.obj;
            if (obj == null || !(obj instanceof String)) {
                return;
            }
            submitInviteCode((String) msg.obj);
        }
    }

    /**
     * Draws the first state without animation; with no stored user nothing changes and the
     * layout's own defaults stay.
     */
    private void restoreInviteState() {
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        updateInviteView(userInfo, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        bindAndInit();
        restoreInviteState();
    }

    private void bindAndInit() {
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        mTitleLayout.setTitle("邀请码");
        mTitleLayout.setLeftBtnDrawable(R.drawable.nav_back);
        mTitleLayout.setLeftBtnClickListener(new BaseActivity.BackClickListener(mCommitBtn));
    }

    public void onBlankClick(View view) {
        hideKeyBoardIfNecessary(mHintInviter);
    }

    /**
     * Accepts only text that parses as an int above zero. For example "0" or "-5" fail the range
     * check, while "12a" or a number beyond int range makes parseInt throw, which the catch
     * reports. Each failure shows its own toast and returns false.
     */
    private boolean validateInviteCode(String inviteCode) {
        try {
            if (StringUtils.isEmpty(inviteCode)) {
                showToast("邀请码输入不能为空");
                return false;
            }
            int codeNumber = Integer.parseInt(inviteCode);
            if (codeNumber <= 0) {
                showToast("验证码的数值不能小于等于零");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请输入正确的邀请码");
            return false;
        }
        return true;
    }

    /**
     * Gives up with a toast if the API or its Observable cannot be created. Otherwise it records
     * the code, shows the loading indicator and runs the call on the io scheduler, with results
     * delivered on the main thread.
     */
    private void submitInviteCode(String inviteNumber) {
        CollectionApi collectionApi = ApiFactory.create(CollectionApi.class);
        if (collectionApi == null) {
            showToast("发起请求失败");
            return;
        }
        Observable<SimpleResult> observable = collectionApi.bindInvitationCode(inviteNumber);
        if (observable == null) {
            showToast("发起请求失败");
            return;
        }

        // Recorded only once the request is about to start, so the early returns above leave the
        // previous value.
        mSubmittedCode = inviteNumber;
        showLoading("正在校验邀请码");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SimpleResult simpleResult) {
                        // The result is not handled inline but handed to a fresh handler 400 ms
                        // later as message 51.
                        dismissLoading();
                        Message message = new Message();
                        message.what = 51;
                        message.obj = simpleResult;
                        new ResultHandler().sendMessageDelayed(message, 400);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // An error sends message 51 with no object, which leads to the error
                        // dialog and no user change.
                        new ResultHandler().sendEmptyMessageDelayed(51, 400);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * @param simpleResult code 1 means the invitation code was accepted
     */
    private void handleCodeResult(SimpleResult simpleResult) {
        // Only an accepted result (code 1) with a stored user changes anything; every other case
        // leaves the user and the view as they are.
        if (simpleResult == null || simpleResult.getCode() != 1) {
            return;
        }
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        // The saved code is the one that was submitted, not read from the response.
        userInfo.setInvitationCode(Integer.parseInt(mSubmittedCode));
        // Saves the updated user through AppContext.login, then switches the view with the fade
        // animation.
        AppContext.getInstance().login(userInfo);
        updateInviteView(userInfo, true);
    }

    /**
     * A code above zero means an inviter is already set. In that case the input row becomes
     * INVISIBLE, keeping its space, and the inviter hint shows the number, so 1234 is shown after
     * the label. Zero or less shows the input row and opens the keyboard.
     */
    private void updateInviteView(UserInfo userInfo, boolean shouldAnimation) {
        if (userInfo == null) {
            return;
        }
        int inviteCode = userInfo.getInvitationCode();
        //已经输入过邀请人邀请码
        if (inviteCode > 0) {
            if (shouldAnimation) {
                playHintFade();
            } else {
                mHintOther.setVisibility(View.GONE);
            }
            mHintInviter.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.INVISIBLE);
            mHintInviter.setText(String.format("邀请人：%s", String.valueOf(inviteCode)));
        } else {
            mHintInviter.setVisibility(View.INVISIBLE);
            mInputLayout.setVisibility(View.VISIBLE);
            showKeyBoard(mCodeInput);
        }
    }

    private void showResultDialog(SimpleResult simpleResult) {
        WarningWindow.ButtonConfig buttonConfig = new WarningWindow.ButtonConfig();
        buttonConfig.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        buttonConfig.setTextColor(Color.parseColor("#FF727272"));
        buttonConfig.setText("我知道了");


        // A null result becomes code 0 here, so it gets the error variant unless
        // handleTokenExpired consumes that code.
        int code = simpleResult == null ? 0 : simpleResult.getCode();
        if (handleTokenExpired(code)) {
            return;
        }
        // Only code 1 gets the success icon and text; every other code shows the error icon and
        // text.
        int iconResId = code == 1 ? R.drawable.alert_success_icon : R.drawable.alert_err_icon;
        String message = code == 1 ? "领取邀请码成功" : "邀请码验证错误";
        BasePopupWindow pop = new WarningWindow.Builder(getActivityContext())
                .addButton(buttonConfig)
                .setIconResource(iconResId)
                .setMessage(message)
                .create();
        if (pop != null) {
            // The title layout only supplies the window; Gravity.CENTER with zero offsets centers
            // the popup in that window.
            pop.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        }
    }


    /**
     * Submit click handler: antiShake runs on the clicked view first, then the input is validated.
     * Only valid text hides the keyboard and is posted as message 50 after 400 ms.
     */
    public void commitPost(View view) {
        antiShake(view);
        String inviteCode = mCodeInput.getText().toString();
        //检验
        if (!validateInviteCode(inviteCode)) {
            return;
        }
        hideKeyBoardIfNecessary(mHintInviter);
        Message message = new Message();
        message.obj = inviteCode;
        message.what = 50;
        new ResultHandler().sendMessageDelayed(message, 400);
    }
}
