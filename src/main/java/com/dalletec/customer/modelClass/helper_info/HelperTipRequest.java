/*
 * Models a tip request body: under the helper_info key sits a list of entries, each giving a
 * request id, a helper id and a tip amount as strings. @SerializedName fixes the JSON keys, and
 * @Expose keeps the fields included when Gson requires that annotation.
 */
package com.dalletec.customer.modelClass.helper_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HelperTipRequest {

    /**
     * Starts null, so a new request has no list until setHelperInfo is called.
     */
    @SerializedName("helper_info")
    @Expose
    private ArrayList<TipModel> helperInfo = null;

    public ArrayList<TipModel> getHelperInfo() {
        return helperInfo;
    }

    public void setHelperInfo(ArrayList<TipModel> helperInfo) {
        this.helperInfo = helperInfo;
    }


    /**
     * Non-static inner class, so building a TipModel with new needs an enclosing HelperTipRequest
     * instance.
     */
    public class TipModel {
        @SerializedName("request_id")
        @Expose
        private String requestId;
        @SerializedName("helper_id")
        @Expose
        private String helperId;
        @SerializedName("tip_amount")
        @Expose
        private String tipAmount;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getHelperId() {
            return helperId;
        }

        public void setHelperId(String helperId) {
            this.helperId = helperId;
        }

        public String getTipAmount() {
            return tipAmount;
        }

        public void setTipAmount(String tipAmount) {
            this.tipAmount = tipAmount;
        }
    }

}
