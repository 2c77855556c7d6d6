/*
 * Single-method callback that passes an int position to its implementer.
 */
package com.dalletec.customer.interfaces;

public interface NewActivtyListener {
    void callNewActivity(int pos);
}
