/*
 * Binds and handles clicks for the second-level rows of a node-based contact tag list, where each
 * row is a ContactTagEntity. convert fills in the name, avatar, a tint chosen by position, and the
 * selection state. A click goes to onPersonItemSelect, which ignores rows that cannot be clicked
 * or are in no-select mode. Otherwise it calls togglePersonItem, which flips selection on every
 * row sharing the account id and then redraws the adapter. The entity objects in the adapter's
 * data act as the shared selection state.
 */
package com.calbedor.mediacloud.im.contact;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.im.contact.entity.ContactTagEntity;

public class ContactTagSecondProvider extends BaseNodeProvider {

    public ContactTagSecondProvider() {

    }

    @Override
    public int getItemViewType() {
        // The node adapter sends nodes whose item type matches this value to this provider.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_item_tag_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        if (data == null) {
            return;
        }

        ContactTagEntity entity = (ContactTagEntity) data;
        helper.setText(R.id.tv_name, entity.getAccountname());
        helper.getView(R.id.tv_status).setVisibility(View.GONE);

        // The tint cycles through the first eight colours by adapter position: position 10 gives
        // 10 % 8 = 2, so colors[2], the same as position 2.
        int[] colors = TUIKit.getAppContext().getResources().getIntArray(R.array.base_name_suffix_color);
        int index = helper.getAdapterPosition();
        helper.getView(R.id.rl_name).setBackgroundTintList(StateListUtil.getColorStateList(colors[index % 8]));

        // select mode 0 means the item is not selectable
        helper.getView(R.id.iv_contact).setVisibility(entity.getSelectMode() == ContactMode.NONE ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_contact).setSelected(entity.isSelect());
        // Selectable but locked rows get a translucent foreground. Every other row has its
        // foreground cleared, because recycled views would otherwise keep the previous row's
        // overlay.
        if (entity.getSelectMode() != ContactMode.NONE && !entity.isCanClick()) {
            helper.getView(R.id.selectable_contact_item).setForeground(new ColorDrawable(Color.parseColor("#8BFFFFFF")));
        } else {
            helper.getView(R.id.selectable_contact_item).setForeground(null);
        }

        helper.setText(R.id.tv_name_suffix, entity.getNameSuffix());
        ImageView ivHead = helper.getView(R.id.ivAvatar);
        // With no face URL the avatar view is hidden, so an image from a recycled row is not left
        // showing.
        if (!TextUtils.isEmpty(entity.getFaceurl())) {
            ivHead.setVisibility(View.VISIBLE);
            GlideApp.with(ivHead).load(entity.getFaceurl()).dontAnimate().circleCrop().into(ivHead);
        } else {
            ivHead.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The position is looked up in the adapter's current data; the passed node is not used.
        onPersonItemSelect(position);
    }

    private void onPersonItemSelect(int position) {
        BaseNode bean = getAdapter().getData().get(position);
        if (bean instanceof ContactTagEntity) {
            ContactTagEntity entity = (ContactTagEntity) bean;
            if (!entity.isCanClick()){
                return;
            }
            if (entity.getSelectMode() != ContactMode.NONE) {
                togglePersonItem(entity);
            }
        }
    }

    /**
     * Worked case: one account appears under tags A and B and is unselected. Clicking it under A
     * turns isSelect from false to true, then the loop sets both the A row and the B row to true,
     * so the person shows the same state in every group.
     */
    private void togglePersonItem(ContactTagEntity entity) {
        if (null == entity) {
            return;
        }
        boolean isSelect = entity.isSelect();
        entity.setSelect(!isSelect);

        for (int i = 0; i < getAdapter().getData().size(); i++) {
            BaseNode bean = getAdapter().getData().get(i);
            if (bean instanceof ContactTagEntity) {
                if (entity.getAccountid().equals(((ContactTagEntity) bean).getAccountid())) {
                    ((ContactTagEntity) bean).setSelect(!isSelect);
                }
            }
        }

        // The whole list is refreshed because matching rows can sit anywhere, not only at the
        // clicked position.
        getAdapter().notifyDataSetChanged();
    }
}
