/*
 * Static request builders for the resource list screens, built on the inherited portal address and
 * data value from BaseRepo. Each method fills its own fresh string map with a serviceid plus a
 * methodname or modelid and that data value. It posts the map through the HttpUtil singleton to
 * /wcm/appbigdata.do or /wcm/mlfappcenter.do and parses the reply into the type given by a Gson
 * TypeToken or class. Every method except the two count queries applies
 * RxTransformUtil.defaultSchedulers(). History and department results get a map step that flags
 * each item before it reaches the caller, and free-text search words pass through escapeJson
 * before being placed in JSON templates.
 */
package com.calbedor.mediacloud.resource.list.base;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.resource.entity.ResourceDeptItem;
import com.calbedor.mediacloud.resource.entity.ResourceOper;
import com.calbedor.mediacloud.resource.entity.ResourceOrderItem;
import com.calbedor.mediacloud.resource.entity.ResourceResult;
import com.calbedor.mediacloud.resource.entity.ResourceShareItem;
import com.calbedor.mediacloud.resource.entity.ResourceUgcItem;
import com.calbedor.mediacloud.resource.entity.ResourceXHSItem;
import com.calbedor.mediacloud.resource.entity.ResourceXJRBItem;
import com.calbedor.mediacloud.resource.entity.UgcResult;
import com.calbedor.mediacloud.resource.product.EconomicPageBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Has no instance state: each method is static, builds its request from its arguments and the
 * inherited portal and data values, and returns a cold Observable, so nothing is sent until it is
 * subscribed.
 */
public class ResourceListRepo extends BaseRepo {

    /**
     * Search template with two %s slots, page index first and keyword second. Page size is fixed
     * at 20 and a second search field sorts by time. The keyword slot sits inside JSON quotes, so
     * callers must fill it with an escapeJson result.
     */
    private final static String HISTORY_SEARCH_TEMP =
            "{\n" +
                    "\t\"PAGESIZE\": \"20\",\n" +
                    "\t\"PAGEINDEX\": \"%s\",\n" +
                    "\t\"searchFields\": [{\n" +
                    "\t\t\"searchField\": \"\",\n" +
                    "\t\t\"keywords\": \"%s\"\n" +
                    "\t}, {\n" +
                    "\t\t\"searchField\": \"_sort\",\n" +
                    "\t\t\"keywords\": \"time\"\n" +
                    "\t}]\n" +
                    "}";
    /**
     * One-line search template with three %s slots, in order: page index, keyword and newsType.
     * docType and timeType go out empty, and results are sorted by time with page size fixed at
     * 20.
     */
    public static final String RESOURCE_SHARE_SEARCH_PARAMS = "{\"PAGESIZE\":\"20\",\"PAGEINDEX\":\"%s\",\"searchFields\":[{\"searchField\":\"\",\"keywords\":\"%s\"},{\"searchField\":\"newsType\",\"keywords\":\"%s\"},{\"searchField\":\"docType\",\"keywords\":\"\"},{\"searchField\":\"timeType\",\"keywords\":\"\"},{\"searchField\":\"_sort\",\"keywords\":\"time\"}]}";
    /**
     * Template with a single %s slot, the keyword_spilt value. All other fields are fixed. Any
     * text put in the slot lands inside JSON quotes, so it needs the same escaping as the other
     * templates.
     */
    public final static String RESOURCE_ORDER_SEARCH_PARAMS =
            "{\n" +
                    "    \"search_relation\": \"0\",\n" +
                    "    \"search_type\": \"document\",\n" +
                    "    \"search_range\": \"title\",\n" +
                    "    \"content_attribute\": [\n" +
                    "        {\n" +
                    "            \"original\": \"0\",\n" +
                    "            \"headline\": \"0\",\n" +
                    "            \"hot\": \"0\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"source_range\": [\n" +
                    "        {\n" +
                    "            \"channelname\": \"all\",\n" +
                    "            \"sourcename\": \"all\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"contains\": [\n" +
                    "        {\n" +
                    "            \"picture\": \"1\",\n" +
                    "            \"meidia\": \"1\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"txs_rannge\": \"0;*\",\n" +
                    "    \"keyword_spilt\": \"%s\",\n" +
                    "    \"showMedia\": 0}";

    /**
     * 加载经济产品列表
     */
    public static Observable<ResourceResult<EconomicPageBean>> loadEconomicProductList(String dataUser, int pageSize, int pageNum,
                                                                                       String times, String startTime, String endTime) {
        // No headers are set, but the postData overload that takes a header map is still used, so
        // an empty map is passed.
        Map<String, String> headerParams = new HashMap<>();

        Map<String, String> params = new HashMap<>();

        // These fixed keys select the service on the appbigdata endpoint. Page size and number are
        // sent as decimal strings, for example 20 and 1 become "20" and "1".
        params.put("typeId", "zyzx");
        params.put("modelid", "getBmList");
        params.put("serviceid", "epaper");
        params.put("dataUser", dataUser);
        params.put("pageSize", pageSize + "");
        params.put("pageNum", pageNum + "");

        // Filter values are gathered in a separate map and sent as one JSON string under the
        // keyword parameter, not as separate form fields.
        Map<String, String> keyword = new HashMap<>();
        // An empty or null times leaves keywords out entirely, rather than sending an empty value.
        if (!TextUtils.isEmpty(times)) {
            keyword.put("keywords", times);
        }
        // An empty startTime or endTime sends time as "" so the key is still present. Otherwise
        // both ends are joined with a comma, e.g. S and E give "S,E".
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            keyword.put("time", "");
        } else {
            keyword.put("time", startTime + "," + endTime);
        }
        // JSONObject turns the map into text such as {"keywords":"K","time":"S,E"}. The key order
        // follows the HashMap and is not fixed.
        params.put("keyword", new JSONObject(keyword).toString());

        // The inherited data value is attached to every request built in this class.
        params.put("data", data);
        // The reply body is parsed into ResourceResult of EconomicPageBean using the generic type
        // captured by the anonymous TypeToken subclass.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/appbigdata.do", headerParams,
                        params, new TypeToken<ResourceResult<EconomicPageBean>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 加载产品列表
     */
    public static Observable<ResourceResult<ResourceXJRBItem>> loadProductList(String fCode, int pageSize, int pageNum,
                                                                               String media_id, String keywords,
                                                                               String menuscriptType,
                                                                               String startTime, String endTime,
                                                                               String area,String zyzx_field) {
        Map<String, String> headerParams = new HashMap<>();

        Map<String, String> params = new HashMap<>();
        params.put("typeid", "zyzx");
        params.put("modelid", "findFromNavigation");
        params.put("serviceid", "jtcpg");
        params.put("fcode", fCode);
        params.put("pageSize", pageSize + "");
        params.put("pageNum", pageNum + "");
        // media_id is optional here and left out when empty, unlike loadXJRBList, which always
        // sends it.
        if (!TextUtils.isEmpty(media_id)) {
            params.put("media_id", media_id);
        }

        Map<String, String> keyword = new HashMap<>();
        // searchType "0" is only sent together with a non-empty keywords value.
        if (!TextUtils.isEmpty(keywords)) {
            keyword.put("keywords", keywords);
            keyword.put("searchType", "0");
        }
        // Same time rule as loadEconomicProductList: an empty startTime or endTime gives "",
        // otherwise "start,end".
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            keyword.put("time", "");
        } else {
            keyword.put("time", startTime + "," + endTime);
        }
        // area and zyzx_field are each added only when non-empty. Note that the second is sent
        // under the key zyzxfield, without the underscore.
        if(!TextUtils.isEmpty(area)){
            keyword.put("area",area); //区域
        }
        if(!TextUtils.isEmpty(zyzx_field)){
            keyword.put("zyzxfield",zyzx_field); //字段
        }
        // menuscriptType is put without any emptiness check, so whatever the caller passes goes
        // into the JSON.
        keyword.put("menuscriptType", menuscriptType);
        params.put("keyword", new JSONObject(keyword).toString());

        params.put("data", data);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/appbigdata.do", headerParams,
                        params, new TypeToken<ResourceResult<ResourceXJRBItem>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 日报数据
     */
    public static Observable<ResourceResult<ResourceXJRBItem>> loadXJRBList(String fCode, String id, int pageSize,
                                                                            int pageNum, String media_id,
                                                                            String keywords, String docType,
                                                                            String startTime, String endTime) {
        Map<String, String> headerParams = new HashMap<>();
        // This request, and loadOrderList, declare a form-encoded UTF-8 Content-Type header.
        // loadEconomicProductList and loadProductList pass an empty header map instead.
        headerParams.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");

        Map<String, String> params = new HashMap<>();
        params.put("typeid", "zyzx");
        params.put("modelid", "findFromNavigation");
        params.put("serviceid", "jtcpg");
        params.put("fcode", fCode);
        // The id argument is sent as tenantId. media_id is sent unconditionally, even when empty.
        params.put("tenantId", id);
        params.put("pageSize", pageSize + "");
        params.put("pageNum", pageNum + "");
        params.put("media_id", media_id);

        Map<String, String> keyword = new HashMap<>();
        if (!TextUtils.isEmpty(keywords)) {
            keyword.put("keywords", keywords);
            keyword.put("searchType", "0");
        }
        // Builds time the same way as the two methods above: "" when either end is empty,
        // otherwise "start,end".
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            keyword.put("time", "");
        } else {
            keyword.put("time", startTime + "," + endTime);
        }
        // docType is added without a check, in the same way menuscriptType is in loadProductList.
        keyword.put("docType", docType);
        params.put("keyword", new JSONObject(keyword).toString());

        params.put("data", data);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/appbigdata.do", headerParams,
                        params, new TypeToken<ResourceResult<ResourceXJRBItem>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 获取大数据id
     */
    public static Observable<String> loadUserID() {
        // Has no paging or filters. Only the service, the method name and the data value are sent.
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_tenant");
        params.put("methodName", "getGongGaoTenantId");
        params.put("data", data);
        // postString hands back the raw reply body as a String, so any parsing is left to the
        // subscriber.
        return HttpUtil.getInstance()
                .postString(portal + "/wcm/mlfappcenter.do", params)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 共享库数据
     */
    public static Observable<PageData<ResourceShareItem>> loadShareList(boolean isChoosedAll,
                                                                        String categoryId,
                                                                        String isUnit,
                                                                        int pageNum,
                                                                        int pageSize,
                                                                        String mediaType,
                                                                        String startTime,
                                                                        String endTime,
                                                                        String origin,
                                                                        String drafts,
                                                                        String isSingle,
                                                                        String products) {
        Map<String, String> params = new HashMap<>();
        // isChoosedAll only switches the server method name. The category and all other parameters
        // are sent the same way in both cases.
        if (isChoosedAll) {
            params.put("methodname", "queryShareDocsForCloudOfFirst");
        } else {
            params.put("methodname", "queryShareDocsForCloud");
        }
        params.put("serviceid", "mlf_releaseSource");
        params.put("MetaCategoryId", categoryId);
        params.put("IsUnit", isUnit);
        params.put("CurrPage", pageNum + "");
        params.put("PageSize", pageSize + "");
        // DocType is checked only for null, so an empty mediaType is still sent as DocType "". The
        // fields below are dropped when empty.
        if (mediaType != null) {
            params.put("DocType", mediaType);
        }
        // The share time bounds are put as given, with no check, unlike the optional fields that
        // follow.
        params.put("ShareTimeStart", startTime);
        params.put("ShareTimeEnd", endTime);
        if (!TextUtils.isEmpty(origin)) {
            params.put("DocShareMedia", origin);
        }
        if (!TextUtils.isEmpty(drafts)) {
            params.put("takeDraftStatus", drafts);
        }
        if (!TextUtils.isEmpty(isSingle)) {
            params.put("singStatus", isSingle);
        }
        if (!TextUtils.isEmpty(products)) {
            params.put("products", products);
        }
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<PageData<ResourceShareItem>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 共享库 获取二级列表
     */
    public static Observable<JsonElement> loadShareChildList(String resourceForSearch,
                                                             String id,
                                                             String mediaType,
                                                             String startTime,
                                                             String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryShareDocsDataCount");
        params.put("serviceid", "mlf_releaseSource");
        params.put("MetaCategoryId", resourceForSearch);
        params.put("IsUnit", id);
        // Uses the same null-only rule for DocType as loadShareList, so the count and the list
        // filter the same way.
        if (mediaType != null) {
            params.put("DocType", mediaType);
        }
        params.put("ShareTimeStart", startTime);
        params.put("ShareTimeEnd", endTime);
        params.put("data", data);
        // Applies only subscribeOn(Schedulers.io()) instead of defaultSchedulers. Emissions arrive
        // on the IO worker unless the subscriber adds its own observeOn. The body is returned as
        // an unparsed JsonElement.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        JsonElement.class)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 共享库 获取组合标志
     *
     */
    public static Observable<List<ResourceOper>> queryAllOperForShareList(String resourceForSearch,
                                                                          String name,
                                                                          List<Draft> ids) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_releasesource");
        params.put("methodname", "queryFlag");
        params.put("channelName", "gxgk");
        params.put("nodeId", resourceForSearch);
        params.put("nodename", name);
        params.put("data", data);
        // Joins the operation id of each Draft with trailing commas. For ids whose getOperID
        // values are A, B and C, the builder holds "A,B,C,". ids must not be null, since the
        // for-each would throw.
        StringBuilder builder = new StringBuilder();
        for (Draft id : ids) {
            builder.append(id.getOperID());
            builder.append(",");

        }
        String s = builder.toString();
        // Cutting at the last comma turns "A,B,C," into "A,B,C". An empty list gives an empty
        // string, so MetaDataIds is left out rather than sent empty.
        if (!TextUtils.isEmpty(s) && s.length() > 0)
            params.put("MetaDataIds", s.substring(0, s.lastIndexOf(",")));
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<List<ResourceOper>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 群工作
     */
    public static Observable<UgcResult<ResourceResult<ResourceUgcItem>>> loadUgcList(boolean isChoosedAll,
                                                                                     String categoryId,
                                                                                     int pageNum,
                                                                                     int pageSize,
                                                                                     String startTime,
                                                                                     String endTime,
                                                                                     String keyWord,
                                                                                     String mediaType) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_ugc");
        params.put("methodname", "queryArticles");
        params.put("Method", "queryArticles");
        // The same categoryId goes under FirstClassId when isChoosedAll is set, and under
        // MetaCategoryId otherwise. Only one of the two keys is ever sent.
        if (isChoosedAll) {
            params.put("FirstClassId", categoryId);
        } else {
            params.put("MetaCategoryId", categoryId);
        }
        // ContainPage is fixed at "1" here. The time bounds and DocShareMedia are sent as given,
        // and only SearchWord is dropped when empty.
        params.put("ContainPage", "1");
        params.put("CurrPage", pageNum + "");
        params.put("PageSize", pageSize + "");
        params.put("start", startTime);
        params.put("End", endTime);
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("SearchWord", keyWord);
        }
        params.put("DocShareMedia", mediaType);
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<UgcResult<ResourceResult<ResourceUgcItem>>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 群工作 获取组合标志
     *
     */
    public static Observable<List<ResourceOper>> queryAllOperForUgcList(List<Draft> ids) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_ugc");
        params.put("methodname", "queryFlag");
        params.put("data", data);
        // Uses the same comma join as queryAllOperForShareList. Here the joined ids go under
        // UgcIds, with only serviceid, methodname and data alongside.
        StringBuilder builder = new StringBuilder();
        for (Draft id : ids) {
            builder.append(id.getOperID());
            builder.append(",");

        }
        String s = builder.toString();
        // An empty ids list leaves UgcIds out. A non-empty one, such as ids 1 and 2, gives "1,2".
        if (!TextUtils.isEmpty(s) && s.length() > 0)
            params.put("UgcIds", s.substring(0, s.lastIndexOf(",")));
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<List<ResourceOper>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 群工作列表 获取二级列表
     */
    public static Observable<JsonElement> loadUgcChildList(boolean isChoosedAll,
                                                           String categoryId,
                                                           String startTime,
                                                           String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryArticleCount");
        params.put("method", "queryArticleCount");
        params.put("serviceid", "mlf_ugc");
        params.put("data", data);
        // Picks FirstClassId or MetaCategoryId in the same way as loadUgcList, so the count
        // matches the list it accompanies.
        if (isChoosedAll) {
            params.put("FirstClassId", categoryId);
        } else {
            params.put("MetaCategoryId", categoryId);
        }
        // The bounds go under Start and end, the keys this count call uses. loadUgcList sends
        // start and End, so keep each method's keys as they are.
        params.put("Start", startTime);
        params.put("end", endTime);
        // Like loadShareChildList, this only subscribes on the IO scheduler and returns a raw
        // JsonElement.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        JsonElement.class)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 宣传数据列表 查询取的所有组合标志
     */
    public static Observable<List<ResourceOper>> queryAllOperForXHSList(List<Draft> ids) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_xhsgsource");
        params.put("methodname", "queryFlagOfXHSG");
        params.put("data", data);
        // Joins the operation ids with commas in the same way as the other queryAllOper methods.
        // The key here is XHSGSourceIds.
        StringBuilder builder = new StringBuilder();
        for (Draft id : ids) {
            builder.append(id.getOperID());
            builder.append(",");

        }
        String s = builder.toString();
        // Trims the final comma, for example "7,8," becomes "7,8". An empty list sends no
        // XHSGSourceIds at all.
        if (!TextUtils.isEmpty(s) && s.length() > 0)
            params.put("XHSGSourceIds", s.substring(0, s.lastIndexOf(",")));
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<List<ResourceOper>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 共享库订阅 查询取的所有组合标志
     *
     */
    public static Observable<List<ResourceOper>> queryAllOperForOrderList(List<Draft> ids) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_bigdataexchange");
        params.put("methodname", "queryFlag");
        params.put("data", data);
        // Builds the comma-joined id list that is sent as guids. The same serviceid and methodname
        // are used by queryAllOperForXJRBList.
        StringBuilder builder = new StringBuilder();
        for (Draft id : ids) {
            builder.append(id.getOperID());
            builder.append(",");

        }
        String s = builder.toString();
        // An empty list omits guids. A single id X gives "X".
        if (!TextUtils.isEmpty(s) && s.length() > 0)
            params.put("guids", s.substring(0, s.lastIndexOf(",")));
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<List<ResourceOper>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 日报 查询取的所有组合标志
     *
     * @param nodeId   栏目ID
     * @param typeName
     * @param guids    所有id
     */
    public static Observable<List<ResourceOper>> queryAllOperForXJRBList(String nodeId, String typeName,
                                                                         String guids) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_bigdataexchange");
        params.put("methodname", "queryFlag");
        // Unlike the other queryAllOper methods, guids arrives already joined as a string and is
        // put as given. The channel is fixed at jtcpg.
        params.put("guids", guids);
        params.put("channelName", "jtcpg");
        params.put("nodeId", nodeId);
        params.put("typeName", typeName);
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<List<ResourceOper>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * xhs加载列表标签
     */
    public static Observable<List<DraftImg>> queryAllImgLogoForApp(List<Draft> ids) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_myrelease");
        params.put("methodname", "queryAllImgLogoForApp");
        params.put("data", data);
        // Joins the operation ids of each Draft. The result is sent under MetadataIds, and the
        // reply is parsed as a list of DraftImg, not ResourceOper.
        StringBuilder builder = new StringBuilder();
        for (Draft id : ids) {
            builder.append(id.getOperID());
            builder.append(",");

        }
        String s = builder.toString();
        // The trailing comma is removed, and an empty list leaves MetadataIds out.
        if (!TextUtils.isEmpty(s) && s.length() > 0)
            params.put("MetadataIds", s.substring(0, s.lastIndexOf(",")));
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<List<DraftImg>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 部门工作 列表
     */
    public static Observable<PageData<ResourceDeptItem>> loadDeptList(String deptId,
                                                                      String owner,
                                                                      int pageNum,
                                                                      int pageSize,
                                                                      String deftType,
                                                                      String startTime,
                                                                      String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_departoperdoc");
        params.put("methodname", "quertDeptDocs");
        params.put("DeptmentalDocId", deptId);
        params.put("data", data);
        // DocType is skipped only when deftType is null, while owner below is skipped when null or
        // empty.
        if (deftType != null) {
            params.put("DocType", deftType);
        }
        if (!TextUtils.isEmpty(owner)) {
            params.put("owner", owner);
        }
        params.put("CurrPage", pageNum + "");
        params.put("PageSize", pageSize + "");
        // Start and end times are put unchecked, with no combining into one field as the
        // appbigdata methods do.
        params.put("StartTime", startTime);
        params.put("EndTime", endTime);
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<PageData<ResourceDeptItem>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Fetches department records with the same paging and filters as loadDeptList, minus owner,
     * under a different method name. Before the items reach the subscriber, it marks each one as
     * shown in history.
     */
    public static Observable<PageData<ResourceDeptItem>> loadHistoryList(String dept,
                                                                         int pageNum,
                                                                         int pageSize,
                                                                         String deftType,
                                                                         String startTime,
                                                                         String endTime) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_departoperdoc");
        params.put("methodname", "quertDeptDocRecords");
        params.put("DeptmentalDocId", dept);
        params.put("data", data);
        if (deftType != null) {
            params.put("DocType", deftType);
        }
        params.put("CurrPage", pageNum + "");
        params.put("PageSize", pageSize + "");
        params.put("StartTime", startTime);
        params.put("EndTime", endTime);
        params.put("data", data);
        return HttpUtil.getInstance()
                .<PageData<ResourceDeptItem>>postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<PageData<ResourceDeptItem>>() {}.getType())
                .map(resourceDeptItemPageData -> {
                    // A page whose DATA is null passes through unchanged instead of failing in the
                    // loop.
                    if (resourceDeptItemPageData.getDATA() !=null){
                        for (ResourceDeptItem resourceDeptItem : resourceDeptItemPageData.getDATA()) {
                            resourceDeptItem.setShowInHistory(true);
                        }
                    }
                    return resourceDeptItemPageData;
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 获取宣传数据列表
     *
     * @param categoryId
     * @param currPage
     * @param pageSize
     * @param docType 类型
     * @param operTimeStart
     * @param operTimeEnd
     * @param title
     */
    public static Observable<PageData<ResourceXHSItem>> loadXHSList(String categoryId,
                                                                           int currPage,
                                                                           int pageSize,
                                                                           String docType,
                                                                           String operTimeStart, String operTimeEnd,
                                                                           String title) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryXHSGDocs");
        params.put("serviceid", "mlf_xhsgsource");
        // categoryId and docType are each left out when empty. OperTimeStart, OperTimeEnd and
        // title are sent as given.
        if (!TextUtils.isEmpty(categoryId)) {
            params.put("LineClassifyId", categoryId);
        }
        params.put("data", data);
        params.put("CurrPage", "" + currPage);
        params.put("PageSize", "" + pageSize);
        if (!TextUtils.isEmpty(docType)) {
            params.put("DocType", docType);
        }
        params.put("OperTimeStart", operTimeStart);
        params.put("OperTimeEnd", operTimeEnd);
        params.put("title", title);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<PageData<ResourceXHSItem>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 获取订阅列表
     *
     * @param pageNum
     */
    public static Observable<ResourceResult<ResourceOrderItem>> loadOrderList(int isSearch, int pageNum,
                                                                             int PageSize, String sub_id,
                                                                             String keyword) {
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");

        Map<String, String> params = new HashMap<>();
        params.put("data", data);
        params.put("serviceid", "subscript");
        params.put("modelid", "subSearch");

        params.put("typeid", "zyzx");
        params.put("pageNum", pageNum + "");
        params.put("pageSize", PageSize + "");
        // time is fixed at "-1" and sub_id is sent as id on every call.
        params.put("time", "-1");
        params.put("id", sub_id);
        // The keyword fields are added only when isSearch is exactly 1. For any other value,
        // keyword is ignored even if it is non-empty.
        if (isSearch == 1) {
            params.put("content_keyword", keyword);
            params.put("search_type", "0");
        }

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/appbigdata.do",
                        headerParams,
                        params, new TypeToken<ResourceResult<ResourceOrderItem>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * 获取搜索列表
     */
    public static Observable<PageData<ResourceShareItem>> loadSearchList(int pageNum,
                                                                         String searchWord,
                                                                         String searchType) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryForTongYiGongGaoDoc");
        params.put("serviceid", "mlf_hybasesearch");
        // Fills the three template slots in order. For example, pageNum 3, word a"b and type T
        // give PAGEINDEX "3", keywords a\"b and newsType T. searchType is inserted as given,
        // without escaping.
        params.put("searchParams", String.format(RESOURCE_SHARE_SEARCH_PARAMS, pageNum, escapeJson(searchWord), searchType));
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<PageData<ResourceShareItem>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 历史data
     */
    public static Observable<PageData<ResourceShareItem>> loadHistorySearchList(int pageNum,
                                                                                String searchWord,
                                                                                String dept) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryForIwoDeptDoc");
        params.put("serviceid", "mlf_hybasesearch");
        params.put("DeptmentalDocId", dept);
        // Fixes status at "-1" and MediaType at "-2" for this search.
        params.put("status", "-1");
        params.put("MediaType", "-2");
        // Fills page index and escaped keyword into HISTORY_SEARCH_TEMP. Page size stays fixed at
        // 20 by the template.
        params.put("searchParams", String.format(HISTORY_SEARCH_TEMP, pageNum, escapeJson(searchWord)));
        params.put("data", data);
        return HttpUtil.getInstance()
                .<PageData<ResourceShareItem>>postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<PageData<ResourceShareItem>>() {}.getType())
                .map(resourceShareItemPageData -> {
                    // Marks each returned item as shown in history, as loadHistoryList does. A
                    // null DATA list is returned untouched.
                    if (resourceShareItemPageData.getDATA() !=null) {
                        for (ResourceShareItem resourceShareItem : resourceShareItemPageData.getDATA()) {
                            resourceShareItem.setShowInHistory(true);
                        }
                    }
                    return resourceShareItemPageData;
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 部门data
     */
    public static Observable<PageData<ResourceDeptItem>> loadDeptSearchList(int pageNum,
                                                                            String searchWord,
                                                                            String dept) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryForIwoDeptDoc");
        params.put("serviceid", "mlf_hybasesearch");
        params.put("DeptmentalDocId", dept);
        params.put("MediaType", "-2");
        // The template is written inline here and has only the keyword slot. PAGEINDEX is fixed at
        // "1", so this call always asks for the first page of 20.
        String searchParams = String.format("{\"PAGESIZE\":\"20\",\"PAGEINDEX\":\"1\",\"searchFields\":[{\"searchField\":\"\",\"keywords\":\"%s\"},{\"searchField\":\"docType\",\"keywords\":\"\"},{\"searchField\":\"submitUser\",\"keywords\":\"\"},{\"searchField\":\"docStatus\",\"keywords\":\"\"},{\"searchField\":\"timeType\",\"keywords\":\"\"},{\"searchField\":\"_sort\",\"keywords\":\"time\"}]}",
                escapeJson(searchWord));
        params.put("searchParams", searchParams);
        params.put("data", data);
        return HttpUtil.getInstance()
                .<PageData<ResourceDeptItem>>postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<PageData<ResourceDeptItem>>() {}.getType())
                .map(resourceShareItemPageData -> {
                    // Department search results are also flagged for history display, and a null
                    // DATA list is skipped.
                    if (resourceShareItemPageData.getDATA() !=null) {
                        for (ResourceDeptItem resourceShareItem : resourceShareItemPageData.getDATA()) {
                            resourceShareItem.setShowInHistory(true);
                        }
                    }
                    return resourceShareItemPageData;
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Turns any text into the body of a JSON string literal, so it can sit between the quotes of
     * the search templates above without breaking their structure.
     */
    private static String escapeJson(String value) {
        // String.valueOf turns a null value into the text "null" before encoding. Gson then
        // returns a quoted, escaped literal, for example "say \"hi\"", with HTML escaping turned
        // off so characters such as <, > and & stay as they are.
        String quoted = new GsonBuilder().disableHtmlEscaping().create().toJson(String.valueOf(value));
        // Drops the first and last characters, the surrounding quotes, leaving say \"hi\" ready
        // for insertion between the template's own quotes.
        return quoted.substring(1, quoted.length() - 1);
    }
}
