/*
 * Requests the tenant's module configuration tree from the portal's getModuleList endpoint. The
 * stored token goes in a header, and the body carries the current tenant id with isHideDelete set
 * to "true". The reply is parsed into SummaryHttpPageData of module entities and run on
 * RxTransformUtil's default schedulers.
 */
package com.calbedor.mediacloud.mediabigdata;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MediaBigDataRepo extends BaseRepo {

    public static Observable<SummaryHttpPageData<List<MediaBigDataModuleNameEntity>>> getModuleList() {
        HashMap content = new HashMap<>();
        content.put("isHideDelete", "true");
        // The tenant id is read each time this is called, so it always matches the user logged in
        // at that moment.
        content.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        HashMap headers = new HashMap<>();
        headers.put("token", token);
        return HttpUtil.getInstance().
                getData(portal + "/api/tenantcenter/moduleConfig/getModuleList", headers, content, new TypeToken<SummaryHttpPageData<List<MediaBigDataModuleNameEntity>>>() {
                }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

}
