/*
 * Binds the adapter_add_sub_category layout, whose root must be a RelativeLayout. It looks up a
 * CardView, an ImageView and a TextView by id, and exposes the root again as relativeAddItem.
 * inflate always routes through bind, and bind reports the first missing child through a
 * NullPointerException, so a successful result has every field set.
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

public final class AdapterAddSubCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView imageCard;

  /**
   * Not a separate child: bind assigns the root view itself here, so this equals rootView.
   */
  @NonNull
  public final RelativeLayout relativeAddItem;

  @NonNull
  public final ImageView selectItemTypeImage;

  @NonNull
  public final TextView selectItemTypeText;

  /**
   * Private: bind is the only caller and passes only non-null views.
   */
  private AdapterAddSubCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView imageCard, @NonNull RelativeLayout relativeAddItem,
      @NonNull ImageView selectItemTypeImage, @NonNull TextView selectItemTypeText) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.relativeAddItem = relativeAddItem;
    this.selectItemTypeImage = selectItemTypeImage;
    this.selectItemTypeText = selectItemTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual addView below keeps the returned root as this item
    // layout, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_add_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddSubCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order image_card, select_item_type_image, select_item_type_text. The id set
    // just before each lookup is what a break reports; for example, a missing
    // select_item_type_text reports that id even though the first two views were found.
    missingId: {
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // Placed between lookups, this cast throws ClassCastException for a non-RelativeLayout root
      // only when image_card was already found.
      RelativeLayout relativeAddItem = (RelativeLayout) rootView;

      id = R.id.select_item_type_image;
      ImageView selectItemTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTypeImage == null) {
        break missingId;
      }

      id = R.id.select_item_type_text;
      TextView selectItemTypeText = ViewBindings.findChildViewById(rootView, id);
      if (selectItemTypeText == null) {
        break missingId;
      }

      return new AdapterAddSubCategoryBinding((RelativeLayout) rootView, imageCard, relativeAddItem,
          selectItemTypeImage, selectItemTypeText);
    }
    // Only a failed lookup gets here. getResourceName makes the message name the view rather than
    // show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
