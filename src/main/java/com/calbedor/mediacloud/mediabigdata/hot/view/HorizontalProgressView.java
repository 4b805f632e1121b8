/*
 * Draws a count label beside a bar whose fill is a fraction of a full-width track. Each
 * constructor runs initView, which inflates the layout into this view and keeps the label, fill
 * and track views. refreshData then sets the label text and resizes the fill from the track's
 * measured width.
 */
package com.calbedor.mediacloud.mediabigdata.hot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calbedor.mediacloud.R;

/**
 * 水平进度条UI封装
 */
public class HorizontalProgressView extends RelativeLayout {
    private TextView mCountView;
    private View mProgressView;
    private View mProgressViewTotal;

    public HorizontalProgressView(Context context) {
        super(context);
        initView();
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.mediabigdata_progress_view, this);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(params);
        // Measuring and laying out at once with UNSPECIFIED specs gives the track a measured width
        // before any normal layout pass. That lets refreshData read the width right after
        // construction.
        contentView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        mCountView = contentView.findViewById(R.id.tv_count);
        mProgressView = contentView.findViewById(R.id.v_progress);
        mProgressViewTotal = contentView.findViewById(R.id.v_progress_total);
    }

    /**
     * 刷新数据
     */
    public void refreshData(int count, float progress) {
        mCountView.setText(String.valueOf(count));
        // The cast needs the fill's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        // progress is a fraction of the track, so a 200 px track at 0.35 gives 70 px. The int cast
        // truncates, and a track still measured at 0 gives a zero-width fill.
        params.width = (int)(mProgressViewTotal.getMeasuredWidth() * progress);
        mProgressView.setLayoutParams(params);
    }
}
