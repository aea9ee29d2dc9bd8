/*
 * Wires the ten views of one recorded-video row into the fields of a CustomVideoItemViewHolder and
 * later clears them again. The constructor looks each view up by id under the given source view
 * and writes it straight into the holder, and unbind drops those references. A binding is meant to
 * be used once: the constructor first, then at most one unbind.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

  public class RecordVideoActivity$CustomVideoItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private RecordVideoActivity.CustomVideoItemViewHolder target;

  @UiThread
  public RecordVideoActivity$CustomVideoItemViewHolder_ViewBinding(RecordVideoActivity.CustomVideoItemViewHolder target, View source) {
    this.target = target;

    // The required lookup throws an exception naming the field when the layout lacks that id, so a
    // layout missing any of these views cannot yield a half-bound holder.
    target.item_record_video_content_layout = Utils.findRequiredViewAsType(source, R.id.item_record_video_content_layout, "field 'item_record_video_content_layout'", RelativeLayout.class);
    target.item_record_video_duration = Utils.findRequiredViewAsType(source, R.id.item_record_video_duration, "field 'item_record_video_duration'", TextView.class);
    target.item_record_video_checker = Utils.findRequiredViewAsType(source, R.id.item_record_video_checker, "field 'item_record_video_checker'", CheckBox.class);
    target.item_record_video_letter = Utils.findRequiredViewAsType(source, R.id.item_record_video_letter, "field 'item_record_video_letter'", TextView.class);
    target.item_record_video_title = Utils.findRequiredViewAsType(source, R.id.item_record_video_title, "field 'item_record_video_title'", TextView.class);
    target.item_record_video_time = Utils.findRequiredViewAsType(source, R.id.item_record_video_time, "field 'item_record_video_time'", TextView.class);
    target.item_record_video_album = Utils.findRequiredViewAsType(source, R.id.item_record_video_album, "field 'item_record_video_album'", ImageView.class);
    // The three divider views are plain View fields, so no type cast is requested for them.
    target.item_record_video_div_01 = Utils.findRequiredView(source, R.id.item_record_video_div_01, "field 'item_record_video_div_01'");
    target.item_record_video_div_02 = Utils.findRequiredView(source, R.id.item_record_video_div_02, "field 'item_record_video_div_02'");
    target.item_record_video_div_03 = Utils.findRequiredView(source, R.id.item_record_video_div_03, "field 'item_record_video_div_03'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordVideoActivity.CustomVideoItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_record_video_content_layout = null;
    target.item_record_video_duration = null;
    target.item_record_video_checker = null;
    target.item_record_video_letter = null;
    target.item_record_video_title = null;
    target.item_record_video_time = null;
    target.item_record_video_album = null;
    target.item_record_video_div_01 = null;
    target.item_record_video_div_02 = null;
    target.item_record_video_div_03 = null;
  }
}
