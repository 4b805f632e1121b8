/*
 * Holds two one-item scopes: rightMaskList passes granted rights with the finish scope to the
 * inherited rightMask, while rightTop returns the bianji item without looking at any rights.
 */
package com.calbedor.mediacloud.edit.right;

import com.calbedor.mediacloud.R;

import java.util.Arrays;
import java.util.List;

public class XiudingRightHelper extends BaseRightHelper {
    private static final RightItem[] LIST_RIGHT_SCOPE = new RightItem[]{
            new RightItem("iwo.xiuding.finish", "修订完成", R.mipmap.ic_revise),
    };
    private static final RightItem[] MENU_RIGHT_SCOPE = new RightItem[]{
            new RightItem("iwo.xiuding.bianji", "编辑", R.drawable.base_ic_operation_modify),
    };

    public static List<RightItem> rightMaskList(List<RightItem> rightItems) {
        return rightMask(rightItems, LIST_RIGHT_SCOPE);
    }

    /**
     * Returns a fixed-size list backed by MENU_RIGHT_SCOPE.
     */
    public static List<RightItem> rightTop() {
        return Arrays.asList(MENU_RIGHT_SCOPE);
    }
}
