/*
 * Gives typed access to the views of the adapter_messages_fragment layout: a details container,
 * two text lines, an image and a name text. inflate builds the tree and hands it to bind, which
 * finds five children by id or throws, naming the first absent one. messageContainer is the root
 * RelativeLayout itself, so it and getRoot refer to one view.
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

public final class AdapterMessagesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is set from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final RelativeLayout messageDetailsLayout;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final TextView senderName;

  private AdapterMessagesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageContainer, @NonNull RelativeLayout messageDetailsLayout,
      @NonNull TextView messageTime, @NonNull TextView messageTxt, @NonNull ImageView senderImage,
      @NonNull TextView senderName) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageDetailsLayout = messageDetailsLayout;
    this.messageTime = messageTime;
    this.messageTxt = messageTxt;
    this.senderImage = senderImage;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which bind casts, rather than parent.
    View root = inflater.inflate(R.layout.adapter_messages_fragment, parent, false);
    // parent must be non-null when this flag is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessagesFragmentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root before any id is recorded, so a root of the wrong type raises
      // ClassCastException instead of the missing-view error.
      RelativeLayout messageContainer = (RelativeLayout) rootView;

      id = R.id.message_details_layout;
      RelativeLayout messageDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.sender_image;
      ImageView senderImage = ViewBindings.findChildViewById(rootView, id);
      if (senderImage == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      return new AdapterMessagesFragmentBinding((RelativeLayout) rootView, messageContainer,
          messageDetailsLayout, messageTime, messageTxt, senderImage, senderName);
    }
    // With message_details_layout and message_time found but message_txt absent, id holds
    // R.id.message_txt and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
