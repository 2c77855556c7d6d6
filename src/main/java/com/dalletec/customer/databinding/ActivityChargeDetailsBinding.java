/*
 * Gives the charge-details screen typed, non-null references to its views, so callers can use its
 * text fields, cards, item list and progress bar without doing their own id lookups. Both inflate
 * overloads inflate R.layout.activity_charge_details and hand the root to bind. bind resolves
 * nineteen child views by id in a fixed order and builds the instance through the private
 * constructor. If any id is absent, lookup stops and no binding is returned, so a binding that
 * comes back always has every field set. The root must be a RelativeLayout, because bind casts it.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

/**
 * Instances never change once built: every view reference is final and is set once by the
 * constructor, and only bind calls that constructor.
 */
public final class ActivityChargeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView additionalCharge;

  @NonNull
  public final CardView additionalLayout;

  @NonNull
  public final CardView cardviewBaseCharge;

  @NonNull
  public final LinearLayout chargeLayout;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final CardView discountLayout;

  @NonNull
  public final CardView estimatedHourLayout;

  @NonNull
  public final TextView estimatedHoursCharge;

  @NonNull
  public final TextView estimatedHoursDetail;

  @NonNull
  public final TextView hoursChargeTxt;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RecyclerView itemsCostRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promocodeDiscount;

  @NonNull
  public final CardView promocodeDiscountLayout;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTxt;

  @NonNull
  public final TextView tvBaseCharge;

  /**
   * The constructor is private so that a binding can only come from bind, which has already
   * checked that every argument was found.
   */
  private ActivityChargeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView additionalCharge, @NonNull CardView additionalLayout,
      @NonNull CardView cardviewBaseCharge, @NonNull LinearLayout chargeLayout,
      @NonNull TextView discountAmount, @NonNull CardView discountLayout,
      @NonNull CardView estimatedHourLayout, @NonNull TextView estimatedHoursCharge,
      @NonNull TextView estimatedHoursDetail, @NonNull TextView hoursChargeTxt,
      @NonNull ImageView imgInfo, @NonNull RecyclerView itemsCostRecyclerview,
      @NonNull ProgressBar progressBar, @NonNull TextView promocodeDiscount,
      @NonNull CardView promocodeDiscountLayout, @NonNull LinearLayout total,
      @NonNull TextView totalPrice, @NonNull TextView totalPriceTxt, @NonNull TextView tvBaseCharge) {
    this.rootView = rootView;
    this.additionalCharge = additionalCharge;
    this.additionalLayout = additionalLayout;
    this.cardviewBaseCharge = cardviewBaseCharge;
    this.chargeLayout = chargeLayout;
    this.discountAmount = discountAmount;
    this.discountLayout = discountLayout;
    this.estimatedHourLayout = estimatedHourLayout;
    this.estimatedHoursCharge = estimatedHoursCharge;
    this.estimatedHoursDetail = estimatedHoursDetail;
    this.hoursChargeTxt = hoursChargeTxt;
    this.imgInfo = imgInfo;
    this.itemsCostRecyclerview = itemsCostRecyclerview;
    this.progressBar = progressBar;
    this.promocodeDiscount = promocodeDiscount;
    this.promocodeDiscountLayout = promocodeDiscountLayout;
    this.total = total;
    this.totalPrice = totalPrice;
    this.totalPriceTxt = totalPriceTxt;
    this.tvBaseCharge = tvBaseCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be generated, but passes false for attach and
    // adds the view by hand only when asked. With attachToParent true, parent must be non-null, or
    // the addView call throws.
    View root = inflater.inflate(R.layout.activity_charge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one built by inflate, as long as that tree holds
   * every id looked up below.
   */
  @NonNull
  public static ActivityChargeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it. The return
    // inside runs only when all nineteen lookups succeed.
    missingId: {
      // The lookup order decides which id the error names: if both additional_charge and total are
      // absent, the message reports additional_charge, since the block is left at the first
      // failure.
      id = R.id.additional_charge;
      TextView additionalCharge = ViewBindings.findChildViewById(rootView, id);
      if (additionalCharge == null) {
        break missingId;
      }

      id = R.id.additional_layout;
      CardView additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.cardviewBaseCharge;
      CardView cardviewBaseCharge = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBaseCharge == null) {
        break missingId;
      }

      id = R.id.charge_layout;
      LinearLayout chargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeLayout == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      CardView discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.estimated_hour_layout;
      CardView estimatedHourLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedHourLayout == null) {
        break missingId;
      }

      id = R.id.estimated_hours_charge;
      TextView estimatedHoursCharge = ViewBindings.findChildViewById(rootView, id);
      if (estimatedHoursCharge == null) {
        break missingId;
      }

      id = R.id.estimated_hours_detail;
      TextView estimatedHoursDetail = ViewBindings.findChildViewById(rootView, id);
      if (estimatedHoursDetail == null) {
        break missingId;
      }

      id = R.id.hours_charge_txt;
      TextView hoursChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (hoursChargeTxt == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.items_cost_recyclerview;
      RecyclerView itemsCostRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemsCostRecyclerview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promocode_discount;
      TextView promocodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDiscount == null) {
        break missingId;
      }

      id = R.id.promocode_discount_layout;
      CardView promocodeDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeDiscountLayout == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_txt;
      TextView totalPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTxt == null) {
        break missingId;
      }

      id = R.id.tvBaseCharge;
      TextView tvBaseCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCharge == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ActivityChargeDetailsBinding((RelativeLayout) rootView, additionalCharge,
          additionalLayout, cardviewBaseCharge, chargeLayout, discountAmount, discountLayout,
          estimatedHourLayout, estimatedHoursCharge, estimatedHoursDetail, hoursChargeTxt, imgInfo,
          itemsCostRecyclerview, progressBar, promocodeDiscount, promocodeDiscountLayout, total,
          totalPrice, totalPriceTxt, tvBaseCharge);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
