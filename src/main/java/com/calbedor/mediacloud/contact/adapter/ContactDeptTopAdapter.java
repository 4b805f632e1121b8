/*
 * Renders the department breadcrumb trail as a row of names, where the last entry is highlighted
 * and each earlier entry is followed by a right arrow.
 */
package com.calbedor.mediacloud.contact.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.contact.entity.ContactGroup;

public class ContactDeptTopAdapter extends BaseQuickAdapter<ContactGroup, BaseViewHolder> {

    public ContactDeptTopAdapter() {
        super(R.layout.contact_item_dept_top);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactGroup contactGroup) {
        TextView tv = (TextView) holder.getView(R.id.tv_dept);
        tv.setText(contactGroup.getGNAME());
        // The last item gets the primary colour and no drawable, while every earlier item is grey
        // with a grey-tinted arrow. Both branches set text colour and drawable, so a reused view
        // never keeps the other state.
        if (holder.getAdapterPosition() + 1 == getItemCount()) {
            holder.setTextColorRes(R.id.tv_dept, R.color.colorPrimary);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.setTextColorRes(R.id.tv_dept, R.color.tv_normal_grey);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.base_ic_arrow_right, 0);
            tv.setCompoundDrawableTintList(StateListUtil.getColorStateList(ColorUtils.getColor(R.color.tv_normal_grey)));
        }
    }
}
