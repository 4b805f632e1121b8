/*
 * Builds form-style POST requests to the portal's `/wcm/mlfappcenter.do` endpoint and parses each
 * reply into an entity, or into a generic type through a Gson TypeToken. Each request names a
 * service and a method and carries the `data` value from BaseRepo. Every method returns an
 * Observable passed through `RxTransformUtil.defaultSchedulers()`, so nothing is sent until a
 * caller subscribes. The methods share no mutable state. getLiveDoc chains two requests and merges
 * fields from the second reply into the first. The two ChuanLianDan query methods need the channel
 * object that queryChuanLianDanChannel emits, so that call must finish first. getWeiBoPicture
 * instead reads a streamed image from its own URL and decodes it into a Bitmap.
 */
package com.calbedor.mediacloud.edit.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.rx2.http.exception.OtherLibException;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.entity.ChuanLianDanChannel;
import com.calbedor.mediacloud.edit.entity.ChuanLianDanRelated;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.EditDetailSpecialGroup;
import com.calbedor.mediacloud.edit.entity.EditDetailSpecialGroupDraft;
import com.calbedor.mediacloud.edit.entity.FlowInfo;
import com.calbedor.mediacloud.edit.sign.entity.AudioVideoEntity;
import com.calbedor.mediacloud.plan.releaseplan.ReleasePlanItem;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.entity.Task;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditDetailRepo extends BaseRepo {

    /**
     * Image-read URL used only by getWeiBoPicture. It is built once, when the class is
     * initialised, from the inherited portal value.
     */
    public static final String WEI_BO_PICTURE = portal + "/wcm/app/scm/file/read_image.jsp";


    /**
     * One request keyed by releasePlanId. The reply is parsed directly into a ReleasePlanItem.
     */
    public static Observable<ReleasePlanItem> getReleasePlanDetail(String releasePlanID) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getReleasePlanById");
        params.put("serviceid", "mlf_releaseplan");
        params.put("releasePlanId", releasePlanID);
        params.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, ReleasePlanItem.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * Uses the same methodname as getNewsDoc but the mlf_wechat service, so only the serviceid
     * decides which document source the MetaDataId is looked up in.
     */
    public static Observable<EditDetail> getWechatNewsDoc(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getNewsDoc");
        params.put("serviceid", "mlf_wechat");
        params.put("data", data);
        params.put("MetaDataId", metaDataId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Loads a document by MetaDataId from mlf_myrelease. getPicsDoc, getVideoDoc, getLinkDoc and
     * the first step of getLiveDoc build the same request with a different methodname.
     */
    public static Observable<EditDetail> getNewsDoc(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getNewsDoc");
        params.put("serviceid", "mlf_myrelease");
        params.put("data", data);
        params.put("MetaDataId", metaDataId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<EditDetail> getPicsDoc(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getPicsDoc");
        params.put("serviceid", "mlf_myrelease");
        params.put("data", data);
        params.put("MetaDataId", metaDataId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<EditDetail> getVideoDoc(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getVideoDoc");
        params.put("serviceid", "mlf_myrelease");
        params.put("data", data);
        params.put("MetaDataId", metaDataId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<EditDetail> getLinkDoc(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getLinkDoc");
        params.put("serviceid", "mlf_myrelease");
        params.put("data", data);
        params.put("MetaDataId", metaDataId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<Task> queryRelateTaskCommandByMetaDataId(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryRelateTaskCommandByMetaDataId");
        params.put("serviceid", "mlf_taskcommand");
        params.put("data", data);
        params.put("MetaDataId", metaDataId);
        // A fixed MEDIATYPE of -1 is sent with every call; the caller cannot change it.
        params.put("MEDIATYPE", "-1");
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, Task.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Same shape as queryRelateTaskCommandByMetaDataId, but on the mlf_newreport service. Here the
     * fixed -1 goes under the key MediaType, not MEDIATYPE.
     */
    public static Observable<Report> queryRelateReportByMetaId(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryRelateReportByMetaId");
        params.put("serviceid", "mlf_newreport");
        params.put("data", data);
        params.put("MetaDataId", metaDataId);
        params.put("MediaType", "-1");
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, Report.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Fetches one page of log entries, with the page size fixed at 20. currPage is sent unchanged,
     * so the caller decides whether numbering starts at 0 or 1.
     */
    public static Observable<PageData<FlowInfo>> queryLog(String metaDataId, int currPage) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "query");
        params.put("serviceid", "mlf_metadatalog");
        params.put("data", data);
        params.put("CURRPAGE", String.valueOf(currPage));
        params.put("PAGESIZE", "20");
        params.put("MetaDataId", metaDataId);
        // The anonymous TypeToken subclass keeps the full `PageData<FlowInfo>` type at runtime,
        // which a plain Class object cannot carry, so the parser can build the typed list inside.
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<FlowInfo>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Asks mlf_fusioncreate for the media type of the document in ObjectId. The MSG of the
     * returned channel is what queryChuanLianDan and queryChuanLianDanRelated branch on.
     */
    public static Observable<ChuanLianDanChannel> queryChuanLianDanChannel(String docId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryDocMediaType");
        params.put("serviceid", "mlf_fusioncreate");
        params.put("data", data);
        params.put("ObjectId", docId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, ChuanLianDanChannel.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Requests a virtual document derived from the source document. The service is chosen from the
     * channel info, so a missing channel or missing MSG fails here before any request is built.
     */
    public static Observable<EditDetail> queryChuanLianDan(ChuanLianDanChannel channelInfo, String ObjectId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getVirtualChuanLianDoc");
        params.put("data", data);
        // Only an MSG equal to "15" selects mlf_fusiontv; every other value falls through to
        // mlf_fusionbroadcast.
        if (channelInfo.getMSG().equals("15")) {
            params.put("serviceid", "mlf_fusiontv");
        } else {
            params.put("serviceid", "mlf_fusionbroadcast");
        }
        params.put("sourceDocId", ObjectId);

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Applies the same "15" split as queryChuanLianDan, but to the plain tv and broadcast
     * services. It returns the documents quoted by the series document, parsed through a TypeToken
     * into a List.
     */
    public static Observable<List<ChuanLianDanRelated>> queryChuanLianDanRelated(ChuanLianDanChannel channelInfo, String seriesDocId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryQuoteDocListsToJSON");
        params.put("data", data);
        if (channelInfo.getMSG().equals("15")) {
            params.put("serviceid", "mlf_tv");
        } else {
            params.put("serviceid", "mlf_broadcast");
        }
        params.put("SeriesDocId", seriesDocId);

        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<ChuanLianDanRelated>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Unlike queryChuanLianDan, this always targets mlf_fusiontv, whatever the document's channel.
     */
    public static Observable<EditDetail> getGuangDianWenGaoDoc(String sourceDocId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getVirtualWenGaoDoc");
        params.put("serviceid", "mlf_fusiontv");
        params.put("data", data);
        params.put("sourceDocId", sourceDocId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Two chained requests. getLiveDoc on mlf_myrelease runs first, then getAPPFusionDoc on
     * mlf_fusioncreate with the same id sent as sourceDocId. The single emitted value is the first
     * reply, with its live and list-display fields replaced by values from the second.
     */
    public static Observable<EditDetail> getLiveDoc(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getLiveDoc");
        params.put("serviceid", "mlf_myrelease");
        params.put("data", data);
        params.put("MetaDataId", metaDataId);

        // A captured local must be effectively final, so a list serves as a mutable slot. It
        // carries the first reply from the flatMap step to the map step, which only receives the
        // second reply.
        final List<EditDetail> tempHoldResult = new ArrayList<>();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .flatMap(new Function<EditDetail, ObservableSource<EditDetail>>() {
                    @Override
                    public ObservableSource<EditDetail> apply(EditDetail editDetail) throws Exception {
                        tempHoldResult.add(editDetail);

                        // This inner map shadows the outer `params`, so none of the first
                        // request's keys are sent with the fusion request.
                        Map<String, String> params = new HashMap<>();
                        params.put("methodname", "getAPPFusionDoc");
                        params.put("serviceid", "mlf_fusioncreate");
                        params.put("data", data);
                        // The original metaDataId goes out as sourceDocId, not as the MetaDataId
                        // key used by the first request.
                        params.put("sourceDocId", metaDataId);

                        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                                .compose(RxTransformUtil.defaultSchedulers());
                    }
                }).map(new Function<EditDetail, EditDetail>() {
                    @Override
                    public EditDetail apply(EditDetail editDetail) throws Exception {
                        // Index 0 is the getLiveDoc reply stored in flatMap. Every field not set
                        // below keeps the value from that reply.
                        EditDetail target = tempHoldResult.get(0);
                        // The live document id comes from the fusion reply's METADATAID. It is not
                        // the metaDataId argument this method was called with.
                        target.setLiveDocId(editDetail.getMETADATAID()); //直播稿件id
                        target.setLIVELABLE(editDetail.getLIVELABLE()); //直播标签
                        target.setLISTTITLE(editDetail.getLISTTITLE());
                        target.setLISTSTYLE(editDetail.getLISTSTYLE());
                        target.setLISTPICS(editDetail.getLISTPICS());
                        target.setFOCUSIMGTITLE(editDetail.getFOCUSIMGTITLE());
                        target.setFOCUSIMAGEDESC(editDetail.getFOCUSIMAGEDESC());
                        target.setFOCUSIMAGE(editDetail.getFOCUSIMAGE());
                        target.setLIVESTATUS(editDetail.getLIVESTATUS()); //直播状态
                        target.setCOMMENTSET(editDetail.getCOMMENTSET());
                        target.setTHUMB(editDetail.getTHUMB());
                        target.setTOPICSTARTTIME(editDetail.getTOPICSTARTTIME());
                        target.setTOPICENDTIME(editDetail.getTOPICENDTIME());
                        return target;
                    }
                }).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Sends the argument as ChnlDocId, even though the parameter is named metaDataId.
     */
    public static Observable<EditDetail> getActivityDoc(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getActivityDoc");
        params.put("serviceid", "mlf_appmetadata");
        params.put("data", data);
        params.put("ChnlDocId", metaDataId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Calls getNewsDoc on mlf_appmetadata keyed by ChnlDocId, whereas getNewsDoc itself uses
     * mlf_myrelease and MetaDataId.
     */
    public static Observable<EditDetail> getOperativeActivityDoc(String chnlDocId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getNewsDoc");
        params.put("serviceid", "mlf_appmetadata");
        params.put("data", data);
        params.put("ChnlDocId", chnlDocId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<EditDetail> getAudioDoc(String chnlDocId,String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getAudioDoc");
        params.put("serviceid", "mlf_appmetadata");
        params.put("data", data);
        // Each id is added only when TextUtils.isEmpty is false, so null and "" are treated alike.
        // If both ids are empty, the request is sent with neither key.
        if (!TextUtils.isEmpty(chnlDocId)){
            params.put("ChnlDocId", chnlDocId);
        }
        if (!TextUtils.isEmpty(metaDataId)){
            params.put("MetaDataId", metaDataId);
        }
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Builds exactly the same request as getActivityDoc: same service, same method, argument under
     * ChnlDocId.
     */
    public static Observable<EditDetail> getSpecialDoc(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "getActivityDoc");
        params.put("serviceid", "mlf_appmetadata");
        params.put("data", data);
        params.put("ChnlDocId", metaDataId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, EditDetail.class)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Returns the groups of a special document wrapped in PageData. No paging keys are sent, so
     * the page size is left to the server.
     */
    public static Observable<PageData<EditDetailSpecialGroup>> querySpecialGroup(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "querySpecialGroupsFromData");
        params.put("serviceid", "mlf_specialgroup");
        params.put("data", data);
        params.put("MetaDataId", metaDataId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<EditDetailSpecialGroup>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<PageData<EditDetailSpecialGroupDraft>> querySpecialGroupDraftList(String metaDataId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "querySpecialGroupNewsFromGroup");
        params.put("serviceid", "mlf_specialgroup");
        params.put("data", data);
        // Asks for page 1 with a page size of 10000, which gets a group's drafts in one reply.
        // Entries beyond the first 10000 are never requested.
        params.put("PageSize", "10000");
        params.put("CurrPage", "1");
        // The argument is sent as SpecialGroupID, so callers must pass a group id, whatever the
        // parameter name says.
        params.put("SpecialGroupID", metaDataId);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<PageData<EditDetailSpecialGroupDraft>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<AudioVideoEntity> getVideoInfoAndUpdate(String audioVideoId){
        Map<String,String> params = new HashMap<>();
        params.put("methodname","getVideoInfoAndUpdate");
        params.put("serviceid","mlf_videoInterfacesEncapsulation");
        params.put("data",data);
        // plateFormFlag is fixed, so only audioVideoId varies between calls.
        params.put("plateFormFlag","BDVideoObject");
        params.put("audioVideoId",audioVideoId);
        return HttpUtil.getInstance().postData(portal+"/wcm/mlfappcenter.do",params, new TypeToken<AudioVideoEntity>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Requests the picture named by FileName, adding ScaleWidth only when it is non-empty, with an
     * empty header map. A single Bitmap is emitted only for a JPEG reply; every other outcome
     * becomes an OtherLibException error.
     */
    public static final Observable<Bitmap> getWeiBoPicture(String FileName, String ScaleWidth){
        HashMap<String, String> params = new HashMap<>();
        params.put("FileName",FileName);
        if(!TextUtils.isEmpty(ScaleWidth)){
            params.put("ScaleWidth",ScaleWidth);
        }
        HashMap<String, String> headers = new HashMap<>();
        return HttpUtil.getInstance().getBitmapByStream(WEI_BO_PICTURE, headers, params)
                .flatMap(body->{
                    try {
                        // Logs a timestamp at error level for each body received before decoding
                        // starts.
                        Log.e("ThinDownloadManager","=timeStart="+System.currentTimeMillis());
                        // A reply without a Content-Type makes `contentType()` return null. The
                        // resulting exception is caught below and becomes the generic conversion
                        // error.
                        String responType = body.contentType().toString();
                        // The check is an exact string match, so "image/png" or "image/jpeg;
                        // charset=…" goes to the error branch. If decoding yields null,
                        // Observable.just throws, and the catch below turns that into the
                        // conversion error as well.
                        if(responType.equals("image/jpeg")){
                            return Observable.just(BitmapFactory.decodeStream(body.byteStream()));
                        } else {
                            // This is thrown inside the try, so the catch replaces it. Subscribers
                            // see only the conversion error, never this message.
                            throw new OtherLibException(-1,"responseType is text/html;charset=utf-8");
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        // The error code is the caught exception's hashCode, which differs between
                        // failures, so callers cannot match on it.
                        return Observable.error(new OtherLibException(e.hashCode(), "IOException when convert Response Body to Bitmap"));
                    }
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }

}
