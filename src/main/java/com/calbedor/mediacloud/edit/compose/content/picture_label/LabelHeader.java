/*
 * One entry of the pinned-header place list. The view model gives letter headers a null label and
 * type 1, and label rows their label and type 2.
 */
package com.calbedor.mediacloud.edit.compose.content.picture_label;

import com.calbedor.mediacloud.base.listheader.PinnedHeader;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

public class LabelHeader extends PinnedHeader<MaterialEntity.Label> {
    public LabelHeader(MaterialEntity.Label label, int itemType, String pinnedHeaderName) {
        super(label, itemType, pinnedHeaderName);
    }
}
