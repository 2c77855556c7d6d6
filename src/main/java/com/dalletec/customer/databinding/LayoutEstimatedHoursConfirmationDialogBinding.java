/*
 * Gives typed access to the four TextViews of the estimated-hours confirmation dialog layout under
 * a RelativeLayout root. Both inflate overloads lead into bind. bind looks up every view once and
 * then either builds the binding or throws, so a built instance never holds a null field and
 * getRoot returns the same RelativeLayout that bind received.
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

public final class LayoutEstimatedHoursConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView timeDialogTitle;

  private LayoutEstimatedHoursConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull TextView dialogMessage,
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
  public static LayoutEstimatedHoursConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimatedHoursConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give root suitable LayoutParams. Attaching by hand below
    // keeps root, not parent, as the view that gets bound. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_estimated_hours_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimatedHoursConfirmationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, checked in
    // the order cancel, submit, message, title.
    missingId: {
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

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutEstimatedHoursConfirmationDialogBinding((RelativeLayout) rootView, btnCancel,
          btnSubmit, dialogMessage, timeDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a layout that lacks btn_submit, the message ends in id/btn_submit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
