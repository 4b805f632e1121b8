/*
 * Shows operation results in a single-layout list, colouring each row's text by its ISSUCCESS
 * string and choosing which text to display. The showMessage flag decides, for rows with a DETAIL,
 * whether DETAIL or the message is shown; it is read during binding, so rows reflect a change only
 * after being rebound.
 */
package com.calbedor.mediacloud.edit.sign.adapter;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.SignatureFailResonItemBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;

import java.util.List;

public class SignatureFailAdapter extends BaseQuickAdapter<OperationResultItem, BaseViewHolder> {


    private Boolean showMessage = false;

    public Boolean getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }

    public SignatureFailAdapter( List<OperationResultItem> data) {
        super(R.layout.signature_fail_reson_item, data);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to the row view so convert can fetch it with
        // holder.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, OperationResultItem item) {
        SignatureFailResonItemBinding binding = (SignatureFailResonItemBinding) holder.getBinding();
        if (binding != null) {

            // Only the exact string "false" gets the primary colour; "true", "False" or any other
            // value gets black.
            if(item.getISSUCCESS().equals("false"))
            {
                binding.tvContent.setTextColor(getContext().getColor(R.color.colorPrimary));
            }else{
                binding.tvContent.setTextColor(getContext().getColor(R.color.black));
            }

           // With a non-empty DETAIL, showMessage true shows the message and false shows DETAIL;
           // with DETAIL null or zero-length, the message is shown whatever the flag.
           if(!TextUtils.isEmpty(item.getDETAIL()))
           {
               SpannableString spannableString;
               if(showMessage){
                   spannableString = new SpannableString(item.getMessage());
               }else{
                   spannableString = new SpannableString(item.getDETAIL());
               }
               binding.tvContent.setText(spannableString);
           }else{
               binding.tvContent.setText(item.getMessage());
           }

        }
    }
}
