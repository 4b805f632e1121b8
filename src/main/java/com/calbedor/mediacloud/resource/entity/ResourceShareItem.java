/*
 * Share-list entry that extends Draft with the upper-case fields of a shared document and turns
 * some of them into a one-line operator caption. getOperTime takes one of two paths. When
 * setShowInHistory(true) has been called, it builds a two-line history text from the five fields
 * exposed through getHistoryInfo and caches it in historyStr. Otherwise it formats SHARETIME and
 * SHAREUSRTRUENAME, with wording that depends on resourceListType. getDraftSummary cleans the
 * inherited abstract, and the remaining members are plain accessors for the mapped fields.
 */
package com.calbedor.mediacloud.resource.entity;

import android.text.TextUtils;

import com.luck.picture.lib.tools.DateUtils;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.resource.list.base.ResourceListType;

import java.util.List;

/**
 * getDOCWORDSCOUNT and getABSTRACT, used by the captions and the summary below, come from Draft.
 */
public class ResourceShareItem extends Draft {

    private String CHANNELID;
    private String CANORIGINAL;


    private String CHNLDESC;

    private String DOCSTATUS;

    /**
     * SUBMITTIME, TRANSFERUSER, SUBMITUSERNAME, DEPTSUBTIME and DEPTSTATUS are read only by
     * getHistoryInfo and their own accessors. SHARETIME feeds the non-history branch of
     * getOperTime.
     */
    private String SUBMITTIME;
    private String SHARETIME;
    private String TRANSFERUSER;
    private String SUBMITUSERNAME;
    private String DEPTSUBTIME;
    private String DEPTSTATUS;

    /**
     * Selects the caption wording in getOperTime. The default SHARE gives the shared form, and
     * only ResourceListType.XR switches to the supplied form with a relative time. Any other value
     * behaves like SHARE.
     */
    private int resourceListType = ResourceListType.SHARE;

    /**
     * False by default, so getOperTime uses the share caption until setShowInHistory(true) is
     * called. The flag is read on every call, but once the history text is built it stays cached
     * in historyStr.
     */
    private boolean isShowInHistory;

    public void setShowInHistory(boolean showInHistory) {
        isShowInHistory = showInHistory;
    }

	/**
	 * Cache for the history caption. It is filled on the first history-mode call of getOperTime
	 * and nothing in this class resets it, so later changes to the history fields or the word
	 * count do not show in it.
	 */
	private String historyStr ;

	/**
	 * Returns a new anonymous HistoryInfo on each call. Its getters read this item's fields at the
	 * moment they are called, not when the object was created, and turn null into "" so those
	 * parts never print as null. The pairing is: in-time SUBMITTIME, in-user TRANSFERUSER,
	 * out-time DEPTSUBTIME, out-user SUBMITUSERNAME, out-reason DEPTSTATUS.
	 */
	public HistoryInfo getHistoryInfo() {
		return new HistoryInfo() {
			@Override
			public String getInTime() {
				return SUBMITTIME == null? "":SUBMITTIME;
			}

			@Override
			public String getInUser() {
				return TRANSFERUSER == null? "":TRANSFERUSER;
			}

			@Override
			public String getOutTime() {
				return DEPTSUBTIME == null? "": DEPTSUBTIME;
			}

			@Override
			public String getOutUser() {
				return SUBMITUSERNAME == null? "": SUBMITUSERNAME;
			}

			@Override
			public String getOutReason() {
				return DEPTSTATUS == null? "": DEPTSTATUS;
			}

		};
	}


	/**
	 * In history mode the caption is built once. With TRANSFERUSER A, SUBMITTIME t1,
	 * SUBMITUSERNAME B, DEPTSUBTIME t2, DEPTSTATUS s and a word count of 120, it becomes "A t1
	 * 部门提交", a line break, then "B t2 s 120". The result always contains the fixed label, so the
	 * isEmpty check is true only before the first build.
	 */
	@Override
    public String getOperTime() {
		if(isShowInHistory){
			if (TextUtils.isEmpty(historyStr)) {
				HistoryInfo historyInfo = getHistoryInfo();
				String inuser = historyInfo.getInUser();
				String inTime = historyInfo.getInTime();
				String outUser = historyInfo.getOutUser();
				String outTime = historyInfo.getOutTime();
				String outReason = historyInfo.getOutReason();
				// Here the word count gets a leading space, whereas the share and supply captions
				// append it directly after the label.
				String word = " " + getDOCWORDSCOUNT();
				historyStr = inuser + " " + inTime +" 部门提交\n" + outUser + " " + outTime +" " + outReason + word;
			}
			return historyStr;
		}else{
			// Without a share time there is no caption at all, and an empty string is returned
			// even when a sharer name is set.
			if( !TextUtils.isEmpty(SHARETIME) ){
				// XR items show a relative time from TimeFormatUtil with the supply label, and
				// skip the date reformatting below.
				if( ResourceListType.XR == resourceListType ){
					return SHAREUSRTRUENAME +" "+ TimeFormatUtil.getFriendlyTimeSpanInList(SHARETIME) +" 供稿" + getDOCWORDSCOUNT();
				}
				String time = SHARETIME;
				// Only a value containing a space, such as a date followed by a time, is
				// reformatted to the MM-dd HH:mm pattern through DateUtils.strToDateFmt. A value
				// without a space is shown exactly as stored.
				if(time.contains(" ")){
					time = DateUtils.strToDateFmt(SHARETIME, "MM-dd HH:mm");
				}
				return SHAREUSRTRUENAME + " " + time +" 共享" + getDOCWORDSCOUNT();
			}else {
				return "";
			}
		}
    }

    public String getSUBMITTIME() {
        return SUBMITTIME;
    }

    public void setSUBMITTIME(String SUBMITTIME) {
        this.SUBMITTIME = SUBMITTIME;
    }

    public String getSUBMITUSERNAME() {
        return SUBMITUSERNAME;
    }

    public void setSUBMITUSERNAME(String SUBMITUSERNAME) {
        this.SUBMITUSERNAME = SUBMITUSERNAME;
    }

    public String getDEPTSUBTIME() {
        return DEPTSUBTIME;
    }

    public void setDEPTSUBTIME(String DEPTSUBTIME) {
        this.DEPTSUBTIME = DEPTSUBTIME;
    }

    public String getTRANSFERUSER() {
        return TRANSFERUSER;
    }

    public void setTRANSFERUSER(String TRANSFERUSER) {
        this.TRANSFERUSER = TRANSFERUSER;
    }

    public String getDEPTSTATUS() {
        return DEPTSTATUS;
    }

    public void setDEPTSTATUS(String DEPTSTATUS) {
        this.DEPTSTATUS = DEPTSTATUS;
    }

    public int getResourceListType() {
        return resourceListType;
    }

    /**
     * The non-history caption is recomputed on every getOperTime call, so a change made here takes
     * effect on the next call.
     */
    public void setResourceListType(int resourceListType) {
        this.resourceListType = resourceListType;
    }

    /**
     * Apart from SHAREUSRTRUENAME, which getOperTime and getShareUserTrueName read, the fields
     * below are only stored and returned by their accessors.
     */
    private String TENANTID;
    private String TRUENAME;


    private String MLFROOTID;
    private String HTMLCONTENT;
    private String GDORDER;
    private String ISSHARED;
    private String DOCORDER;
    private String DOCCHANNEL;
    private String WEBSTATUSNAME;

    private String DOCSTATUSNAME;
    private String SPECIALDOC;
    private String CRUSER;
    private String SUBMITPLACE;

    private String STATUSNAME;
    private String CRTIME;
    private String ISBLANK;


    private String CHNLID;
    private String WCMMETATABLERELEASESOURCEID;

    private String DOCOLDSTATUS;
    private String CONTENT;
    private String FROMID;
    private String DOCKIND;
    private String ORIGINMETADATAID;
    private String SITEID;

    private String MODAL;
    private String SOURCEMETAID;
    private String KEYWORDS;
    private String ISNOPAYMENT;

    private String SHAREOPERUSERTRUENAME;
    private String SHAREDOCOPERTIME;
    private String SOURCENAME;
    /**
     * The element type of these two lists is left open, so callers must cast the elements they
     * read.
     */
    private List<?> FGD_EDITINFO;
    private List<?> FGD_AUTHINFO;
    private List<String> SHAREUSEPATH;

    private String SIGNATUREAUTHOR;
    private String DOCSOURCENAME;
    private String SHAREUSERNAME;

    private String ORIGINALTYPE;
    private String DOCSHARERELID;
    private String CATEGORYNAME;
    private String SHAREUSRTRUENAME;
    private String CATID;
    private String CATEGORYID;

    private String FROMTENANTNAME;
    private String CHNLNAME;

    public String getCHANNELID() {
        return CHANNELID;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public String getCANORIGINAL() {
        return CANORIGINAL;
    }

    public void setCANORIGINAL(String CANORIGINAL) {
        this.CANORIGINAL = CANORIGINAL;
    }

    public String getCHNLDESC() {
        return CHNLDESC;
    }

    public void setCHNLDESC(String CHNLDESC) {
        this.CHNLDESC = CHNLDESC;
    }

    public String getDOCSTATUS() {
        return DOCSTATUS;
    }

    public void setDOCSTATUS(String DOCSTATUS) {
        this.DOCSTATUS = DOCSTATUS;
    }

    public String getTENANTID() {
        return TENANTID;
    }

    public void setTENANTID(String TENANTID) {
        this.TENANTID = TENANTID;
    }

    public String getTRUENAME() {
        return TRUENAME;
    }

    public void setTRUENAME(String TRUENAME) {
        this.TRUENAME = TRUENAME;
    }

    public String getMLFROOTID() {
        return MLFROOTID;
    }

    public void setMLFROOTID(String MLFROOTID) {
        this.MLFROOTID = MLFROOTID;
    }

    public String getHTMLCONTENT() {
        return HTMLCONTENT;
    }

    public void setHTMLCONTENT(String HTMLCONTENT) {
        this.HTMLCONTENT = HTMLCONTENT;
    }

    public String getGDORDER() {
        return GDORDER;
    }

    public void setGDORDER(String GDORDER) {
        this.GDORDER = GDORDER;
    }

    public String getISSHARED() {
        return ISSHARED;
    }

    public void setISSHARED(String ISSHARED) {
        this.ISSHARED = ISSHARED;
    }

    public String getDOCORDER() {
        return DOCORDER;
    }

    public void setDOCORDER(String DOCORDER) {
        this.DOCORDER = DOCORDER;
    }

    public String getDOCCHANNEL() {
        return DOCCHANNEL;
    }

    public void setDOCCHANNEL(String DOCCHANNEL) {
        this.DOCCHANNEL = DOCCHANNEL;
    }

    public String getWEBSTATUSNAME() {
        return WEBSTATUSNAME;
    }

    public void setWEBSTATUSNAME(String WEBSTATUSNAME) {
        this.WEBSTATUSNAME = WEBSTATUSNAME;
    }

    public String getDOCSTATUSNAME() {
        return DOCSTATUSNAME;
    }

    public void setDOCSTATUSNAME(String DOCSTATUSNAME) {
        this.DOCSTATUSNAME = DOCSTATUSNAME;
    }

    public String getSPECIALDOC() {
        return SPECIALDOC;
    }

    public void setSPECIALDOC(String SPECIALDOC) {
        this.SPECIALDOC = SPECIALDOC;
    }

    public String getCRUSER() {
        return CRUSER;
    }

    public void setCRUSER(String CRUSER) {
        this.CRUSER = CRUSER;
    }

    public String getSUBMITPLACE() {
        return SUBMITPLACE;
    }

    public void setSUBMITPLACE(String SUBMITPLACE) {
        this.SUBMITPLACE = SUBMITPLACE;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getCRTIME() {
        return CRTIME;
    }

    public void setCRTIME(String CRTIME) {
        this.CRTIME = CRTIME;
    }

    public String getISBLANK() {
        return ISBLANK;
    }

    public void setISBLANK(String ISBLANK) {
        this.ISBLANK = ISBLANK;
    }

    public String getCHNLID() {
        return CHNLID;
    }

    public void setCHNLID(String CHNLID) {
        this.CHNLID = CHNLID;
    }

    public String getWCMMETATABLERELEASESOURCEID() {
        return WCMMETATABLERELEASESOURCEID;
    }

    public void setWCMMETATABLERELEASESOURCEID(String WCMMETATABLERELEASESOURCEID) {
        this.WCMMETATABLERELEASESOURCEID = WCMMETATABLERELEASESOURCEID;
    }

    public String getDOCOLDSTATUS() {
        return DOCOLDSTATUS;
    }

    public void setDOCOLDSTATUS(String DOCOLDSTATUS) {
        this.DOCOLDSTATUS = DOCOLDSTATUS;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public String getFROMID() {
        return FROMID;
    }

    public void setFROMID(String FROMID) {
        this.FROMID = FROMID;
    }

    public String getDOCKIND() {
        return DOCKIND;
    }

    public void setDOCKIND(String DOCKIND) {
        this.DOCKIND = DOCKIND;
    }

    public String getORIGINMETADATAID() {
        return ORIGINMETADATAID;
    }

    public void setORIGINMETADATAID(String ORIGINMETADATAID) {
        this.ORIGINMETADATAID = ORIGINMETADATAID;
    }

    public String getSITEID() {
        return SITEID;
    }

    public void setSITEID(String SITEID) {
        this.SITEID = SITEID;
    }

    public String getMODAL() {
        return MODAL;
    }

    public void setMODAL(String MODAL) {
        this.MODAL = MODAL;
    }

    public String getSOURCEMETAID() {
        return SOURCEMETAID;
    }

    public void setSOURCEMETAID(String SOURCEMETAID) {
        this.SOURCEMETAID = SOURCEMETAID;
    }

    public String getKEYWORDS() {
        return KEYWORDS;
    }

    public void setKEYWORDS(String KEYWORDS) {
        this.KEYWORDS = KEYWORDS;
    }

    public String getISNOPAYMENT() {
        return ISNOPAYMENT;
    }

    public void setISNOPAYMENT(String ISNOPAYMENT) {
        this.ISNOPAYMENT = ISNOPAYMENT;
    }

    public String getSHAREOPERUSERTRUENAME() {
        return SHAREOPERUSERTRUENAME;
    }

    public void setSHAREOPERUSERTRUENAME(String SHAREOPERUSERTRUENAME) {
        this.SHAREOPERUSERTRUENAME = SHAREOPERUSERTRUENAME;
    }

    public String getSHAREDOCOPERTIME() {
        return SHAREDOCOPERTIME;
    }

    public void setSHAREDOCOPERTIME(String SHAREDOCOPERTIME) {
        this.SHAREDOCOPERTIME = SHAREDOCOPERTIME;
    }

    public String getSOURCENAME() {
        return SOURCENAME;
    }

    public void setSOURCENAME(String SOURCENAME) {
        this.SOURCENAME = SOURCENAME;
    }

    public List<?> getFGD_EDITINFO() {
        return FGD_EDITINFO;
    }

    public void setFGD_EDITINFO(List<?> FGD_EDITINFO) {
        this.FGD_EDITINFO = FGD_EDITINFO;
    }

    public List<?> getFGD_AUTHINFO() {
        return FGD_AUTHINFO;
    }

    public void setFGD_AUTHINFO(List<?> FGD_AUTHINFO) {
        this.FGD_AUTHINFO = FGD_AUTHINFO;
    }

    public List<String> getSHAREUSEPATH() {
        return SHAREUSEPATH;
    }

    public void setSHAREUSEPATH(List<String> SHAREUSEPATH) {
        this.SHAREUSEPATH = SHAREUSEPATH;
    }

    public String getSIGNATUREAUTHOR() {
        return SIGNATUREAUTHOR;
    }

    public void setSIGNATUREAUTHOR(String SIGNATUREAUTHOR) {
        this.SIGNATUREAUTHOR = SIGNATUREAUTHOR;
    }

    public String getDOCSOURCENAME() {
        return DOCSOURCENAME;
    }

    public void setDOCSOURCENAME(String DOCSOURCENAME) {
        this.DOCSOURCENAME = DOCSOURCENAME;
    }

    public String getSHARETIME() {
        return SHARETIME;
    }

    public void setSHARETIME(String SHARETIME) {
        this.SHARETIME = SHARETIME;
    }

    public String getORIGINALTYPE() {
        return ORIGINALTYPE;
    }

    public void setORIGINALTYPE(String ORIGINALTYPE) {
        this.ORIGINALTYPE = ORIGINALTYPE;
    }

    public String getDOCSHARERELID() {
        return DOCSHARERELID;
    }

    public void setDOCSHARERELID(String DOCSHARERELID) {
        this.DOCSHARERELID = DOCSHARERELID;
    }

    public String getCATEGORYNAME() {
        return CATEGORYNAME;
    }

    public void setCATEGORYNAME(String CATEGORYNAME) {
        this.CATEGORYNAME = CATEGORYNAME;
    }

    public String getSHAREUSRTRUENAME() {
        return SHAREUSRTRUENAME;
    }

    public void setSHAREUSRTRUENAME(String SHAREUSRTRUENAME) {
        this.SHAREUSRTRUENAME = SHAREUSRTRUENAME;
    }

    public String getSHAREUSERNAME() {
        return SHAREUSERNAME;
    }

    public void setSHAREUSERNAME(String SHAREUSERNAME) {
        this.SHAREUSERNAME = SHAREUSERNAME;
    }

    public String getCATID() {
        return CATID;
    }

    public void setCATID(String CATID) {
        this.CATID = CATID;
    }

    public String getCATEGORYID() {
        return CATEGORYID;
    }

    public void setCATEGORYID(String CATEGORYID) {
        this.CATEGORYID = CATEGORYID;
    }

    public String getFROMTENANTNAME() {
        return FROMTENANTNAME;
    }

    public void setFROMTENANTNAME(String FROMTENANTNAME) {
        this.FROMTENANTNAME = FROMTENANTNAME;
    }

    public String getCHNLNAME() {
        return CHNLNAME;
    }

    public void setCHNLNAME(String CHNLNAME) {
        this.CHNLNAME = CHNLNAME;
    }

    /**
     * These two overrides only delegate to Draft and add no behaviour.
     */
    @Override
    public List<String> getDraftVideos() {
        return super.getDraftVideos();
    }

    @Override
    public String getPICSLOGO() {
        return super.getPICSLOGO();
    }

    @Override
    public String getDraftSummary() {
        String abstracts = getABSTRACT();
        if (abstracts != null) {
            while (abstracts.startsWith("　")) {//去掉前面所有的空格和换行
                abstracts = abstracts.substring(1).trim();
            }
        }
        return abstracts;
    }

    /**
     * Reports SHAREUSRTRUENAME, the same name used in the share captions, rather than
     * SHAREUSERNAME or SHAREOPERUSERTRUENAME.
     */
    @Override
    public String getShareUserTrueName() {
        return SHAREUSRTRUENAME;
    }

    public static class METALOGOURLBean {
    }
}
