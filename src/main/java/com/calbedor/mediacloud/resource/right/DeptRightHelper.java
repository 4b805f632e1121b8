/*
 * Groups the action buttons that department-document screens may show into fixed scope sets, and
 * gives one static method per screen position that hands the caller's item list and one of those
 * sets to the inherited rightMask, returning its result. Each RightItem is built from a key
 * string, a display label and a drawable. The arrays are created once, when the class loads.
 * Callers pick the method that matches where the buttons appear: the detail bottom bar, the list
 * bottom bar, the detail menu, the shared-document view or signing.
 */
package com.calbedor.mediacloud.resource.right;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.right.BaseRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

public class DeptRightHelper extends BaseRightHelper {
    /**
     * --------------------------------底图-----------------------------------------------
     */
    public static final String DETAIL_TIANJIAZHIGEREN = "添加至个人素材";
    public static final String DETAIL_QUGAO = "取稿";
    public static final String DETAIL_SIGN = "直接签发";
    /**
     * The same text serves as both key and label here, unlike the dotted keys used in the scope
     * arrays below.
     */
    public static final RightItem DETAIL_BOTTOM_TIANJIAZHIGEREN = new RightItem(DETAIL_TIANJIAZHIGEREN, DETAIL_TIANJIAZHIGEREN, R.drawable.base_ic_operation_tianjiageren);
    /**
     * This item uses the longer constructor with three extra colors; ColorUtils turns them into
     * color ints once, when the class loads, so later resource changes never reach these final
     * values.
     */
    public static final RightItem DETAIL_BOTTOM_QUGAO = new RightItem(DETAIL_QUGAO, DETAIL_QUGAO, ColorUtils.getColor(R.color.white), ColorUtils.getColor(R.color.colorPrimary), ColorUtils.getColor(R.color.white), R.drawable.base_ic_operation_qugao);
    /**
     * Its key sits under the source prefix rather than deptmentaldoc, and it is the only entry of
     * the signing scope further down.
     */
    public static final RightItem DETAIL_BOTTOM_SIGN = new RightItem("source.xinhuadoc.zhijieqianfa", "直接签发", R.drawable.signature_ic_gray);
    //细览细览细览细览细览细览细览细览细览
    private static final RightItem[] DETAIL_BOTTOM_RIGHT_SCOPE = {
            new RightItem("deptmentaldoc.deptmentaldoc.tuigao", "退稿", R.drawable.base_ic_operation_tuigao),
            new RightItem("deptmentaldoc.deptmentaldoc.gongxiang", "共享", R.drawable.base_ic_operation_gongxiang),
            new RightItem("deptmentaldoc.deptmentaldoc.chuandi", "传递", R.drawable.base_ic_operation_chuandi),
            new RightItem("deptmentaldoc.deptmentaldoc.tijiao", "提交", R.drawable.base_ic_operation_tijiao),
    };
    /**
     * Single-entry scope that holds just the pick-up key.
     */
    private static final RightItem[] DETAIL_BOTTOM_RIGHT_SCOPE_QU_GAO = {
            new RightItem("deptmentaldoc.deptmentaldoc.qugao", "取稿", R.drawable.base_ic_operation_qugao),
    };
    /**
     * Holds the same four keys as the detail scope followed by the copy-share key, five entries in
     * all.
     */
    private static final RightItem[] DETAIL_BOTTOM_RIGHT_SCOPE_COPY_Q = {
            new RightItem("deptmentaldoc.deptmentaldoc.tuigao", "退稿", R.drawable.base_ic_operation_tuigao),
            new RightItem("deptmentaldoc.deptmentaldoc.gongxiang", "共享", R.drawable.base_ic_operation_gongxiang),
            new RightItem("deptmentaldoc.deptmentaldoc.chuandi", "传递", R.drawable.base_ic_operation_chuandi),
            new RightItem("deptmentaldoc.deptmentaldoc.tijiao", "提交", R.drawable.base_ic_operation_tijiao),
            new RightItem("deptmentaldoc.deptmentaldoc.copygongxiang", "复制共享", R.drawable.base_ic_operation_copy_share),
    };
    /**
     * The widest set: the five entries of the copy scope plus the pick-up key, six entries in all.
     */
    private static final RightItem[] LIST_BOTTOM_RIGHT_SCOPE_ = {
            new RightItem("deptmentaldoc.deptmentaldoc.tuigao", "退稿", R.drawable.base_ic_operation_tuigao),
            new RightItem("deptmentaldoc.deptmentaldoc.gongxiang", "共享", R.drawable.base_ic_operation_gongxiang),
            new RightItem("deptmentaldoc.deptmentaldoc.chuandi", "传递", R.drawable.base_ic_operation_chuandi),
            new RightItem("deptmentaldoc.deptmentaldoc.tijiao", "提交", R.drawable.base_ic_operation_tijiao),
            new RightItem("deptmentaldoc.deptmentaldoc.copygongxiang", "复制共享", R.drawable.base_ic_operation_copy_share),
            new RightItem("deptmentaldoc.deptmentaldoc.qugao", "取稿", R.drawable.base_ic_operation_qugao),
    };
    //取消共享
    public static final String DETAIL_CANCEL_SHARE = "取消共享";
    /**
     * The share scope below holds this same instance rather than a separately built item with
     * equal values.
     */
    public static final RightItem DETAIL_BOTTOM_CANCEL_SHARE = new RightItem("source.sharedoc.shanchuofmydoc", DETAIL_CANCEL_SHARE, R.drawable.base_ic_operation_cancel_share);

    private static final RightItem[] DETAIL_BOTTOM_RIGHT_SCOPE_BY_SHARE = {
            DETAIL_BOTTOM_CANCEL_SHARE,
    };

    private static final RightItem[] DETAIL_BOTTOM_RIGHT_SCOPE_BY_XHS = {
            DETAIL_BOTTOM_SIGN,
    };

    /**
     * Menu scope with the edit and view-history entries; being private, it is reached only through
     * rightMaskDetailMenu.
     */
    private static final RightItem[] MENU_RIGHT_SCOPE = {
            new RightItem("deptmentaldoc.deptmentaldoc.bianji", "编辑", R.drawable.base_ic_operation_modify),
            new RightItem("deptmentaldoc.deptmentaldoc.chakan", "查看痕迹", R.drawable.compare_ic_history),
    };


    /**
     * --------------------------------细览细览细览细览细览细览细览细览细览-----------------------------------------------
     */
    public static List<RightItem> rightMaskList(@NonNull List<RightItem> source) {
        // Each method in this block passes the caller's list and one fixed scope to rightMask, and
        // they differ only in which array they pass; this one uses the four-entry detail scope.
        return rightMask(source, DETAIL_BOTTOM_RIGHT_SCOPE);
    }

    public static List<RightItem> rightMaskDetailQUGAO(@NonNull List<RightItem> source) {
        return rightMask(source, DETAIL_BOTTOM_RIGHT_SCOPE_QU_GAO);
    }

    public static List<RightItem> rightMaskDetailCOPYQUGAO(@NonNull List<RightItem> source) {
        return rightMask(source, DETAIL_BOTTOM_RIGHT_SCOPE_COPY_Q);
    }

    /**
     * Uses the six-entry list scope, so this is the only method here whose scope holds both the
     * copy-share and the pick-up keys.
     */
    public static List<RightItem> rightMaskListCOPYQUGAO(@NonNull List<RightItem> source) {
        return rightMask(source, LIST_BOTTOM_RIGHT_SCOPE_);
    }

    public static List<RightItem> rightMaskDetailMenu(@NonNull List<RightItem> source) {
        return rightMask(source, MENU_RIGHT_SCOPE);
    }

    /**
     * The scope is the single cancel-share instance declared above.
     */
    public static List<RightItem> rightMaskListByShare(@NonNull List<RightItem> source) {
        return rightMask(source, DETAIL_BOTTOM_RIGHT_SCOPE_BY_SHARE);
    }

    /**
     * The scope is the single direct-sign item, DETAIL_BOTTOM_SIGN.
     */
    public static List<RightItem> rightMaskListByXHS(@NonNull List<RightItem> source) {
        return rightMask(source, DETAIL_BOTTOM_RIGHT_SCOPE_BY_XHS);
    }
}
