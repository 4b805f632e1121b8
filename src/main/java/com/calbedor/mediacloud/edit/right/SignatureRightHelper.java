/*
 * Declares the fixed action scopes for the signing screens as RightItem arrays, plus one stateless
 * wrapper per scope that passes a caller's granted rights and that scope to rightMask inherited
 * from BaseRightHelper. Which wrapper the caller picks decides which scope, and so which labels,
 * are used. Scopes reuse operation names: iwo.docrecord.bianji is labelled 直接签发 in some arrays and
 * 签发照排 in the paper ones, and iwo.docrecord.pass is labelled both 通过 and 取消通过.
 */
package com.calbedor.mediacloud.edit.right;

import com.blankj.utilcode.util.ColorUtils;
import com.calbedor.mediacloud.R;

import java.util.Arrays;
import java.util.List;

public class SignatureRightHelper extends BaseRightHelper {
    /**
     * The three cancel-signing scopes each hold one six-argument item in colorPrimary with the
     * same label and icon; they differ only in operation name, one per paper, app and web prefix.
     */
    public static final RightItem[] PAPER_QXQF_RIGHT_SCOPE = new RightItem[]{
            new RightItem("paper.yqg.quxiaoqianfa", "取消签发", -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.ic_qxqf),
    };



    public static final RightItem[] APP_QXQF_RIGHT_SCOPE = new RightItem[]{
            new RightItem("app.yiqianfa.quxiaoqianfa", "取消签发", -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.ic_qxqf),
    };

    public static final RightItem[] WEBSITE_QXQF_RIGHT_SCOPE = new RightItem[]{
            new RightItem("web.yiqianfa.chegao", "取消签发", -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.ic_qxqf),
    };

    /**
     * In every list scope the six-argument colorPrimary item comes last, after any three-argument
     * items, and the array order is the order passed on to rightMask.
     */
    public static final RightItem[] LIST_RIGHT_SCOPE = new RightItem[]{
            new RightItem("iwo.docrecord.feigao",         "撤稿",      R.drawable.signature_ic_withdraw),
            new RightItem("iwo.docrecord.bianji",         "直接签发",  -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.signature_ic)
    };
    public static final RightItem[] LIST_RIGHT_SCOPE_PASS = new RightItem[]{
            new RightItem("iwo.docrecord.feigao",         "撤稿",      R.drawable.signature_ic_withdraw),
            new RightItem("iwo.docrecord.pass",         "通过",  -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.signature_ic_pass_small)
    };
    public static final RightItem[] LIST_RIGHT_SCOPE_PASS_SIGN = new RightItem[]{
            new RightItem("iwo.docrecord.feigao",         "撤稿",      R.drawable.signature_ic_withdraw),
            new RightItem("iwo.docrecord.pass",         "取消通过",      R.drawable.signature_ic_pass_small),
            new RightItem("iwo.docrecord.bianji",         "直接签发",  -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.signature_ic)
    };
    /**
     * Here iwo.docrecord.bianji uses the three-argument form with signature_ic_gray, and
     * iwo.docrecord.send takes the colorPrimary slot instead.
     */
    public static final RightItem[] LIST_RIGHT_SCOPE_DAI_BIAN = new RightItem[]{
            new RightItem("iwo.docrecord.bianji",         "直接签发",      R.drawable.signature_ic_gray),
            new RightItem("iwo.docrecord.send",         "送审",  -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.signature_ic_send)
    };



    public static final RightItem[] LIST_RIGHT_SCOPE_PAPER = new RightItem[]{
            new RightItem("iwo.docrecord.feigao",         "撤稿",      R.drawable.signature_ic_withdraw),
            new RightItem("iwo.docrecord.bianji",         "签发照排",  -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.signature_ic)
    };
    public static final RightItem[] LIST_RIGHT_SCOPE_PAPER_ONLY_SIGN = new RightItem[]{
            new RightItem("iwo.docrecord.bianji",         "签发照排",  -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.signature_ic)
    };

    public static final RightItem[] LIST_RIGHT_SCOPE_PAPER_ONLY_SIGN_PASS = new RightItem[]{
            new RightItem("iwo.docrecord.pass",         "取消通过",  R.drawable.signature_ic_pass_small),
            new RightItem("iwo.docrecord.bianji",         "签发照排",  -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.signature_ic)
    };
    /**
     * Reuses the feigao and send operation names under the labels 退稿 and 上版, so the same granted
     * rights get different captions in this scope.
     */
    public static final RightItem[] LIST_RIGHT_SCOPE_PAPER_DAI_BIAN = new RightItem[]{
            new RightItem("iwo.docrecord.feigao",         "退稿",      R.drawable.signature_ic_withdraw),
            new RightItem("iwo.docrecord.send",         "上版",  -1, ColorUtils.getColor(R.color.colorPrimary), -1, R.drawable.signature_ic_send)
    };

    /**
     * Private one-item scope read only by rightMaskDetailMenu.
     */
    private static final RightItem[] MENU_RIGHT_SCOPE = new RightItem[]{
            new RightItem("iwo.docrecord.edit",         "编辑",      R.drawable.base_ic_operation_modify),

    };
    /**
     * The wrappers below differ only in the scope array they pass; because the scopes overlap in
     * operation names, the method chosen sets the captions.
     */
    public static List<RightItem> rightMaskList(List<RightItem> rightItems) {
        return rightMask(rightItems, LIST_RIGHT_SCOPE);
    }

    public static List<RightItem> rightMaskListPaper(List<RightItem> rightItems) {
        return rightMask(rightItems, LIST_RIGHT_SCOPE_PAPER);
    }
    public static List<RightItem> rightMaskListPaperOnlySign(List<RightItem> rightItems) {
        return rightMask(rightItems, LIST_RIGHT_SCOPE_PAPER_ONLY_SIGN);
    }
    public static List<RightItem> rightMaskListDAIBIAN(List<RightItem> rightItems) {
        return rightMask(rightItems, LIST_RIGHT_SCOPE_DAI_BIAN);
    }

    public static List<RightItem> rightMaskListPASS(List<RightItem> rightItems) {
        return rightMask(rightItems, LIST_RIGHT_SCOPE_PASS);
    }

    public static List<RightItem> rightMaskListPASSSIGN(List<RightItem> rightItems) {
        return rightMask(rightItems, LIST_RIGHT_SCOPE_PASS_SIGN);
    }

    public static List<RightItem> rightMaskListPASSSIGNPAPER(List<RightItem> rightItems) {
        return rightMask(rightItems, LIST_RIGHT_SCOPE_PAPER_ONLY_SIGN_PASS);
    }
    public static List<RightItem> rightMaskListPaperDAIBIAN(List<RightItem> rightItems) {
        return rightMask(rightItems, LIST_RIGHT_SCOPE_PAPER_DAI_BIAN);
    }

    /**
     * Passes the menu scope as both the granted list and the scope, so the result does not depend
     * on the user's rights; Arrays.asList gives a fixed-size view backed by MENU_RIGHT_SCOPE.
     */
    public static List<RightItem> rightMaskDetailMenu(){
        return rightMask(Arrays.asList(MENU_RIGHT_SCOPE), MENU_RIGHT_SCOPE);
    }
}
