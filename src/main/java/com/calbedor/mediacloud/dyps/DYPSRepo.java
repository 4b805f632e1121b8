/*
 * Builds form-parameter requests against the portal's mlfappcenter.do endpoint to send, delete and
 * list reviews for a compose item. In each request, serviceid and methodname choose the server
 * operation. Each call returns an Observable composed with the default schedulers from
 * RxTransformUtil. Listing chains a second request that looks up contacts for the review authors
 * and copies their head image URLs onto the items.
 */
package com.calbedor.mediacloud.dyps;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.contact.ContactRepo;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.dyps.entity.DYPSItem;
import com.calbedor.mediacloud.dyps.entity.MsgType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DYPSRepo extends BaseRepo {

    // 发信息
    public static Observable<String> sendMsg(String composeId,
                                             String reviewContext,
                                             String relationId,
                                             MsgType msgType,
                                             String imageName,
                                             long duration){
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("ComposeId", composeId);
        params.put("methodname", "reviewDaYang");
        // ReviewContent is added only when it is non-empty. For audio and image it is replaced
        // below by a fixed label.
        if (!TextUtils.isEmpty(reviewContext)) {
            params.put("ReviewContent", reviewContext);
        }

        if(msgType == MsgType.AUDIO){
            // For audio, the file name is the part after the last slash of relationId, so
            // "x/y/rec.amr" gives "rec.amr". With no slash, lastIndexOf returns -1 and the whole
            // string is used.
            params.put("VOICEINPUTFILE",relationId.substring(relationId.lastIndexOf("/") + 1));
            params.put("ReviewLength", "" + (duration));
            params.put("ReviewContent", "语音批注");
        } else if (msgType == MsgType.IMAGE) {
            // For images, DyFileName is read from the FileName pair in relationId's query string.
            params.put("DyFileName", getValueByName(relationId, "FileName"));
            params.put("ReviewContent", "手绘批注");
        }

        // Review type codes: TEXT and FILE send "1", AUDIO sends "2" and IMAGE sends "3".
        String type = "1";
        switch (msgType){
            case AUDIO:
                type = "2";
                break;
            case IMAGE:
                type = "3";
                break;
            case FILE:
                break;
            case TEXT:
                type = "1";
                break;
        }
        params.put("ReviewType", type);
        // Always the fixed string "1,2,3,4".
        params.put("ReviewRect", 1 + "," + 2 + "," + 3 + "," + 4);
        params.put("data", data);
        return HttpUtil.getInstance()
                .postString(portal + "/wcm/mlfappcenter.do", params)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    private static String getValueByName(String url, String name) {
        // Keeps everything after the first "?". Without a "?", indexOf gives -1 and the whole
        // string is scanned. Example: "a?id=5&FileName=p.jpg" gives "p.jpg".
        url = url.substring(url.indexOf("?") + 1);
        String[] elements = url.split("&");
        for (String element : elements) {
            // Matching uses contains, so the first pair whose text includes the name anywhere is
            // returned with "name=" removed. If nothing matches, the result is "".
            if (element.contains(name)) {
                return element.replace(name + "=", "");
            }
        }

        return "";
    }

    // 删除信息
    public static Observable<String> deleteMsg(String composeId,
                                               String composeReviewid){
        Map<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("ComposeId", composeId);
        params.put("methodname", "deleteDaYangReview");
        params.put("ComposeReviewid", composeReviewid);
        return HttpUtil.getInstance()
                .postString(portal + "/wcm/mlfappcenter.do", params)
                .compose(RxTransformUtil.defaultSchedulers());
    }

    // 信息列表
    public static Observable<PageData<DYPSItem>> getMsgList(String composeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("serviceid", "mlf_paper");
        params.put("ComposeId", composeId);
        params.put("methodname", "queryDaYangReviews");
        params.put("data", data);

        return HttpUtil.getInstance()
                .<PageData<DYPSItem>>getData(portal + "/wcm/mlfappcenter.do",params,
                        new TypeToken<PageData<DYPSItem>>() {}.getType())
                .flatMap(pageData -> {
                    // A set, so each author is queried once however many reviews they wrote.
                    Set<String> ids = new HashSet<>();

                    for (DYPSItem dypsItem : pageData.getDATA()) {
                        ids.add(dypsItem.getUSERID());
                    }

                    return ContactRepo.queryAllContactsByIds(new ArrayList<>(ids))
                            .map(contacts -> {
                                for (Contact contact : contacts){
                                    for (DYPSItem dypsItem : pageData.getDATA()) {
                                        // Contact ids are compared as strings. Items with no
                                        // matching contact keep their head URL unchanged.
                                        if(dypsItem.getUSERID().equals(contact.getUSERID() + "")){
                                            dypsItem.setUserHeadUrl(contact.getUSERHEAD());
                                        }
                                    }
                                }
                                // Returns the same page object, now with head URLs filled in.
                                return pageData;
                            });
                })
                .compose(RxTransformUtil.defaultSchedulers());
    }
}
