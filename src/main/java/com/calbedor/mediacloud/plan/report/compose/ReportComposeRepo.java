/*
 * Builds the form parameters for creating or editing a report and posts them to the portal's
 * mlfappcenter endpoint, returning an Observable of the OperationResult composed with the
 * library's default schedulers. A report with an empty NEWREPORTID is sent as saveReport. One with
 * an id is sent as editReport, with that id as REPORTID. Only the first METATYPEINFO entry
 * contributes target-platform fields, and the attachments travel as one JSON string under
 * APPENDIX.
 */
package com.calbedor.mediacloud.plan.report.compose;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.plan.report.entity.Report;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ReportComposeRepo extends BaseRepo {
    /**
     * The raw Map lets values of mixed types share one map; its keys are the field names the
     * server reads, so renaming a key changes what the server receives.
     */
    public static Observable<OperationResult> saveReport(Report reportCreate) {
        Map params = new HashMap<>();
        params.put("serviceid", "mlf_newreport");
        params.put("data", data);
        // TextUtils.isEmpty covers both null and the empty string. For example, a new report whose
        // NEWREPORTID is null goes out as saveReport with no REPORTID, while a report with id 42
        // goes out as editReport with REPORTID 42.
        if (TextUtils.isEmpty(reportCreate.getNEWREPORTID())) {
            params.put("methodname", "saveReport");
        } else {
            params.put("methodname", "editReport");
            params.put("REPORTID", reportCreate.getNEWREPORTID());
        }
        //采编报告属性
        params.put("TITLE", reportCreate.getTITLE());
        params.put("CONTENT", reportCreate.getCONTENT());
        params.put("STARTTIME", reportCreate.getSTARTTIME());
        params.put("ENDTIME", reportCreate.getENDTIME());
        //所属分组
        params.put("GROUPID", reportCreate.getGROUPID());
        // GROUPTYPE is always sent as "0", whatever group the report carries.
        params.put("GROUPTYPE", "0");
        params.put("EXECUTOR", reportCreate.getExecutorIds());
        params.put("TOPICID", reportCreate.getTOPICID());
        //目标平台
        if (reportCreate.getMETATYPEINFO() != null && reportCreate.getMETATYPEINFO().size() > 0) {
            Report.METATYPEINFOBean metaTypeInfo = reportCreate.getMETATYPEINFO().get(0);
            addIfNonNull(params, "METATYPEBYAPP", metaTypeInfo.getMETATYPEBYAPP());
            addIfNonNull(params, "METATYPEBYAPPOTHER", metaTypeInfo.getMETATYPEBYAPPOTHER());
            addIfNonNull(params, "METATYPEBYWEB", metaTypeInfo.getMETATYPEBYWEB());
            addIfNonNull(params, "METATYPEBYWEBOTHER", metaTypeInfo.getMETATYPEBYWEBOTHER());
            addIfNonNull(params, "METATYPEBYPAPER", metaTypeInfo.getMETATYPEBYPAPER());
            addIfNonNull(params, "METATYPEBYPAPEROTHER", metaTypeInfo.getMETATYPEBYPAPEROTHER());
            addIfNonNull(params, "METATYPEBYWEIBO", metaTypeInfo.getMETATYPEBYWEIBO());
            addIfNonNull(params, "METATYPEBYWEIBOOTHER", metaTypeInfo.getMETATYPEBYWEIBOOTHER());
            addIfNonNull(params, "METATYPEBYWECHAT", metaTypeInfo.getMETATYPEBYWECHAT());
            addIfNonNull(params, "METATYPEBYWECHATOTHER", metaTypeInfo.getMETATYPEBYWECHATOTHER());
            addIfNonNull(params, "METATYPEBYBAIJIAHAO", metaTypeInfo.getMETATYPEBYBAIJIAHAO());
            addIfNonNull(params, "METATYPEBYBAIJIAHAOOTHER", metaTypeInfo.getMETATYPEBYBAIJIAHAOOTHER());
            addIfNonNull(params, "METATYPEBYDOUYIN", metaTypeInfo.getMETATYPEBYDOUYIN());
            addIfNonNull(params, "METATYPEBYDOUYINOTHER", metaTypeInfo.getMETATYPEBYDOUYINOTHER());
            addIfNonNull(params, "METATYPEBYKUAIBAO", metaTypeInfo.getMETATYPEBYKUAIBAO());
            addIfNonNull(params, "METATYPEBYKUAIBAOOTHER", metaTypeInfo.getMETATYPEBYKUAIBAOOTHER());
            addIfNonNull(params, "METATYPEBYTOUTIAO", metaTypeInfo.getMETATYPEBYTOUTIAO());
            addIfNonNull(params, "METATYPEBYTOUTIAOOTHER", metaTypeInfo.getMETATYPEBYTOUTIAOOTHER());
            addIfNonNull(params, "METATYPEBYTV", metaTypeInfo.getMETATYPEBYTV());
            addIfNonNull(params, "METATYPEBYTVOTHER", metaTypeInfo.getMETATYPEBYTVOTHER());
            addIfNonNull(params, "METATYPEBYBROADCAST", metaTypeInfo.getMETATYPEBYBROADCAST());
            addIfNonNull(params, "METATYPEBYBROADCASTOTHER", metaTypeInfo.getMETATYPEBYBROADCASTOTHER());
            addIfNonNull(params, "METATYPEBYOTHER", metaTypeInfo.getMETATYPEBYOTHER());
            addIfNonNull(params, "METATYPEBYKUAISHOU", metaTypeInfo.getMETATYPEBYKUAISHOU());
            addIfNonNull(params, "METATYPEBYKUAISHOUOTHER", metaTypeInfo.getMETATYPEBYKUAISHOUOTHER());
        }
        params.put("REPORTTYPE", reportCreate.getREPORTTYPE());
        // Gson turns an empty attachment list into "[]" and a null one into "null", so APPENDIX is
        // always present in the request.
        params.put("APPENDIX", GsonUtils.toJson(reportCreate.getAttachments()));
        // Callers subscribe to this composed stream and call LiveData.setValue from onNext, which
        // Android allows only on the main thread.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
