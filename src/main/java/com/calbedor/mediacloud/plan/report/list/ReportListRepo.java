/*
 * Builds the form parameters for the report service and posts them to portal +
 * "/wcm/mlfappcenter.do" through HttpUtil. The response is turned into the type named by each
 * TypeToken, and RxTransformUtil.defaultSchedulers is applied. Each call names the service
 * "mlf_newreport" and a methodname, plus the data field. The three list queries also add time
 * filters and the present and pass flags.
 */
package com.calbedor.mediacloud.plan.report.list;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.entity.ReportListAllItem;
import com.calbedor.mediacloud.plan.report.entity.ReportPageData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportListRepo extends BaseRepo {
    public static Observable<ReportPageData<Report>> queryReportsByPage(
            int pageIndex, int pageSize, String keywords,
            String time, String groupId
    ) {

        // Convenience form that passes isPresent false, so IsPass is always "1" and PlatformFlag
        // "false", whatever isPass would have been.
        return ReportListRepo.queryReportsByPage(pageIndex, pageSize, keywords, time, groupId, false, -1);
    }
    /**
     * 全文检索，根据关键字搜索日志列表，keywords,分页
     */
    public static Observable<ReportPageData<Report>> queryReportsByPage(
            int pageIndex, int pageSize, String keywords,
            String time, String groupId,
            boolean isPresent, int isPass
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "queryReportsByPage");
        params.put("data", data);
        params.put("PageIndex", Integer.toString(pageIndex));
        params.put("PageSize", Integer.toString(pageSize));
        // Keywords go in as given. The view model's search passes empty strings for time and
        // groupId and fetches page 1 with 1000 rows.
        params.put("SearchContent", keywords);
        addIfNonNull(params, "StartTime", time);
        addIfNonNull(params, "GroupId", groupId);
        // These flag rules are the same in all three list queries. Present with isPass -1 sends
        // only PlatformFlag "true"; present with any other isPass also sends that value as IsPass.
        // Not present always sends IsPass "1" and PlatformFlag "false"; for example, isPresent
        // false with isPass 0 still sends IsPass "1".
        if(isPresent) {
            if(-1 == isPass) {
                params.put("PlatformFlag", "true");
            }else {
                params.put("IsPass", String.valueOf(isPass));
                params.put("PlatformFlag", "true");
            }
        }else {
            params.put("IsPass", "1");
            params.put("PlatformFlag", "false");
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<ReportPageData<Report>>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
    /**
     * 按分组查询日志列表，可按时间和填报时间段过滤
     * @param time （StartTime|EndTime）
     * @param startCrTime （开始填报时间，可空）
     * @param endCrTime （结束填报时间，可空）
     */
    public static Observable<ReportPageData<Report>> queryReportByGroup(
            String groupId, String time, String startCrTime, String endCrTime,
            boolean isPresent, int isPass
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "queryReportByGroup");
        params.put("data", data);
        // The single time value is sent as both StartTime and EndTime, so the same value bounds
        // both ends, while StartCrTime and EndCrTime narrow the results by creation time.
        addIfNonNull(params, "StartTime", time);
        addIfNonNull(params, "EndTime", time);
        addIfNonNull(params, "StartCrTime", startCrTime);
        addIfNonNull(params, "EndCrTime", endCrTime);
        addIfNonNull(params, "GroupId", groupId);
        if(isPresent) {
            if(-1 == isPass) {
                params.put("PlatformFlag", "true");
            }else {
                params.put("IsPass", String.valueOf(isPass));
                params.put("PlatformFlag", "true");
            }
        }else {
            params.put("IsPass", "1");
            params.put("PlatformFlag", "false");
        }

        // IsHkb follows the app's global config: it is "true" only when getIsHkb() is 1, and
        // "false" for any other value.
        if(BasicApplication.appConfig.getGlobal().getIsHkb() == 1)
            params.put("IsHkb", "true");
        else
            params.put("IsHkb", "false");

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<ReportPageData<Report>>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
    /**
     * 查询所有分组的日志列表，可按时间和填报时间段过滤
     * @param time （StartTime|EndTime）
     * @param startCrTime （开始填报时间，可空）
     * @param endCrTime （结束填报时间，可空）
     */
    public static Observable<List<ReportListAllItem>> queryAllReports(
            String time, String startCrTime, String endCrTime,
            boolean isPresent, int isPass
    ) {
        // Same parameters as queryReportByGroup except GroupId, so the server returns every
        // group's reports. The response is a list of ReportListAllItem, each carrying its own DATA
        // list.
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "queryAllReports");
        params.put("data", data);
        addIfNonNull(params, "StartTime", time);
        addIfNonNull(params, "EndTime", time);
        addIfNonNull(params, "StartCrTime", startCrTime);
        addIfNonNull(params, "EndCrTime", endCrTime);
        if(isPresent) {
            if(-1 == isPass) {
                params.put("PlatformFlag", "true");
            }else {
                params.put("IsPass", String.valueOf(isPass));
                params.put("PlatformFlag", "true");
            }
        }else {
            params.put("IsPass", "1");
            params.put("PlatformFlag", "false");
        }

        if(BasicApplication.appConfig.getGlobal().getIsHkb() == 1)
            params.put("IsHkb", "true");
        else
            params.put("IsHkb", "false");

        // The TypeToken decides the parsed shape; here the top level is a list rather than a
        // ReportPageData page.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<ReportListAllItem>>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
    /**
     * 查询最新填报日期
     */
    public static Observable<String> queryReportNewestDate(String groupId, String isPass) {

        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "queryReportNewestDate");
        params.put("data", data);

        // Unlike the list queries, the pass key here is "ISPASS". isPass is already a String, and
        // String.valueOf turns null into the text "null".
        params.put("ISPASS",String.valueOf(isPass));
        params.put("GroupId",groupId);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<String>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 判断某时间段内是否有日志
     */
    public static Observable<List<Map<String,String>>> queryIsHasReportByTime(String groupId, String isPass ,String startTime ,String endTime) {

        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_newreport");
        params.put("methodname", "queryIsHasReportByTime");
        params.put("data", data);

        // Sends the pass filter, group and both time bounds as given, with no present or IsHkb
        // flags; the reply is parsed as a list of string-to-string maps.
        params.put("ISPASS",String.valueOf(isPass));
        params.put("GroupId",groupId);
        params.put("StartTime",startTime);
        params.put("EndTime",endTime);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<Map<String,String>>>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
