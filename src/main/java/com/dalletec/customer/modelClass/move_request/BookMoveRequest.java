/*
 * Carries the data for booking a move: addresses, coordinates, stairs and elevator choices,
 * schedule, crew counts, prices, discounts, items and payment details, all as Strings except the
 * item list. A single 46-argument constructor fills most fields; the rest are filled by setters or
 * keep their initial values. Gson annotations map the camelCase fields to snake_case JSON keys,
 * while unannotated fields use their own names as keys. The class computes nothing, so every total
 * and flag is stored exactly as supplied.
 */
package com.dalletec.customer.modelClass.move_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable lets the whole request be written with Java serialization, which also requires each
 * DraftsItemsRequest in a non-null items list to be serializable.
 */
public class BookMoveRequest implements Serializable{

    /**
     * The three payment fields start as empty strings rather than null, so their getters return ""
     * until set. These initializers run only when the constructor is used; Gson, finding no
     * no-argument constructor here, allocates instances without running them, so after
     * deserialization such fields are null or whatever the JSON held.
     */
    private String payment_method_nonce = "";
    private String multi_use_payment_id = "";
    private String payment_type = "";
    /**
     * action defaults to "move_booked"; the constructor never changes it, so only setAction gives
     * it another value.
     */
    private String action = "move_booked";
    /**
     * is_upcoming defaults to "0" and is not a constructor argument, so only its setter changes
     * it.
     */
    private String is_upcoming="0";
    /**
     * These four address-detail fields are public, so besides the constructor and their setters
     * any code can write them directly.
     */
    public String pickup_address_type;
    public String pickup_gate_code;
    public String dropoff_address_type;
    public String dropoff_gate_code;

    @Expose
    @SerializedName("move_type_id")
    private String moveTypeId;

    /**
     * radar_session_id is filled only through setRadar_session_id; the constructor leaves it null.
     */
    @Expose
    @SerializedName("radar_session_id")
    private String radar_session_id;

    /**
     * The accessors for is_draft come before its field; the field itself has no Gson annotations
     * and is set by the second constructor argument.
     */
    public String getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(String is_draft) {
        this.is_draft = is_draft;
    }

    private String is_draft;

    @Expose
    @SerializedName("request_id")
    private String requestId;

    /**
     * customerId has no constructor parameter, so it stays null until setCustomerId is called.
     */
    @Expose
    @SerializedName("customer_id")
    private String customerId;

    @Expose
    @SerializedName("pickup_address")
    private String pickupAddress;

    @Expose
    @SerializedName("dropoff_address")
    private String dropoffAddress;

    @Expose
    @SerializedName("pickup_apartment")
    private String pickupApartment;

    @Expose
    @SerializedName("dropoff_apartment")
    private String dropoffApartment;

    /**
     * Coordinates are held as text with no numeric parsing or range check; since they share the
     * String type with their neighbours, swapping a latitude and longitude argument compiles
     * without error.
     */
    @Expose
    @SerializedName("pickup_lat")
    private String pickupLat;

    @Expose
    @SerializedName("pickup_long")
    private String pickupLong;

    @Expose
    @SerializedName("dropoff_lat")
    private String dropoffLat;

    @Expose
    @SerializedName("dropoff_long")
    private String dropoffLong;

    @Expose
    @SerializedName("pickup_stairs")
    private String pickupStairs;

    /**
     * The JSON key drop_off_stairs has an extra underscore compared with the dropoff_* keys, so
     * any renaming of this field must keep the key exactly as written.
     */
    @Expose
    @SerializedName("drop_off_stairs")
    private String dropOffStairs;

    /**
     * Elevator choices are Strings, not booleans; whatever text is passed is sent on unchanged.
     */
    @Expose
    @SerializedName("use_pickup_elevator")
    private String usePickupElevator;

    @Expose
    @SerializedName("use_dropoff_elevator")
    private String useDropoffElevator;

    @Expose
    @SerializedName("ride_with_helper")
    private String rideWithHelper;

    @Expose
    @SerializedName("num_of_rider")
    private String numOfRider;

    /**
     * Date and times are plain text; nothing checks that the date parses or that the start time
     * comes before the end time.
     */
    @Expose
    @SerializedName("pickup_date")
    private String pickupDate;

    @Expose
    @SerializedName("pickup_start_time")
    private String pickupStartTime;

    @Expose
    @SerializedName("pickup_end_time")
    private String pickupEndTime;

    @Expose
    @SerializedName("helping_service_id")
    private String helpingServiceId;

    /**
     * The pros and muscle counts are Strings, so no arithmetic is done on them here; prosPrice and
     * musclePrice below are likewise stored as given rather than derived from these counts.
     */
    @Expose
    @SerializedName("required_pros")
    private String requiredPros;

    @Expose
    @SerializedName("required_muscle")
    private String requiredMuscle;

    @Expose
    @SerializedName("pros_price")
    private String prosPrice;

    @Expose
    @SerializedName("muscle_price")
    private String musclePrice;

    /**
     * base_price has no constructor parameter; it stays null until setBase_price is called.
     */
    @Expose
    @SerializedName("base_price")
    private String base_price;

    @Expose
    @SerializedName("dropoff_service_id")
    private String dropoffServiceId;

    /**
     * totalMilesDistance is stored as text; the class does not compute it from the pickup and
     * dropoff coordinates.
     */
    @Expose
    @SerializedName("total_miles_distance")
    private String totalMilesDistance;

    /**
     * isPromocodeApplied and promocode are independent Strings that the class never keeps in step,
     * so one may be set without the other.
     */
    @Expose
    @SerializedName("is_promocode_applied")
    private String isPromocodeApplied;

    @Expose
    @SerializedName("promocode")
    private String promocode;

    /**
     * None of the money fields from here to finalPrice is computed from the others; finalPrice,
     * for example, is not checked against totalAmount minus discountAmount, so the caller must
     * supply consistent figures.
     */
    @Expose
    @SerializedName("total_amount")
    private String totalAmount;

    @Expose
    @SerializedName("discount_amount")
    private String discountAmount;

    @Expose
    @SerializedName("promocode_discount")
    private String promocodeDiscount;

    @Expose
    @SerializedName("service_discount")
    private String serviceDiscount;

    @Expose
    @SerializedName("insurance_charge")
    private String insuranceCharge;

    @Expose
    @SerializedName("final_price")
    private String finalPrice;

    /**
     * Both the constructor and setItems store the given list reference, so later changes to that
     * list by the caller show up in this request.
     */
    @Expose
    @SerializedName("items")
    private ArrayList<DraftsItemsRequest> items;

    @Expose
    @SerializedName("pickup_zipcode")
    private String pickupZipcode;

    @Expose
    @SerializedName("dropoff_zipcode")
    private String dropoffZipcode;

    /**
     * estimateHour and estimateHourPrice are passed in separately; estimateHourPrice is not worked
     * out from estimateHour here.
     */
    @Expose
    @SerializedName("estimate_hour")
    private String estimateHour;

    @Expose
    @SerializedName("estimate_hour_price")
    private String estimateHourPrice;

    /**
     * createdDatetime is not a constructor argument and stays null until setCreatedDatetime is
     * called.
     */
    @Expose
    @SerializedName("created_datetime")
    private String createdDatetime;

    /**
     * timezone carries no Gson annotations, so under a default Gson its JSON key is the field name
     * itself; it is filled by the forty-first constructor argument.
     */
    private String timezone;

    /**
     * is_base_price is set only through setIs_base_price.
     */
    @Expose
    @SerializedName("is_base_price")
    private String is_base_price;

    /**
     * Unlike is_base_price, is_assembly_muscle is filled by the last constructor argument.
     */
    @Expose
    @SerializedName("is_assembly_muscle")
    private String is_assembly_muscle;

    public String getMove_type_name() {
        return move_type_name;
    }

    public void setMove_type_name(String move_type_name) {
        this.move_type_name = move_type_name;
    }

    /**
     * move_type_name, assembly_muscle_charges, is_estimate_hour, helpingServiceTypeName and
     * message have no constructor parameters; each stays null until its own setter runs.
     */
    @Expose
    @SerializedName("move_type_name")
    private String move_type_name;

    @Expose
    @SerializedName("assembly_muscle_charges")
    private String assembly_muscle_charges;

    public String getAssembly_muscle_charges() {
        return assembly_muscle_charges;
    }

    public void setAssembly_muscle_charges(String assembly_muscle_charges) {
        this.assembly_muscle_charges = assembly_muscle_charges;
    }

    public String getIs_estimate_hour() {
        return is_estimate_hour;
    }

    public void setIs_estimate_hour(String is_estimate_hour) {
        this.is_estimate_hour = is_estimate_hour;
    }

    @Expose
    @SerializedName("is_estimate_hour")
    private String is_estimate_hour;

    public String getIs_assembly_muscle() {
        return is_assembly_muscle;
    }

    public void setIs_assembly_muscle(String is_assembly_muscle) {
        this.is_assembly_muscle = is_assembly_muscle;
    }

    @Expose
    @SerializedName("helping_service_type_name")
    private String helpingServiceTypeName;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Assigns 46 arguments in the order given: 45 Strings plus the items list, which sits between
     * final_price and pickup_zipcode. Because almost all share the String type, swapping two
     * arguments, such as pickup_lat and pickup_long, compiles and silently stores them in the
     * wrong fields. Ten fields are left null here: customerId, radar_session_id, base_price,
     * createdDatetime, is_base_price, move_type_name, assembly_muscle_charges, is_estimate_hour,
     * helpingServiceTypeName and message.
     */
    public BookMoveRequest(String move_type_id, String is_draft, String request_id, String pickup_address, String dropoff_address, String pickup_apartment, String dropoff_apartment, String pickup_lat, String pickup_long, String dropoff_lat, String dropoff_long, String pickup_stairs, String drop_off_stairs, String use_pickup_elevator, String use_dropoff_elevator, String ride_with_helper, String num_of_rider, String pickup_date, String pickup_start_time, String pickup_end_time, String helping_service_id, String required_pros, String required_muscle, String pros_price, String muscle_price, String dropoff_service_id, String total_miles_distance, String is_promocode_applied, String promocode, String total_amount, String discount_amount, String promocode_discount, String service_discount, String insurance_charge, String final_price, ArrayList<DraftsItemsRequest> items, String pickup_zipcode, String dropoff_zipcode, String estimate_hour, String estimate_hour_price, String timezone, String pickup_address_type, String pickup_gate_code, String dropoff_address_type, String dropoff_gate_code, String is_assembly_muscle) {
        this.moveTypeId = move_type_id;
        this.is_draft = is_draft;
        this.requestId = request_id;
        this.pickupAddress = pickup_address;
        this.dropoffAddress = dropoff_address;
        this.pickupApartment = pickup_apartment;
        this.dropoffApartment = dropoff_apartment;
        this.pickupLat = pickup_lat;
        this.pickupLong = pickup_long;
        this.dropoffLat = dropoff_lat;
        this.dropoffLong = dropoff_long;
        this.pickupStairs = pickup_stairs;
        this.dropOffStairs = drop_off_stairs;
        this.usePickupElevator = use_pickup_elevator;
        this.useDropoffElevator = use_dropoff_elevator;
        this.rideWithHelper = ride_with_helper;
        this.numOfRider = num_of_rider;
        this.pickupDate = pickup_date;
        this.pickupStartTime = pickup_start_time;
        this.pickupEndTime = pickup_end_time;
        this.helpingServiceId = helping_service_id;
        this.requiredPros = required_pros;
        this.requiredMuscle = required_muscle;
        this.prosPrice = pros_price;
        this.musclePrice = muscle_price;
        this.dropoffServiceId = dropoff_service_id;
        this.totalMilesDistance = total_miles_distance;
        this.isPromocodeApplied = is_promocode_applied;
        this.promocode = promocode;
        this.totalAmount = total_amount;
        this.discountAmount = discount_amount;
        this.promocodeDiscount = promocode_discount;
        this.serviceDiscount = service_discount;
        this.insuranceCharge = insurance_charge;
        this.finalPrice = final_price;
        this.items = items;
        this.pickupZipcode = pickup_zipcode;
        this.dropoffZipcode = dropoff_zipcode;
        this.estimateHour = estimate_hour;
        this.estimateHourPrice = estimate_hour_price;
        this.timezone = timezone;
        // The public address-detail fields are assigned here too, so constructor callers need not
        // write them directly afterwards.
        this.pickup_address_type = pickup_address_type;
        this.pickup_gate_code = pickup_gate_code;
        this.dropoff_address_type = dropoff_address_type;
        this.dropoff_gate_code = dropoff_gate_code;
        this.is_assembly_muscle = is_assembly_muscle;
    }

    /**
     * Returns null unless setRadar_session_id has been called, since the constructor does not fill
     * it.
     */
    public String getRadar_session_id() {
        return radar_session_id;
    }

    public void setRadar_session_id(String radar_session_id) {
        this.radar_session_id = radar_session_id;
    }




    //Getter Setter
    public String getIs_base_price() {
        // Returns null unless setIs_base_price has been called, since the constructor does not
        // fill it.
        return is_base_price;
    }

    public void setIs_base_price(String is_base_price) {
        this.is_base_price = is_base_price;
    }

    public String getBase_price() {
        return base_price;
    }

    public void setBase_price(String base_price) {
        this.base_price = base_price;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getMoveTypeId() {
        return moveTypeId;
    }

    public void setMoveTypeId(String moveTypeId) {
        this.moveTypeId = moveTypeId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getPickupLat() {
        return pickupLat;
    }

    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
    }

    public String getPickupLong() {
        return pickupLong;
    }

    public void setPickupLong(String pickupLong) {
        this.pickupLong = pickupLong;
    }

    public String getDropoffAddress() {
        return dropoffAddress;
    }

    public void setDropoffAddress(String dropoffAddress) {
        this.dropoffAddress = dropoffAddress;
    }

    public String getDropoffLat() {
        return dropoffLat;
    }

    public void setDropoffLat(String dropoffLat) {
        this.dropoffLat = dropoffLat;
    }

    public String getDropoffLong() {
        return dropoffLong;
    }

    public void setDropoffLong(String dropoffLong) {
        this.dropoffLong = dropoffLong;
    }

    public String getDropoffZipcode() {
        return dropoffZipcode;
    }

    public void setDropoffZipcode(String dropoffZipcode) {
        this.dropoffZipcode = dropoffZipcode;
    }

    public String getPickupZipcode() {
        return pickupZipcode;
    }

    public void setPickupZipcode(String pickupZipcode) {
        this.pickupZipcode = pickupZipcode;
    }

    public String getHelpingServiceId() {
        return helpingServiceId;
    }

    public void setHelpingServiceId(String helpingServiceId) {
        this.helpingServiceId = helpingServiceId;
    }

    public String getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getPickupStartTime() {
        return pickupStartTime;
    }

    public void setPickupStartTime(String pickupStartTime) {
        this.pickupStartTime = pickupStartTime;
    }

    public String getPickupEndTime() {
        return pickupEndTime;
    }

    public void setPickupEndTime(String pickupEndTime) {
        this.pickupEndTime = pickupEndTime;
    }

    public String getDropoffServiceId() {
        return dropoffServiceId;
    }

    public void setDropoffServiceId(String dropoffServiceId) {
        this.dropoffServiceId = dropoffServiceId;
    }

    public String getPickupStairs() {
        return pickupStairs;
    }

    public void setPickupStairs(String pickupStairs) {
        this.pickupStairs = pickupStairs;
    }

    public String getDropOffStairs() {
        return dropOffStairs;
    }

    public void setDropOffStairs(String dropOffStairs) {
        this.dropOffStairs = dropOffStairs;
    }

    public String getUsePickupElevator() {
        return usePickupElevator;
    }

    public void setUsePickupElevator(String usePickupElevator) {
        this.usePickupElevator = usePickupElevator;
    }

    public String getUseDropoffElevator() {
        return useDropoffElevator;
    }

    public void setUseDropoffElevator(String useDropoffElevator) {
        this.useDropoffElevator = useDropoffElevator;
    }

    public String getRideWithHelper() {
        return rideWithHelper;
    }

    public void setRideWithHelper(String rideWithHelper) {
        this.rideWithHelper = rideWithHelper;
    }

    public String getNumOfRider() {
        return numOfRider;
    }

    public void setNumOfRider(String numOfRider) {
        this.numOfRider = numOfRider;
    }

    public String getRequiredPros() {
        return requiredPros;
    }

    public void setRequiredPros(String requiredPros) {
        this.requiredPros = requiredPros;
    }

    public String getRequiredMuscle() {
        return requiredMuscle;
    }

    public void setRequiredMuscle(String requiredMuscle) {
        this.requiredMuscle = requiredMuscle;
    }

    public String getTotalMilesDistance() {
        return totalMilesDistance;
    }

    public void setTotalMilesDistance(String totalMilesDistance) {
        this.totalMilesDistance = totalMilesDistance;
    }

    public String getIsPromocodeApplied() {
        return isPromocodeApplied;
    }

    public void setIsPromocodeApplied(String isPromocodeApplied) {
        this.isPromocodeApplied = isPromocodeApplied;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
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

    public String getPickupApartment() {
        return pickupApartment;
    }

    public void setPickupApartment(String pickupApartment) {
        this.pickupApartment = pickupApartment;
    }

    public String getDropoffApartment() {
        return dropoffApartment;
    }

    public void setDropoffApartment(String dropoffApartment) {
        this.dropoffApartment = dropoffApartment;
    }

    public String getInsuranceCharge() {
        return insuranceCharge;
    }

    public void setInsuranceCharge(String insuranceCharge) {
        this.insuranceCharge = insuranceCharge;
    }

    public String getMusclePrice() {
        return musclePrice;
    }

    public void setMusclePrice(String musclePrice) {
        this.musclePrice = musclePrice;
    }

    public String getProsPrice() {
        return prosPrice;
    }

    public void setProsPrice(String prosPrice) {
        this.prosPrice = prosPrice;
    }

    public String getPromocodeDiscount() {
        return promocodeDiscount;
    }

    public void setPromocodeDiscount(String promocodeDiscount) {
        this.promocodeDiscount = promocodeDiscount;
    }

    public String getServiceDiscount() {
        return serviceDiscount;
    }

    public void setServiceDiscount(String serviceDiscount) {
        this.serviceDiscount = serviceDiscount;
    }

    public String getEstimateHour() {
        return estimateHour;
    }

    public void setEstimateHour(String estimateHour) {
        this.estimateHour = estimateHour;
    }

    public String getEstimateHourPrice() {
        return estimateHourPrice;
    }

    public void setEstimateHourPrice(String estimateHourPrice) {
        this.estimateHourPrice = estimateHourPrice;
    }

    public String getCreatedDatetime() {
        return createdDatetime;
    }

    public void setCreatedDatetime(String createdDatetime) {
        this.createdDatetime = createdDatetime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this request.
     */
    public ArrayList<DraftsItemsRequest> getItems() {
        return items;
    }

    public void setItems(ArrayList<DraftsItemsRequest> items) {
        this.items = items;
    }

    /**
     * Returns "" until a value is set, for instances built with the constructor.
     */
    public String getPayment_method_nonce() {
        return payment_method_nonce;
    }

    public void setPayment_method_nonce(String payment_method_nonce) {
        this.payment_method_nonce = payment_method_nonce;
    }

    public String getMulti_use_payment_id() {
        return multi_use_payment_id;
    }

    public void setMulti_use_payment_id(String multi_use_payment_id) {
        this.multi_use_payment_id = multi_use_payment_id;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    /**
     * Returns "move_booked" unless setAction has replaced it, for instances built with the
     * constructor.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getHelpingServiceTypeName() {
        return helpingServiceTypeName;
    }

    public void setHelpingServiceTypeName(String helpingServiceTypeName) {
        this.helpingServiceTypeName = helpingServiceTypeName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Returns "0" unless setIs_upcoming has changed it, for instances built with the constructor.
     */
    public String getIs_upcoming() {
        return is_upcoming;
    }

    public void setIs_upcoming(String is_upcoming) {
        this.is_upcoming = is_upcoming;
    }

    /**
     * These accessors read and write the same public field that other code may also touch
     * directly, so a value read here may have been set without the setter.
     */
    public String getPickup_address_type() {
        return pickup_address_type;
    }

    public void setPickup_address_type(String pickup_address_type) {
        this.pickup_address_type = pickup_address_type;
    }

    public String getPickup_gate_code() {
        return pickup_gate_code;
    }

    public void setPickup_gate_code(String pickup_gate_code) {
        this.pickup_gate_code = pickup_gate_code;
    }

    public String getDropoff_address_type() {
        return dropoff_address_type;
    }

    public void setDropoff_address_type(String dropoff_address_type) {
        this.dropoff_address_type = dropoff_address_type;
    }

    public String getDropoff_gate_code() {
        return dropoff_gate_code;
    }

    public void setDropoff_gate_code(String dropoff_gate_code) {
        this.dropoff_gate_code = dropoff_gate_code;
    }
}
