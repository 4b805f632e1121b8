/*
 * Carries one region record between Android components by implementing Parcelable. writeToParcel
 * writes the eight fields in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Values are read by position, not by name, so the
 * write and read sequences must stay aligned field for field.
 */
package com.calbedor.mediacloud.mediabigdata.clues_found.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserRegionEntity implements Parcelable {

    /**
     * serialversionuid is an ordinary instance int, parceled like the other fields. It plays no
     * part in Java serialization, since the class implements only Parcelable.
     */
    private int serialversionuid;
    private int moduleregionrelid;
    private String dictnum;
    private int tenantid;
    private String areanum;
    private String dictname;
    private int moduleid;
    private String content;

    public int getSerialversionuid() {
        return serialversionuid;
    }

    public void setSerialversionuid(int serialversionuid) {
        this.serialversionuid = serialversionuid;
    }

    public int getModuleregionrelid() {
        return moduleregionrelid;
    }

    public void setModuleregionrelid(int moduleregionrelid) {
        this.moduleregionrelid = moduleregionrelid;
    }

    public String getDictnum() {
        return dictnum;
    }

    public void setDictnum(String dictnum) {
        this.dictnum = dictnum;
    }

    public int getTenantid() {
        return tenantid;
    }

    public void setTenantid(int tenantid) {
        this.tenantid = tenantid;
    }

    public String getAreanum() {
        return areanum;
    }

    public void setAreanum(String areanum) {
        this.areanum = areanum;
    }

    public String getDictname() {
        return dictname;
    }

    public void setDictname(String dictname) {
        this.dictname = dictname;
    }

    public int getModuleid() {
        return moduleid;
    }

    public void setModuleid(int moduleid) {
        this.moduleid = moduleid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a write here needs the same change in the Parcel
        // constructor, or later reads will pick up the wrong values.
        dest.writeInt(this.serialversionuid);
        dest.writeInt(this.moduleregionrelid);
        dest.writeString(this.dictnum);
        dest.writeInt(this.tenantid);
        dest.writeString(this.areanum);
        dest.writeString(this.dictname);
        dest.writeInt(this.moduleid);
        dest.writeString(this.content);
    }

    /**
     * Leaves every int at 0 and every string null until setters fill them.
     */
    public UserRegionEntity() {
    }

    protected UserRegionEntity(Parcel in) {
        this.serialversionuid = in.readInt();
        this.moduleregionrelid = in.readInt();
        this.dictnum = in.readString();
        this.tenantid = in.readInt();
        this.areanum = in.readString();
        this.dictname = in.readString();
        this.moduleid = in.readInt();
        this.content = in.readString();
    }

    /**
     * Android looks up this exact static field named CREATOR to rebuild instances. newArray only
     * allocates an array of the requested size with null slots.
     */
    public static final Parcelable.Creator<UserRegionEntity> CREATOR = new Parcelable.Creator<UserRegionEntity>() {
        @Override
        public UserRegionEntity createFromParcel(Parcel source) {
            return new UserRegionEntity(source);
        }

        @Override
        public UserRegionEntity[] newArray(int size) {
            return new UserRegionEntity[size];
        }
    };
}
