/*
 * Renders WorkRemindEntity rows in a list that uses several layouts. The delegate installed in the
 * constructor maps each entity's messageType to a view type from 1 to 4, and each view type is
 * registered with one data-bound layout. onItemViewHolderCreated binds each newly inflated view,
 * and convert casts that binding back according to the view type and gives it the entity. The type
 * numbers in getItemType, addItemType and decorateItemByType must stay in step.
 */
package com.calbedor.mediacloud.im.workremind;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ImRemindImWorkItemBinding;
import com.calbedor.mediacloud.databinding.ImRemindResourceUpdateItemBinding;
import com.calbedor.mediacloud.databinding.ImRemindSystemMsgItemBinding;
import com.calbedor.mediacloud.databinding.ImRemindXcbItemBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class WorkRemindAdapter extends BaseDelegateMultiAdapter<WorkRemindEntity, BaseViewHolder> {
    private static final int LAYOUT_IM_REMIND_TYPE_NOTICE_PUSH = R.layout.im_remind_notice_push_item;
    private static final int LAYOUT_IM_REMIND_TYPE_IM_WORK = R.layout.im_remind_im_work_item;
    private static final int LAYOUT_IM_REMIND_TYPE_RESOUECE_UPDATE = R.layout.im_remind_resource_update_item;
    private static final int LAYOUT_IM_REMIND_TYPE_XCB_MSG = R.layout.im_remind_xcb_item;
    private static final int LAYOUT_IM_REMIND_TYPE_SYSTEM_MSG = R.layout.im_remind_system_msg_item;
    private static final int LAYOUT_IM_REMIND_TYPE_SYSTEM_NOTICE = R.layout.im_remind_system_notice_item;

    public WorkRemindAdapter() {
        super();

        // The delegate is set first so that getMultiTypeDelegate returns it for the layout
        // registrations below.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<WorkRemindEntity>() {
            @Override
            public int getItemType(@NonNull List<? extends WorkRemindEntity> data, int position) {
                WorkRemindEntity entity = data.get(position);
                // messageType 2, 3 and 4 become the same view type numbers. A messageType of 1, or
                // any unknown value such as 0 left by an unset field, falls to view type 1 and the
                // work layout.
                switch (entity.getMessageType()) {
                    case RemindMsgType.IM_REMIND_TYPE_RESOUECE_UPDATE:
                        return 2;
                    case RemindMsgType.IM_REMIND_TYPE_MSG_XCB:
                        return 3;
                    case RemindMsgType.IM_REMIND_TYPE_MSG_SYSTEM:
                        return 4;
                    default:
                        return 1;
                }
            }
        });
        // Registers the layout inflated for each view type; a view type returned by getItemType
        // needs an entry here to have a layout to create.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(1, R.layout.im_remind_im_work_item)
                    .addItemType(2, R.layout.im_remind_resource_update_item)
                    .addItemType(3, R.layout.im_remind_xcb_item)
                    .addItemType(4, R.layout.im_remind_system_msg_item)
            ;
        }
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int i) {
        // Attaches a data binding to each new item view so that decorateItemByType can fetch it
        // later through getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull WorkRemindEntity  entity) {
        // A null entity is skipped, so the recycled row keeps whatever it showed before.
        if(entity == null) return;
        decorateItemByType(baseViewHolder, entity);
    }

    private void decorateItemByType(@NotNull BaseViewHolder helper, @NotNull WorkRemindEntity entity) {
        // Branches on the view type chosen by getItemType, so each cast below must match the
        // binding class generated for the layout registered under that type; a mismatch throws
        // ClassCastException.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 2:
                ImRemindResourceUpdateItemBinding imRemindResourceUpdateItemBinding = (ImRemindResourceUpdateItemBinding) helper.getBinding();
                    if(imRemindResourceUpdateItemBinding != null) {
                        imRemindResourceUpdateItemBinding.setItem(entity);
                        // executePendingBindings applies the new item at once instead of on the
                        // next frame, so a recycled row does not briefly show the previous entity.
                        imRemindResourceUpdateItemBinding.executePendingBindings();
                    }
                break;
            case 3:
                ImRemindXcbItemBinding imRemindXcbItemBinding = (ImRemindXcbItemBinding) helper.getBinding();
                    if(imRemindXcbItemBinding != null) {
                        imRemindXcbItemBinding.setItem(entity);
                        imRemindXcbItemBinding.executePendingBindings();
                    }
                break;
            case 4:
                ImRemindSystemMsgItemBinding imRemindSystemMsgItemBinding = (ImRemindSystemMsgItemBinding) helper.getBinding();
                    if(imRemindSystemMsgItemBinding != null) {
                        imRemindSystemMsgItemBinding.setItem(entity);
                        imRemindSystemMsgItemBinding.executePendingBindings();
                    }
                break;
            default:
                // View type 1, and any unmatched type, uses the work-item binding.
                ImRemindImWorkItemBinding imRemindNoticePushItemBinding = (ImRemindImWorkItemBinding) helper.getBinding();
                    if(imRemindNoticePushItemBinding != null) {
                        imRemindNoticePushItemBinding.setItem(entity);
                        imRemindNoticePushItemBinding.executePendingBindings();
                    }
                break;
        }
    }

}
