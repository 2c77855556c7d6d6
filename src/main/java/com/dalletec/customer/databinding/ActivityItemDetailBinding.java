/*
 * Binds the activity_item_detail layout to typed view references, following the same path of
 * inflate, then bind, then the private constructor. inflate builds the tree, and bind looks up
 * nine required children by id. Only when all of them are present does bind construct the binding
 * around the root. A missing view stops binding with a NullPointerException that names that view's
 * resource, so no partly filled binding is ever returned to the caller.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalletec.customer.R;

/**
 * Created only through bind, which ensures each field refers to a view found in the inflated tree.
 */
public final class ActivityItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewItem;

  /**
   * Looked up by the id conitnue_btn_layout, and the field keeps the same spelling, so a change to
   * one must be matched in the other.
   */
  @NonNull
  public final RelativeLayout conitnueBtnLayout;

  @NonNull
  public final TextView continueButton;

  /**
   * The view with id fab must be a FloatingActionButton or a subclass, because the result of
   * findChildViewById is assigned to this type.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView itemDetailRecyclerview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeAddItem;

  @NonNull
  public final LinearLayout total;

  @NonNull
  public final TextView totalItemsQuantity;

  /**
   * Receives views that bind has already checked for null and stores them as given; it performs no
   * further checks of its own.
   */
  private ActivityItemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNewItem, @NonNull RelativeLayout conitnueBtnLayout,
      @NonNull TextView continueButton, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView itemDetailRecyclerview, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout relativeAddItem, @NonNull LinearLayout total,
      @NonNull TextView totalItemsQuantity) {
    this.rootView = rootView;
    this.addNewItem = addNewItem;
    this.conitnueBtnLayout = conitnueBtnLayout;
    this.continueButton = continueButton;
    this.fab = fab;
    this.itemDetailRecyclerview = itemDetailRecyclerview;
    this.nestedScrollView = nestedScrollView;
    this.relativeAddItem = relativeAddItem;
    this.total = total;
    this.totalItemsQuantity = totalItemsQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.activity_item_detail, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups stop at the first view that is absent; for example, if continue_button is missing,
    // id equals R.id.continue_button at the break, so the message names that view even when fab or
    // later views are also absent.
    missingId: {
      id = R.id.add_new_item;
      TextView addNewItem = ViewBindings.findChildViewById(rootView, id);
      if (addNewItem == null) {
        break missingId;
      }

      id = R.id.conitnue_btn_layout;
      RelativeLayout conitnueBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (conitnueBtnLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.item_detail_recyclerview;
      RecyclerView itemDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.relativeAddItem;
      RelativeLayout relativeAddItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddItem == null) {
        break missingId;
      }

      id = R.id.total;
      LinearLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_items_quantity;
      TextView totalItemsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalItemsQuantity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new ActivityItemDetailBinding((RelativeLayout) rootView, addNewItem,
          conitnueBtnLayout, continueButton, fab, itemDetailRecyclerview, nestedScrollView,
          relativeAddItem, total, totalItemsQuantity);
    }
    // Turns the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
