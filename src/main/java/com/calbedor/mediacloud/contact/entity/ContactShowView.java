/*
 * Defines int codes describing which contact sections to show, kept in source only; the values
 * combine bits, for example SHOW_ORG_DEPT adds 256 to SHOW_ORG.
 */
package com.calbedor.mediacloud.contact.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ContactShowView {
    //默认选择组织机构列表
    int SHOW_ORG = 16;
    //默认选择组织机构列表,列表可以选择部门
    int SHOW_ORG_DEPT = 16 + 256;
    //默认选择组织机构&tag
    int SHOW_TAG_ORG = 17;
    //默认选择ori&工作室&tag
    int SHOW_WORKROOM_ORI_TAG = 4113;
    //默认选择机构&工作室
    int SHOW_WORKROOM_ORG = 4112;
    //显示所有会话形式
    int ALL = 0x1111;
}
