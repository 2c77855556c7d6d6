/*
 * Binds the helper-profile screen under a CoordinatorLayout root. inflate builds
 * activity_helper_profile, and bind looks up an invoice LinearLayout, two text views and a
 * CardView and keeps them in final fields. If any of the four is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityHelperProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a LinearLayout rather than a Button; the binding only stores it, so any click handling
   * is set up by callers.
   */
  @NonNull
  public final LinearLayout btnInvoice;

  @NonNull
  public final TextView editLabel;

  /**
   * Typed as CardView, so the layout element with id edit_move_request must be a CardView or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final CardView editMoveRequest;

  @NonNull
  public final TextView viewDetail;

  private ActivityHelperProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnInvoice, @NonNull TextView editLabel,
      @NonNull CardView editMoveRequest, @NonNull TextView viewDetail) {
    this.rootView = rootView;
    this.btnInvoice = btnInvoice;
    this.editLabel = editLabel;
    this.editMoveRequest = editMoveRequest;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done explicitly below, so the returned root is always
    // the inflated layout, not parent.
    View root = inflater.inflate(R.layout.activity_helper_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_invoice;
      LinearLayout btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.edit_label;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.edit_move_request;
      CardView editMoveRequest = ViewBindings.findChildViewById(rootView, id);
      if (editMoveRequest == null) {
        break missingId;
      }

      id = R.id.view_detail;
      TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // The CoordinatorLayout cast matches the declared root type; a different root element would
      // throw ClassCastException here.
      return new ActivityHelperProfileBinding((CoordinatorLayout) rootView, btnInvoice, editLabel,
          editMoveRequest, viewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
