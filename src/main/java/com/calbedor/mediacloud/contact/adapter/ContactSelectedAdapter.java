/*
 * Shows the contacts already picked, one data-bound item each, either as a name label or as a
 * circular avatar depending on showImage. The flag is read on every bind, so a change needs the
 * list to rebind before it shows. A non-clickable contact has its delete icon hidden.
 */
package com.calbedor.mediacloud.contact.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.databinding.ContactItemSelectedBinding;

import java.util.List;

public class ContactSelectedAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {
    /**
     * When true, rows show the avatar; when false (the default), rows show the name.
     */
    private Boolean showImage = false;

    public Boolean getShowImage() {
        return showImage;
    }

    public void setShowImage(Boolean showImage) {
        this.showImage = showImage;
    }

    public ContactSelectedAdapter(List<Contact> data) {
        super(R.layout.contact_item_selected, data);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Creates the binding that convert later fetches; a row without one stays unfilled.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Contact contact) {
        if (contact == null) return;
        ContactItemSelectedBinding binding = (ContactItemSelectedBinding) baseViewHolder.getBinding();
        if (binding != null) {
            // Each branch sets the visibility of both views, so a reused view switches cleanly
            // between avatar and name mode.
            if (showImage) {
                binding.tvName.setVisibility(View.GONE);
                binding.rlNameImage.setVisibility(View.VISIBLE);
                GlideApp.with(binding.ivAvatar)
                        .load(contact.getUSERHEAD())
                        .dontAnimate()
                        .circleCrop()
                        .into(binding.ivAvatar);
            } else {
                binding.rlNameImage.setVisibility(View.GONE);
                binding.tvName.setVisibility(View.VISIBLE);
            }

            // The delete icon is hidden and overlaid for non-clickable contacts, and shown again
            // with the overlay cleared for all others.
            if (!contact.isCanClick()) {
                binding.ivDel.setVisibility(View.GONE);
                binding.ivDel.setForeground(new ColorDrawable(Color.parseColor("#8BFFFFFF")));
            } else {
                binding.ivDel.setForeground(null);
                binding.ivDel.setVisibility(View.VISIBLE);
            }
            // Setting the contact and then calling executePendingBindings applies the layout's
            // binding expressions at once instead of on the next frame.
            binding.setContact(contact);
            binding.executePendingBindings();
        }
    }
}
