/*
 * Shows the stored user's data and links to the account screens. `onResume` re-reads the user each
 * time the screen comes back, so changes made on a child screen appear on return. If the user is
 * no longer logged in, or no user is stored, the screen finishes instead of drawing. The `go…`
 * handlers each start one screen with no extras.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.video.utils.CircleCropTransform;
import com.yf.xw.R;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.common.AppContext;
import com.yf.xw.views.activitys.account.AccountBindActivity;
import com.yf.xw.views.activitys.account.AccountChangePasswordActivity;
import com.yf.xw.views.activitys.account.AccountManagerActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

/**
 * The logged-in user's page, opened from the menu's "account" and after a login: avatar, nickname,
 * level and points of the stored user, with the way to the profile editor, account management,
 * platform bindings, password change, my collections and the invitation code. It closes itself once
 * the user has logged out.
 */
public class PersonalActivity extends BaseActivity {
    ImageView mUserExperience;
    ImageView mUserIdentity;
    TextView mUserNickname;
    UniversalTitleLayout mTitleLayout;
    ImageView mUserPhoto;
    TextView mUserLevel;
    TextView mCollectionCount;
    TextView mCommentCount;
    TextView mShareCount;
    TextView mUserPoints;
    LinearLayout mSignLayout;
    ImageView mSignIcon;
    TextView mSignState;
    LinearLayout mChangePasswordLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        mTitleLayout.setTitle("个人中心");
        mTitleLayout.setLeftBtnDrawable(R.drawable.ic_back);
        // The back button uses `BackClickListener` with a null argument.
        mTitleLayout.setLeftBtnClickListener(new BackClickListener(null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        // Checked on every resume, so returning after a logout closes this screen.
        if (!AppContext.getInstance().isLoggedIn() || userInfo == null) {
            finish();
            return;
        }
        showUserInfo(userInfo);
    }

    private void showUserInfo(UserInfo userInfo) {
        String nickname = userInfo.getNickname();
        // A null, empty or blank nickname shows "游客".
        mUserNickname.setText(nickname == null || nickname.trim().length() <= 0 ? "游客" : nickname);
        String level = userInfo.getLevelName();
        mUserLevel.setText(level == null ? "" : level);
        String points = userInfo.getPoint();
        // Missing points and share counts show "0", not an empty field.
        mUserPoints.setText(points == null ? "0" : points);
        String shares = userInfo.getShareCount();
        mShareCount.setText(shares == null ? "0" : shares);
        // The password-change row appears only when `getHasPassword()` returns exactly 1.
        mChangePasswordLayout.setVisibility(userInfo.getHasPassword() == 1 ? View.VISIBLE : View.GONE);
        RequestOptions options = new RequestOptions().transform(new CircleCropTransform()).error(R.drawable.ic_user_photo_default);
        String avatar = userInfo.getAvatarMini();
        // A null or blank avatar url loads the default drawable. The cast to Object gives both
        // branches one type for `load`, and the error option shows the same drawable when the url
        // fails.
        Glide.with(this).load(avatar != null && avatar.trim().length() > 0 ? avatar : (Object) R.drawable.ic_user_photo_default)
                .apply(options).into(mUserPhoto);
    }

    public void goUserInfoModify(View view) {
        startActivity(new Intent(this, ModifyActivity.class));
    }

    public void goAccountManager(View view) {
        startActivity(new Intent(this, AccountManagerActivity.class));
    }

    public void goAccountBind(View view) {
        startActivity(new Intent(this, AccountBindActivity.class));
    }

    public void goChangePassword(View view) {
        startActivity(new Intent(this, AccountChangePasswordActivity.class));
    }

    public void goUserCollections(View view) {
        startActivity(new Intent(this, UserCollectionsActivity.class));
    }

    public void goInvitationCode(View view) {
        startActivity(new Intent(this, InvitationCodeActivity.class));
    }
}
