/*
 * Type strings naming right categories. Most are prefixes of keys defined in the other
 * annotations, such as PERSONAL for RightPersonal, RECEIVED for RightReceived, PROFILE for
 * RightProfile, PAPER_SAMPLE for RightPaperSample and XIUDING for RightXiuding. Others are full
 * keys, such as the fbji.manage ones. PAPER covers only the paper.sbg group of RightPaper. DEPT is
 * itself a prefix of DEPT_COPY_GONG_XIANG, so a prefix match on DEPT also matches that key.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 存放各个权限类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightType {
    //默认无权限
    String EMPTY = "";
    //个人权限固定String type
    String PERSONAL = "iwo.personal";
    //个人往来固定String type
    String RECEIVED = "iwo.received";
    //个人稿件档案固定String type
    String PROFILE = "iwo.docrecord";
    //报纸固定String type
    String PAPER = "paper.sbg";
    //报纸样报固定String type
    String PAPER_SAMPLE = "paper.dysy";
    // 报纸Trace权限
    String PAPER_TRACE = "paper.trace";

    /**
     * Trace category for WeChat, following the same name.trace form as the paper and app entries.
     */
    String WECHAT_TRACE = "wechat.trace";
    // 应用Trace权限
    String APP_TRACE = "appsite.trace";

    /**
     * Website trace category; its prefix differs from the web prefix in
     * RightSignature.WEBSITE_QXQF.
     */
    String WEBSITE_TRACE = "website.trace";
    // 资源库固定String type
    String RESOURCE = "iwo.resources";
    //稿件修订权限
    String XIUDING = "iwo.xiuding";
    //修订结束权限
    String XIUDINGEND = "iwo.xiuding.end";

    //稿件融合审签权限
    String FUSION_SHENQIAN = "iwo.fuseshenqian";
    //部门共享，复制到我的
    String DEPT = "deptmentaldoc.deptmentaldoc";
    //部门共享，复制到共享
    String DEPT_COPY_GONG_XIANG = "deptmentaldoc.deptmentaldoc.copygongxiang";
    //主题
    String SUBJECT = "btxt";
    //资源中心-日报
    String RESOURCE_CENTER_XJRB = "resource_center_xjrb";
    //资源中心-共享
    String RESOURCE_CENTER_SHARE = "resource_center_share";
    //资源中心-UGC
    String RESOURCE_CENTER_UGC = "resource_center_ugc";
    //资源中心-定制
    String RESOURCE_CENTER_ORDER = "resource_center_order";
    //资源中心-新华社
    String RESOURCE_CENTER_XHS = "resource_center_xhs";

    //强制发布&轮询流程
    String COMPILE_AGAIN_PLAN = "fbji.manage.updata";
    //打印流程
    String PRINT_PLAN = "fbji.manage.dayin";
    //查看归档流程
    String CHECK_PLAN = "fbji.manage.chakan";
    //新建流程
    String CREATE_NEW_PLAN = "fbji.manage.xinjian";
    //取消归档流程
    String UNLOCK_PLAN = "fbji.manage.unlock";
    //删除归档流程
    String DELETE_PLAN = "fbji.manage.delete";
    //查看流程步骤
    String CHECK_PLAN_TRACE = "fbji.manage.chakanhenji";
}
