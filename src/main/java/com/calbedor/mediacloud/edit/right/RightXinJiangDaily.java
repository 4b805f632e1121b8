/*
 * Bare single-word identifiers for content streams and sections, without the dotted prefix form
 * the other right keys use, so they cannot be matched by a RightType prefix.
 */
package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention discards the annotation after compiling; the String fields are compile-time
 * constants, so they remain usable.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightXinJiangDaily {
    //共享流稿
    String SHARE = "share";
    //视频流稿
    String MEDIA = "media";
    //主题流稿
    String THEME = "theme";
    //本地流稿
    String STOCK = "stock";
    //政务流稿
    String PMDOCS = "pmdocs";
    //精选流稿
    String SPECIAL = "special";
    //媒资大屏
    String CLASSIFY = "classify";
    //我的源稿
    String MYSOURCE = "mysource";
    //美姿贴图
    String MEIZI = "meizi";
    //素材
    String SUCAI = "sucai";
    //公告
    String GONGGAOPRODUCT = "gonggaoproduct";
    //新华社
    String XINHUA = "xinhua";
    //租户共享
    String TENANTSHARE = "tenantshare";
}
