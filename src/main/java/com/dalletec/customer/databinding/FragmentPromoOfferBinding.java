/*
 * Keeps typed references into the promo offer layout, which is rooted in a RelativeLayout. The
 * references are one image, five text views and a Button stored in the field tvRedeemNow. inflate
 * creates the view tree and passes its root to bind. bind looks up all seven ids in a fixed order
 * and throws, naming the first id not found, so a returned binding always has every field set.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentPromoOfferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView tvDisccount;

  @NonNull
  public final TextView tvDisccountOffer;

  /**
   * Typed Button, unlike the TextView fields beside it; the view with id tvRedeemNow must be a
   * Button or subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final Button tvRedeemNow;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, passing views it has already checked for null.
   */
  private FragmentPromoOfferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView offerImage,
      @NonNull TextView tvDisccount, @NonNull TextView tvDisccountOffer,
      @NonNull Button tvRedeemNow, @NonNull TextView tvSkip, @NonNull TextView tvTc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.offerImage = offerImage;
    this.tvDisccount = tvDisccount;
    this.tvDisccountOffer = tvDisccountOffer;
    this.tvRedeemNow = tvRedeemNow;
    this.tvSkip = tvSkip;
    this.tvTc = tvTc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params; false keeps the result the
    // layout root for bind.
    View root = inflater.inflate(R.layout.fragment_promo_offer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoOfferBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path with id left at the failing view. A missing tvSkip,
    // the fifth lookup, means tvTc and tvTitle are never looked up.
    missingId: {
      id = R.id.offer_image;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.tvDisccount;
      TextView tvDisccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisccount == null) {
        break missingId;
      }

      id = R.id.tvDisccountOffer;
      TextView tvDisccountOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisccountOffer == null) {
        break missingId;
      }

      id = R.id.tvRedeemNow;
      Button tvRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemNow == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTc;
      TextView tvTc = ViewBindings.findChildViewById(rootView, id);
      if (tvTc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentPromoOfferBinding((RelativeLayout) rootView, offerImage, tvDisccount,
          tvDisccountOffer, tvRedeemNow, tvSkip, tvTc, tvTitle);
    }
    // Builds the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException at bind time, so the @NonNull fields hold for
    // every returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
