/*
 * Holds typed references to the fifteen views of the activity_service_charge_details layout. The
 * inflate overloads create the tree and pass its root to bind. bind locates each view beneath that
 * root by ID, casts the root to LinearLayout and builds the object through the private
 * constructor. The views are three CardViews, ten TextViews and two LinearLayouts, all present
 * once an instance exists, so callers read these final fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityServiceChargeDetailsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here. bind casts to it without an instanceof test, so a layout
   * whose top element is another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAssemblyCharge;

  @NonNull
  public final CardView cvHoldAmount;

  @NonNull
  public final CardView cvInsurance;

  @NonNull
  public final TextView distanceCharge;

  @NonNull
  public final TextView dropoffStairsCharge;

  @NonNull
  public final TextView helpingServiceCharge;

  @NonNull
  public final TextView insurancePrice;

  @NonNull
  public final TextView pickupStairsCharge;

  @NonNull
  public final LinearLayout serviceChargeLayout;

  /**
   * Despite the name, this is a LinearLayout container, not a value; the amount texts are the
   * TextViews totalPrice and totalPriceTxt.
   */
  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTxt;

  @NonNull
  public final TextView tvAssemblyPrice;

  /**
   * Its ID, tvHelperServiceCharge, is camelCase, unlike most IDs in this layout. It is a separate
   * view from helping_service_charge, which binds helpingServiceCharge.
   */
  @NonNull
  public final TextView tvHelperServiceCharge;

  @NonNull
  public final TextView tvHoldPrice;

  /**
   * Parameter order must line up with the call in bind. With ten TextViews among the parameters,
   * swapping two arguments would still compile and bind the wrong text fields.
   */
  private ActivityServiceChargeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAssemblyCharge, @NonNull CardView cvHoldAmount,
      @NonNull CardView cvInsurance, @NonNull TextView distanceCharge,
      @NonNull TextView dropoffStairsCharge, @NonNull TextView helpingServiceCharge,
      @NonNull TextView insurancePrice, @NonNull TextView pickupStairsCharge,
      @NonNull LinearLayout serviceChargeLayout, @NonNull LinearLayout total,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceTxt,
      @NonNull TextView tvAssemblyPrice, @NonNull TextView tvHelperServiceCharge,
      @NonNull TextView tvHoldPrice) {
    this.rootView = rootView;
    this.cvAssemblyCharge = cvAssemblyCharge;
    this.cvHoldAmount = cvHoldAmount;
    this.cvInsurance = cvInsurance;
    this.distanceCharge = distanceCharge;
    this.dropoffStairsCharge = dropoffStairsCharge;
    this.helpingServiceCharge = helpingServiceCharge;
    this.insurancePrice = insurancePrice;
    this.pickupStairsCharge = pickupStairsCharge;
    this.serviceChargeLayout = serviceChargeLayout;
    this.total = total;
    this.totalPrice = totalPrice;
    this.totalPriceTxt = totalPriceTxt;
    this.tvAssemblyPrice = tvAssemblyPrice;
    this.tvHelperServiceCharge = tvHelperServiceCharge;
    this.tvHoldPrice = tvHoldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityServiceChargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams from
    // the root's layout_ attributes without adding the root. Adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_service_charge_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    // If a view is missing, bind throws even though the root may already have been added to parent
    // above.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other means, provided rootView is a LinearLayout with all
   * fifteen IDs somewhere beneath it.
   */
  @NonNull
  public static ActivityServiceChargeDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. If cv_assembly_charge and tv_hold_price are both absent,
      // only cv_assembly_charge is reported.
      id = R.id.cv_assembly_charge;
      CardView cvAssemblyCharge = ViewBindings.findChildViewById(rootView, R.id.cv_assembly_charge);
      if (cvAssemblyCharge == null) {
        break missingId;
      }

      id = R.id.cv_hold_amount;
      CardView cvHoldAmount = ViewBindings.findChildViewById(rootView, R.id.cv_hold_amount);
      if (cvHoldAmount == null) {
        break missingId;
      }

      id = R.id.cv_insurance;
      CardView cvInsurance = ViewBindings.findChildViewById(rootView, R.id.cv_insurance);
      if (cvInsurance == null) {
        break missingId;
      }

      id = R.id.distance_charge;
      TextView distanceCharge = ViewBindings.findChildViewById(rootView, R.id.distance_charge);
      if (distanceCharge == null) {
        break missingId;
      }

      id = R.id.dropoff_stairs_charge;
      TextView dropoffStairsCharge = ViewBindings.findChildViewById(rootView, R.id.dropoff_stairs_charge);
      if (dropoffStairsCharge == null) {
        break missingId;
      }

      id = R.id.helping_service_charge;
      TextView helpingServiceCharge = ViewBindings.findChildViewById(rootView, R.id.helping_service_charge);
      if (helpingServiceCharge == null) {
        break missingId;
      }

      id = R.id.insurance_price;
      TextView insurancePrice = ViewBindings.findChildViewById(rootView, R.id.insurance_price);
      if (insurancePrice == null) {
        break missingId;
      }

      id = R.id.pickup_stairs_charge;
      TextView pickupStairsCharge = ViewBindings.findChildViewById(rootView, R.id.pickup_stairs_charge);
      if (pickupStairsCharge == null) {
        break missingId;
      }

      id = R.id.service_charge_layout;
      LinearLayout serviceChargeLayout = ViewBindings.findChildViewById(rootView, R.id.service_charge_layout);
      if (serviceChargeLayout == null) {
        break missingId;
      }

      // findChildViewById's result is assigned without a type check. A view under this ID that is
      // not a LinearLayout fails here with ClassCastException rather than the missing-view error.
      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, R.id.total);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, R.id.total_price);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_txt;
      TextView totalPriceTxt = ViewBindings.findChildViewById(rootView, R.id.total_price_txt);
      if (totalPriceTxt == null) {
        break missingId;
      }

      id = R.id.tv_assembly_price;
      TextView tvAssemblyPrice = ViewBindings.findChildViewById(rootView, R.id.tv_assembly_price);
      if (tvAssemblyPrice == null) {
        break missingId;
      }

      id = R.id.tvHelperServiceCharge;
      TextView tvHelperServiceCharge = ViewBindings.findChildViewById(rootView, R.id.tvHelperServiceCharge);
      if (tvHelperServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_hold_price;
      TextView tvHoldPrice = ViewBindings.findChildViewById(rootView, R.id.tv_hold_price);
      if (tvHoldPrice == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above breaks out on null.
      return new ActivityServiceChargeDetailsBinding((LinearLayout) rootView, cvAssemblyCharge,
          cvHoldAmount, cvInsurance, distanceCharge, dropoffStairsCharge, helpingServiceCharge,
          insurancePrice, pickupStairsCharge, serviceChargeLayout, total, totalPrice, totalPriceTxt,
          tvAssemblyPrice, tvHelperServiceCharge, tvHoldPrice);
    }
    // id still holds the last ID tried, which is the one found missing. A missing cv_insurance,
    // for example, yields a message ending in :id/cv_insurance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
