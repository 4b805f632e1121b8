/*
 * Mutable value object that pairs an unread message count with an integer type. Both are set by
 * the constructor and can be changed through the setters, with no checks on either value.
 */
package com.calbedor.mediacloud.main.entity;

public class UnreadMessageSumEvent {

    int unreadMessageSum;
    int type;

    public UnreadMessageSumEvent(int unreadMessageSum, int type) {
        this.unreadMessageSum = unreadMessageSum;
        this.type = type;
    }

    public int getUnreadMessageSum() {
        return unreadMessageSum;
    }

    public void setUnreadMessageSum(int unreadMessageSum) {
        this.unreadMessageSum = unreadMessageSum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
