/*
 * Posts a rights query to the portal's app-centre endpoint and maps the reply to
 * WorkbenchIWORight. The form fields name the remote method and service and ask for the iwo
 * classification as an app call. The data and portal values come from BaseRepo.
 */
package com.calbedor.mediacloud.edit.tab;

import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.workbench.entity.WorkbenchIWORight;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class EditTabRepo extends BaseRepo {

    public static Observable<WorkbenchIWORight> queryCanOperIWOModals() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryCanOperIWOModals");
        map.put("serviceid", "mlf_metadataright");
        map.put("data", data);
        map.put("Classify", "iwo");
        map.put("IsApp", "true");

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, WorkbenchIWORight.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
