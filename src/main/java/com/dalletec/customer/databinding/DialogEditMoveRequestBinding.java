/*
 * Binds the edit-move-request dialog layout, a RelativeLayout root with a detail button and a
 * cancel image, checking both ids in bind before building the holder.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class DialogEditMoveRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViewDetail;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Private, so the only route to an instance is bind, called directly or through inflate.
   */
  private DialogEditMoveRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnViewDetail, @NonNull ImageView imgCancel) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMoveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMoveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the dialog's own root even when a parent is given;
    // attaching happens only in the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_move_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMoveRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // btn_view_detail is checked first, so if both ids are absent the error names it rather than
    // img_cancel.
    missingId: {
      id = R.id.btn_view_detail;
      Button btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      return new DialogEditMoveRequestBinding((RelativeLayout) rootView, btnViewDetail, imgCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
