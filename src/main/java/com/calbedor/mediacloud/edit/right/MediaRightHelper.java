/*
 * Declares the media-side operation items as shared constants; each pairs a server operation key
 * with a button label and an icon. Keys carry one prefix per group ("daibian.", "daishen.",
 * "yiqianfa."), so an action such as 预览 or 移动 appears once in each group with its own key. The
 * class adds no scope array or mask method of its own. Its instances can be passed as targetRights
 * to the inherited rightMask, which writes the server index into them.
 */
package com.calbedor.mediacloud.edit.right;

import com.calbedor.mediacloud.R;

public class MediaRightHelper extends BaseRightHelper {
    /**
     * 待办-送审
     */
    public static final RightItem DB_SONGSHEN  = new RightItem("daibian.songshen", "送审", R.drawable.ic_song_shen);
    /**
     * 待办-废稿
     */
    public static final RightItem DB_FEIGAO = new RightItem("daibian.feigao", "废稿", R.drawable.ic_fei_gao);
    /**
     * 待办-修订
     */
    public static final RightItem DB_XIUDING = new RightItem("daibian.xiuding", "修订", R.drawable.ic_xiu_ding);
    /**
     * 待办-立即签发
     */
    public static final RightItem DB_LIJIQIANFA = new RightItem("daibian.qianfa", "立即签发", R.drawable.ic_qian_fa);

    /**
     * Has the same key as DB_LIJIQIANFA and differs only in label, so both stand for one server
     * operation shown under two names.
     */
    public static final RightItem DB_QIANFA = new RightItem("daibian.qianfa", "签发", R.drawable.ic_qian_fa);

    /**
     * The key word here is "transmit", not a pinyin name, as in the other groups' 多元分发 items; the
     * label alone does not identify the operation.
     */
    public static final RightItem DB_DUOYUANFENFA = new RightItem("daibian.transmit", "多元分发", R.drawable.ic_duo_yuan_fen_fa);
    /**
     * 待办-移动
     */
    public static final RightItem DB_YIDONG = new RightItem("daibian.yidong", "移动", R.drawable.ic_yi_ding);
    /**
     * 待办-预览
     */
    public static final RightItem DB_YULAN = new RightItem("daibian.preview", "预览", R.drawable.ic_wechat_group_preview);

    /**
     * 待审-签发
     */
    public static final RightItem DS_QIANFA = new RightItem("daishen.qianfa", "签发", R.drawable.ic_qian_fa);
    /**
     * 待审-撤稿
     */
    public static final RightItem DS_CHEGAO = new RightItem("daishen.chegao", "撤稿", R.drawable.ic_che_gao);
    /**
     * 待审-修订
     */
    public static final RightItem DS_XIUDING = new RightItem("daishen.xiuding", "修订", R.drawable.ic_xiu_ding);
    /**
     * 待审-多元分发
     */
    public static final RightItem DS_DUOYUANFENFA = new RightItem("daishen.transmit", "多元分发", R.drawable.ic_duo_yuan_fen_fa);
    /**
     * 待审-移动
     */
    public static final RightItem DS_YIDONG = new RightItem("daishen.yidong", "移动", R.drawable.ic_yi_ding);
    /**
     * 待审-预览
     */
    public static final RightItem DS_YULAN = new RightItem("daishen.preview", "预览", R.drawable.ic_wechat_group_preview);
    /**
     * 待审-通过
     */
    public static final RightItem DS_TONGGUO = new RightItem("daishen.pass", "通过", R.drawable.signature_ic_pass_small);
    /**
     * 待审-取消通过
     */
    public static final RightItem DS_QUXIAOTONGGUO = new RightItem("daishen.notpass", "取消通过", R.drawable.signature_ic_pass_small);

    /**
     * 已签发-预览
     */
    public static final RightItem YQ_YULAN = new RightItem("yiqianfa.preview", "预览", R.drawable.ic_wechat_group_preview);
    /**
     * 已签发-移动
     */
    public static final RightItem YQ_YIDONG = new RightItem("yiqianfa.yidong", "移动", R.drawable.ic_yi_ding);
    /**
     * 已签发-多签
     */
    public static final RightItem YQ_DUOQIAN = new RightItem("yiqianfa.duoqian", "多签", R.drawable.ic_duo_qian);
    /**
     * 已签发-多元分发
     */
    public static final RightItem YQ_DUOYUANFENFA = new RightItem("yiqianfa.transmit", "多元分发", R.drawable.ic_duo_yuan_fen_fa);
    /**
     * 已签发-取消签发
     */
    public static final RightItem YQ_QUXIAOQIANFA = new RightItem("yiqianfa.quxiaoqianfa", "取消签发", R.drawable.ic_qu_xiao_qian_fax);
}
