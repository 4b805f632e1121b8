/*
 * Draws the channel rows for one tree depth and handles their selection. Each instance is bound to
 * one view type, and the tree adapter maps that type to AppChannel.getLevel(), so the type also
 * sets the row's indentation. Clicking a row that has children expands it, or asks the listener to
 * load children when none are present yet. Clicking a leaf, or tapping the iv_child icon, goes
 * through click. click flips the selection, keeps the adapter's per-site selection map in step,
 * records the choice on the parent node and notifies the listener.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.badge.DisplayUtil;
import com.calbedor.mediacloud.edit.operation.submit.entity.AppChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;

public class EditTakeAppSecondProvider extends BaseNodeProvider {

    /**
     * This listener receives more-loading requests, replaced selections and the new state of each
     * toggled channel.
     */
    private  EditTakeAppTreeAdapter.OnAppChildClickListener mListener;
    /**
     * mType is both the view type this provider serves and the indentation depth used in convert.
     */
    private int mType;


    public EditTakeAppSecondProvider(int type,EditTakeAppTreeAdapter.OnAppChildClickListener listener) {
        mType = type;
        mListener = listener;
    }

    @Override
    public int getItemViewType() {
        return mType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_item_take_app_second;
    }

    /**
     * @param helper 视图
     * @param data 节点
     */
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {

        if(data==null){
            return;
        }
        RelativeLayout rlSecond = (RelativeLayout) helper.findView(R.id.rl_second);
        AppChannel entity = (AppChannel)data;
        // HASCHILDREN is a string, and only the exact value "true" marks a row as a folder.
        if(entity.getHASCHILDREN().equals("true")){

            // Folders are indented mType*30 dp and leaves (mType-1)*30 dp, both with 15 dp top
            // padding; at type 2 a folder gets 60 dp and a leaf 30 dp.
            rlSecond.setPadding(DisplayUtil.dp2px(rlSecond.getContext(), mType *30), DisplayUtil.dp2px(rlSecond.getContext(), 15), 0, 0);
            helper.setVisible(R.id.iv_arrow,true);
            helper.setVisible(R.id.iv_directory,true);
            Log.e("POSTION","((BaseExpandNode) data).isExpanded()="+((BaseExpandNode) data).isExpanded());
            // Arrow direction follows the node's current expanded flag, so rebinding after expand
            // or collapse keeps it correct.
            helper.setImageResource(R.id.iv_arrow,((BaseExpandNode) data).isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
        }else {
            // Leaves hide both the arrow and the directory icon, because expanding does not apply
            // to them.
            rlSecond.setPadding(DisplayUtil.dp2px(rlSecond.getContext(), (mType-1) *30), DisplayUtil.dp2px(rlSecond.getContext(), 15), 0, 0);
            helper.setVisible(R.id.iv_arrow,false);
            helper.setVisible(R.id.iv_directory,false);
        }
         // Selection is shown through the selected state of the iv_child view rather than through
         // a checkbox widget.
         helper.findView(R.id.iv_child).setSelected(entity.isSelected());
        helper.setText(R.id.tv_child,entity.getCHNLDESC());
        // The icon's own listener looks up the node's position when it is tapped, not when the row
        // is bound, because expanding or collapsing rows above it shifts positions.
        helper.getView(R.id.iv_child).setOnClickListener(v -> {
           if(entity.isClickAble()){
               click(data,getAdapter().getItemPosition(data));
           }else{
               ToastUtil.toastLongMessage("当前渠道不可选择");
           }
        });
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        AppChannel entity = (AppChannel)data;
        // The arrow is redrawn before the branch, and again after a successful expand or collapse,
        // so it matches the state in both paths.
        helper.setImageResource(R.id.iv_arrow,((BaseExpandNode) data).isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
        Log.e("POSTION","position="+position+"entity="+entity.getCHNLDESC());
        if(entity.getHASCHILDREN().equals("true")){
            // A folder whose child list is still empty is handed to onAppMoreClick with its
            // position, leaving the loading of children to the listener.
            if(entity.getChildNode().size()>0){
                getAdapter().expandOrCollapse(position);
                helper.setImageResource(R.id.iv_arrow,((BaseExpandNode) data).isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
            }else{
                mListener.onAppMoreClick(entity,position);
            }
        }else{
            // A leaf that is not clickable only shows a toast, and its selection stays unchanged.
            if(!entity.isClickAble()){
                ToastUtil.toastLongMessage("当前渠道不可选择");
            }else{
                click(data,position);
            }
        }
    }

    /**
     *  因为此类会被点击外层容器和点击checkbox调用，所以将功能抽出来
     * @param data
     * @param position
     */
    private void click(BaseNode data,int position){
        // Shared by the row click and the icon click. The toggle happens only when findParentNode
        // gives an index inside the adapter's data; for any other index, for example a negative
        // one, nothing changes and the listener is not called.
        AppChannel entity = (AppChannel)data;
        boolean isChecked = entity.isSelected();
        EditTakeAppTreeAdapter adapter = (EditTakeAppTreeAdapter)getAdapter();

        int selectSiteParentPosition =  adapter.findParentNode(position);

        if(selectSiteParentPosition>=0&&selectSiteParentPosition<=adapter.getData().size()-1){
            BaseNode  selectSiteParent = adapter.getData().get(selectSiteParentPosition);
            entity.setSelected(!isChecked);
            // An isRemove of -1 skips the per-site map. For any other value a site keeps at most
            // one selected channel: if A is selected and B of the same SITEID is chosen, A is
            // deselected, reported through onAppChannelRemoved, and B replaces it in the map.
            if(adapter.getIsRemove()!=-1){
                if(entity.isSelected()){
                    if(adapter.getNode(entity.getSITEID())!=null){
                        // 同一站点下已选中的栏目取消选中，并通知外部
                        AppChannel node = (AppChannel)adapter.getNode(entity.getSITEID());
                        node.setSelected(false);
                        if(mListener!=null){
                            mListener.onAppChannelRemoved(node);
                        }
                    }
                    adapter.putNode(entity);
                }else{
                    // Deselecting removes the map entry for this channel's SITEID. That entry is
                    // this same channel, because selecting always replaces the earlier one.
                    adapter.removeNode((BaseNode)entity);
                }
            }
            // A full refresh is used because a channel deselected in the same site may sit in a
            // different row from the one clicked.
            adapter.notifyDataSetChanged();

            // The parent is either a site or a channel. Both record this entity as their selected
            // channel, even when the click has just deselected it.
            if(mListener!=null){
                // 将选中的栏目存入父节点
                if(selectSiteParent instanceof SubmitAppSite){
                    SubmitAppSite submitAppSite = (SubmitAppSite) selectSiteParent;
                    submitAppSite.setSelectedAppChannel(entity);
                }
                if(selectSiteParent instanceof AppChannel){
                    AppChannel selectChannel= (AppChannel) selectSiteParent;
                    selectChannel.setSelectedAppChannel(entity);
                    Log.e("POSTION","position="+position+"submitAppSite="+selectChannel.getCHNLDESC());
                }
                // The listener gets the state after the toggle: true for a newly selected channel,
                // false for a cleared one.
                mListener.onAppChildClick(entity,entity.isSelected());
            }
        }
    }
}
