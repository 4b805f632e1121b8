/*
 * Sends one POST to the app-center endpoint asking for a site's retained editor labels, then
 * returns an Observable of the parsed list that uses the default schedulers from RxTransformUtil.
 */
package com.calbedor.mediacloud.edit.compose.chose_tags;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoseTagRepo extends BaseRepo {

    //查询编辑留用标签
    public static Observable<List<EditTagBean>> queryEditorTags( String siteId) {

        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryLabels");
        params.put("data", data);
        params.put("serviceid", "mlf_appconfig");
        params.put("SiteId", siteId);
        String api = portal + "/wcm/mlfappcenter.do";
        // The anonymous TypeToken subclass keeps the generic List<EditTagBean> type at runtime, so
        // HttpUtil can parse the response into a typed list instead of raw maps.
        return HttpUtil.getInstance().postData(api, params, new TypeToken<List<EditTagBean>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

}
