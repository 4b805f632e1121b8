/*
 * PopupWindow that pins an OperationBarBottom to the bottom edge at full screen width and dp_50
 * height, forwarding items and the listener to it. It takes no key focus, outside touches do not
 * dismiss it, and its transparent background leaves the bar's own colors visible.
 */
package com.calbedor.mediacloud.base.widget.operationbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

public class OperationBarBottomPop extends PopupWindow {

    private OperationBarBottom content ;
    private Context mContext;

    public OperationBarBottomPop(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_50));
        content = new OperationBarBottom(context);
        setContentView(content);
        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(true);
        setBackgroundDrawable (new ColorDrawable(Color.parseColor("#00000000")));
    }

    public void refreshItems(List<RightItem> rights) {
        content.refreshItems(rights);
    }

    public void setOperationListener(OnOperationItemClick listener) {
        content.setOperationListener(listener);
    }

    public void show(View root){
        // The root view only supplies the window; gravity BOTTOM with zero offsets places the bar
        // flush with the screen bottom.
        showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }
}
