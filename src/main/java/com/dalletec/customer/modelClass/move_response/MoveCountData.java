/*
 * Carries three move counts as plain text, with a getter and setter for each, and implements
 * Serializable so it can travel inside Java-serialized objects.
 */
package com.dalletec.customer.modelClass.move_response;

import java.io.Serializable;

public class MoveCountData implements Serializable {

    /**
     * The counts are Strings, so callers must parse them and handle null or non-numeric text
     * themselves.
     */
    private String customerDraftMove;
    private String customerUpcomingMove;
    private String customerPendingdMove;

    public String getCustomerDraftMove() {
        return customerDraftMove;
    }

    public void setCustomerDraftMove(String customerDraftMove) {
        this.customerDraftMove = customerDraftMove;
    }

    public String getCustomerUpcomingMove() {
        return customerUpcomingMove;
    }

    public void setCustomerUpcomingMove(String customerUpcomingMove) {
        this.customerUpcomingMove = customerUpcomingMove;
    }

    public String getCustomerPendingdMove() {
        return customerPendingdMove;
    }

    public void setCustomerPendingdMove(String customerPendingdMove) {
        this.customerPendingdMove = customerPendingdMove;
    }
}
