/*
 * Draws the web channel rows for one tree depth and handles their selection. Each instance serves
 * one view type, which the web tree adapter takes from WebChannel.getLevel(), and that type also
 * sets the indentation. A row with loaded children expands on click, while a folder with no
 * children yet is passed to onWebMoreClick. Leaf rows and the iv_child icon go through click,
 * which toggles selection, keeps one selected channel per site in the adapter's map, records the
 * choice on the parent and reports to the listener.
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
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWebSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.WebChannel;

public class EditTakeWebSecondProvider extends BaseNodeProvider {

    /**
     * The listener is told about more-loading requests, channels deselected by a replacement, and
     * each toggle result.
     */
    private  EditTakeWebTreeAdapter.OnWebChildClickListener mListener;
    /**
     * mType serves as both this provider's view type and the indentation depth.
     */
    private int mType;


    public EditTakeWebSecondProvider(int type, EditTakeWebTreeAdapter.OnWebChildClickListener listener) {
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
        WebChannel entity = (WebChannel)data;
        // Only the exact string "true" in HASCHILDREN makes a row a folder with arrow and
        // directory icons.
        if(entity.getHASCHILDREN().equals("true")){

            // Folders are indented mType*30 dp and leaves (mType-1)*30 dp; a type 3 folder gets 90
            // dp and a type 3 leaf 60 dp, both with 15 dp top padding.
            rlSecond.setPadding(DisplayUtil.dp2px(rlSecond.getContext(), mType *30), DisplayUtil.dp2px(rlSecond.getContext(), 15), 0, 0);
            helper.setVisible(R.id.iv_arrow,true);
            helper.setVisible(R.id.iv_directory,true);
            Log.e("POSTION","((BaseExpandNode) data).isExpanded()="+((BaseExpandNode) data).isExpanded());
            helper.setImageResource(R.id.iv_arrow,((BaseExpandNode) data).isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
        }else {
            // Leaves hide the arrow and the directory icon, since they never expand.
            rlSecond.setPadding(DisplayUtil.dp2px(rlSecond.getContext(), (mType-1) *30), DisplayUtil.dp2px(rlSecond.getContext(), 15), 0, 0);
            helper.setVisible(R.id.iv_arrow,false);
            helper.setVisible(R.id.iv_directory,false);
        }
        // The iv_child view's selected state mirrors the entity's selection on every bind, so
        // recycled rows do not keep a stale state.
        helper.findView(R.id.iv_child).setSelected(entity.isSelected());
        helper.setText(R.id.tv_child,entity.getCHNLDESC());
        // The position is resolved from the adapter at tap time, because expansion above this row
        // can move it after binding.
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
        WebChannel entity = (WebChannel)data;
        // The arrow is refreshed before and after expandOrCollapse so it stays in step in both the
        // expand branch and the load-more branch.
        helper.setImageResource(R.id.iv_arrow,((BaseExpandNode) data).isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
        Log.e("POSTION","position="+position+"entity="+entity.getCHNLDESC());
        if(entity.getHASCHILDREN().equals("true")){
            // A folder with an empty child list is not expanded; onWebMoreClick is asked to supply
            // its children instead.
            if(entity.getChildNode().size()>0){
                getAdapter().expandOrCollapse(position);
                helper.setImageResource(R.id.iv_arrow,((BaseExpandNode) data).isExpanded()?R.drawable.arrow_up:R.drawable.arrow_right);
            }else{
                mListener.onWebMoreClick(entity,position);
            }
        }else{
            // A non-clickable leaf shows a toast and keeps its current selection.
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
        // Both click paths end here. The toggle only happens when findParentNode returns an index
        // within the adapter's data; for any other index the selection and listener are left
        // alone.
        WebChannel entity = (WebChannel)data;
        boolean isChecked = entity.isSelected();
        EditTakeWebTreeAdapter adapter = (EditTakeWebTreeAdapter)getAdapter();

        int selectSiteParentPosition =  adapter.findParentNode(position);

        if(selectSiteParentPosition>=0&&selectSiteParentPosition<=adapter.getData().size()-1){
            BaseNode  selectSiteParent = adapter.getData().get(selectSiteParentPosition);
            entity.setSelected(!isChecked);
            // With isRemove other than -1, selecting a channel first clears the channel already
            // stored for the same SITEID and reports it through onWebChannelRemoved. Deselecting
            // drops the site's entry.
            if(adapter.getIsRemove()!=-1){
                if(entity.isSelected()){
                    if(adapter.getNode(entity.getSITEID())!=null){
                        // 同一站点下已选中的栏目取消选中，并通知外部
                        WebChannel node = (WebChannel)adapter.getNode(entity.getSITEID());
                        node.setSelected(false);
                        if(mListener!=null){
                            mListener.onWebChannelRemoved(node);
                        }
                    }
                    adapter.putNode(entity);
                }else{
                    adapter.removeNode((BaseNode)entity);
                }
            }
            // The whole list is refreshed because the replaced channel's row may be far from the
            // clicked one.
            adapter.notifyDataSetChanged();

            // The parent may be a site or a channel. Either way it records this entity as its
            // chosen channel, including after a deselect.
            if(mListener!=null){
                // 将选中的栏目存入父节点
                if(selectSiteParent instanceof SubmitWebSite){
                    SubmitWebSite submitWebSite = (SubmitWebSite) selectSiteParent;
                    submitWebSite.setSelectedWebChannel(entity);
                }
                if(selectSiteParent instanceof WebChannel){
                    WebChannel selectChannel= (WebChannel) selectSiteParent;
                    selectChannel.setSelectedAppChannel(entity);
                }
                // The listener receives the node and its new selected value.
                mListener.onWebChildClick(data,entity.isSelected());
            }
        }
    }
}
