/*
 * Holds one draft item's details and carries them between Android components through Parcelable.
 * Fields start as empty strings, with "0" for the assembly, custom, category and carry flags, so a
 * new object has non-null text; only the photo list starts null. The sixteen-argument constructor
 * fills the item fields but leaves the category and subcategory fields, except the subcategory
 * photo URL, at their defaults. writeToParcel and the Parcel constructor must handle exactly the
 * same fields in the same order, because a Parcel stores values without names.
 */
package com.dalletec.customer.modelClass.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DraftsItemsRequest implements Parcelable {
    private String draft_item_id = "";
    private String item_name = "";
    private String item_price = "";
    private String quantity = "";
    private String total_amount = "";
    private String can_assamble = "";
    /**
     * Defaults to "0", unlike most fields here, which start as empty strings.
     */
    private String is_assamble = "0";
    private String item_width = "";
    private String item_height = "";
    private String item_depth = "";
    private String item_weight = "";
    /**
     * Custom-item flag defaults to "0"; it is a string, so checks compare text.
     */
    private String is_custom_item = "0";
    private String additional_info = "";
    /**
     * The only field without a default, so it is null unless the constructor, setter or parcel
     * supplies a list.
     */
    private ArrayList<String> item_photos;
    private String subcategory_id ="";
    /**
     * Category id starts as "0" while subcategory id starts empty, so the two defaults differ when
     * tested.
     */
    private String category_id = "0";
    private String category_name = "";
    private String category_photo_url = "";
    private String category_price = "";
    private String subcategory_name = "";
    private String subcategory_photo_url = "";
    private String subcategory_price = "";


    public String getSubcategory_id() {
        return subcategory_id;
    }

    public void setSubcategory_id(String subcategory_id) {
        this.subcategory_id = subcategory_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_photo_url() {
        return category_photo_url;
    }

    public void setCategory_photo_url(String category_photo_url) {
        this.category_photo_url = category_photo_url;
    }

    public String getCategory_price() {
        return category_price;
    }

    public void setCategory_price(String category_price) {
        this.category_price = category_price;
    }

    public String getSubcategory_name() {
        return subcategory_name;
    }

    public void setSubcategory_name(String subcategory_name) {
        this.subcategory_name = subcategory_name;
    }

    public String getSubcategory_photo_url() {
        return subcategory_photo_url;
    }

    public void setSubcategory_photo_url(String subcategory_photo_url) {
        this.subcategory_photo_url = subcategory_photo_url;
    }

    public String getSubcategory_price() {
        return subcategory_price;
    }

    public void setSubcategory_price(String subcategory_price) {
        this.subcategory_price = subcategory_price;
    }

    @SerializedName("is_carry_with_people")
    @Expose
    private String is_carry_with_people = "0";
    /**
     * Android finds this public static CREATOR field by name to rebuild instances.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<DraftsItemsRequest> CREATOR = new Creator<DraftsItemsRequest>() {
        @Override
        public DraftsItemsRequest createFromParcel(Parcel in) {
            return new DraftsItemsRequest(in);
        }

        @Override
        public DraftsItemsRequest[] newArray(int size) {
            // Allocates an array of nulls of the requested size; Android fills it when unparceling
            // arrays.
            return new DraftsItemsRequest[size];
        }
    };

    public String getDraft_item_id() {
        return draft_item_id;
    }

    public void setDraft_item_id(String draft_item_id) {
        this.draft_item_id = draft_item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_price() {
        return item_price;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getCan_assamble() {
        return can_assamble;
    }

    public void setCan_assamble(String can_assamble) {
        this.can_assamble = can_assamble;
    }

    public String getItem_width() {
        return item_width;
    }

    public void setItem_width(String item_width) {
        this.item_width = item_width;
    }

    public String getItem_height() {
        return item_height;
    }

    public void setItem_height(String item_height) {
        this.item_height = item_height;
    }

    public String getItem_depth() {
        return item_depth;
    }

    public void setItem_depth(String item_depth) {
        this.item_depth = item_depth;
    }

    public String getItem_weight() {
        return item_weight;
    }

    public void setItem_weight(String item_weight) {
        this.item_weight = item_weight;
    }

    public String getIs_custom_item() {
        return is_custom_item;
    }

    public void setIs_custom_item(String is_custom_item) {
        this.is_custom_item = is_custom_item;
    }

    public String getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    /**
     * Returns the stored list itself, so edits through it change this draft.
     */
    public ArrayList<String> getItem_photos() {
        return item_photos;
    }

    public void setItem_photos(ArrayList<String> item_photos) {
        this.item_photos = item_photos;
    }

    public String getIs_assamble() {
        return is_assamble;
    }

    public void setIs_assamble(String is_assamble) {
        this.is_assamble = is_assamble;
    }

    public String getIs_carry_with_people() {
        return is_carry_with_people;
    }

    public void setIs_carry_with_people(String is_carry_with_people) {
        this.is_carry_with_people = is_carry_with_people;
    }

    /**
     * Every argument is stored as given, so passing null replaces a field's non-null default with
     * null. The seven category and subcategory fields other than the subcategory photo URL are not
     * parameters and keep their defaults, for example category_id stays "0".
     */
    public DraftsItemsRequest(String draft_item_id, String item_name, String item_price, String quantity, String total_amount, String can_assamble, String item_width, String item_height, String item_depth, String item_weight, String is_custom_item, String additional_info,String subcategory_photo_url, ArrayList<String> item_photos, String is_assamble, String is_carry_with_people) {
        this.draft_item_id = draft_item_id;
        this.item_name = item_name;
        this.item_price = item_price;
        this.quantity = quantity;
        this.total_amount = total_amount;
        this.can_assamble = can_assamble;
        this.item_width = item_width;
        this.item_height = item_height;
        this.item_depth = item_depth;
        this.item_weight = item_weight;
        this.is_custom_item = is_custom_item;
        this.additional_info = additional_info;
        this.subcategory_photo_url = subcategory_photo_url;
        this.item_photos = item_photos;
        this.is_assamble = is_assamble;
        this.is_carry_with_people = is_carry_with_people;
    }


    /**
     * Reads values in the order writeToParcel wrote them: twelve strings, the photo list, then ten
     * more strings, twenty-three values in all. Reading out of order would silently put values
     * into the wrong fields. Parceled nulls come back as null and overwrite the field defaults.
     */
    protected DraftsItemsRequest(Parcel in) {
        draft_item_id = in.readString();
        item_name = in.readString();
        item_price = in.readString();
        quantity = in.readString();
        total_amount = in.readString();
        can_assamble = in.readString();
        item_width = in.readString();
        item_height = in.readString();
        item_depth = in.readString();
        item_weight = in.readString();
        is_custom_item = in.readString();
        additional_info = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so an unset
        // photo list round-trips as null.
        item_photos = in.createStringArrayList();
        subcategory_id = in.readString();
        category_id = in.readString();
        category_name = in.readString();
        category_photo_url = in.readString();
        category_price = in.readString();
        subcategory_name = in.readString();
        subcategory_photo_url = in.readString();
        subcategory_price = in.readString();
        is_assamble = in.readString();
        is_carry_with_people = in.readString();

    }

    /**
     * Returns 0 because the parcel holds only strings and a string list, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the parcel format. Adding a field means adding its write here and its read at
     * the same position in the Parcel constructor. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(draft_item_id);
        dest.writeString(item_name);
        dest.writeString(item_price);
        dest.writeString(quantity);
        dest.writeString(total_amount);
        dest.writeString(can_assamble);
        dest.writeString(item_width);
        dest.writeString(item_height);
        dest.writeString(item_depth);
        dest.writeString(item_weight);
        dest.writeString(is_custom_item);
        dest.writeString(additional_info);
        // Written between additional_info and subcategory_id, the same position where the Parcel
        // constructor reads it back.
        dest.writeStringList(item_photos);
        dest.writeString(subcategory_id);
        dest.writeString(category_id);
        dest.writeString(category_name);
        dest.writeString(category_photo_url);
        dest.writeString(category_price);
        dest.writeString(subcategory_name);
        dest.writeString(subcategory_photo_url);
        dest.writeString(subcategory_price);
        // The assembly and carry flags are written last, matching the last two reads in the Parcel
        // constructor.
        dest.writeString(is_assamble);
        dest.writeString(is_carry_with_people);
    }
}
