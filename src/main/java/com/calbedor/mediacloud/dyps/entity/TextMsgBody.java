/*
 * Carries the text of one message as a single field with its getter and setter.
 */
package com.calbedor.mediacloud.dyps.entity;

/**
 * A text review.
 */
public class TextMsgBody extends MsgBody {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
