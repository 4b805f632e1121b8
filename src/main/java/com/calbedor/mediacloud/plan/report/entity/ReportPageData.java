/*
 * Generic page wrapper for a list response, holding page number, page size, page count and total
 * item count as ints, with the items of type T in DATA.
 */
package com.calbedor.mediacloud.plan.report.entity;

import java.util.List;

/*"DATA":[
	"REPORTOPTIONID":"选项ID",
	"STATUS":"状态",
	"REPORTOPTIONNAME":"选项名称",
	"CRTIME":"创建时间",
	"ISTHEME":"0：策划，1：选题",
	"CRUSER":"创建人ID",
	"REPORTOPTIONTYPE":"类型ID",
	"REPORTOPTIONCODE":"选项编码"]*/

public class ReportPageData<T> {
    /**
     * The int fields default to 0 when not set, so a zero page count can mean either no pages or
     * absent data.
     */
    private int CURRPAGE;
    private int PAGESIZE;
    private int PAGECOUNT;
    private int ITEMCOUNT;
    /**
     * Null until set, not an empty list.
     */
    private List<T> DATA;

    public List<T> getDATA() {
        return DATA;
    }

    public void setDATA(List<T> DATA) {
        this.DATA = DATA;
    }

    public int getCURRPAGE() {
        return CURRPAGE;
    }

    public void setCURRPAGE(int CURRPAGE) {
        this.CURRPAGE = CURRPAGE;
    }

    public int getPAGESIZE() {
        return PAGESIZE;
    }

    public void setPAGESIZE(int PAGESIZE) {
        this.PAGESIZE = PAGESIZE;
    }

    public int getPAGECOUNT() {
        return PAGECOUNT;
    }

    public void setPAGECOUNT(int PAGECOUNT) {
        this.PAGECOUNT = PAGECOUNT;
    }

    public int getITEMCOUNT() {
        return ITEMCOUNT;
    }

    public void setITEMCOUNT(int ITEMCOUNT) {
        this.ITEMCOUNT = ITEMCOUNT;
    }

}
