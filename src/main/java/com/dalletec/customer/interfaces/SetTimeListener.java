/*
 * Callback that passes a position together with from and to time strings.
 */
package com.dalletec.customer.interfaces;

public interface SetTimeListener {
    void setTime(int pos, String fromTime, String toTime);
}
