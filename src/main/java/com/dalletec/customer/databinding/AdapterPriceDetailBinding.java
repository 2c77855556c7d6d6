/*
 * Binds the adapter_price_detail layout to ten typed child views under a RelativeLayout root.
 * inflate builds the tree from the layout and passes its root to bind. bind resolves each child by
 * id in a fixed order and builds the binding only once all ten are found, so a binding never holds
 * a null view. No field here refers to the root itself; getRoot is the only way to reach it.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterPriceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnDelete and btnEdit are typed as TextView, matching their lookups in bind; changing either
   * view's class in the layout means changing the field and its lookup together.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView isItemAssemble;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout itemQuantityLayout;

  @NonNull
  public final LinearLayout layoutActionButton;

  @NonNull
  public final ImageButton manageParticularItem;

  @NonNull
  public final TextView particularItem;

  @NonNull
  public final TextView particularItemPrice;

  @NonNull
  public final TextView particularItemQuantity;

  private AdapterPriceDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull TextView isItemAssemble, @NonNull LinearLayout itemLayout,
      @NonNull RelativeLayout itemQuantityLayout, @NonNull LinearLayout layoutActionButton,
      @NonNull ImageButton manageParticularItem, @NonNull TextView particularItem,
      @NonNull TextView particularItemPrice, @NonNull TextView particularItemQuantity) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.isItemAssemble = isItemAssemble;
    this.itemLayout = itemLayout;
    this.itemQuantityLayout = itemQuantityLayout;
    this.layoutActionButton = layoutActionButton;
    this.manageParticularItem = manageParticularItem;
    this.particularItem = particularItem;
    this.particularItemPrice = particularItemPrice;
    this.particularItemQuantity = particularItemQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose: passing attachToParent to the inflater would make it return
    // the parent instead of the item root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.adapter_price_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPriceDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every field comes from a child lookup, so the root's own type is checked only by the cast
      // at construction.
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

      id = R.id.is_item_assemble;
      TextView isItemAssemble = ViewBindings.findChildViewById(rootView, id);
      if (isItemAssemble == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // findChildViewById returns whatever view has the id, and the assignment casts it; if the
      // layout declares item_layout as another class, this line throws ClassCastException instead
      // of breaking out.
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_quantity_layout;
      RelativeLayout itemQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityLayout == null) {
        break missingId;
      }

      id = R.id.layout_action_button;
      LinearLayout layoutActionButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButton == null) {
        break missingId;
      }

      id = R.id.manage_particular_item;
      ImageButton manageParticularItem = ViewBindings.findChildViewById(rootView, id);
      if (manageParticularItem == null) {
        break missingId;
      }

      id = R.id.particular_item;
      TextView particularItem = ViewBindings.findChildViewById(rootView, id);
      if (particularItem == null) {
        break missingId;
      }

      id = R.id.particular_item_price;
      TextView particularItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (particularItemPrice == null) {
        break missingId;
      }

      id = R.id.particular_item_quantity;
      TextView particularItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (particularItemQuantity == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all ten lookups succeed, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new AdapterPriceDetailBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          isItemAssemble, itemLayout, itemQuantityLayout, layoutActionButton, manageParticularItem,
          particularItem, particularItemPrice, particularItemQuantity);
    }
    // Example: with btn_edit missing, the block exits after the second lookup with id set to
    // R.id.btn_edit, and the exception names that resource; the eight later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
