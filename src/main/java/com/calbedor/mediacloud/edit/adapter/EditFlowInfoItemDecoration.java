/*
 * Adds a year header above each group of flow records in a RecyclerView backed by
 * EditFlowInfoAdapter. getItemOffsets reserves a band topGap pixels high above a row whenever
 * needHeader says that row starts a new group. onDraw later fills that band white and writes the
 * group key with a year suffix. Both rely on the same needHeader decision, so a drawn header
 * always sits in reserved space.
 */
package com.calbedor.mediacloud.edit.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.entity.FlowInfo;

public class EditFlowInfoItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Header band height in pixels, from the dp_35 dimension.
     */
    private int topGap;
    private Paint paint;
    private TextPaint textPaint;

    public EditFlowInfoItemDecoration(Context context) {
        paint = new Paint();
        paint.setColor(Color.WHITE);

        textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);//粗体
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.dp_14));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.LEFT);

        topGap = context.getResources().getDimensionPixelOffset(R.dimen.dp_35);
    }

    //在每个item周围加上偏移量
    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);

        // getChildAdapterPosition returns -1 for views being removed; needHeader treats that as
        // needing a header, so such rows keep the gap.
        if (needHeader(parent.getChildAdapterPosition(view), parent)) {
            //增加区域边界
            outRect.top = topGap;
        } else {
            outRect.top = 0;
        }
    }

    //在Item绘制之前绘制
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Positions outside the adapter range are skipped here so getYear is never asked for a
            // missing item.
            int position = parent.getChildAdapterPosition(child);
            //绘制Header
            if (position >= 0 && position < parent.getAdapter().getItemCount()
                    && needHeader(position, parent)) {
                // The band spans from topGap above the child's top down to the top itself, across
                // the parent's padded width.
                float top = child.getTop() - topGap;
                float bottom = child.getTop();
                // The text is then drawn left-aligned at the parent's left padding, with its
                // baseline on the child's top edge.
                canvas.drawRect(left, top, right, bottom, paint);
                //绘制区域内的文字
                canvas.drawText(getYear(position, parent), left, bottom, textPaint);
            }
        }
    }

    /**
     * The group key is the OPERTIME text before the first hyphen, and a header is needed when it
     * differs from the previous row's key. Example: "abc-1" after "abc-2" shares the key "abc" and
     * gets no header, while "abd-1" after it does. Row 0 and positions past the end always get
     * one; an empty OPERTIME on either row means no header.
     */
    private boolean needHeader(int position, RecyclerView parent) {
        if (position <= 0) {
            return true;
        }

        EditFlowInfoAdapter adapter = (EditFlowInfoAdapter) parent.getAdapter();
        if (adapter.getItemCount() <= position) {
            //超出数据范围
            return true;
        }
        FlowInfo currentBean = adapter.getItem(position);
        FlowInfo lastBean = adapter.getItem(position - 1);

        if (TextUtils.isEmpty(currentBean.getOPERTIME())) {
            return false;
        }
        String key = currentBean.getOPERTIME().split("-")[0];

        if (TextUtils.isEmpty(lastBean.getOPERTIME())) {
            return false;
        }
        String lastKey = lastBean.getOPERTIME().split("-")[0];

        return !key.equals(lastKey);
    }

    /**
     * Appends a year suffix character to the same key needHeader compares; it assumes OPERTIME is
     * non-null here.
     */
    private String getYear(int position, RecyclerView parent) {
        EditFlowInfoAdapter adapter = (EditFlowInfoAdapter) parent.getAdapter();
        return adapter.getItem(position).getOPERTIME().split("-")[0] + "年";
    }
}
