// Stand-in for the media-cloud backend: big-data and library services - appbigdata.do
// feeds (one seeded list per serviceid/modelid, paged and searched by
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

/**
 * Holds only static members, as the private constructor blocks instances: install seeds the shared
 * db tables and registers each handler through on, and the handlers then read and change those
 * same tables, so a value one handler writes, such as a fetched draft's _source, is what another
 * later looks up.
 */
final class BigDataApi {
    /**
     * appbigdata.do feeds: "serviceid/modelid,...", the topic of their seeded rows, "count" where the app reads
     * summary_info.pageNum as the page count (SummaryHttpPageData) rather than the current page, and the row fields
     * that a request parameter of the same name selects on ("=" equal, "^=" a code and those under it) with the three
     * rows' values (none: the row's own field).
     */
    private static final String[][] FEEDS = {
            {"sentiment/realTimeFocus", "实时聚焦", "count", "hour="}, {"customDataScene/list", "媒体看新疆", "count"},
            {"customDataScene/getResult", "媒体看新疆", "count"}, {"weiboBomb/pageList", "媒体引爆", "count"},
            {"emergencyNew/pageList", "突发事件", "count", "category=1|2|1"},
            {"recentDisaster/pageList", "灾害事故", "count", "category=地震|台风|暴雨"},
            {"channelHotpoint/findMainLayoutList,channelHotpoint/findSelectedPaperList,channelHotpoint/getPaperPromptList,"
                    + "channelHotpoint/getContrastLayoutList", "日报", "count"},
            {"recentPolicy/pageList,recentPolicy/advancedSearch,recentPolicy/getPolicyElucidation", "近期政策", "count",
                    "area=001015|001|001015"},
            {"portalRank/pageListNew", "网民关注", "", "channel=1|2|1"},
            // an area's hot points, or (areaIsRelate 1) those elsewhere that concern it
            {"areaHotpoint/pageList,areaHotpoint/secondPageList", "热点", "", "clustercode^=001015|001001|001015", "areaisrelate=0|0|1"},
            {"fieldHotpoint/pageList,channelHotpoint/hotpointDocList", "热点", ""},
            {"channelHotpoint/pageList", "热点", "", "clustertype=websiteHotpoint|weiboHotpoint|wechatHotpoint"},
            {"headlinehotsport/pageList,channelHotpoint/websiteToutiaoDocList", "网站头条", ""},
            {"channelHotpoint/weiboHotpointDocList", "微博热点", ""}, {"wechatRank/pageList", "微信热点", ""},
            // product and group libraries: a channel (fcode) lists the items of its media under it; 我的订阅 by group id
            {"jtcpg/findFromNavigation", "集团稿件", "", "fcode^=1-1|1-2|szb"}, {"subscript/subSearch", "集团稿件", "", "id=1|1|2"}};

    private BigDataApi() {
    }

    /**
     * Each feed table is seeded before its handler is registered, so the first request already
     * finds three rows; the material and push handlers come last, through installMaterials and
     * installPush.
     */
    @SuppressWarnings("unchecked")
    static void install() {
        for (String[] feed : FEEDS) {
            for (String key : feed[0].split(",")) {
                // Everything from index 3 on is a selector, so a feed without one gets an empty
                // array and is filtered only by keyword, scene, accounts and names; for the
                // portalRank entry it is ["channel=1|2|1"], and pageCount is false because index 2
                // is empty.
                String[] selectors = Arrays.copyOfRange(feed, 3, feed.length);
                seedFeed(key, feed[1], selectors);
                // Each comma-separated key gets its own table and handler, so the four
                // channelHotpoint keys of one entry hold four separate sets of three rows sharing
                // one topic.
                on("bd:" + key, r -> feed(r, key, !feed[2].isEmpty(), selectors));
            }
        }
        for (int i = 1; i <= 3; i++) {
            // Ids run 901 to 903, and the post times fall at 01:00, 02:00 and 03:00 today, built
            // by putting a 0 before the single-digit i.
            db.t("broke").add(map("id", 900 + i, "truename", "网友" + i, "userName", "user" + i, "mobile", "1390000000" + i, "unit", "",
                    "articleHtmlCon", "网友爆料：路口积水" + i + "处。", "articleWordsCount", 10, "images", "[]", "videos", "[]", "audios", "[]",
                    "postTime", Store.today() + " 0" + i + ":00:00", "operTime", Store.now()));
        }
        on("bd:customDataScene/getSceneResultDetail", r -> {
            // The row is looked up in the getResult feed's table; with() then replaces datas,
            // normally the page's slice, by that single row so callers read it as an object, while
            // response and content keep the one-row list.
            Map<String, Object> row = db.get("bd:customDataScene/getResult", "sceneresultid", r.s("id"));
            return row == null ? Json.fail("未找到") : with(page(r, Arrays.asList(row), true), "datas", row);
        });
        // a feed item, or an issued draft as 发稿统计 lists it (guid = its METADATAID)
        on("bd:jtcpg/detailData", r -> {
            // A feed match wins; only when no feed row has this guid is it tried as a draft id,
            // whose fields are renamed to the names feed rows carry, so both kinds answer in one
            // shape.
            Map<String, Object> row = feedItem(r.s("guid"));
            Map<String, Object> d = row == null ? DraftApi.doc(r.s("guid")) : null;
            if (d != null) row = map("DOCTITLE", d.get("TITLE"), "DOCPUBTIME", d.get("CRTIME"), "ZB_SOURCE_SITE", d.get("CRDEPT"),
                    "CONTENT", d.get("HTMLCONTENT"));
            return row == null ? Json.fail("未找到") : page(r, Arrays.asList(row), false);
        });
        // hot point detail: the scene part asked for by sceneCode, computed from the feed row
        on("bd:scene/searchSceneContent", r -> {
            Map<String, Object> row = null;
            for (String[] feed : FEEDS) {
                // Once a row is found, row != null short-circuits, so later tables are not queried
                // and the first feed in FEEDS order holding the cluster id wins; seeded cluster
                // ids equal the row's guid.
                for (String key : feed[0].split(",")) row = row != null ? row : db.get("bd:" + key, "clusterid", r.s("clusterId"));
            }
            if (row == null) return Json.fail("热点不存在");
            Object content;
            // Any sceneCode other than the two named ones, an empty one included, falls to the
            // default list of site, area and keywords.
            switch (r.s("sceneCode")) {
                case "scene_013": content = map("title", row.get("title"), "status", "上升", "count", row.get("clusternums")); break;
                case "scene_001": {
                    // the cluster's reports over its last three hours, growing to its size
                    List<String> hours = new ArrayList<>();
                    List<String> values = new ArrayList<>();
                    List<String> rates = new ArrayList<>();
                    // For the second seeded row, whose clusternums is 6: values are 6*1/3=2,
                    // 6*2/3=4 and 6; befores are 0, 2 and 4; rates are 0 (a zero before gives 0
                    // instead of dividing), (4-2)*100/2=100 and (6-4)*100/4=50, all by integer
                    // division.
                    int size = ((Number) row.get("clusternums")).intValue();
                    for (int k = 0; k < 3; k++) {
                        // The three hours end at the row's crtime: k=0 is two hours before it and
                        // k=2 is the crtime hour itself, formatted in the JVM's default time zone.
                        long at = ((Number) row.get("crtime")).longValue() - (2 - k) * 3600000L;
                        int value = size * (k + 1) / 3;
                        int before = size * k / 3;
                        hours.add(new java.text.SimpleDateFormat("HH").format(new java.util.Date(at)));
                        values.add(String.valueOf(value));
                        rates.add(String.valueOf(before == 0 ? 0 : (value - before) * 100 / before));
                    }
                    content = map("hour", hours, "value", values, "rate", rates);
                    break;
                }
                default: content = Arrays.asList(map("name", row.get("sitename")), map("name", row.get("area")), map("name", row.get("keywords")));
            }
            // The scene content goes out as response, with sceneid fixed at 1 whatever scene was
            // asked for.
            return hot(map("scenecontent", content, "sceneid", 1), r);
        });
        on("bd:portalRank/getNavigationNew", r -> page(r, Arrays.asList(map("viewname", "百度热搜", "navname", "百度热搜", "channel", "1",
                "sitename", "百度"), map("viewname", "微博热搜", "navname", "微博热搜", "channel", "2", "sitename", "微博")), false));
        on("bd:areaHotpoint/getAreaNav", r -> page(r, Arrays.asList(map("dictname", "本市", "dictnum", "001001"),
                map("dictname", "全省", "dictnum", "001")), false));
        // the product library's channels, the digital newspaper (数字报刊, id "szb") last
        on("bd:navigation/getProductRoot", r -> nav("产品库", r, map("channelName", "数字报刊", "channelId", "szb", "name", "数字报刊",
                "id", "szb", "type", "1", "docType", "1", "url", "", "orderNum", 3, "isCommon", 0, "CHILDLIST", new ArrayList<>(), "childNum", "0")));
        // Media channels and subscription groups come from the same two-node generator as the
        // product root, only without the extra 数字报刊 node.
        on("bd:navigation/getProductMedia", r -> nav("媒体", r));
        on("bd:subscript/getGroups", r -> nav("我的订阅", r));
        // 数字报刊: the pages (版面) of the tenant's papers, by paper (keyword JSON's keywords) and day range (its time "start,end")
        on("bd:epaper/getBmList", r -> {
            // The keyword parameter is read as JSON here, not as plain text: its keywords field
            // filters paper names and its time field the page dates.
            Map<String, Object> keyword = Json.parseMap(r.s("keyword"));
            // Unless time holds exactly two comma-separated parts, the day test below is skipped
            // and every day passes.
            String[] days = Store.str(keyword.get("time")).split(",");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : db.t("composePages")) {
                Map<String, Object> paper = db.get("sites", "SITEID", Store.str(p.get("PAPERID")));
                String day = Store.str(p.get("PUBDATE"));
                // && binds tighter than ||, so a page is skipped when its paper is unknown, when a
                // dataUser is given and differs from the paper's tenant, when the paper name
                // misses the keywords, or when its day falls outside the range; days are compared
                // as strings, which orders them only when both share one fixed-width format.
                if (paper == null || !r.s("dataUser").isEmpty() && !r.s("dataUser").equals(paper.get("TENANTID"))
                        || !Store.matches(paper, Store.str(keyword.get("keywords")), "SITENAME")
                        || days.length == 2 && (day.compareTo(days[0]) < 0 || day.compareTo(days[1]) > 0)) continue;
                // METADATAID is the page's own id, and the page image path serves as both the
                // picture and the PDF address.
                out.add(map("METADATAID", p.get("COMPOSEPAGEINFOID"), "TITLE", p.get("PAGENAME"), "DOCTYPEID", "1", "BC", p.get("PAGECODE"),
                        "IR_ORDER", p.get("PAGECODE"), "IR_SITENAME", paper.get("SITENAME"), "IR_URLTIME", day, "IR_JPPATH", p.get("DYFILEPATH"),
                        "IR_PDFPATH", p.get("DYFILEPATH"), "IR_URLNAME", "", "REMARKS", p.get("PAGENAME")));
            }
            return page(r, out, false);
        });
        // Unlike the other handlers this returns a bare list, with no paging wrapper.
        on("bd:navigation/base", r -> Arrays.asList(map("id", "1", "dictName", "时政"), map("id", "2", "dictName", "经济")));
        on("/api/tenantcenter/scoopaccount/getBindedScoopAccounts", r -> page(r, Arrays.asList(map("id", "1", "accountid", "1",
                "accountName", "示例爆料号", "tenantid", "1")), true));
        on("/api/tenantcenter/moduleConfig/findModuleRegion", r -> page(r, Arrays.asList(map("dictname", "本市", "dictnum", "001001",
                "areanum", "001001", "moduleid", 105, "tenantid", 1)), true));
        // tip-offs from the public (mlf_ugc.queryBroke): {success, data:{ldata, startPage, pageSize (= page count)}}
        on("mlf_ugc.queryBroke", r -> {
            // Bounds are compared as strings: an empty start passes every row, and appending "~"
            // to the end takes in every time on that day, since "~" sorts after the space, digits
            // and colons that follow the date, so a post at "D 03:00:00" is below "D~".
            List<Map<String, Object>> rows = db.where("broke", b -> Store.str(b.get("postTime")).compareTo(r.s("start")) >= 0
                    && (r.s("end").isEmpty() || Store.str(b.get("postTime")).compareTo(r.s("end") + "~") < 0));
            // Only PAGER and DATA are read from Json.page's result, renamed to the nested names
            // this caller expects.
            Map<String, Object> pg = Json.page(rows, r);
            Map<?, ?> pager = (Map<?, ?>) pg.get("PAGER");
            return map("success", "true", "data", map("ldata", pg.get("DATA"), "startPage", pager.get("CURRPAGE"), "pageSize", pager.get("PAGECOUNT")));
        });
        // one paper page's articles with their areas on the page image
        on("/resource/zyzx/epaper/getBmDetail", r -> {
            List<Object> out = new ArrayList<>();
            // A layout row qualifies when its paper name occurs anywhere within siteName and its
            // bc equals the requested one exactly, so a siteName naming several papers can match
            // rows of each.
            for (Map<String, Object> p : db.where("bd:channelHotpoint/findMainLayoutList", p -> r.s("siteName").contains(Store.str(p.get("name")))
                    && r.s("bc").equals(p.get("bc")))) {
                // Every article gets the same area, ZB's four corners (10,10), (590,10), (590,400)
                // and (10,400), a rectangle inside the fixed 600 by 900 page image.
                out.add(map("BC", p.get("bc"), "BM", p.get("bc") + "版", "ZB_GUID_CHAR", p.get("guid"), "DOCTITLE", p.get("title"),
                        "ZB_SOURCE_SITE", p.get("name"), "IR_SITENAME", p.get("name"), "DOCPUBTIME", p.get("pubDate"), "PUBURL", p.get("puburl"),
                        "ZB", "10,10,590,10,590,400,10,400", "BMZB", "", "IR_WIDTH", "600", "IR_HEIGHT", "900", "BX", "", "REMARKS", ""));
            }
            return map("datas", out);
        });
        // propagation statistics, from the drafts issued per channel
        on("/bigdata/propagation/product/channelOriginalStatistics", r -> {
            List<Object> out = new ArrayList<>();
            // One entry per SignApi.MEDIA channel, m[0] being its code and m[1] its name; a draft
            // counts as original unless its ORIGINAL is exactly "0", so a missing value counts as
            // original.
            for (String[] m : SignApi.MEDIA) {
                List<Map<String, Object>> issued = SignApi.inState(m[0], "2");
                long original = issued.stream().filter(d -> !"0".equals(d.get("ORIGINAL"))).count();
                out.add(map("mediachannel", m[1], "mediachannelcode", m[0], "totalnum", issued.size(), "originalnum", original,
                        "nonoriginalnum", issued.size() - original, "ordernum", m[0]));
            }
            return hot(out, r);
        });
        on("/bigdata/propagation/product/channelDocStatistics", r -> {
            Map<String, Object> out = map();
            // The keys pair by position with SignApi.MEDIA, so its order decides which key each
            // channel lands under, and the loop needs MEDIA to have no more than these five
            // entries.
            String[] keys = {"app", "wz", "szb", "wx", "wb"};
            for (int i = 0; i < SignApi.MEDIA.length; i++) {
                String[] m = SignApi.MEDIA[i];
                out.put(keys[i], Arrays.asList(map("sitename", m[1], "mediachannelcode", m[0], "mediachannel", m[1],
                        "count", SignApi.inState(m[0], "2").size())));
            }
            return hot(out, r);
        });
        // An empty productType, or the literal text "null", lists every issued draft; otherwise
        // only drafts whose SignApi.media value under that code is "2".
        on("/bigdata/propagation/product/pageList", r -> spread(r, d -> r.s("productType").isEmpty() || "null".equals(r.s("productType"))
                || "2".equals(SignApi.media(d).get(r.s("productType")))));
        on("/bigdata/propagation/search/articleList", r -> spread(r, d -> true));
        // the reprint trend: per channel, its issued drafts on each day of the range, the days as the chart's axis
        on("/bigdata/propagation/search/reprinttrend", r -> {
            java.time.format.DateTimeFormatter basic = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
            List<String> days = new ArrayList<>();
            // Both days are yyyyMMdd and the range includes its end; a start after the end leaves
            // days empty and so every count list empty, and a missing or malformed day throws
            // DateTimeParseException.
            for (java.time.LocalDate d = java.time.LocalDate.parse(r.s("startpubday"), basic);
                 !d.isAfter(java.time.LocalDate.parse(r.s("endpubday"), basic)); d = d.plusDays(1)) {
                days.add(d.format(basic));
            }
            List<Object> out = new ArrayList<>();
            for (String[] media : SignApi.MEDIA) {
                List<Integer> counts = new ArrayList<>();
                for (String day : days) {
                    // Each day is rewritten from yyyyMMdd to yyyy-MM-dd so it can be matched as a
                    // prefix of CRTIME.
                    String iso = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
                    counts.add((int) SignApi.inState(media[0], "2").stream().filter(d -> Store.str(d.get("CRTIME")).startsWith(iso)).count());
                }
                out.add(map("section_name", media[1], "counts", counts));
            }
            // hot keeps page's summary_info, so axis_field can be added into it; the days joined
            // by ";" line up one to one with each channel's counts.
            Map<String, Object> m = hot(out, r);
            ((Map<String, Object>) m.get("summary_info")).put("axis_field", String.join(";", days));
            return m;
        });
        for (String m : new String[]{"exmedia", "siteReprint"}) {
            // Both paths share one handler: each channel's issued count goes out as count and as
            // the second of counts, the first always being 0.
            on("/bigdata/propagation/search/" + m, r -> {
                List<Object> out = new ArrayList<>();
                for (String[] media : SignApi.MEDIA) {
                    int n = SignApi.inState(media[0], "2").size();
                    out.add(map("section_name", media[1], "count", n, "counts", Arrays.asList(0, n)));
                }
                return hot(out, r);
            });
        }
        on("/bigdata/propagation/search/queryArticleDetail", r -> {
            Map<String, Object> d = DraftApi.doc(r.s("guid"));
            // Unlike jtcpg/detailData, html_content is filled from CONTENT rather than
            // HTMLCONTENT.
            return d == null ? Json.fail("稿件不存在") : hot(map("article", map("title", d.get("TITLE"), "html_content", d.get("CONTENT"),
                    "sitename", d.get("CRDEPT"), "pubtime", d.get("CRTIME"))), r);
        });
        // group library: fetch a feed item (by guid) into the personal library, and its fetch flags
        on("mlf_bigdataexchange", "fetch,batchPersonalMaterial", r -> {
            List<String> done = new ArrayList<>();
            // The guids may come under guid, guids or MetaDataIds, comma-separated and trimmed;
            // one that matches no feed row is skipped, so the answer fails only when none matched.
            for (String guid : r.s("guid", "guids", "MetaDataIds").split(",")) {
                Map<String, Object> item = feedItem(guid.trim());
                if (item == null) continue;
                Map<String, Object> d = DraftApi.ids(DraftApi.newDoc(r.userId(), "personal", 1, Store.str(item.get("title")),
                        Store.str(item.get("content"))));
                // _source records the feed guid the draft came from; queryOperFlagList finds
                // fetches by this field.
                d.put("_source", guid.trim());
                DraftApi.log(d, r, "取稿", Store.str(item.get("srcname")));
                // Inserted at index 0, so the newest fetch comes first in the docs table.
                db.t("docs").add(0, d);
                done.add(Store.str(d.get("METADATAID")));
            }
            return Json.op(!done.isEmpty(), done.isEmpty() ? "稿件不存在" : "取稿", done);
        });
        on("mlf_bigdataexchange.queryFlag", ResourceApi::flags);
        on("mlf_bigdataexchange.queryFlagList", r -> ResourceApi.xjrb(r.s("guid", "GUID")));
        on("mlf_bigdataexchange.queryOperFlagList", r -> {
            List<Object> opers = new ArrayList<>();
            // One operation per draft fetched from this guid, so fetching the same item twice
            // lists two.
            for (Map<String, Object> d : db.where("docs", d -> r.s("guid", "GUID").equals(d.get("_source")))) {
                opers.add(map("ID", d.get("METADATAID"), "OPERUSER", d.get("CRUSER"), "OPERTIME", d.get("CRTIME"), "OPERNAME", "取稿",
                        "COMPANY", d.get("CRDEPT"), "MEDIANAME", "", "CHNLNAME", ""));
            }
            return map("OPERS", opers);
        });
        installMaterials();
        installPush();
    }

    /**
     * Walks the tables in FEEDS order and returns the first row with this guid, or null; seeded
     * guids are built from the key, so each table holds different ones.
     */
    private static Map<String, Object> feedItem(String guid) {
        for (String[] feed : FEEDS) {
            for (String key : feed[0].split(",")) {
                Map<String, Object> row = db.get("bd:" + key, "guid", guid);
                if (row != null) return row;
            }
        }
        return null;
    }

    /**
     * Filters one feed's table by the request and pages the result; pageCount decides what
     * summary_info.pageNum holds, as page describes.
     */
    @SuppressWarnings("unchecked")
    private static Object feed(Req r, String key, boolean pageCount, String[] selectors) {
        // The search word may come under any of these names; Store.matches then tests it against
        // title, content and name.
        String given = r.s("keyword", "keywords", "keyWord", "searchWord", "title", "word", "content", "name", "content_keyword");
        // the group library sends its keyword as JSON: {keywords, time, docType}
        String word = given.startsWith("{") ? Store.str(Json.parseMap(given).get("keywords")) : given;
        String scene = r.s("sceneId");
        String accounts = r.s("accounts");
        String names = r.s("names");
        List<Map<String, Object>> rows = new ArrayList<>();
        // a seeded row's hour follows the clock when asked: row i falls i-1 hours before now
        for (Map<String, Object> x : db.t("bd:" + key)) {
            // This rewrites the stored rows themselves on each request, so an hour selector
            // compares the asked hour with the current clock: the row with id 1 gets this hour, id
            // 3 the hour two hours back.
            if (x.containsKey("hour")) x.put("hour", String.valueOf(java.time.LocalDateTime.now().minusHours(Integer.parseInt(Store.str(x.get("id"))) - 1).getHour()));
        }
        // A row must pass every test: the keyword, each selector, and the sceneId, accounts
        // (comma-separated) and names (semicolon-separated) filters, each of the last three
        // skipped when its parameter is empty.
        for (Map<String, Object> x : db.where("bd:" + key, x -> Store.matches(x, word, "title", "content", "name")
                && Arrays.stream(selectors).allMatch(selector -> selected(r, x, selector))
                && (scene.isEmpty() || scene.equals(Store.str(x.get("sceneid"))))
                && (accounts.isEmpty() || Arrays.asList(accounts.split(",")).contains(x.get("account")))
                && (names.isEmpty() || Arrays.asList(names.split(";")).contains(x.get("name"))))) {
            // the item's page (urlname, which the detail screens load) as this stand-in serves it
            Map<String, Object> row = new java.util.LinkedHashMap<>(x);
            // Writing into the copy leaves the stored row's seeded urlname alone; r.host points
            // the address at the host the caller reached, where seedFeed stored the page under
            // bd/{guid}.html.
            row.put("urlname", "http://" + r.host + "/files/bd/" + x.get("guid") + ".html");
            rows.add(row);
        }
        // The page is built first so that its summary_info exists for indexName to be added to;
        // indexName turns slashes into underscores, so weiboBomb/pageList is named
        // weiboBomb_pageList.
        Map<String, Object> out = page(r, rows, pageCount);
        // summary_info names the feed's index (indexName), which a fetch from it hands back
        ((Map<String, Object>) out.get("summary_info")).put("indexName", key.replace('/', '_'));
        return out;
    }

    /**
     * The page the big-data callers read: datas (SummaryHttpPageData, MaterialBaseResult, PageHotResult), response
     * (HotPointHttpResult) and content (ResourceResult), with one summary_info under each one's paging names.
     */
    static Map<String, Object> page(Req r, List<?> rows, boolean pageCount) {
        // Page size defaults to 20 and page number to 1, both held at 1 or more, so a zero or
        // negative value cannot divide by zero or ask for page 0.
        int size = Math.max(1, r.i(20, "pageSize", "PageSize", "size", "rows"));
        int cur = Math.max(1, r.i(1, "pageNum", "curPage", "pageNo", "pageIndex", "page", "CurrPage"));
        // Ceiling division: 45 rows at size 20 give (45+19)/20 = 3 pages, and no rows give 0.
        int pages = (rows.size() + size - 1) / size;
        List<?> slice = Json.slice(rows, cur, size);
        // The same slice goes out under datas, response and content, and paging under several
        // names at once; summary_info.pageNum is the page count when pageCount is set and the
        // current page otherwise, so with 45 rows, size 20 and page 2 it is 3 or 2.
        return map("code", "200", "msg", "success", "message", "success", "result", "success", "datas", slice, "response", slice,
                "content", slice, "totalResults", rows.size(), "totalPages", pages, "pageSize", size, "startPage", cur,
                "summary_info", map("currentPage", cur, "pageNum", pageCount ? pages : cur, "pageSize", size, "total", rows.size(),
                        "CURRPAGE", cur, "PAGESIZE", size, "PAGECOUNT", pages, "ITEMCOUNT", rows.size()));
    }

    /** The HotPointHttpResult shape of a single answer: {code:200, message, response}. */
    private static Map<String, Object> hot(Object response, Req r) {
        // An empty row list gives the paging fields zero totals; only the status fields and
        // summary_info are of use from it.
        Map<String, Object> m = page(r, new ArrayList<>(), false);
        // datas and content are HotPointHttpResult's other names for response: only response stands
        m.remove("datas");
        m.remove("content");
        return with(m, "response", response);
    }

    /**
     * Puts into and returns the same map, not a copy, so callers can chain it onto a freshly built
     * page.
     */
    private static Map<String, Object> with(Map<String, Object> m, String key, Object value) {
        m.put(key, value);
        return m;
    }

    /** Issued drafts as the propagation lists read them (DistributionStatistics, OriginalManuscript). */
    private static Map<String, Object> spread(Req r, java.util.function.Predicate<Map<String, Object>> test) {
        List<Object> out = new ArrayList<>();
        // Only drafts with at least one SignApi.media value of "2" pass, then the caller's test,
        // then a keyword match on TITLE.
        for (Map<String, Object> d : db.where("docs", d -> SignApi.media(d).containsValue("2") && test.test(d)
                && Store.matches(d, r.s("keyword", "keywords", "title"), "TITLE"))) {
            // reprints and appreptints both count every entry of the draft's media map, not only
            // those at "2"; pubday takes CRTIME's first ten characters, so a shorter CRTIME throws
            // StringIndexOutOfBoundsException.
            int n = SignApi.media(d).size();
            out.add(map("id", d.get("METADATAID"), "guid", d.get("METADATAID"), "zbguid", d.get("METADATAID"), "title", d.get("TITLE"),
                    "content", d.get("CONTENT"), "sitename", d.get("CRDEPT"), "pubtime", Store.str(d.get("CRTIME")).replace('-', '/'), "publish_time", d.get("CRTIME"),
                    "pubday", Store.str(d.get("CRTIME")).substring(0, 10), "puburl", "", "url", "", "original", d.get("ORIGINAL"),
                    "channel", "", "media_type", "", "producttype", "", "authors", d.get("CRUSER"), "reprints", n, "appreptints", n,
                    "rdcount", 0, "prcount", 0, "rttcount", 0, "commitcount", 0));
        }
        return page(r, out, false);
    }

    /** Product/group library channels (ResourceResult of ResourceChannel), then the ones given. */
    private static Object nav(String name, Req r, Object... more) {
        // Two nodes are made: without fcode their ids are "1" and "2", with fcode "1" they are
        // "1-1" and "1-2", so a channel's children carry its code as their prefix.
        List<Object> nodes = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            String id = r.s("fcode").isEmpty() ? String.valueOf(i) : r.s("fcode") + "-" + i;
            nodes.add(map("channelName", name + i, "channelId", id, "fClass", id, "name", name + i, "id", id, "type", "1",
                    "docType", "1", "url", "", "orderNum", i, "isCommon", 0, "CHILDLIST", new ArrayList<>(), "childNum", "0"));
        }
        // Nodes passed by the caller follow the two generated ones, so the product root's extra
        // node comes third.
        nodes.addAll(Arrays.asList(more));
        return page(r, nodes, false);
    }

    /** Whether the row has the value that the request's parameter of the selector's field asks for (none asked: yes). */
    private static boolean selected(Req r, Map<String, Object> row, String selector) {
        // The regex splits at "^=" or "=", so "clustercode^=001015|001001|001015" gives the field
        // clustercode and "hour=" gives hour.
        String field = selector.split("\\^?=")[0];
        String wanted = r.s(field);
        // A "^=" selector matches by prefix: asking fcode "1" on jtcpg/findFromNavigation takes
        // the rows seeded 1-1 and 1-2 but not szb; a plain "=" needs equals, so a stored value
        // that is not a String never matches.
        return wanted.isEmpty() || (selector.contains("^=") ? Store.str(row.get(field)).startsWith(wanted) : wanted.equals(row.get(field)));
    }

    /**
     * Builds three rows per feed key, row i dated i hours before now, plus an HTML page for each;
     * the guid joins the key, slashes turned to dashes, with i, giving for example
     * weiboBomb-pageList-1.
     */
    private static void seedFeed(String key, String topic, String... selectors) {
        long now = System.currentTimeMillis();
        // These feeds store pubtime as epoch milliseconds in a long; customDataScene feeds get the
        // current time with dashes turned to slashes, and the others get Store.now() as it is.
        boolean millis = key.startsWith("recentDisaster") || key.startsWith("channelHotpoint/pageList") || key.endsWith("DocList");
        String[] papers = {"示例日报", "示例晚报", "示例都市报"};
        for (int i = 1; i <= 3; i++) {
            String guid = key.replace('/', '-') + "-" + i;
            String title = topic + "：示例条目" + i;
            // Only the 日报 feeds name their rows after the three papers, in order; every other feed
            // uses one site name.
            String site = topic.equals("日报") ? papers[i - 1] : "示例网";
            long time = now - i * 3600000L;
            Map<String, Object> row = map("id", String.valueOf(i), "guid", guid, "title", title, "content", title + "的正文。",
                    "htmlcontent", "<p>" + title + "的正文。</p>", "docabstract", title, "srcname", site, "sitename", site, "name", site,
                    "urlname", "https://example.org/" + i, "url", "https://example.org/" + i, "puburl", "https://example.org/" + i,
                    "pubtime", millis ? (Object) time : key.startsWith("customDataScene") ? Store.now().replace('-', '/') : Store.now(), "docpubtime", key.startsWith("sentiment") ? Store.now().replace('-', '/') : Store.now(), "crtime", time, "loadtime", time,
                    "firsttime", time, "createtime", Store.now(), "area", "本市", "areaname", "本市", "mediaarea", "本市", "category", topic,
                    "channel", "1", "navname", topic, "viewname", topic, "rank", i, "searchindex", 1000 / i, "likenums", 10 * i,
                    "mediatype", "1", "status", 0, "emergencyid", i, "sceneid", i, "scenename", topic + i, "scenedesc", topic,
                    "starttime", Store.today(), "iscustom", 0, "sceneresultid", i, "weight", i, "author", site, "account", "示例爆料号",
                    "screenname", "示例爆料号", "retweetedscreenname", site, "keywords", topic, "keyword", topic, "clusterid", guid, "clustertype", "provinceHotpoint",
                    "clustercode", "001", "clusternums", 3 * i, "shorttitle", title, "rate", String.valueOf(10 * i), "groupid", "1",
                    "medias", Arrays.asList(site), "bc", "A0" + i, "image_url", "", "pubDate", Store.today(),
                    "ID", String.valueOf(i), "ZB_GUID", guid, "DOCUMENTID", guid, "DOCTITLE", title, "TITLE", title,
                    "CONTENT", title + "的正文。", "HTMLCONTENT", "<p>" + title + "的正文。</p>", "IR_ABSTRACT", title,
                    "ZB_SOURCE_SITE", site, "SOURCE_CHINESE_NAME", site, "IR_SITENAME", site, "IR_SRCNAME", site, "DOCPUBTIME", Store.now(),
                    "DOCPUBTIME_FORMAT", Store.now(), "DOC_TYPE", "1", "DOCTYPEID", "1", "PUBURL", "https://example.org/" + i,
                    "IR_URLNAME", "https://example.org/" + i, "IR_URLTIME", Store.now(), "BC", "A0" + i, "BM", "要闻", "IR_ORDER", String.valueOf(i));
            // the hour the row falls in, the first in this one
            row.put("hour", String.valueOf(java.time.LocalDateTime.now().minusHours(i - 1).getHour()));
            // 网民关注 reads its load time as text, the other feeds as epoch milliseconds
            if (key.startsWith("portalRank")) row.put("loadtime", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.util.Date(time)));
            for (String selector : selectors) {
                // The greedy ".*=" strips everything through the last "=", so "^=" selectors work
                // too; only a selector with exactly three values seeds the rows, value i going to
                // row i: "area=001015|001|001015" gives row 2 area 001, while "hour=" yields one
                // empty value and leaves the clock hour in place.
                String[] values = selector.replaceAll(".*=", "").split("\\|");
                if (values.length == 3) row.put(selector.split("\\^?=")[0], values[i - 1]);
            }
            // The page is stored under bd/{guid}.html, the path that feed puts after /files/ in
            // urlname.
            db.t("bd:" + key).add(row);
            db.files.put("bd/" + guid + ".html", ("<html><body><h1>" + title + "</h1><p>" + row.get("content") + "</p></body></html>")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    // ---- material bank -----------------------------------------------------------------------

    private static void installMaterials() {
        // the material boxes (mrtype) and media kinds (resourcetype: 0 picture, 1 audio, 2 video) the library offers
        for (String box : new String[]{"edited", "share"}) {
            // Two boxes times three media kinds make six navigation rows; parentId navigation_007
            // shows only the two with resourcetype 0, any other parentId all six.
            for (String type : new String[]{"0", "1", "2"}) db.t("materialNav").add(map("mrtype", box, "resourcetype", type));
        }
        // the material box (navigation_007) offers one tab per box; the media library (navigation_008) one per media kind
        on("/bigdata/mr/zyzx/navigation/getMeiziNavigation", r -> page(r, db.where("materialNav",
                n -> !"navigation_007".equals(r.s("parentId")) || "0".equals(n.get("resourcetype"))), false));
        // Text materials are drafts: PersonalMaterialId is looked up as a METADATAID in docs, and
        // the draft's title and content come back as a txt material.
        on("/bigdata/mr/mlf_releaseSource/getPersonalMaterialInfo/character", r -> {
            Map<String, Object> m = db.get("docs", "METADATAID", r.s("PersonalMaterialId"));
            return m == null ? Json.fail("素材不存在") : Json.datas(map("personalmaterialid", m.get("METADATAID"), "filename", m.get("TITLE"),
                    "content", m.get("CONTENT"), "filetype", "txt", "crtime", m.get("CRTIME"), "cruser", m.get("CRUSER"), "status", "0"));
        });
        // Every other /bigdata/mr/ path goes to material, which splits the rest of the path into
        // library, type and action.
        MediaCloudServer.on("/bigdata/mr/*", BigDataApi::material);
        // admin's own materials: two pictures, a video and an audio clip (duration in ms)
        String[][] seeds = {{"秋收稻田.jpg", "0", "0"}, {"城市夜景.jpg", "0", "0"}, {"新闻发布会.mp4", "2", "0"}, {"早间新闻.mp3", "1", "65000"}};
        // Each picture adds 0x203040 before it is drawn, so the first is 0x6AAA7A and the second
        // 0x8ADABA; the video and audio leave the colour unchanged.
        int colour = 0x4A7A3A;
        for (String[] m : seeds) {
            String id = db.nextId();
            // The /files/{id}/{name} address matches the db.files key id/name written next, and
            // resourcesize is read back from the stored bytes.
            String url = "/files/" + id + "/" + m[0];
            // a picture is a small JPEG of one colour, made here; the other kinds stay one byte
            db.files.put(id + "/" + m[0], m[0].endsWith(".jpg") ? jpeg(colour += 0x203040) : new byte[]{0});
            // mrtype copies the media kind, and the owner is user 1 in the personal library, so
            // outside the share and meizi libraries only user 1's searches find these rows.
            db.t("materials").add(map("relationid", id, "resourceid", id, "resourcetitle", m[0], "resourcetype", m[1], "fmt", m[0].substring(m[0].lastIndexOf('.') + 1),
                    "resourcestatus", "1", "uploadstatus", "1", "resourcesize", String.valueOf(db.files.get(id + "/" + m[0]).length),
                    "resourceurl", url, "previewurl", url, "thumbimg", url,
                    "crusername", "王主编", "createtime", Store.now(), "savetime", Store.now(), "createtenantid", "1", "relationtype", "2",
                    "original", "1", "checkstatus", "1", "mrtype", m[1], "resourceduration", m[2], "_owner", "1", "_lib", "personal"));
        }
    }

    /** A 160x120 JPEG of one colour (RGB). */
    private static byte[] jpeg(int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A write into an in-memory stream is wrapped in IllegalStateException, so jpeg needs no
        // throws clause.
        try {
            javax.imageio.ImageIO.write(image, "jpg", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The materials as answered: an address the server holds (/files/...) as a full URL at the host the caller reached. */
    private static List<Map<String, Object>> located(Req r, List<Map<String, Object>> rows) {
        // Rewrites the given maps in place and returns the same list; an address not starting with
        // /files/, such as a URL posted to add, is left as it is.
        for (Map<String, Object> m : rows) {
            for (String key : new String[]{"resourceurl", "previewurl", "thumbimg"}) {
                if (Store.str(m.get(key)).startsWith("/files/")) m.put(key, "http://" + r.host + m.get(key));
            }
        }
        return rows;
    }

    /** /bigdata/mr/{library}/{type}/{action}: upload, detail, batch add, search and fetch. */
    private static Object material(Req r) {
        // 12 is the length of "/bigdata/mr/": "/bigdata/mr/personal/0/upload" gives lib personal,
        // type 0 and action upload, and fewer than three parts answer null.
        String[] p = r.path.substring(r.path.indexOf("/bigdata/mr/") + 12).split("/");
        if (p.length < 3) return null;
        String lib = p[0];
        String type = p[1];
        String action = p[2];
        switch (action) {
            case "upload": {
                if (r.files.isEmpty()) return map("code", "400", "msg", "没有文件");
                // Only the first file field of the upload is kept, and its stored address comes
                // from MediaCloudServer.storeFile.
                String field = r.files.keySet().iterator().next();
                Map<String, Object> m = addMaterial(r, lib, type, r.fileNames.get(field),
                        MediaCloudServer.storeFile(r, r.fileNames.get(field), r.files.get(field)), r.files.get(field).length);
                // relationid goes back as a number, so Integer.parseInt needs db.nextId to have
                // given digits.
                return map("code", "200", "msg", "success", "datas", map("relationid", Integer.parseInt(Store.str(m.get("relationid")))));
            }
            case "detail": {
                // the place, person and event labels as lists, read from the marks (JSON) stored with the upload
                List<Map<String, Object>> found = located(r, DraftApi.out(db.where("materials", m -> r.s("relationId").equals(m.get("relationid")))));
                // Label lists already present are kept; otherwise each is parsed from its stored
                // mark text.
                for (Map<String, Object> m : found) {
                    for (String kind : new String[]{"place", "person", "event"}) {
                        if (m.get(kind + "labels") == null) m.put(kind + "labels", Json.parseList(Store.str(m.get(kind + "mark"))));
                    }
                }
                return Json.datas(found);
            }
            case "update": {
                // picture info (title, author, filming facts, labels) posted as JSON for an uploaded picture
                Map<String, Object> m = db.get("materials", "relationid", r.s("relationId"));
                if (m == null) return map("code", "404", "msg", "素材不存在");
                // Each posted key is lowercased before it is stored, so Title overwrites title,
                // and unknown keys are added as new fields.
                for (Map.Entry<String, Object> e : Json.parseMap(r.body).entrySet()) m.put(e.getKey().toLowerCase(), e.getValue());
                return map("code", "200", "msg", "success", "datas", map("relationid", Integer.parseInt(Store.str(m.get("relationid")))));
            }
            case "add": {
                List<Object> added = new ArrayList<>();
                // The body is a JSON list; each entry's type, title and url become a material of
                // size 0 in the path's library.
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
                        // The copy keeps the source's resourceid and addresses but gets a new
                        // relationid, the caller as owner and the personal library; the source row
                        // stays as it is, and unknown ids are skipped.
                        Map<String, Object> copy = new java.util.LinkedHashMap<>(m);
                        copy.put("_owner", r.userId());
                        copy.put("_lib", "personal");
                        copy.put("relationid", db.nextId());
                        db.t("materials").add(copy);
                        fetched.add(located(r, DraftApi.out(Arrays.asList(copy))).get(0));
                    }
                }
                return Json.datas(fetched);
            }
            default: {
                // share and meizi list every owner's materials, any other library only the
                // caller's own; type character matches every media kind, while any other type must
                // equal resourcetype.
                String word = r.s("keywords", "keyword", "title", "searchWord", "name");
                return page(r, located(r, DraftApi.out(db.where("materials", m -> ("share".equals(lib) || "meizi".equals(lib) || r.userId().equals(m.get("_owner")))
                        && (type.equals("character") || type.equals(m.get("resourcetype"))) && Store.matches(m, word, "resourcetitle")))), false);
            }
        }
    }

    /**
     * fmt is the text after the title's last dot: "a.jpg" gives jpg, a title with no dot gives the
     * whole title since lastIndexOf returns -1 and the substring starts at 0, and a null title
     * gives an empty fmt.
     */
    private static Map<String, Object> addMaterial(Req r, String lib, String type, String title, String url, int size) {
        String id = db.nextId();
        return db.add("materials", "relationid", map("relationid", id, "resourceid", id, "resourcetitle", title, "resourcetype", type,
                "fmt", title == null ? "" : title.substring(title.lastIndexOf('.') + 1),
                "resourcestatus", "1", "uploadstatus", "1", "resourcesize", String.valueOf(size), "resourceurl", url, "previewurl", url,
                "thumbimg", url, "relativeresourceurl", url, "relativepreviewurl", url, "relativethumbimg", url,
                "crusername", r.user.get("TRUENAME"), "createtime", Store.now(), "savetime", Store.now(), "createtenantid", "1",
                "relationtype", "2", "original", "1", "checkstatus", "1", "mrtype", type, "_owner", r.userId(), "_lib", lib));
    }

    // ---- push management ---------------------------------------------------------------------

    private static void installPush() {
        db.t("pushes").add(map("id", "1101", "title", "台风预警推送", "content", "今晚有强降雨，请注意防范。", "link", "", "pushobject", "all",
                "schedule", 0L, "creatuser", "李记者", "pushstatus", 0, "checkstatus", 0, "comment", "", "pushway", 1));
        // pagenum is zero-based here and becomes one-based for Json.slice, so pagenum 2 asks for
        // page 3; a negative one is raised to 0, and pagesize defaults to 50.
        on("mlf_xkb.findPushData", r -> base(Json.slice(db.where("pushes", x -> Store.matches(x, r.s("keyword"), "title", "content")),
                Math.max(0, r.i(0, "pagenum")) + 1, Math.max(1, r.i(50, "pagesize")))));
        on("mlf_xkb.updateData", r -> {
            Map<String, Object> x = db.get("pushes", "id", r.s("id"));
            // An id matching no push adds a new row, with the caller as creator and both statuses
            // at 0, before the fields below are filled.
            if (x == null) x = db.add("pushes", "id", map("id", "", "creatuser", r.user.get("TRUENAME"), "pushstatus", 0, "checkstatus", 0));
            for (String k : new String[]{"title", "link", "content", "pushobject"}) x.put(k, r.s(k));
            x.put("pushway", r.i(1, "pushway"));
            // Every non-digit is dropped and a 0 put in front, so an empty schedule gives 0 and
            // "12:30" gives 1230; a digit string past Long.MAX_VALUE throws NumberFormatException.
            x.put("schedule", Long.parseLong("0" + r.s("schedule").replaceAll("\\D", "")));
            return base("保存成功");
        });
        on("mlf_xkb.processPushData", r -> {
            for (String id : r.s("msgids").split(",")) {
                Map<String, Object> x = db.get("pushes", "id", id.trim());
                if (x == null) continue;
                // ispass "1" approves with status 1; any other value, empty included, rejects with
                // 2; ids matching no push are skipped.
                x.put("checkstatus", "1".equals(r.s("ispass")) ? 1 : 2);
                x.put("comment", r.s("comment"));
            }
            return base("审核完成");
        });
        on("mlf_xkb.deletePushData", r -> {
            // Each listed id is trimmed and removed, so "1, 2" removes both.
            for (String id : r.s("msgids").split(",")) db.remove("pushes", "id", id.trim());
            return base("删除成功");
        });
    }

    /**
     * The mlf_xkb answer shape: success flags under several names, with the payload as data.
     */
    private static Map<String, Object> base(Object data) {
        return map("code", "200", "status", "1", "success", true, "msg", "success", "message", "success", "data", data);
    }
}
