/*
 * Binds the adapter_notifications_fragment layout to typed fields under a RelativeLayout root. The
 * inflate overloads build the view tree from that layout and hand its root to bind. bind looks up
 * each required child by id and either returns a binding holding all of them or throws. bind can
 * also be called directly on a view tree inflated elsewhere. A binding's fields are final, so
 * callers can keep it next to the root view and reach the children without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterNotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view: bind fills it by casting rootView, not by an id lookup, so it
   * always matches getRoot.
   */
  @NonNull
  public final RelativeLayout notificationContainer;

  @NonNull
  public final RelativeLayout notificationDetailsLayout;

  @NonNull
  public final TextView notificationFrom;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTxt;

  private AdapterNotificationsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notificationContainer,
      @NonNull RelativeLayout notificationDetailsLayout, @NonNull TextView notificationFrom,
      @NonNull ImageView notificationImage, @NonNull TextView notificationTime,
      @NonNull TextView notificationTxt) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.notificationDetailsLayout = notificationDetailsLayout;
    this.notificationFrom = notificationFrom;
    this.notificationImage = notificationImage;
    this.notificationTime = notificationTime;
    this.notificationTxt = notificationTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // call returns this layout's own root. Attaching happens below by hand, and then the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationsFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root must itself be a RelativeLayout, or this cast throws ClassCastException before
      // any child lookup runs.
      RelativeLayout notificationContainer = (RelativeLayout) rootView;

      id = R.id.notification_details_layout;
      RelativeLayout notificationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.notification_from;
      TextView notificationFrom = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrom == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notification_txt;
      TextView notificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxt == null) {
        break missingId;
      }

      return new AdapterNotificationsFragmentBinding((RelativeLayout) rootView,
          notificationContainer, notificationDetailsLayout, notificationFrom, notificationImage,
          notificationTime, notificationTxt);
    }
    // Example: if notification_image is absent, the lookups stop there and id still holds
    // R.id.notification_image, so the message ends with that resource's full name;
    // notification_time and notification_txt are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
