/*
 * Single-method callback that reports one boolean outcome to its implementer.
 */
package com.dalletec.customer.interfaces;

public interface HelperRatingListener {
    void successRateHelper(boolean value);
}
