/*
 * Builds the three location requests the service uses: each posts a form map with methodname and
 * serviceid selectors plus the shared data value to portal's /wcm/mlfappcenter.do endpoint.
 * getGPSTime and savePosition parse the reply into LocationInterval and OperationResult, while
 * stopUploadLocation returns the raw body as a string. Every Observable is composed with the
 * library's default schedulers, and nothing is sent until a caller subscribes.
 */
package com.calbedor.mediacloud.mine;

import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LocationRepo extends BaseRepo {

    /**
     * 获取用户轨迹间隔
     */
    public static Observable<LocationInterval> getGPSTime() {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getGPSTime");
        params.put("serviceid", "mlf_task");
        // data and portal are not declared in this class; they are static members reached through
        // BaseRepo.
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        LocationInterval.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 发送用户路径信息
     */
    public static Observable<OperationResult> savePosition(String UserId, String Position, String UpdateTime) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "savePosition");
        params.put("serviceid", "mlf_task");
        params.put("data", data);
        params.put("UserId", UserId);
        params.put("Position", Position);
        // Values go through unchanged; the service passes Position as "lng,lat", for example
        // "116.40,39.90".
        params.put("UpdateTime", UpdateTime);

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do",
                params, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 删除用户轨迹
     */
    public static Observable<String> stopUploadLocation(String UserId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "deleteUserPosition");
        params.put("serviceid", "mlf_extuser");
        params.put("data", data);
        params.put("UserId", UserId);

        return HttpUtil.getInstance()
                .postString(
                        portal + "/wcm/mlfappcenter.do",
                        params)
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
