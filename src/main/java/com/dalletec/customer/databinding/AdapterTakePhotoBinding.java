/*
 * Wraps one inflated photo-item layout so callers reach its progress bar, photo container, remove
 * button, image and card through typed final fields instead of repeated lookups. Either inflate
 * overload loads the layout and hands the root to bind. bind finds each child by id and only then
 * builds the immutable holder through the private constructor. Construction therefore fails as a
 * whole: a layout lacking any of the five ids yields no instance.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterTakePhotoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to CoordinatorLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ImageButton removePhoto;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final CardView takePhotoCard;

  private AdapterTakePhotoBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar bar,
      @NonNull RelativeLayout photoLayout, @NonNull ImageButton removePhoto,
      @NonNull ImageView takePhoto, @NonNull CardView takePhotoCard) {
    this.rootView = rootView;
    this.bar = bar;
    this.photoLayout = photoLayout;
    this.removePhoto = removePhoto;
    this.takePhoto = takePhoto;
    this.takePhotoCard = takePhotoCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a given parent supply layout params, while the add happens
    // separately, so the returned root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_take_photo, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTakePhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss, so if both bar and take_photo were
    // absent the message would name only bar.
    missingId: {
      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      RelativeLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.remove_photo;
      ImageButton removePhoto = ViewBindings.findChildViewById(rootView, id);
      if (removePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.take_photo_card;
      CardView takePhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoCard == null) {
        break missingId;
      }

      return new AdapterTakePhotoBinding((CoordinatorLayout) rootView, bar, photoLayout,
          removePhoto, takePhoto, takePhotoCard);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
