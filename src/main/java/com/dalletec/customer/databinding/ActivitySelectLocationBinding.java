/*
 * Wraps the inflated select-location layout, holding references to the from and to address rows
 * with their icons, labels, text and cancel icons, the dotted line image and the continue
 * controls. inflate builds the layout from its resource and hands the root to bind. bind looks up
 * fourteen children by ID in a fixed order and returns a binding only when every one exists;
 * otherwise it throws with the first absent ID.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelFromAddress;

  @NonNull
  public final ImageView cancelToAddress;

  /**
   * Despite its name this is bound as a TextView, so the layout must declare a TextView or
   * subclass with this ID and callers use it through the TextView type.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView dottedLine;

  @NonNull
  public final RelativeLayout fromEdit;

  @NonNull
  public final ImageView fromIcon;

  @NonNull
  public final TextView fromLocation;

  @NonNull
  public final TextView fromTxt;

  @NonNull
  public final RelativeLayout locationIconLayout;

  /**
   * saveContinue is a RelativeLayout container separate from continueButton; bind requires both.
   */
  @NonNull
  public final RelativeLayout saveContinue;

  @NonNull
  public final RelativeLayout toEdit;

  @NonNull
  public final ImageView toIcon;

  @NonNull
  public final TextView toLocation;

  @NonNull
  public final TextView toTxt;

  private ActivitySelectLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelFromAddress, @NonNull ImageView cancelToAddress,
      @NonNull TextView continueButton, @NonNull ImageView dottedLine,
      @NonNull RelativeLayout fromEdit, @NonNull ImageView fromIcon,
      @NonNull TextView fromLocation, @NonNull TextView fromTxt,
      @NonNull RelativeLayout locationIconLayout, @NonNull RelativeLayout saveContinue,
      @NonNull RelativeLayout toEdit, @NonNull ImageView toIcon, @NonNull TextView toLocation,
      @NonNull TextView toTxt) {
    this.rootView = rootView;
    this.cancelFromAddress = cancelFromAddress;
    this.cancelToAddress = cancelToAddress;
    this.continueButton = continueButton;
    this.dottedLine = dottedLine;
    this.fromEdit = fromEdit;
    this.fromIcon = fromIcon;
    this.fromLocation = fromLocation;
    this.fromTxt = fromTxt;
    this.locationIconLayout = locationIconLayout;
    this.saveContinue = saveContinue;
    this.toEdit = toEdit;
    this.toIcon = toIcon;
    this.toLocation = toLocation;
    this.toTxt = toTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself, which bind
    // needs; a supplied parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first view not
    // found. With from_icon missing, id is R.id.from_icon and the lookups from from_location
    // through to_txt never run.
    missingId: {
      id = R.id.cancel_from_address;
      ImageView cancelFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (cancelFromAddress == null) {
        break missingId;
      }

      id = R.id.cancel_to_address;
      ImageView cancelToAddress = ViewBindings.findChildViewById(rootView, id);
      if (cancelToAddress == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      ImageView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.from_edit;
      RelativeLayout fromEdit = ViewBindings.findChildViewById(rootView, id);
      if (fromEdit == null) {
        break missingId;
      }

      id = R.id.from_icon;
      ImageView fromIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromIcon == null) {
        break missingId;
      }

      id = R.id.from_location;
      TextView fromLocation = ViewBindings.findChildViewById(rootView, id);
      if (fromLocation == null) {
        break missingId;
      }

      id = R.id.from_txt;
      TextView fromTxt = ViewBindings.findChildViewById(rootView, id);
      if (fromTxt == null) {
        break missingId;
      }

      id = R.id.location_icon_layout;
      RelativeLayout locationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationIconLayout == null) {
        break missingId;
      }

      id = R.id.save_continue;
      RelativeLayout saveContinue = ViewBindings.findChildViewById(rootView, id);
      if (saveContinue == null) {
        break missingId;
      }

      id = R.id.to_edit;
      RelativeLayout toEdit = ViewBindings.findChildViewById(rootView, id);
      if (toEdit == null) {
        break missingId;
      }

      id = R.id.to_icon;
      ImageView toIcon = ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
        break missingId;
      }

      id = R.id.to_location;
      TextView toLocation = ViewBindings.findChildViewById(rootView, id);
      if (toLocation == null) {
        break missingId;
      }

      id = R.id.to_txt;
      TextView toTxt = ViewBindings.findChildViewById(rootView, id);
      if (toTxt == null) {
        break missingId;
      }

      // All fourteen references are non-null here; the cast succeeds only if the layout root is a
      // RelativeLayout.
      return new ActivitySelectLocationBinding((RelativeLayout) rootView, cancelFromAddress,
          cancelToAddress, continueButton, dottedLine, fromEdit, fromIcon, fromLocation, fromTxt,
          locationIconLayout, saveContinue, toEdit, toIcon, toLocation, toTxt);
    }
    // getResourceName turns the remaining id into a readable name so the exception points at the
    // missing view, for example the to_edit row when the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
