/*
 * Lists app actions, each with a label and an icon. Through the short constructor, each also gets
 * the default text, background and icon colours from Holder. getRightItem turns a constant into a
 * RightItem whose first two fields both hold the label and links it back to the constant.
 */
package com.calbedor.mediacloud.edit.right2.base;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.right.RightItem;

public enum AppRight {
    //全局
    Share("共享",R.drawable.base_ic_operation_gongxiang),

    //采编
    Commit("提交",R.drawable.base_ic_operation_tijiao),
    /**
     * DeptCommit, Edit and PushReport share the label 编辑, so their RightItems differ only in icon
     * and linked constant.
     */
    DeptCommit("编辑",R.drawable.base_ic_operation_bumentijiao),
    Edit("编辑",R.drawable.base_ic_operation_modify),
    PushReport("编辑",R.drawable.compare_ic_report_push),
    FeiGao("废搞",R.drawable.base_ic_operation_del),

    //签发
    Send("发送",R.drawable.base_ic_operation_del),
    Pass("传递",R.drawable.base_ic_operation_del)
    ;
    private final String name;
    private final int tvColor;
    private final int bgColor;
    private int icColor;
    private int  icon = 0;


    AppRight(String name,int icon) {
        this(name,Holder.DEFAULT_TV_COLOR,Holder.DEFAULT_BG_COLOR,Holder.DEFAULT_IC_COLOR,icon);
    }

    AppRight(String name,int tvColor, int bgColor, int icColor, int icon) {
        this.name = name;
        this.tvColor = tvColor;
        this.bgColor = bgColor;
        this.icColor = icColor;
        this.icon = icon;
    }

    public String getName(){
        return name;
    }

    /**
     * Builds a new object on every call, so changing one result leaves the others alone.
     */
    public RightItem  getRightItem(){
        RightItem result = new RightItem(name,name,tvColor,bgColor,icColor,icon);
        result.setAppRight(this);
        return result;
    }
}
