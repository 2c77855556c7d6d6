/*
 * Binds the fragment_update_app layout, whose root must be a RelativeLayout, to two TextView
 * fields and one Button field. The inflate overloads build the tree and hand it to bind. bind
 * looks up helper1_name, tvSkipUpdate and update_now in that order and throws on the first one
 * that is absent, so a binding with a null field is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView helper1Name;

  @NonNull
  public final TextView tvSkipUpdate;

  @NonNull
  public final Button updateNow;

  /**
   * Private; reached only from bind once all three views are known to be non-null.
   */
  private FragmentUpdateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView helper1Name, @NonNull TextView tvSkipUpdate, @NonNull Button updateNow) {
    this.rootView = rootView;
    this.helper1Name = helper1Name;
    this.tvSkipUpdate = tvSkipUpdate;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; it is attached separately so that bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.helper1_name;
      TextView helper1Name = ViewBindings.findChildViewById(rootView, id);
      if (helper1Name == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, so its R.id constant carries the
      // same spelling; renaming it in the layout changes the constant this line must use.
      id = R.id.tvSkipUpdate;
      TextView tvSkipUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipUpdate == null) {
        break missingId;
      }

      id = R.id.update_now;
      Button updateNow = ViewBindings.findChildViewById(rootView, id);
      if (updateNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is ever changed from a
      // RelativeLayout.
      return new FragmentUpdateAppBinding((RelativeLayout) rootView, helper1Name, tvSkipUpdate,
          updateNow);
    }
    // For example, if update_now is absent, id still holds R.id.update_now and the message ends
    // with id/update_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
