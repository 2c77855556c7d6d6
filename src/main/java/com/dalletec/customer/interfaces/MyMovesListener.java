/*
 * Callback with three methods, each receiving a MoveResponse; one also takes a request string, one
 * an id, and one an id and a list position.
 */
package com.dalletec.customer.interfaces;

import com.dalletec.customer.modelClass.move_response.MoveResponse;

public interface MyMovesListener {
    void callNewActivity(String request, MoveResponse data);

    void editMoves(String id, MoveResponse response);

    void deleteMove(String id, int pos, MoveResponse response);
}
