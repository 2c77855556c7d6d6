/*
 * Binds the layout_edit_move_price_alert tree, whose root must be a RelativeLayout, to an
 * ImageView, a Button and two TextViews. The inflate overloads build the tree and pass it to bind.
 * bind looks up btn_cancel, btn_submit, dialog_message and time_dialog_title in that order and
 * throws on the first that is absent. The ids match those in LayoutAddMoreItemBinding, but the
 * view types differ: btnCancel is an ImageView and btnSubmit a Button. Code moved between the two
 * bindings must therefore change its types.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class LayoutEditMovePriceAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView here, while the same id is bound as a TextView in LayoutAddMoreItemBinding; each
   * binding searches only its own tree.
   */
  @NonNull
  public final ImageView btnCancel;

  /**
   * A Button here; a view of another class under btn_submit makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView timeDialogTitle;

  /**
   * Private; bind calls it only after all four lookups have returned views.
   */
  private LayoutEditMovePriceAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancel, @NonNull Button btnSubmit, @NonNull TextView dialogMessage,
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
  public static LayoutEditMovePriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditMovePriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so that the new root, not the parent, is returned
    // and bound.
    View root = inflater.inflate(R.layout.layout_edit_move_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditMovePriceAlertBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so the found view is cast to ImageView on assignment; a
      // TextView under btn_cancel here would throw ClassCastException, not break to the error
      // path.
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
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

      // The RelativeLayout cast runs only after all four lookups succeed.
      return new LayoutEditMovePriceAlertBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          dialogMessage, timeDialogTitle);
    }
    // For example, a missing btn_submit leaves id at R.id.btn_submit, and the message ends in
    // id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
