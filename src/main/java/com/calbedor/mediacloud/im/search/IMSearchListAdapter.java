/*
 * Renders the search results as one flat list that mixes String section titles, ContactItemBean
 * groups and Contact members. Each item gets its row type from its Java class. Group and member
 * rows share one layout, and the keyword from IMSearchListViewModel is highlighted in names and in
 * matching member names. Checkbox visibility follows the view model's select mode and showGroup.
 * Separator lines are hidden at the end of each run of same-typed items.
 */
package com.calbedor.mediacloud.im.search;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactHeader;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.ContactItemHeadBinding;

import java.util.List;

/**
 * IM全局搜索列表适配器
 */
public class IMSearchListAdapter extends BaseDelegateMultiAdapter<Object, BaseViewHolder> {

    /**
     * Row type ids. IMSearchFragment switches on them for click handling, so they must stay in
     * step with getItemType.
     */
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_GROUP = 1;
    public final static int TYPE_MEMBER = 2;

    /**
     * Shared with the fragment. Supplies the keyword, select mode and showGroup on every bind.
     */
    private IMSearchListViewModel viewModel;

    public IMSearchListAdapter(IMSearchListViewModel viewModel) {
        this.viewModel = viewModel;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Object>() {
            @Override
            public int getItemType(List<?> data, int position) {
                Object object = data.get(position);
                // Any object that matches none of the three classes also falls back to TYPE_GROUP.
                if (object instanceof String) {
                    return TYPE_HEADER;
                } else if (object instanceof ContactItemBean) {
                    return TYPE_GROUP;
                } else if (object instanceof Contact) {
                    return TYPE_MEMBER;
                }
                return TYPE_GROUP;
            }
        });
        getMultiTypeDelegate()
                .addItemType(TYPE_HEADER, R.layout.contact_item_head)
                .addItemType(TYPE_GROUP, R.layout.item_im_global_search)
                .addItemType(TYPE_MEMBER, R.layout.item_im_global_search);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Only header rows are data-bound, which is what lets convert call holder.getBinding() for
        // them. Group and member rows use plain view setters.
        if (viewType == TYPE_HEADER) {
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {

        int viewType = holder.getItemViewType();
        String keywords = viewModel.getSearchValue();
        int position = holder.getAdapterPosition();

        switch (viewType) {
            case TYPE_HEADER: {
                // 分组标题
                String title = (String) item;
                ContactHeader header = new ContactHeader(null, 0, title);
                ((ContactItemHeadBinding) holder.getBinding()).setItem(header);
                break;
            }
            case TYPE_GROUP: {
                // 群组对象
                ContactItemBean bean = (ContactItemBean) item;

                // Title fallback order: remark, then nickname, then id. The suffix line shows the
                // plain remark or nickname, and is empty when the id is shown.
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    holder.setText(R.id.tv_name, getSpannableStringByKeywords(bean.getRemark(), keywords));
                    holder.setText(R.id.tv_name_suffix, bean.getRemark());
                } else if (!TextUtils.isEmpty(bean.getNickname())) {
                    holder.setText(R.id.tv_name, getSpannableStringByKeywords(bean.getNickname(), keywords));
                    holder.setText(R.id.tv_name_suffix, bean.getNickname());
                } else {
                    holder.setText(R.id.tv_name, getSpannableStringByKeywords(bean.getId(), keywords));
                    holder.setText(R.id.tv_name_suffix, "");
                }
                // Null means no member name matched, so the "contains" line is hidden.
                SpannableString spannableString = getContainedUserNameString(bean.getUserNames(), keywords);

                if (spannableString != null) {
                    holder.getView(R.id.tv_contain_user).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_contain_user, spannableString);
                } else {
                    holder.getView(R.id.tv_contain_user).setVisibility(View.GONE);
                    holder.setText(R.id.tv_contain_user, "");
                }
                // Both branches use the same default drawable when no avatar URL is set.
                if (TextUtils.isEmpty(bean.getAvatarurl())) {
                    if (bean.isGroup()) {
                        holder.setImageResource(R.id.ivAvatar, R.drawable.ic_item_default_group_avatar);
                    } else {
                        holder.setImageResource(R.id.ivAvatar, R.drawable.ic_item_default_group_avatar);
                    }
                } else {
                    ImageView avatarImage = holder.getView(R.id.ivAvatar);
                    GlideApp.with(avatarImage).load(bean.getAvatarurl())
                            .dontAnimate().into(avatarImage);
                }
                // Shows the member count in parentheses, for example "(12)".
                holder.setText(R.id.tv_user_count, "(" + bean.getUserCount() + ")");

                // Holders are reused, so visibility is set explicitly on every bind.
                holder.setVisible(R.id.view_line, !isGroupLast(position));

                ImageView ivCheckBox = holder.getView(R.id.iv_contact_check_box);
                // 选择模式 2：多选
                if (viewModel.getSelectMode() == ContactMode.MULTIPLE&&viewModel.showGroup) {
                    ivCheckBox.setVisibility(View.VISIBLE);
                    ivCheckBox.setSelected(bean.isSelected());
                } else {
                    ivCheckBox.setVisibility(View.GONE);
                }
                break;
            }
            case TYPE_MEMBER: {
                // 联系人类型
                Contact contact = (Contact) item;
                holder.setText(R.id.tv_name,
                        getSpannableStringByKeywords(contact.getTRUENAME(), keywords));
                holder.setText(R.id.tv_name_suffix, contact.getNameSuffix());

                if (TextUtils.isEmpty(contact.getUSERHEAD())) {
                    holder.setImageResource(R.id.ivAvatar,
                            R.drawable.default_head);
                } else {
                    ImageView avatarImage = holder.getView(R.id.ivAvatar);
                    GlideApp.with(avatarImage).load(contact.getUSERHEAD())
                            .dontAnimate().into(avatarImage);
                }
                if (!contact.isCanClick()) {
                    // The foreground is cleared on clickable rows so that a recycled holder does
                    // not keep the overlay.
                    holder.itemView.setForeground(new ColorDrawable(Color.parseColor("#8BFFFFFF")));
                } else {
                    holder.itemView.setForeground(null);
                }
                ImageView contactCheckBox = holder.getView(R.id.iv_contact_check_box);
                // 选择模式 0：不可选择
                if (viewModel.getSelectMode() != ContactMode.NONE) {
                    contactCheckBox.setVisibility(View.VISIBLE);
                    contactCheckBox.setSelected(contact.isSelected());
                } else {
                    contactCheckBox.setVisibility(View.GONE);
                }
                holder.setVisible(R.id.view_line, !isGroupLast(position));
                break;
            }

        }

    }

    /**
     * 判断是否需要隐藏组件
     */
    private boolean isGroupLast(int position) {
        // Returns true for the final item and whenever the next item has a different class. For
        // example, in [title, group A, group B, title, contact], group B is last in its run
        // because the next item is a String.
        int nextPos = position + 1;

        if (nextPos == getItemCount()) {
            return true;
        }
        Object currentObject = getItem(position);
        Object nextObject = getItem(nextPos);
        if (currentObject.getClass().getName().equals(nextObject.getClass().getName())) {
            return false;
        } else {
            return true;
        }
    }

    private static SpannableString getContainedUserNameString(String userIdStrings, String keywords) {
        String resultString;
        // Returns null when the names or the keyword are empty, or when the keyword is missing
        // from the whole comma-joined string.
        if (TextUtils.isEmpty(userIdStrings) || TextUtils.isEmpty(keywords) || !userIdStrings.contains(keywords)) {
            return null;
        } else {
            StringBuilder tempString = new StringBuilder();
            tempString.append("包含:");
            // Splits on ASCII commas and rejoins the matches with full-width commas. For example,
            // "Anna,Bob,Annabel" with keyword "Ann" gives "包含:Anna，Annabel".
            String[] userArray = userIdStrings.split(",");
            for (String userId : userArray) {
                if (userId.contains(keywords)) {
                    tempString.append(userId).append("，");
                }
            }
            // The prefix is 3 characters long, so a longer string ends with a separator, which is
            // dropped. If the keyword only matched across a comma, for example "a,b" with keyword
            // "a,b", no piece matches and only the prefix is left.
            if (tempString.length() > 3) {
                tempString.deleteCharAt(tempString.length() - 1);
            }
            resultString = tempString.toString();
        }
        return getSpannableStringByKeywords(resultString, keywords);
    }

    /**
     * Colors every occurrence of the keyword with the app's colorPrimary. It returns an empty span
     * for empty text, and plain text when the keyword is empty or not found.
     */
    private static SpannableString getSpannableStringByKeywords(String targetString, String keywords) {
        if (TextUtils.isEmpty(targetString)) {
            return new SpannableString("");
        }
        if (!TextUtils.isEmpty(keywords)) {

            int startIndex = targetString.indexOf(keywords);
            if (startIndex != -1) {
                int lastIndex = targetString.lastIndexOf(keywords);
                SpannableString spannableString = new SpannableString(targetString);
                while (startIndex <= lastIndex) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Utils.getApp().getColor(com.calbedor.mediacloud.im.R.color.colorPrimary));
                    spannableString.setSpan(colorSpan, startIndex, startIndex + keywords.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The next search starts one character after the previous match, so
                    // overlapping matches are colored too. For example, "aaa" with keyword "aa"
                    // gets spans at 0 and 1.
                    startIndex++;
                    startIndex = targetString.indexOf(keywords, startIndex);
                    if (startIndex == -1) {
                        break;
                    }
                }
                return spannableString;
            }
        }
        return new SpannableString(targetString);
    }
}
