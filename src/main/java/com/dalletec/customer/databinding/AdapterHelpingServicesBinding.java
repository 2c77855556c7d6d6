/*
 * Binds the views of the adapter_helping_services layout to typed fields. inflate creates the
 * layout and hands its root to bind, which finds four child IDs in order and treats the root
 * itself as the fifth view. It then builds the binding, or throws a NullPointerException naming
 * the first missing ID.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

public final class AdapterHelpingServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardProsNMuscles;

  @NonNull
  public final TextView countPros;

  @NonNull
  public final TextView moveTypeText;

  @NonNull
  public final TextView moveTypeTitle;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up by
   * ID.
   */
  @NonNull
  public final RelativeLayout relativeProsNMuscles;

  private AdapterHelpingServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardProsNMuscles, @NonNull TextView countPros,
      @NonNull TextView moveTypeText, @NonNull TextView moveTypeTitle,
      @NonNull RelativeLayout relativeProsNMuscles) {
    this.rootView = rootView;
    this.cardProsNMuscles = cardProsNMuscles;
    this.countPros = countPros;
    this.moveTypeText = moveTypeText;
    this.moveTypeTitle = moveTypeTitle;
    this.relativeProsNMuscles = relativeProsNMuscles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHelpingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHelpingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent must
    // be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.adapter_helping_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHelpingServicesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break jumps past the return with id holding the ID that failed; for example, a missing
    // count_pros leaves id = R.id.count_pros.
    missingId: {
      id = R.id.card_pros_n_muscles;
      CardView cardProsNMuscles = ViewBindings.findChildViewById(rootView, id);
      if (cardProsNMuscles == null) {
        break missingId;
      }

      id = R.id.count_pros;
      TextView countPros = ViewBindings.findChildViewById(rootView, id);
      if (countPros == null) {
        break missingId;
      }

      id = R.id.move_type_text;
      TextView moveTypeText = ViewBindings.findChildViewById(rootView, id);
      if (moveTypeText == null) {
        break missingId;
      }

      id = R.id.move_type_title;
      TextView moveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (moveTypeTitle == null) {
        break missingId;
      }

      // No lookup here: the root is cast to RelativeLayout, which throws ClassCastException for
      // another class, and the same cast is repeated for the rootView argument.
      RelativeLayout relativeProsNMuscles = (RelativeLayout) rootView;

      return new AdapterHelpingServicesBinding((RelativeLayout) rootView, cardProsNMuscles,
          countPros, moveTypeText, moveTypeTitle, relativeProsNMuscles);
    }
    // Runs only after a break; the resource name of the failed ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
