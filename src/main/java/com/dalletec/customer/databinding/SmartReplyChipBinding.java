/*
 * Binds a smart-reply chip layout: a FrameLayout root with one TextView found by the id
 * smartReplyText. inflate builds the tree from the layout resource, and bind resolves that text
 * view. If the text view is absent, bind throws with the id's resource name.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class SmartReplyChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView smartReplyText;

  private SmartReplyChipBinding(@NonNull FrameLayout rootView,
      @NonNull TextView smartReplyText) {
    this.rootView = rootView;
    this.smartReplyText = smartReplyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartReplyChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartReplyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached; if attachToParent is true the root is then added with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.smart_reply_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartReplyChipBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup still goes through the labeled block, so a null result falls through to the
    // named exception instead of producing a holder with a null field.
    missingId: {
      id = R.id.smartReplyText;
      TextView smartReplyText = ViewBindings.findChildViewById(rootView, id);
      if (smartReplyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new SmartReplyChipBinding((FrameLayout) rootView, smartReplyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
