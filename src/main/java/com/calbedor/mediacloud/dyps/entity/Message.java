/*
 * Holds one row of the review list as plain serializable fields: ids, send time, status, type, a
 * MsgBody and the sender's display data. Getters and setters expose every field. getNameSuffix
 * derives a short badge text from TRUENAME, clone makes a shallow copy, and equals compares all
 * fields while hashCode uses uuid alone.
 */
package com.calbedor.mediacloud.dyps.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * One row of the review list: who sent it, its state and its body. "right" as sender marks the
 * current user's own message.
 */
public class Message implements Serializable, Cloneable {

    private String uuid;
    private String msgId;
    private String senderId;
    private String targetId;
    private long sentTime;
    private MsgSendStatus sentStatus;
    private MsgType msgType;
    /**
     * Can hold any MsgBody subclass, such as TextMsgBody or FileMsgBody. MsgBody is Serializable,
     * so the body serializes along with the message.
     */
    private MsgBody body;
    private String composeId;
    private String userId;
    private String USERHEAD;
    private String TRUENAME;
    private int userHeadBg;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public MsgSendStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(MsgSendStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

    public MsgBody getBody() {
        return body;
    }

    public void setBody(MsgBody body) {
        this.body = body;
    }

    public String getComposeId() {
        return composeId;
    }

    public void setComposeId(String composeId) {
        this.composeId = composeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUSERHEAD() {
        return USERHEAD;
    }

    public void setUSERHEAD(String USERHEAD) {
        this.USERHEAD = USERHEAD;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public int getUserHeadBg() {
        return userHeadBg;
    }

    public void setUserHeadBg(int userHeadBg) {
        this.userHeadBg = userHeadBg;
    }

    /**
     * The last two characters of the sender's name, shown on the head badge.
     */
    public String getNameSuffix() {
        if (TextUtils.isEmpty(TRUENAME)) return "";
        // For example, "Alice" gives "ce". A one-character name is returned whole, and null or an
        // empty name gives "".
        return TRUENAME.length() >= 2 ? TRUENAME.substring(TRUENAME.length() - 2) : TRUENAME;
    }

    @Override
    public Message clone() throws CloneNotSupportedException {
        // Object.clone copies field values only, so the copy shares the same body object. Message
        // implements Cloneable, so the exception is not thrown here.
        return (Message) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;
        Message m = (Message) o;
        // body is compared with ==, so two messages are equal only when they share one body
        // instance, as a message and its clone do. The other object fields use Objects.equals,
        // which treats two nulls as equal.
        return sentTime == m.sentTime && userHeadBg == m.userHeadBg
                && Objects.equals(uuid, m.uuid) && Objects.equals(msgId, m.msgId)
                && Objects.equals(senderId, m.senderId) && Objects.equals(targetId, m.targetId)
                && sentStatus == m.sentStatus && msgType == m.msgType && body == m.body
                && Objects.equals(composeId, m.composeId) && Objects.equals(userId, m.userId)
                && Objects.equals(USERHEAD, m.USERHEAD) && Objects.equals(TRUENAME, m.TRUENAME);
    }

    @Override
    public int hashCode() {
        // Only uuid is hashed. Equal messages always have equal uuids, so equals and hashCode
        // agree. Every message with a null uuid hashes to 0.
        return Objects.hashCode(uuid);
    }
}
