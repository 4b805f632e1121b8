/*
 * Builds and sends the HTTP queries behind the clue-discovery screens: real-time focus, emergency
 * and disaster events, media report monitoring, policies, the media-sees-Xinjiang scenes and
 * e-paper layout comparison. Each static method fills a fresh HashMap of request fields. It adds
 * the inherited data value (and sometimes token) and the current user's tenant, group or user id,
 * read from UserInfo at call time. It then issues a GET or POST through the HttpUtil singleton to
 * a path under the inherited portal base. Most calls go to /wcm/appbigdata.do and are told apart
 * by their typeid, serviceid and modelid fields. The class keeps no state of its own, and
 * queryMediaReportMonitorWeibo takes the same WeiboAccountEntity type that
 * queryWeiboAccountByTenantId returns.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.DisasterEventItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.EmergencyEventItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaPolicyItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaReportMonitorItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaSeeXinjiangDetailEntity;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.MediaSeeXinjiangItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.RealTimeFocusItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.UserRegionEntity;
import com.calbedor.mediacloud.mediabigdata.clues_found.entity.WeiboAccountEntity;
import com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.MediabigDataPage;
import com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.PageHotItem;
import com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.PageHotResult;
import com.calbedor.mediacloud.mediabigdata.clues_found.page_compare.PageNewDetail;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 线索发现
 */
public class CluesFoundRepo extends BaseRepo {


    /**
     * 查询实时焦点
     *
     * @return
     */
    public static Observable<SummaryHttpPageData<List<RealTimeFocusItem>>> queryRealTimeFocus(String hour, int page, int pageSize) {
        // Today's date is formatted once as eight digits with no separators (yyyyMMdd) and used
        // for both startDate and endDate, so the query always covers only the current day in the
        // device's time zone and default locale.
        String now = TimeUtils.getNowString(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));

        // A new map is built per call, so concurrent requests never share or overwrite each
        // other's fields.
        HashMap<String, String> params = new HashMap<>();
        params.put("data", data);
        params.put("typeid", "decision");
        params.put("serviceid", "sentiment");
        params.put("modelid", "realTimeFocus");
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("hour", hour);
        params.put("startDate", now);
        params.put("endDate", now);

        // Ends the same way as every query here: the anonymous TypeToken subclass keeps the full
        // generic type, so Gson can build the nested SummaryHttpPageData<List<...>> instead of raw
        // maps; compose applies the library's default scheduler transform to the returned
        // Observable.
        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<RealTimeFocusItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }


    /***
     * 应急事件
     * @return
     */
    public static Observable<SummaryHttpPageData<List<RealTimeFocusItem>>> queryEmergencyEvent(boolean isXinjiang, boolean isBaoLi,
                                                                                               String hour, int page, int pageSize) {
        // Sends the same typeid, serviceid and modelid as queryEmegencyEventList, but takes
        // booleans instead of an area string and dates.
        HashMap<String, String> params = new HashMap<>();
        params.put("data", data);
        params.put("typeid", "decision");
        params.put("serviceid", "emergencyNew");
        params.put("modelid", "pageList");
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));

        // When isXinjiang is false, the area key is still sent, with an empty string as its value;
        // queryEmegencyEventList instead leaves the key out when its area is empty.
        params.put("area", isXinjiang ? "001015" : "");
        // Maps the flag to the category code: true gives "1", false gives "2", the same mapping
        // queryEmegencyEventList uses for its boolean.
        params.put("category", isBaoLi ? "1" : "2");

        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<RealTimeFocusItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 根据用户信息查询关联账号
     *
     * @return
     */
    public static Observable<SummaryHttpPageData<List<WeiboAccountEntity>>> queryWeiboAccountByTenantId() {
        // Returns the accounts bound to the current tenant; its WeiboAccountEntity list is the
        // input type that queryMediaReportMonitorWeibo expects.
        HashMap<String, String> params = new HashMap<>();
        params.put("curPage", "1");
        // Asks for page 1 with a page size of 999, so one request returns at most 999 accounts and
        // any beyond that are never fetched.
        params.put("pageSize", "999");
        // The tenant id is read from the current user on each call, so a change of user takes
        // effect on the next request.
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());

        // Unlike the appbigdata.do queries, this endpoint receives token and data as request
        // headers rather than as fields.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token);
        headers.put("data", data);

        // Uses the postData overload that takes a header map and a field map.
        return HttpUtil.getInstance().postData(portal + "/api/tenantcenter/scoopaccount/getBindedScoopAccounts", headers, params,
                new TypeToken<SummaryHttpPageData<List<WeiboAccountEntity>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 媒体引爆
     * @param weiboAccountEntityList
     * @param startDate
     * @param endDate
     * @param curPage
     * @param pageSize
     * @return
     */
    public static Observable<SummaryHttpPageData<List<MediaReportMonitorItem.WeiBoEntity>>> queryMediaReportMonitorWeibo(
            List<WeiboAccountEntity> weiboAccountEntityList,
            Date startDate,
            Date endDate,
            int curPage,
            int pageSize
    ){

        // Sends tenantId alongside the weiboBomb service fields to the shared appbigdata.do
        // endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        params.put("typeid", "decision");
        params.put("serviceid", "weiboBomb");
        params.put("modelid", "pageList");
        params.put("data", data);

        // Joins the account names with commas; for names a and b the builder holds "a,b," and
        // deleting the last character leaves "a,b".
        StringBuilder accounts = new StringBuilder();
        // The size check guards deleteCharAt: on a null or empty list the builder stays empty, and
        // deleting at index -1 would throw, so an empty accounts value is sent instead.
        if(weiboAccountEntityList != null && weiboAccountEntityList.size() > 0){
            for (WeiboAccountEntity item : weiboAccountEntityList) {
                accounts.append(item.getAccountName()).append(",");
            }
            accounts.deleteCharAt(accounts.length() - 1);
        }
        params.put("accounts", accounts.toString());//新浪用户名
        // The original field is fixed at "-1" here and in queryMediaReportMonitorNormal.
        params.put("original", "-1");
        params.put("pageNum", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));
        // A null date leaves its key out of the map entirely rather than sending it empty; the
        // same pattern applies to each date below and in the later queries.
        if (startDate != null)
            params.put("startDate", TimeUtils.date2String(startDate, new SimpleDateFormat("yyyyMMdd")));
        if (endDate != null)
            params.put("endDate", TimeUtils.date2String(endDate, new SimpleDateFormat("yyyyMMdd")));

        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediaReportMonitorItem.WeiBoEntity>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Fetches the non-Weibo media report monitor list from /wcm/mlfappcenter.do, with its own
     * result wrapper NormalReportMonitorHttpResult and the start and end keys for dates.
     */
    public static Observable<NormalReportMonitorHttpResult<List<MediaReportMonitorItem.NormalEntity>>> queryMediaReportMonitorNormal(
            Date startDate,
            Date endDate,
            int curPage, int pageSize){

        HashMap<String, String> params = new HashMap<>();
        // The value sent under the data key here is the inherited token field, not the data field
        // the other queries send.
        params.put("data", token);
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        params.put("serviceid", "mlf_ugc");
        params.put("methodname", "queryBroke");
        params.put("Method", "queryBrokeList");
        if (startDate != null)
            params.put("start", TimeUtils.date2String(startDate, new SimpleDateFormat("yyyy-MM-dd")));
        if (endDate != null)
            params.put("end", TimeUtils.date2String(endDate, new SimpleDateFormat("yyyy-MM-dd")));
        // Paging is sent twice, as CurrPage/PageSize with ContainPage "1" and again as
        // pageNum/pageSize, so both field names carry the same values.
        params.put("ContainPage", "1");
        params.put("CurrPage", String.valueOf(curPage));
        params.put("PageSize", String.valueOf(pageSize));
        params.put("original", "-1");
        params.put("pageNum", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));

        return HttpUtil.getInstance().getData(
                portal + "/wcm/mlfappcenter.do", params,
                new TypeToken<NormalReportMonitorHttpResult<List<MediaReportMonitorItem.NormalEntity>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 应急事件列表
     * @param area
     * @param category
     * @param startDate
     * @param endDate
     * @param curPage
     * @param pageSize
     * @return
     */
    public static Observable<SummaryHttpPageData<List<EmergencyEventItem>>> queryEmegencyEventList(String area, boolean category,
                                                                                                   Date startDate, Date endDate,
                                                                                                   int curPage, int pageSize){
        // Filters by area, category and date range; this query identifies the user by groupId
        // rather than tenantId.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "emergencyNew");
        params.put("modelid", "pageList");
        params.put("groupId", UserInfo.getCurrUserInfo().getGROUPID());
        params.put("pageNum", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));

        // TextUtils.isEmpty is true for both null and "", so in either case no area key is sent at
        // all.
        if (!TextUtils.isEmpty(area))
            params.put("area", area);

        // Maps the flag to the category code: true gives "1", false gives "2".
        if (category) {
            params.put("category", "1");
        } else {
            params.put("category", "2");
        }

        if (startDate != null)
            params.put("startDate", TimeUtils.date2String(startDate, new SimpleDateFormat("yyyy-MM-dd")));
        if (endDate != null)
            params.put("endDate", TimeUtils.date2String(endDate, new SimpleDateFormat("yyyy-MM-dd")));
        // The data field is added last; a HashMap keeps no insertion order, so its position has no
        // effect on the request.
        params.put("data", data);

        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<EmergencyEventItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 获取用户可查询的地市范围（应急事件）
     * @return
     */
    public static Observable<SummaryHttpPageData<List<UserRegionEntity>>> getAreaInfo(){
        // Lists the regions the current user may query; the module code disasterAccident is fixed
        // in the URL's query string rather than placed in the map.
        HashMap<String, String> params = new HashMap<>();
        // Here token travels as a request field, while tenantId and data go in the headers, the
        // reverse of queryWeiboAccountByTenantId.
        params.put("token", token);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        headers.put("data", data);

        // Uses the getData overload that takes the field map followed by the header map.
        return HttpUtil.getInstance().getData(
                portal + "/api/tenantcenter/moduleConfig/findModuleRegion?moduleCode=disasterAccident", params, headers,
                new TypeToken<SummaryHttpPageData<List<UserRegionEntity>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 近期灾害事件
     *
     * @param area
     * @param category
     * @param startDate
     * @param endDate
     * @param curPage
     * @param pageSize
     * @return
     */
    public static Observable<SummaryHttpPageData<List<DisasterEventItem>>> queryDisasterEventList(
            String area,
            String category,
            Date startDate,
            Date endDate,
            int curPage,
            int pageSize
    ) {

        // Unlike the emergency list, this takes category as a string and passes it through
        // unchanged.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "recentDisaster");
        params.put("modelid", "pageList");
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        params.put("pageNum", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));

        // Area and category are put as given with no empty check, so a null or empty value is
        // still placed under its key.
        params.put("area", area);

        params.put("category", category);

        // Optional date bounds, formatted as yyyy-MM-dd; a null bound is simply not sent.
        if (startDate != null)
            params.put("startDate", TimeUtils.date2String(startDate, new SimpleDateFormat("yyyy-MM-dd")));
        if (endDate != null)
            params.put("endDate", TimeUtils.date2String(endDate, new SimpleDateFormat("yyyy-MM-dd")));
        params.put("data", data);

        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<DisasterEventItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 近期政策_最新政策
     * @param startDate
     * @param endDate
     * @param curPage
     * @param pageSize
     * @return
     */
    public static Observable<SummaryHttpPageData<List<MediaPolicyItem>>> queryRecentPolicyList(boolean isXinjiang, Date startDate, Date endDate, int curPage, int pageSize){
        // Lists the newest policies under the recentPolicy service, with a fixed area code chosen
        // by the flag.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "recentPolicy");
        params.put("modelid", "pageList");
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        params.put("pageNum", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));

        // Chooses between two fixed area codes: true sends "001015", false sends "001".
        if(isXinjiang){
            params.put("area", "001015");
        }else {
            params.put("area", "001");
        }

        if (startDate != null)
            params.put("startDate", TimeUtils.date2String(startDate, new SimpleDateFormat("yyyy-MM-dd")));
        if (endDate != null)
            params.put("endDate", TimeUtils.date2String(endDate, new SimpleDateFormat("yyyy-MM-dd")));
        params.put("data", data);

        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediaPolicyItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 近期政策_政策解读
     * @param startDate
     * @param endDate
     * @param curPage
     * @param pageSize
     * @return
     */
    public static Observable<SummaryHttpPageData<List<MediaPolicyItem>>> queryPolicyReadingList(Date startDate,
                                                                                                               Date endDate,
                                                                                                               int curPage,
                                                                                                               int pageSize){
        // Shares the recentPolicy service but uses the getPolicyElucidation model, and sends no
        // area field at all.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "recentPolicy");
        params.put("modelid", "getPolicyElucidation");
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        params.put("pageNum", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));

        // Same optional yyyy-MM-dd date bounds as queryRecentPolicyList.
        if (startDate != null)
            params.put("startDate", TimeUtils.date2String(startDate, new SimpleDateFormat("yyyy-MM-dd")));
        if (endDate != null)
            params.put("endDate", TimeUtils.date2String(endDate, new SimpleDateFormat("yyyy-MM-dd")));
        params.put("data", data);

        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediaPolicyItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 通过关键字搜索政策
     * @param searchKey
     * @param page
     * @param pageSize
     * @return
     */
    public static Observable<SummaryHttpPageData<List<MediaPolicyItem>>> searchPolicyByKeywords(String searchKey, int page, int pageSize){
        // Keyword search over the recentPolicy service through the advancedSearch model; it sends
        // no date or area filter.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "recentPolicy");
        params.put("modelid", "advancedSearch");
        params.put("data", data);
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());

        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        // The search text goes out under the content key exactly as given, with no trimming or
        // empty check.
        params.put("content", searchKey);


        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediaPolicyItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 媒眼看新疆 —— tab选项
     *
     * @return
     */
    public static Observable<SummaryHttpPageData<List<MediaSeeXinjiangItem.TabItem>>> getMediaSeeXinjiangTab() {
        // Fetches the scene tabs from the customDataScene service's list model, with no paging
        // fields, so the whole tab list comes back in one response.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "customDataScene");
        params.put("modelid", "list");
        params.put("data", data);

        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());

        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediaSeeXinjiangItem.TabItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 媒眼看新疆 —— 列表
     *
     * @param sceneId
     * @param loadDate
     * @param curPage
     * @return
     */
    public static Observable<SummaryHttpPageData<List<MediaSeeXinjiangItem>>> queryMediaSeeXinjiangList(int sceneId, long loadDate, int curPage, int pageSize) {
        // Shares the customDataScene service with the tab query; sceneId picks the scene, and
        // paging comes from the caller.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "customDataScene");
        params.put("modelid", "getResult");
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        params.put("pageNum", String.valueOf(curPage));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("sceneId", String.valueOf(sceneId));
        // Epoch milliseconds are reduced to a yyyyMMdd string, so any two times on the same local
        // day produce the same loadDate and the time of day is dropped.
        String date = TimeUtils.millis2String(loadDate, new SimpleDateFormat("yyyyMMdd"));
        params.put("loadDate", date);
        // mediaType is always sent as an empty string.
        params.put("mediaType", "");
        params.put("data", data);

        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediaSeeXinjiangItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 媒眼看新疆 - 详情
     */
    public static Observable<SummaryHttpPageData<MediaSeeXinjiangDetailEntity>> queryMediaSeeXinjiangDetail(String id, long loadTime) {
        // Unlike the list query, the response holds a single MediaSeeXinjiangDetailEntity, not a
        // list, and is keyed by the item id and the load date.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "customDataScene");
        params.put("modelid", "getSceneResultDetail");
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        params.put("id", id);
        // Same millisecond-to-yyyyMMdd reduction as the list query, so the time of day in loadTime
        // has no effect.
        String date = TimeUtils.millis2String(loadTime, new SimpleDateFormat("yyyyMMdd"));
        params.put("loadDate", date);
        params.put("data", data);

        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<MediaSeeXinjiangDetailEntity>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 电子报首页
     */
    public static Observable<SummaryHttpPageData<List<MediabigDataPage>>> getMainPage() {
        // Sends both the user id and the tenant id to the channelHotpoint service to get the main
        // layout list.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "channelHotpoint");
        params.put("modelid", "findMainLayoutList");
        params.put("userId", UserInfo.getCurrUserInfo().getID());
        params.put("data", data);
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediabigDataPage>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 已选电子报列表
     */
    public static Observable<SummaryHttpPageData<List<MediabigDataPage>>> findSelectedPaperList() {
        // Same fields as getMainPage, differing only in the modelid findSelectedPaperList.
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "channelHotpoint");
        params.put("modelid", "findSelectedPaperList");
        params.put("userId", UserInfo.getCurrUserInfo().getID());
        params.put("data", data);
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediabigDataPage>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Adds a name field to the channelHotpoint fields to get the paper prompt list for that name.
     */
    public static Observable<SummaryHttpPageData<List<MediabigDataPage>>> getPaperPromptList(String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "channelHotpoint");
        params.put("modelid", "getPaperPromptList");
        params.put("name", name);
        params.put("userId", UserInfo.getCurrUserInfo().getID());
        params.put("data", data);
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediabigDataPage>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The ids argument is sent under the key names, and isMain and pubDate are passed through as
     * strings with no check.
     */
    public static Observable<SummaryHttpPageData<List<MediabigDataPage>>> getContrastLayoutList(String ids, String isMain, String pubDate) {
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "decision");
        params.put("serviceid", "channelHotpoint");
        params.put("modelid", "getContrastLayoutList");
        params.put("names", ids);
        params.put("isMain", isMain);
        params.put("data", data);
        params.put("pubDate", pubDate);
        params.put("userId", UserInfo.getCurrUserInfo().getID());
        params.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        return HttpUtil.getInstance().getData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<SummaryHttpPageData<List<MediabigDataPage>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }
    /**
     * Posts to /resource/zyzx/epaper/getBmDetail rather than appbigdata.do, and its keys differ:
     * names becomes siteName, bcNum becomes bc, pubDate becomes pubTime, and the user id goes
     * under user_id.
     */
    public static Observable<PageHotResult<List<PageHotItem>>> getBmDetail(String names, String bcNum, String pubDate) {
        HashMap<String, String> params = new HashMap<>();
        params.put("siteName", names);
        params.put("pubTime", pubDate);
        params.put("bc", bcNum);
        // Paging is fixed at page 1 with 200 items, so at most 200 items are returned and later
        // pages are never requested.
        params.put("pageSize", "200");
        params.put("pageNum", "1");
        params.put("user_id", UserInfo.getCurrUserInfo().getID());
        params.put("data", data);
        return HttpUtil.getInstance().postData(
                portal + "/resource/zyzx/epaper/getBmDetail", params,
                new TypeToken<PageHotResult<List<PageHotItem>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }
    /**
     * Posts to appbigdata.do with typeid zyzx instead of decision, asking the jtcpg service's
     * detailData model for the item with the given guid.
     */
    public static Observable<PageHotResult<List<PageNewDetail>>> getDetailData(String guid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("typeid", "zyzx");
        params.put("serviceid", "jtcpg");
        params.put("modelid", "detailData");
        params.put("guid", guid);
        params.put("data", data);
        // The response is read as a PageHotResult holding a PageNewDetail list, the same wrapper
        // type getBmDetail uses.
        return HttpUtil.getInstance().postData(
                portal + "/wcm/appbigdata.do", params,
                new TypeToken<PageHotResult<List<PageNewDetail>>>() {
                }.getType()
        ).compose(RxTransformUtil.defaultSchedulers());
    }
}
