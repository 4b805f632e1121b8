/*
 * Binds ConversationInfo rows for the contact picker. Each row shows the title, a check icon that
 * mirrors the item's select flag, a name tint taken from a resource color array by position, and
 * either a circular Glide avatar or a short name badge. Whether check icons show at all is set
 * from outside through setSelectable.
 */
package com.calbedor.mediacloud.contact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.util.StateListUtil;
import com.calbedor.mediacloud.databinding.ConversationSelectAdapterBinding;

import java.util.List;

public class ContactSelectListAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

    /**
     * When false, check icons are INVISIBLE rather than GONE, so rows keep their layout.
     */
    private boolean isSelectable = true;
    public Context mContext;
    /**
     * Loaded once from resources on the first bind and reused afterwards.
     */
    private int[] colors;

    /**
     * Rows come later through setList.
     */
    public ContactSelectListAdapter(Context context, List<ConversationInfo> list) {
        super(R.layout.conversation_select_adapter);
        this.mContext = context;
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // The data binding is created here so convert can fetch it from the holder with
        // getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConversationInfo item) {
        ConversationSelectAdapterBinding binding = (ConversationSelectAdapterBinding) baseViewHolder.getBinding();
        if (binding == null) {
            return;
        }
        binding.tvName.setText(item.getTitle());
        binding.executePendingBindings();
        if (colors == null) {
            colors = getContext().getResources().getIntArray(R.array.base_name_suffix_color);
        }

        // Colors cycle by position modulo 8, so position 10 uses colors[2]; the array needs at
        // least eight entries.
        int index = baseViewHolder.getAdapterPosition();
        binding.rlName.setBackgroundTintList(
                StateListUtil.getColorStateList(colors[index % 8])
        );

        binding.ivContact.setSelected(item.select);
        binding.ivContact.setVisibility(isSelectable ? View.VISIBLE : View.INVISIBLE);

        binding.tvNameSuffix.setText(getName(item));

        // With no icon URL, or a first URL of "-1", the badge shows and Glide is cleared so a
        // recycled view drops its old image.
        if (item.getIconUrlList().size() == 0) {
            binding.tvNameSuffix.setVisibility(View.VISIBLE);
            binding.ivAvatar.setVisibility(View.GONE);
            GlideApp.with(binding.ivAvatar).clear(binding.ivAvatar);
        } else {
            String url = (String) item.getIconUrlList().get(0);
            // "-1" means no avatar, show the name suffix instead
            if (url.equals("-1")) {
                binding.tvNameSuffix.setVisibility(View.VISIBLE);
                binding.ivAvatar.setVisibility(View.GONE);
                GlideApp.with(binding.ivAvatar).clear(binding.ivAvatar);
            } else {
                binding.ivAvatar.setVisibility(View.VISIBLE);
                binding.tvNameSuffix.setVisibility(View.GONE);
                GlideApp.with(binding.ivAvatar).load(url).dontAnimate().circleCrop().into(binding.ivAvatar);
            }
        }
    }

    /**
     * Groups use the last two characters of the title. People use the last two characters of the
     * first name-list entry, falling back to the title when that is missing or empty. Example:
     * "Alexander" gives "er", and "Al" stays "Al".
     */
    private String getName(ConversationInfo info) {
        String name = "";
        if (info.isGroup()) {
            name = info.getTitle().length() > 2 ? info.getTitle().substring(info.getTitle().length() - 2) : info.getTitle();
        } else {
            String suffix = null;
            if (info.getNameList().size() > 0) {
                suffix = info.getNameList().get(0).length() > 2 ? info.getNameList().get(0).substring(info.getNameList().get(0).length() - 2) : info.getNameList().get(0);
            }
            if (TextUtils.isEmpty(suffix)) {
                name = info.getTitle().length() > 2 ? info.getTitle().substring(info.getTitle().length() - 2) : info.getTitle();
            } else {
                name = suffix;
            }
        }
        return name;
    }
}
