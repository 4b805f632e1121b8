/*
 * Static request builders for the sample screens. Each query fills a form map with a methodname, a
 * serviceid and the inherited data value, plus call-specific keys. It posts the map to portal +
 * "/wcm/mlfappcenter.do" and parses the reply with Gson into the type given by a TypeToken.
 * RxTransformUtil.defaultSchedulers is then applied, so callers only subscribe. The remaining
 * methods build image and PDF URIs from the same portal prefix for loaders or viewers to fetch
 * directly.
 */
package com.calbedor.mediacloud.edit.sample;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sample.entity.BanMianEntity;
import com.calbedor.mediacloud.edit.sample.entity.ComposePageEntity;
import com.calbedor.mediacloud.edit.sample.entity.DieCiEntity;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.entity.Channel4Site;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleRepo extends BaseRepo {

    /**
     * Asks for the operation rights of a fixed modal name within the given site, returned as a
     * list of RightItem.
     */
    public static Observable<List<RightItem>>  queryRight(String siteId){
        Map<String,String> map=new HashMap<>();
        map.put("methodname","queryPaperOperRightOfModal");
        map.put("serviceid","mlf_metadataright");
        map.put("ModalName","paper.dysy");
        map.put("data",data);
        map.put("SiteId",siteId);
        // The anonymous TypeToken subclass keeps the generic List<RightItem> type at runtime so
        // Gson can parse the element type. A plain Class could not carry it.
        return HttpUtil.getInstance().< List<RightItem>>postData(portal+"/wcm/mlfappcenter.do",
                map,new TypeToken<List<RightItem>>(){}.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
    public static Observable<List<SiteEntity>> querySites() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryPagers");
        map.put("serviceid", "mlf_paper");
        map.put("data", data);
        return HttpUtil.getInstance().<List<SiteEntity>>postData(portal + "/wcm/mlfappcenter.do",
                map, new TypeToken<List<SiteEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Unlike querySites, the reply is parsed as a PageData wrapper around SiteEntity rather than a
     * bare list.
     */
    public static Observable<PageData<SiteEntity>> queryPaperInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryWebSitesByMediaType");
        map.put("serviceid", "mlf_mediasite");
        map.put("data", data);
        map.put("MediaType", "3");
        return HttpUtil.getInstance().<PageData<SiteEntity>>postData(portal + "/wcm/mlfappcenter.do", map,
                new TypeToken<PageData<SiteEntity>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Returns compose pages wrapped in INetResult for one PaperId and PubDate, where PubDate is
     * the pageData argument.
     */
    public static Observable<INetResult<List<ComposePageEntity>>> queryComposePageInfo(String paperId, String dieCi, String pageData) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryComposePageInfos");
        map.put("serviceid", "mlf_paper");
        map.put("data", data);
        map.put("PaperId", paperId);
        // DieCi is left out of the request when null or empty, so the server receives no filter
        // rather than a blank one.
        if (!TextUtils.isEmpty(dieCi)) {
            map.put("DieCi", dieCi);
        }
        map.put("PubDate", pageData);
        return HttpUtil.getInstance().<INetResult<List<ComposePageEntity>>>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<INetResult<List<ComposePageEntity>>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<List<DieCiEntity>> queryDieCi(String paperId) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryDieCis");
        map.put("serviceid", "mlf_paper");
        map.put("data", data);
        map.put("PaperId", paperId);
        return HttpUtil.getInstance().<List<DieCiEntity>>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<DieCiEntity>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * The caller supplies the server method name, so one request shape serves several BanMian
     * listings. Only a null dieCi drops DieCiId; an empty string is still sent.
     */
    public static Observable<List<BanMianEntity>> queryBanMian(String paperId, String dieCi ,String method) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", method);
        map.put("serviceid", "mlf_paper");
        map.put("data", data);
        map.put("PaperId", paperId);
        if(dieCi!=null){
            map.put("DieCiId", dieCi);
        }
        return HttpUtil.getInstance().<List<BanMianEntity>>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<BanMianEntity>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Delegates with updateCache false, so the same width and id always yield the same URI string.
     */
    public static Uri getImageUri(int width, String composeId) {
        return getImageUri(width, composeId, false);
    }

    /**
     * The URI is built by hand as a query string on imgappcenter.do. For width 800 and id "12"
     * without cache update it ends in
     * "?ServiceId=mlf_paper&MethodName=findImageOfComposePage&Width=800&ComposeId=12".
     */
    public static Uri getImageUri(int width, String composeId, boolean updateCache) {
        String timestemp = String.valueOf(System.currentTimeMillis());

        StringBuffer sb = new StringBuffer();
        sb.append(portal);
        sb.append("/wcm/imgappcenter.do");
        sb.append("?");

        // With updateCache the current millisecond time is appended as timestamp, so each call
        // yields a different URI. A loader keyed on the URI then fetches the image again instead
        // of reusing a cached copy.
        if (updateCache) {
            sb.append(String.format("ServiceId=mlf_paper&MethodName=findImageOfComposePage&Width=%d&ComposeId=%s&timestamp=%s", width, composeId, timestemp));
        } else {
            sb.append(String.format("ServiceId=mlf_paper&MethodName=findImageOfComposePage&Width=%d&ComposeId=%s", width, composeId));
        }
        return Uri.parse(sb.toString());
    }

    /**
     * Builds the compose PDF download address from PaperId and ComposepageinfoId only; no
     * timestamp is added to this query.
     */
    public static Uri getPdfUri(String paperId, String composePageInfoId) {
        String timestemp = String.valueOf(System.currentTimeMillis());

        StringBuffer sb = new StringBuffer();
        sb.append(portal);
        sb.append("/wcm/openapi/downloadComposePdf");
        sb.append("?");

        sb.append(String.format("PaperId=%s&ComposepageinfoId=%s", paperId, composePageInfoId));
        return Uri.parse(sb.toString());
    }



    /**
     * 下载大样
     *
     * @param width
     * @param composeId
     * @return
     */
    public static Uri getImageUri2(int width, String composeId) {
        // Produces the same string as getImageUri(width, composeId) without the cache flag.
        StringBuffer sb = new StringBuffer();
        sb.append(portal);
        sb.append("/wcm/imgappcenter.do");
        sb.append("?");
        sb.append(String.format("ServiceId=mlf_paper&MethodName=findImageOfComposePage&Width=%d&ComposeId=%s", width, composeId));
        return Uri.parse(sb.toString());
    }

    /**
     * Submits the review decision. paperIdex goes out as ObjectIds and the pass string as isPass,
     * and the reply is one OperationResult.
     */
    public static Observable<OperationResult> signatureSample(String paperId, String paperIdex, String pass) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "dyExamine");
        map.put("serviceid", "mlf_paper");
        map.put("data", data);
        map.put("PaperId", paperId);
        map.put("ObjectIds", paperIdex);
        map.put("isPass", pass);
        return HttpUtil.getInstance().<OperationResult>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<OperationResult>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
    /**
     * Fetches a single compose page by id. The key is lower-case composeId, unlike the capitalised
     * keys of the other calls.
     */
    public  static Observable<INetResult<ComposePageEntity>> queryComposeEntity(String composeId){
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "findComposePageById");
        map.put("serviceid", "mlf_paper");
        map.put("data", data);
        map.put("composeId", composeId);
        return HttpUtil.getInstance().<INetResult<ComposePageEntity>>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<INetResult<ComposePageEntity>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Same request shape as queryCaiBianBanMians and the same DieCiId rule as queryBanMian; only
     * methodname differs.
     */
    public static Observable<List<Channel4Site>> queryZhaoPaiBanMian(String paperId, String dieCi) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryZhaoPaiBanMians");
        map.put("serviceid", "mlf_paper");
        map.put("data", data);
        map.put("PaperId", paperId);
        if(dieCi!=null){
            map.put("DieCiId", dieCi);
        }
        return HttpUtil.getInstance().<List<Channel4Site>>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<Channel4Site>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<List<Channel4Site>> queryCaiBianBanMians(String paperId, String dieCi) {
        Map<String, String> map = new HashMap<>();
        map.put("methodname", "queryCaiBianBanMians");
        map.put("serviceid", "mlf_paper");
        map.put("data", data);
        map.put("PaperId", paperId);
        if(dieCi!=null){
            map.put("DieCiId", dieCi);
        }
        return HttpUtil.getInstance().<List<Channel4Site>>postData(portal + "/wcm/mlfappcenter.do", map, new TypeToken<List<Channel4Site>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
