/*
 * Wraps the inflated select-items layout, giving typed access to its item list, scroll container,
 * search controls, progress bar, retry button and internet layout. inflate creates the layout from
 * its resource and passes the root to bind. bind resolves eight children by ID in declaration
 * order and builds the binding only if all of them exist; otherwise it throws, naming the first
 * absent ID. The root must be a LinearLayout for the final cast to succeed.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivitySelectItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addItemRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final TextView searchItemsTextview;

  @NonNull
  public final RelativeLayout selectItemsNoInternetLayout;

  private ActivitySelectItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addItemRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView noContentTitle, @NonNull ProgressBar progressBar, @NonNull Button retryBtn,
      @NonNull ImageButton searchBtn, @NonNull TextView searchItemsTextview,
      @NonNull RelativeLayout selectItemsNoInternetLayout) {
    this.rootView = rootView;
    this.addItemRecyclerView = addItemRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.noContentTitle = noContentTitle;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.searchBtn = searchBtn;
    this.searchItemsTextview = searchItemsTextview;
    this.selectItemsNoInternetLayout = selectItemsNoInternetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the returned root has no parent until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater compute layout params for that
    // parent, and keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_items, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, so callers must pass a parent
      // whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectItemsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID first, so on a break id identifies exactly the missing view. For
    // example, if nested_scroll_view is absent, id equals R.id.nested_scroll_view and search_btn
    // is never looked up.
    missingId: {
      id = R.id.add_item_recyclerView;
      RecyclerView addItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.select_items_no_internet_layout;
      RelativeLayout selectItemsNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectItemsNoInternetLayout == null) {
        break missingId;
      }

      return new ActivitySelectItemsBinding((LinearLayout) rootView, addItemRecyclerView,
          nestedScrollView, noContentTitle, progressBar, retryBtn, searchBtn, searchItemsTextview,
          selectItemsNoInternetLayout);
    }
    // Builds the message from the resource name rather than the raw integer, so the error names
    // the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
