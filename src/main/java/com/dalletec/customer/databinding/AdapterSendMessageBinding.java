/*
 * Binds the adapter_send_message layout, which holds both a sent and a received section. Each
 * section has a RelativeLayout, two TextViews, an ImageView inside a CardView, and a LinearLayout.
 * inflate builds the tree and hands its root to bind. bind looks up all twelve children by id and
 * requires every one, so a layout carrying only one side cannot be bound. The views held by a
 * binding stay fixed for its lifetime.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterSendMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewReceivedImage;

  @NonNull
  public final CardView cardviewSentImage;

  @NonNull
  public final LinearLayout receivedData;

  @NonNull
  public final ImageView receivedImage;

  @NonNull
  public final TextView recievedMessage;

  @NonNull
  public final RelativeLayout recievedMsgLayout;

  @NonNull
  public final TextView recievedMsgTimestamp;

  @NonNull
  public final LinearLayout sentData;

  @NonNull
  public final ImageView sentImage;

  @NonNull
  public final TextView sentMessage;

  @NonNull
  public final RelativeLayout sentMsgLayout;

  @NonNull
  public final TextView sentMsgTimestamp;

  /**
   * Takes the thirteen views in declaration order, and bind passes them in that same order; adding
   * a view means updating the fields, this signature and that call together.
   */
  private AdapterSendMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewReceivedImage, @NonNull CardView cardviewSentImage,
      @NonNull LinearLayout receivedData, @NonNull ImageView receivedImage,
      @NonNull TextView recievedMessage, @NonNull RelativeLayout recievedMsgLayout,
      @NonNull TextView recievedMsgTimestamp, @NonNull LinearLayout sentData,
      @NonNull ImageView sentImage, @NonNull TextView sentMessage,
      @NonNull RelativeLayout sentMsgLayout, @NonNull TextView sentMsgTimestamp) {
    this.rootView = rootView;
    this.cardviewReceivedImage = cardviewReceivedImage;
    this.cardviewSentImage = cardviewSentImage;
    this.receivedData = receivedData;
    this.receivedImage = receivedImage;
    this.recievedMessage = recievedMessage;
    this.recievedMsgLayout = recievedMsgLayout;
    this.recievedMsgTimestamp = recievedMsgTimestamp;
    this.sentData = sentData;
    this.sentImage = sentImage;
    this.sentMessage = sentMessage;
    this.sentMsgLayout = sentMsgLayout;
    this.sentMsgTimestamp = sentMsgTimestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root rather than the
    // parent; the attach that follows happens only when requested, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendMessageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, which mixes the two sides at the start:
      // cardview_received_image, then cardview_sent_image, then the remaining received views, then
      // the remaining sent ones.
      id = R.id.cardview_received_image;
      CardView cardviewReceivedImage = ViewBindings.findChildViewById(rootView, id);
      if (cardviewReceivedImage == null) {
        break missingId;
      }

      id = R.id.cardview_sent_image;
      CardView cardviewSentImage = ViewBindings.findChildViewById(rootView, id);
      if (cardviewSentImage == null) {
        break missingId;
      }

      id = R.id.received_data;
      LinearLayout receivedData = ViewBindings.findChildViewById(rootView, id);
      if (receivedData == null) {
        break missingId;
      }

      id = R.id.received_image;
      ImageView receivedImage = ViewBindings.findChildViewById(rootView, id);
      if (receivedImage == null) {
        break missingId;
      }

      id = R.id.recieved_message;
      TextView recievedMessage = ViewBindings.findChildViewById(rootView, id);
      if (recievedMessage == null) {
        break missingId;
      }

      id = R.id.recieved_msg_layout;
      RelativeLayout recievedMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (recievedMsgLayout == null) {
        break missingId;
      }

      id = R.id.recieved_msg_timestamp;
      TextView recievedMsgTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (recievedMsgTimestamp == null) {
        break missingId;
      }

      // Only sent-side views remain from here on; reaching this point means every received-side
      // view was found.
      id = R.id.sent_data;
      LinearLayout sentData = ViewBindings.findChildViewById(rootView, id);
      if (sentData == null) {
        break missingId;
      }

      id = R.id.sent_image;
      ImageView sentImage = ViewBindings.findChildViewById(rootView, id);
      if (sentImage == null) {
        break missingId;
      }

      id = R.id.sent_message;
      TextView sentMessage = ViewBindings.findChildViewById(rootView, id);
      if (sentMessage == null) {
        break missingId;
      }

      id = R.id.sent_msg_layout;
      RelativeLayout sentMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (sentMsgLayout == null) {
        break missingId;
      }

      id = R.id.sent_msg_timestamp;
      TextView sentMsgTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (sentMsgTimestamp == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve lookups pass, so a wrong root
      // type surfaces here as ClassCastException, not as the missing-view error.
      return new AdapterSendMessageBinding((RelativeLayout) rootView, cardviewReceivedImage,
          cardviewSentImage, receivedData, receivedImage, recievedMessage, recievedMsgLayout,
          recievedMsgTimestamp, sentData, sentImage, sentMessage, sentMsgLayout, sentMsgTimestamp);
    }
    // Example: a layout missing sent_image, with everything before it present, exits after the
    // ninth lookup and the message names sent_image; sent_message and the two views after it are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
