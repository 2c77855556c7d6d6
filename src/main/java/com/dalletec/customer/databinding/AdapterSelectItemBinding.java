/*
 * Binds the adapter_select_item layout, a CardView root holding an image and a name. inflate
 * builds the tree and passes the root to bind, which requires both children and returns them
 * together with the root.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterSelectItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind sets it by casting rootView, so the two always match.
   */
  @NonNull
  public final CardView cardSelectItem;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  private AdapterSelectItemBinding(@NonNull CardView rootView, @NonNull CardView cardSelectItem,
      @NonNull ImageView itemImage, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.cardSelectItem = cardSelectItem;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card itself; passing attachToParent through
    // would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when both children exist.
      CardView cardSelectItem = (CardView) rootView;

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new AdapterSelectItemBinding((CardView) rootView, cardSelectItem, itemImage, itemName);
    }
    // Example: with itemImage present and itemName absent, id ends as R.id.itemName and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
