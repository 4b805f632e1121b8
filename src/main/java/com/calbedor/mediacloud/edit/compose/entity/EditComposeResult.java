/*
 * Carries the outcome of saving a draft: status and message text plus three IDs kept as strings
 * and parsed to long on demand. Each ID getter returns 0 when its string is null or not a number,
 * printing the stack trace. isSuccess counts a save as done only when METADATAID parses to a
 * positive value. error() builds a result with only detail set, so its isSuccess is false.
 */
package com.calbedor.mediacloud.edit.compose.entity;

/**
 * 保存稿件 结果
 */
public class EditComposeResult {
    private String status;
    private String code;
    private String message;
    private String detail;
    private String suggestion;
    private String METADATAID;
    private String CHNLDOCID;
    private String FAKECHNLID;


    /**
     * 是否保存成功
     */
    public boolean isSuccess(){
        // Example: "128" succeeds, while "0", "-3" or null give false.
        return getMetaId() > 0;
    }

    public long getMetaId(){
        // Long.valueOf throws NumberFormatException for null as well as for non-numeric text, so
        // both end up as 0; the same holds for the two getters below.
        long metadataid = 0 ;
        try {
            metadataid = Long.valueOf(METADATAID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return metadataid;
    }

    public long getChannelDocId(){
        long channelDocId = 0 ;
        try {
            channelDocId = Long.valueOf(CHNLDOCID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return channelDocId;
    }

    public long getVirtualDocId(){
        long fakeChannelId = 0 ;
        try {
            fakeChannelId = Long.valueOf(FAKECHNLID);
        }catch (Exception e){
            e.printStackTrace();
        }
        return fakeChannelId;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public void setCHNLDOCID(String CHNLDOCID) {
        this.CHNLDOCID = CHNLDOCID;
    }

    public void setFAKECHNLID(String FAKECHNLID) {
        this.FAKECHNLID = FAKECHNLID;
    }

    public String getMETADATAID() {
        return METADATAID;
    }

    public String getCHNLDOCID() {
        return CHNLDOCID;
    }

    public String getFAKECHNLID() {
        return FAKECHNLID;
    }

    public static EditComposeResult error(String errorMessage){
        EditComposeResult editComposeResult = new EditComposeResult();
        editComposeResult.setDetail(errorMessage);
        return editComposeResult;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
