/*
 * Builds the form parameters for a queryEditFlowGroupPath call, posts them to the portal's
 * mlfappcenter endpoint through HttpUtil and parses the reply into a list of EditorEntity, with
 * the default schedulers from RxTransformUtil applied.
 */
package com.calbedor.mediacloud.edit.compose.choose_editor;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseEditorRepo extends BaseRepo {
    public static Observable<List<EditorEntity>> queryEditors(String metaData) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryEditFlowGroupPath");
        params.put("data", data);
        params.put("serviceid", "mlf_appfgd");
        // The caller's metaData is sent as MetaViewDataId; the editor list page passes an empty
        // string.
        params.put("MetaViewDataId", metaData);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<EditorEntity>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }
}
