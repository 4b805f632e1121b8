// Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (library not served): content spread across the
// window's width just below (or, with PopupPosition.Top, above) the atView; the shade covers only that part of
// the window, so the anchor stays visible.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected void doLayout(ViewGroup.MarginLayoutParams overlayParams) {
        int[] anchor = anchorBounds();
        boolean up = popupInfo != null && popupInfo.popupPosition == PopupPosition.Top;
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        if (up) {
            // The overlay ends at the anchor's top; the content sits at its bottom edge.
            overlayParams.height = anchor[1];
            lp.gravity = Gravity.BOTTOM;
        } else {
            // The overlay starts at the anchor's bottom; the content hangs from its top edge.
            overlayParams.topMargin = anchor[3];
            lp.gravity = Gravity.TOP;
        }
        attachPopupContainer.setLayoutParams(lp);
    }
}
