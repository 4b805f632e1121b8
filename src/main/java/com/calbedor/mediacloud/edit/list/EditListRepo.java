/*
 * Builds the server requests behind the draft list screens: paged draft lists, keyword searches,
 * read-status lookups, marking messages read, and recall or delete operations on drafts. Each
 * public static method fills a string map with service and method names, the inherited data value
 * and its own arguments. It then hands the map, an endpoint under the inherited portal base and a
 * Gson target type to HttpUtil. Every returned Observable is composed with
 * RxTransformUtil.defaultSchedulers(). The methods share no mutable state and need no call order.
 * Several of them join draft IDs into comma-separated strings, and the search methods pass
 * keywords through escapeJson into fixed JSON templates.
 */
package com.calbedor.mediacloud.edit.list;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.DraftType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.entity.SearchResult;
import com.calbedor.mediacloud.edit.operation.result.DraftCanReadResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem;
import com.calbedor.mediacloud.resource.entity.ResourceDeptItem;
import com.calbedor.mediacloud.workbench.entity.DraftReadStatus;
import com.calbedor.mediacloud.workbench.entity.UnReadResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so callers use it without an instance; portal and data come from
 * BaseRepo and are read on every call.
 */
public class EditListRepo extends BaseRepo {
    /**
     * Search template for the modify-doc search: one page of up to 10000 rows, sorted by time,
     * with the escaped keywords placed by the single %s into the entry whose searchField is empty.
     * Its text is identical to the personal template. The received template lists the same fields
     * in another order, and the profile template adds lastTimeType, mediaType and the JSON
     * booleans isHandle and isOnlyMine set to false.
     */
    public static final String EDIT_SEARCH_XIUDING_TEMPLATE = "{\"PAGESIZE\":\"10000\",\"PAGEINDEX\":\"1\",\"searchFields\":[{\"searchField\":\"\",\"keywords\":\"%s\"},{\"searchField\":\"docType\",\"keywords\":\"\"},{\"searchField\":\"timeType\",\"keywords\":\"\"},{\"searchField\":\"docStatus\",\"keywords\":\"\"},{\"searchField\":\"_sort\",\"keywords\":\"time\"}]}";
    // 个人稿件
    public static final String EDIT_SEARCH_PERSONAL_TEMPLATE = "{\"PAGESIZE\":\"10000\",\"PAGEINDEX\":\"1\",\"searchFields\":[{\"searchField\":\"\",\"keywords\":\"%s\"},{\"searchField\":\"docType\",\"keywords\":\"\"},{\"searchField\":\"timeType\",\"keywords\":\"\"},{\"searchField\":\"docStatus\",\"keywords\":\"\"},{\"searchField\":\"_sort\",\"keywords\":\"time\"}]}";
    // 个人收到
    public static final String EDIT_SEARCH_RECEIVED_TEMPLATE = "{\"PAGESIZE\":\"10000\",\"PAGEINDEX\":\"1\",\"searchFields\":[{\"searchField\":\"\",\"keywords\":\"%s\"},{\"searchField\":\"docStatus\",\"keywords\":\"\"},{\"searchField\":\"docType\",\"keywords\":\"\"},{\"searchField\":\"timeType\",\"keywords\":\"\"},{\"searchField\":\"_sort\",\"keywords\":\"time\"}]}";
    // 个人稿档
    public static final String EDIT_SEARCH_PROFILE_TEMPLATE = "{\"PAGESIZE\":\"10000\",\"PAGEINDEX\":\"1\",\"searchFields\":[{\"searchField\":\"\",\"keywords\":\"%s\"},{\"searchField\":\"docType\",\"keywords\":\"\"},{\"searchField\":\"lastTimeType\",\"keywords\":\"\"},{\"searchField\":\"isHandle\",\"keywords\":false},{\"searchField\":\"isOnlyMine\",\"keywords\":false},{\"searchField\":\"_sort\",\"keywords\":\"time\"},{\"searchField\":\"mediaType\",\"keywords\":\"\"}]}";

    /**
     * 查询指定待发稿件阅读状态
     */
    public static Observable<List<DraftReadStatus>> queryAllReadStatusForApp(List<Draft> drafts, int table) {
        HashMap<String, String> params = new HashMap<>(6);
        // socketid is read from the current user info on each call, so it follows whichever user
        // is current at that moment.
        params.put("socketid", UserInfo.getCurrUserInfo().getID());
        params.put("opertype", String.valueOf(table));
        // data is the inherited BaseRepo value and is added to the params in every method of this
        // class.
        params.put("data", data);
        // Appends each METADATAID followed by a comma, in list order. For IDs 12 and 34 the
        // builder ends up holding "12,34,".
        StringBuilder sb = new StringBuilder();
        for (Draft draft : drafts) {
            sb.append(draft.getMETADATAID()).append(",");
        }
        String docIds = sb.toString();
        // Removes the trailing comma. For "12,34," lastIndexOf(",") is 5, so substring(0, 5) gives
        // "12,34". An empty list skips this step and leaves docIds as "".
        if (!TextUtils.isEmpty(docIds) && docIds.length() > 0) {
            int indexLast = docIds.lastIndexOf(",");
            docIds = docIds.substring(0, indexLast);
        }

        // Unlike the recall and delete methods below, docIds is sent even when it is empty.
        params.put("docIds", docIds);
        // The anonymous TypeToken subclass keeps the full generic type
        // UnReadResponse<List<DraftReadStatus>>, so Gson can build the nested list elements.
        Type type = new TypeToken<UnReadResponse<List<DraftReadStatus>>>() {
        }.getType();
        // Unwraps the response and emits only its data field. Unlike readNews, there is no null
        // check, and RxJava 2's Observable.just rejects a null item, so null data ends the stream
        // with an error.
        return HttpUtil.getInstance().<UnReadResponse<List<DraftReadStatus>>>getData(portal + "/message/message/queryByDocIds", params, type)
                .flatMap((Function<UnReadResponse<List<DraftReadStatus>>, Observable<List<DraftReadStatus>>>) listUnReadResponse -> Observable.just(listUnReadResponse.data))
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Overload for ResourceDeptItem lists. table is a String here and is passed through
     * String.valueOf unchanged. The joined IDs go into the URL rather than into the params map.
     */
    public static Observable<List<DraftReadStatus>> queryAllReadStatusForApp(List<ResourceDeptItem> drafts, String table) {
        HashMap<String, String> params = new HashMap<>(6);
        // Adds method and serviceid keys that the List<Draft> overload does not send.
        params.put("method", "queryByDocIds");
        params.put("serviceid", "message");
        params.put("socketid", UserInfo.getCurrUserInfo().getID());
        params.put("opertype", String.valueOf(table));
        params.put("data", data);
        StringBuilder sb = new StringBuilder();
        for (Draft draft : drafts) {
            sb.append(draft.getMETADATAID()).append(",");
        }
        String docIds = sb.toString();
        if (!TextUtils.isEmpty(docIds) && docIds.length() > 0) {
            int indexLast = docIds.lastIndexOf(",");
            docIds = docIds.substring(0, indexLast);
        }

        Type type = new TypeToken<UnReadResponse<List<DraftReadStatus>>>() {
        }.getType();
        // docIds is appended to the URL query string exactly as built, commas included, and is not
        // put into params.
        return HttpUtil.getInstance().<UnReadResponse<List<DraftReadStatus>>>getData(portal + "/message/message/queryByDocIds?docIds=" + docIds, params, type)
                .flatMap((Function<UnReadResponse<List<DraftReadStatus>>, Observable<List<DraftReadStatus>>>) listUnReadResponse -> Observable.just(listUnReadResponse.data))
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Takes an already joined ID string from the caller, so the caller decides the separator and
     * removes any trailing comma.
     */
    public static Observable<List<DraftReadStatus>> readNews(String docids, int table) {
        HashMap<String, String> params = new HashMap<>(6);
        params.put("method", "queryByDocIds");
        params.put("serviceid", "message");
        params.put("socketid", UserInfo.getCurrUserInfo().getID());
        params.put("opertype", String.valueOf(table));
        params.put("data", data);

        Type type = new TypeToken<UnReadResponse<List<DraftReadStatus>>>() {
        }.getType();
        return HttpUtil.getInstance().<UnReadResponse<List<DraftReadStatus>>>getData(portal + "/message/message/queryByDocIds?docIds=" + docids, params, type)
                .flatMap((Function<UnReadResponse<List<DraftReadStatus>>, Observable<List<DraftReadStatus>>>) listUnReadResponse -> {
                    // Replaces null data with an empty list so subscribers get an empty result
                    // instead of an error from Observable.just(null).
                    if (listUnReadResponse.data == null) {
                        return Observable.just(new ArrayList<DraftReadStatus>());
                    }
                    return Observable.just(listUnReadResponse.data);
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:应用中心-MessageController接口-读取未读消息
     */
    public static Observable<UnReadResponse<Object>> changeMessageState(long msgIds, int table) {
        // Marks one message relation as read. modeltype is fixed at "2", and the result is the raw
        // UnReadResponse with untyped data.
        HashMap<String, String> params = new HashMap<>(6);
        params.put("modeltype", "2");
        params.put("socketid", UserInfo.getCurrUserInfo().getID());
        params.put("opertype", String.valueOf(table));
        // With isall set to "false", the request names exactly the single ID in msgsocketrelids.
        params.put("isall", "false");
        // Concatenating the long with "" turns it into decimal text, so 1234L is sent as "1234".
        params.put("msgsocketrelids", msgIds + "");
        params.put("data", data);

        Type type = new TypeToken<UnReadResponse<Object>>() {
        }.getType();
        return HttpUtil.getInstance().getData(portal + "/message/message/readmessages", params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询待修订稿件
     */
    public static Observable<PageData<Draft>> queryToBeReviseRelease(int pageNum, int pageSize) {
        // Paged request: CurrPage and PageSize are sent as decimal strings, and the server's page
        // numbering is used as given.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "queryNewMediaModifyDocsByUser");
        params.put("serviceid", "mlf_modifydoc");
        params.put("CurrPage", Integer.toString(pageNum));
        params.put("PageSize", Integer.toString(pageSize));
        // Fixed flag sent on both modify-doc list queries.
        params.put("isLoadAllMediaType", "1");
        params.put("data", data);
        Type type = new TypeToken<PageData<Draft>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do",
                params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询已修订稿件
     */
    public static Observable<PageData<Draft>> queryRevisedRelease(int pageNum, int pageSize) {
        // Same parameters and endpoint as queryToBeReviseRelease; only methodname differs.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "queryNewMediaModifyFinishDocsByUser");
        params.put("serviceid", "mlf_modifydoc");
        params.put("CurrPage", Integer.toString(pageNum));
        params.put("PageSize", Integer.toString(pageSize));
        params.put("isLoadAllMediaType", "1");
        params.put("data", data);
        Type type = new TypeToken<PageData<Draft>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do",
                params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询个人工作台-个人稿件-列表
     */
    public static Observable<PageData<Draft>> queryPersonalRelease(int pageNum, int pageSize, int docType) {
        // Page of the user's own drafts. DocType is sent only for a specific type, so the server
        // query has no type filter when the key is absent.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "queryPersonalRelease");
        params.put("serviceid", "mlf_releasesource");
        params.put("CurrPage", Integer.toString(pageNum));
        params.put("PageSize", Integer.toString(pageSize));
        params.put("data", data);
        // -1000 时不按稿件类型过滤
        if (docType != DraftType.ALL) params.put("DocType", String.valueOf(docType));
        Type type = new TypeToken<PageData<Draft>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do",
                params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询个人工作台-个人收到-列表
     */
    public static Observable<PageData<Draft>> queryReceivedRelease(int pageNum, int pageSize, int docType) {
        // Same shape as queryPersonalRelease; only methodname differs.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "queryReceivedRelease");
        params.put("serviceid", "mlf_releasesource");
        params.put("CurrPage", Integer.toString(pageNum));
        params.put("PageSize", Integer.toString(pageSize));
        params.put("data", data);
        // -1000 时不按稿件类型过滤
        if (docType != DraftType.ALL) params.put("DocType", String.valueOf(docType));
        Type type = new TypeToken<PageData<Draft>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do",
                params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询选题列表
     */
    public static Observable<PageData<Draft>> queryReleasePlanList(int pageNum, int pageSize, Map<String, String> params) {
        // Writes into the caller's map, so its CurrPage, PageSize, methodname, serviceid and data
        // keys are overwritten and the map stays changed after the call. A null map throws
        // NullPointerException here.
        params.put("methodname", "queryReleasePlan");
        params.put("serviceid", "mlf_releaseplan");
        params.put("CurrPage", Integer.toString(pageNum));
        params.put("PageSize", Integer.toString(pageSize));
        params.put("data", data);
        // Gson parses the body as PageData<ReleasePlanItem> while the declared return type is
        // PageData<Draft>.
        Type type = new TypeToken<PageData<ReleasePlanItem>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询个人工作台-个人稿档-列表
     */
    public static Observable<PageData<Draft>> queryProfiles(int pageNum, int pageSize, int docType, boolean isOnlyMine, boolean isHandle) {
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "queryDocRecords");
        params.put("serviceid", "mlf_releasesource");
        params.put("CurrPage", Integer.toString(pageNum));
        params.put("PageSize", Integer.toString(pageSize));
        params.put("data", data);
        // -1000 时不按稿件类型过滤
        if (docType != DraftType.ALL) params.put("DocType", String.valueOf(docType));
        // Each flag is sent as "true" only when it is set; false leaves the key out instead of
        // sending "false".
        if (isOnlyMine) params.put("isOnlyMine", "true");
        if (isHandle) params.put("isHandle", "true");
        Type type = new TypeToken<PageData<Draft>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do",
                params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 获取投稿状态
     *
     * @param metaDataIds 整型 或 多个用 ,号隔开，必要参数
     */
    public static Observable<Map<String, Draft.MediaSubmitFlag[]>> queryMediaRelateAndSubmitStatus(String metaDataIds) {
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "queryMediaRelateAndSubmitStatus");
        params.put("serviceid", "mlf_fusionCreate");
        params.put("data", data);
        // Sent as given, so the caller supplies one ID or several separated by commas.
        params.put("MetaDataIds", metaDataIds);
        Type type = new TypeToken<Map<String, Draft.MediaSubmitFlag[]>>() {
        }.getType();
        // The result map's keys and the MediaSubmitFlag arrays are whatever Gson reads from the
        // JSON object.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:应用中心-追回删除
     */
    public static Observable<OperationResult> zhuiHuiForDept(String deptId, List<Draft> drafts) {
        // Recalls department drafts by joining each draft's DEPARTDOCRELID, not its METADATAID,
        // under the department doc ID deptId.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "recentDeptDoc");
        params.put("serviceid", "mlf_departoperdoc");
        params.put("DeptmentalDocId", deptId);
        params.put("data", data);
        StringBuilder sb = new StringBuilder();
        for (Draft draft : drafts) {
            sb.append(draft.getDEPARTDOCRELID()).append(",");
        }
        String DepartdocrelIds = sb.toString();
        // DepartdocrelIds is put only after a non-empty join. An empty drafts list sends the
        // request without that key.
        if (!TextUtils.isEmpty(DepartdocrelIds) && DepartdocrelIds.length() > 0) {
            int indexLast = DepartdocrelIds.lastIndexOf(",");
            DepartdocrelIds = DepartdocrelIds.substring(0, indexLast);
            params.put("DepartdocrelIds", DepartdocrelIds);
        }

        // The body is parsed straight into OperationResult, with no TypeToken, because the type
        // has no generic parameters.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询部门镜像已追回稿件
     */
    public static Observable<List<Draft>> queryRecentDeptDoc(String deptId) {
        // Lists recalled drafts for one department; the response is a bare JSON array of Draft.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "queryRecentDeptDoc");
        params.put("serviceid", "mlf_departoperdoc");
        params.put("DeptmentalDocId", deptId);
        params.put("data", data);

        Type type = new TypeToken<List<Draft>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询私人镜像中已转发的稿件
     */
    public static Observable<List<Draft>> queryRecentTransferedDoc() {
        // Same methodname as queryRecentDeptTransferedDoc; the serviceid selects the personal
        // store instead of the department one.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "queryRecentTransferedDoc");
        params.put("serviceid", "mlf_myrelease");
        params.put("data", data);

        Type type = new TypeToken<List<Draft>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询部门镜像已转发稿件
     */
    public static Observable<List<Draft>> queryRecentDeptTransferedDoc() {
        HashMap<String, String> params = new HashMap<>(6);
        params.put("methodname", "queryRecentTransferedDoc");
        params.put("serviceid", "mlf_departoperdoc");
        params.put("data", data);

        Type type = new TypeToken<List<Draft>>() {
        }.getType();
        // Goes through HttpUtil.getData rather than postData, unlike queryRecentTransferedDoc.
        return HttpUtil.getInstance().getData(portal + "/wcm/mlfappcenter.do", params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:应用中心-已转发稿件-删除-传入多个MetaDataId数组
     */
    public static Observable<OperationResult> personalPersonalGetRecentTransferedDoc(List<Draft> drafts) {
        // Joins METADATAID values, while the department variant below joins DEPARTDOCRELID.
        // MetaDataIds is left out when the list is empty.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "personalGetRecentTransferedDoc");
        params.put("serviceid", "mlf_myrelease");
        params.put("data", data);
        StringBuilder sb = new StringBuilder();
        for (Draft draft : drafts) {
            sb.append(draft.getMETADATAID()).append(",");
        }
        String metaDataIds = sb.toString();
        if (!TextUtils.isEmpty(metaDataIds) && metaDataIds.length() > 0) {
            int indexLast = metaDataIds.lastIndexOf(",");
            metaDataIds = metaDataIds.substring(0, indexLast);
            params.put("MetaDataIds", metaDataIds);
        }

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:应用中心-已转发稿件-删除-传入多个departdocrelId
     */
    public static Observable<OperationResult> personalDeptGetRecentTransferedDoc(List<Draft> drafts) {
        // Department-side counterpart of personalPersonalGetRecentTransferedDoc, keyed by
        // DEPARTDOCRELID.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "pGetRecentTransferedDoc");
        params.put("serviceid", "mlf_departoperdoc");
        params.put("data", data);
        StringBuilder sb = new StringBuilder();
        for (Draft draft : drafts) {
            sb.append(draft.getDEPARTDOCRELID()).append(",");
        }
        String DepartdocrelIds = sb.toString();
        if (!TextUtils.isEmpty(DepartdocrelIds) && DepartdocrelIds.length() > 0) {
            int indexLast = DepartdocrelIds.lastIndexOf(",");
            DepartdocrelIds = DepartdocrelIds.substring(0, indexLast);
            params.put("DepartdocrelIds", DepartdocrelIds);
        }

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:应用中心-个人中心-我收到的稿件-删除（内部）-传入多个MetaDataId和chnldocId
     */
    public static Observable<OperationResult> receivedPersonalGetRecentTransferedDoc(List<Draft> drafts) {
        // Sends two parallel lists built from the same draft order, so position i in MetaDataIds
        // and position i in ChnldocIds belong to the same draft.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "receivedGetRecentTransferedDoc");
        params.put("serviceid", "mlf_myrelease");
        params.put("data", data);
        StringBuilder sb = new StringBuilder();
        for (Draft draft : drafts) {
            sb.append(draft.getMETADATAID()).append(",");
        }
        String MetaDataIds = sb.toString();
        if (!TextUtils.isEmpty(MetaDataIds)) {
            params.put("MetaDataIds", MetaDataIds.substring(0, MetaDataIds.lastIndexOf(",")));  // 去掉结尾的逗号
        }
        // Second pass over the drafts for CHNLDOCID. For drafts (12, 7) and (34, 9) it sends
        // MetaDataIds "12,34" and ChnldocIds "7,9".
        StringBuilder sb2 = new StringBuilder();
        for (Draft draft : drafts) {
            sb2.append(draft.getCHNLDOCID()).append(",");
        }
        String ChnldocIds = sb2.toString();
        if (!TextUtils.isEmpty(ChnldocIds)) {
            params.put("ChnldocIds", ChnldocIds.substring(0, ChnldocIds.lastIndexOf(",")));
        }

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:应用中心-个人中心-我收到的稿件-删除（内部）-传入多个departdocrelId
     */
    public static Observable<OperationResult> receivedDeptGetRecentTransferedDoc(List<Draft> drafts) {
        // Department-side counterpart of receivedPersonalGetRecentTransferedDoc, keyed by
        // DEPARTDOCRELID.
        Map<String, String> params = new HashMap<>(6);
        params.put("methodname", "rGetRecentTransferedDoc");
        params.put("serviceid", "mlf_departoperdoc");
        params.put("data", data);
        StringBuilder sb = new StringBuilder();
        for (Draft draft : drafts) {
            sb.append(draft.getDEPARTDOCRELID()).append(",");
        }
        String DepartdocrelIds = sb.toString();
        if (!TextUtils.isEmpty(DepartdocrelIds) && DepartdocrelIds.length() > 0) {
            int indexLast = DepartdocrelIds.lastIndexOf(",");
            DepartdocrelIds = DepartdocrelIds.substring(0, indexLast);
            params.put("DepartdocrelIds", DepartdocrelIds);
        }

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, OperationResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 批量查询图集下缩略图
     */
    public static Observable<List<DraftImg>> queryAllImgLogoForApp(List<Draft> drafts) {
        // Batch thumbnail lookup. It joins METADATAID values and sends MetadataIds, with that
        // exact casing, only when the list is non-empty.
        Map<String, String> params = new HashMap<>(6);
        params.put("serviceid", "mlf_myrelease");
        params.put("methodname", "queryAllImgLogoForApp");
        params.put("data", data);
        StringBuilder sb = new StringBuilder();
        for (Draft draft : drafts) {
            sb.append(draft.getMETADATAID()).append(",");
        }
        String MetadataIds = sb.toString();
        if (!TextUtils.isEmpty(MetadataIds) && MetadataIds.length() > 0) {
            int indexLast = MetadataIds.lastIndexOf(",");
            MetadataIds = MetadataIds.substring(0, indexLast);
            params.put("MetadataIds", MetadataIds);
        }

        Type type = new TypeToken<List<DraftImg>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 批量查询图集下缩略图
     */
    public static Observable<List<DraftImg>> queryAllImgLogoForApp(String metaDataIdsString) {
        // Overload taking an already joined ID string. It is sent unchanged, even when null or
        // empty.
        Map<String, String> params = new HashMap<>(6);
        params.put("serviceid", "mlf_myrelease");
        params.put("methodname", "queryAllImgLogoForApp");
        params.put("data", data);
        params.put("MetadataIds", metaDataIdsString);

        Type type = new TypeToken<List<DraftImg>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, type)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询待修订 或者 已修订稿件
     */
    public static Observable<SearchResult> queryForXiudingDoc(String keywords, String paperModifyType) {
        Map<String, String> params = new HashMap<>(6);
        params.put("serviceid", "mlf_hybasesearch");
        params.put("methodname", "queryForNewMediaDoc");
        params.put("mediaType", "-4");
        // paperModifyType is passed through from the caller and picks between the two modify-doc
        // result sets on the server.
        params.put("paperModifyType", paperModifyType);
        params.put("data", data);

        // The keywords text is escaped for a JSON string and placed into the JSON through
        // String.format. A null keywords becomes the text "null".
        params.put("searchParams", String.format(EDIT_SEARCH_XIUDING_TEMPLATE, escapeJson(keywords)));

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, SearchResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:应用中心-搜索个人稿件
     */
    public static Observable<SearchResult> queryForIwoPersonalDoc(String keywords) {
        // Keyword search over personal drafts using the personal template.
        Map<String, String> params = new HashMap<>(6);
        params.put("serviceid", "mlf_hybasesearch");
        params.put("methodname", "queryForIwoPersonalDoc");
        params.put("data", data);

        params.put("searchParams", String.format(EDIT_SEARCH_PERSONAL_TEMPLATE, escapeJson(keywords)));

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, SearchResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:应用中心-搜索个人收到
     */
    public static Observable<SearchResult> queryForIwoReceivedDoc(String keywords) {
        // Keyword search over received drafts using the received template.
        Map<String, String> params = new HashMap<>(6);
        params.put("serviceid", "mlf_hybasesearch");
        params.put("methodname", "queryForIwoReceivedDoc");
        params.put("data", data);

        params.put("searchParams", String.format(EDIT_SEARCH_RECEIVED_TEMPLATE, escapeJson(keywords)));

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, SearchResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:应用中心-搜索个人稿档
     */
    public static Observable<SearchResult> queryForIwoRecordDoc(String keywords) {
        // Keyword search over the draft records using the profile template, whose isHandle and
        // isOnlyMine fields are fixed to false.
        Map<String, String> params = new HashMap<>(6);
        params.put("serviceid", "mlf_hybasesearch");
        params.put("methodname", "queryForIwoRecordDoc");
        params.put("data", data);

        params.put("searchParams", String.format(EDIT_SEARCH_PROFILE_TEMPLATE, escapeJson(keywords)));

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, SearchResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * API:转载公共资源库 时检查该新闻是否已追回
     */
    public static Observable<DraftCanReadResult> checkIfNewsBacked(String docId, String docType) {
        // Checks the status of one document by DocId and DocType before reuse; the answer is
        // parsed into DraftCanReadResult.
        HashMap<String, String> params = new HashMap<>(6);
        params.put("serviceid", "mlf_departoperdoc");
        params.put("methodname", "queryDocStatus");
        params.put("DocId", docId);
        params.put("DocType", docType);
        params.put("data", data);

        // Like queryRecentDeptTransferedDoc, this uses getData rather than postData.
        return HttpUtil.getInstance().getData(portal + "/wcm/mlfappcenter.do", params, DraftCanReadResult.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Escapes text so it can sit inside a JSON string literal in the search templates.
     */
    private static String escapeJson(String s) {
        // Returns null for null input, and String.format then writes the text "null" into the
        // template.
        if (s == null) return null;
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        // The result is used only as a String.format argument, so any % in the keywords is never
        // read as a format directive.
        return out.toString();
    }
}
