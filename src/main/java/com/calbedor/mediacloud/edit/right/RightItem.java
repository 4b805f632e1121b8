/*
 * Holds one permission entry: a right index, an operation key with its display title, the text,
 * background and icon colors, an icon value and an AppRight. RightRepo parses server responses
 * into lists of these through Gson, so the upper-case field names are what the JSON keys must
 * match. Equality compares only the operation key, so an item built from a constant key matches a
 * fetched item whatever its colors or icon.
 */
package com.calbedor.mediacloud.edit.right;

import android.graphics.Color;

import com.calbedor.mediacloud.edit.right2.base.AppRight;

/**
 * 每一项的权限
 */
public class RightItem {

    //权限索引
    private String RIGHTINDEX;
    //权限英文
    private String OPERNAME;
    //权限中文名称
    private String OPERNAMETITLE;

    //文字颜色
    private int tvColor;
    //背景颜色
    private int bgColor;
    //图标颜色
    private int icColor;

    //整个条目包含的图标
    private int icon;

    /**
     * Set only through setAppRight; no constructor fills it, so it stays null until assigned.
     */
    private AppRight appRight;

    /**
     * Shared defaults: gray text and icon on a white background, used by every constructor that is
     * not given a color.
     */
    private static final int DEFAULT_TV_COLOR = Color.parseColor("#666666");

    private static final int DEFAULT_BG_COLOR = Color.parseColor("#FFFFFF");

    private static final int DEFAULT_IC_COLOR = Color.parseColor("#666666");

    /**
     * Leaves the operation key null; getOPERNAME still returns "" for it. Gson uses a no-arg
     * constructor when one exists, so parsed items start with these default colors.
     */
    public RightItem() {
        this.tvColor = this.DEFAULT_TV_COLOR;
        this.bgColor = this.DEFAULT_BG_COLOR;
        this.icColor = this.DEFAULT_IC_COLOR;
    }

    public RightItem(String OPERNAME, String OPERNAMETITLE, int icon) {
        this.OPERNAME = OPERNAME;
        this.OPERNAMETITLE = OPERNAMETITLE;
        this.tvColor = this.DEFAULT_TV_COLOR;
        this.bgColor = this.DEFAULT_BG_COLOR;
        this.icColor = this.DEFAULT_IC_COLOR;
        this.icon = icon;
    }

    /**
     * Only the text color is custom; background and icon keep the defaults.
     */
    public RightItem(String OPERNAME, String OPERNAMETITLE, int tvColor, int icon) {
        this.OPERNAME = OPERNAME;
        this.OPERNAMETITLE = OPERNAMETITLE;
        this.tvColor = tvColor;
        this.bgColor = this.DEFAULT_BG_COLOR;
        this.icColor = this.DEFAULT_IC_COLOR;
        this.icon = icon;
    }

    public RightItem(String OPERNAME, String OPERNAMETITLE, int tvColor, int bgColor, int icColor, int icon) {
        this.OPERNAME = OPERNAME;
        this.OPERNAMETITLE = OPERNAMETITLE;
        this.tvColor = tvColor;
        this.bgColor = bgColor;
        this.icColor = icColor;
        this.icon = icon;
    }

    public String getRIGHTINDEX() {
        return RIGHTINDEX;
    }

    public void setRIGHTINDEX(String RIGHTINDEX) {
        this.RIGHTINDEX = RIGHTINDEX;
    }

    public String getOPERNAME() {
        // Maps null to "", which keeps equals from failing on items whose key was never set.
        return OPERNAME == null ? "" : OPERNAME;
    }

    public void setOPERNAME(String OPERNAME) {
        this.OPERNAME = OPERNAME;
    }

    public String getOPERNAMETITLE() {
        return OPERNAMETITLE;
    }

    public void setOPERNAMETITLE(String OPERNAMETITLE) {
        this.OPERNAMETITLE = OPERNAMETITLE;
    }

    public int getTvColor() {
        return tvColor;
    }

    public void setTvColor(int tvColor) {
        this.tvColor = tvColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getIcColor() {
        return icColor;
    }

    public void setIcColor(int icColor) {
        this.icColor = icColor;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RightItem))
            return false;
        // Compares through the getters, so a null key and "" count as equal; new
        // RightItem("daishen.qianfa", "签发", 0) equals a fetched item with that key even if its
        // title differs.
        return ((RightItem) obj).getOPERNAME().equals(this.getOPERNAME());
    }

    public AppRight getAppRight() {
        return appRight;
    }

    public void setAppRight(AppRight appRight) {
        this.appRight = appRight;
    }
}
