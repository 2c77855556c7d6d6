/*
 * Groups three lists, of MoveType, HelpingServices and DropoffServices. Without @SerializedName, a
 * Gson parse fills them only from keys spelled exactly move_type, helping_services and
 * drop_off_services, and a missing key leaves that list null.
 */
package com.dalletec.customer.modelClass.data;

import java.util.ArrayList;

public class ServiceTypeModel {

    /**
     * The getters return the list field itself, so changes a caller makes to a returned list show
     * up in this model.
     */
    private ArrayList<MoveType> move_type;
    private ArrayList<HelpingServices> helping_services;
    private ArrayList<DropoffServices> drop_off_services;

    public ArrayList<MoveType> getMove_type() {
        return move_type;
    }

    public void setMove_type(ArrayList<MoveType> move_type) {
        this.move_type = move_type;
    }

    public ArrayList<HelpingServices> getHelping_services() {
        return helping_services;
    }

    public void setHelping_services(ArrayList<HelpingServices> helping_services) {
        this.helping_services = helping_services;
    }

    public ArrayList<DropoffServices> getDrop_off_services() {
        return drop_off_services;
    }

    public void setDrop_off_services(ArrayList<DropoffServices> drop_off_services) {
        this.drop_off_services = drop_off_services;
    }
}
