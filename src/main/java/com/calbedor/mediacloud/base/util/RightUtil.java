/*
 * Answers, as an Observable<Boolean>, whether the current user may view a global search hit.
 * checkHasRightToView picks the check from the item. The IWO media type and any unlisted model
 * type go to CheckRep's full-text search query. Share, xhs, deptdoc and channel-daishen items load
 * their detail from a repository and emit its isHaveRight flag. The other public loaders follow
 * the same load-then-map pattern for further item kinds.
 */
package com.calbedor.mediacloud.base.util;

import android.text.TextUtils;

import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.net.error.TRSEditException;
import com.calbedor.mediacloud.edit.detail.EditChannelDraftDetailRepo;
import com.calbedor.mediacloud.edit.detail.EditDetailRepo;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RightUtil {
    /**
     * One shared repository instance serves every static call; it reads the data and portal values
     * inherited from BaseRepo.
     */
    static CheckRep checkRep = new CheckRep();

    public static Observable<Boolean> checkHasRightToView(GlobalSearchItem item){
        // MEDIATYPE must not be null, and MODELTYPE must not be null unless the media type is IWO,
        // since equals is called on them.
        if(item.getMEDIATYPE().equals(MediaType.IWO.id)){
            return checkRep.checkHasRightToView(item.getMETADATAID());
        }
        else if(item.getMODELTYPE().equals("share")){
            return loadShareItemDetail(item.getItemType(), item.getNODEID(), item.getMETADATAID());
        }else if(item.getMODELTYPE().equals("xhs")){
            return loadXHSItemDetail(item.getItemType(), item.getMETADATAID());
        }else if(item.getMODELTYPE().equals("deptdoc")){
            return loadDeptItemDetail(item.getItemType(), item.getMETADATAID(), item.getCHANNELDOCID());
        } else if(item.getMODELTYPE().equals("channel-daishen")){
            // The column document id prefers CHNLDOCID and falls back to CHANNELDOCID when
            // CHNLDOCID is null or empty.
            return loadDaiShenItemDetail(item.getMEDIATYPE(), item.getItemType(), item.getMETADATAID(), TextUtils.isEmpty(item.getCHNLDOCID()) ? item.getCHANNELDOCID() :item.getCHNLDOCID());

        }
        return checkRep.checkHasRightToView(item.getMETADATAID()); //默认用全文检索
    }

    public static Observable<Boolean> loadDaiShenItemDetail(String mediaType, int itemType, String objId, String columnDocId) {
        // An error from the repository passes through the map unchanged to the subscriber.
        return EditChannelDraftDetailRepo.getChannelDocDetail(mediaType,itemType,objId,columnDocId,1).map(new Function<EditDetail, Boolean>() {
            @Override
            public Boolean apply(EditDetail editDetail) throws Exception {
                return editDetail.isHaveRight();
            }
        });
    }

    public static Observable<Boolean> loadShareItemDetail(int itemType, String nodeTypeId, String articleId) {
        return ResourceDetailRepo.loadShareItemDetail(itemType, nodeTypeId, articleId,1)
                .map(new Function<EditDetail, Boolean>() {
                    @Override
                    public Boolean apply(EditDetail editDetail) throws Exception {
                        return editDetail.isHaveRight();
                    }
                });
    }

    public static Observable<Boolean> loadXHSItemDetail(int itemType, String articleId) {
        return ResourceDetailRepo.loadXHSItemDetail(itemType,articleId,1).map(new Function<EditDetail, Boolean>() {
            @Override
            public Boolean apply(EditDetail editDetail) throws Exception {
                return editDetail.isHaveRight();
            }
        });
    }
    public static Observable<Boolean> loadXJRBItemDetail(String articleId,String type){
        return ResourceDetailRepo.loadXJRBItemDetail(articleId,type,1)
                .map(new Function<EditDetail, Boolean>() {
                    @Override
                    public Boolean apply(EditDetail editDetail) throws Exception {
                        return editDetail.isHaveRight();
                    }
                });
    }

    public static Observable<Boolean> getAudioDoc(String articleId,String clubId){
        return EditDetailRepo.getAudioDoc(articleId,"")
                .map(new Function<EditDetail, Boolean>() {
                    @Override
                    public Boolean apply(EditDetail editDetail) throws Exception {
                        return editDetail.isHaveRight();
                    }
                });
    }

    public static Observable<Boolean> loadDeptItemDetail(int itemType, String articleId, String subjectId) {
        return ResourceDetailRepo.loadDeptItemDetail(itemType, articleId, 1, subjectId)
                .map(new Function<EditDetail, Boolean>() {
                    @Override
                    public Boolean apply(EditDetail editDetail) throws Exception {
                        return editDetail.isHaveRight();
                    }
                });
    }

    public static Observable<Boolean> loadOrderItemDetail(String articleId) {
        return ResourceDetailRepo.loadOrderItemDetail(articleId, 1)
                .map(new Function<EditDetail, Boolean>() {
                    @Override
                    public Boolean apply(EditDetail editDetail) throws Exception {
                        return editDetail.isHaveRight();
                    }
                });
    }

    /**
     * 全文检索中的权限检查
     */
    private static class CheckRep extends BaseRepo {
        /**
         * Posts a form to the portal's mlfappcenter.do with the getNewsDoc method and the
         * article's MetaDataId, then reads the permission from the reply.
         */
        public Observable<Boolean> checkHasRightToView(String articleId) {
            Map<String, String> params = new HashMap<>();
            params.put("methodname", "getNewsDoc");
            params.put("serviceid", "mlf_myrelease");
            params.put("fromsearch", "1");
            // data comes from BaseRepo and is sent here as a form field, not as a header.
            params.put("data", data);
            params.put("MetaDataId", articleId);
            return HttpUtil.getInstance().postString(portal + "/wcm/mlfappcenter.do", params)
                    .compose(RxTransformUtil.<String>defaultSchedulers())
                    .map(new Function<String, Boolean>() {
                        @Override
                        public Boolean apply(String result) throws Exception {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // getString coerces a numeric code, so both 1008 and "1008" match.
                                // Only code 1008 with a message containing 没有权限 means no right.
                                // For example, {"code":"1008","message":"没有权限查看"} gives false,
                                // while code 1008 with any other message, or any other code, gives
                                // true.
                                if (jsonObject.has("code")&&jsonObject.getString("code").equals("1008")) {
                                    //无权限
                                    if(jsonObject.has("message")&&jsonObject.getString("message").contains("没有权限")){
                                        return false;
                                    }
                                }
                                return true;
                            } catch (JSONException e) {
                                TRSToastUtil.showLong("全局搜索查询权限结果解析失败");
                                return false;
                            }
                        }
                    }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                        @Override
                        public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            // A TRSEditException whose message contains 没有权限 becomes false; every
                            // other error, including other TRSEditExceptions, is passed on to the
                            // subscriber.
                            if(throwable instanceof TRSEditException){
                                TRSEditException editException = (TRSEditException) throwable;
                                if(editException.getMessage()!=null&&editException.getMessage().contains("没有权限")){
                                    return Observable.just(false);
                                }
                            }
                            return Observable.<Boolean>error(throwable);
                        }
                    });

        }
    }

}
