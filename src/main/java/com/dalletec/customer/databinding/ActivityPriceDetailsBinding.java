/*
 * Holds typed references to the views of the activity_price_details layout, so callers reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id in a fixed order and only then calls the private constructor. A
 * binding therefore exists only when every lookup succeeded, and each public field stays set and
 * unchanged for the binding's life. The root is kept privately and handed out by getRoot with its
 * concrete RelativeLayout type.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

/**
 * Implements ViewBinding so code that works with any binding can ask it for its root view through
 * getRoot.
 */
public final class ActivityPriceDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor. bind throws before
   * construction if any view is absent, so none of these fields is null on a built binding.
   */
  @NonNull
  public final Button applyPromocode;

  @NonNull
  public final TextView assembleCheckboxTxt;

  @NonNull
  public final TextView assembleNote;

  @NonNull
  public final CheckBox assemblyCheckbox;

  @NonNull
  public final CardView cardviewBaseCharge;

  @NonNull
  public final RelativeLayout checkout;

  /**
   * Typed as TextView, so in bind the view under checkout_btn only has to be a TextView; a Button
   * would also qualify because Button extends TextView.
   */
  @NonNull
  public final TextView checkoutBtn;

  @NonNull
  public final RelativeLayout checkoutBtnLayout;

  @NonNull
  public final RecyclerView checkoutItemRecyclerview;

  @NonNull
  public final TextView checkoutPrice;

  @NonNull
  public final Button clearPromo;

  @NonNull
  public final CardView discountLayout;

  @NonNull
  public final TextView dropoffTxt;

  @NonNull
  public final CardView estimatedHourLayout;

  @NonNull
  public final TextView estimatedHoursCharge;

  @NonNull
  public final TextView estimatedHoursDetail;

  @NonNull
  public final TextView hoursChargeTxt;

  @NonNull
  public final ImageView iconDateTime;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final CheckBox insuranceCheckbox;

  @NonNull
  public final RelativeLayout insuranceCheckboxLayout;

  @NonNull
  public final LinearLayout linearAssembly;

  @NonNull
  public final LinearLayout linearDropAddress;

  @NonNull
  public final LinearLayout linearHoursCharge;

  @NonNull
  public final LinearLayout linearPickupAddress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pickupTxt;

  @NonNull
  public final RelativeLayout priceHoldInfo;

  @NonNull
  public final TextView priceHoldTxt;

  /**
   * Holds a nested binding for the toolbar rather than a View. bind wraps the view found under
   * price_toolbar with ToolbarLayoutBinding.bind, and the toolbar's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding priceToolbar;

  @NonNull
  public final RelativeLayout promoCodeLayout;

  @NonNull
  public final EditText promocodeTxt;

  @NonNull
  public final RelativeLayout relativeTimeDetails;

  @NonNull
  public final TextView selectedService;

  @NonNull
  public final TextView serviceCharge;

  @NonNull
  public final TextView serviceChargeDetails;

  @NonNull
  public final TextView serviceChargeTxt;

  @NonNull
  public final TextView serviceDiscount;

  @NonNull
  public final TextView serviceDiscountDetails;

  @NonNull
  public final CardView serviceDiscountLayout;

  @NonNull
  public final TextView serviceDiscountTxt;

  @NonNull
  public final CardView serviceLayout;

  @NonNull
  public final TextView textEditRequest;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView totalItemsQuantity;

  @NonNull
  public final TextView tvBaseCharge;

  @NonNull
  public final TextView tvMovetypeName;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDropLocation;

  @NonNull
  public final TextView txtHelpingService;

  @NonNull
  public final TextView txtPickupLocation;

  @NonNull
  public final TextView txtPromoDiscount;

  @NonNull
  public final TextView txtTimeAvailability;

  @NonNull
  public final TextView txtTimeDate;

  /**
   * Private, so the only way to get an instance is through bind, which runs the required-view
   * checks first. The constructor checks nothing itself and stores each argument in the field of
   * the same name. Its parameter order must match the argument order in bind exactly: many
   * neighbouring parameters share a type such as TextView, so a swap would still compile but wire
   * the wrong view to a field.
   */
  private ActivityPriceDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button applyPromocode,
      @NonNull TextView assembleCheckboxTxt, @NonNull TextView assembleNote,
      @NonNull CheckBox assemblyCheckbox, @NonNull CardView cardviewBaseCharge,
      @NonNull RelativeLayout checkout, @NonNull TextView checkoutBtn,
      @NonNull RelativeLayout checkoutBtnLayout, @NonNull RecyclerView checkoutItemRecyclerview,
      @NonNull TextView checkoutPrice, @NonNull Button clearPromo,
      @NonNull CardView discountLayout, @NonNull TextView dropoffTxt,
      @NonNull CardView estimatedHourLayout, @NonNull TextView estimatedHoursCharge,
      @NonNull TextView estimatedHoursDetail, @NonNull TextView hoursChargeTxt,
      @NonNull ImageView iconDateTime, @NonNull ImageView imgInfo, @NonNull CheckBox insuranceCheckbox,
      @NonNull RelativeLayout insuranceCheckboxLayout, @NonNull LinearLayout linearAssembly,
      @NonNull LinearLayout linearDropAddress, @NonNull LinearLayout linearHoursCharge,
      @NonNull LinearLayout linearPickupAddress, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pickupTxt, @NonNull RelativeLayout priceHoldInfo,
      @NonNull TextView priceHoldTxt, @NonNull ToolbarLayoutBinding priceToolbar,
      @NonNull RelativeLayout promoCodeLayout, @NonNull EditText promocodeTxt,
      @NonNull RelativeLayout relativeTimeDetails, @NonNull TextView selectedService,
      @NonNull TextView serviceCharge, @NonNull TextView serviceChargeDetails,
      @NonNull TextView serviceChargeTxt, @NonNull TextView serviceDiscount,
      @NonNull TextView serviceDiscountDetails, @NonNull CardView serviceDiscountLayout,
      @NonNull TextView serviceDiscountTxt, @NonNull CardView serviceLayout,
      @NonNull TextView textEditRequest, @NonNull LinearLayout total,
      @NonNull TextView totalItemsQuantity, @NonNull TextView tvBaseCharge,
      @NonNull TextView tvMovetypeName, @NonNull TextView txtDistance,
      @NonNull TextView txtDropLocation, @NonNull TextView txtHelpingService,
      @NonNull TextView txtPickupLocation, @NonNull TextView txtPromoDiscount,
      @NonNull TextView txtTimeAvailability, @NonNull TextView txtTimeDate) {
    this.rootView = rootView;
    this.applyPromocode = applyPromocode;
    this.assembleCheckboxTxt = assembleCheckboxTxt;
    this.assembleNote = assembleNote;
    this.assemblyCheckbox = assemblyCheckbox;
    this.cardviewBaseCharge = cardviewBaseCharge;
    this.checkout = checkout;
    this.checkoutBtn = checkoutBtn;
    this.checkoutBtnLayout = checkoutBtnLayout;
    this.checkoutItemRecyclerview = checkoutItemRecyclerview;
    this.checkoutPrice = checkoutPrice;
    this.clearPromo = clearPromo;
    this.discountLayout = discountLayout;
    this.dropoffTxt = dropoffTxt;
    this.estimatedHourLayout = estimatedHourLayout;
    this.estimatedHoursCharge = estimatedHoursCharge;
    this.estimatedHoursDetail = estimatedHoursDetail;
    this.hoursChargeTxt = hoursChargeTxt;
    this.iconDateTime = iconDateTime;
    this.imgInfo = imgInfo;
    this.insuranceCheckbox = insuranceCheckbox;
    this.insuranceCheckboxLayout = insuranceCheckboxLayout;
    this.linearAssembly = linearAssembly;
    this.linearDropAddress = linearDropAddress;
    this.linearHoursCharge = linearHoursCharge;
    this.linearPickupAddress = linearPickupAddress;
    this.nestedScrollView = nestedScrollView;
    this.pickupTxt = pickupTxt;
    this.priceHoldInfo = priceHoldInfo;
    this.priceHoldTxt = priceHoldTxt;
    this.priceToolbar = priceToolbar;
    this.promoCodeLayout = promoCodeLayout;
    this.promocodeTxt = promocodeTxt;
    this.relativeTimeDetails = relativeTimeDetails;
    this.selectedService = selectedService;
    this.serviceCharge = serviceCharge;
    this.serviceChargeDetails = serviceChargeDetails;
    this.serviceChargeTxt = serviceChargeTxt;
    this.serviceDiscount = serviceDiscount;
    this.serviceDiscountDetails = serviceDiscountDetails;
    this.serviceDiscountLayout = serviceDiscountLayout;
    this.serviceDiscountTxt = serviceDiscountTxt;
    this.serviceLayout = serviceLayout;
    this.textEditRequest = textEditRequest;
    this.total = total;
    this.totalItemsQuantity = totalItemsQuantity;
    this.tvBaseCharge = tvBaseCharge;
    this.tvMovetypeName = tvMovetypeName;
    this.txtDistance = txtDistance;
    this.txtDropLocation = txtDropLocation;
    this.txtHelpingService = txtHelpingService;
    this.txtPickupLocation = txtPickupLocation;
    this.txtPromoDiscount = txtPromoDiscount;
    this.txtTimeAvailability = txtTimeAvailability;
    this.txtTimeDate = txtTimeDate;
  }

  /**
   * Returns the root passed to bind. The RelativeLayout return type narrows ViewBinding's View, so
   * callers can use RelativeLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's
    // layout_ attributes therefore do not become LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_price_details and binds it. When parent is non-null, the inflater uses it to
   * create the root's layout params even though it is not asked to attach.
   */
  @NonNull
  public static ActivityPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching, LayoutInflater returns the parent instead
    // of the new view, and bind must receive the layout's own root so it can cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_price_details, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
    // throws NullPointerException at addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing view surfaces from inflate as the
    // NullPointerException built at the end of bind.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and returns a binding only when all are found.
   * The lookups run in a fixed order, and the first one that returns null breaks out of the
   * labelled block with id still set to that view's id. The code after the block then turns that
   * id into a resource name and throws. rootView must itself be a RelativeLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityPriceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block is the single exit for every failure. A break skips all later lookups and
    // the return and lands on the throw below. On success, control never reaches the code after
    // the block because the block ends in a return.
    missingId: {
      id = R.id.apply_promocode;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // the view under this id has an unrelated class, for example a plain TextView where a Button
      // is expected, the assignment throws ClassCastException instead of taking the null path.
      Button applyPromocode = ViewBindings.findChildViewById(rootView, id);
      if (applyPromocode == null) {
        break missingId;
      }

      id = R.id.assemble_checkbox_txt;
      TextView assembleCheckboxTxt = ViewBindings.findChildViewById(rootView, id);
      if (assembleCheckboxTxt == null) {
        break missingId;
      }

      id = R.id.assemble_note;
      TextView assembleNote = ViewBindings.findChildViewById(rootView, id);
      if (assembleNote == null) {
        break missingId;
      }

      id = R.id.assembly_checkbox;
      CheckBox assemblyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (assemblyCheckbox == null) {
        break missingId;
      }

      // The type rule applies to every lookup: the class declared on the left must be the class of
      // the view under that id in the layout, or one of its superclasses.
      id = R.id.cardviewBaseCharge;
      CardView cardviewBaseCharge = ViewBindings.findChildViewById(rootView, id);
      if (cardviewBaseCharge == null) {
        break missingId;
      }

      // Each id is looked up in rootView's views independently of the ones before it. Finding
      // checkout does not narrow the search for checkout_btn or checkout_btn_layout.
      id = R.id.checkout;
      RelativeLayout checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      TextView checkoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.checkout_btn_layout;
      RelativeLayout checkoutBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtnLayout == null) {
        break missingId;
      }

      id = R.id.checkout_item_recyclerview;
      RecyclerView checkoutItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.checkout_price;
      TextView checkoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPrice == null) {
        break missingId;
      }

      id = R.id.clear_promo;
      Button clearPromo = ViewBindings.findChildViewById(rootView, id);
      if (clearPromo == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      CardView discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.dropoff_txt;
      TextView dropoffTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropoffTxt == null) {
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

      id = R.id.icon_date_time;
      ImageView iconDateTime = ViewBindings.findChildViewById(rootView, id);
      if (iconDateTime == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // A failure here reports insurance_checkbox even if insurance_checkbox_layout is also
      // absent. Only the first missing id in this order is ever named.
      id = R.id.insurance_checkbox;
      CheckBox insuranceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckbox == null) {
        break missingId;
      }

      id = R.id.insurance_checkbox_layout;
      RelativeLayout insuranceCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.linear_assembly;
      LinearLayout linearAssembly = ViewBindings.findChildViewById(rootView, id);
      if (linearAssembly == null) {
        break missingId;
      }

      id = R.id.linear_drop_address;
      LinearLayout linearDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearDropAddress == null) {
        break missingId;
      }

      id = R.id.linear_hours_charge;
      LinearLayout linearHoursCharge = ViewBindings.findChildViewById(rootView, id);
      if (linearHoursCharge == null) {
        break missingId;
      }

      id = R.id.linear_pickup_address;
      LinearLayout linearPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearPickupAddress == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pickup_txt;
      TextView pickupTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupTxt == null) {
        break missingId;
      }

      id = R.id.price_hold_info;
      RelativeLayout priceHoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceHoldInfo == null) {
        break missingId;
      }

      id = R.id.price_hold_txt;
      TextView priceHoldTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceHoldTxt == null) {
        break missingId;
      }

      id = R.id.price_toolbar;
      // Fetched as a plain View because its concrete class is not needed here. Only its presence
      // is checked before it is handed to ToolbarLayoutBinding.bind.
      View priceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (priceToolbar == null) {
        break missingId;
      }
      // The nested bind runs immediately after the toolbar lookup and before all remaining
      // lookups. Anything it raises therefore comes ahead of the checks on later views such as
      // promo_code_layout. If a later lookup fails, this nested binding is discarded along with
      // the other locals.
      ToolbarLayoutBinding binding_priceToolbar = ToolbarLayoutBinding.bind(priceToolbar);

      id = R.id.promo_code_layout;
      RelativeLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.promocode_txt;
      // Declared as EditText, so the view under promocode_txt must be an EditText or a subclass of
      // it; a plain TextView there would fail the assignment cast.
      EditText promocodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (promocodeTxt == null) {
        break missingId;
      }

      id = R.id.relative_time_details;
      RelativeLayout relativeTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeTimeDetails == null) {
        break missingId;
      }

      id = R.id.selected_service;
      TextView selectedService = ViewBindings.findChildViewById(rootView, id);
      if (selectedService == null) {
        break missingId;
      }

      id = R.id.service_charge;
      TextView serviceCharge = ViewBindings.findChildViewById(rootView, id);
      if (serviceCharge == null) {
        break missingId;
      }

      id = R.id.service_charge_details;
      TextView serviceChargeDetails = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeDetails == null) {
        break missingId;
      }

      id = R.id.service_charge_txt;
      TextView serviceChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTxt == null) {
        break missingId;
      }

      id = R.id.service_discount;
      TextView serviceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (serviceDiscount == null) {
        break missingId;
      }

      id = R.id.service_discount_details;
      TextView serviceDiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (serviceDiscountDetails == null) {
        break missingId;
      }

      id = R.id.service_discount_layout;
      CardView serviceDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceDiscountLayout == null) {
        break missingId;
      }

      id = R.id.service_discount_txt;
      TextView serviceDiscountTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceDiscountTxt == null) {
        break missingId;
      }

      id = R.id.service_layout;
      CardView serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.text_edit_request;
      TextView textEditRequest = ViewBindings.findChildViewById(rootView, id);
      if (textEditRequest == null) {
        break missingId;
      }

      // The id total must name a LinearLayout in this layout. The same type-matching rule as every
      // other lookup applies.
      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_items_quantity;
      TextView totalItemsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsQuantity == null) {
        break missingId;
      }

      id = R.id.tvBaseCharge;
      TextView tvBaseCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCharge == null) {
        break missingId;
      }

      id = R.id.tvMovetypeName;
      TextView tvMovetypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovetypeName == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_drop_location;
      TextView txtDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtDropLocation == null) {
        break missingId;
      }

      id = R.id.txt_helping_service;
      TextView txtHelpingService = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpingService == null) {
        break missingId;
      }

      id = R.id.txt_pickup_location;
      TextView txtPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupLocation == null) {
        break missingId;
      }

      id = R.id.txt_promo_discount;
      TextView txtPromoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoDiscount == null) {
        break missingId;
      }

      id = R.id.txt_time_availability;
      TextView txtTimeAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAvailability == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control fall through to the
      // constructor call. Adding another required view therefore means adding a lookup in this
      // block, a constructor parameter and a field, each in matching positions.
      id = R.id.txt_time_date;
      TextView txtTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDate == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout. The arguments follow the
      // constructor's parameter order, with binding_priceToolbar passed in place of the raw
      // toolbar View.
      return new ActivityPriceDetailsBinding((RelativeLayout) rootView, applyPromocode,
          assembleCheckboxTxt, assembleNote, assemblyCheckbox, cardviewBaseCharge, checkout,
          checkoutBtn, checkoutBtnLayout, checkoutItemRecyclerview, checkoutPrice, clearPromo,
          discountLayout, dropoffTxt, estimatedHourLayout, estimatedHoursCharge,
          estimatedHoursDetail, hoursChargeTxt, iconDateTime, imgInfo, insuranceCheckbox,
          insuranceCheckboxLayout, linearAssembly, linearDropAddress, linearHoursCharge,
          linearPickupAddress, nestedScrollView, pickupTxt, priceHoldInfo, priceHoldTxt,
          binding_priceToolbar, promoCodeLayout, promocodeTxt, relativeTimeDetails, selectedService,
          serviceCharge, serviceChargeDetails, serviceChargeTxt, serviceDiscount,
          serviceDiscountDetails, serviceDiscountLayout, serviceDiscountTxt, serviceLayout,
          textEditRequest, total, totalItemsQuantity, tvBaseCharge, tvMovetypeName, txtDistance,
          txtDropLocation, txtHelpingService, txtPickupLocation, txtPromoDiscount,
          txtTimeAvailability, txtTimeDate);
    }
    // Example: if every view up to price_hold_txt is found but price_toolbar is absent, id still
    // holds R.id.price_toolbar. getResourceName then gives a name of the form
    // package:id/price_toolbar, and the message reads Missing required view with ID: followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return of bind and of both inflate overloads true. A caller
    // that must tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
