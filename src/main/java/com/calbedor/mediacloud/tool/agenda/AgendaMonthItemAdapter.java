/*
 * Renders one day's agenda entries as a nested list with two row layouts chosen by entry type.
 * Type 4 uses a calendar-style row that shows only the content. Other types show a titled row with
 * a time range and a menu button. The button is visible only for type 1; it copies the entry into
 * an AgendaEntity and passes it to the shared click listener.
 */
package com.calbedor.mediacloud.tool.agenda;

import android.view.View;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.calbedor.mediacloud.R;

import java.util.List;

public class AgendaMonthItemAdapter extends BaseDelegateMultiAdapter<CalenderEntity.DailyarrangesBean, BaseViewHolder> {
    Gson gson=new Gson();
    AgendaMonthListAdapter.OnCalenderClickListener onCalenderClickListener;
    public AgendaMonthItemAdapter(List<CalenderEntity.DailyarrangesBean> data
            ,AgendaMonthListAdapter.OnCalenderClickListener onCalenderClickListener) {
        super(data);

        this.onCalenderClickListener=onCalenderClickListener;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<CalenderEntity.DailyarrangesBean>() {
            @Override
            public int getItemType(List<? extends CalenderEntity.DailyarrangesBean> data, int position) {
                // Type 4 maps to view type 0, the calendar-style row; every other type maps to
                // view type 1.
                if (data.get(position).getType()==4){
                    return 0;
                }else{
                    return 1;
                }
            }
        });
        // Both layouts are registered on the delegate just set, under the view types getItemType
        // returns.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate()
                    .addItemType(0, R.layout.tool_agenda_list_item_calendar)
                    .addItemType(1, R.layout.tool_agenda_list_item);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CalenderEntity.DailyarrangesBean dailyarrangesBean) {
        if (baseViewHolder.getItemViewType()==0){
            baseViewHolder.setText(R.id.tv_calender, dailyarrangesBean.getContent());
        }else{
            if (dailyarrangesBean.getType()==1){
                baseViewHolder.setVisible(R.id.rl_menu,true);
            }else{
                baseViewHolder.setVisible(R.id.rl_menu,false);
            }
            // The listener is set again on every bind, so a recycled row always reports its
            // current entry. With a null listener a tap does nothing.
            baseViewHolder.getView(R.id.rl_menu).setOnClickListener(view -> {
                if (onCalenderClickListener !=null){
                    // Copies only the id, start and end times, content and user id; other
                    // AgendaEntity fields stay unset.
                    AgendaEntity agendaEntity=new AgendaEntity();
                    agendaEntity.setId(dailyarrangesBean.getId());
                    agendaEntity.setStarttime(dailyarrangesBean.getStarttime());
                    agendaEntity.setEndtime(dailyarrangesBean.getEndtime());
                    agendaEntity.setContent(dailyarrangesBean.getContent());
                    agendaEntity.setUserid(dailyarrangesBean.getUserid());
                    onCalenderClickListener.onCalenderClick(view,agendaEntity);
                }
            });
            // Type 1 shows plain content, types 2 and 3 add a bracketed prefix, and any other type
            // gets an empty title.
            switch (dailyarrangesBean.getType()){
                case 1:
                    baseViewHolder.setText(R.id.tv_title, dailyarrangesBean.getContent());
                    break;
                case 2:
                    baseViewHolder.setText(R.id.tv_title,"【任务】"+dailyarrangesBean.getContent());
                    break;
                case 3:
                    baseViewHolder.setText(R.id.tv_title,"【选题】"+dailyarrangesBean.getContent());
                    break;
                default:
                    baseViewHolder.setText(R.id.tv_title, "");
                    break;

            }
            // The time line joins start and end with a separator.
            baseViewHolder.setText(R.id.tv_time,dailyarrangesBean.getStarttime()+" 至 "+dailyarrangesBean.getEndtime());


        }
    }
}
