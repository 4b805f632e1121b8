/*
 * Tree adapter for choosing website channels. SubmitWebSite rows use type 0 and
 * EditTakeWebFirstProvider; WebChannel rows use their level as type, with level 1 registered in
 * the constructor and deeper levels through addNode. It also holds a site-id-to-selected-channel
 * map that the second providers use to keep at most one selected channel per site. A private
 * helper can clear the selected flags of a site's or channel's direct children.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitWebSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.WebChannel;

import java.util.HashMap;
import java.util.List;

/**
 *  选择站点适配器
 */

public class EditTakeWebTreeAdapter extends BaseNodeAdapter {

    /**
     * If this is -1, the providers do not use the selection map.
     */
    private int isRemove;

    /**
     * Each SITEID maps to one channel, so a later put for the same site replaces the earlier
     * selection.
     */
    private HashMap<String, BaseNode> currentSelectNode = new HashMap<>();
    public  BaseNode getNode(String key){
        return currentSelectNode.get(key);
    }

    public void putNode(BaseNode node) {
        // Only WebChannel nodes are accepted here; other node types fail the cast.
        WebChannel appChannel = (WebChannel) node;
        currentSelectNode.put(appChannel.getSITEID(),node);
    }

    public void removeNode(BaseNode node) {
        WebChannel appChannel = (WebChannel) node;
        currentSelectNode.remove(appChannel.getSITEID());
    }
    public  boolean hasSite(String key){
        return currentSelectNode.containsKey(key);
    }


    public EditTakeWebTreeAdapter(OnWebChildClickListener listener){

        super();
        // 先添加一级和二级栏目提供器，更深层级通过addNode添加
        addNodeProvider(new EditTakeWebFirstProvider());
        addNodeProvider(new EditTakeWebSecondProvider(1,listener));
    }



    public int getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(int isRemove) {
        this.isRemove = isRemove;
    }

    /**
     * The given value becomes the new provider's view type and indentation depth, so it has to
     * match the level of the channels it will draw.
     */
    public void addNode(int position, OnWebChildClickListener listener){
        addNodeProvider(new EditTakeWebSecondProvider(position,listener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);

        // 如果节点类型为一级节点
        if (node instanceof SubmitWebSite) {
            return 0;
            // 如果节点类型为栏目，按层级返回
        } else if (node instanceof WebChannel) {
            // Each channel level returned here needs a provider registered with that type.
            return ((WebChannel) node).getLevel();
        }
        // Any other node type gets -1, for which no provider exists.
        return -1;
    }

    public interface OnWebChildClickListener{
        void onWebChildClick(BaseNode node, boolean isChecked);
        void onWebMoreClick(WebChannel entity, int position);
        void onWebChannelRemoved(WebChannel node);
    }

    private void resetSelectedStatusInFirst(BaseNode data){
        // For a site, only its direct CHILDREN are cleared; deeper subchannels keep their flags.
        if(data instanceof SubmitWebSite){
            List<WebChannel> nodeList = ((SubmitWebSite) data).getCHILDREN();
            for (WebChannel item : nodeList) {
                item.setSelected(false);
            }
        }
        // For a channel, only getSubChannels() entries are cleared. No notify call is made, so the
        // rows redraw only on the next refresh.
        if(data instanceof WebChannel){
            List<WebChannel> nodeList = ((WebChannel) data).getSubChannels();
            for (WebChannel item : nodeList) {
                item.setSelected(false);
            }
        }
    };


}
