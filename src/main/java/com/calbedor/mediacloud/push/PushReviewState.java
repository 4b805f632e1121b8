/*
 * Maps review status codes 0, 1 and 2 to constants with Chinese display text. getItem returns null
 * for any other code, so callers must handle an unknown status.
 */
package com.calbedor.mediacloud.push;

public enum PushReviewState {
    PENDING_REVIEW(0, "待审核"),
    PASSED(1, "已通过"),
    FAILED(2, "不通过");

    private final int value;
    private final String text;

    PushReviewState(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    /**
     * Checks each code in turn; for example, 2 yields FAILED.
     */
    public static PushReviewState getItem(int value) {
        if (value == PENDING_REVIEW.getValue()) {
            return PENDING_REVIEW;
        }
        if (value == PASSED.getValue()) {
            return PASSED;
        }
        if (value == FAILED.getValue()) {
            return FAILED;
        }
        return null;
    }
}
