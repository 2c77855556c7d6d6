/*
 * Binds R.layout.layout_page_3 the same way as the other page bindings: a LinearLayout root plus
 * headline and body TextViews found by intro_card_headline and intro_card_text. bind checks both
 * views before the private constructor runs, so once an instance exists its public fields are
 * final and non-null.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class LayoutPage3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introCardHeadline;

  @NonNull
  public final TextView introCardText;

  private LayoutPage3Binding(@NonNull LinearLayout rootView, @NonNull TextView introCardHeadline,
      @NonNull TextView introCardText) {
    this.rootView = rootView;
    this.introCardHeadline = introCardHeadline;
    this.introCardText = introCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPage3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.intro_card_headline;
      TextView introCardHeadline = ViewBindings.findChildViewById(rootView, id);
      if (introCardHeadline == null) {
        break missingId;
      }

      id = R.id.intro_card_text;
      TextView introCardText = ViewBindings.findChildViewById(rootView, id);
      if (introCardText == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast fails even though both text views were found.
      return new LayoutPage3Binding((LinearLayout) rootView, introCardHeadline, introCardText);
    }
    // Reached only through a break. id still holds the id of the view that was not found, and
    // getResourceName turns it into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
