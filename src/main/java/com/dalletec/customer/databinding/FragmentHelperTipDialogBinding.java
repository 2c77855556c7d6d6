/*
 * Holds the views of the fragment_helper_tip_dialog layout: a LinearLayout root with a
 * NestedScrollView, a RecyclerView, a skip text and a submit button. inflate produces the tree,
 * optionally adds it to parent, and hands it to bind. bind looks up four ids in a fixed order and
 * returns a binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentHelperTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerHelperTip;

  @NonNull
  public final TextView skipTip;

  @NonNull
  public final Button submitTip;

  /**
   * Private, so only bind builds instances, after null-checking each view in parameter order.
   */
  private FragmentHelperTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerHelperTip,
      @NonNull TextView skipTip, @NonNull Button submitTip) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerHelperTip = recyclerHelperTip;
    this.skipTip = skipTip;
    this.submitTip = submitTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelperTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelperTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the LinearLayout root itself. A true
    // attachToParent is honoured below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_helper_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelperTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that failed. The
    // single throw after the block reports it.
    missingId: {
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerHelperTip;
      RecyclerView recyclerHelperTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHelperTip == null) {
        break missingId;
      }

      id = R.id.skip_tip;
      TextView skipTip = ViewBindings.findChildViewById(rootView, id);
      if (skipTip == null) {
        break missingId;
      }

      // R.id.submit_tip is the same id constant as in the custom tip dialog layout. Here it is
      // bound as a Button, and the search is limited to this rootView.
      id = R.id.submit_tip;
      Button submitTip = ViewBindings.findChildViewById(rootView, id);
      if (submitTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new FragmentHelperTipDialogBinding((LinearLayout) rootView, nestedScrollView,
          recyclerHelperTip, skipTip, submitTip);
    }
    // For example, if recyclerHelperTip is absent while nested_scroll_view is found, id holds
    // R.id.recyclerHelperTip and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
