/*
 * Holds typed references to the views of the activity_location_details layout so callers can use
 * them without their own findViewById calls. The views come in two matching groups under from_ and
 * to_ ids: an address field, a gate field, a two-button radio group, elevator and stairs
 * checkboxes, and a stairs count with increment and decrement buttons. There are also labels, a
 * scroll view and a continue control. Callers reach an instance through inflate, which delegates
 * to bind. bind looks up every id in a fixed order and calls the private constructor only when all
 * of them are found.
 */
package com.dalletec.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalletec.customer.R;

/**
 * Its instances are immutable: every field is final and is assigned once. The only way to obtain
 * one is the static bind method, directly or through inflate, because the constructor is private.
 */
public final class ActivityLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView rather than a Button, so any click handling must be attached to this
   * TextView or to saveContinue.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextInputEditText enterFromAddress;

  @NonNull
  public final TextInputEditText enterFromGate;

  @NonNull
  public final TextInputEditText enterToAddress;

  @NonNull
  public final TextInputEditText enterToGate;

  @NonNull
  public final TextView fromAddress;

  @NonNull
  public final RadioGroup fromApartmentType;

  @NonNull
  public final RelativeLayout fromDetails;

  @NonNull
  public final CheckBox fromElevatorsCheckbox;

  @NonNull
  public final RelativeLayout fromElevatorsCheckboxLayout;

  /**
   * This is a different object from enterFromGate, found under its own id, so changes made to this
   * TextInputLayout are not applied to the edit text.
   */
  @NonNull
  public final TextInputLayout fromGate;

  @NonNull
  public final TextInputLayout fromInputLayout;

  @NonNull
  public final RadioButton fromRbApartment;

  @NonNull
  public final RadioButton fromRbUnit;

  @NonNull
  public final LinearLayout fromSelectLayout;

  @NonNull
  public final LinearLayout fromSt;

  @NonNull
  public final CheckBox fromStairsCheckbox;

  @NonNull
  public final RelativeLayout fromStairsCheckboxLayout;

  /**
   * A plain TextView, so the stairs number it shows exists only as text. Callers that change it
   * through the increment and decrement buttons must parse and format it themselves.
   */
  @NonNull
  public final TextView fromStairsCount;

  @NonNull
  public final LinearLayout fromStairsCountLayout;

  @NonNull
  public final ImageButton fromStairsDecrementBtn;

  @NonNull
  public final ImageButton fromStairsIncrementBtn;

  @NonNull
  public final TextView labelFromAddress;

  @NonNull
  public final TextView labelToAddress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout saveContinue;

  @NonNull
  public final TextView toAddress;

  @NonNull
  public final RadioGroup toApartmentType;

  @NonNull
  public final RelativeLayout toDetails;

  @NonNull
  public final CheckBox toElevatorsCheckbox;

  @NonNull
  public final RelativeLayout toElevatorsCheckboxLayout;

  @NonNull
  public final TextInputLayout toGate;

  @NonNull
  public final TextInputLayout toInputLayout;

  @NonNull
  public final LinearLayout toRadio;

  @NonNull
  public final RadioButton toRbApartment;

  @NonNull
  public final RadioButton toRbUnit;

  @NonNull
  public final LinearLayout toSt;

  @NonNull
  public final CheckBox toStairsCheckbox;

  @NonNull
  public final RelativeLayout toStairsCheckboxLayout;

  @NonNull
  public final TextView toStairsCount;

  @NonNull
  public final LinearLayout toStairsCountLayout;

  /**
   * Field names follow the ids exactly, so the to-side buttons end in Bttn while the from-side
   * ones end in Btn. Code that refers to one side must use that side's spelling.
   */
  @NonNull
  public final ImageButton toStairsDecrementBttn;

  @NonNull
  public final ImageButton toStairsIncrementBttn;

  private ActivityLocationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueButton, @NonNull TextInputEditText enterFromAddress,
      @NonNull TextInputEditText enterFromGate, @NonNull TextInputEditText enterToAddress,
      @NonNull TextInputEditText enterToGate, @NonNull TextView fromAddress,
      @NonNull RadioGroup fromApartmentType, @NonNull RelativeLayout fromDetails,
      @NonNull CheckBox fromElevatorsCheckbox,
      @NonNull RelativeLayout fromElevatorsCheckboxLayout, @NonNull TextInputLayout fromGate,
      @NonNull TextInputLayout fromInputLayout, @NonNull RadioButton fromRbApartment,
      @NonNull RadioButton fromRbUnit, @NonNull LinearLayout fromSelectLayout,
      @NonNull LinearLayout fromSt, @NonNull CheckBox fromStairsCheckbox,
      @NonNull RelativeLayout fromStairsCheckboxLayout, @NonNull TextView fromStairsCount,
      @NonNull LinearLayout fromStairsCountLayout,
      @NonNull ImageButton fromStairsDecrementBtn,
      @NonNull ImageButton fromStairsIncrementBtn, @NonNull TextView labelFromAddress,
      @NonNull TextView labelToAddress, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout saveContinue, @NonNull TextView toAddress,
      @NonNull RadioGroup toApartmentType, @NonNull RelativeLayout toDetails,
      @NonNull CheckBox toElevatorsCheckbox, @NonNull RelativeLayout toElevatorsCheckboxLayout,
      @NonNull TextInputLayout toGate, @NonNull TextInputLayout toInputLayout,
      @NonNull LinearLayout toRadio, @NonNull RadioButton toRbApartment,
      @NonNull RadioButton toRbUnit, @NonNull LinearLayout toSt,
      @NonNull CheckBox toStairsCheckbox, @NonNull RelativeLayout toStairsCheckboxLayout,
      @NonNull TextView toStairsCount, @NonNull LinearLayout toStairsCountLayout,
      @NonNull ImageButton toStairsDecrementBttn, @NonNull ImageButton toStairsIncrementBttn) {
    // These are plain reference copies; each field points at the same view object that exists in
    // the inflated hierarchy.
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.enterFromAddress = enterFromAddress;
    this.enterFromGate = enterFromGate;
    this.enterToAddress = enterToAddress;
    this.enterToGate = enterToGate;
    this.fromAddress = fromAddress;
    this.fromApartmentType = fromApartmentType;
    this.fromDetails = fromDetails;
    this.fromElevatorsCheckbox = fromElevatorsCheckbox;
    this.fromElevatorsCheckboxLayout = fromElevatorsCheckboxLayout;
    this.fromGate = fromGate;
    this.fromInputLayout = fromInputLayout;
    this.fromRbApartment = fromRbApartment;
    this.fromRbUnit = fromRbUnit;
    this.fromSelectLayout = fromSelectLayout;
    this.fromSt = fromSt;
    this.fromStairsCheckbox = fromStairsCheckbox;
    this.fromStairsCheckboxLayout = fromStairsCheckboxLayout;
    this.fromStairsCount = fromStairsCount;
    this.fromStairsCountLayout = fromStairsCountLayout;
    this.fromStairsDecrementBtn = fromStairsDecrementBtn;
    this.fromStairsIncrementBtn = fromStairsIncrementBtn;
    this.labelFromAddress = labelFromAddress;
    this.labelToAddress = labelToAddress;
    this.nestedScrollView = nestedScrollView;
    this.saveContinue = saveContinue;
    this.toAddress = toAddress;
    this.toApartmentType = toApartmentType;
    this.toDetails = toDetails;
    this.toElevatorsCheckbox = toElevatorsCheckbox;
    this.toElevatorsCheckboxLayout = toElevatorsCheckboxLayout;
    this.toGate = toGate;
    this.toInputLayout = toInputLayout;
    this.toRadio = toRadio;
    this.toRbApartment = toRbApartment;
    this.toRbUnit = toRbUnit;
    this.toSt = toSt;
    this.toStairsCheckbox = toStairsCheckbox;
    this.toStairsCheckboxLayout = toStairsCheckboxLayout;
    this.toStairsCount = toStairsCount;
    this.toStairsCountLayout = toStairsCountLayout;
    this.toStairsDecrementBttn = toStairsDecrementBttn;
    this.toStairsIncrementBttn = toStairsIncrementBttn;
  }

  /**
   * Part of the ViewBinding contract. Each call returns the same stored root, which is the view to
   * pass to setContentView or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build layout parameters from, so
   * the root's layout_ attributes in the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   * When it is false, parent is used only to build layout parameters, and the root is returned
   * unattached.
   */
  @NonNull
  public static ActivityLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so inflate returns the layout's own root rather than the
    // parent. Attaching is then handled separately below.
    View root = inflater.inflate(R.layout.activity_location_details, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, instead of letting the inflater attach it, keeps the
      // returned root equal to the inflated layout in both cases.
      parent.addView(root);
    }
    // All view lookups and validation happen in bind, so inflated and externally inflated views go
    // through one path.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a RelativeLayout, or the cast before the constructor call
   * throws ClassCastException. Every listed id must also exist below it, or a NullPointerException
   * is thrown.
   */
  @NonNull
  public static ActivityLocationDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up. After a break, it therefore names the view that
    // was missing, for the error message.
    int id;
    // A labeled block used as a single failure exit. Any break skips the return at the end and
    // falls through to the throw below.
    missingId: {
      id = R.id.continue_button;
      // findChildViewById returns null when no view with this id exists below rootView. A view
      // with the id but of another type fails with ClassCastException at this assignment, not
      // through the null check.
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Lookups run strictly in this order, and only the first absent id is reported. For example,
      // if both from_gate and to_gate are absent, the message names from_gate, because its lookup
      // comes first.
      id = R.id.enter_from_address;
      TextInputEditText enterFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (enterFromAddress == null) {
        break missingId;
      }

      id = R.id.enter_from_gate;
      TextInputEditText enterFromGate = ViewBindings.findChildViewById(rootView, id);
      if (enterFromGate == null) {
        break missingId;
      }

      id = R.id.enter_to_address;
      TextInputEditText enterToAddress = ViewBindings.findChildViewById(rootView, id);
      if (enterToAddress == null) {
        break missingId;
      }

      id = R.id.enter_to_gate;
      TextInputEditText enterToGate = ViewBindings.findChildViewById(rootView, id);
      if (enterToGate == null) {
        break missingId;
      }

      // The from-side views are found one by one from here through from_stairs_increment_btn. Each
      // uses the same three-step pattern: set id, look up, break on null.
      id = R.id.from_address;
      TextView fromAddress = ViewBindings.findChildViewById(rootView, id);
      if (fromAddress == null) {
        break missingId;
      }

      id = R.id.from_apartment_type;
      RadioGroup fromApartmentType = ViewBindings.findChildViewById(rootView, id);
      if (fromApartmentType == null) {
        break missingId;
      }

      id = R.id.from_details;
      RelativeLayout fromDetails = ViewBindings.findChildViewById(rootView, id);
      if (fromDetails == null) {
        break missingId;
      }

      id = R.id.from_elevators_checkbox;
      CheckBox fromElevatorsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fromElevatorsCheckbox == null) {
        break missingId;
      }

      id = R.id.from_elevators_checkbox_layout;
      RelativeLayout fromElevatorsCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromElevatorsCheckboxLayout == null) {
        break missingId;
      }

      // Here id is R.id.from_gate, which identifies the TextInputLayout, while the earlier
      // enter_from_gate lookup found the separate TextInputEditText.
      id = R.id.from_gate;
      TextInputLayout fromGate = ViewBindings.findChildViewById(rootView, id);
      if (fromGate == null) {
        break missingId;
      }

      id = R.id.from_input_layout;
      TextInputLayout fromInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromInputLayout == null) {
        break missingId;
      }

      id = R.id.from_rb_apartment;
      RadioButton fromRbApartment = ViewBindings.findChildViewById(rootView, id);
      if (fromRbApartment == null) {
        break missingId;
      }

      id = R.id.from_rb_unit;
      RadioButton fromRbUnit = ViewBindings.findChildViewById(rootView, id);
      if (fromRbUnit == null) {
        break missingId;
      }

      id = R.id.from_select_layout;
      LinearLayout fromSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromSelectLayout == null) {
        break missingId;
      }

      id = R.id.from_st;
      LinearLayout fromSt = ViewBindings.findChildViewById(rootView, id);
      if (fromSt == null) {
        break missingId;
      }

      id = R.id.from_stairs_checkbox;
      CheckBox fromStairsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsCheckbox == null) {
        break missingId;
      }

      id = R.id.from_stairs_checkbox_layout;
      RelativeLayout fromStairsCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.from_stairs_count;
      TextView fromStairsCount = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsCount == null) {
        break missingId;
      }

      id = R.id.from_stairs_count_layout;
      LinearLayout fromStairsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsCountLayout == null) {
        break missingId;
      }

      id = R.id.from_stairs_decrement_btn;
      ImageButton fromStairsDecrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsDecrementBtn == null) {
        break missingId;
      }

      id = R.id.from_stairs_increment_btn;
      ImageButton fromStairsIncrementBtn = ViewBindings.findChildViewById(rootView, id);
      if (fromStairsIncrementBtn == null) {
        break missingId;
      }

      // The two address labels are looked up between the from and to groups. Their position in
      // this sequence only affects which id is reported when several are missing.
      id = R.id.label_from_address;
      TextView labelFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelFromAddress == null) {
        break missingId;
      }

      id = R.id.label_to_address;
      TextView labelToAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelToAddress == null) {
        break missingId;
      }

      // The scroll view is required like every other view. A layout variant without
      // nested_scroll_view would fail binding entirely rather than leave this field empty.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.save_continue;
      RelativeLayout saveContinue = ViewBindings.findChildViewById(rootView, id);
      if (saveContinue == null) {
        break missingId;
      }

      // The to-side views mirror the from side, with one extra container, to_radio, and no
      // counterpart to from_select_layout.
      id = R.id.to_address;
      TextView toAddress = ViewBindings.findChildViewById(rootView, id);
      if (toAddress == null) {
        break missingId;
      }

      id = R.id.to_apartment_type;
      RadioGroup toApartmentType = ViewBindings.findChildViewById(rootView, id);
      if (toApartmentType == null) {
        break missingId;
      }

      id = R.id.to_details;
      RelativeLayout toDetails = ViewBindings.findChildViewById(rootView, id);
      if (toDetails == null) {
        break missingId;
      }

      id = R.id.to_elevators_checkbox;
      CheckBox toElevatorsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (toElevatorsCheckbox == null) {
        break missingId;
      }

      id = R.id.to_elevators_checkbox_layout;
      RelativeLayout toElevatorsCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (toElevatorsCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.to_gate;
      TextInputLayout toGate = ViewBindings.findChildViewById(rootView, id);
      if (toGate == null) {
        break missingId;
      }

      id = R.id.to_input_layout;
      TextInputLayout toInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (toInputLayout == null) {
        break missingId;
      }

      id = R.id.to_radio;
      LinearLayout toRadio = ViewBindings.findChildViewById(rootView, id);
      if (toRadio == null) {
        break missingId;
      }

      id = R.id.to_rb_apartment;
      RadioButton toRbApartment = ViewBindings.findChildViewById(rootView, id);
      if (toRbApartment == null) {
        break missingId;
      }

      id = R.id.to_rb_unit;
      RadioButton toRbUnit = ViewBindings.findChildViewById(rootView, id);
      if (toRbUnit == null) {
        break missingId;
      }

      id = R.id.to_st;
      LinearLayout toSt = ViewBindings.findChildViewById(rootView, id);
      if (toSt == null) {
        break missingId;
      }

      id = R.id.to_stairs_checkbox;
      CheckBox toStairsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (toStairsCheckbox == null) {
        break missingId;
      }

      id = R.id.to_stairs_checkbox_layout;
      RelativeLayout toStairsCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (toStairsCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.to_stairs_count;
      TextView toStairsCount = ViewBindings.findChildViewById(rootView, id);
      if (toStairsCount == null) {
        break missingId;
      }

      id = R.id.to_stairs_count_layout;
      LinearLayout toStairsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (toStairsCountLayout == null) {
        break missingId;
      }

      // These ids are spelled with bttn, unlike the from-side btn ids. A lookup by the from-side
      // spelling would not find these views.
      id = R.id.to_stairs_decrement_bttn;
      ImageButton toStairsDecrementBttn = ViewBindings.findChildViewById(rootView, id);
      if (toStairsDecrementBttn == null) {
        break missingId;
      }

      id = R.id.to_stairs_increment_bttn;
      ImageButton toStairsIncrementBttn = ViewBindings.findChildViewById(rootView, id);
      if (toStairsIncrementBttn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast here is where a root of any type other
      // than RelativeLayout fails.
      return new ActivityLocationDetailsBinding((RelativeLayout) rootView, continueButton,
          enterFromAddress, enterFromGate, enterToAddress, enterToGate, fromAddress,
          fromApartmentType, fromDetails, fromElevatorsCheckbox, fromElevatorsCheckboxLayout,
          fromGate, fromInputLayout, fromRbApartment, fromRbUnit, fromSelectLayout, fromSt,
          fromStairsCheckbox, fromStairsCheckboxLayout, fromStairsCount, fromStairsCountLayout,
          fromStairsDecrementBtn, fromStairsIncrementBtn, labelFromAddress, labelToAddress,
          nestedScrollView, saveContinue, toAddress, toApartmentType, toDetails,
          toElevatorsCheckbox, toElevatorsCheckboxLayout, toGate, toInputLayout, toRadio,
          toRbApartment, toRbUnit, toSt, toStairsCheckbox, toStairsCheckboxLayout, toStairsCount,
          toStairsCountLayout, toStairsDecrementBttn, toStairsIncrementBttn);
    }
    // Resolves the numeric id to its full resource name, in the form package:id/entry, so the
    // message shows a readable name such as from_gate instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout missing any required view fails at bind
    // time. Without it, a null field would cause failures later, at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
