/*
 * Shows the signed-in account's login type and bound phone number, and routes to phone binding,
 * password setup or logout. refreshView reads the user from AppContext on create, and again after
 * AccountSwitchActivity returns RESULT_OK for request code 531. The logout button picks one of
 * three centered RequestWindow dialogs depending on whether a phone is bound and a password is
 * set. Each dialog's logout choice calls the logout API, then clears the local session and opens
 * MainActivity whatever the server replies.
 */
package com.yf.xw.views.activitys.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.SimpleResult;
import com.yf.xw.common.AppContext;
import com.video.utils.StringUtils;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.pops.BasePopupWindow;
import com.yf.xw.views.pops.RequestWindow;
import com.yf.xw.widgets.UniversalTitleLayout;

import api.ApiFactory;
import api.CollectionApi;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import theme.ThemeHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 账号管理
 *
 */
public class AccountManagerActivity extends BaseActivity {

  @BindView(R.id.account_manager_title)
  UniversalTitleLayout mTitleLayout;
  @BindView(R.id.account_manager_login_type)
  TextView mLoginTypeHint;
  @BindView(R.id.account_manager_mobile)
  TextView mMobileInput;
  @BindView(R.id.account_manager_btn_commit)
  TextView mCommitBtn;

  /**
   * Tags the AccountSwitchActivity launch from addOrSwitch so onActivityResult can recognize its
   * reply.
   */
  private final int requestCode = 531;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_manager);

    bindViews();

    refreshView();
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

  public void onBlankClick(View v) {
    hideKeyBoardIfNecessary(mLoginTypeHint);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for this request code is passed on as this activity's own RESULT_OK. The
    // view is then re-read so a newly bound phone appears masked.
    if (requestCode == this.requestCode && resultCode == RESULT_OK) {
      setResult(RESULT_OK);

      refreshView();
    }
  }

  private void refreshView() {
    // Making the hint label focusable and giving it focus keeps focus off the phone field when the
    // screen opens or refreshes.
    mLoginTypeHint.setFocusable(true);
    mLoginTypeHint.setFocusableInTouchMode(true);
    mLoginTypeHint.requestFocus();

    AppContext appContext = AppContext.getInstance();
    UserInfo userInfo = appContext.getUserInfo();
    // Without a signed-in user, the label and phone field are left as they are.
    if (userInfo == null) {
      return;
    }

    String mobile = userInfo.getMobile();
    boolean hasInitMobile = mobile != null && mobile.trim().length() > 0;
    if (hasInitMobile) {
      mMobileInput.setTextColor(Color.parseColor("#FF727272"));
    }
    // Characters at indexes 3 to 6 are masked, so "13812345678" shows as "138****5678".
    mMobileInput.setText(hasInitMobile ? (new StringBuilder(mobile).replace(3, 7, "****")) : "");
    mCommitBtn.setText(hasInitMobile ? "变更手机" : "添加");

    // A bound number is read-only; an empty field stays editable and gets the keyboard below for
    // entering a new number.
    mMobileInput.setFocusableInTouchMode(!hasInitMobile);
    mMobileInput.setFocusable(!hasInitMobile);
    mMobileInput.setEnabled(!hasInitMobile);

    updateLoginTypeHint(userInfo);
    if (!hasInitMobile) {
      showKeyBoard(mMobileInput);
    }
  }

  private void bindViews() {
    ButterKnife.bind(this);
    setupTitle();
  }

  private void setupTitle() {
    mTitleLayout.setTitle("账号管理");
    mTitleLayout.setLeftBtnDrawable(R.drawable.selector_icon_setting_back);
    mTitleLayout.setLeftBtnClickListener(new BackClickListener(mCommitBtn));
  }

  /**
   * Returns true without checking the field when no user is signed in or a phone is already bound;
   * in the latter case the field holds the masked number shown by refreshView.
   */
  private boolean validateMobileInput() {
    AppContext appContext = AppContext.getInstance();
    UserInfo userInfo = appContext.getUserInfo();
    if (userInfo == null) {
      // ignore, should login to exec this
      return true;
    }

    String mobile = userInfo.getMobile();
    if (mobile != null && mobile.trim().length() > 0) {
      // mobile has bind
      return true;
    }

    // For an unbound account the entered text must be non-blank and pass StringUtils.isPhone, each
    // failure with its own toast.
    mobile = mMobileInput.getText().toString();
    if (mobile == null || mobile.trim().length() <=0) {
      showToast("手机号码输入不能为空");
      return false;
    }

    if (!StringUtils.isPhone(mobile)) {
      showToast("请输入正确的手机号码");
      return false;
    }

    return true;
  }

  private void cancelAccount() {
    CollectionApi mCollectionApi = ApiFactory.create(CollectionApi.class);
    if (mCollectionApi == null) {
      return;
    }
    // Calls the server logout endpoint; a null API or observable returns before the loading dialog
    // appears.
    Observable<SimpleResult> observable = mCollectionApi.logout();

    if (observable == null) {
      return;
    }

    showLoading("正在注销账户...");
    observable.subscribeOn(Schedulers.io())
	          .observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<SimpleResult>() {

						// This subscription is not added to disposables, and onNext ignores the
						// response body.
						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onNext(SimpleResult result) {

						}

						@Override
						public void onError(Throwable e) {
							// Errors and normal completion take the same path: the session is
							// cleared through AppContext.logout and MainActivity is started, so
							// the user is signed out locally even when the server call fails.
							dismissLoading();
							AppContext.getInstance()
									.logout();

							Intent i = new Intent(getActivityContext(), MainActivity.class);
							startActivity(i);
						}

						@Override
						public void onComplete() {
							dismissLoading();
							AppContext.getInstance()
									.logout();

							Intent i = new Intent(getActivityContext(), MainActivity.class);
							startActivity(i);
						}
					});

  }

  public void addOrSwitch(View v) {
    antiShake(v);

    if (validateMobileInput()) {
      hideKeyBoardIfNecessary(mLoginTypeHint);

      // go to input mobile
      Bundle bundle = new Bundle();
      // For a bound account this passes the masked text shown in the field, such as "138****5678",
      // under the key "mobile".
      bundle.putString("mobile", mMobileInput.getText().toString());
      Intent intent = new Intent(getActivityContext(), AccountSwitchActivity.class);
      intent.putExtra("bundle", bundle);
      // Started for result with requestCode, so a successful change refreshes this screen through
      // onActivityResult.
      startActivityForResult(intent, requestCode);
    }
  }

  public void loginOut(View v) {
    antiShake(v);

    AppContext appContext = AppContext.getInstance();
    UserInfo userInfo = appContext.getUserInfo();
    if (userInfo == null) {
      return;
    }

    String mobile = userInfo.getMobile();
    // Checks run in order: no bound phone leads to the bind prompt, a bound phone with
    // getHasPassword() == 0 leads to the set-password prompt, and otherwise the plain logout
    // confirmation is shown.
    if (mobile == null || mobile.trim().length() <= 0) {
      // mobile not bind
      showBindMobileDialog();
      return;
    }

    if (userInfo.getHasPassword() == 0) {
      // login type is mobile & mobile has not set password
      showSetPasswordDialog();
      return;
    }

    // mobile binded.
    showLogoutDialog();
  }

  /**
   * Picks the first matching login type: a null user or a non-blank phone gives the app's own
   * account, then the WeChat, QQ and Weibo bind flags equal to 1, in that order. The null-user
   * case sets type first, so the type == null short-circuit skips the later userInfo calls.
   */
  private void updateLoginTypeHint(UserInfo userInfo) {
    String type = null;
    if (userInfo == null) {
      type = "星闻账号";
    }
    if (type == null && userInfo.getMobile() != null && userInfo.getMobile().trim().length() > 0) {
      type = "星闻账号";
    }
    if (type == null && userInfo.getWechatBind() == 1) {
      type = "微信第三方";
    }
    if (type == null && userInfo.getQQBind() == 1) {
      type = "QQ第三方";
    }
    if (type == null && userInfo.getWeiboBind() == 1) {
      type = "微博第三方";
    }
    String hint = String.format("您已使用%s登录", type);
    SpannableString spannableString = new SpannableString(hint);
    int spanColor = ThemeHelper.getInstance(getActivityContext()).getColor(R.attr.ThemeAccentColour, Color.parseColor("#FF0080FD"));
    // The span runs from index 4 to length minus 2, which covers exactly the inserted type between
    // the four-character prefix and the two-character suffix; for "您已使用微信第三方登录" it colors "微信第三方".
    // The color is the theme's ThemeAccentColour, with #FF0080FD as the fallback.
    spannableString.setSpan(new ForegroundColorSpan(spanColor), 4,
                            spannableString.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    mLoginTypeHint.setText(spannableString);
  }

  private void showSetPasswordDialog() {
    // The left "取消" button is wired to LogoutListener, so declining to set a password logs the
    // user out.
    BasePopupWindow popupWindow = new RequestWindow.Builder(this)
      .setTitle("设置密码")
      .setLeftText("取消")
      .setLeftClickListener(new LogoutListener())
      .setRightText("设置")
      .setRightClickListener(new SetPasswordListener())
      .setMessage("设置密码能够提高账户安全，是否设置 ?")
      .build();
    if (popupWindow != null) {
      popupWindow.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
    }
  }

  private void showBindMobileDialog() {
    // As with the password prompt, "取消" logs out; this dialog alone also passes
    // setOutsideTouchable(false) to the builder.
    BasePopupWindow popupWindow = new RequestWindow.Builder(this)
      .setTitle("账号绑定")
      .setLeftText("取消")
      .setLeftClickListener(new LogoutListener())
      .setRightText("绑定")
      .setRightClickListener(new BindAccountListener())
	  .setOutsideTouchable(false)
      .setMessage("绑定手机能够提高账户安全，是否绑定 ?")
      .build();
    if (popupWindow != null) {
      popupWindow.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
    }
  }

  private void showLogoutDialog() {
    // Only the right button gets a listener, and it runs cancelAccount.
    BasePopupWindow popupWindow = new RequestWindow.Builder(this)
      .setTitle("账号退出")
      .setLeftText("取消")
      .setRightText("退出")
      .setRightClickListener(new LogoutListener())
	  .setMessage("是否确定退出当前账号 ?")
      .build();
    if (popupWindow != null) {
      popupWindow.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
    }
  }

  private class LogoutListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      cancelAccount();
    }
  }

  /**
   * Opens AccountSwitchActivity with "bind&exit" set to true. It is started normally rather than
   * for result, so onActivityResult does not refresh this screen afterwards.
   */
  private class BindAccountListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      Bundle bundle = new Bundle();
      bundle.putBoolean("bind&exit", true);

      Intent intent = new Intent(getActivityContext(), AccountSwitchActivity.class);
      intent.putExtra("bundle", bundle);
      startActivity(intent);
    }
  }

  private class SetPasswordListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
      // Opens AccountAppendPasswordActivity without expecting a result.
      Intent i = new Intent(getActivityContext(), AccountAppendPasswordActivity.class);
      startActivity(i);
    }
  }
}
