/*
 * Binds the get-started screen, whose root is a RelativeLayout. inflate builds
 * activity_get_started and passes the root to bind, which finds a start button, a help
 * LinearLayout, three text views, a NestedScrollView and a sign-up text view. All seven must be
 * present or bind throws, so every public field of a returned binding is a live view from the same
 * tree.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivityGetStartedBinding implements ViewBinding {
  /**
   * getRoot narrows ViewBinding's View return type to RelativeLayout through this field, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button getStartBtn;

  @NonNull
  public final LinearLayout getStartHelp;

  @NonNull
  public final TextView getStartedLogoText;

  @NonNull
  public final TextView getStartedText;

  @NonNull
  public final TextView loginLink;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView signUpLink;

  private ActivityGetStartedBinding(@NonNull RelativeLayout rootView, @NonNull Button getStartBtn,
      @NonNull LinearLayout getStartHelp, @NonNull TextView getStartedLogoText,
      @NonNull TextView getStartedText, @NonNull TextView loginLink,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView signUpLink) {
    this.rootView = rootView;
    this.getStartBtn = getStartBtn;
    this.getStartHelp = getStartHelp;
    this.getStartedLogoText = getStartedLogoText;
    this.getStartedText = getStartedText;
    this.loginLink = loginLink;
    this.nestedScrollView = nestedScrollView;
    this.signUpLink = signUpLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout parameters are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    // When attachToParent is true, the root is added with the params built during inflation; that
    // path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The seven checks run in field order. The first null one ends the block and leaves id naming
    // that view for the error below; passing all seven reaches the return inside the block.
    missingId: {
      id = R.id.get_start_btn;
      Button getStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartBtn == null) {
        break missingId;
      }

      id = R.id.get_start_help;
      LinearLayout getStartHelp = ViewBindings.findChildViewById(rootView, id);
      if (getStartHelp == null) {
        break missingId;
      }

      id = R.id.get_started_logo_text;
      TextView getStartedLogoText = ViewBindings.findChildViewById(rootView, id);
      if (getStartedLogoText == null) {
        break missingId;
      }

      id = R.id.get_started_text;
      TextView getStartedText = ViewBindings.findChildViewById(rootView, id);
      if (getStartedText == null) {
        break missingId;
      }

      id = R.id.login_link;
      TextView loginLink = ViewBindings.findChildViewById(rootView, id);
      if (loginLink == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_link;
      TextView signUpLink = ViewBindings.findChildViewById(rootView, id);
      if (signUpLink == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException even when
      // every child was found.
      return new ActivityGetStartedBinding((RelativeLayout) rootView, getStartBtn, getStartHelp,
          getStartedLogoText, getStartedText, loginLink, nestedScrollView, signUpLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
