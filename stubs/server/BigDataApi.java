// Stand-in for the media-cloud backend: big-data and library services (jobs H1-H11, F3, F6, D19,
// J2, E15) - appbigdata.do feeds (one seeded list per serviceid/modelid, paged and searched by
// keyword), the material bank /bigdata/mr/* (uploads become materials, searched and fetched),
// propagation statistics computed from the issued drafts, and push management (mlf_xkb).
package server;

import static server.Json.map;
import static server.MediaCloudServer.db;
import static server.MediaCloudServer.on;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class BigDataApi {
    /** appbigdata.do feeds: "serviceid/modelid,..." and the topic their seeded rows are about. */
    private static final String[][] FEEDS = {
            {"sentiment/realTimeFocus", "实时聚焦"}, {"customDataScene/list,customDataScene/getResult", "媒体看新疆"},
            {"weiboBomb/pageList", "爆料监控"}, {"emergencyNew/pageList", "突发事件"}, {"recentDisaster/pageList", "灾害事故"},
            {"channelHotpoint/findMainLayoutList,channelHotpoint/findSelectedPaperList,channelHotpoint/getPaperPromptList,"
                    + "channelHotpoint/getContrastLayoutList", "纸媒头版"},
            {"recentPolicy/pageList,recentPolicy/advancedSearch", "近期政策"}, {"portalRank/pageListNew", "网民关注"},
            {"areaHotpoint/pageList,areaHotpoint/secondPageList,fieldHotpoint/pageList,scene/searchSceneContent,"
                    + "channelHotpoint/hotpointDocList,channelHotpoint/pageList", "热点"},
            {"headlinehotsport/pageList,channelHotpoint/websiteToutiaoDocList", "网站头条"},
            {"channelHotpoint/weiboHotpointDocList", "微博热点"}, {"wechatRank/pageList", "微信热点"},
            {"jtcpg/findFromNavigation,subscript/subSearch,epaper/getBmList", "集团稿件"}};

    private BigDataApi() {
    }

    static void install() {
        for (String[] feed : FEEDS) {
            for (String key : feed[0].split(",")) {
                seedFeed(key, feed[1]);
                on("bd:" + key, r -> feed(r, key));
            }
        }
        on("bd:customDataScene/getSceneResultDetail", BigDataApi::one);
        on("bd:recentPolicy/getPolicyElucidation", BigDataApi::one);
        on("bd:jtcpg/detailData", BigDataApi::one);
        on("bd:portalRank/getNavigationNew", r -> Json.datas(Arrays.asList(map("viewname", "百度热搜", "navname", "百度热搜", "channel", "1",
                "sitename", "百度"), map("viewname", "微博热搜", "navname", "微博热搜", "channel", "2", "sitename", "微博"))));
        on("bd:areaHotpoint/getAreaNav", r -> Json.datas(Arrays.asList(map("name", "本市", "code", "1"), map("name", "全省", "code", "2"))));
        on("bd:navigation/getProductRoot", r -> nav("产品库"));
        on("bd:navigation/getProductMedia", r -> nav("媒体"));
        on("bd:subscript/getGroups", r -> nav("我的订阅"));
        on("/api/tenantcenter/scoopaccount/getBindedScoopAccounts", r -> Json.datas(Arrays.asList(map("id", "1", "accountid", "1",
                "accountname", "示例爆料号", "tenantid", "1"))));
        on("/api/tenantcenter/moduleConfig/findModuleRegion", r -> Json.datas(Arrays.asList(map("regionName", "本市", "regionCode", "1"))));
        on("mlf_ugc.queryBroke", r -> Json.datasPage(db.t("bd:weiboBomb/pageList"), r));
        on("/resource/zyzx/epaper/getBmDetail", r -> feed(r, "epaper/getBmList"));
        // H11 propagation statistics: issued drafts per channel
        on("/bigdata/propagation/product/productList", r -> Json.datas(db.t("sites")));
        on("/bigdata/propagation/product/channelOriginalStatistics", r -> Json.datas(stats()));
        on("/bigdata/propagation/product/channelDocStatistics", r -> Json.datas(stats()));
        on("/bigdata/propagation/product/pageList", r -> Json.datasPage(DraftApi.out(db.where("docs", d -> SignApi.media(d).containsValue("2"))), r));
        for (String m : new String[]{"exmedia", "articleList", "queryArticleDetail"}) {
            on("/bigdata/propagation/search/" + m, r -> Json.datasPage(DraftApi.out(db.where("docs", d -> SignApi.media(d).containsValue("2")
                    && Store.matches(d, r.s("keyword", "keywords", "title"), "TITLE"))), r));
        }
        // F6 group library: fetch a feed item (by guid) into the personal library, and its fetch flags
        on("mlf_bigdataexchange", "fetch,batchPersonalMaterial", r -> {
            List<String> done = new ArrayList<>();
            for (String guid : r.s("guid", "guids", "MetaDataIds").split(",")) {
                Map<String, Object> item = feedItem(guid.trim());
                if (item == null) continue;
                Map<String, Object> d = DraftApi.ids(DraftApi.newDoc(r.userId(), "personal", 1, Store.str(item.get("title")),
                        Store.str(item.get("content"))));
                d.put("_source", guid.trim());
                DraftApi.log(d, r, "取稿", Store.str(item.get("srcname")));
                db.t("docs").add(0, d);
                done.add(Store.str(d.get("METADATAID")));
            }
            return Json.op(!done.isEmpty(), done.isEmpty() ? "稿件不存在" : "取稿", done);
        });
        on("mlf_bigdataexchange.queryFlag", r -> {
            List<Object> out = new ArrayList<>();
            for (String guid : r.s("guids", "guid", "GUIDS").split(",")) {
                if (guid.isEmpty()) continue;
                boolean fetched = !db.where("docs", d -> guid.trim().equals(d.get("_source")) && r.userId().equals(d.get("_owner"))).isEmpty();
                out.add(map("GUID", guid.trim(), "OPERFLAG", fetched ? "1" : "0"));
            }
            return out;
        });
        on("mlf_bigdataexchange", "queryFlagList,queryOperFlagList", r -> {
            List<Object> opers = new ArrayList<>();
            for (Map<String, Object> d : db.where("docs", d -> r.s("guid", "GUID").equals(d.get("_source")))) {
                opers.add(map("ID", d.get("METADATAID"), "OPERUSER", d.get("CRUSER"), "OPERTIME", d.get("CRTIME"), "OPERNAME", "取稿",
                        "COMPANY", d.get("CRDEPT"), "MEDIANAME", "", "CHNLNAME", ""));
            }
            return map("OPERS", opers);
        });
        installMaterials();
        installPush();
    }

    private static Map<String, Object> feedItem(String guid) {
        for (String[] feed : FEEDS) {
            for (String key : feed[0].split(",")) {
                Map<String, Object> row = db.get("bd:" + key, "guid", guid);
                if (row != null) return row;
            }
        }
        return null;
    }

    private static Object feed(Req r, String key) {
        String word = r.s("keyword", "keywords", "keyWord", "searchWord", "title", "word");
        return pageAll(r, db.where("bd:" + key, x -> Store.matches(x, word, "title", "content")));
    }

    /** Both paged shapes the big-data callers read: datas (+total) and content (+totalResults). */
    private static Map<String, Object> pageAll(Req r, List<Map<String, Object>> rows) {
        Map<String, Object> m = Json.datasPage(rows, r);
        m.put("content", m.get("datas"));
        m.put("totalResults", rows.size());
        m.put("totalPages", m.get("pages"));
        m.put("result", "success");
        return m;
    }

    private static Object one(Req r) {
        Map<String, Object> row = feedItem(r.s("guid", "id", "ID", "sceneResultId", "docId"));
        return row == null ? Json.fail("未找到") : Json.datas(Arrays.asList(row));
    }

    private static Object nav(String name) {
        List<Object> nodes = Arrays.asList(map("name", name, "title", name, "id", "1", "fcode", "1", "channelName", name, "channelId", "1"));
        Map<String, Object> m = Json.datas(nodes);
        m.put("content", nodes);
        return m;
    }

    private static List<Object> stats() {
        List<Object> out = new ArrayList<>();
        for (String[] m : SignApi.MEDIA) {
            int issued = SignApi.inState(m[0], "2").size();
            long original = SignApi.inState(m[0], "2").stream().filter(d -> "0".equals(d.get("ORIGINAL"))).count();
            out.add(map("channelName", m[1], "mediaType", m[0], "docCount", issued, "originalCount", original, "reprintCount", issued - original));
        }
        return out;
    }

    private static void seedFeed(String key, String topic) {
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 3; i++) {
            String id = String.valueOf(i);
            String title = topic + "：示例条目" + i;
            Map<String, Object> row = map("id", id, "guid", key.replace('/', '-') + "-" + i, "title", title, "content", title + "的正文。",
                    "docabstract", title, "srcname", "示例网", "sitename", "示例网", "urlname", "https://example.org/" + i,
                    "puburl", "https://example.org/" + i, "pubtime", key.startsWith("recentDisaster") ? (Object) (now - i * 3600000L)
                            : Store.now(), "docpubtime", Store.now(), "crtime", now - i * 3600000L, "area", "本市", "category", topic,
                    "channel", "1", "navname", topic, "rank", i, "searchindex", 1000 / i, "mediatype", "1", "status", 0,
                    "emergencyid", i, "sceneid", 1, "sceneresultid", i, "weight", i, "author", "示例网", "keywords", topic);
            db.t("bd:" + key).add(row);
        }
    }

    // ---- material bank (D19, J2) -------------------------------------------------------------

    private static void installMaterials() {
        on("/bigdata/mr/zyzx/navigation/getMeiziNavigation", r -> Json.datas(Arrays.asList(
                map("id", "1", "name", "图片", "type", "0", "parentId", r.s("parentId")),
                map("id", "2", "name", "视频", "type", "2", "parentId", r.s("parentId")))));
        on("/bigdata/mr/mlf_releaseSource/getPersonalMaterialInfo/character", r -> {
            Map<String, Object> m = db.get("docs", "METADATAID", r.s("PersonalMaterialId"));
            return m == null ? Json.fail("素材不存在") : Json.datas(map("personalmaterialid", m.get("METADATAID"), "filename", m.get("TITLE"),
                    "content", m.get("CONTENT"), "filetype", "txt", "crtime", m.get("CRTIME"), "cruser", m.get("CRUSER"), "status", "0"));
        });
        MediaCloudServer.on("/bigdata/mr/*", BigDataApi::material);
    }

    /** /bigdata/mr/{library}/{type}/{action}: upload, detail, batch add, search and fetch. */
    private static Object material(Req r) {
        String[] p = r.path.substring(r.path.indexOf("/bigdata/mr/") + 12).split("/");
        if (p.length < 3) return null;
        String lib = p[0];
        String type = p[1];
        String action = p[2];
        switch (action) {
            case "upload": {
                if (r.files.isEmpty()) return map("code", "400", "msg", "没有文件");
                String field = r.files.keySet().iterator().next();
                Map<String, Object> m = addMaterial(r, lib, type, r.fileNames.get(field),
                        MediaCloudServer.storeFile(r, r.fileNames.get(field), r.files.get(field)), r.files.get(field).length);
                return map("code", "200", "msg", "success", "datas", map("relationid", Integer.parseInt(Store.str(m.get("relationid")))));
            }
            case "detail":
                return Json.datas(DraftApi.out(db.where("materials", m -> r.s("relationId").equals(m.get("relationid")))));
            case "add": {
                List<Object> added = new ArrayList<>();
                for (Map<String, Object> e : Json.parseList(r.body)) {
                    added.add(DraftApi.out(addMaterial(r, lib, Store.str(e.get("type")), Store.str(e.get("title")), Store.str(e.get("url")), 0)));
                }
                return Json.datas(added);
            }
            case "fetch": {
                List<Object> fetched = new ArrayList<>();
                for (String id : r.s("relationIds").split(",")) {
                    Map<String, Object> m = db.get("materials", "relationid", id.trim());
                    if (m != null) {
                        Map<String, Object> copy = new java.util.LinkedHashMap<>(m);
                        copy.put("_owner", r.userId());
                        copy.put("_lib", "personal");
                        copy.put("relationid", db.nextId());
                        db.t("materials").add(copy);
                        fetched.add(DraftApi.out(copy));
                    }
                }
                return Json.datas(fetched);
            }
            default: {
                String word = r.s("keywords", "keyword", "title", "searchWord");
                return Json.datasPage(DraftApi.out(db.where("materials", m -> ("share".equals(lib) || "meizi".equals(lib) || r.userId().equals(m.get("_owner")))
                        && (type.equals("character") || type.equals(m.get("resourcetype"))) && Store.matches(m, word, "resourcetitle"))), r);
            }
        }
    }

    private static Map<String, Object> addMaterial(Req r, String lib, String type, String title, String url, int size) {
        String id = db.nextId();
        return db.add("materials", "relationid", map("relationid", id, "resourceid", id, "resourcetitle", title, "resourcetype", type,
                "resourcestatus", "1", "uploadstatus", "1", "resourcesize", String.valueOf(size), "resourceurl", url, "previewurl", url,
                "thumbimg", url, "relativeresourceurl", url, "relativepreviewurl", url, "relativethumbimg", url,
                "crusername", r.user.get("TRUENAME"), "createtime", Store.now(), "savetime", Store.now(), "createtenantid", "1",
                "relationtype", lib, "original", "1", "checkstatus", "1", "mrtype", type, "_owner", r.userId(), "_lib", lib));
    }

    // ---- push management (E15) ---------------------------------------------------------------

    private static void installPush() {
        db.t("pushes").add(map("id", "1101", "title", "台风预警推送", "content", "今晚有强降雨，请注意防范。", "link", "", "pushobject", "全部用户",
                "schedule", 0L, "creatuser", "李记者", "pushstatus", 0, "checkstatus", 0, "comment", "", "pushway", 1));
        on("mlf_xkb.findPushData", r -> base(Json.slice(db.where("pushes", x -> Store.matches(x, r.s("keyword"), "title", "content")),
                Math.max(1, r.i(1, "pagenum")), Math.max(1, r.i(50, "pagesize")))));
        on("mlf_xkb.updateData", r -> {
            Map<String, Object> x = db.get("pushes", "id", r.s("id"));
            if (x == null) x = db.add("pushes", "id", map("id", "", "creatuser", r.user.get("TRUENAME"), "pushstatus", 0, "checkstatus", 0));
            for (String k : new String[]{"title", "link", "content", "pushobject"}) x.put(k, r.s(k));
            x.put("pushway", r.i(1, "pushway"));
            x.put("schedule", Long.parseLong("0" + r.s("schedule").replaceAll("\\D", "")));
            return base("保存成功");
        });
        on("mlf_xkb.processPushData", r -> {
            for (String id : r.s("msgids").split(",")) {
                Map<String, Object> x = db.get("pushes", "id", id.trim());
                if (x == null) continue;
                x.put("checkstatus", "1".equals(r.s("ispass")) ? 1 : 2);
                x.put("comment", r.s("comment"));
            }
            return base("审核完成");
        });
        on("mlf_xkb.deletePushData", r -> {
            for (String id : r.s("msgids").split(",")) db.remove("pushes", "id", id.trim());
            return base("删除成功");
        });
    }

    private static Map<String, Object> base(Object data) {
        return map("code", "200", "status", "1", "success", true, "msg", "success", "message", "success", "data", data);
    }
}
