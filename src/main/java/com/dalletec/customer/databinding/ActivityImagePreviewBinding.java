/*
 * Binds the image-preview screen. Inflating activity_image_preview gives a RelativeLayout root,
 * from which bind resolves a PhotoView, a ProgressBar, and a Toolbar with an icon and a title text
 * view, storing them in final fields. Each lookup must succeed for the private constructor to run,
 * so the five fields are never null once a binding is returned.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalletec.customer.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * PhotoView comes from the chrisbanes photoview library; the binding only finds it and leaves
   * image loading to the caller.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the layout element must be
   * that type for the lookup in bind to assign cleanly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView photoView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarIcon, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the attachToParent branch is skipped and no parent is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // toolbar_icon and toolbar_title are looked up from the root rather than from the toolbar,
      // so they are found wherever they sit within the root's tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      return new ActivityImagePreviewBinding((RelativeLayout) rootView, photoView, progressBar,
          toolbar, toolbarIcon, toolbarTitle);
    }
    // Only the first missing id reaches this line; for example, if both toolbar and toolbar_title
    // were missing, the message would name toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
