/*
 * Builds the app's instant-messaging, group (studio), tag and permission requests. Each one is a
 * static method that fills a string map of form parameters and returns an RxJava Observable from
 * HttpUtil, with RxTransformUtil.defaultSchedulers() composed on. Calls to /wcm/mlfappcenter.do
 * pick the server action through the methodname and serviceid pair, and most of them carry the
 * inherited data value. Calls under /InstantMessageService mostly send the inherited token as a
 * header instead. The methods share no state beyond the portal, data and token fields they inherit
 * through BaseRepo.
 */
package com.calbedor.mediacloud.im;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.edit.materials.entity.MaterialBaseResult;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.im.chat.ImFileBean;
import com.calbedor.mediacloud.im.contact.entity.ContactTagEntity;
import com.calbedor.mediacloud.im.contact.entity.ContactTagList;
import com.calbedor.mediacloud.im.group.CreateGroupBean;
import com.calbedor.mediacloud.im.group.GroupAvatorEntity;
import com.calbedor.mediacloud.im.group.UpdateInfoBean;
import com.calbedor.mediacloud.login.entity.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * All members are static, so callers use IMRepo.method() directly and no instance is needed.
 */
public class IMRepo extends BaseRepo {
    /**
     * 发送消息接口
     */
    public static Observable<IMSendResult> sendMessage(String messageSendDTO, String oprType, String objId) {
        // Posts sendMessage to the zmy_im service with no token header, relying on the data
        // parameter instead. messageSendDTO is passed through unchanged as one string.
        HashMap<String, String> param = new HashMap<>();
        param.put("methodname", "sendMessage");
        param.put("serviceid", "zmy_im");
        param.put("data", data);
        param.put("messageSendDTO", messageSendDTO);
        param.put("oprType", oprType);
        // objId is optional. It is added only when it is non-null and non-empty, so the server
        // gets no objId key at all rather than an empty value.
        if (!TextUtils.isEmpty(objId) && objId.length() > 0) {
            param.put("objId", objId);
        }
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", param, IMSendResult.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 新建群组接口
     */
    public static Observable<CreateGroupBean> createGroup(String studioName, String description, String userIds, String reportIds) {
        // userIds and reportIds are each sent as a single string, not as a list.
        HashMap<String, String> param = new HashMap<>();
        param.put("methodname", "saveStudio");
        param.put("serviceid", "zmy_studio");
        param.put("studioName", studioName);
        param.put("data", data);
        param.put("userIds", userIds);
        // description and reportIds are left out when empty, while studioName and userIds are
        // always put, even if null.
        if (!TextUtils.isEmpty(description)) {
            param.put("description", description);
        }
        // The tenant id is read from the current user info, so this call depends on a current user
        // being available.
        param.put("tenantId", UserInfo.getCurrUserInfo().getTENANTID());
        if (!TextUtils.isEmpty(reportIds) && reportIds.length() > 0) {
            param.put("reportIds", reportIds);
        }
        // This endpoint gets both the data parameter and the token header.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", headers, param, CreateGroupBean.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询已发消息列表
     */
    public static Observable<MaterialBaseResult<List<ImFileBean>, Object>> queryMessage(QueryMessageBean messageBean) {
        // Maps a QueryMessageBean onto the querySentMessage form, so messageBean itself must be
        // non-null.
        HashMap<String, String> param = new HashMap<>();
        //搜索关键字
        if (!TextUtils.isEmpty(messageBean.getKeyword())) {
            param.put("keyword", messageBean.getKeyword());
        }
        param.put("currentLoginAccountId", messageBean.getCurrentLoginAccountId()); //当前登录用户ID
        // messageSearchTypes must be non-null, because a for-each loop over a null array throws
        // NullPointerException. Each type is appended with a trailing comma and the last comma is
        // then dropped: {"TEXT","ARTICLE_DOC"} gives "TEXT,ARTICLE_DOC", and an empty array gives
        // an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        String[] messageSearchTypes = messageBean.getMessageSearchTypes();
        for (String messageSearchType : messageSearchTypes) {
            stringBuilder.append(messageSearchType);
            stringBuilder.append(",");
        }
        if (stringBuilder.length() > 0)
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        // The test compares the whole joined string, so articleDocType is sent only when
        // ARTICLE_DOC is the sole search type. With "TEXT,ARTICLE_DOC" it is left out.
        if (stringBuilder.toString().equals("ARTICLE_DOC")) { //只有为ARTICLE_DOC时才传articleDocType
            param.put("articleDocType", messageBean.getArticleDocType());
        }

        param.put("messageSearchTypes", stringBuilder.toString());
        // The int paging and query-type fields are sent as decimal strings, so a bean whose ints
        // were never set sends "0".
        param.put("pageIndex", String.valueOf(messageBean.getPageIndex()));
        param.put("pageSize", String.valueOf(messageBean.getPageSize()));
        param.put("platform", messageBean.getPlatform());
        param.put("queryGroupId", messageBean.getQueryGroupId());//群组id
        //查询类型
        param.put("querySingleOrGroupSentMessage", String.valueOf(messageBean.getQuerySingleOrGroupSentMessage()));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);

        // The anonymous TypeToken subclass keeps the full generic type, so the response can be
        // read into the nested MaterialBaseResult<List<ImFileBean>, Object>. A plain class literal
        // would lose the type arguments.
        Type type = new TypeToken<MaterialBaseResult<List<ImFileBean>, Object>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/InstantMessageService/message/querySentMessage", headers, param, type).compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * 解散群组
     */
    public static Observable<String> deleteGroup(String groupIds) {
        // The groupIds argument goes out under the single key groupId. postString yields the
        // response as a String rather than a parsed bean, so the caller interprets it.
        HashMap<String, String> param = new HashMap<>();
        param.put("methodname", "dissolveStudio");
        param.put("serviceid", "zmy_studio");
        param.put("data", data);
        param.put("groupId", groupIds);

        return HttpUtil.getInstance().postString(portal + "/wcm/mlfappcenter.do", param).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 删除已发信息
     *
     * @param deleteMessageIds 以英文逗号分割的信息id
     */
    public static Observable<MaterialBaseResult<List<ImFileBean>, Object>> deleteMessage(String deleteMessageIds) {
        // deleteMessageIds is sent exactly as given, e.g. "12,13,14". The result reuses the same
        // list type as queryMessage.
        HashMap<String, String> param = new HashMap<>();
        param.put("deleteMessageIds", deleteMessageIds);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        Type type = new TypeToken<MaterialBaseResult<List<ImFileBean>, Object>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/InstantMessageService/message/deleteSentMessages", headers, param, type).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 群组消息撤回接口
     *
     * @param groupId                   群组id
     * @param tencentIMGroupMsgSeqList  消息id
     */
    public static Observable<MaterialBaseResult<List<ImFileBean>, Object>> recallGroupMessage(String groupId, String tencentIMGroupMsgSeqList) {
        // fromAccountId is taken from the current user's ID rather than from a parameter, so a
        // recall always acts as the current user.
        HashMap<String, String> param = new HashMap<>();
        param.put("groupId", groupId);
        param.put("fromAccountId", UserInfo.getCurrUserInfo().getID());
        param.put("tencentIMGroupMsgSeqList", tencentIMGroupMsgSeqList);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        Type type = new TypeToken<MaterialBaseResult<List<ImFileBean>, Object>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/InstantMessageService/message/recallGroupMessage", headers, param, type).compose(RxTransformUtil.defaultSchedulers());

    }

    public static Observable<MaterialBaseResult<List<ImFileBean>, Object>> topSentMessage(String topMessageId) {
        // Sends the single message id to topSentMessage with the token header. The response uses
        // the same wrapper type as the other message calls.
        HashMap<String, String> param = new HashMap<>();
        param.put("topMessageId", topMessageId);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        Type type = new TypeToken<MaterialBaseResult<List<ImFileBean>, Object>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/InstantMessageService/message/topSentMessage", headers, param, type).compose(RxTransformUtil.defaultSchedulers());

    }

    /**
     * word转html
     *
     * @param url 源文件url
     */
    public static Observable<MaterialBaseResult<String, Object>> wordToHtml(String url) {
        // Neither the data parameter nor a token is sent. The result's first type argument is a
        // single String.
        HashMap<String, String> param = new HashMap<>();
        param.put("methodname", "releaseSourceImportWebDoc");
        param.put("serviceid", "mlf_extmyrelease");
        param.put("url", url);
        Type type = new TypeToken<MaterialBaseResult<String, Object>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", param, type).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 获取html文件内容
     *
     */
    public static Observable<Object> readNetDocContent(String url) {
        // The response is typed only as Object, so the caller has to inspect its runtime type
        // before using it.
        HashMap<String, String> param = new HashMap<>();
        param.put("methodname", "readWebDocContent");
        param.put("serviceid", "mlf_extmyrelease");
        param.put("url", url);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", param, Object.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 查询分类目录（IM对应组签）
     */
    public static Observable<MaterialBaseResult<List<ContactTagList>, Object>> getContactTagList(String fromAccountId,String platform,String tagName) {
        // All three values are sent unconditionally. Unlike keyword in queryMessage, an empty
        // tagName is not dropped.
        HashMap<String, String> param = new HashMap<>();
        param.put("fromAccountId", fromAccountId);
        param.put("platform", platform);
        param.put("tagName", tagName);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        Type type = new TypeToken<MaterialBaseResult<List<ContactTagList>, Object>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/InstantMessageService/tag/queryTag", headers, param, type).compose(RxTransformUtil.defaultSchedulers());
    }
    /**
     * 保存（创建或编辑）分类目录
     */
    public static Observable<MaterialBaseResult<ContactTagList, Object>> saveTag(String fromAccountId, String platform, String tagName, String tagId, String toAccountIds) {
        // Unlike the other calls, this one fetches the body as text and parses it in flatMap. That
        // way a body that does not fit MaterialBaseResult<ContactTagList, Object> can surface the
        // server's msg text as the error.
        HashMap<String, String> param = new HashMap<>();
        param.put("fromAccountId", fromAccountId);
        param.put("platform", platform);
        param.put("tagName", tagName);
        param.put("tagId", tagId);
        param.put("toAccountIds", toAccountIds);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        return HttpUtil.getInstance().postString(portal+"/InstantMessageService/tag/saveTag", headers, param).flatMap(new Function<String, ObservableSource<MaterialBaseResult<ContactTagList, Object>>>() {
            @Override
            public ObservableSource<MaterialBaseResult<ContactTagList, Object>> apply(String jsons) throws Exception {
                Gson gson=new Gson();
                // The body is parsed as a JSONObject before the Gson attempt. If it is not valid
                // JSON, the JSONException thrown here reaches onError instead of the msg-based
                // error.
                JSONObject jsonObject = new JSONObject(jsons);
                try {
                    // On success exactly one parsed result is emitted.
                    MaterialBaseResult<ContactTagList, Object> correctData = gson.fromJson(jsons, new TypeToken<MaterialBaseResult<ContactTagList, Object>>() {
                    }.getType());
                    return Observable.just(correctData);
                }catch (JsonParseException pe) {
                    // 解析失败时用服务端返回的msg作为错误信息
                    String msg = jsonObject.getString("msg");
                    // getString throws JSONException when msg is absent, and that error then
                    // replaces this one. Otherwise the new JsonParseException carries only the
                    // server's msg text, without the original Gson exception as its cause.
                    throw new JsonParseException(msg);
                }
            }
        }).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 删除分类目录
     */
    public static Observable<MaterialBaseResult<List<ContactTagEntity>, Object>> deleteTag(String platform,String tagId) {
        // Sends platform and tagId with the token header, and reads the response as a list of
        // ContactTagEntity.
        HashMap<String, String> param = new HashMap<>();
        param.put("platform", platform);
        param.put("tagId", tagId);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", token);
        Type type = new TypeToken<MaterialBaseResult<List<ContactTagEntity>, Object>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/InstantMessageService/tag/deleteTag", headers, param, type).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 上传群头像
     */
    public static Observable<GroupAvatorEntity> saveGroupHeader(String tempFile) {
        // Goes through HttpUtil.getData rather than postData. tempFile is a string passed as-is,
        // not file content.
        HashMap<String, String> param = new HashMap<>();
        param.put("methodname", "changeHeaderImg");
        param.put("serviceid", "zmy_studio");
        param.put("tempFile", tempFile);
        param.put("data", data);
        return HttpUtil.getInstance().getData(portal + "/wcm/mlfappcenter.do", param, GroupAvatorEntity.class).compose(RxTransformUtil.defaultSchedulers());
    }

    /**
     * 修改群组信息
     */
    public static Observable<UpdateInfoBean> updateStudio(HashMap<String, String> params ,String groupid) {
        // Writes into the caller's map rather than a copy. methodname, serviceid, groupId and data
        // are added to params or overwrite existing keys, so reusing that map afterwards carries
        // these keys. A null params throws NullPointerException here.
        params.put("methodname", "updateStudio");
        params.put("serviceid","zmy_studio");
        params.put("groupId", groupid);
        params.put("data", data);
        return HttpUtil.getInstance().getData(portal + "/wcm/mlfappcenter.do", params, UpdateInfoBean.class).compose(RxTransformUtil.defaultSchedulers());
    }



    public static Observable<MaterialBaseResult<List<ContactTagEntity>, Object>> getGroupDetail(String platform,String groupIdList){
        // Sends no token header and no data parameter. This call and searchUsersFromGroup send
        // identical parameters and differ only in endpoint.
        HashMap<String, String> param = new HashMap<>();
        param.put("platform", platform);
        param.put("groupIdList", groupIdList);
        Type type = new TypeToken<MaterialBaseResult<List<ContactTagEntity>, Object>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/InstantMessageService/group/getGroupDetail", param, type).compose(RxTransformUtil.defaultSchedulers());
    }
    //查询群组成员列表


    public static Observable<MaterialBaseResult<List<ContactTagEntity>, Object>> searchUsersFromGroup(String platform,String groupIdList){
        HashMap<String, String> param = new HashMap<>();
        param.put("platform", platform);
        param.put("groupIdList", groupIdList);
        Type type = new TypeToken<MaterialBaseResult<List<ContactTagEntity>, Object>>() {
        }.getType();
        return HttpUtil.getInstance().postData(portal + "/InstantMessageService/userGroup/searchUsersFromGroup", param, type).compose(RxTransformUtil.defaultSchedulers());
    }


    /**
     * 查询媒体工作室的操作权限
     */
    public static Observable<List<RightItem>> findIMRightByModel() {
        // Unlike the other mlfappcenter calls, the response is read directly as List<RightItem>,
        // with no MaterialBaseResult wrapper. The Classify value mtgzs is the same prefix as the
        // right key IMViewModel looks for in the returned list.
        HashMap<String, String> param = new HashMap<>();
        param.put("methodname", "queryOperKeysOfNormalModal");
        param.put("serviceid", "mlf_metadataright");
        param.put("Classify", "mtgzs");
        param.put("ModalName", "媒体工作室");
        param.put("data", data);
        return HttpUtil.getInstance().postData(portal + "/wcm/mlfappcenter.do", param, new TypeToken<List<RightItem>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }

}
