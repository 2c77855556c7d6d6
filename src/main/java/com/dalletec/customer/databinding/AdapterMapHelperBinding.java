/*
 * Gives typed access to the views of the adapter_map_helper layout: three images, a contact
 * LinearLayout and four texts. inflate builds the tree and passes it to bind, which looks up eight
 * children by id and throws on the first absent one. relativeMoveType is not a child but the root
 * LinearLayout itself. It and getRoot therefore return the same view, and changes made through
 * either field affect the whole layout.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterMapHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHelper;

  @NonNull
  public final ImageView imgHelperCall;

  @NonNull
  public final ImageView imgHelperMsg;

  @NonNull
  public final LinearLayout linearHelperContactLayout;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout relativeMoveType;

  @NonNull
  public final TextView tvHelperName;

  @NonNull
  public final TextView tvHelperRatings;

  @NonNull
  public final TextView tvHelperSelectedService;

  @NonNull
  public final TextView tvReason;

  private AdapterMapHelperBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHelper,
      @NonNull ImageView imgHelperCall, @NonNull ImageView imgHelperMsg,
      @NonNull LinearLayout linearHelperContactLayout, @NonNull LinearLayout relativeMoveType,
      @NonNull TextView tvHelperName, @NonNull TextView tvHelperRatings,
      @NonNull TextView tvHelperSelectedService, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.imgHelper = imgHelper;
    this.imgHelperCall = imgHelperCall;
    this.imgHelperMsg = imgHelperMsg;
    this.linearHelperContactLayout = linearHelperContactLayout;
    this.relativeMoveType = relativeMoveType;
    this.tvHelperName = tvHelperName;
    this.tvHelperRatings = tvHelperRatings;
    this.tvHelperSelectedService = tvHelperSelectedService;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMapHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMapHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives back the layout root instead of parent,
    // which bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_map_helper, parent, false);
    // Only valid with a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMapHelperBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any break below skips the constructor and lands on the throw, with id naming the view just
    // searched.
    missingId: {
      id = R.id.img_helper;
      ImageView imgHelper = ViewBindings.findChildViewById(rootView, id);
      if (imgHelper == null) {
        break missingId;
      }

      id = R.id.img_helper_call;
      ImageView imgHelperCall = ViewBindings.findChildViewById(rootView, id);
      if (imgHelperCall == null) {
        break missingId;
      }

      id = R.id.img_helper_msg;
      ImageView imgHelperMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgHelperMsg == null) {
        break missingId;
      }

      id = R.id.linear_helper_contact_layout;
      LinearLayout linearHelperContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearHelperContactLayout == null) {
        break missingId;
      }

      // No lookup or id is recorded here because the view is the root. A root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view error.
      LinearLayout relativeMoveType = (LinearLayout) rootView;

      id = R.id.tv_helper_name;
      TextView tvHelperName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperName == null) {
        break missingId;
      }

      id = R.id.tv_helper_ratings;
      TextView tvHelperRatings = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperRatings == null) {
        break missingId;
      }

      id = R.id.tv_helper_selected_service;
      TextView tvHelperSelectedService = ViewBindings.findChildViewById(rootView, id);
      if (tvHelperSelectedService == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reaching this point means all eight looked-up children were found. The root is passed in
      // effect twice, once as rootView and once as relativeMoveType.
      return new AdapterMapHelperBinding((LinearLayout) rootView, imgHelper, imgHelperCall,
          imgHelperMsg, linearHelperContactLayout, relativeMoveType, tvHelperName, tvHelperRatings,
          tvHelperSelectedService, tvReason);
    }
    // For example, if img_helper and img_helper_call exist but img_helper_msg does not, id still
    // equals R.id.img_helper_msg and the message names it; the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
