/*
 * Builds requests for resource details, flow logs and material operations as static methods. Each
 * one fills a parameter map, adds the inherited data value and posts it through the shared
 * HttpUtil instance to a path under the inherited portal base. The service and method keys select
 * the server routine. Detail loaders for share, XHS and department items go through transformData,
 * which turns a permission-denied reply into an EditDetail flagged without rights instead of an
 * error. Three log queries merge five grouped lists into one list sorted newest first by
 * comparator, and every returned Observable is composed with RxTransformUtil.defaultSchedulers.
 */
package com.calbedor.mediacloud.resource.list.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.resource.dept.OwnerBean;
import com.calbedor.mediacloud.resource.entity.ResourceFlowInfo;
import com.calbedor.mediacloud.resource.entity.ResourceOperLogResult;
import com.calbedor.mediacloud.resource.entity.ResourceOperXJRBResult;
import com.calbedor.mediacloud.resource.entity.ResourceResult;
import com.calbedor.mediacloud.resource.entity.UgcDetail;
import com.calbedor.mediacloud.resource.entity.UgcResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no instance state; every member is static, and request values come from method arguments
 * plus the inherited portal and data values.
 */
public class ResourceDetailRepo extends BaseRepo {

    /**
     * Orders flow entries by OPERTIME, newest first: if A is later than B the result is -1, so A
     * sorts before B. Equal times give 0, and because Collections.sort is stable those entries
     * keep their merge order.
     */
    static Comparator<ResourceFlowInfo> comparator = (resourceFlowInfo1, resourceFlowInfo2) -> {
        // Both times are parsed with TimeUtils' default pattern before being compared.
        Date data1 = TimeUtils.string2Date(resourceFlowInfo1.getOPERTIME());
        Date data2 = TimeUtils.string2Date(resourceFlowInfo2.getOPERTIME());

        if (data1.after(data2)) {
            return -1;
        } else if (data1.before(data2)) {
            return 1;
        } else
            return 0;
    };

    /**
     * Posts to mlfappcenter.do and turns the raw reply string into one EditDetail. A reply with
     * code 1008 and a no-permission message yields an otherwise empty EditDetail with haveRight
     * false. Any other JSON reply is parsed by Gson and marked haveRight true. A reply that is not
     * valid JSON shows a long toast and also yields an empty EditDetail with haveRight false, so
     * subscribers receive a value instead of an error.
     */
    public static Observable<EditDetail> transformData(Map<String, String> map) {
        return HttpUtil.getInstance()
                .postString(portal + "/wcm/mlfappcenter.do", map)
                .flatMap((Function<String, ObservableSource<EditDetail>>) s -> {
                    EditDetail editDetail = new EditDetail();
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // All four checks must hold; for example, code 1008 with some other
                        // message falls through to the Gson branch and is reported as having
                        // rights.
                        if (jsonObject.has("code") && jsonObject.getString("code").equals("1008") && jsonObject.has("message") && jsonObject.getString("message").contains("没有权限")) {
                            editDetail.setHaveRight(false);
                        } else {
                            // The Gson result replaces the empty EditDetail created above, so all
                            // fields come from the reply.
                            editDetail = GsonUtils.getGson().fromJson(s, EditDetail.class);
                            editDetail.setHaveRight(true);
                            return Observable.just(editDetail);
                        }
                    } catch (JSONException e) {
                        TRSToastUtil.showLong("全局搜索查询权限结果解析失败");
                        editDetail.setHaveRight(false);
                    }
                    // Reached only on the two no-right paths, because the success branch returns
                    // early.
                    return Observable.just(editDetail);
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 加载分享资源详情
     */
    public static Observable<EditDetail> loadShareItemDetail(int type, String metaId, String catId, int fromSearch) {
        Map<String, String> map = new HashMap<>();
        // The type selects the share method: 1, 2, 4, 5, 7 and 8 each have their own, 10 and 12
        // share the audio one, and any other type sends no methodname key at all.
        switch (type) {
            case 1:
                map.put("methodname", "getNewsShareDoc");
                break;
            case 2:
                map.put("methodname", "getPicsShareDoc");
                break;
            case 4:
                map.put("methodname", "getLinkShareDoc");
                break;
            case 5:
                map.put("methodname", "getActivityShareDoc");
                break;
            case 7:
                map.put("methodname", "getVideoShareDoc");
                break;
            case 8:
                map.put("methodname", "getLiveShareDoc");
                break;
            case 10:
            case 12:
                map.put("methodname", "getAudioShareDoc");
                break;
            default:
                break;
        }
        map.put("serviceid", "mlf_myrelease");
        map.put("MetaDataId", metaId);
        // catId is sent only when non-empty; null and empty both leave the key out.
        if (!TextUtils.isEmpty(catId)) {
            map.put("catId", catId);
        }
        // fromSearch is sent as decimal text, so 1 goes out as "1".
        map.put("fromsearch", fromSearch + "");
        map.put("data", data);
        return transformData(map);
    }

    /**
     * 加载XHS资源详情
     */
    public static Observable<EditDetail> loadXHSItemDetail(int type, String metaId, int fromSearch) {
        Map<String, String> map = new HashMap<>();
        // Types 2 and 7 both use the picture method, while 1 and every other type fall back to the
        // news method, so methodname is always set here.
        switch (type) {
            case 1:
                map.put("methodname", "getNewsXHSG");
                break;
            case 2:
                map.put("methodname", "getPicXHSG");
                break;
            case 7:
                map.put("methodname", "getPicXHSG");
                break;
            default:
                map.put("methodname", "getNewsXHSG");
                break;
        }
        map.put("serviceid", "mlf_xhsgsource");
        // The metaId argument goes out under XHSGSourceId rather than MetaDataId.
        map.put("XHSGSourceId", metaId);
        map.put("fromsearch", fromSearch + "");
        map.put("data", data);
        return transformData(map);
    }

    /**
     * 加载XJRB资源详情
     */
    public static Observable<EditDetail> loadXJRBItemDetail(String indexName, String guid, int fromSearch) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "jtcpg");
        map.put("modelid", "detailData");
        map.put("typeid", "zyzx");
        // Null guid and index name are replaced with empty strings, so both keys are always
        // present in the request.
        if (guid == null)
            guid = "";
        map.put("guid", guid);
        map.put("fromsearch", fromSearch + "");
        if (indexName == null)
            indexName = "";
        map.put("indexName", indexName);
        map.put("data", data);
        // Posts to appbigdata.do instead of mlfappcenter.do and emits only the first element of
        // the reply's content list. It does not go through transformData, so haveRight is not set
        // here.
        return HttpUtil.getInstance()
                .<ResourceResult<EditDetail>>postData(portal + "/wcm/appbigdata.do", map, new TypeToken<ResourceResult<EditDetail>>() {
                }.getType())
                .flatMap((Function<ResourceResult<EditDetail>, ObservableSource<EditDetail>>) editDetailResourceResult -> Observable.just(editDetailResourceResult.content.get(0)))
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 加载单位内容详情
     */
    public static Observable<EditDetail> loadDeptItemDetail(int type, String metaId, int fromSearch, String chnlDocId) {
        Map<String, String> map = new HashMap<>();
        map.put("data", data);
        // Each known type sets its own method and service. Types 10 and 12 also send chnlDocId,
        // type 8 sends metaId as sourceDocId instead of MetaDataId, and an unknown type sends only
        // data and fromsearch.
        switch (type) {
            case 1:
                map.put("methodname", "getNewsDoc");
                map.put("serviceid", "mlf_myrelease");
                map.put("MetaDataId", metaId);
                break;
            case 10:
            case 12:
                map.put("methodname", "getAudioDoc");
                map.put("serviceid", "mlf_appmetadata");
                map.put("ChnlDocId", chnlDocId);
                map.put("MetaDataId", metaId);
                break;
            case 7:
                map.put("methodname", "getVideoDoc");
                map.put("serviceid", "mlf_myrelease");
                map.put("MetaDataId", metaId);
                break;
            case 8:
                map.put("methodname", "getAPPFusionDoc");
                map.put("serviceid", "mlf_fusioncreate");
                map.put("sourceDocId", metaId);
                break;
            case 2:
                map.put("methodname", "getPicsDoc");
                map.put("serviceid", "mlf_myrelease");
                map.put("MetaDataId", metaId);
                break;
            case 4:
                map.put("methodname", "getLinkDoc");
                map.put("serviceid", "mlf_myrelease");
                map.put("MetaDataId", metaId);
                break;
            default:
                break;
        }
        map.put("fromsearch", fromSearch + "");
        return transformData(map);
    }

    /**
     * 加载订单资源详情
     */
    public static Observable<EditDetail> loadOrderItemDetail(String guid, int fromSearch) {
        // Builds the same detail request as loadXJRBItemDetail but without indexName; guid is put
        // as given, with no null replacement.
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "jtcpg");
        map.put("modelid", "detailData");
        map.put("typeid", "zyzx");
        map.put("guid", guid);
        map.put("fromsearch", fromSearch + "");
        map.put("data", data);
        // Like loadXJRBItemDetail, this emits the first element of the reply's content list and
        // sets no permission flag.
        return HttpUtil.getInstance()
                .<ResourceResult<EditDetail>>postData(portal + "/wcm/appbigdata.do", map, new TypeToken<ResourceResult<EditDetail>>() {
                }.getType())
                .flatMap((Function<ResourceResult<EditDetail>, ObservableSource<EditDetail>>) editDetailResourceResult -> Observable.just(editDetailResourceResult.content.get(0)))
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 加载UGC稿件详情
     */
    public static Observable<UgcResult<List<UgcDetail>>> loadUgcItemDetail(String id, int fromSearch) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_ugc");
        map.put("methodname", "queryArticles");
        map.put("ID", id);
        map.put("Method", "articleInfo");
        map.put("fromsearch", fromSearch + "");
        map.put("data", data);
        // Emits the parsed UgcResult wrapper as is, with no permission handling and no extraction
        // of single items.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<UgcResult<List<UgcDetail>>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询分享资源流转日志
     */
    public static Observable<ResourceOperLogResult<ResourceFlowInfo>> queryShareLog(String metaId) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryOperations");
        map.put("serviceid", "mlf_releasesource");
        map.put("MetaDataId", metaId);
        map.put("data", data);
        // The reply is parsed directly into the log result, so its entries keep the server's
        // order; nothing is merged or sorted.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<ResourceOperLogResult<ResourceFlowInfo>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询UGC稿件流转日志
     */
    public static Observable<ResourceOperLogResult<ResourceFlowInfo>> queryUgcLog(String ugcId) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryFlagList");
        map.put("serviceid", "mlf_ugc");
        map.put("UgcId", ugcId);
        map.put("data", data);
        // The reply is parsed as grouped lists, then flattened into the single OPERS list that
        // callers expect.
        return HttpUtil.getInstance()
                .<ResourceOperXJRBResult<ResourceFlowInfo>>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<ResourceOperXJRBResult<ResourceFlowInfo>>() {
                }.getType())
                .flatMap((Function<ResourceOperXJRBResult<ResourceFlowInfo>, ObservableSource<ResourceOperLogResult<ResourceFlowInfo>>>) resourceOperXJRBResult -> {
                    ResourceOperLogResult<ResourceFlowInfo> result = new ResourceOperLogResult<>();
                    List<ResourceFlowInfo> opers = new ArrayList<>();
                    // Appends the QU, QIAN, JIAN, CHE and CHONG groups in that order, skipping any
                    // that are null or empty; a reply with every group empty yields an empty OPERS
                    // list.
                    if (resourceOperXJRBResult.getQU() != null && resourceOperXJRBResult.getQU().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getQU());
                    }
                    if (resourceOperXJRBResult.getQIAN() != null && resourceOperXJRBResult.getQIAN().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getQIAN());
                    }
                    if (resourceOperXJRBResult.getJIAN() != null && resourceOperXJRBResult.getJIAN().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getJIAN());
                    }
                    if (resourceOperXJRBResult.getCHE() != null && resourceOperXJRBResult.getCHE().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getCHE());
                    }
                    if (resourceOperXJRBResult.getCHONG() != null && resourceOperXJRBResult.getCHONG().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getCHONG());
                    }
                    // Sorting after the merge makes OPERTIME decide the order. For example, a QU
                    // entry at 10:00 and a CHE entry at 11:00 end up with the CHE entry first, and
                    // group order survives only among equal times.
                    Collections.sort(opers, comparator);
                    result.OPERS = opers;
                    return Observable.just(result);
                }).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询XJRB资源流转日志
     */
    public static Observable<ResourceOperLogResult<ResourceFlowInfo>> queryXJRBLog(String guid) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryFlagList");
        map.put("serviceid", "mlf_bigdataexchange");
        map.put("guid", guid);
        map.put("data", data);
        // Sends the same flag-list method as queryUgcLog, but to the big-data exchange service
        // keyed by guid.
        return HttpUtil.getInstance()
                .<ResourceOperXJRBResult<ResourceFlowInfo>>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<ResourceOperXJRBResult<ResourceFlowInfo>>() {
                }.getType())
                .flatMap((Function<ResourceOperXJRBResult<ResourceFlowInfo>, ObservableSource<ResourceOperLogResult<ResourceFlowInfo>>>) resourceOperXJRBResult -> {
                    ResourceOperLogResult<ResourceFlowInfo> result = new ResourceOperLogResult<>();
                    List<ResourceFlowInfo> opers = new ArrayList<>();
                    if (resourceOperXJRBResult.getQU() != null && resourceOperXJRBResult.getQU().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getQU());
                    }
                    if (resourceOperXJRBResult.getQIAN() != null && resourceOperXJRBResult.getQIAN().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getQIAN());
                    }
                    if (resourceOperXJRBResult.getJIAN() != null && resourceOperXJRBResult.getJIAN().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getJIAN());
                    }
                    if (resourceOperXJRBResult.getCHE() != null && resourceOperXJRBResult.getCHE().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getCHE());
                    }
                    if (resourceOperXJRBResult.getCHONG() != null && resourceOperXJRBResult.getCHONG().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getCHONG());
                    }
                    Collections.sort(opers, comparator);
                    result.OPERS = opers;
                    return Observable.just(result);
                }).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询XHS资源流转日志
     */
    public static Observable<ResourceOperLogResult<ResourceFlowInfo>> queryXHSLog(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryFlagListOfXHSG");
        map.put("serviceid", "mlf_xhsgsource");
        map.put("XHSGSourceId", id);
        map.put("data", data);
        // Uses the XHS flag-list method keyed by XHSGSourceId; the merge and sort that follow
        // match queryUgcLog.
        return HttpUtil.getInstance()
                .<ResourceOperXJRBResult<ResourceFlowInfo>>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<ResourceOperXJRBResult<ResourceFlowInfo>>() {
                }.getType())
                .flatMap((Function<ResourceOperXJRBResult<ResourceFlowInfo>, ObservableSource<ResourceOperLogResult<ResourceFlowInfo>>>) resourceOperXJRBResult -> {
                    ResourceOperLogResult<ResourceFlowInfo> result = new ResourceOperLogResult<>();
                    List<ResourceFlowInfo> opers = new ArrayList<>();
                    if (resourceOperXJRBResult.getQU() != null && resourceOperXJRBResult.getQU().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getQU());
                    }
                    if (resourceOperXJRBResult.getQIAN() != null && resourceOperXJRBResult.getQIAN().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getQIAN());
                    }
                    if (resourceOperXJRBResult.getJIAN() != null && resourceOperXJRBResult.getJIAN().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getJIAN());
                    }
                    if (resourceOperXJRBResult.getCHE() != null && resourceOperXJRBResult.getCHE().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getCHE());
                    }
                    if (resourceOperXJRBResult.getCHONG() != null && resourceOperXJRBResult.getCHONG().size() > 0) {
                        opers.addAll(resourceOperXJRBResult.getCHONG());
                    }
                    // Sorts newest first with the shared comparator, as the other grouped log
                    // queries do.
                    Collections.sort(opers, comparator);
                    result.OPERS = opers;
                    return Observable.just(result);
                }).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询订单资源流转日志
     */
    public static Observable<ResourceOperLogResult<ResourceFlowInfo>> queryOrderLog(String guid) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryOperFlagList");
        map.put("serviceid", "mlf_bigdataexchange");
        map.put("guid", guid);
        map.put("data", data);
        // Unlike queryXJRBLog, this uses queryOperFlagList and parses the reply straight into
        // ResourceOperLogResult, so entries are neither merged nor re-sorted here.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<ResourceOperLogResult<ResourceFlowInfo>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 分享资源添加到个人素材
     */
    public static Observable<OperationResult> toAddToPersonal(String metaId) {
        Map<String, String> map = new HashMap<>();
        map.put("typeid", "zyzx");
        map.put("methodname", "batchPersonalMaterialOfTxt");
        // PersonalMaterialId is always sent as "0", and metaId goes out under the plural
        // MetaDataIds key exactly as passed.
        map.put("PersonalMaterialId", "0");
        map.put("serviceid", "mlf_releasesource");
        map.put("MetaDataIds", metaId);
        map.put("channelName", "gxgk");
        map.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<OperationResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 取消分享
     */
    public static Observable<OperationResult> toCancelShare(String metaId, String nodeId) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "deleteReleaseOfMyDoc");
        map.put("serviceid", "mlf_releaseSource");
        // metaId and nodeId go out under the plural keys MetaDataIds and nodeIds exactly as
        // passed.
        map.put("MetaDataIds", metaId);
        map.put("nodeIds", nodeId);
        map.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<OperationResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * UGC稿件添加到个人素材
     */
    public static Observable<OperationResult> toAddToUgcPersonal(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_ugc");
        map.put("methodname", "createCreations");
        map.put("Method", "articleInfo");
        map.put("PersonalMaterialId", "0");
        map.put("typeid", "zyzx");
        // The UGC id goes out under the key Id, while loadUgcItemDetail sends it as ID.
        map.put("Id", id);
        map.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<OperationResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 订单资源添加到个人素材
     */
    public static Observable<OperationResult> toAddToOrderPersonal(String nodeId, String indexName, String guid) {
        Map<String, String> map = new HashMap<>();
        map.put("typeid", "zyzx");
        map.put("methodname", "batchPersonalMaterial");
        map.put("PersonalMaterialId", "0");
        map.put("serviceid", "mlf_bigdataexchange");
        // Compared with toAddToXJRBPersonal, this sends different channel and type names and also
        // sends indexName.
        map.put("channelName", "iwo");
        map.put("typeName", "73");
        map.put("nodeId", nodeId);
        map.put("indexName", indexName);
        map.put("guid", guid);
        map.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<OperationResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * XJRB资源添加到个人素材
     */
    public static Observable<OperationResult> toAddToXJRBPersonal(String nodeId,String guid) {
        Map<String, String> map = new HashMap<>();
        map.put("typeid", "zyzx");
        map.put("methodname", "batchPersonalMaterial");
        map.put("PersonalMaterialId", "0");
        map.put("serviceid", "mlf_bigdataexchange");
        // Fixes the channel and type names for XJRB material; only nodeId and guid vary per call.
        map.put("channelName", "jtcpg");
        map.put("typeName", "jt_lyzh");
        map.put("nodeId", nodeId);
        map.put("guid", guid);
        map.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<OperationResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * XHS资源添加到个人素材
     */
    public static Observable<OperationResult> toAddToXHSPersonal(String id, String nodeId,String channelName) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_xhsgoper");
        map.put("methodname", "creations");
        // The id goes out under XHSGIds, and the channel name is taken from the caller rather than
        // fixed.
        map.put("XHSGIds", id);
        map.put("channelName", channelName);
        map.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<OperationResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 退稿
     */
    public static Observable<OperationResult> toTuiGao(String departDocRelIds, String opinion, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "rejectedDepartDocs");
        map.put("serviceid", "mlf_departoperdoc");
        map.put("DepartdocrelIds", departDocRelIds);
        // opinion is sent only when non-null and non-empty, while userid is always put, even when
        // userId is null.
        if (opinion != null && !TextUtils.isEmpty(opinion)){
            map.put("opinion", opinion);
        }
        map.put("userid", userId);
        map.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<OperationResult>(){
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 传递
     */
    public static Observable<OperationResult> toChuandi(String srcDocId, String departDocRelIds, String targetDocId, String owner) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_departoperdoc");
        map.put("methodname", "transferDepartDocs");
        map.put("DepartdocrelIds", departDocRelIds);
        map.put("SrcDepartmentaldocId", srcDocId);
        map.put("TargetDepartmentaldocId", targetDocId);
        map.put("data", data);
        // owner is added only when non-empty, so a null or empty owner leaves the key out.
        if (!TextUtils.isEmpty(owner)){
            map.put("owner", owner);
        }
        // Parses the reply by OperationResult.class rather than a TypeToken, which gives the same
        // target type because OperationResult is not generic.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询单位稿库负责人
     */
    public static Observable<List<OwnerBean>> queryDeptDocsOwner(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceid", "mlf_departoperdoc");
        map.put("methodname", "quertDeptDocsOwner");
        map.put("DeptmentalDocId", id);
        map.put("data", data);
        // The reply is parsed as a bare JSON list of OwnerBean, not wrapped in a result object.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<OwnerBean>>(){
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
