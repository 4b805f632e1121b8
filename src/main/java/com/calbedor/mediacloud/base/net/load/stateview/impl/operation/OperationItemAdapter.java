/*
 * Lists operation result items. Each row shows the item's detail text with the part after its
 * first colon in red, or the title when the detail is empty.
 */
package com.calbedor.mediacloud.base.net.load.stateview.impl.operation;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SignatureFailResonItemBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;

import java.util.List;

public class OperationItemAdapter extends BaseQuickAdapter<OperationResultItem, BaseViewHolder> {


    public OperationItemAdapter(List<OperationResultItem> originSelected) {
        super(R.layout.signature_fail_reson_item, originSelected);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new item view so that convert can fetch it from the
        // holder.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationResultItem item) {
        SignatureFailResonItemBinding binding = helper.getBinding();
        if (binding != null) {
            if (!TextUtils.isEmpty(item.getDETAIL())) {
                SpannableString spannableString = null;
                spannableString = new SpannableString(item.getDETAIL());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
                if (spannableString.toString().contains("：") || spannableString.toString().contains(":")) {
                    // The full-width colon is preferred whenever present, otherwise the ASCII one
                    // is used; the red span runs from the character after it to the end. For
                    // "Draft 12: no permission" the colon sits at index 8, so characters 9 to 23,
                    // " no permission", turn red. Details with no colon stay uncoloured.
                    spannableString.setSpan(span, spannableString.toString().indexOf(spannableString.toString().contains("：") == false ? ":" : "：") + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.tvContent.setText(spannableString);
            } else {
                binding.tvContent.setText(item.getTITLE());
            }
        }
    }
}
