// Stand-in for the TUIKit UI module (com.tencent.qcloud.tim.uikit, a source module no registry serves): draws a section header (the item's tag,
// e.g. its initial) above the first item of each section of a list.
package com.tencent.qcloud.tim.uikit.component.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the section headers inline above each section's first item are drawn, because there is no
 * onDrawOver. TUIKit's SuspensionDecoration also draws the current section's header pinned at the
 * top while the list scrolls; this one does not.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends ISuspensionInterface> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int padding;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = Math.round(28 * density);
        padding = Math.round(16 * density);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setDatas(List<? extends ISuspensionInterface> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
        return this;
    }

    private boolean startsSection(int pos) {
        if (pos < 0 || pos >= datas.size() || !datas.get(pos).isShowSuspension()) {
            return false;
        }
        String tag = datas.get(pos).getSuspensionTag();
        return pos == 0 || tag == null || !tag.equals(datas.get(pos - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        outRect.set(0, startsSection(pos) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (!startsSection(pos)) {
                continue;
            }
            int bottom = child.getTop();
            paint.setColor(Color.parseColor("#F2F2F2"));
            c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(Color.parseColor("#666666"));
            c.drawText(String.valueOf(datas.get(pos).getSuspensionTag()), parent.getPaddingLeft() + padding,
                    bottom - titleHeight / 3f, paint);
        }
    }
}
