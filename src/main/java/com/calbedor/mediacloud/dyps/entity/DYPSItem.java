/*
 * Holds one review record as plain string fields with getters and setters. The review type code is
 * read through a null-safe getter, and the three type checks all go through it.
 */
package com.calbedor.mediacloud.dyps.entity;

public class DYPSItem {

	private String userHeadUrl;			//用户头像
	private String DYLITTLEFILE;		//语音互动异常报错提示处所存地址
	private String VOICEINPUTFILE;		//语音输入的语音
	private String PAPERID;				//报纸ID
	private String CRTIME;				//插入时间
	private String COMPOSEID;			//组稿栏目ID
	private String TENANTID;			//租户
	private String REVIEWTYPE;			//批阅方式
	private String TRUENAME;			//用户名
	private String REVIEWRECT;			//批阅区域（矩形或多边形）标记
	private String PAGEID;				//版面ID
	private String REVIEWLENGTH;		//批阅内容文本长度
	private String COMPOSEREVIEWID;		//组成员批阅ID
	private String REVIEWCONTENT;		//批阅具体内容
	private String USERID;				//用户（原创人）ID
	private String CRUSER;				//插入者
	private String DYFILENAME;			//本地生成的语音文件名
	
	/**
	 * Type code "1" marks a text review. Because getREVIEWTYPE maps an unset type to "0", this
	 * check returns false rather than throwing a NullPointerException.
	 */
	public boolean isTextType(){
		return getREVIEWTYPE().equals("1");
	}
	
	/**
	 * Type code "2" marks an audio review, with the same null-safe read as isTextType.
	 */
	public boolean isAudioType(){
		return getREVIEWTYPE().equals("2");
	}
	
	/**
	 * Type code "3" marks an image review. Any code other than "1", "2" or "3" makes all three
	 * checks false.
	 */
	public boolean isImageType(){
		return getREVIEWTYPE().equals("3");
	}
	
	/**
	 * Unlike getREVIEWTYPE, this getter and the other plain getters return their fields unchanged,
	 * so each may be null until its setter is called.
	 */
	public String getUserHeadUrl() {
		return userHeadUrl;
	}
	public void setUserHeadUrl(String userHeadUrl) {
		this.userHeadUrl = userHeadUrl;
	}
	public String getDYLITTLEFILE() {
		return DYLITTLEFILE;
	}
	public void setDYLITTLEFILE(String dYLITTLEFILE) {
		DYLITTLEFILE = dYLITTLEFILE;
	}
	public String getVOICEINPUTFILE() {
		return VOICEINPUTFILE;
	}
	public void setVOICEINPUTFILE(String vOICEINPUTFILE) {
		VOICEINPUTFILE = vOICEINPUTFILE;
	}
	public String getPAPERID() {
		return PAPERID;
	}
	public void setPAPERID(String pAPERID) {
		PAPERID = pAPERID;
	}
	public String getCRTIME() {
		return CRTIME;
	}
	public void setCRTIME(String cRTIME) {
		CRTIME = cRTIME;
	}
	public String getCOMPOSEID() {
		return COMPOSEID;
	}
	public void setCOMPOSEID(String cOMPOSEID) {
		COMPOSEID = cOMPOSEID;
	}
	public String getTENANTID() {
		return TENANTID;
	}
	public void setTENANTID(String tENANTID) {
		TENANTID = tENANTID;
	}
	/**
	 * Reporting "0" for a missing type keeps equals() callers from hitting a null receiver, and it
	 * matches none of the three type codes.
	 */
	public String getREVIEWTYPE() {
		if(REVIEWTYPE == null){
			return "0";//数据异常重新填充为0
		}else{
			return REVIEWTYPE;
		}
	}
	/**
	 * Null is stored as is. The "0" fallback happens only on read, so the raw field can still be
	 * null.
	 */
	public void setREVIEWTYPE(String rEVIEWTYPE) {
		REVIEWTYPE = rEVIEWTYPE;
	}
	public String getTRUENAME() {
		return TRUENAME;
	}
	public void setTRUENAME(String tRUENAME) {
		TRUENAME = tRUENAME;
	}
	public String getREVIEWRECT() {
		return REVIEWRECT;
	}
	public void setREVIEWRECT(String rEVIEWRECT) {
		REVIEWRECT = rEVIEWRECT;
	}
	public String getPAGEID() {
		return PAGEID;
	}
	public void setPAGEID(String pAGEID) {
		PAGEID = pAGEID;
	}
	public String getREVIEWLENGTH() {
		return REVIEWLENGTH;
	}
	public void setREVIEWLENGTH(String rEVIEWLENGTH) {
		REVIEWLENGTH = rEVIEWLENGTH;
	}
	public String getCOMPOSEREVIEWID() {
		return COMPOSEREVIEWID;
	}
	public void setCOMPOSEREVIEWID(String cOMPOSEREVIEWID) {
		COMPOSEREVIEWID = cOMPOSEREVIEWID;
	}
	public String getREVIEWCONTENT() {
		return REVIEWCONTENT;
	}
	public void setREVIEWCONTENT(String rEVIEWCONTENT) {
		REVIEWCONTENT = rEVIEWCONTENT;
	}
	public String getUSERID() {
		return USERID;
	}
	public void setUSERID(String uSERID) {
		USERID = uSERID;
	}
	public String getCRUSER() {
		return CRUSER;
	}
	public void setCRUSER(String cRUSER) {
		CRUSER = cRUSER;
	}
	public String getDYFILENAME() {
		return DYFILENAME;
	}
	public void setDYFILENAME(String dYFILENAME) {
		DYFILENAME = dYFILENAME;
	}
	
	
}
