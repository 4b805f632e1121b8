/*
 * Builds the site-and-channel tree for web targets. getItemType gives 1 to each SubmitWebSite and
 * 2 to each WebChannel, and the adapter uses the registered provider for that type to draw the
 * row. Only the channel provider gets the click listener.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWebSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.WebChannel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Two-level tree of SubmitWebSite, then WebChannel, for choosing one channel per site.
 */
public class EditSubmitWebTreeAdapter extends BaseNodeAdapter {
    public EditSubmitWebTreeAdapter(EditSubmitWebSecondProvider.OnWebChildClickListener listener) {
        addNodeProvider(new EditSubmitWebFirstProvider());
        addNodeProvider(new EditSubmitWebSecondProvider(listener));
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof SubmitWebSite) {
            return 1;
        } else if (node instanceof WebChannel) {
            return 2;
        }
        // Nodes of any other class get -1.
        return -1;
    }
}
