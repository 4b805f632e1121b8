/*
 * Holds one per-item entry of an operation reply, filled by Gson from server JSON, and keeps it
 * Java-serializable so OperationResult can be passed in a Bundle. Gson's JsonElement is not
 * Serializable, so RESULT is left out of the default field list. It is written as its JSON text
 * after the default fields and parsed back when read. getDETAIL picks the first non-empty of three
 * texts, and getERRNO never returns null.
 */
package com.calbedor.mediacloud.edit.operation.result;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

public class OperationResultItem implements Serializable {

    // RESULT is written separately as its JSON text in writeObject/readObject.
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("OPERATIONRESULT", String.class),
            new ObjectStreamField("TITLE", String.class),
            new ObjectStreamField("ISSUCCESS", String.class),
            new ObjectStreamField("TYPE", String.class),
            new ObjectStreamField("DETAIL", String.class),
            new ObjectStreamField("METADATAID", String.class),
            new ObjectStreamField("status", String.class),
            new ObjectStreamField("code", String.class),
            new ObjectStreamField("message", String.class),
            new ObjectStreamField("ERRNO", String.class),
            new ObjectStreamField("isSelected", boolean.class)
    };

    private String OPERATIONRESULT;

    private String TITLE = "";
    private String ISSUCCESS = "";
    private String TYPE = "";
    /**
     * Gson accepts either "DETAIL" or "detail" as the JSON key, and writes "DETAIL".
     */
    @SerializedName(alternate = {"detail"}, value = "DETAIL")
    private String DETAIL = "";
    private String METADATAID = "";

    private String status = "";
    private String code = "";
    private String message = "";

    private JsonElement RESULT;
    private String ERRNO;

    // 本地变量
    private boolean isSelected = false;

    public String getOPERATIONRESULT() {
        return OPERATIONRESULT;
    }

    public void setOPERATIONRESULT(String OPERATIONRESULT) {
        this.OPERATIONRESULT = OPERATIONRESULT;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getISSUCCESS() {
        return ISSUCCESS;
    }

    public void setISSUCCESS(String ISSUCCESS) {
        this.ISSUCCESS = ISSUCCESS;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    /**
     * Falls back in order DETAIL, OPERATIONRESULT, TITLE: with DETAIL "" and OPERATIONRESULT "x"
     * it returns "x"; with both empty or null it returns TITLE, which may itself be empty.
     */
    public String getDETAIL() {
        if (!TextUtils.isEmpty(DETAIL)) {
            return DETAIL;
        }
        if (!TextUtils.isEmpty(OPERATIONRESULT)) {
            return OPERATIONRESULT;
        }
        return TITLE;
    }

    public void setDETAIL(String DETAIL) {
        this.DETAIL = DETAIL;
    }

    public String getMETADATAID() {
        return METADATAID;
    }

    public void setMETADATAID(String METADATAID) {
        this.METADATAID = METADATAID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JsonElement getRESULT() {
        return RESULT;
    }

    public void setRESULT(JsonElement RESULT) {
        this.RESULT = RESULT;
    }

    public String getERRNO() {
        // ERRNO starts as null and Gson may leave it so; the getter maps null to "" and the setter
        // stores "" for null.
        return ERRNO == null ? "" : ERRNO;
    }

    public void setERRNO(String ERRNO) {
        this.ERRNO = ERRNO == null ? "" : ERRNO;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Writes the default fields first and then RESULT's JSON text or null; readObject must read
     * them back in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(RESULT == null ? null : RESULT.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String result = (String) in.readObject();
        // A null written for RESULT reads back as null; otherwise the text is parsed into a new
        // JsonElement, not the original instance.
        RESULT = result == null ? null : new JsonParser().parse(result);
    }
}
