/*
 * Binds the send-message screen's layout to typed view references. inflate builds the view tree
 * from activity_send_message and hands its root to bind. bind finds thirteen required views
 * beneath that root by ID and passes them, with the root cast to CoordinatorLayout, to the private
 * constructor. Callers then read final fields that are never null instead of calling findViewById,
 * and reach the top view through getRoot. A layout lacking any of these IDs fails when bind runs,
 * not later on first use.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class ActivitySendMessageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. bind casts whatever root it gets to
   * CoordinatorLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named like its type. It holds the view whose ID is _toolbar, with the leading underscore.
   */
  @NonNull
  public final Toolbar Toolbar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView messageHelperRecyclerview;

  @NonNull
  public final ProgressBar messageProgressBar;

  @NonNull
  public final EditText msgEditxt;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final Button sendMessageBtn;

  @NonNull
  public final ImageView senderImage;

  @NonNull
  public final RecyclerView smartRepliesRecycler;

  @NonNull
  public final TextView textNoActiveMove;

  @NonNull
  public final ImageView toolbarCallIcon;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself stores them without any checks.
   */
  private ActivitySendMessageBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar Toolbar,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView messageHelperRecyclerview,
      @NonNull ProgressBar messageProgressBar, @NonNull EditText msgEditxt,
      @NonNull RelativeLayout msgLayout, @NonNull Button sendMessageBtn,
      @NonNull ImageView senderImage, @NonNull RecyclerView smartRepliesRecycler,
      @NonNull TextView textNoActiveMove, @NonNull ImageView toolbarCallIcon,
      @NonNull ImageView toolbarIcon, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.bottomLayout = bottomLayout;
    this.messageHelperRecyclerview = messageHelperRecyclerview;
    this.messageProgressBar = messageProgressBar;
    this.msgEditxt = msgEditxt;
    this.msgLayout = msgLayout;
    this.sendMessageBtn = sendMessageBtn;
    this.senderImage = senderImage;
    this.smartRepliesRecycler = smartRepliesRecycler;
    this.textNoActiveMove = textNoActiveMove;
    this.toolbarCallIcon = toolbarCallIcon;
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes therefore get no
   * parent LayoutParams, and the caller must place the root itself.
   */
  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is passed only
    // so the inflater can build LayoutParams that fit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_send_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException. Because this runs before bind, a missing view throws with the root
      // already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // Reaching the return inside this block means all thirteen lookups succeeded. Any break skips
    // to the error path after the block.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // absent.
      id = R.id._toolbar;
      // From here on the local Toolbar shadows the type name, so later uses of Toolbar in this
      // block mean the variable.
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, R.id._toolbar);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.message_helper_recyclerview;
      RecyclerView messageHelperRecyclerview = ViewBindings.findChildViewById(rootView, R.id.message_helper_recyclerview);
      if (messageHelperRecyclerview == null) {
        break missingId;
      }

      id = R.id.message_progress_bar;
      ProgressBar messageProgressBar = ViewBindings.findChildViewById(rootView, R.id.message_progress_bar);
      if (messageProgressBar == null) {
        break missingId;
      }

      id = R.id.msg_editxt;
      EditText msgEditxt = ViewBindings.findChildViewById(rootView, R.id.msg_editxt);
      if (msgEditxt == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, R.id.msg_layout);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.send_message_btn;
      Button sendMessageBtn = ViewBindings.findChildViewById(rootView, R.id.send_message_btn);
      if (sendMessageBtn == null) {
        break missingId;
      }

      id = R.id.sender_image;
      ImageView senderImage = ViewBindings.findChildViewById(rootView, R.id.sender_image);
      if (senderImage == null) {
        break missingId;
      }

      id = R.id.smartRepliesRecycler;
      RecyclerView smartRepliesRecycler = ViewBindings.findChildViewById(rootView, R.id.smartRepliesRecycler);
      if (smartRepliesRecycler == null) {
        break missingId;
      }

      id = R.id.textNoActiveMove;
      TextView textNoActiveMove = ViewBindings.findChildViewById(rootView, R.id.textNoActiveMove);
      if (textNoActiveMove == null) {
        break missingId;
      }

      id = R.id.toolbar_call_icon;
      ImageView toolbarCallIcon = ViewBindings.findChildViewById(rootView, R.id.toolbar_call_icon);
      if (toolbarCallIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_icon;
      ImageView toolbarIcon = ViewBindings.findChildViewById(rootView, R.id.toolbar_icon);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two RecyclerViews, three
      // ImageViews and two TextViews share types, so swapping any such pair would still compile
      // but fill the wrong fields.
      return new ActivitySendMessageBinding((CoordinatorLayout) rootView, Toolbar, bottomLayout,
          messageHelperRecyclerview, messageProgressBar, msgEditxt, msgLayout, sendMessageBtn,
          senderImage, smartRepliesRecycler, textNoActiveMove, toolbarCallIcon, toolbarIcon,
          toolbarTitle);
    }
    // getResourceName returns the package:type/entry form. For example, a missing msg_editxt gives
    // a message ending in :id/msg_editxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
