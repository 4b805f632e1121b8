/*
 * Builds form-parameter maps for the push list's server calls and turns each into an Observable.
 * Every method posts to the inherited portal prefix plus /wcm/mlfappcenter.do and picks the server
 * operation through methodname and serviceid. Gson parses the reply into the type captured by an
 * anonymous TypeToken. RxTransformUtil.defaultSchedulers is applied last, so subscribers such as
 * PushViewModel get streams that are already scheduled.
 */
package com.calbedor.mediacloud.push;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.right.RightItem;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushRepo extends BaseRepo {

    /**
     * Sends every field of the given push. pushway and schedule go through String.valueOf, while
     * broadcast is always "true" and pushtype always "1", whatever the push holds.
     */
    public static Observable<BaseEntity<String>> updateData(Push push) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "updateData");
        params.put("serviceid", "mlf_xkb");
        params.put("id", push.getId());
        params.put("title", push.getTitle());
        params.put("link", push.getLink());
        params.put("content", push.getContent());
        params.put("pushobject", push.getPushobject());
        params.put("pushway", String.valueOf(push.getPushway()));
        params.put("schedule", String.valueOf(push.getSchedule()));
        params.put("broadcast", String.valueOf(true));
        params.put("pushtype", "1");

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<BaseEntity<String>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Records a review decision for msgids. ispass true is sent as "1" and false as "2", the same
     * codes as PushReviewState.PASSED and FAILED.
     */
    public static Observable<BaseEntity<String>> processPushData(String msgids, String comment, boolean ispass) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "processPushData");
        params.put("serviceid", "mlf_xkb");
        params.put("msgids", msgids);
        params.put("comment", comment);
        params.put("ispass", ispass ? "1" : "2");

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<BaseEntity<String>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    public static Observable<BaseEntity<String>> deletePushData(String msgids) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "deletePushData");
        params.put("serviceid", "mlf_xkb");
        params.put("msgids", msgids);

        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<BaseEntity<String>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Asks for the caller's operation keys under the tsgl.tssh modal, which is the prefix of every
     * PushRight name. The reply parses as a bare list of RightItem, not wrapped in BaseEntity.
     */
    public static Observable<List<RightItem>> findMyOperRightByModal() {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "findMyOperRightByModal");
        params.put("serviceid", "mlf_metadataright");
        params.put("ModalName", "tsgl.tssh");
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<List<RightItem>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * Requests one page of pushes. page is sent unchanged as pagenum, so the view model's counter,
     * which starts at 0, gives pagenum "0" first. pagesize is fixed at 50, and the time range and
     * keyword are sent empty.
     */
    public static Observable<BaseEntity<List<Push>>> findPushData(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("methodname", "findPushData");
        params.put("serviceid", "mlf_xkb");
        params.put("pagenum", String.valueOf(page));
        params.put("pagesize", String.valueOf(50));
        params.put("starttime", "");
        params.put("endtime", "");
        params.put("keyword", "");
        return HttpUtil.getInstance()
                .postData(portal + "/wcm/mlfappcenter.do", params, new TypeToken<BaseEntity<List<Push>>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
