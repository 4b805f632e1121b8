/*
 * Builds the server requests for the WeChat group edition screens as static methods that each
 * return an Observable. Every method fills a new string map with a serviceid, a methodname, the
 * inherited data value and its own fields. It then sends the map to the mlfappcenter.do endpoint
 * under the inherited portal address and lets HttpUtil parse the body into the type named by a
 * Gson TypeToken. Every result passes through RxTransformUtil.defaultSchedulers, so callers
 * subscribe directly. querySignedDoc sends a GET and all other methods a POST.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.edit.groupedition.bean.SendCardBean;
import com.calbedor.mediacloud.edit.groupedition.bean.WechatChannelBean;
import com.calbedor.mediacloud.edit.groupedition.bean.WechatRight;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticleCover;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanOpResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupEditionRepo extends BaseRepo {

    /**
     * Lists group edition cards page by page: type 0 asks for preview cards, and any other value
     * for sent cards. The channel and the two time bounds are each added only when non-empty and
     * independently of one another, so a start time can be sent without an end time.
     */
    public static Observable<PageData<ZuBanBean>> queryPreviewCardMessages(String currPage, String pageSize, NewsAndSitesFilterParam filterParam, int type) {
        Map<String, String> params = new HashMap<>();

        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", type == 0 ? "queryPreviewCardMessages" : "querySendCardMessages");
        params.put("CurrPage", currPage);
        params.put("PageSize", pageSize);

        params.put("data", data);

        if (filterParam != null) {
            if (!TextUtils.isEmpty(filterParam.getSelectedChannelId())) {
                params.put("Channelid", filterParam.getSelectedChannelId());
            }

            if (!TextUtils.isEmpty(filterParam.getStartCalendarStr())) {
                params.put("OperTimeStart", filterParam.getStartCalendarStr());
            }
            if (!TextUtils.isEmpty(filterParam.getEndCalendarStr())) {
                params.put("OperTimeEnd", filterParam.getEndCalendarStr());
            }
        }

        return HttpUtil.getInstance()
                .<PageData<ZuBanBean>>postData(portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<PageData<ZuBanBean>>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * Sends a preview of the given documents to the WeChat account in ToUser. True selects
     * daiBianPreview and false selects daiShenPreview. The Boolean must not be null, because it is
     * unboxed for that choice.
     */
    public static Observable<ZuBanOpResult> previewCardAgain(String ids, String wechat, Boolean isDaiBian) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", isDaiBian ? "daiBianPreview" : "daiShenPreview");
        params.put("data", data);
        params.put("DocIds", ids);
        params.put("ToUser", wechat);

        return HttpUtil.getInstance()
                .<ZuBanOpResult>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<ZuBanOpResult>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Overload for an existing card: it always calls previewCardAgain and adds the card ID. Java
     * picks between the two overloads by the static type of the third argument, so a bare null
     * literal there would not compile as ambiguous.
     */
    public static Observable<ZuBanOpResult> previewCardAgain(String ids, String wechat, String cardId) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "previewCardAgain");
        params.put("data", data);
        params.put("DocIds", ids);
        params.put("ToUser", wechat);
        params.put("WechatCardMessageId", cardId);

        return HttpUtil.getInstance()
                .<ZuBanOpResult>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<ZuBanOpResult>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Asks the metadata right service which operations apply to the given WeChat channel, sent
     * under the WeChatId key.
     */
    public static Observable<WechatRight> queryCanOperOfWeChat(String channelId) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_metadataright");
        params.put("methodname", "queryCanOperOfWeChat");
        params.put("data", data);
        params.put("WeChatId", channelId);

        return HttpUtil.getInstance()
                .<WechatRight>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<WechatRight>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * Returns the operation keys for a channel, with opGroup sent as Classify. The body is parsed
     * directly into a list of RightItem.
     */
    public static Observable<List<RightItem>> queryOperKeyByBaseChannel(String opGroup, String channelId) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "queryOperKeyByBaseChannel");
        params.put("serviceid", "mlf_metadataright");
        params.put("data", data);
        params.put("Classify", opGroup);
        params.put("ChannelId", channelId);
        return HttpUtil.getInstance()
                .<List<RightItem>>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<List<RightItem>>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Sends the previewed card. Unlike the delete and reject calls, this one puts the card ID
     * under the mixed-case WechatCardMessageId key.
     */
    public static Observable<ZuBanOpResult> previewCardSend(String id, String cardId) {
        Map<String, String> params =new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "previewCardSend");
        params.put("data", data);
        params.put("DocIds", id);
        params.put("WechatCardMessageId", cardId);
        return HttpUtil.getInstance()
                .<ZuBanOpResult>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<ZuBanOpResult>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Saves a new group edition from the given document IDs. No card ID is sent, unlike
     * updateZuBanMessage.
     */
    public static Observable<ZuBanOpResult> doZuBan(String ids) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "saveZuBanMessage");
        params.put("data", data);
        params.put("DocIds", ids);

        return HttpUtil.getInstance()
                .<ZuBanOpResult>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<ZuBanOpResult>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Replaces the documents of the existing card identified by wechatCardId.
     */
    public static Observable<ZuBanOpResult> updateZuBanMessage(String docIds, String wechatCardId) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "updateZuBanMessage");
        params.put("data", data);
        params.put("DocIds", docIds);
        params.put("WechatCardMessageId", wechatCardId);

        return HttpUtil.getInstance()
                .<ZuBanOpResult>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<ZuBanOpResult>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * This call and the next two send only a card ID, under the upper-case WECHATCARDMESSAGEID
     * key.
     */
    public static Observable<ZuBanOpResult> previewCardDelete(String wechatCardId) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "previewCardDelete");
        params.put("data", data);
        params.put("WECHATCARDMESSAGEID", wechatCardId);

        return HttpUtil.getInstance()
                .<ZuBanOpResult>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<ZuBanOpResult>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }


    public static Observable<ZuBanOpResult> rejectZuBanMessage(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "rejectZuBanMessage");
        params.put("data", data);
        params.put("WECHATCARDMESSAGEID", id);

        return HttpUtil.getInstance()
                .<ZuBanOpResult>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<ZuBanOpResult>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<ZuBanOpResult> deleteQunFaCard(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "deleteQunFaCard");
        params.put("data", data);
        params.put("WECHATCARDMESSAGEID", id);  // cardId

        return HttpUtil.getInstance()
                .<ZuBanOpResult>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<ZuBanOpResult>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Fetches the send card for one channel, passing the ID as ChannelId.
     */
    public static Observable<SendCardBean> getSendCardByChannel(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "getSendCardByChannel");
        params.put("data", data);
        params.put("ChannelId", id);

        return HttpUtil.getInstance()
                .<SendCardBean>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<SendCardBean>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Lists sites filtered only by MediaType.WECHAT's id; no paging values are sent.
     */
    public static Observable<PageData<WechatChannelBean>> queryWebSitesByMediaType() {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_mediasite");
        params.put("methodname", "queryWebSitesByMediaType");
        params.put("data", data);
        params.put("MediaType", MediaType.WECHAT.id);

        return HttpUtil.getInstance()
                .<PageData<WechatChannelBean>>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<PageData<WechatChannelBean>>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Pages signed documents with a GET request, a fixed PageSize of 20 and isOnlyMine set to
     * false.
     */
    public static Observable<PageData<ManuscriptEntity>> querySignedDoc(String pageIndex, String totalItem
            , NewsAndSitesFilterParam filterParam) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechat");
        params.put("methodname", "querySignedDoc");

        params.put("CurrPage", pageIndex);
        params.put("data", data);
        params.put("isOnlyMine", "false");
        params.put("PageSize", "20");

        if (filterParam != null) {
            if (!TextUtils.isEmpty(filterParam.getSelectedChannelId())) {
                params.put("ChannelId", filterParam.getSelectedChannelId());
            }

            // OperTimeStart is sent only together with a non-empty OperTimeEnd and may itself be
            // empty, so a start time with no end time is dropped.
            if (!TextUtils.isEmpty(filterParam.getEndCalendarStr())) {
                params.put("OperTimeEnd", filterParam.getEndCalendarStr());
                params.put("OperTimeStart", filterParam.getStartCalendarStr());
            }
        }


        return HttpUtil.getInstance()
                .<PageData<ManuscriptEntity>>getData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<PageData<ManuscriptEntity>>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Requests cover pictures for the documents in docIds. Unlike the other calls, the parsed type
     * keeps the INetResult wrapper around the list of covers.
     */
    public static Observable<INetResult<List<ZuBanArticleCover>>> queryImages(String docIds) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_wechatgroupsend");
        params.put("methodname", "queryCoverPic");
        params.put("DocIds", docIds);
        params.put("data", data);

        return HttpUtil.getInstance()
                .<INetResult<List<ZuBanArticleCover>>>postData(
                        portal + "/wcm/mlfappcenter.do",
                        params,
                        new TypeToken<INetResult<List<ZuBanArticleCover>>>() {
                        }.getType()
                )
                .compose(RxTransformUtil.defaultSchedulers());
    }

}
