/*
 * Lets the signed-in user change their nickname. onCreate binds the views, sets up the title bar
 * and text watcher, and shows the stored nickname as the input hint. Tapping the right title
 * button checks the text against the stored user info, hides the keyboard and posts a delayed
 * message. The handler then calls updateUserInfo, and a result code of 1 with user info goes to
 * AppContext.login, sets RESULT_OK and closes the screen. onDestroy drops any message still
 * pending.
 */
package com.yf.xw.views.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import api.ApiFactory;
import api.CollectionApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import theme.ThemeHelper;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改用户昵称Activity
 */
public class ModifyNicknameActivity extends BaseActivity{

    @BindView(R.id.btn_clear)
    ImageView mBtnClear;
    @BindView(R.id.input_nickname)
    EditText mInputNickname;
    @BindView(R.id.title_layout)
    UniversalTitleLayout mTitleLayout;

    /**
     * Created with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that builds the activity, and submit messages run on that thread.
     */
    private final DelayedSubmitHandler mSubmitHandler = new DelayedSubmitHandler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        // Must follow setContentView so the ids resolve, and must precede initViews and
        // loadCurrentNickname, which use the bound fields.
        ButterKnife.bind(this);
        initViews();
        loadCurrentNickname();
    }

    /**
     * 将现有用户昵称作为输入框提示，并弹出键盘
     */
    private void loadCurrentNickname() {
        // With no stored user, or a blank or whitespace-only nickname, no hint is set and the
        // keyboard is not raised. It sets a hint rather than text, so the field starts empty.
        AppContext appContext = AppContext.getInstance();
        UserInfo userInfo = appContext.getUserInfo();
        if (userInfo == null) {
            return;
        }
        String nickname = userInfo.getNickname();
        if (nickname != null && nickname.trim().length() > 0) {
            mInputNickname.setHint(nickname);
            this.showKeyBoard(mInputNickname);
        }
    }

    private void initViews() {
        this.initTitleBar();

        // The watcher shows or hides the clear button as the text changes.
        mInputNickname.addTextChangedListener(new NicknameTextWatcher());
        ThemeHelper.getInstance(this.getActivityContext())
                .bindTint(mBtnClear, R.attr.ic_clear);
    }

    private void initTitleBar() {
        mTitleLayout.setTitle("修改昵称");
        mTitleLayout.setLeftBtnClickListener(new BackClickListener(mBtnClear));
        mTitleLayout.setLeftBtnDrawable(R.drawable.ic_back);
        mTitleLayout.setRightBtnText("完成");
        mTitleLayout.setRightBtnClickListener(new ConfirmClickListener());
        mTitleLayout.setRightBtnTextColor(Color.parseColor("#FFFFFFFF"));
    }

    /**
     * 顶部按钮：完成
     */
    private class ConfirmClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // With no stored user the tap is ignored without any toast.
            UserInfo userInfo = AppContext.getInstance().getUserInfo();
            if (userInfo == null) {
                return;
            }
            String newNickName = mInputNickname.getText().toString();
            // This call also shows a toast when the input is blank, so a false result has no
            // further message here.
            boolean isNicknameChanged = isNicknameChanged(userInfo, newNickName);
            if (!isNicknameChanged) {
                return;
            }
            hideKeyBoardIfNecessary(mBtnClear);
            // Waits 400 ms so the keyboard can close before the request starts. A new tap replaces
            // any pending message, and the message carries the nickname checked on this tap.
            mSubmitHandler.removeMessages(DelayedSubmitHandler.WHAT_SUBMIT);
            mSubmitHandler.sendMessageDelayed(
                    mSubmitHandler.obtainMessage(DelayedSubmitHandler.WHAT_SUBMIT, newNickName), 400L);
        }
    }

    /**
     * 计算是否修改了用户昵称，昵称为空时提示并返回false
     */
    private boolean isNicknameChanged(UserInfo userInfo, String newNickName){
        // Only the blank check trims. A non-blank value is compared and sent untrimmed, so " Tom"
        // counts as changed from "Tom" and keeps its space. If the stored nickname is null, any
        // non-blank input counts as changed.
        if (newNickName == null || newNickName.trim().length() <= 0) {
            this.showToast("昵称输入不能为空");
            return false;
        }
        String currentNickname = userInfo.getNickname();
        return !newNickName.equals(currentNickname);
    }


    /**
     * 延迟发送修改请求
     */
    private class DelayedSubmitHandler extends Handler{

        /**
         * A static constant is allowed in this inner class because it is a compile-time constant.
         */
        private static final int WHAT_SUBMIT = 50;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == WHAT_SUBMIT) {
                // The user info is read again when the message runs, not taken from the tap.
                UserInfo userInfo = AppContext.getInstance().getUserInfo();
                // Sends the text that was checked on tap, carried in the message.
                String newNickname = (String) msg.obj;
                requestModifyNickname(userInfo, newNickname);
            }
        }
    }

    /**
     * 请求修改用户昵称
     */
    private void requestModifyNickname(UserInfo userInfo, String newNickname){
        // Sex and birthday come from the stored user info, so they are sent unchanged alongside
        // the new nickname.
        int sex = userInfo.getSex();
        String birthdayText = userInfo.getBirthday();

        CollectionApi collectionApi = ApiFactory.create(CollectionApi.class);
        // Both early failures show a toast before the loading dialog appears, so there is nothing
        // to dismiss.
        if(collectionApi == null){
            this.showToast("修改失败");
            return;
        }
        Observable<LoginResult> observable = collectionApi.updateUserInfo(sex, birthdayText, newNickname);
        if(observable == null){
            this.showToast("修改失败");
            return;
        }

        // The network call runs on the io scheduler and its callbacks run on the main thread. The
        // loading dialog closes in onError or onComplete.
        this.showLoading("正在修改...");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to the inherited disposables collection.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginResult loginResult) {
                        // Runs before onComplete dismisses the loading dialog. On success it may
                        // already have called finish.
                        handleModifyResult(loginResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showToast("昵称修改失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });

    }

    /**
     * 处理修改结果
     */
    private void handleModifyResult(LoginResult result){
        if(result == null){
            return;
        }
        int code = result.getCode();
        // Checks run in order: token expiry, then the shared error-code handler, then any code
        // other than 1. The first check that handles the result stops the method.
        if(this.handleTokenExpired(code)){
            return;
        }
        if(this.handleErrorCodeWithMessage(code, result.getMsg())){
            return;
        }
        if (code != 1) {
            String message = result.getMsg();
            // A null or blank server message falls back to a default failure text.
            if (message == null || message.trim().length() <= 0) {
                message = "昵称修改失败";
            }
            this.showToast(message);
            return;
        }

        this.showToast("昵称修改成功");
        UserInfo resultUserInfo = result.getUserInfo();
        // A success code without user info shows the success toast but keeps the screen open and
        // leaves the stored user unchanged.
        if (resultUserInfo == null) {
            return;
        }
        // Stores the returned user, reports RESULT_OK to the caller and closes. finish also hides
        // the keyboard.
        AppContext.getInstance().login(resultUserInfo);
        this.setResult(RESULT_OK);
        this.finish();
    }

    private class NicknameTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button is visible only while the field has text.
            mBtnClear.setVisibility((s!= null && s.length() > 0)? View.VISIBLE : View.GONE);
            mInputNickname.requestFocus();
        }
    }

    /**
     * 点击输入框清除按钮，清空昵称
     */
    public void inputClear(View view){
        // Setting empty text fires the watcher, which hides the clear button.
        mInputNickname.setText("");
        mInputNickname.setSelection(0);
    }

    /**
     * 点击空白处，隐藏键盘
     */
    public void onBlankClick(View view) {
        this.hideKeyBoardIfNecessary(mBtnClear);
    }

    @Override
    public void finish() {
        this.hideKeyBoardIfNecessary(mBtnClear);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending submit so the handler does not start a request for an activity that
        // is being destroyed.
        mSubmitHandler.removeMessages(DelayedSubmitHandler.WHAT_SUBMIT);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
