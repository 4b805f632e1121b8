/*
 * Holds one material record parsed from the material endpoints. It adds resource fields (ids,
 * titles, URLs, dimensions, status, label lists and filming details) to the text-item fields
 * inherited from MaterialTextItemEntity. Values are plain mutable fields with getters and setters,
 * and only getResourceduration changes what it returns. The nested Label type is the element of
 * the place, event and person label lists. Its equality depends only on id and labelname, so
 * labels can be matched in collections by those two values. Label implements Serializable as well,
 * since those lists are fields of the Serializable MaterialEntity.
 */
package com.calbedor.mediacloud.edit.materials.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Because it extends MaterialTextItemEntity, one MaterialEntity list carries both the inherited
 * filetype, content and file fields and the resource fields declared here.
 */
public class MaterialEntity extends MaterialTextItemEntity implements Serializable {

	private String resourceid;
	private String resourcetitle;
	private String resourcetype;
	private String resourcestatus;
	/**
	 * Counts, sizes and dimensions are held as Strings. Any arithmetic on them needs the caller to
	 * parse the text and handle null or non-numeric values.
	 */
	private String resourcecount;
	private String resourcewidth;
	private String resourceheight;
	private String resourcesize;
	private String resourceurl;
	private String thumbimg;
	private String previewurl;
	private String original;
	private String savetime;
	private String relationid;
	private String relationtype;
	private String crusername;
	private String createtime;
	private String createtenantid;
	private String uploadstatus;
	private String relativepreviewurl;
	private String relativethumbimg;
	private String relativeresourceurl;

	private String price;

	private String checkstatus;

	private String mrtype;

	private String videoid;

	private String username;

	private String source_type;

	private String resourceduration;
	private String zyzxfield;

	private String fmt;

	private String originresourceid;

	/**
	 * The mark strings and the label lists are separate fields, and nothing in this class keeps
	 * them consistent with each other.
	 */
	private String placemark;
	private String personmark;
	private String eventmark;
	private List<Label> placelabels;
	private List<Label> eventlabels;
	private List<Label> personlabels;

	private String section;

	/**
	 * The annotation writes the camelCase key, and on reading it also accepts the all-lowercase
	 * key, so either filmingEvent or filmingevent fills this field. The two filming fields below
	 * work the same way.
	 */
	@SerializedName(value = "filmingEvent", alternate = "filmingevent")
	private String filmingEvent;
	@SerializedName(value = "filmingLocation", alternate = "filminglocation")
	private String filmingLocation;
	@SerializedName(value = "filmingTime", alternate = "filmingtime")
	private String filmingTime;
	/**
	 * Public, not transient and never assigned in this class. It starts at 0 and is included
	 * whenever the object is serialized.
	 */
	public int position;

	private String author;

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getFilmingEvent() {
		return filmingEvent;
	}

	public void setFilmingEvent(String filmingEvent) {
		this.filmingEvent = filmingEvent;
	}

	public String getFilmingLocation() {
		return filmingLocation;
	}

	public void setFilmingLocation(String filmingLocation) {
		this.filmingLocation = filmingLocation;
	}

	public String getFilmingTime() {
		return filmingTime;
	}

	public void setFilmingTime(String filmingTime) {
		this.filmingTime = filmingTime;
	}

	public String getPlacemark() {
		return placemark;
	}

	public void setPlacemark(String placemark) {
		this.placemark = placemark;
	}

	public String getPersonmark() {
		return personmark;
	}

	public void setPersonmark(String personmark) {
		this.personmark = personmark;
	}

	public String getEventmark() {
		return eventmark;
	}

	public void setEventmark(String eventmark) {
		this.eventmark = eventmark;
	}

	/**
	 * Returns the stored list itself, so changes made through it are seen by this entity.
	 */
	public List<Label> getPlacelabels() {
		return placelabels;
	}

	/**
	 * Stores the given reference without copying, so later changes to the caller's list show up
	 * here.
	 */
	public void setPlacelabels(List<Label> placelabels) {
		this.placelabels = placelabels;
	}

	public List<Label> getEventlabels() {
		return eventlabels;
	}

	public void setEventlabels(List<Label> eventlabels) {
		this.eventlabels = eventlabels;
	}

	public List<Label> getPersonlabels() {
		return personlabels;
	}

	public void setPersonlabels(List<Label> personlabels) {
		this.personlabels = personlabels;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getResourcecount() {
		return resourcecount;
	}

	public void setResourcecount(String resourcecount) {
		this.resourcecount = resourcecount;
	}

	public String getCreatetenantid() {
		return createtenantid;
	}

	public void setCreatetenantid(String createtenantid) {
		this.createtenantid = createtenantid;
	}

	public String getRelativeresourceurl() {
		return relativeresourceurl;
	}

	public void setRelativeresourceurl(String relativeresourceurl) {
		this.relativeresourceurl = relativeresourceurl;
	}

	/**
	 * Returns "0" in place of a null duration so callers can parse it directly. For example, a
	 * record with no resourceduration key yields "0", not null. An empty string is still returned
	 * unchanged.
	 */
	public String getResourceduration() {
		return resourceduration == null ? "0" : resourceduration;
	}

	public void setResourceduration(String resourceduration) {
		this.resourceduration = resourceduration;
	}

	public String getZyzxfield() {
		return zyzxfield;
	}

	public void setZyzxfield(String zyzxfield) {
		this.zyzxfield = zyzxfield;
	}

	public String getFmt() {
		return fmt;
	}

	public void setFmt(String fmt) {
		this.fmt = fmt;
	}

	public String getResourcetitle() {
		return resourcetitle;
	}

	public void setResourcetitle(String resourcetitle) {
		this.resourcetitle = resourcetitle;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCheckstatus() {
		return checkstatus;
	}

	public void setCheckstatus(String checkstatus) {
		this.checkstatus = checkstatus;
	}

	public String getMrtype() {
		return mrtype;
	}

	public void setMrtype(String mrtype) {
		this.mrtype = mrtype;
	}

	public String getPreviewurl() {
		return previewurl;
	}

	public void setPreviewurl(String previewurl) {
		this.previewurl = previewurl;
	}

	public String getVideoid() {
		return videoid;
	}

	public void setVideoid(String videoid) {
		this.videoid = videoid;
	}

	public String getSource_type() {
		return source_type;
	}

	public void setSource_type(String source_type) {
		this.source_type = source_type;
	}

	public String getResourcesize() {
		return resourcesize;
	}

	public void setResourcesize(String resourcesize) {
		this.resourcesize = resourcesize;
	}

	public String getResourceheight() {
		return resourceheight;
	}

	public void setResourceheight(String resourceheight) {
		this.resourceheight = resourceheight;
	}

	public String getResourcestatus() {
		return resourcestatus;
	}

	public void setResourcestatus(String resourcestatus) {
		this.resourcestatus = resourcestatus;
	}

	public String getResourceurl() {
		return resourceurl;
	}

	public void setResourceurl(String resourceurl) {
		this.resourceurl = resourceurl;
	}

	public String getRelativethumbimg() {
		return relativethumbimg;
	}

	public void setRelativethumbimg(String relativethumbimg) {
		this.relativethumbimg = relativethumbimg;
	}

	public String getUploadstatus() {
		return uploadstatus;
	}

	public void setUploadstatus(String uploadstatus) {
		this.uploadstatus = uploadstatus;
	}

	public String getResourcewidth() {
		return resourcewidth;
	}

	public void setResourcewidth(String resourcewidth) {
		this.resourcewidth = resourcewidth;
	}

	public String getThumbimg() {
		return thumbimg;
	}

	public void setThumbimg(String thumbimg) {
		this.thumbimg = thumbimg;
	}

	public String getRelationid() {
		return relationid;
	}

	public void setRelationid(String relationid) {
		this.relationid = relationid;
	}

	public String getCrusername() {
		return crusername;
	}

	public void setCrusername(String crusername) {
		this.crusername = crusername;
	}

	public String getSavetime() {
		return savetime;
	}

	public void setSavetime(String savetime) {
		this.savetime = savetime;
	}

	public String getRelationtype() {
		return relationtype;
	}

	public void setRelationtype(String relationtype) {
		this.relationtype = relationtype;
	}

	public String getOriginresourceid() {
		return originresourceid;
	}

	public void setOriginresourceid(String originresourceid) {
		this.originresourceid = originresourceid;
	}

	public String getResourceid() {
		return resourceid;
	}

	public void setResourceid(String resourceid) {
		this.resourceid = resourceid;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getOriginal() {
		return original;
	}

	public void setOriginal(String original) {
		this.original = original;
	}

	public String getResourcetype() {
		return resourcetype;
	}

	public void setResourcetype(String resourcetype) {
		this.resourcetype = resourcetype;
	}

	public String getRelativepreviewurl() {
		return relativepreviewurl;
	}

	public void setRelativepreviewurl(String relativepreviewurl) {
		this.relativepreviewurl = relativepreviewurl;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
	/**
	 * Element type of placelabels, eventlabels and personlabels. Its numeric fields are Integer,
	 * so a missing JSON key leaves null rather than 0.
	 */
	public static class Label implements Serializable {
		@SerializedName("id")
		private Integer id;
		@SerializedName("labelname")
		private String labelname;
		/**
		 * Typed as Object, so Gson keeps whatever JSON shape arrives: a String, a Double for
		 * numbers, a Boolean, a List or a map.
		 */
		@SerializedName("labeldesc")
		private Object labeldesc;
		@SerializedName("tenantid")
		private Integer tenantid;
		@SerializedName("userid")
		private Integer userid;
		@SerializedName("type")
		private String type;
		@SerializedName("scope")
		private String scope;
		@SerializedName("ordernum")
		private Integer ordernum;
		@SerializedName("issmartlabel")
		private Integer issmartlabel;
		@SerializedName("image")
		private String image;
		@SerializedName("imageurl")
		private String imageurl;
		@SerializedName("totalimageurl")
		private String totalimageurl;
		/**
		 * labelfirstletter and isSelected have no annotation and are matched by field name.
		 * isSelected starts false because Label's implicit no-argument constructor runs the
		 * initializer.
		 */
		private String labelfirstletter;
		private boolean isSelected = false;

		/**
		 * Builds a local label with id fixed at 0 and only the name and image URL set. All other
		 * fields stay null and isSelected stays false. Since equals compares id and labelname,
		 * create("A", x) and create("A", y) are equal whatever their image URLs.
		 */
		public static Label create(String name, String imageUrl) {
			Label label = new Label();
			label.setId(0);
			label.setLabelname(name);
			label.setImageurl(imageUrl);
			return label;
		}

		public Integer getId() {
			return id;
		}

		public String getLabelname() {
			return labelname;
		}

		public Object getLabeldesc() {
			return labeldesc;
		}

		public Integer getTenantid() {
			return tenantid;
		}

		public Integer getUserid() {
			return userid;
		}

		public String getType() {
			return type;
		}

		public String getScope() {
			return scope;
		}

		public String getImageurl() {
			return imageurl;
		}

		public String getTotalimageurl() {
			return totalimageurl;
		}

		public String getImage() {
			return image;
		}

		public Integer getOrdernum() {
			return ordernum;
		}

		public Integer getIssmartlabel() {
			return issmartlabel;
		}

		public void setId(Integer id) {
			this.id = id;
		}

		public void setLabelname(String labelname) {
			this.labelname = labelname;
		}

		public void setLabeldesc(Object labeldesc) {
			this.labeldesc = labeldesc;
		}

		public void setTenantid(Integer tenantid) {
			this.tenantid = tenantid;
		}

		public void setUserid(Integer userid) {
			this.userid = userid;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setScope(String scope) {
			this.scope = scope;
		}

		public void setImageurl(String imageurl) {
			this.imageurl = imageurl;
		}

		public void setTotalimageurl(String totalimageurl) {
			this.totalimageurl = totalimageurl;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public void setOrdernum(Integer ordernum) {
			this.ordernum = ordernum;
		}

		public void setIssmartlabel(Integer issmartlabel) {
			this.issmartlabel = issmartlabel;
		}

		public String getLabelfirstletter() {
			return labelfirstletter;
		}

		public void setLabelfirstletter(String labelfirstletter) {
			this.labelfirstletter = labelfirstletter;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}

		/**
		 * Compares only id and labelname, both null-safe through Objects.equals. isSelected, the
		 * image URLs and the other fields are ignored, so toggling selection never changes
		 * equality. The getClass test means an instance of a Label subclass never equals a plain
		 * Label.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			Label label = (Label) o;
			return Objects.equals(id, label.id) &&
					Objects.equals(labelname, label.labelname);
		}

		/**
		 * Hashes the same two fields that equals compares, which keeps HashSet and HashMap lookups
		 * consistent. A label whose id or labelname changes after insertion is no longer found
		 * under its old bucket.
		 */
		@Override
		public int hashCode() {
			return Objects.hash(id, labelname);
		}
	}
}
