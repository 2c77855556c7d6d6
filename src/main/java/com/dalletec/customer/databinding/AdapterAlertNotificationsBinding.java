/*
 * Binds the adapter_alert_notifications layout, whose root must be a CardView. bind first takes
 * the root itself as notificationContainer, then finds five children by id: a details layout, an
 * image and three TextViews. The first child not found ends the lookups with a
 * NullPointerException naming its id. Otherwise the private constructor receives the root twice,
 * once as rootView and once as notificationContainer, along with the five children.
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

public final class AdapterAlertNotificationsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object as notificationContainer.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the root view, not from a child lookup.
   */
  @NonNull
  public final CardView notificationContainer;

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

  /**
   * bind is the only caller and has already ensured no argument is null.
   */
  private AdapterAlertNotificationsBinding(@NonNull CardView rootView,
      @NonNull CardView notificationContainer, @NonNull RelativeLayout notificationDetailsLayout,
      @NonNull TextView notificationFrom, @NonNull ImageView notificationImage,
      @NonNull TextView notificationTime, @NonNull TextView notificationTxt) {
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlertNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlertNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent is handled by the addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.adapter_alert_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlertNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a CardView throws ClassCastException before
      // any id is checked.
      CardView notificationContainer = (CardView) rootView;

      // From here on, each id is stored before its lookup. A break therefore reports the view that
      // was not found, for example notification_time when the first three children exist but that
      // one does not.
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

      // Reached only when all five lookups found their views. The root is cast again for the
      // rootView argument.
      return new AdapterAlertNotificationsBinding((CardView) rootView, notificationContainer,
          notificationDetailsLayout, notificationFrom, notificationImage, notificationTime,
          notificationTxt);
    }
    // Entered only by a break from the block above, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
