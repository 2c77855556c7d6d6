/*
 * Gives typed access to the views of the adapter_move_type layout: a CardView, an image and two
 * texts, plus relativeMoveType. bind looks up four children by id and throws on the first missing
 * one. relativeMoveType is the root RelativeLayout itself, so it and getRoot return the same view.
 * Both inflate methods finish in bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterMoveTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardMoveType;

  @NonNull
  public final ImageView imagMoveType;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout relativeMoveType;

  @NonNull
  public final TextView subtitleMoveType;

  @NonNull
  public final TextView titleMoveType;

  private AdapterMoveTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardMoveType, @NonNull ImageView imagMoveType,
      @NonNull RelativeLayout relativeMoveType, @NonNull TextView subtitleMoveType,
      @NonNull TextView titleMoveType) {
    this.rootView = rootView;
    this.cardMoveType = cardMoveType;
    this.imagMoveType = imagMoveType;
    this.relativeMoveType = relativeMoveType;
    this.subtitleMoveType = subtitleMoveType;
    this.titleMoveType = titleMoveType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, the view bind searches and casts.
    View root = inflater.inflate(R.layout.adapter_move_type, parent, false);
    // Only usable with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoveTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_move_type;
      CardView cardMoveType = ViewBindings.findChildViewById(rootView, id);
      if (cardMoveType == null) {
        break missingId;
      }

      id = R.id.imag_move_type;
      ImageView imagMoveType = ViewBindings.findChildViewById(rootView, id);
      if (imagMoveType == null) {
        break missingId;
      }

      // Taken from the root with no id recorded, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than with the missing-view message.
      RelativeLayout relativeMoveType = (RelativeLayout) rootView;

      id = R.id.subtitle_move_type;
      TextView subtitleMoveType = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMoveType == null) {
        break missingId;
      }

      id = R.id.title_move_type;
      TextView titleMoveType = ViewBindings.findChildViewById(rootView, id);
      if (titleMoveType == null) {
        break missingId;
      }

      return new AdapterMoveTypeBinding((RelativeLayout) rootView, cardMoveType, imagMoveType,
          relativeMoveType, subtitleMoveType, titleMoveType);
    }
    // For example, with card_move_type present and imag_move_type absent, id holds
    // R.id.imag_move_type and the message names it, without the two texts ever being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
