/*
 * Holds every value of a move booking as a mutable bean: addresses, coordinates, stair and
 * elevator flags, helper counts, schedule, pricing, promo code, payment nonce and a list of
 * DraftsItemsRequest entries. Every scalar is kept as a String, so counts, flags, prices and
 * coordinates stay text, and any parsing or arithmetic happens outside this class. An instance
 * starts from the field defaults and is then filled either by the wide constructor or by the
 * per-field setters. No method checks or derives one field from another, so keeping totals,
 * discounts and the final price consistent is the caller's job. No member is synchronized, so
 * sharing an instance across threads needs outside locking.
 */
package com.dalletec.customer.modelClass.move_request;

import com.dalletec.customer.modelClass.items.DraftsItemsRequest;

import java.util.ArrayList;

/**
 * Field initializers run before any constructor body, so the no-arg and one-arg constructors give
 * an object whose unset fields hold the defaults below, while the wide constructor overwrites
 * nearly all of them.
 */
public class EditDraftRequest {

    /**
     * Starts as "1", so an object made with either short constructor is flagged as a draft until
     * setIs_draft or the wide constructor replaces it.
     */
    private String is_draft = "1";
    /**
     * Address and apartment text defaults to "" rather than null, so string calls on them before
     * they are set do not throw NullPointerException.
     */
    private String pickup_address = "";
    private String dropoff_address = "";
    private String pickup_apartment = "";
    private String dropoff_apartment = "";
    /**
     * Coordinates start empty, not "0", so code that turns them into numbers must first check for
     * the unset case.
     */
    private String pickup_lat = "";
    private String pickup_long = "";
    private String dropoff_lat = "";
    private String dropoff_long = "";
    /**
     * Stair and elevator values default to "0"; nothing checks their format, so any text a caller
     * passes is stored as is.
     */
    private String pickup_stairs = "0";//pickup_stairs
    private String drop_off_stairs = "0";//dropoff_stairs
    private String use_pickup_elevator = "0"; //use_pickup_elevator
    private String use_dropoff_elevator = "0";//use_dropoff_elevator
    private String ride_with_helper = "0";
    private String num_of_rider = "0";
    private String pickup_date = "";
    private String pickup_start_time = "";
    private String pickup_end_time = "";
    /**
     * Service ids default to "0" as text, and they become null only if a caller passes null.
     */
    private String helping_service_id = "0";
    private String required_pros = "0";//Professional helpers
    private String required_muscle = "0";//Muscle helpers
    /**
     * These three amounts start as "0.0" while the other amounts start as "0". Both parse to 0.0
     * with Double.parseDouble, but equals("0") is true for one and false for the other, so compare
     * parsed values, not text.
     */
    private String pros_price = "0.0";
    private String muscle_price = "0.0";
    private String dropoff_service_id = "0";
    private String total_miles_distance = "0";
    /**
     * The flag and the code start in step ("0" and ""), but their setters are separate, so a
     * caller that changes one must also change the other.
     */
    private String is_promocode_applied = "0";
    private String promocode = "";
    /**
     * These amounts are stored independently. For example, setting total_amount to "100" and
     * discount_amount to "20" leaves final_price at "0" until setFinal_price is called.
     */
    private String total_amount = "0";
    private String discount_amount = "0";
    private String promocode_discount = "0";
    private String service_discount = "0";//service_discount
    private String insurance_charge = "0.0";//insurance_charge
    private String final_price = "0";
    private String payment_method_nonce = "";
    /**
     * Not a parameter of the wide constructor, so it stays "Move Book" unless setAction changes
     * it.
     */
    private String action = "Move Book";

    /**
     * Zip codes default to "" and the hour estimate and its price to "0", all as text.
     */
    private String pickup_zipcode = "";
    private String dropoff_zipcode = "";
    private String estimate_hour = "0";
    private String estimate_hour_price = "0";
    /**
     * These five fields are public, so callers can read and write them directly as well as through
     * the accessors. The pickup type starts as a single space, unlike the empty dropoff type, so
     * isEmpty() is false for it until it is set.
     */
    public String pickup_address_type = " ";
    public String pickup_gate_code = "";
    public String dropoff_address_type = "";
    public String dropoff_gate_code = "";
    public String is_assembly_muscle = "0";



    /**
     * No initializer, so both are null after the no-arg constructor; the one-arg constructor fills
     * only move_type_id.
     */
    private String move_type_id;
    private String request_id;

    /**
     * Starts as an empty list, not null. The wide constructor and setItems store the reference
     * they are given, so later changes the caller makes to that list show up here, and passing
     * null replaces the empty list with null.
     */
    private ArrayList<DraftsItemsRequest> items = new ArrayList<>();

    /**
     * Returns the same public field that callers can also read directly.
     */
    public String getIs_assembly_muscle() {
        return is_assembly_muscle;
    }

    public void setIs_assembly_muscle(String is_assembly_muscle) {
        this.is_assembly_muscle = is_assembly_muscle;
    }

    /**
     * Returns "Move Book" unless setAction has stored another value.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Empty until a caller stores a nonce; the wide constructor also sets it.
     */
    public String getPayment_method_nonce() {
        return payment_method_nonce;
    }

    public void setPayment_method_nonce(String payment_method_nonce) {
        this.payment_method_nonce = payment_method_nonce;
    }



    /**
     * Every field keeps its initializer value, and move_type_id and request_id stay null.
     */
    public EditDraftRequest() {
    }

    /**
     * Sets only the move type; request_id stays null and every other field keeps its default.
     */
    public EditDraftRequest(String move_type_id) {
        this.move_type_id = move_type_id;
    }

    /**
     * Each argument replaces its default, null included: passing null for promocode turns "" into
     * null. The parameter order differs from the field order (items comes after
     * payment_method_nonce, before the zip codes), so check positions when adding or moving a
     * parameter.
     */
    public EditDraftRequest(String move_type_id, String request_id, String is_draft, String pickup_address,
                            String dropoff_address, String pickup_apartment, String dropoff_apartment, String pickup_lat,
                            String pickup_long, String dropoff_lat, String dropoff_long, String pickup_stairs, String drop_off_stairs,
                            String use_pickup_elevator, String use_dropoff_elevator, String ride_with_helper, String num_of_rider,
                            String pickup_date, String pickup_start_time, String pickup_end_time, String helping_service_id,
                            String required_pros, String required_muscle, String pros_price,String muscle_price, String dropoff_service_id,
                            String total_miles_distance, String is_promocode_applied, String promocode, String total_amount, String discount_amount,
                            String promocode_discount, String service_discount, String insurance_charge, String final_price, String payment_method_nonce,
                            ArrayList<DraftsItemsRequest> items, String pickup_zipcode, String dropoff_zipcode, String estimate_hour,String estimate_hour_price,
                            String pickup_address_type,String pickup_gate_code, String dropoff_address_type,String dropoff_gate_code, String is_assembly_muscle) {
        this.move_type_id = move_type_id;
        this.request_id = request_id;
        this.is_draft = is_draft;
        this.pickup_address = pickup_address;
        this.dropoff_address = dropoff_address;
        this.pickup_apartment = pickup_apartment;
        this.dropoff_apartment = dropoff_apartment;
        this.pickup_lat = pickup_lat;
        this.pickup_long = pickup_long;
        this.dropoff_lat = dropoff_lat;
        this.dropoff_long = dropoff_long;
        this.pickup_stairs = pickup_stairs;
        this.drop_off_stairs = drop_off_stairs;
        this.use_pickup_elevator = use_pickup_elevator;
        this.use_dropoff_elevator = use_dropoff_elevator;
        this.ride_with_helper = ride_with_helper;
        this.num_of_rider = num_of_rider;
        this.pickup_date = pickup_date;
        this.pickup_start_time = pickup_start_time;
        this.pickup_end_time = pickup_end_time;
        this.helping_service_id = helping_service_id;
        this.required_pros = required_pros;
        this.required_muscle = required_muscle;
        this.pros_price = pros_price;
        this.muscle_price = muscle_price;
        this.dropoff_service_id = dropoff_service_id;
        this.total_miles_distance = total_miles_distance;
        this.is_promocode_applied = is_promocode_applied;
        this.promocode = promocode;
        this.total_amount = total_amount;
        this.discount_amount = discount_amount;
        this.promocode_discount = promocode_discount;
        this.service_discount = service_discount;
        this.insurance_charge = insurance_charge;
        this.final_price = final_price;
        this.payment_method_nonce = payment_method_nonce;
        // Stores the caller's list itself, with no copy.
        this.items = items;
        this.pickup_zipcode = pickup_zipcode;
        this.dropoff_zipcode = dropoff_zipcode;
        this.estimate_hour = estimate_hour;
        this.estimate_hour_price = estimate_hour_price;

        this.pickup_address_type = pickup_address_type;
        this.pickup_gate_code = pickup_gate_code;
        this.dropoff_address_type = dropoff_address_type;
        this.dropoff_gate_code = dropoff_gate_code;
        this.is_assembly_muscle = is_assembly_muscle;

    }


    /**
     * The accessor pairs from here on read or write one field directly, with no validation,
     * trimming or conversion.
     */
    public String getMove_type_id() {
        return move_type_id;
    }

    public void setMove_type_id(String move_type_id) {
        this.move_type_id = move_type_id;
    }

    /**
     * Null unless set through the wide constructor or setRequest_id.
     */
    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * Returns "1" until it is replaced.
     */
    public String getIs_draft() {
        return is_draft;
    }

    public void setIs_draft(String is_draft) {
        this.is_draft = is_draft;
    }

    public String getPickup_address() {
        return pickup_address;
    }

    public void setPickup_address(String pickup_address) {
        this.pickup_address = pickup_address;
    }

    public String getDropoff_address() {
        return dropoff_address;
    }

    public void setDropoff_address(String dropoff_address) {
        this.dropoff_address = dropoff_address;
    }

    public String getPickup_apartment() {
        return pickup_apartment;
    }

    public void setPickup_apartment(String pickup_apartment) {
        this.pickup_apartment = pickup_apartment;
    }

    public String getDropoff_apartment() {
        return dropoff_apartment;
    }

    public void setDropoff_apartment(String dropoff_apartment) {
        this.dropoff_apartment = dropoff_apartment;
    }

    public String getPickup_lat() {
        return pickup_lat;
    }

    public void setPickup_lat(String pickup_lat) {
        this.pickup_lat = pickup_lat;
    }

    public String getPickup_long() {
        return pickup_long;
    }

    public void setPickup_long(String pickup_long) {
        this.pickup_long = pickup_long;
    }

    public String getDropoff_lat() {
        return dropoff_lat;
    }

    public void setDropoff_lat(String dropoff_lat) {
        this.dropoff_lat = dropoff_lat;
    }

    public String getDropoff_long() {
        return dropoff_long;
    }

    public void setDropoff_long(String dropoff_long) {
        this.dropoff_long = dropoff_long;
    }

    public String getPickup_stairs() {
        return pickup_stairs;
    }

    public void setPickup_stairs(String pickup_stairs) {
        this.pickup_stairs = pickup_stairs;
    }

    public String getDrop_off_stairs() {
        return drop_off_stairs;
    }

    public void setDrop_off_stairs(String drop_off_stairs) {
        this.drop_off_stairs = drop_off_stairs;
    }

    public String getUse_pickup_elevator() {
        return use_pickup_elevator;
    }

    public void setUse_pickup_elevator(String use_pickup_elevator) {
        this.use_pickup_elevator = use_pickup_elevator;
    }

    public String getUse_dropoff_elevator() {
        return use_dropoff_elevator;
    }

    public void setUse_dropoff_elevator(String use_dropoff_elevator) {
        this.use_dropoff_elevator = use_dropoff_elevator;
    }

    public String getRide_with_helper() {
        return ride_with_helper;
    }

    public void setRide_with_helper(String ride_with_helper) {
        this.ride_with_helper = ride_with_helper;
    }

    public String getNum_of_rider() {
        return num_of_rider;
    }

    public void setNum_of_rider(String num_of_rider) {
        this.num_of_rider = num_of_rider;
    }

    /**
     * The date and the start and end times are free text; nothing checks their format or that the
     * end follows the start.
     */
    public String getPickup_date() {
        return pickup_date;
    }

    public void setPickup_date(String pickup_date) {
        this.pickup_date = pickup_date;
    }

    public String getPickup_start_time() {
        return pickup_start_time;
    }

    public void setPickup_start_time(String pickup_start_time) {
        this.pickup_start_time = pickup_start_time;
    }

    public String getPickup_end_time() {
        return pickup_end_time;
    }

    public void setPickup_end_time(String pickup_end_time) {
        this.pickup_end_time = pickup_end_time;
    }

    public String getHelping_service_id() {
        return helping_service_id;
    }

    public void setHelping_service_id(String helping_service_id) {
        this.helping_service_id = helping_service_id;
    }

    public String getRequired_pros() {
        return required_pros;
    }

    public void setRequired_pros(String required_pros) {
        this.required_pros = required_pros;
    }

    public String getRequired_muscle() {
        return required_muscle;
    }

    public void setRequired_muscle(String required_muscle) {
        this.required_muscle = required_muscle;
    }

    public String getMuscle_price() {
        return muscle_price;
    }

    public void setMuscle_price(String muscle_price) {
        this.muscle_price = muscle_price;
    }

    public String getPros_price() {
        return pros_price;
    }

    public void setPros_price(String pros_price) {
        this.pros_price = pros_price;
    }

    public String getDropoff_service_id() {
        return dropoff_service_id;
    }

    public void setDropoff_service_id(String dropoff_service_id) {
        this.dropoff_service_id = dropoff_service_id;
    }

    public String getTotal_miles_distance() {
        return total_miles_distance;
    }

    public void setTotal_miles_distance(String total_miles_distance) {
        this.total_miles_distance = total_miles_distance;
    }

    /**
     * Read this together with getPromocode, since the two are not kept in step here.
     */
    public String getIs_promocode_applied() {
        return is_promocode_applied;
    }

    public void setIs_promocode_applied(String is_promocode_applied) {
        this.is_promocode_applied = is_promocode_applied;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    /**
     * Returns whatever was last stored; nothing recomputes it from the total or the discounts.
     */
    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getInsurance_charge() {
        return insurance_charge;
    }

    public void setInsurance_charge(String insurance_charge) {
        this.insurance_charge = insurance_charge;
    }

    public String getPromocode_discount() {
        return promocode_discount;
    }

    public void setPromocode_discount(String promocode_discount) {
        this.promocode_discount = promocode_discount;
    }

    public String getService_discount() {
        return service_discount;
    }

    public void setService_discount(String service_discount) {
        this.service_discount = service_discount;
    }

    /**
     * Returns the live list, so adding to or removing from the result changes this object's items.
     */
    public ArrayList<DraftsItemsRequest> getItems() {
        return items;
    }

    /**
     * Keeps the given reference, which may be null; later getItems calls return that same object.
     */
    public void setItems(ArrayList<DraftsItemsRequest> items) {
        this.items = items;
    }

    public String getPickup_zipcode() {
        return pickup_zipcode;
    }

    public void setPickup_zipcode(String pickup_zipcode) {
        this.pickup_zipcode = pickup_zipcode;
    }

    public String getDropoff_zipcode() {
        return dropoff_zipcode;
    }

    public void setDropoff_zipcode(String dropoff_zipcode) {
        this.dropoff_zipcode = dropoff_zipcode;
    }

    public String getEstimate_hour() {
        return estimate_hour;
    }

    public void setEstimate_hour(String estimate_hour) {
        this.estimate_hour = estimate_hour;
    }

    public String getEstimate_hour_price() {
        return estimate_hour_price;
    }

    public void setEstimate_hour_price(String estimate_hour_price) {
        this.estimate_hour_price = estimate_hour_price;
    }

    /**
     * Returns a single space if nothing has been stored.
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

    /**
     * Writes the same public field that callers may also set directly, so the last write wins
     * whichever route it took.
     */
    public void setDropoff_gate_code(String dropoff_gate_code) {
        this.dropoff_gate_code = dropoff_gate_code;
    }
}
