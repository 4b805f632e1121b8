/*
 * Builds the request for saving a task and posts it to the portal's mlfappcenter endpoint, parsing
 * the reply as an OperationResultItem. The service id, the method name, the task fields, the
 * song-shen flag and the task type all go into one flat string-keyed map. The returned Observable
 * has the default schedulers applied.
 */
package com.calbedor.mediacloud.plan.task.compose;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.plan.task.entity.Task;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TaskComposeRepo extends BaseRepo {

    public static Observable<OperationResultItem> saveNewTask(@NonNull Task task,
                                                              int isSongShen,
                                                              int taskType) {
        Map map = new HashMap<>();
        map.put("serviceid", "mlf_taskcommand");
        map.put("methodname", "saveNewTask");
        map.put("data", data);

        // An empty or null id is sent as "0".
        map.put("TaskCommandId", TextUtils.isEmpty(task.getTASKCOMMANDID()) ? "0" : task.getTASKCOMMANDID());
        map.put("TaskName", task.getTASKNAME());
        addIfNonNull(map, "Content", task.getCONTENT());
        // Executors are sent as the value of getExecutorIds(), not as executor objects.
        map.put("UserIds", task.getExecutorIds());
        map.put("TaskTime", task.getTASKTIME());
        // Address fields are sent only when a task address exists: TaskAddress then carries its
        // JSON and Address carries the detail text, or an empty string when the detail is null or
        // empty.
        if (task.getTASKADDRESS() != null) {
            map.put("TaskAddress", GsonUtils.toJson(task.getTASKADDRESS()));
            String detail = task.getTaskAddressDetail();
            if (!TextUtils.isEmpty(detail)) {
                map.put("Address", detail);
            }else {
                map.put("Address", "");
            }
        }
        // Both ints are sent as strings; e.g. isSongShen 1 becomes "1".
        map.put("isSongShen", String.valueOf(isSongShen));
        map.put("TaskType",  String.valueOf(taskType));
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<OperationResultItem>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

}
