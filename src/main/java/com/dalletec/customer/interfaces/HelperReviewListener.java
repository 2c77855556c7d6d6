/*
 * Callback interface with two methods, each receiving a tip amount as a string.
 */
package com.dalletec.customer.interfaces;

public interface HelperReviewListener {
    void h1CustomTipAmount(String tipAmount);
    void h2CustomTipAmount(String tipAmount);
}
