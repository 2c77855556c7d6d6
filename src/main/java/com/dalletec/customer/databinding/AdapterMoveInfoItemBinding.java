/*
 * Gives typed access to the views of the adapter_move_info_item layout: a CardView and three
 * TextViews under a RelativeLayout root. Both inflate methods end in bind. bind searches the four
 * children by id in order and throws at the first that is absent, so a returned instance always
 * holds all of them.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterMoveInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's move_item view must be an androidx CardView; a view of a different class fails
   * the implicit cast when it is assigned in bind.
   */
  @NonNull
  public final CardView moveItem;

  @NonNull
  public final TextView moveItemName;

  @NonNull
  public final TextView moveItemQuantity;

  @NonNull
  public final TextView txtViewDetails;

  private AdapterMoveInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView moveItem,
      @NonNull TextView moveItemName, @NonNull TextView moveItemQuantity,
      @NonNull TextView txtViewDetails) {
    this.rootView = rootView;
    this.moveItem = moveItem;
    this.moveItemName = moveItemName;
    this.moveItemQuantity = moveItemQuantity;
    this.txtViewDetails = txtViewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoveInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoveInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given, so that inflate returns the layout root
    // instead of parent.
    View root = inflater.inflate(R.layout.adapter_move_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoveInfoItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break from here skips the constructor and leaves id set to the lookup that returned null.
    missingId: {
      id = R.id.move_item;
      CardView moveItem = ViewBindings.findChildViewById(rootView, id);
      if (moveItem == null) {
        break missingId;
      }

      id = R.id.move_item_name;
      TextView moveItemName = ViewBindings.findChildViewById(rootView, id);
      if (moveItemName == null) {
        break missingId;
      }

      id = R.id.move_item_quantity;
      TextView moveItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (moveItemQuantity == null) {
        break missingId;
      }

      id = R.id.txt_view_details;
      TextView txtViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetails == null) {
        break missingId;
      }

      return new AdapterMoveInfoItemBinding((RelativeLayout) rootView, moveItem, moveItemName,
          moveItemQuantity, txtViewDetails);
    }
    // If move_item is found but move_item_name is not, id is R.id.move_item_name and the thrown
    // message names it; quantity and details are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
