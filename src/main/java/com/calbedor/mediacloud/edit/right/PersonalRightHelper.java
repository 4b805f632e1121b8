/*
 * Chooses which personal-draft operations each screen shows. The list, the detail page's bottom
 * bar and its menu each have a scope array of "iwo.personal." items, and each mask method filters
 * the server's rights through rightMask against one of these arrays. hasQuGangChuanGao checks, on
 * its own, one key that belongs to no scope.
 */
package com.calbedor.mediacloud.edit.right;

import com.calbedor.mediacloud.R;

import java.util.List;

public class PersonalRightHelper extends BaseRightHelper {

    /**
     * 获取当前业务类型下的列表权限
     */
    private static final RightItem[] LIST_RIGHT_SCOPE = new RightItem[]{
            /*传稿*/
            new RightItem("iwo.personal.chuangao","传稿",R.drawable.base_ic_operation_chuangao),
            /*共享*/
            new RightItem("iwo.personal.gongxiang","共享",R.drawable.base_ic_operation_gongxiang),
            /*提交*/
            new RightItem("iwo.personal.tijiao","提交",R.drawable.base_ic_operation_tijiao),
            /*部门提交*/
            new RightItem("iwo.personal.bumentijiao","部门提交",R.drawable.base_ic_operation_bumentijiao),

    };

    /**
     * 获取当前业务类型下的详情页底部操作栏权限列表
     */
    private static final RightItem[] DETAIL_BOTTOM_RIGHT_SCOPE = new RightItem[]{
            /*传稿*/
            new RightItem("iwo.personal.chuangao","传稿",R.drawable.base_ic_operation_chuangao),
            /*共享*/
            new RightItem("iwo.personal.gongxiang","共享",R.drawable.base_ic_operation_gongxiang),
            /*提交*/
            new RightItem("iwo.personal.tijiao","提交",R.drawable.base_ic_operation_tijiao),
            /*部门提交*/
            new RightItem("iwo.personal.bumentijiao","部门提交",R.drawable.base_ic_operation_bumentijiao),
    };

    /**
     * 获取当前业务类型下的详情页底部菜单栏权限
     */
    private static final RightItem[] MENU_RIGHT_SCOPE = new RightItem[]{
            /*编辑*/
            new RightItem("iwo.personal.bianji","编辑",R.drawable.base_ic_operation_modify),
            /*废稿*/
            new RightItem("iwo.personal.feigao","废稿",R.drawable.base_ic_operation_del),
            /*推送报题*/
            new RightItem("iwo.personal.pushnewport","推送报题",R.drawable.compare_ic_report_push),

    };

    /**
     * Example: rights holding "iwo.personal.tijiao" and "iwo.personal.bianji" give [提交] here and
     * [编辑] from the menu mask, in each scope array's order.
     */
    public static List<RightItem> rightMaskList(List<RightItem> rights){
        return rightMask(rights,LIST_RIGHT_SCOPE);
    }
    /**
     * The detail scope has the same keys as the list scope but separate instances, so the index
     * rightMask writes into one does not touch the other.
     */
    public static List<RightItem> rightMaskDetail(List<RightItem> rights){
        return rightMask(rights,DETAIL_BOTTOM_RIGHT_SCOPE);
    }
    public static List<RightItem> rightMaskDetailMenu(List<RightItem> rights){
        return rightMask(rights,MENU_RIGHT_SCOPE);
    }
    /**
     * Needs a non-null list whose items all have a non-null OPERNAME, since equals is called on
     * each; it stops at the first match and ignores the scope arrays.
     */
    public static boolean hasQuGangChuanGao(final List<RightItem> rights){
        for(RightItem temp : rights){
            if(temp.getOPERNAME().equals("iwo.personal.qugangchuangao")){
                return true;
            }
        }
        return false;
    }
}
