/*
 * Wraps one EditShareNode as an expandable root whose children are that node's CHILDLIST entries.
 */
package com.calbedor.mediacloud.edit.operation.share.entity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class EditShareRootNode extends BaseExpandNode {
    public EditShareNode editShareNode;
    /**
     * Copies the child references into a new List<BaseNode> on each call, since a
     * List<EditShareNode> can't be returned as one; editShareNode must be set first.
     */
    private List<BaseNode> getChildNodes()
    {
        List<BaseNode> nodes = new ArrayList<>();
        for(EditShareNode node : editShareNode.getCHILDLIST()) {
            nodes.add(node);
        }
        return nodes;
    }
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return getChildNodes();
    }
}
