/*
 * Bottom-anchored dialog showing filters in a horizontal list. It builds one FilterInfo per fixed
 * name through FilterUtils and hands the list to FiltersListAdpater. The selected index lives in
 * preSelectedPosition: the adapter's PreFilterListener fills it while binding, and row clicks
 * update it. A click clears the previous row, selects the new one, stores its name and reports the
 * name to FilterChangeListener. show sets the width and then rebinds every row so the adapter
 * highlights preFilterName.
 */
package com.evterio.yslive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.yslive.R;
import com.evterio.yslive.adapter.FiltersListAdpater;
import com.evterio.yslive.bean.FilterInfo;
import com.evterio.yslive.utils.DPUtils;
import com.evterio.yslive.utils.FilterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滤镜列表
 */

public class FiltersListDialog extends Dialog {

    private Context context;
    private RecyclerView mFiltersList;
    /**
     * -1 means no row is known to be selected yet, so a first click has nothing to clear.
     */
    private int preSelectedPosition = -1;
    private FiltersListAdpater mAdapter;
    private boolean isLand = false;

    private FilterChangeListener filterChangeListener;
    public interface FilterChangeListener {
        void onChange(String nextFilterName);
    }

    public void setFilterChangeListener(FilterChangeListener filterChangeListener) {
        this.filterChangeListener = filterChangeListener;
    }

    /**
     * Set by the owner before show, and replaced on each click so a later show highlights the last
     * choice.
     */
    private String preFilterName;
    public void setPreFilter(String preFilterName) {
        this.preFilterName = preFilterName;
    }


    //可选滤镜名称
    private String[] filtersName = {"无", "自然", "小清新", "樱花", "恋人", "靓丽", "高雅", "甜美可人", "怀旧", "蓝调", "阳光", "老照片", "红润"};

    public FiltersListDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.live_filterslist_dialog, null, false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.dimAmount = 0;//去背景遮盖
        getWindow().setWindowAnimations(R.style.ANIMATION_STYLE);
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND |
                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        setContentView(dialogView);

        mFiltersList = (RecyclerView) findViewById(R.id.mFiltersList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFiltersList.setLayoutManager(layoutManager);

        List<FilterInfo> data = new ArrayList<>();
        // The order of the names fixes each filter's adapter position.
        initFilters(data);

        mAdapter = new FiltersListAdpater(R.layout.live_filters_list_item, data);
        mFiltersList.setAdapter(mAdapter);

        // Sets the gaps between items. Position 0 gets 24 dp on the left, the last position gets
        // 18 dp on the left and 24 dp on the right, and any other position gets 18 dp on the left.
        // With 13 items, position 12 gets both of the last-position gaps.
        mFiltersList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) { //第一个
                    outRect.left = DPUtils.dp2px(context, 24);
                } else if (position == parent.getAdapter().getItemCount() - 1) { //最后一个
                    outRect.right = DPUtils.dp2px(context, 24);
                    outRect.left = DPUtils.dp2px(context, 18);
                } else { //中间,设置图片间距
                    outRect.left = DPUtils.dp2px(context, 18);
                }
            }
        });

        mAdapter.setListener(new FiltersListAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // notifyItemChanged only schedules a rebind. When it runs, the adapter already
                // holds the new name set below, so the old row binds as unselected.
                if (preSelectedPosition != -1) {
                    data.get(preSelectedPosition).setSelected(false);
                    mAdapter.notifyItemChanged(preSelectedPosition);
                }

                FilterInfo info = data.get(position);
                info.setSelected(true);
                preFilterName = info.getFilterName();
                mAdapter.setPreFilter(preFilterName);
                mAdapter.notifyItemChanged(position);
                // Kept so the next click can clear this row.
                preSelectedPosition = position;

                if (filterChangeListener != null) {
                    filterChangeListener.onChange(info.getFilterName());
                }
            }

        });

        mAdapter.setPreFilterListener(new FiltersListAdpater.PreFilterListener() {
            @Override
            public void preFilter(int preFilterPosition) {
                // Binding the row that matches the name, or row 0 by default, records its index
                // here. A click made after show can then clear that row.
                preSelectedPosition = preFilterPosition;
            }
        });

    }

    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * Adds one item per name, in the array's order.
     */
    private void initFilters(List<FilterInfo> filters) {
        for (int i = 0; i < filtersName.length; i++) {
            filters.add(FilterUtils.getFilterInfo(filtersName[i]));
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        Display disp = getWindow().getWindowManager().getDefaultDisplay();
        if (!isLand) {
            lp.width = disp.getWidth();
        } else {
            lp.width = DPUtils.dp2px(context, 357);
        }
        getWindow().setAttributes(lp);
        // Passes the current name to the adapter and rebinds every row, so both the highlight and
        // preSelectedPosition are worked out again from the name.
        mAdapter.setPreFilter(preFilterName);
        mAdapter.notifyDataSetChanged();
    }


}
