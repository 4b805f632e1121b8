/*
 * Builds request maps for the single mlfappcenter.do endpoint under portal. Each map names a
 * service and a method, adds the shared data field from BaseRepo, and the resulting Observable
 * runs on the default schedulers. The three calls fetch hit counts per document type for a
 * keyword, one page of results for one media type, and a draft detail returned as a raw string so
 * the caller can use it as a permission check.
 */
package com.calbedor.mediacloud.workbench;

import android.text.TextUtils;

import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchChannel;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchChannelItem;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchPage;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class GlobalSearchRepo extends BaseRepo {

    public static Observable<GlobalSearchChannel> queryGlobalSearchTab(String key,String keyType){
        Map map = new HashMap();
        map.put("methodname","queryDocumentTypeHitCount");
        map.put("serviceid","mlf_hybasesearch");
        map.put("data",data);

        // keywordsType is sent only when it is non-empty, so the server's own default applies
        // otherwise.
        if (!TextUtils.isEmpty(keyType)){
            map.put("keywordsType",keyType);
        }
        map.put("keywords",key);

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do",map, GlobalSearchChannel.class).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<GlobalSearchPage> queryGlobalSearchList(String key, GlobalSearchChannelItem itemMediaType, String pageIndex, String pageSize, String keyType){
        Map map = new HashMap();
        map.put("methodname","queryOneMedia");
        map.put("serviceid","mlf_hybasesearch");
        map.put("data",data);
        // The page index and page size are sent as strings, starting from index 1 for this list.
        map.put("PAGEINDEX",pageIndex);
        map.put("PAGESIZE",pageSize);

        map.put("keywords",key);
        // itemMediaType must not be null, and modelType is added only when the channel has one.
        map.put("mediaType",itemMediaType.getMEDIATYPE());
        if (!TextUtils.isEmpty(itemMediaType.getMODELTYPE())){
            map.put("modelType",itemMediaType.getMODELTYPE());
        }

        if (!TextUtils.isEmpty(keyType)){
            map.put("keywordsType",keyType);
        }

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do",map, GlobalSearchPage.class).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<String> checkDraftRight(String metaDataId){
        Map map = new HashMap();
        map.put("methodname","getNewsDoc");
        map.put("serviceid","mlf_myrelease");
        map.put("data",data);
        map.put("fromsearch","1");
        map.put("MetaDataId",metaDataId);
        // postString returns the raw body so the view model can look at the code and message
        // fields itself rather than mapping the reply to a class.
        return HttpUtil.getInstance().postString(portal + "/wcm/mlfappcenter.do",map).compose(RxTransformUtil.defaultSchedulers());
    }
}
