/*
 * Media channels, each with a string id, a Chinese display name and an English key. The two
 * ordered arrays give fixed listings of the constants, toString supplies the display label, and
 * valueOfId turns a stored id back into a constant.
 */
package com.calbedor.mediacloud.base.entity;

import java.io.Serializable;

public enum MediaType implements Serializable {

    ALL("-3", "全部", "ALL"),    //全部
    IWO("-1", "我的", "IWO"),
    APP("1", "客户端", "app"),
    WEBSITE("2", "网站", "web"),
    PAPER("3", "报纸", "paper"),
    WECHAT("4", "微信", "wechat"),
    WEIBO("5", "微博", "microblog"),
    TV("15", "电视", "TV"),
    BROADCAST("16", "广播", "broadcast"),
    DOUYIN("17", "抖音", "douyin"),
    BAIJIA("18", "百家号", "baijiahao"),
    QIE("19", "企鹅号", "qie"),
    TOUTIAO("20", "头条号", "toutiao"),
    KUAISHOU("25", "快手", "kuaishou"),
    QIANGGUOHAO("29", "强国号", "qiangguohao"),
    OTHER("0", "其它", "other");

    /**
     * The string code that valueOfId compares against; ALL and IWO use negative codes, so they
     * cannot clash with the positive channel codes.
     */
    public String id;
    public String name;
    public String name_en;

    MediaType(String id, String name, String name_en) {
        this.id = id;
        this.name = name;
        this.name_en = name_en;
    }

    public String getId() {
        return id;
    }

    /**
     * A fixed listing that leaves out ALL and QIANGGUOHAO. The Sign variant below is the same list
     * with ALL in front, so the two must be edited together.
     */
    public static MediaType[] mediaTypesOrder = {IWO, PAPER, WEBSITE, APP,
            WECHAT, WEIBO, TV, BROADCAST, DOUYIN, KUAISHOU, BAIJIA, QIE, TOUTIAO, OTHER};
    public static MediaType[] mediaTypesOrderSign = {ALL, IWO, PAPER, WEBSITE, APP,
            WECHAT, WEIBO, TV, BROADCAST, DOUYIN, KUAISHOU, BAIJIA, QIE, TOUTIAO, OTHER};

    /**
     * Returns the Chinese name rather than the constant name, so anything that prints the enum
     * shows the label, for example "微博" for WEIBO.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Compares the argument against each constant's id in turn; since all ids differ, the order of
     * checks does not change the result. An unknown id such as "99", and also null, matches none
     * and falls through to OTHER. The same OTHER is returned for "0".
     */
    public static MediaType valueOfId(String id) {
        if (IWO.id.equals(id)) {
            return IWO;
        }
        if (APP.id.equals(id)) {
            return APP;
        }
        if (WEBSITE.id.equals(id)) {
            return WEBSITE;
        }
        if (PAPER.id.equals(id)) {
            return PAPER;
        }
        if (WECHAT.id.equals(id)) {
            return WECHAT;
        }
        if (WEIBO.id.equals(id)) {
            return WEIBO;
        }
        if (TV.id.equals(id)) {
            return TV;
        }
        if (BROADCAST.id.equals(id)) {
            return BROADCAST;
        }
        if (DOUYIN.id.equals(id)) {
            return DOUYIN;
        }
        if (BAIJIA.id.equals(id)) {
            return BAIJIA;
        }
        if (QIE.id.equals(id)) {
            return QIE;
        }
        if (TOUTIAO.id.equals(id)) {
            return TOUTIAO;
        }
        if (KUAISHOU.id.equals(id)) {
            return KUAISHOU;
        }
        if (QIANGGUOHAO.id.equals(id)) {
            return QIANGGUOHAO;
        }
        if (OTHER.id.equals(id)) {
            return OTHER;
        }
        if (ALL.id.equals(id)) {
            return ALL;
        }
        return OTHER;
    }
}
