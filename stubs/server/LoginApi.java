// Stand-in for the media-cloud backend: login chain, tenant-centre module and function
// config, IM sdk config and user sig, Mine (avatar, location), uploads, the upgrade check
// and the text pages (privacy, agreement, copyright, log-off). Seeds the tenant, the users
// (admin/admin123, editor/editor123), their groups, the module tree and the current release.
package server;

import static server.Json.map;
import static server.MediaCloudServer.db;
import static server.MediaCloudServer.on;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.MediaCloudServer.Api;

final class LoginApi {
    static final String LOGIN = "/wcm/security/applogin";
    /** Calls answered without a session: the login, the upgrade check and the pages the app opens before login. */
    static final List<String> OPEN = Arrays.asList(LOGIN, "/app/upgrade", "/app/download", "/privacy_policy.html",
            "/user_agreement.html", "/copy_right.html", "/log_off.html");

    private LoginApi() {
    }

    static void install() {
        seed();
        on(LOGIN, LoginApi::login);
        // upgrade check (UpgradeInfo) and its download page, from the newest stored release
        on("/app/upgrade", r -> {
            Map<String, Object> release = new LinkedHashMap<>(db.t("releases").get(0));
            release.put("installUrl", "http://" + r.host + release.get("installUrl"));
            return release;
        });
        on("/app/download", r -> html("下载", "最新版本 " + db.t("releases").get(0).get("version")));
        // the text pages the web views load
        for (Map<String, Object> page : db.t("pages")) {
            on("/" + page.get("name") + ".html", r -> html(Store.str(page.get("title")), Store.str(page.get("body"))));
        }
        on("mlf_extuser.getCurrUserInfo", r -> publicUser(r.user));
        on("mlf_yuncloud.saveUserAppRegId", r -> {
            r.user.put("USERAPPREGID", r.s("UserAppRegId"));
            return Json.op(r.userId().equals(r.s("UserId")), "注册推送");
        });
        on("mlf_token.getToken", r -> {
            String token = "M" + java.util.UUID.randomUUID().toString().replace("-", "");
            MediaCloudServer.TOKENS.put(token, r.userId());
            return map("TOKEN", token, "TENANTID", r.s("tenantId"));
        });
        on("mlf_extuser.queryGroups", r -> groupsOf(r.user));
        on("mlf_extuser.initGroupForLoginUser", r -> {
            for (Map<String, Object> g : groupsOf(r.user)) {
                if (Store.str(g.get("GROUPID")).equals(r.s("GroupId"))) {
                    r.user.put("GROUPID", g.get("GROUPID"));
                    r.user.put("DEPT", g.get("GROUPNAME"));
                    return "true";
                }
            }
            return "用户不属于该组织";
        });
        on("/api/tenantcenter/moduleConfig/getModuleList", r -> Json.datas(db.t("modules")));
        on("/api/tenantcenter/funcionConfig/getFunctionByFunctionName", r ->
                Json.datas(db.where("functions", f -> f.get("functionname").equals(r.s("keyWord")))));
        on("/InstantMessageService/user/getTencentIMSdkConfig", r -> Json.datas(map("sdkappid", "1400000001")));
        on("/InstantMessageService/user/getUserSig", r -> {
            Map<String, Object> u = db.get("users", "ID", r.s("userId"));
            return u == null ? Json.fail("用户不存在") : Json.datas("sig-" + u.get("ID") + "-" + Integer.toHexString(r.sid.hashCode()));
        });
        // avatar. The image comes up through an upload; saveUserHead stores its name.
        on("mlf_extuser.saveUserHead", r -> {
            List<Map<String, Object>> head = Json.parseList(r.s("UserHead"));
            if (head.isEmpty()) return map("ISSUCCESS", "false", "DETAIL", "无头像");
            String file = Store.str(head.get(0).get("appFile"));
            r.user.put("USERHEAD", file.startsWith("http") ? file : "http://" + r.host + "/files/" + file);
            return map("ISSUCCESS", "true", "TITLE", "修改头像", "DETAIL", "修改成功", "RESULT", r.user.get("USERHEAD"));
        });
        // location reporting
        on("mlf_task.getGPSTime", r -> map("GPSUPDATATIME", Store.str(db.t("tenant").get(0).get("GPSUPDATATIME"))));
        on("mlf_task.savePosition", r -> {
            String[] lngLat = r.s("Position").split(",", -1);
            db.add("positions", "ID", map("USERID", r.s("UserId").isEmpty() ? r.userId() : r.s("UserId"), "LONGITUDE", lngLat[0],
                    "LATITUDE", lngLat.length > 1 ? lngLat[1] : "", "UPDATETIME", r.s("UpdateTime"), "CRTIME", Store.now()));
            return Json.op(true, "位置上报");
        });
        on("mlf_extuser.deleteUserPosition", r -> {
            db.t("positions").removeIf(p -> p.get("USERID").equals(r.userId()));
            return "true";
        });
        // uploads answer the stored file's name and URL
        Api upload = r -> {
            if (r.files.isEmpty()) return map("success", "false", "message", "没有文件");
            String field = r.files.keySet().iterator().next();
            byte[] bytes = r.files.get(field);
            String url = MediaCloudServer.storeFile(r, r.fileNames.get(field), bytes);
            String name = url.substring(url.indexOf("/files/") + 7);
            return map("success", "true", "imgSrc", url, "imgName", name, "fileSizeOfKB", bytes.length / 1024,
                    "weChatImgSrc", url, "weChatImgName", name, "weChatFileSizeOfKB", bytes.length / 1024,
                    "fileName", name, "url", url, "FILENAME", name, "URL", url);
        };
        on("/wcm/openapi/uploadFile", upload);
        on("/wcm/openapi/uploadImage", upload);
        on("/wcm/openapi/uploadImageAPP", upload);
        // uploaded pictures read back by file name (Weibo drafts)
        on("/wcm/app/scm/file/read_image.jsp", r -> {
            String name = r.s("FileName");
            for (Map.Entry<String, byte[]> f : db.files.entrySet()) {
                if (!name.isEmpty() && (f.getKey().equals(name) || f.getKey().endsWith("/" + name))) return f.getValue();
            }
            return null;
        });
    }

    private static Object login(Req r) {
        if ("true".equals(r.s("isEncry"))) return map("code", 0, "msg", "不支持加密登录");
        Map<String, Object> u = db.get("users", "USERNAME", r.s("UserName"));
        if (u == null || !Store.str(u.get("PASSWORD")).equals(r.s("Password"))) {
            return map("code", 0, "msg", "用户名或密码错误");
        }
        String[] s = MediaCloudServer.openSession(Store.str(u.get("ID")));
        r.sid = s[0];
        return map("code", 1, "msg", "登录成功", "data", s[0], "token", s[1]);
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + body + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    static Map<String, Object> publicUser(Map<String, Object> u) {
        Map<String, Object> out = new LinkedHashMap<>(u);
        out.remove("PASSWORD");
        out.remove("RIGHTS");
        out.remove("GROUPS");
        return out;
    }

    static List<Map<String, Object>> groupsOf(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : (List<?>) u.get("GROUPS")) {
            Map<String, Object> g = db.get("groups", "GROUPID", Store.str(id));
            if (g != null) out.add(g);
        }
        return out;
    }

    private static void seed() {
        db.t("releases").add(map("title", "融媒体云平台", "version", "1.0.1.9", "versionCode", "0", "ptime", Store.today(),
                "changelog", "当前版本", "installUrl", "/app/download", "isForce", 0, "fsize", "0",
                "displayDownloadBtn", 1, "isDebug", 0));
        String[][] pages = {{"privacy_policy", "隐私政策", "本应用只在提供服务所需的范围内收集和使用您的信息。"},
                {"user_agreement", "用户协议", "使用本应用即表示您同意遵守本单位的稿件管理规定。"},
                {"copy_right", "版权信息", "本应用及其内容的版权归示例融媒体中心所有。"},
                {"log_off", "注销账号", "注销后账号将无法登录，相关数据将被清除。"}};
        for (String[] p : pages) db.t("pages").add(map("name", p[0], "title", p[1], "body", p[2]));
        db.t("tenant").add(map("TENANTID", "1", "TENANTNAME", "示例融媒体中心", "GPSUPDATATIME", "60", "WORKBENCHBG", "",
                "ISOPENPASSORNOT", true));
        // the group tree: its top (the only group with PARENTID "0"), the tenant's organisation under it, the departments
        db.t("groups").add(map("GROUPID", "1", "GROUPNAME", "组织机构", "GROUPPATH", "0,1", "OTHERGROUPIDS", "", "PARENTID", "0"));
        db.t("groups").add(map("GROUPID", "10", "GROUPNAME", "示例融媒体中心", "GROUPPATH", "0,1,10", "OTHERGROUPIDS", "", "PARENTID", "1"));
        db.t("groups").add(map("GROUPID", "11", "GROUPNAME", "新闻中心", "GROUPPATH", "0,1,10,11", "OTHERGROUPIDS", "", "PARENTID", "10"));
        db.t("groups").add(map("GROUPID", "12", "GROUPNAME", "融媒体部", "GROUPPATH", "0,1,10,11,12", "OTHERGROUPIDS", "", "PARENTID", "11"));
        db.t("groups").add(map("GROUPID", "13", "GROUPNAME", "摄影部", "GROUPPATH", "0,1,10,11,13", "OTHERGROUPIDS", "", "PARENTID", "11"));
        db.t("users").add(user("1", "admin", "admin123", "王主编", "13800000001", "11", "true",
                new ArrayList<>(Arrays.asList("11")), RightsApi.ALL));
        db.t("users").add(user("2", "editor", "editor123", "李记者", "13800000002", "12", "false",
                new ArrayList<>(Arrays.asList("12", "13")), RightsApi.EDITOR));
        db.get("users", "ID", "1").put("USERPINYIN", "wangzhubian");
        db.get("users", "ID", "2").put("USERPINYIN", "lijizhe");
        // the big data tree: root, its sections, their modules (the home shows the modules, MainFragmentViewModel)
        Map<String, Object> root = module("100", "媒体大数据", Arrays.asList(module("120", "探索发现", Arrays.asList(
                module("101", "实时聚焦", null), module("102", "媒体看新疆", null), module("103", "爆料监控", null),
                module("104", "突发事件", null), module("105", "灾害事故", null), module("106", "纸媒头版", null),
                module("107", "近期政策", null), module("108", "网民关注", null))), module("121", "热点聚焦", Arrays.asList(
                module("109", "地域热点", null), module("110", "网站头条", null), module("111", "微博热点", null),
                module("112", "微信热点", null))), module("113", "发版计划", null)));
        db.t("modules").add(root);
        db.t("modules").add(module("200", "策划中心", Arrays.asList(module("201", "发版计划",
                Arrays.asList(module("1", "示例日报", null), module("2", "示例晚报", null))))));
        db.t("functions").add(map("functionconfigid", 1, "functionname", "editCenter", "isshow", 1, "tenantid", 1, "status", 1,
                "configvalue", Arrays.asList(map(
                        "draftSecret", map("info", "涉密提示", "value", map("shield", true)),
                        "draftDefaultOrigin", map("info", "默认原创", "value", map("origin", false)),
                        "draftRelevance", map("info", "关联", "value", map("shield", true)),
                        "supportCreation", map("info", "创作", "value", map("chuangzuozhou", true, "gaojianbeijing", true,
                                "zhutiyanzhan", true, "wenzhangjiaodui", true))))));
        db.t("functions").add(map("functionconfigid", 2, "functionname", "planningCenter", "isshow", 1, "tenantid", 1, "status", 1,
                "configvalue", Arrays.asList(map("reportStatistics", map("info", "选题统计", "value", map("shield", true))))));
    }

    private static Map<String, Object> user(String id, String name, String pwd, String trueName, String mobile, String group,
                                            String reportAudit, List<String> groups, List<String> rights) {
        return map("ID", id, "USERID", id, "USERNAME", name, "PASSWORD", pwd, "TRUENAME", trueName, "MOBILE", mobile,
                "EMAIL", name + "@example.org", "SEX", "1".equals(id) ? "女" : "男", "TELEPHONE", "", "OFFICE", "", "COMPANY", "示例融媒体中心",
                "DEPT", db.get("groups", "GROUPID", group).get("GROUPNAME"), "GROUPID", group, "TENANTID", "1",
                "LOGINACCOUNTNAME", name, "USERHEAD", "", "SWITCHREPORTAUDIT", reportAudit, "OPERTIME", Store.now(),
                "USERROLELIST", Arrays.asList(map("ROLEID", id, "ROLENAME", "1".equals(id) ? "主编" : "记者", "ROLEDESC", "")),
                "GROUPS", groups, "RIGHTS", rights);
    }

    private static Map<String, Object> module(String id, String name, List<Map<String, Object>> children) {
        return map("moduleId", id, "id", id, "moduleName", name, "name", name, "code", id, "type", "1",
                "childList", children == null ? new ArrayList<>() : children);
    }
}
