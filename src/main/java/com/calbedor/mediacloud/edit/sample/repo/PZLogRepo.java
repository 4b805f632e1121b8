/*
 * Loads the annotation log of one composed page. getLogs sends the service and method names, the
 * ComposeId and the inherited data value to the app-center endpoint under the inherited portal
 * base. The reply is parsed into a list of PZLog on RxTransformUtil's default schedulers.
 */
package com.calbedor.mediacloud.edit.sample.repo;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.sample.entity.PZLog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * The annotation log of one proof page (who annotated or deleted what, and when).
 */
public class PZLogRepo extends BaseRepo {

    public static Observable<List<PZLog>> getLogs(String composeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("methodname", "queryDaYangReviewLogs");
        params.put("ComposeId", composeId);
        params.put("data", data);
        return HttpUtil.getInstance()
                .getData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<PZLog>>() {
                }.getType())
                .compose(RxTransformUtil.<List<PZLog>>defaultSchedulers());
    }
}
