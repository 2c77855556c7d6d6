/*
 * Request body that carries ratings for one or more helpers. It holds a list of RatingModel
 * entries, each with a request id, helper id, rating and review text, which Gson serializes under
 * snake_case keys. Callers build the entries, put them in a list and pass that list to
 * setHelperInfo before the body is sent.
 */
package com.dalletec.customer.modelClass.helper_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HelperRatingRequest {

    /**
     * Stays null until set, so Gson leaves the key out by default rather than sending an empty
     * array.
     */
    @SerializedName("helper_info")
    @Expose
    private ArrayList<RatingModel> helperInfo = null;

    public ArrayList<RatingModel> getHelperInfo() {
        return helperInfo;
    }

    /**
     * Keeps the list that is passed in rather than a copy, so later changes to that list still
     * show in the body.
     */
    public void setHelperInfo(ArrayList<RatingModel> helperInfo) {
        this.helperInfo = helperInfo;
    }


    /**
     * Inner, non-static class, so each RatingModel needs an enclosing HelperRatingRequest instance
     * to be built in code.
     */
    public class RatingModel {
        /**
         * Both ids are plain strings that are sent as given, with no check that they were set.
         */
        @SerializedName("request_id")
        @Expose
        private String requestId;
        @SerializedName("helper_id")
        @Expose
        private String helperId;
        /**
         * Kept as a String, so the rating goes out exactly as given and is never checked as a
         * number here.
         */
        @SerializedName("rating")
        @Expose
        private String rating;
        /**
         * Free-text review; when it is left null, Gson omits the key by default.
         */
        @SerializedName("review_description")
        @Expose
        private String reviewDescription;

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

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getReviewDescription() {
            return reviewDescription;
        }

        public void setReviewDescription(String reviewDescription) {
            this.reviewDescription = reviewDescription;
        }
    }

}
