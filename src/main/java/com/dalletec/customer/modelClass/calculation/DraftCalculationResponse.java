/*
 * Holds a pricing response whose Gson annotations bind a nested MoveCharges breakdown, the
 * BookMoveRequest under draft_data and a top-level insurance charge string; the class itself
 * computes nothing and only stores what is set or parsed.
 */
package com.dalletec.customer.modelClass.calculation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalletec.customer.modelClass.move_request.BookMoveRequest;

public class DraftCalculationResponse {

    @SerializedName("move_charges")
    @Expose
    private MoveCharges moveCharges;
    @SerializedName("draft_data")
    @Expose
    private BookMoveRequest draftData;
    /**
     * Separate from the insurance_charge field inside MoveCharges; setting one never changes the
     * other.
     */
    @SerializedName("insurance_charge")
    @Expose
    private String insuranceCharge;

    public BookMoveRequest getDraftData() {
        return draftData;
    }

    public void setDraftData(BookMoveRequest draftData) {
        this.draftData = draftData;
    }

    public String getInsuranceCharge() {
        return insuranceCharge;
    }

    public void setInsuranceCharge(String insuranceCharge) {
        this.insuranceCharge = insuranceCharge;
    }

    public MoveCharges getMoveCharges() {
        return moveCharges;
    }

    public void setMoveCharges(MoveCharges moveCharges) {
        this.moveCharges = moveCharges;
    }
}
