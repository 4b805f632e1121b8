/*
 * Shows SubmitAppSite and AppChannel nodes as a two-level list. The two providers registered here
 * draw the rows, and getItemType maps each node's class to the view type that selects its
 * provider. The click listener is passed only to the second-level provider.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.calbedor.mediacloud.edit.operation.submit.entity.AppChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Two-level tree of SubmitAppSite, then AppChannel, for choosing one channel per app.
 */
public class EditSubmitAppTreeAdapter extends BaseNodeAdapter {
    public EditSubmitAppTreeAdapter(EditSubmitAppSecondProvider.OnAppChildClickListener listener) {
        addNodeProvider(new EditSubmitAppFirstProvider());
        addNodeProvider(new EditSubmitAppSecondProvider(listener));
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof SubmitAppSite) {
            return 1;
        } else if (node instanceof AppChannel) {
            return 2;
        }
        // Any other node class gets -1.
        return -1;
    }
}
