/*
 * Base for the per-screen right helpers. It holds the shared "more" item and a filter that keeps
 * only the operations a screen offers that the server also granted.
 */
package com.calbedor.mediacloud.edit.right;

import com.calbedor.mediacloud.R;

import java.util.ArrayList;
import java.util.List;

public class BaseRightHelper {
    /**
     * 更多
     */
    public static final RightItem GENGDUO = new RightItem(RightBase.GENGDUO, "更多", R.drawable.ic_geng_duo);
    /**
     * 根据业务类型确定有哪些权限 - 过滤后台返回的所有权限，获取该界面操作栏权限列表
     * @param rights 所有权限
     * @param targetRights 某个界面
     * @return  某个界面的所有权限列表
     */
    protected static List<RightItem> rightMask(List<RightItem> rights,RightItem[] targetRights) {
        List<RightItem> rightItems = new ArrayList<>();
        for (RightItem item : targetRights) {
            // A null rights list gives an empty result. Matching uses RightItem's equals, and the
            // output keeps the order of targetRights.
            int i = rights == null ? -1 :rights.indexOf(item);
            if (i != -1) {
                // Writes the server's index onto the shared scope item itself, so that item keeps
                // the value from the latest call.
                item.setRIGHTINDEX(rights.get(i).getRIGHTINDEX());
                rightItems.add(item);
            }
        }
        return rightItems;
    }
}
