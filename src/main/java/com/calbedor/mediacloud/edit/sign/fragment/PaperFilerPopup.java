/*
 * Shows two single-choice lists in a partial-shadow popup and reports the clicked position in each
 * to an OnItemSelectListener. Each list remembers its checked item in firstCheckPosition or
 * nextCheckPosition. A click on a row not yet chosen unchecks that remembered item, checks the new
 * one, notifies the listener and redraws. The adapters' convert methods also record any row bound
 * as checked, so a check preset in data passed to setFirstData or setNextData is known once that
 * row is shown.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.sign.entity.Checkable;

import java.util.List;

public class PaperFilerPopup<T extends Checkable> extends PartShadowPopupView {
    private RecyclerView rvFirstFilter;
    private RecyclerView rvNext;
    private PaperFilerPopup<T>.FirstFilterAdapter firstFilterAdapter;
    private PaperFilerPopup<T>.NextFilterAdapter nextFilterAdapter;
    /**
     * These hold the checked item itself, not an index; null until a click or the binding of a
     * checked row.
     */
    private T firstCheckPosition = null;
    private T nextCheckPosition = null;

    public PaperFilerPopup(Context context, OnItemSelectListener listener) {
        super(context);
        rvFirstFilter = attachPopupContainer.findViewById(R.id.rl_first);
        rvFirstFilter.setLayoutManager(new LinearLayoutManager(context));
        firstFilterAdapter = new FirstFilterAdapter();
        rvFirstFilter.setAdapter(firstFilterAdapter);
        firstFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A click on a row already chosen is ignored; the first list tests the clicked view's
            // selected state, the second tests the item's isCheck.
            if (!view.isSelected()) {
                if (firstCheckPosition != null)
                    firstCheckPosition.setCheck(false);
                T data = (T) firstFilterAdapter.getData().get(position);
                data.setCheck(true);
                if (listener != null) {
                    // The listener gets the adapter position, not the item.
                    listener.onPaperSelect(position);
                }
                firstCheckPosition = data;
                adapter.notifyDataSetChanged();
            }
        });

        rvNext = attachPopupContainer.findViewById(R.id.rl_next);
        rvNext.setLayoutManager(new LinearLayoutManager(context));
        nextFilterAdapter = new NextFilterAdapter(context);
        rvNext.setAdapter(nextFilterAdapter);
        nextFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!nextFilterAdapter.getData().get(position).isCheck()) {
                if (nextCheckPosition != null)
                    nextCheckPosition.setCheck(false);
                T data = (T) nextFilterAdapter.getData().get(position);
                data.setCheck(true);
                if (listener != null) {
                    listener.onBanMianSelect(position);
                }
                nextCheckPosition = data;
                adapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Replaces the rows without resetting the remembered checked item; a row with isCheck true
     * becomes remembered when it is bound.
     */
    public void setFirstData(List<Checkable> data) {
        if (firstFilterAdapter != null) {
            firstFilterAdapter.setNewData(data);
        }
    }

    public void setNextData(List<Checkable> data) {
        if (nextFilterAdapter != null) {
            nextFilterAdapter.setNewData(data);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.paper_filter_list;
    }

    private class FirstFilterAdapter extends BaseQuickAdapter<Checkable, BaseViewHolder> {

        public FirstFilterAdapter() {
            super(R.layout.paper_filter_item_first);
        }

        @Override
        protected void convert(BaseViewHolder helper, Checkable item) {
            helper.setText(R.id.tv_name, item.toString());
            TextView textView = helper.findView(R.id.tv_name);
            if (textView != null) {
                textView.setSelected(item.isCheck());
                if (item.isCheck()) {
                    // Records the bound checked row so the next click can uncheck it; the cast to
                    // T is unchecked.
                    firstCheckPosition = (T) item;
                }
            }
        }
    }

    private class NextFilterAdapter extends BaseQuickAdapter<Checkable, BaseViewHolder> {
        private Context mContext;

        public NextFilterAdapter(Context context) {
            super(R.layout.paper_filter_item_next);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, Checkable item) {
            helper.setText(R.id.tv_name, item.toString());
            if (item.isCheck()) {
                nextCheckPosition = (T) item;
            }
            // Checked rows get the first fixed background color and colorPrimary text; unchecked
            // rows get a fully transparent background and black text.
            if (item.isCheck()) {
                helper.setBackgroundColor(R.id.tv_name, Color.parseColor("#F5F5F5"));
                helper.setTextColor(R.id.tv_name, mContext.getColor(R.color.colorPrimary));
            } else {
                helper.setBackgroundColor(R.id.tv_name, Color.parseColor("#00000000"));
                helper.setTextColor(R.id.tv_name, mContext.getColor(R.color.black));
            }

        }
    }

    /**
     * onPaperSelect reports a click in the first list and onBanMianSelect a click in the second,
     * each with the adapter position.
     */
    public interface OnItemSelectListener {
        void onPaperSelect(int position);

        void onBanMianSelect(int position);
    }
}
