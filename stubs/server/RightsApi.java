// Stand-in for the media-cloud backend: operation rights (mlf_metadataright and friends). Each
// stored user holds a list of granted right prefixes ("*" for all); a call answers the catalogue's
// keys under the asked modal or classify that the user holds, as RightItem rows.
package server;

import static server.Json.map;
import static server.MediaCloudServer.on;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class RightsApi {
    static final List<String> ALL = Collections.singletonList("*");
    static final List<String> EDITOR = Arrays.asList("iwo.personal", "iwo.received", "iwo.docrecord", "iwo.xiuding",
            "iwo.resources", "deptmentaldoc", "rwzl.rwzl.xinjiantask", "rwzl.rwzl.songshentask", "mtgzs.manage.xinjian",
            "source.sharedoc", "fbji.manage.chakan", "fbji.manage.updata", "report.modify",
            // a reviewer of client drafts: passes (通过) them or takes the pass back, as when appointed their reviewer (送审)
            "app.daishen.pass", "app.daishen.notpass");
    /** Every operation key the app's code names, with its label where the code gives one. */
    static final String CATALOGUE = 
            "all.gengduo;app.daibian.feigao;app.daibian.qianfa;app.daibian.songshen;app.daibian.transmit;"
            + "app.daibian.xiuding;app.daibian.yidong;app.daishen.notpass;app.daishen.pass;app.daishen.qianfa;"
            + "app.daishen.transmit;app.daishen.tuigao;app.daishen.xiuding;app.daishen.yidong;app.yiqianfa;"
            + "app.yiqianfa.duoqian;app.yiqianfa.quxiaoqianfa|取消签发;app.yiqianfa.transmit;app.yiqianfa.yidong;"
            + "appsite.trace;baijiahao.daibian.feigao;baijiahao.daibian.qianfa;baijiahao.daibian.songshen;"
            + "baijiahao.daibian.transmit;baijiahao.daibian.xiuding;baijiahao.daishen.chegao;"
            + "baijiahao.daishen.feigao;baijiahao.daishen.notpass;baijiahao.daishen.pass;"
            + "baijiahao.daishen.qianfa;baijiahao.daishen.transmit;baijiahao.daishen.xiuding;"
            + "baijiahao.yiqianfa.chexiao;baijiahao.yiqianfa.transmit;daibian.feigao|废稿;daibian.lijiqianfa;"
            + "daibian.preview|预览;daibian.qianfa|签发;daibian.songshen|送审;daibian.transmit|多元分发;"
            + "daibian.xiuding|修订;daibian.yidong|移动;daibian.zhijieqianfa;daishen.chegao|撤稿;"
            + "daishen.dingshiqianfa;daishen.notpass|取消通过;daishen.pass|通过;daishen.preview|预览;daishen.qianfa|签发;"
            + "daishen.transmit|多元分发;daishen.tuigao;daishen.xiuding|修订;daishen.yidong|移动;daishen.zhiejiqianfa;"
            + "deptmentaldoc.deptmentaldoc;deptmentaldoc.deptmentaldoc.bianji|编辑;"
            + "deptmentaldoc.deptmentaldoc.bumentijiao;deptmentaldoc.deptmentaldoc.chakan|查看痕迹;"
            + "deptmentaldoc.deptmentaldoc.chuandi|传递;deptmentaldoc.deptmentaldoc.copygongxiang|复制共享;"
            + "deptmentaldoc.deptmentaldoc.daochu;deptmentaldoc.deptmentaldoc.fagaodan;"
            + "deptmentaldoc.deptmentaldoc.forcedunLock;deptmentaldoc.deptmentaldoc.gongxiang|共享;"
            + "deptmentaldoc.deptmentaldoc.qugao|取稿;deptmentaldoc.deptmentaldoc.tijiao|提交;"
            + "deptmentaldoc.deptmentaldoc.tuigao|退稿;douyin.daibian;douyin.daibian.feigao;"
            + "douyin.daibian.qianfa;douyin.daibian.songshen;douyin.daibian.transmit;douyin.daibian.xiuding;"
            + "douyin.daishen.chegao;douyin.daishen.feigao;douyin.daishen.notpass;douyin.daishen.pass;"
            + "douyin.daishen.qianfa;douyin.daishen.transmit;douyin.daishen.xiuding;douyin.yiqianfa.chegao;"
            + "douyin.yiqianfa.quxiaoqianfa;douyin.yiqianfa.transmit;fbji.manage.chakan;"
            + "fbji.manage.chakanhenji|查看痕迹;fbji.manage.dayin;fbji.manage.delete|删除;fbji.manage.unlock;"
            + "fbji.manage.updata|编辑;fbji.manage.xinjian;iwo.docrecord;iwo.docrecord.bianji|签发照排;"
            + "iwo.docrecord.compare|查看痕迹;iwo.docrecord.edit|编辑;iwo.docrecord.feigao|退稿;"
            + "iwo.docrecord.fuzhijianxingao|复制建新稿;iwo.docrecord.pass|取消通过;iwo.docrecord.send|上版;"
            + "iwo.docrecord.waifa;iwo.fuseshenqian;iwo.personal;iwo.personal.bianji|编辑;"
            + "iwo.personal.bumentijiao|部门提交;iwo.personal.chuangao|传稿;iwo.personal.daoru;iwo.personal.fagaodan;"
            + "iwo.personal.feigao|废稿;iwo.personal.fenxiang;iwo.personal.gongxiang|共享;iwo.personal.mergepic;"
            + "iwo.personal.pushnewport|推送报题;iwo.personal.qugangchuangao;iwo.personal.shoudongguidang;"
            + "iwo.personal.tijiao|提交;iwo.personal.waifa;iwo.personal.xinjian;iwo.received;"
            + "iwo.received.bianji|编辑;iwo.received.bumentijiao|部门提交;iwo.received.chuangao|传稿;"
            + "iwo.received.fagaodan;iwo.received.feigao|废稿;iwo.received.fenxiang;iwo.received.gongxiang|共享;"
            + "iwo.received.mergepic;iwo.received.pushnewport|推送报题;iwo.received.qugangchuangao;"
            + "iwo.received.shoudongguidang;iwo.received.tijiao|提交;iwo.received.tuigao;iwo.received.waifa;"
            + "iwo.resources;iwo.xiuding;iwo.xiuding.bianji|编辑;iwo.xiuding.end;iwo.xiuding.finish|修订完成;"
            + "kuaibao.daibian.feigao;kuaibao.daibian.qianfa;kuaibao.daibian.songshen;kuaibao.daibian.transmit;"
            + "kuaibao.daibian.xiuding;kuaibao.daishen.chegao;kuaibao.daishen.notpass;kuaibao.daishen.pass;"
            + "kuaibao.daishen.qianfa;kuaibao.daishen.transmit;kuaibao.daishen.xiuding;"
            + "kuaibao.yiqianfa.chexiao;kuaibao.yiqianfa.transmit;kuaishou.daibian.feigao;"
            + "kuaishou.daibian.qianfa;kuaishou.daibian.songshen;kuaishou.daibian.transmit;"
            + "kuaishou.daibian.xiuding;kuaishou.daishen.chegao;kuaishou.daishen.notpass;kuaishou.daishen.pass;"
            + "kuaishou.daishen.qianfa;kuaishou.daishen.transmit;kuaishou.daishen.xiuding;"
            + "kuaishou.yiqianfa.chexiao;kuaishou.yiqianfa.quxiaoqianfa;kuaishou.yiqianfa.transmit;"
            + "microblog.daibian.feigao;microblog.daibian.songshen;microblog.daibian.xiuding;"
            + "microblog.daibian.zhijieqianfa;microblog.daishen.notpass;microblog.daishen.pass;"
            + "microblog.daishen.qianfa;microblog.daishen.tuigao;microblog.daishen.xiuding;"
            + "microblog.daishen.zhijieqianfa;microblog.yiqianfa.withdraw;mtgzs.manage.jiesan;"
            + "mtgzs.manage.xinjian;paper.dyg;paper.dyg.chegao|撤稿;paper.dyg.guidang|归档;paper.dyg.shangban|上版;"
            + "paper.dyg.tuigao|退稿;paper.dyg.xiuding|修订;paper.dyg.zhuanban|转版;paper.dysy;paper.dysy.chakan;"
            + "paper.dysy.daochu;paper.dysy.publishornot|签发;paper.dysy.qiangzhijiesuo;"
            + "paper.dysy.reviewopinions;paper.jrg;paper.jrg.daiyong|待用;paper.jrg.guidang|归档;"
            + "paper.jrg.qianfazhaopai|签发照排;paper.jrg.shangban|上版;paper.jrg.tuigao|退稿;paper.jrg.xiuding|修订;"
            + "paper.jrg.zhuanban|转版;paper.sbg;paper.sbg.chegao|撤稿;paper.sbg.guidang|归档;paper.sbg.notpass|取消通过;"
            + "paper.sbg.pass|通过;paper.sbg.qianfazhaopai|签发照排;paper.sbg.tuigao|退稿;paper.sbg.xiuding|修订;"
            + "paper.sbg.zhuanban|转版;paper.trace;paper.yqg;paper.yqg.quxiaoqianfa|取消签发;paper.yqg.transmit|多元分发;"
            + "paper.yqg.zhuanban|转版;report.cancelpause|取消暂停;report.delete|删除;report.modify|编辑;report.pause|暂停;"
            + "report.pdf;rwzl.rwzl.shenhetask;rwzl.rwzl.songshentask;rwzl.rwzl.xinjiancommand;"
            + "rwzl.rwzl.xinjiantask;source.sharedoc;source.sharedoc.shanchu;source.sharedoc.shanchuofmydoc;"
            + "source.xinhuadoc;source.xinhuadoc.zhijieqianfa|直接签发;task.delete|删除;task.modify|编辑;"
            + "toutiao.daibian.feigao;toutiao.daibian.qianfa;toutiao.daibian.songshen;toutiao.daibian.transmit;"
            + "toutiao.daibian.xiuding;toutiao.daishen.chegao;toutiao.daishen.notpass;toutiao.daishen.pass;"
            + "toutiao.daishen.qianfa;toutiao.daishen.transmit;toutiao.daishen.xiuding;toutiao.yiqianfa.cancel;"
            + "toutiao.yiqianfa.transmit;tsgl.tssh;tsgl.tssh.back;tsgl.tssh.check;tsgl.tssh.delete;"
            + "tsgl.tssh.edit;web.daibian.feigao;web.daibian.qianfa;web.daibian.songshen;web.daibian.transmit;"
            + "web.daibian.xiuding;web.daibian.yidong;web.daishen;web.daishen.notpass;web.daishen.pass;"
            + "web.daishen.qianfa;web.daishen.transmit;web.daishen.tuigao;web.daishen.xiuding;"
            + "web.daishen.yidong;web.yiqianfa;web.yiqianfa.chegao|取消签发;web.yiqianfa.duoqian;"
            + "web.yiqianfa.quxiaoqianfa;web.yiqianfa.transmit;web.yiqianfa.yidong;website.trace;"
            + "wechat.daibian.feigao;wechat.daibian.preview;wechat.daibian.qianfa;wechat.daibian.songshen;"
            + "wechat.daibian.transmit;wechat.daibian.xiuding;wechat.daishen.notpass;wechat.daishen.pass;"
            + "wechat.daishen.preview;wechat.daishen.qianfa;wechat.daishen.transmit;wechat.daishen.tuigao;"
            + "wechat.daishen.xiuding;wechat.qunfahistory;wechat.qunfahistory.dahui;wechat.qunfahistory.delete;"
            + "wechat.trace;wechat.yiqianfa;wechat.yiqianfa.chegao;wechat.yiqianfa.transmit;"
            + "wechat.yiqianfa.zuban;wechat.yizuban;wechat.yizuban.bianji;wechat.yizuban.delete;"
            + "wechat.yizuban.preview;wechat.yizuban.qunfa;yiqianfa.chongxinqianfa;yiqianfa.duoqian|多签;"
            + "yiqianfa.preview|预览;yiqianfa.quxiaoqianfa|取消签发;yiqianfa.transmit|多元分发;yiqianfa.withdraw;"
            + "yiqianfa.yidong|移动;";

    private RightsApi() {
    }

    static void install() {
        on("mlf_metadataright", "findMyOperRightByModal,queryOperKeysOfNormalModal,queryOperKeyByBaseChannel,"
                + "queryOperKeyOfWeiBo,queryOperKeyOfDouYin,queryOperKeyOfBaiJiaHao,queryOperKeyOfKuaiBao,queryOperKeyOfToutiao,"
                + "queryOperKeyOfKuaishou,queryPaperOperRightOfModal,queryOperRightByDocStatus",
                r -> items(r.user, modal(r)));
        // the department library's rights come as bare operation names
        on("mlf_metadataright.queryOperkeyOfDeptmentalDoc", r -> {
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> item : items(r.user, "deptmentaldoc")) names.add(item.get("OPERNAME"));
            return names;
        });
        on("mlf_taskcommand.queryTaskCommandOperKey", r -> items(r.user, "rwzl"));
        on("mlf_metadataright.queryCanOperIWOModals", r -> flags(r.user, "PERSONALMANUSCRIPT", "iwo.personal",
                "RECEIVEDMANUSCRIPT", "iwo.received", "DEPARTMENTMANUSCRIPT", "deptmentaldoc", "IWOXIUDING", "iwo.xiuding",
                "IWOFINISHXIUDING", "iwo.xiuding", "MANUSCRIPTARCHIVES", "iwo.docrecord", "FUSIONPENDING", "app.daibian",
                "FUSIONSIGN", "app.daishen", "PERSONALMATERIAL", "iwo.resources", "MANUSCRIPTCOLLECTION", "iwo.personal",
                "DRAFTBOX", "iwo.personal", "SHAREDOCMANAGE", "source.sharedoc", "NOTICE", "iwo.personal",
                "WITHDRAWCOMMAND", "rwzl", "DAYANGSHENYUE", "paper.dysy", "WECHATZUBAN", "wechat.yizuban"));
        on("mlf_metadataright.queryRightForAppWorkbench", r -> flags(r.user, "XHSRIGHT", "source.xinhuadoc",
                "XRGRIGHT", "source.sharedoc", "XJRBRIGHT", "source", "PERSONALLIBRIGHT", "iwo.personal",
                "RECEIVEDLIBRIGHT", "iwo.received", "RECORDLIBRIGHT", "iwo.docrecord", "KSXGRIGHT", "iwo.personal.xinjian",
                "DEPTLIBRIGHT", "deptmentaldoc", "MZLIBRIGHT", "iwo.resources", "SHARELIBRIGHT", "source.sharedoc"));
        on("mlf_metadataright.queryCanOperOfWeChat", r -> flags(r.user, "DAIBIAN", "wechat.daibian", "DAISHEN", "wechat.daishen",
                "YIQIANFA", "wechat.yiqianfa", "RECYCLEMGR", "wechat.recycle", "QUNFAHISTORY", "wechat.qunfahistory", "YIZUBAN", "wechat.yizuban"));
        on("mlf_metadataright.queryCanOperTSGLModals", r -> flags(r.user, "TSSHLMATERIAL", "tsgl"));
    }

    /** The key prefix a rights call asks about: an ASCII ModalName, else the Classify. */
    private static String modal(Req r) {
        String m = r.s("ModalName");
        return !m.isEmpty() && m.matches("[\\x20-\\x7e]+") ? m : r.s("Classify", "classify", "OperKey");
    }

    static boolean granted(Map<String, Object> user, String key) {
        for (Object g : (List<?>) user.get("RIGHTS")) {
            String p = String.valueOf(g);
            if (p.equals("*") || key.equals(p) || key.startsWith(p + ".")) return true;
        }
        return false;
    }

    /** True when the user holds some catalogue key under the prefix. */
    static boolean any(Map<String, Object> user, String prefix) {
        for (String entry : CATALOGUE.split(";")) {
            String key = entry.split("\\|")[0];
            if ((key.equals(prefix) || key.startsWith(prefix + ".")) && granted(user, key)) return true;
        }
        return false;
    }

    static List<Map<String, Object>> items(Map<String, Object> user, String prefix) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String entry : CATALOGUE.split(";")) {
            String[] kv = entry.split("\\|");
            if (kv[0].isEmpty() || !(prefix.isEmpty() || kv[0].startsWith(prefix + "."))) continue;
            if (granted(user, kv[0])) {
                out.add(map("OPERNAME", kv[0], "OPERNAMETITLE", kv.length > 1 ? kv[1] : kv[0].substring(kv[0].lastIndexOf('.') + 1),
                        "RIGHTINDEX", String.valueOf(out.size())));
            }
        }
        return out;
    }

    private static Map<String, Object> flags(Map<String, Object> user, String... fieldPrefix) {
        Map<String, Object> out = map();
        for (int i = 0; i + 1 < fieldPrefix.length; i += 2) {
            out.put(fieldPrefix[i], String.valueOf(any(user, fieldPrefix[i + 1])));
        }
        return out;
    }
}
