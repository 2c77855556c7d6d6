/*
 * Wraps R.layout.toolbar_layout. inflate builds the view tree, and bind looks up its four required
 * children by id and returns an object whose fields give direct access to them. Both inflate
 * overloads end in bind, so a layout that lacks one of the ids fails the same way whether it was
 * inflated here or made elsewhere and passed to bind. The root must be a RelativeLayout, because
 * bind casts it.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

/**
 * Holds the toolbar, its back icon, title and title icon that screens include from
 * R.layout.toolbar_layout.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarTitleIcon;

  private ToolbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar myToolbar,
      @NonNull ImageView toolbarIcon, @NonNull TextView toolbarTitle,
      @NonNull ImageView toolbarTitleIcon) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleIcon = toolbarTitleIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand keeps the returned root the
    // layout's own view. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Lookups stop at the first miss; id keeps it for the message after the block.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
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

      // Reached only when all four lookups found a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ToolbarLayoutBinding((RelativeLayout) rootView, myToolbar, toolbarIcon,
          toolbarTitle, toolbarTitleIcon);
    }
    // getResourceName turns the id of the first missing view into its full resource name for the
    // exception message. For example, a layout without the title reports the toolbar_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
