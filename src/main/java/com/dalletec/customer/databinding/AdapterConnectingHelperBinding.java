/*
 * Binds the adapter_connecting_helper layout, whose root must be a LinearLayout. It collects eight
 * child views by id: an image, two RelativeLayouts, four TextViews and an inner LinearLayout.
 * inflate inflates the layout without attaching, optionally adds it to a parent, and then defers
 * to bind. bind stops at the first missing id with a NullPointerException naming it. Only when all
 * eight lookups succeed does it cast the root, reuse it as relativeMoveType, and build the
 * instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterConnectingHelperBinding implements ViewBinding {
  /**
   * Root returned by getRoot, shared with relativeMoveType.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helperImage;

  @NonNull
  public final RelativeLayout helperInfoLayout;

  @NonNull
  public final TextView helperName;

  @NonNull
  public final RelativeLayout helperNameLayout;

  @NonNull
  public final TextView helperRatings;

  @NonNull
  public final TextView helperReconfirmMsg;

  @NonNull
  public final TextView helperSelectedService;

  /**
   * A LinearLayout found inside the root, distinct from the root itself.
   */
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Set by bind to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout relativeMoveType;

  /**
   * Only bind constructs instances, and it passes views it has already checked for null.
   */
  private AdapterConnectingHelperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helperImage, @NonNull RelativeLayout helperInfoLayout,
      @NonNull TextView helperName, @NonNull RelativeLayout helperNameLayout,
      @NonNull TextView helperRatings, @NonNull TextView helperReconfirmMsg,
      @NonNull TextView helperSelectedService, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout relativeMoveType) {
    this.rootView = rootView;
    this.helperImage = helperImage;
    this.helperInfoLayout = helperInfoLayout;
    this.helperName = helperName;
    this.helperNameLayout = helperNameLayout;
    this.helperRatings = helperRatings;
    this.helperReconfirmMsg = helperReconfirmMsg;
    this.helperSelectedService = helperSelectedService;
    this.infoLayout = infoLayout;
    this.relativeMoveType = relativeMoveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConnectingHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConnectingHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the return value. Adding to parent is done
    // separately and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.adapter_connecting_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConnectingHelperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in advance, so a break carries the missing view's id out of the
    // block. For example, a layout lacking helper_ratings reports that id, and the four views
    // found before it are dropped.
    missingId: {
      id = R.id.helper_image;
      ImageView helperImage = ViewBindings.findChildViewById(rootView, id);
      if (helperImage == null) {
        break missingId;
      }

      id = R.id.helper_info_layout;
      RelativeLayout helperInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperInfoLayout == null) {
        break missingId;
      }

      id = R.id.helper_name;
      TextView helperName = ViewBindings.findChildViewById(rootView, id);
      if (helperName == null) {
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

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // This cast comes after all eight lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when every child was found.
      LinearLayout relativeMoveType = (LinearLayout) rootView;

      return new AdapterConnectingHelperBinding((LinearLayout) rootView, helperImage,
          helperInfoLayout, helperName, helperNameLayout, helperRatings, helperReconfirmMsg,
          helperSelectedService, infoLayout, relativeMoveType);
    }
    // Runs only after a break. getResourceName turns the stored id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
