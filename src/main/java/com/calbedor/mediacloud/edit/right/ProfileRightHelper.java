/*
 * Filters the operations for this screen family: the list and the detail bottom bar offer only
 * 复制建新稿, and the menu offers 编辑 and 废稿, each filtered through rightMask.
 */
package com.calbedor.mediacloud.edit.right;

import com.blankj.utilcode.util.ColorUtils;
import com.calbedor.mediacloud.R;

import java.util.List;

/**
 * The 复制建新稿 items use the six-argument constructor and take the primary color from ColorUtils;
 * that color is read once, when the class is first loaded.
 */
public class ProfileRightHelper extends BaseRightHelper {
    /**
     * 获取当前业务类型下的列表权限
     */
    private static final RightItem[] LIST_RIGHT_SCOPE = new RightItem[]{
            /*复制建新稿*/
            new RightItem("iwo.docrecord.fuzhijianxingao","复制建新稿",-1, ColorUtils.getColor(R.color.colorPrimary),-1,R.drawable.base_ic_operation_fuzhijianxingao),
    };

    /**
     * 获取当前业务类型下的详情页底部操作栏权限列表
     */
    private static final RightItem[] DETAIL_BOTTOM_RIGHT_SCOPE = new RightItem[]{
            /*复制建新稿*/
            new RightItem("iwo.docrecord.fuzhijianxingao","复制建新稿",-1, ColorUtils.getColor(R.color.colorPrimary),-1,R.drawable.base_ic_operation_fuzhijianxingao),
    };

    /**
     * 获取当前业务类型下的详情页底部菜单栏权限
     */
    private static final RightItem[] MENU_RIGHT_SCOPE = new RightItem[]{
            /*编辑*/
            new RightItem("iwo.docrecord.bianji","编辑",R.drawable.base_ic_operation_modify),
            /*废稿*/
            new RightItem("iwo.docrecord.feigao","废稿",R.drawable.base_ic_operation_del),

    };

    public static List<RightItem> rightMaskList(List<RightItem> rights){
        return rightMask(rights,LIST_RIGHT_SCOPE);
    }
    public static List<RightItem> rightMaskDetail(List<RightItem> rights){
        return rightMask(rights,DETAIL_BOTTOM_RIGHT_SCOPE);
    }
    public static List<RightItem> rightMaskDetailMenu(List<RightItem> rights){
        return rightMask(rights,MENU_RIGHT_SCOPE);
    }
}
