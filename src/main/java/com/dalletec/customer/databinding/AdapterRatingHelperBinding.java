/*
 * Binds the adapter_rating_helper layout, whose LinearLayout root holds an EditText, a rating bar,
 * a TextView, an ImageView and a RelativeLayout. inflate creates the tree and hands its root to
 * bind. bind resolves those five children by id, then reuses the root itself as a sixth field
 * before building the binding. Any missing child ends in a NullPointerException naming its
 * resource.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterRatingHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText h1Compliment;

  @NonNull
  public final AppCompatRatingBar h1RatingBar;

  @NonNull
  public final TextView helper1Name;

  @NonNull
  public final ImageView helper1Pic;

  @NonNull
  public final RelativeLayout rateHelper1Layout;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout relativeMoveType;

  private AdapterRatingHelperBinding(@NonNull LinearLayout rootView,
      @NonNull EditText h1Compliment, @NonNull AppCompatRatingBar h1RatingBar,
      @NonNull TextView helper1Name, @NonNull ImageView helper1Pic,
      @NonNull RelativeLayout rateHelper1Layout, @NonNull LinearLayout relativeMoveType) {
    this.rootView = rootView;
    this.h1Compliment = h1Compliment;
    this.h1RatingBar = h1RatingBar;
    this.helper1Name = helper1Name;
    this.helper1Pic = helper1Pic;
    this.rateHelper1Layout = rateHelper1Layout;
    this.relativeMoveType = relativeMoveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRatingHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRatingHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching, when asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_rating_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRatingHelperBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the first absent id in that order is
      // the one reported.
      id = R.id.h1_compliment;
      EditText h1Compliment = ViewBindings.findChildViewById(rootView, id);
      if (h1Compliment == null) {
        break missingId;
      }

      id = R.id.h1RatingBar;
      AppCompatRatingBar h1RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (h1RatingBar == null) {
        break missingId;
      }

      id = R.id.helper1_name;
      TextView helper1Name = ViewBindings.findChildViewById(rootView, id);
      if (helper1Name == null) {
        break missingId;
      }

      id = R.id.helper1_pic;
      ImageView helper1Pic = ViewBindings.findChildViewById(rootView, id);
      if (helper1Pic == null) {
        break missingId;
      }

      id = R.id.rate_helper1_layout;
      RelativeLayout rateHelper1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rateHelper1Layout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type could cause a ClassCastException.
      LinearLayout relativeMoveType = (LinearLayout) rootView;

      return new AdapterRatingHelperBinding((LinearLayout) rootView, h1Compliment, h1RatingBar,
          helper1Name, helper1Pic, rateHelper1Layout, relativeMoveType);
    }
    // Example: a layout lacking helper1_pic stops at the fourth lookup, leaving id as
    // R.id.helper1_pic, and rate_helper1_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
