// Stand-in for the media-cloud backend: resource centre - the
// shared library (drafts shared to it), department libraries (drafts submitted to a department), the
// Xinhua wire library and county UGC. Rows live in the same "docs" table under their own "_lib";
// fetching copies a row into the user's personal library.
package server;

import static server.Json.map;
import static server.MediaCloudServer.db;
import static server.MediaCloudServer.on;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class ResourceApi {
    private ResourceApi() {
    }

    @SuppressWarnings("unchecked")
    static void install() {
        seed();
        // department libraries
        on("mlf_departoperdoc", "queryDeptmentalDocs,querySubmitDeptmentalDocs", r -> db.t("depts"));
        on("mlf_departoperdoc", "personalSubmitDepartDoc,receivedSubmitDepartDoc", DraftApi.opApi("部门提交", (r, d) -> {
            Map<String, Object> copy = fetchCopy(r, d, "dept");
            copy.put("DEPARTMENTALDOCID", r.s("DeptDocId", "DeptmentalDocId"));
            copy.put("DEPTSTATUS", "0");
            copy.put("SUBMITTIME", Store.now());
            copy.put("SUBMITUSERNAME", r.user.get("TRUENAME"));
            copy.put("_from", r.userId());
            copy.put("DEPARTDOCRELID", copy.get("METADATAID"));
            for (Map<String, Object> u : db.where("users", u -> !r.userId().equals(u.get("ID")))) {
                WorkbenchApi.notify(Store.str(u.get("ID")), "123", "dept", copy);
            }
        }));
        on("mlf_departoperdoc.quertDeptDocs", r -> DraftApi.page(r, d -> "dept".equals(d.get("_lib"))
                && r.s("DeptmentalDocId").equals(d.get("DEPARTMENTALDOCID"))
                && (r.s("owner").isEmpty() || r.s("owner").equals(d.get("_owner")))));
        // a library's history: one record per draft that left it (退稿, 传递, 提交), newest first
        on("mlf_departoperdoc.quertDeptDocRecords", r -> Json.page(DraftApi.out(db.where("deptRecords",
                d -> r.s("DeptmentalDocId").equals(d.get("DEPARTMENTALDOCID")))), r));
        // a department's drafts: those in the library, or in any library of the department
        on("mlf_hybasesearch.queryForIwoDeptDoc", r -> DraftApi.search(r, d -> "dept".equals(d.get("_lib"))
                && (r.s("DeptmentalDocId").isEmpty() || r.s("DeptmentalDocId").equals(d.get("DEPARTMENTALDOCID"))
                || !db.where("depts", p -> r.s("DeptmentalDocId").equals(p.get("DEPARTMENTALDOCID")) && ((List<?>) p.get("CHILDREN"))
                .stream().anyMatch(c -> ((Map<?, ?>) c).get("DEPARTMENTALDOCID").equals(d.get("DEPARTMENTALDOCID")))).isEmpty())));
        on("mlf_departoperdoc.quertDeptDocsOwner", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : db.t("users")) {
                out.add(map("ID", u.get("ID"), "UNAME", u.get("TRUENAME"), "USERNAME", u.get("USERNAME"), "GROUPID", u.get("GROUPID"),
                        "DEPT", u.get("DEPT"), "EMAIL", u.get("EMAIL"), "COMPANY", u.get("COMPANY")));
            }
            return out;
        });
        // 退稿 hands the draft to the chosen user (userid), else back to who filed it
        DraftApi.op("mlf_departoperdoc.rejectedDepartDocs", "退稿", (r, d) -> {
            record(r, d, "退稿");
            d.put("_lib", "personal");
            d.put("_owner", r.s("userid").isEmpty() ? d.get("_from") : r.s("userid").split(",")[0]);
        });
        DraftApi.op("mlf_departoperdoc.transferDepartDocs", "传递", (r, d) -> {
            record(r, d, "传递");
            d.put("DEPARTMENTALDOCID", r.s("TargetDepartmentaldocId"));
        });
        DraftApi.op("mlf_departoperdoc.fetchDepartDoc", "取稿", (r, d) -> fetchCopy(r, d, "personal"));
        DraftApi.op("mlf_departoperdoc.shareDepartmentalDocs", "共享", (r, d) -> {
            Map<String, Object> copy = fetchCopy(r, d, "share");
            copy.put("SHARECATEGORY", r.s("shareToCats"));
            DraftApi.sharedBy(copy, r.user);
        });
        on("mlf_departoperdoc.getOwner", r -> {
            Map<String, Object> d = DraftApi.doc(r.s("MetaDataId", "DepartdocrelId"));
            return d == null ? "" : Store.str(d.get("_owner"));
        });
        on("mlf_departoperdoc.queryDocStatus", r -> {
            // a received or department draft that was recalled (追回) is gone
            Map<String, Object> d = DraftApi.doc(r.s("DocId", "MetaDataId", "DepartdocrelId", "DepartdocrelIds"));
            return map("ISSUCCESS", String.valueOf(d != null), "DETAIL", d != null ? "" : "稿件已被追回");
        });
        on("mlf_departoperdoc.markDocReader", r -> Json.op(true, "已读"));
        on("mlf_departoperdoc.queryRecentDeptDoc", r -> DraftApi.out(db.where("docs", d -> "dept".equals(d.get("_lib"))
                && r.userId().equals(d.get("_from")))));
        DraftApi.op("mlf_departoperdoc.recentDeptDoc", "追回", (r, d) -> db.t("docs").remove(d));
        DraftApi.op("mlf_departoperdoc.pGetRecentTransferedDoc", "追回", (r, d) -> db.t("docs").remove(d));
        DraftApi.op("mlf_departoperdoc.rGetRecentTransferedDoc", "追回", (r, d) -> db.t("docs").remove(d));
        on("mlf_departoperdoc.queryRecentTransferedDoc", r -> DraftApi.out(db.where("docs", d -> "dept".equals(d.get("_lib"))
                && r.userId().equals(d.get("_from")))));
        // shared library
        on("mlf_releaseSource", "queryShareDocsForCloud,queryShareDocsForCloudOfFirst", r -> categorized(r, DraftApi.page(r, d -> "share".equals(d.get("_lib"))
                && (r.s("MetaCategoryId").isEmpty() || ("," + d.get("SHARECATEGORY") + ",").contains("," + r.s("MetaCategoryId") + ","))
                && Store.str(d.get("SHARETIME")).compareTo(r.s("ShareTimeStart")) >= 0
                && (r.s("ShareTimeEnd").isEmpty() || Store.str(d.get("SHARETIME")).compareTo(r.s("ShareTimeEnd")) <= 0))));
        on("mlf_releaseSource.queryShareDocsDataCount", r -> {
            Map<String, Object> out = map();
            for (Map<String, Object> c : db.t("shareCategories")) {
                out.put(Store.str(c.get("ID")), db.where("docs", d -> "share".equals(d.get("_lib"))
                        && ("," + d.get("SHARECATEGORY") + ",").contains("," + c.get("ID") + ",")).size());
            }
            return out;
        });
        on("mlf_hybasesearch.queryForTongYiGongGaoDoc", r -> DraftApi.search(r, d -> "share".equals(d.get("_lib"))));
        on("mlf_myrelease", "getNewsShareDoc,getPicsShareDoc,getLinkShareDoc,getActivityShareDoc,getVideoShareDoc,getLiveShareDoc,getAudioShareDoc", r -> {
            Object d = DraftApi.detail(r);
            if (d instanceof Map) ((Map<String, Object>) d).putIfAbsent("FGD_EDITINFO", new ArrayList<>());
            return d;
        });
        DraftApi.op("mlf_releaseSource.deleteReleaseOfMyDoc", "取消共享", (r, d) -> {
            if ("share".equals(d.get("_lib"))) db.t("docs").remove(d);
        });
        on("mlf_releasesource.queryOperations", r -> oper(r.s("MetaDataId")));
        on("mlf_releasesource.batchPersonalMaterialOfTxt", DraftApi.opApi("加入素材", (r, d) -> fetchCopy(r, d, "material")));
        on("mlf_releasesource.queryFlag", r -> flags(r));
        on("mlf_fusionmyrelease.fetch", DraftApi.opApi("取稿", (r, d) -> fetchCopy(r, d, "personal")));
        // Xinhua wire library
        on("mlf_xhsgsource.queryXHSConfigsToJson", r -> db.where("xhsChannels", c -> r.s("parentId").isEmpty()
                || r.s("parentId").equals(c.get("PARENTID"))));
        on("mlf_xhsgsource.queryXHSGDocs", r -> DraftApi.page(r, d -> "xhs".equals(d.get("_lib"))
                && (r.s("LineClassifyId").isEmpty() || r.s("LineClassifyId").equals(d.get("LINECLASSIFYID")))
                && Store.matches(d, r.s("title"), "TITLE")));
        on("mlf_xhsgsource", "getNewsXHSG,getPicXHSG", r -> {
            Map<String, Object> d = DraftApi.doc(r.s("XHSGSourceId"));
            return d == null ? Json.fail("稿件不存在") : DraftApi.out(d);
        });
        on("mlf_xhsgsource.queryFlagListOfXHSG", r -> xjrb(r.s("XHSGSourceId", "MetaDataId")));
        on("mlf_xhsgsource.queryFlagOfXHSG", r -> flags(r));
        on("mlf_xhsgoper", "fetchXHSG,creations,fetch", DraftApi.opApi("取稿", (r, d) -> fetchCopy(r, d, "personal")));
        // 直接签发: the copy is issued on the chosen page (版面) of its paper for the day
        on("mlf_paper.fetchAndPublishXHSG", DraftApi.opApi("直接签发", (r, d) -> {
            Map<String, Object> copy = fetchCopy(r, d, "record");
            Map<String, Object> page = db.get("banmian", "CHANNELID", r.s("BanMianID"));
            copy.put("BANMIANID", r.s("BanMianID"));
            copy.put("PAPERID", page == null ? "" : page.get("SITEID"));
            copy.put("DOCPUBTIME", r.s("PubDate"));
            SignApi.media(copy).put("3", "2");
        }));
        // county UGC
        on("mlf_tenant.getGongGaoTenantId", r -> Store.str(r.user.get("TENANTID")));
        // UGC articles: Method=articleInfo answers one article's detail, else a page of the list
        on("mlf_ugc.queryArticles", r -> {
            if ("articleInfo".equals(r.s("Method"))) {
                Map<String, Object> d = DraftApi.doc(r.s("ID"));
                if (d == null || !"ugc".equals(d.get("_lib"))) return map("success", false, "data", new ArrayList<>());
                boolean fetched = !db.where("docs", c -> d.get("METADATAID").equals(c.get("_source"))).isEmpty();
                return map("success", true, "haveRight", true, "data", Arrays.asList(map("article", map("id", d.get("METADATAID"),
                        "articleTitle", d.get("TITLE"), "address", "", "articleUseStatus", 0, "mlfTakeStatus", fetched ? 1 : 0,
                        "articleCostStatus", 0, "firstClassId", 0, "secondClassId", 0, "mlfDocId", d.get("METADATAID"), "userId", 0,
                        "articleHtmlCon", d.get("HTMLCONTENT"), "articleContent", d.get("CONTENT"), "crtime", d.get("CRTIME"),
                        "cruser", d.get("CRUSER"), "articleWordsCount", Store.str(d.get("CONTENT")).length(), "DOCSHAREMEDIA", ""),
                        "user", ugcUser(d), "videoUrlList", new ArrayList<>(), "audioUrlList", new ArrayList<>())));
            }
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> d : db.where("docs", d -> "ugc".equals(d.get("_lib")) && Store.matches(d, r.s("SearchWord"), "TITLE"))) {
                Map<String, Object> item = DraftApi.out(d);
                item.putAll(ugcUser(d));
                item.putAll(map("id", d.get("METADATAID"), "articleTitle", d.get("TITLE"), "docType", d.get("DOCTYPEID"),
                        "postTime", d.get("CRTIME"), "secondClassId", 0, "secondClassicName", "", "articleWordsCount",
                        Store.str(d.get("CONTENT")).length(), "images", new ArrayList<>(), "videos", new ArrayList<>(), "audios", new ArrayList<>()));
                rows.add(item);
            }
            Map<String, Object> page = Json.page(rows, r);
            Map<?, ?> pager = (Map<?, ?>) page.get("PAGER");
            return map("success", true, "haveRight", true, "data", map("content", page.get("DATA"), "totalResults", rows.size(),
                    "totalPages", pager.get("PAGECOUNT"), "startPage", pager.get("CURRPAGE"), "pageSize", pager.get("PAGESIZE")));
        });
        on("mlf_ugc.queryArticleCount", r -> map("count", db.where("docs", d -> "ugc".equals(d.get("_lib"))).size()));
        on("mlf_ugc.queryFlagList", r -> xjrb(r.s("UgcId", "ID", "MetaDataId")));
        on("mlf_ugc", "takeArticle,createCreations,fetch", DraftApi.opApi("取稿", (r, d) -> fetchCopy(r, d, "personal")));
        on("mlf_ugc.queryFlag", r -> flags(r));
    }

    /**
     * Records that the draft left its department library: who filed it there and when
     * (TRANSFERUSER, SUBMITTIME), who took it out, when and how (SUBMITUSERNAME, DEPTSUBTIME, DEPTSTATUS).
     */
    static void record(Req r, Map<String, Object> d, String how) {
        Map<String, Object> rec = new java.util.LinkedHashMap<>(d);
        rec.put("TRANSFERUSER", Store.str(d.get("SUBMITUSERNAME")).isEmpty() ? d.get("CRUSER") : d.get("SUBMITUSERNAME"));
        rec.put("SUBMITTIME", Store.str(d.get("SUBMITTIME")).isEmpty() ? d.get("CRTIME") : d.get("SUBMITTIME"));
        rec.put("SUBMITUSERNAME", r.user.get("TRUENAME"));
        rec.put("DEPTSUBTIME", Store.now());
        rec.put("DEPTSTATUS", how);
        db.t("deptRecords").add(0, rec);
    }

    /** A page of shared docs, each under the category it was listed in (CATEGORYID, the node its operations name). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> categorized(Req r, Map<String, Object> page) {
        for (Object d : (List<?>) page.get("DATA")) ((Map<String, Object>) d).put("CATEGORYID", r.s("MetaCategoryId"));
        return page;
    }

    /** The member of the public who sent a UGC article (UgcDetail.UserBean, ResourceUgcItem). */
    private static Map<String, Object> ugcUser(Map<String, Object> d) {
        return map("truename", d.get("CRUSER"), "userName", d.get("CRUSER"), "unit", "", "mobile", "");
    }

    /** A copy of the doc in a library of this user, logged on the source. */
    static Map<String, Object> fetchCopy(Req r, Map<String, Object> d, String lib) {
        Map<String, Object> copy = new java.util.LinkedHashMap<>(d);
        copy.put("_lib", lib);
        copy.put("_owner", r.userId());
        copy.put("_log", new ArrayList<>());
        copy.put("_media", map());
        copy.put("_source", d.get("METADATAID"));
        db.add("docs", "METADATAID", DraftApi.ids(copy));
        DraftApi.log(copy, r, "取稿", "");
        return copy;
    }

    /**
     * The item's history: its own operations, then those done to the copies fetched from it (签发, 撤稿 ...). A copy's 取稿 is
     * the item's own record when the item is a stored doc; a feed item (a guid) has no log, so its copies' 取稿 stand for it.
     */
    private static Map<String, Object> oper(String id) {
        List<Object> opers = new ArrayList<>();
        Map<String, Object> d = DraftApi.doc(id);
        String key = d == null ? id : Store.str(d.get("METADATAID"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (d != null) rows.add(d);
        rows.addAll(db.where("docs", c -> !key.isEmpty() && key.equals(Store.str(c.get("_source")))));
        for (Map<String, Object> row : rows) {
            for (Object e : (List<?>) row.get("_log")) {
                Map<?, ?> m = (Map<?, ?>) e;
                if (d != null && row != d && "取稿".equals(m.get("OPERNAME"))) continue;
                opers.add(map("ID", row.get("METADATAID"), "OPERUSER", m.get("OPERUSER"), "OPERTIME", m.get("OPERTIME"),
                        "OPERNAME", m.get("OPERNAME"), "COMPANY", m.get("CRDEPT"), "MEDIANAME", "", "CHNLNAME", ""));
            }
        }
        return map("OPERS", opers);
    }

    /** Who fetched (取) or issued (签) copies of a library item, as ResourceOperXJRBResult's lists. */
    static Map<String, Object> xjrb(String id) {
        List<Object> qu = new ArrayList<>();
        List<Object> qian = new ArrayList<>();
        for (Map<String, Object> c : db.where("docs", c -> !id.isEmpty() && id.equals(Store.str(c.get("_source"))))) {
            boolean issued = SignApi.media(c).containsValue("2");
            Map<String, Object> u = db.get("users", "ID", Store.str(c.get("_owner")));
            (issued ? qian : qu).add(map("ID", c.get("METADATAID"), "OPERUSER", u == null ? "" : u.get("TRUENAME"), "COMPANY",
                    u == null ? "" : u.get("DEPT"), "OPERTIME", c.get("CRTIME"), "OPERNAME", issued ? "签发" : "取稿", "MEDIANAME", "", "CHNLNAME", ""));
        }
        return map("QU", qu, "QIAN", qian, "JIAN", new ArrayList<>(), "CHE", new ArrayList<>(), "CHONG", new ArrayList<>());
    }

    /** The history's operations behind each mark of the row's strip, in OPERFLAG's order 取 签 见 撤 重 退 (the store knows no 重). */
    private static final String[][] FLAGS = {{"取稿"}, {"签发", "立即签发", "定时签发", "直接签发"}, {"见报"}, {"撤稿"}, {}, {"退稿"}};

    /** What has been done with each listed item, by anyone, as its history (oper) tells: one '1' or '0' a mark (OPERFLAG). */
    static Object flags(Req r) {
        List<Object> out = new ArrayList<>();
        for (String id : r.s("MetaDataIds", "XHSGSourceIds", "UgcIds", "guids").split(",")) {
            if (id.trim().isEmpty()) continue;
            List<Object> names = new ArrayList<>();
            for (Object o : (List<?>) oper(id.trim()).get("OPERS")) names.add(((Map<?, ?>) o).get("OPERNAME"));
            StringBuilder flag = new StringBuilder();
            for (String[] f : FLAGS) flag.append(Arrays.stream(f).anyMatch(names::contains) ? '1' : '0');
            out.add(map("METADATAID", id.trim(), "OPERFLAG", flag.toString()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void seed() {
        // a department (tab) holds its libraries as CHILDREN; drafts are filed under a library's id
        db.t("depts").add(map("DEPARTMENTALDOCID", "70", "DEPARTNAME", "采编中心", "DEPARTDESC", "采编中心", "STATUS", "0", "PARENTID", "0",
                "TENANTID", "1", "ISHIDE", "0", "USERS", new ArrayList<>(), "CHILDREN", new ArrayList<>(Arrays.asList(
                        map("DEPARTMENTALDOCID", "71", "DEPARTNAME", "要闻部稿库", "DEPARTDESC", "要闻部", "STATUS", "0", "PARENTID", "70",
                                "TENANTID", "1", "ISHIDE", "0", "CHILDREN", new ArrayList<>(), "USERS", new ArrayList<>()),
                        map("DEPARTMENTALDOCID", "72", "DEPARTNAME", "专题部稿库", "DEPARTDESC", "专题部", "STATUS", "0", "PARENTID", "70",
                                "TENANTID", "1", "ISHIDE", "0", "CHILDREN", new ArrayList<>(), "USERS", new ArrayList<>())))));
        // Xinhua channels (tabs) each hold their line classes, which list the wires
        db.t("xhsChannels").add(map("TENANTXHSTYPEID", "81", "XHSTYPENAME", "国内", "LINECLASSIFYID", "81", "PARENTID", "0", "STATUS", "0"));
        db.t("xhsChannels").add(map("TENANTXHSTYPEID", "82", "XHSTYPENAME", "国际", "LINECLASSIFYID", "82", "PARENTID", "0", "STATUS", "0"));
        db.t("xhsChannels").add(map("TENANTXHSTYPEID", "811", "XHSTYPENAME", "国内经济", "LINECLASSIFYID", "811", "PARENTID", "81", "STATUS", "0"));
        db.t("xhsChannels").add(map("TENANTXHSTYPEID", "821", "XHSTYPENAME", "国际财经", "LINECLASSIFYID", "821", "PARENTID", "82", "STATUS", "0"));
        String[][] wires = {{"xhs", "811", "新华社电：全国秋粮收购进度过半"}, {"xhs", "821", "新华社电：国际油价小幅上涨"},
                {"ugc", "", "网友来稿：小区新增充电桩"}, {"dept", "71", "要闻部：明日头版安排"}};
        for (String[] w : wires) {
            Map<String, Object> d = DraftApi.ids(DraftApi.newDoc("2", w[0], 1, w[2], w[2] + "。"));
            d.put("LINECLASSIFYID", w[1]);
            d.put("XHSGSOURCEID", d.get("METADATAID"));
            d.put("DEPARTMENTALDOCID", w[0].equals("dept") ? w[1] : "");
            d.put("DEPARTDOCRELID", d.get("METADATAID"));
            d.put("_from", "2");
            // who filed it in its library, and when (the list's 提交 line)
            d.put("SUBMITUSERNAME", d.get("CRUSER"));
            d.put("SUBMITTIME", d.get("CRTIME"));
            db.t("docs").add(d);
        }
        Map<String, Object> shared = DraftApi.ids(DraftApi.newDoc("2", "share", 1, "共享稿：城市更新调研", "城市更新调研报告。"));
        shared.put("SHARECATEGORY", "1");
        DraftApi.sharedBy(shared, db.get("users", "ID", "2"));
        // 李记者 issued the draft before sharing it; a shared copy keeps its draft's log, so its history shows the 签发
        Map<String, Object> li = db.get("users", "ID", "2");
        ((List<Object>) shared.get("_log")).add(map("OPERUSER", li.get("TRUENAME"), "_userId", "2", "OPERTIME", shared.get("CRTIME"),
                "CRTIME", shared.get("CRTIME"), "OPERTYPE", "签发", "OPERNAME", "签发", "CRDEPT", li.get("DEPT")));
        db.t("docs").add(shared);
        // a county announcement, listed under the county library's category (ISGONGGAO 1)
        Map<String, Object> county = DraftApi.ids(DraftApi.newDoc("2", "share", 1, "县融公告：乡村振兴采访安排", "乡村振兴采访安排。"));
        county.put("SHARECATEGORY", "2");
        DraftApi.sharedBy(county, db.get("users", "ID", "2"));
        db.t("docs").add(county);
    }
}
