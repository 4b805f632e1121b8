/*
 * Callback handed the RightItem tapped in an operation bar or its overflow menu.
 */
package com.calbedor.mediacloud.base.widget.operationbar;

import com.calbedor.mediacloud.edit.right.RightItem;

public interface OnOperationItemClick {
    void onItemClick(RightItem item);
}
