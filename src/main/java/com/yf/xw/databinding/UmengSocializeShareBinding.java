/*
 * Binds the umeng_socialize_share layout to twelve typed fields covering the root, header, share
 * icons, title, message input and the cancel and send controls. The inflate overloads inflate the
 * layout and pass the root to bind. Bind casts the root, checks ten child ids in a fixed order and
 * calls the private constructor only when all are present. getRoot returns the root for display.
 * The first missing child makes bind throw with that id's resource name, so no field is ever null.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class UmengSocializeShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind passes the same cast root here and as contentLayout, so both fields
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView shareIconImage;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sendText;

  private UmengSocializeShareBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView shareIcon, @NonNull RelativeLayout shareLayout,
      @NonNull TextView titleText, @NonNull ImageView shareIconImage,
      @NonNull RelativeLayout inputLayout, @NonNull EditText messageInput,
      @NonNull RelativeLayout sendLayout, @NonNull TextView cancelText,
      @NonNull TextView sendText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.titleText = titleText;
    this.shareIconImage = shareIconImage;
    this.inputLayout = inputLayout;
    this.messageInput = messageInput;
    this.sendLayout = sendLayout;
    this.cancelText = cancelText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root suitable layout params. addView attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Casting the root first means a root that is not a RelativeLayout throws ClassCastException
      // before any child is looked up.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // headerLayout is found by title_layout, an id name that UmengSocializeOauthDialogBinding
      // also binds, to its titleLayout field.
      id = R.id.title_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_layout;
      RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.umeng_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // shareIcon (share_icon) and shareIconImage (share_content_icon) are two separate
      // ImageViews; both must exist.
      id = R.id.share_content_icon;
      ImageView shareIconImage = ViewBindings.findChildViewById(rootView, id);
      if (shareIconImage == null) {
        break missingId;
      }

      id = R.id.add_img_layout;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // messageInput is the only EditText in these bindings. It is resolved after add_img_layout,
      // so an error naming msg_input means all earlier views were found.
      id = R.id.msg_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.send_layout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.share_cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // sendText is taken from action_text and is the last lookup; reaching the constructor means
      // all ten ids resolved.
      id = R.id.action_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      return new UmengSocializeShareBinding((RelativeLayout) rootView, contentLayout, headerLayout,
          shareIcon, shareLayout, titleText, shareIconImage, inputLayout, messageInput,
          sendLayout, cancelText, sendText);
    }
    // Maps the id of the failed lookup to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
