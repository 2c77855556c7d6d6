/*
 * A plain holder for a list of Messages plus two boolean flags and a request id; the list lives in
 * the field data but is read and written through getMessagesList and setMessagesList.
 */
package com.dalletec.customer.modelClass.messages;

import java.util.List;

public class AllChatMessage {

    private List<Messages> data;
    private boolean next_page;
    private boolean job_status;
    private String request_id;

    /**
     * request_id is not a constructor argument, so it stays null until setRequest_id is called;
     * the list reference is stored as passed, not copied.
     */
    public AllChatMessage(List<Messages> data, boolean next_page, boolean job_status) {
        this.data = data;
        this.next_page = next_page;
        this.job_status = job_status;
    }

    public List<Messages> getMessagesList(){
        return data;
    }

    public void setMessagesList(List<Messages> message_list){
        this.data = message_list;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public boolean isJob_status() {
        return job_status;
    }

    public void setJob_status(boolean job_status) {
        this.job_status = job_status;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
}
