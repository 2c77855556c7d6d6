/*
 * Binds the payment dialog layout, rooted in a RelativeLayout, to five typed child references: a
 * back image, two text views, a LinearLayout and a button. inflate produces the view tree and
 * delegates to bind. bind finds each child by id in declaration order and either constructs the
 * binding or throws, naming the first missing id.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentPaymentDdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView paymentDetailsTxt;

  @NonNull
  public final TextView paymentHelpText;

  @NonNull
  public final LinearLayout paymentIcons;

  @NonNull
  public final Button selectPaymentMethod;

  /**
   * Private; bind is its only caller and supplies views already checked for null.
   */
  private FragmentPaymentDdialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView paymentDetailsTxt, @NonNull TextView paymentHelpText,
      @NonNull LinearLayout paymentIcons, @NonNull Button selectPaymentMethod) {
    this.rootView = rootView;
    this.back = back;
    this.paymentDetailsTxt = paymentDetailsTxt;
    this.paymentHelpText = paymentHelpText;
    this.paymentIcons = paymentIcons;
    this.selectPaymentMethod = selectPaymentMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root, which bind needs;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payment_ddialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDdialogBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup jumps past the constructor to the error path, with id left at
    // the view that failed; lookups after it do not run.
    missingId: {
      // R.id.back and R.id.payment_details_txt are also looked up by the card-input dialog
      // binding; each lookup searches only under this rootView, so the same id in another layout
      // does not interfere.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.payment_details_txt;
      TextView paymentDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTxt == null) {
        break missingId;
      }

      id = R.id.payment_help_text;
      TextView paymentHelpText = ViewBindings.findChildViewById(rootView, id);
      if (paymentHelpText == null) {
        break missingId;
      }

      id = R.id.payment_icons;
      LinearLayout paymentIcons = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcons == null) {
        break missingId;
      }

      id = R.id.select_payment_method;
      Button selectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethod == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root class throws
      // ClassCastException.
      return new FragmentPaymentDdialogBinding((RelativeLayout) rootView, back, paymentDetailsTxt,
          paymentHelpText, paymentIcons, selectPaymentMethod);
    }
    // getResourceName yields the readable package:type/entry form used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
