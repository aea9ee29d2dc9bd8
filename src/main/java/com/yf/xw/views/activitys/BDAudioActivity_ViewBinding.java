/*
 * Binds the BDAudioActivity layout's views to its fields and sends taps on the audio button to its
 * onClick, which starts a new recognition. All six fields are found by id in the source view, and
 * a missing view or one of the wrong type fails at bind time. The button view is kept so that
 * unbind can detach its listener. unbind clears the fields and may run only once.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class BDAudioActivity_ViewBinding implements Unbinder {
  private BDAudioActivity target;

  private View viewAudioBtn;

  @UiThread
  public BDAudioActivity_ViewBinding(final BDAudioActivity target, View source) {
    this.target = target;

    View view;
    target.mCenterCircle = Utils.findRequiredViewAsType(source, R.id.center_iv, "field 'mCenterCircle'", ImageView.class);
    target.mBottomCircle = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomCircle'", ImageView.class);
    target.mResultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'mResultText'", TextView.class);
    target.mDefaultText = Utils.findRequiredViewAsType(source, R.id.default_text, "field 'mDefaultText'", TextView.class);
    target.mDefaultText2 = Utils.findRequiredViewAsType(source, R.id.default_text2, "field 'mDefaultText2'", TextView.class);
    // The button is found once and used for both its field and its click listener, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.audio_btn, "field 'mAudioBtn' and method 'onClick'");
    target.mAudioBtn = Utils.castView(view, R.id.audio_btn, "field 'mAudioBtn'", ImageView.class);
    viewAudioBtn = view;
    // Debounced, so a quick double tap does not restart listening twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BDAudioActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCenterCircle = null;
    target.mBottomCircle = null;
    target.mResultText = null;
    target.mDefaultText = null;
    target.mDefaultText2 = null;
    target.mAudioBtn = null;

    // Removing the listener means the button no longer refers to the activity through the
    // anonymous listener.
    viewAudioBtn.setOnClickListener(null);
    viewAudioBtn = null;
  }
}
