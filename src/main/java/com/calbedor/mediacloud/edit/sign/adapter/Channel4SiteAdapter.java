/*
 * Lists Channel4Site rows, each with a selection checkbox, a more button and a channel name in
 * which the search text is coloured. convert binds each row, restores the checkbox from
 * item.isChecked, and sends checkbox, row and more taps to the single onItemActionListener. With
 * an empty mSearchString the name is plain text; otherwise getSpannableString builds the coloured
 * version.
 */
package com.calbedor.mediacloud.edit.sign.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.Channel4siteItemBinding;
import com.calbedor.mediacloud.edit.sign.entity.Channel4Site;

import java.util.List;

public class Channel4SiteAdapter extends BaseQuickAdapter<Channel4Site, BaseViewHolder> {
    /**
     * Read on every convert, so a new value shows only after the rows are bound again.
     */
    public String mSearchString;

    public Channel4SiteAdapter(List<Channel4Site> data) {
        super(R.layout.channel4site_item, data);
    }

    public Channel4SiteAdapter() {
        super(R.layout.channel4site_item);
    }

    /**
     * Called without a null check, so it must be set before any row can be tapped.
     */
    private onItemActionListener onItemActionListener;

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creating the binding here lets helper.getBinding() in convert return it for this holder.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Channel4Site item) {
        Channel4siteItemBinding binding = (Channel4siteItemBinding) helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            // The checkbox's selected state decides the callback: a selected box reports
            // onItemUnSelect, an unselected one onItemSelected. The box is then flipped, so it
            // stays in step with the toggled item.isChecked.
            binding.filterCheckBox.setOnClickListener(v -> {
                item.isChecked = !item.isChecked;
                if (binding.filterCheckBox.isSelected()) {
                    onItemActionListener.onItemUnSelect(item);
                } else {
                    onItemActionListener.onItemSelected(item);
                }
                binding.filterCheckBox.setSelected(!binding.filterCheckBox.isSelected());
            });

            // A tap on the row does the same toggle as the checkbox, so both keep the flag and the
            // box matched.
            binding.itemView.setOnClickListener(v -> {
                item.isChecked = !item.isChecked;
                if (binding.filterCheckBox.isSelected()) {
                    onItemActionListener.onItemUnSelect(item);
                } else {
                    onItemActionListener.onItemSelected(item);
                }
                binding.filterCheckBox.setSelected(!binding.filterCheckBox.isSelected());
            });

            binding.ivMore.setOnClickListener(v -> onItemActionListener.onMoreClick(item));
            // Set on every bind because holders are reused; without it a recycled row would show
            // the previous item's check state.
            binding.filterCheckBox.setSelected(item.isChecked);
            if (TextUtils.isEmpty(mSearchString)) {
                binding.tvChannelName.setText(item.CHNLDESC);
            } else {
                binding.tvChannelName.setText(getSpannableString(item.CHNLDESC));
            }
        }
    }


    public void setOnItemActionListener(Channel4SiteAdapter.onItemActionListener onItemActionListener) {
        this.onItemActionListener = onItemActionListener;
    }

    /**
     * Works from the first match and needs a non-empty mSearchString, which is the only case in
     * which convert calls it. No match gives all tv_normal_black text and an exact match gives all
     * colorPrimary text. Otherwise the text before the match is black, the match is primary, and
     * the text after it is handled again. A tail shorter than the search text cannot hold a match,
     * so it is made black without recursing.
     */
    public SpannableStringBuilder getSpannableString(String srcString) {
        if(!srcString.contains(mSearchString)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(srcString);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, srcString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return spannableStringBuilder;
        } else {
            if(srcString.equals(mSearchString)){
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(srcString);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), 0, srcString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                return spannableStringBuilder;
            } else {
                int startIndex = srcString.indexOf(mSearchString);
                int endIndex = startIndex + mSearchString.length();
                // Example: "abcab" with "ab" gives startIndex 0 and endIndex 2. "ab" is coloured,
                // then the tail "cab" is passed back in, where the match ends the string, so "c"
                // comes out black and "ab" primary.
                if (startIndex == 0 && endIndex != srcString.length()) {
                    int otherEndIndex = srcString.length();
                    //设置highlight文本
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(srcString.substring(startIndex, endIndex));
                    // The builder holds only the matched text; startIndex is 0 here, so
                    // startIndex..endIndex covers exactly that text.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    //设置normal文本
                    String str = srcString.substring(endIndex, otherEndIndex);
                    if (str.length() >= mSearchString.length()) {
                        // append keeps the spans of the recursively built tail, so later matches
                        // are coloured too.
                        spannableStringBuilder.append(getSpannableString(str));
                    } else {
                        SpannableStringBuilder other = new SpannableStringBuilder(str);
                        other.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, other.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringBuilder.append(other);
                    }
                    return spannableStringBuilder;
                } else if (endIndex == srcString.length() && startIndex != 0) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(srcString);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, startIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    return spannableStringBuilder;
                } else {
                    // Example: "xaby" with "ab" gives startIndex 1 and endIndex 3. The builder
                    // "xab" gets a black "x" and a primary "ab". The tail "y" is shorter than "ab"
                    // and is appended black.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(srcString.substring(0, endIndex));
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    int otherEndIndex = srcString.length();
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, startIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    //设置normal文本
                    String str = srcString.substring(endIndex, otherEndIndex);
                    if (str.length() >= mSearchString.length()) {
                        spannableStringBuilder.append(getSpannableString(str));
                    } else {
                        SpannableStringBuilder other = new SpannableStringBuilder(str);
                        other.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, other.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableStringBuilder.append(other);
                    }
                    return spannableStringBuilder;
                }
            }
        }
    }

    public interface onItemActionListener {
        void onItemSelected(Channel4Site item);

        void onItemUnSelect(Channel4Site item);

        void onMoreClick(Channel4Site item);
    }
}
