/*
 * Draws and handles taps on the child rows of the share category tree, which use view type 1. A
 * tap flips the node's selected flag and updates the row's icon at once without a rebind. It then
 * finds the parent root row through the adapter and reports the parent, the child and the new
 * state to the listener given at construction.
 */
package com.calbedor.mediacloud.edit.operation.share.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.operation.share.entity.EditShareNode;

public class EditShareChildNodeProvider extends BaseNodeProvider {
    private OnShareChildClickListener mListener;
    public EditShareChildNodeProvider(OnShareChildClickListener listener) {
        mListener=listener;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // Null items are skipped. The icon's selected state follows isSelected, and the label
        // shows CATEGORYNAME.
        if(item==null){
            return;
        }
        EditShareNode node= (EditShareNode) item;
        helper.findView(R.id.iv_child).setSelected(node.isSelected());
        helper.setText(R.id.tv_child,node.getCATEGORYNAME());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode node, int position) {
        EditShareNode mChildNode= (EditShareNode) node;
        mChildNode.setSelected(!mChildNode.isSelected());
        helper.findView(R.id.iv_child).setSelected(mChildNode.isSelected());
        if(mListener!=null){
            int parentNodePosition=getAdapter().findParentNode(position);
            // A negative parent index, or one past the end of the data, stops here silently; the
            // toggle still stands but no callback fires.
            if(parentNodePosition<0||parentNodePosition>getAdapter().getData().size()-1){
                return;
            }
            BaseNode parentNode=getAdapter().getData().get(parentNodePosition);

            mListener.onShareChildClick(parentNode,node,mChildNode.isSelected());
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_item_share_node_child;
    }

    public interface OnShareChildClickListener{
        void onShareChildClick(BaseNode mRootNode,BaseNode mChildNode,boolean isSelected);
    }
}
