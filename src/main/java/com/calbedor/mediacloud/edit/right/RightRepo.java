/*
 * Builds permission requests for the server. Each static method fills a parameter map with a
 * method name, a service id and the data value, adds its own arguments, and posts it through
 * HttpUtil to the mlfappcenter endpoint under portal. The reply is parsed into a List<RightItem>
 * or a CheckDocRightEntity, then composed with RxTransformUtil.defaultSchedulers before the
 * Observable is returned.
 */
package com.calbedor.mediacloud.edit.right;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.entity.CheckDocRightEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data and portal values are not declared in this class, so they come from BaseRepo.
 */
public class RightRepo extends BaseRepo {

    /**
     * 根据模块名称获取模块中的各个按钮下权限字符串
     */
    public static Observable<List<RightItem>> findMyOperRightByModal(String modalName) {
        // An empty siteId fails the TextUtils.isEmpty check below, so this overload sends no
        // SiteId key at all.
        return findMyOperRightByModal(modalName, "");
    }

    public static Observable<List<RightItem>> findMyOperRightByModal(String modalName, String siteId) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "findMyOperRightByModal");
        map.put("serviceid", "mlf_metadataright");
        map.put("data", data);
        map.put("ModalName", modalName);
        // A null or empty siteId leaves the key out instead of sending a blank value.
        if (!TextUtils.isEmpty(siteId)) {
            map.put("SiteId", siteId);
        }
        // The anonymous TypeToken subclass keeps the generic type List<RightItem>, which erasure
        // would otherwise lose, so Gson can build RightItem elements.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<RightItem>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 基本权限控制方法,用于获取各种终端中元数据操作对应的操作Key的列表
     */
    public static Observable<List<RightItem>> queryOperKeyByBaseChannel(String classify, String siteId, String channelId) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryOperKeyByBaseChannel");
        map.put("serviceid", "mlf_metadataright");
        map.put("data", data);
        map.put("Classify", classify);
        if (!TextUtils.isEmpty(siteId)) {
            map.put("SiteId", siteId);
        }
        // SiteId and ChannelId are each optional; for example siteId "12" with an empty channelId
        // sends Classify and SiteId only.
        if (!TextUtils.isEmpty(channelId)) {
            map.put("ChannelId", channelId);
        }
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<RightItem>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 任务指令权限控制方法,用于判断任务指令操作对应权限
     */
    public static Observable<List<RightItem>> queryTaskCommandOperKey() {
        // Takes no arguments; it differs from the calls above only in method name and the
        // mlf_taskcommand service.
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryTaskCommandOperKey");
        map.put("serviceid", "mlf_taskcommand");
        map.put("data", data);

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<RightItem>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 转密文权限控制
     */
    public static Observable<CheckDocRightEntity> checkDocRight(String chnlDocId, String mediaType) {
        // Uses the zmy_zmyright service and passes a plain class, so the reply parses as one
        // entity rather than a list; both arguments are put into the map without an emptiness
        // check.
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "checkDocRight");
        map.put("serviceid", "zmy_zmyright");
        map.put("data", data);
        map.put("chnlDocId", chnlDocId);
        map.put("mediaType", mediaType);

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", map, CheckDocRightEntity.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
