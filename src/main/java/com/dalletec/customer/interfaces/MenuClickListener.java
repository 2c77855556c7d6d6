/*
 * Single-method callback that passes one string item value to its implementer.
 */
package com.dalletec.customer.interfaces;

public interface MenuClickListener {
    void callNewActivity(String itemData);
}
