// Stand-in for the media-cloud backend: workbench badges and pop-ups, global search,
// and the message service (/message/message/*, /wcm/message.do). Messages are rows of the
// "messages" table: a transfer or an appointment adds one for its receiver; reading marks it.
package server;

import static server.Json.map;
import static server.MediaCloudServer.db;
import static server.MediaCloudServer.on;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WorkbenchApi {
    private WorkbenchApi() {
    }

    static void install() {
        on("mlf_appmetadata.getWorkBenchBG", r -> map("BGURL", db.t("tenant").get(0).get("WORKBENCHBG"),
                "TITLE", db.t("tenant").get(0).get("TENANTNAME")));
        on("mlf_sharedoc.queryCategorysWithRight", r -> db.t("shareCategories"));
        on("mlf_paper.queryComposePageInfosCounts", r -> map("COMPOSEPAGEINFOSCOUNT",
                String.valueOf(db.where("composePages", p -> "0".equals(p.get("STATUS"))).size())));
        // badges and messages
        on("/message/message/queryunreadmsgbyOperTypes", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String t : r.s("operTypes").split(",")) counts.put(t.trim(), 0);
            for (Map<String, Object> m : unread(r)) {
                String t = Store.str(m.get("opertype"));
                if (counts.containsKey(t)) counts.put(t, counts.get(t) + 1);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                out.add(map("operType", e.getKey(), "unreadmsg", e.getValue()));
            }
            return Json.data(out);
        });
        on("/message/message/queryunreadmsgbyDepartIds", r -> {
            List<Object> out = new ArrayList<>();
            for (String dept : r.s("departIds").split(",")) {
                if (dept.isEmpty()) continue;
                int n = 0;
                for (Map<String, Object> m : unread(r)) if (dept.equals(m.get("deptid"))) n++;
                out.add(map("operType", dept, "unreadmsg", n));
            }
            return Json.data(out);
        });
        on("/message/message/queryByDocIds", r -> {
            List<Object> out = new ArrayList<>();
            for (String id : r.s("docIds").split(",")) {
                Object msg = 0;
                for (Map<String, Object> m : unread(r)) if (id.equals(Store.str(m.get("metadataid")))) msg = m.get("msgsocketrelid");
                boolean unread = !msg.equals(0);
                if (!id.isEmpty()) out.add(map("docid", id, "metadataid", id, "isread", unread ? 0 : 1, "isRead", unread ? 0 : 1, "msgsocketrelid", msg));
            }
            return Json.data(out);
        });
        on("/message/message/readmessages", r -> Json.data(read(r)));
        on("message.do:readmessages", r -> Json.data(read(r)));
        on("message.do:queryUnAuditMessage", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : unread(r)) if ("audit".equals(m.get("kind"))) list.add(m);
            return map("code", "200", "datas", list);
        });
        on("/message/select/findTodayUnboundTopic", r -> Json.datas(topics(r)));
        // global search
        on("mlf_hybasesearch.queryDocumentTypeHitCount", r -> {
            List<Object> items = new ArrayList<>();
            for (String[] m : new String[][]{{"-1", "我的"}, {"1", "客户端"}, {"2", "网站"}, {"3", "报纸"}}) {
                int n = hits(r, m[0]).size();
                items.add(map("MEDIATYPE", m[0], "MEDIATYPENAME", m[1], "MODELTYPE", "", "VALUE", String.valueOf(n)));
            }
            return map("CODE", "200", "DATAS", items);
        });
        on("mlf_hybasesearch.queryOneMedia", r -> {
            List<Map<String, Object>> rows = DraftApi.out(hits(r, r.s("mediaType")));
            for (Map<String, Object> row : rows) {
                row.put("MEDIATYPE", r.s("mediaType"));
                // a hit in a media channel is read as the channel's draft (channel-daishen); "我的" as the user's own
                row.put("MODELTYPE", "-1".equals(r.s("mediaType")) ? "" : "channel-daishen");
            }
            return map("CODE", "200", "DATAS", Json.page(rows, r).get("DATA"), "SUMMARYINFO", map("total", rows.size()));
        });
    }

    /** Docs whose title or text holds the keywords, in "我的" (-1: my libraries) or one media type. */
    private static List<Map<String, Object>> hits(Req r, String mediaType) {
        String key = r.s("keywords");
        return db.where("docs", d -> Store.matches(d, key, "TITLE", "CONTENT") && ("-1".equals(mediaType)
                ? r.userId().equals(d.get("_owner")) : SignApi.media(d).containsKey(mediaType)));
    }

    private static List<Map<String, Object>> topics(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.where("reports", p -> r.userId().equals(p.get("CRUSERID"))
                && Store.str(p.get("CRTIME")).startsWith(Store.today()) && Store.str(p.get("_docs")).isEmpty())) {
            out.add(map("doctitle", p.get("TITLE"), "reportid", p.get("REPORTID")));
        }
        return out;
    }

    static List<Map<String, Object>> unread(Req r) {
        String user = r.s("socketid", "userId", "userid").isEmpty() ? r.userId() : r.s("socketid", "userId", "userid");
        return db.where("messages", m -> user.equals(m.get("socketid")) && "0".equals(m.get("isread")));
    }

    private static List<Object> read(Req r) {
        List<Object> done = new ArrayList<>();
        boolean all = "true".equals(r.s("isall")) || "1".equals(r.s("isall"));
        for (Map<String, Object> m : unread(r)) {
            if (all ? Store.str(m.get("opertype")).equals(r.s("opertype")) || r.s("opertype").isEmpty()
                    : ("," + r.s("msgsocketrelids") + ",").contains("," + m.get("msgsocketrelid") + ",")) {
                m.put("isread", "1");
                done.add(m.get("msgsocketrelid"));
            }
        }
        return done;
    }

    /** Adds an unread message for a user (opertype 122 received draft, 123 department draft, "audit" kind for appointed revision). */
    static void notify(String userId, String operType, String kind, Map<String, Object> doc) {
        String id = db.nextId();
        db.t("messages").add(map("deptid", Store.str(doc.get("DEPARTMENTALDOCID")), "msgsocketrelid", id, "msgid", id, "socketid", userId, "opertype", operType, "kind", kind,
                "isread", "0", "doctitle", doc.get("TITLE"), "metadataid", doc.get("METADATAID"), "chnldocid", doc.get("CHNLDOCID"),
                "doctype", doc.get("DOCTYPEID"), "mediaType", SignApi.media(doc).isEmpty() ? "1" : SignApi.media(doc).keySet().iterator().next(),
                "crtime", Store.now()));
    }
}
