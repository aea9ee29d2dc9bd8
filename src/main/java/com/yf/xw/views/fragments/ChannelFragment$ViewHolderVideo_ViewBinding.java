/*
 * Adds the play-button image fg_home_item_play to the shared row binding for
 * ChannelFragment.ViewHolderVideo. As with the other row bindings, super binds the shared views
 * first, and unbind() clears mPlayImg before delegating to super.unbind().
 */
package com.yf.xw.views.fragments;

import com.yf.xw.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ChannelFragment$ViewHolderVideo_ViewBinding extends ChannelFragment$BaseViewHolder_ViewBinding {
  private ChannelFragment.ViewHolderVideo target;

  @UiThread
  public ChannelFragment$ViewHolderVideo_ViewBinding(ChannelFragment.ViewHolderVideo target,
      View source) {
    super(target, source);

    this.target = target;

    // The row layout must contain fg_home_item_play as an ImageView, or construction throws.
    target.mPlayImg = Utils.findRequiredViewAsType(source, R.id.fg_home_item_play, "field 'mPlayImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChannelFragment.ViewHolderVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayImg = null;

    super.unbind();
  }
}
