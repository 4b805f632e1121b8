/*
 * Builds the mlf_wechat saveImgTextDoc request from an offline draft, writing into and returning
 * the caller's map. Plain text comes from the host-restored HTML, and the HTML itself is reduced
 * with Jsoup before it is sent. Top background and attachment entries become one-item JSON arrays,
 * or "[]" when absent. The abstract is taken from the draft or cut from the plain text, and
 * appendFGDParams adds the shared fields last.
 */
package com.calbedor.mediacloud.edit.compose.channel_draft.param_builder;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.util.HtmlSrcHostReplaceUtil;

import java.util.Arrays;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class WechatComposeParamBuilder extends IChannelDraftComposeParamBuilder {

    @Override
    public Map<String, String> generatePostParam(Map<String, String> param, OfflineDraft draft) {
        param.put("serviceid", "mlf_wechat");
        param.put("methodname", "saveImgTextDoc");
        String content;
        String html;
        if (TextUtils.isEmpty(draft.getDraftId())) {
            param.put("METADATAID", "0");
        } else {
            param.put("METADATAID", draft.getDraftId());
        }
        param.put("TITLE", draft.getTitle());

        html = HtmlSrcHostReplaceUtil.restoreHost(draft.getHtmlContent());

        if (TextUtils.isEmpty(html)) {
            content = "";
        } else {
            content = getPlainText(html);
        }

        // HTMLCONTENT is rebuilt from the meta and title tags plus the body's inner html
        Document document = Jsoup.parse(html);
        // Anything else in the head, and the html, head and body tags with their attributes, is
        // left out of the rebuilt HTML.
        StringBuilder sb = new StringBuilder();
        String meta = document.getElementsByTag("meta").outerHtml();
        String title = document.getElementsByTag("title").outerHtml();
        String bodys = document.getElementsByTag("body").html();
        // ATTACHFILE is cleared here and is always written again further down, either as a JSON
        // list or as "[]".
        param.remove("ATTACHFILE");
        param.put("CONTENT", content);
        param.remove("HTMLCONTENT");
        sb.append(meta + title + bodys);
        Log.e("HTMLCONTENT", "HTMLCONTENT = " + sb.toString());
        param.put("HTMLCONTENT", sb.toString());

        draft.getAttribute().getOriginalEditDetail();

        if (draft.getAttribute().getTopbg() != null) {
            // The top background is copied field by field into a JSON object and sent as a
            // one-item array.
            JsonObject o = new JsonObject();
            o.addProperty("APPFILE", draft.getAttribute().getTopbg().getAPPFILE());
            o.addProperty("APPDESC", draft.getAttribute().getTopbg().getAPPDESC());
            o.addProperty("PERPICURL", draft.getAttribute().getTopbg().getPERPICURL());
            o.addProperty("MEIZIID", draft.getAttribute().getTopbg().getMEIZIID());
            o.addProperty("TOPPIC", draft.getAttribute().getTopbg().getTOPPIC());
            String topbgList = GsonUtils.toJson(new Gson(), Arrays.asList(o));
            Log.e("topPic", topbgList);
            param.put("TOPATTACHFILE", topbgList);
        } else {
            param.put("TOPATTACHFILE", "[]");
        }

        param.put("ISSKIP", draft.getAttribute().getISSKIP());

        //稿件摘要content
        String abstractContent = content;
        if (content.length() > 54){
            // The abstract uses at most the first 54 characters of the content.
            abstractContent = content.substring(0, 54);
        }
        // A non-empty ABSTRACT on the draft wins; otherwise the cut text is used. For example, 60
        // characters of content give their first 54, and 30 characters give all 30.
        param.put("ABSTRACT", (TextUtils.isEmpty(draft.getAttribute().getABSTRACT()) ? abstractContent : draft.getAttribute().getABSTRACT()));

        //稿件原文链接ORIGINALADDRESS
        param.put("ORIGINALADDRESS", draft.getAttribute().getORIGINALADDRESS());

        if (draft.getAttribute().getAttachment() != null) {
            // The attachment is sent as a one-item JSON array, matching the shape of the empty
            // "[]" case.
            String thumpnailsThumpnails = GsonUtils.toJson(new Gson(), Arrays.asList(new DraftBgAttachment[]{draft.getAttribute().getAttachment()}));
            param.put("ATTACHFILE", thumpnailsThumpnails);
        } else {
            param.put("ATTACHFILE", "[]");
        }

        // The word count is the length of the plain text, not of the rebuilt HTML.
        param.put("DOCWORDSCOUNT", String.valueOf(content.length()));
        appendFGDParams(param,draft);
        return param;
    }
}
