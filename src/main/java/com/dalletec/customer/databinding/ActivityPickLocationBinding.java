/*
 * Gives typed access to the views of the pick-location screen layout, so callers avoid repeated
 * lookups. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind looks up nine children by ID and builds the binding only when all of them are found;
 * otherwise it throws. The root view is kept as a FrameLayout and returned by getRoot.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalletec.customer.R;

public final class ActivityPickLocationBinding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot; every other field is a child found under
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar addressProgress;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cancelAddress;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final FloatingActionButton currentLocationFab;

  @NonNull
  public final EditText editLocation;

  @NonNull
  public final ImageView imageMarker;

  @NonNull
  public final RelativeLayout saveContinue;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityPickLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar addressProgress, @NonNull ImageView backIcon,
      @NonNull ImageView cancelAddress, @NonNull TextView continueButton,
      @NonNull FloatingActionButton currentLocationFab, @NonNull EditText editLocation,
      @NonNull ImageView imageMarker, @NonNull RelativeLayout saveContinue,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.addressProgress = addressProgress;
    this.backIcon = backIcon;
    this.cancelAddress = cancelAddress;
    this.continueButton = continueButton;
    this.currentLocationFab = currentLocationFab;
    this.editLocation = editLocation;
    this.imageMarker = imageMarker;
    this.saveContinue = saveContinue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_pick_location, parent, false);
    if (attachToParent) {
      // A caller that passes true for attachToParent must also pass a non-null parent, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block past the return. id then still holds the
    // ID that failed, which the error path reports.
    missingId: {
      id = R.id.addressProgress;
      // A null result means no view with this ID exists under rootView, so the binding cannot be
      // built.
      ProgressBar addressProgress = ViewBindings.findChildViewById(rootView, id);
      if (addressProgress == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cancel_address;
      ImageView cancelAddress = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddress == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.current_location_fab;
      FloatingActionButton currentLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationFab == null) {
        break missingId;
      }

      id = R.id.edit_location;
      EditText editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.imageMarker;
      ImageView imageMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageMarker == null) {
        break missingId;
      }

      id = R.id.save_continue;
      RelativeLayout saveContinue = ViewBindings.findChildViewById(rootView, id);
      if (saveContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout. Binding a view of another
      // type throws ClassCastException here, even after every child was found.
      return new ActivityPickLocationBinding((FrameLayout) rootView, addressProgress, backIcon,
          cancelAddress, continueButton, currentLocationFab, editLocation, imageMarker,
          saveContinue, toolbar);
    }
    // Converts the numeric ID into its full resource name so the message is readable. This step is
    // reached only after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
