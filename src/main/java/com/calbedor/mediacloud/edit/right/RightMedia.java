/*
 * Groups the operation keys for media drafts into three prefixes (daibian for awaiting edit,
 * daishen for awaiting review, yiqianfa for issued), next to the Chinese button titles shown with
 * them. Source retention drops the annotation from the class file, but the constants are
 * compile-time strings and still get inlined wherever they are used. The keys use the same dotted
 * form as a RightItem operation name, which is the only field RightItem equality compares.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 待编、待审、已签发权限
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightMedia {
    //待审-直接签发
    String DS_ZHIJIEQIANFA = "daishen.zhiejiqianfa";
    //定时签发
    String DS_DINGSHIQIANFA = "daishen.dingshiqianfa";
    //待审-多元分发
    String DS_DUOYUANFENFA = "daishen.transmit";
    //待审-修订
    String DS_XIUDING = "daishen.xiuding";
    //待审-签发
    String DS_QIANFA = "daishen.qianfa";
    //待审-预览
    String DS_YULAN = "daishen.preview";
    //待审-退稿
    String DS_TUIGAO = "daishen.tuigao";
    //待审-移动
    String DS_YIDONG = "daishen.yidong";
    //待审-通过
    String DS_TONGGUO = "daishen.pass";
    //待审-不通过
    String DS_QUXIAOTONGGUO = "daishen.notpass";
    //待审-撤稿
    String DS_CHEGAO = "daishen.chegao";


    //待编-移动
    String DB_YIDONG = "daibian.yidong";
    //待编-多元分发
    String DB_DUOYUANFENFA = "daibian.transmit";
    //待编-签发
    String DB_QIANFA = "daibian.qianfa";
    //待编-修订
    String DB_XIUDING = "daibian.xiuding";
    //立即签发
    String DB_LIJIQIANFA = "daibian.lijiqianfa";
    //预览
    String DB_YULAN = "daibian.preview";
    //直接签发
    String DB_ZHIJIEQIANFA = "daibian.zhijieqianfa";
    //待编-废稿
    String DB_FEIGAO = "daibian.feigao";
    //送审
    String DB_SONGSHEN = "daibian.songshen";

    //签发
    String TITLE_QIANFA = "签发";
    //多签
    String TITLE_DUOQIAN = "多签";
    //取消签发
    String TITLE_QUXIAOQIANFA = "取消签发";
    //取消通过
    String TITLE_QUXIAOTONGGUO = "取消通过";
    //修订
    String TITLE_XIUDING = "修订";
    //移动
    String TITLE_YIDONG = "移动";
    //多元分发
    String TITLE_DUOYUANFENFA = "多元分发";
    //预览
    String TITLE_YULAN = "预览";
    //送审
    String TITLE_SONGSHEN = "送审";
    //立即签发
    String TITLE_LIJIQIANFA = "立即签发";
    //撤稿
    String TITLE_CHEGAO = "撤稿";
    //废稿
    String TITLE_FEIGAO = "废稿";
    //通过
    String TITLE_TONGGUO = "通过";

    /**
     * Keys for the issued group begin here; each carries the yiqianfa prefix, as the ones below
     * do.
     */
    String YQ_QUXIAOQIANFA = "yiqianfa.quxiaoqianfa";
    String YQ_CHONGXINQIANFA = "yiqianfa.chongxinqianfa";

    /*已签发中的多签*/
    String YQ_DUOQIAN = "yiqianfa.duoqian";
    /**
     * Preview key for issued drafts, the counterpart of the daishen and daibian preview keys.
     */
    String YQ_YULAN = "yiqianfa.preview";
    String YQ_WEIBO_QXQF = "yiqianfa.withdraw";

    /**
     * Move and transmit for issued drafts end in the same suffixes as their DS_ and DB_
     * counterparts.
     */
    String YQ_YIDONG = "yiqianfa.yidong";
    String YQ_DUOYUANFENFA = "yiqianfa.transmit";

}
