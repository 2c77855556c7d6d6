/*
 * Binds the fragment_dialog_notification layout, a RelativeLayout root holding a cancel image and
 * three text views, to final public fields. inflate creates the tree and hands it to bind. bind
 * checks that each of the four ids resolves below the root before calling the private constructor.
 * Any missing view aborts with a NullPointerException that carries the resource name of that id.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentDialogNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView timeDialogTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentDialogNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull TextView timeDialogTitle, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.timeDialogTitle = timeDialogTitle;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root, not parent. That root
    // is what bind casts and stores.
    View root = inflater.inflate(R.layout.fragment_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: img_cancel, time_dialog_title, tv_msg, tv_title. The first null
    // breaks out, and later views are not searched.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.time_dialog_title;
      TextView timeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentDialogNotificationBinding((RelativeLayout) rootView, imgCancel,
          timeDialogTitle, tvMsg, tvTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null. It is turned into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
