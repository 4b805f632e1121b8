/*
 * Builds the three-level paper tree adapter. It registers one provider per level and maps each
 * node class to that provider's view type.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class EditSubmitPaperTreeAdapter extends BaseNodeAdapter {
    /**
     * Only the leaf provider gets the listener, because only leaf taps report a selection.
     */
    public EditSubmitPaperTreeAdapter(EditSubmitPaperThirdProvider.OnPaperChildClickListener listener) {
        addNodeProvider(new EditSubmitPaperFirstProvider());
        addNodeProvider(new EditSubmitPaperSecondProvider());
        addNodeProvider(new EditSubmitPaperThirdProvider(listener));
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof SubmitPaperSite) {
            return 1;
        } else if (node instanceof PaperDieCi) {
            return 2;
        } else if (node instanceof PaperBanMian) {
            return 3;
        }
        return -1;
    }
}
