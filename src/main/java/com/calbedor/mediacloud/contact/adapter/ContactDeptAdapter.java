/*
 * Binds a mixed list of department rows and person rows for one list view. The delegate set in the
 * constructor picks a view type from each element's runtime class, and convert then fills the
 * matching layout. Two flags set from outside, canChooseDept and isSelectable, decide which
 * selection widgets appear. They are read during each bind, so a change shows only on rows bound
 * afterwards. A colour array is loaded on the first person bind and reused to tint name badges by
 * position.
 */
package com.calbedor.mediacloud.contact.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactGroup;

import java.util.List;

public class ContactDeptAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {
    private final static int DEPT = 0;
    private final static int PERSON = 1;
    private boolean isSelectable = true;
    private boolean canChooseDept = false;

    public ContactDeptAdapter(List<Object> data) {
        super(data);
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            @Override
            public int getItemType(List<?> list, int position) {
                if (list.get(position) instanceof Contact) {
                    return PERSON;
                } else if (list.get(position) instanceof ContactGroup) {
                    return DEPT;
                } else {
                    // Elements that are neither a Contact nor a ContactGroup are also given the
                    // PERSON layout.
                    return PERSON;
                }
            }
        });
        // Registers one layout per type code returned by getItemType: PERSON uses
        // contact_item_person and DEPT uses contact_item_dept.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(PERSON, R.layout.contact_item_person)
                    .addItemType(DEPT, R.layout.contact_item_dept);
        }
    }

    /**
     * 是否可以选择部门而非只选人员
     */
    public void setCanChooseDept(boolean canChooseDept) {
        this.canChooseDept = canChooseDept;
    }

    /**
     * 设置是否可以被选择
     */
    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    /**
     * Name-badge tint colours, read from resources on the first person bind and then kept for the
     * adapter's lifetime.
     */
    private int[] colors;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        switch (holder.getItemViewType()) {
            case DEPT:
                ContactGroup contactGroup = (ContactGroup) o;
                holder.setText(R.id.tv_name, contactGroup.getGNAME());
                // When canChooseDept is false, the arrow and checkbox views are not touched at all
                // by this bind.
                if (canChooseDept) {
                    // The arrow shows only when HASCHILDREN is exactly the string "true"; any
                    // other text hides it.
                    holder.getView(R.id.iv_arrow).setVisibility(contactGroup.getHASCHILDREN().equals("true") ? View.VISIBLE : View.GONE);
                    holder.getView(R.id.iv_contact).setSelected(contactGroup.isSelected());
                    holder.getView(R.id.iv_contact).setVisibility(isSelectable ? View.VISIBLE : View.GONE);
                }
                // Hides the divider only under the last row of the whole list: in a 5-item list,
                // position 4 gives 4 + 1 == 5.
                if (holder.getAdapterPosition() + 1 == getItemCount()) {
                    holder.setVisible(R.id.divider, false);
                } else {
                    holder.setVisible(R.id.divider, true);
                }
                break;
            case PERSON:
                Contact contact = (Contact) o;
                // The badge shows the last two characters of the real name, as computed by
                // Contact.getNameSuffix.
                holder.setText(R.id.tv_name_suffix, contact.getNameSuffix());
                holder.setText(R.id.tv_name, contact.getTRUENAME());
                if (colors == null) {
                    colors = getContext().getResources().getIntArray(R.array.base_name_suffix_color);
                }
                int pos = holder.getAdapterPosition();
                // The tint cycles through the first eight colours by adapter position, so position
                // 10 uses colors[2].
                holder.getView(R.id.rl_name).setBackgroundTintList(StateListUtil.getColorStateList(colors[pos % 8]));
                holder.getView(R.id.iv_contact).setSelected(contact.isSelected());
                // When selection is off, person rows make the checkbox INVISIBLE and keep its
                // space, whereas department rows use GONE.
                holder.getView(R.id.iv_contact).setVisibility(isSelectable ? View.VISIBLE : View.INVISIBLE);
                // The online label appears only when selection is off and the shared
                // Contact.isShowImStatus flag is on.
                if (!isSelectable && Contact.isShowImStatus) {
                    holder.getView(R.id.tv_online_status).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_online_status, contact.getOnlineStatus());
                } else {
                    holder.getView(R.id.tv_online_status).setVisibility(View.GONE);
                }
                // Non-clickable contacts get a colour overlay over the whole row; clickable ones
                // have it cleared, so a reused row does not keep an old overlay.
                if (!contact.isCanClick()) {
                    holder.getView(R.id.rl_layout).setForeground(new ColorDrawable(Color.parseColor("#8BFFFFFF")));
                } else {
                    holder.getView(R.id.rl_layout).setForeground(null);
                }
                if (holder.getAdapterPosition() + 1 == getItemCount()) {
                    holder.setVisible(R.id.divider, false);
                } else {
                    holder.setVisible(R.id.divider, true);
                }
                // Loads the avatar image from the contact's USERHEAD value as a circular crop,
                // with no fade animation.
                GlideApp.with(holder.getView(R.id.iv_avatar))
                        .load(contact.getUSERHEAD())
                        .dontAnimate()
                        .circleCrop()
                        .into((ImageView) holder.getView(R.id.iv_avatar));
                break;
        }
    }
}
