/*
 * Lists one row per CalenderEntity, showing its day string above a nested vertical list of that
 * day's entries. Each nested list is built by AgendaMonthItemAdapter with the same click listener.
 */
package com.calbedor.mediacloud.tool.agenda;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;

import java.util.List;

public class AgendaMonthListAdapter extends BaseQuickAdapter<CalenderEntity, BaseViewHolder> {
    /**
     * Receives the tapped view, used as the popup anchor, and a copy of the entry.
     */
    public interface OnCalenderClickListener{
        void onCalenderClick(View view,AgendaEntity agendaEntity);
    }
    OnCalenderClickListener onCalenderClickListener;
    public AgendaMonthListAdapter(List<CalenderEntity> data,OnCalenderClickListener onCalenderClickListener) {
        super(R.layout.tool_agenda_list_calendar, data);
        this.onCalenderClickListener=onCalenderClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CalenderEntity calenderEntity) {
        // Each bind installs a new layout manager and a new inner adapter, so a recycled row shows
        // only the current day's entries.
        RecyclerView recyclerView= (RecyclerView) baseViewHolder.getView(R.id.rv_calender);
        baseViewHolder.setText(R.id.tv_day,calenderEntity.getDay());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new AgendaMonthItemAdapter(calenderEntity.getDailyarranges(),onCalenderClickListener));
    }
}
