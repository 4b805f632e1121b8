// Stand-in for the media-cloud backend: media sites and channels, multi-channel sign-off and the
// paper workflow. A submitted draft gets a state per media type in its
// "_media" map ("0" to edit, "1" in review, "2" issued; paper also "daiyong"/"shangban"); the
// sign lists read those states and each sign operation moves them.
package server;

import static server.Json.map;
import static server.MediaCloudServer.db;
import static server.MediaCloudServer.on;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SignApi {
    /** Submit parameter name to media type id. */
    static final String[][] SUBMIT_PARAMS = {{"MlfApp", "1"}, {"Webs", "2"}, {"papers", "3"}, {"WeChat", "4"}, {"MicroBlog", "5"},
            {"TvWenGao", "15"}, {"BroadCastWenGao", "16"}, {"tiktok", "17"}, {"baijiahao", "18"}, {"toutiao", "20"},
            {"kuaishou", "25"}, {"kuaibao", "21"}};
    static final String[][] MEDIA = {{"1", "客户端"}, {"2", "网站"}, {"3", "报纸"}, {"4", "微信"}, {"5", "微博"}};

    private SignApi() {
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> media(Map<String, Object> d) {
        return (Map<String, Object>) d.computeIfAbsent("_media", k -> map());
    }

    static void install() {
        seed();
        // sites, channels, paper layers and pages
        on("mlf_mediasite.queryWebSitesByMediaType", r -> Json.page(sites(r.s("MediaType", "mediaType")), r));
        on("mlf_mediasite.queryAllSites", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] m : MEDIA) {
                List<Map<String, Object>> s = sites(m[0]);
                if (!s.isEmpty()) out.add(map("MEDIATYPE", m[0], "MEDIANAME", m[1], "SITES", s));
            }
            // a fetch (isSubmit 0) may also go to the user's own library (IWO, MEDIATYPE -1)
            if ("0".equals(r.s("isSubmit"))) out.add(0, map("MEDIATYPE", "-1", "MEDIANAME", "个人稿库", "SITES", new ArrayList<>()));
            return out;
        });
        // the products a draft on mediaType may be distributed to: every media's sites; the app keeps the media its source
        // allows and drops the draft's own product
        on("mlf_mediasite.queryAllProductsByDuoYuan", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] m : MEDIA) {
                if (!sites(m[0]).isEmpty()) out.add(map("MEDIATYPE", m[0], "MEDIANAME", m[1], "SITES", sites(m[0])));
            }
            return out;
        });
        on("mlf_mediasite", "queryClassifyBySite,queryClassifyByChnl", r -> {
            Map<String, Object> s = db.get("sites", "SITEID", r.s("SiteId", "siteId"));
            if (s == null) s = siteOfChannel(r.s("channelid", "ChannelId"));
            return s == null ? Json.fail("站点不存在") : s;
        });
        on("mlf_paper.queryPaperIssuePreChannel", r -> {
            Map<String, Object> out = map();
            for (Map<String, Object> b : db.where("banmian", b -> r.s("PaperId").equals(b.get("SITEID")))) out.put(Store.str(b.get("CHANNELID")), b);
            return out;
        });
        // a site's id answers its channels (List<Channel4Site>), a channel's id its site with the channels (SubmitWebSite)
        on("mlf_websiteconfig.queryChannelsByChannel", SignApi::channelsByChannel);
        on("mlf_appconfig.queryChannelsByChannel", SignApi::channelsByChannel);
        on("mlf_mediasite.queryChannelsByChannel", SignApi::channelsByChannel);
        on("mlf_paper.queryDieCis", r -> db.where("dieci", x -> x.get("SITEID").equals(r.s("PaperId"))));
        // a 叠次's pages, or without one all the paper's pages
        on("mlf_paper", "queryCaiBianBanMians,queryZhaoPaiBanMians", r -> db.where("banmian", x -> r.s("DieCiId").isEmpty()
                ? r.s("PaperId").equals(x.get("SITEID")) : x.get("PARENTID").equals(r.s("DieCiId"))));
        on("mlf_paperset.findPaperById", r -> db.get("sites", "SITEID", r.s("PaperId", "paperId", "SiteId")));
        // fusion sign lists: one media type's docs in one state
        on("mlf_fusion.queryFusionMediaTypes", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] m : MEDIA) {
                out.add(map("MEDIATYPE", m[0], "MEDIATYPENAME", m[1], "MEDIANAME", m[1], "DISPLAYORDER", m[0], "SITES", sites(m[0]),
                        "DOCCOUNT", String.valueOf(inState(m[0], "0").size() + inState(m[0], "1").size()), "LASTOPRTIME", lastTime(m[0])));
            }
            return out;
        });
        on("mlf_fusion.queryFusionDocumentsInDaiBian", r -> list(r, "0", r.s("KeyWord", "keyword")));
        on("mlf_fusion.queryFusionDocumentsInShenQian", r -> list(r, "1", r.s("KeyWord", "keyword")));
        on("mlf_fusion.queryFusionDocumentsInYiQian", r -> list(r, "2", r.s("KeyWord", "keyword")));
        on("mlf_fusion.queryFusionDocumentsCountInShenQianApp", r -> map("DOCCOUNT", String.valueOf(inState("1", "1").size())));
        on("mlf_fusion", "queryFusionDocumentsCountInShenQian,queryFusionDocumentsCountInDaiBian", r -> {
            String state = r.s("methodname").endsWith("ShenQian") ? "1" : "0";
            List<Object> out = new ArrayList<>();
            for (String[] m : MEDIA) {
                out.add(map("MEDIATYPE", m[0], "MEDIATYPENAME", m[1], "DOCCOUNT", String.valueOf(inState(m[0], state).size()),
                        "LASTOPRTIME", lastTime(m[0])));
            }
            return out;
        });
        on("mlf_hybasesearch.queryForMixDoc", r -> DraftApi.search(r, d -> !media(d).isEmpty()));
        // a sign list's keyword search: the media type's drafts in the state operType names, by the searchParams' keyword
        on("mlf_hybasesearch.queryDoc", r -> list(r, stateOf(r.s("operType")), DraftApi.searchKey(r)));
        // sign operations
        on("mlf_fusion", "doActionOnMediaTypeAndDocIds,doActionOnMediaTypeAndDocIdsSync,doActionOnMediaTypes", r -> {
            List<Map<String, Object>> docs = numbered(r.s("mediaTypeDocIds"));
            if (docs.isEmpty() && r.s("mediaTypeDocIds").isEmpty()) {
                for (String mt : r.s("MediaTypes").split(",")) docs.addAll(inState(mt, stateOf(r.s("oprType"))));
            }
            return act(r, docs, r.s("actionKey"), r.s("oprType"));
        });
        on("mlf_fusion.getTaskStatus", r -> map("ISSUCCESS", "true", "status", "1", "TASKID", r.s("taskId"), "REPORTS", new ArrayList<>()));
        on("mlf_fusion.passOrNotPassVerifyDoc", r -> act(r, DraftApi.docs(r), "1".equals(r.s("isPass")) || "true".equals(r.s("isPass"))
                ? "adopt" : "notpass", ""));
        on("mlf_fusion", "queryConfigForAppOnPassOrNot,querySwitchWebAdoptForAPP", r ->
                map("code", "1", "status", "1", "success", true, "message", "", "data", map("ISOPENPASSORNOT",
                        db.t("tenant").get(0).get("ISOPENPASSORNOT"))));
        for (String svc : new String[]{"mlf_appoper", "mlf_websiteoper", "mlf_wechatoper", "mlf_kuaishou", "mlf_douyinoper",
                "mlf_toutiaooper", "mlf_baijiahaooper", "mlf_kuaibaoper", "wcm61_scmmicrocontent", "mlf_baijiahao"}) {
            on(svc, "trialMetaDatas", r -> {
                List<Map<String, Object>> docs = DraftApi.docs(r);
                List<String> reviewers = new ArrayList<>();
                for (String uid : r.s("userIds").split(",")) {
                    if (db.get("users", "ID", uid.trim()) == null) continue;
                    reviewers.add(uid.trim());
                    for (Map<String, Object> d : docs) WorkbenchApi.notify(uid.trim(), "121", "audit", d);
                }
                // the reviewers appointed here are the only ones who may work on the draft while it is in review
                for (Map<String, Object> d : docs) d.put("_reviewers", reviewers);
                return act(r, docs, "songshen", "");
            });
            on(svc, "trashMetaDatas,abolishMicroContent,abolishDouYinArticle,abolishTouTiaoArticle,abolishBaiJiaHaoArticle,abolishKuaiBao,"
                    + "abolishBaiJiaHaoArticles,abolishDouYinArticles,abolishArticles,abolishDaiBianArticles",
                    r -> act(r, DraftApi.docs(r), "feigao", ""));
            on(svc, "withdraw,cancelBaiJiaHaoArticle,cancelTouTiaoArticles,cancelDouYinArticle,cancelPublishArticle,rwMicroContent",
                    r -> act(r, DraftApi.docs(r), "quxiaoqianfa", ""));
            // 多签: the draft is signed on the chosen channels (ChannelIds) too, each in the media of its site
            on(svc, "transmitDoc", r -> {
                List<String> done = new ArrayList<>();
                for (Map<String, Object> d : DraftApi.docs(r)) {
                    for (String id : r.s("ChannelIds").split(",")) {
                        Map<String, Object> site = siteOfChannel(id.trim());
                        if (site == null) continue;
                        String mt = Store.str(site.get("MEDIATYPE"));
                        List<String> ids = channels(d, mt);
                        if (ids.isEmpty()) ids.add(r.s("CurrChnlId"));
                        if (!ids.contains(id.trim())) ids.add(id.trim());
                        d.put("_channels_" + mt, String.join(",", ids));
                        media(d).put(mt, "2");
                    }
                    DraftApi.log(d, r, "多签", "");
                    done.add(Store.str(d.get("METADATAID")));
                }
                return Json.op(!done.isEmpty(), done.isEmpty() ? "未找到稿件" : "多签", done);
            });
        }
        // per-draft review appointment: whether reviewers were appointed (送审 to users) for the draft in review,
        // their names, and whether the caller is one of them
        on("mlf_appoper.queryVerifyDoc", r -> {
            Map<String, Object> out = map();
            for (Map<String, Object> d : DraftApi.docs(r)) {
                List<?> reviewers = media(d).containsValue("1") && d.get("_reviewers") instanceof List ? (List<?>) d.get("_reviewers") : new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (Object uid : reviewers) names.add(Store.str(db.get("users", "ID", Store.str(uid)).get("TRUENAME")));
                out.put(Store.str(d.get("METADATAID")), map("LockUserNames", String.join(",", names),
                        "isLockUser", reviewers.contains(r.userId()), "isVerifyDoc", !reviewers.isEmpty()));
            }
            return out;
        });
        // channel draft detail and locks on micro-blog drafts
        String[][] channelServices = {{"mlf_appmetadata", "1"}, {"mlf_website", "2"}, {"mlf_paper", "3"}, {"mlf_wechat", "4"},
                {"wcm61_scmmicrocontent", "5"}, {"mlf_douyin", "17"}, {"mlf_baijiahao", "18"}, {"mlf_toutiao", "20"}};
        for (String[] svc : channelServices) {
            on(svc[0], "findByIdToJson,getNewsDoc,getPicsDoc,getLinkDoc,getLiveDoc,getVideoDoc,getAudioDoc,getDouYinArticle,"
                    + "getTouTiaoArticle,getBaiJiaHaoArticle,queryViewDatas", r -> detail(r, svc[1]));
        }
        // a paper draft's detail comes as an array of the docs asked for (MetaDataIds)
        on("mlf_paper.queryViewDatas", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : DraftApi.docs(r)) out.add(DraftApi.out(d));
            return out.isEmpty() ? Json.fail("稿件不存在") : out;
        });
        // TV/broadcast scripts (串联单/广电文稿) are drafts with a TV media state
        on("mlf_fusiontv", "getVirtualWenGaoDoc,getVirtualChuanLianDoc", DraftApi::detail);
        on("mlf_fusionbroadcast.getVirtualChuanLianDoc", DraftApi::detail);
        on("mlf_fusioncreate.queryDocMediaType", r -> {
            Map<String, Object> d = DraftApi.doc(r.s("ObjectId"));
            return d == null ? map("ISSUCCESS", "false", "MSG", "稿件不存在")
                    : map("ISSUCCESS", "true", "MSG", SignApi.media(d).containsKey("16") ? "16" : "15");
        });
        on("mlf_tv.getAllChannelsOfDaibian", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> site : db.where("sites", x -> x.get("SITEID").equals(r.s("webSiteId")))) out.addAll((List<?>) site.get("CHILDREN"));
            return out;
        });
        // a draft's revision records (List<ManuscriptModifyDoc>): STATUS "1" while the appointed user revises it
        on("mlf_modifydoc.queryPaperModifyDocInfo", r -> {
            Map<String, Object> d = DraftApi.doc(r.s("PaperDocId"));
            if (d == null) return Json.fail("稿件不存在");
            List<Object> out = new ArrayList<>();
            Map<String, Object> u = db.get("users", "ID", Store.str(d.get("_modifyUser")));
            if (u != null) out.add(map("PAPERDOCID", d.get("METADATAID"), "TITLE", d.get("TITLE"), "STATUS", Store.str(d.get("_modify")),
                    "STATUSNAME", Store.str(d.get("DOCMODIFYSTATUSNAME")), "MODIFYUSER", u.get("TRUENAME")));
            return out;
        });
        on("mlf_hybasesearch.queryForPaperJinRiDocNoPage", r -> paperList(r, "0"));
        on("mlf_hybasesearch.queryForPaperDaiYongDocNoPage", r -> paperList(r, "daiyong"));
        on("mlf_hybasesearch.queryPaperShangBanDocNoPage", r -> paperList(r, "shangban"));
        on("mlf_hybasesearch.queryPaperPaperYiQianDocNoPage", r -> paperList(r, "2"));
        on("zmy_product.checkAccountValidity", r -> map("TYPE", "1", "CODE", "1", "MESSAGE", "账号有效", "NEEDCALL", "0", "URL", ""));
        installWechatGroup();
        // appoint a reviser, distribute to more channels and move between channels
        on("mlf_modifydoc.appointDocToUserOfNewMedia", r -> appoint(r, DraftApi.docs(r)));
        on("mlf_papermodify", "appointDocToUserOfJrg,appointDocToUserOfDyg,appointDocToUserOfSbg", r -> appoint(r, numbered(r.s("PaperDocIds"))));
        // 多元分发 puts the draft in review on the chosen channels (签到待审, isPublish false) or issues it there (直接签发)
        on("mlf_transmitdoc.*", DraftApi.opApi("多元分发", (r, d) -> DraftApi.submit(r, d, r.s("isPublish").isEmpty() ? "0"
                : "true".equals(r.s("isPublish")) ? "2" : "1")));
        for (String svc : new String[]{"mlf_appoper", "mlf_websiteoper"}) {
            on(svc, "moveDaiBianMetaDatas,moveDaiShenMetaDatas,moveYiQianFaMetaDatas,moveDAIBIANDoc,moveDAISHENDoc,moveYIQIANFADoc",
                    DraftApi.opApi("移动", (r, d) -> d.put("CHANNELID", r.s("ToChannelId"))));
        }
        // paper proofs (大样) and their annotations
        on("mlf_paper.queryPagers", r -> sites("3"));
        on("mlf_paper.queryComposePageInfos", r -> map("status", "1", "message", "", "data", db.where("composePages", c ->
                c.get("PAPERID").equals(r.s("PaperId")) && (r.s("PubDate").isEmpty() || r.s("PubDate").equals(c.get("PUBDATE"))))));
        on("mlf_paper.findComposePageById", r -> {
            Map<String, Object> c = db.get("composePages", "COMPOSEPAGEINFOID", r.s("composeId"));
            return c == null ? map("status", "-1", "message", "大样不存在") : map("status", "1", "message", "", "data", c);
        });
        on("mlf_paper.dyExamine", r -> {
            List<String> done = new ArrayList<>();
            boolean pass = "1".equals(r.s("isPass")) || "true".equals(r.s("isPass"));
            for (String id : r.s("ObjectIds").split(",")) {
                Map<String, Object> c = db.get("composePages", "COMPOSEPAGEINFOID", id.trim());
                if (c == null) continue;
                // a proof page signed off is status 45 (已签发), one whose sign-off is withdrawn 46 (取消签发)
                c.put("STATUS", pass ? "45" : "46");
                c.put("STATUS_NAME", pass ? "已签发" : "取消签发");
                c.put("OPRUSER_TNAME", r.user.get("TRUENAME"));
                c.put("UPDATEDATE", Store.now());
                composeLog(r, c, pass ? "签发" : "取消签发");
                done.add(id.trim());
            }
            return Json.op(!done.isEmpty(), done.isEmpty() ? "大样不存在" : pass ? "签发成功" : "取消签发成功", done);
        });
        on("mlf_paper.queryDaYangReviews", r -> Json.page(db.where("reviews", v -> r.s("ComposeId").equals(v.get("COMPOSEID"))), r));
        on("mlf_paper.reviewDaYang", r -> {
            Map<String, Object> c = db.get("composePages", "COMPOSEPAGEINFOID", r.s("ComposeId"));
            if (c == null) return Json.fail("大样不存在");
            db.add("reviews", "COMPOSEREVIEWID", map("COMPOSEREVIEWID", "", "COMPOSEID", r.s("ComposeId"), "PAPERID", c.get("PAPERID"),
                    "PAGEID", c.get("PAGECODE"),
                    "REVIEWCONTENT", r.s("ReviewContent"), "REVIEWTYPE", r.s("ReviewType"), "REVIEWRECT", r.s("ReviewRect"),
                    "REVIEWLENGTH", r.s("ReviewLength"), "VOICEINPUTFILE", r.s("VOICEINPUTFILE"), "DYFILENAME", r.s("DyFileName"),
                    "USERID", r.userId(), "TRUENAME", r.user.get("TRUENAME"), "CRUSER", r.user.get("USERNAME"), "CRTIME", Store.now(),
                    "userHeadUrl", r.user.get("USERHEAD"), "TENANTID", "1"));
            c.put("ISCOMMENTED", "1");
            Map<String, Object> v = db.t("reviews").get(0);
            db.add("reviewLogs", "REVIEWLOGID", map("REVIEWLOGID", "", "TENANTID", "1", "CRUSER", v.get("CRUSER"), "TRUENAME", v.get("TRUENAME"),
                    "PAPERID", c.get("PAPERID"), "COMPOSEID", r.s("ComposeId"), "PAGEID", c.get("PAGECODE"), "COMPOSEREVIEWID", v.get("COMPOSEREVIEWID"),
                    "HANDPAINTPIC", v.get("DYFILENAME"), "REVIEWCONTENT", v.get("REVIEWCONTENT"), "REVIEWRECT", v.get("REVIEWRECT"),
                    "REVIEWTYPE", v.get("REVIEWTYPE"), "OPERTYPE", "1", "CRTIME", v.get("CRTIME"), "VOICEINPUTFILE", v.get("VOICEINPUTFILE")));
            return v.get("COMPOSEREVIEWID"); // the new note's id
        });
        // the proof page's annotation log and composing flow: bare arrays, newest first
        on("mlf_paper.queryDaYangReviewLogs", r -> db.where("reviewLogs", l -> r.s("ComposeId").equals(l.get("COMPOSEID"))));
        on("mlf_paper.queryComposeLogs", r -> db.where("composeLogs", l -> r.s("ComposeId").equals(l.get("COMPOSEPAGEINFOID"))));
        on("mlf_paper.deleteDaYangReview", r -> db.remove("reviews", "COMPOSEREVIEWID", r.s("ComposeReviewid")) ? "删除成功" : "批注不存在");
        on("mlf_paper.findImageOfComposePage", r -> {
            Map<String, Object> c = db.get("composePages", "COMPOSEPAGEINFOID", r.s("ComposeId"));
            return c == null ? null : pageImage(Math.max(50, Math.min(2000, r.i(600, "Width"))), "45".equals(c.get("STATUS")));
        });
        on("/wcm/openapi/downloadComposePdf", r -> {
            Map<String, Object> c = db.get("composePages", "COMPOSEPAGEINFOID", r.s("ComposepageinfoId", "composeId", "ComposeId"));
            return c == null ? null : pagePdf(c);
        });
        // paper workflow
        on("mlf_paper.queryToDayDocs", r -> paperList(r, "0"));
        on("mlf_paper.queryDaiYongDocs", r -> paperList(r, "daiyong"));
        on("mlf_paper.queryShangBanDocs", r -> paperList(r, "shangban"));
        on("mlf_paper.queryYiQianDocs", r -> paperList(r, "2"));
        paperOp("doShangBanJinRi,doShangBanDaiYong,doShangBan", "上版", "shangban");
        paperOp("doDaiYong", "待用", "daiyong");
        paperOp("doZhuanBan", "转版", null);
        paperOp("doGuiDang", "归档", "");
        paperOp("doDaiYongCheGao", "撤稿", "");
        // paper sign; with the duplicate check on (IsPaiChong 1) a draft whose text is like an issued one is held back (ERRNO 1108)
        on("mlf_paper", "doQianFa,doQianFaJinRi", r -> {
            List<Map<String, Object>> docs = DraftApi.docs(r);
            List<Object> reports = new ArrayList<>();
            boolean held = false;
            for (Map<String, Object> d : docs) {
                List<Object> similar = "1".equals(r.s("IsPaiChong")) ? similar(d) : new ArrayList<>();
                if (similar.isEmpty()) {
                    media(d).put("3", "2");
                    DraftApi.log(d, r, "签发", r.s("Option"));
                }
                held |= !similar.isEmpty();
                reports.add(map("ISSUCCESS", String.valueOf(similar.isEmpty()), "ERRNO", similar.isEmpty() ? "0" : "1108", "TITLE", d.get("TITLE"),
                        "DETAIL", similar.isEmpty() ? "签发" : "与已签发稿件重复", "METADATAID", d.get("METADATAID"),
                        "RESULT", map("DOC", map("MEDIATYPE", "3", "METADATAID", d.get("METADATAID"), "TITLE", d.get("TITLE")), "XILAN", similar)));
            }
            return map("ISSUCCESS", String.valueOf(!docs.isEmpty() && !held), "TITLE", "签发", "REPORTS", reports);
        });
        paperOp("doQuXiaoQF", "取消签发", "shangban");
        // 退稿 hands the draft to the chosen user's library (UserId), else back to who filed it
        on("mlf_fusionpaper.rejectionJinRiViewDatas", DraftApi.opApi("退稿", (r, d) -> {
            media(d).remove("3");
            d.put("_lib", "personal");
            if (db.get("users", "ID", r.s("UserId").split(",")[0]) != null) d.put("_owner", r.s("UserId").split(",")[0]);
        }));
    }

    /** WeChat group edition: cards of issued WeChat drafts, previewed, sent, rejected or deleted. */
    private static void installWechatGroup() {
        on("mlf_wechat.querySignedDoc", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : inState("4", "2")) {
                Object ch = d.get("_channels_4");
                if (!r.s("ChannelId").isEmpty() && (ch == null || !ch.toString().contains(r.s("ChannelId")))) continue;
                Map<String, Object> row = DraftApi.out(d);
                place(row, d, "4");
                row.put("MEDIATYPE", "4");
                row.put("OPERNAME", d.get("TRUENAME"));
                row.put("WEBSTATUSNAME", "已签发");
                rows.add(row);
            }
            return Json.page(rows, r);
        });
        on("mlf_wechatgroupsend.saveZuBanMessage", r -> {
            Map<String, Object> card = db.add("cards", "WECHATCARDMESSAGEID", map("WECHATCARDMESSAGEID", "", "STATUS", "0",
                    "CRUSER", r.user.get("USERNAME"), "CRTIME", Store.now(), "WXCHANNELID", r.s("ChannelId", "Channelid")));
            fillCard(card, r);
            return Json.op(true, "组版", Arrays.asList(Store.str(card.get("WECHATCARDMESSAGEID"))));
        });
        on("mlf_wechatgroupsend.updateZuBanMessage", r -> {
            Map<String, Object> card = db.get("cards", "WECHATCARDMESSAGEID", r.s("WechatCardMessageId"));
            if (card != null) fillCard(card, r);
            return Json.op(card != null, card == null ? "卡片不存在" : "修改");
        });
        on("mlf_wechatgroupsend", "queryPreviewCardMessages,querySendCardMessages", r -> {
            boolean preview = r.s("methodname").startsWith("queryPreview");
            // the filter's account and date range (yyyy-MM-dd, both days included) on the card's last operation
            return Json.page(db.where("cards", c -> preview == "0".equals(c.get("STATUS"))
                    && (r.s("Channelid").isEmpty() || r.s("Channelid").equals(c.get("WXCHANNELID")))
                    && Store.str(c.get("OPERTIME")).compareTo(r.s("OperTimeStart")) >= 0
                    && (r.s("OperTimeEnd").isEmpty() || Store.str(c.get("OPERTIME")).compareTo(r.s("OperTimeEnd") + " 23:59:59") <= 0)), r);
        });
        cardOp("previewCardSend", "群发", "sent");
        cardOp("rejectZuBanMessage", "打回", "0");
        cardOp("previewCardDelete,deleteQunFaCard", "删除", null);
        on("mlf_wechatgroupsend", "previewCardAgain,daiBianPreview,daiShenPreview", r -> Json.op(!DraftApi.docs(r).isEmpty() && !r.s("ToUser").isEmpty(),
                r.s("ToUser").isEmpty() ? "请填写预览微信号" : "预览已发送至" + r.s("ToUser")));
        on("mlf_wechatgroupsend.getSendCardByChannel", r -> {
            return map("SENDCARD", String.valueOf(Math.max(0, DAILY_SENDS - sentToday(r.s("ChannelId")))));
        });
        on("mlf_wechatgroupsend.queryCoverPic", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : DraftApi.docs(r)) {
                String pic = Store.str(d.get("_cover"));
                out.add(map("DOCID", d.get("METADATAID"), "SRCPICURL", pic, "TOPSRCPICURL", pic));
            }
            return map("status", "1", "message", "", "data", out);
        });
        // each asked draft (DocIds) that went out in a card, by id: "2" sent (已群发), else "3" its send failed (群发失败)
        on("mlf_wechatgroupsend.isDocGroupSend", r -> {
            Map<String, Object> out = map();
            for (String id : r.s("DocIds").split(",")) {
                for (Map<String, Object> c : db.where("cards", c -> !"0".equals(c.get("STATUS")))) {
                    if (("," + c.get("METADATAIDS") + ",").contains("," + id.trim() + ",") && !"2".equals(out.get(id.trim()))) {
                        out.put(id.trim(), c.get("STATUS"));
                    }
                }
            }
            return out;
        });
    }

    private static Object appoint(Req r, List<Map<String, Object>> docs) {
        Map<String, Object> user = db.get("users", "ID", r.s("UserId"));
        List<String> done = new ArrayList<>();
        for (Map<String, Object> d : user == null ? new ArrayList<Map<String, Object>>() : docs) {
            d.put("_modify", "1");
            d.put("_modifyUser", user.get("ID"));
            // a new-media appointment names the media (MediaType) the draft is revised on: it opens and saves as that channel's draft
            if (!r.s("MediaType").isEmpty()) d.put("MEDIATYPE", r.s("MediaType"));
            d.put("DOCMODIFYSTATUS", "1");
            d.put("DOCMODIFYSTATUSNAME", "待修订");
            WorkbenchApi.notify(Store.str(user.get("ID")), "124", "audit", d);
            DraftApi.log(d, r, "指定修订", Store.str(user.get("TRUENAME")));
            done.add(Store.str(d.get("METADATAID")));
        }
        return Json.op(!done.isEmpty(), user == null ? "用户不存在" : done.isEmpty() ? "未找到稿件" : "指定修订", done);
    }

    private static void fillCard(Map<String, Object> card, Req r) {
        List<Object> articles = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> d : DraftApi.docs(r)) {
            ids.add(Store.str(d.get("METADATAID")));
            Map<String, Object> row = map("METADATAID", d.get("METADATAID"), "TITLE", d.get("TITLE"), "DOCTITLE", d.get("TITLE"), "DOCTYPEID", d.get("DOCTYPEID"));
            place(row, d, "4");
            articles.add(row);
            if (Store.str(card.get("WXCHANNELID")).isEmpty()) card.put("WXCHANNELID", row.get("CHNLID"));
        }
        card.put("METADATAIDS", String.join(",", ids));
        card.put("ARTICLES", articles);
        card.put("OPERUSER", r.user.get("USERNAME"));
        card.put("OPERUSERTRUENAME", r.user.get("TRUENAME"));
        card.put("OPERTIME", Store.now());
    }

    private static void cardOp(String methods, String title, String status) {
        on("mlf_wechatgroupsend", methods, r -> {
            String id = r.s("WECHATCARDMESSAGEID", "WechatCardMessageId");
            Map<String, Object> card = db.get("cards", "WECHATCARDMESSAGEID", id);
            if (card == null) return Json.op(false, "卡片不存在");
            if (status == null) db.t("cards").remove(card);
            else if (!status.equals("sent")) card.put("STATUS", status);
            else {
                // a subscription account sends DAILY_SENDS times a day; a send past that fails
                boolean ok = sentToday(Store.str(card.get("WXCHANNELID"))) < DAILY_SENDS;
                card.put("STATUS", ok ? "2" : "3");
                card.put("SENDDATE", Store.today());
                if (!ok) return Json.op(false, "今日群发次数已达上限", Arrays.asList(id));
            }
            card.put("OPERTIME", Store.now());
            return Json.op(true, title, Arrays.asList(id));
        });
    }

    /** WeChat group sends a channel may make a day, and the ones it made today. */
    private static final int DAILY_SENDS = 1;

    private static int sentToday(String channelId) {
        return db.where("cards", c -> "2".equals(c.get("STATUS")) && Store.today().equals(c.get("SENDDATE"))
                && channelId.equals(c.get("WXCHANNELID"))).size();
    }

    /** A plain page placeholder of the asked width: white sheet, grey columns, green frame once approved. */
    private static byte[] pageImage(int width, boolean approved) throws java.io.IOException {
        int height = width * 4 / 3;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(java.awt.Color.LIGHT_GRAY);
        for (int x = width / 10; x + width / 5 < width; x += width * 3 / 10) g.fillRect(x, height / 8, width / 5, height * 3 / 4);
        g.setColor(approved ? new java.awt.Color(0x2E7D32) : java.awt.Color.DARK_GRAY);
        g.drawRect(2, 2, width - 5, height - 5);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF of the proof page: its code, edition and sign state as text in a frame, its name as the title. */
    private static byte[] pagePdf(Map<String, Object> c) {
        String text = "0.5 w 20 20 555 802 re S BT /F1 18 Tf 50 780 Td (" + c.get("PAGECODE") + " " + c.get("PUBDATE") + " "
                + ("45".equals(c.get("STATUS")) ? "signed" : "unsigned") + ") Tj ET";
        StringBuilder title = new StringBuilder("FEFF");
        for (char ch : Store.str(c.get("PAGENAME")).toCharArray()) title.append(String.format("%04X", (int) ch));
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Title <" + title + "> >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R /Info 6 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static List<Map<String, Object>> sites(String mediaType) {
        return db.where("sites", s -> mediaType.isEmpty() || mediaType.equals(s.get("MEDIATYPE")));
    }

    private static Object channelsByChannel(Req r) {
        String id = r.s("channelid", "ChannelId");
        Map<String, Object> site = db.get("sites", "SITEID", id);
        if (site != null) return site.get("CHILDREN");
        Map<String, Object> s = siteOfChannel(id);
        return s == null ? Json.fail("栏目不存在") : s;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> siteOfChannel(String channelId) {
        for (Map<String, Object> s : db.t("sites")) {
            for (Map<String, Object> c : (List<Map<String, Object>>) s.get("CHILDREN")) {
                if (c.get("CHANNELID").equals(channelId)) return s;
            }
        }
        return null;
    }

    private static void composeLog(Req r, Map<String, Object> c, String operation) {
        db.add("composeLogs", "COMPOSELOGSID", map("COMPOSELOGSID", "", "COMPOSEPAGEINFOID", c.get("COMPOSEPAGEINFOID"), "OPERUSERID", r.userId(),
                "USERID", r.userId(), "CRUSER", r.user.get("USERNAME"), "TRUENAME", r.user.get("TRUENAME"), "OPERTIME", Store.now(),
                "CRTIME", Store.now(), "OPERATION", operation, "PAPERID", c.get("PAPERID"), "PAGEID", c.get("PAGECODE")));
    }

    static List<Map<String, Object>> inState(String mediaType, String state) {
        return db.where("docs", d -> state.equals(media(d).get(mediaType)));
    }

    private static String stateOf(String oprType) {
        return "daishen".equals(oprType) ? "1" : "yiqianfa".equals(oprType) ? "2" : "0";
    }

    @SuppressWarnings("unchecked")
    private static Object list(Req r, String state, String keyword) {
        String mt = r.s("MediaTypes", "MediaType", "mediaType");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String one : (mt.isEmpty() ? "1" : mt).split(",")) {
            for (Map<String, Object> d : inState(one, state)) {
                if (!Store.matches(d, keyword, "TITLE")) continue;
                // the filter's date range (yyyy-MM-dd, both days included) on the draft's last operation
                String time = Store.str(d.get("OPERTIME"));
                if (time.compareTo(r.s("OprTimeStart")) < 0 || !r.s("OprTimeEnd").isEmpty() && time.compareTo(r.s("OprTimeEnd") + " 23:59:59") > 0) continue;
                // a row for each channel the draft stands on
                List<String> channelIds = channels(d, one);
                for (String channelId : channelIds.isEmpty() ? Arrays.asList("") : channelIds) {
                    Map<String, Object> row = DraftApi.out(d);
                    row.put("MEDIATYPE", one);
                    row.put("MEDIATYPENAME", name(one));
                    row.put("DOCSTATUS", state);
                    row.put("DOCSTATUSNAME", state.equals("2") ? "已签发" : state.equals("1") ? "待审" : "待编");
                    place(row, one, channelId);
                    // the filter's site and channels (comma-separated)
                    if (!r.s("SiteId").isEmpty() && !r.s("SiteId").equals(row.get("SITEID"))) continue;
                    if (!r.s("CHANNELID").isEmpty() && !Arrays.asList(r.s("CHANNELID").split(",")).contains(Store.str(row.get("CHANNELID")))) continue;
                    row.put("OWNERTRUENAME", d.get("CRUSER"));
                    row.put("OWNERNAME", d.get("CRUSER"));
                    rows.add(row);
                }
            }
        }
        return Json.page(rows, r);
    }

    /** The ids of the channels a draft stands on in a media: those its submit sent (JSON or comma-separated), then those 多签 added. */
    private static List<String> channels(Map<String, Object> d, String one) {
        String sent = Store.str(d.get("_channels_" + one));
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> c : Json.parseList(sent)) ids.add(Store.str(c.get("CHANNELID")));
        // the submit screens send the channel ids comma-separated (MlfApp=12,11)
        for (String id : sent.startsWith("[") ? new String[0] : sent.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        return ids;
    }

    /** Puts on a row the first channel and site a draft was submitted to, else the first channel of that media. */
    private static void place(Map<String, Object> row, Map<String, Object> d, String one) {
        List<String> ids = channels(d, one);
        place(row, one, ids.isEmpty() ? "" : ids.get(0));
    }

    @SuppressWarnings("unchecked")
    private static void place(Map<String, Object> row, String one, String channelId) {
        Map<String, Object> site = channelId.isEmpty() ? null : siteOfChannel(channelId);
        if (site == null && !sites(one).isEmpty()) site = sites(one).get(0);
        Map<String, Object> channel = null;
        for (Object c : site == null ? new ArrayList<>() : (List<?>) site.get("CHILDREN")) {
            Map<String, Object> cm = (Map<String, Object>) c;
            if (channel == null || channelId.equals(cm.get("CHANNELID"))) channel = cm;
        }
        row.put("CHANNELID", channel == null ? "" : channel.get("CHANNELID"));
        row.put("CHNLID", row.get("CHANNELID"));
        row.put("CHNLNAME", channel == null ? "" : channel.get("CHNLNAME"));
        row.put("CHNLDESC", channel == null ? "" : channel.get("CHNLDESC"));
        row.put("SITEID", site == null ? "" : site.get("SITEID"));
        row.put("SITENAME", site == null ? "" : site.get("SITENAME"));
        row.put("SITEDESC", site == null ? "" : site.get("SITEDESC"));
        // the product a row belongs to is its site, named as queryAllSites names it (SITEDESC)
        row.put("PRODUCTID", row.get("SITEID"));
        row.put("PRODUCTNAME", row.get("SITEDESC"));
    }

    /** A channel draft's detail, with the media type (that of the service asked, if the draft is there) and channel it is on, as in its sign-list row. */
    @SuppressWarnings("unchecked")
    private static Object detail(Req r, String mediaType) {
        Object out = DraftApi.detail(r);
        Map<String, Object> d = DraftApi.doc(r.s("MetaDataId", "sourceDocId", "ObjectId", "METADATAID", "ChnlDocId"));
        if (d != null && ((Map<String, Object>) out).containsKey("METADATAID") && !media(d).isEmpty()) {
            String one = media(d).containsKey(mediaType) ? mediaType : media(d).keySet().iterator().next();
            place((Map<String, Object>) out, d, one);
            ((Map<String, Object>) out).put("MEDIATYPE", one);
            if ("4".equals(one)) {
                // a WeChat draft's covers as one list (the top one saved as TOPATTACHFILE, TOPPIC 1), each with its picture's
                // address as SRCPICURL; its no-jump flag as 是/否
                List<Object> covers = new ArrayList<>();
                for (String k : new String[]{"TOPATTACHFILE", "ATTACHFILE"}) if (d.get(k) instanceof List) for (Object c : (List<?>) d.get(k)) {
                    Map<String, Object> cover = new LinkedHashMap<>((Map<String, Object>) c);
                    cover.putIfAbsent("SRCPICURL", cover.get("PERPICURL"));
                    covers.add(cover);
                }
                ((Map<String, Object>) out).put("ATTACHFILE", covers);
                ((Map<String, Object>) out).put("ISSKIP", "1".equals(d.get("ISSKIP")) ? "是" : "否");
                // the account the draft is published by: that of the WeChat account (site) it stands on
                Map<String, Object> site = db.get("sites", "SITEID", Store.str(((Map<String, Object>) out).get("SITEID")));
                ((Map<String, Object>) out).put("ACCOUNTIDS", site == null ? "" : site.get("ACCOUNTID"));
            }
        }
        return out;
    }

    private static String name(String mediaType) {
        for (String[] m : MEDIA) {
            if (m[0].equals(mediaType)) return m[1];
        }
        return mediaType;
    }

    /** The docs whose ids occur in a free-form id list such as "1_1001,2_1002" or JSON (its MEDIATYPE values aside). */
    private static List<Map<String, Object>> numbered(String text) {
        List<Map<String, Object>> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(text.replaceAll("\"MEDIATYPE\"\\s*:\\s*\"?\\d+\"?", ""));
        while (m.find()) {
            Map<String, Object> d = DraftApi.doc(m.group());
            if (d != null && !out.contains(d)) out.add(d);
        }
        return out;
    }

    /** Applies a sign action to each doc's media states (those in oprType when given). */
    private static Object act(Req r, List<Map<String, Object>> docs, String action, String oprType) {
        List<String> done = new ArrayList<>();
        String from = oprType.isEmpty() ? null : stateOf(oprType);
        for (Map<String, Object> d : docs) {
            Map<String, Object> media = media(d);
            for (String mt : new ArrayList<>(media.keySet())) {
                // a paper draft placed on its page (上版) waits there for review and sign-off
                if (from != null && !from.equals("shangban".equals(media.get(mt)) ? "1" : media.get(mt))) continue;
                switch (action) {
                    case "songshen": media.put(mt, "1"); break;
                    case "qianfa": case "lijiqianfa": case "zhijieqianfa": case "dingshiqianfa": case "zhiejiqianfa": case "duoqian":
                        media.put(mt, "2"); d.put("DOCPUBTIME", Store.now()); break;
                    case "tuigao": case "chegao": case "withdraw": media.put(mt, "0"); break;
                    case "quxiaoqianfa": media.put(mt, "1"); break;
                    case "feigao": media.remove(mt); break;
                    case "adopt": case "pass": d.put("ADOPTSTATUS", "1"); break;
                    case "notpass": d.put("ADOPTSTATUS", "0"); break;
                    default: break;
                }
            }
            DraftApi.log(d, r, label(action), r.s("Option", "opinion"));
            done.add(Store.str(d.get("METADATAID")));
        }
        return done.isEmpty() ? Json.op(false, "未找到稿件") : Json.op(true, label(action), done);
    }

    private static String label(String action) {
        String[][] labels = {{"songshen", "送审"}, {"qianfa", "签发"}, {"lijiqianfa", "立即签发"}, {"zhijieqianfa", "直接签发"},
                {"dingshiqianfa", "定时签发"}, {"duoqian", "多签"}, {"tuigao", "撤稿"}, {"chegao", "撤稿"}, {"quxiaoqianfa", "取消签发"},
                {"withdraw", "撤回"}, {"feigao", "废稿"}, {"adopt", "通过"}, {"pass", "通过"}, {"notpass", "取消通过"}};
        for (String[] l : labels) if (l[0].equals(action)) return l[1];
        return action;
    }

    /** The issued drafts whose text is at least half like the draft's (Dice coefficient over character pairs). */
    private static List<Object> similar(Map<String, Object> d) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : db.where("docs", o -> o != d && media(o).containsValue("2"))) {
            double sim = dice(Store.str(d.get("CONTENT")), Store.str(o.get("CONTENT")));
            if (sim >= 0.5) out.add(map("TITLE", o.get("TITLE"), "OPERTIME", Store.str(o.get("DOCPUBTIME")).isEmpty() ? o.get("OPERTIME")
                    : o.get("DOCPUBTIME"), "SIMV", Math.round(sim * 100) + "%", "CHNLDESC", ""));
        }
        return out;
    }

    private static double dice(String a, String b) {
        List<String> pa = new ArrayList<>();
        List<String> pb = new ArrayList<>();
        for (int i = 0; i + 1 < a.length(); i++) pa.add(a.substring(i, i + 2));
        for (int i = 0; i + 1 < b.length(); i++) pb.add(b.substring(i, i + 2));
        int total = pa.size() + pb.size();
        int common = 0;
        for (String p : pa) if (pb.remove(p)) common++;
        return total == 0 ? 0 : 2.0 * common / total;
    }

    private static Object paperList(Req r, String state) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : inState("3", state)) {
            if (!r.s("PaperId", "SiteId").isEmpty() && !r.s("PaperId", "SiteId").equals(Store.str(d.get("PAPERID")))) continue;
            if (!r.s("BanMianId").isEmpty() && !r.s("BanMianId").equals(Store.str(d.get("BANMIANID")))) continue;
            Map<String, Object> row = DraftApi.out(d);
            row.put("MEDIATYPE", "3");
            // a paper draft's channel is the page (版面) it is placed on
            Map<String, Object> page = db.get("banmian", "CHANNELID", Store.str(d.get("BANMIANID")));
            row.put("CHNLID", page == null ? "" : page.get("CHANNELID"));
            row.put("CHNLDESC", page == null ? "" : page.get("CHNLDESC"));
            rows.add(row);
        }
        return Json.page(rows, r);
    }

    /** A paper operation: moves the doc's paper state (null keeps it; "" takes it off the paper). */
    private static void paperOp(String methods, String title, String state) {
        for (String m : methods.split(",")) {
            on("mlf_paper." + m, r -> {
                List<Map<String, Object>> docs = DraftApi.docs(r);
                for (Map<String, Object> d : numbered(r.s("SrcDocIds") + "," + r.s("SrcChnldocIds"))) if (!docs.contains(d)) docs.add(d);
                List<String> done = new ArrayList<>();
                for (Map<String, Object> d : docs) {
                    if (!r.s("BanMianID", "BanMianId").isEmpty()) d.put("BANMIANID", r.s("BanMianID", "BanMianId"));
                    if (!r.s("PubDate").isEmpty()) d.put("DOCPUBTIME", r.s("PubDate"));
                    if (state != null && state.isEmpty()) media(d).remove("3");
                    else if (state != null) media(d).put("3", state);
                    DraftApi.log(d, r, title, "");
                    done.add(Store.str(d.get("METADATAID")));
                }
                return Json.op(!done.isEmpty(), done.isEmpty() ? "未找到稿件" : title, done);
            });
        }
    }

    private static void seed() {
        db.t("sites").add(site("1", "示例日报", "3", channel("31", "要闻版", "1"), channel("32", "本地版", "1")));
        db.get("sites", "SITEID", "1").put("ISDUOJISHEN", "1"); // the paper is reviewed in steps: 今日稿 and 待用稿 lists
        db.get("sites", "SITEID", "1").put("ISZHAOPAI", "0"); // its pages come from the editing system, not typesetting (照排)
        db.t("sites").add(site("2", "示例新闻客户端", "1", channel("11", "首页", "2"), channel("12", "本地", "2")));
        db.t("sites").add(site("3", "示例网", "2", channel("21", "要闻", "3"), channel("22", "社会", "3")));
        db.t("sites").add(site("4", "示例公众号", "4", channel("41", "推送", "4")));
        db.t("sites").add(site("5", "示例微博", "5", channel("51", "微博", "5")));
        db.t("sites").add(site("6", "示例服务号", "4", channel("61", "推送", "6")));
        db.t("dieci").add(map("CHANNELID", "301", "CHNLDESC", "A叠", "CHNLNAME", "A叠", "SITEID", "1", "ISCONTAINSCHILDREN", "1", "STATUS", "0"));
        db.t("banmian").add(map("CHANNELID", "3011", "CHNLDESC", "A1 要闻", "SIMPLENAME", "A1", "PARENTID", "301", "SITEID", "1"));
        db.t("composePages").add(map("COMPOSEPAGEINFOID", "91", "PAGENAME", "A1 要闻", "PAGECODE", "A1", "DIECINAME", "A叠",
                "CHANNELNAME", "要闻版", "PAPERID", "1", "PUBDATE", edition(), "STATUS", "0", "STATUS_NAME", "组版完毕",
                "OPRUSER_TNAME", "", "UPDATEDATE", Store.now(), "OPERTIME", Store.now(), "DYFILEPATH", "", "ISCOMMENTED", "0"));
        db.t("composeLogs").add(map("COMPOSELOGSID", "92", "COMPOSEPAGEINFOID", "91", "OPERUSERID", "2", "USERID", "2", "CRUSER", "editor",
                "TRUENAME", "李记者", "OPERTIME", Store.now(), "CRTIME", Store.now(), "OPERATION", "组版完成", "PAPERID", "1", "PAGEID", "A1"));
        db.t("banmian").add(map("CHANNELID", "3012", "CHNLDESC", "A2 本地", "SIMPLENAME", "A2", "PARENTID", "301", "SITEID", "1"));
        // one draft waiting for review on the app, one issued on the website, two on today's paper (one like the website's),
        // one issued on the WeChat account and one waiting there to be edited
        String[][] docs = {{"客户端待审：城市夜经济观察", "1", "1"}, {"网站已签发：重阳节活动", "2", "2"}, {"今日稿：菜篮子价格平稳", "3", "0"},
                {"公众号已签发：周末出行提示", "4", "2"}, {"今日稿：重阳节活动", "3", "0"}, {"公众号待编：社区运动会报名开始", "4", "0"}};
        for (String[] s : docs) {
            Map<String, Object> d = DraftApi.ids(DraftApi.newDoc("2", "record", 1, s[0], s[0] + "。"));
            media(d).put(s[1], s[2]);
            if (s[1].equals("3")) d.put("PAPERID", "1");
            if (s[1].equals("4")) d.put("_channels_4", "[{\"CHANNELID\":\"41\"}]");
            db.t("docs").add(d);
        }
    }

    /** The edition being made: today's paper until 08:00, then tomorrow's. */
    private static String edition() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        if (c.get(java.util.Calendar.HOUR_OF_DAY) >= 8) c.add(java.util.Calendar.DAY_OF_YEAR, 1);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** When a draft of this media type was last worked on (empty if none). */
    private static String lastTime(String mediaType) {
        String last = "";
        for (Map<String, Object> d : db.where("docs", d -> media(d).containsKey(mediaType))) {
            if (Store.str(d.get("OPERTIME")).compareTo(last) > 0) last = Store.str(d.get("OPERTIME"));
        }
        return last;
    }

    private static Map<String, Object> site(String id, String name, String mediaType, Map<String, Object>... channels) {
        return map("SITEID", id, "SITENAME", name, "NAME", name, "SITEDESC", name, "MEDIATYPE", mediaType, "TENANTID", "1", "STATUS", "0",
                "CHANNELID", channels[0].get("CHANNELID"), "CHNLDESC", name, "ACCOUNTID", id, "ACCOUNTNAME", name,
                "ISDUOJISHEN", "0", "HASCHILDREN", true, "DOCCOUNT", 0, "CHILDREN", new ArrayList<>(Arrays.asList(channels)));
    }

    private static Map<String, Object> channel(String id, String name, String siteId) {
        return map("CHANNELID", id, "CHNLDESC", name, "CHNLNAME", name, "SITEID", siteId, "PARENTID", "0", "STATUS", "0", "HASCHILDREN", "false");
    }
}
