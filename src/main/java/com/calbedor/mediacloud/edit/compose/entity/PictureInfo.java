/*
 * Describes one picture of a draft for editing and maps it to and from EditDetailPic. The
 * @SerializedName annotations tie the fields to upper-case JSON keys for Gson. ExtraAttributes
 * carries shooting details and labels; getExtraAttributes creates it lazily, and it can be filled
 * from a MaterialEntity. The two static converters move the id, url, thumb, desc, name, meiziId
 * and relationId between the types, turning the id between long and string.
 */
package com.calbedor.mediacloud.edit.compose.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calbedor.mediacloud.edit.entity.EditDetailPic;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

import java.util.List;

public class PictureInfo {

    /**
     * By these keys, Gson reads SRCPICURL into thumb and PERPICURL into url.
     */
    @SerializedName("SRCPICURL")
    String thumb;

    @SerializedName("PERPICURL")
    String url;

    @SerializedName("APPDESC")
    String desc;

    @SerializedName("APPFILE")
    String name;

    /**
     * Because this is a long, a missing key leaves it at 0.
     */
    @SerializedName("APPENDIXID")
    long id;

    @SerializedName("MEIZIID")
    String meiziId;

    @SerializedName("RELATIONID")
    String relationId;

    /**
     * Has no SerializedName, so Gson uses the field name extraAttributes as its key.
     */
    ExtraAttributes extraAttributes;

    public void setId(long id) {
        this.id = id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the length as text, so "abc" gives "3", and null or empty gives "0".
     */
    public String descLength() {
        return TextUtils.isEmpty(desc) ? "0" : desc.length() + "";
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public void setMeiziId(String meiziId) {
        this.meiziId = meiziId;
    }

    public String getMeiziId() {
        return meiziId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setExtraAttributes(ExtraAttributes extraAttributes) {
        this.extraAttributes = extraAttributes;
    }

    public ExtraAttributes getExtraAttributes() {
        // Created on first access, so callers and setExtraAttributesFromMaterialEntity never
        // receive null. A fresh object has isUpload 0 and null label lists.
        if (this.extraAttributes == null) {
            this.extraAttributes = new ExtraAttributes();
        }
        return extraAttributes;
    }

    /**
     * 从素材实体填充拍摄信息
     */
    public void setExtraAttributesFromMaterialEntity(MaterialEntity materialEntity) {
        // Author falls back to the creator user name, and filming time to the create time, when
        // empty. The remaining fields are copied as they are, empty or not.
        getExtraAttributes().setAuthor(!TextUtils.isEmpty(materialEntity.getAuthor()) ? materialEntity.getAuthor() : materialEntity.getCrusername());
        getExtraAttributes().setResourceTitle(materialEntity.getResourcetitle());
        getExtraAttributes().setFilmingTime(!TextUtils.isEmpty(materialEntity.getFilmingTime()) ? materialEntity.getFilmingTime() : materialEntity.getCreatetime());
        getExtraAttributes().setFilmingEvent(materialEntity.getFilmingEvent());
        getExtraAttributes().setFilmingLocation(materialEntity.getFilmingLocation());
        getExtraAttributes().setPlacemark(materialEntity.getPlacemark());
        getExtraAttributes().setEventmark(materialEntity.getEventmark());
        getExtraAttributes().setPersonmark(materialEntity.getPersonmark());
        getExtraAttributes().setEventLabels(materialEntity.getEventlabels());
        getExtraAttributes().setPersonLabels(materialEntity.getPersonlabels());
        getExtraAttributes().setPlaceLabels(materialEntity.getPlacelabels());
    }

    public static class ExtraAttributes {
        /**
         * 资源标题
         */
        private String resourceTitle;
        /**
         * 作者
         */
        private String author;
        /**
         * 拍摄事件
         */
        private String filmingEvent;
        /**
         * 拍摄地点
         */
        private String filmingLocation;
        /**
         * 拍摄时间
         */
        private String filmingTime;
        /**
         * 人物标签
         */
        private String personmark;
        /**
         * 地点标签
         */
        private String placemark;
        /**
         * 事件标签
         */
        private String eventmark;

        /**
         * 图片的纬度
         */
        private String latitudeSource;

        /**
         * Longitude counterpart of latitudeSource.
         */
        private String longitudeSource;
        /**
         * 图片是否上传到后台
         */
        private int isUpload = 0;
        /**
         * These stay null until set; setExtraAttributesFromMaterialEntity assigns whatever the
         * MaterialEntity returns.
         */
        private List<MaterialEntity.Label> eventLabels;
        private List<MaterialEntity.Label> personLabels;
        private List<MaterialEntity.Label> placeLabels;

        public String getResourceTitle() {
            return resourceTitle;
        }

        public String getAuthor() {
            return author;
        }

        public String getFilmingEvent() {
            return filmingEvent;
        }

        public String getFilmingLocation() {
            return filmingLocation;
        }

        public String getFilmingTime() {
            return filmingTime;
        }

        public String getPersonmark() {
            return personmark;
        }

        public String getPlacemark() {
            return placemark;
        }

        public String getEventmark() {
            return eventmark;
        }

        public List<MaterialEntity.Label> getEventLabels() {
            return eventLabels;
        }

        public List<MaterialEntity.Label> getPersonLabels() {
            return personLabels;
        }

        public List<MaterialEntity.Label> getPlaceLabels() {
            return placeLabels;
        }

        public int getIsUpload() {
            return isUpload;
        }

        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setFilmingEvent(String filmingEvent) {
            this.filmingEvent = filmingEvent;
        }

        public void setFilmingLocation(String filmingLocation) {
            this.filmingLocation = filmingLocation;
        }

        public void setFilmingTime(String filmingTime) {
            this.filmingTime = filmingTime;
        }

        public void setPersonmark(String personmark) {
            this.personmark = personmark;
        }

        public void setPlacemark(String placemark) {
            this.placemark = placemark;
        }

        public void setEventmark(String eventmark) {
            this.eventmark = eventmark;
        }

        public String getLatitudeSource() {
            return latitudeSource;
        }

        public String getLongitudeSource() {
            return longitudeSource;
        }

        public void setLatitudeSource(String latitudeSource) {
            this.latitudeSource = latitudeSource;
        }

        public void setLongitudeSource(String longitudeSource) {
            this.longitudeSource = longitudeSource;
        }

        public void setEventLabels(List<MaterialEntity.Label> eventLabels) {
            this.eventLabels = eventLabels;
        }

        public void setPersonLabels(List<MaterialEntity.Label> personLabels) {
            this.personLabels = personLabels;
        }

        public void setPlaceLabels(List<MaterialEntity.Label> placeLabels) {
            this.placeLabels = placeLabels;
        }

        public void setIsUpload(int isUpload) {
            this.isUpload = isUpload;
        }
    }

    /**
     * 从编辑模块图片上提取并用来编辑的 公共类
     */
    public static PictureInfo getPictureInfoFromEditDetail(EditDetailPic editDetailPic) {
        PictureInfo pictureInfo = new PictureInfo();
        // Long.valueOf throws NumberFormatException when APPENDIXID is null or not numeric, so the
        // detail must carry a numeric id.
        pictureInfo.setId(Long.valueOf(editDetailPic.getAPPENDIXID()));
        // 搬运信息
        pictureInfo.setUrl(editDetailPic.getSRCPICURL());
        // Both url and thumb come from SRCPICURL, and PERPICURL is not read.
        pictureInfo.setThumb(editDetailPic.getSRCPICURL());
        pictureInfo.setDesc(editDetailPic.getAPPDESC());
        pictureInfo.setName(editDetailPic.getAPPFILE());
        pictureInfo.setMeiziId(editDetailPic.getMEIZIID());
        pictureInfo.setRelationId(editDetailPic.getRELATIONID());
        return pictureInfo;
    }

    /**
     * 再转换为EditDetailPic
     */
    public static EditDetailPic getEditDetailPicFromPictureInfo(PictureInfo picture) {
        // url goes to SRCPICURL and thumb to PERPICURL. The id is written as APPENDIXID, and an
        // unset id becomes "0".
        EditDetailPic editDetailPic = new EditDetailPic();
        editDetailPic.setSRCPICURL(picture.getUrl());
        editDetailPic.setPERPICURL(picture.getThumb());
        editDetailPic.setAPPENDIXID(String.valueOf(picture.getId()));
        // 搬运信息
        editDetailPic.setAPPDESC(picture.getDesc());
        editDetailPic.setAPPFILE(picture.getName());
        editDetailPic.setMEIZIID(picture.getMeiziId());
        editDetailPic.setRELATIONID(picture.getRelationId());
        // A round trip through getPictureInfoFromEditDetail and back writes the original SRCPICURL
        // into both SRCPICURL and PERPICURL. extraAttributes is not carried over.
        return editDetailPic;
    }
}
