/*
 * Lets a signed-in user change their password. On commit it reads three fields, checks them in a
 * fixed order, and sends them to one of two server calls chosen by a boolean in the starting
 * intent. The offline path calls resetPassword and, on success code 1, saves the returned token
 * and user info before closing; the normal path calls changePassword and only closes. Both paths
 * subscribe on the io scheduler, deliver on the main thread, add their disposable to the shared
 * disposables collection, and drive the same loading dialog and toasts.
 */
package com.yf.xw.views.activitys.account;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

import api.ApiFactory;
import api.CollectionApi;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 修改密码
 * 	  离线修改密码（isOffLineMode = true）与普通修改密码使用不同的接口
 */
public class AccountChangePasswordActivity extends BaseActivity {

	@BindView(R.id.account_change_password_title)
	UniversalTitleLayout mTitleLayout;
	@BindView(R.id.account_change_password_container)
	View mContainerLayout;

	@BindView(R.id.account_change_password_old)
	EditText mInputPasswordOld;
	@BindView(R.id.account_change_password_input)
	EditText mInputPasswordOnce;
	@BindView(R.id.account_change_password_input_confirm)
	EditText mInputPasswordTwice;
	@BindView(R.id.account_change_password_commit)
	TextView mBtnCommit;

	private boolean isOffLineMode = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_change_password);
		// Binding must come before initViews, which uses mTitleLayout and mBtnCommit, and before
		// readIntentExtras, which shows the keyboard on mInputPasswordOld.
		ButterKnife.bind(this);

		initViews();
		readIntentExtras();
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

	@OnClick(R.id.account_change_password_container)
	public void onBlankClick(View v) {
		hideKeyBoardIfNecessary(mContainerLayout);
	}

	public void doCommit(View v) {
		antiShake(v);

		String oldPassword = mInputPasswordOld.getText().toString();
		String pw = mInputPasswordOnce.getText().toString();
		String rePw = mInputPasswordTwice.getText().toString();
		// Nothing is sent unless validation passes; the mode flag set by readIntentExtras then
		// picks the endpoint, and it defaults to the normal changePassword call.
		if (validateInputs(oldPassword, pw, rePw)) {
			hideKeyBoardIfNecessary(mContainerLayout);

			if (isOffLineMode) {
				changePasswordOffLine(oldPassword, pw);
			} else {
				changePassword(oldPassword, pw);
			}
		}
	}

	private void readIntentExtras() {
		// Focus and keyboard go to the old password field even when no extras are present, because
		// this runs before the early return.
		showKeyBoard(mInputPasswordOld);

		Intent intent = getIntent();
		// Without the outer "request.key.bundle" extra, or without the inner mode key,
		// isOffLineMode stays false.
		if (intent == null || !intent.hasExtra("request.key.bundle")) {
			return;
		}

		Bundle bundle = intent.getBundleExtra("request.key.bundle");
		if (bundle != null && bundle.containsKey("request.mode.off.line.change.password")) {
			isOffLineMode = bundle.getBoolean("request.mode.off.line.change.password", false);
		}
	}

	private void initViews() {
		// Every focus change anywhere in the window's view tree is passed to FocusChangeLogger.
		mTitleLayout.getViewTreeObserver().addOnGlobalFocusChangeListener(new FocusChangeLogger());
		setupTitle();
	}

	private void setupTitle() {
		mTitleLayout.setTitle("修改密码");
		mTitleLayout.setLeftBtnClickListener(new BaseActivity.BackClickListener(mBtnCommit));
		mTitleLayout.setLeftBtnDrawable(R.drawable.selector_icon_setting_back);
		// Passing null removes any right-button click handler from the title bar.
		mTitleLayout.setRightBtnClickListener(null);
	}

	/**
	 * Stops at the first failure, each with its own toast, in this order: non-blank old password,
	 * the base-class checkPasswordValid (this method shows no toast for that case), an exact match
	 * of both new entries, then old and new differing after trimming. For example, old "abc123 "
	 * and new "abc123" are rejected as identical.
	 */
	private boolean validateInputs(String original, String pw, String rePw) {
		if (original == null || original.trim().length() <= 0) {
			showToast("原始密码输入不能为空");
			return false;
		}

		if (!checkPasswordValid(pw)) {
			return false;
		}

		// This comparison is untrimmed, so "abc123" and "abc123 " count as a mismatch.
		if (!pw.equals(rePw)) {
			showToast("两次密码输入不一致");
			return false;
		}

		if (original.trim().equals(pw.trim())) {
			showToast("新旧密码不能一致");
			return false;
		}

		return true;
	}


	/**
	 * 离线修改密码，密码长度需在6到30个字符之间
	 */
	private void changePasswordOffLine(String oldpw, final String pw) {

		// Length is measured in bytes of the platform default charset, which is UTF-8 on Android,
		// so each Chinese character counts as three. For example, "密码" is 6 bytes and passes the
		// minimum, while eleven such characters (33 bytes) exceed 30.
		byte[] bytes = pw.getBytes();

		if (bytes == null || bytes.length < 6) {

			ToastUtils2.getInstance(getActivityContext())
					.makeText(getActivityContext(),"密码最少不能少于6个字符",Toast.LENGTH_SHORT)
					.show();

			return;
		}
		if (bytes.length > 30) {

			ToastUtils2.getInstance(getActivityContext())
					.makeText(getActivityContext(),"密码最多不能多于30个字符",Toast.LENGTH_SHORT)
					.show();

			return;
		}

		// Unlike changePassword, a missing API or observable shows a failure toast here.
		CollectionApi mCollectionApi = ApiFactory.create(CollectionApi.class);
		if (mCollectionApi == null) {
			showToast("密码修改失败");
			return;
		}
		Observable<LoginResult> observable = mCollectionApi.resetPassword(oldpw, pw);
		if (observable == null) {
			showToast("密码修改失败");
			return;
		}
		showLoading("正在修改密码...");
		observable.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<LoginResult>() {

					@Override
					public void onSubscribe(Disposable d) {
						// Keeps the subscription in the base class's disposables collection
						// alongside the others.
						disposables.add(d);
					}

					@Override
					public void onNext(LoginResult result) {
						dismissLoading();
						// A null result only hides the loading dialog; no toast is shown.
						if (result == null) {
							return;
						}

						int code = result.getCode();
						// Token-expiry and general error codes go to base-class handlers first; if
						// either reports the code handled, this callback stops there.
						if (handleTokenExpired(code) || handleErrorCode(code)) {
							return;
						}

						// Any code other than 1 is a failure. The server message is shown, or a
						// default failure text when the message is null or blank.
						if (code != 1) {
							String msg = result.getMsg();
							if (handleErrorCode(code)) {
								return;
							}
							if (msg == null || msg.trim().length() == 0) {
								msg = "密码修改失败";
							}
							showToast(msg);
							return;
						}

						// A blank token leaves the stored "pref.token" untouched. A non-null user
						// info replaces the logged-in user in AppContext before the activity
						// finishes.
						String token = result.getToken();
						if (token != null && token.trim().length() > 0) {
							BaseApplication.putString("pref.token", token);
						}
						UserInfo userInfo = result.getUserInfo();
						if (userInfo != null) {
							AppContext.getInstance().login(userInfo);
						}

						showToast("密码修改成功");
						finish();
					}

					@Override
					public void onError(Throwable e) {
						// Errors end with a generic failure toast, and the activity stays open
						// with the inputs in place.
						dismissLoading();
						showToast("密码修改失败");
					}

					@Override
					public void onComplete() {
						dismissLoading();
					}
				});
	}

	/**
	 * 请求修改密码
	 */
	public void changePassword(String oldpw, String pw) {

		// A missing API or observable returns silently, with no loading dialog and no toast.
		CollectionApi mCollectionApi = ApiFactory.create(CollectionApi.class);
		if (mCollectionApi == null) {
			return;
		}
		Observable<SimpleResult> observable = mCollectionApi.changePassword(oldpw, pw);

		if (observable == null) {
			return;
		}

		showLoading("正在修改密码...");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<SimpleResult>() {

				@Override
				public void onSubscribe(Disposable d) {
					disposables.add(d);
				}

				@Override
				public void onNext(SimpleResult simpleResult) {
					dismissLoading();
					if (simpleResult == null) {
						return;
					}

					int code = simpleResult.getCode();
					if (handleTokenExpired(code) || handleErrorCode(code)) {
						return;
					}

					if (code != 1) {
						String msg = simpleResult.getMsg();
						if (handleErrorCode(code)) {
							return;
						}
						if (msg == null || msg.trim().length() == 0) {
							msg = "密码修改失败";
						}
						showToast(msg);
						return;
					}

					// Success only shows a toast and finishes; no token or user data is updated on
					// this path.
					showToast("密码修改成功");
					finish();
				}

				@Override
				public void onError(Throwable e) {
					dismissLoading();
					showToast("密码修改失败");
				}

				@Override
				public void onComplete() {
					dismissLoading();
				}
			});
	}

	private class FocusChangeLogger implements ViewTreeObserver.OnGlobalFocusChangeListener {
		@Override
		public void onGlobalFocusChanged(View oldFocus, View newFocus) {
			// Logs the old and new focused views at error level on each global focus change.
			Log.e(getClass().getName(), String.format("the current focus is %s, the next focus is %s", oldFocus, newFocus));
		}
	}
}
