/*
 * Lets the user set an account password by typing it twice, then sends it to the server through
 * CollectionApi.setPassword. doCommit checks that the two entries match, and a loading dialog
 * stays up while the request runs on an IO thread and its callbacks run on the main thread.
 * handleSetResult treats response code 1 as success: it starts a user-info refresh, logs out
 * through AppContext and opens MainActivity. Any other code, or a request error, shows a failure
 * toast.
 */
package com.yf.xw.views.activitys.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import api.ApiFactory;
import api.CollectionApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * 功能：设置账户密码
 */
public class AccountAppendPasswordActivity extends BaseActivity {

    @BindView(R.id.account_append_title_layout)
    UniversalTitleLayout mTitleLayout;

    @BindView(R.id.account_append_password_input1)
    EditText mInputPasswordOnce;

    @BindView(R.id.account_append_password_input2)
    EditText mInputPasswordTwice;

    @BindView(R.id.account_append_commit_btn)
    TextView mBtnCommit;

    @BindView(R.id.account_append_hint_text)
    TextView mHintText;

    /**
     * Called once from onCreate after binding, so the first password field takes focus with the
     * keyboard already open.
     */
    private void focusPasswordInput() {
        showKeyBoard(mInputPasswordOnce);
    }

    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Hides the keyboard before finishing, so it does not stay open over the previous
            // screen.
            hideKeyBoardIfNecessary(mHintText);
            finish();
        }
    }

    private void initTitleBar() {
        mTitleLayout.setTitle("设置密码");
        mTitleLayout.setLeftBtnDrawable(R.drawable.ic_share_back);
        mTitleLayout.setLeftBtnClickListener(new BackClickListener());
    }

    private void initViews() {
        initTitleBar();
    }

    /**
     * Returns false without a toast of its own when checkPasswordValid rejects the first entry.
     * The comparison is exact and case-sensitive, so "abc123" against "abc123 " gives the mismatch
     * toast and false.
     */
    private boolean checkPasswords() {
        String passwordOnce = mInputPasswordOnce.getText().toString();
        String passwordAgain = mInputPasswordTwice.getText().toString();
        if(!checkPasswordValid(passwordOnce)) return false;
        if(!passwordOnce.equals(passwordAgain)) {
            showToast("两次密码输入不一致");
            return false;
        }
        return true;
    }

    /**
     * Sends a user-info request whose four callbacks are all empty, so the response and any error
     * are dropped and nothing on screen changes.
     */
    private void refreshUserInfo() {
        CollectionApi collectionApi = ApiFactory.create(CollectionApi.class);
        if(collectionApi == null) return;

        Observable<? extends SimpleResult> observabble = collectionApi.getUserInfo();
        if(observabble == null) return;

        observabble
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(SimpleResult result) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setPassword(String password) {
        CollectionApi collectionApi = ApiFactory.create(CollectionApi.class);
        if(collectionApi == null) return;

        Observable<SimpleResult> observabble = collectionApi.setPassword(password);
        if(observabble == null) return;

        // Loading is shown only after both null checks pass, so an early return never leaves a
        // dialog open.
        showLoading("正在设置密码...");

        observabble
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(SimpleResult result) {
                        dismissLoading();
                        // A null result gets no toast from handleSetResult, so the user sees only
                        // the loading dialog close.
                        handleSetResult(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request clears loading and shows the failure toast.
                        dismissLoading();
                        showToast("密码设置失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    private void handleSetResult(SimpleResult result) {
        if(result == null) return;

        // Only code 1 counts as success; zero, negative or any other code falls through to the
        // failure toast.
        if(result.getCode() == 1) {
            showToast("密码设置成功");
            refreshUserInfo();
            // Logs out right after starting the async refresh and does not wait for its reply
            // before opening MainActivity.
            AppContext.getInstance().logout();

            Intent intent = new Intent(getActivityContext(), MainActivity.class);
            startActivity(intent);
        } else {
            showToast("密码设置失败");
        }
    }

    public void doCommit(View view) {
        // Passes the tapped view to antiShake before validating, so the tap is handled only after
        // it.
        antiShake(view);
        if(checkPasswords()) {
            // Sends the first field's text, which checkPasswords has just confirmed equals the
            // second.
            setPassword(mInputPasswordOnce.getText().toString());
        }
    }

    public void onBlankClick(View view) {
        hideKeyBoardIfNecessary(mHintText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_append_password);
        // Binding must come before initViews and focusPasswordInput, because both dereference the
        // injected view fields, which stay null until then.
        ButterKnife.bind(this);
        initViews();
        focusPasswordInput();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page statistics need onPause and onResume to be reported in pairs.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
