/*
 * Models a server's reply to an editing operation and turns it into user feedback. A single-item
 * reply goes through dealSingleOperationResult, which toasts an error and tells the caller whether
 * to stop. A batch reply goes through dealMultipleOperationResult, which shows a message dialog,
 * opens OperationResultFragment with a per-item report, or shows a success tip. Success means
 * ISSUCCESS equals exactly "true", so "TRUE" or "" count as failure.
 */
package com.calbedor.mediacloud.edit.operation.result;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.calbedor.library.util.TRSToastUtil;

import java.io.Serializable;
import java.util.List;

public class OperationResult implements Serializable {

    private String TITLE;
    private String ISSUCCESS;
    private String ERRNO;
    private String ISNEWFORMAT;
    private String REASON;
    private String OPERATIONRESULT;
    private String SUBJECT;
    private List<OperationResultItem> REPORTS;

    private String detail;
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    /**
     * Returns true when an error toast was shown and the caller should stop, and false only when
     * ISSUCCESS is exactly "true". A null result or null flag shows defaultErrorText; a failure
     * shows the first report's DETAIL, or defaultErrorText when there are no reports.
     */
    public static boolean dealSingleOperationResult(OperationResult result, String defaultErrorText) {
        if (result == null || result.getISSUCCESS() == null) {
            TRSToastUtil.showLong(defaultErrorText);
            return true;
        }

        if (!result.getISSUCCESS().equals("true")) {
            if (result.getREPORTS() == null || result.getREPORTS().size() == 0) {
                TRSToastUtil.showLong(defaultErrorText);
            } else {
                TRSToastUtil.showLong(result.getREPORTS().get(0).getDETAIL());
            }
            return true;
        }
        return false;
    }

    public static void dealMultipleOperationResult(AppCompatActivity activity, OperationResult finalResult, String defaultErrorText, OnDialogButtonClickListener listener) {
        // Passes toNext false, so confirming a failure report does not call the listener; the
        // listener still runs when the success tip closes.
        dealMultipleOperationResult(activity, finalResult, defaultErrorText, "操作", listener, false);
    }

    public static void dealMultipleOperationResult(AppCompatActivity activity, OperationResult finalResult, String defaultErrorText, OnDialogButtonClickListener listener, boolean toNext) {
        dealMultipleOperationResult(activity, finalResult, defaultErrorText, "操作", listener, toNext);
    }

    /**
     * The listener is called without a null check, both when the success tip is dismissed and,
     * with toNext, after the report is confirmed, so it must be non-null in those cases.
     */
    private static void dealMultipleOperationResult(AppCompatActivity activity, OperationResult finalResult, String defaultErrorText, String operationTitle , OnDialogButtonClickListener listener, boolean toNext) {
        if (finalResult == null || finalResult.getISSUCCESS() == null) {
            MessageDialog.show(activity, operationTitle + "结果", defaultErrorText, "知道了");
            return;
        }

        if (!finalResult.getISSUCCESS().equals("true")) {
            if (finalResult.getREPORTS() == null || finalResult.getREPORTS().size() == 0) {
                // With no per-item reports, the reply's TITLE is shown as the message, not
                // defaultErrorText.
                MessageDialog.show(activity, operationTitle + "结果", finalResult.TITLE, "知道了");
            } else {
                Bundle bundle = new Bundle();
                // The key is the class's simple name, which OperationResultFragment uses to read
                // the result back; the report items travel with it through Java serialization.
                bundle.putSerializable(OperationResult.class.getSimpleName(), finalResult);
                bundle.putString(OperationResultFragment.OPERATIOIN_TITLE, operationTitle);
                OperationResultFragment fragment = OperationResultFragment.newInstance(bundle);
                fragment.show(activity.getSupportFragmentManager(), "operationResult");
                fragment.setListener(() -> {
                    // In this branch ISSUCCESS is not "true"; the report closes itself only when
                    // the flag is exactly "false", otherwise it stays open after the confirm
                    // button.
                    if ("false".equals(finalResult.getISSUCCESS())) {
                        fragment.dismiss();
                    }
                    if(toNext)
                        listener.onClick(null, null);
                });
            }
        }else{
            TipDialog.show(activity, operationTitle + "成功!", TipDialog.TYPE.SUCCESS).setOnDismissListener(() -> listener.onClick(null, null));
        }
    }

}
