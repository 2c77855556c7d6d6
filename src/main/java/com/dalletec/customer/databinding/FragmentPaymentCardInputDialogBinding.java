/*
 * Holds references into the inflated card-payment dialog layout, whose root is a RelativeLayout.
 * Besides plain Android views, it includes a Stripe CardMultilineWidget and GooglePayButton.
 * inflate builds the view tree and passes its root to bind, which resolves seven children by id in
 * a fixed order and throws, naming the first one it cannot find. The constructor is private, so
 * every instance comes out of bind with all fields filled.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.view.CardMultilineWidget;

public final class FragmentPaymentCardInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Stripe's multi-line card entry view; the binding only keeps the reference and configures
   * nothing on it.
   */
  @NonNull
  public final CardMultilineWidget cardInputWidget;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * Comes from Stripe's paymentsheet UI package but is looked up like any other view, so its id
   * must exist in this layout or bind fails.
   */
  @NonNull
  public final GooglePayButton googlePayButton;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView paymentDetailsTxt;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPaymentCardInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull CardMultilineWidget cardInputWidget,
      @NonNull LinearLayout cardLayout, @NonNull GooglePayButton googlePayButton,
      @NonNull Button payButton, @NonNull TextView paymentDetailsTxt,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.back = back;
    this.cardInputWidget = cardInputWidget;
    this.cardLayout = cardLayout;
    this.googlePayButton = googlePayButton;
    this.payButton = payButton;
    this.paymentDetailsTxt = paymentDetailsTxt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; attaching is left to the next step so the inflater
    // returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_payment_card_input_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, leaving id set to the failing resource. If
    // back and cardInputWidget are found but card_layout is not, the message names card_layout and
    // the remaining four lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // An R.id constant exists if any layout declares that id, so the code can compile while this
      // layout lacks it; that case reaches the error path at runtime.
      id = R.id.cardInputWidget;
      CardMultilineWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.google_pay_button;
      GooglePayButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_details_txt;
      TextView paymentDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTxt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPaymentCardInputDialogBinding((RelativeLayout) rootView, back,
          cardInputWidget, cardLayout, googlePayButton, payButton, paymentDetailsTxt, progressBar);
    }
    // Converts the failing numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
