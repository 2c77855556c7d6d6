/*
 * Binds the adapter_service_type layout, a RelativeLayout root holding a card, an image and three
 * text views. inflate builds the tree and passes its root to bind. bind finds the card first, then
 * reuses the root as relativeServiceType, then finds the remaining four children. It returns a
 * binding only when all of them are present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterServiceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardServiceType;

  /**
   * Same object as the root view and as getRoot's result, not a separate child.
   */
  @NonNull
  public final RelativeLayout relativeServiceType;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTypeText;

  @NonNull
  public final TextView serviceTypeTitle;

  private AdapterServiceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardServiceType, @NonNull RelativeLayout relativeServiceType,
      @NonNull ImageView serviceImage, @NonNull TextView servicePrice,
      @NonNull TextView serviceTypeText, @NonNull TextView serviceTypeTitle) {
    this.rootView = rootView;
    this.cardServiceType = cardServiceType;
    this.relativeServiceType = relativeServiceType;
    this.serviceImage = serviceImage;
    this.servicePrice = servicePrice;
    this.serviceTypeText = serviceTypeText;
    this.serviceTypeTitle = serviceTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back; when attachToParent is true the next
    // line attaches it, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceTypeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_service_type;
      CardView cardServiceType = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceType == null) {
        break missingId;
      }

      // This cast sits between lookups: a missing card_service_type is reported before the root
      // type is checked, but a root that is not a RelativeLayout throws ClassCastException before
      // service_image is looked for.
      RelativeLayout relativeServiceType = (RelativeLayout) rootView;

      id = R.id.service_image;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_type_text;
      TextView serviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeText == null) {
        break missingId;
      }

      id = R.id.service_type_title;
      TextView serviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTitle == null) {
        break missingId;
      }

      // This cast of rootView repeats the one above, so both root arguments are the same object.
      return new AdapterServiceTypeBinding((RelativeLayout) rootView, cardServiceType,
          relativeServiceType, serviceImage, servicePrice, serviceTypeText, serviceTypeTitle);
    }
    // Example: if only service_type_title is missing, all earlier lookups pass, id is left as
    // R.id.service_type_title, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
