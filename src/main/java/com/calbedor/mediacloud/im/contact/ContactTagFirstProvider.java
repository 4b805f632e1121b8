/*
 * Draws a tag group row of the expandable tag list: the tag name with its member count, an arrow
 * for the expanded state, and an edit icon that is visible only in NONE mode. Tapping the row
 * toggles expansion through the adapter. Tapping the edit icon reports the tag to the listener
 * that the activity sets.
 */
package com.calbedor.mediacloud.im.contact;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.im.contact.entity.ContactTagList;

public class ContactTagFirstProvider extends BaseNodeProvider {
    private OnEditClickListener listener;

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.listener = listener;
    }

    /**
     * 联系人的标签显示模式，为0显示编辑按钮，其他值隐藏编辑按钮
     */
    private int selectMode = ContactMode.NONE;

    public ContactTagFirstProvider(int selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public int getItemViewType() {
        // Must equal the value ContactTagAdapter.getItemType returns for ContactTagList nodes, or
        // these rows are not routed here.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_item_tag_first;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        ContactTagList entity = (ContactTagList) item;
        // For example, a tag named Friends with 3 users shows "Friends(3)"; getTaguserlist must
        // not return null.
        int number = entity.getTaguserlist().size();
        helper.setText(R.id.tv_group, entity.getTagname() + "(" + number + ")");

        // 设置标签箭头
        helper.setImageResource(R.id.iv_arrow, entity.isExpanded() ? R.drawable.edit_ic_arrow_up : R.drawable.edit_ic_arrow_down);
        // 根据模式设置编辑按钮
        if (selectMode == ContactMode.NONE) {
            helper.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_edit).setVisibility(View.GONE);
        }
        // Each bind sets a new listener, so a recycled row reports the tag it currently shows; in
        // modes other than NONE the icon is hidden and cannot be tapped.
        helper.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditClick(entity);
                }
            }
        });
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
        // The arrow is read after expandOrCollapse has flipped the node's expanded flag, so it
        // shows the new state.
        helper.setImageResource(R.id.iv_arrow, ((BaseExpandNode) data).isExpanded() ? R.drawable.edit_ic_arrow_up : R.drawable.edit_ic_arrow_down);
    }

    public interface OnEditClickListener {
        public void onEditClick(ContactTagList data);
    }
}
