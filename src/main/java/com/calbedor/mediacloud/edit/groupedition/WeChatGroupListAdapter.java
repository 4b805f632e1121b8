/*
 * Lists signed WeChat manuscripts with a numbered multi-selection mode. A long press toggles
 * selection mode when canHideCheckModel allows it, clears earlier picks and checks the pressed row
 * first. check keeps the ordered `checked` list, and each checked row shows its 1-based place in
 * that list. A selection is limited to 8 manuscripts that share the first pick's chnlId. Callers
 * can seed the list with initCheck and read it back through getCheck.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.util.ColorUtil;
import com.calbedor.mediacloud.databinding.ItemWeiXinYiQianBinding;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureListAdapter;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;

import java.util.ArrayList;
import java.util.List;

public class WeChatGroupListAdapter extends BaseDelegateMultiAdapter<ManuscriptEntity, BaseViewHolder> {

    /**
     * Holds SignatureListAdapter's listener type, not the interface nested at the bottom of this
     * class. It is told the new mode after each long-press toggle.
     */
    private SignatureListAdapter.OnCheckStateChangedListener onCheckStateChangedListener;

    /**
     * 已选择的稿件
     */
    private List<ManuscriptEntity> checked = new ArrayList<>();

    /**
     * 是否可以取消选择模式
     */
    private boolean canHideCheckModel = false;
    /**
     * 是否处于选择模式
     */
    private boolean isCheckModel = false;

    public WeChatGroupListAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<ManuscriptEntity>() {
            @Override
            public int getItemType(List<? extends ManuscriptEntity> data, int position) {
                // Every row uses the same single view type, 29, which is tied to one layout below.
                return 29;
            }
        });
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate().addItemType(29, R.layout.item_wei_xin_yi_qian);
        }
    }

    public boolean isCanHideCheckModel() {
        return canHideCheckModel;
    }

    public void setCanHideCheckModel(boolean canHideCheckModel) {
        this.canHideCheckModel = canHideCheckModel;
    }

    public boolean isCheckModel() {
        return isCheckModel;
    }

    public void setCheckModel(boolean checkModel) {
        isCheckModel = checkModel;
    }

    public SignatureListAdapter.OnCheckStateChangedListener getOnCheckStateChangedListener() {
        return onCheckStateChangedListener;
    }

    public void setOnCheckStateChangedListener(SignatureListAdapter.OnCheckStateChangedListener onCheckStateChangedListener) {
        this.onCheckStateChangedListener = onCheckStateChangedListener;
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Binds each row so that convert can cast getBinding to ItemWeiXinYiQianBinding.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManuscriptEntity item) {
        if (item == null || helper.getBinding() == null) return;
        ItemWeiXinYiQianBinding binding = (ItemWeiXinYiQianBinding) helper.getBinding();
        binding.setItem(item);
        if (helper.itemView != null) {
            TextView cbCheckBox = helper.getView(R.id.cb_check);
            View rlItem = helper.itemView;
            // Builds the status line from the operator name, a friendly time span, an "updated"
            // label, the web status name and the word count, in that order.
            String resultSb = item.getOPERNAME() + " " + TimeFormatUtil.getFriendlyTimeSpanInList(item.getOPERTIME()) + "更新 " + item.getWebStatusName() + item.getDOCWORDSCOUNT();
            helper.setText(R.id.tv_creator, resultSb);
            if (item.getStatusColor() != null) {
                // When a status colour exists, the plain text is replaced with a version in which
                // the status name part is coloured.
                helper.setText(R.id.tv_creator, ColorUtil.getColorString(resultSb, item.getWebStatusName(), item.getStatusColor()));
            }
            TextView textView = helper.getView(R.id.iv_paper);
            // Puts the WeChat channel icon on the left of the channel name.
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_channel_wechat, 0, 0, 0);
            textView.setText(item.getCHNLDESC());

            if (isCheckModel) {
                if (item.isCheck()) {
                    // The number comes from the item's place in `checked`. For example, the third
                    // manuscript picked shows "3". Only checked rows have their number text set
                    // here.
                    cbCheckBox.setText(String.valueOf(checked.indexOf(item) + 1));
                }
                cbCheckBox.setSelected(item.isCheck());
                cbCheckBox.setVisibility(View.VISIBLE);
            } else {
                cbCheckBox.setSelected(false);
                cbCheckBox.setVisibility(View.GONE);
            }
            // Acts only when canHideCheckModel is set. changeAll resets every flag and empties
            // `checked`, so a new mode always starts with a fresh numbering. Returning false
            // leaves the long click unconsumed.
            rlItem.setOnLongClickListener(v -> {
                if (canHideCheckModel) {
                    isCheckModel = !isCheckModel;
                    changeAll(false);
                    if (isCheckModel) {
                        check(getData().indexOf(item));
                    }
                    if (onCheckStateChangedListener != null) {
                        onCheckStateChangedListener.onCheckStateCheck(isCheckModel);
                    }
                    notifyDataSetChanged();
                }
                return false;
            });
        }
    }

    /**
     * Appends the given manuscripts to the selection in their order, skipping any already present
     * by equals. It does not change their check flags or refresh rows.
     */
    public void initCheck(List<ManuscriptEntity> checked) {
        for (ManuscriptEntity item : checked) {
            if (!this.checked.contains(item)) {
                this.checked.add(item);
            }
        }
    }

    /**
     * Gives every item the passed flag, except items marked selected, which stay checked. It then
     * empties `checked`, so those selected items are checked without holding a number.
     */
    private void changeAll(boolean check) {
        for (Draft draft : getData()) {
            ManuscriptEntity entity = (ManuscriptEntity) draft;
            if (entity.isSelected()) {
                entity.setCheck(true);
            } else {
                entity.setCheck(check);
            }
        }
        checked.clear();
    }

    /**
     * Applies changeAll and redraws all rows. Even setAllChecked(true) leaves `checked` empty.
     */
    public void setAllChecked(boolean checked) {
        changeAll(checked);
        notifyDataSetChanged();
    }

    /**
     * Toggles the item at pos. The first pick is accepted unconditionally and fixes the chnlId
     * that every later pick must match; a pick from another channel only shows a toast and changes
     * nothing.
     */
    public void check(int pos) {
        ManuscriptEntity item = getData().get(pos);
        if (checked.size() > 0) {
            String chnlId = checked.get(0).getChnlId();
            if (item.getChnlId().equals(chnlId)) {
                item.setCheck(!item.isCheck());
                notifyItemChanged(pos);
                // Unchecking removes the item from `checked`, which shifts every later number down
                // by one. For example, removing the 2nd of 4 rebinds the 3rd and 4th so they show
                // 2 and 3.
                if (checked.contains(item)) {
                    int index = checked.indexOf(item);
                    int length = checked.size();
                    checked.remove(item);
                    if (index <= length - 1) {
                        for (int i = index; i < checked.size(); i++) {
                            notifyItemChanged(getData().indexOf(checked.get(i)));
                        }
                    }
                } else {
                    // At 8 entries, a new pick has its flag flipped back and its row redrawn, and
                    // a toast reports the limit. The list itself is not touched.
                    if (checked.size() == 8) {
                        item.setCheck(!item.isCheck());
                        notifyItemChanged(pos);
                        TRSToastUtil.showLong("最多只能选择8条稿件");
                    } else {
                        checked.add(item);
                    }
                }
            } else {
                ToastUtil.toastShortMessage("只能选择同一个公众号下的稿件");
            }
        } else {
            item.setCheck(!item.isCheck());
            notifyItemChanged(pos);
            checked.add(item);
        }
    }

    /**
     * Returns the adapter's own list, so changes made by the caller alter the selection directly.
     */
    public List<ManuscriptEntity> getCheck() {
        return checked;
    }

    /**
     * Receives whether check mode is on after it changes.
     */
    public interface OnCheckStateChangedListener {
        void onCheckStateCheck(boolean ischeckModel);
    }

}
