/*
 * Builds the server requests for a report's drafts, replies, related tasks, approval and
 * retraction. Each method fills a parameter map with a serviceid, a methodname, the inherited data
 * value and its own fields. It posts that map to portal + /wcm/mlfappcenter.do through HttpUtil
 * and parses the body into a page of entities or an OperationResultItem. portal and data come from
 * BaseRepo. Every returned Observable is passed through RxTransformUtil.defaultSchedulers before
 * subscribers see it.
 */
package com.calbedor.mediacloud.plan.report.detail;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.entity.METADATAINFO;
import com.calbedor.mediacloud.plan.report.entity.RELATETASK;
import com.calbedor.mediacloud.plan.report.entity.REPLIESINFO;
import com.calbedor.mediacloud.plan.report.entity.Report;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ReportDetailRepo extends BaseRepo {

    /**
     * Paged query of the drafts tied to a report; unlike the reply calls, it names the report
     * parameter NewReportId.
     */
    public static Observable<PageData<METADATAINFO>> queryDraftByReportID(String reportId, int pageIndex, int pageSize) {
        Map params = new HashMap();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "queryDraftByReportID");
        params.put("data", data);
        // Paging is sent as strings: IsPage "true", with CurrPage and PageSize, so page 2 of size
        // 20 becomes "2" and "20".
        params.put("IsPage", "true");
        params.put("CurrPage", String.valueOf(pageIndex));
        params.put("PageSize", String.valueOf(pageSize));
        params.put("NewReportId", reportId);

        // The TypeToken keeps the generic PageData<METADATAINFO> type so the rows are parsed as
        // METADATAINFO.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<METADATAINFO>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Removes one draft, identified by both its REPORTID and its NEWREPORTMETADATAID.
     */
    public static Observable<OperationResultItem> removeDraft(METADATAINFO metadataInfo) {
        Map params = new HashMap();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "removeMetaData");
        params.put("data", data);
        params.put("ReportId", metadataInfo.getREPORTID());
        params.put("MetaDataId", metadataInfo.getNEWREPORTMETADATAID());

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResultItem.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Called by ReportDetailReplyViewModel.loadListData, which writes pageIndex back into the
     * parsed pager.
     */
    public static Observable<PageData<REPLIESINFO>> getPlanRepliess(String reportId, int pageIndex, int pageSize) {
        Map params = new HashMap();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "getPlanRepliess");
        params.put("data", data);
        params.put("IsPage", "true");
        params.put("CurrPage", String.valueOf(pageIndex));
        params.put("PageSize", String.valueOf(pageSize));
        params.put("ReportId", reportId);

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<REPLIESINFO>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Only the reply's own ID is sent; the caller uses the reply's REPORTID afterwards to reload
     * the list.
     */
    public static Observable<OperationResultItem> delPlanReplies(REPLIESINFO reply) {
        Map params = new HashMap();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "delPlanReplies");
        params.put("data", data);
        params.put("ReplyId", reply.getNEWPLANREPLIESID());

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResultItem.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The compose page sends two kinds of reply through this one call: fresh replies with only
     * REPORTID assigned in the shown code, and edited ones carrying their NEWPLANREPLIESID.
     */
    public static Observable<OperationResultItem> savePlanReplies(REPLIESINFO reply) {
        Map params = new HashMap();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "savePlanReplies");
        params.put("data", data);
        params.put("ReportId", reply.getREPORTID());
        params.put("ReplyId", reply.getNEWPLANREPLIESID());
        // The compose fragment stores the editor HTML with setADDCONTENTWithoutHost before this
        // reads getADDCONTENT.
        params.put("AddContent", reply.getADDCONTENT());

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResultItem.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Uses the same paging parameters as the report queries, but against the mlf_taskcommand
     * service.
     */
    public static Observable<PageData<RELATETASK>> queryTasksByReportId(String value, int page, int rows) {
        Map params = new HashMap();
        params.put("serviceid", "mlf_taskcommand");
        params.put("methodname", "queryTasksByReportId");
        params.put("data", data);
        params.put("IsPage", "true");
        params.put("CurrPage", String.valueOf(page));
        params.put("PageSize", String.valueOf(rows));
        params.put( "ReportId", value );

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<RELATETASK>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<OperationResultItem> cancelRelatedTask(RELATETASK item, Report newPlan) {
        Map params = new HashMap();
        params.put("serviceid", "mlf_taskcommand");
        params.put("methodname", "cancelRelatedTask");
        params.put("data", data);
        // Only this one task's TASKCOMMANDID is sent, under the plural TaskIds key.
        params.put( "TaskIds", item.getTASKCOMMANDID() );
        params.put( "ReportId", newPlan.getNEWREPORTID() );

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResultItem.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Sends the report's ID and type to the approveReport method.
     */
    public static Observable<OperationResultItem> approveReport(Report newPlan) {
        Map params = new HashMap();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "approveReport");
        params.put("data", data);
        params.put( "ReportId", newPlan.getNEWREPORTID() );
        params.put( "ReportType", newPlan.getREPORTTYPE() );

        // For Gson, a TypeToken of this non-generic class resolves to the same type as
        // OperationResultItem.class.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<OperationResultItem>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<OperationResultItem> revokeReport(Report newPlan, boolean atPlatform) {
        Map params = new HashMap();
        params.put("serviceid", "mlf_newreport");
        // The method name sent is retractSelectedReport, not the Java method's name.
        params.put("methodname", "retractSelectedReport");
        params.put("data", data);
        params.put( "ReportId", newPlan.getNEWREPORTID() );
        // The tenant comes from the current user's info and is read at call time.
        params.put( "tenantId" , UserInfo.getCurrUserInfo().getTENANTID());
        // The boolean becomes the literal string "true" or "false" in PlatformFlag.
        if (atPlatform) {
            params.put("PlatformFlag", "true");
        } else {
            params.put("PlatformFlag", "false");
        }

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<OperationResultItem>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }
}
