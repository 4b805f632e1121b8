/*
 * Loads the composing-flow entries of one page. getLogs builds the request with queryComposeLogs
 * as the method and the ComposeId as the key, and sends it with the inherited data value to the
 * portal's app-center endpoint. It returns the parsed List of ComposeLogoItem.
 */
package com.calbedor.mediacloud.edit.sample.repo;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.sample.entity.ComposeLogoItem;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * The composing flow (组版流程) of one proof page: each step taken on it, by whom and when.
 */
public class ZBLCRepo extends BaseRepo {

    public static Observable<List<ComposeLogoItem>> getLogs(String composeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("methodname", "queryComposeLogs");
        params.put("ComposeId", composeId);
        params.put("data", data);
        // The anonymous TypeToken subclass keeps the generic list type available at runtime for
        // parsing.
        return HttpUtil.getInstance()
                .getData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<ComposeLogoItem>>() {
                }.getType())
                .compose(RxTransformUtil.<List<ComposeLogoItem>>defaultSchedulers());
    }
}
