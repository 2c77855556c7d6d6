/*
 * Holds one draft move request as a single Room row in move_data_table. The row carries pickup and
 * dropoff addresses, coordinates, zip codes, stair and elevator flags, helper counts, schedule
 * strings, prices, discounts and a list of items. The key defaults to 1, the only key that
 * DBInteractionDAO reads or deletes, so every instance left with that key maps to the same row.
 * The item list reaches the table through Converters as JSON text. A freshly built object has no
 * null fields: strings start empty or with set text, numbers start at 0, and items starts as an
 * empty list.
 */
package com.dalletec.customer.local_database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dalletec.customer.modelClass.items.DraftsItemsRequest;

import java.util.ArrayList;

@Entity(tableName = "move_data_table")
public class MoveCacheResponse {
    @PrimaryKey
    private int key = 1;
    /**
     * Unlike the other id-like fields, this one is text and starts as "0" rather than empty.
     */
    public String request_id ="0";
    public String move_data_type = "";//move_type_name: move type name
    public int move_type_id = 0;
    /**
     * These explicit column names equal their field names, so such a field can be renamed without
     * changing its column; un-annotated fields such as move_type_id take their column name from
     * the field itself.
     */
    @ColumnInfo(name = "pickup_address")
    public String pickup_address = "";
    @ColumnInfo(name = "dropoff_address")
    public String dropoff_address = "";
    @ColumnInfo(name = "pickup_apartment")
    public String pickup_apartment ="";
    @ColumnInfo(name = "dropoff_apartment")
    public String dropoff_apartment ="";
    /**
     * Latitude and longitude are stored as text and start empty, so they must be parsed before
     * use, and an unset value will not parse as a number.
     */
    @ColumnInfo(name = "pickup_lat")
    public String pickup_lat = "";
    @ColumnInfo(name = "pickup_long")
    public String pickup_long = "";
    @ColumnInfo(name = "dropoff_lat")
    public String dropoff_lat= "";
    @ColumnInfo(name = "dropoff_long")
    public String dropoff_long= "";
    /**
     * Zip codes are text, which keeps any leading zeros that an int column would drop.
     */
    @ColumnInfo(name = "pickup_zipcode")
    public String pickup_zipcode= "";
    @ColumnInfo(name = "dropoff_zipcode")
    public String dropoff_zipcode= "";
    @ColumnInfo(name = "pickup_stairs")
    public int pickup_stairs =0;
    public int drop_off_stairs =0;//value 0:disable ; 1: enable
    public int use_pickup_elevator =0;//value 0:disable ; 1: enable
    public int use_dropoff_elevator =0;
    public int ride_with_helper =0;//value 0:disable ,1: enable
    public int num_of_rider =0;// no of helper required if ride_with_helper is 1
    /**
     * Date and time values are plain strings; nothing here checks their format or that the start
     * time comes before the end time.
     */
    public String pickup_date= "";
    public String pickup_start_time= "";
    public String pickup_end_time= "";
    public int helping_service_id =0;
    public int required_pros =0;//number of pros helper if helping_service_id is 1
    public int required_muscle =0;//number of muscle helper if helping_service_id is 1
    /**
     * Has no initializer, but as an int field it still starts at 0 like the others.
     */
    public int is_assembly_muscle;
    /**
     * Prices and discounts are only stored here; nothing in the entity derives final_price or
     * total_amount from them, so each keeps whatever value the caller last set.
     */
    public double muscle_price=0;
    public double assembly_muscle_charges=0;
    public double pros_price=0;
    public int dropoff_service_id =0;
    public double total_miles_distance =0;
    /**
     * The flag, code and discount are independent fields, so clearing a promotion means resetting
     * all three; changing one leaves the others as they were.
     */
    public int is_promocode_applied =0;//value 0:disable ; 1: enable
    public String promocode = "";
    public double promocode_discount =0;
    public double service_discount =0;
    public double total_amount =0;
    public double discount_amount =0;
    public double final_price =0;//FinalAmount
    public double insurance_charge =0;
    public int estimate_hour =0;
    public double estimate_hour_price =0;
    public String unique_key_name = "";
    public String to_time = "";
    public String from_time ="";
    /**
     * Held as text starting at "0", whereas the flags above that carry 0/1 notes are ints.
     */
    public String is_upcoming ="0";
    /**
     * Starts as a single space, not empty, so an isEmpty check on a fresh object returns false,
     * while the same check on dropoff_address_type returns true.
     */
    public String pickup_address_type =" ";
    public String pickup_gate_code="";
    public String dropoff_address_type="";
    public String dropoff_gate_code="";

    /**
     * Room cannot store a list column by itself, so Converters writes the list as one JSON text
     * value and reads it back on load.
     */
    @TypeConverters(Converters.class)
    private ArrayList<DraftsItemsRequest> items = new ArrayList<>();

    public String getUnique_key_name() {
        return unique_key_name;
    }

    public void setUnique_key_name(String unique_key_name) {
        this.unique_key_name = unique_key_name;
    }

    public int getIs_assembly_muscle() {
        return is_assembly_muscle;
    }

    public void setIs_assembly_muscle(int is_assembly_muscle) {
        this.is_assembly_muscle = is_assembly_muscle;
    }

    public double getAssembly_muscle_charges() {
        return assembly_muscle_charges;
    }

    public void setAssembly_muscle_charges(double assembly_muscle_charges) {
        this.assembly_muscle_charges = assembly_muscle_charges;
    }

    /**
     * Returns the held list itself, not a copy: adding to it changes this object at once, but the
     * table sees the change only after a later insert or update.
     */
    public ArrayList<DraftsItemsRequest> getItems() {
        return items;
    }

    /**
     * Swaps the list reference with no copy or null check, so the caller keeps sharing the list it
     * passes in.
     */
    public void setItems(ArrayList<DraftsItemsRequest> items) {
        this.items = items;
    }

    public int getKey() {
        return key;
    }

    /**
     * Worked example: calling setKey(2) and then inserting adds a second row, yet
     * getMoveRequestDetail still emits the key-1 row and deleteMoveDetail leaves row 2 in place.
     */
    public void setKey(int key) {
        this.key = key;
    }

    public String getMove_data_type() {
        return move_data_type;
    }

    public void setMove_data_type(String move_data_type) {
        this.move_data_type = move_data_type;
    }

    public int getMove_type_id() {
        return move_type_id;
    }

    public void setMove_type_id(int move_type_id) {
        this.move_type_id = move_type_id;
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

    public int getPickup_stairs() {
        return pickup_stairs;
    }

    /**
     * Takes any int; only drop_off_stairs carries a note about 0/1 values, and neither setter
     * enforces a range.
     */
    public void setPickup_stairs(int pickup_stairs) {
        this.pickup_stairs = pickup_stairs;
    }

    public int getDrop_off_stairs() {
        return drop_off_stairs;
    }

    public void setDrop_off_stairs(int drop_off_stairs) {
        this.drop_off_stairs = drop_off_stairs;
    }

    public int getUse_pickup_elevator() {
        return use_pickup_elevator;
    }

    public void setUse_pickup_elevator(int use_pickup_elevator) {
        this.use_pickup_elevator = use_pickup_elevator;
    }

    public int getUse_dropoff_elevator() {
        return use_dropoff_elevator;
    }

    public void setUse_dropoff_elevator(int use_dropoff_elevator) {
        this.use_dropoff_elevator = use_dropoff_elevator;
    }

    public int getRide_with_helper() {
        return ride_with_helper;
    }

    public void setRide_with_helper(int ride_with_helper) {
        this.ride_with_helper = ride_with_helper;
    }

    public int getNum_of_rider() {
        return num_of_rider;
    }

    /**
     * Nothing ties this to ride_with_helper, so a nonzero rider count can sit beside a disabled
     * ride flag unless callers keep the two in step.
     */
    public void setNum_of_rider(int num_of_rider) {
        this.num_of_rider = num_of_rider;
    }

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

    public int getHelping_service_id() {
        return helping_service_id;
    }

    public void setHelping_service_id(int helping_service_id) {
        this.helping_service_id = helping_service_id;
    }

    public int getRequired_pros() {
        return required_pros;
    }

    /**
     * Stored independently of helping_service_id; the entity does not reset the helper counts when
     * that id changes.
     */
    public void setRequired_pros(int required_pros) {
        this.required_pros = required_pros;
    }

    public int getRequired_muscle() {
        return required_muscle;
    }

    public void setRequired_muscle(int required_muscle) {
        this.required_muscle = required_muscle;
    }

    public double getMuscle_price() {
        return muscle_price;
    }

    public void setMuscle_price(double muscle_price) {
        this.muscle_price = muscle_price;
    }

    public double getPros_price() {
        return pros_price;
    }

    public void setPros_price(double pros_price) {
        this.pros_price = pros_price;
    }

    public int getDropoff_service_id() {
        return dropoff_service_id;
    }

    public void setDropoff_service_id(int dropoff_service_id) {
        this.dropoff_service_id = dropoff_service_id;
    }

    public double getTotal_miles_distance() {
        return total_miles_distance;
    }

    /**
     * Held as a double and stored as given; no unit conversion or rounding happens here.
     */
    public void setTotal_miles_distance(double total_miles_distance) {
        this.total_miles_distance = total_miles_distance;
    }

    public int getIs_promocode_applied() {
        return is_promocode_applied;
    }

    public void setIs_promocode_applied(int is_promocode_applied) {
        this.is_promocode_applied = is_promocode_applied;
    }

    public String getPromocode() {
        return promocode;
    }

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public double getPromocode_discount() {
        return promocode_discount;
    }

    public void setPromocode_discount(double promocode_discount) {
        this.promocode_discount = promocode_discount;
    }

    public double getService_discount() {
        return service_discount;
    }

    public void setService_discount(double service_discount) {
        this.service_discount = service_discount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public double getFinal_price() {
        return final_price;
    }

    /**
     * Overwrites the stored figure directly; total_amount, discount_amount and insurance_charge
     * are not consulted.
     */
    public void setFinal_price(double final_price) {
        this.final_price = final_price;
    }

    public double getInsurance_charge() {
        return insurance_charge;
    }

    public void setInsurance_charge(double insurance_charge) {
        this.insurance_charge = insurance_charge;
    }

    public int getEstimate_hour() {
        return estimate_hour;
    }

    /**
     * Holds whole hours only, as an int; estimate_hour_price is a separate double that must be set
     * on its own.
     */
    public void setEstimate_hour(int estimate_hour) {
        this.estimate_hour = estimate_hour;
    }

    public double getEstimate_hour_price() {
        return estimate_hour_price;
    }

    public void setEstimate_hour_price(double estimate_hour_price) {
        this.estimate_hour_price = estimate_hour_price;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getTo_time() {
        return to_time;
    }

    /**
     * to_time and from_time are kept apart from pickup_start_time and pickup_end_time, so setting
     * one pair leaves the other unchanged.
     */
    public void setTo_time(String to_time) {
        this.to_time = to_time;
    }

    public String getFrom_time() {
        return from_time;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getIs_upcoming() {
        return is_upcoming;
    }

    /**
     * Accepts any string; this class defines only the "0" default.
     */
    public void setIs_upcoming(String is_upcoming) {
        this.is_upcoming = is_upcoming;
    }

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
     * Like the other text setters, this stores the value as given, so passing null replaces the
     * empty default.
     */
    public void setDropoff_gate_code(String dropoff_gate_code) {
        this.dropoff_gate_code = dropoff_gate_code;
    }
}
