/*
 * Tree adapter for choosing app channels. Site rows use view type 0 and are drawn by
 * EditTakeAppFirstProvider. Channel rows use their level as the view type and are drawn by one
 * EditTakeAppSecondProvider per level: level 1 is registered in the constructor, and deeper levels
 * must be added through addNode before such nodes are shown. The adapter also holds a map from
 * site id to the selected channel, which the second providers read and update to keep one
 * selection per site.
 */
package com.calbedor.mediacloud.edit.operation.submit.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.calbedor.mediacloud.edit.operation.submit.entity.AppChannel;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitAppSite;

import java.util.HashMap;
import java.util.List;

/**
 *  选择站点适配器
 */

public class EditTakeAppTreeAdapter extends BaseNodeAdapter {

    /**
     * When this is -1, the providers leave the selection map untouched and only flip each node's
     * own selected flag.
     */
    private int isRemove;

    /**
     * The map is keyed by SITEID, so putting a channel replaces any channel already stored for the
     * same site.
     */
    private HashMap<String, BaseNode> currentSelectNode = new HashMap<>();
    public  BaseNode getNode(String key){
      return  currentSelectNode.get(key);
    };

    public void putNode(BaseNode node) {
        // Only AppChannel nodes are accepted here; any other BaseNode fails the cast.
        AppChannel appChannel = (AppChannel) node;
        currentSelectNode.put(appChannel.getSITEID(),node);
    }

    public void removeNode(BaseNode node) {
        AppChannel appChannel = (AppChannel) node;
        currentSelectNode.remove(appChannel.getSITEID());
    }
    public  boolean hasSite(String key){
     return currentSelectNode.containsKey(key);
    }


    public EditTakeAppTreeAdapter(OnAppChildClickListener listener){

        super();
        // 先添加一级和二级栏目提供器，更深层级通过addNode添加
        addNodeProvider(new EditTakeAppFirstProvider());
        addNodeProvider(new EditTakeAppSecondProvider(1,listener));
    }



    public int getIsRemove() {
        return isRemove;
    }

    public void setIsRemove(int isRemove) {
        this.isRemove = isRemove;
    }

    /**
     * The argument is used as the new provider's view type and indent depth, so it must equal the
     * getLevel() of the deeper channels it is meant to draw.
     */
    public void addNode(int position, OnAppChildClickListener listener){
        addNodeProvider(new EditTakeAppSecondProvider(position,listener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);

        // 如果节点类型为一级节点
        if (node instanceof SubmitAppSite) {
            return 0;
            // 如果节点类型为栏目，按层级返回
        } else if (node instanceof AppChannel) {
            // Channel levels must match a registered provider type: 1 from the constructor, or any
            // depth added through addNode.
            return ((AppChannel) node).getLevel();
        }
        // Any node that is neither a site nor a channel gets -1, and no provider is registered for
        // that type.
        return -1;
    }

    public interface OnAppChildClickListener{
        void onAppChildClick(BaseNode node, boolean isChecked);
        void onAppMoreClick(AppChannel entity,int position);
        void onAppChannelRemoved(AppChannel node);
    }


}
