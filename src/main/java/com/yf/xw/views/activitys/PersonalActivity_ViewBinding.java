/*
 * Binds the views of a PersonalActivity layout into the activity's fields, and routes taps on the
 * user photo to goUserInfoModify. The constructor looks each view up by id in source with required
 * lookups, so a missing view or one of the wrong type throws while binding, not later. The photo
 * view is also kept in a field so that unbind can detach its click listener. unbind works only
 * once: it nulls target, so a second call throws IllegalStateException.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * Kept only so that unbind can remove the click listener, since the activity's mUserPhoto field
   * is cleared before that happens.
   */
  private View userPhotoView;

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.mUserExperience = Utils.findRequiredViewAsType(source, R.id.user_experience, "field 'mUserExperience'", ImageView.class);
    target.mUserIdentity = Utils.findRequiredViewAsType(source, R.id.user_identity, "field 'mUserIdentity'", ImageView.class);
    target.mUserNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'mUserNickname'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.activity_personal_v16_title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    // The photo needs both a field and a click handler, so it is found once, cast separately, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.user_photo, "field 'mUserPhoto' and method 'goUserInfoModify'");
    target.mUserPhoto = Utils.castView(view, R.id.user_photo, "field 'mUserPhoto'", ImageView.class);
    userPhotoView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous tap has been
    // dispatched, so goUserInfoModify is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goUserInfoModify(v);
      }
    });
    target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'mUserLevel'", TextView.class);
    target.mCollectionCount = Utils.findRequiredViewAsType(source, R.id.collection_count, "field 'mCollectionCount'", TextView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCount'", TextView.class);
    target.mShareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'mShareCount'", TextView.class);
    target.mUserPoints = Utils.findRequiredViewAsType(source, R.id.user_points, "field 'mUserPoints'", TextView.class);
    target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", LinearLayout.class);
    target.mSignIcon = Utils.findRequiredViewAsType(source, R.id.sign_icon, "field 'mSignIcon'", ImageView.class);
    target.mSignState = Utils.findRequiredViewAsType(source, R.id.sign_state, "field 'mSignState'", TextView.class);
    target.mChangePasswordLayout = Utils.findRequiredViewAsType(source, R.id.change_password_layout, "field 'mChangePasswordLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled first, so a repeated unbind fails fast
    // instead of clearing fields twice.
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserExperience = null;
    target.mUserIdentity = null;
    target.mUserNickname = null;
    target.mTitleLayout = null;
    target.mUserPhoto = null;
    target.mUserLevel = null;
    target.mCollectionCount = null;
    target.mCommentCount = null;
    target.mShareCount = null;
    target.mUserPoints = null;
    target.mSignLayout = null;
    target.mSignIcon = null;
    target.mSignState = null;
    target.mChangePasswordLayout = null;

    // The anonymous listener captures target, so clearing it stops the photo view from holding the
    // activity alive.
    userPhotoView.setOnClickListener(null);
    userPhotoView = null;
  }
}
