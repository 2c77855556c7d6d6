/*
 * Gives typed access to the views of the activity_add_sub_category layout: a LinearLayout root
 * plus twelve required children held in final public fields. Both inflate overloads build the tree
 * from that layout and pass its root to bind. bind looks up each id in a fixed order, then either
 * builds the binding or throws a NullPointerException naming the first id it could not find. After
 * that, callers reach views through the fields and use getRoot() as the content to display.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityAddSubCategoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNameTxt;

  @NonNull
  public final RecyclerView itemTypeRecyclerView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final TextView searchItemsTextview;

  @NonNull
  public final TextView selectItemTypeTxt;

  @NonNull
  public final ImageView selectedItemImage;

  @NonNull
  public final RelativeLayout subCategoryNoInternetLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * references is null.
   */
  private ActivityAddSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNameTxt, @NonNull RecyclerView itemTypeRecyclerView,
      @NonNull Toolbar myToolbar, @NonNull TextView noContentTitle,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeSearch,
      @NonNull Button retryBtn, @NonNull ImageButton searchBtn,
      @NonNull TextView searchItemsTextview, @NonNull TextView selectItemTypeTxt,
      @NonNull ImageView selectedItemImage, @NonNull RelativeLayout subCategoryNoInternetLayout) {
    this.rootView = rootView;
    this.itemNameTxt = itemNameTxt;
    this.itemTypeRecyclerView = itemTypeRecyclerView;
    this.myToolbar = myToolbar;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.relativeSearch = relativeSearch;
    this.retryBtn = retryBtn;
    this.searchBtn = searchBtn;
    this.searchItemsTextview = searchItemsTextview;
    this.selectItemTypeTxt = selectItemTypeTxt;
    this.selectedItemImage = selectedItemImage;
    this.subCategoryNoInternetLayout = subCategoryNoInternetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAddSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent exists because LayoutInflater returns the parent, not the
    // inflated root, when attaching. bind must receive the layout's own root. The parent is still
    // used here to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_sub_category, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a LinearLayout and it contains
   * every id below.
   */
  @NonNull
  public static ActivityAddSubCategoryBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.item_name_txt;
      // The result type is inferred from the local variable. A view with this id but of another
      // class fails with ClassCastException on assignment instead of being treated as missing.
      TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxt == null) {
        break missingId;
      }

      id = R.id.item_type_recyclerView;
      RecyclerView itemTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_items_textview;
      TextView searchItemsTextview = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsTextview == null) {
        break missingId;
      }

      id = R.id.select_item_type_txt;
      TextView selectItemTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTypeTxt == null) {
        break missingId;
      }

      id = R.id.selectedItemImage;
      ImageView selectedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemImage == null) {
        break missingId;
      }

      id = R.id.sub_category_no_internet_layout;
      RelativeLayout subCategoryNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryNoInternetLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root itself is not a LinearLayout.
      return new ActivityAddSubCategoryBinding((LinearLayout) rootView, itemNameTxt,
          itemTypeRecyclerView, myToolbar, noContentTitle, progressBar, relativeSearch, retryBtn,
          searchBtn, searchItemsTextview, selectItemTypeTxt, selectedItemImage,
          subCategoryNoInternetLayout);
    }
    // getResourceName gives the full package:type/entry name, so a missing item_name_txt yields a
    // message ending in ":id/item_name_txt". If both it and retry_btn were absent, only
    // item_name_txt would be reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
