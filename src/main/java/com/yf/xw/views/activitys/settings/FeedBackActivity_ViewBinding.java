/*
 * Wires FeedBackActivity's twelve view fields to the inflated layout and routes clicks on three of
 * them to selectOrPreview, deleteReferenceImg and commit. Nine fields are found by id and type.
 * Each of the three clickable views is found once and used both as the field, through castView,
 * and as the view that holds the listener. Those three are also kept in fields here, so unbind can
 * remove their listeners after it has nulled the target's fields. unbind throws on a second call
 * because the first call clears the target reference.
 */
package com.yf.xw.views.activitys.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomScrollView;
import com.yf.xw.widgets.UniversalTitleLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Kept only so unbind can detach the listener, since the target's own field is nulled before
   * that.
   */
  private View referenceImgView;

  private View referenceDeleteView;

  private View commitBtnView;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.activity_feed_back_v16_title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.activity_feedback_scroll_layout, "field 'mScrollLayout'", CustomScrollView.class);
    target.mRadioLayout = Utils.findRequiredViewAsType(source, R.id.activity_feedback_toprightlayout, "field 'mRadioLayout'", RadioGroup.class);
    target.mRadioButton01 = Utils.findRequiredViewAsType(source, R.id.activity_feedback_radio_tv1, "field 'mRadioButton01'", RadioButton.class);
    target.mRadioButton02 = Utils.findRequiredViewAsType(source, R.id.activity_feedback_radio_tv2, "field 'mRadioButton02'", RadioButton.class);
    target.mRadioButton03 = Utils.findRequiredViewAsType(source, R.id.activity_feedback_radio_tv3, "field 'mRadioButton03'", RadioButton.class);
    target.mContactInput = Utils.findRequiredViewAsType(source, R.id.activity_feedback_email_et, "field 'mContactInput'", EditText.class);
    target.mAdviceInput = Utils.findRequiredViewAsType(source, R.id.activity_feedback_chat_et, "field 'mAdviceInput'", EditText.class);
    target.mWordsCount = Utils.findRequiredViewAsType(source, R.id.activity_feedback_words_count, "field 'mWordsCount'", TextView.class);
    // The description names both the field and the method, and it appears in the exception thrown
    // when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.activity_feedback_attach, "field 'mReferenceImg' and method 'selectOrPreview'");
    // castView throws if the view found is not an ImageView, naming the field.
    target.mReferenceImg = Utils.castView(view, R.id.activity_feedback_attach, "field 'mReferenceImg'", ImageView.class);
    referenceImgView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOrPreview(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_attach_selectable, "field 'mReferenceDelete' and method 'deleteReferenceImg'");
    target.mReferenceDelete = Utils.castView(view, R.id.activity_feedback_attach_selectable, "field 'mReferenceDelete'", ImageView.class);
    referenceDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteReferenceImg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_feedback_commit, "field 'mCommitBtn' and method 'commit'");
    target.mCommitBtn = Utils.castView(view, R.id.activity_feedback_commit, "field 'mCommitBtn'", Button.class);
    commitBtnView = view;
    // Two taps on commit in the same frame call commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLayout = null;
    target.mScrollLayout = null;
    target.mRadioLayout = null;
    target.mRadioButton01 = null;
    target.mRadioButton02 = null;
    target.mRadioButton03 = null;
    target.mContactInput = null;
    target.mAdviceInput = null;
    target.mWordsCount = null;
    target.mReferenceImg = null;
    target.mReferenceDelete = null;
    target.mCommitBtn = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    referenceImgView.setOnClickListener(null);
    referenceImgView = null;
    referenceDeleteView.setOnClickListener(null);
    referenceDeleteView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
