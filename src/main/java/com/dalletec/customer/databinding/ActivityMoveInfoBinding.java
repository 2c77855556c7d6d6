/*
 * Wraps the activity_move_info layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree from R.layout.activity_move_info,
 * optionally adds it to a parent, and hands the root to bind. bind finds each of the fifty child
 * views by ID in a fixed order and calls the private constructor only after all of them are found.
 * If any lookup fails, bind throws and no binding object is created, so a returned binding holds
 * every view. The root must be a LinearLayout, because bind casts it before construction.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * All references are final, so a binding stays tied to the views found at bind time; inflating the
 * layout again needs a new binding object.
 */
public final class ActivityMoveInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, and it is non-null
   * once construction succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is annotated nullable, but bind reaches the constructor only after all fifty
   * lookups returned non-null. A binding obtained through inflate or bind therefore holds no null
   * fields.
   */
  @Nullable
  public final CardView dropoffLocationDetails;

  @Nullable
  public final TextView dropoffLocationDetailsTxt;

  @Nullable
  public final TextView dropoffLocationPhotosTxt;

  @Nullable
  public final CardView dropoffPhotos;

  @Nullable
  public final RecyclerView dropoffPhotosRecyclerview;

  @Nullable
  public final TextView editAccept;

  @Nullable
  public final TextView editLabel;

  @Nullable
  public final CardView editMoveAcceptReject;

  @Nullable
  public final CardView editMoveRequest;

  @Nullable
  public final TextView editReject;

  @Nullable
  public final TextView fromPlaceholder;

  @Nullable
  public final CardView layoutService;

  @Nullable
  public final CardView layoutTitle;

  @Nullable
  public final LinearLayout layoutWorkingTime;

  @Nullable
  public final LinearLayout moveAddressDetails;

  @Nullable
  public final LinearLayout moveCreatedTime;

  @Nullable
  public final TextView moveDate;

  @Nullable
  public final TextView moveFromAddress;

  @Nullable
  public final ImageView moveFromIcon;

  @Nullable
  public final RecyclerView moveItemRecyclerview;

  @Nullable
  public final TextView moveItemsText;

  @Nullable
  public final LinearLayout moveScheduledTime;

  @Nullable
  public final TextView moveTime;

  @Nullable
  public final TextView moveToAddress;

  @Nullable
  public final ImageView moveToIcon;

  @Nullable
  public final TextView needDropoffElevators;

  @Nullable
  public final TextView needDropoffElevatorsValue;

  @Nullable
  public final TextView needDropoffStairs;

  @Nullable
  public final TextView needDropoffStairsValue;

  @Nullable
  public final TextView needPickupElevators;

  @Nullable
  public final TextView needPickupElevatorsValue;

  @Nullable
  public final TextView needPickupStairs;

  @Nullable
  public final TextView needPickupStairsValue;

  @Nullable
  public final NestedScrollView nestedScrollView;

  @Nullable
  public final TextView noDropoffPhotos;

  @Nullable
  public final TextView noPickupPhotos;

  @Nullable
  public final CardView pickupLocationDetails;

  @Nullable
  public final TextView pickupLocationDetailsTxt;

  @Nullable
  public final TextView pickupLocationPhotosTxt;

  @Nullable
  public final CardView pickupPhotos;

  @Nullable
  public final RecyclerView pickupPhotosRecyclerview;

  @Nullable
  public final RelativeLayout relativeTo;

  @Nullable
  public final TextView textDropoffService;

  @Nullable
  public final TextView textHelpingService;

  @Nullable
  public final TextView textScheduledTime;

  @Nullable
  public final TextView textWorkingDuration;

  @Nullable
  public final TextView toPlaceholder;

  @Nullable
  public final TextView txtMoveId;

  @Nullable
  public final TextView txtMoveStatus;

  @Nullable
  public final TextView viewDetail;

  /**
   * Private, so bind is the only way to create a binding. The parameter order must match the
   * argument list in bind's return statement. Most parameters share the TextView or CardView type,
   * so swapping two would still compile but would wire the wrong views to the fields.
   */
  private ActivityMoveInfoBinding(@NonNull LinearLayout rootView,
      @Nullable CardView dropoffLocationDetails, @Nullable TextView dropoffLocationDetailsTxt,
      @Nullable TextView dropoffLocationPhotosTxt, @Nullable CardView dropoffPhotos,
      @Nullable RecyclerView dropoffPhotosRecyclerview, @Nullable TextView editAccept,
      @Nullable TextView editLabel, @Nullable CardView editMoveAcceptReject,
      @Nullable CardView editMoveRequest, @Nullable TextView editReject,
      @Nullable TextView fromPlaceholder, @Nullable CardView layoutService,
      @Nullable CardView layoutTitle, @Nullable LinearLayout layoutWorkingTime,
      @Nullable LinearLayout moveAddressDetails, @Nullable LinearLayout moveCreatedTime,
      @Nullable TextView moveDate, @Nullable TextView moveFromAddress,
      @Nullable ImageView moveFromIcon, @Nullable RecyclerView moveItemRecyclerview,
      @Nullable TextView moveItemsText, @Nullable LinearLayout moveScheduledTime,
      @Nullable TextView moveTime, @Nullable TextView moveToAddress, @Nullable ImageView moveToIcon,
      @Nullable TextView needDropoffElevators, @Nullable TextView needDropoffElevatorsValue,
      @Nullable TextView needDropoffStairs, @Nullable TextView needDropoffStairsValue,
      @Nullable TextView needPickupElevators, @Nullable TextView needPickupElevatorsValue,
      @Nullable TextView needPickupStairs, @Nullable TextView needPickupStairsValue,
      @Nullable NestedScrollView nestedScrollView, @Nullable TextView noDropoffPhotos,
      @Nullable TextView noPickupPhotos, @Nullable CardView pickupLocationDetails,
      @Nullable TextView pickupLocationDetailsTxt, @Nullable TextView pickupLocationPhotosTxt,
      @Nullable CardView pickupPhotos, @Nullable RecyclerView pickupPhotosRecyclerview,
      @Nullable RelativeLayout relativeTo, @Nullable TextView textDropoffService,
      @Nullable TextView textHelpingService, @Nullable TextView textScheduledTime,
      @Nullable TextView textWorkingDuration, @Nullable TextView toPlaceholder,
      @Nullable TextView txtMoveId, @Nullable TextView txtMoveStatus,
      @Nullable TextView viewDetail) {
    // Stores each argument unchanged; the null checks have already happened in bind.
    this.rootView = rootView;
    this.dropoffLocationDetails = dropoffLocationDetails;
    this.dropoffLocationDetailsTxt = dropoffLocationDetailsTxt;
    this.dropoffLocationPhotosTxt = dropoffLocationPhotosTxt;
    this.dropoffPhotos = dropoffPhotos;
    this.dropoffPhotosRecyclerview = dropoffPhotosRecyclerview;
    this.editAccept = editAccept;
    this.editLabel = editLabel;
    this.editMoveAcceptReject = editMoveAcceptReject;
    this.editMoveRequest = editMoveRequest;
    this.editReject = editReject;
    this.fromPlaceholder = fromPlaceholder;
    this.layoutService = layoutService;
    this.layoutTitle = layoutTitle;
    this.layoutWorkingTime = layoutWorkingTime;
    this.moveAddressDetails = moveAddressDetails;
    this.moveCreatedTime = moveCreatedTime;
    this.moveDate = moveDate;
    this.moveFromAddress = moveFromAddress;
    this.moveFromIcon = moveFromIcon;
    this.moveItemRecyclerview = moveItemRecyclerview;
    this.moveItemsText = moveItemsText;
    this.moveScheduledTime = moveScheduledTime;
    this.moveTime = moveTime;
    this.moveToAddress = moveToAddress;
    this.moveToIcon = moveToIcon;
    this.needDropoffElevators = needDropoffElevators;
    this.needDropoffElevatorsValue = needDropoffElevatorsValue;
    this.needDropoffStairs = needDropoffStairs;
    this.needDropoffStairsValue = needDropoffStairsValue;
    this.needPickupElevators = needPickupElevators;
    this.needPickupElevatorsValue = needPickupElevatorsValue;
    this.needPickupStairs = needPickupStairs;
    this.needPickupStairsValue = needPickupStairsValue;
    this.nestedScrollView = nestedScrollView;
    this.noDropoffPhotos = noDropoffPhotos;
    this.noPickupPhotos = noPickupPhotos;
    this.pickupLocationDetails = pickupLocationDetails;
    this.pickupLocationDetailsTxt = pickupLocationDetailsTxt;
    this.pickupLocationPhotosTxt = pickupLocationPhotosTxt;
    this.pickupPhotos = pickupPhotos;
    this.pickupPhotosRecyclerview = pickupPhotosRecyclerview;
    this.relativeTo = relativeTo;
    this.textDropoffService = textDropoffService;
    this.textHelpingService = textHelpingService;
    this.textScheduledTime = textScheduledTime;
    this.textWorkingDuration = textWorkingDuration;
    this.toPlaceholder = toPlaceholder;
    this.txtMoveId = txtMoveId;
    this.txtMoveStatus = txtMoveStatus;
    this.viewDetail = viewDetail;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance on every call, the one that inflate
   * built or bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The inflated root gets no layout params from a container and is not
   * attached, so the caller must add it somewhere, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMoveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch in the
    // three-argument overload is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityMoveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params for the new root.
    // Attachment, when asked for, happens separately below, so the returned view is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_move_info, parent, false);
    // Adds the root as the last child of parent, using the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a LinearLayout and every
   * required ID is present beneath it. Otherwise it throws a NullPointerException naming the first
   * absent ID, or a ClassCastException from the cast at construction.
   */
  @NonNull
  public static ActivityMoveInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block used as a single failure exit. Each failed lookup breaks out with id still set
    // to the ID it just tried, so the code after the block can name it. The block's last statement
    // returns, so normal completion never falls through to the throw.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. For example, if both dropoff_photos and view_detail are absent, the
      // error names dropoff_photos.
      id = R.id.dropoff_location_details;
      // findChildViewById searches beneath rootView, and its result type comes from the local
      // variable. A view of another class under this ID therefore fails here with a
      // ClassCastException instead of coming back as null.
      CardView dropoffLocationDetails = ViewBindings.findChildViewById(rootView, id);
      // Each null check exits early. Locals declared further down are scoped to the block and
      // never read after the break.
      if (dropoffLocationDetails == null) {
        break missingId;
      }

      id = R.id.dropoff_location_details_txt;
      TextView dropoffLocationDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropoffLocationDetailsTxt == null) {
        break missingId;
      }

      id = R.id.dropoff_location_photos_txt;
      TextView dropoffLocationPhotosTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropoffLocationPhotosTxt == null) {
        break missingId;
      }

      id = R.id.dropoff_photos;
      CardView dropoffPhotos = ViewBindings.findChildViewById(rootView, id);
      if (dropoffPhotos == null) {
        break missingId;
      }

      id = R.id.dropoff_photos_recyclerview;
      RecyclerView dropoffPhotosRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dropoffPhotosRecyclerview == null) {
        break missingId;
      }

      id = R.id.edit_accept;
      TextView editAccept = ViewBindings.findChildViewById(rootView, id);
      if (editAccept == null) {
        break missingId;
      }

      id = R.id.edit_label;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.edit_move_accept_reject;
      CardView editMoveAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (editMoveAcceptReject == null) {
        break missingId;
      }

      id = R.id.edit_move_request;
      CardView editMoveRequest = ViewBindings.findChildViewById(rootView, id);
      if (editMoveRequest == null) {
        break missingId;
      }

      id = R.id.edit_reject;
      TextView editReject = ViewBindings.findChildViewById(rootView, id);
      if (editReject == null) {
        break missingId;
      }

      id = R.id.from_placeholder;
      TextView fromPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fromPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_service;
      CardView layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_title;
      CardView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_working_time;
      LinearLayout layoutWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkingTime == null) {
        break missingId;
      }

      id = R.id.move_address_details;
      LinearLayout moveAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (moveAddressDetails == null) {
        break missingId;
      }

      id = R.id.move_created_time;
      LinearLayout moveCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (moveCreatedTime == null) {
        break missingId;
      }

      id = R.id.move_date;
      TextView moveDate = ViewBindings.findChildViewById(rootView, id);
      if (moveDate == null) {
        break missingId;
      }

      id = R.id.move_from_address;
      TextView moveFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (moveFromAddress == null) {
        break missingId;
      }

      id = R.id.move_from_icon;
      ImageView moveFromIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveFromIcon == null) {
        break missingId;
      }

      id = R.id.move_item_recyclerview;
      RecyclerView moveItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moveItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.move_items_text;
      TextView moveItemsText = ViewBindings.findChildViewById(rootView, id);
      if (moveItemsText == null) {
        break missingId;
      }

      id = R.id.move_scheduled_time;
      LinearLayout moveScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (moveScheduledTime == null) {
        break missingId;
      }

      id = R.id.move_time;
      TextView moveTime = ViewBindings.findChildViewById(rootView, id);
      if (moveTime == null) {
        break missingId;
      }

      id = R.id.move_to_address;
      TextView moveToAddress = ViewBindings.findChildViewById(rootView, id);
      if (moveToAddress == null) {
        break missingId;
      }

      id = R.id.move_to_icon;
      ImageView moveToIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveToIcon == null) {
        break missingId;
      }

      id = R.id.need_dropoff_elevators;
      TextView needDropoffElevators = ViewBindings.findChildViewById(rootView, id);
      if (needDropoffElevators == null) {
        break missingId;
      }

      id = R.id.need_dropoff_elevators_value;
      TextView needDropoffElevatorsValue = ViewBindings.findChildViewById(rootView, id);
      if (needDropoffElevatorsValue == null) {
        break missingId;
      }

      id = R.id.need_dropoff_stairs;
      TextView needDropoffStairs = ViewBindings.findChildViewById(rootView, id);
      if (needDropoffStairs == null) {
        break missingId;
      }

      id = R.id.need_dropoff_stairs_value;
      TextView needDropoffStairsValue = ViewBindings.findChildViewById(rootView, id);
      if (needDropoffStairsValue == null) {
        break missingId;
      }

      id = R.id.need_pickup_elevators;
      TextView needPickupElevators = ViewBindings.findChildViewById(rootView, id);
      if (needPickupElevators == null) {
        break missingId;
      }

      id = R.id.need_pickup_elevators_value;
      TextView needPickupElevatorsValue = ViewBindings.findChildViewById(rootView, id);
      if (needPickupElevatorsValue == null) {
        break missingId;
      }

      id = R.id.need_pickup_stairs;
      TextView needPickupStairs = ViewBindings.findChildViewById(rootView, id);
      if (needPickupStairs == null) {
        break missingId;
      }

      id = R.id.need_pickup_stairs_value;
      TextView needPickupStairsValue = ViewBindings.findChildViewById(rootView, id);
      if (needPickupStairsValue == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_dropoff_photos;
      TextView noDropoffPhotos = ViewBindings.findChildViewById(rootView, id);
      if (noDropoffPhotos == null) {
        break missingId;
      }

      id = R.id.no_pickup_photos;
      TextView noPickupPhotos = ViewBindings.findChildViewById(rootView, id);
      if (noPickupPhotos == null) {
        break missingId;
      }

      id = R.id.pickup_location_details;
      CardView pickupLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationDetails == null) {
        break missingId;
      }

      id = R.id.pickup_location_details_txt;
      TextView pickupLocationDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationDetailsTxt == null) {
        break missingId;
      }

      id = R.id.pickup_location_photos_txt;
      TextView pickupLocationPhotosTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationPhotosTxt == null) {
        break missingId;
      }

      id = R.id.pickup_photos;
      CardView pickupPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pickupPhotos == null) {
        break missingId;
      }

      id = R.id.pickup_photos_recyclerview;
      RecyclerView pickupPhotosRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pickupPhotosRecyclerview == null) {
        break missingId;
      }

      id = R.id.relative_to;
      RelativeLayout relativeTo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTo == null) {
        break missingId;
      }

      id = R.id.text_dropoff_service;
      TextView textDropoffService = ViewBindings.findChildViewById(rootView, id);
      if (textDropoffService == null) {
        break missingId;
      }

      // The resource ID keeps its mixed-case name text_helping_Service while the field is
      // textHelpingService. Renaming the ID in the layout means editing this line too.
      id = R.id.text_helping_Service;
      TextView textHelpingService = ViewBindings.findChildViewById(rootView, id);
      if (textHelpingService == null) {
        break missingId;
      }

      id = R.id.text_scheduled_time;
      TextView textScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (textScheduledTime == null) {
        break missingId;
      }

      id = R.id.text_working_duration;
      TextView textWorkingDuration = ViewBindings.findChildViewById(rootView, id);
      if (textWorkingDuration == null) {
        break missingId;
      }

      id = R.id.to_placeholder;
      TextView toPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (toPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_move_id;
      TextView txtMoveId = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveId == null) {
        break missingId;
      }

      id = R.id.txt_move_status;
      TextView txtMoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveStatus == null) {
        break missingId;
      }

      // Last required view; getting past this check means all fifty lookups succeeded.
      id = R.id.view_detail;
      TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. The argument order mirrors the
      // constructor's parameter list one for one.
      return new ActivityMoveInfoBinding((LinearLayout) rootView, dropoffLocationDetails,
          dropoffLocationDetailsTxt, dropoffLocationPhotosTxt, dropoffPhotos,
          dropoffPhotosRecyclerview, editAccept, editLabel, editMoveAcceptReject, editMoveRequest,
          editReject, fromPlaceholder, layoutService, layoutTitle, layoutWorkingTime,
          moveAddressDetails, moveCreatedTime, moveDate, moveFromAddress, moveFromIcon,
          moveItemRecyclerview, moveItemsText, moveScheduledTime, moveTime, moveToAddress,
          moveToIcon, needDropoffElevators, needDropoffElevatorsValue, needDropoffStairs,
          needDropoffStairsValue, needPickupElevators, needPickupElevatorsValue, needPickupStairs,
          needPickupStairsValue, nestedScrollView, noDropoffPhotos, noPickupPhotos,
          pickupLocationDetails, pickupLocationDetailsTxt, pickupLocationPhotosTxt, pickupPhotos,
          pickupPhotosRecyclerview, relativeTo, textDropoffService, textHelpingService,
          textScheduledTime, textWorkingDuration, toPlaceholder, txtMoveId, txtMoveStatus,
          viewDetail);
    }
    // Reached only through a break, so id holds the ID of the view that was not found.
    // getResourceName turns that number into the readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // exception is unchecked and also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
