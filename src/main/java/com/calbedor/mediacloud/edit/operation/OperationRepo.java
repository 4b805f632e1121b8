/*
 * Wraps requests to one app-center endpoint, portal plus "/wcm/mlfappcenter.do", as static methods
 * that return RxJava Observables. Each method fills a string map whose serviceid and methodname
 * pick the server-side action. It adds the inherited data value and its own parameters, then posts
 * the map through HttpUtil and applies RxTransformUtil.defaultSchedulers. Action calls are parsed
 * into OperationResult and queries into lists, PageData or single entities, while queryOtherSites
 * and getOwner return the raw body. The class keeps no mutable state of its own, so calls can be
 * made in any order.
 */
package com.calbedor.mediacloud.edit.operation;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.same.ShareSameResult;
import com.calbedor.mediacloud.edit.operation.share.entity.EditShareNode;
import com.calbedor.mediacloud.edit.operation.share.entity.ShareScope;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWebSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.WebChannel;
import com.calbedor.mediacloud.edit.operation.submitdept.entity.SubmitDept;
import com.calbedor.mediacloud.edit.sign.fragment.XHSChannelEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static request builders; portal and data are not declared here and come from
 * BaseRepo.
 */
public class OperationRepo extends BaseRepo {

  /**
   * Template for one COPYDOCS entry. CHNLDOCID is filled by %d and so goes out as a bare JSON
   * number; the two titles come already quoted and escaped as JSON strings, the other two are placed
   * between quotes exactly as passed. Example: 123, "m1", "Old", "New", "1" gives
   * {"CHNLDOCID":123,"METADATAID":"m1","OLDTITLE":"Old","TITLE":"New","MEDIATYPES":"1"}.
   */
  private static String COPY_NEW_DRAFT_TEMPLATE = "{\"CHNLDOCID\":%d,\"METADATAID\":\"%s\"," +
      "\"OLDTITLE\":%s,\"TITLE\":%s,\"MEDIATYPES\":\"%s\"}";

  /**
   * Posts mlf_myrelease/personalTransferMetaDatas with the document ids, target UserId and opinion
   * exactly as passed, and parses the reply as an OperationResult.
   */
  public static Observable<OperationResult> personalTransferMetaDatas(String chnlDocIds, String userId, String opinion) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_myrelease");
    map.put("methodname", "personalTransferMetaDatas");
    map.put("data", data);
    map.put("ChnlDocIds", chnlDocIds);
    map.put("UserId", userId);
    map.put("opinion", opinion);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Sends the same request shape as personalTransferMetaDatas; only methodname differs, which
   * makes the server act on the received list instead of the personal one.
   */
  public static Observable<OperationResult> receivedTransferMetaDatas(String chnlDocIds, String userId, String opinion) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_myrelease");
    map.put("methodname", "receivedTransferMetaDatas");
    map.put("data", data);
    map.put("ChnlDocIds", chnlDocIds);
    map.put("UserId", userId);
    map.put("opinion", opinion);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Takes no arguments beyond the shared data value. The anonymous TypeToken subclass keeps List's
   * element type, which erasure would otherwise drop, so Gson builds EditShareNode objects rather
   * than maps.
   */
  public static Observable<List<EditShareNode>> queryCategorysWithRightOfTouGao() {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_sharedoc");
    map.put("methodname", "queryCategorysWithRightOfTouGao");
    map.put("data", data);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<List<EditShareNode>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Posts mlf_releaseSource/getShareRange and parses the reply as a list of ShareScope through a
   * TypeToken.
   */
  public static Observable<List<ShareScope>> getShareRange() {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_releaseSource");
    map.put("methodname", "getShareRange");
    map.put("data", data);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<List<ShareScope>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Shares documents from the personal list, identified by both ChnlDocIds and MetaDataIds. Key
   * casing differs between shareToCats and ShareToObjs, and each key goes out exactly as written.
   */
  public static Observable<OperationResult> personalMyShare(String shareToCats, String shareToObjs, String chnlDocIds, String metaDataIds) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_fusionmyrelease");
    map.put("methodname", "personalMyShare");
    map.put("data", data);
    map.put("shareToCats", shareToCats);
    // A null or empty shareToObjs is replaced by "[{}]", a JSON array holding one empty object, so
    // the ShareToObjs parameter is always present.
    if(TextUtils.isEmpty(shareToObjs)){
      map.put("ShareToObjs", "[{}]");
    }else {
      map.put("ShareToObjs", shareToObjs);
    }
    map.put("ChnlDocIds",chnlDocIds);
    map.put("MetaDataIds",metaDataIds);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Matches personalMyShare except for methodname receivedMyShare, including the "[{}]" fallback
   * for an empty ShareToObjs.
   */
  public static Observable<OperationResult> receivedMyShare(String shareToCats, String shareToObjs, String chnlDocIds, String metaDataIds) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_fusionmyrelease");
    map.put("methodname", "receivedMyShare");
    map.put("data", data);
    map.put("shareToCats", shareToCats);
    if(TextUtils.isEmpty(shareToObjs)){
      map.put("ShareToObjs", "[{}]");
    }else {
      map.put("ShareToObjs", shareToObjs);
    }
    map.put("ChnlDocIds",chnlDocIds);
    map.put("MetaDataIds",metaDataIds);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Uses mlf_departoperdoc/shareDepartmentalDocs and identifies the source by DepartmentaldocId
   * instead of ChnlDocIds. Otherwise it builds the same share fields as personalMyShare.
   */
  public static Observable<OperationResult> deptMyShare(String shareToCats, String shareToObjs, String departmentalDocId, String metaDataIds){
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "shareDepartmentalDocs");
    map.put("data", data);
    map.put("shareToCats", shareToCats);
    if(TextUtils.isEmpty(shareToObjs)){
      map.put("ShareToObjs", "[{}]");
    }else {
      map.put("ShareToObjs", shareToObjs);
    }
    map.put("DepartmentaldocId",departmentalDocId);
    map.put("MetaDataIds",metaDataIds);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Calls the same server action as deptMyShare and adds two fields to it.
   */
  public static Observable<OperationResult> deptShareCopy(String shareToCats, String shareToObjs, String departmentalDocId, String metaDataIds, String chnlDocIds) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "shareDepartmentalDocs");
    map.put("data", data);
    map.put("shareToCats", shareToCats);
    if(TextUtils.isEmpty(shareToObjs)){
      map.put("ShareToObjs", "[{}]");
    }else {
      map.put("ShareToObjs", shareToObjs);
    }
    map.put("DepartmentaldocId",departmentalDocId);
    map.put("MetaDataIds",metaDataIds);
    // DeptStatus "1" together with ChnlDocIds is the only difference from the deptMyShare request.
    map.put("DeptStatus", "1");
    map.put("ChnlDocIds",chnlDocIds);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Posts the DepartdocrelIds string unchanged to mlf_departoperdoc/fetchDepartDoc and reports the
   * outcome as an OperationResult.
   */
  public static Observable<OperationResult> fetchDepartDoc(String departdocrelIds) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "fetchDepartDoc");
    map.put("DepartdocrelIds", departdocrelIds);
    map.put("data", data);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Passes docType and mediaType through unchanged and parses the reply into a list of SubmitSite.
   */
  public static Observable<List<SubmitSite>> queryAllProductsByDuoYuan(String docType, String mediaType) {
    Map<String, String> map = new HashMap<>();
    map.put("docType", docType);
    map.put("mediaType", mediaType);
    map.put("serviceid", "mlf_mediasite");
    map.put("methodname", "queryAllProductsByDuoYuan");
    map.put("data", data);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<List<SubmitSite>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Requests every site for a document type, parsed as a list of SubmitSite.
   */
  public static Observable<List<SubmitSite>> queryAllSites(String docType, boolean isSubmit) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_mediasite");
    map.put("methodname", "queryAllSites");
    map.put("data", data);
    map.put("docType", docType);
    // The server receives the boolean as text: true becomes "1" and false becomes "0".
    map.put("isSubmit", isSubmit ? "1" : "0");
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<List<SubmitSite>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Sends the same serviceid, methodname and MediaType as queryWebSites and queryAppSites. Only
   * the Gson target type differs, here PageData of SubmitPaperSite.
   */
  public static Observable<PageData<SubmitPaperSite>> queryPaperWebSites(String mediaType) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_mediasite");
    map.put("methodname", "queryWebSitesByMediaType");
    map.put("data", data);
    map.put("MediaType", mediaType);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<PageData<SubmitPaperSite>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Asks mlf_paper for the DieCi list of one paper, keyed by PaperId.
   */
  public static Observable<List<PaperDieCi>> queryDieCis(String paperId) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_paper");
    map.put("methodname", "queryDieCis");
    map.put("data", data);
    map.put("PaperId", paperId);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<List<PaperDieCi>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Lists CaiBian BanMian entries for a paper, optionally narrowed to one DieCi.
   */
  public static Observable<List<PaperBanMian>> queryCaiBianBanMians(String paperId, String dieCiId) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_paper");
    map.put("methodname", "queryCaiBianBanMians");
    map.put("data", data);
    map.put("PaperId", paperId);
    // DieCiId is left out only when it is null. An empty string is still sent, unlike the
    // TextUtils.isEmpty checks used elsewhere in this class.
    if (dieCiId != null) {
      map.put("DieCiId", dieCiId);
    }
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<List<PaperBanMian>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Builds the same request as queryCaiBianBanMians, including the null-only DieCiId check; only
   * methodname queryZhaoPaiBanMians differs.
   */
  public static Observable<List<PaperBanMian>> queryZhaoPaiBanMians(String paperId, String dieCiId) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_paper");
    map.put("methodname", "queryZhaoPaiBanMians");
    map.put("data", data);
    map.put("PaperId", paperId);
    if (dieCiId != null) {
      map.put("DieCiId", dieCiId);
    }
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<List<PaperBanMian>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Sends the date under PubDate in whatever text form the caller gives. The reply is parsed into
   * a HashMap from string keys to XHSChannelEntity.
   */
  public static Observable<HashMap<String, XHSChannelEntity>> queryPaperIssuePreChannel(String date, String paperId) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_paper");
    map.put("methodname", "queryPaperIssuePreChannel");
    map.put("data", data);
    map.put("PubDate", date);
    map.put("PaperId", paperId);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<HashMap<String, XHSChannelEntity>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Uses the shared queryWebSitesByMediaType action and parses the paged reply as SubmitWebSite.
   */
  public static Observable<PageData<SubmitWebSite>> queryWebSites(String mediaType) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_mediasite");
    map.put("methodname", "queryWebSitesByMediaType");
    map.put("data", data);
    map.put("MediaType", mediaType);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<PageData<SubmitWebSite>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Returns a single SubmitWebSite for a SiteId rather than a list. A plain Class token is enough
   * because the target type has no type parameters.
   */
  public static Observable<SubmitWebSite> queryWebSiteChannels(String siteId) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_mediasite");
    map.put("methodname", "queryClassifyBySite");
    map.put("data", data);
    map.put("SiteId", siteId);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        SubmitWebSite.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Calls mlf_tv/getAllChannelsOfDaibian. The site id goes under the lower-camel key webSiteId,
   * and the reply is parsed as a list of WebChannel.
   */
  public static Observable<List<WebChannel>> queryGuangDianWenGaoSiteChannels(String webSiteId) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_tv");
    map.put("methodname", "getAllChannelsOfDaibian");
    map.put("data", data);
    map.put("webSiteId", webSiteId);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<List<WebChannel>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Sends the same query as queryWebSites but parses the pages into SubmitAppSite.
   */
  public static Observable<PageData<SubmitAppSite>> queryAppSites(String mediaType) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_mediasite");
    map.put("methodname", "queryWebSitesByMediaType");
    map.put("data", data);
    map.put("MediaType", mediaType);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<PageData<SubmitAppSite>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Posts mlf_mediasite/queryClassifyByChnl with channelid and platform and parses the reply into
   * one SubmitAppSite.
   */
  public static Observable<SubmitAppSite> queryChannelsByChannel(String mediaType, String platform, String channelId) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_mediasite");
    map.put("methodname", "queryClassifyByChnl");
    map.put("channelid", channelId);
    map.put("platform", platform);
    map.put("data", data);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        SubmitAppSite.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * The platform value decides the server action, while the parameters and the SubmitWebSite
   * result type stay the same in both branches.
   */
  public static Observable<SubmitWebSite> queryChannelsByChannel(String platform, String channelId) {
    Map<String, String> map = new HashMap<>();
    // When platform equals MediaType.WEBSITE.id, the request goes to
    // mlf_mediasite/queryClassifyByChnl. Every other platform value goes to
    // mlf_websiteconfig/queryChannelsByChannel.
    if(MediaType.WEBSITE.id.equals(platform)){
      map.put("serviceid", "mlf_mediasite");
      map.put("methodname", "queryClassifyByChnl");
      map.put("channelid", channelId);
      map.put("platform", platform);
    }else {
      map.put("serviceid", "mlf_websiteconfig");
      map.put("methodname", "queryChannelsByChannel");
      map.put("channelid", channelId);
      map.put("platform", platform);
    }
    map.put("data", data);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        SubmitWebSite.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Sends the same request as queryWebSiteChannels and parses the reply into SubmitAppSite
   * instead.
   */
  public static Observable<SubmitAppSite> queryAppSiteChannels(String siteId) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_mediasite");
    map.put("methodname", "queryClassifyBySite");
    map.put("data", data);
    map.put("SiteId", siteId);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        SubmitAppSite.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Sends the queryWebSitesByMediaType request through postString, so the caller gets the unparsed
   * body and must decode it itself.
   */
  public static Observable<String> queryOtherSites(String mediaType) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_mediasite");
    map.put("methodname", "queryWebSitesByMediaType");
    map.put("data", data);
    map.put("MediaType", mediaType);
    return HttpUtil.getInstance().postString(
        portal + "/wcm/mlfappcenter.do",
        map)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Submits documents to several destinations in one request. Each destination argument is sent
   * under its own key exactly as given, and sourceType decides which server action handles it.
   */
  public static Observable<OperationResult> multipleSubmit(String sourceType, String chnlDocIds, String metaDataIds, String microBlog,
                                                           String microblogDocType, String mlfApp, String weChat, String baijiahao, String kuaibao,
                                                           String papers, String paperPubDate, String tiktok, String toutiao, String webs,
                                                           String broadCastWenGao, String tvWenGao, String departmentalDocId, String kuaishou) {

    Map<String, String> map = new HashMap<>();
    map.put("data", data);
    // Calling equals on the literal means a null sourceType falls through to ReceivedSubmitDoc
    // instead of throwing. "deptmentaldoc.deptmentaldoc" selects the departmental submit,
    // "iwo.personal" the personal one, and any other value the received one.
    if ("deptmentaldoc.deptmentaldoc".equals(sourceType)) {
      // DepartmentaldocId is sent only in the departmental branch, so the departmentalDocId
      // argument is not used for the other two source types.
      map.put("DepartmentaldocId", departmentalDocId);
      map.put("methodname", "submit");
      map.put("serviceid", "mlf_departoperdoc");
    } else if ("iwo.personal".equals(sourceType)) {
      map.put("methodname", "PersonalSubmitDoc");
      map.put("serviceid", "mlf_fusionmyrelease");
    } else {
      map.put("methodname", "ReceivedSubmitDoc");
      map.put("serviceid", "mlf_fusionmyrelease");
    }
    // These keys are added after the branch for every source type, so ChnlDocIds and MetaDataIds
    // are sent even with a departmental submit.
    map.put("ChnlDocIds", chnlDocIds);
    map.put("MetaDataIds", metaDataIds);
    map.put("MicroBlog", microBlog);
    map.put("microblogDocType", microblogDocType);
    map.put("MlfApp", mlfApp);
    map.put("WeChat", weChat);
    map.put("baijiahao", baijiahao);
    map.put("kuaibao", kuaibao);
    map.put("papers", papers);
    map.put("PaperPubDate", paperPubDate);
    map.put("tiktok", tiktok);
    map.put("toutiao", toutiao);
    map.put("Webs", webs);
    map.put("BroadCastWenGao", broadCastWenGao);
    map.put("TvWenGao", tvWenGao);
    map.put("kuaishou", kuaishou);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Fetches a document from a resource-center source into the user's space and sends it to the
   * given destinations in one request. A switch on a String throws NullPointerException when
   * sourceType is null. An unrecognised sourceType leaves serviceid and methodname unset, yet the
   * request is still posted with the common fields.
   */
  public static Observable<OperationResult> multipleQuGao(String sourceType, String sourceName, String toMy, String nodeId,
                                                          String docId, String microBlog, String microblogDocType, String mlfApp,
                                                          String weChat, String baijiahao, String kuaibao, String papers, String paperPubDate,
                                                          String tiktok, String toutiao, String webs, String broadCastWenGao, String tvWenGao,
                                                          String kuaishou) {
    // Works on a copy so that the xhs case can suppress the nodeId parameter while DocNodes still
    // uses the original nodeId.
    String nodeIdString = nodeId;
    Map<String, String> map = new HashMap<>();
    map.put("data", data);
    switch (sourceType) {
      case "resource_center_share":
        map.put("serviceid", "mlf_fusionmyrelease");
        map.put("MetaDataIds", docId);
        // Builds DocNodes by concatenation and puts docId and nodeId in unquoted. For example,
        // docId "12" and nodeId "5" give [{"docid":12,"nodeid":5}], so both need to be numeric
        // text for the JSON to be valid.
        map.put("DocNodes", "[{\"docid\":" + docId + ",\"nodeid\":" + nodeId + "}]");
        map.put("SourceName", sourceName);
        map.put("methodname", "fetch");
        break;
      case "resource_center_order":
        // The order source goes through mlf_bigdataexchange with a fixed channelName "iwo" and
        // typeName "73"; sourceName travels under indexName.
        map.put("serviceid", "mlf_bigdataexchange");
        map.put("guid", docId);
        map.put("channelName", "iwo");
        map.put("typeName", "73");
        map.put("indexName", sourceName);
        map.put("methodname", "fetch");
        break;
      case "resource_center_xhs":
        map.put("serviceid", "mlf_xhsgoper");
        map.put("XHSGSourceIds", docId);
        map.put("DocNodes", "[{\"docid\":" + docId + ",\"nodeid\":" + nodeId + "}]");
        map.put("SourceName", sourceName);
        map.put("methodname", "fetchXHSG");
        // Clearing the copy keeps the later nodeId key out of the xhs request, so the node reaches
        // the server only inside DocNodes.
        nodeIdString = "";
        break;
      case "resource_center_xjrb":
        // Uses the same service as the order case but with channelName "jtcpg" and typeName
        // "jt_lyzh". The key here is indexname in lower case, and each spelling is sent exactly as
        // written.
        map.put("serviceid", "mlf_bigdataexchange");
        map.put("guid", docId);
        map.put("channelName", "jtcpg");
        map.put("typeName", "jt_lyzh");
        map.put("indexname", sourceName);
        map.put("methodname", "fetch");
        break;
      case "resource_center_ugc":
        // The ugc action is named twice, under methodname and Method, and the document is
        // identified by ID.
        map.put("serviceid", "mlf_ugc");
        map.put("methodname", "takeArticle");
        map.put("Method", "takeArticle");
        map.put("ID", docId);
        map.put("SourceName", sourceName);
        break;
      default:
        break;
    }
    map.put("ToMy", toMy);
    // nodeId is added only when the copy is non-empty, so a null or "" nodeId, and every xhs
    // request, carry no nodeId key.
    if (!TextUtils.isEmpty(nodeIdString)) {
      map.put("nodeId", nodeIdString);
    }
    map.put("MicroBlog", microBlog);
    map.put("microblogDocType", microblogDocType);
    map.put("MlfApp", mlfApp);
    map.put("WeChat", weChat);
    map.put("baijiahao", baijiahao);
    map.put("kuaibao", kuaibao);
    map.put("papers", papers);
    map.put("PaperPubDate", paperPubDate);
    map.put("tiktok", tiktok);
    map.put("toutiao", toutiao);
    map.put("Webs", webs);
    map.put("BroadCastWenGao", broadCastWenGao);
    map.put("TvWenGao", tvWenGao);
    map.put("kuaishou", kuaishou);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Only "resource_center_xhs" sets an action (mlf_paper/fetchAndPublishXHSG). Any other
   * sourceType posts without serviceid or methodname, and a null sourceType throws from the String
   * switch. The docType argument travels under the microblogDocType key.
   */
  public static Observable<OperationResult> multipleSign(String sourceType, String sourceName, String toMy, String nodeId,
                                                         String docId, String microBlog, String docType, String mlfApp,
                                                         String weChat, String baijiahao, String kuaibao, String papers, String paperPubDate,
                                                         String tiktok, String toutiao, String webs, String broadCastWenGao, String tvWenGao) {
    Map<String, String> map = new HashMap<>();
    map.put("data", data);
    switch (sourceType) {
      case "resource_center_xhs":
        map.put("serviceid", "mlf_paper");
        map.put("XHSGSourceIds", docId);
        map.put("SourceName", sourceName);
        map.put("methodname", "fetchAndPublishXHSG");
        break;
      default:
        break;
    }
    map.put("ToMy", toMy);
    map.put("MicroBlog", microBlog);
    map.put("microblogDocType", docType);
    map.put("MlfApp", mlfApp);
    map.put("WeChat", weChat);
    map.put("baijiahao", baijiahao);
    map.put("kuaibao", kuaibao);
    map.put("papers", papers);
    map.put("PaperPubDate", paperPubDate);
    map.put("tiktok", tiktok);
    map.put("toutiao", toutiao);
    map.put("Webs", webs);
    map.put("BroadCastWenGao", broadCastWenGao);
    map.put("TvWenGao", tvWenGao);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Lists the departmental targets a document can be submitted to, parsed into a list of
   * SubmitDept.
   */
  public static Observable<List<SubmitDept>> querySubmitDeptmentalDocs() {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "querySubmitDeptmentalDocs");
    map.put("data", data);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<List<SubmitDept>>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Submits personal documents, given by MetaDataIds, to the department document DeptDocId without
   * naming an owner.
   */
  public static Observable<OperationResult> personalSubmitDepartDoc(String deptDocId,
                                                                    String metaDataIds) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "personalSubmitDepartDoc");
    map.put("data", data);
    map.put("DeptDocId", deptDocId);
    map.put("MetaDataIds", metaDataIds);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * The owner key is added only when owner is non-empty, so a null or "" owner produces exactly
   * the same request as the two-argument overload.
   */
  public static Observable<OperationResult> personalSubmitDepartDoc(String deptDocId,
                                                                    String metaDataIds,
                                                                    String owner) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "personalSubmitDepartDoc");
    map.put("data", data);
    map.put("DeptDocId", deptDocId);
    map.put("MetaDataIds", metaDataIds);
    if(!TextUtils.isEmpty(owner)){
      map.put("owner", owner);
    }
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Works like the personal departmental submit but uses methodname receivedSubmitDepartDoc, for
   * documents in the received list.
   */
  public static Observable<OperationResult> receivedSubmitDepartDoc(String deptDocId, String metaDataIds) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "receivedSubmitDepartDoc");
    map.put("data", data);
    map.put("DeptDocId", deptDocId);
    map.put("MetaDataIds", metaDataIds);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * As in the personal three-argument form, an empty or null owner leaves the request identical to
   * the two-argument version.
   */
  public static Observable<OperationResult> receivedSubmitDepartDoc(String deptDocId, String metaDataIds, String owner) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "receivedSubmitDepartDoc");
    map.put("data", data);
    map.put("DeptDocId", deptDocId);
    map.put("MetaDataIds", metaDataIds);
    if(!TextUtils.isEmpty(owner)){
      map.put("owner", owner);
    }
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Asks the server to copy one document into a new draft. The draft is described by a one-entry
   * COPYDOCS JSON array built from COPY_NEW_DRAFT_TEMPLATE.
   */
  public static Observable<OperationResult> docrecordCopyBuildDraft(String chnlDocId, String metaDataId,
                                                                    String oldTitle, String title,
                                                                    String mediaTypes) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_fusionmyrelease");
    map.put("methodname", "docrecordCopyBuildDraft");
    map.put("data", data);
    // The template formats CHNLDOCID with %d, so the id must parse as an int. A null, empty or
    // non-numeric chnlDocId throws NumberFormatException here, before any request is made.
    int chnlDoc = Integer.parseInt(chnlDocId);
    // Gson.toJson quotes and escapes the titles, so the title He said "hi" is written as "He said
    // \"hi\"". A null title becomes the JSON literal null.
    String copyDocsString = String.format(COPY_NEW_DRAFT_TEMPLATE, chnlDoc, metaDataId, new Gson().toJson(oldTitle), new Gson().toJson(title), mediaTypes);
    // Wrapping the formatted object in brackets sends COPYDOCS as a JSON array with exactly one
    // element.
    map.put("COPYDOCS", "[" + copyDocsString + "]");
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * 删除自己的草稿
   *
   * @param chnlDocIds 草稿的ID
   * @param opinion    删除理由
   */
  public static Observable<OperationResult> deletePersonalDraft(String chnlDocIds, String opinion) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_fusionmyrelease");
    map.put("methodname", "scrapMyRelease");
    map.put("data", data);
    map.put("ChnlDocIds", chnlDocIds);
    // A null opinion is turned into "", so the Opinion key always carries a non-null value.
    map.put("Opinion", TextUtils.isEmpty(opinion) ? "" : opinion);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * 删除收到的稿件
   *
   * @param opinion     删除理由
   */
  public static Observable<OperationResult> deleteReceivedDraft(String metaDataIds, String opinion) {
    // Calls scrapReceivedRelease and, unlike the personal delete, identifies the documents by
    // MetaDataIds rather than ChnlDocIds.
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_fusionmyrelease");
    map.put("methodname", "scrapReceivedRelease");
    map.put("data", data);
    map.put("MetaDataIds", metaDataIds);
    map.put("Opinion", TextUtils.isEmpty(opinion) ? "" : opinion);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Sends the ids under the lower-case key metadataIds together with catIds. The TypeToken of a
   * non-generic class works the same as passing ShareSameResult.class.
   */
  public static Observable<ShareSameResult> querySimForShareDoc(String metaDataIds, String catIds) {
    HashMap<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_myrelease");
    map.put("methodname", "querySimForShareDoc");
    map.put("metadataIds", metaDataIds);
    map.put("data", data);
    map.put("catIds", catIds);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        new TypeToken<ShareSameResult>() {
        }.getType())
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Posts the releasePlanIds string unchanged to mlf_releaseplan/delReleasePlan.
   */
  public static Observable<OperationResult> deleteReleasePlan(String releasePlanIds) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_releaseplan");
    map.put("methodname", "delReleasePlan");
    map.put("releasePlanIds", releasePlanIds);
    map.put("data", data);
    return HttpUtil.getInstance().postData(
        portal + "/wcm/mlfappcenter.do",
        map,
        OperationResult.class)
        .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Reports that a modified document, NewDocId, is finished. The isSend and isAuditing flags are
   * passed through as the caller's strings, along with MediaType.
   */
  public static Observable<OperationResult> xiudingFinish(String newDocId, String isSend,
                                                          String isAuditing, String mediaType) {
    Map<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_modifydoc");
    map.put("methodname", "newMediaModifyDocsFinished");
    map.put("NewDocId", newDocId);
    map.put("isSend", isSend);
    map.put("isAuditing", isAuditing);
    map.put("MediaType", mediaType);
    map.put("data", data);
    return HttpUtil.getInstance().postData(
            portal + "/wcm/mlfappcenter.do",
            map,
            OperationResult.class)
            .compose(RxTransformUtil.defaultSchedulers());
  }

  /**
   * Marks a document as read without returning anything. Unlike every other method here it uses
   * getData and subscribes itself, so the caller can neither see the result nor cancel the
   * request.
   */
  public static void readCurrentNews(String docId, int type) {
    // type 2 marks a departmental article
    int docType = type == 2 ? 1 : 0;
    // Maps type 2 to DocType "1" and every other type, such as 0, 1 or 3, to "0".
    HashMap<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "markDocReader");
    map.put("DocId", docId);
    map.put("data", data);
    map.put("DocType", String.valueOf(docType));
    HttpUtil.getInstance().getData(
            portal + "/wcm/mlfappcenter.do",
            map,
            OperationResult.class)
            .compose(RxTransformUtil.defaultSchedulers())
            .subscribe(new HttpDisposableObserver<Object>() {
              // Only logs the parsed reply; the observer is typed Object even though the response
              // is parsed as OperationResult.
              @Override
              public void onNext(Object o) {
                LogUtils.e("标记文章已读：" + o.toString());
              }

              // Failures reach this HttpDisposableObserver hook as a RuntimeException and are only
              // logged, so a failed read mark goes unnoticed by the caller.
              @Override
              public void _onError(RuntimeException e) {
                LogUtils.e("标记文章已读出错：" + e.getMessage());
              }
            });
  }

  /**
   * Asks mlf_departoperdoc/getOwner about the given MetaDataIds and returns the raw response text
   * without parsing it.
   */
  public static Observable<String> getOwner(String metaDataIds){
    HashMap<String, String> map = new HashMap<>();
    map.put("serviceid", "mlf_departoperdoc");
    map.put("methodname", "getOwner");
    map.put("MetaDataIds", metaDataIds);
    map.put("data", data);
    return HttpUtil.getInstance().postString(
            portal + "/wcm/mlfappcenter.do",
            map)
            .compose(RxTransformUtil.defaultSchedulers());
  }
}
