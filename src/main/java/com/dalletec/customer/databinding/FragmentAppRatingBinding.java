/*
 * Holds typed references to the views of the fragment_app_rating layout: a RelativeLayout root
 * with a message field, a rating bar, a submit button and a skip text. Both inflate overloads end
 * in bind, and callers holding an already inflated tree can call bind directly. bind looks up each
 * view by id and builds the binding only when all four are found. The fields are final, so one
 * binding describes one view tree for its whole life.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentAppRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText messageEdittext;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvSkipUpdate;

  private FragmentAppRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText messageEdittext, @NonNull AppCompatRatingBar ratingBar,
      @NonNull Button submit, @NonNull TextView tvSkipUpdate) {
    this.rootView = rootView;
    this.messageEdittext = messageEdittext;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.tvSkipUpdate = tvSkipUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root instead of parent, which
    // bind needs, while parent still supplies the layout params. Attaching is then done by hand
    // below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRatingBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up, so after a break the error names the first view
    // that was not found. For example, if ratingBar is absent, id still holds R.id.ratingBar when
    // control leaves the block.
    int id;
    missingId: {
      id = R.id.message_edittext;
      AppCompatEditText messageEdittext = ViewBindings.findChildViewById(rootView, id);
      if (messageEdittext == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvSkipUpdate;
      TextView tvSkipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipUpdate == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new FragmentAppRatingBinding((RelativeLayout) rootView, messageEdittext, ratingBar,
          submit, tvSkipUpdate);
    }
    // This line is reached only through a break, so the method throws rather than returning a
    // binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
