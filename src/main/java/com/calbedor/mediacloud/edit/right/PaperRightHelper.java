/*
 * Declares the newspaper-side operation items as shared constants in four groups, whose keys begin
 * with "paper.dyg.", "paper.jrg.", "paper.sbg." and "paper.yqg.". Actions such as 退稿, 修订, 转版 and
 * 归档 repeat across groups with a distinct key each, while the label and icon stay the same. So the
 * key, not the label, tells the groups apart. Like the media helper, this class defines no mask
 * method; its constants serve as candidate items for the inherited rightMask.
 */
package com.calbedor.mediacloud.edit.right;

import com.calbedor.mediacloud.R;

public class PaperRightHelper extends BaseRightHelper {

    /**
     * 待签 上版
     */
    public final static RightItem DY_SHANGBAN = new RightItem("paper.dyg.shangban", "上版", R.drawable.base_ic_operation_chuangao);

    /**
     * 待签 退稿
     */
    public final static RightItem DY_TUIGAO = new RightItem("paper.dyg.tuigao", "退稿", R.drawable.base_ic_operation_tuigao);
    /**
     * 待签 撤稿
     */
    public static final RightItem DY_CHEGAO = new RightItem("paper.dyg.chegao", "撤稿", R.drawable.ic_che_gao);
    /**
     * 待签 修订
     */
    public static final RightItem DY_XIUDING = new RightItem("paper.dyg.xiuding", "修订", R.drawable.ic_xiu_ding);
    /**
     * 待签 转版
     */
    public static final RightItem DY_ZHUANBAN = new RightItem("paper.dyg.zhuanban", "转版", R.drawable.ic_zhuan_ban);
    /**
     * 待签 归档
     */
    public static final RightItem DY_GUIDANG = new RightItem("paper.dyg.guidang", "归档", R.drawable.ic_gui_dang);

    /**
     * 待办 上版
     */
    public final static RightItem DB_SHANGBAN = new RightItem("paper.jrg.shangban", "上版", R.drawable.base_ic_operation_chuangao);

    /**
     * 待办 退稿
     */
    public final static RightItem DB_TUIGAO = new RightItem("paper.jrg.tuigao", "退稿", R.drawable.base_ic_operation_tuigao);
    /**
     * 待办 修订
     */
    public static final RightItem DB_XIUDING = new RightItem("paper.jrg.xiuding", "修订", R.drawable.ic_xiu_ding);
    /**
     * 待办 签发照排
     */
    public static final RightItem DB_QIANFAZHAOPAI = new RightItem("paper.jrg.qianfazhaopai", "签发照排", R.drawable.ic_qian_fa_zhao_pai);
    /**
     * 待办 转版
     */
    public static final RightItem DB_ZHUANBAN = new RightItem("paper.jrg.zhuanban", "转版", R.drawable.ic_zhuan_ban);
    /**
     * 待办 归档
     */
    public static final RightItem DB_GUIDANG = new RightItem("paper.jrg.guidang", "归档", R.drawable.ic_gui_dang);
    /**
     * Only the jrg group has a 待用 item; the other groups define no counterpart.
     */
    public static final RightItem DB_DAIYONG = new RightItem("paper.jrg.daiyong", "待用", R.drawable.ic_dai_yong);

    /**
     * 待审 签发照排
     */
    public static final RightItem DS_QIANFAZHAOPAI = new RightItem("paper.sbg.qianfazhaopai", "签发照排", R.drawable.ic_qian_fa_zhao_pai);
    /**
     * 待审 退稿
     */
    public final static RightItem DS_TUIGAO = new RightItem("paper.sbg.tuigao", "退稿", R.drawable.base_ic_operation_tuigao);
    /**
     * 待审 撤稿
     */
    public static final RightItem DS_CHEGAO = new RightItem("paper.sbg.chegao", "撤稿", R.drawable.ic_che_gao);
    /**
     * 待审 修订
     */
    public static final RightItem DS_XIUDING = new RightItem("paper.sbg.xiuding", "修订", R.drawable.ic_xiu_ding);
    /**
     * 待审 转版
     */
    public static final RightItem DS_ZHUANBAN = new RightItem("paper.sbg.zhuanban", "转版", R.drawable.ic_zhuan_ban);
    /**
     * 待审 归档
     */
    public static final RightItem DS_GUIDANG = new RightItem("paper.sbg.guidang", "归档", R.drawable.ic_gui_dang);
    /**
     * 通过 and its undo share one icon, so the two buttons differ on screen only by label.
     */
    public static final RightItem DS_TONGGUO = new RightItem("paper.sbg.pass", "通过", R.drawable.signature_ic_pass_small);
    public static final RightItem DS_QUXIAOTONGGUO = new RightItem("paper.sbg.notpass", "取消通过", R.drawable.signature_ic_pass_small);

    /**
     * 已签发状态
     */
    public static final RightItem YQ_ZHUANBAN = new RightItem("paper.yqg.zhuanban", "转版", R.drawable.ic_zhuan_ban);
    /**
     * Among the paper groups, distribution appears only in yqg, keyed "transmit" like the media
     * helper's distribution items.
     */
    public static final RightItem YQ_DUOYUANFENFA = new RightItem("paper.yqg.transmit", "多元分发", R.drawable.ic_duo_yuan_fen_fa);
    public static final RightItem YQ_QUXIAOQIANFA = new RightItem("paper.yqg.quxiaoqianfa", "取消签发", R.drawable.base_ic_operation_bumentijiao);
}
