/*
 * Maps a JSON object of four notification counts onto int fields through Gson @SerializedName
 * keys, with a getter and setter per count.
 */
package com.dalletec.customer.modelClass.notifications;

import com.google.gson.annotations.SerializedName;

public class NotificationCountModel {

    @SerializedName("app_notification_count")
    private int appNotificationCount;

    /**
     * As primitive ints, the counts read as 0 when their key is absent instead of null, so a
     * missing count cannot be told apart from a real zero.
     */
    @SerializedName("message_notification_count")
    private int messageNotificationCount;

    @SerializedName("move_notification_count")
    private int moveNotificationCount;

    @SerializedName("admin_chat_count")
    private int adminChatCount;

    public int getAppNotificationCount() {
        return appNotificationCount;
    }

    public void setAppNotificationCount(int appNotificationCount) {
        this.appNotificationCount = appNotificationCount;
    }

    public int getMessageNotificationCount() {
        return messageNotificationCount;
    }

    public void setMessageNotificationCount(int messageNotificationCount) {
        this.messageNotificationCount = messageNotificationCount;
    }

    public int getMoveNotificationCount() {
        return moveNotificationCount;
    }

    public void setMoveNotificationCount(int moveNotificationCount) {
        this.moveNotificationCount = moveNotificationCount;
    }

    public int getAdminChatCount() {
        return adminChatCount;
    }

    public void setAdminChatCount(int adminChatCount) {
        this.adminChatCount = adminChatCount;
    }
}
