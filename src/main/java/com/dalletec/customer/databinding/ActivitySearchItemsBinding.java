/*
 * Wraps the inflated search-items layout, exposing its search bar controls, result list, progress
 * indicator and the views for empty results and internet state. The inflate overloads create the
 * view tree from the layout resource and hand the root to bind. bind looks up all thirteen
 * children in a fixed order and stops at the first one it cannot find. A returned binding
 * therefore holds only non-null references, and since every field is final they never change after
 * construction.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivitySearchItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView noContent;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final RelativeLayout noResultLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final EditText searchItems;

  @NonNull
  public final RelativeLayout searchItemsNoInternetLayout;

  @NonNull
  public final RecyclerView searchItemsRecyclerview;

  private ActivitySearchItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageButton clearBtn, @NonNull RelativeLayout mainContent,
      @NonNull TextView noContent, @NonNull TextView noContentTitle,
      @NonNull RelativeLayout noResultLayout, @NonNull ProgressBar progressBar,
      @NonNull Button retryBtn, @NonNull LinearLayout searchBar, @NonNull ImageButton searchBtn,
      @NonNull EditText searchItems, @NonNull RelativeLayout searchItemsNoInternetLayout,
      @NonNull RecyclerView searchItemsRecyclerview) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearBtn = clearBtn;
    this.mainContent = mainContent;
    this.noContent = noContent;
    this.noContentTitle = noContentTitle;
    this.noResultLayout = noResultLayout;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.searchBar = searchBar;
    this.searchBtn = searchBtn;
    this.searchItems = searchItems;
    this.searchItemsNoInternetLayout = searchItemsNoInternetLayout;
    this.searchItemsRecyclerview = searchItemsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the layout's outermost view.
    return rootView;
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the call returns the layout root
    // rather than the parent; attaching is done by hand below, and bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_search_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchItemsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds that lookup's resource ID.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The layout ID is no_content_ with a trailing underscore, distinct from no_content_title
      // looked up next; the field name drops the underscore.
      id = R.id.no_content_;
      TextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.no_result_layout;
      RelativeLayout noResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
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

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_items;
      EditText searchItems = ViewBindings.findChildViewById(rootView, id);
      if (searchItems == null) {
        break missingId;
      }

      id = R.id.search_items_no_internet_layout;
      RelativeLayout searchItemsNoInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsNoInternetLayout == null) {
        break missingId;
      }

      id = R.id.search_items_recyclerview;
      // This is the last lookup, so this view is reported as missing only when every earlier view
      // was found.
      RecyclerView searchItemsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchItemsRecyclerview == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySearchItemsBinding((RelativeLayout) rootView, backIcon, clearBtn,
          mainContent, noContent, noContentTitle, noResultLayout, progressBar, retryBtn, searchBar,
          searchBtn, searchItems, searchItemsNoInternetLayout, searchItemsRecyclerview);
    }
    // getResourceName turns the integer ID into its full package:type/entry name so the exception
    // message identifies the missing view. For example, a layout lacking retry_btn fails here
    // after progress_bar was found, and the message ends with that ID's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
