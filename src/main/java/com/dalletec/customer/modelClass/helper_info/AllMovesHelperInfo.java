/*
 * Wraps a list of MovesHelperInfo entries. The constructor and setter keep the caller's list
 * reference, and the getter hands back that same list.
 */
package com.dalletec.customer.modelClass.helper_info;

import java.util.List;

public class AllMovesHelperInfo {
    private List<MovesHelperInfo> data;
    public AllMovesHelperInfo(List<MovesHelperInfo> data) {
        this.data = data;
    }

    public List<MovesHelperInfo> getMovesHelperInfoList() {
        return data;
    }

    public void setMovesHelperInfoList(List<MovesHelperInfo> data) {
        this.data = data;
    }
}
