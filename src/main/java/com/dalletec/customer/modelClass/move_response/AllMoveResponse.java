/*
 * Bundles one page of move listings split into three lists, together with a paging flag and a
 * count summary. It is built through a single constructor, and each part can then be read or
 * replaced through its getter and setter. No logic or checks run here, so any list or the flag may
 * be null and callers must handle that.
 */
package com.dalletec.customer.modelClass.move_response;

import java.util.List;

public class AllMoveResponse {

    private Boolean next_page;
    private List<MoveResponse> data;
    private List<MoveResponse> draft_data;
    private List<MoveResponse> move_request_data;
    private MoveCountData customerMoveCount;

    /**
     * The arguments run draft_data, move_request_data, data, which differs from the field order.
     * All three share one type, so swapping them still compiles and silently puts the lists under
     * the wrong names.
     */
    public AllMoveResponse(List<MoveResponse> draft_data, List<MoveResponse> move_request_data, List<MoveResponse> data, Boolean next_page, MoveCountData customerMoveCount){
        this.draft_data = draft_data;
        this.move_request_data = move_request_data;
        this.data = data;
        this.next_page = next_page;
        this.customerMoveCount = customerMoveCount;
    }

    public List<MoveResponse> getMove_request_data() {
        return move_request_data;
    }

    public void setMove_request_data(List<MoveResponse> move_request_data) {
        this.move_request_data = move_request_data;
    }

    public MoveCountData getCustomerMoveCount() {
        return customerMoveCount;
    }

    public void setCustomerMoveCount(MoveCountData customerMoveCount) {
        this.customerMoveCount = customerMoveCount;
    }

    public List<MoveResponse> getData() {
        return data;
    }

    public void setData(List<MoveResponse> data) {
        this.data = data;
    }

    public Boolean getNext_page() {
        return next_page;
    }

    public void setNext_page(Boolean next_page) {
        this.next_page = next_page;
    }

    public List<MoveResponse> getDraft_data() {
        return draft_data;
    }

    public void setDraft_data(List<MoveResponse> draft_data) {
        this.draft_data = draft_data;
    }
}
