/*
 * Single-method callback that passes an integer count to its implementer.
 */
package com.dalletec.customer.interfaces;

public interface NotificationCountListener {
    void supportCountUpdate(int count);
}
