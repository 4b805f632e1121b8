/*
 * Builds the lists of RightItem operations offered for manuscripts and turns operation key strings
 * into single items. Media manuscripts use MediaRightHelper items, looked up through the static
 * OPERHM map. Paper manuscripts use PaperRightHelper items, looked up through a switch. Each list
 * builder returns a new ArrayList, and getMediaOperationList then removes entries by media type
 * and a preview flag. A stored boolean, ISOPENPASSORNOT, is read through SPUtils with false as the
 * default; it decides whether pass and not-pass items appear, both in the lists and in the key
 * lookups. Two intersection helpers narrow several operation lists down to the items they all
 * share.
 */
package com.calbedor.mediacloud.edit.util;

import android.text.TextUtils;

import com.luck.picture.lib.tools.SPUtils;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.edit.right.MediaRightHelper;
import com.calbedor.mediacloud.edit.right.PaperRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Every member is static. The static block below fills OPERHM once, when the class is first
 * initialized, so the map is complete before any method here runs.
 */
public class OperationUtils {

     /**
      * Keys follow the form channel.stage.action, and lookup is by exact string. Several keys
      * share one item: for example, web.yiqianfa.quxiaoqianfa and web.yiqianfa.chegao both map to
      * YQ_QUXIAOQIANFA. A key that is not present gives null from get.
      */
     private static HashMap<String, RightItem> OPERHM = new HashMap<>();
     //初始化操作栏
     static {
         /*------------------------待编------------------------------*/
         //待编宋审-->web
         OPERHM.put("web.daibian.songshen",MediaRightHelper.DB_SONGSHEN);
         //待编-web-退稿notSend
         OPERHM.put("web.daibian.feigao",MediaRightHelper.DB_FEIGAO);
         //待编修订
         OPERHM.put("web.daibian.xiuding",MediaRightHelper.DB_XIUDING);
         //待编-web-立即签发sendNow
         OPERHM.put("web.daibian.qianfa",MediaRightHelper.DB_LIJIQIANFA);
         //待编转发
         OPERHM.put("web.daibian.transmit",MediaRightHelper.DB_DUOYUANFENFA);
         //待编-web-移动move
         OPERHM.put("web.daibian.yidong",MediaRightHelper.DB_YIDONG);

         //待编宋审-->app
         OPERHM.put("app.daibian.songshen",MediaRightHelper.DB_SONGSHEN);
         //待编-app-退稿
         OPERHM.put("app.daibian.feigao",MediaRightHelper.DB_FEIGAO);
         //待编-app-修订
         OPERHM.put("app.daibian.xiuding",MediaRightHelper.DB_XIUDING);
         //待编-app-签发
         OPERHM.put("app.daibian.qianfa",MediaRightHelper.DB_LIJIQIANFA);
         //待编-app-转发
         OPERHM.put("app.daibian.transmit",MediaRightHelper.DB_DUOYUANFENFA);
         //待编-app-移动
         OPERHM.put("app.daibian.yidong",MediaRightHelper.DB_YIDONG);

         //待编宋审-->wechat
         OPERHM.put("wechat.daibian.songshen",MediaRightHelper.DB_SONGSHEN);
         //待编-wechat-退稿notSend
         OPERHM.put("wechat.daibian.feigao",MediaRightHelper.DB_FEIGAO);
         //待编-wechat-修订
         OPERHM.put("wechat.daibian.xiuding",MediaRightHelper.DB_XIUDING);
         //待编-wechat-签发sendNow
         OPERHM.put("wechat.daibian.qianfa",MediaRightHelper.DB_LIJIQIANFA);
         //待编-wechat-转发
         OPERHM.put("wechat.daibian.transmit",MediaRightHelper.DB_DUOYUANFENFA);
         //待编-wechat-预览
         OPERHM.put("wechat.daibian.preview",MediaRightHelper.DB_YULAN);

         //待编宋审-->weibo    微博
         OPERHM.put("microblog.daibian.songshen",MediaRightHelper.DB_SONGSHEN);
         //待编-微博退稿notSend
         OPERHM.put("microblog.daibian.feigao",MediaRightHelper.DB_FEIGAO);
         //待编-微博修订
         OPERHM.put("microblog.daibian.xiuding",MediaRightHelper.DB_XIUDING);
         //待编-微博签发sendNow
         OPERHM.put("microblog.daibian.zhijieqianfa",MediaRightHelper.DB_LIJIQIANFA);

         //待编宋审-->douyin    抖音
         OPERHM.put("douyin.daibian.songshen",MediaRightHelper.DB_SONGSHEN);
         //待编-抖音退稿notSend
         OPERHM.put("douyin.daibian.feigao",MediaRightHelper.DB_FEIGAO);
         //待编-抖音修订
         OPERHM.put("douyin.daibian.xiuding",MediaRightHelper.DB_XIUDING);
         //待编-抖音签发sendNow
         OPERHM.put("douyin.daibian.qianfa",MediaRightHelper.DB_LIJIQIANFA);
         //待编-抖音转发
         OPERHM.put("douyin.daibian.transmit",MediaRightHelper.DB_DUOYUANFENFA);
         //待编宋审-->baijiahao    百家号
         OPERHM.put("baijiahao.daibian.songshen",MediaRightHelper.DB_SONGSHEN);
         //待编-百家号退稿notSend
         OPERHM.put("baijiahao.daibian.feigao",MediaRightHelper.DB_FEIGAO);
         //待编-百家号修订
         OPERHM.put("baijiahao.daibian.xiuding",MediaRightHelper.DB_XIUDING);
         //待编-百家号签发sendNow
         OPERHM.put("baijiahao.daibian.qianfa",MediaRightHelper.DB_LIJIQIANFA);
         //待编-百家号转发
         OPERHM.put("baijiahao.daibian.transmit",MediaRightHelper.DB_DUOYUANFENFA);

         //待编宋审-->kuaibao    快报
         OPERHM.put("kuaibao.daibian.songshen",MediaRightHelper.DB_SONGSHEN);
         //待编-快报退稿notSend
         OPERHM.put("kuaibao.daibian.feigao",MediaRightHelper.DB_FEIGAO);
         //待编-快报修订
         OPERHM.put("kuaibao.daibian.xiuding",MediaRightHelper.DB_XIUDING);
         //待编-快报签发sendNow
         OPERHM.put("kuaibao.daibian.qianfa",MediaRightHelper.DB_LIJIQIANFA);
         //待编-快报转发
         OPERHM.put("kuaibao.daibian.transmit",MediaRightHelper.DB_DUOYUANFENFA);
         //待编宋审-->toutiao    头条
         OPERHM.put("toutiao.daibian.songshen",MediaRightHelper.DB_SONGSHEN);
         //待编-头条退稿notSend
         OPERHM.put("toutiao.daibian.feigao",MediaRightHelper.DB_FEIGAO);
         //待编-头条修订
         OPERHM.put("toutiao.daibian.xiuding",MediaRightHelper.DB_XIUDING);
         //待编-头条签发sendNow
         OPERHM.put("toutiao.daibian.qianfa",MediaRightHelper.DB_LIJIQIANFA);
         //待编-头条转发
         OPERHM.put("toutiao.daibian.transmit",MediaRightHelper.DB_DUOYUANFENFA);

         //待编宋审-->kuaishou    快手
         OPERHM.put("kuaishou.daibian.songshen",MediaRightHelper.DB_SONGSHEN);
         //待编-快手退稿notSend
         OPERHM.put("kuaishou.daibian.feigao",MediaRightHelper.DB_FEIGAO);
         //待编-快手修订
         OPERHM.put("kuaishou.daibian.xiuding",MediaRightHelper.DB_XIUDING);
         //待编-快手签发sendNow
         OPERHM.put("kuaishou.daibian.qianfa",MediaRightHelper.DB_LIJIQIANFA);
         //待编-快手转发
         OPERHM.put("kuaishou.daibian.transmit",MediaRightHelper.DB_DUOYUANFENFA);


         /*------------------------待审------------------------------*/
         //web-签发moveAudit
         OPERHM.put("web.daishen.qianfa",MediaRightHelper.DS_QIANFA);
         //web-撤稿cancel
         OPERHM.put("web.daishen.tuigao",MediaRightHelper.DS_CHEGAO);
         //web-修订
         OPERHM.put("web.daishen.xiuding",MediaRightHelper.DS_XIUDING);
         //web-转发
         OPERHM.put("web.daishen.transmit",MediaRightHelper.DS_DUOYUANFENFA);
         //web-移动
         OPERHM.put("web.daishen.yidong",MediaRightHelper.DS_YIDONG);
         //web通过
         OPERHM.put("web.daishen.pass",MediaRightHelper.DS_TONGGUO);
         //web不通过
         OPERHM.put("web.daishen.notpass",MediaRightHelper.DS_QUXIAOTONGGUO);
         //app签发
         OPERHM.put("app.daishen.qianfa",MediaRightHelper.DS_QIANFA);
         //app撤稿
         OPERHM.put("app.daishen.tuigao",MediaRightHelper.DS_CHEGAO);
         //app修订
         OPERHM.put("app.daishen.xiuding",MediaRightHelper.DS_XIUDING);
         //app转发
         OPERHM.put("app.daishen.transmit",MediaRightHelper.DS_DUOYUANFENFA);
         //app移动
         OPERHM.put("app.daishen.yidong",MediaRightHelper.DS_YIDONG);
         //app通过
         OPERHM.put("app.daishen.pass",MediaRightHelper.DS_TONGGUO);
         //app不通过
         OPERHM.put("app.daishen.notpass",MediaRightHelper.DS_QUXIAOTONGGUO);
         //微信-签发sendauditwechat
         OPERHM.put("wechat.daishen.qianfa",MediaRightHelper.DS_QIANFA);
         //微信-撤稿
         OPERHM.put("wechat.daishen.tuigao",MediaRightHelper.DS_CHEGAO);
         //微信-修订
         OPERHM.put("wechat.daishen.xiuding",MediaRightHelper.DS_XIUDING);
         //微信-转发
         OPERHM.put("wechat.daishen.transmit",MediaRightHelper.DS_DUOYUANFENFA);
         //微信-预览
         OPERHM.put("wechat.daishen.preview",MediaRightHelper.DS_YULAN);
         //微信通过
         OPERHM.put("wechat.daishen.pass",MediaRightHelper.DS_TONGGUO);
         //微信不通过
         OPERHM.put("wechat.daishen.notpass",MediaRightHelper.DS_QUXIAOTONGGUO);
         //微博待审permitauditweibo 直接签发
         OPERHM.put("microblog.daishen.zhijieqianfa",MediaRightHelper.DS_QIANFA);
         //微博待审-签发
         OPERHM.put("microblog.daishen.qianfa",MediaRightHelper.DS_QIANFA);
         //微博待审-撤稿
         OPERHM.put("microblog.daishen.tuigao",MediaRightHelper.DS_CHEGAO);
         //微博待审-修订
         OPERHM.put("microblog.daishen.xiuding",MediaRightHelper.DS_XIUDING);
         //微博待审-通过
         OPERHM.put("microblog.daishen.pass",MediaRightHelper.DS_TONGGUO);
         //微博待审不通过
         OPERHM.put("microblog.daishen.notpass",MediaRightHelper.DS_QUXIAOTONGGUO);
         //抖音待审-签发
         OPERHM.put("douyin.daishen.qianfa",MediaRightHelper.DS_QIANFA);
         //抖音待审-退稿
         OPERHM.put("douyin.daishen.feigao",MediaRightHelper.DS_CHEGAO);
         //抖音待审-撤稿
         OPERHM.put("douyin.daishen.chegao",MediaRightHelper.DS_CHEGAO);
         //抖音待审-修订
         OPERHM.put("douyin.daishen.xiuding",MediaRightHelper.DS_XIUDING);
         //抖音待审-转发
         OPERHM.put("douyin.daishen.transmit",MediaRightHelper.DS_DUOYUANFENFA);
         //抖音待审-通过
         OPERHM.put("douyin.daishen.pass",MediaRightHelper.DS_TONGGUO);
         //抖音待审-不通过
         OPERHM.put("douyin.daishen.notpass",MediaRightHelper.DS_QUXIAOTONGGUO);
         //百家号待审-签发
         OPERHM.put("baijiahao.daishen.qianfa",MediaRightHelper.DS_QIANFA);
         //百家号待审-退稿
         OPERHM.put("baijiahao.daishen.feigao",MediaRightHelper.DS_CHEGAO);
         //百家号待审-撤稿
         OPERHM.put("baijiahao.daishen.chegao",MediaRightHelper.DS_CHEGAO);
         //百家号待审-修订
         OPERHM.put("baijiahao.daishen.xiuding",MediaRightHelper.DS_XIUDING);
         //百家号待审-转发
         OPERHM.put("baijiahao.daishen.transmit",MediaRightHelper.DS_DUOYUANFENFA);
		 //百家号待审-通过
         OPERHM.put("baijiahao.daishen.pass",MediaRightHelper.DS_TONGGUO);
         //百家号待审-不通过
         OPERHM.put("baijiahao.daishen.notpass",MediaRightHelper.DS_QUXIAOTONGGUO);
         //快报待审-签发
         OPERHM.put("kuaibao.daishen.qianfa",MediaRightHelper.DS_QIANFA);
         //快报待审-撤稿
         OPERHM.put("kuaibao.daishen.chegao",MediaRightHelper.DS_CHEGAO);
         //快报待审-修订
         OPERHM.put("kuaibao.daishen.xiuding",MediaRightHelper.DS_XIUDING);
         //快报待审-转发
         OPERHM.put("kuaibao.daishen.transmit",MediaRightHelper.DS_DUOYUANFENFA);
		 //快报待审-通过
         OPERHM.put("kuaibao.daishen.pass",MediaRightHelper.DS_TONGGUO);
         //快报待审-不通过
         OPERHM.put("kuaibao.daishen.notpass",MediaRightHelper.DS_QUXIAOTONGGUO);
         //头条待审-签发
         OPERHM.put("toutiao.daishen.qianfa",MediaRightHelper.DS_QIANFA);
         //头条待审-撤稿
         OPERHM.put("toutiao.daishen.chegao",MediaRightHelper.DS_CHEGAO);
         //头条待审-修订
         OPERHM.put("toutiao.daishen.xiuding",MediaRightHelper.DS_XIUDING);
         //头条待审-转发
         OPERHM.put("toutiao.daishen.transmit",MediaRightHelper.DS_DUOYUANFENFA);
		 //头条待审-通过
         OPERHM.put("toutiao.daishen.pass",MediaRightHelper.DS_TONGGUO);
         //头条待审-不通过
         OPERHM.put("toutiao.daishen.notpass",MediaRightHelper.DS_QUXIAOTONGGUO);
         //快手待审-签发
         OPERHM.put("kuaishou.daishen.qianfa",MediaRightHelper.DS_QIANFA);
         //快手待审-撤稿
         OPERHM.put("kuaishou.daishen.chegao",MediaRightHelper.DS_CHEGAO);
         //快手待审-修订
         OPERHM.put("kuaishou.daishen.xiuding",MediaRightHelper.DS_XIUDING);
         //快手待审-转发
         OPERHM.put("kuaishou.daishen.transmit",MediaRightHelper.DS_DUOYUANFENFA);
		 //快手待审-通过
         OPERHM.put("kuaishou.daishen.pass",MediaRightHelper.DS_TONGGUO);
         //快手待审-不通过
         OPERHM.put("kuaishou.daishen.notpass",MediaRightHelper.DS_QUXIAOTONGGUO);


         /*------------------------已签发------------------------------*/
         //web-移动
         OPERHM.put("web.yiqianfa.yidong",MediaRightHelper.YQ_YIDONG);
         //web-多签
         OPERHM.put("web.yiqianfa.duoqian",MediaRightHelper.YQ_DUOQIAN);
         //web-转发
         OPERHM.put("web.yiqianfa.transmit",MediaRightHelper.YQ_DUOYUANFENFA);
         //web-已签发-取消签发
         OPERHM.put("web.yiqianfa.quxiaoqianfa",MediaRightHelper.YQ_QUXIAOQIANFA);
         //web-已签发-撤稿noSend
         OPERHM.put("web.yiqianfa.chegao",MediaRightHelper.YQ_QUXIAOQIANFA);
         //app移动
         OPERHM.put("app.yiqianfa.yidong",MediaRightHelper.YQ_YIDONG);
         //app多签
         OPERHM.put("app.yiqianfa.duoqian",MediaRightHelper.YQ_DUOQIAN);
         //app转发
         OPERHM.put("app.yiqianfa.transmit",MediaRightHelper.YQ_DUOYUANFENFA);
         //app取消签发
         OPERHM.put("app.yiqianfa.quxiaoqianfa",MediaRightHelper.YQ_QUXIAOQIANFA);
         //wechat 转发
         OPERHM.put("wechat.yiqianfa.transmit",MediaRightHelper.YQ_DUOYUANFENFA);
         //wechat 撤稿
         OPERHM.put("wechat.yiqianfa.chegao",MediaRightHelper.YQ_QUXIAOQIANFA);
         //weibo 撤稿
         OPERHM.put("microblog.yiqianfa.withdraw",MediaRightHelper.YQ_QUXIAOQIANFA);
         //抖音转发
         OPERHM.put("douyin.yiqianfa.transmit",MediaRightHelper.YQ_DUOYUANFENFA);
         //抖音-取消签发
         OPERHM.put("douyin.yiqianfa.quxiaoqianfa",MediaRightHelper.YQ_QUXIAOQIANFA);
         //抖音-撤稿 已签发-撤稿
         OPERHM.put("douyin.yiqianfa.chegao",MediaRightHelper.YQ_QUXIAOQIANFA);
         //百家号转发
         OPERHM.put("baijiahao.yiqianfa.transmit",MediaRightHelper.YQ_DUOYUANFENFA);
		 //百家号已签发-撤销
         OPERHM.put("baijiahao.yiqianfa.chexiao",MediaRightHelper.YQ_QUXIAOQIANFA);

         // Under yiqianfa, kuaibao has only transmit and chexiao keys. A kuaibao.yiqianfa.yidong
         // or duoqian key therefore resolves to null in getMediaOperationItem.
         OPERHM.put("kuaibao.yiqianfa.transmit",MediaRightHelper.YQ_DUOYUANFENFA);
		 //快报已签发-撤销
         OPERHM.put("kuaibao.yiqianfa.chexiao",MediaRightHelper.YQ_QUXIAOQIANFA);

         // The key word for the same YQ_QUXIAOQIANFA item differs by channel. Toutiao uses cancel,
         // kuaibao and baijiahao use chexiao, and kuaishou registers both quxiaoqianfa and
         // chexiao. A caller's key must match the spelling for its channel exactly.
         OPERHM.put("toutiao.yiqianfa.transmit",MediaRightHelper.YQ_DUOYUANFENFA);
		 //头条已签发-取消签发
         OPERHM.put("toutiao.yiqianfa.cancel",MediaRightHelper.YQ_QUXIAOQIANFA);

         //快手转发
         OPERHM.put("kuaishou.yiqianfa.transmit",MediaRightHelper.YQ_DUOYUANFENFA);
		 //快手已签发-取消签发
         OPERHM.put("kuaishou.yiqianfa.quxiaoqianfa",MediaRightHelper.YQ_QUXIAOQIANFA);
         //快手已签发-撤销
         OPERHM.put("kuaishou.yiqianfa.chexiao",MediaRightHelper.YQ_QUXIAOQIANFA);

     }

    /**
     * 获取网络稿件迁移当中操作的交集
     * @param disMap
     * @param selManuscript
     * @return
     */
    public static List<RightItem> getNetRightJiaoJi(HashMap<String, List<RightItem>> disMap, ArrayList<ManuscriptEntity> selManuscript) {
        //上个页面传来所有操作栏的数据
        List<List<RightItem>> listAll = new ArrayList<>();
        //选中的子项
        selManuscript.forEach(child -> {
            // The lookup uses each selected manuscript's METADATAID as the disMap key. A
            // manuscript with no entry is skipped, so it places no limit on the result. It does
            // not empty the result either.
            if (disMap.get(child.getMETADATAID()) != null){
                // The stored list itself is added here, not a copy. The stream filter below
                // therefore sees only lists that were non-null at this point.
                listAll.add(disMap.get(child.getMETADATAID()));
            }

        });
        //去除空值
        List<List<RightItem>> tmp = listAll.stream().filter(a -> Objects.nonNull(a)).collect(Collectors.toList());
        //子项获取的权限存在
        if (tmp.size() > 0){
            //交集
            List<RightItem> rightSub = new ArrayList<>(listAll.get(0));
            //子项获取的权限更新到rightSub
            tmp.forEach(b -> rightSub.retainAll(b));
            // rightSub is a copy of disMap's list for the first matched manuscript, so the stored
            // lists stay whole for later intersections. Items are matched with equals. Example:
            // [A,B,C] and [B,C,D] give [B,C].
            return rightSub;
        }
        // Null is returned when no selected manuscript has an entry in disMap, and that includes
        // an empty selection. Callers must handle null here, unlike getRightJiaoJi, which returns
        // an empty list.
        return null;

    }

    /**
     * 获取稿件迁移当中操作的交集
     * @param rightItem
     * @param itemData
     * @return
     */
    public static List<RightItem> getRightJiaoJi(List<RightItem> rightItem,List<RightItem> itemData) {
        // The result keeps the order of rightItem and any duplicates it holds. Each element is
        // tested against itemData with contains, so matching uses equals.
        List<RightItem> result=new ArrayList<RightItem>();
        // A null or empty first list gives an empty list, never null.
        if(rightItem==null||rightItem.size()==0){
            return result;
        }
        // A null or empty second list also gives an empty list, because nothing can be shared with
        // it.
        if(itemData==null||itemData.size()==0){
            return result;
        }
        for (RightItem items : rightItem) {
            // For example, rightItem [A,B,C] and itemData [C,A] give [A,C]. A appears first
            // because the loop walks rightItem, and B is dropped.
            if(itemData.contains(items)){
                // Each call allocates a new result, so the two input lists are never modified.
                result.add(items);
            }
        }
        return result;
    }
    /**
     * Map格式获得操作组件
     * @param operation
     */
    public static RightItem getPaperOperationItem(String operation) {
        // The settings instance is fetched on every call, but only the sbg pass and notpass cases
        // read from it.
        SPUtils instance = SPUtils.getInstance();
        // A switch on a String calls hashCode on the operation, so a null operation throws
        // NullPointerException. An unknown string falls through to default and returns null.
        switch (operation){
            // The dyg keys resolve to DY_ items, jrg to DB_, sbg to DS_ and yqg to YQ_. These are
            // the same groups that getPaperDaibianRight, getPaperDaishenRight and
            // getPaperYiqianRight build.
            case "paper.dyg.shangban":
                return  PaperRightHelper.DY_SHANGBAN;
            case "paper.dyg.tuigao":
                return  PaperRightHelper.DY_TUIGAO;
            case "paper.dyg.chegao":
                return  PaperRightHelper.DY_CHEGAO;
            case "paper.dyg.zhuanban":
                return  PaperRightHelper.DY_ZHUANBAN;
            case "paper.dyg.guidang":
                return  PaperRightHelper.DY_GUIDANG;
            case "paper.dyg.xiuding":
                return  PaperRightHelper.DY_XIUDING;
            case "paper.jrg.shangban":
                return  PaperRightHelper.DB_SHANGBAN;
            case "paper.jrg.tuigao":
                return  PaperRightHelper.DB_TUIGAO;
            case "paper.jrg.zhuanban":
                return  PaperRightHelper.DB_ZHUANBAN;
            case "paper.jrg.guidang":
                return  PaperRightHelper.DB_GUIDANG;
            case "paper.jrg.qianfazhaopai":
                return  PaperRightHelper.DB_QIANFAZHAOPAI;
            case "paper.jrg.xiuding":
                return  PaperRightHelper.DB_XIUDING;
            // DB_DAIYONG is the item that getPaperDaibianRight adds only for type 0, so this key
            // can resolve even for a list that does not contain it.
            case "paper.jrg.daiyong":
                return  PaperRightHelper.DB_DAIYONG;

            case "paper.sbg.tuigao":
                return  PaperRightHelper.DS_TUIGAO;
            case "paper.sbg.qianfazhaopai":
                return  PaperRightHelper.DS_QIANFAZHAOPAI;
            case "paper.sbg.chegao":
                return  PaperRightHelper.DS_CHEGAO;
            case "paper.sbg.zhuanban":
                return  PaperRightHelper.DS_ZHUANBAN;
            case "paper.sbg.guidang":
                return  PaperRightHelper.DS_GUIDANG;
            case "paper.sbg.pass":
                // When the ISOPENPASSORNOT flag is off, the pass key resolves to null. This keeps
                // the lookup in step with getPaperDaishenRight, which leaves the same item out.
                return  instance.getBoolean("ISOPENPASSORNOT", false) ? PaperRightHelper.DS_TONGGUO : null;
            case "paper.sbg.notpass":
                // Not-pass follows the same flag rule as pass, so the two items are always either
                // both available or both absent.
                return  instance.getBoolean("ISOPENPASSORNOT", false) ? PaperRightHelper.DS_QUXIAOTONGGUO : null;
            case "paper.sbg.xiuding":
                return  PaperRightHelper.DS_XIUDING;

            case "paper.yqg.zhuanban":
                return  PaperRightHelper.YQ_ZHUANBAN;
            case "paper.yqg.quxiaoqianfa":
                return  PaperRightHelper.YQ_QUXIAOQIANFA;
            default:
                break;
        }
        // Reached only through the default branch, for any key that no case matches.
        return null;
    }

    /**
     * 获得操作栏集合
     * @param type
     * @return
     */
    public static List<RightItem> getPaperOperationList(int type, int anInt) {
        // The value starts as null, so a type other than 0, 1 or 2 returns null. The media version
        // returns an empty list for the same case.
        List<RightItem> aa = null;
        if (type == 0) {
            // Only type 0 uses anInt, which is passed through as the type for
            // getPaperDaibianRight. For types 1 and 2 it is ignored.
            aa = getPaperDaibianRight(anInt);

        }
        // The branches are separate ifs, but since type holds one value, at most one of them
        // assigns.
        if (type == 1) {
            aa = getPaperDaishenRight();
        }
        if (type == 2) {
            aa = getPaperYiqianRight();
        }
        return aa;
    }

    /**
     * Map格式获得操作组件
     * @param operation
     */
    public static RightItem getMediaOperationItem(String operation) {
        // The flag is read before the lookup, so a settings read happens even for keys that do not
        // exist.
        boolean isPass = SPUtils.getInstance().getBoolean("ISOPENPASSORNOT", false);
        // A key that is not in OPERHM gives null, and that null is returned by the else branch.
        RightItem rightItem = OPERHM.get(operation);
        // The == check works because OPERHM stores the MediaRightHelper constants themselves. Only
        // the two pass items depend on the flag; every other item is returned unchanged.
        if (rightItem == MediaRightHelper.DS_TONGGUO || rightItem == MediaRightHelper.DS_QUXIAOTONGGUO) {
            // With the flag off, any daishen.pass or daishen.notpass key resolves to null,
            // matching getMediaDaiShenRight.
            return isPass ? rightItem : null;
        } else
            return rightItem;
    }

    /**
     * 获得操作栏集合
     * @param type
     * @param mediaType
     * @return
     */
    public static List<RightItem> getMediaOperationList(int type, String mediaType, Boolean wechatPreview) {
        // The list starts empty, so a type outside 0 to 2 returns an empty list rather than null.
        // Each builder returns a new list, so the removals below never change a list that another
        // call uses.
        List<RightItem> aa = new ArrayList<>();
        if (type == 0) {
            aa = getMediaDaiBianRight();
            // The move item is kept only when mediaType equals the APP or WEBSITE id. mediaType
            // must not be null, because equals is called on it.
            if (!(mediaType.equals(MediaType.APP.id) || mediaType.equals(MediaType.WEBSITE.id)))
                aa.remove(MediaRightHelper.DB_YIDONG);
            // WEIBO alone loses the fan-out item. remove(Object) deletes the first equal element
            // and does nothing when the item is absent.
            if (mediaType.equals(MediaType.WEIBO.id))
                aa.remove(MediaRightHelper.DB_DUOYUANFENFA);
            // Preview survives only when mediaType is the WECHAT id and wechatPreview is true.
            // Because of short-circuiting, wechatPreview is unboxed only for WECHAT, and a null
            // value there throws NullPointerException.
            if (!mediaType.equals(MediaType.WECHAT.id) || !wechatPreview)
                aa.remove(MediaRightHelper.DB_YULAN);
        }
        // Example with the flag off, WECHAT and wechatPreview false. The list starts as [QIANFA,
        // CHEGAO, YULAN, XIUDING, DUOYUANFENFA, YIDONG], then loses YIDONG and YULAN, ending as
        // [QIANFA, CHEGAO, XIUDING, DUOYUANFENFA].
        if (type == 1) {
            aa = getMediaDaiShenRight();
            if (!(mediaType.equals(MediaType.APP.id) || mediaType.equals(MediaType.WEBSITE.id)))
                aa.remove(MediaRightHelper.DS_YIDONG);
            if (mediaType.equals(MediaType.WEIBO.id))
                aa.remove(MediaRightHelper.DS_DUOYUANFENFA);
            if (!mediaType.equals(MediaType.WECHAT.id) || !wechatPreview)
                aa.remove(MediaRightHelper.DS_YULAN);
        }
        // For signed manuscripts, media that are not APP or WEBSITE also lose YQ_DUOQIAN, not only
        // the move item.
        if (type == 2) {
            aa = getMediaYiQianRight();
            if (!(mediaType.equals(MediaType.APP.id) || mediaType.equals(MediaType.WEBSITE.id))) {
                aa.remove(MediaRightHelper.YQ_YIDONG);
                aa.remove(MediaRightHelper.YQ_DUOQIAN);
            }
            if (mediaType.equals(MediaType.WEIBO.id))
                aa.remove(MediaRightHelper.YQ_DUOYUANFENFA);
            if (!mediaType.equals(MediaType.WECHAT.id) || !wechatPreview)
                aa.remove(MediaRightHelper.YQ_YULAN);
        }

        // The item order is the builder's order minus whatever was removed, because remove leaves
        // the other elements in place.
        return aa;
    }

    /**
     * 判断设备类型是否为 1、2 或 7
     *
     * @param device_help_id
     * @return
     */
    public static boolean isSupportDYFF(String device_help_id) {
        // TextUtils.isEmpty is true for both null and an empty string, so neither reaches
        // parseInt.
        if (TextUtils.isEmpty(device_help_id)) {
            return false;
        }
        // A non-numeric string, including one with surrounding spaces such as " 1", makes
        // Integer.parseInt throw NumberFormatException, which is not caught here.
        int equip = Integer.parseInt(device_help_id);
        // The check is on the parsed number, so "07" parses to 7 and returns true, "2" returns
        // true, and "3" returns false.
        if (equip == 1 || equip == 2 || equip == 7) {
            return true;
        }
        return false;
    }

    //媒体稿件已签发的操作
    public static List<RightItem> getMediaYiQianRight() {
        // A new list is built on each call, so getMediaOperationList can remove entries without
        // changing the lists of later calls.
        List<RightItem> aa = new ArrayList<>();
        aa.add(MediaRightHelper.YQ_YIDONG);
        aa.add(MediaRightHelper.YQ_DUOQIAN);
        aa.add(MediaRightHelper.YQ_DUOYUANFENFA);
        aa.add(MediaRightHelper.YQ_YULAN);
        aa.add(MediaRightHelper.YQ_QUXIAOQIANFA);
        return aa;
    }

    //媒体稿件代审的操作
    public static List<RightItem> getMediaDaiShenRight() {
        SPUtils instance = SPUtils.getInstance();
        // Pass and not-pass are added together, right after YULAN, and only when the stored flag
        // is set. With the flag off the list has six items; with it on, it has eight.
        boolean isPass = instance.getBoolean("ISOPENPASSORNOT", false);
        List<RightItem> aa = new ArrayList<>();
        aa.add(MediaRightHelper.DS_QIANFA);
        aa.add(MediaRightHelper.DS_CHEGAO);
        aa.add(MediaRightHelper.DS_YULAN);
        //根据策略配置显示
        if (isPass) aa.add(MediaRightHelper.DS_TONGGUO);
        if (isPass) aa.add(MediaRightHelper.DS_QUXIAOTONGGUO);
        aa.add(MediaRightHelper.DS_XIUDING);
        aa.add(MediaRightHelper.DS_DUOYUANFENFA);
        aa.add(MediaRightHelper.DS_YIDONG);
        return aa;
    }

    //媒体稿件待编的操作
    public static List<RightItem> getMediaDaiBianRight() {
        // No item in this list depends on the flag, and no daibian key in OPERHM maps to a pass
        // item.
        List<RightItem> aa = new ArrayList<>();
        aa.add(MediaRightHelper.DB_SONGSHEN);
        aa.add(MediaRightHelper.DB_FEIGAO);
        aa.add(MediaRightHelper.DB_YULAN);
        aa.add(MediaRightHelper.DB_XIUDING);
        aa.add(MediaRightHelper.DB_LIJIQIANFA);
        aa.add(MediaRightHelper.DB_DUOYUANFENFA);
        aa.add(MediaRightHelper.DB_YIDONG);
        return aa;
    }


    //纸媒稿件已签发的操作
    public static List<RightItem> getPaperYiqianRight() {
        // The three signed paper items come back in a fixed order in a new list.
        // getPaperOperationList returns this list unchanged, with no filtering by media.
        List<RightItem> aa = new ArrayList<>();
        aa.add(PaperRightHelper.YQ_ZHUANBAN);
        aa.add(PaperRightHelper.YQ_DUOYUANFENFA);
        aa.add(PaperRightHelper.YQ_QUXIAOQIANFA);
        return aa;
    }

    //纸媒稿件代审的操作
    public static List<RightItem> getPaperDaishenRight() {
        //根据策略，确定是否需要通过和不通过操作;
        SPUtils instance = SPUtils.getInstance();
        // This reads the same flag with the same false default as getPaperOperationItem, so the
        // list and the key lookup agree on pass and not-pass.
        boolean isPass = instance.getBoolean("ISOPENPASSORNOT", false);
        List<RightItem> aa = new ArrayList<>();
        aa.add(PaperRightHelper.DS_QIANFAZHAOPAI);
        aa.add(PaperRightHelper.DS_TUIGAO);
        aa.add(PaperRightHelper.DS_CHEGAO);
        if (isPass) aa.add(PaperRightHelper.DS_TONGGUO);
        if (isPass) aa.add(PaperRightHelper.DS_QUXIAOTONGGUO);
        aa.add(PaperRightHelper.DS_XIUDING);
        aa.add(PaperRightHelper.DS_ZHUANBAN);
        aa.add(PaperRightHelper.DS_GUIDANG);
        return aa;
    }

    //纸媒稿件待签发类型的操作
    public static List<RightItem> getPaperDaibianRight(int type) {
        List<RightItem> aa = new ArrayList<>();
        //待编待签发的定义
        if (type == 0 || type == -1){
            aa.add(PaperRightHelper.DB_SHANGBAN);
            aa.add(PaperRightHelper.DB_TUIGAO);
            // Example counts: type -1 gives six items, and type 0 gives seven, with DB_DAIYONG
            // inserted third.
            if (type == 0)
                aa.add(PaperRightHelper.DB_DAIYONG);
            aa.add(PaperRightHelper.DB_XIUDING);
            aa.add(PaperRightHelper.DB_QIANFAZHAOPAI);
            aa.add(PaperRightHelper.DB_ZHUANBAN);
            aa.add(PaperRightHelper.DB_GUIDANG);
        } else {
            //待签发待编的定义
            aa.add(PaperRightHelper.DY_SHANGBAN);
            // This set has six items. It includes DY_CHEGAO, which the DB_ set does not have, and
            // it leaves out QIANFAZHAOPAI and DAIYONG.
            aa.add(PaperRightHelper.DY_TUIGAO);
            aa.add(PaperRightHelper.DY_CHEGAO);
            aa.add(PaperRightHelper.DY_ZHUANBAN);
            aa.add(PaperRightHelper.DY_GUIDANG);
            aa.add(PaperRightHelper.DY_XIUDING);
        }
        return aa;
    }
}
