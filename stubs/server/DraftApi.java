// Stand-in for the media-cloud backend: drafts. One "docs" table: each row is a
// draft with the upper-case keys the app's Draft/EditDetail read, plus internal "_" keys (library,
// owner, media states, log, lock) that answers leave out. Save stores the posted fields; lists page,
// filter and search them; operations (transfer, recall, share, submit, scrap, copy) change them.
package server;

import static server.Json.map;
import static server.MediaCloudServer.db;
import static server.MediaCloudServer.on;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import server.MediaCloudServer.Api;

/**
 * Registers its handlers through on, or through op, which runs a change on each draft that docs(r)
 * finds, then logs it under the given title. The drafts and the other tables are seeded when
 * install is first called, before any route is added. Each lookup goes through doc, which tries
 * METADATAID and then CHNLDOCID, so one number from ids finds a row either way. Saves and channel
 * edits copy the upper-case posted keys into the row with put, prepend an entry to _log and append
 * one to _versions. Answers pass through out, which copies a row without its "_" keys. Transfer
 * and share add copies of the draft, while recall removes a received copy and gives its origin
 * back its earlier library.
 */
final class DraftApi {
    static final String[] TYPE_NAMES = {"", "新闻", "图集", "专题", "链接", "", "", "视频", "直播", "广电文稿", "音频", "串联单", "音频"};
    /** The posted fields that stay text even when they look like JSON. */
    private static final List<String> TEXT_FIELDS = Arrays.asList("TITLE", "CONTENT", "HTMLCONTENT", "ABSTRACT", "REMARKS", "URL");

    private DraftApi() {
    }

    static void install() {
        seed();
        // lists and searches
        on("mlf_releasesource.queryPersonalRelease", r -> page(r, mine(r, "personal")));
        on("mlf_releasesource.queryReceivedRelease", r -> page(r, mine(r, "received")));
        on("mlf_releasesource.queryDocRecords", r -> page(r, d -> handledBy(d, r.userId())
                && (!"true".equals(r.s("isOnlyMine")) || r.userId().equals(d.get("CRUSERID")))));
        on("mlf_hybasesearch.queryForIwoPersonalDoc", r -> search(r, mine(r, "personal")));
        on("mlf_hybasesearch.queryForIwoReceivedDoc", r -> search(r, mine(r, "received")));
        on("mlf_hybasesearch.queryForIwoRecordDoc", r -> search(r, d -> handledBy(d, r.userId())));
        on("mlf_hybasesearch.queryForNewMediaDoc", r -> search(r, d -> revise(d, r, "1")));
        // revise lists: drafts appointed to this user for revision, to do and done
        on("mlf_modifydoc.queryNewMediaModifyDocsByUser", r -> page(r, d -> revise(d, r, "1")));
        on("mlf_modifydoc.queryNewMediaModifyFinishDocsByUser", r -> page(r, d -> revise(d, r, "2")));
        on("mlf_modifydoc.queryNewMediaModifyDocsByUserCount", r ->
                map("SIZE", String.valueOf(db.where("docs", d -> revise(d, r, "1")).size())));
        op("mlf_modifydoc.newMediaModifyDocsFinished", "修订完成", (r, d) -> {
            d.put("_modify", "2");
            d.put("DOCMODIFYSTATUS", "2");
            d.put("DOCMODIFYSTATUSNAME", "已修订");
        });
        // detail and log
        on("mlf_myrelease", "getNewsDoc,getPicsDoc,getVideoDoc,getLinkDoc,getLiveDoc", DraftApi::detail);
        on("mlf_appmetadata", "getActivityDoc,getAudioDoc,getNewsDoc", DraftApi::detail);
        on("mlf_fusioncreate.getAPPFusionDoc", DraftApi::detail);
        on("mlf_wechat.getNewsDoc", DraftApi::detail);
        // special topic: its groups, and each group's drafts (titles as the drafts now stand)
        on("mlf_specialgroup.querySpecialGroupsFromData", r -> Json.page(db.where("specialGroups",
                g -> Store.str(g.get("METADATAID")).equals(r.s("MetaDataId"))), r));
        on("mlf_specialgroup.querySpecialGroupNewsFromGroup", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : db.where("specialGroupNews", n -> Store.str(n.get("NGROUPID")).equals(r.s("SpecialGroupID")))) {
                Map<String, Object> d = doc(Store.str(n.get("METADATAID")));
                if (d == null) continue;
                Map<String, Object> row = new LinkedHashMap<>(n);
                row.putAll(map("DOCTITLE", d.get("TITLE"), "DOCPUBTIME", d.get("OPERTIME"), "CHANNELID", "", "CHANNELDESC", d.get("DOCTYPE")));
                out.add(row);
            }
            return Json.page(out, r);
        });
        // 串联单: the drafts a TV/broadcast running order quotes, in its order
        on("mlf_tv.queryQuoteDocListsToJSON", DraftApi::quotes);
        on("mlf_broadcast.queryQuoteDocListsToJSON", DraftApi::quotes);
        on("mlf_videoInterfacesEncapsulation.getVideoInfoAndUpdate", r -> {
            for (Map<String, Object> d : db.t("docs")) {
                for (Object o : d.get("VIDEOREL") instanceof List ? (List<?>) d.get("VIDEOREL") : new ArrayList<>()) {
                    Map<?, ?> v = (Map<?, ?>) o;
                    if (!Store.str(v.get("AUDIOVIDEOID")).equals(r.s("audioVideoId"))) continue;
                    return map("videoId", v.get("AUDIOVIDEOID"), "resourceUrl", v.get("URL"), "thumbImg", v.get("THUMBIMG"),
                            "duration", Store.str(v.get("DURATION")));
                }
            }
            return Json.fail("视频不存在");
        });
        on("mlf_metadatalog.query", r -> {
            Map<String, Object> d = doc(r.s("MetaDataId"));
            if (d == null) return null;
            // FlowInfo: OPERATION and USERNAME name the step, ATTRIBUTE its note, DESUSERNAME a transfer's receiver
            Map<String, Object> owner = db.get("users", "ID", Store.str(d.get("_owner")));
            List<Object> flow = new ArrayList<>();
            for (Object o : (List<?>) d.get("_log")) {
                Map<String, Object> e = out((Map<String, Object>) o);
                e.putAll(map("OPERATION", e.get("OPERNAME"), "USERNAME", e.get("OPERUSER"), "OPERUSERNAME", e.get("OPERUSER"),
                        "ATTRIBUTE", Store.str(e.get("OPERDESC")), "OPINION", Store.str(e.get("OPERDESC")), "METADATAID", d.get("METADATAID"),
                        "TITLE", d.get("TITLE"), "DESUSERNAME", owner == null ? "" : owner.get("TRUENAME")));
                flow.add(e);
            }
            return Json.page(flow, r);
        });
        on("mlf_extversion.getMetaViewDataVersions", r -> {
            Map<String, Object> d = doc(r.s("MetaDataId"));
            return d == null ? null : d.getOrDefault("_versions", new ArrayList<>());
        });
        on("mlf_appendixversion.getAppendixVersions", r -> {
            Map<String, Object> d = doc(r.s("MetaDataId"));
            return d == null ? null : map();
        });
        // list thumbnails and videos, from the stored picture list and video relations
        on("mlf_myrelease.queryAllImgLogoForApp", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : docs(r)) {
                List<Object> pics = new ArrayList<>();
                Object list = d.get("DOC_PICTURELIST");
                for (Object o : list instanceof List ? (List<?>) list : new ArrayList<>()) {
                    Map<?, ?> pic = (Map<?, ?>) o;
                    Object url = pic.get("url") != null ? pic.get("url") : pic.get("URL") != null ? pic.get("URL") : pic.get("APPFILE");
                    if (url != null) pics.add(map("SLOGO", url, "PICSLOGO", url));
                }
                out.add(map("METADATAID", d.get("METADATAID"), "PICS", pics));
            }
            return out;
        });
        // each asked draft's videos under its id (the sign lists read them so)
        on("mlf_myrelease.queryAllVideoRelForApp", r -> {
            Map<String, Object> out = map();
            for (Map<String, Object> d : docs(r)) {
                out.put(Store.str(d.get("METADATAID")), d.get("VIDEOREL") instanceof List ? d.get("VIDEOREL") : new ArrayList<>());
            }
            return out;
        });
        // save
        for (String lib : new String[]{"Personal", "Received", "Dept"}) {
            for (String kind : new String[]{"News", "PicsDoc", "LinkDoc", "Audio", "Video", "Live"}) {
                on("mlf_myrelease.save" + lib + kind, r -> save(r, lib.toLowerCase(), kind));
            }
        }
        on("mlf_fusionapp.saveFictitionsLiveDoc", r -> {
            // the live fields are kept with the draft they belong to (SourceDocId); getAPPFusionDoc answers them
            Map<String, Object> d = doc(r.s("SourceDocId", "MetaDataId", "ObjectId"));
            if (d != null) put(d, r.p);
            // the times are kept as date-times and answered to the second
            for (String k : new String[]{"TOPICSTARTTIME", "TOPICENDTIME"}) {
                if (d != null && Store.str(d.get(k)).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")) d.put(k, d.get(k) + ":00");
            }
            return map("status", "1", "code", "1", "message", "保存成功", "METADATAID", d == null ? "" : d.get("METADATAID"));
        });
        on("mlf_appconfig.getPicsSize", r -> {
            Map<String, Object> sizes = db.get("picSizes", "SITEID", r.s("SiteId", "objectid"));
            return sizes != null ? sizes : db.get("picSizes", "SITEID", "");
        });
        // locks
        on("mlf_metadata.checkLock", r -> {
            Map<String, Object> d = doc(r.s("MetaDataId", "ObjectId", "METADATAID"));
            String lock = d == null ? "" : Store.str(d.get("_lock"));
            Map<String, Object> u = db.get("users", "ID", lock);
            boolean locked = !lock.isEmpty() && !lock.equals(r.userId());
            return map("ISLOCK", String.valueOf(locked), "LOCKUSER", u == null ? "" : u.get("TRUENAME"),
                    "LOCKUSERDEPT", u == null ? "" : u.get("DEPT"), "ISHASRIGHT", String.valueOf(RightsApi.granted(r.user, "iwo.docrecord.edit")));
        });
        on("mlf_metadata.lockDoc", r -> lock(r, r.userId()));
        on("mlf_metadata.unLock", r -> lock(r, ""));
        on("mlf_metadata.forcedUnLockMetaData", r -> lock(r, ""));
        // transfer, recall
        op("mlf_myrelease.personalTransferMetaDatas", "传稿", DraftApi::transfer);
        op("mlf_myrelease.receivedTransferMetaDatas", "传稿", DraftApi::transfer);
        on("mlf_myrelease.queryRecentTransferedDoc", r -> out(db.where("docs", d -> r.userId().equals(d.get("_from"))
                && "received".equals(d.get("_lib")))));
        op("mlf_myrelease.personalGetRecentTransferedDoc", "追回", DraftApi::recall);
        op("mlf_myrelease.receivedGetRecentTransferedDoc", "追回", DraftApi::recall);
        // share
        // the categories a draft may be shared to: each top category with its sub-categories (CHILDLIST), which are picked
        on("mlf_sharedoc.queryCategorysWithRightOfTouGao", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : db.t("shareCategories")) {
                Map<String, Object> root = new LinkedHashMap<>(c);
                root.put("CHILDLIST", db.where("shareSubCategories", x -> Store.str(c.get("ID")).equals(x.get("PARENTID"))));
                out.add(root);
            }
            return out;
        });
        on("mlf_releaseSource.getShareRange", r -> db.t("shareRanges"));
        on("mlf_myrelease.querySimForShareDoc", r -> {
            // ShareSameResult: one report per draft whose title already stands in a chosen share category
            List<Object> reports = new ArrayList<>();
            for (String id : r.s("metadataIds", "MetaDataId", "ChnlDocIds").split(",")) {
                Map<String, Object> d = doc(id.trim());
                if (d == null) continue;
                List<Object> same = new ArrayList<>();
                for (Map<String, Object> x : db.where("docs", x -> "share".equals(x.get("_lib")) && Store.str(x.get("TITLE")).equals(d.get("TITLE")))) {
                    for (String cat : Store.str(x.get("SHARECATEGORY")).split(",")) {
                        if (!("," + r.s("catIds") + ",").contains("," + cat + ",")) continue;
                        Map<String, Object> c = db.get("shareSubCategories", "ID", cat) != null ? db.get("shareSubCategories", "ID", cat) : db.get("shareCategories", "ID", cat);
                        // XILAN: the copy already shared; ERRNO 1109 marks a repeated title
                        Map<String, Object> xilan = out(x);
                        xilan.put("SIMV", "100%");
                        same.add(map("CHANNELID", cat, "CHNLDOCID", x.get("CHNLDOCID"), "METADATAID", x.get("METADATAID"), "TITLE", x.get("TITLE"),
                                "DOCCATNAME", c == null ? "" : c.get("CATEGORYNAME"), "MEDIATYPE", "", "ERRNO", "1109", "XILAN", xilan));
                    }
                }
                if (!same.isEmpty()) reports.add(map("DETAIL", "【" + d.get("TITLE") + "】已共享过相似稿件", "ERRNO", "1109", "ISSUCCESS", "false",
                        "TITLE", d.get("TITLE"), "TYPE", "", "RESULT", same));
            }
            return map("ISSUCCESS", String.valueOf(reports.isEmpty()), "TITLE", "相似稿件", "REPORTS", reports);
        });
        op("mlf_fusionmyrelease.personalMyShare", "共享", DraftApi::share);
        op("mlf_fusionmyrelease.receivedMyShare", "共享", DraftApi::share);
        // submit to media channels
        op("mlf_fusionmyrelease.PersonalSubmitDoc", "提交", DraftApi::submit);
        op("mlf_fusionmyrelease.ReceivedSubmitDoc", "提交", DraftApi::submit);
        op("mlf_departoperdoc.submit", "提交", (r, d) -> {
            ResourceApi.record(r, d, "提交");
            submit(r, d);
        });
        // scrap, copy
        op("mlf_fusionmyrelease.scrapMyRelease", "废稿", (r, d) -> scrap(r, d));
        op("mlf_fusionmyrelease.scrapReceivedRelease", "废稿", (r, d) -> scrap(r, d));
        // COPYDOCS: [{CHNLDOCID, METADATAID, OLDTITLE, TITLE, MEDIATYPES}], each copied under its new title
        on("mlf_fusionmyrelease.docrecordCopyBuildDraft", r -> {
            List<String> done = new ArrayList<>();
            for (Map<String, Object> c : Json.parseList(r.s("COPYDOCS"))) {
                Map<String, Object> d = doc(Store.str(c.get("METADATAID")));
                if (d == null) continue;
                Map<String, Object> copy = copy(d);
                copy.put("_lib", "personal");
                copy.put("_owner", r.userId());
                if (!Store.str(c.get("TITLE")).isEmpty()) copy.put("TITLE", c.get("TITLE"));
                log(copy, r, "复制建新稿", "");
                db.add("docs", "METADATAID", ids(copy));
                done.add(Store.str(copy.get("METADATAID")));
            }
            return done.isEmpty() ? Json.op(false, "复制为新稿失败：未找到稿件") : Json.op(true, "复制为新稿", done);
        });
        // relations after save
        on("mlf_taskcommand.saveTaskCommandMetaDatas", r -> relate(r, "TASKID", r.s("TaskId", "TaskCommandId", "taskId")));
        on("mlf_newreport.saveReportMetaDatas", r -> relate(r, "REPORTID", r.s("ReportId", "TopicId", "reportId")));
        // attributes
        on("mlf_appconfig.queryLabels", r -> db.where("labels", l -> Store.matches(l, r.s("LabelName", "keyword", "KeyWord"), "LABELNAME")
                && (r.s("SiteId").isEmpty() || Store.str(l.get("SITEID")).isEmpty() || r.s("SiteId").equals(l.get("SITEID")))));
        // a picture's place labels: the material bank's labels of the asked type, by keyword
        on("/bigdata/mr/meizi/label/list", r -> Json.datas(db.where("mrLabels", l -> r.s("type").equals(l.get("type"))
                && Store.matches(l, r.s("keyword"), "labelname"))));
        // authors by name (Staff: UNAME the account, USERNAME the shown name)
        on("mlf_extuser.queryUsersByName", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : usersNamed(r.s("UserName", "TrueName", "keyword", "Name"))) {
                out.add(map("ID", u.get("ID"), "UNAME", u.get("USERNAME"), "USERNAME", u.get("TRUENAME"), "COMPANY", u.get("COMPANY"),
                        "DEPT", u.get("DEPT"), "EMAIL", u.get("EMAIL"), "POST", "", "PRESS", "", "TELEPHONE", u.get("TELEPHONE"),
                        "MOBILEPHONE", u.get("MOBILE")));
            }
            return out;
        });
        // channel drafts: edits of a draft on one media channel
        String[][] channelSaves = {{"mlf_appmetadata", "saveNewsDoc,savePicsDoc", "1"}, {"mlf_website", "saveAtlasDoc,saveImgTextDoc", "2"},
                {"mlf_paper", "saveNewsDocument,savePicDocument", "3"}, {"mlf_wechat", "saveImgTextDoc", "4"},
                {"wcm61_scmmicrocontent", "saveMicroBlogToJson", "5"}, {"mlf_douyin", "save", "17"}, {"mlf_baijiahao", "save", "18"},
                {"mlf_toutiao", "save,saveVideoDoc", "20"}, {"mlf_kuaishou", "save", "25"},
                {"mlf_kuaibaoarticle", "saveAtlasDoc,saveImgTextDoc,saveVideoDoc", "21"}};
        for (String[] c : channelSaves) {
            on(c[0], c[1], r -> {
                Map<String, Object> d = doc(r.s("METADATAID"));
                if (d == null) {
                    d = ids(newDoc(r.userId(), "record", 1, "", ""));
                    SignApi.media(d).put(c[2], "0");
                    db.t("docs").add(0, d);
                }
                put(d, r.p);
                log(d, r, "修改", "");
                version(d, r.user);
                return map("status", "1", "code", "1", "message", "保存成功", "METADATAID", d.get("METADATAID"), "CHNLDOCID", d.get("CHNLDOCID"));
            });
        }
        // proofreading: known miswritten words and doubled characters, found in the posted text
        on("bd:article/proofread", r -> map("code", "200", "msg", "success", "datas", proofread(r.s("text"))));
        on("mlf_collatetext.getCheckArticlePIDByUser", r -> map("ErrCode", "0", "ErrMsg", "", "PID", "PID" + r.userId()));
        on("mlf_collatetext.checkArticle", r -> r.s("PID").equals("PID" + r.userId())
                ? map("code", "200", "msg", "success", "datas", proofread(r.s("article"))) : map("code", "401", "msg", "PID无效"));
        on("zmy_zmyright.checkDocRight", r -> {
            Map<String, Object> d = doc(r.s("chnlDocId"));
            String lib = d == null ? "" : Store.str(d.get("_lib"));
            String p = "received".equals(lib) ? "iwo.received" : "dept".equals(lib) ? "deptmentaldoc.deptmentaldoc" : "iwo.personal";
            return map("CANEDIT", flag(r, p + ".bianji"), "CANTRANSFERDOC", flag(r, p + ".chuangao"), "CANSUBMIT", flag(r, p + ".tijiao"),
                    "CANDEPTSUBMIT", flag(r, p + ".bumentijiao"), "CANSHARE", flag(r, p + ".gongxiang"), "CANDISCARDDOC", flag(r, p + ".feigao"),
                    "CANDOCSHEET", flag(r, p + ".fagaodan"), "CANREJECTDOC", flag(r, "iwo.received.tuigao"), "CANFETCH", flag(r, p + ".qugao"),
                    "CANLOOKTRACE", flag(r, "iwo.docrecord.compare"), "CANCANCELSHARE", flag(r, "source.sharedoc.shanchuofmydoc"),
                    "CANCANCELDOCADMIN", "false", "CANCOLLECTDOC", "true", "CANCOPYDOC", flag(r, "iwo.docrecord.fuzhijianxingao"));
        });
        on("mlf_fusionCreate.queryMediaRelateAndSubmitStatus", r -> {
            Map<String, Object> out = map();
            for (Map<String, Object> d : docs(r)) {
                List<Object> flags = new ArrayList<>();
                for (Map.Entry<String, Object> e : SignApi.media(d).entrySet()) flags.add(map("MEDIATYPE", e.getKey(), "ISSUBMIT", "1"));
                out.put(Store.str(d.get("METADATAID")), flags);
            }
            return out;
        });
        on("wcm61_scmmicrocontent.checkLockToJson", r -> MediaCloudServer.ROUTES.get("mlf_metadata.checkLock").call(r));
        on("wcm61_scmmicrocontent.lockDocToJson", r -> lock(r, r.userId()));
        on("wcm61_scmmicrocontent.unLockToJson", r -> lock(r, ""));
        // first-push channels: the channels of the app sites
        on("mlf_ylrb.FirstPushTgas", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> site : db.where("sites", x -> "1".equals(x.get("MEDIATYPE")))) {
                for (Object c : (List<?>) site.get("CHILDREN")) {
                    out.add(map("name", ((Map<?, ?>) c).get("CHNLDESC"), "index", out.size(), "id", ((Map<?, ?>) c).get("CHANNELID")));
                }
            }
            return map("code", "1", "status", "1", "message", "", "data", out);
        });
        // import a web doc as a draft
        // a Word/HTML/text file sent in a group becomes a personal draft, or its text is read back
        on("mlf_extmyrelease.releaseSourceImportWebDoc", r -> {
            String url = r.s("url", "URL", "remoteUrl");
            String html = fileHtml(url);
            if (html.isEmpty()) return Json.fail("不支持的文档格式");
            Map<String, Object> d = newDoc(r.userId(), "personal", 1, url.substring(url.lastIndexOf('/') + 1), html.replaceAll("<[^>]*>", ""));
            d.put("HTMLCONTENT", html);
            log(d, r, "导入", "");
            db.add("docs", "METADATAID", ids(d));
            Map<String, Object> res = Json.op(true, "导入", Arrays.asList(Store.str(d.get("METADATAID"))));
            res.put("msg", "导入成功");
            res.put("datas", d.get("METADATAID"));
            return res;
        });
        on("mlf_extmyrelease.readWebDocContent", r -> map("HTMLCONTENT", fileHtml(r.s("url"))));
    }

    // ---- lists -------------------------------------------------------------------------------

    private static Predicate<Map<String, Object>> mine(Req r, String lib) {
        return d -> lib.equals(d.get("_lib")) && r.userId().equals(d.get("_owner"));
    }

    private static boolean revise(Map<String, Object> d, Req r, String state) {
        return state.equals(d.get("_modify")) && r.userId().equals(d.get("_modifyUser"));
    }

    static boolean handledBy(Map<String, Object> d, String userId) {
        for (Object e : (List<?>) d.get("_log")) {
            if (userId.equals(((Map<?, ?>) e).get("_userId"))) return true;
        }
        return false;
    }

    /** A PAGER/DATA page of the matching docs, filtered by DocType and keyword when asked. */
    static Map<String, Object> page(Req r, Predicate<Map<String, Object>> test) {
        String type = r.s("DocType", "docType", "DOCTYPEID");
        String key = r.s("KeyWord", "keyword", "keywords", "SearchKey", "TITLE");
        return Json.page(out(db.where("docs", d -> test.test(d) && (type.isEmpty() || type.equals("-1")
                || type.equals(d.get("DOCTYPEID"))) && Store.matches(d, key, "TITLE", "CONTENT"))), r);
    }

    /** The search answer {DATA:[...]} for a searchParams template: its first keyword field. */
    static Map<String, Object> search(Req r, Predicate<Map<String, Object>> test) {
        String type = "";
        Object fields = Json.parseMap(r.s("searchParams", "SearchParams")).get("searchFields");
        for (Object o : fields instanceof List ? (List<?>) fields : new ArrayList<>()) {
            Map<?, ?> f = (Map<?, ?>) o;
            if ("docType".equals(f.get("searchField"))) type = Store.str(f.get("keywords"));
        }
        String k = searchKey(r);
        String t = type;
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> d : out(db.where("docs", d -> test.test(d) && Store.matches(d, k, "TITLE", "CONTENT")
                && (t.isEmpty() || t.equals(d.get("DOCTYPEID")))))) {
            d.put("DOCTITLE", d.get("TITLE"));
            d.put("MLFID", d.get("METADATAID"));
            hits.add(d);
        }
        return map("DATA", hits, "PAGER", map("CURRPAGE", 1, "PAGESIZE", hits.size(), "PAGECOUNT", 1, "ITEMCOUNT", hits.size()));
    }

    /** The keyword of a searchParams template: its first field without a name. */
    static String searchKey(Req r) {
        Object fields = Json.parseMap(r.s("searchParams", "SearchParams")).get("searchFields");
        for (Object o : fields instanceof List ? (List<?>) fields : new ArrayList<>()) {
            Map<?, ?> f = (Map<?, ?>) o;
            if ("".equals(f.get("searchField")) && !Store.str(f.get("keywords")).isEmpty()) return Store.str(f.get("keywords"));
        }
        return "";
    }

    /** An uploaded text, HTML or Word (.docx) file (by its /files/ URL) as HTML; "" for other kinds or unknown files. */
    private static String fileHtml(String url) {
        int at = url.indexOf("/files/");
        byte[] bytes = at < 0 ? null : db.files.get(url.substring(at + 7));
        String name = url.toLowerCase();
        if (bytes != null && name.endsWith(".docx")) return docxHtml(bytes);
        if (bytes == null || !(name.endsWith(".html") || name.endsWith(".htm") || name.endsWith(".txt"))) return "";
        String text = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        return name.endsWith(".txt") ? "<p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "</p><p>") + "</p>" : text;
    }

    /** A .docx file's paragraphs (the w:t runs of each w:p in word/document.xml) as HTML paragraphs; "" if it is no Word file. */
    private static String docxHtml(byte[] bytes) {
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.getName().equals("word/document.xml")) continue;
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = zip.read(buf)) > 0; ) out.write(buf, 0, n);
                String xml = new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
                StringBuilder html = new StringBuilder();
                for (String para : xml.split("</w:p>")) {
                    StringBuilder text = new StringBuilder();
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("<w:t(?:\\s[^>]*)?>([^<]*)</w:t>").matcher(para);
                    while (m.find()) text.append(m.group(1));
                    if (text.length() > 0) html.append("<p>").append(text).append("</p>");
                }
                return html.toString();
            }
        } catch (java.io.IOException ignored) {
            // not a zip: no Word file
        }
        return "";
    }

    /** Copies of the rows without the internal "_" keys. */
    static List<Map<String, Object>> out(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) out.add(out(row));
        return out;
    }

    static Map<String, Object> out(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) m.put(e.getKey(), e.getValue());
        }
        return m;
    }

    /** A draft's detail; from global search (fromsearch=1) only for a user who may see it, else code 1008. */
    static Object detail(Req r) {
        Map<String, Object> d = doc(r.s("MetaDataId", "sourceDocId", "ObjectId", "METADATAID", "ChnlDocId"));
        if (d == null) return Json.fail("稿件不存在");
        if ("1".equals(r.s("fromsearch")) && !RightsApi.granted(r.user, "iwo.docrecord")
                && !r.userId().equals(d.get("_owner")) && !handledBy(d, r.userId())) {
            return map("code", "1008", "message", "没有权限查看该稿件");
        }
        return out(d);
    }

    private static Object quotes(Req r) {
        Map<String, Object> series = doc(r.s("SeriesDocId"));
        if (series == null) return Json.fail("稿件不存在");
        List<Object> out = new ArrayList<>();
        for (Object id : (List<?>) series.getOrDefault("_quotes", new ArrayList<>())) {
            Map<String, Object> d = doc(Store.str(id));
            if (d == null) continue;
            Map<String, Object> row = out(d);
            // read at 240 characters a minute: the lead-in (abstract) and the body, as mm:ss
            int intro = Store.str(d.get("ABSTRACT")).length() / 4;
            int body = Store.str(d.get("CONTENT")).length() / 4;
            row.putAll(map("QUOTEDOCORDER", String.valueOf(out.size() + 1), "SRCMETADATAID", series.get("METADATAID"),
                    "DUBBINGSTATUS", Store.str(d.get("_dubbed")).isEmpty() ? "0" : "1", "SPEECHRATE", "240",
                    "INTRODUCERDURATION", mmss(intro), "CONTENTDURATION", mmss(body), "TOTALDURATION", mmss(intro + body)));
            out.add(row);
        }
        return out;
    }

    private static String mmss(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- save and operations -----------------------------------------------------------------

    private static Object save(Req r, String lib, String kind) {
        String id = r.s("METADATAID");
        Map<String, Object> d = id.isEmpty() || id.equals("0") ? null : doc(id);
        boolean created = d == null;
        if (created) {
            int type = kind.equals("PicsDoc") ? 2 : kind.equals("LinkDoc") ? 4 : kind.equals("Video") ? 7
                    : kind.equals("Live") ? 8 : kind.equals("Audio") ? 10 : r.i(1, "DocTypeId");
            d = newDoc(r.userId(), lib, type, "", "");
        }
        put(d, r.p);
        // a non-original draft's source comes as NewDocSourceName; the detail reads it as NEWSSOURCES
        if (!r.s("NewDocSourceName").isEmpty()) d.put("NEWSSOURCES", r.s("NewDocSourceName"));
        // the recommend channels (media type ids) come as DocShareMedia; the detail and the composer read DOCSHAREMEDIA
        if (r.p.containsKey("DocShareMedia")) d.put("DOCSHAREMEDIA", r.s("DocShareMedia"));
        // each picture is an appendix of the draft with its own id, kept as text: the app sends 0 for a new one
        for (Object o : d.get("DOC_PICTURELIST") instanceof List ? (List<?>) d.get("DOC_PICTURELIST") : new ArrayList<>()) {
            @SuppressWarnings("unchecked") Map<String, Object> pic = (Map<String, Object>) o;
            pic.put("APPENDIXID", Store.str(pic.get("APPENDIXID")).matches("0?") ? db.nextId() : Store.str(pic.get("APPENDIXID")));
        }
        // each attached video/audio becomes a stored media object with its own id (DraftVid, getVideoInfoAndUpdate)
        for (Object o : d.get("VIDEOREL") instanceof List ? (List<?>) d.get("VIDEOREL") : new ArrayList<>()) {
            @SuppressWarnings("unchecked") Map<String, Object> v = (Map<String, Object>) o;
            // kept as text: the app sends the id as a number, and reads and asks for it back as the whole number
            v.put("AUDIOVIDEOID", Store.str(v.get("AUDIOVIDEOID")).matches("0?") ? db.nextId() : Store.str(v.get("AUDIOVIDEOID")));
            v.put("THUMBIMG", v.containsKey("ThumbImg") ? v.get("ThumbImg") : Store.str(v.get("THUMBIMG")));
            v.put("RELATIONID", Store.str(v.get("relationId")));
            // the clip's duration (ms) as the media library measured it, for the clip the URL names
            if (Store.str(v.get("DURATION")).isEmpty()) {
                List<Map<String, Object>> clip = db.where("materials", m -> !Store.str(m.get("previewurl")).isEmpty()
                        && Store.str(v.get("URL")).endsWith(Store.str(m.get("previewurl"))));
                String ms = clip.isEmpty() ? "" : Store.str(clip.get(0).get("resourceduration"));
                v.put("DURATION", ms.isEmpty() ? "0" : ms);
            }
        }
        d.put("OPERTIME", Store.now());
        d.put("OPTTIME", Store.now());
        if (created) {
            d.put("METADATAID", "");
            db.add("docs", "METADATAID", ids(d));
        }
        log(d, r, created ? "新建" : "修改", "");
        version(d, r.user);
        return map("status", "1", "code", "1", "message", "保存成功",
                "METADATAID", d.get("METADATAID"), "CHNLDOCID", d.get("CHNLDOCID"), "FAKECHNLID", "");
    }

    /** Adds the draft's current title and text as its newest version; getMetaViewDataVersions answers them oldest first. */
    @SuppressWarnings("unchecked")
    static void version(Map<String, Object> d, Map<String, Object> user) {
        List<Object> versions = (List<Object>) d.computeIfAbsent("_versions", k -> new ArrayList<>());
        versions.add(map("VERSIONNUM", String.valueOf(versions.size() + 1), "METADATAID", d.get("METADATAID"), "TITLE", d.get("TITLE"),
                "CONTENT", d.get("CONTENT"), "HTMLCONTENT", d.get("HTMLCONTENT"), "CRUSER", user.get("USERNAME"),
                "TRUENAME", user.get("TRUENAME"), "CRTIME", Store.now()));
    }

    /** Stores the posted upper-case fields; JSON-looking values are kept as JSON. */
    static void put(Map<String, Object> row, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (!k.equals(k.toUpperCase()) || k.equals("METADATAID") || k.equals("CHNLDOCID")) continue;
            String v = e.getValue();
            Object value = v;
            if (!TEXT_FIELDS.contains(k) && (v.startsWith("[") || v.startsWith("{"))) {
                try {
                    JsonElement el = JsonParser.parseString(v);
                    value = Json.GSON.fromJson(el, Object.class);
                } catch (RuntimeException ignored) {
                    value = v;
                }
            }
            row.put(k, value);
        }
    }

    /** Registers an operation on the docs named by the request's id parameters. */
    static void op(String key, String title, BiConsumer<Req, Map<String, Object>> change) {
        on(key, opApi(title, change));
    }

    static Api opApi(String title, BiConsumer<Req, Map<String, Object>> change) {
        return r -> {
            List<String> done = new ArrayList<>();
            for (Map<String, Object> d : docs(r)) {
                change.accept(r, d);
                log(d, r, title, r.s("opinion", "Opinion", "reason", "Reason", "Remark"));
                done.add(Store.str(d.get("METADATAID")));
            }
            return done.isEmpty() ? Json.op(false, title + "失败：未找到稿件") : Json.op(true, title, done);
        };
    }

    /** The docs named by any of the id parameters the app's calls use. */
    static List<Map<String, Object>> docs(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String name : new String[]{"ChnlDocIds", "MetaDataIds", "MetaDataId", "METADATAID", "METADATAIDS", "ChnlDocId",
                "DocIds", "DocId", "docIds", "docId", "ObjectIds", "ObjectId", "ObjIds", "DepartdocrelIds", "sourceDocId", "ids",
                "MetadataIds", "metadataids", "XHSGSourceIds", "ID", "SrcDocIds", "NewDocId"}) {
            for (String id : r.s(name).split(",")) {
                Map<String, Object> d = doc(id.trim());
                if (d != null && !out.contains(d)) out.add(d);
            }
        }
        return out;
    }

    static Map<String, Object> doc(String id) {
        if (id == null || id.isEmpty()) return null;
        Map<String, Object> d = db.get("docs", "METADATAID", id);
        return d != null ? d : db.get("docs", "CHNLDOCID", id);
    }

    private static void transfer(Req r, Map<String, Object> d) {
        String to = r.s("UserId", "UserIds", "ToUserId");
        for (String uid : to.split(",")) {
            if (db.get("users", "ID", uid.trim()) == null) continue;
            Map<String, Object> copy = copy(d);
            copy.put("_lib", "received");
            copy.put("_owner", uid.trim());
            copy.put("_from", r.userId());
            copy.put("_origin", d.get("METADATAID"));
            copy.put("_originLib", d.get("_lib"));
            copy.put("TRANSFERUSER", r.user.get("TRUENAME"));
            db.add("docs", "METADATAID", ids(copy));
            log(copy, r, "传稿", r.s("opinion"));
            WorkbenchApi.notify(uid.trim(), "122", "received", copy);
        }
        d.put("_lib", "record");
    }

    private static void recall(Req r, Map<String, Object> d) {
        Map<String, Object> origin = doc(Store.str(d.get("_origin")));
        if (origin != null) origin.put("_lib", d.getOrDefault("_originLib", "personal"));
        db.t("docs").remove(d);
    }

    private static void share(Req r, Map<String, Object> d) {
        Map<String, Object> copy = copy(d);
        copy.put("_lib", "share");
        copy.put("_owner", r.userId());
        // a draft shared to a sub-category stands in its top category too
        StringBuilder cats = new StringBuilder(r.s("shareToCats"));
        for (String cat : r.s("shareToCats").split(",")) {
            Map<String, Object> sub = db.get("shareSubCategories", "ID", cat.trim());
            if (sub != null && !("," + cats + ",").contains("," + sub.get("PARENTID") + ",")) cats.append(",").append(sub.get("PARENTID"));
        }
        copy.put("SHARECATEGORY", cats.toString());
        // the chosen share scopes ([{OPERIDS, OPERTYPE}], "[{}]" for none), kept with the shared copy
        copy.put("SHARETOOBJS", Json.GSON.fromJson(r.s("ShareToObjs").isEmpty() ? "[]" : r.s("ShareToObjs"), Object.class));
        sharedBy(copy, r.user);
        db.add("docs", "METADATAID", ids(copy));
        d.put("SHARECOUNT", String.valueOf(Integer.parseInt("0" + Store.str(d.get("SHARECOUNT")).replaceAll("\\D", "")) + 1));
    }

    /** A shared item's sharer and time, for its list row and its detail (the sharer, the path of their group, the time). */
    static void sharedBy(Map<String, Object> copy, Map<String, Object> user) {
        copy.put("SHARETIME", Store.now());
        copy.put("SHAREUSRTRUENAME", user.get("TRUENAME"));
        List<Object> path = new ArrayList<>();
        Map<String, Object> group = db.get("groups", "GROUPID", Store.str(user.get("GROUPID")));
        for (String id : Store.str(group == null ? "" : group.get("GROUPPATH")).split(",")) {
            Map<String, Object> g = db.get("groups", "GROUPID", id); // from the tenant's organisation, below the tree's top
            if (g != null && !"0".equals(g.get("PARENTID"))) path.add(g.get("GROUPNAME"));
        }
        copy.putAll(map("SHAREOPERUSERTRUENAME", user.get("TRUENAME"), "SHAREUSEPATH", path, "SHAREDOCOPERTIME", copy.get("SHARETIME")));
    }

    /** Submit: each chosen media channel (MlfApp, Webs, WeChat, papers...) gets the doc in its to-do list. */
    static void submit(Req r, Map<String, Object> d) {
        submit(r, d, "0");
    }

    /** Each chosen media channel gets the doc in the given state ("0" to edit, "1" in review, "2" issued). */
    static void submit(Req r, Map<String, Object> d, String state) {
        Map<String, Object> media = SignApi.media(d);
        for (String[] m : SignApi.SUBMIT_PARAMS) {
            String v = r.s(m[0]);
            if (!v.isEmpty() && !v.equals("[]") && !v.equals("{}")) {
                media.put(m[1], state);
                d.put("_channels_" + m[1], v);
            }
        }
        d.put("ISSUBMIT", "1");
        d.put("DOCSTATUS", "已提交");
        // a paper draft stands on the page (版面) it was sent to, in that page's paper, for the day asked
        Map<String, Object> page = db.get("banmian", "CHANNELID", r.s("papers").split(",")[0]);
        if (page != null) d.putAll(map("PAPERID", page.get("SITEID"), "BANMIANID", page.get("CHANNELID"), "DOCPUBTIME", r.s("PaperPubDate")));
    }

    static void scrap(Req r, Map<String, Object> d) {
        d.put("_lib", "scrap");
        d.put("DOCSTATUS", "已废稿");
        d.put("SCRAPREASON", r.s("Reason", "reason", "opinion"));
    }

    private static String flag(Req r, String key) {
        return String.valueOf(RightsApi.granted(r.user, key));
    }

    private static final String[][] TYPOS = {{"再接再励", "再接再厉"}, {"按装", "安装"}, {"既使", "即使"}, {"做为", "作为"},
            {"一股作气", "一鼓作气"}, {"迫不急待", "迫不及待"}, {"甘败下风", "甘拜下风"}, {"变本加利", "变本加厉"}};

    static List<Object> proofread(String text) {
        List<Object> out = new ArrayList<>();
        for (String[] t : TYPOS) {
            for (int i = text.indexOf(t[0]); i >= 0; i = text.indexOf(t[0], i + 1)) {
                out.add(map("offset", i, "error_word", t[0], "right_words", Arrays.asList(t[1]), "type", "错别字", "errorType", "错别字",
                        "subClass", "别字", "subClassCode", "1", "confidence", "0.9", "model", "dict"));
            }
        }
        for (int i = 1; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == text.charAt(i - 1) && Character.isIdeographic(c) && "的了是在和".indexOf(c) >= 0) {
                out.add(map("offset", i - 1, "error_word", c + "" + c, "right_words", Arrays.asList(String.valueOf(c)), "type", "重复",
                        "errorType", "重复", "subClass", "叠字", "subClassCode", "2", "confidence", "0.8", "model", "rule"));
            }
        }
        return out;
    }

    private static Object lock(Req r, String user) {
        Map<String, Object> d = doc(r.s("MetaDataId", "ObjectId", "DocId", "METADATAID", "ObjectIds", "MetaDataIds"));
        if (d == null) return map("ISSUCCESS", "false", "DETAIL", "稿件不存在");
        String holder = Store.str(d.get("_lock"));
        if (!user.isEmpty() && !holder.isEmpty() && !holder.equals(user)) {
            return map("ISSUCCESS", "false", "DETAIL", "稿件已被锁定");
        }
        d.put("_lock", user);
        return map("ISSUCCESS", "true", "DETAIL", user.isEmpty() ? "解锁成功" : "锁定成功", "METADATAID", d.get("METADATAID"));
    }

    private static Object relate(Req r, String key, String target) {
        List<String> done = new ArrayList<>();
        for (Map<String, Object> d : docs(r)) {
            d.put(key, target);
            done.add(Store.str(d.get("METADATAID")));
        }
        return map("ISSUCCESS", String.valueOf(!done.isEmpty()), "DETAIL", done.isEmpty() ? "未找到稿件" : "关联成功",
                "METADATAID", String.join(",", done));
    }

    static List<Map<String, Object>> usersNamed(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : db.where("users", u -> Store.matches(u, name, "TRUENAME", "USERNAME"))) out.add(LoginApi.publicUser(u));
        return out;
    }

    // ---- rows --------------------------------------------------------------------------------

    /** A new draft; one in the user's own libraries is of their own media type (我的, -1), a record one stands on the app. */
    static Map<String, Object> newDoc(String userId, String lib, int type, String title, String content) {
        Map<String, Object> u = db.get("users", "ID", userId);
        String now = Store.now();
        Map<String, Object> d = map("METADATAID", "", "TITLE", title, "DOCTYPEID", String.valueOf(type),
                "DOCTYPE", type < TYPE_NAMES.length ? TYPE_NAMES[type] : "", "CONTENT", content,
                "HTMLCONTENT", content.isEmpty() ? "" : "<p>" + content + "</p>", "ABSTRACT", "",
                "CRUSER", u.get("TRUENAME"), "TRUENAME", u.get("TRUENAME"), "CRUSERID", userId, "CRUSERDEPT", u.get("DEPT"),
                "CRDEPT", u.get("DEPT"), "CRTIME", now, "CREATETIME", now, "OPERTIME", now, "OPTTIME", now,
                "DOCWORDSCOUNT", String.valueOf(content.length()), "DOCSTATUS", "新稿", "STATUSNAME", "新稿", "ORIGINAL", "0",
                "AUTHOR", u.get("TRUENAME"), "MEDIATYPE", "record".equals(lib) ? "1" : "-1", "SHARECOUNT", "0", "SITEID", "");
        d.put("_lib", lib);
        d.put("_owner", userId);
        d.put("_log", new ArrayList<>());
        d.put("_media", new LinkedHashMap<String, Object>());
        return d;
    }

    private static Map<String, Object> copy(Map<String, Object> d) {
        Map<String, Object> c = new LinkedHashMap<>(d);
        c.put("METADATAID", "");
        c.put("_log", new ArrayList<>((List<?>) d.get("_log")));
        c.put("_media", new LinkedHashMap<String, Object>());
        c.put("_lock", "");
        return c;
    }

    /** Gives a new doc its ids: METADATAID, CHNLDOCID and RECID are one number. */
    static Map<String, Object> ids(Map<String, Object> d) {
        String id = db.nextId();
        d.put("METADATAID", id);
        d.put("CHNLDOCID", id);
        d.put("RECID", id);
        d.put("MLF_DOCID", id);
        return d;
    }

    @SuppressWarnings("unchecked")
    static void log(Map<String, Object> d, Req r, String action, String opinion) {
        ((List<Object>) d.get("_log")).add(0, map("OPERUSER", r.user.get("TRUENAME"), "_userId", r.userId(),
                "OPERTIME", Store.now(), "CRTIME", Store.now(), "OPERTYPE", action, "OPERNAME", action, "OPERDESC", opinion,
                "CRDEPT", r.user.get("DEPT"), "GROUPPATH", r.user.get("GROUPID"), "MEDIATYPE", d.get("MEDIATYPE"),
                "DESUSERNAME", "", "SRCCHNLID", "", "DESCHNLID", ""));
        d.put("OPERTIME", Store.now());
    }

    private static void seed() {
        String[][] docs = {
                {"1", "personal", "1", "市区新建三座口袋公园", "今年以来，市区利用边角地新建三座口袋公园，方便居民休闲。"},
                {"1", "personal", "2", "秋日田野组图", "金黄的稻田迎来丰收。"},
                {"1", "personal", "7", "新闻发布会视频", "市政府召开新闻发布会，通报重点工作进展。"},
                {"1", "personal", "4", "专题链接：全运会", "https://example.org/quanyunhui"},
                {"1", "received", "1", "社区志愿服务见闻", "社区志愿者走进养老院开展服务。"},
                {"2", "personal", "1", "地铁四号线进展", "地铁四号线主体工程完成过半。"},
                {"2", "personal", "1", "校园足球联赛开幕", "全市校园足球联赛今天开幕。"},
        };
        for (String[] s : docs) {
            Map<String, Object> d = newDoc(s[0], s[1], Integer.parseInt(s[2]), s[3], s[4]);
            if (s[1].equals("received")) d.put("_from", "2");
            d.put("NEWSSOURCES", "新华社");
            if (s[2].equals("4")) d.put("URL", s[4]);
            if (s[1].equals("received")) WorkbenchApi.notify(s[0], "122", "received", ids(d));
            ((List<Object>) d.get("_log")).add(map("OPERUSER", db.get("users", "ID", s[0]).get("TRUENAME"), "_userId", s[0],
                    "OPERTIME", d.get("CRTIME"), "CRTIME", d.get("CRTIME"), "OPERTYPE", "新建", "OPERNAME", "新建"));
            db.t("docs").add(s[1].equals("received") ? d : ids(d));
        }
        // the first draft was saved twice: its title and text grew in the second version
        Map<String, Object> park = db.get("docs", "TITLE", docs[0][3]);
        park.put("TITLE", "市区新建口袋公园");
        park.put("HTMLCONTENT", "<p>市区新建口袋公园。</p>");
        version(park, db.get("users", "ID", "1"));
        park.put("TITLE", docs[0][3]);
        park.put("HTMLCONTENT", "<p>" + docs[0][4] + "</p>");
        version(park, db.get("users", "ID", "1"));
        // the video draft's clip, an uploaded file related to it as a saved video is
        String clip = db.nextId();
        db.files.put(clip + "/新闻发布会视频.mp4", new byte[]{0});
        db.get("docs", "TITLE", "新闻发布会视频").put("VIDEOREL", Arrays.asList(map("AUDIOVIDEOID", clip, "URL", "/files/" + clip + "/新闻发布会视频.mp4",
                "THUMBIMG", "/files/" + clip + "/新闻发布会视频.mp4", "DURATION", "0", "RELATIONID", "", "PLATFORMFLAG", "BDVideoObject")));
        // a special topic grouping two drafts (and a group with none yet), a TV running order quoting two, a TV script and an audio draft
        Map<String, Object> special = ids(newDoc("1", "personal", 3, "专题：全运会开幕", "全运会开幕专题。"));
        db.t("docs").add(special);
        Map<String, Object> group = map("SPECIALGROUPID", db.nextId(), "SPECIALGROUPNAME", "开幕式", "GORDER", "1", "METADATAID", special.get("METADATAID"));
        db.t("specialGroups").add(group);
        db.t("specialGroups").add(map("SPECIALGROUPID", db.nextId(), "SPECIALGROUPNAME", "闭幕式", "GORDER", "2", "METADATAID", special.get("METADATAID")));
        for (String title : new String[]{"新闻发布会视频", "专题链接：全运会"}) {
            db.t("specialGroupNews").add(map("NGROUPID", group.get("SPECIALGROUPID"), "METADATAID", db.get("docs", "TITLE", title).get("METADATAID"),
                    "GNORDER", String.valueOf(db.t("specialGroupNews").size() + 1), "NEWSSPECIALDATAID", db.nextId()));
        }
        Map<String, Object> series = ids(newDoc("1", "personal", 11, "晚间新闻串联单", ""));
        series.put("_quotes", Arrays.asList(db.get("docs", "TITLE", "市区新建三座口袋公园").get("METADATAID"),
                db.get("docs", "TITLE", "秋日田野组图").get("METADATAID")));
        db.t("docs").add(series);
        db.t("docs").add(ids(newDoc("1", "personal", 9, "广电文稿：秋收进行时", "各地秋收进行时，农机忙碌。")));
        db.t("docs").add(ids(newDoc("1", "personal", 12, "早间音频快讯", "今天早间快讯。")));
        for (Map<String, Object> d : db.where("docs", d -> ((List<?>) d.get("_log")).isEmpty() && "personal".equals(d.get("_lib")))) {
            ((List<Object>) d.get("_log")).add(map("OPERUSER", db.get("users", "ID", "1").get("TRUENAME"), "_userId", "1",
                    "OPERTIME", d.get("CRTIME"), "CRTIME", d.get("CRTIME"), "OPERTYPE", "新建", "OPERNAME", "新建"));
        }
        // one draft waiting for revision
        Map<String, Object> rev = newDoc("1", "record", 1, "待修订：防汛工作部署", "各地加强防汛值守。");
        rev.put("_modify", "1");
        rev.put("_modifyUser", "1");
        db.t("docs").add(ids(rev));
        // picture sizes ("width,height", as the app splits them) per site; the row without a site is the tenant's default:
        // list pictures 3:2, big pictures 16:9, narrow (窄图) ones 4:1
        Map<String, Object> sizes = map("SITEID", "");
        for (String k : new String[]{"NEWS", "PIC", "SPEC", "WEBPAGE", "ACTIVITY", "TOP", "VIDEO", "LIVE"}) {
            sizes.put(k.equals("NEWS") ? "NEWSPICSIZE" : k + "SIZE", "750,500");
            sizes.put(k.equals("NEWS") ? "NEWSBIGPICSIZE" : k + "BIGSIZE", "750,422");
            sizes.put(k.equals("WEBPAGE") ? "WEBZTPICSIZE" : k + "ZTPICSIZE", "750,188");
        }
        for (String k : new String[]{"PICFOCUS", "PICBIGFOCUS", "VIDEOSSIZE", "VIDEOSBIGSIZE", "FOCUSIMAGESIZE", "FIGURESIZE", "SPECIALSIZE", "TOPICSIZE"}) {
            sizes.put(k, "750,422");
        }
        db.t("picSizes").add(sizes);
        db.t("shareRanges").add(map("OPERIDS", "1", "OPERTYPE", "1", "RANGENAME", "本单位", "DESC", "本租户内可见"));
        db.t("shareRanges").add(map("OPERIDS", "2", "OPERTYPE", "2", "RANGENAME", "跨单位", "DESC", "其他租户也可见"));
        db.t("labels").add(map("APPLABELID", "1", "LABELNAME", "时政", "LABELDESC", "", "SITEID", "", "SYSORDER", "1", "TENANTID", "1", "CRUSER", "admin", "CRTIME", Store.now()));
        db.t("labels").add(map("APPLABELID", "2", "LABELNAME", "民生", "LABELDESC", "", "SITEID", "", "SYSORDER", "2", "TENANTID", "1", "CRUSER", "admin", "CRTIME", Store.now()));
        db.t("labels").add(map("APPLABELID", "3", "LABELNAME", "体育", "LABELDESC", "", "SITEID", "", "SYSORDER", "3", "TENANTID", "1", "CRUSER", "admin", "CRTIME", Store.now()));
        for (String place : new String[]{"人民广场", "会展中心", "滨河公园"}) {
            db.t("mrLabels").add(map("id", db.t("mrLabels").size() + 1, "labelname", place, "type", "place", "tenantid", 1, "scope", "1",
                    "ordernum", db.t("mrLabels").size() + 1, "issmartlabel", 0));
        }
        db.t("shareCategories").add(map("ID", "1", "CATEGORYNAME", "本地新闻", "PARENTID", "0", "ISGONGGAO", "0", "ISUGC", "0",
                "TENANTID", "1", "TENANTNAME", "示例融媒体中心", "STATUS", "1", "OPENTOPUBLIC", "1", "NOAUTH", "0", "CORDER", "1"));
        for (String[] sub : new String[][]{{"11", "时政要闻"}, {"12", "民生服务"}}) {
            db.t("shareSubCategories").add(map("ID", sub[0], "CATEGORYNAME", sub[1], "PARENTID", "1", "ISGONGGAO", "0", "ISUGC", "0",
                    "TENANTID", "1", "STATUS", "1", "NOAUTH", "0", "CORDER", sub[0]));
        }
        db.t("shareCategories").add(map("ID", "2", "CATEGORYNAME", "县融公告", "PARENTID", "0", "ISGONGGAO", "1", "ISUGC", "0",
                "TENANTID", "1", "TENANTNAME", "示例融媒体中心", "STATUS", "1", "OPENTOPUBLIC", "1", "NOAUTH", "0", "CORDER", "2"));
        db.t("shareCategories").add(map("ID", "3", "CATEGORYNAME", "群众来稿", "PARENTID", "0", "ISGONGGAO", "0", "ISUGC", "1",
                "TENANTID", "1", "TENANTNAME", "示例融媒体中心", "STATUS", "1", "OPENTOPUBLIC", "1", "NOAUTH", "0", "CORDER", "3"));
    }
}
