/*
 * Binds the helper_profile_bottom_sheet tree, whose root must be a RelativeLayout, to typed
 * fields: two RecyclerViews, a LinearLayout, a NestedScrollView, a TextView and the root itself.
 * The inflate overloads build the tree and pass it to bind, which fills each field by child lookup
 * and stops with a NullPointerException at the first absent id. profileBottomSheet is the
 * exception: it is not looked up but set to the root, so it and getRoot() return the same object.
 * Changing one therefore changes the other.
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

import com.dalletec.customer.R;

public final class HelperProfileBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView helperProfileRecyclerview;

  @NonNull
  public final LinearLayout helpersLayout;

  @NonNull
  public final NestedScrollView nestedHelperProfileLayout;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout profileBottomSheet;

  /**
   * A second RecyclerView, separate from helperProfileRecyclerview; each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerHelperDataInitialAtBottom;

  @NonNull
  public final TextView textScheduledTime;

  private HelperProfileBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView helperProfileRecyclerview, @NonNull LinearLayout helpersLayout,
      @NonNull NestedScrollView nestedHelperProfileLayout, @NonNull RelativeLayout profileBottomSheet,
      @NonNull RecyclerView recyclerHelperDataInitialAtBottom,
      @NonNull TextView textScheduledTime) {
    this.rootView = rootView;
    this.helperProfileRecyclerview = helperProfileRecyclerview;
    this.helpersLayout = helpersLayout;
    this.nestedHelperProfileLayout = nestedHelperProfileLayout;
    this.profileBottomSheet = profileBottomSheet;
    this.recyclerHelperDataInitialAtBottom = recyclerHelperDataInitialAtBottom;
    this.textScheduledTime = textScheduledTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelperProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelperProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so that the inflated root, not the parent, is
    // returned and passed to bind.
    View root = inflater.inflate(R.layout.helper_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelperProfileBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.helper_profile_recyclerview;
      RecyclerView helperProfileRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (helperProfileRecyclerview == null) {
        break missingId;
      }

      id = R.id.helpers_layout;
      LinearLayout helpersLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpersLayout == null) {
        break missingId;
      }

      id = R.id.nested_helper_profile_layout;
      NestedScrollView nestedHelperProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedHelperProfileLayout == null) {
        break missingId;
      }

      // No lookup happens here and id keeps the previous value. If the root is not a
      // RelativeLayout, this cast throws ClassCastException now, after only three lookups, before
      // the last two views are checked.
      RelativeLayout profileBottomSheet = (RelativeLayout) rootView;

      // This id is in camel case while its neighbours use underscores; the R.id constant follows
      // the spelling used in the layout.
      id = R.id.recyclerHelperDataInitialAtBottom;
      RecyclerView recyclerHelperDataInitialAtBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHelperDataInitialAtBottom == null) {
        break missingId;
      }

      id = R.id.text_scheduled_time;
      TextView textScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (textScheduledTime == null) {
        break missingId;
      }

      // The repeated cast cannot fail here, because the same cast at the profileBottomSheet step
      // has already succeeded.
      return new HelperProfileBottomSheetBinding((RelativeLayout) rootView,
          helperProfileRecyclerview, helpersLayout, nestedHelperProfileLayout, profileBottomSheet,
          recyclerHelperDataInitialAtBottom, textScheduledTime);
    }
    // For example, if text_scheduled_time is absent, id holds R.id.text_scheduled_time and the
    // message ends with id/text_scheduled_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
