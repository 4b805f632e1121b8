/*
 * Serializable holder for a channel's name, its fClass string and an unread count. The constructor
 * sets only the first two, so unreadCount is 0 until setUnreadCount is called.
 */
package com.calbedor.mediacloud.plan.entity;

import java.io.Serializable;

public class Channel implements Serializable {
    private String name;
    private String fClass;
    private int unreadCount;

    public Channel(String name, String fClass){
        this.name = name;
        this.fClass = fClass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getfClass() {
        return fClass;
    }

    public void setfClass(String fClass) {
        this.fClass = fClass;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
