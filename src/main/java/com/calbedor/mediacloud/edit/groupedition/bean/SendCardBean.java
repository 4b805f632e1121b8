/*
 * Gson binding for a response holding the single JSON key SENDCARD as a string.
 */
package com.calbedor.mediacloud.edit.groupedition.bean;

import com.google.gson.annotations.SerializedName;

public class SendCardBean {
    @SerializedName("SENDCARD")
    private String sendCard;

    public String getSendCard() {
        return sendCard;
    }

    public void setSendCard(String sendCard) {
        this.sendCard = sendCard;
    }
}
