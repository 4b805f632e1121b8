/*
 * Integer codes for draft content kinds, plus a set of the codes a draft box filters on. The
 * constants are implicitly public static final interface fields, so code uses them as plain ints.
 * SOURCE retention means the annotation itself is dropped after compiling, while the constants
 * stay usable.
 */
package com.calbedor.mediacloud.base.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;

/**
 * desp: 草稿类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DraftType {
    int DRAFT_TYPE_NEWS = 1;
    int DRAFT_TYPE_PICS = 2;
    int DRAFT_TYPE_SPECIAL = 3;
    int DRAFT_TYPE_ACTIVITY = 5;
    int DRAFT_TYPE_TOPIC = 6;
    int DRAFT_TYPE_VIDEO = 7;    //视频
    int DRAFT_TYPE_LIVE = 8;
    int DRAFT_TYPE_WENGAO = 9;
    int DRAFT_TYPE_AUDIO = 10;
    int DRAFT_TYPE_CHUANLIAN = 11;    //专题串联
    int DRAFT_TYPE_VOICE = 12;
    int DRAFT_TYPE_VIDEOS = 13;    //微视频
    int DRAFT_TYPE_OPERATE = 14;    //运营快传
    int DRAFT_TYPE_AD = 15;
    int DRAFT_TYPE_WEIBO = 16;    //微博
    /**
     * Codes are not declared in numeric order: 4 sits here and 20–24 are shuffled below, so check
     * every value before adding a new code to avoid a clash.
     */
    int DRAFT_TYPE_LINK = 4;    //外链
    int DRAFT_TYPE_LONG_WEIBO = 17;    //长微博

    int DRAFT_TYPE_CLIENT_PIC = 20;    //通用-图片
    int DRAFT_TYPE_CLIENT_TEXT = 22;    //通用-文本
    int DRAFT_TYPE_CLIENT_MULTIPLE_PICS = 21;    //通用-多图
    int DRAFT_TYPE_CLIENT_NARROW_PIC = 24;    //窄图
    int DRAFT_TYPE_CLIENT_MATCH_PIC = 23;    //适配


    int DRAFT_TYPE_WEIBO_PICS_MULTIPLE = 25;    //微博-多图
    int DRAFT_TYPE_WEIBO_PICS_SINGLE = 26;    //微博-单图
    int DRAFT_TYPE_WEIBO_VIDEO = 27;    //微博-视频
    int DRAFT_TYPE_WEIBO_TOUTIAO = 28;    //今日头条-单图
    int DRAFT_TYPE_WEIXIN = 29;    //微信

    /**
     * A sentinel for "every type". It is not in the set below, so code that tests membership in
     * that set will not match it.
     */
    int ALL = -1000;

    // 草稿箱的过滤
    HashSet<Integer> draftFilterSet = new HashSet<Integer>() {
        {
            // The set holds every code above except 6 (TOPIC), 13 (VIDEOS) and ALL. A new draft
            // type is excluded until it is added here. The set is an anonymous HashSet subclass
            // filled by an instance initializer, and it stays modifiable at run time.
            add(DRAFT_TYPE_NEWS);
            add(DRAFT_TYPE_PICS);
            add(DRAFT_TYPE_SPECIAL);
            add(DRAFT_TYPE_ACTIVITY);
            add(DRAFT_TYPE_VIDEO);
            add(DRAFT_TYPE_LIVE);
            add(DRAFT_TYPE_LINK);
            add(DRAFT_TYPE_WENGAO);
            add(DRAFT_TYPE_CHUANLIAN);
            add(DRAFT_TYPE_VOICE);
            add(DRAFT_TYPE_AUDIO);
            add(DRAFT_TYPE_OPERATE);
            add(DRAFT_TYPE_AD);
            add(DRAFT_TYPE_WEIBO);//微博
            add(DRAFT_TYPE_LONG_WEIBO);//长微博

            add(DRAFT_TYPE_CLIENT_PIC);
            add(DRAFT_TYPE_CLIENT_TEXT);
            add(DRAFT_TYPE_CLIENT_MULTIPLE_PICS);
            add(DRAFT_TYPE_CLIENT_NARROW_PIC);
            add(DRAFT_TYPE_CLIENT_MATCH_PIC);

            add(DRAFT_TYPE_WEIBO_PICS_MULTIPLE);//微博-多图
            add(DRAFT_TYPE_WEIBO_PICS_SINGLE);//微博-单图
            add(DRAFT_TYPE_WEIBO_VIDEO);//微博-视频
            add(DRAFT_TYPE_WEIBO_TOUTIAO);//今日头条-单图
            add(DRAFT_TYPE_WEIXIN);//微信
        }
    };
}
