/*
 * A Draft subtype holding the release plan fields; the list adapter binds it and the list's row
 * tap reads its plan id and site id.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import com.calbedor.mediacloud.base.entity.Draft;

public class ReleasePlanItem extends Draft {

    private String CONTENT;
    private String HTMLCONTENT;
    private String RELEASEPLANID;
    private String SITEID;
    private String SITENAME;
    private String CRUSER;
    private String CRTIME;
    private String TENANTID;
    private String THELASTUSER;
    private String THELASTTIME;
    private String ISDEL;

    public String getHTMLCONTENT() {
        return HTMLCONTENT;
    }



    public String getSITEID() {
        return SITEID;
    }

    public String getSITENAME() {
        return SITENAME;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    @Override
    public String getOperTime() {

        // With user "u" and time "t" this gives "u 最后编辑于t" plus six spaces and the word count. A
        // null field prints as "null".
        return THELASTUSER + " 最后编辑于" + THELASTTIME + "      " + getDOCWORDSCOUNT();

    }
    public String getRELEASEPLANID() {
        // A null id becomes "", so the intent extra built from it is never null.
        return RELEASEPLANID == null ? "" : RELEASEPLANID;
    }
}
