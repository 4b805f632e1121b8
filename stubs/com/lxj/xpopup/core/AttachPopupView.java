// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (library not served): content placed next to the
// builder's atView (below it, or above it with PopupPosition.Top). The content is inflated into
// attachPopupContainer in the constructor, so subclasses can look up its views there.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addImplView(attachPopupContainer);
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return attachPopupContainer;
    }

    /** The anchor's bounds in window coordinates: left, top, right, bottom. */
    protected int[] anchorBounds() {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) {
            return new int[]{0, 0, 0, 0};
        }
        int[] location = new int[2];
        atView.getLocationInWindow(location);
        return new int[]{location[0], location[1], location[0] + atView.getWidth(), location[1] + atView.getHeight()};
    }

    protected int[] measureContent() {
        View root = BasePopupView.findActivity(getContext()).getWindow().getDecorView();
        attachPopupContainer.measure(
                View.MeasureSpec.makeMeasureSpec(Math.max(root.getWidth(), 1), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(Math.max(root.getHeight(), 1), View.MeasureSpec.AT_MOST));
        return new int[]{attachPopupContainer.getMeasuredWidth(), attachPopupContainer.getMeasuredHeight()};
    }

    @Override
    protected void doLayout(ViewGroup.MarginLayoutParams overlayParams) {
        int[] anchor = anchorBounds();
        int[] size = measureContent();
        LayoutParams lp = (LayoutParams) attachPopupContainer.getLayoutParams();
        lp.leftMargin = anchor[0];
        boolean up = popupInfo != null && popupInfo.popupPosition == PopupPosition.Top;
        lp.topMargin = up ? Math.max(0, anchor[1] - size[1]) : anchor[3];
        attachPopupContainer.setLayoutParams(lp);
    }
}
