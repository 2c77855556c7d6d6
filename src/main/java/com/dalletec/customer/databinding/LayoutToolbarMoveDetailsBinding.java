/*
 * Gives typed, direct references to the views of the move-details toolbar layout: the app bar
 * root, its toolbar, a title text view and three image views. Callers either call inflate, which
 * builds the view tree from the layout resource, or call bind on a tree they already hold. Both
 * paths end in bind, which finds every child by id once and stores the results in final fields.
 * The root is also stored as appBar, so getRoot and appBar return the same object.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dalletec.customer.R;

public final class LayoutToolbarMoveDetailsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView costInfo;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleIcon;

  private LayoutToolbarMoveDetailsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar commonToolbar, @NonNull ImageView costInfo,
      @NonNull ImageView toolbarIcon, @NonNull TextView toolbarTitle,
      @NonNull ImageView toolbarTitleIcon) {
    this.rootView = rootView;
    // Same object as rootView, because bind passes the root cast to AppBarLayout for both
    // arguments.
    this.appBar = appBar;
    this.commonToolbar = commonToolbar;
    this.costInfo = costInfo;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleIcon = toolbarTitleIcon;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMoveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMoveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so any given parent only supplies
    // layout params, and the only attach is the explicit one just below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_move_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMoveDetailsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not an AppBarLayout.
    AppBarLayout appBar = (AppBarLayout) rootView;

    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view, in this
    // order, that could not be found, and the later lookups are skipped.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.cost_info;
      ImageView costInfo = ViewBindings.findChildViewById(rootView, id);
      if (costInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_icon;
      ImageView toolbarTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleIcon == null) {
        break missingId;
      }

      return new LayoutToolbarMoveDetailsBinding((AppBarLayout) rootView, appBar, commonToolbar,
          costInfo, toolbarIcon, toolbarTitle, toolbarTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
