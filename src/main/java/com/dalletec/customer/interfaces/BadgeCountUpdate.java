/*
 * Single-method callback through which a MoveCountData value is handed to its implementer.
 */
package com.dalletec.customer.interfaces;

import com.dalletec.customer.modelClass.move_response.MoveCountData;

public interface BadgeCountUpdate {
    void successCountUpdate(MoveCountData data);
}
