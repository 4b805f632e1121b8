/*
 * Pairs a MediaType with a selection flag and converts lists of these to and from a
 * comma-separated id string. Entries parsed from a string start selected and keep the string's
 * order. Writing the list back keeps list order, so a round trip keeps order.
 */
package com.calbedor.mediacloud.edit.compose.choose_recommend_channel;

import android.text.TextUtils;

import com.calbedor.mediacloud.base.entity.MediaType;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐渠道：一个媒体类型及其在选择页中的选中状态。
 * 提交与稿件详情里（DocShareMedia / DOCSHAREMEDIA）以媒体类型 id 逗号分隔的字符串保存。
 */
public class RecommendChannelEntity {

    private MediaType mediaType;
    private boolean selected;

    public RecommendChannelEntity(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * "3,1,2" 转为渠道列表；空串返回空列表，重复与未知的 id 略过。
     */
    public static List<RecommendChannelEntity> getFromIdString(String ids) {
        List<RecommendChannelEntity> list = new ArrayList<>();
        if (TextUtils.isEmpty(ids)) {
            return list;
        }
        for (String id : ids.split(",")) {
            MediaType type = MediaType.valueOfId(id.trim());
            // A result of OTHER counts only when the id really is OTHER's own id; any other id
            // that yields OTHER is skipped.
            if (type == MediaType.OTHER && !MediaType.OTHER.id.equals(id.trim())) {
                continue;
            }
            boolean exists = false;
            // The linear duplicate scan keeps the first position: "3,1,3" gives 3 then 1.
            for (RecommendChannelEntity entity : list) {
                if (entity.mediaType == type) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                RecommendChannelEntity entity = new RecommendChannelEntity(type);
                entity.setSelected(true);
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * 渠道列表转为 "3,1,2"；null 或空列表为空串。
     */
    public static String getIdStringFromEntity(List<RecommendChannelEntity> entities) {
        StringBuilder builder = new StringBuilder();
        if (entities != null) {
            for (RecommendChannelEntity entity : entities) {
                // Null entries or types leave no empty slot: types 3 and 1 with a null between
                // them give "3,1".
                if (entity == null || entity.mediaType == null) {
                    continue;
                }
                // The comma goes only between ids, never at the start or end.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(entity.mediaType.id);
            }
        }
        return builder.toString();
    }
}
