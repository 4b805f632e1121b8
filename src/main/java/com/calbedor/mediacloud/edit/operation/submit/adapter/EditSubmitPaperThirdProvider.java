/*
 * Draws and handles the leaf rows of the paper tree: each PaperBanMian shows its description and a
 * selected check icon. A tap walks up two levels, first to the PaperDieCi that holds the row and
 * then to its SubmitPaperSite. It clears every PaperBanMian under that site, toggles the tapped
 * one and refreshes the list. With a listener, the site stores both the chosen PaperDieCi and
 * PaperBanMian and the listener gets the new state. After a tap, at most one leaf in the whole
 * site is selected.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;

import java.util.List;

public class EditSubmitPaperThirdProvider extends BaseNodeProvider {
    /**
     * May be null; selection still toggles, but nothing is stored on the site or reported.
     */
    private OnPaperChildClickListener mListener;

    public EditSubmitPaperThirdProvider(OnPaperChildClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_item_submit_paper_third;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data == null) {
            return;
        }
        PaperBanMian node = (PaperBanMian) data;
        helper.findView(R.id.iv_child).setSelected(node.isSelected());
        helper.setText(R.id.tv_child, node.getCHNLDESC());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        PaperBanMian child = (PaperBanMian) data;
        boolean isSelected = child.isSelected();
        // The lookup by position gives the direct parent, the PaperDieCi row; a result outside the
        // data list ends the tap.
        int dieCiPosition = getAdapter().findParentNode(position);
        if (dieCiPosition < 0 || dieCiPosition > getAdapter().getData().size() - 1) {
            return;
        }
        BaseNode dieCiNode = getAdapter().getData().get(dieCiPosition);
        // This second lookup goes by node, not by position, and climbs from the PaperDieCi to its
        // site.
        int parentPosition = getAdapter().findParentNode(dieCiNode);
        if (parentPosition < 0 || parentPosition > getAdapter().getData().size() - 1) {
            return;
        }
        BaseNode parentNode = getAdapter().getData().get(parentPosition);
        // The reset covers every PaperDieCi of the site, so choosing a leaf under one PaperDieCi
        // clears a leaf chosen under another.
        resetSelectedStatusInFirst(parentNode);
        // Uses the state read before the reset: tapping the selected leaf clears it, and tapping
        // any other leaf leaves only that one selected.
        child.setSelected(!isSelected);
        // A full refresh redraws every leaf the reset cleared, not only the tapped row.
        getAdapter().notifyDataSetChanged();
        // The PaperDieCi and the leaf are both stored even when the tap deselected; the boolean
        // passed on tells the listener which happened.
        if (mListener != null) {
            ((SubmitPaperSite) parentNode).setSelectedDieCi((PaperDieCi) dieCiNode);
            ((SubmitPaperSite) parentNode).setSelectedBanMian(child);
            mListener.onPaperChildClick(parentNode, child.isSelected());
        }
    }

    /**
     * Walks every PaperDieCi of the site and every PaperBanMian inside each one.
     */
    private void resetSelectedStatusInFirst(BaseNode parentNode) {
        SubmitPaperSite paperSite = (SubmitPaperSite) parentNode;
        List<PaperDieCi> dieCis = paperSite.getDieCis();
        for (PaperDieCi dieCi : dieCis) {
            List<PaperBanMian> banMians = dieCi.getBanMians();
            for (PaperBanMian banMian : banMians) {
                banMian.setSelected(false);
            }
        }
    }

    public interface OnPaperChildClickListener {
        void onPaperChildClick(BaseNode parentNode, boolean isSelected);
    }
}
