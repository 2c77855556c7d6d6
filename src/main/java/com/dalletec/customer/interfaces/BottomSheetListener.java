/*
 * Single-method callback that passes an int type code to its implementer.
 */
package com.dalletec.customer.interfaces;

public interface BottomSheetListener {
    void openSheet(int type);
}
