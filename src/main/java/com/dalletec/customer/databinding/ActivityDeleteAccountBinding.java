/*
 * Binds the delete-account layout: a confirm checkbox, a delete button, an info text, and a
 * toolbar with its own icon and title views. inflate inflates R.layout.activity_delete_account and
 * passes the root to bind. bind finds six views by id in the order declared and throws a
 * NullPointerException naming the first absent one. The root must be a LinearLayout, since bind
 * casts it before constructing the binding.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

/**
 * Every field is final and set only by the private constructor, so a binding always refers to the
 * views found when it was bound.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox checkboxDelete;

  @NonNull
  public final TextView deleteInfo;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Receives views that bind has already resolved and checked for null; it stores them without
   * further checks.
   */
  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull CheckBox checkboxDelete, @NonNull TextView deleteInfo, @NonNull Toolbar myToolbar,
      @NonNull ImageView toolbarIcon, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.checkboxDelete = checkboxDelete;
    this.deleteInfo = deleteInfo;
    this.myToolbar = myToolbar;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so with both btn_delete and toolbar_title absent, the exception
      // reports btn_delete.
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.checkbox_delete;
      CheckBox checkboxDelete = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDelete == null) {
        break missingId;
      }

      id = R.id.delete_info;
      TextView deleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (deleteInfo == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Typed as the androidx.appcompat Toolbar. A platform android.widget.Toolbar at my_toolbar
      // would fail the assignment with a ClassCastException.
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

      // Runs only once every lookup has found its view.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnDelete, checkboxDelete,
          deleteInfo, myToolbar, toolbarIcon, toolbarTitle);
    }
    // id still holds the id of the lookup that broke out, which gives the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
