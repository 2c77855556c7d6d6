/*
 * Gives typed access to the fourteen child views of the adapter_my_moves layout: a CardView, two
 * LinearLayouts, three ImageViews and eight TextViews under a RelativeLayout root. inflate builds
 * the tree, optionally adds it to a parent and hands the root to bind. bind searches the children
 * one by one in the order of the constructor's parameters and throws at the first that is absent,
 * so a returned instance never lacks a view. The fields are final and set once in the constructor.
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

public final class AdapterMyMovesBinding implements ViewBinding {
  /**
   * Returned by getRoot; the fourteen public fields are children found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView deleteDraft;

  @NonNull
  public final TextView deleteMove;

  @NonNull
  public final TextView editMove;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView moveBookingDate;

  @NonNull
  public final TextView moveBookingTime;

  @NonNull
  public final ImageView moveImage;

  @NonNull
  public final TextView moveItemName;

  @NonNull
  public final CardView movesCard;

  @NonNull
  public final TextView textConnectHelper;

  @NonNull
  public final TextView textEditRequest;

  @NonNull
  public final ImageView timeIcon;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AdapterMyMovesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView calendarIcon,
      @NonNull TextView deleteDraft, @NonNull TextView deleteMove, @NonNull TextView editMove,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutTime,
      @NonNull TextView moveBookingDate, @NonNull TextView moveBookingTime,
      @NonNull ImageView moveImage, @NonNull TextView moveItemName, @NonNull CardView movesCard,
      @NonNull TextView textConnectHelper, @NonNull TextView textEditRequest,
      @NonNull ImageView timeIcon) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.deleteDraft = deleteDraft;
    this.deleteMove = deleteMove;
    this.editMove = editMove;
    this.layoutDate = layoutDate;
    this.layoutTime = layoutTime;
    this.moveBookingDate = moveBookingDate;
    this.moveBookingTime = moveBookingTime;
    this.moveImage = moveImage;
    this.moveItemName = moveItemName;
    this.movesCard = movesCard;
    this.textConnectHelper = textConnectHelper;
    this.textEditRequest = textEditRequest;
    this.timeIcon = timeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyMovesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent, and that root is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.adapter_my_moves, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyMovesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any break below skips the constructor and jumps to the throw, carrying the id of the lookup
    // that returned null.
    missingId: {
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.delete_draft;
      TextView deleteDraft = ViewBindings.findChildViewById(rootView, id);
      if (deleteDraft == null) {
        break missingId;
      }

      id = R.id.delete_move;
      TextView deleteMove = ViewBindings.findChildViewById(rootView, id);
      if (deleteMove == null) {
        break missingId;
      }

      id = R.id.edit_move;
      TextView editMove = ViewBindings.findChildViewById(rootView, id);
      if (editMove == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.move_booking_date;
      TextView moveBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (moveBookingDate == null) {
        break missingId;
      }

      id = R.id.move_booking_time;
      TextView moveBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (moveBookingTime == null) {
        break missingId;
      }

      id = R.id.move_image;
      ImageView moveImage = ViewBindings.findChildViewById(rootView, id);
      if (moveImage == null) {
        break missingId;
      }

      // R.id values are app-wide, so this is the same id constant that AdapterMoveInfoItemBinding
      // looks up; each binding searches only under its own root.
      id = R.id.move_item_name;
      TextView moveItemName = ViewBindings.findChildViewById(rootView, id);
      if (moveItemName == null) {
        break missingId;
      }

      id = R.id.moves_card;
      CardView movesCard = ViewBindings.findChildViewById(rootView, id);
      if (movesCard == null) {
        break missingId;
      }

      id = R.id.text_connect_helper;
      TextView textConnectHelper = ViewBindings.findChildViewById(rootView, id);
      if (textConnectHelper == null) {
        break missingId;
      }

      id = R.id.text_edit_request;
      TextView textEditRequest = ViewBindings.findChildViewById(rootView, id);
      if (textEditRequest == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new AdapterMyMovesBinding((RelativeLayout) rootView, calendarIcon, deleteDraft,
          deleteMove, editMove, layoutDate, layoutTime, moveBookingDate, moveBookingTime, moveImage,
          moveItemName, movesCard, textConnectHelper, textEditRequest, timeIcon);
    }
    // For example, if the first thirteen lookups succeed and time_icon is absent, id holds
    // R.id.time_icon and the message names it. If delete_draft is absent, the twelve later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
