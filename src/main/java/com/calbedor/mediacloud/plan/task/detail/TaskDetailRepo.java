/*
 * Builds the requests for the task command service. Each method fills a form map with serviceid
 * mlf_taskcommand, a methodname, the shared data value and its own parameters, posts it to portal
 * plus /wcm/mlfappcenter.do, and applies the default schedulers. Generic results (INetResult,
 * PageData, List) are parsed through a TypeToken, while OperationResult and OperationResultItem
 * are parsed by class. Parameter keys are sent exactly as written, and their casing differs
 * between methods, for example TaskCommandId here and taskCommandId in taskComplete.
 */
package com.calbedor.mediacloud.plan.task.detail;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.plan.entity.METADATAINFO;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.Task;
import com.calbedor.mediacloud.plan.task.entity.TaskOperLog;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskDetailRepo extends BaseRepo {
    /**
     * Fetches one task's details; of these requests, only this one also sends isMobile as "true".
     */
    public static Observable<INetResult<Task>> queryTask(String taskId) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "queryTaskInfo");
        requests.put("data", data);
        requests.put("isMobile", "true");
        requests.put("TaskCommandId", taskId);

        // A TypeToken keeps the generic argument, which a plain class literal would lose to
        // erasure.
        Type type = new TypeToken<INetResult<Task>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, type).compose(RxTransformUtil.<INetResult<Task>>defaultSchedulers());
    }

    /**
     * Fetches one page of linked documents. pageIndex is sent as CurrPage and pageSize as
     * PageSize, both as decimal text.
     */
    public static Observable<PageData<METADATAINFO>> queryTaskDocRelList(String taskId, int pageIndex, int pageSize) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "queryTaskDocRelList");
        requests.put("data", data);
        requests.put("PageSize", String.valueOf(pageSize));
        requests.put("CurrPage", String.valueOf(pageIndex));
        requests.put("TaskCommandId", taskId);

        Type type = new TypeToken<PageData<METADATAINFO>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, type).compose(RxTransformUtil.<PageData<METADATAINFO>>defaultSchedulers());
    }

    /**
     * The link to cancel is named by the document's TASKCOMMANDID, METADATAID and DOCRELTYPE, sent
     * as taskCommandId, docId and docSourceType.
     */
    public static Observable<OperationResult> taskDocRelevantCancel(METADATAINFO metadatainfo) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "taskDocRelevantCancel");
        requests.put("data", data);
        requests.put("taskCommandId", metadatainfo.getTASKCOMMANDID());
        requests.put("docId", metadatainfo.getMETADATAID());
        requests.put("docSourceType", metadatainfo.getDOCRELTYPE());

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, OperationResult.class).compose(RxTransformUtil.<OperationResult>defaultSchedulers());
    }

    /**
     * Cancels the link between a task and a report, named by the task's id and the report's
     * NEWREPORTID.
     */
    public static Observable<OperationResult> taskNewReportRelevantCancel(Task task, Report value) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "taskNewReportRelevantCancel");
        requests.put("data", data);
        requests.put("taskCommandId", task.getTASKCOMMANDID());
        requests.put("newReportId", value.getNEWREPORTID());

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, OperationResult.class).compose(RxTransformUtil.<OperationResult>defaultSchedulers());
    }

    /**
     * Uses the same paging parameters as queryTaskDocRelList, but for linked reports.
     */
    public static Observable<PageData<com.calbedor.mediacloud.plan.report.entity.Report>> queryTaskNewReportRelList
            (String taskId, int pageIndex, int pageSize) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "queryTaskNewReportRelList");
        requests.put("data", data);
        requests.put("PageSize", String.valueOf(pageSize));
        requests.put("CurrPage", String.valueOf(pageIndex));
        requests.put("TaskCommandId", taskId);

        Type type = new TypeToken<PageData<Report>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, type).compose(RxTransformUtil.<PageData<Report>>defaultSchedulers());
    }

    /**
     * Returns the whole log list; no paging parameters are sent.
     */
    public static Observable<List<TaskOperLog>> queryTaskLog(String taskId) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "queryTaskLog");
        requests.put("data", data);
        requests.put("TaskCommandId", taskId);

        Type type = new TypeToken<List<TaskOperLog>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, type).compose(RxTransformUtil.<List<TaskOperLog>>defaultSchedulers());
    }

    /**
     * TaskCommandIds takes the taskIds text as given; no splitting or joining happens here.
     */
    public static Observable<OperationResult> songShenTask(String taskIds) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "songShenTask");
        requests.put("data", data);
        requests.put("TaskCommandIds", taskIds);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, OperationResult.class).compose(RxTransformUtil.<OperationResult>defaultSchedulers());
    }

    /**
     * Marks one task's audit as not passed and returns a single OperationResultItem.
     */
    public static Observable<OperationResultItem> taskAuditUnPassed(String taskId) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "taskAuditUnPassed");
        requests.put("data", data);
        requests.put("TaskCommandId", taskId);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, OperationResultItem.class).compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * Counterpart of taskAuditUnPassed, with the same parameter and result type.
     */
    public static Observable<OperationResultItem> taskAuditPassed(String taskId) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "taskAuditPassed");
        requests.put("data", data);
        requests.put("TaskCommandId", taskId);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, OperationResultItem.class).compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * Sends the id under the lower-camel key taskCommandId, unlike the audit methods.
     */
    public static Observable<OperationResultItem> taskComplete(String taskId) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "taskComplete");
        requests.put("data", data);
        requests.put("taskCommandId", taskId);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, OperationResultItem.class).compose(RxTransformUtil.<OperationResultItem>defaultSchedulers());
    }

    /**
     * Deletes the tasks named in taskIds under TaskCommandIds, the same key songShenTask uses.
     */
    public static Observable<OperationResult> deleteTask(String taskIds) {
        Map<String, String> requests = new HashMap<>();
        requests.put("serviceid", "mlf_taskcommand");
        requests.put("methodname", "deleteTask");
        requests.put("data", data);
        requests.put("TaskCommandIds", taskIds);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",
                requests, OperationResult.class).compose(RxTransformUtil.<OperationResult>defaultSchedulers());
    }
}
