package com.calbedor.mediacloud.workbench.entity;

import java.util.HashMap;
import java.util.List;

/**
 * Unread count of one message type (operType 123 department resources, 122 received drafts). The
 * last counts fetched are kept in one map by type, which the lists count down as drafts are read.
 */
public class UnReadMessage {
    public int operType;
    public int unreadmsg;

    private static final HashMap<Integer, Integer> currentUnReadMap = new HashMap<>();

    public static HashMap<Integer, Integer> getCurrentUnReadMap() {
        return currentUnReadMap;
    }

    public static void fillUnreadMap(List<UnReadMessage> messages) {
        currentUnReadMap.clear();
        if (messages != null) {
            for (UnReadMessage message : messages) {
                currentUnReadMap.put(message.operType, message.unreadmsg);
            }
        }
    }

    /**
     * One fewer unread of this type, not below zero.
     */
    public static void countDownMessage(int operType) {
        Integer count = currentUnReadMap.get(operType);
        if (count != null && count > 0) {
            currentUnReadMap.put(operType, count - 1);
        }
    }
}
