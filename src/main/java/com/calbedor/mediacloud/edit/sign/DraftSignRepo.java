/*
 * Builds and sends requests for draft signing, review, publishing and paper layout work, all aimed
 * at the single endpoint portal + "/wcm/mlfappcenter.do". Each public method fills a string map in
 * which serviceid and methodname pick the backend operation and "data" carries the shared data or
 * token value. It then calls HttpUtil's postData, getData or postString, with a Gson TypeToken
 * that fixes the response type, and composes the result with RxTransformUtil.defaultSchedulers().
 * Most methods build a fresh map; a few take the caller's map, add keys to it and send it. The
 * only shared state is the static WeChat status table, which queryFusionDocumentsInYiQian uses
 * through a chained second request that fills in status name and color on each returned
 * manuscript.
 */
package com.calbedor.mediacloud.edit.sign;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.search.SearchParam;
import com.calbedor.mediacloud.edit.sign.entity.Channel4Site;
import com.calbedor.mediacloud.edit.sign.entity.Channel4SiteWrapper;
import com.calbedor.mediacloud.edit.sign.entity.FilterCustomWrapper;
import com.calbedor.mediacloud.edit.sign.entity.FilterSiteWrapper;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;
import com.calbedor.mediacloud.edit.sign.entity.SignResult;
import com.calbedor.mediacloud.edit.sign.entity.net.DraftOperationResult;
import com.calbedor.mediacloud.edit.sign.entity.net.TRSCheckResult;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no instance state: every member is static, so callers use the class only through its static
 * request builders and the fields it reads from BaseRepo.
 */
public class DraftSignRepo extends BaseRepo {

    /**
     * Lookup table from the status codes returned by the isDocGroupSend request to a display name
     * and color; getWeChatStatus reads it and nothing in this class changes it after the static
     * block.
     */
    static Map<String,WeChatState> wecChatStatusColorMap = new HashMap<>();

    static {
        // Keys are the codes "0" through "6", seven entries in all; a code outside this set gets
        // no entry, and getWeChatStatus then leaves that manuscript's status untouched.
        wecChatStatusColorMap.put("0", new WeChatState("未签发", "#999999"));
        wecChatStatusColorMap.put("1", new WeChatState("群发中","#79CEFE"));
        wecChatStatusColorMap.put("2",  new WeChatState("已群发", "#B9DD83"));
        wecChatStatusColorMap.put("3", new WeChatState("群发失败", "#F4B1D1"));
        wecChatStatusColorMap.put("4", new WeChatState("签发中", "#76B5FF"));
        wecChatStatusColorMap.put("5", new WeChatState("签发失败", "#FF7F7D"));
        wecChatStatusColorMap.put("6", new WeChatState("定时签发", "#FFB63A"));
    }

    /**
     * Plain name/color pair copied onto ManuscriptEntity by getWeChatStatus.
     */
    static class WeChatState{
        String color;
        String name;

        /**
         * The constructor takes the name first and the color second, the reverse of the field
         * order, so every entry in the static block passes its name before its hex color.
         */
        public WeChatState(String name, String color) {
            this.color = color;
            this.name = name;
        }
    }

    /**
     * Writes serviceid, methodname and data into the caller's own map, replacing any values
     * already under those keys, so the map the caller passes in is changed by this call.
     */
    public static Observable<INetResult<AdoptSwitchBean>> querySwitchWebAdoptForAPP(Map<String,String> params) {
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "querySwitchWebAdoptForAPP");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal+"/wcm/mlfappcenter.do", params,
                        new TypeToken<INetResult<AdoptSwitchBean>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Identical in shape to querySwitchWebAdoptForAPP and decoded into the same AdoptSwitchBean
     * wrapper; only the methodname sent differs, and the caller's map is changed in the same way.
     */
    public static Observable<INetResult<AdoptSwitchBean>> querySwitchAdoptForAPP(Map<String,String> params) {
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "queryConfigForAppOnPassOrNot");
        params.put("data", data);

        return HttpUtil.getInstance()
                .postData(portal+"/wcm/mlfappcenter.do", params,
                        new TypeToken<INetResult<AdoptSwitchBean>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * The single metaDataIds argument is written under ChannelId, ChnlDocIds, MetaDataId,
     * MetaDataIds and methodname alike, and no data key is added here; serviceid is the only fixed
     * value.
     */
    public static Observable<OperationResult> doMeidaQianFa(String metaDataIds) {
        Map<String,String> params = new HashMap<>();
        params.put("ChannelId",metaDataIds);
        params.put("ChnlDocIds",metaDataIds);
        params.put("MetaDataId",metaDataIds);
        params.put("MetaDataIds",metaDataIds);
        params.put("methodname",metaDataIds);
        params.put("serviceid","mlf_appoper");
        return HttpUtil.getInstance()
                .postData(portal+"/wcm/mlfappcenter.do", params, new TypeToken<OperationResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * docIds and isPass are forwarded as the caller gives them; this code does not check isPass
     * against any set of values.
     */
    public static Observable<OperationResult> passOrNotPassVerifyDoc(String docIds, String isPass) {
        Map<String,String> params = new HashMap<>();
        params.put("docIds", docIds);
        params.put("isPass", isPass);
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "passOrNotPassVerifyDoc");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal+"/wcm/mlfappcenter.do", params,
                        new TypeToken<OperationResult>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * isShenQian is a boxed Boolean that the ternary unboxes, so a null argument throws a
     * NullPointerException before any request is built; true asks for the ShenQian counts and
     * false for the DaiBian counts.
     */
    public static Observable<List<MediaChannel>> queryMediaChannelsWithCount(Boolean isShenQian) {
        Map<String,String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", isShenQian? "queryFusionDocumentsCountInShenQian":"queryFusionDocumentsCountInDaiBian");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<MediaChannel>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }



    /**
     * Sends no filter at all, only the three fixed keys; loadSites sends the same serviceid and
     * methodname but passes token as data and decodes the reply into a different type.
     */
    public static Observable<List<MediaChannel>> queryMediaChannels() {
        Map<String,String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "queryFusionMediaTypes");
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<MediaChannel>>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Fetches one page of the ShenQian list; currPage is sent as given, and every filter key is
     * added only when its value is non-empty.
     */
    public static Observable<PageData<ManuscriptEntity>> queryManuscriptList(String currPage, String mediaTypes,
                                                                             NewsAndSitesFilterParam newsAndSitesFilterParam)
    {
        Map<String,String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "queryFusionDocumentsInShenQian");
        params.put("currPage", currPage);
        params.put("data", data);

        // With a null filter the request carries only the page number, the media types and the
        // fixed keys.
        if(newsAndSitesFilterParam != null)
        {
            if(!TextUtils.isEmpty(newsAndSitesFilterParam.getSelectedSiteId()))
            {
                params.put("SiteId", newsAndSitesFilterParam.getSelectedSiteId());
            }

            if(!TextUtils.isEmpty(newsAndSitesFilterParam.getSelectedChannelId()))
            {
                params.put("CHANNELID", newsAndSitesFilterParam.getSelectedChannelId());
            }
            if(!TextUtils.isEmpty(newsAndSitesFilterParam.getShowDate()))
            {
                params.put("OprTimeStart", newsAndSitesFilterParam.getShowDate());
            }
            // This branch runs after the showDate branch, so when an end date is present the
            // OprTimeStart from showDate is replaced by the start calendar string. For example,
            // with showDate S, start A and end E the request carries OprTimeStart A and OprTimeEnd
            // E, and S is never sent.
            if(!TextUtils.isEmpty(newsAndSitesFilterParam.getEndCalendarStr()))
            {
                params.put("OprTimeEnd", newsAndSitesFilterParam.getEndCalendarStr());
                params.put("OprTimeStart", newsAndSitesFilterParam.getStartCalendarStr());
            }
        }
        // MediaTypes is written whether or not it is empty; a HashMap accepts a null value here,
        // and how that is encoded is up to HttpUtil.
        params.put("MediaTypes", mediaTypes);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * code and recycle are compared with equals on the receiver, so both must be non-null. The
     * search parameters are chosen by media type and serialized to JSON, then sent with an
     * operType derived from recycle.
     */
    public static Observable<PageData<ManuscriptEntity>> queryDoc(String code, String query, String recycle){
        SearchParam generateParam;
        // WeChat adds only an empty channelid field. Weibo adds channelid, docstatus and
        // pendingState and passes recycle to the status model, while the short-video and news
        // platforms skip channelid; all three use the "time" sort.
        if (code.equals(MediaType.WECHAT.id)){
            generateParam = SearchParam.generateParam(query, "time")
                    .appendSearchFieldsDTO("channelid", "");
        } else if (code.equals(MediaType.WEIBO.id)){
            generateParam = SearchParam.generateParam(query, "time")
                    .appendSearchFieldsDTO("channelid", "")
                        .appendSearchFieldsDTO("docstatus", "")
                        .appendSearchFieldsDTO("pendingState", "")
                        .appendStatusModel(recycle);
        } else if (code.equals(MediaType.DOUYIN.id)
                || code.equals(MediaType.BAIJIA.id)
                || code.equals(MediaType.QIE.id)
                || code.equals(MediaType.TOUTIAO.id)
                || code.equals(MediaType.KUAISHOU.id)
        ){
            generateParam = SearchParam.generateParam(query, "time")
                    .appendSearchFieldsDTO("docstatus", "")
                    .appendSearchFieldsDTO("pendingState", "")
                    .appendStatusModel(recycle);
        } else {
            // Every other code, including MediaType.ALL, sorts by "BanMian" and adds an empty
            // siteid field instead of the platform fields.
            generateParam = SearchParam.generateParam(query, "BanMian")
                    .appendSearchFieldsDTO("siteid", "");
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_hybasesearch");
        // ALL switches to the mixed-document method and, further down, leaves out MediaType so the
        // backend is not limited to one platform.
        params.put("methodname", MediaType.ALL.id.equals(code) ? "queryForMixDoc" : "queryDoc");

        // A new Gson turns the built parameter object into the JSON string that goes in
        // searchParams; no other field carries the search criteria.
        params.put("searchParams", new Gson().toJson(generateParam.getParams()));
        params.put("data", data);
        // recycle "1" maps to daishen and "0" to daibian; any other value, including an empty
        // string, falls through to yiqianfa.
        if (recycle.equals("1")){
            params.put("operType", "daishen");
        } else if (recycle.equals("0")){
            params.put("operType", "daibian");
        } else {
            params.put("operType", "yiqianfa");
        }
        if (!MediaType.ALL.id.equals(code)){
            params.put("MediaType", code);
        }
        // This query goes out through getData rather than postData, unlike most of the list
        // queries in this class.
        return HttpUtil.getInstance()
                .getData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Builds the same filtered request as queryManuscriptList, including the OprTimeStart
     * override, but for the YiQian list, and may add a second request for WeChat status.
     */
    public static Observable<PageData<ManuscriptEntity>> queryFusionDocumentsInYiQian(String currPage, String mediaTypes,
                                                                                      NewsAndSitesFilterParam newsAndSitesFilterParam) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "queryFusionDocumentsInYiQian");
        params.put("currPage", currPage);
        params.put("data", data);


        if (newsAndSitesFilterParam != null) {
            if (!TextUtils.isEmpty(newsAndSitesFilterParam.getSelectedSiteId())) {
                params.put("SiteId", newsAndSitesFilterParam.getSelectedSiteId());
            }

            if (!TextUtils.isEmpty(newsAndSitesFilterParam.getSelectedChannelId())) {
                params.put("CHANNELID", newsAndSitesFilterParam.getSelectedChannelId());
            }
            if (!TextUtils.isEmpty(newsAndSitesFilterParam.getShowDate())) {
                params.put("OprTimeStart", newsAndSitesFilterParam.getShowDate());
            }
            if (!TextUtils.isEmpty(newsAndSitesFilterParam.getEndCalendarStr())) {
                params.put("OprTimeEnd", newsAndSitesFilterParam.getEndCalendarStr());
                params.put("OprTimeStart", newsAndSitesFilterParam.getStartCalendarStr());
            }
        }
        params.put("MediaTypes", mediaTypes);


        // The explicit type argument fixes the postData result as PageData<ManuscriptEntity> so
        // the flatMap lambda can read getDATA() without a cast.
        return HttpUtil.getInstance()
                .<PageData<ManuscriptEntity>>postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .flatMap(data -> {//如果为微信类型的数据，则要通调用接口获取相应的状态
                    // The status lookup runs only when the page has at least one item and
                    // mediaTypes equals the WeChat id exactly; a list such as several types joined
                    // together skips it and the page is emitted as received.
                    if (data.getDATA().size() != 0) {
                        if (MediaType.WECHAT.id.equals(mediaTypes)) {
                            return getWeChatStatus(data);
                        }
                    }
                    return Observable.just(data);
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Sends the IDs of every manuscript on the page in one isDocGroupSend request, then writes the
     * returned status name and color onto the matching entities in place. It emits the same
     * PageData object it was given.
     */
    private static Observable<PageData<ManuscriptEntity>> getWeChatStatus(PageData<ManuscriptEntity> data) {
        List<String> ids = new ArrayList<>();
        Map<String, ManuscriptEntity> idMap = new HashMap<>();
        for (ManuscriptEntity p : data.getDATA()) {
            // Each ID goes into the list for the request and into idMap for matching the reply. If
            // two entries share an ID, idMap keeps only the later one, so only that entry receives
            // the status.
            ids.add(p.getMETADATAID() + "");
            idMap.put(p.getMETADATAID(), p);
        }
        // Joins the IDs with commas, for example IDs 11 and 12 become "11,12".
        String idStr = TextUtils.join(",", ids);
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "isDocGroupSend");
        params.put("DocIds", idStr);
        // The parameter named data hides the static field here, so the class name is needed to
        // send the shared data value rather than the page object.
        params.put("data", DraftSignRepo.data);
        return HttpUtil.getInstance()
                .<Map<String, String>>postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<Map<String, String>>() {
                }.getType())
                .flatMap(dataMap -> {
                    // Each reply entry is applied on its own: a status code missing from the
                    // table, or a document ID that is not on this page, is skipped without error.
                    // For example, an entry mapping "12" to "2" gives manuscript 12 the name and
                    // color stored under "2".
                    Set<String> keySet = dataMap.keySet(); //key为文档ID，value为状态
                    for (String key : keySet) {
                        String s = dataMap.get(key);
                        WeChatState weChatState = wecChatStatusColorMap.get(s);
                        if (weChatState != null) {
                            ManuscriptEntity entity = idMap.get(key);
                            if (entity != null) {
                                entity.setWebStatusName(weChatState.name);
                                entity.setStatusColor(weChatState.color);
                            }
                        }
                    }
                    // Returns the original page after its entities have been changed, so
                    // downstream subscribers see the status fields already filled in.
                    return Observable.just(data);
                });
    }

    /**
     * Same filter handling as the other fusion list queries, including the replacement of
     * OprTimeStart when an end date is set, but it goes to the DaiBian list with no status lookup.
     */
    public static Observable<PageData<ManuscriptEntity>> queryFusionDocumentsInDaiBian(String currPage, String mediaTypes,
                                                                                       NewsAndSitesFilterParam newsAndSitesFilterParam) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "queryFusionDocumentsInDaiBian");
        params.put("currPage", currPage);
        params.put("data", data);


        if (newsAndSitesFilterParam != null) {
            if (!TextUtils.isEmpty(newsAndSitesFilterParam.getSelectedSiteId())) {
                params.put("SiteId", newsAndSitesFilterParam.getSelectedSiteId());
            }

            if (!TextUtils.isEmpty(newsAndSitesFilterParam.getSelectedChannelId())) {
                params.put("CHANNELID", newsAndSitesFilterParam.getSelectedChannelId());
            }
            if (!TextUtils.isEmpty(newsAndSitesFilterParam.getShowDate())) {
                params.put("OprTimeStart", newsAndSitesFilterParam.getShowDate());
            }
            if (!TextUtils.isEmpty(newsAndSitesFilterParam.getEndCalendarStr())) {
                params.put("OprTimeEnd", newsAndSitesFilterParam.getEndCalendarStr());
                params.put("OprTimeStart", newsAndSitesFilterParam.getStartCalendarStr());
            }
        }
        params.put("MediaTypes", mediaTypes);


        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询单个站点里面今日要刊的文档
     * @param siteId    报纸站点ID
     * @param pageIndex 页码
     * @param pubDate 出版日期yyyy-MM-dd
     * @param pubDateEnd 出版日期结束时间
     * @param channelId 报纸频道Id
     * @param banMianId 版面Id
     * @param ownerName 所有者
     * @param docType 文档类型
     * @return PageData<ManuscriptEntity>
     */
    public static Observable<PageData<ManuscriptEntity>> queryToDayDocs(String siteId, String pageIndex, String pubDate,
                                                                        String pubDateEnd, String channelId, String banMianId,
                                                                        String ownerName, String docType) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("methodname", "queryToDayDocs");
        params.put("PageIndex", pageIndex);
        params.put("data", data);
        // NoPage is sent as the string "true" here, while queryYiQianDocs sends "1" for the same
        // key.
        params.put("NoPage", "true");
        params.put("PaperId", siteId);
        if (!TextUtils.isEmpty(banMianId)) {
            params.put("BanMianId", banMianId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            params.put("ChannelId", channelId);
        }
        // The time window is added only when pubDate is non-empty; it opens at "00:00:00" on
        // pubDate and closes at "23:59:59" on pubDateEnd, and pubDateEnd is appended as given.
        if (!TextUtils.isEmpty(pubDate)) {
            params.put("PubDate", pubDate);
            params.put("OprTimeStart", pubDate + " 00:00:00");
            params.put("OprTimeEnd", pubDateEnd + " 23:59:59");
        }
        if (!TextUtils.isEmpty(ownerName)) {
            params.put("OwnerName", ownerName);
        }
        if (!TextUtils.isEmpty(docType)) {
            params.put("DocType", docType);
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Same parameters as queryToDayDocs for the DaiYong list, except that the site goes under the
     * lowercase key paperid rather than PaperId.
     */
    public static Observable<PageData<ManuscriptEntity>> queryDaiYongDocs(String siteId, String pageIndex, String pubDate,
                                                                          String pubDateEnd, String channelId, String banMianId,
                                                                          String ownerName, String docType) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("methodname", "queryDaiYongDocs");
        params.put("PageIndex", pageIndex);
        params.put("data", data);
        params.put("NoPage", "true");
        params.put("paperid", siteId);
        if (!TextUtils.isEmpty(banMianId)) {
            params.put("BanMianId", banMianId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            params.put("ChannelId", channelId);
        }
        if (!TextUtils.isEmpty(pubDate)) {
            params.put("PubDate", pubDate);
            params.put("OprTimeStart", pubDate + " 00:00:00");
            params.put("OprTimeEnd", pubDateEnd + " 23:59:59");
        }
        if (!TextUtils.isEmpty(ownerName)) {
            params.put("OwnerName", ownerName);
        }
        if (!TextUtils.isEmpty(docType)) {
            params.put("DocType", docType);
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Despite the method name, this asks for queryShangBanDocs, and its date window uses the
     * PubTimeStart and PubTimeEnd keys rather than the OprTime keys used by queryToDayDocs.
     */
    public static Observable<PageData<ManuscriptEntity>> queryPaperList(String siteId, String pageIndex, String pubDate,
                                                                        String pubDateEnd, String channelId, String banMianId,
                                                                        String ownerName, String docType) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("methodname", "queryShangBanDocs");
        params.put("PageIndex", pageIndex);
        params.put("data", data);
        params.put("NoPage", "true");
        params.put("PaperId", siteId);
        if (!TextUtils.isEmpty(banMianId)) {
            params.put("BanMianId", banMianId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            params.put("ChannelId", channelId);
        }
        if (!TextUtils.isEmpty(pubDate)) {
            params.put("PubDate", pubDate);
            params.put("PubTimeStart", pubDate + " 00:00:00");
            params.put("PubTimeEnd", pubDateEnd + " 23:59:59");
        }
        if (!TextUtils.isEmpty(ownerName)) {
            params.put("OwnerName", ownerName);
        }
        if (!TextUtils.isEmpty(docType)) {
            params.put("DocType", docType);
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Turns a value into the body of a JSON string literal so it can be placed between quotes that
     * already exist in a template. A null value becomes the four letters null through
     * String.valueOf, and HTML escaping is turned off so characters such as < and & stay as they
     * are.
     */
    private static String escapeJson(String value) {
        String quoted = new GsonBuilder().disableHtmlEscaping().create().toJson(String.valueOf(value));
        // Gson wraps the string in double quotes, and this strips exactly the first and last
        // character. For example, the input a"b becomes "a\"b" and then a\"b.
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Searches paper documents by keyword across the JinRi or DaiYong set chosen by subType, with
     * the optional edition, channel and publication-date filters sent as separate keys.
     */
    public static Observable<PageData<ManuscriptEntity>> queryPaperListWithKeyWord(String siteId, String pageIndex, String pubDate,
                                                                                   String pubDateEnd, String channelId, String banMianId,
                                                                                   String keyWord, int subType) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_hybasesearch");

        //subType 为 0 或 -1 时查询今日要刊，否则查询代签发
        switch (subType) {
            case 0:
            case -1:
                params.put("methodname", "queryForPaperJinRiDocNoPage");
                break;
            case 1:
            case 2:
            default:
                params.put("methodname", "queryForPaperDaiYongDocNoPage");
                break;
        }
        // The page number travels under the uppercase PAGEINDEX key, and PageSize is fixed at 50
        // to match the size written into searchParams.
        params.put("PAGEINDEX", pageIndex);
        params.put("PageSize", "50");
        params.put("data", data);
        // siteId is inserted without JSON escaping, so a double quote or backslash in it breaks
        // the JSON, and a null keyWord or siteId is written as the text null. The embedded
        // PAGEINDEX is fixed at "1"; the requested page travels only in the PAGEINDEX parameter
        // above.
        params.put("searchParams", String.format("{\"PAGESIZE\":\"50\",\"PAGEINDEX\":\"1\",\"searchFields\":[{\"searchField\":\"\",\"keywords\":\"%s\"},{\"searchField\":\"docType\",\"keywords\":\"\"},{\"searchField\":\"paperid\",\"keywords\":\"%s\"},{\"searchField\":\"_sort\",\"keywords\":\"time\"},{\"searchField\":\"OwnerName\",\"keywords\":\"\"},{\"searchField\":\"DocStatus\",\"keywords\":\"\"},{\"searchField\":\"CHANNELID\",\"keywords\":\"\"}]}", escapeJson(keyWord), siteId));
        // Results are always ordered by OperTime; this method takes no argument that changes the
        // order.
        params.put("OrderType", "OperTime");
        if (!TextUtils.isEmpty(banMianId)) {
            params.put("BanMianId", banMianId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            params.put("ChannelId", channelId);
        }
        if (!TextUtils.isEmpty(pubDate)) {
            params.put("PubDate", pubDate);
            params.put("PubTimeStart", pubDate + " 00:00:00");
            params.put("PubTimeEnd", pubDateEnd + " 23:59:59");
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Uses the same searchParams template and filters as queryPaperListWithKeyWord for the
     * ShangBan set; only the keyword passes through escapeJson.
     */
    public static Observable<PageData<ManuscriptEntity>> queryPaperShangBanDocNoPage(String siteId, String pageIndex, String pubDate,
                                                                                     String pubDateEnd, String channelId, String banMianId,
                                                                                     String keyWord) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_hybasesearch");
        params.put("methodname", "queryPaperShangBanDocNoPage");
        // Unlike the other two keyword searches, the page number is sent under CurrPage rather
        // than PAGEINDEX.
        params.put("CurrPage", pageIndex);
        params.put("PageSize", "50");
        params.put("data", data);
        params.put("searchParams", String.format("{\"PAGESIZE\":\"50\",\"PAGEINDEX\":\"1\",\"searchFields\":[{\"searchField\":\"\",\"keywords\":\"%s\"},{\"searchField\":\"docType\",\"keywords\":\"\"},{\"searchField\":\"paperid\",\"keywords\":\"%s\"},{\"searchField\":\"_sort\",\"keywords\":\"time\"},{\"searchField\":\"OwnerName\",\"keywords\":\"\"},{\"searchField\":\"DocStatus\",\"keywords\":\"\"},{\"searchField\":\"CHANNELID\",\"keywords\":\"\"}]}", escapeJson(keyWord), siteId));
        params.put("OrderType", "OperTime");
        if (!TextUtils.isEmpty(banMianId)) {
            params.put("BanMianId", banMianId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            params.put("ChannelId", channelId);
        }
        if (!TextUtils.isEmpty(pubDate)) {
            params.put("PubDate", pubDate);
            params.put("PubTimeStart", pubDate + " 00:00:00");
            params.put("PubTimeEnd", pubDateEnd + " 23:59:59");
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * Keyword search over the YiQian paper set, built the same way as queryPaperShangBanDocNoPage
     * apart from the methodname and the page key.
     */
    public static Observable<PageData<ManuscriptEntity>> queryPaperPaperYiQianDocNoPage(String siteId, String pageIndex, String pubDate,
                                                                                        String pubDateEnd, String channelId, String banMianId,
                                                                                        String keyWord) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_hybasesearch");
        params.put("methodname", "queryPaperPaperYiQianDocNoPage");
        // The page number goes under PAGEINDEX here, as in queryPaperListWithKeyWord.
        params.put("PAGEINDEX", pageIndex);
        params.put("PageSize", "50");
        params.put("data", data);
        params.put("searchParams", String.format("{\"PAGESIZE\":\"50\",\"PAGEINDEX\":\"1\",\"searchFields\":[{\"searchField\":\"\",\"keywords\":\"%s\"},{\"searchField\":\"docType\",\"keywords\":\"\"},{\"searchField\":\"paperid\",\"keywords\":\"%s\"},{\"searchField\":\"_sort\",\"keywords\":\"time\"},{\"searchField\":\"OwnerName\",\"keywords\":\"\"},{\"searchField\":\"DocStatus\",\"keywords\":\"\"},{\"searchField\":\"CHANNELID\",\"keywords\":\"\"}]}", escapeJson(keyWord), siteId));
        params.put("OrderType", "OperTime");
        if (!TextUtils.isEmpty(banMianId)) {
            params.put("BanMianId", banMianId);
        }
        if (!TextUtils.isEmpty(channelId)) {
            params.put("ChannelId", channelId);
        }
        if (!TextUtils.isEmpty(pubDate)) {
            params.put("PubDate", pubDate);
            params.put("PubTimeStart", pubDate + " 00:00:00");
            params.put("PubTimeEnd", pubDateEnd + " 23:59:59");
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The parameter order here is banMianIds before channelId, the reverse of the other paper list
     * queries, so callers must pass them in this order. NoPage is "1" and the page size is fixed
     * at 20.
     */
    public static Observable<PageData<ManuscriptEntity>> queryYiQianDocs(String siteId, String pageIndex, String pubDate,
                                                                         String pubDateEnd, String banMianIds, String channelId,
                                                                         String ownerName, String docType) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("methodname", "queryYiQianDocs");
        params.put("PageIndex", pageIndex);
        params.put("data", data);
        params.put("NoPage", "1");
        params.put("pageSize", "20");
        params.put("PaperId", siteId);

        //值为1时表示移除报纸频道
        if (BaseApplication.appConfig.getGlobal().getIsRemovePaperChannel() == 1) {
            // 改版模式
            if (!TextUtils.isEmpty(channelId)) {
                // When the global config value is 1, the channel id is sent as both ChannelId and
                // BanMianId, and banMianIds is ignored entirely.
                params.put("ChannelId", channelId);
                params.put("BanMianId", channelId);
            }
        } else {
            //第一版模式
            if (!TextUtils.isEmpty(channelId)) {
                params.put("ChannelId", channelId);
            }
            // In the other mode, channel and edition filters are independent and edition ids go
            // under the plural key BanMianIds.
            if (!TextUtils.isEmpty(banMianIds)) {
                params.put("BanMianIds", banMianIds);
            }
        }

        if (!TextUtils.isEmpty(pubDate)) {
            params.put("PubDate", pubDate);
            params.put("PubTimeStart", pubDate + " 00:00:00");
            params.put("PubTimeEnd", pubDateEnd + " 23:59:59");
        }
        if (!TextUtils.isEmpty(ownerName)) {
            params.put("OwnerName", ownerName);
        }
        if (!TextUtils.isEmpty(docType)) {
            params.put("DocType", docType);
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<ManuscriptEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    //批量签发接口
    public static Observable<OperationResult> doActionOnMediaType(String doActionKey, String unixStamp, String oprType, String mediaTypes) {
        // Sends a batch action for whole media types; oprType, actionKey and OprTime are forwarded
        // as given.
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "doActionOnMediaTypes");
        params.put("oprType", oprType);
        params.put("actionKey", doActionKey);
        params.put("OprTime", unixStamp);
        params.put("data", data);

        // mediaTypes must be non-null because isEmpty is called on it; an empty string leaves the
        // MediaTypes key out of the request.
        if (!mediaTypes.isEmpty()) {
            params.put("MediaTypes", mediaTypes);
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<OperationResult>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Asks which operations the user may perform on a manuscript in one of the three list tabs. It
     * builds the lookup keys from the manuscript's media type and then adds the list suffix to
     * Classify.
     */
    public static Observable<List<RightItem>> getMediaSiteOperation(int pos, ManuscriptEntity manuscriptEntity) {
        // getParam throws IllegalStateException for a media type it does not handle, so the
        // exception comes from this call itself and not through the Observable.
        Map<String, String> params = getParam(manuscriptEntity);
        StringBuilder classify = new StringBuilder();

        //在稿件类型后拼接所在列表，如 web.daishen、app.daibian
        String classifyKey = params.get("Classify");
        // pos 0, 1 and 2 add the suffixes daibian, daishen and yiqianfa; for example a WeChat
        // manuscript with pos 1 sends Classify "wechat.daishen". Any other pos leaves the builder
        // empty, and Classify is sent as an empty string.
        if (pos == 0) {
            classify.append(classifyKey);
            classify.append(".daibian");
        }

        if (pos == 1) {
            classify.append(classifyKey);
            classify.append(".daishen");
        }

        if (pos == 2) {
            classify.append(classifyKey);
            classify.append(".yiqianfa");
        }

        params.put("Classify", classify.toString());

        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<RightItem>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Chooses the permission lookup method and the identifying key by media type. Every branch
     * uses the mlf_metadataright service and puts the platform name in Classify.
     */
    private static Map<String, String> getParam(ManuscriptEntity manuscriptEntity) {
        Map<String, String> params = new HashMap<>();

        StringBuilder classify = new StringBuilder();
        switch (MediaType.valueOfId(manuscriptEntity.getMediaType())) {
            case WEIBO:
                classify.append("microblog");
                params.put("Classify", classify.toString());
                // For Weibo the product id is preferred and the account ids value is used only
                // when the product id is empty.
                params.put("AccountId", TextUtils.isEmpty(manuscriptEntity.getProductId()) ? manuscriptEntity.getAccountids() : manuscriptEntity.getProductId());
                params.put("methodname", "queryOperKeyOfWeiBo");
                params.put("serviceid", "mlf_metadataright");
                break;
            case WECHAT:
                classify.append("wechat");
                params.put("Classify", classify.toString());
                params.put("ChannelId", manuscriptEntity.getChnlId());
                params.put("methodname", "queryOperKeyByBaseChannel");
                params.put("serviceid", "mlf_metadataright");
                break;
            case WEBSITE:
                classify.append("web");
                params.put("Classify", classify.toString());
                params.put("ChannelId", manuscriptEntity.getChnlId());
                params.put("methodname", "queryOperKeyByBaseChannel");
                params.put("serviceid", "mlf_metadataright");
                break;
            case APP:
                classify.append("app");
                params.put("Classify", classify.toString());
                params.put("ChannelId", manuscriptEntity.getChnlId());
                params.put("methodname", "queryOperKeyByBaseChannel");
                params.put("serviceid", "mlf_metadataright");
                break;
            case DOUYIN:
                classify.append("douyin");
                params.put("Classify", classify.toString());
                // The account key is spelled accountId here and for Baijia and Kuaishou, but
                // AccountId for Weibo and Qie, and each spelling is sent exactly as written.
                params.put("accountId", manuscriptEntity.getProductId());
                params.put("methodname", "queryOperKeyOfDouYin");
                params.put("serviceid", "mlf_metadataright");
                break;
            case BAIJIA:
                classify.append("baijiahao");
                params.put("Classify", classify.toString());
                params.put("accountId", manuscriptEntity.getProductId());
                params.put("methodname", "queryOperKeyOfBaiJiaHao");
                params.put("serviceid", "mlf_metadataright");
                break;
            case QIE:
                classify.append("kuaibao");
                params.put("Classify", classify.toString());
                params.put("AccountId", manuscriptEntity.getProductId());
                params.put("methodname", "queryOperKeyOfKuaiBao");
                params.put("serviceid", "mlf_metadataright");
                break;
            case TOUTIAO:
                classify.append("toutiao");
                params.put("Classify", classify.toString());
                params.put("ChannelId", manuscriptEntity.getChnlId());
                params.put("methodname", "queryOperKeyOfToutiao");
                params.put("serviceid", "mlf_metadataright");
                break;
            case KUAISHOU:
                classify.append("kuaishou");
                params.put("Classify", classify.toString());
                params.put("accountId",TextUtils.isEmpty(manuscriptEntity.getProductId())? manuscriptEntity.getAccountid(): manuscriptEntity.getProductId());
                params.put("methodname", "queryOperKeyOfKuaishou");
                params.put("serviceid", "mlf_metadataright");
                break;
            default:
                // Any other media type, including ALL, ends the call with this exception before
                // any request is built.
                throw new IllegalStateException("Unexpected value: " + manuscriptEntity.getMediaTypeName());
        }
        return params;
    }

    /**
     * Builds the paper permission modal name from the tab position and sub type, then asks for the
     * allowed operations on that modal.
     */
    public static Observable<List<RightItem>> getPaperSiteOperation(String siteid, int pos, String channelId, int classify) {
        String dz2DaiProOperation = "";
        if (pos == 0) {
            // At position 0, classify 0 or -1 selects "paper.jrg" and any other value selects
            // "paper.dyg". Positions 1 and 2 give "paper.sbg" and "paper.yqg", and any other
            // position sends an empty ModalName.
            dz2DaiProOperation = classify == 0 || classify == -1 ? dz2DaiProOperation + "paper.jrg" : dz2DaiProOperation + "paper.dyg";
        }
        if (pos == 1) {
            dz2DaiProOperation = dz2DaiProOperation + "paper.sbg";
        }
        if (pos == 2) {
            dz2DaiProOperation = dz2DaiProOperation + "paper.yqg";
        }



        Map<String, String> params = new HashMap<>();
        // A null channel leaves the Channelid key out, while an empty string is still sent.
        if (channelId != null){
            params.put("Channelid", channelId);
        }
        params.put("ModalName", dz2DaiProOperation);
        params.put("SiteId", siteid);
        params.put("methodname", "queryPaperOperRightOfModal");
        params.put("serviceid", "mlf_metadataright");
        params.put("data", data);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<RightItem>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Passes null and -1, so position 0 resolves to "paper.jrg" and no channel is sent.
     */
    public static Observable<List<RightItem>> getPaperSiteOperation(String siteid, int pos) {
        return getPaperSiteOperation(siteid, pos, null, -1);
    }

    /**
     * isDefaultType selects doQianFaJinRi over doQianFa. isForceSign true sends IsPaiChong "0" with
     * EnforcementCensor "1"; false sends IsPaiChong "1" and no enforcement keys. isDuplicate adds
     * enforcement "1" only when isForceSign is true and is ignored otherwise.
     */
    public static Observable<SignResult> doQianFa(String crtBanMianId, String date, String crtChnId, String option, String srcDocIds, boolean isDefaultType, boolean isForceSign, boolean isDuplicate) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("methodname", isDefaultType ? "doQianFaJinRi" : "doQianFa");
        // The edition, channel and publication date keys are added only when non-empty, so a call
        // with all three empty sends none of them.
        if (!TextUtils.isEmpty(crtBanMianId)){
            params.put("BanMianID", crtBanMianId);
        }

        if (!TextUtils.isEmpty(crtChnId)){
            params.put("ChannelId", crtChnId);
        }
        if (!TextUtils.isEmpty(date)){
            params.put("pubdate", date);
        }
        params.put("IsPaiChong", isForceSign ? "0" : "1");
        params.put("data", data);

        // srcDocIds is sent as SrcDocIds on every call, even when null or empty.
        params.put("SrcDocIds", srcDocIds);

        if (isForceSign) {
            //强制签发
            params.put("EnforcementCensor", "1");
            if (isDuplicate) {
                params.put("enforcement", "1");
            }
        }

        // Option is added only when non-empty; this method does not send an empty Option key.
        if (!TextUtils.isEmpty(option)) {
            params.put("Option", option);
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<SignResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * oprType is fixed at daishen whatever the caller intends, and the defaultString argument is
     * not read anywhere in this method.
     */
    public static Observable<SignResult> doActionOnMediaTypeDocId(String doActionKey, String unixStamp, String defaultString, String sbs) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "doActionOnMediaTypeAndDocIds");
        params.put("oprType", "daishen");
        params.put("actionKey", doActionKey);
        params.put("OprTime", unixStamp);
        params.put("data", data);

        // sbs must be non-null because isEmpty is called on it; an empty value sends the action
        // without mediaTypeDocIds.
        if (!sbs.isEmpty()) {
            params.put("mediaTypeDocIds", sbs);
        }

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<SignResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    //废稿接口
    public static Observable<DraftOperationResult> doFeiGaoOnMediaDaiBian(Map<String, String> params) {
        // Sends the caller's map exactly as given, without adding data, serviceid or methodname,
        // so the caller must already have put every key the backend needs.
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<DraftOperationResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    //代用撤稿接口
    public static Observable<SignResult> doDaiYongCheGao(String sdis, String option) {
        // Option is sent only when non-empty, while SrcDocIds is always written, even when null or
        // empty.
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("methodname", "doDaiYongCheGao");

        if (!TextUtils.isEmpty(option)) {
            params.put("Option", option);
        }

        params.put("data", data);
        params.put("SrcDocIds", sdis);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<SignResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    // 签发 _SYNC
    public static Observable<SignResult> doActionOnMediaTypeDocIdSync(Map<String, String> params) {
        // Overwrites any serviceid, methodname and data in the caller's map; the map is changed in
        // place.
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "doActionOnMediaTypeAndDocIdsSync");
        params.put("data", data);

        // Any OprTime the caller put in is removed before sending, so this synchronous call never
        // carries that key.
        if(params.containsKey("OprTime")){
            params.remove("OprTime");
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<SignResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 判断当前账号是否可用
     */
    public static Observable<TRSCheckResult> checkAccountValidity(String code, String productId) {
        // Sent through getData, with the media type code and product id passed through unchecked.
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceid", "zmy_product");
        params.put("methodname", "checkAccountValidity");
        params.put("MediaType", code);
        params.put("productId", productId);
        params.put("data", data);

        return HttpUtil.getInstance()
                .getData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<TRSCheckResult>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * The MediaType value is sent as given; loadCustom makes the same request with the type fixed
     * at "1" and a different response type.
     */
    public static Observable<PageData<FusionChannel>> queryWebSitesByMediaType(String type){
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_mediasite");
        params.put("methodname", "queryWebSitesByMediaType");
        params.put("data", data);
        params.put("MediaType", type);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<PageData<FusionChannel>>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }


    //签发_SYNC
    //代签发 批量签发，单个签发
    public static Observable<INetResult<DraftOperationResult>> doActionOnMediaTypeDocIdSync2(Map<String, String> params) {
        // Builds the same request as doActionOnMediaTypeDocIdSync, including the removal of
        // OprTime, and differs only in decoding the reply as INetResult<DraftOperationResult>.
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "doActionOnMediaTypeAndDocIdsSync");
        params.put("data", data);

        if(params.containsKey("OprTime")){
            params.remove("OprTime");
        }
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<INetResult<DraftOperationResult>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * Adds only the data value to the caller's map, so serviceid and methodname must come from the
     * caller.
     */
    public static Observable<DraftOperationResult> repoPost(Map<String, String> params) {
        params.put("data", data);
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<DraftOperationResult>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * crtBanMianId is sent as SrcBanMianIds and recycle as SrcDocIds; no data key is added here.
     */
    public static Observable<SignResult> repoGuiDang(String crtBanMianId, String recycle, String option) {
        Map<String, String> params = new HashMap<>();
        params.put("SrcBanMianIds", crtBanMianId);
        params.put("SrcDocIds", recycle);

        params.put("serviceid", "mlf_paper");
        params.put("methodname", "doGuiDang");
        // A null or empty option is sent as an empty string, so the option key is always present.
        params.put("option", TextUtils.isEmpty(option) ? "" : option);
        return HttpUtil.getInstance()
                .postData(portal+"/wcm/mlfappcenter.do", params, new TypeToken<SignResult>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * crtChnId goes to metaDataIds and recycle to SrcBanMianIds, with RejectionType fixed at "2";
     * a null or empty opinion is sent as an empty option.
     */
    public static Observable<SignResult> repoTuiGao(String crtChnId, String recycle, String opinion, String crtUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusionpaper");
        params.put("methodname", "rejectionJinRiViewDatas");
        params.put("RejectionType", "2");
        params.put("metaDataIds", crtChnId);
        params.put("SrcBanMianIds", recycle);
        params.put("data", data);
        params.put("option", TextUtils.isEmpty(opinion) ? "" : opinion);
        params.put("UserId", crtUserId);
        return HttpUtil.getInstance()
                .postData(portal+"/wcm/mlfappcenter.do", params, new TypeToken<SignResult>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * crtChnId is sent as DocIds and recycle as MediaType. No methodname is set here, so any
     * methodname the request needs has to be in the caller's map.
     */
    public static Observable<DraftOperationResult> reviseForMedia(Map<String,String> params, String crtChnId, String recycle, String crtUserId){
        params.put("DocIds",crtChnId);
        params.put("MediaType",recycle);
        params.put("UserId",crtUserId);
        params.put("serviceid","mlf_modifydoc");
        params.put("data",data);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",params,
                new TypeToken<DraftOperationResult>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * crtChnlId goes to PaperDocIds and recycle to PaperId; as with reviseForMedia, methodname can
     * only come from the caller's map.
     */
    public static Observable<DraftOperationResult> reviseForPaper(Map<String,String> params, String crtChnlId,
                                                                  String recycle, String crtUserId){
        params.put("PaperDocIds",crtChnlId);
        params.put("PaperId",recycle);
        params.put("UserId",crtUserId);
        params.put("serviceid","mlf_papermodify");
        params.put("data",data);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do", params, new TypeToken<DraftOperationResult>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Every argument except option is written even when empty; option is added only when
     * non-empty.
     */
    public static Observable<DraftOperationResult> zhuanBanForPaper(String banMianId, String paperId, String pubDate,
                                                                    String srcBanMianIds, String srcChnldocIds,String option){
        Map<String,String> params = new HashMap<>();
        params.put("BanMianID",banMianId);
        if(!TextUtils.isEmpty(option)){
            params.put("Option",option);
        }
        params.put("PaperId",paperId);
        params.put("PubDate",pubDate);
        params.put("SrcBanMianIds",srcBanMianIds);
        params.put("SrcChnldocIds",srcChnldocIds);
        params.put("methodname","doZhuanBan");
        params.put("serviceid","mlf_paper");
        params.put("data",data);
        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do", params, new TypeToken<DraftOperationResult>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * crtChnId is sent as SrcBanMianIds and recycle as SrcDocIds, and date as PubDate; only Option
     * is optional.
     */
    public static Observable<DraftOperationResult> doDaiYong(String date, String crtBanMianId, String crtChnId,
                                                             String recycle, String option){
        Map<String,String> params = new HashMap<>();
        if(!TextUtils.isEmpty(option)){
            params.put("Option",option);
        }
        params.put("BanMianId",crtBanMianId);
        params.put("PubDate",date);
        params.put("SrcBanMianIds",crtChnId);
        params.put("SrcDocIds",recycle);

        params.put("methodname","doDaiYong");
        params.put("serviceid","mlf_paper");
        params.put("data",data);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",params, new TypeToken<DraftOperationResult>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 通过任务ID获取任务执行状态
     *
     * @param taskId 任务ID
     */
    public static Observable<SignResult> queryTaskStatus(String taskId) {
        // The taskId is sent as given; each call makes one request, so any repeated status checks
        // are up to the caller.
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "getTaskStatus");
        params.put("taskId", taskId);
        params.put("data", data);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params,
                        new TypeToken<SignResult>() {
                        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The key is MetadataIds with this capitalisation, while queryVideos uses metadataids.
     */
    public static Observable<List<DraftImg>> queryImages(String JChnlDocId){
        Map<String,String> params = new HashMap<>();
        params.put("serviceid","mlf_myrelease");
        params.put("methodname","queryAllImgLogoForApp");
        params.put("MetadataIds",JChnlDocId);
        params.put("data",data);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do", params, new TypeToken<List<DraftImg>>() {}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Returns the raw response body as a string through postString, so the caller does its own
     * parsing.
     */
    public static Observable<String> queryVideos(String JChnlDocId){
        Map<String,String> params = new HashMap<>();
        params.put("serviceid","mlf_myrelease");
        params.put("methodname","queryAllVideoRelForApp");
        params.put("metadataids",JChnlDocId);
        params.put("data",data);

        return HttpUtil.getInstance().postString(portal+"/wcm/mlfappcenter.do", params)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Joins the metadata ids of the given manuscripts with commas and returns the raw response
     * body as a string.
     */
    public static Observable<String> queryVerifyDoc(List<ManuscriptEntity> entities){
        Map<String,String> params = new HashMap<>();
        params.put("serviceid","mlf_appoper");
        params.put("methodname","queryVerifyDoc");
        params.put("data",data);

        // A comma follows every id, and the last one is cut off below; for example ids 5 and 7
        // build "5,7," and are sent as "5,7".
        StringBuilder docIds = new StringBuilder();
        for(ManuscriptEntity manuscriptEntity:entities){
            docIds.append(manuscriptEntity.getMETADATAID());
            docIds.append(",");
        }

        //docIds,逗号分隔
        String resultStr = docIds.toString();
        // An empty list builds an empty string, and then the docIds key is not sent at all.
        if(!TextUtils.isEmpty(resultStr) && resultStr.length()>0){
            resultStr = resultStr.substring(0,resultStr.lastIndexOf(","));
            params.put("docIds",resultStr);
        }

        return HttpUtil.getInstance().postString(portal+"/wcm/mlfappcenter.do", params)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Sends the caller's id string unchanged, whatever separator it uses.
     */
    public static Observable<String> queryVerifyDoc(String docids){
        Map<String,String> params = new HashMap<>();
        params.put("serviceid","mlf_appoper");
        params.put("methodname","queryVerifyDoc");
        params.put("data",data);
        params.put("docIds",docids);

        return HttpUtil.getInstance().postString(portal+"/wcm/mlfappcenter.do", params)
                .compose(RxTransformUtil.defaultSchedulers());
    }

   /**
    * Sends the caller's map through getData with nothing added, not even data.
    */
   public static Observable<DraftOperationResult> toSongShen(HashMap<String,String> params){
       return HttpUtil.getInstance().getData(portal+"/wcm/mlfappcenter.do",params,new TypeToken<DraftOperationResult>() {}.getType())
               .compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * chnlId is written as both ChannelId and CurrChnlId, and JChnlDocId goes to MetaDataId while
     * batchChooseStr goes to MetaDataIds.
     */
    public static Observable<SignResult> toTrialDraft(String servieid,String chnlId,String chnldocId,String JChnlDocId,
                                                      String batchChooseStr,String opinion, String userIds,String userGroups){
        HashMap<String, String> map = new HashMap<>();
        map.put("serviceid",servieid);
        map.put("methodname","trialMetaDatas");
        map.put("ChannelId", chnlId);
        map.put("data",data);
        map.put("ChnlDocIds",chnldocId);
        map.put("CurrChnlId",chnlId);
        map.put("MetaDataId",JChnlDocId);
        map.put("MetaDataIds",batchChooseStr);
        map.put("opinion",opinion);
        // Named users take priority: a non-empty userIds gives verifyType "0" and userGroups is
        // ignored. Only groups gives "1", and neither gives "2".
        if(!TextUtils.isEmpty(userIds)){
            map.put("userIds", userIds);
            map.put("verifyType","0");
        } else if(!TextUtils.isEmpty(userGroups)){
            map.put("userGroups", userGroups);
            map.put("verifyType","1");
        } else {
            map.put("verifyType","2");
        }

        return HttpUtil.getInstance().getData(portal+"/wcm/mlfappcenter.do", map, new TypeToken<SignResult>() {}.getType())
                .compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * Picks the ShangBan method from subType and adds the reviewer choice the same way as
     * toTrialDraft; oprType is sent under the Option key.
     */
    public static Observable<SignResult> toShangBan(String documents,String pcId,String docPcId,String banciPublishTime,
                                               String oprType,String userIds,String userGroups,int subType){
        Map<String, String> brandMap = new HashMap<>();
        brandMap.put("data",data);
        brandMap.put("serviceid","mlf_paper");
        String methodName = "";
        // -1 and 0 choose the JinRi method; every other value, listed or not, chooses DaiYong.
        switch (subType) {
            case -1:
            case 0:
                methodName = "doShangBanJinRi";//'今日要刊'模块下签发上版传参 doShangBanJinRi
                break;
            case 1:
            case 2:
            default:
                methodName = "doShangBanDaiYong";//'代用'模块下签发上版传参 doShangBanDaiYong
        }
        brandMap.put("methodname",methodName);
        brandMap.put("SrcDocIds",documents);
        brandMap.put("BanMianId",pcId);
        brandMap.put("SrcBanMianIds",docPcId);
        // Option, PubDate and the id keys are always written, even when empty or null.
        brandMap.put("Option",oprType);
        brandMap.put("PubDate",banciPublishTime);

        // Same reviewer choice as toTrialDraft: userIds first, then userGroups, otherwise
        // verifyType "2".
        if(!TextUtils.isEmpty(userIds)){
            brandMap.put("userIds", userIds);
            brandMap.put("verifyType","0");
        } else if(!TextUtils.isEmpty(userGroups)){
            brandMap.put("userGroups", userGroups);
            brandMap.put("verifyType","1");
        } else {
            brandMap.put("verifyType","2");
        }

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",brandMap,new TypeToken<SignResult>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Decodes the reply only into a generic JsonElement, so the caller reads the fields itself.
     */
    public static Observable<JsonElement> queryModifyDoc(String paperId){
        Map<String, String> params = new HashMap<>();
        params.put("serviceid","mlf_modifydoc");
        params.put("methodname","queryPaperModifyDocInfo");
        params.put("data",data);
        params.put("PaperDocId",paperId);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",params,JsonElement.class).compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * Sent through getData; every argument, including paiChong as IsPaiChong, is written without
     * an emptiness check.
     */
    public static Observable<OperationResult> toDirectSignXHS(String sourceIds, String sourceName, String pubDate,
                                                             String banciId, String option,String paiChong,String chnlId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceid","mlf_paper");
        params.put("methodname","fetchAndPublishXHSG");
        params.put("XHSGSourceIds",sourceIds);
        params.put("data",data);
        params.put("SourceName",sourceName);
        params.put("PubDate",pubDate);
        params.put("BanMianID",banciId);
        params.put("Option",option);
        params.put("IsPaiChong",paiChong);
        params.put("ChannelId",chnlId);


        return HttpUtil.getInstance().getData(portal+"/wcm/mlfappcenter.do",params,new TypeToken<OperationResult>() {}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The banmianId argument is sent under the SiteId key.
     */
    public static Observable<SiteEntity> findPaperById(String banmianId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceid","mlf_paperset");
        params.put("methodname","findPaperById");
        params.put("data",data);
        params.put("SiteId",banmianId);

        return HttpUtil.getInstance().getData(portal+"/wcm/mlfappcenter.do",params, SiteEntity.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The data key carries token here instead of data, and the caller's map is changed by adding
     * it.
     */
    public static Observable<List<RightItem>> queryQXQFFight(Map<String, String> params){
        params.put("data",token);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",params, new TypeToken<List<RightItem>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<OperationResult> doQXQF(Map<String,String> params){
        params.put("data",token);
        // data is again set from token. The Type cast makes the call use the same postData
        // signature as the TypeToken calls, not the one that takes a Class.
        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do", params, (Type) OperationResult.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Always asks for MediaType "1" sites and decodes them as a FilterCustomWrapper.
     */
    public static Observable<FilterCustomWrapper> loadCustom() {
        Map<String,String> params = new HashMap<>();
        params.put("serviceid","mlf_mediasite");
        params.put("MediaType","1");
        params.put("methodname","queryWebSitesByMediaType");
        params.put("data",data);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do", params, new TypeToken<FilterCustomWrapper>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Same serviceid and methodname as queryMediaChannels, but data carries token and the reply is
     * decoded as a list of FilterSiteWrapper.
     */
    public static Observable<List<FilterSiteWrapper>> loadSites() {
        Map<String,String> params = new HashMap<>();
        params.put("data", token);
        params.put("serviceid", "mlf_fusion");
        params.put("methodname", "queryFusionMediaTypes");
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<FilterSiteWrapper>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The channelId argument is sent as platform, and data carries token.
     */
    public static Observable<Channel4SiteWrapper> queryClassifyBySite(String siteId, String channelId) {
        Map<String, String> params = new HashMap<>();
        params.put("data", token);
        params.put("serviceid", "mlf_mediasite");
        params.put("methodname", "queryClassifyBySite");
        params.put("SiteId", siteId);
        params.put("platform", channelId);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<Channel4SiteWrapper>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The platform and channelId arguments go to the keys of the same names; data here is the data
     * value, not token.
     */
    public static Observable<Channel4Site> queryClassifyByChnl(String platform, String channelId) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_mediasite");
        params.put("methodname", "queryClassifyByChnl");
        params.put("channelid", channelId);
        params.put("platform", platform);
        params.put("data", data);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",params, Channel4Site.class).compose(RxTransformUtil.defaultSchedulers());
    }


    public static Observable<List<Channel4Site>> queryChannelsByChannel(String siteId, String channelId,int type) {

        /*
        queryChannelsByChannel
        查询某频道的下级频道
        参数：
        channelid：频道id
        platform：平台
        若type为0，是调用配置网站
        否则是调用配置APP
        */

        Map<String, String> params = new HashMap<>();
        // data carries token. siteId is sent as channelid and channelId as platform, so callers
        // pass the parent channel first and the platform second.
        params.put("data", token);
        params.put("serviceid", type == 0 ? "mlf_websiteconfig" : "mlf_appconfig");
        params.put("methodname", "queryChannelsByChannel");
        params.put("channelid", siteId);
        params.put("platform", channelId);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do", params, new TypeToken<List<Channel4Site>>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<SubmitAppSite> queryChannelsBySite(String siteId) {
        // queryClassifyBySite	根据站点id查询分类
        // 参数：SiteId：站点id

        Map<String, String> params = new HashMap<>();
        // Same serviceid and methodname as queryClassifyBySite but without platform, and the reply
        // is decoded as SubmitAppSite instead.
        params.put("data", token);
        params.put("serviceid", "mlf_mediasite");
        params.put("methodname", "queryClassifyBySite");
        params.put("SiteId", siteId);

        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do", params, new TypeToken<SubmitAppSite>(){}.getType()).compose(RxTransformUtil.defaultSchedulers());
    }
}
