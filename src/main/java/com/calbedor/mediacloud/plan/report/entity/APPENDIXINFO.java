/*
 * Holds one report attachment record as a serializable bean whose ten fields are all strings, read
 * and written only through plain getters and setters with no checks or conversion. It carries the
 * owning report's ID, the tenant and creator, and the file's path, type, description, extension
 * and size.
 */
package com.calbedor.mediacloud.plan.report.entity;

import java.io.Serializable;

/*
APPENDIXINFO : {
	"FILESIZE": "文件大小",
	"REPORTAPPFILE": "附件路径",
	"CRTIME": "创建时间",
	"REPORTAPPENDIXID": "附件ID",
	"TENANTID": "租户ID",
	"REPORTAPPTYPE": "附件类型",
	"REPORTAPPDESC": "附件描述",
	"CRUSER": "创建人ID",
	"REPORTFILEEXT": "附件后缀",
	"REPORTID": "报告ID"
}
*/
public class APPENDIXINFO implements Serializable {

    /**
     * Size is kept as text, so any arithmetic on it needs the caller to parse it first; an unset
     * field stays null.
     */
    private String FILESIZE;
    private String REPORTAPPFILE;
    /**
     * Creation time is also an unparsed string, and no format is enforced here.
     */
    private String CRTIME;
    private String REPORTAPPENDIXID;
    private String TENANTID;
    private String REPORTAPPTYPE;
    private String REPORTAPPDESC;
    private String CRUSER;
    /**
     * The extension is stored separately from REPORTAPPFILE and is not derived from it in this
     * class.
     */
    private String REPORTFILEEXT;
    /**
     * REPORTID links this attachment to its report; nothing here checks that it is set.
     */
    private String REPORTID;

    public String getFILESIZE() {
        return FILESIZE;
    }

    public void setFILESIZE(String fILESIZE) {
        this.FILESIZE = fILESIZE;
    }

    public String getREPORTAPPFILE() {
        return REPORTAPPFILE;
    }

    public void setREPORTAPPFILE(String rEPORTAPPFILE) {
        this.REPORTAPPFILE = rEPORTAPPFILE;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String cRTIME) {
        this.CRTIME = cRTIME;
    }

    public String getREPORTAPPENDIXID() {
        return REPORTAPPENDIXID;
    }

    public void setREPORTAPPENDIXID(String rEPORTAPPENDIXID) {
        this.REPORTAPPENDIXID = rEPORTAPPENDIXID;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String tENANTID) {
        this.TENANTID = tENANTID;
    }

    public String getREPORTAPPTYPE() {
        return REPORTAPPTYPE;
    }

    public void setREPORTAPPTYPE(String rEPORTAPPTYPE) {
        this.REPORTAPPTYPE = rEPORTAPPTYPE;
    }

    public String getREPORTAPPDESC() {
        return REPORTAPPDESC;
    }

    public void setREPORTAPPDESC(String rEPORTAPPDESC) {
        this.REPORTAPPDESC = rEPORTAPPDESC;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String cRUSER) {
        this.CRUSER = cRUSER;
    }

    public String getREPORTFILEEXT() {
        return REPORTFILEEXT;
    }

    public void setREPORTFILEEXT(String rEPORTFILEEXT) {
        this.REPORTFILEEXT = rEPORTFILEEXT;
    }

    public String getREPORTID() {
        return REPORTID;
    }

    public void setREPORTID(String rEPORTID) {
        this.REPORTID = rEPORTID;
    }

}
