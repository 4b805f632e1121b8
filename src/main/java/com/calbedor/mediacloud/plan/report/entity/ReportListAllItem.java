/*
 * Holds a report list response: the total and selected report counts as strings, plus the list of
 * Report entries in DATA.
 */
package com.calbedor.mediacloud.plan.report.entity;

import java.util.List;

/*{
		"REPORTNUM":"报告数量",
		"SELECTEDREPORTNUM":"选中报告数量",
		"DATA":["
			{
				"NODETYPE":"节点类型（可用于辅助判断是否在某台上）",
				"REPORTCOMMANDS":"e-个项的数据」",
				"DESKID":"台ID",
				"value":"台名字",
				"type":[
					{
						"text":"e-ball的状态(可用于判断是否在台上)",
						"value":"e-ball的状态的编码"
					}]
			}]	}*/

public class ReportListAllItem {
    /**
     * Counts arrive as strings, so numeric use needs parsing; unset values stay null.
     */
    private String REPORTNUM;
    private String SELECTEDREPORTNUM;
    /**
     * DATA stays null, not empty, when it is never set.
     */
    private List<Report> DATA;

    public String getREPORTNUM() {
        return REPORTNUM;
    }

    public void setREPORTNUM(String REPORTNUM) {
        this.REPORTNUM = REPORTNUM;
    }

    public String getSELECTEDREPORTNUM() {
        return SELECTEDREPORTNUM;
    }

    public void setSELECTEDREPORTNUM(String SELECTEDREPORTNUM) {
        this.SELECTEDREPORTNUM = SELECTEDREPORTNUM;
    }

    public List<Report> getDATA() {
        return DATA;
    }

    public void setDATA(List<Report> DATA) {
        this.DATA = DATA;
    }

}
