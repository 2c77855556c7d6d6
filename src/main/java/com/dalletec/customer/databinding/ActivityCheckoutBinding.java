/*
 * Binds the checkout layout and exposes a Stripe multiline card-entry widget, a Google Pay button
 * and a plain pay button as non-null fields. inflate inflates R.layout.activity_checkout and
 * passes the root to bind. bind finds the three views by id in order and throws a
 * NullPointerException naming the first one that is absent. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.view.CardMultilineWidget;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardMultilineWidget cardInputWidget;

  @NonNull
  public final GooglePayButton googlePayButton;

  @NonNull
  public final Button payButton;

  private ActivityCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardMultilineWidget cardInputWidget, @NonNull GooglePayButton googlePayButton,
      @NonNull Button payButton) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.googlePayButton = googlePayButton;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent. The view is added after inflation, not by
    // the inflater.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup result is assigned to typed locals, so the layout must declare these classes at
      // these ids. A view of another class at cardInputWidget or google_pay_button fails with a
      // ClassCastException, not with the missing-view message.
      id = R.id.cardInputWidget;
      CardMultilineWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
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

      // Reached only after all three lookups have found a view.
      return new ActivityCheckoutBinding((LinearLayout) rootView, cardInputWidget,
          googlePayButton, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
