// Stand-in for the media-cloud backend: planning - tasks and commands, reports
// (选题/报题) with replies and related drafts, release plans with locks, and the agenda
// (/message/daily/*). Each is a stored table; saves store, lists page and filter, operations
// move the row's STATUS.
package server;

import static server.Json.map;
import static server.MediaCloudServer.db;
import static server.MediaCloudServer.on;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

final class PlanApi {
    private static final String[][] TASK_STATUS = {{"0", "待送审"}, {"1", "待审核"}, {"-1", "驳回"}, {"3", "执行中"}, {"5", "已完成"}};

    private PlanApi() {
    }

    static void install() {
        seed();
        installTasks();
        installReports();
        installReleasePlans();
        installAgenda();
    }

    // ---- tasks -------------------------------------------------------------------------------

    private static void installTasks() {
        on("mlf_taskcommand.saveNewTask", r -> {
            String id = r.s("TaskCommandId");
            Map<String, Object> t = id.isEmpty() || id.equals("0") ? null : db.get("tasks", "TASKCOMMANDID", id);
            if (t == null) {
                t = map("TASKCOMMANDID", "", "CRUSER", r.user.get("USERNAME"), "CRUSERID", r.userId(),
                        "CRUSERNAME", r.user.get("TRUENAME"), "CRTIME", Store.now(), "TENANTID", "1", "_log", new ArrayList<>(),
                        "_docs", new ArrayList<>(), "_reports", new ArrayList<>(), "_done", new ArrayList<>());
                db.add("tasks", "TASKCOMMANDID", t);
            }
            t.put("TASKNAME", r.s("TaskName"));
            t.put("CONTENT", r.s("Content", "TaskContent", "CONTENT"));
            t.put("TASKTIME", r.s("TaskTime").replaceAll("^(\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d)$", "$1:00")); // a datetime, with its seconds
            t.put("TASKTYPE", r.s("TaskType"));
            t.put("FROMPMTYPE", r.s("TaskType"));
            t.put("ADDRESS", r.s("Address"));
            t.put("TASKADDRESS", Json.parseMap(r.s("TaskAddress")));
            t.put("USERIDS", r.s("UserIds"));
            t.put("LASTMODIFYTIME", Store.now());
            status(t, "1".equals(r.s("TaskType")) ? "3" : "1".equals(r.s("isSongShen")) ? "1" : "0");
            taskLog(t, r, "保存");
            return map("ISSUCCESS", "true", "DETAIL", "保存成功", "METADATAID", t.get("TASKCOMMANDID"), "RESULT", t.get("TASKCOMMANDID"));
        });
        on("mlf_taskcommand.queryMyCreated", r -> taskPage(r, t -> r.userId().equals(t.get("CRUSERID"))));
        on("mlf_taskcommand.queryMyExecuted", r -> taskPage(r, t -> executors(t).contains(r.userId())));
        on("mlf_taskcommand.queryMyAudits", r -> taskPage(r, t -> RightsApi.granted(r.user, "rwzl.rwzl.shenhetask")
                && !"0".equals(t.get("STATUS"))));
        on("mlf_taskcommand.queryAllTaskCommands", r -> taskPage(r, t -> true));
        on("mlf_taskcommand.queryMyExecutedCount", r -> count("TASKCOUNT", db.where("tasks", t -> executors(t).contains(r.userId())
                && "3".equals(t.get("STATUS")) && !done(t).contains(r.userId()))));
        on("mlf_taskcommand.queryMyAuditsCount", r -> count("TASKCOUNT", RightsApi.granted(r.user, "rwzl.rwzl.shenhetask")
                ? db.where("tasks", t -> "1".equals(t.get("STATUS"))) : new ArrayList<>()));
        on("mlf_taskcommand.queryUnhandledTaskCount", r -> count("TASKCOUNT", db.where("tasks", t ->
                executors(t).contains(r.userId()) && "3".equals(t.get("STATUS")) && !done(t).contains(r.userId()))));
        on("mlf_taskcommand.queryTaskInfo", r -> {
            Map<String, Object> t = db.get("tasks", "TASKCOMMANDID", r.s("TaskCommandId"));
            return t == null ? map("status", "-1", "message", "任务不存在") : map("status", "1", "message", "", "data", taskView(t, r));
        });
        on("mlf_taskcommand.queryTaskLog", r -> {
            Map<String, Object> t = db.get("tasks", "TASKCOMMANDID", r.s("TaskCommandId"));
            return t == null ? null : t.get("_log");
        });
        taskOp("songShenTask", "送审", (r, t) -> status(t, "1"));
        taskOp("taskAuditPassed", "审核通过", (r, t) -> status(t, "3"));
        taskOp("taskAuditUnPassed", "审核不通过", (r, t) -> status(t, "-1"));
        taskOp("taskComplete", "完成", (r, t) -> {
            if (!done(t).contains(r.userId())) done(t).add(r.userId());
            if (done(t).containsAll(executors(t))) status(t, "5");
        });
        taskOp("deleteTask", "删除", (r, t) -> db.t("tasks").remove(t));
        // relations between tasks, drafts and reports
        on("mlf_taskcommand.queryTaskDocRelList", r -> relatedDocs(r, "TASKID", r.s("TaskCommandId")));
        on("mlf_taskcommand.queryTaskDocRels", r -> withRelType(db.where("docs", d -> r.s("TaskCommandId").equals(d.get("TASKID")))));
        on("mlf_taskcommand", "queryReleaseDocsForTask,queryReceiveDocsForTask,queryRecordDocsForTask", r -> {
            String lib = r.s("methodname").contains("Release") ? "personal" : r.s("methodname").contains("Receive") ? "received" : "record";
            return Json.page(withRelType(db.where("docs", d -> lib.equals(d.get("_lib")) && r.userId().equals(d.get("_owner"))
                    && Store.matches(d, r.s("SearchKeyword"), "TITLE", "CONTENT"))), r);
        });
        on("mlf_taskcommand.taskDocRelevant", r -> {
            // the app sends the whole selection (the picker starts from the task's relations): it replaces them,
            // an empty one (only 选题 picked) with none; it fails only for a draft that isn't stored
            for (Map<String, Object> d : db.where("docs", d -> r.s("taskCommandId").equals(d.get("TASKID")))) d.remove("TASKID");
            List<String> ids = new ArrayList<>();
            boolean found = true;
            for (String n : new String[]{"releaseDocIds", "receivedDocIds", "docRecordDocIds"}) {
                for (String id : r.s(n).split(",")) {
                    Map<String, Object> d = DraftApi.doc(id);
                    if (d != null) {
                        d.put("TASKID", r.s("taskCommandId"));
                        ids.add(id);
                    }
                    found &= d != null || id.isEmpty();
                }
            }
            return Json.op(found, found ? "关联稿件" : "关联稿件失败：未找到稿件", ids);
        });
        on("mlf_taskcommand.taskDocRelevantCancel", r -> {
            Map<String, Object> d = DraftApi.doc(r.s("docId"));
            if (d != null) d.remove("TASKID");
            return Json.op(d != null, "取消关联");
        });
        on("mlf_taskcommand.taskNewReportRelevant", r -> {
            Map<String, Object> t = db.get("tasks", "TASKCOMMANDID", r.s("taskCommandId"));
            if (t == null) return Json.op(false, "任务不存在");
            List<String> ids = new ArrayList<>(Arrays.asList(r.s("newReportIds").split(",")));
            ids.removeIf(String::isEmpty);
            t.put("_reports", ids);
            t.put("NEWREPORTIDS", String.join(",", ids));
            return Json.op(true, "关联报题", ids);
        });
        on("mlf_taskcommand.taskNewReportRelevantCancel", r -> {
            Map<String, Object> t = db.get("tasks", "TASKCOMMANDID", r.s("taskCommandId"));
            if (t == null) return Json.op(false, "任务不存在");
            ((List<?>) t.get("_reports")).remove(r.s("newReportId"));
            return Json.op(true, "取消关联");
        });
        on("mlf_taskcommand.queryTaskNewReportRelList", r -> {
            Map<String, Object> t = db.get("tasks", "TASKCOMMANDID", r.s("TaskCommandId"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (t != null) for (Object id : (List<?>) t.get("_reports")) {
                Map<String, Object> p = db.get("reports", "NEWREPORTID", Store.str(id));
                if (p != null) out.add(DraftApi.out(p));
            }
            return Json.page(out, r);
        });
        on("mlf_taskcommand.queryRelateTaskCommandByMetaDataId", r -> {
            Map<String, Object> d = DraftApi.doc(r.s("MetaDataId"));
            Map<String, Object> t = d == null ? null : db.get("tasks", "TASKCOMMANDID", Store.str(d.get("TASKID")));
            return t == null ? map() : taskView(t, r);
        });
        on("mlf_taskcommand.queryTasksByReportId", r -> Json.page(DraftApi.out(db.where("tasks", t ->
                ((List<?>) t.get("_reports")).contains(r.s("ReportId")))), r));
    }

    private static List<String> executors(Map<String, Object> t) {
        return Arrays.asList(Store.str(t.get("USERIDS")).split(","));
    }

    @SuppressWarnings("unchecked")
    private static List<String> reports(Map<String, Object> t) {
        return (List<String>) t.get("_reports");
    }

    @SuppressWarnings("unchecked")
    private static List<String> done(Map<String, Object> t) {
        return (List<String>) t.get("_done");
    }

    private static void status(Map<String, Object> t, String status) {
        t.put("STATUS", status);
        for (String[] s : TASK_STATUS) if (s[0].equals(status)) t.put("STATUSNAME", s[1]);
        List<String> names = new ArrayList<>();
        List<Object> executors = new ArrayList<>();
        for (String id : executors(t)) {
            Map<String, Object> u = db.get("users", "ID", id);
            if (u == null) continue;
            names.add(Store.str(u.get("TRUENAME")));
            executors.add(map("EXECUTORUSERID", id, "EXECUTORUSERNAME", u.get("TRUENAME"),
                    "STATUSNAME", done(t).contains(id) ? "已完成" : t.get("STATUSNAME")));
        }
        t.put("USERNAMES", String.join(",", names));
        t.put("USERS", String.join(",", names));
        t.put("EXECUTORS", executors);
        if ("5".equals(status)) t.put("COMPLETETIME", Store.now());
        if ("3".equals(status) || "-1".equals(status)) t.put("AUDITTIME", Store.now());
    }

    /** The task as the user sees it: own status and the CAN_* flags ("1" shows an action). */
    private static Map<String, Object> taskView(Map<String, Object> t, Req r) {
        Map<String, Object> v = DraftApi.out(t);
        String s = Store.str(t.get("STATUS"));
        boolean creator = r.userId().equals(t.get("CRUSERID"));
        boolean executor = executors(t).contains(r.userId());
        boolean auditor = RightsApi.granted(r.user, "rwzl.rwzl.shenhetask");
        boolean editable = creator && ("0".equals(s) || "-1".equals(s));
        boolean working = executor && "3".equals(s) && !done(t).contains(r.userId());
        v.put("MYSTATUS", done(t).contains(r.userId()) ? "5" : s);
        v.put("MYSTATUSNAME", done(t).contains(r.userId()) ? "已完成" : t.get("STATUSNAME"));
        v.put("CAN_CHAKAN", "1");
        v.put("CAN_EDIT", editable ? "1" : "0");
        v.put("CAN_DELETE", editable ? "1" : "0");
        v.put("CAN_SONGSHEN", editable ? "1" : "0");
        v.put("CAN_CHECKPASS", auditor && "1".equals(s) ? "1" : "0");
        v.put("CAN_CHECKUNPASS", auditor && "1".equals(s) ? "1" : "0");
        for (String k : new String[]{"CAN_COMPLETE", "CAN_WRITENEWS", "CAN_PUBPIC", "CAN_PUBVIDEO", "CAN_RELEVANT", "CAN_RELEVANTCANCEL"}) {
            v.put(k, working ? "1" : "0");
        }
        v.put("HASOPERLOGS", ((List<?>) t.get("_log")).isEmpty() ? "0" : "1");
        // the detail's tabs show these as counts, e.g. 稿件(2)
        v.put("HASRELDOCS", String.valueOf(db.where("docs", d -> Store.str(t.get("TASKCOMMANDID")).equals(d.get("TASKID"))).size()));
        v.put("HASRELNEWREPORTS", String.valueOf(((List<?>) t.get("_reports")).size()));
        v.put("NEWREPORTIDS", String.join(",", reports(t)));
        return v;
    }

    private static Object taskPage(Req r, Predicate<Map<String, Object>> test) {
        String name = r.s("TaskName");
        String status = r.s("Status");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : db.where("tasks", t -> test.test(t) && Store.matches(t, name, "TASKNAME", "CONTENT")
                && (status.isEmpty() || status.equals("-1000") || status.equals(t.get("STATUS"))))) {
            rows.add(taskView(t, r));
        }
        return Json.page(rows, r);
    }

    private static void taskOp(String method, String title, BiConsumer<Req, Map<String, Object>> change) {
        on("mlf_taskcommand." + method, r -> {
            List<String> done = new ArrayList<>();
            for (String id : r.s("TaskCommandIds", "TaskCommandId", "taskCommandId").split(",")) {
                Map<String, Object> t = db.get("tasks", "TASKCOMMANDID", id.trim());
                if (t == null) continue;
                change.accept(r, t);
                taskLog(t, r, title);
                done.add(id.trim());
            }
            Map<String, Object> res = Json.op(!done.isEmpty(), done.isEmpty() ? title + "失败：任务不存在" : title, done);
            res.put("DETAIL", res.get("TITLE"));
            return res;
        });
    }

    @SuppressWarnings("unchecked")
    private static void taskLog(Map<String, Object> t, Req r, String action) {
        ((List<Object>) t.get("_log")).add(0, map("OPERUSER", r.user.get("TRUENAME"), "OPERUSERDEPT", r.user.get("DEPT"),
                "OPERNAME", action, "OPERTIME", Store.now(), "CONTENT", t.get("TASKNAME")));
    }

    private static Map<String, Object> count(String key, List<?> rows) {
        return map(key, String.valueOf(rows.size()));
    }

    /** The draft's library as the relate calls name it: 1 personal (releaseDocIds), 2 received, 3 record; else 0. */
    private static String relType(Map<String, Object> d) {
        return String.valueOf(Arrays.asList("personal", "received", "record").indexOf(d.get("_lib")) + 1);
    }

    private static List<Map<String, Object>> withRelType(List<Map<String, Object>> docs) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : docs) {
            Map<String, Object> row = DraftApi.out(d);
            row.put("DOCRELTYPE", relType(d));
            rows.add(row);
        }
        return rows;
    }

    private static Object relatedDocs(Req r, String key, String id) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : db.where("docs", d -> id.equals(d.get(key)))) {
            Map<String, Object> row = DraftApi.out(d);
            row.put("TASKCOMMANDID", d.get("TASKID"));
            row.put("REPORTID", d.get("REPORTID"));
            row.put("NEWREPORTMETADATAID", d.get("METADATAID"));
            row.put("DOCRELTYPE", relType(d));
            row.put("CANOPERMEDIA", new ArrayList<>());
            rows.add(row);
        }
        return Json.page(rows, r);
    }

    // ---- reports -----------------------------------------------------------------------------

    private static void installReports() {
        on("mlf_newreport.queryOwnerGroup", r -> {
            if ("true".equals(r.s("PlatformFlag")) && !"true".equals(r.user.get("SWITCHREPORTAUDIT"))) return new ArrayList<>();
            return db.where("reportGroups", g -> Store.str(g.get("_members")).contains("," + r.userId() + ","));
        });
        on("mlf_newreport.queryRecommendGroup", r -> db.t("reportGroups"));
        on("mlf_newreport.queryAllTopics", r -> db.t("topics"));
        on("mlf_newreport.queryChannels", r -> Arrays.asList(map("ID", "1", "NAME", "客户端", "id", "1", "name", "客户端"),
                map("ID", "2", "NAME", "网站", "id", "2", "name", "网站"), map("ID", "3", "NAME", "报纸", "id", "3", "name", "报纸")));
        on("mlf_newreport.queryExcutor", r -> {
            List<Object> out = new ArrayList<>();
            Map<String, Object> g = db.get("reportGroups", "GROUPID", r.s("GroupId"));
            for (Map<String, Object> u : db.t("users")) {
                if (g == null || Store.str(g.get("_members")).contains("," + u.get("ID") + ",")) {
                    out.add(map("USERID", u.get("ID"), "USERNAME", u.get("TRUENAME"), "GROUPNAME", g == null ? "" : g.get("GNAME"),
                            "USERHEADPIC", u.get("USERHEAD")));
                }
            }
            return out;
        });
        on("mlf_newreport", "saveReport,editReport", r -> {
            String id = r.s("REPORTID");
            Map<String, Object> p = id.isEmpty() || id.equals("0") ? null : db.get("reports", "NEWREPORTID", id);
            if (p == null) {
                p = map("NEWREPORTID", "", "CRUSER", r.user.get("USERNAME"), "CRUSERID", r.userId(), "CRUSERNAME", r.user.get("TRUENAME"),
                        "CRTIME", Store.now(), "STATUS", "0", "ISPASS", "true".equals(r.user.get("SWITCHREPORTAUDIT")) ? "1" : "0",
                        "TENANTID", "1", "_replies", new ArrayList<>());
                db.add("reports", "NEWREPORTID", p);
                p.put("REPORTID", p.get("NEWREPORTID"));
            }
            for (String k : new String[]{"TITLE", "CONTENT", "STARTTIME", "ENDTIME", "GROUPID", "GROUPTYPE", "TOPICID", "REPORTTYPE"}) {
                p.put(k, r.s(k));
            }
            Map<String, Object> g = db.get("reportGroups", "GROUPID", r.s("GROUPID"));
            p.put("GROUPNAME", g == null ? "" : g.get("GNAME"));
            Map<String, Object> topic = db.get("topics", "TOPICID", r.s("TOPICID"));
            p.put("TOPICNAME", topic == null ? "" : topic.get("TOPICNAME"));
            List<Object> executors = new ArrayList<>();
            for (String uid : r.s("EXECUTOR").split(",")) {
                Map<String, Object> u = db.get("users", "ID", uid.trim());
                if (u != null) executors.add(map("USERID", uid.trim(), "USERNAME", u.get("TRUENAME")));
            }
            p.put("EXECUTOR", executors);
            List<Object> appendix = new ArrayList<>();
            for (Map<String, Object> a : Json.parseList(r.s("APPENDIX"))) {
                // File is the uploaded file's stored name, or (an attachment kept on edit) its last part; FILESIZE in KB
                String file = Store.str(a.get("File"));
                String stored = db.files.keySet().stream().filter(k -> k.equals(file) || k.endsWith("/" + file)).findFirst().orElse(file);
                appendix.add(map("REPORTAPPENDIXID", db.nextId(), "REPORTID", p.get("NEWREPORTID"), "REPORTAPPDESC", a.get("Name"),
                        "REPORTAPPFILE", "http://" + r.host + "/files/" + stored, "REPORTFILEEXT", file.substring(file.lastIndexOf('.') + 1),
                        "FILESIZE", String.valueOf(db.files.containsKey(stored) ? db.files.get(stored).length / 1024 : 0), "CRTIME", Store.now()));
            }
            p.put("APPENDIXINFO", appendix);
            // 发布渠道: each channel's content type ids and other text, as sent
            Map<String, Object> channels = map();
            r.p.forEach((k, v) -> {
                if (k.startsWith("METATYPEBY")) channels.put(k, v);
            });
            p.put("METATYPEINFO", Arrays.asList(channels));
            return Json.op(true, "保存成功", Arrays.asList(Store.str(p.get("NEWREPORTID"))));
        });
        on("mlf_newreport.queryReport", r -> {
            Map<String, Object> p = db.get("reports", "NEWREPORTID", r.s("ReportId"));
            return p == null ? Json.fail("报题不存在") : reportView(p, r);
        });
        on("mlf_newreport", "queryReportsByPage,queryReportByGroup", r -> {
            List<Map<String, Object>> rows = reports(r);
            Map<String, Object> page = Json.page(rows, r);
            Map<String, Object> pager = (Map<String, Object>) page.get("PAGER");
            pager.put("DATA", page.get("DATA"));
            return pager;
        });
        on("mlf_newreport.queryAllReports", r -> {
            TreeMap<String, List<Map<String, Object>>> byDay = new TreeMap<>();
            for (Map<String, Object> p : reports(r)) {
                byDay.computeIfAbsent(Store.str(p.get("CRTIME")).substring(0, 10), k -> new ArrayList<>()).add(p);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.descendingMap().entrySet()) {
                long selected = e.getValue().stream().filter(p -> "1".equals(p.get("ISPASS"))).count();
                out.add(map("REPORTNUM", String.valueOf(e.getValue().size()), "SELECTEDREPORTNUM", String.valueOf(selected),
                        "DATE", e.getKey(), "DATA", e.getValue()));
            }
            return out;
        });
        on("mlf_newreport.queryReportNewestDate", r -> {
            // the newest day with a matching report; with none yet, today, the day a new one would fall on
            List<Map<String, Object>> rows = reports(r);
            return rows.isEmpty() ? Store.today() : Store.str(rows.get(0).get("CRTIME")).substring(0, 10);
        });
        on("mlf_newreport.queryIsHasReportByTime", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : reports(r)) {
                String day = Store.str(p.get("CRTIME")).substring(0, 10);
                if (day.compareTo(r.s("StartTime")) >= 0 && (r.s("EndTime").isEmpty() || day.compareTo(r.s("EndTime")) <= 0)) {
                    out.add(map("DATE", day, "TIME", day));
                }
            }
            return out;
        });
        on("mlf_newreport.queryReportCount", r -> map("REPORTCOUNT", String.valueOf(db.where("reports", p -> "0".equals(p.get("ISPASS"))
                && "0".equals(p.get("STATUS"))).size())));
        reportOp("delReport", "删除", (r, p) -> db.t("reports").remove(p));
        reportOp("pauseReports", "暂停", (r, p) -> p.put("STATUS", "1"));
        reportOp("reopenReports", "重新开启", (r, p) -> p.put("STATUS", "0"));
        reportOp("approveReport", "通过", (r, p) -> {
            p.put("ISPASS", "1");
            if (!r.s("ReportType").isEmpty()) p.put("REPORTTYPE", r.s("ReportType"));
        });
        reportOp("retractSelectedReport", "撤销", (r, p) -> p.put("ISPASS", "0"));
        on("mlf_newreport.getPlanRepliess", r -> {
            Map<String, Object> p = db.get("reports", "NEWREPORTID", r.s("ReportId"));
            return p == null ? null : Json.page((List<?>) p.get("_replies"), r);
        });
        on("mlf_newreport.savePlanReplies", r -> {
            Map<String, Object> p = db.get("reports", "NEWREPORTID", r.s("ReportId"));
            if (p == null) return map("ISSUCCESS", "false", "DETAIL", "报题不存在");
            @SuppressWarnings("unchecked") List<Object> replies = (List<Object>) p.get("_replies");
            replies.add(0, map("NEWPLANREPLIESID", db.nextId(), "STATUS", "0", "CRTIME", Store.now(), "USERTRUENAME", r.user.get("TRUENAME"),
                    "USERID", r.userId(), "CRUSER", r.user.get("USERNAME"), "ADDCONTENT", r.s("AddContent"), "REPORTID", p.get("NEWREPORTID")));
            return map("ISSUCCESS", "true", "DETAIL", "回复成功");
        });
        on("mlf_newreport.delPlanReplies", r -> {
            boolean removed = false;
            for (Map<String, Object> p : db.t("reports")) {
                removed |= ((List<?>) p.get("_replies")).removeIf(x -> r.s("ReplyId").equals(((Map<?, ?>) x).get("NEWPLANREPLIESID")));
            }
            return map("ISSUCCESS", String.valueOf(removed), "DETAIL", removed ? "删除成功" : "回复不存在");
        });
        on("mlf_newreport.queryDraftByReportID", r -> relatedDocs(r, "REPORTID", r.s("NewReportId")));
        on("mlf_newreport.queryRelateMetasByReport", r -> DraftApi.out(db.where("docs", d -> r.s("ReportId", "reportid").equals(d.get("REPORTID")))));
        on("mlf_releasesource", "queryPersonalReleaseForReport,queryReceivedReleaseForReport,queryDocRecordsForReport", r -> {
            String lib = r.s("methodname").contains("Personal") ? "personal" : r.s("methodname").contains("Received") ? "received" : "record";
            return DraftApi.page(r, d -> lib.equals(d.get("_lib")) && r.userId().equals(d.get("_owner")));
        });
        on("mlf_newreport.relateMetaData", r -> {
            List<String> ids = new ArrayList<>();
            for (Map<String, Object> info : Json.parseList(r.s("MetaDataInfos"))) {
                Map<String, Object> d = DraftApi.doc(Store.str(info.get("METADATAID")));
                if (d != null) {
                    d.put("REPORTID", r.s("ReportId"));
                    ids.add(Store.str(d.get("METADATAID")));
                }
            }
            return map("ISSUCCESS", String.valueOf(!ids.isEmpty()), "DETAIL", ids.isEmpty() ? "未找到稿件" : "关联成功");
        });
        on("mlf_newreport.removeMetaData", r -> {
            Map<String, Object> d = DraftApi.doc(r.s("MetaDataId"));
            if (d != null) d.remove("REPORTID");
            return map("ISSUCCESS", String.valueOf(d != null), "DETAIL", d != null ? "移除成功" : "未找到稿件");
        });
        on("mlf_taskcommand.cancelRelatedTask", r -> {
            Map<String, Object> t = db.get("tasks", "TASKCOMMANDID", r.s("TaskCommandId", "taskCommandId"));
            if (t != null) ((List<?>) t.get("_reports")).remove(r.s("ReportId", "NewReportId"));
            return map("ISSUCCESS", String.valueOf(t != null), "DETAIL", t != null ? "取消成功" : "任务不存在");
        });
        on("mlf_newreport.queryRelateReportByMetaId", r -> {
            Map<String, Object> d = DraftApi.doc(r.s("MetaDataId"));
            Map<String, Object> p = d == null ? null : db.get("reports", "NEWREPORTID", Store.str(d.get("REPORTID")));
            return p == null ? map() : reportView(p, r);
        });
    }

    private static List<Map<String, Object>> reports(Req r) {
        String group = r.s("GroupId");
        String key = r.s("SearchContent");
        String pass = r.s("IsPass", "ISPASS");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : db.where("reports", p -> (group.isEmpty() || group.equals(p.get("GROUPID")))
                && Store.matches(p, key, "TITLE", "CONTENT") && (pass.isEmpty() || pass.equals("-1") || pass.equals(p.get("ISPASS"))))) {
            rows.add(reportView(p, r));
        }
        return rows;
    }

    private static Map<String, Object> reportView(Map<String, Object> p, Req r) {
        Map<String, Object> v = DraftApi.out(p);
        boolean mine = r.userId().equals(p.get("CRUSERID"));
        boolean approver = RightsApi.granted(r.user, "report.approve") || "true".equals(r.user.get("SWITCHREPORTAUDIT"));
        String yes = "1";
        v.put("FLAG", Arrays.asList(map("EDIT", mine ? yes : "0", "DELETE", mine ? yes : "0", "ADD", yes,
                "APPROVE", approver && "0".equals(p.get("ISPASS")) ? yes : "0", "CANCEL", approver && "1".equals(p.get("ISPASS")) ? yes : "0",
                "PAUSE", mine || approver ? yes : "0")));
        v.put("RELATEMETASTATUSNUM", String.valueOf(db.where("docs", d -> Store.str(p.get("NEWREPORTID")).equals(d.get("REPORTID"))).size()));
        v.put("ISSHOWRECORD", "1");
        v.put("REPLIESINFO", p.get("_replies"));
        v.put("RELATETASKS", DraftApi.out(db.where("tasks", t -> ((List<?>) t.get("_reports")).contains(Store.str(p.get("NEWREPORTID"))))));
        return v;
    }

    private static void reportOp(String method, String title, BiConsumer<Req, Map<String, Object>> change) {
        on("mlf_newreport." + method, r -> {
            List<String> done = new ArrayList<>();
            for (String id : r.s("NewReportIds", "ReportId", "ReportIds", "NewReportId").split(",")) {
                Map<String, Object> p = db.get("reports", "NEWREPORTID", id.trim());
                if (p == null) continue;
                change.accept(r, p);
                done.add(id.trim());
            }
            Map<String, Object> res = Json.op(!done.isEmpty(), done.isEmpty() ? title + "失败：报题不存在" : title, done);
            res.put("DETAIL", res.get("TITLE"));
            return res;
        });
    }

    // ---- release plans -----------------------------------------------------------------------

    private static void installReleasePlans() {
        on("mlf_releaseplan.queryReleasePlan", r -> Json.page(DraftApi.out(db.where("releasePlans", p ->
                (r.s("SiteId").isEmpty() || r.s("SiteId").equals(p.get("SITEID"))) && Store.matches(p, r.s("KeyWord", "SearchWord", "TITLE"), "TITLE", "CONTENT"))), r));
        on("mlf_releaseplan.getReleasePlanById", r -> {
            Map<String, Object> p = db.get("releasePlans", "RELEASEPLANID", r.s("releasePlanId", "ReleasePlanId"));
            return p == null ? Json.fail("发版计划不存在") : DraftApi.out(p);
        });
        on("mlf_releaseplan.saveReleasePlan", r -> {
            String id = r.s("ReleasePlanId");
            Map<String, Object> p = id.isEmpty() || id.equals("0") ? null : db.get("releasePlans", "RELEASEPLANID", id);
            if (p == null) {
                p = db.add("releasePlans", "RELEASEPLANID", map("RELEASEPLANID", "", "CRUSER", r.user.get("TRUENAME"),
                        "CRTIME", Store.now(), "TENANTID", "1", "ISDEL", "0", "_lock", ""));
            }
            DraftApi.put(p, r.p);
            // the editor sends Title, Content and HtmlContent; the list and detail read them upper-case
            for (String k : new String[]{"Title", "Content", "HtmlContent"}) p.put(k.toUpperCase(), r.s(k));
            p.put("SITEID", r.s("SiteId"));
            @SuppressWarnings("unchecked") List<Object> versions = (List<Object>) p.computeIfAbsent("_versions", k -> new ArrayList<>());
            versions.add(0, map("VERSIONNUM", String.valueOf(versions.size() + 1), "TITLE", p.get("TITLE"), "CONTENT", p.get("CONTENT"),
                    "HTMLCONTENT", p.get("HTMLCONTENT"), "CRUSER", r.user.get("TRUENAME"), "CRTIME", Store.now(), "RELEASEPLANID", p.get("RELEASEPLANID")));
            Map<String, Object> site = db.get("sites", "SITEID", r.s("SiteId"));
            p.put("SITENAME", site == null ? "" : site.get("SITENAME"));
            p.put("THELASTUSER", r.user.get("TRUENAME"));
            p.put("THELASTTIME", Store.now());
            return map("status", "1", "code", "1", "message", "保存成功", "DETAIL", "保存成功", "RELEASEPLANID", p.get("RELEASEPLANID"),
                    "SITEID", p.get("SITEID"), "DATA", DraftApi.out(p));
        });
        on("mlf_releaseplan.getReleasePlanVersions", r -> {
            Map<String, Object> p = db.get("releasePlans", "RELEASEPLANID", r.s("DocId", "ReleasePlanId", "releasePlanId"));
            return p == null ? null : p.getOrDefault("_versions", new ArrayList<>());
        });
        on("mlf_releaseplan.delReleasePlan", r -> {
            boolean removed = false;
            for (String id : r.s("ReleasePlanIds", "ReleasePlanId", "releasePlanId").split(",")) {
                removed |= db.remove("releasePlans", "RELEASEPLANID", id.trim());
            }
            return Json.op(removed, removed ? "删除" : "发版计划不存在");
        });
        on("mlf_releaseplan.checkLockReleasePlan", r -> {
            Map<String, Object> p = db.get("releasePlans", "RELEASEPLANID", r.s("ReleasePlanId"));
            String lock = p == null ? "" : Store.str(p.get("_lock"));
            Map<String, Object> u = db.get("users", "ID", lock);
            return map("ISLOCK", String.valueOf(!lock.isEmpty() && !lock.equals(r.userId())), "LOCKUSER", u == null ? "" : u.get("TRUENAME"),
                    "LOCKUSERDEPT", u == null ? "" : u.get("DEPT"), "ISHASRIGHT", String.valueOf(RightsApi.granted(r.user, "fbji.manage.unlock")));
        });
        on("mlf_releaseplan.lockReleasePlan", r -> planLock(r, r.userId()));
        on("mlf_releaseplan.unLockReleasePlan", r -> planLock(r, ""));
        on("mlf_releaseplan.forcedUnLockReleasePlan", r -> planLock(r, ""));
    }

    private static Object planLock(Req r, String user) {
        Map<String, Object> p = db.get("releasePlans", "RELEASEPLANID", r.s("ReleasePlanId"));
        if (p == null) return map("ISSUCCESS", "false", "DETAIL", "发版计划不存在");
        String holder = Store.str(p.get("_lock"));
        if (!user.isEmpty() && !holder.isEmpty() && !holder.equals(user)) return map("ISSUCCESS", "false", "DETAIL", "已被锁定");
        p.put("_lock", user);
        return map("ISSUCCESS", "true", "DETAIL", user.isEmpty() ? "解锁成功" : "锁定成功");
    }

    // ---- agenda ------------------------------------------------------------------------------

    private static void installAgenda() {
        on("/message/daily/saveOrUpdate", r -> {
            Map<String, Object> a = r.s("id").isEmpty() ? null : db.get("agenda", "id", r.s("id"));
            if (a == null) a = db.add("agenda", "id", map("id", "", "userId", r.userId(), "userid", r.userId(), "tenantId", r.s("tenantId"),
                    "type", 1, "crtime", Store.now()));
            String start = stamp(r.s("startTime"));
            String end = stamp(r.s("endTime"));
            if (start.length() < 10) return map("code", "400", "success", false, "msg", "开始时间无效");
            a.put("content", r.s("content"));
            a.put("starttime", start);
            a.put("endtime", end);
            a.put("startTime", start);
            a.put("endTime", end);
            return agendaResult(a);
        });
        on("/message/daily/delete", r -> agendaResult(db.remove("agenda", "id", r.s("id")) ? map("id", r.s("id")) : null));
        on("/message/daily/list", r -> agendaPage(r, day(r.s("selectDate"))));
        on("/message/daily/countArrange", r -> agendaResult(map("arrangenum", mineOn(r, day(r.s("selectDate"))).size())));
        on("/message/daily/arrangedDates", r -> {
            List<String> days = new ArrayList<>();
            for (Map<String, Object> a : mineOn(r, r.s("month"))) {
                String d = Store.str(a.get("starttime")).substring(0, 10);
                if (!days.contains(d)) days.add(d);
            }
            return agendaResult(days);
        });
        on("/message/daily/listAndGroupByTimeForapp", r -> {
            TreeMap<String, List<Map<String, Object>>> byDay = new TreeMap<>();
            String[] span = r.s("timeDuration").split(",");
            List<Map<String, Object>> rows = span.length == 2 ? db.where("agenda", a -> mine(r, a)
                    && Store.str(a.get("starttime")).compareTo(day(span[0])) >= 0 && Store.str(a.get("starttime")).compareTo(day(span[1]) + "~") < 0)
                    : mineOn(r, r.s("month", "selectDate"));
            for (Map<String, Object> a : rows) {
                byDay.computeIfAbsent(Store.str(a.get("starttime")).substring(0, 10), k -> new ArrayList<>()).add(a);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
                out.add(map("time", e.getKey(), "day", e.getKey(), "dailyarranges", e.getValue()));
            }
            Map<String, Object> page = Json.datasPage(out, r);
            page.put("success", true);
            return page;
        });
    }

    /** "2026-1-5" style dates from the app become "2026-01-05"; a month stays a prefix. */
    private static String day(String date) {
        String[] p = date.split("-");
        StringBuilder out = new StringBuilder(p[0]);
        for (int i = 1; i < p.length; i++) out.append('-').append(p[i].length() == 1 ? "0" + p[i] : p[i]);
        return out.toString();
    }

    /** "2026-1-5 9:00" becomes "2026-01-05 9:00": the date part zero-padded so days sort and match. */
    private static String stamp(String time) {
        String[] parts = time.trim().split(" ", 2);
        return day(parts[0]) + (parts.length > 1 ? " " + parts[1] : "");
    }

    private static List<Map<String, Object>> mineOn(Req r, String prefix) {
        String day = day(prefix);
        return db.where("agenda", a -> mine(r, a) && Store.str(a.get("starttime")).startsWith(day));
    }

    /** The user's own entries, of the asked type when the app sends one. */
    private static boolean mine(Req r, Map<String, Object> a) {
        return r.userId().equals(a.get("userId")) && (r.s("type").isEmpty() || r.s("type").equals(Store.str(a.get("type"))));
    }

    private static Object agendaPage(Req r, String day) {
        Map<String, Object> page = Json.datasPage(mineOn(r, day), r);
        page.put("success", true);
        return page;
    }

    private static Object agendaResult(Object datas) {
        if (datas == null) return map("code", "500", "success", false, "msg", "日程不存在");
        Map<String, Object> m = Json.datas(datas);
        m.put("success", true);
        return m;
    }

    private static void seed() {
        db.t("reportGroups").add(map("GROUPID", "1", "NEWGROUPID", "1", "GNAME", "新闻中心选题组", "ISDEFAULT", "1", "TENANTID", "1",
                "STATE", "0", "_members", ",1,2,"));
        db.t("reportGroups").add(map("GROUPID", "2", "NEWGROUPID", "2", "GNAME", "摄影组", "ISDEFAULT", "0", "TENANTID", "1",
                "STATE", "0", "_members", ",2,"));
        db.t("topics").add(map("TOPICID", "1", "TOPICNAME", "时政", "ORDERNUM", "1", "STATUS", "0", "TENANTID", "1"));
        db.t("topics").add(map("TOPICID", "2", "TOPICNAME", "民生", "ORDERNUM", "2", "STATUS", "0", "TENANTID", "1"));
        Map<String, Object> p = map("NEWREPORTID", "501", "REPORTID", "501", "TITLE", "秋粮收购情况调查", "CONTENT", "走访收购点，了解粮价和收购进度。",
                "CRUSER", "editor", "CRUSERID", "2", "CRUSERNAME", "李记者", "CRTIME", Store.now(), "STATUS", "0", "ISPASS", "0",
                "GROUPID", "1", "GROUPNAME", "新闻中心选题组", "TOPICID", "2", "TOPICNAME", "民生", "REPORTTYPE", "1", "TENANTID", "1",
                "STARTTIME", Store.today() + " 08:00:00", "ENDTIME", Store.today() + " 18:00:00", "EXECUTOR", Arrays.asList(map("USERID", "2", "USERNAME", "李记者")), "_replies", new ArrayList<>());
        db.t("reports").add(p);
        // an approved 选题 of the photo group, which tasks can be related to
        Map<String, Object> selected = new java.util.LinkedHashMap<>(p);
        selected.putAll(map("NEWREPORTID", "502", "REPORTID", "502", "TITLE", "新区规划发布会图片报道", "CONTENT", "发布会现场图片。",
                "ISPASS", "1", "GROUPID", "2", "GROUPNAME", "摄影组", "_replies", new ArrayList<>()));
        db.t("reports").add(selected);
        Map<String, Object> t = map("TASKCOMMANDID", "601", "TASKNAME", "采访新区规划发布会", "CONTENT", "下午三点，新区管委会。",
                "TASKTIME", Store.today() + " 15:00:00", "TASKTYPE", "1", "FROMPMTYPE", "1", "USERIDS", "2", "CRUSER", "admin",
                "CRUSERID", "1", "CRUSERNAME", "王主编", "CRTIME", Store.now(), "TENANTID", "1", "ADDRESS", "新区管委会",
                "TASKADDRESS", map("name", "新区管委会", "address", "世纪大道1号", "value", map("lat", 31.22, "lng", 121.54)),
                "_log", new ArrayList<>(), "_docs", new ArrayList<>(), "_reports", new ArrayList<>(), "_done", new ArrayList<>());
        status(t, "3");
        db.t("tasks").add(t);
        db.t("releasePlans").add(map("RELEASEPLANID", "701", "TITLE", "明日版面计划", "CONTENT", "A1 要闻：秋粮收购", "HTMLCONTENT",
                "<p>A1 要闻：秋粮收购</p>", "SITEID", "1", "SITENAME", "示例日报", "CRUSER", "王主编", "CRTIME", Store.now(),
                "TENANTID", "1", "THELASTUSER", "王主编", "THELASTTIME", Store.now(), "ISDEL", "0", "_lock", ""));
        db.t("agenda").add(map("id", "801", "userId", "1", "userid", "1", "type", 1, "tenantId", "1", "content", "编前会", "starttime", Store.today() + " 09:00:00",
                "endtime", Store.today() + " 10:00:00", "startTime", Store.today() + " 09:00:00", "endTime", Store.today() + " 10:00:00"));
    }
}
