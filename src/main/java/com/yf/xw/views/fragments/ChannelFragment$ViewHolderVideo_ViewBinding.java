package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * Extends the base binding so the five shared views are bound by super before the extra lookup
 * below.
 */
public class ChannelFragment$ViewHolderVideo_ViewBinding extends ChannelFragment$BaseViewHolder_ViewBinding {
  @UiThread
  public ChannelFragment$ViewHolderVideo_ViewBinding(ChannelFragment.ViewHolderVideo target,
      View source) {
    super(target, source);

    // ViewHolderVideo has no field to receive this view
    ImageView playImg = Utils.findRequiredViewAsType(source, 2131296677, "field 'mPlayImg'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
