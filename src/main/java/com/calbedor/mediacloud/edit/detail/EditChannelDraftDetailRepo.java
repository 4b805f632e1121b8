/*
 * Builds and runs the request that fetches one channel manuscript's detail for the media type it
 * was published to, such as app, website, paper, WeChat, Douyin, Toutiao, Baijiahao or Weibo. The
 * media type picks the service id, the method name and the id parameter names. Every type other
 * than paper posts to one shared endpoint and parses the reply the same way. Paper first strips
 * its array brackets. Media types not listed go straight to EditDetailRepo, chosen by doc type.
 * Callers always get one EditDetail whose haveRight flag shows whether the server refused access.
 */
package com.calbedor.mediacloud.edit.detail;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.GsonBuilder;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.entity.EditDetail;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 频道稿件查看
 * <p>
 * 分发应用、网站、公众平台
 */
public class EditChannelDraftDetailRepo extends BaseRepo {

    /**
     * Same as the full overload, with fromSearch set to 0.
     */
    public static Observable<EditDetail> getChannelDocDetail(String mediaTypeId, int docType, String metaDataId, String chnlDocId) {
        return getChannelDocDetail(mediaTypeId, docType, metaDataId, chnlDocId, 0);
    }

    /**
     * Assembles a parameter map per media type, then posts it. Only the default branch returns
     * early with an EditDetailRepo observable. Every other branch falls through to the shared post
     * below.
     */
    public static Observable<EditDetail> getChannelDocDetail(String mediaTypeId, int docType, String metaDataId, String chnlDocId, int fromSearch) {
        Map<String, String> params = new HashMap<>();
        // data and portal are not declared here, so they come from BaseRepo. Every request carries
        // data and fromsearch, whatever the media type.
        params.put("data", data);
        params.put("fromsearch", String.valueOf(fromSearch));
        // MediaType.valueOfId maps the string id onto the enum that the switch below dispatches
        // on.
        MediaType mediaType = MediaType.valueOfId(mediaTypeId);
        switch (mediaType) {
            case APP:
                params.put("serviceid", "mlf_appmetadata");
                params.put("ChnlDocId", chnlDocId);
                params.put("MetaDataId", metaDataId);
                // The app service gets the metadata id under both MetaDataId and MetaDataIds. The
                // doc id goes under the singular key ChnlDocId.
                params.put("MetaDataIds", metaDataId);
                // 按稿件类型选择接口方法
                switch (docType) {
                    // Doc types 1, 2, 4, 7 and 8 map to news, picture, link, video and live
                    // methods. Types 10 and 12 both map to getAudioDoc. Any other value adds no
                    // methodname.
                    case 1:
                        params.put("methodname", "getNewsDoc");
                        break;
                    case 2:
                        params.put("methodname", "getPicsDoc");
                        break;
                    case 4:
                        params.put("methodname", "getLinkDoc");
                        break;
                    case 7:
                        params.put("methodname", "getVideoDoc");
                        break;
                    case 8:
                        params.put("methodname", "getLiveDoc");
                        break;
                    case 10:
                    case 12:
                        params.put("methodname", "getAudioDoc");
                        break;
                }
                break;
            case WEBSITE:
                params.put("serviceid", "mlf_website");
                // The website service takes the doc id under the plural key ChnlDocIds. Its
                // doc-type table has no audio entry, so types 10 and 12 add no methodname here.
                params.put("ChnlDocIds", chnlDocId);
                params.put("MetaDataId", metaDataId);
                params.put("MetaDataIds", metaDataId);
                switch (docType) {
                    case 1:
                        params.put("methodname", "getNewsDoc");
                        break;
                    case 2:
                        params.put("methodname", "getPicsDoc");
                        break;
                    case 4:
                        params.put("methodname", "getLinkDoc");
                        break;
                    case 7:
                        params.put("methodname", "getVideoDoc");
                        break;
                    case 8:
                        params.put("methodname", "getLiveDoc");
                        break;
                }
                break;
            case PAPER:
                // Paper sends only MetaDataIds, with the queryViewDatas method. Its reply is the
                // one unwrapped from an array further down.
                params.put("serviceid", "mlf_paper");
                params.put("methodname", "queryViewDatas");
                params.put("MetaDataIds", metaDataId);
                break;
            case WECHAT:
                params.put("serviceid", "mlf_wechat");
                params.put("methodname", "getNewsDoc");
                params.put("MetaDataId", metaDataId);
                break;
            case DOUYIN:
                params.put("serviceid", "mlf_douyin");
                params.put("methodname", "getDouYinArticle");
                // Douyin passes the same metadata id twice, as METADATAID and as douYinArticleId.
                params.put("METADATAID", metaDataId);
                params.put("douYinArticleId", metaDataId);
                break;
            case TOUTIAO:
                params.put("serviceid", "mlf_toutiao");
                params.put("methodname", "getTouTiaoArticle");
                // Toutiao is the only platform service besides the app and website ones that also
                // sends the channel doc id, under CHANNELID.
                params.put("CHANNELID", chnlDocId);
                params.put("METADATAID", metaDataId);
                break;
            case BAIJIA:
                params.put("serviceid", "mlf_baijiahao");
                params.put("methodname", "getBaiJiaHaoArticle");
                params.put("baiJiaHaoArticleId", metaDataId);
                break;
            case WEIBO:
                params.put("serviceid", "wcm61_scmmicrocontent");
                params.put("methodname", "findByIdToJson");
                // Weibo uses a different service and takes the metadata id as ObjectId.
                params.put("ObjectId", metaDataId);
                break;
            default:
                // For any other media type the detail comes from EditDetailRepo and not from this
                // endpoint. Audio (10 or 12) also needs chnlDocId. A doc type outside this table
                // leaves the switch and reaches the post below with only data and fromsearch set.
                switch (docType) {
                    case 1:
                        return EditDetailRepo.getNewsDoc(metaDataId);
                    case 2:
                        return EditDetailRepo.getPicsDoc(metaDataId);
                    case 4:
                        return EditDetailRepo.getLinkDoc(metaDataId);
                    case 7:
                        return EditDetailRepo.getVideoDoc(metaDataId);
                    case 8:
                        return EditDetailRepo.getLiveDoc(metaDataId);
                    case 10:
                    case 12:
                        return EditDetailRepo.getAudioDoc(chnlDocId, metaDataId);
                }
        }
        new GsonBuilder().create();
        // The two branches differ only in the bracket stripping that paper needs before parsing.
        if (mediaType != MediaType.PAPER) {
            return HttpUtil.getInstance().postString(portal + "/wcm/mlfappcenter.do", params)
                    .flatMap(new Function<String, ObservableSource<EditDetail>>() {
                        @Override
                        public ObservableSource<EditDetail> apply(String s) throws Exception {
                            // This starts as a blank detail. It is what the caller receives when
                            // access is refused or the JSON cannot be parsed.
                            EditDetail detail = new EditDetail(); // 空的
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Access counts as refused only when code is exactly "1008" and
                                // message contains 没有权限. A reply with code 1008 and any other
                                // message is still parsed as a normal detail.
                                if (jsonObject.has("code") && jsonObject.getString("code").equals("1008")
                                        && jsonObject.has("message") && jsonObject.getString("message").contains("没有权限")) {
                                    detail.setHaveRight(false);
                                } else {
                                    // In the normal path the reply is mapped with Gson, marked as
                                    // allowed, and the raw JSON is kept on the detail. This path
                                    // returns at once.
                                    detail = GsonUtils.getGson().fromJson(s, EditDetail.class);
                                    detail.setHaveRight(true);
                                    detail.setSourceDetailJsonContent(s); // 保存接口原始内容
                                    return Observable.just(detail);
                                }
                            } catch (JSONException e) {
                                // A reply that is not a JSON object becomes a toast plus a blank
                                // detail with haveRight false, so the stream still emits a value
                                // instead of an error.
                                TRSToastUtil.showLong("全局搜索查询权限结果解析失败");
                                detail.setHaveRight(false);
                            }
                            return Observable.just(detail);
                        }
                    }).compose(RxTransformUtil.defaultSchedulers());
        } else {
            return HttpUtil.getInstance().postString(portal + "/wcm/mlfappcenter.do", params)
                    .flatMap(new Function<String, ObservableSource<EditDetail>>() {
                        @Override
                        public ObservableSource<EditDetail> apply(String s) throws Exception {
                            // paper 返回数组，去掉外层方括号
                            if (s.startsWith("[") && s.endsWith("]")) {
                                // For a one-element array, "[{...}]" becomes "{...}" before the
                                // same permission check and parse used by the other types.
                                s = s.substring(1, s.length() - 1);
                            }
                            EditDetail detail = new EditDetail(); // 空的
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.has("code") && jsonObject.getString("code").equals("1008")
                                        && jsonObject.has("message") && jsonObject.getString("message").contains("没有权限")) {
                                    detail.setHaveRight(false);
                                } else {
                                    detail = GsonUtils.getGson().fromJson(s, EditDetail.class);
                                    detail.setHaveRight(true);
                                    detail.setSourceDetailJsonContent(s); // 保存接口原始内容
                                    return Observable.just(detail);
                                }
                            } catch (JSONException e) {
                                TRSToastUtil.showLong("全局搜索查询权限结果解析失败");
                                detail.setHaveRight(false);
                            }
                            return Observable.just(detail);
                        }
                    }).compose(RxTransformUtil.defaultSchedulers());
        }
    }
}
