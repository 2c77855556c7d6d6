/*
 * Gives typed access to the views of the adapter_item_detail layout: four TextViews and one
 * ImageButton under a RelativeLayout root. inflate creates the tree, optionally adds it to a
 * parent, and hands it to bind. bind finds all five children or throws, naming the first one that
 * is absent.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterItemDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a child found under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final ImageButton manageParticularItem;

  private AdapterItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull TextView itemName, @NonNull TextView itemQuantity,
      @NonNull ImageButton manageParticularItem) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.itemName = itemName;
    this.itemQuantity = itemQuantity;
    this.manageParticularItem = manageParticularItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, so bind always
    // receives the view whose children it searches.
    View root = inflater.inflate(R.layout.adapter_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in constructor-argument order and stop at the first null, so at most one missing
    // view is ever reported.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.manage_particular_item;
      ImageButton manageParticularItem = ViewBindings.findChildViewById(rootView, id);
      if (manageParticularItem == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs the layout root to be a
      // RelativeLayout.
      return new AdapterItemDetailBinding((RelativeLayout) rootView, btnDelete, btnEdit, itemName,
          itemQuantity, manageParticularItem);
    }
    // getResourceName turns the int id into its package:type/entry name. With btn_delete and
    // btn_edit present but item_name missing, the message names item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
