/*
 * Holds one entry of the list that getBmDetail posts to pageItems, with every field kept as text.
 * getRect turns ZB into a list of points.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.page_compare;

import java.util.ArrayList;
import java.util.List;

public class PageHotItem {
    /**
     * Every field is a String, including IR_HEIGHT and IR_WIDTH; only ZB is parsed, and only by
     * getRect.
     */
    private String BC;
    private String ZB_GUID_CHAR;
    private String PUBURL;
    private String IR_HEIGHT;
    private String ZB_SOURCE_SITE;
    private String DOCPUBTIME;
    private String ZB;
    private String REMARKS;
    private String BM;
    private String BMZB;
    private String IR_WIDTH;
    private String DOCTITLE;
    private String BX;
    private String IR_SITENAME;

    public String getBC() {
        return BC;
    }

    public void setBC(String BC) {
        this.BC = BC;
    }

    public String getZB_GUID_CHAR() {
        return ZB_GUID_CHAR;
    }

    public void setZB_GUID_CHAR(String ZB_GUID_CHAR) {
        this.ZB_GUID_CHAR = ZB_GUID_CHAR;
    }

    public String getPUBURL() {
        return PUBURL;
    }

    public void setPUBURL(String PUBURL) {
        this.PUBURL = PUBURL;
    }

    public String getIR_HEIGHT() {
        return IR_HEIGHT;
    }

    public void setIR_HEIGHT(String IR_HEIGHT) {
        this.IR_HEIGHT = IR_HEIGHT;
    }

    public String getZB_SOURCE_SITE() {
        return ZB_SOURCE_SITE;
    }

    public void setZB_SOURCE_SITE(String ZB_SOURCE_SITE) {
        this.ZB_SOURCE_SITE = ZB_SOURCE_SITE;
    }

    public String getDOCPUBTIME() {
        return DOCPUBTIME;
    }

    public void setDOCPUBTIME(String DOCPUBTIME) {
        this.DOCPUBTIME = DOCPUBTIME;
    }

    public String getZB() {
        return ZB;
    }

    public void setZB(String ZB) {
        this.ZB = ZB;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getBM() {
        return BM;
    }

    public void setBM(String BM) {
        this.BM = BM;
    }

    public String getBMZB() {
        return BMZB;
    }

    public void setBMZB(String BMZB) {
        this.BMZB = BMZB;
    }

    public String getIR_WIDTH() {
        return IR_WIDTH;
    }

    public void setIR_WIDTH(String IR_WIDTH) {
        this.IR_WIDTH = IR_WIDTH;
    }

    public String getDOCTITLE() {
        return DOCTITLE;
    }

    public void setDOCTITLE(String DOCTITLE) {
        this.DOCTITLE = DOCTITLE;
    }

    public String getBX() {
        return BX;
    }

    public void setBX(String BX) {
        this.BX = BX;
    }

    public String getIR_SITENAME() {
        return IR_SITENAME;
    }

    public void setIR_SITENAME(String IR_SITENAME) {
        this.IR_SITENAME = IR_SITENAME;
    }

    /**
     * Splits ZB on commas and reads the parts in pairs as x then y, so "10,20,30,40" gives (10,20)
     * and (30,40). ZB must be non-null with an even count of numeric parts, because the loop reads
     * index i + 1 for each x.
     */
    public List<Dot> getRect() {
        List<Dot> ret = new ArrayList<>();
        String[] ZBs = getZB().split(",");
        for (int i = 0; i < ZBs.length; i+=2) {
            Dot dot = new Dot();
            // Float.valueOf throws NumberFormatException for any part that is not a number,
            // including the empty parts left by doubled commas.
            dot.x = Float.valueOf(ZBs[i]);
            dot.y = Float.valueOf(ZBs[i + 1]);
            ret.add(dot);
        }
        return ret;
    }

    /**
     * One point produced by getRect; x and y keep the values as written in ZB, with no scaling.
     */
    public static class Dot {
        public float x;
        public float y;


    }
}
