/*
 * Gson-mapped record of one document version, with fields bound to upper-case JSON keys through
 * SerializedName. Two beans count as equal when their htmlcontent, title and cruser match, even if
 * their time, version number or ids differ. hashCode hashes the same three fields, so equal beans
 * hash alike in sets and maps.
 */
package com.calbedor.mediacloud.edit.compare.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * @Desc 一个通用的bean
 */
public class CompareBean {
  /**
   * 正文
   */
  @SerializedName("HTMLCONTENT")
  private String htmlcontent = "";
  /**
   * 时间
   */
  @SerializedName("CRTIME")
  private String crtime;
  /**
   * 真实姓名
   */
  @SerializedName("TRUENAME")
  private String truename;
  /**
   * 标题
   */
  @SerializedName("TITLE")
  private String title;
  /**
   * 创建者
   */
  @SerializedName("CRUSER")
  private String cruser;

  @SerializedName("CONTENT")
  private String content = "";

  /**
   * The version number is kept as a String and starts as "0" when the JSON does not supply it.
   */
  @SerializedName("VERSIONNUM")
  private String versionnum = "0";

  @SerializedName("METADATAID")
  private String metadataid;

  @SerializedName("URL")
  private String url;

  /**
   * This field and the two after it have no SerializedName, so Gson matches JSON keys spelled
   * exactly like the field names. They have no accessors here.
   */
  private String OBJRELEASEPLANVERSIONID;

  private String TENANTID;

  private String METADATALOGID;

  public String getHtmlcontent() {
    return htmlcontent;
  }

  public void setHtmlcontent(String htmlcontent) {
    this.htmlcontent = htmlcontent;
  }

  public String getCrtime() {
    return crtime;
  }

  public void setCrtime(String crtime) {
    this.crtime = crtime;
  }

  public String getTruename() {
    return truename;
  }

  public void setTruename(String truename) {
    this.truename = truename;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getCruser() {
    return cruser;
  }

  public void setCruser(String cruser) {
    this.cruser = cruser;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getVersionnum() {
    return versionnum;
  }

  public void setVersionnum(String versionnum) {
    this.versionnum = versionnum;
  }

  public String getMetadataid() {
    return metadataid;
  }

  public void setMetadataid(String metadataid) {
    this.metadataid = metadataid;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Uses instanceof, so a subclass instance can compare equal to a plain CompareBean.
    if (obj instanceof CompareBean) {
      boolean eq = false;
      CompareBean compareBean = (CompareBean) obj;
      // This bean's htmlcontent, title and cruser must be non-null, or equals throws
      // NullPointerException. If only the other bean holds a null, the result is simply false.
      eq = this.getHtmlcontent().equals(compareBean.getHtmlcontent())
          && this.getTitle().equals(compareBean.getTitle())
          && this.getCruser().equals(compareBean.getCruser());
      return eq;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts nulls, so hashCode does not throw when these fields are unset.
    return Objects.hash(getHtmlcontent(), getTitle(), getCruser());
  }
}
