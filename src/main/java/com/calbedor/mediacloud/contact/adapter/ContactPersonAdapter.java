/*
 * Binds a sectioned contact list in which each ContactHeader item is either a header row (type 1)
 * or a person row (type 2), using data binding for both layouts. onItemViewHolderCreated attaches
 * the binding that convert later fetches; a row with no binding is left unfilled. Person rows read
 * the Contact wrapped by the ContactHeader. Divider visibility looks one item ahead to find where
 * a section ends.
 */
package com.calbedor.mediacloud.contact.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.listheader.PinnedHeaderAdapter;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactHeader;
import com.calbedor.mediacloud.databinding.ContactItemHeadBinding;
import com.calbedor.mediacloud.databinding.ContactItemPersonBinding;

import java.util.List;

public class ContactPersonAdapter extends PinnedHeaderAdapter<ContactHeader> {
    private boolean isSelectable = true;

    public ContactPersonAdapter(List<ContactHeader> data) {
        super(data);
    }

    /**
     * 设置是否可以被选择
     */
    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    @Override
    protected void addItemTypes() {
        // Type codes 1 and 2 must match the type each ContactHeader carries and the cases handled
        // in convert.
        addItemType(1, R.layout.contact_item_head);
        addItemType(2, R.layout.contact_item_person);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Attaches a data-binding object to each new item view so convert can fetch it through
        // getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    /**
     * Name-badge tint colours, loaded on the first person bind and shared by all person rows.
     */
    private int[] colors;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactHeader contactHeader) {
        if (contactHeader == null) return;
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // Binds the header only when the attached binding really is a header binding.
                if (baseViewHolder.getBinding() != null && baseViewHolder.getBinding() instanceof ContactItemHeadBinding) {
                    ((ContactItemHeadBinding) baseViewHolder.getBinding()).setItem(contactHeader);
                    baseViewHolder.getBinding().executePendingBindings();
                }
                break;
            case 2:
                ContactItemPersonBinding binding = (ContactItemPersonBinding) baseViewHolder.getBinding();
                if (binding != null) {
                    binding.setContact(contactHeader.getData());
                    binding.executePendingBindings();
                    if (colors == null) {
                        colors = getContext().getResources().getIntArray(R.array.base_name_suffix_color);
                    }
                    int pos = baseViewHolder.getAdapterPosition();
                    // Colours cycle by adapter position modulo 8, and header rows count toward
                    // that position, so position 9 uses colors[1].
                    binding.rlName.setBackgroundTintList(StateListUtil.getColorStateList(colors[pos % 8]));
                    binding.ivContact.setSelected(contactHeader.getData().isSelected());
                    // Unlike ContactDeptAdapter, the checkbox is GONE here when selection is off,
                    // so the row closes the gap.
                    binding.ivContact.setVisibility(isSelectable ? View.VISIBLE : View.GONE);
                    if (!isSelectable && contactHeader.getData() != null && Contact.isShowImStatus) {
                        binding.tvOnlineStatus.setVisibility(View.VISIBLE);
                        binding.tvOnlineStatus.setText(contactHeader.getData().getOnlineStatus());
                    } else {
                        binding.tvOnlineStatus.setVisibility(View.GONE);
                    }
                    // A null contact or a clickable one clears the overlay; only a non-clickable
                    // contact gets it.
                    if (contactHeader.getData() == null || contactHeader.getData().isCanClick()) {
                        binding.rlLayout.setForeground(null);
                    } else {
                        binding.rlLayout.setForeground(new ColorDrawable(Color.parseColor("#8BFFFFFF")));
                    }
                    // The divider is dropped on the last row of each section, so the next header
                    // alone separates the sections.
                    if (isGroupLast(pos)) {
                        binding.divider.setVisibility(View.GONE);
                    } else {
                        binding.divider.setVisibility(View.VISIBLE);
                    }
                    GlideApp.with(binding.ivAvatar)
                            .load(contactHeader.getData().getUSERHEAD())
                            .dontAnimate()
                            .circleCrop()
                            .into(binding.ivAvatar);
                }
                break;
        }

    }

    /**
     * A row ends its section when it is last in the list, or when the next item is null or holds
     * no Contact. For [A, B, H, C] where H has no data, B at position 1 is last because
     * getItem(2).getData() is null.
     */
    private boolean isGroupLast(int pos) {
        if (pos + 1 == getItemCount()) {
            return true;
        } else if (getItem(pos + 1) == null) {
            return true;
        } else if (getItem(pos + 1).getData() == null) {
            return true;
        }
        return false;
    }
}
