/*
 * Binds the layout_add_more_item tree, whose root must be a RelativeLayout, to four TextView
 * fields. The inflate overloads build the tree and pass it to bind. bind looks up btn_cancel,
 * btn_submit, dialog_message and time_dialog_title in that order and throws on the first that is
 * absent. Both btn fields are TextViews here, so callers attach click handling to TextViews.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class LayoutAddMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not Button; the lookup in bind assigns the found view to this type, so a
   * view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView timeDialogTitle;

  /**
   * Private; bind calls it only when every lookup has returned a view.
   */
  private LayoutAddMoreItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull TextView dialogMessage,
      @NonNull TextView timeDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.dialogMessage = dialogMessage;
    this.timeDialogTitle = timeDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to the parent by hand, so that inflate hands back the new
    // root, not the parent.
    View root = inflater.inflate(R.layout.layout_add_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMoreItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      // R.id constants are shared by name across layouts, so btn_cancel here has the same int as
      // in other bindings; the search is limited to this tree, so only this layout's view is
      // found.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.time_dialog_title;
      TextView timeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeDialogTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type shows up only once all four
      // children are found.
      return new LayoutAddMoreItemBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          dialogMessage, timeDialogTitle);
    }
    // For example, if dialog_message is missing but both buttons exist, id is R.id.dialog_message
    // and the message ends in id/dialog_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
