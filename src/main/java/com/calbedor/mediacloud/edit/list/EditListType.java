package com.calbedor.mediacloud.edit.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 用于稿件列表界面
@Retention(RetentionPolicy.SOURCE)
public @interface EditListType {
    // 个人稿件
    int PERSONAL = 1;
    // 我收到的
    int RECEIVED = 2;
    // 个人稿档
    int PROFILE = 3;
    // 选题
    int RELEASE_PLAN = 4;
    // 待修订稿件
    int TOBEREVISE = 5;
    // 已修订稿件
    int REVISED = 6;
}
