/*
 * Shows selected conversations in a list through data binding. Each row's name area is tinted with
 * a color from the base_name_suffix_color resource array, chosen by row position. The array is
 * read once, on the first bind.
 */
package com.calbedor.mediacloud.contact;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.databinding.ContactItemSelectedNBinding;

import java.util.List;

public class ContactSelectedNAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

    private int[] colors;

    public ContactSelectedNAdapter(List<ConversationInfo> items) {
        super(R.layout.contact_item_selected_n, items);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binding is attached when the holder is created, so helper.getBinding() returns it in
        // convert.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationInfo item) {
        if (item == null) {
            return;
        }
        if (colors == null) {
            colors = getContext().getResources().getIntArray(R.array.base_name_suffix_color);
        }
        ContactItemSelectedNBinding binding = (ContactItemSelectedNBinding) helper.getBinding();
        if (binding != null) {
            binding.setContact(item);
            // Applies the bound conversation at once, before the tint and conversation are set on
            // rlName.
            binding.executePendingBindings();

            int position = helper.getAdapterPosition();
            // Colors cycle every eight rows: position 10 gives 10 % 8 = 2, so colors[2].
            binding.rlName.setBackgroundTintList(StateListUtil.getColorStateList(colors[position % 8]));
            binding.rlName.setConversation(item);
        }

    }

}
