/*
 * Exposes the views of the fragment_estimated_hour layout: decrement and increment image buttons
 * around a quantity text, a save button, a dialog title and a skip text, all under a
 * RelativeLayout root. Both inflate paths end in bind, which resolves six ids in order. bind
 * returns a binding only if every one is found, and otherwise throws NullPointerException naming
 * the first missing id. The fields are fixed references, so values such as the quantity text are
 * read from and written to the views directly.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentEstimatedHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton decrementBtn;

  @NonNull
  public final ImageButton incrementBtn;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final TextView tvSkipUpdate;

  /**
   * Private, so bind is the only way to create an instance. bind passes arguments in the same
   * order as the field declarations.
   */
  private FragmentEstimatedHourBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton decrementBtn, @NonNull ImageButton incrementBtn,
      @NonNull TextView itemQuantity, @NonNull Button saveButton,
      @NonNull TextView textViewDialogTitle, @NonNull TextView tvSkipUpdate) {
    this.rootView = rootView;
    this.decrementBtn = decrementBtn;
    this.incrementBtn = incrementBtn;
    this.itemQuantity = itemQuantity;
    this.saveButton = saveButton;
    this.textViewDialogTitle = textViewDialogTitle;
    this.tvSkipUpdate = tvSkipUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstimatedHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimatedHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. Attaching is handled below, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_estimated_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimatedHourBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries control past the return to the throw, with id holding the view that was
    // not found.
    missingId: {
      id = R.id.decrement_btn;
      ImageButton decrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.increment_btn;
      ImageButton incrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementBtn == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // R.id.tvSkipUpdate is the same id constant the app rating layout uses. This lookup only
      // searches below this rootView, so the other layout does not affect it.
      id = R.id.tvSkipUpdate;
      TextView tvSkipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipUpdate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and a root of any other type throws ClassCastException
      // here.
      return new FragmentEstimatedHourBinding((RelativeLayout) rootView, decrementBtn, incrementBtn,
          itemQuantity, saveButton, textViewDialogTitle, tvSkipUpdate);
    }
    // The id is resolved to its name to build the message. For example, a missing saveButton gives
    // a name ending in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
