/*
 * Lists SelectItem rows whose checkbox, or the whole row, flips both the item's isChecked flag and
 * the checkbox's selected state. Each change, and each tap on the more icon, is reported through
 * onItemActionListener. When mSearchString is not empty, getSpannableString draws each description
 * with every occurrence of the search text in colorPrimary and the rest in tv_normal_black.
 * Listeners are reattached on every bind, so a recycled row always acts on the item it currently
 * shows.
 */
package com.calbedor.mediacloud.resource.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SelectItemBinding;
import com.calbedor.mediacloud.resource.entity.SelectItem;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<SelectItem, BaseViewHolder> {

    /**
     * A null or empty value turns highlighting off. After setting a new search, rows must be
     * redrawn to show it.
     */
    public String mSearchString;

    public interface onItemActionListener {
        void onItemSelected(SelectItem channel);

        void onItemUnSelect(SelectItem channel);

        void onMoreClick(SelectItem channel);
    }

    /**
     * May stay null, since every callback call is guarded.
     */
    private onItemActionListener onItemActionListener;

    public void setOnItemActionListener(SelectAdapter.onItemActionListener onItemActionListener) {
        this.onItemActionListener = onItemActionListener;
    }


    public SelectAdapter(List<SelectItem> data) {
        super(R.layout.select_item, data);
    }


    public SelectAdapter() {
        super(R.layout.select_item);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItem item) {

        SelectItemBinding binding = (SelectItemBinding) helper.getBinding();
        if (binding != null) {
            binding.setItem(item);
            //点击事件
            binding.filterCheckBox.setOnClickListener(view -> {
                // The callback is chosen from the checkbox's selected state before it flips, not
                // from isChecked: a selected box reports onItemUnSelect and an unselected one
                // reports onItemSelected. Both values are toggled together, so they stay in step
                // as long as they agreed at bind time, which the setSelected below ensures.
                item.isChecked = !item.isChecked;
                if (binding.filterCheckBox.isSelected()) {
                    if (onItemActionListener != null) {
                        onItemActionListener.onItemUnSelect(item);
                    }
                } else {
                    if (onItemActionListener != null) {
                        onItemActionListener.onItemSelected(item);
                    }
                }
                binding.filterCheckBox.setSelected(!binding.filterCheckBox.isSelected());
            });
            //点击事件
            binding.itemView.setOnClickListener(view -> {
                // Tapping anywhere on the row does exactly what tapping the checkbox does.
                item.isChecked = !item.isChecked;
                if (binding.filterCheckBox.isSelected()) {
                    if (onItemActionListener != null) {
                        onItemActionListener.onItemUnSelect(item);
                    }
                } else {
                    if (onItemActionListener != null) {
                        onItemActionListener.onItemSelected(item);
                    }
                }
                binding.filterCheckBox.setSelected(!binding.filterCheckBox.isSelected());
            });
            //更多
            binding.ivMore.setOnClickListener(view -> {
                if (onItemActionListener != null) {
                    onItemActionListener.onMoreClick(item);
                }
            });
            // Syncs the checkbox with the item on every bind, because a recycled view may still be
            // selected from its previous item.
            binding.filterCheckBox.setSelected(item.isChecked);

            if (TextUtils.isEmpty(mSearchString)) {
                binding.tvChannelName.setText(item.getDes());
            } else {
                binding.tvChannelName.setText(getSpannableString(item.getDes()));
            }

        }
    }

    /**
     * Builds the coloured text piece by piece. Text without the search string is all black, text
     * equal to it is all primary, and otherwise the first match splits the text. Expects a
     * non-null fullText and a non-empty mSearchString; convert only calls it when the search
     * string is not empty.
     */
    public SpannableStringBuilder getSpannableString(String fullText) {
        int startIndex;
        if (!fullText.contains(mSearchString)) {
            SpannableStringBuilder result = new SpannableStringBuilder(fullText);
            result.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, fullText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return result;
        }

        if (fullText.equals(mSearchString)) {
            SpannableStringBuilder result = new SpannableStringBuilder(fullText);
            result.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), 0, fullText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return result;
        }

        startIndex = fullText.indexOf(mSearchString);
        int endIndex = startIndex + mSearchString.length();

        // When the match is at the start, only the matched part is kept and coloured here, and the
        // remainder is appended after it.
        if (startIndex == 0 && endIndex != fullText.length()) {

            int length = fullText.length();
            SpannableStringBuilder result = new SpannableStringBuilder(fullText.substring(startIndex, endIndex));
            result.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // The remainder is searched again only if it is at least as long as the search string.
            // A shorter tail cannot hold a match, so it is appended in black.
            String nextStr = fullText.substring(endIndex, length);
            //不是最后一个
            if (nextStr.length() >= mSearchString.length()) {
                result.append(getSpannableString(nextStr));
            } else {
                SpannableStringBuilder nextStrSpannable = new SpannableStringBuilder(nextStr);
                nextStrSpannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, nextStrSpannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                result.append(nextStrSpannable);
            }
            return result;
        } else if (endIndex == fullText.length() && startIndex != 0) {
            SpannableStringBuilder result = new SpannableStringBuilder(fullText);
            result.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            result.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return result;
        } else {
            // When the match is in the middle, the text up to the match's end is coloured black
            // then primary, and the tail is handled as in the start case. For example, "xabyab"
            // with "ab" gives "x" black and "ab" primary here, then "yab" recurses into the end
            // case, giving "y" black and "ab" primary.
            SpannableStringBuilder result = new SpannableStringBuilder(fullText.substring(0, endIndex));
            result.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            int length = fullText.length();
            result.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, startIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            result.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            String nextStr = fullText.substring(endIndex, length);
            //不是最后一个
            if (nextStr.length() >= mSearchString.length()) {
                result.append(getSpannableString(nextStr));
            } else {
                SpannableStringBuilder nextStrSpannable = new SpannableStringBuilder(nextStr);
                nextStrSpannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.tv_normal_black)), 0, nextStrSpannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                result.append(nextStrSpannable);
            }
            return result;
        }
    }
}
