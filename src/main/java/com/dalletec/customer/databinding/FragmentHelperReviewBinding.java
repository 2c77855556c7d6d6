/*
 * Maps the fragment_helper_review layout, a FrameLayout root holding a TextInputLayout, its text
 * field and a submit button, to final public fields. The inflate overloads create the view tree
 * and pass it to bind. bind checks each id in turn and constructs the binding only when all three
 * views exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalletec.customer.R;

public final class FragmentHelperReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The TextInputLayout and the TextInputEditText are looked up separately by their own ids. bind
   * does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout enterReviewLayout;

  @NonNull
  public final TextInputEditText reviewTxt;

  @NonNull
  public final AppCompatButton submitReview;

  private FragmentHelperReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout enterReviewLayout, @NonNull TextInputEditText reviewTxt,
      @NonNull AppCompatButton submitReview) {
    this.rootView = rootView;
    this.enterReviewLayout = enterReviewLayout;
    this.reviewTxt = reviewTxt;
    this.submitReview = submitReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelperReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelperReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the FrameLayout root rather than parent.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_helper_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelperReviewBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here, skipping construction. id then names the view that was
    // not found.
    missingId: {
      id = R.id.enter_review_layout;
      TextInputLayout enterReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterReviewLayout == null) {
        break missingId;
      }

      id = R.id.review_txt;
      TextInputEditText reviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTxt == null) {
        break missingId;
      }

      id = R.id.submit_review;
      AppCompatButton submitReview = ViewBindings.findChildViewById(rootView, id);
      if (submitReview == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root here is cast to FrameLayout, so the layout
      // root must be that type.
      return new FragmentHelperReviewBinding((FrameLayout) rootView, enterReviewLayout, reviewTxt,
          submitReview);
    }
    // The failing id is turned into a name such as one ending in id/review_txt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
