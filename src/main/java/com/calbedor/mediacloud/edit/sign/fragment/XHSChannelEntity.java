/*
 * Holds one channel's display data and ids as mutable fields, each reached through a plain getter
 * and setter. No method validates, converts or derives anything, so values are exactly what the
 * caller or a JSON mapper sets. Unset ints read as 0, unset strings as null and the flag as false.
 * The boolean accessors keep the field's is-prefix, which gives the names isIsHasPreChannel and
 * setIsHasPreChannel.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

public class XHSChannelEntity {

    private int docNum;
    private String pubTime;
    private String channelName;
    private String channelDesc;
    private int pageId;


    private boolean isHasPreChannel;
    private int channelId;

    public int getDocNum() {
        return docNum;
    }

    public void setDocNum(int docNum) {
        this.docNum = docNum;
    }


    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelDesc() {
        return channelDesc;
    }

    public void setChannelDesc(String channelDesc) {
        this.channelDesc = channelDesc;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }


    public boolean isIsHasPreChannel() {
        return isHasPreChannel;
    }

    public void setIsHasPreChannel(boolean isHasPreChannel) {
        this.isHasPreChannel = isHasPreChannel;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }



}
