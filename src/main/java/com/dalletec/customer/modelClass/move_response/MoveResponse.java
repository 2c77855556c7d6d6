/*
 * Holds one move request as a flat set of text fields, a list of DraftsItemsRequest items, a
 * MoveType and two boolean job flags, and lets Android pass it between components inside a Parcel.
 * Values come in through the long constructor, through the setters, or through the Parcel
 * constructor. writeToParcel and the Parcel constructor are a matched pair that must write and
 * read the same fields in the same order, because a Parcel carries no field names. Almost every
 * value, including coordinates, prices, counts and yes/no flags, is kept as a String, so any
 * parsing or arithmetic is left to callers. The getters and setters only read or replace single
 * fields.
 */
package com.dalletec.customer.modelClass.move_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;

import java.util.ArrayList;

/**
 * To be Parcelable, the class supplies describeContents, writeToParcel and a public static
 * CREATOR; Android uses CREATOR to rebuild instances from a Parcel.
 */
public class MoveResponse implements Parcelable {

    /**
     * Defaults to "0", so an object made with the no-arg constructor has a non-null id. Both other
     * constructors overwrite this value, so a null passed in or read from a Parcel replaces the
     * default.
     */
    private String request_id = "0";

    /**
     * Also defaults to "0" for the no-arg constructor. The other constructors overwrite it in the
     * same way as request_id.
     */
    private String move_type_id = "0";

    /**
     * This field and the following ones up to created_datetime have no initializer, so they stay
     * null after the no-arg constructor until a setter runs.
     */
    private String customer_id;

    private String pickup_address;

    /**
     * Coordinates are held as text and are never checked or converted here, so any string,
     * including null, is stored and parcelled as given.
     */
    private String pickup_lat;

    private String pickup_long;

    private String dropoff_address;

    private String dropoff_lat;

    private String dropoff_long;

    private String helping_service_id;

    private String pickup_date;

    private String pickup_start_time;

    private String pickup_end_time;

    private String dropoff_service_id;

    private String pickup_stairs;

    private String drop_off_stairs;

    private String use_pickup_elevator;

    private String use_dropoff_elevator;

    private String ride_with_helper;

    /**
     * Counts such as this one are strings as well, so "2" and "02" are kept as different values
     * and no numeric range is enforced.
     */
    private String num_of_rider;

    private String required_pros;

    private String required_muscle;

    /**
     * Prices, amounts and discounts in this block are plain strings with no validation. Their
     * totals are not computed or cross-checked anywhere in this class.
     */
    private String pros_price;

    private String muscle_price;

    private String total_miles_distance;

    private String is_promocode_applied;

    private String promocode;

    private String total_amount;

    private String discount_amount;

    private String promocode_discount;

    private String service_discount;

    private String meeting_slot;

    private String insurance_charge;

    private String final_price;

    private String pickup_apartment;

    private String dropoff_apartment;

    private String created_datetime;

    /**
     * The item list is parcelled as a typed list through DraftsItemsRequest.CREATOR, so
     * DraftsItemsRequest must stay Parcelable. The list is null until it is set.
     */
    private ArrayList<DraftsItemsRequest> items;


    private String helping_service_price;

    private String helping_service_name;

    private String helping_service_required_pros;

    private String helping_service_required_muscle;

    /**
     * These fields, down to is_assembly_muscle, have no initializer and start out null.
     */
    private String is_reconfirm;
    private String reconfirm_message;
    private String pickup_address_type;
    private String pickup_gate_code;
    private String dropoff_address_type;
    private String dropoff_gate_code;
    private String base_price;
    private String is_base_price;
    /**
     * The long constructor fills this field from its parameter named assembly_charge, not from a
     * parameter of the same name.
     */
    private String assembly_muscle_charges;
    private String is_assembly_muscle;

    /**
     * Both job flags default to false. In a Parcel each one travels as a single byte.
     */
    private boolean job_started = false;

    private boolean job_on_the_way = false;

    /**
     * Fields from here onward start as the empty string rather than null. writeString and
     * readString keep null and "" apart, so whichever value an object holds survives a Parcel
     * round trip unchanged.
     */
    private String pickup_zipcode = "";

    private String dropoff_zipcode = "";

    private String helper_edited = "";

    private String dropoff_service_name = "";

    private String estimate_hour = "";

    private String estimate_hour_price = "";

    private String job_status = "";

    private String paid_amount = "";

    private String job_edited = "";

    /**
     * Starts as null. This is the only non-list object field, and it is parcelled with writeValue
     * and readValue rather than with a typed call.
     */
    private MoveType move_type = null;

    private String miles_distance_price = "";

    private String is_deleted = "";

    private String is_refund = "";

    private String total_working_minute = "";

    private String is_upcoming = "";

    /**
     * Defaults to the empty string, like the fields above it.
     */
    private  String unique_key_name ="";
    /**
     * Has no initializer, so it is null after the no-arg constructor.
     */
    private String msg_for_labor_move;

    /**
     * Each getter and setter here and below reads or replaces one field, with no checks or
     * conversion. A null argument is stored as is.
     */
    public String getIs_base_price() {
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

    /**
     * These four accessors cover the helping-service fields that the long constructor and the
     * Parcel also carry.
     */
    public String getHelping_service_price() {
        return helping_service_price;
    }

    public void setHelping_service_price(String helping_service_price) {
        this.helping_service_price = helping_service_price;
    }

    public String getHelping_service_name() {
        return helping_service_name;
    }

    public void setHelping_service_name(String helping_service_name) {
        this.helping_service_name = helping_service_name;
    }

    public String getHelping_service_required_pros() {
        return helping_service_required_pros;
    }

    public void setHelping_service_required_pros(String helping_service_required_pros) {
        this.helping_service_required_pros = helping_service_required_pros;
    }

    public String getHelping_service_required_muscle() {
        return helping_service_required_muscle;
    }

    public void setHelping_service_required_muscle(String helping_service_required_muscle) {
        this.helping_service_required_muscle = helping_service_required_muscle;
    }
    public String getMsg_for_labor_move() {
        return msg_for_labor_move;
    }

    public void setMsg_for_labor_move(String msg_for_labor_move) {
        this.msg_for_labor_move = msg_for_labor_move;
    }

    /**
     * Copies each argument into the field of the same name. The one exception is assembly_charge,
     * which goes into assembly_muscle_charges. Arguments replace the field initializers, so
     * passing null for pickup_zipcode leaves it null, not "". The parameter order is not the
     * Parcel order: the 10th argument here is pickup_stairs, while the 10th string in the Parcel
     * is helping_service_id. Because nearly every parameter is a String, arguments passed in the
     * wrong position still compile and land silently in the wrong fields.
     */
    public MoveResponse(String request_id,
                        String move_type_id,
                        String customer_id,
                        String pickup_address,
                        String pickup_lat,
                        String pickup_long,
                        String dropoff_address,
                        String dropoff_lat,
                        String dropoff_long,
                        String pickup_stairs,
                        String drop_off_stairs,
                        String use_pickup_elevator,
                        String use_dropoff_elevator,
                        String helping_service_id,
                        String pickup_date,
                        String pickup_start_time,
                        String pickup_end_time,
                        String dropoff_service_id,
                        String ride_with_helper,
                        String num_of_rider,
                        String required_pros,
                        String required_muscle,
                        String pros_price,
                        String muscle_price,
                        String total_miles_distance,
                        String is_promocode_applied,
                        String promocode,
                        String total_amount,
                        String discount_amount,
                        String promocode_discount,
                        String service_discount,
                        String meeting_slot,
                        String insurance_charge,
                        String final_price,
                        String pickup_apartment,
                        String dropoff_apartment,
                        String created_datetime,
                        ArrayList<DraftsItemsRequest> items,
                        String helping_service_price,
                        String helping_service_name,
                        String helping_service_required_pros,
                        String helping_service_required_muscle,
                        boolean job_started,
                        boolean job_on_the_way,
                        String pickup_zipcode,
                        String dropoff_zipcode,
                        String helper_edited,
                        String dropoff_service_name,
                        String estimate_hour,
                        String estimate_hour_price,
                        String job_status,
                        String paid_amount,
                        String job_edited,
                        MoveType move_type,
                        String miles_distance_price,
                        String is_deleted,
                        String is_refund,
                        String total_working_minute,
                        String is_upcoming,
                        String is_reconfirm,
                        String reconfirm_message,
                        String pickup_address_type,
                        String pickup_gate_code,
                        String dropoff_address_type,
                        String dropoff_gate_code,
                        String base_price,
                        String is_base_price,
                        String assembly_charge,
                        String is_assembly_muscle,
                        String unique_key_name,
                        String msg_for_labor_move,
                        MoveCountData moveCountData) {

        // The first nine assignments follow the Parcel order. After them, the stairs and elevator
        // fields come before helping_service_id, which is the reverse of the order writeToParcel
        // uses.
        this.request_id = request_id;
        this.move_type_id = move_type_id;
        this.customer_id = customer_id;
        this.pickup_address = pickup_address;
        this.pickup_lat = pickup_lat;
        this.pickup_long = pickup_long;
        this.dropoff_address = dropoff_address;
        this.dropoff_lat = dropoff_lat;
        this.dropoff_long = dropoff_long;
        this.pickup_stairs = pickup_stairs;
        this.drop_off_stairs = drop_off_stairs;
        this.use_pickup_elevator = use_pickup_elevator;
        this.use_dropoff_elevator = use_dropoff_elevator;
        this.helping_service_id = helping_service_id;
        this.pickup_date = pickup_date;
        this.pickup_start_time = pickup_start_time;
        this.pickup_end_time = pickup_end_time;
        this.dropoff_service_id = dropoff_service_id;
        this.ride_with_helper = ride_with_helper;
        this.num_of_rider = num_of_rider;
        this.required_pros = required_pros;
        this.required_muscle = required_muscle;
        this.pros_price = pros_price;
        this.muscle_price = muscle_price;
        this.total_miles_distance = total_miles_distance;
        this.is_promocode_applied = is_promocode_applied;
        this.promocode = promocode;
        this.total_amount = total_amount;
        this.discount_amount = discount_amount;
        this.promocode_discount = promocode_discount;
        this.service_discount = service_discount;
        this.meeting_slot = meeting_slot;
        this.insurance_charge = insurance_charge;
        this.final_price = final_price;
        this.pickup_apartment = pickup_apartment;
        this.dropoff_apartment = dropoff_apartment;
        this.created_datetime = created_datetime;
        // Stores the caller's list by reference, so later changes made through either reference
        // are visible through both.
        this.items = items;
        this.helping_service_price = helping_service_price;
        this.helping_service_name = helping_service_name;
        this.helping_service_required_pros = helping_service_required_pros;
        this.helping_service_required_muscle = helping_service_required_muscle;
        // The job flags are copied as primitives, so these two values are independent of the
        // caller.
        this.job_started = job_started;
        this.job_on_the_way = job_on_the_way;
        this.pickup_zipcode = pickup_zipcode;
        this.dropoff_zipcode = dropoff_zipcode;
        this.helper_edited = helper_edited;
        this.dropoff_service_name = dropoff_service_name;
        this.estimate_hour = estimate_hour;
        this.estimate_hour_price = estimate_hour_price;
        this.job_status = job_status;
        this.paid_amount = paid_amount;
        this.job_edited = job_edited;
        // The MoveType object is shared by reference with the caller.
        this.move_type = move_type;
        this.miles_distance_price = miles_distance_price;
        this.is_deleted = is_deleted;
        this.is_refund = is_refund;
        this.total_working_minute = total_working_minute;
        this.is_upcoming = is_upcoming;

        this.is_reconfirm = is_reconfirm;
        this.reconfirm_message = reconfirm_message;
        this.pickup_address_type = pickup_address_type;
        this.pickup_gate_code = pickup_gate_code;
        this.dropoff_address_type = dropoff_address_type;
        this.dropoff_gate_code = dropoff_gate_code;
        this.base_price = base_price;
        this.is_base_price = is_base_price;
        // The parameter name differs from the field name here, which makes this line easy to miss
        // when searching by field name.
        this.assembly_muscle_charges = assembly_charge;
        this.is_assembly_muscle = is_assembly_muscle;
        this.unique_key_name = unique_key_name;
        this.msg_for_labor_move = msg_for_labor_move;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must be added to the other at the same position. If the two drift apart, every later read is
     * shifted, and because the Parcel holds no names, the result is wrong values or a failed read.
     * The constructor is protected, so outside the package and its subclasses, objects are rebuilt
     * through CREATOR.
     */
    protected MoveResponse(Parcel in) {
        request_id = in.readString();
        move_type_id = in.readString();
        customer_id = in.readString();
        pickup_address = in.readString();
        pickup_lat = in.readString();
        pickup_long = in.readString();
        dropoff_address = in.readString();
        dropoff_lat = in.readString();
        dropoff_long = in.readString();
        // The Parcel order puts helping_service_id and the pickup time fields before the stairs
        // and elevator fields, which matches writeToParcel rather than the long constructor.
        helping_service_id = in.readString();
        pickup_date = in.readString();
        pickup_start_time = in.readString();
        pickup_end_time = in.readString();
        dropoff_service_id = in.readString();
        pickup_stairs = in.readString();
        drop_off_stairs = in.readString();
        use_pickup_elevator = in.readString();
        use_dropoff_elevator = in.readString();
        ride_with_helper = in.readString();
        num_of_rider = in.readString();
        required_pros = in.readString();
        required_muscle = in.readString();
        pros_price = in.readString();
        muscle_price = in.readString();
        total_miles_distance = in.readString();
        is_promocode_applied = in.readString();
        promocode = in.readString();
        total_amount = in.readString();
        discount_amount = in.readString();
        promocode_discount = in.readString();
        service_discount = in.readString();
        meeting_slot = in.readString();
        insurance_charge = in.readString();
        final_price = in.readString();
        pickup_apartment = in.readString();
        dropoff_apartment = in.readString();
        created_datetime = in.readString();
        // Builds a new ArrayList of new DraftsItemsRequest objects through their CREATOR, so the
        // result shares no objects with the list that was written. A null list written by
        // writeTypedList reads back as null.
        items = in.createTypedArrayList(DraftsItemsRequest.CREATOR);
        helping_service_price = in.readString();
        helping_service_name = in.readString();
        helping_service_required_pros = in.readString();
        helping_service_required_muscle = in.readString();
        // Any nonzero byte counts as true. writeToParcel only ever writes 1 or 0.
        job_started = in.readByte() != 0;
        job_on_the_way = in.readByte() != 0;
        pickup_zipcode = in.readString();
        dropoff_zipcode = in.readString();
        helper_edited = in.readString();
        dropoff_service_name = in.readString();
        estimate_hour = in.readString();
        estimate_hour_price = in.readString();
        job_status = in.readString();
        paid_amount = in.readString();
        job_edited = in.readString();
        // Passes MoveType's class loader so the stored object's class can be resolved. The cast
        // throws ClassCastException if the value read back is of some other type.
        move_type = (MoveType) in.readValue(MoveType.class.getClassLoader());
        miles_distance_price = in.readString();
        is_deleted = in.readString();
        is_refund = in.readString();
        total_working_minute = in.readString();
        is_upcoming = in.readString();
        // The remaining reads match the tail of writeToParcel one for one, ending with
        // msg_for_labor_move.
        is_reconfirm = in.readString();
        reconfirm_message = in.readString();
        pickup_address_type = in.readString();
        pickup_gate_code = in.readString();
        dropoff_address_type = in.readString();
        dropoff_gate_code = in.readString();
        base_price = in.readString();
        is_base_price = in.readString();
        assembly_muscle_charges = in.readString();
        is_assembly_muscle = in.readString();
        unique_key_name = in.readString();
        msg_for_labor_move = in.readString();


    }

    /**
     * Android looks up this public static final field by the name CREATOR when it unmarshals the
     * object. createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<MoveResponse> CREATOR = new Creator<MoveResponse>() {
        @Override
        public MoveResponse createFromParcel(Parcel in) {
            return new MoveResponse(in);
        }

        @Override
        public MoveResponse[] newArray(int size) {
            // Returns an array of the requested size with every slot null, which the framework
            // then fills.
            return new MoveResponse[size];
        }
    };

    /**
     * Leaves every field at its initializer: "0" for the two ids, false for the job flags, "" for
     * the fields that have a string default, and null for the rest. Callers fill in the fields
     * they need with setters.
     */
    public MoveResponse() {
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getMove_type_id() {
        return move_type_id;
    }

    public void setMove_type_id(String move_type_id) {
        this.move_type_id = move_type_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getPickup_address() {
        return pickup_address;
    }

    public void setPickup_address(String pickup_address) {
        this.pickup_address = pickup_address;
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

    public String getDropoff_address() {
        return dropoff_address;
    }

    public void setDropoff_address(String dropoff_address) {
        this.dropoff_address = dropoff_address;
    }

    public String getIs_assembly_muscle() {
        return is_assembly_muscle;
    }

    public void setIs_assembly_muscle(String is_assembly_muscle) {
        this.is_assembly_muscle = is_assembly_muscle;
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

    public String getHelping_service_id() {
        return helping_service_id;
    }

    public void setHelping_service_id(String helping_service_id) {
        this.helping_service_id = helping_service_id;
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

    public String getDropoff_service_id() {
        return dropoff_service_id;
    }

    public void setDropoff_service_id(String dropoff_service_id) {
        this.dropoff_service_id = dropoff_service_id;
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

    public String getTotal_miles_distance() {
        return total_miles_distance;
    }

    public void setTotal_miles_distance(String total_miles_distance) {
        this.total_miles_distance = total_miles_distance;
    }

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

    public String getMeeting_slot() {
        return meeting_slot;
    }

    public void setMeeting_slot(String meeting_slot) {
        this.meeting_slot = meeting_slot;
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

    public String getCreated_datetime() {
        return created_datetime;
    }

    public void setCreated_datetime(String created_datetime) {
        this.created_datetime = created_datetime;
    }

    public String getJob_status() {
        return job_status;
    }

    public void setJob_status(String job_status) {
        this.job_status = job_status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * object.
     */
    public ArrayList<DraftsItemsRequest> getItems() {
        return items;
    }

    /**
     * Keeps the passed list by reference. Passing null clears the items, and writeTypedList then
     * writes the null-list marker.
     */
    public void setItems(ArrayList<DraftsItemsRequest> items) {
        this.items = items;
    }

    /**
     * Getters for the boolean fields use the "is" prefix instead of "get".
     */
    public boolean isJob_started() {
        return job_started;
    }

    public void setJob_started(boolean job_started) {
        this.job_started = job_started;
    }

    public boolean isJob_on_the_way() {
        return job_on_the_way;
    }

    public void setJob_on_the_way(boolean job_on_the_way) {
        this.job_on_the_way = job_on_the_way;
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

    public String getHelper_edited() {
        return helper_edited;
    }

    public void setHelper_edited(String helper_edited) {
        this.helper_edited = helper_edited;
    }

    public String getDropoff_service_name() {
        return dropoff_service_name;
    }

    public void setDropoff_service_name(String dropoff_service_name) {
        this.dropoff_service_name = dropoff_service_name;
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

    public String getPaid_amount() {
        return paid_amount;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public String getJob_edited() {
        return job_edited;
    }

    public void setJob_edited(String job_edited) {
        this.job_edited = job_edited;
    }

    /**
     * Returns the shared MoveType reference, which may be null for an object built with the no-arg
     * constructor.
     */
    public MoveType getMove_type() {
        return move_type;
    }

    public void setMove_type(MoveType move_type) {
        this.move_type = move_type;
    }

    public String getMiles_distance_price() {
        return miles_distance_price;
    }

    public void setMiles_distance_price(String miles_distance_price) {
        this.miles_distance_price = miles_distance_price;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }


    public String getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public String getTotal_working_minute() {
        return total_working_minute;
    }

    public void setTotal_working_minute(String total_working_minute) {
        this.total_working_minute = total_working_minute;
    }

    /**
     * Stores the value that the long constructor took as assembly_charge.
     */
    public String getAssembly_muscle_charges() {
        return assembly_muscle_charges;
    }

    public void setAssembly_muscle_charges(String assembly_muscle_charges) {
        this.assembly_muscle_charges = assembly_muscle_charges;
    }

    public String getIs_upcoming() {
        return is_upcoming;
    }

    public void setIs_upcoming(String is_upcoming) {
        this.is_upcoming = is_upcoming;
    }

    public String getIs_reconfirm() {
        return is_reconfirm;
    }

    public void setIs_reconfirm(String is_reconfirm) {
        this.is_reconfirm = is_reconfirm;
    }

    public String getReconfirm_message() {
        return reconfirm_message;
    }

    public void setReconfirm_message(String reconfirm_message) {
        this.reconfirm_message = reconfirm_message;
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
     * These accessors sit between getDropoff_gate_code and its setter. Their position has no
     * effect on behaviour or on the Parcel layout.
     */
    public String getUnique_key_name() {
        return unique_key_name;
    }

    public void setUnique_key_name(String unique_key_name) {
        this.unique_key_name = unique_key_name;
    }
    public void setDropoff_gate_code(String dropoff_gate_code) {
        this.dropoff_gate_code = dropoff_gate_code;
    }
    /**
     * Returning 0 tells Android that the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(request_id);
        dest.writeString(move_type_id);
        dest.writeString(customer_id);
        dest.writeString(pickup_address);
        dest.writeString(pickup_lat);
        dest.writeString(pickup_long);
        dest.writeString(dropoff_address);
        dest.writeString(dropoff_lat);
        dest.writeString(dropoff_long);
        dest.writeString(helping_service_id);
        dest.writeString(pickup_date);
        dest.writeString(pickup_start_time);
        dest.writeString(pickup_end_time);
        dest.writeString(dropoff_service_id);
        dest.writeString(pickup_stairs);
        dest.writeString(drop_off_stairs);
        dest.writeString(use_pickup_elevator);
        dest.writeString(use_dropoff_elevator);
        dest.writeString(ride_with_helper);
        dest.writeString(num_of_rider);
        dest.writeString(required_pros);
        dest.writeString(required_muscle);
        dest.writeString(pros_price);
        dest.writeString(muscle_price);
        dest.writeString(total_miles_distance);
        dest.writeString(is_promocode_applied);
        dest.writeString(promocode);
        dest.writeString(total_amount);
        dest.writeString(discount_amount);
        dest.writeString(promocode_discount);
        dest.writeString(service_discount);
        dest.writeString(meeting_slot);
        dest.writeString(insurance_charge);
        dest.writeString(final_price);
        dest.writeString(pickup_apartment);
        dest.writeString(dropoff_apartment);
        dest.writeString(created_datetime);
        // Writes the item count followed by each item's own writeToParcel output.
        // createTypedArrayList on the reading side relies on that layout.
        dest.writeTypedList(items);
        dest.writeString(helping_service_price);
        dest.writeString(helping_service_name);
        dest.writeString(helping_service_required_pros);
        dest.writeString(helping_service_required_muscle);
        // Each flag becomes one byte, 1 for true and 0 for false, which the reader turns back into
        // a boolean by comparing against zero.
        dest.writeByte((byte) (job_started ? 1 : 0));
        dest.writeByte((byte) (job_on_the_way ? 1 : 0));
        dest.writeString(pickup_zipcode);
        dest.writeString(dropoff_zipcode);
        dest.writeString(helper_edited);
        dest.writeString(dropoff_service_name);
        dest.writeString(estimate_hour);
        dest.writeString(estimate_hour_price);
        dest.writeString(job_status);
        dest.writeString(paid_amount);
        dest.writeString(job_edited);
        // writeValue stores a type tag before the object, so the MoveType's runtime class must be
        // one that Parcel.writeValue supports. readValue uses that tag to rebuild the object.
        dest.writeValue(move_type);
        dest.writeString(miles_distance_price);
        dest.writeString(is_deleted);
        dest.writeString(is_refund);
        dest.writeString(total_working_minute);
        dest.writeString(is_upcoming);
        // These writes follow the order in which the Parcel constructor reads is_reconfirm through
        // the gate codes.
        dest.writeString(is_reconfirm);
        dest.writeString(reconfirm_message);
        dest.writeString(pickup_address_type);
        dest.writeString(pickup_gate_code);
        dest.writeString(dropoff_address_type);
        dest.writeString(dropoff_gate_code);
        dest.writeString(base_price);
        dest.writeString(is_base_price);
        dest.writeString(assembly_muscle_charges);
        dest.writeString(is_assembly_muscle);
        // These two are the last values in the Parcel. A new field appended after them needs a
        // matching read added after msg_for_labor_move in the Parcel constructor.
        dest.writeString(unique_key_name);
        dest.writeString(msg_for_labor_move);
    }
}
