/*
 * Builds the resource center's server requests as static factories that return Observables. Each
 * fills a form map with a server operation, named either by methodname and serviceid or by typeid,
 * modelid and serviceid. Each adds the inherited data value, except the unread-message query, and
 * sends the map to the inherited portal prefix plus a fixed or caller-given path. Gson parses the
 * reply through a TypeToken. Two methods reshape the reply with flatMap, and every method applies
 * RxTransformUtil.defaultSchedulers last.
 */
package com.calbedor.mediacloud.resource;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.entity.ResourceResult;
import com.calbedor.mediacloud.resource.product.ProductThemeBean;
import com.calbedor.mediacloud.workbench.entity.UnReadMessage;
import com.calbedor.mediacloud.workbench.entity.UnReadResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceRepo extends BaseRepo {

    /**
     * Fetches the root product channels from a caller-given path using the navigation service's
     * typeid/modelid style. The reply is wrapped in ResourceResult.
     */
    public static Observable<ResourceResult<ResourceChannel>> loadXJRBChannels(String path) {
        Map<String, String> params = new HashMap<>();
        params.put("typeid", "zyzx");
        params.put("modelid", "getProductRoot");
        params.put("serviceid", "navigation");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + path, params, new TypeToken<ResourceResult<ResourceChannel>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * Like loadXJRBChannels, but always posts to /wcm/appbigdata.do and asks for the children of
     * the channel whose code is fcode.
     */
    public static Observable<ResourceResult<ResourceChannel>> loadProductChildChannels(String fcode) {
        Map<String, String> params = new HashMap<>();
        params.put("typeid", "zyzx");
        params.put("modelid", "getProductMedia");
        params.put("serviceid", "navigation");
        params.put("fcode", fcode);
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/appbigdata.do", params, new TypeToken<ResourceResult<ResourceChannel>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Fetches theme-type channels with fixed query values: level 2, parentId and excludeId -1,
     * parent excluded. The reply is a bare list rather than a ResourceResult.
     */
    public static Observable<List<ProductThemeBean>> loadThemTypeChannels() {
        Map<String, String> params = new HashMap<>();
        params.put("typeid", "zyzx");
        params.put("modelid", "base");
        params.put("serviceid", "navigation");
        params.put("parentId", "-1");
        params.put("level", "2");
        params.put("excludeId", "-1");
        params.put("containParent", "false");
        params.put("channelName", "jtcpg");
        params.put("typeName", "zyzxfield");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/appbigdata.do", params, new TypeToken<List<ProductThemeBean>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<List<ResourceChannel>> loadShareChannels(String path) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryCategorysWithRight");
        params.put("serviceid", "mlf_sharedoc");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + path, params, new TypeToken<List<ResourceChannel>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Same request shape and bare-list reply as loadShareChannels; only the service and operation
     * differ.
     */
    public static Observable<List<ResourceChannel>> loadDeptChannels(String path) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_departoperdoc");
        params.put("methodname", "queryDeptmentalDocs");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + path, params, new TypeToken<List<ResourceChannel>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The server replies with plain operation-key strings here. The stream first parses
     * List<String> and then wraps each key in a RightItem, so callers can treat it like the other
     * right queries.
     */
    public static Observable<List<RightItem>> findMyOperRightByModal(String departmentalDocId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryOperkeyOfDeptmentalDoc");
        params.put("serviceid", "mlf_metadataright");
        params.put("DepartmentalDocId", departmentalDocId);
        params.put("data", data);

        // The explicit type argument fixes postData's result as List<String>, so the flatMap
        // lambda below receives that type.
        return HttpUtil.getInstance()
                .<List<String>>postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<String>>() {
                }.getType())
                .flatMap((Function<List<String>, ObservableSource<List<RightItem>>>) operNames -> {
                    List<RightItem> rightItems = new ArrayList<>();
                    for (String operName : operNames) {
                        RightItem rightItem = new RightItem();
                        // RIGHTINDEX is the first position of the key in the list, as a string;
                        // for keys a, b, a the indexes are "0", "1", "0". An empty reply yields an
                        // empty list.
                        String index = operNames.indexOf(operName) + "";
                        rightItem.setRIGHTINDEX(index);
                        rightItem.setOPERNAME(operName);
                        rightItems.add(rightItem);
                    }
                    return Observable.just(rightItems);
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * Reads the caller's operation keys for the modal named in ModalName under classification
     * fbji. The reply is already a RightItem list.
     */
    public static Observable<List<RightItem>> findReleasePlanOperationRight() {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryOperKeysOfNormalModal");
        params.put("serviceid", "mlf_metadataright");
        params.put("Classify", "fbji");
        params.put("ModalName", "发版计划");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<RightItem>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Same operation as findReleasePlanOperationRight, for the source.sharedoc classification.
     * findXHSSignMyOperRightByModel differs only in using source.xinhuadoc.
     */
    public static Observable<List<RightItem>> findCancelShareMyOperRightByModel() {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryOperKeysOfNormalModal");
        params.put("serviceid", "mlf_metadataright");
        params.put("Classify", "source.sharedoc");
        params.put("ModalName", "资源中心");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<RightItem>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<List<RightItem>> findXHSSignMyOperRightByModel() {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryOperKeysOfNormalModal");
        params.put("serviceid", "mlf_metadataright");
        params.put("Classify", "source.xinhuadoc");
        params.put("ModalName", "资源中心");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<RightItem>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Lists channels under parentId with status 0. The return type is the concrete ArrayList, so
     * Gson is asked for that class.
     */
    public static Observable<ArrayList<ResourceChannel>> loadXHSChannels(String path, String parentId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryXHSConfigsToJson");
        params.put("serviceid", "mlf_xhsgsource");
        params.put("status", "0");
        params.put("parentId", parentId);
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + path, params, new TypeToken<ArrayList<ResourceChannel>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Unlike the other requests, this is a GET without the data value. socketid is the current
     * user's ID, read when the method is called.
     */
    public static Observable<List<UnReadMessage>> loadDeptUnReadMessage(String departIds) {
        HashMap<String, String> params = new HashMap<>();
        params.put("socketid", UserInfo.getCurrUserInfo().getID());
        params.put("departIds", departIds);
        // The flatMap unwraps the response's data field. RxJava 2 rejects null items, so a reply
        // without data ends the stream with an error instead of emitting null.
        return HttpUtil.getInstance()
                .<UnReadResponse<List<UnReadMessage>>>getData(portal + "/message/message/queryunreadmsgbyDepartIds", params, new TypeToken<UnReadResponse<List<UnReadMessage>>>() {
                }.getType())
                .flatMap(listUnReadResponse -> Observable.just(listUnReadResponse.data))
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Requests only the first group page of 50 entries through the subscript service; page number
     * and size are sent as strings.
     */
    public static Observable<ResourceResult<ResourceChannel>> loadOrderChannels(String path) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "subscript");
        params.put("modelid", "getGroups");
        params.put("typeid", "zyzx");
        params.put("page_num", "1");
        params.put("page_size", "50");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + path, params, new TypeToken<ResourceResult<ResourceChannel>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    // 获取可用渠道列表
    public static Observable<List<ResourceChannel>> loadAvailableQudao(
            String path,
            @SkipDetailType int doctype) {
        // doctype is one of the SkipDetailType constants and is sent as docType; isSubmit is
        // always "0".
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryAllSites");
        params.put("serviceid", "mlf_mediasite");
        params.put("docType", String.valueOf(doctype));
        params.put("isSubmit", "0");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + path, params, new TypeToken<List<ResourceChannel>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Uses querySubmitDeptmentalDocs on the same service as loadDeptChannels, always at
     * /wcm/mlfappcenter.do rather than a caller-given path.
     */
    public static Observable<List<ResourceChannel>> loadChuandiDeptChannels() {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_departoperdoc");
        params.put("methodname", "querySubmitDeptmentalDocs");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<ResourceChannel>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
