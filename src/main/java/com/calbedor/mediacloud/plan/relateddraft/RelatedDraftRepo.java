/*
 * Builds the related-draft requests as static methods. Each one puts serviceid, methodname and the
 * inherited data value into a string map, adds its own parameters, posts them to portal +
 * "/wcm/mlfappcenter.do", parses the response into the given type and applies the default Rx
 * schedulers. Report requests key on a report id and task requests key on a task command id. The
 * query methods return pages or full lists of RelatedDraft, and relateMetaData and taskDocRelevant
 * post the chosen drafts back to be linked.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关联稿件接口请求类
 */
public class RelatedDraftRepo extends BaseRepo {

    /**
     * 关联汇报和关联稿件
     *
     * @param docId         汇报Id
     * @param relatedDrafts 要关联的稿件
     */
    public static Observable<OperationResultItem> relateMetaData(String docId, List<RelatedDraft> relatedDrafts) {
        // The whole draft list is sent as one JSON string under MetaDataInfos, and the reply
        // parses as a single OperationResultItem.
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_newreport");
        map.put("methodname", "relateMetaData");
        map.put("data", data);
        map.put("ReportId", docId);
        map.put("MetaDataInfos", GsonUtils.toJson(relatedDrafts));
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, OperationResultItem.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询汇报关联稿件<br/>
     * 根据汇报Id来获取关联的具体稿件信息； <br/>
     *
     * @param reportId 汇报Id
     */
    public static Observable<List<RelatedDraft>> queryRelateMetasByReport(String reportId) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_newreport");
        map.put("methodname", "queryRelateMetasByReport");
        map.put("data", data);
        map.put("ReportId", reportId);
        // IsPage is "false", so the reply parses as a plain List rather than a PageData page.
        map.put("IsPage", "false");
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<RelatedDraft>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询个人发布稿件 <br/>
     *
     * @param currPage    当前页
     * @param pageSize    分页大小
     * @param reportId    汇报Id
     * @param searchKeyWord 搜索框关键字
     */
    public static Observable<PageData<RelatedDraft>> queryPersonalReleaseForReport(int currPage, int pageSize, String reportId, String searchKeyWord) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_releasesource");
        map.put("methodname", "queryPersonalReleaseForReport");
        map.put("data", data);
        // Page size and number go as decimal strings, e.g. page 2 of 20 becomes "20" and "2".
        map.put("PageSize", Integer.toString(pageSize));
        map.put("CurrPage", Integer.toString(currPage));
        map.put("IsMobile", "true");
        map.put("reportid", reportId);
        // These two report queries spell the keyword key "SearchKeyWord"; the other queries use
        // "SearchKeyword".
        addIfNonNull(map, "SearchKeyWord", searchKeyWord);
        // The tenant id comes from the current user's info and is sent by the personal and
        // received report queries only.
        map.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<PageData<RelatedDraft>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询接收稿件<br/>
     *
     * @param currPage 当前页
     * @param pageSize 分页大小
     * @param reportId 汇报Id
     * @param searchKeyWord 搜索框关键字
     */
    public static Observable<PageData<RelatedDraft>> queryReceivedReleaseForReport(int currPage, int pageSize, String reportId, String searchKeyWord) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_releasesource");
        map.put("methodname", "queryReceivedReleaseForReport");
        map.put("data", data);
        map.put("PageSize", Integer.toString(pageSize));
        map.put("CurrPage", Integer.toString(currPage));
        map.put("IsMobile", "true");
        map.put("reportid", reportId);
        addIfNonNull(map, "SearchKeyWord", searchKeyWord);
        map.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<PageData<RelatedDraft>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询报道库稿件
     *
     * @param currPage     当前页
     * @param pageSize     分页大小
     * @param searchKeyWord 搜索关键字
     */
    public static Observable<PageData<RelatedDraft>> queryRecordDocsForReport(int currPage, int pageSize, String reportId, String searchKeyWord) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_releasesource");
        // The server method name is queryDocRecordsForReport, and unlike the other report queries
        // this one sends neither IsMobile nor tenantId.
        map.put("methodname", "queryDocRecordsForReport");
        map.put("data", data);
        map.put("PageSize", Integer.toString(pageSize));
        map.put("CurrPage", Integer.toString(currPage));
        map.put("reportid", reportId);
        addIfNonNull(map, "SearchKeyword", searchKeyWord);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<PageData<RelatedDraft>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询任务发布稿件<br/>
     *
     * @param currPage          当前页
     * @param pageSize          分页大小
     * @param taskCommandId 指令Id
     * @param searchKeyword 搜索框内容
     */
    public static Observable<PageData<RelatedDraft>> queryReleaseDocsForTask(int currPage, int pageSize, String taskCommandId, String searchKeyword) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_taskcommand");
        map.put("methodname", "queryReleaseDocsForTask");
        map.put("data", data);
        map.put("TaskCommandId", taskCommandId);
        // The task release and receive queries use upper-case PAGESIZE and CURRPAGE keys; the task
        // record query uses PageSize and CurrPage.
        map.put("PAGESIZE", Integer.toString(pageSize));
        map.put("CURRPAGE", Integer.toString(currPage));
        addIfNonNull(map, "SearchKeyword", searchKeyword);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<PageData<RelatedDraft>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询接收稿件<br/>
     *
     * @param currPage          当前页
     * @param pageSize          分页大小
     * @param taskCommandId 指令Id
     * @param searchKeyword 搜索框内容
     */
    public static Observable<PageData<RelatedDraft>> queryReceiveDocsForTask(int currPage, int pageSize, String taskCommandId, String searchKeyword) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_taskcommand");
        map.put("methodname", "queryReceiveDocsForTask");
        map.put("data", data);
        map.put("TaskCommandId", taskCommandId);
        map.put("PAGESIZE", Integer.toString(pageSize));
        map.put("CURRPAGE", Integer.toString(currPage));
        addIfNonNull(map, "SearchKeyword", searchKeyword);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<PageData<RelatedDraft>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询报道库稿件<br/>
     *
     * @param currPage          当前页
     * @param pageSize          分页大小
     * @param taskCommandId 指令Id
     * @param searchKeyword 关键字
     */
    public static Observable<PageData<RelatedDraft>> queryRecordDocsForTask(int currPage, int pageSize, String taskCommandId, String searchKeyword) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_taskcommand");
        map.put("methodname", "queryRecordDocsForTask");
        map.put("data", data);
        map.put("TaskCommandId", taskCommandId);
        map.put("PageSize", Integer.toString(pageSize));
        map.put("CurrPage", Integer.toString(currPage));
        addIfNonNull(map, "SearchKeyword", searchKeyword);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<PageData<RelatedDraft>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 关联任务和关联稿件
     *
     * @param taskCommandId     指令id
     * @param list 要关联的稿件
     */
    public static Observable<OperationResult> taskDocRelevant(String taskCommandId, List<RelatedDraft> list) {
        // The reply parses as an OperationResult, unlike relateMetaData's OperationResultItem.
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_taskcommand");
        map.put("methodname", "taskDocRelevant");
        map.put("data", data);
        map.put("taskCommandId", taskCommandId);
        StringBuilder builder1 = new StringBuilder();
        StringBuilder builder2 = new StringBuilder();
        StringBuilder builder3 = new StringBuilder();
        // 按关联类型分别拼接逗号分隔的稿件Id
        for (RelatedDraft relatedDraft : list) {
            if (relatedDraft.getDOCRELTYPE().equals("1")) {
                builder1.append(relatedDraft.getMETADATAID());
                builder1.append(",");
            }
            if (relatedDraft.getDOCRELTYPE().equals("2")) {
                builder2.append(relatedDraft.getMETADATAID());
                builder2.append(",");
            }
            if (relatedDraft.getDOCRELTYPE().equals("3")) {
                builder3.append(relatedDraft.getMETADATAID());
                builder3.append(",");
            }
        }
        String s1 = builder1.toString();
        // An empty builder adds no key; otherwise the text up to the last comma is sent, so "A,B,"
        // becomes "A,B". An empty list sends only the task id.
        if (!TextUtils.isEmpty(s1))
            map.put("releaseDocIds", s1.substring(0, s1.lastIndexOf(",")));
        s1 = builder2.toString();
        if (!TextUtils.isEmpty(s1))
            map.put("receivedDocIds", s1.substring(0, s1.lastIndexOf(",")));
        s1 = builder3.toString();
        if (!TextUtils.isEmpty(s1))
            map.put("docRecordDocIds", s1.substring(0, s1.lastIndexOf(",")));

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询任务关联稿件
     *
     * @param docId 指令Id
     */
    public static Observable<List<RelatedDraft>> queryTaskDocRels(String docId) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_taskcommand");
        map.put("methodname", "queryTaskDocRels");
        map.put("data", data);
        // The task id is sent as TaskCommandId, while taskDocRelevant sends it as taskCommandId.
        map.put("TaskCommandId", docId);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<RelatedDraft>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
