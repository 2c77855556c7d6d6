/*
 * Binds the views of the adapter_helper_profile layout to typed final fields so callers can reach
 * each widget without doing their own lookups. Both inflate overloads create the layout and pass
 * its root to bind. bind looks up 49 child IDs in a fixed order, then calls the private
 * constructor with the root and every view it found. A missing ID stops bind with a
 * NullPointerException that names that ID, so an instance exists only when every field refers to a
 * real view. getRoot hands back the root RelativeLayout.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; the class holds no state beyond the view references set at construction.
 */
public final class AdapterHelperProfileBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; it is returned by getRoot and not otherwise
   * used in this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child view whose ID matches its name in snake case, e.g.
   * callHelper is R.id.call_helper. All are final and set once by the constructor, and bind never
   * builds an instance with any of them null.
   */
  @NonNull
  public final ImageButton callHelper;

  @NonNull
  public final ImageView confirmedIcon;

  @NonNull
  public final ImageView confirmedLine;

  @NonNull
  public final TextView confirmedTxt;

  @NonNull
  public final ImageView endServiceIcon;

  @NonNull
  public final TextView endServiceTxt;

  @NonNull
  public final ImageButton giveStars;

  @NonNull
  public final ImageButton gpsIcon;

  @NonNull
  public final RelativeLayout helperContactLayout;

  @NonNull
  public final TextView helperFname;

  @NonNull
  public final ImageView helperImage;

  @NonNull
  public final LinearLayout helperInfoLayout;

  @NonNull
  public final RelativeLayout helperNameLayout;

  @NonNull
  public final TextView helperRatings;

  @NonNull
  public final TextView helperReconfirmMsg;

  @NonNull
  public final TextView helperSelectedService;

  @NonNull
  public final RelativeLayout helperVehicleDetailsLayout;

  @NonNull
  public final RelativeLayout helperVehicleImageLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Typed as plain View, so any widget class under layout_divider is accepted. Narrower fields
   * such as callHelper would instead throw ClassCastException in bind if their ID sat on a view of
   * another class.
   */
  @NonNull
  public final View layoutDivider;

  @NonNull
  public final LinearLayout layoutVehicleMake;

  @NonNull
  public final LinearLayout layoutVehicleModel;

  @NonNull
  public final LinearLayout layoutVehicleNumber;

  @NonNull
  public final LinearLayout layoutVehicleType;

  @NonNull
  public final ImageButton messageHelper;

  @NonNull
  public final ImageButton moveInfo;

  @NonNull
  public final ImageView onTheWayIcon;

  @NonNull
  public final ImageView onTheWayLine;

  @NonNull
  public final TextView onTheWayTxt;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final ImageView startServiceIcon;

  @NonNull
  public final ImageView startServiceLine;

  @NonNull
  public final TextView startServiceTxt;

  @NonNull
  public final LinearLayout statusIconLayout;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * vehicleImage1 to vehicleImage4 map to vehicle_image_1 through vehicle_image_4; bind needs all
   * four, so a layout with fewer image slots cannot be bound.
   */
  @NonNull
  public final ImageView vehicleImage1;

  @NonNull
  public final ImageView vehicleImage2;

  @NonNull
  public final ImageView vehicleImage3;

  @NonNull
  public final ImageView vehicleImage4;

  /**
   * Also plain View, like layoutDivider, so only its presence is required.
   */
  @NonNull
  public final View vehicleImageDivider;

  @NonNull
  public final TextView vehicleMake;

  @NonNull
  public final TextView vehicleMakeTxt;

  @NonNull
  public final TextView vehicleModel;

  @NonNull
  public final TextView vehicleModelTxt;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView vehicleNumberTxt;

  @NonNull
  public final TextView vehiclePhotoTxt;

  @NonNull
  public final TextView vehicleType;

  @NonNull
  public final TextView vehicleTypeTxt;

  /**
   * Stores each argument unchanged in the field of the same name. Many neighbouring parameters
   * share a type (confirmedIcon and confirmedLine are both ImageView), so a reordered argument
   * list in bind would still compile yet wire the wrong views; the order here and at the call in
   * bind must stay in step.
   */
  private AdapterHelperProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton callHelper, @NonNull ImageView confirmedIcon,
      @NonNull ImageView confirmedLine, @NonNull TextView confirmedTxt,
      @NonNull ImageView endServiceIcon, @NonNull TextView endServiceTxt,
      @NonNull ImageButton giveStars, @NonNull ImageButton gpsIcon,
      @NonNull RelativeLayout helperContactLayout, @NonNull TextView helperFname,
      @NonNull ImageView helperImage, @NonNull LinearLayout helperInfoLayout,
      @NonNull RelativeLayout helperNameLayout, @NonNull TextView helperRatings,
      @NonNull TextView helperReconfirmMsg, @NonNull TextView helperSelectedService,
      @NonNull RelativeLayout helperVehicleDetailsLayout,
      @NonNull RelativeLayout helperVehicleImageLayout, @NonNull LinearLayout infoLayout,
      @NonNull View layoutDivider, @NonNull LinearLayout layoutVehicleMake,
      @NonNull LinearLayout layoutVehicleModel, @NonNull LinearLayout layoutVehicleNumber,
      @NonNull LinearLayout layoutVehicleType, @NonNull ImageButton messageHelper,
      @NonNull ImageButton moveInfo, @NonNull ImageView onTheWayIcon, @NonNull ImageView onTheWayLine,
      @NonNull TextView onTheWayTxt, @NonNull RelativeLayout rlDetail,
      @NonNull ImageView startServiceIcon, @NonNull ImageView startServiceLine,
      @NonNull TextView startServiceTxt, @NonNull LinearLayout statusIconLayout,
      @NonNull LinearLayout statusLayout, @NonNull ImageView vehicleImage1,
      @NonNull ImageView vehicleImage2, @NonNull ImageView vehicleImage3,
      @NonNull ImageView vehicleImage4, @NonNull View vehicleImageDivider,
      @NonNull TextView vehicleMake, @NonNull TextView vehicleMakeTxt,
      @NonNull TextView vehicleModel, @NonNull TextView vehicleModelTxt,
      @NonNull TextView vehicleNumber, @NonNull TextView vehicleNumberTxt,
      @NonNull TextView vehiclePhotoTxt, @NonNull TextView vehicleType,
      @NonNull TextView vehicleTypeTxt) {
    this.rootView = rootView;
    this.callHelper = callHelper;
    this.confirmedIcon = confirmedIcon;
    this.confirmedLine = confirmedLine;
    this.confirmedTxt = confirmedTxt;
    this.endServiceIcon = endServiceIcon;
    this.endServiceTxt = endServiceTxt;
    this.giveStars = giveStars;
    this.gpsIcon = gpsIcon;
    this.helperContactLayout = helperContactLayout;
    this.helperFname = helperFname;
    this.helperImage = helperImage;
    this.helperInfoLayout = helperInfoLayout;
    this.helperNameLayout = helperNameLayout;
    this.helperRatings = helperRatings;
    this.helperReconfirmMsg = helperReconfirmMsg;
    this.helperSelectedService = helperSelectedService;
    this.helperVehicleDetailsLayout = helperVehicleDetailsLayout;
    this.helperVehicleImageLayout = helperVehicleImageLayout;
    this.infoLayout = infoLayout;
    this.layoutDivider = layoutDivider;
    this.layoutVehicleMake = layoutVehicleMake;
    this.layoutVehicleModel = layoutVehicleModel;
    this.layoutVehicleNumber = layoutVehicleNumber;
    this.layoutVehicleType = layoutVehicleType;
    this.messageHelper = messageHelper;
    this.moveInfo = moveInfo;
    this.onTheWayIcon = onTheWayIcon;
    this.onTheWayLine = onTheWayLine;
    this.onTheWayTxt = onTheWayTxt;
    this.rlDetail = rlDetail;
    this.startServiceIcon = startServiceIcon;
    this.startServiceLine = startServiceLine;
    this.startServiceTxt = startServiceTxt;
    this.statusIconLayout = statusIconLayout;
    this.statusLayout = statusLayout;
    this.vehicleImage1 = vehicleImage1;
    this.vehicleImage2 = vehicleImage2;
    this.vehicleImage3 = vehicleImage3;
    this.vehicleImage4 = vehicleImage4;
    this.vehicleImageDivider = vehicleImageDivider;
    this.vehicleMake = vehicleMake;
    this.vehicleMakeTxt = vehicleMakeTxt;
    this.vehicleModel = vehicleModel;
    this.vehicleModelTxt = vehicleModelTxt;
    this.vehicleNumber = vehicleNumber;
    this.vehicleNumberTxt = vehicleNumberTxt;
    this.vehiclePhotoTxt = vehiclePhotoTxt;
    this.vehicleType = vehicleType;
    this.vehicleTypeTxt = vehicleTypeTxt;
  }

  /**
   * Returns the same object bind received, so when the binding was created through inflate this is
   * the inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, giving a detached root that the caller must add to a
   * container itself. With no parent, LayoutInflater does not turn the root element's layout_
   * attributes into layout parameters.
   */
  @NonNull
  public static AdapterHelperProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static AdapterHelperProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, because LayoutInflater returns the parent
    // rather than the inflated view when it attaches, and bind needs the inflated root. Passing
    // parent still lets it build layout parameters for the root.
    View root = inflater.inflate(R.layout.adapter_helper_profile, parent, false);
    // Adding the view by hand after inflating gives the same attached result while root keeps
    // pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception propagates while
    // root stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout or any view tree with the same IDs. The root must be
   * a RelativeLayout and each of the 49 IDs must be found under it, otherwise this throws. Lookups
   * use ViewBindings.findChildViewById and stop at the first null.
   */
  @NonNull
  public static AdapterHelperProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: every failed lookup breaks out to the error path after the block, while a
    // complete set of views returns from inside it, so the code after the block runs only on a
    // miss.
    missingId: {
      // id is assigned before each lookup rather than after, so when a break happens it still
      // holds the ID just tried. For example, if call_helper is found but confirmed_icon is not,
      // the break after the confirmed_icon lookup leaves id = R.id.confirmed_icon, and the message
      // names that ID.
      id = R.id.call_helper;
      ImageButton callHelper = ViewBindings.findChildViewById(rootView, id);
      if (callHelper == null) {
        break missingId;
      }

      id = R.id.confirmed_icon;
      ImageView confirmedIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmedIcon == null) {
        break missingId;
      }

      id = R.id.confirmed_line;
      ImageView confirmedLine = ViewBindings.findChildViewById(rootView, id);
      if (confirmedLine == null) {
        break missingId;
      }

      id = R.id.confirmed_txt;
      TextView confirmedTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTxt == null) {
        break missingId;
      }

      id = R.id.end_service_icon;
      ImageView endServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (endServiceIcon == null) {
        break missingId;
      }

      id = R.id.end_service_txt;
      TextView endServiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (endServiceTxt == null) {
        break missingId;
      }

      id = R.id.give_stars;
      ImageButton giveStars = ViewBindings.findChildViewById(rootView, id);
      if (giveStars == null) {
        break missingId;
      }

      id = R.id.gps_icon;
      ImageButton gpsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.helper_contact_layout;
      RelativeLayout helperContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperContactLayout == null) {
        break missingId;
      }

      id = R.id.helper_fname;
      TextView helperFname = ViewBindings.findChildViewById(rootView, id);
      if (helperFname == null) {
        break missingId;
      }

      id = R.id.helper_image;
      ImageView helperImage = ViewBindings.findChildViewById(rootView, id);
      if (helperImage == null) {
        break missingId;
      }

      id = R.id.helper_info_layout;
      LinearLayout helperInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperInfoLayout == null) {
        break missingId;
      }

      id = R.id.helper_name_layout;
      RelativeLayout helperNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperNameLayout == null) {
        break missingId;
      }

      id = R.id.helper_ratings;
      TextView helperRatings = ViewBindings.findChildViewById(rootView, id);
      if (helperRatings == null) {
        break missingId;
      }

      id = R.id.helper_reconfirm_msg;
      TextView helperReconfirmMsg = ViewBindings.findChildViewById(rootView, id);
      if (helperReconfirmMsg == null) {
        break missingId;
      }

      id = R.id.helper_selected_service;
      TextView helperSelectedService = ViewBindings.findChildViewById(rootView, id);
      if (helperSelectedService == null) {
        break missingId;
      }

      id = R.id.helper_vehicle_details_layout;
      RelativeLayout helperVehicleDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperVehicleDetailsLayout == null) {
        break missingId;
      }

      id = R.id.helper_vehicle_image_layout;
      RelativeLayout helperVehicleImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperVehicleImageLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Plain View target, so for this ID only presence is checked, not widget class.
      id = R.id.layout_divider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_make;
      LinearLayout layoutVehicleMake = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleMake == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_model;
      LinearLayout layoutVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleModel == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_number;
      LinearLayout layoutVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleNumber == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_type;
      LinearLayout layoutVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleType == null) {
        break missingId;
      }

      id = R.id.message_helper;
      ImageButton messageHelper = ViewBindings.findChildViewById(rootView, id);
      if (messageHelper == null) {
        break missingId;
      }

      id = R.id.move_info;
      ImageButton moveInfo = ViewBindings.findChildViewById(rootView, id);
      if (moveInfo == null) {
        break missingId;
      }

      id = R.id.on_the_way_icon;
      ImageView onTheWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayIcon == null) {
        break missingId;
      }

      id = R.id.on_the_way_line;
      ImageView onTheWayLine = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayLine == null) {
        break missingId;
      }

      id = R.id.on_the_way_txt;
      TextView onTheWayTxt = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayTxt == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.start_service_icon;
      ImageView startServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (startServiceIcon == null) {
        break missingId;
      }

      id = R.id.start_service_line;
      ImageView startServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (startServiceLine == null) {
        break missingId;
      }

      id = R.id.start_service_txt;
      TextView startServiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (startServiceTxt == null) {
        break missingId;
      }

      id = R.id.status_icon_layout;
      LinearLayout statusIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusIconLayout == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The four vehicle image slots are checked in numeric order, so if several are missing, the
      // lowest-numbered one is the one reported.
      id = R.id.vehicle_image_1;
      ImageView vehicleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage1 == null) {
        break missingId;
      }

      id = R.id.vehicle_image_2;
      ImageView vehicleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage2 == null) {
        break missingId;
      }

      id = R.id.vehicle_image_3;
      ImageView vehicleImage3 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage3 == null) {
        break missingId;
      }

      id = R.id.vehicle_image_4;
      ImageView vehicleImage4 = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage4 == null) {
        break missingId;
      }

      id = R.id.vehicle_image_divider;
      View vehicleImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImageDivider == null) {
        break missingId;
      }

      id = R.id.vehicle_make;
      TextView vehicleMake = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMake == null) {
        break missingId;
      }

      id = R.id.vehicle_make_txt;
      TextView vehicleMakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeTxt == null) {
        break missingId;
      }

      id = R.id.vehicle_model;
      TextView vehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModel == null) {
        break missingId;
      }

      id = R.id.vehicle_model_txt;
      TextView vehicleModelTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModelTxt == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicle_number_txt;
      TextView vehicleNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTxt == null) {
        break missingId;
      }

      id = R.id.vehicle_photo_txt;
      TextView vehiclePhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePhotoTxt == null) {
        break missingId;
      }

      id = R.id.vehicle_type;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 49 child views were found.
      id = R.id.vehicle_type_txt;
      TextView vehicleTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTxt == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A tree with a missing ID therefore reports
      // that ID even if its root is not a RelativeLayout, while a complete tree with a different
      // root class fails here with ClassCastException instead.
      return new AdapterHelperProfileBinding((RelativeLayout) rootView, callHelper, confirmedIcon,
          confirmedLine, confirmedTxt, endServiceIcon, endServiceTxt, giveStars, gpsIcon,
          helperContactLayout, helperFname, helperImage, helperInfoLayout, helperNameLayout,
          helperRatings, helperReconfirmMsg, helperSelectedService, helperVehicleDetailsLayout,
          helperVehicleImageLayout, infoLayout, layoutDivider, layoutVehicleMake, layoutVehicleModel,
          layoutVehicleNumber, layoutVehicleType, messageHelper, moveInfo, onTheWayIcon,
          onTheWayLine, onTheWayTxt, rlDetail, startServiceIcon, startServiceLine, startServiceTxt,
          statusIconLayout, statusLayout, vehicleImage1, vehicleImage2, vehicleImage3, vehicleImage4,
          vehicleImageDivider, vehicleMake, vehicleMakeTxt, vehicleModel, vehicleModelTxt,
          vehicleNumber, vehicleNumberTxt, vehiclePhotoTxt, vehicleType, vehicleTypeTxt);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure callers see for a missing view; nothing is bound or
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
