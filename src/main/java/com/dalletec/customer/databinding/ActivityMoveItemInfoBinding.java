/*
 * Holds typed references to the views of the activity_move_item_info layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds every required child by id, in a fixed order, and passes them all to the
 * private constructor. If any child is absent, bind stops at the first one and throws a
 * NullPointerException naming its resource id, so a binding never exists with a null field. The
 * root view, exposed through getRoot, must be a LinearLayout because bind casts it to one.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

/**
 * Instances cannot change: every field is final and set once in the constructor, and only the
 * static factories below can create one.
 */
public final class ActivityMoveItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutItemTxt;

  @NonNull
  public final TextView aboutMoveItem;

  @NonNull
  public final TextView addDetailsTxt;

  @NonNull
  public final TextView assembleTxt;

  @NonNull
  public final TextView depthTxt;

  @NonNull
  public final TextView heightTxt;

  /**
   * Found under R.id.item; as with every field here, the field name mirrors the id's entry name.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final CardView itemAdditionalDetails;

  /**
   * Declared as RecyclerView, so the view under R.id.item_photos_recyclerview must be one. Another
   * class at that id fails with a ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final RecyclerView itemPhotosRecyclerview;

  @NonNull
  public final TextView itemPhotosTxt;

  @NonNull
  public final LinearLayout layoutAdditionalDetails;

  /**
   * Located by R.id.linear1; like linear2 it must be present or bind throws.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView moveItemAssemble;

  @NonNull
  public final TextView moveItemDepth;

  @NonNull
  public final TextView moveItemHeight;

  @NonNull
  public final TextView moveItemName;

  @NonNull
  public final TextView moveItemQuantity;

  @NonNull
  public final TextView moveItemWeight;

  @NonNull
  public final TextView moveItemWidth;

  @NonNull
  public final TextView weightTxt;

  @NonNull
  public final TextView widthTxt;

  /**
   * Private, so bind is the only way in; it stores its arguments and checks nothing itself,
   * relying on bind to have found each view.
   */
  private ActivityMoveItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutItemTxt, @NonNull TextView aboutMoveItem,
      @NonNull TextView addDetailsTxt, @NonNull TextView assembleTxt, @NonNull TextView depthTxt,
      @NonNull TextView heightTxt, @NonNull CardView item, @NonNull CardView itemAdditionalDetails,
      @NonNull RecyclerView itemPhotosRecyclerview, @NonNull TextView itemPhotosTxt,
      @NonNull LinearLayout layoutAdditionalDetails, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView moveItemAssemble,
      @NonNull TextView moveItemDepth, @NonNull TextView moveItemHeight,
      @NonNull TextView moveItemName, @NonNull TextView moveItemQuantity,
      @NonNull TextView moveItemWeight, @NonNull TextView moveItemWidth, @NonNull TextView weightTxt,
      @NonNull TextView widthTxt) {
    this.rootView = rootView;
    this.aboutItemTxt = aboutItemTxt;
    this.aboutMoveItem = aboutMoveItem;
    this.addDetailsTxt = addDetailsTxt;
    this.assembleTxt = assembleTxt;
    this.depthTxt = depthTxt;
    this.heightTxt = heightTxt;
    this.item = item;
    this.itemAdditionalDetails = itemAdditionalDetails;
    this.itemPhotosRecyclerview = itemPhotosRecyclerview;
    this.itemPhotosTxt = itemPhotosTxt;
    this.layoutAdditionalDetails = layoutAdditionalDetails;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.moveItemAssemble = moveItemAssemble;
    this.moveItemDepth = moveItemDepth;
    this.moveItemHeight = moveItemHeight;
    this.moveItemName = moveItemName;
    this.moveItemQuantity = moveItemQuantity;
    this.moveItemWeight = moveItemWeight;
    this.moveItemWidth = moveItemWidth;
    this.weightTxt = weightTxt;
    this.widthTxt = widthTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, not a re-inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityMoveItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoveItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies the root's
    // LayoutParams, and inflate then returns the layout's own root rather than the parent. Any
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_move_item_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here; the
      // one-argument overload passes false and never reaches this line.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown even though
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoveItemInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block: a failed lookup jumps past the constructor call to the throw below, and id
    // still holds the id that failed.
    missingId: {
      // Worked case: if the layout has about_item_txt but lacks about_move_item, this lookup
      // succeeds. id is then set to R.id.about_move_item, the next lookup returns null, and the
      // break keeps that id for the error message.
      id = R.id.about_item_txt;
      TextView aboutItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutItemTxt == null) {
        break missingId;
      }

      id = R.id.about_move_item;
      TextView aboutMoveItem = ViewBindings.findChildViewById(rootView, id);
      if (aboutMoveItem == null) {
        break missingId;
      }

      id = R.id.add_details_txt;
      TextView addDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (addDetailsTxt == null) {
        break missingId;
      }

      id = R.id.assemble_txt;
      TextView assembleTxt = ViewBindings.findChildViewById(rootView, id);
      if (assembleTxt == null) {
        break missingId;
      }

      id = R.id.depth_txt;
      TextView depthTxt = ViewBindings.findChildViewById(rootView, id);
      if (depthTxt == null) {
        break missingId;
      }

      id = R.id.height_txt;
      TextView heightTxt = ViewBindings.findChildViewById(rootView, id);
      if (heightTxt == null) {
        break missingId;
      }

      // Blocks run in alphabetical order of id name, which only decides which missing id is
      // reported when several are absent; later ids are never checked.
      id = R.id.item;
      CardView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_additional_details;
      CardView itemAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.item_photos_recyclerview;
      RecyclerView itemPhotosRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotosRecyclerview == null) {
        break missingId;
      }

      id = R.id.item_photos_txt;
      TextView itemPhotosTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotosTxt == null) {
        break missingId;
      }

      id = R.id.layout_additional_details;
      LinearLayout layoutAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.move_item_assemble;
      TextView moveItemAssemble = ViewBindings.findChildViewById(rootView, id);
      if (moveItemAssemble == null) {
        break missingId;
      }

      id = R.id.move_item_depth;
      TextView moveItemDepth = ViewBindings.findChildViewById(rootView, id);
      if (moveItemDepth == null) {
        break missingId;
      }

      id = R.id.move_item_height;
      TextView moveItemHeight = ViewBindings.findChildViewById(rootView, id);
      if (moveItemHeight == null) {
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

      id = R.id.move_item_weight;
      TextView moveItemWeight = ViewBindings.findChildViewById(rootView, id);
      if (moveItemWeight == null) {
        break missingId;
      }

      id = R.id.move_item_width;
      TextView moveItemWidth = ViewBindings.findChildViewById(rootView, id);
      if (moveItemWidth == null) {
        break missingId;
      }

      id = R.id.weight_txt;
      TextView weightTxt = ViewBindings.findChildViewById(rootView, id);
      if (weightTxt == null) {
        break missingId;
      }

      id = R.id.width_txt;
      TextView widthTxt = ViewBindings.findChildViewById(rootView, id);
      if (widthTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityMoveItemInfoBinding((LinearLayout) rootView, aboutItemTxt, aboutMoveItem,
          addDetailsTxt, assembleTxt, depthTxt, heightTxt, item, itemAdditionalDetails,
          itemPhotosRecyclerview, itemPhotosTxt, layoutAdditionalDetails, linear1, linear2,
          moveItemAssemble, moveItemDepth, moveItemHeight, moveItemName, moveItemQuantity,
          moveItemWeight, moveItemWidth, weightTxt, widthTxt);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, giving for
    // example "Missing required view with ID: <package>:id/about_move_item".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
