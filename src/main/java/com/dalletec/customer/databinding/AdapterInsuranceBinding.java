/*
 * Binds the views of the adapter_insurance layout to typed fields, so code that fills the layout
 * reaches its two buttons and three texts without repeated lookups. Both inflate methods build the
 * view tree and end in bind, and a caller with an already inflated view calls bind directly. bind
 * checks every required child before it builds an instance, so a returned binding never has a
 * missing view. Its fields never change afterwards.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterInsuranceBinding implements ViewBinding {
  /**
   * Same view object that was handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton decrementBtn;

  @NonNull
  public final ImageButton incrementBtn;

  @NonNull
  public final TextView insurancePriceCount;

  @NonNull
  public final TextView isItemAssemble;

  @NonNull
  public final TextView itemName;

  private AdapterInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton decrementBtn, @NonNull ImageButton incrementBtn,
      @NonNull TextView insurancePriceCount, @NonNull TextView isItemAssemble,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.decrementBtn = decrementBtn;
    this.incrementBtn = incrementBtn;
    this.insurancePriceCount = insurancePriceCount;
    this.isItemAssemble = isItemAssemble;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the root's layout attributes resolve against it, and false keeps inflate
    // returning the layout's own root instead of parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.adapter_insurance, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInsuranceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.decrement_btn;
      ImageButton decrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.increment_btn;
      ImageButton incrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementBtn == null) {
        break missingId;
      }

      id = R.id.insurance_price_count;
      TextView insurancePriceCount = ViewBindings.findChildViewById(rootView, id);
      if (insurancePriceCount == null) {
        break missingId;
      }

      id = R.id.is_item_assemble;
      TextView isItemAssemble = ViewBindings.findChildViewById(rootView, id);
      if (isItemAssemble == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new AdapterInsuranceBinding((RelativeLayout) rootView, decrementBtn, incrementBtn,
          insurancePriceCount, isItemAssemble, itemName);
    }
    // id still holds the lookup that failed. If decrement_btn is found but increment_btn is not,
    // the message names increment_btn and the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
