/*
 * Describes one personal text material record as mutable String fields with plain accessors: type,
 * description, content, size, ids, times, file name, creator, tenant, image URL and status. It
 * extends Checkable and is the base class of MaterialEntity, so every MaterialEntity also carries
 * these fields. queryMaterialsTextDetail returns an instance of this class directly.
 */
package com.calbedor.mediacloud.edit.materials.entity;

import com.calbedor.mediacloud.edit.sign.entity.Checkable;

import java.io.Serializable;

public class MaterialTextItemEntity extends Checkable implements Serializable {
    private String filetype;
    private String filedesc;
    /**
     * Read and written through getHtmlcontent and setHtmlcontent. A field-based mapper such as
     * Gson matches the field name content, not the accessor names.
     */
    private String content;
    /**
     * Size, times and status are kept as raw Strings, so callers parse or compare them themselves.
     */
    private String filesize;
    private String personalmaterialid;
    private String parentid;
    private String crtime;
    private String oprtime;
    private String filename;
    private String cruser;
    private String tenantid;
    private String srcimgurl;
    private String status;

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getFiledesc() {
        return filedesc;
    }

    public void setFiledesc(String filedesc) {
        this.filedesc = filedesc;
    }

    /**
     * Returns whatever text arrived under the JSON key content, unchanged.
     */
    public String getHtmlcontent() {
        return content;
    }

    /**
     * The parameter is named contentpath, but its value replaces content directly with no
     * conversion.
     */
    public void setHtmlcontent(String contentpath) {
        this.content = contentpath;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getPersonalmaterialid() {
        return personalmaterialid;
    }

    public void setPersonalmaterialid(String personalmaterialid) {
        this.personalmaterialid = personalmaterialid;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getCrtime() {
        return crtime;
    }

    public void setCrtime(String crtime) {
        this.crtime = crtime;
    }

    public String getOprtime() {
        return oprtime;
    }

    public void setOprtime(String oprtime) {
        this.oprtime = oprtime;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getCruser() {
        return cruser;
    }

    public void setCruser(String cruser) {
        this.cruser = cruser;
    }

    public String getTenantid() {
        return tenantid;
    }

    public void setTenantid(String tenantid) {
        this.tenantid = tenantid;
    }

    public String getSrcimgurl() {
        return srcimgurl;
    }

    public void setSrcimgurl(String srcimgurl) {
        this.srcimgurl = srcimgurl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
