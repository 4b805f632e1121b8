/*
 * Names the push operation rights the server reports. Each constant pairs a number with an
 * operation key under tsgl.tssh, and getItem turns a key from a RightItem back into a constant.
 */
package com.calbedor.mediacloud.push;

public enum PushRight {
    REVIEW(10, "tsgl.tssh.check"),
    EDIT(12, "tsgl.tssh.edit"),
    WITHDRAWN(13, "tsgl.tssh.back"),
    DELETE(14, "tsgl.tssh.delete");

    private int value;
    private String name;

    PushRight(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Matches by exact, case-sensitive string. Any other key, including null, gives null, and
     * PushViewModel skips such keys.
     */
    public static PushRight getItem(String name) {
        if (REVIEW.getName().equals(name)) {
            return REVIEW;
        }
        if (EDIT.getName().equals(name)) {
            return EDIT;
        }
        if (WITHDRAWN.getName().equals(name)) {
            return WITHDRAWN;
        }
        if (DELETE.getName().equals(name)) {
            return DELETE;
        }
        return null;
    }
}
