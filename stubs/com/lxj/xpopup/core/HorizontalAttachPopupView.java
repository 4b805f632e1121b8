// Stand-in for XPopup's com.lxj.xpopup.core.HorizontalAttachPopupView (library not served): content placed
// beside the builder's atView, to its right or, with PopupPosition.Left, to its left, vertically centred on it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void doLayout(ViewGroup.MarginLayoutParams overlayParams) {
        int[] anchor = anchorBounds();
        int[] size = measureContent();
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        boolean left = popupInfo != null && popupInfo.popupPosition == PopupPosition.Left;
        lp.leftMargin = left ? Math.max(0, anchor[0] - size[0]) : anchor[2];
        lp.topMargin = Math.max(0, (anchor[1] + anchor[3]) / 2 - size[1] / 2);
        attachPopupContainer.setLayoutParams(lp);
    }
}
