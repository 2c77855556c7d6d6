/*
 * Binds the fragment_helper_rating layout, a RelativeLayout root with a RecyclerView, a skip text
 * and a submit button, to final fields. inflate builds the tree without attaching it, optionally
 * adds it to parent, and passes it to bind. bind finds the three views by id in order and fails
 * fast with a NullPointerException at the first one absent.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentHelperRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerHelperRating;

  @NonNull
  public final TextView skipRating;

  @NonNull
  public final Button submitRating;

  private FragmentHelperRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerHelperRating, @NonNull TextView skipRating,
      @NonNull Button submitRating) {
    this.rootView = rootView;
    this.recyclerHelperRating = recyclerHelperRating;
    this.skipRating = skipRating;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelperRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelperRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root, which bind then casts.
    // Adding to parent happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_helper_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelperRatingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes all three null checks to one throw. id records which lookup failed.
    missingId: {
      id = R.id.recyclerHelperRating;
      RecyclerView recyclerHelperRating = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHelperRating == null) {
        break missingId;
      }

      id = R.id.skip_rating;
      TextView skipRating = ViewBindings.findChildViewById(rootView, id);
      if (skipRating == null) {
        break missingId;
      }

      id = R.id.submit_rating;
      Button submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      // All three views are non-null at this point. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentHelperRatingBinding((RelativeLayout) rootView, recyclerHelperRating,
          skipRating, submitRating);
    }
    // If, for example, skip_rating is missing, id equals R.id.skip_rating and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
