/*
 * Carries a price breakdown as strings, each bound by @SerializedName to a snake-case JSON key, so
 * renaming a Java field leaves the wire key unchanged. No value is parsed, summed or checked here.
 * A total and its parts are stored independently, so the class never makes totals match the sum of
 * the charges, and a key missing from the JSON leaves its field null. Callers that do arithmetic
 * must parse these strings themselves and handle null or non-numeric text.
 */
package com.dalletec.customer.modelClass.calculation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoveCharges {

    @SerializedName("distance_charges")
    @Expose
    private String distanceCharges;
    /**
     * Unlike most fields here, the Java name matches the JSON key. Its accessors keep the
     * underscore form getAssembly_muscle_charges and setAssembly_muscle_charges, so code that
     * calls them depends on that spelling.
     */
    @SerializedName("assembly_muscle_charges")
    @Expose
    private String assembly_muscle_charges;
    @SerializedName("pickup_stairs_charges")
    @Expose
    private String pickupStairsCharges;
    @SerializedName("drop_off_stairs_charges")
    @Expose
    private String dropOffStairsCharges;
    /**
     * Uses the key insurance_charge, like the top-level field of DraftCalculationResponse, but is
     * read only from the move_charges object, so the two values come from different places in the
     * JSON and may differ.
     */
    @SerializedName("insurance_charge")
    @Expose
    private String insuranceCharge;
    @SerializedName("helping_service_charges")
    @Expose
    private String helpingServiceCharges;
    @SerializedName("total_item_price")
    @Expose
    private String totalItemPrice;
    /**
     * Total service charges, service discount, total amount, discount amount and final price are
     * each read as given. Nothing here derives one from another, so calling one setter leaves the
     * rest untouched.
     */
    @SerializedName("total_service_charges")
    @Expose
    private String totalServiceCharges;
    @SerializedName("service_discount")
    @Expose
    private String serviceDiscount;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    /**
     * The promo code discount uses a different key from service_discount and discount_amount; each
     * is stored in its own field with no link between them.
     */
    @SerializedName("promocode_discount")
    @Expose
    private String promocodeDiscount;
    @SerializedName("estimate_hour_price")
    @Expose
    private String estimateHourPrice;
    @SerializedName("discount_amount")
    @Expose
    private String discountAmount;
    @SerializedName("final_price")
    @Expose
    private String finalPrice;

    /**
     * Like assembly_muscle_charges, this field keeps the JSON key as its Java name, and its
     * accessors use the same underscore spelling.
     */
    @SerializedName("extra_estimate_hour_price")
    @Expose
    private String extra_estimate_hour_price;

    public String getAssembly_muscle_charges() {
        return assembly_muscle_charges;
    }

    public void setAssembly_muscle_charges(String assembly_muscle_charges) {
        this.assembly_muscle_charges = assembly_muscle_charges;
    }

    public String getDistanceCharges() {
        return distanceCharges;
    }

    public void setDistanceCharges(String distanceCharges) {
        this.distanceCharges = distanceCharges;
    }

    public String getPickupStairsCharges() {
        return pickupStairsCharges;
    }

    public void setPickupStairsCharges(String pickupStairsCharges) {
        this.pickupStairsCharges = pickupStairsCharges;
    }

    public String getDropOffStairsCharges() {
        return dropOffStairsCharges;
    }

    public void setDropOffStairsCharges(String dropOffStairsCharges) {
        this.dropOffStairsCharges = dropOffStairsCharges;
    }

    public String getInsuranceCharge() {
        return insuranceCharge;
    }

    public void setInsuranceCharge(String insuranceCharge) {
        this.insuranceCharge = insuranceCharge;
    }

    public String getHelpingServiceCharges() {
        return helpingServiceCharges;
    }

    public void setHelpingServiceCharges(String helpingServiceCharges) {
        this.helpingServiceCharges = helpingServiceCharges;
    }

    public String getTotalItemPrice() {
        return totalItemPrice;
    }

    public void setTotalItemPrice(String totalItemPrice) {
        this.totalItemPrice = totalItemPrice;
    }

    public String getTotalServiceCharges() {
        return totalServiceCharges;
    }

    public void setTotalServiceCharges(String totalServiceCharges) {
        this.totalServiceCharges = totalServiceCharges;
    }

    public String getServiceDiscount() {
        return serviceDiscount;
    }

    public void setServiceDiscount(String serviceDiscount) {
        this.serviceDiscount = serviceDiscount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPromocodeDiscount() {
        return promocodeDiscount;
    }

    public void setPromocodeDiscount(String promocodeDiscount) {
        this.promocodeDiscount = promocodeDiscount;
    }

    public String getEstimateHourPrice() {
        return estimateHourPrice;
    }

    public void setEstimateHourPrice(String estimateHourPrice) {
        this.estimateHourPrice = estimateHourPrice;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public String getExtra_estimate_hour_price() {
        return extra_estimate_hour_price;
    }

    public void setExtra_estimate_hour_price(String extra_estimate_hour_price) {
        this.extra_estimate_hour_price = extra_estimate_hour_price;
    }
}
