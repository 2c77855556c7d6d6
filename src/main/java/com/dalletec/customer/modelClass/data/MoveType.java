/*
 * Models one move option through Gson annotations: display text, image URL, price settings, and
 * many string flags and labels for the inputs and charges tied to it. Most fields carry both
 * @SerializedName and @Expose. Several have only @SerializedName: unique_key_name,
 * min_estimate_hour, the stair and assembly flags, specific_timeframe_msg and msg_for_labor_move.
 * A Gson built with excludeFieldsWithoutExposeAnnotation skips those, while a default Gson reads
 * them. The isSelect field is local selection state with no declared key. Every getter returns its
 * field as stored, with no default for null.
 */
package com.dalletec.customer.modelClass.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field changes it, and instances serialized before the change then
 * fail to deserialize.
 */
public class MoveType implements Serializable {


    /**
     * Declared apart from the id and name group; Gson binds by field and key, not by position, so
     * field order here has no effect on parsing.
     */
    @SerializedName("can_add_item")
    @Expose
    private String canAddItem;

    private boolean isSelect = false;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    /**
     * itemPrice and isItemPrice use separate keys: the price text and its flag are stored
     * independently, and nothing here checks one against the other.
     */
    @SerializedName("item_price")
    @Expose
    private String itemPrice;
    @SerializedName("is_item_price")
    @Expose
    private String isItemPrice;
    @SerializedName("unique_key_name")
    String unique_key_name;

    /**
     * The count is stored as text with no parsing or range check, so "0", "" or null pass through
     * unchanged.
     */
    @SerializedName("no_of_item")
    @Expose
    private String noOfItem;
    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("is_pickup_address")
    @Expose
    private String isPickupAddress;
    @SerializedName("is_dropoff_address")
    @Expose
    private String isDropoffAddress;
    /**
     * isHowMany and howManyLabel, like the other flag and label pairs below, are independent
     * fields; the class never requires a label when its flag is set.
     */
    @SerializedName("is_how_many")
    @Expose
    private String isHowMany;
    @SerializedName("how_many_label")
    @Expose
    private String howManyLabel;
    @SerializedName("is_additional_info")
    @Expose
    private String isAdditionalInfo;
    @SerializedName("take_photo_label")
    @Expose
    private String takePhotoLabel;
    @SerializedName("sub_take_photo_label")
    @Expose
    private String subTakePhotoLabel;
    @SerializedName("add_item_label")
    @Expose
    private String addItemLabel;
    @SerializedName("is_move_info")
    @Expose
    private String isMoveInfo;
    @SerializedName("move_info")
    @Expose
    private String moveInfo;
    @SerializedName("is_describe")
    @Expose
    private String isDescribe;
    @SerializedName("describe_label")
    @Expose
    private String describeLabel;

    /**
     * Labels for the helping and drop-off services. ServiceTypeModel carries those services as
     * separate lists, and nothing here links a label to an entry in them.
     */
    @SerializedName("helping_service_label")
    @Expose
    private String helpingServiceLabel;
    @SerializedName("dropoff_service_label")
    @Expose
    private String dropoffServiceLabel;
    @SerializedName("is_estimate_hour")
    @Expose
    private String isEstimateHour;


    /**
     * canAddItem, canEditItem and canDeleteItem are three separate permission strings read as
     * given; none is derived from another.
     */
    @SerializedName("can_edit_item")
    @Expose
    private String canEditItem;
    @SerializedName("can_delete_item")
    @Expose
    private String canDeleteItem;


    @SerializedName("is_payment_required")
    @Expose
    private String isPaymentRequired;

    /**
     * The insurance flag and value are separate strings. insuranceValue is not parsed, so any
     * numeric use must handle null and non-numeric text.
     */
    @SerializedName("is_insurance")
    @Expose
    private String isInsurance;
    @SerializedName("insurance_value")
    @Expose
    private String insuranceValue;
    /**
     * Stored as delivered; it stays null when the JSON omits it.
     */
    @SerializedName("checkout_message")
    @Expose
    private String checkoutMessage;
    @SerializedName("is_promocode")
    @Expose
    private String isPromocode;

    /**
     * The minimum estimate in hours, kept as text like the other numbers; it is not compared with
     * any estimate here.
     */
    @SerializedName("min_estimate_hour")
    String min_estimate_hour;

    @SerializedName("is_pickup_stair")
    String is_pickup_stair;

    @SerializedName("is_dropoff_stair")
    String is_dropoff_stair;

    @SerializedName("specific_timeframe_msg")
    String specific_timeframe_msg;


    @SerializedName("is_assembly")
    String is_assembly;

    public String getSpecific_timeframe_msg() {
        return specific_timeframe_msg;
    }

    public void setSpecific_timeframe_msg(String specific_timeframe_msg) {
        this.specific_timeframe_msg = specific_timeframe_msg;
    }

    public String getMin_estimate_hour() {
        return min_estimate_hour;
    }

    public void setMin_estimate_hour(String min_estimate_hour) {
        this.min_estimate_hour = min_estimate_hour;
    }

    public String getIs_pickup_stair() {
        return is_pickup_stair;
    }

    public void setIs_pickup_stair(String is_pickup_stair) {
        this.is_pickup_stair = is_pickup_stair;
    }

    public String getIs_dropoff_stair() {
        return is_dropoff_stair;
    }

    public void setIs_dropoff_stair(String is_dropoff_stair) {
        this.is_dropoff_stair = is_dropoff_stair;
    }

    public String getIs_assembly() {
        return is_assembly;
    }

    public void setIs_assembly(String is_assembly) {
        this.is_assembly = is_assembly;
    }

    /**
     * Declared among the methods rather than with the other fields. Gson reflects over all fields
     * wherever they appear, so it still binds to msg_for_labor_move.
     */
    @SerializedName("msg_for_labor_move")
    String msg_for_labor_move;

    public String getMsg_for_labor_move() {
        return msg_for_labor_move;
    }

    public void setMsg_for_labor_move(String msg_for_labor_move) {
        this.msg_for_labor_move = msg_for_labor_move;
    }

    /**
     * Reads and writes only the local selection flag; no other field depends on it.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getIsItemPrice() {
        return isItemPrice;
    }

    public void setIsItemPrice(String isItemPrice) {
        this.isItemPrice = isItemPrice;
    }

    public String getUnique_key_name() {
        return unique_key_name;
    }

    public void setUnique_key_name(String unique_key_name) {
        this.unique_key_name = unique_key_name;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getIsPickupAddress() {
        return isPickupAddress;
    }

    public void setIsPickupAddress(String isPickupAddress) {
        this.isPickupAddress = isPickupAddress;
    }

    public String getIsDropoffAddress() {
        return isDropoffAddress;
    }

    public void setIsDropoffAddress(String isDropoffAddress) {
        this.isDropoffAddress = isDropoffAddress;
    }

    public String getIsHowMany() {
        return isHowMany;
    }

    public void setIsHowMany(String isHowMany) {
        this.isHowMany = isHowMany;
    }

    public String getHowManyLabel() {
        return howManyLabel;
    }

    public void setHowManyLabel(String howManyLabel) {
        this.howManyLabel = howManyLabel;
    }

    public String getIsAdditionalInfo() {
        return isAdditionalInfo;
    }

    public void setIsAdditionalInfo(String isAdditionalInfo) {
        this.isAdditionalInfo = isAdditionalInfo;
    }

    public String getTakePhotoLabel() {
        return takePhotoLabel;
    }

    public void setTakePhotoLabel(String takePhotoLabel) {
        this.takePhotoLabel = takePhotoLabel;
    }

    public String getSubTakePhotoLabel() {
        return subTakePhotoLabel;
    }

    public void setSubTakePhotoLabel(String subTakePhotoLabel) {
        this.subTakePhotoLabel = subTakePhotoLabel;
    }

    public String getAddItemLabel() {
        return addItemLabel;
    }

    public void setAddItemLabel(String addItemLabel) {
        this.addItemLabel = addItemLabel;
    }

    public String getIsMoveInfo() {
        return isMoveInfo;
    }

    public void setIsMoveInfo(String isMoveInfo) {
        this.isMoveInfo = isMoveInfo;
    }

    public String getMoveInfo() {
        return moveInfo;
    }

    public void setMoveInfo(String moveInfo) {
        this.moveInfo = moveInfo;
    }

    public String getIsDescribe() {
        return isDescribe;
    }

    public void setIsDescribe(String isDescribe) {
        this.isDescribe = isDescribe;
    }

    public String getDescribeLabel() {
        return describeLabel;
    }

    public void setDescribeLabel(String describeLabel) {
        this.describeLabel = describeLabel;
    }


    public String getHelpingServiceLabel() {
        return helpingServiceLabel;
    }

    public void setHelpingServiceLabel(String helpingServiceLabel) {
        this.helpingServiceLabel = helpingServiceLabel;
    }

    public String getDropoffServiceLabel() {
        return dropoffServiceLabel;
    }

    public void setDropoffServiceLabel(String dropoffServiceLabel) {
        this.dropoffServiceLabel = dropoffServiceLabel;
    }

    public String getIsEstimateHour() {
        return isEstimateHour;
    }

    public void setIsEstimateHour(String isEstimateHour) {
        this.isEstimateHour = isEstimateHour;
    }

    public String getCanAddItem() {
        return canAddItem;
    }

    public void setCanAddItem(String canAddItem) {
        this.canAddItem = canAddItem;
    }


    public String getCanEditItem() {
        return canEditItem;
    }

    public void setCanEditItem(String canEditItem) {
        this.canEditItem = canEditItem;
    }

    public String getCanDeleteItem() {
        return canDeleteItem;
    }

    public void setCanDeleteItem(String canDeleteItem) {
        this.canDeleteItem = canDeleteItem;
    }


    public String getIsPaymentRequired() {
        return isPaymentRequired;
    }

    public void setIsPaymentRequired(String isPaymentRequired) {
        this.isPaymentRequired = isPaymentRequired;
    }

    /**
     * Returns the raw no_of_item string; callers that count items must parse it themselves.
     */
    public String getNoOfItem() {
        return noOfItem;
    }

    public void setNoOfItem(String noOfItem) {
        this.noOfItem = noOfItem;
    }


    public String getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(String isInsurance) {
        this.isInsurance = isInsurance;
    }

    public String getInsuranceValue() {
        return insuranceValue;
    }

    public void setInsuranceValue(String insuranceValue) {
        this.insuranceValue = insuranceValue;
    }

    public String getCheckoutMessage() {
        return checkoutMessage;
    }

    public void setCheckoutMessage(String checkoutMessage) {
        this.checkoutMessage = checkoutMessage;
    }

    /**
     * Like every getter here, returns the stored string or null, with none of the narrowing that
     * ItemSubCategory.getIs_custom_item applies.
     */
    public String getIsPromocode() {
        return isPromocode;
    }

    public void setIsPromocode(String isPromocode) {
        this.isPromocode = isPromocode;
    }
}
