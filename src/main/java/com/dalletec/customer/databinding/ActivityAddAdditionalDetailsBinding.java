/*
 * Holds typed references to the views of the activity_add_additional_details layout, so callers
 * can reach them without looking them up by id. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and then hand the root to bind, or from bind directly on a
 * root it already has. bind resolves the required ids one at a time in a fixed order and stops at
 * the first one absent from the tree, throwing with that id's resource name. Only when every
 * lookup succeeds does it build the instance through the private constructor. The toolbar entry is
 * wrapped in its own ToolbarLayoutBinding, and getRoot returns the RelativeLayout at the top of
 * the layout.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalletec.customer.R;

/**
 * Implements ViewBinding so code that only knows that interface can still ask for the root view.
 * Instances are immutable once built, since every field is final.
 */
public final class ActivityAddAdditionalDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * root it was given to RelativeLayout, so this is that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind that has
   * already returned non-null, which is what backs the NonNull annotations.
   */
  @NonNull
  public final TextView addDetailsExanded;

  @NonNull
  public final AppCompatEditText additionalInfo;

  @NonNull
  public final RelativeLayout addtionalLayout;

  @NonNull
  public final TextView assembleCheckboxTxt;

  @NonNull
  public final CheckBox assemleCheckbox;

  @NonNull
  public final RelativeLayout canAssembleLayout;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final RelativeLayout continueBtnLayout;

  @NonNull
  public final ImageButton contractDetails;

  @NonNull
  public final CardView contractedCard;

  @NonNull
  public final ImageButton decrementBtn;

  @NonNull
  public final ImageButton expandDetails;

  @NonNull
  public final CardView expandedCard;

  @NonNull
  public final RelativeLayout expandedLayout;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageButton incrementBtn;

  @NonNull
  public final AppCompatEditText itemDepth;

  @NonNull
  public final AppCompatEditText itemDetailsEdttxt;

  @NonNull
  public final TextView itemDetailsHeader;

  @NonNull
  public final CardView itemDetailsLayout;

  @NonNull
  public final TextView itemDetailsTxt;

  @NonNull
  public final AppCompatEditText itemHeight;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final AppCompatEditText itemWeight;

  @NonNull
  public final AppCompatEditText itemWidth;

  @NonNull
  public final ImageButton junkDecrementBtn;

  @NonNull
  public final ImageButton junkIncrementBtn;

  @NonNull
  public final TextView junkItemQuantity;

  @NonNull
  public final CardView layoutHowMany;

  @NonNull
  public final CardView layoutJunkHowMany;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView selectedItemImage;

  @NonNull
  public final TextView selectedItemTxt;

  @NonNull
  public final RecyclerView takeItemPhotoRecyclerview;

  @NonNull
  public final TextView takePhotoHelp;

  @NonNull
  public final ImageView takePhotoPlaceholder;

  @NonNull
  public final CardView takePhotoPlaceholderCard;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final TextView textHowMany;

  @NonNull
  public final TextView textJunkHowMany;

  @NonNull
  public final TextView titleHeader;

  /**
   * Stored as a nested binding rather than a raw view. bind wraps the view found under
   * R.id.toolbar with ToolbarLayoutBinding.bind, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CheckBox twoPersonCarryCheckbox;

  @NonNull
  public final RelativeLayout twoPersonCarryLayout;

  @NonNull
  public final TextView twoPersonCarryTxt;

  /**
   * Private, so the only way to get an instance is through bind. It stores its arguments without
   * checks and relies on bind having rejected any null view first. The parameter order matches the
   * argument order in bind's final call, so adding or removing a view means changing the field,
   * this signature and that call together.
   */
  private ActivityAddAdditionalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDetailsExanded, @NonNull AppCompatEditText additionalInfo,
      @NonNull RelativeLayout addtionalLayout, @NonNull TextView assembleCheckboxTxt,
      @NonNull CheckBox assemleCheckbox, @NonNull RelativeLayout canAssembleLayout,
      @NonNull TextView continueBtn, @NonNull RelativeLayout continueBtnLayout,
      @NonNull ImageButton contractDetails, @NonNull CardView contractedCard,
      @NonNull ImageButton decrementBtn, @NonNull ImageButton expandDetails,
      @NonNull CardView expandedCard, @NonNull RelativeLayout expandedLayout,
      @NonNull CardView imageCard, @NonNull ImageButton incrementBtn,
      @NonNull AppCompatEditText itemDepth, @NonNull AppCompatEditText itemDetailsEdttxt,
      @NonNull TextView itemDetailsHeader, @NonNull CardView itemDetailsLayout,
      @NonNull TextView itemDetailsTxt, @NonNull AppCompatEditText itemHeight,
      @NonNull TextView itemQuantity, @NonNull AppCompatEditText itemWeight,
      @NonNull AppCompatEditText itemWidth, @NonNull ImageButton junkDecrementBtn,
      @NonNull ImageButton junkIncrementBtn, @NonNull TextView junkItemQuantity,
      @NonNull CardView layoutHowMany, @NonNull CardView layoutJunkHowMany,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull ImageView selectedItemImage, @NonNull TextView selectedItemTxt,
      @NonNull RecyclerView takeItemPhotoRecyclerview, @NonNull TextView takePhotoHelp,
      @NonNull ImageView takePhotoPlaceholder, @NonNull CardView takePhotoPlaceholderCard,
      @NonNull TextView takePhotoText, @NonNull TextView textHowMany,
      @NonNull TextView textJunkHowMany, @NonNull TextView titleHeader,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull CheckBox twoPersonCarryCheckbox,
      @NonNull RelativeLayout twoPersonCarryLayout, @NonNull TextView twoPersonCarryTxt) {
    // Plain reference assignments: the fields point at the same view objects that sit in the tree,
    // so any property set through them acts on the displayed layout.
    this.rootView = rootView;
    this.addDetailsExanded = addDetailsExanded;
    this.additionalInfo = additionalInfo;
    this.addtionalLayout = addtionalLayout;
    this.assembleCheckboxTxt = assembleCheckboxTxt;
    this.assemleCheckbox = assemleCheckbox;
    this.canAssembleLayout = canAssembleLayout;
    this.continueBtn = continueBtn;
    this.continueBtnLayout = continueBtnLayout;
    this.contractDetails = contractDetails;
    this.contractedCard = contractedCard;
    this.decrementBtn = decrementBtn;
    this.expandDetails = expandDetails;
    this.expandedCard = expandedCard;
    this.expandedLayout = expandedLayout;
    this.imageCard = imageCard;
    this.incrementBtn = incrementBtn;
    this.itemDepth = itemDepth;
    this.itemDetailsEdttxt = itemDetailsEdttxt;
    this.itemDetailsHeader = itemDetailsHeader;
    this.itemDetailsLayout = itemDetailsLayout;
    this.itemDetailsTxt = itemDetailsTxt;
    this.itemHeight = itemHeight;
    this.itemQuantity = itemQuantity;
    this.itemWeight = itemWeight;
    this.itemWidth = itemWidth;
    this.junkDecrementBtn = junkDecrementBtn;
    this.junkIncrementBtn = junkIncrementBtn;
    this.junkItemQuantity = junkItemQuantity;
    this.layoutHowMany = layoutHowMany;
    this.layoutJunkHowMany = layoutJunkHowMany;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.selectedItemImage = selectedItemImage;
    this.selectedItemTxt = selectedItemTxt;
    this.takeItemPhotoRecyclerview = takeItemPhotoRecyclerview;
    this.takePhotoHelp = takePhotoHelp;
    this.takePhotoPlaceholder = takePhotoPlaceholder;
    this.takePhotoPlaceholderCard = takePhotoPlaceholderCard;
    this.takePhotoText = takePhotoText;
    this.textHowMany = textHowMany;
    this.textJunkHowMany = textJunkHowMany;
    this.titleHeader = titleHeader;
    this.toolbar = toolbar;
    this.twoPersonCarryCheckbox = twoPersonCarryCheckbox;
    this.twoPersonCarryLayout = twoPersonCarryLayout;
    this.twoPersonCarryTxt = twoPersonCarryTxt;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout. This holds because bind cast
   * the root to that type before constructing the instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no container: parent is null and attachToParent is false, so the
   * layout root's own layout params are not resolved against any parent, and the view is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityAddAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent may be null only when attachToParent is
   * false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityAddAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout's own top view. Passing
    // parent still lets the inflater build layout params from it. With true, LayoutInflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_additional_details, parent, false);
    // Attaching is done by hand after inflation, so root keeps pointing at the layout's own top
    // view in both cases. A null parent with attachToParent set throws a NullPointerException at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from a tree that is already inflated, whether it came from inflate or was
   * set up by the caller. Each required id must resolve to a descendant of rootView of the
   * declared class, and rootView must itself be a RelativeLayout. An absent view leads to a
   * NullPointerException; a view of the wrong class leads to a ClassCastException.
   */
  @NonNull
  public static ActivityAddAdditionalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labeled block used as a forward jump: any break leaves it with id still holding the failed
    // lookup, and the return at its end is reached only when nothing broke. For example, if
    // contracted_card is absent, the nine lookups before it succeed, the break skips all the later
    // ones, and the code after the block reports that id.
    missingId: {
      // Lookups run in the same order as the constructor parameters. Only the first absent view is
      // reported, so when several are missing, fixing one can reveal the next on the following
      // run.
      id = R.id.add_details_exanded;
      // findChildViewById returns a generic type inferred from this declaration. A view that has
      // this id but is of another class therefore fails with a ClassCastException at the
      // assignment, before the null check is reached.
      TextView addDetailsExanded = ViewBindings.findChildViewById(rootView, id);
      if (addDetailsExanded == null) {
        break missingId;
      }

      id = R.id.additional_info;
      AppCompatEditText additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.addtional_layout;
      RelativeLayout addtionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (addtionalLayout == null) {
        break missingId;
      }

      id = R.id.assemble_checkbox_txt;
      TextView assembleCheckboxTxt = ViewBindings.findChildViewById(rootView, id);
      if (assembleCheckboxTxt == null) {
        break missingId;
      }

      id = R.id.assemle_checkbox;
      CheckBox assemleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (assemleCheckbox == null) {
        break missingId;
      }

      id = R.id.can_assemble_layout;
      RelativeLayout canAssembleLayout = ViewBindings.findChildViewById(rootView, id);
      if (canAssembleLayout == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn_layout;
      RelativeLayout continueBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnLayout == null) {
        break missingId;
      }

      id = R.id.contract_details;
      ImageButton contractDetails = ViewBindings.findChildViewById(rootView, id);
      if (contractDetails == null) {
        break missingId;
      }

      id = R.id.contracted_card;
      CardView contractedCard = ViewBindings.findChildViewById(rootView, id);
      if (contractedCard == null) {
        break missingId;
      }

      id = R.id.decrement_btn;
      ImageButton decrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementBtn == null) {
        break missingId;
      }

      id = R.id.expand_details;
      ImageButton expandDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandDetails == null) {
        break missingId;
      }

      id = R.id.expanded_card;
      CardView expandedCard = ViewBindings.findChildViewById(rootView, id);
      if (expandedCard == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      RelativeLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.increment_btn;
      ImageButton incrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementBtn == null) {
        break missingId;
      }

      id = R.id.item_depth;
      AppCompatEditText itemDepth = ViewBindings.findChildViewById(rootView, id);
      if (itemDepth == null) {
        break missingId;
      }

      id = R.id.item_details_edttxt;
      AppCompatEditText itemDetailsEdttxt = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsEdttxt == null) {
        break missingId;
      }

      id = R.id.item_details_header;
      TextView itemDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsHeader == null) {
        break missingId;
      }

      id = R.id.item_details_layout;
      CardView itemDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsLayout == null) {
        break missingId;
      }

      id = R.id.item_details_txt;
      TextView itemDetailsTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsTxt == null) {
        break missingId;
      }

      id = R.id.item_height;
      AppCompatEditText itemHeight = ViewBindings.findChildViewById(rootView, id);
      if (itemHeight == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.item_weight;
      AppCompatEditText itemWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemWeight == null) {
        break missingId;
      }

      id = R.id.item_width;
      AppCompatEditText itemWidth = ViewBindings.findChildViewById(rootView, id);
      if (itemWidth == null) {
        break missingId;
      }

      id = R.id.junk_decrement_btn;
      ImageButton junkDecrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (junkDecrementBtn == null) {
        break missingId;
      }

      id = R.id.junk_increment_btn;
      ImageButton junkIncrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (junkIncrementBtn == null) {
        break missingId;
      }

      id = R.id.junk_item_quantity;
      TextView junkItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (junkItemQuantity == null) {
        break missingId;
      }

      id = R.id.layout_how_many;
      CardView layoutHowMany = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowMany == null) {
        break missingId;
      }

      id = R.id.layout_junk_how_many;
      CardView layoutJunkHowMany = ViewBindings.findChildViewById(rootView, id);
      if (layoutJunkHowMany == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selected_item_image;
      ImageView selectedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemImage == null) {
        break missingId;
      }

      id = R.id.selected_item_txt;
      TextView selectedItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemTxt == null) {
        break missingId;
      }

      id = R.id.take_item_photo_recyclerview;
      RecyclerView takeItemPhotoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (takeItemPhotoRecyclerview == null) {
        break missingId;
      }

      id = R.id.take_photo_help;
      TextView takePhotoHelp = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoHelp == null) {
        break missingId;
      }

      id = R.id.take_photo_placeholder;
      ImageView takePhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.take_photo_placeholder_card;
      CardView takePhotoPlaceholderCard = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPlaceholderCard == null) {
        break missingId;
      }

      id = R.id.take_photo_text;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.textHowMany;
      TextView textHowMany = ViewBindings.findChildViewById(rootView, id);
      if (textHowMany == null) {
        break missingId;
      }

      id = R.id.textJunkHowMany;
      TextView textJunkHowMany = ViewBindings.findChildViewById(rootView, id);
      if (textJunkHowMany == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the view itself is never stored; only the binding built
      // from it in the next step is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs with the toolbar view as its root, before the lookups that follow. If this call
      // throws, the exception leaves bind directly, with whatever message it carries, and the
      // remaining ids are never checked.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.two_person_carry_checkbox;
      CheckBox twoPersonCarryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (twoPersonCarryCheckbox == null) {
        break missingId;
      }

      id = R.id.two_person_carry_layout;
      RelativeLayout twoPersonCarryLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoPersonCarryLayout == null) {
        break missingId;
      }

      id = R.id.two_person_carry_txt;
      TextView twoPersonCarryTxt = ViewBindings.findChildViewById(rootView, id);
      if (twoPersonCarryTxt == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast is what makes RelativeLayout a
      // requirement on the root passed to bind: a tree whose top view is another type fails here
      // with a ClassCastException, even when all children were found.
      return new ActivityAddAdditionalDetailsBinding((RelativeLayout) rootView, addDetailsExanded,
          additionalInfo, addtionalLayout, assembleCheckboxTxt, assemleCheckbox, canAssembleLayout,
          continueBtn, continueBtnLayout, contractDetails, contractedCard, decrementBtn,
          expandDetails, expandedCard, expandedLayout, imageCard, incrementBtn, itemDepth,
          itemDetailsEdttxt, itemDetailsHeader, itemDetailsLayout, itemDetailsTxt, itemHeight,
          itemQuantity, itemWeight, itemWidth, junkDecrementBtn, junkIncrementBtn, junkItemQuantity,
          layoutHowMany, layoutJunkHowMany, nestedScrollView, progressBar, selectedItemImage,
          selectedItemTxt, takeItemPhotoRecyclerview, takePhotoHelp, takePhotoPlaceholder,
          takePhotoPlaceholderCard, takePhotoText, textHowMany, textJunkHowMany, titleHeader,
          binding_toolbar, twoPersonCarryCheckbox, twoPersonCarryLayout, twoPersonCarryTxt);
    }
    // Here id holds the last id assigned before the break, which is the first view not found.
    // getResourceName returns the fully qualified name in the form "package:id/name", for example
    // "com.dalletec.customer:id/item_width", so the message names the layout element directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no instance ever exists with an unresolved
    // field. The message is the fixed prefix joined to the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
