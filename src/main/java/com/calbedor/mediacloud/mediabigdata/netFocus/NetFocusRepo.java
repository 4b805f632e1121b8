/*
 * Builds requests for the media big-data screens, each one posted through HttpUtil to portal +
 * "/wcm/appbigdata.do" as a map of string fields. Every method sets typeid "decision" plus a
 * serviceid and modelid that select the backend operation, and adds the data field, both data and
 * portal being inherited from BaseRepo. The response is parsed into a MaterialBaseResult whose
 * item list type comes from a Gson TypeToken. The schedulers from
 * RxTransformUtil.defaultSchedulers are applied to each result. The methods are static and keep no
 * state between calls.
 */
package com.calbedor.mediacloud.mediabigdata.netFocus;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.mediabigdata.weibo.WeiboHotItem;
import com.calbedor.mediacloud.mediabigdata.weibo.WeiboRelateItem;
import com.calbedor.mediacloud.mediabigdata.weixin.WeiXinPublic;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class NetFocusRepo extends BaseRepo {
    /**
     * Channel list request with no parameters beyond the fixed fields;
     * NetFocusListViewModel.getNavigation calls it.
     */
    public static Observable<MaterialBaseResult<List<NetChannel>,Object>> getNavigationNew() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeid", "decision");
        map.put("serviceid", "portalRank");
        map.put("modelid", "getNavigationNew");
        map.put("data", data);
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // build a list of NetChannel rather than raw maps.
        Observable<MaterialBaseResult<List<NetChannel>,Object>> waringRsp = HttpUtil.getInstance().getData(portal + "/wcm/appbigdata.do",
                map, new TypeToken<MaterialBaseResult<List<NetChannel>,Object>>(){}.getType());
        return waringRsp.compose(RxTransformUtil.defaultSchedulers());
    }
    /**
     * The page request for one channel; the map keys are navName and siteName in camel case,
     * unlike the parameter names.
     */
    public static Observable<MaterialBaseResult<List<NetFocusDetail>,Object>> getPageListNew(String channel, String sitename, String navname, String loadDate, int pageNo, int pageSize){
        HashMap<String, String> map = new HashMap<>();
        map.put("typeid", "decision");
        map.put("serviceid", "portalRank");
        map.put("modelid", "pageListNew");
        map.put("channel", channel);
        map.put("navName",navname);
        map.put("siteName",sitename);
        // loadDate is put even when null, unlike the optional dates in getWeiBoAreaHot and
        // getWeChatBank.
        map.put("loadDate",loadDate);
        // Int page values are sent as decimal strings, e.g. pageNo 2 becomes "2".
        map.put("pageNum",pageNo+"");
        map.put("pageSize",pageSize+"");
        map.put("data", data);
        Observable<MaterialBaseResult<List<NetFocusDetail>,Object>> waringRsp = HttpUtil.getInstance().getData(portal + "/wcm/appbigdata.do",
                map, new TypeToken<MaterialBaseResult<List<NetFocusDetail>,Object>>(){}.getType());
        return waringRsp.compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * Hot items for one cluster, filtered by a date range that may be left open at either end.
     */
    public static Observable<MaterialBaseResult<List<WeiboHotItem>,Object>> getWeiBoAreaHot(String clusterCode,String clusterType,String startDate, String endDate, int pageNo, int pageSize){
        HashMap<String, String> map = new HashMap<>();
        map.put("typeid", "decision");
        map.put("serviceid", "channelHotpoint");
        map.put("modelid", "pageList");
        map.put("clusterType", clusterType);
        map.put("clusterCode", clusterCode);
        map.put("data", data);
        // A null startDate or endDate leaves that key out of the request entirely.
        if(startDate!=null){
            map.put("startDate", startDate);
        }
        if(endDate!=null){
            map.put("endDate", endDate);
        }
        map.put("pageNum", pageNo + "");
        map.put("pageSize", pageSize + "");
        Observable<MaterialBaseResult<List<WeiboHotItem>,Object>> waringRsp = HttpUtil.getInstance().getData(portal + "/wcm/appbigdata.do",
                map, new TypeToken<MaterialBaseResult<List<WeiboHotItem>,Object>>(){}.getType());
        return waringRsp.compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Page number and size arrive as strings and are passed through unchanged, with no conversion.
     */
    public static Observable<MaterialBaseResult<List<WeiboRelateItem>,Object>> getRelatedWeiBo(String taskId, String clusterId,String pageNum,String pageSize){
        HashMap<String, String> map = new HashMap<>();
        map.put("typeid", "decision");
        map.put("serviceid", "channelHotpoint");
        map.put("modelid", "weiboHotpointDocList");
        map.put("clusterId", clusterId);
        map.put("taskId", taskId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("data", data);

        Observable<MaterialBaseResult<List<WeiboRelateItem>,Object>> waringRsp = HttpUtil.getInstance().getData(portal + "/wcm/appbigdata.do",
                map, new TypeToken<MaterialBaseResult<List<WeiboRelateItem>,Object>>(){}.getType());
        return waringRsp.compose(RxTransformUtil.defaultSchedulers());

    }
    /**
     * Ranked list for one fieldId under the wechatRank service.
     */
    public static Observable<MaterialBaseResult<List<WeiXinPublic>,Object>> getWeChatBank(String fieldId, String pageNum, String pageSize, String loadDate){
        HashMap<String, String> map = new HashMap<>();
        map.put("typeid", "decision");
        map.put("serviceid", "wechatRank");
        map.put("modelid", "pageList");
        map.put("fieldId", fieldId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // As with the dates above, a null loadDate is left out rather than sent.
        if(loadDate!=null){
            map.put("loadDate", loadDate);
        }
        map.put("data", data);
        Observable<MaterialBaseResult<List<WeiXinPublic>,Object>> waringRsp = HttpUtil.getInstance().getData(portal + "/wcm/appbigdata.do",
                map, new TypeToken<MaterialBaseResult<List<WeiXinPublic>,Object>>(){}.getType());
        return waringRsp.compose(RxTransformUtil.defaultSchedulers());
    }
}
