package com.calbedor.mediacloud.edit.right;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 共享稿库权限控制
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightShare {
    /*非作者删除数据权限控制*/
    String CANCEL_SHARE_BY_ADMINISTRATORS = "source.sharedoc.shanchu";
    /*作者删除数据权限控制*/
    String CANCEL_SHARE_BY_AUTHOR = "source.sharedoc.shanchuofmydoc";

}
