// Stand-in for XPopup's com.lxj.xpopup.core.DrawerPopupView (library not served): a full-height panel on the
// left or right edge (the builder's popupPosition; left by default), inflated into drawerContentContainer when
// the popup is built.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(@NonNull Context context) {
        super(context);
        drawerContentContainer = new FrameLayout(context);
        addView(drawerContentContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        // the content is there from the constructor on: subclasses look up its views in theirs
        addImplView(drawerContentContainer);
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return drawerContentContainer;
    }

    @Override
    protected void doLayout(ViewGroup.MarginLayoutParams overlayParams) {
        LayoutParams lp = (LayoutParams) drawerContentContainer.getLayoutParams();
        lp.gravity = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        drawerContentContainer.setLayoutParams(lp);
    }
}
