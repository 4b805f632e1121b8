/*
 * Base class for the per-channel builders that turn an OfflineDraft into string form fields.
 * Subclasses implement generatePostParam, which fills and returns the caller's map, and call
 * appendFGDParams after their own fields to add source, genre, payment, staff, remark and
 * attachment fields. addIfNonNull and addAlways handle optional text, and getPlainText reduces
 * HTML to the text that callers count.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calbedor.mediacloud.edit.compose.attribute.DraftAttribute;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * 通用稿件绑定数据接口
 */
public abstract class IChannelDraftComposeParamBuilder {

    protected abstract Map<String, String> generatePostParam(Map<String, String> postParam, OfflineDraft draft);

    /**
     * Skips both null and empty values, so any entry already stored under the key is left as it
     * was.
     */
    protected void addIfNonNull(Map<String, String> formParams, String key, String paramVal) {
        if (!TextUtils.isEmpty(paramVal)) {
            formParams.put(key, paramVal);
        }
    }

    /**
     * Always writes the key, replacing a null or empty value with "" so the field is present in
     * every request.
     */
    protected void addAlways(Map<String, String> formParams, String key, String paramVal) {
        if (!TextUtils.isEmpty(paramVal)) {
            formParams.put(key, paramVal);
        } else {
            //有些稿件不填写副标题则为空
            formParams.put(key, "");
        }
    }

    /**
     * @param formParams extended params for special draft upping
     */
    protected void appendFGDParams(Map<String, String> formParams, OfflineDraft draft) {
        DraftAttribute draftAttribute = draft.getAttribute();
        // Only SPECIAL and UNKNOWN count as not original. For example, SPECIAL gives ORIGINAL "0",
        // SPECIALDOC "1" and ORIGINALTYPE "0", while any other source gives ORIGINAL "1" with its
        // own type number.
        boolean isOriginalDraft = draftAttribute.getDraftSource() != DraftAttribute.Source.SPECIAL &&
                draftAttribute.getDraftSource() != DraftAttribute.Source.UNKNOWN;
        boolean isSpecialDraft = draftAttribute.getDraftSource() == DraftAttribute.Source.SPECIAL;
        formParams.put("ORIGINAL", isOriginalDraft ? "1" : "0");//是否原创
        formParams.put("SPECIALDOC", isSpecialDraft ? "1" : "0");//是否专访
        if(isOriginalDraft){
            formParams.put("ORIGINALTYPE", draftAttribute.getDraftSource().getType() + "");//原创类型
        } else {
            formParams.put("ORIGINALTYPE", "0");//原创类型
        }
        if (!TextUtils.isEmpty(draftAttribute.getDraftCustomSource())) {
            formParams.put("NewDocSourceName", draftAttribute.getDraftCustomSource());
        }
        // name and value both hold the selected genre. With Android's org.json, putting a null
        // value removes the key, so a draft with no genre sends "{}".
        JSONObject docGenre = new JSONObject();
        try {
            docGenre.put("name", draftAttribute.getSelectedGenre());
            docGenre.put("value", draftAttribute.getSelectedGenre());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        formParams.put("DOCGENRE", docGenre.toString());//稿件体裁
        // The flag is inverted: a draft that needs payment sends ISNOPAYMENT "0", and a free one
        // sends "1".
        formParams.put("ISNOPAYMENT", draftAttribute.isNeedPay() ? "0" : "1");//是否付费
        if (draftAttribute.getEditor() != null) {
            formParams.put("FGD_EDITINFO", new Gson().toJson(draftAttribute.getEditor()));//编辑人员
        } else {
            formParams.put("FGD_EDITINFO", "[]");
        }

        if (draftAttribute.getAuthor() != null) {
            formParams.put("FGD_AUTHINFO", GsonUtils.toJson(new Gson(), draftAttribute.getAuthor()));//作者人员
        } else {
            formParams.put("FGD_AUTHINFO", "[]");
        }

        if(!TextUtils.isEmpty(draft.getComment())){
            formParams.put("REMARKS",draft.getComment());//备注
        }

        if(draft.getOtherAttachments()!=null){
            // Only attachment fields marked with @Expose are serialised. A null list becomes "[]"
            // so the field is always present.
            formParams.put("BGAPPENDIX", new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create().toJson(draft.getOtherAttachments()));//其他附件
        }else{
            formParams.put("BGAPPENDIX","[]");
        }
    }

    public String getPlainText(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            return "";
        }
        // Jsoup collapses the markup to text and the result is trimmed. Then the first "稿件详情" and
        // the first U+FFF0–U+FFFF character are removed, in that order, so removing them can leave
        // leading whitespace. For example, "稿件详情 正文" becomes " 正文".
        return Jsoup.parse(htmlStr).text().trim().replaceFirst("稿件详情", "").replaceFirst("[\\ufff0-\\uffff]", "");
    }
}
