/*
 * Single-method callback that passes an integer total to its implementer.
 */
package com.dalletec.customer.interfaces;

public interface InsuranceChargeListener {
    void insuranceCharge(int total);
}
