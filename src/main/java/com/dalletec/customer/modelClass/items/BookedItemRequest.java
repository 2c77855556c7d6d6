/*
 * Describes one booked item with JSON fields that Gson maps through @SerializedName. The fields
 * cover draft and category identifiers, dimensions, assembly flags, prices and photo URLs. Every
 * value except the subcategory price and the photo list is a string, so numbers and flags travel
 * as text. The subcategory price is typed Object, so Gson fills it with whatever JSON shape
 * arrives: a string, a Double for a number, or a map for an object. Serializable lets a whole
 * instance be passed by Java serialization. There is no constructor, so fields start null until
 * Gson or a setter fills them.
 */
package com.dalletec.customer.modelClass.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BookedItemRequest implements Serializable {

    @SerializedName("draft_item_id")
    @Expose
    private String draftItemId;

    @SerializedName("item_name")
    @Expose
    private String itemName;

    @SerializedName("subcategory_id")
    @Expose
    private String subcategoryId;

    /**
     * Quantity and total amount are strings, so any arithmetic needs parsing, and a null or
     * non-numeric value has to be handled by the caller.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("total_amount")
    @Expose
    private String totalAmount;

    /**
     * These key strings keep their spelling exactly, whatever the Java names; both flags are
     * strings, not booleans.
     */
    @SerializedName("can_assamble")
    @Expose
    private String canAssamble;

    @SerializedName("is_assamble")
    @Expose
    private String isAssamble;

    /**
     * Width, height, depth and weight are separate strings with no unit or range checks here.
     */
    @SerializedName("item_width")
    @Expose
    private String itemWidth;

    @SerializedName("item_height")
    @Expose
    private String itemHeight;

    @SerializedName("item_depth")
    @Expose
    private String itemDepth;

    @SerializedName("item_weight")
    @Expose
    private String itemWeight;

    @SerializedName("additional_info")
    @Expose
    private String additionalInfo;

    /**
     * Item, category and subcategory prices are stored separately; nothing in this class derives
     * one from another or from the total.
     */
    @SerializedName("item_price")
    @Expose
    private String itemPrice;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    /**
     * Custom-item marker is a string flag, read and written as text.
     */
    @SerializedName("is_custom_item")
    @Expose
    private String isCustomItem;

    @SerializedName("category_photo_url")
    @Expose
    private String categoryPhotoUrl;

    @SerializedName("category_price")
    @Expose
    private String categoryPrice;

    @SerializedName("subcategory_name")
    @Expose
    private String subcategoryName;

    @SerializedName("subcategory_photo_url")
    @Expose
    private String subcategoryPhotoUrl;

    /**
     * Typed Object so any JSON value can land here. A JSON number such as 12 becomes a Double
     * 12.0, while a quoted "12" stays a String, so callers must check the runtime type before
     * casting.
     */
    @SerializedName("subcategory_price")
    @Expose
    private Object subcategoryPrice;

    /**
     * Null until Gson reads an item_photos array or setItemPhotos is called; an absent key leaves
     * it null.
     */
    @SerializedName("item_photos")
    @Expose
    private ArrayList<String> itemPhotos = null;

    public String getDraftItemId() {
        return draftItemId;
    }

    public void setDraftItemId(String draftItemId) {
        this.draftItemId = draftItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(String subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCanAssamble() {
        return canAssamble;
    }

    public void setCanAssamble(String canAssamble) {
        this.canAssamble = canAssamble;
    }

    public String getIsAssamble() {
        return isAssamble;
    }

    public void setIsAssamble(String isAssamble) {
        this.isAssamble = isAssamble;
    }

    public String getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(String itemWidth) {
        this.itemWidth = itemWidth;
    }

    public String getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(String itemHeight) {
        this.itemHeight = itemHeight;
    }

    public String getItemWeight() {
        return itemWeight;
    }

    public void setItemWeight(String itemWeight) {
        this.itemWeight = itemWeight;
    }

    public String getItemDepth() {
        return itemDepth;
    }

    public void setItemDepth(String itemDepth) {
        this.itemDepth = itemDepth;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIsCustomItem() {
        return isCustomItem;
    }

    public void setIsCustomItem(String isCustomItem) {
        this.isCustomItem = isCustomItem;
    }

    public String getCategoryPhotoUrl() {
        return categoryPhotoUrl;
    }

    public void setCategoryPhotoUrl(String categoryPhotoUrl) {
        this.categoryPhotoUrl = categoryPhotoUrl;
    }

    public String getCategoryPrice() {
        return categoryPrice;
    }

    public void setCategoryPrice(String categoryPrice) {
        this.categoryPrice = categoryPrice;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public String getSubcategoryPhotoUrl() {
        return subcategoryPhotoUrl;
    }

    public void setSubcategoryPhotoUrl(String subcategoryPhotoUrl) {
        this.subcategoryPhotoUrl = subcategoryPhotoUrl;
    }

    /**
     * Returns the raw Object as stored; casting it to String fails when the JSON value was a
     * number.
     */
    public Object getSubcategoryPrice() {
        return subcategoryPrice;
    }

    /**
     * Accepts any object. When Gson serializes this instance, the value is written according to
     * its runtime type.
     */
    public void setSubcategoryPrice(Object subcategoryPrice) {
        this.subcategoryPrice = subcategoryPrice;
    }

    /**
     * Returns the stored list reference itself, not a copy, so edits through it change this
     * request.
     */
    public ArrayList<String> getItemPhotos() {
        return itemPhotos;
    }

    public void setItemPhotos(ArrayList<String> itemPhotos) {
        this.itemPhotos = itemPhotos;
    }
}
