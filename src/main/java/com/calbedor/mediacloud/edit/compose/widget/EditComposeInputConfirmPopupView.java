/*
 * Builds an XPopup input-confirm dialog on the app's own layout. It skips the library's
 * primary-colour styling and can prefill the input with a chosen text.
 */
package com.calbedor.mediacloud.edit.compose.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.calbedor.mediacloud.R;

public class EditComposeInputConfirmPopupView extends InputConfirmPopupView {
    public EditComposeInputConfirmPopupView(@NonNull Context context) {
        super(context);
        bindLayout(R.layout.edit_layout_custom_xpopup_confirm);
    }

    /**
     * Left empty, so the inherited primary-colour tinting is not applied and the colours come from
     * the custom layout.
     */
    @Override
    protected void applyPrimary() {
    }


    /**
     * Sets the inherited inputContent field and returns this for chaining.
     */
    public EditComposeInputConfirmPopupView setInputContent(CharSequence inputContent) {
        this.inputContent = inputContent;
        return this;
    }
}
