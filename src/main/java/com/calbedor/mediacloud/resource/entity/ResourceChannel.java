/*
 * Models a channel node read from JSON. Gson fills it through the SerializedName mappings, which
 * let one Java field accept any of several key spellings. The self-typed CHILDLIST and CHILDREN
 * lists let one object carry a whole subtree. Callers can also build light instances through the
 * name, id and docType constructors. Only getChannelId and getOnlyChannelInfo do any work; the
 * other accessors store or return fields as given.
 */
package com.calbedor.mediacloud.resource.entity;

import com.google.gson.annotations.SerializedName;
import com.calbedor.mediacloud.contact.entity.Contact;

import java.io.Serializable;
import java.util.List;

/**
 * @description:频道model
 */
public class ResourceChannel implements Serializable {
    /**
     * Static constants are left out of both Gson output and Java serialization. IS_RX_TYPE and UGC
     * share the value "1", so an equals test cannot tell which of the two a stored value meant.
     */
    public static final String IS_SHARE_TYPE = "0";
    public static final String IS_RX_TYPE = "1";
    public static final String UGC = "1"; // 多媒体投稿

    /**
     * A JSON object carrying either mediaId or media_id fills this field; other spellings are
     * ignored.
     */
    @SerializedName(alternate = {"media_id"}, value = "mediaId")
    private String mediaId;

    private String tenantId;

    /**
     * 拥有者
     */
    private String owner;

    /**
     * 是否是公告信息 1是频道
     */
    private String ISGONGGAO = "0";

    private String CORDER;
    private String CRTIME;
    private String CRUSER;
    private String DEPARTDESC;
    private String DEPARTORDER;
    private String ISCORE;
    private String ISHIDE;
    private String ISSPECIAL;
    private String MODALID;
    private String NOAUTH;
    private String STATUS;
    private String TRUENAME;
    /**
     * Typed as Object, so Gson stores whatever JSON it meets as a generic value: an object becomes
     * a map, an array becomes a list, and a number becomes a Double, e.g. 3 reads back as 3.0.
     */
    private Object channelType;
    private long createDate;
    private String creater;
    private String description;
    private int isCommon;
    private int orderNum;
    private String param_data;
    private String param_level;
    private Object resourceGroup;
    private long setCommonDate;
    private String type;
    private String url;

    /**
     * 字段 value 是当前类属性名
     * 字段 alternate 是接口返回的字段名
     * 字段全返回这里才能接得住，若不全只能接的住全的
     */
    @SerializedName(alternate = {"CATEGORYNAME", "name","DEPARTNAME","DOCCLASSIFYNAME","title","XHSTYPENAME"}, value = "channelName")
    private String channelName;
    /**
     * When one JSON object holds several of these spellings, Gson keeps the last one it reads:
     * {"name":"A","title":"B"} yields channelName "B". No alternate may match another field's name
     * or alternate, since Gson rejects a class where two fields claim one JSON key.
     */
    @SerializedName(alternate = {"fcode", "DOCCLASSIFYID", "ID","id","DEPARTMENTALDOCID","TENANTXHSTYPEID"}, value = "channelId")
    private String channelId;
    /**
     * Bound only to the DOCTYPE key. JSON keys are case-sensitive, so TYPE and type fill their own
     * separate fields and never this one.
     */
    @SerializedName("DOCTYPE")
    private String docType;

    private boolean isControl;//是否被级联控制右侧数量的判断
    /**
     * 是否被选中
     */
    private boolean isSelected;
    /**
     * Each element is itself a ResourceChannel, so nesting depth follows the data; CHILDLIST and
     * CHILDREN are independent lists and nothing keeps them in step.
     */
    private List<ResourceChannel> CHILDLIST;
    private String childNum;
    private List<ResourceChannel> CHILDREN;

    // 是否要隐藏所有功能
    private boolean isDel;


    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    private String TENANTID;
    private String LINECLASSIFYID;
    /**
     * 是否为UGC
     */
    private String ISUGC;


    public String getISUGC() {
        return ISUGC;
    }

    public void setISUGC(String ISUGC) {
        this.ISUGC = ISUGC;
    }

    private String TYPE;

    /**
     * Constructors set only the fields they name; everything else keeps its initializer or
     * default, so ISGONGGAO starts at "0" and the lists stay null.
     */
    public ResourceChannel(String channelName) {
        this.channelName = channelName;
    }

    public ResourceChannel(String channelName, String channelId, String docType) {
        this.channelName = channelName;
        this.channelId = channelId;
        this.docType = docType;
    }

    private String showDepartmentID;
    public String getShowDepartmentID() {
        return showDepartmentID;
    }

    public void setShowDepartmentID(String showDepartmentID) {
        this.showDepartmentID = showDepartmentID;
    }


    public String getPARENTID() {
        return PARENTID;
    }

    public void setPARENTID(String PARENTID) {
        this.PARENTID = PARENTID;
    }

    private String PARENTID;

    public ResourceChannel(String channelName, String channelId) {
        this.channelName = channelName;
        this.channelId = channelId;
    }


    public String getLINECLASSIFYID() {
        return LINECLASSIFYID;
    }

    public void setLINECLASSIFYID(String LINECLASSIFYID) {
        this.LINECLASSIFYID = LINECLASSIFYID;
    }


    private String bak1;

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    /**
     * 子频道数量
     */
    public String getChildNum() {
        return childNum;
    }

    public void setChildNum(String childNum) {
        this.childNum = childNum;
    }

    /**
     * By default Gson builds this class without running a constructor, since none takes no
     * arguments, and so it skips field initializers too: a parsed object lacking ISGONGGAO returns
     * null here, not "0".
     */
    public String getISGONGGAO() {
        return ISGONGGAO;
    }

    public void setISGONGGAO(String ISGONGGAO) {
        this.ISGONGGAO = ISGONGGAO;
    }

    public List<ResourceChannel> getCHILDLIST() {
        return CHILDLIST;
    }

    public void setCHILDLIST(List<ResourceChannel> CHILDLIST) {
        this.CHILDLIST = CHILDLIST;
    }


    public List<ResourceChannel> getCHILDREN() {
        return CHILDREN;
    }

    public void setCHILDREN(List<ResourceChannel> CHILDREN) {
        this.CHILDREN = CHILDREN;
    }

    /**
     * Maps a null id to the empty string so callers can compare or concatenate without a null
     * check; the field itself still holds null.
     */
    public String getChannelId() {
        return channelId == null ? "" : channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getfClass() {
        return fClass;
    }

    public void setfClass(String fClass) {
        this.fClass = fClass;
    }

    private String fClass;

    private String groupNum;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Reads the raw fields, not getChannelId, so a null shows up as text: name "News" with id null
     * gives "Newsnull".
     */
    public String getOnlyChannelInfo() {
        return channelName + channelId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }




    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Java serialization of a ResourceChannel reaches this list and the child lists, so every
     * Contact and list instance stored here must be serializable or writing the object fails.
     */
    private List<Contact> USERS;

    public List<Contact> getUSERS() {
        return USERS;
    }

    public void setUSERS(List<Contact> USERS) {
        this.USERS = USERS;
    }
}
