/*
 * Maps push delivery status codes 0, 1 and 2 to constants with Chinese display text. getItem
 * compares against each code in turn and returns null for any other value.
 */
package com.calbedor.mediacloud.push;

public enum PushState {
    TO_BE_PUSHED(0, "待推送"),
    PUSHED(1, "已推送"),
    WITHDRAWN(2, "已撤回");

    private final int value;
    private final String text;

    PushState(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public static PushState getItem(int value) {
        if (value == TO_BE_PUSHED.getValue()) {
            return TO_BE_PUSHED;
        }
        if (value == PUSHED.getValue()) {
            return PUSHED;
        }
        if (value == WITHDRAWN.getValue()) {
            return WITHDRAWN;
        }
        return null;
    }
}
