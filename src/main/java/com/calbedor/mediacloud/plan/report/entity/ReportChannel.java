/*
 * Describes one publishing channel chosen for a report, identified by ID, together with the
 * content types selected for it from the nested ContentType enum. create builds a channel from a
 * MediaType and parses a comma-separated id list into ContentType values.
 * getContentTypeSelectedIds turns the selection back into that same comma-separated form.
 * getChannelContentType lists the content types a channel's media type offers, and
 * isContentTypeSelected checks the current selection for one of them by id. Equality and hashing
 * both use ID alone.
 */
package com.calbedor.mediacloud.plan.report.entity;

import android.text.TextUtils;

import com.calbedor.mediacloud.base.entity.MediaType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*E-app选择的渠道*/
public class ReportChannel implements Serializable {
    private String NAME;
    private String ID;
    private MediaType type;
    private String otherInfo;

    /**
     * Starts as an empty list, so lookups and id joining work before any selection is set;
     * setSelectedItem replaces this reference with the given list.
     */
    private List<ContentType> selectedItem = new ArrayList<>();

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public MediaType getType() {
        return type;
    }

    public void setType(MediaType type) {
        this.type = type;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public List<ContentType> getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(List<ContentType> selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Matches by id in a linear scan, so duplicates in the list do not change the result.
     */
    public boolean isContentTypeSelected(ContentType type) {
        for (ContentType contentType : selectedItem) {
            if (type.id.equals(contentType.id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 附件类别的id,通过逗号分割
     */
    public String getContentTypeSelectedIds() {
        // Joins ids with commas and no trailing comma: [DOC, VIDEO] gives "1,3", and an empty
        // selection gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedItem.size(); i++) {
            sb.append(selectedItem.get(i).getId());
            if (i != selectedItem.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Channels with the same ID are equal regardless of type, name or selection, which agrees
        // with hashCode, where ID is hashed and a null ID maps to 0.
        if (!(obj instanceof ReportChannel)) {
            return false;
        }

        return ((ReportChannel) obj).getID().equals(this.ID);
    }

    @Override
    public int hashCode() {
        return ID == null ? 0 : ID.hashCode();
    }

    /**
     * Content types with fixed ids; toString returns the display name, not the constant name.
     */
    public enum ContentType implements Serializable {
        DOC("1", "文字"),
        PICTURE("2", "图片"),
        VIDEO("3", "视频"),
        LIVE("4", "直播"),
        PROGRAM("8", "节目"),
        OTHER("999", "其它");

        private String id;
        private String name;

        private ContentType(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return this.name;
        }

        /**
         * Any unmatched id, including null and "999", resolves to OTHER; for example "8" gives
         * PROGRAM and "7" gives OTHER.
         */
        public static ContentType valueOfId(String id) {
            if (DOC.id.equals(id)) {
                return DOC;
            } else if (PICTURE.id.equals(id)) {
                return PICTURE;
            } else if (VIDEO.id.equals(id)) {
                return VIDEO;
            } else if (LIVE.id.equals(id)) {
                return LIVE;
            } else if (PROGRAM.id.equals(id)) {
                return PROGRAM;
            } else {
                return OTHER;
            }
        }

        /**
         * Uses the same fallback by display name, so an unknown or null name gives OTHER.
         */
        public static ContentType valueOfName(String name) {
            if (DOC.name.equals(name)) {
                return DOC;
            } else if (PICTURE.name.equals(name)) {
                return PICTURE;
            } else if (VIDEO.name.equals(name)) {
                return VIDEO;
            } else if (LIVE.name.equals(name)) {
                return LIVE;
            } else if (PROGRAM.name.equals(name)) {
                return PROGRAM;
            } else {
                return OTHER;
            }
        }

    }

    /*根据Channel的类型返回该渠道下的所有附件类型*/
    public static List<ContentType> getChannelContentType(ReportChannel channel) {
        List<ContentType> list = new ArrayList<>();
        // A null media type makes this switch throw NullPointerException, and a type with no case
        // returns an empty list.
        switch (channel.getType()) {
            case WECHAT:
            case WEIBO:
            case QIE:
            case BAIJIA:
            case TOUTIAO:
                list.add(ContentType.DOC);
                list.add(ContentType.PICTURE);
                list.add(ContentType.VIDEO);
                list.add(ContentType.OTHER);
                break;

            case APP:
            case WEBSITE:
                list.add(ContentType.DOC);
                list.add(ContentType.PICTURE);
                list.add(ContentType.VIDEO);
                list.add(ContentType.LIVE);
                list.add(ContentType.OTHER);
                break;

            case PAPER:
                list.add(ContentType.DOC);
                list.add(ContentType.PICTURE);
                list.add(ContentType.OTHER);
                break;

            // TV and BROADCAST offer only PROGRAM and OTHER; OTHER is included for every type that
            // has a case.
            case TV:
            case BROADCAST:
                list.add(ContentType.PROGRAM);
                list.add(ContentType.OTHER);
                break;

            case DOUYIN:
            case KUAISHOU:
                list.add(ContentType.VIDEO);
                list.add(ContentType.OTHER);
                break;
        }
        return list;
    }

    /**
     * @param selectedContentTypeIds 已选的附件类别id,通过逗号分割
     */
    public static ReportChannel create(MediaType channelType, String selectedContentTypeIds, String otherInfo) {
        ReportChannel channel = new ReportChannel();
        channel.setType(channelType);
        channel.setNAME(channelType.name);
        channel.setID(channelType.id);
        // A null or empty id string leaves the default empty selection; otherwise each
        // comma-separated id maps through valueOfId, so "1,8,5" gives DOC, PROGRAM, OTHER.
        if (!TextUtils.isEmpty(selectedContentTypeIds)) {
            String[] typeStrArray = selectedContentTypeIds.split(",");
            List<ContentType> contentTypes = new ArrayList<>();
            try {
                for (String str : typeStrArray) {
                    contentTypes.add(ContentType.valueOfId(str));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            channel.setSelectedItem(contentTypes);
        }

        channel.setOtherInfo(otherInfo);
        // For the media type named "其它", a non-empty otherInfo replaces any parsed selection with
        // a single OTHER entry, so create(that type, "1,2", "x") ends with only OTHER.
        if (channelType.name.equals("其它") && !TextUtils.isEmpty(otherInfo)) {
            List<ContentType> contentTypes = new ArrayList<>();
            contentTypes.add(ContentType.valueOfName("其它"));
            channel.setSelectedItem(contentTypes);
        }
        return channel;
    }

    @Override
    public String toString() {
        return getNAME();
    }
}
