/*
 * Wraps an OperationBarMenu in a fixed-width popup, shown either dropped below an anchor and
 * right-aligned to it, or near the bottom of the window. dismiss() clears the menu field, so
 * refreshItems and setOperationListener first fetch the menu back from the content view before
 * they use it.
 */
package com.calbedor.mediacloud.base.widget.operationbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

public class OperationBarMenuPop extends PopupWindow {
    private Context mContext;
    private OperationBarMenu content;

    public OperationBarMenuPop(Context context) {
        super(context);
        this.mContext = context;
        this.content = new OperationBarMenu(context);
        init(context);
    }

    public OperationBarMenuPop(Context context, OperationBarMenu content) {
        super(context);
        this.mContext = context;
        this.content = content;
        init(context);
    }

    private void init(Context context) {
        // show() subtracts this same dp_124 width to line up the popup's right edge, so the two
        // must change together.
        setWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_124));
        setContentView(content);
        setFocusable(true);
        setOutsideTouchable(false);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }

    /**
     * 刷新列表
     */
    public void refreshItems(List<RightItem> items){
        if(content == null) content = (OperationBarMenu) getContentView();
        if(content != null){
            OperationBarMenu.OperationBarMenuAdapter adapter = (OperationBarMenu.OperationBarMenuAdapter) content.getAdapter();
            // A null list empties the adapter's data in place and redraws, keeping the adapter
            // attached; a non-null list goes to the menu's own refreshItems.
            if(items == null){
                if( adapter != null){
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                }
                return;
            }
            content.refreshItems(items);
        }
    }

    public void setOperationListener(OnOperationItemClick listener){
        if(content == null) content = (OperationBarMenu) getContentView();
        content.setOperationListener(listener);
    }

    /**
     * 显示popup在某个view的某个角落
     */
    public void show(View anchor){
        // Puts the popup's right edge 8dp inside the anchor's right edge: with dp_124 at 300px, a
        // 100px anchor and 8dp at 24px, offsetX = -300 + 100 - 24 = -224.
        int offsetX = -mContext.getResources().getDimensionPixelOffset(R.dimen.dp_124) + anchor.getWidth() - (int) SizeUtils.applyDimension(8f, TypedValue.COMPLEX_UNIT_DIP);
        int offsetY = 0;
        showAsDropDown(anchor,offsetX,offsetY);
    }

    /**
     * 显示popup轴系某个view的上方
     * @param anchor view
     */
    public void showInAbove(View anchor) {
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // With Gravity.BOTTOM the y offset counts up from the window bottom: the anchor height
            // plus the navigation bar height when that bar shows, otherwise 1.2 times the anchor
            // height (120px for a 100px anchor); xOffset shifts the popup right of center by 30%
            // of the anchor width.
            int yOffset = BasicApplication.getInstance().isNavBarVisible ? anchor.getHeight() + BarUtils.getNavBarHeight() : (int) (anchor.getHeight()  * 1.2);
            int xOffset = (int) (anchor.getWidth() * 0.3);
            showAtLocation(anchor, Gravity.BOTTOM, xOffset, yOffset);
        }
    }

    @Override
    public void dismiss() {
        // Drops the menu reference; it is taken again from the content view when next used.
        super.dismiss();
        this.content = null;
    }
}
