/*
 * Plain holder for a text material's description, content, file type and creation time. Its
 * uppercase field names let the JSON keys FILEDESC, CONTENT, FILETYPE and CRTIME match by field
 * name under Gson's default naming.
 */
package com.calbedor.mediacloud.edit.materials.entity;

public class MaterialTextEntity {
	private String FILEDESC;
	private String CONTENT;
	private String FILETYPE;
	private String CRTIME;
	public String getFILEDESC() {
		return FILEDESC;
	}
	public void setFILEDESC(String fILEDESC) {
		FILEDESC = fILEDESC;
	}
	public String getCONTENT() {
		return CONTENT;
	}
	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}
	public String getFILETYPE() {
		return FILETYPE;
	}
	public void setFILETYPE(String fILETYPE) {
		FILETYPE = fILETYPE;
	}
	public String getCRTIME() {
		return CRTIME;
	}
	public void setCRTIME(String cRTIME) {
		CRTIME = cRTIME;
	}
	
}
