// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (library not served): content centred in the window,
// inflated into centerPopupContainer when the popup is first shown.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(containerWidth(), containerHeight(), Gravity.CENTER));
    }

    int containerWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    int containerHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return centerPopupContainer;
    }
}
