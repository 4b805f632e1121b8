/*
 * Binds Push items into list rows: a colored status badge before the title, then content, creator,
 * scheduled time and review status. Row taps go to the one listener set from outside. Replacing
 * data clears any footer and shows an empty view for an empty page. Appending filters out items
 * already shown, by id, and adds a footer when nothing new arrived, which the management screen
 * reads to stop loading more.
 */
package com.calbedor.mediacloud.push;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 推送消息适配器
 */
public class PushAdapter extends BaseQuickAdapter<Push, BaseViewHolder> {

    //适配器条目点击监听器
    private OnItemClickListener onItemClickListener;

    public PushAdapter() {
        super(R.layout.item_push);
    }

    @Override
    protected void convert(BaseViewHolder holder, Push item) {
        // Status codes getItem does not know give null; they fall back to empty text here and to
        // blue below.
        PushReviewState reviewState = PushReviewState.getItem(item.getCheckstatus());
        String reviewStateText = reviewState == null ? "" : reviewState.getText();
        PushState pushState = PushState.getItem(item.getPushstatus());
        String pushStateText = pushState == null ? "" : pushState.getText();
        int pushStateColor;
        if (pushState == null) {
            pushStateColor = Color.BLUE;
        } else {
            switch (pushState) {
                case PUSHED:
                    pushStateColor = Color.LTGRAY;
                    break;
                case WITHDRAWN:
                    pushStateColor = Color.RED;
                    break;
                default:
                    pushStateColor = Color.BLUE;
                    break;
            }
        }
        // Two spaces on each side pad the badge, because TextSpan paints its background only as
        // wide as the measured characters; the single space after it stays unstyled and separates
        // badge from title.
        String pushStateLeft = "  " + pushStateText + "  ";
        SpannableString title = new SpannableString(pushStateLeft + " " + item.getTitle());
        title.setSpan(new TextSpan(Color.WHITE, pushStateColor), 0, pushStateLeft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 12 with dip true means 12dp, applied only to the padded status text, so the title keeps
        // the view's own size.
        title.setSpan(new AbsoluteSizeSpan(12, true), 0, pushStateLeft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_title, title)
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_creator, item.getCreatuser())
                .setText(R.id.tv_time, item.getFormatTime())
                .setText(R.id.tv_review_state, reviewStateText)
                .getView(R.id.cl_parent).setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(item);
                    }
                });
    }

    @Override
    public void setNewInstance(List<Push> list) {
        // Removes a footer left by an earlier load-more, which would otherwise stay under the
        // fresh first page.
        if (hasFooterLayout()) {
            removeAllFooterView();
        }
        super.setNewInstance(list);
        if (!hasEmptyView() && (list == null || list.isEmpty())) {
            setEmptyView(R.layout.task_layout_status_empty_view);
        }
    }

    @Override
    public void addData(@NonNull Collection<? extends Push> newData) {
        List<Push> datas = new ArrayList<>();
        // contains relies on Push.equals, so a listed id is skipped: a page with ids a and b,
        // arriving while a is shown, adds only b.
        newData.forEach(data -> {
            if (!getData().contains(data)) {
                datas.add(data);
            }
        });
        super.addData(datas);
        // datas is empty when the page was empty or held only duplicates; the footer is then added
        // once, and PushManagementActivity stops load-more when it sees it.
        if (!hasFooterLayout() && datas.isEmpty()) {
            setFooterView(View.inflate(getContext(), R.layout.view_footer, null));
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    /**
     * Removes the first item with this id; an id not in the list leaves the data untouched.
     */
    public void remove(@NonNull String id) {
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(getData().get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            removeAt(index);
        }
    }

    private static class TextSpan extends ReplacementSpan {

        private final int textColor;
        private final int backgroundColor;

        public TextSpan(int textColor, int backgroundColor) {
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // Width equals the measured text, and fm is left untouched, so the line height does
            // not change.
            return (int) paint.measureText(text, start, end);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            // The paint is shared with the rest of the line, so its color and alignment are saved
            // here and restored at the end.
            int originColor = paint.getColor();
            Paint.Align originAlign = paint.getTextAlign();
            float measureText = paint.measureText(text, start, end);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(new RectF(x, top, x + measureText, bottom), 0f, 0f, paint);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Baseline is half the line height plus half the font height minus its descent: with
            // top 0, bottom 40, font top -30 and bottom 8, y is 20 + (19 - 8) = 31.
            canvas.drawText(text, start, end,
                    measureText / 2f,
                    (float) ((bottom - top) / 2d + ((metrics.bottom - metrics.top) / 2f - metrics.bottom)),
                    paint);
            paint.setColor(originColor);
            paint.setTextAlign(originAlign);
        }
    }

    public interface OnItemClickListener {

        /**
         * item点击事件
         */
        void onClick(Push data);
    }
}
