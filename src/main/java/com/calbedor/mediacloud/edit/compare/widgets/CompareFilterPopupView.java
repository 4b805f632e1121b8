/*
 * Bottom-sheet popup that lists compare filter items for the current year and passes a tapped item
 * on to an outside listener. The adapter exists from construction, so setData can fill it before
 * the popup's views are created; onCreate later attaches the adapter to the list and forwards
 * adapter clicks to the listener.
 */
package com.calbedor.mediacloud.edit.compare.widgets;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compare.adapter.CompareFilterAdapter;
import com.calbedor.mediacloud.edit.compare.bean.CompareFilterItem;

import java.util.Calendar;
import java.util.List;

public class CompareFilterPopupView extends BottomPopupView {
    private final CompareFilterAdapter mAdapter;
    private final Context mContext;

    public CompareFilterPopupView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // Built here rather than in onCreate so that setData called before the popup is first
        // shown has an adapter to update.
        this.mAdapter = new CompareFilterAdapter(mContext);
    }

    public void setData(List<CompareFilterItem> data){
        mAdapter.updateData(data);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView)findViewById(R.id.tv_compare_filter_year)).setText(String.format("%s年",Calendar.getInstance().get(Calendar.YEAR)));
        RecyclerView recyclerView = findViewById(R.id.rv_compare_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // mListener is read at click time, so setItemClickListener may be called before or after
        // onCreate; clicks with no listener set are dropped.
        mAdapter.setItemClickListener(item -> {
            if (mListener != null){
                mListener.onItemClick(item);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the content layout that the popup base class inflates, which must contain the
        // year TextView and the RecyclerView looked up in onCreate.
        return R.layout.compare_filter_popup_view;
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomDrawerPopupView onDismiss");
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomDrawerPopupView onShow");
    }

    private OnItemClickListener mListener;

    public void setItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }
    public interface OnItemClickListener{
        void onItemClick(CompareFilterItem item);
    }
}
