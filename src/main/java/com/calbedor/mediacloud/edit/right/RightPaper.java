/*
 * Newspaper operation keys, grouped by prefix: paper.yqg for issued, paper.dyg for standby,
 * paper.jrg for awaiting edit and paper.sbg for awaiting review. Only paper.sbg equals
 * RightType.PAPER. The TITLE_ constants are display labels, not keys.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 报纸权限定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightPaper {
    //取消签发
    String YQ_QUXIAOQIANFA = "paper.yqg.quxiaoqianfa";
    //转版
    String YQ_ZHUANBAN = "paper.yqg.zhuanban";
    //多元分发
    String YQ_DUOYUANFENFA = "paper.yqg.transmit";

    //待用
    String DY_TUIGAO = "paper.dyg.tuigao";
    /**
     * Standby keys share the paper.dyg prefix; several suffixes (zhuanban, xiuding, guidang)
     * repeat in other groups, so the prefix is what tells the keys apart.
     */
    String DY_SHANGBAN = "paper.dyg.shangban";
    String DY_ZHUANBAN = "paper.dyg.zhuanban";
    String DY_CHEGAO = "paper.dyg.chegao";
    String DY_GUIDANG = "paper.dyg.guidang";
    String DY_XIUDING = "paper.dyg.xiuding";
    //待编
    String DB_QIANFAZHAOPAI = "paper.jrg.qianfazhaopai";
    /**
     * Awaiting-edit keys use paper.jrg, not a db prefix.
     */
    String DB_ZHUANBAN = "paper.jrg.zhuanban";
    String DB_TUIGAO = "paper.jrg.tuigao";
    String DB_DAIYONG = "paper.jrg.daiyong";
    String DB_SHANGBAN = "paper.jrg.shangban";
    String DB_GUIDANG = "paper.jrg.guidang";
    String DB_XIUDING = "paper.jrg.xiuding";
    //待审
    String DS_QIANFAZHAOPAI = "paper.sbg.qianfazhaopai";
    String DS_ZHUANBAN = "paper.sbg.zhuanban";
    String DS_TUIGAO = "paper.sbg.tuigao";
    String DS_GUIDANG = "paper.sbg.guidang";

    /**
     * The last two awaiting-review keys end in pass and notpass, matching the TITLE_TONGGUO and
     * TITLE_QUXIAOTONGGUO labels.
     */
    String DS_XIUDING = "paper.sbg.xiuding";
    String DS_CHEGAO = "paper.sbg.chegao";
    String DS_TONGGUO = "paper.sbg.pass";
    String DS_QUXIAOTONGGUO = "paper.sbg.notpass";



    //签发照排
    String TITLE_QIANFAZHAOPAI = "签发照排";

    //修订
    String TITLE_XIUDING = "修订";
    //转版
    String TITLE_ZHUANBAN = "转版";
    //传稿
    String TITLE_CHUANGAO = "传稿";
    //退稿
    String TITLE_TUIGAO = "退稿";
    //待用
    String TITLE_DAIYONG = "待用";
    //一键上版/上版
    String TITLE_SHANGBAN = "上版";
    //撤稿
    String TITLE_CHEGAO = "撤稿";
    //归档
    String TITLE_GUIDANG = "归档";

    //多元分发
    String TITLE_DUOYUANFENFA = "多元分发";

    //取消签发
    String TITLE_QUXIAOQIANFA = "取消签发";

    /**
     * The same text as RightMedia.TITLE_TONGGUO, kept separately for newspaper screens.
     */
    String TITLE_TONGGUO = "通过";

    String TITLE_QUXIAOTONGGUO = "取消通过";
}
