/*
 * Fixed int constants, one for each media big-data module named in its trailing comment; the
 * values are not in order.
 */
package com.calbedor.mediacloud.mediabigdata;

public class MediaBigDataConstant {
    public static final int RECENTPOLICY = 165;//近期政策
    public static final int DISASTERACCIDENT = 169;//灾害事故
    public static final int EMERGENCIES = 226;//突发事件
    public static final int NEWSMONITOR = 240;//新闻监控
    public static final int RIELDHOTPOINT = 249;//领域热点
    public static final int AREAHOTPOINT = 248;//地域热点
    public static final int PAPERHOTPOINT = 251;//纸媒头版
    public static final int WEBSITEHOTPOINT = 252;//网站头条
    public static final int WEIBOHOTPOINT = 253;//微博热点
    public static final int WECHATHOTPOINT = 254;//微信热点
    public static final int NETTIZENSFOLLOW = 243;//网民关注
    public static final int RETIMEFOUCUS = 260;//实时聚焦
    public static final int XJNEWS = 267;//媒体看新疆
}
