/*
 * Builds form parameter maps for the task command service and posts them to portal +
 * "/wcm/mlfappcenter.do". The replies are parsed into PageData<TaskList> for list queries and into
 * TaskCount for count queries. Every method sets serviceid, methodname and the inherited data
 * field. The list queries also add page size, page number, an optional task name and a status.
 * Each returned Observable has RxTransformUtil.defaultSchedulers() applied.
 */
package com.calbedor.mediacloud.plan.task.list;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.plan.task.entity.TaskList;
import com.calbedor.mediacloud.workbench.entity.TaskCount;
import com.calbedor.mediacloud.plan.task.entity.TaskStatus;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TaskListRepo extends BaseRepo {

    /**
     * 任务列表 -> 查看任务 -> 分配/发布任务 -> 我创建的
     * status为-1000时表示全部，不传具体状态值
     */
    public static Observable<PageData<TaskList>> queryMyCreated(int currPage, int pageSize, String taskName, int status) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceid", "mlf_taskcommand");
        paramsMap.put("methodname", "queryMyCreated");
        paramsMap.put("data", data);
        paramsMap.put("PageSize", Integer.toString(pageSize));
        paramsMap.put("CurrPage", Integer.toString(currPage));
        // The task name may be null, so it goes through addIfNonNull rather than a plain put.
        addIfNonNull(paramsMap, "TaskName", taskName);
        // For TaskStatus.ALL the Status value becomes an empty string rather than a number, so no
        // specific status is requested. Other values are sent as decimal text, e.g. 2 becomes "2".
        addIfNonNull(paramsMap, "Status", (status == TaskStatus.ALL) ? "" : String.valueOf(status));

        // The anonymous TypeToken subclass keeps the generic PageData<TaskList> type at runtime,
        // so Gson can parse the reply into it.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", paramsMap, new TypeToken<PageData<TaskList>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<PageData<TaskList>> queryMyExecuted(int currPage, int pageSize, String taskName, int status, int statusInExecuted) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceid", "mlf_taskcommand");
        paramsMap.put("methodname", "queryMyExecuted");
        paramsMap.put("data", data);
        paramsMap.put("PageSize", Integer.toString(pageSize));
        paramsMap.put("CurrPage", Integer.toString(currPage));
        addIfNonNull(paramsMap, "TaskName", taskName);
        // Unlike the other list queries, Status and StatusInExecuted are always put as plain
        // numbers with no ALL mapping. The caller must therefore pass concrete values;
        // TaskListMyExecuteViewModel sends 3 or 5.
        paramsMap.put("Status", Integer.toString(status));
        paramsMap.put("StatusInExecuted", Integer.toString(statusInExecuted));

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", paramsMap, new TypeToken<PageData<TaskList>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<PageData<TaskList>> queryMyAudits(int currPage, int pageSize, String taskName, int status) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceid", "mlf_taskcommand");
        paramsMap.put("methodname", "queryMyAudits");
        paramsMap.put("data", data);
        paramsMap.put("PageSize", Integer.toString(pageSize));
        paramsMap.put("CurrPage", Integer.toString(currPage));
        addIfNonNull(paramsMap, "TaskName", taskName);
        addIfNonNull(paramsMap, "Status", (status == TaskStatus.ALL) ? "" : String.valueOf(status));

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", paramsMap, new TypeToken<PageData<TaskList>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<PageData<TaskList>> queryAllTask(int currPage, int pageSize, String taskName, int status) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceid", "mlf_taskcommand");
        paramsMap.put("methodname", "queryAllTaskCommands");
        paramsMap.put("data", data);
        // This query uses the upper-case keys PAGESIZE and CURRPAGE, where the other list queries
        // use PageSize and CurrPage. Keep the exact spelling per method.
        paramsMap.put("PAGESIZE", Integer.toString(pageSize));
        paramsMap.put("CURRPAGE", Integer.toString(currPage));
        addIfNonNull(paramsMap, "TaskName", taskName);
        addIfNonNull(paramsMap, "Status", (status == TaskStatus.ALL) ? "" : String.valueOf(status));

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", paramsMap, new TypeToken<PageData<TaskList>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 任务列表 -> 查看任务 -> 分配/发布任务 -> 我审核的(查询待审核数)
     */
    public static Observable<TaskCount> queryMyAuditCount() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceid", "mlf_taskcommand");
        paramsMap.put("methodname", "queryMyAuditsCount");
        paramsMap.put("data", data);
        // The count queries send a fixed status ("1" here, "3" for executed) and no paging or name
        // parameters.
        addIfNonNull(paramsMap, "Status", "1");

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", paramsMap, new TypeToken<TaskCount>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<TaskCount> queryMyExecutedCount() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("serviceid", "mlf_taskcommand");
        paramsMap.put("methodname", "queryMyExecutedCount");
        paramsMap.put("data", data);
        addIfNonNull(paramsMap, "Status", "3");

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", paramsMap, new TypeToken<TaskCount>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
