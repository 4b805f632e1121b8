/*
 * Server result of a draft operation: a title, a success flag stored as text, and a list of
 * per-item reports.
 */
package com.calbedor.mediacloud.edit.sign.entity.net;

import android.text.TextUtils;

import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;

import java.util.List;

public class DraftOperationResult {
    private String TITLE;
    private String ISSUCCESS;
    private List<OperationResultItem> REPORTS;

    /**
     * Null-safe success check: only the exact text "true" counts, so a null result, a null flag or
     * "TRUE" all count as failure.
     */
    public static boolean isSuccess(DraftOperationResult draftOperationResult) {
        return draftOperationResult != null && TextUtils.equals("true", draftOperationResult.getISSUCCESS());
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

    public List<OperationResultItem> getREPORTS() {
        return REPORTS;
    }

    public void setREPORTS(List<OperationResultItem> REPORTS) {
        this.REPORTS = REPORTS;
    }
}
