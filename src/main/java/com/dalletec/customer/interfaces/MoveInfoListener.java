/*
 * Callback with two methods: one receives a move id, both addresses and two address lists, the
 * other takes no arguments.
 */
package com.dalletec.customer.interfaces;

import java.util.ArrayList;

public interface MoveInfoListener {
    void getMoveInfo(String moveId, String pickup, String dropoff, ArrayList<String> pickupList
    , ArrayList<String> dropList);
    void getDirections();
}
