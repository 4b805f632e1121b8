/*
 * Binds one agenda entry per row: a title, a "start 至 end" time range, and an operation menu that
 * is visible only for type 1 entries.
 */
package com.calbedor.mediacloud.tool.agenda;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;

import java.util.List;

public class AgendaListAdapter extends BaseQuickAdapter<AgendaEntity, BaseViewHolder> {
    public AgendaListAdapter(List<AgendaEntity> data) {
        super(R.layout.tool_agenda_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgendaEntity item) {
        // Only type 1 entries show the operation menu.
        if (item.getType() == 1) {
            helper.setVisible(R.id.rl_menu, true);
        } else {
            helper.setVisible(R.id.rl_menu, false);
        }
        // Types 2 and 3 get a bracketed prefix before the content, and unknown types show an empty
        // title.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getContent());
                break;
            case 2:
                helper.setText(R.id.tv_title, "【任务】" + item.getContent());
                break;
            case 3:
                helper.setText(R.id.tv_title, "【选题】" + item.getContent());
                break;
            default:
                helper.setText(R.id.tv_title, "");
        }
        helper.setText(R.id.tv_time, item.getStarttime() + " 至 " + item.getEndtime());
    }
}
