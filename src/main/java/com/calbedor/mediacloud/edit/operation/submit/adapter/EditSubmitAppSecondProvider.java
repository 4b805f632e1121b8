/*
 * Draws and handles the channel rows under an app site: each AppChannel row shows its description,
 * and its check icon shows its selected flag. A tap clears the selection of every channel under
 * the same parent site, toggles the tapped one and refreshes the whole list. When a listener was
 * given, the site then stores the channel and the listener gets the new state. After a tap, at
 * most one channel of that site is selected.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.submit.entity.AppChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;

import java.util.List;

public class EditSubmitAppSecondProvider extends BaseNodeProvider {
    private OnAppChildClickListener mListener;
    /**
     * The listener may be null; taps then still change selection but store nothing on the site and
     * report nothing.
     */
    public EditSubmitAppSecondProvider(OnAppChildClickListener listener){
        mListener = listener;
    }
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_item_submit_app_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if(data == null){
            return;
        }
        AppChannel node = (AppChannel) data;
        helper.findView(R.id.iv_child).setSelected(node.isSelected());
        helper.setText(R.id.tv_child,node.getCHNLDESC());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        AppChannel child = (AppChannel) data;
        boolean isSelected = child.isSelected();
        // If the parent position falls outside the data list, as a negative result does when no
        // parent is found, the whole tap is skipped.
        int parentPosition = getAdapter().findParentNode(position);
        if (parentPosition >= 0 && parentPosition <= getAdapter().getData().size() - 1) {
            BaseNode parentNode = getAdapter().getData().get(parentPosition);
            resetSelectedStatusInFirst(parentNode);
            // isSelected was read before the reset, so the toggle works from the old state: with
            // channel A selected, tapping A leaves none selected and tapping B leaves only B.
            child.setSelected(!isSelected);
            // A full refresh is needed because the siblings cleared by the reset must be redrawn
            // too, not only the tapped row.
            getAdapter().notifyDataSetChanged();
            // The channel is stored on the site only when there is a listener, and even when this
            // tap deselected it; the boolean passed to the listener tells which happened.
            if (mListener != null) {
                ((SubmitAppSite) parentNode).setSelectedAppChannel(child);
                mListener.onAppChildClick(parentNode, child.isSelected());
            }
        }
    }

    private void resetSelectedStatusInFirst(BaseNode parentNode) {
        SubmitAppSite appSite = (SubmitAppSite) parentNode;
        List<AppChannel> appChannelList = appSite.getCHILDREN();
        for (AppChannel appChannel : appChannelList) {
            appChannel.setSelected(false);
        }
    }

    public interface OnAppChildClickListener{
        void onAppChildClick(BaseNode parentNode,boolean isSelected);
    }
}
