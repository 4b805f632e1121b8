/*
 * Builds the report service requests as static Observable factories. Each method fills a String
 * map with serviceid "mlf_newreport", a methodname naming the server operation, the data value
 * inherited from BaseRepo and call-specific fields, then posts it to the portal's
 * /wcm/mlfappcenter.do endpoint through HttpUtil. The response is parsed into the given class or
 * generic Type, and RxTransformUtil.defaultSchedulers is composed onto every returned Observable.
 * The methods keep no state of their own; the shorter overloads of queryOwnerGroup and queryReport
 * delegate to the fuller ones with fixed flags.
 */
package com.calbedor.mediacloud.plan.report;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.plan.report.entity.ReportTopic;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportBaseRepo extends BaseRepo {

    public ReportBaseRepo() {
    }

    /**
     * Passes an empty PlatformFlag to the overload below.
     */
    public static Observable<List<ReportGroup>> queryOwnerGroup() {
        return queryOwnerGroup("");
    }

    public static Observable<List<ReportGroup>> queryOwnerGroup(String PlatformFlag) {

        Map<String, String> info = new HashMap<>();

        info.put("serviceid", "mlf_newreport");
        info.put("methodname", "queryOwnerGroup");
        info.put("data", data);
        addIfNonNull(info, "PlatformFlag", PlatformFlag);

        // The anonymous TypeToken subclass keeps the full List<ReportGroup> type past erasure so
        // the JSON array is parsed into ReportGroup elements; a class literal cannot express that
        // type.
        Type type = new TypeToken<List<ReportGroup>>() {}.getType();

        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do",
                info, type).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Same request shape as queryOwnerGroup, but the PlatformFlag field is never sent.
     */
    public static Observable<List<ReportGroup>> queryRecommendGroup() {
        Map<String, String> info = new HashMap<>();

        info.put("serviceid", "mlf_newreport");
        info.put("methodname", "queryRecommendGroup");
        info.put("data", data);

        Type type = new TypeToken<List<ReportGroup>>() {
        }.getType();

        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do",
                info, type).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 根据ID查询报告，PlatformFlag 为 false
     *
     * @param reportId 报告ID
     * @return 查询到的报告对象
     */
    public static Observable<Report> queryReport(String reportId) {
        return queryReport(reportId, false);
    }

    /**
     * 根据ID查询报告
     *
     * @param reportId     报告ID
     * @param PlatformFlag 作为 PlatformFlag 参数传递的平台账号标识
     * @return 查询到的报告对象
     */
    public static Observable<Report> queryReport(String reportId, boolean PlatformFlag) {
        Map<String, String> params = new HashMap<>();

        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "queryReport");
        params.put("data", data);
        params.put("ReportId", reportId);
        // The map holds only strings, so the boolean goes out as the text "true" or "false", and
        // the key is present on every call.
        if (PlatformFlag)
            params.put("PlatformFlag", "true");
        else
            params.put("PlatformFlag", "false");

        // Report is not generic, so its class literal is enough as the parse target.
        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do",
                params, Report.class).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<List<ReportTopic>> queryAllTopics() {
        Map<String, String> info = new HashMap<>();

        info.put("serviceid", "mlf_newreport");
        info.put("methodname", "queryAllTopics");
        info.put("data", data);
        // Every call sends STATUS with the fixed value "0"; callers cannot change it.
        info.put("STATUS", "0");

        Type type = new TypeToken<List<ReportTopic>>() {
        }.getType();

        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do",
                info, type).compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * 根据用户所在组ID查询频道
     *
     * @return 所有频道对象的集合
     */
    public static Observable<List<ReportChannel>> queryChannels(String groupId) {
        Map<String, String> info = new HashMap<>();

        info.put("serviceid", "mlf_newreport");
        info.put("methodname", "queryChannels");
        info.put("data", data);
        // groupId is put into the map exactly as given.
        info.put("GroupId", groupId);

        Type type = new TypeToken<List<ReportChannel>>() {
        }.getType();

        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do",
                info, type).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询报告承办人
     *
     * @param groupId 用户所在组ID
     * @return 对应的承办人列表
     */
    public static Observable<List<ReportExecutor>> queryExecutors(String groupId) {
        Map<String, String> info = new HashMap<>();

        info.put("serviceid", "mlf_newreport");
        // The methodname value sent is "queryExcutor"; server-side lookups need that string, not
        // this method's name.
        info.put("methodname", "queryExcutor");
        info.put("data", data);
        info.put("GroupId", groupId);

        Type type = new TypeToken<List<ReportExecutor>>() {
        }.getType();

        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do",
                info, type).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Takes a whole Report but sends only its NEWREPORTID, so report must be non-null; the reply
     * is parsed as a single OperationResultItem.
     */
    public static Observable<OperationResultItem> delReport(Report report) {
        Map<String, String> info = new HashMap<>();

        info.put("serviceid", "mlf_newreport");
        info.put("methodname", "delReport");
        info.put("data", data);
        info.put("ReportId", report.getNEWREPORTID());

        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do",
                info, OperationResultItem.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 暂停报告
     *
     * @param PlatformFlag 作为 PlatformFlag 参数传递的平台账号标识
     */
    public static Observable<OperationResult> pauseReport(Report report, boolean PlatformFlag) {
        Map<String, String> info = new HashMap<>();

        info.put("serviceid", "mlf_newreport");
        info.put("methodname", "pauseReports");
        info.put("data", data);
        // Although the key is plural, one report's ID is sent per call.
        info.put("NewReportIds", report.getNEWREPORTID());
        // The tenant is read from UserInfo.getCurrUserInfo() while this method builds the map.
        info.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        if (PlatformFlag)
            info.put("PlatformFlag", "true");
        else
            info.put("PlatformFlag", "false");

        Type type = new TypeToken<OperationResult>() {
        }.getType();

        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do",
                info, type).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 撤销暂停
     * @param PlatformFlag 作为 PlatformFlag 参数传递的平台账号标识
     */
    public static Observable<OperationResult> reopenReport(Report report, boolean PlatformFlag) {
        // Builds the same fields as pauseReport, differing only in the methodname value
        // "reopenReports".
        Map<String, String> info = new HashMap<>();

        info.put("serviceid", "mlf_newreport");
        info.put("methodname", "reopenReports");
        info.put("data", data);
        info.put("NewReportIds", report.getNEWREPORTID());
        info.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        if (PlatformFlag)
            info.put("PlatformFlag", "true");
        else
            info.put("PlatformFlag", "false");

        Type type = new TypeToken<OperationResult>() {
        }.getType();

        return HttpUtil.getInstance().postData(
                portal + "/wcm/mlfappcenter.do",
                info, type).compose(RxTransformUtil.defaultSchedulers());
    }
}
