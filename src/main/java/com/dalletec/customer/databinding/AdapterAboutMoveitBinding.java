/*
 * Binds the adapter_about_moveit layout for a list item whose root must be a RelativeLayout. bind
 * needs only one child lookup, textViewLabel, and reuses the root itself as relativeListItem. A
 * missing label makes bind throw a NullPointerException naming that id, and otherwise all three
 * references end up non-null.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterAboutMoveitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout relativeListItem;

  @NonNull
  public final TextView textViewLabel;

  /**
   * Called only from bind once the label lookup has succeeded.
   */
  private AdapterAboutMoveitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeListItem, @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.relativeListItem = relativeListItem;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAboutMoveitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAboutMoveitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done separately, so the
    // binding's root stays the item view.
    View root = inflater.inflate(R.layout.adapter_about_moveit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAboutMoveitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if the label is present. No id is set for this step because it cannot break.
      RelativeLayout relativeListItem = (RelativeLayout) rootView;

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        // Leaves the block with id still set to R.id.textViewLabel, the only id this method can
        // report.
        break missingId;
      }

      return new AdapterAboutMoveitBinding((RelativeLayout) rootView, relativeListItem,
          textViewLabel);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
