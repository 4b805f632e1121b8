/*
 * Renders a list of OperationResultItem records as two kinds of rows, chosen per item by parsing
 * its ERRNO string as an integer view type: sign-prompt rows and duplicate-check rows. A binding
 * is attached to each row view when its holder is created, and convert then fills it through
 * decorateItemByType. Both kinds show or hide a checkbox area from the shared isMultiSelect flag
 * and mirror the item's selected state. Sign-prompt rows read RESULT as a list of entries and
 * inflate one picture or video block per entry, while duplicate rows read RESULT as one object and
 * show its first XILAN entry. Taps on those blocks' images go to the listener set with
 * setOnXiLanClick.
 */
package com.calbedor.mediacloud.edit.sign.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.GlideApp;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditItemDuplicateBinding;
import com.calbedor.mediacloud.databinding.EditItemSignSmartBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.operation.result.RESULTBean;
import com.calbedor.mediacloud.edit.sign.entity.SignSmartAndDuplicateType;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 签发的智能提示
 */
public class SignSmartAndDuplicateAdapter extends BaseDelegateMultiAdapter<OperationResultItem, BaseViewHolder> {
    // 是否进入多选状态
    public boolean isMultiSelect = false;

    /**
     * Receives image taps from sign-prompt blocks; while null, taps do nothing, and because it is
     * read at tap time, setting it after rows are bound still takes effect.
     */
    private OnXiLanClick onXiLanClick;

    public SignSmartAndDuplicateAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<OperationResultItem>() {
            @Override
            public int getItemType(@NonNull List<? extends OperationResultItem> data, int position) {
                // ERRNO doubles as the view type, so a non-numeric ERRNO makes parseInt throw
                // NumberFormatException; the number must match one of the two types registered
                // below to get a layout.
                return Integer.parseInt(((OperationResultItem)data.get(position)).getERRNO());
            }
        });

        // Registers one layout per view type on the delegate set by the previous statement.
        if (getMultiTypeDelegate() != null) {
            getMultiTypeDelegate()
                    // 签发提示
                    .addItemType(SignSmartAndDuplicateType.SIGN_SMART, R.layout.edit_item_sign_smart)
                    // 查重
                    .addItemType(SignSmartAndDuplicateType.DUPLICATE, R.layout.edit_item_duplicate);
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each new row view so convert can fetch it with
        // holder.getBinding(); the null checks in decorateItemByType skip filling a row whose
        // binding is missing.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, OperationResultItem o) {
        decorateItemByType(holder, o);
    }

    /**
     * 根据Item type判别绑定不同的data类信息
     *
     * @param holder 持有Item视图实例的容器类
     * @param data 数据类
     */
    private void decorateItemByType(BaseViewHolder holder, Object data) {
        // Both view types read the item as an OperationResultItem.
        OperationResultItem item = (OperationResultItem) data;
        // The view type came from the item's ERRNO; any type other than these two falls through,
        // leaving the row as inflated.
        switch (holder.getItemViewType()) {
            case SignSmartAndDuplicateType.SIGN_SMART:
                EditItemSignSmartBinding binding  = (EditItemSignSmartBinding)holder.getBinding();
                if (binding != null) {
                    binding.setItem(item);
                    // Applies the layout's bound expressions now, before the manual view updates
                    // that follow.
                    binding.executePendingBindings();

                    // 是否需要多选功能
                    decorateMultiSelect(binding.rlCb);
                    // 是否选中
                    binding.ivCbDraft.setSelected(item.isSelected());
                    // 签发提示 有不同的内容 ，图片和视频
                    decorateNoticeContent(item,binding.llContent);
                }
                return;
            case SignSmartAndDuplicateType.DUPLICATE:
                EditItemDuplicateBinding binding2  = (EditItemDuplicateBinding)holder.getBinding();
                if(binding2 != null )
                {
                    binding2.setItem(item);
                    binding2.executePendingBindings();
                    // 是否需要多选功能
                    decorateMultiSelect(binding2.rlCb);
                    // 是否选中
                    binding2.ivCbDraft.setSelected(item.isSelected());
                    // Rows are recycled, so the four value texts are cleared and the rlBanmian row
                    // hidden first; otherwise a row whose RESULT is null or lacks a usable first
                    // entry would keep a previous item's values.
                    binding2.tvDuplicateTitleV.setText("");
                    binding2.tvDuplicateIssueTimeV.setText("");
                    binding2.tvDuplicateRateV.setText("");
                    binding2.tvDuplicateBanmianV.setText("");
                    binding2.rlBanmian.setVisibility(View.GONE);

                    if(item.getRESULT() != null)
                    {
                        JsonElement jsonElement = item.getRESULT();
                        Type listType = new TypeToken<RESULTBean>(){}.getType();
                        // Here RESULT is read as a single object holding a XILAN list, unlike
                        // sign-prompt rows, which read RESULT directly as a list.
                        RESULTBean resultBean =  GsonUtils.getGson().fromJson(jsonElement,listType);
                        if(resultBean != null)
                        {
                            List<RESULTBean.XILANBean> list = resultBean.getXILAN();
                            // 第一项可能为 null
                            if(list.size()>0 && list.get(0) != null)
                            {
                                // Only the first entry is shown; any further entries are ignored.
                                RESULTBean.XILANBean xilanBean = list.get(0);
                                binding2.tvDuplicateTitleV.setText(xilanBean.getTITLE());
                                binding2.tvDuplicateIssueTimeV.setText(xilanBean.getOPERTIME());
                                binding2.tvDuplicateRateV.setText(xilanBean.getSIMV());
                                // rlBanmian appears only when CHNLDESC is neither null nor
                                // zero-length; otherwise it stays hidden with no text set.
                                if(TextUtils.isEmpty(xilanBean.getCHNLDESC()))
                                {
                                    binding2.rlBanmian.setVisibility(View.GONE);
                                }else{
                                    binding2.rlBanmian.setVisibility(View.VISIBLE);
                                    binding2.tvDuplicateBanmianV.setText(xilanBean.getCHNLDESC());
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    // 签发提示 有不同的内容 ，图片和视频
    private void decorateNoticeContent(OperationResultItem item,LinearLayout parent)
    {
        if(item != null)
        {
            // Removes blocks added by an earlier binding of this recycled row; without it blocks
            // would pile up on every rebind.
            parent.removeAllViews();
            if(item.getRESULT() != null)
            {
               JsonElement jsonElement = item.getRESULT();
                // RESULT is parsed as a JSON array of entries; a JSON null gives a null list, and
                // the method returns with the container left empty.
                Type listType = new TypeToken<List<RESULTBean.XILANBean>>(){}.getType();
               List<RESULTBean.XILANBean> list =  GsonUtils.getGson().fromJson(jsonElement,listType);
                if(list == null)
                {
                    return;
                }

                for(int i = 0 ;i < list.size();i++)
                {
                    RESULTBean.XILANBean xilanBean =  list.get(i);
                    // 视频
                    if(xilanBean.getRESOURCETYPE().equals("2"))
                    {
                        // Inflated without a parent, so the LayoutParams built below are the ones
                        // applied when the block is added.
                        LinearLayout content = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout.edit_item_sign_smart_video,null,false);
                        TextView tv = (TextView)content.findViewById(R.id.tv_content);
                        tv.setText(xilanBean.getMESSAGE());
                        ImageView iv = (ImageView)content.findViewById(R.id.iv_pic);
                        GlideApp.with(getContext()).load(xilanBean.getRESOURCEURL()).placeholder(R.drawable.base_ic_img_place_holder).into(iv);

                        // The lambda captures this loop's entry, so a tap reports the entry of the
                        // tapped block.
                        iv.setOnClickListener(v -> {
                            if(onXiLanClick != null)
                            {
                                onXiLanClick.OnXiLan(xilanBean);
                            }
                        });
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Each block gets a top margin of dp_10 converted to pixels and truncated
                        // to int, spacing consecutive blocks apart.
                        params.topMargin =(int)getContext().getResources().getDimension(R.dimen.dp_10) ;
                        parent.addView(content,params);
                    }
                    // 图片
                    if(xilanBean.getRESOURCETYPE().equals("0")){
                        LinearLayout content = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout.edit_item_sign_smart_pic,null,false);
                        TextView tv = (TextView)content.findViewById(R.id.tv_content);
                        tv.setText(xilanBean.getMESSAGE());
                        ImageView iv = (ImageView)content.findViewById(R.id.iv_pic);
                        GlideApp.with(getContext()).load(xilanBean.getRESOURCEURL()).placeholder(R.drawable.base_ic_img_place_holder).into(iv);

                        iv.setOnClickListener(v -> {
                            if(onXiLanClick != null)
                            {
                                onXiLanClick.OnXiLan(xilanBean);
                            }
                        });
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.topMargin =(int)getContext().getResources().getDimension(R.dimen.dp_10) ;
                        parent.addView(content,params);
                    }


                }

            }
        }
    }


    /**
     * 是否选择多选功能
     */
    private void decorateMultiSelect(View view) {
        // The shared flag is read only while a row is being bound, so rows already on screen
        // change only after they are rebound, for example by notifying the adapter of a data
        // change.
        if (isMultiSelect) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void setOnXiLanClick(OnXiLanClick onXiLanClick) {
        this.onXiLanClick = onXiLanClick;
    }


    public interface OnXiLanClick {
        void OnXiLan(RESULTBean.XILANBean xilanBean);
    }
}
