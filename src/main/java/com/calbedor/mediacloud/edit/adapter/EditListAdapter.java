/*
 * Renders a list of drafts with one of four layouts chosen from each draft's DOCTYPEID: a
 * news-style layout for types 1 and 2 and any unknown id, and separate link, video and live
 * layouts for 4, 7 and 8. Binding happens in decorateItemByType, which first stamps the adapter's
 * gaokuType onto the draft, then fills the matching binding and applies the shared multi-select
 * checkbox state. News, video and live rows also show an upload indicator for drafts that exist
 * locally, switching its icon while the upload is in progress. isMultiSelect and gaokuType are
 * read only while binding, so changes to them appear on rows as those rows are rebound.
 */
package com.calbedor.mediacloud.edit.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.EditItemDraftLinkBinding;
import com.calbedor.mediacloud.databinding.EditItemDraftLiveBinding;
import com.calbedor.mediacloud.databinding.EditItemDraftNewsBinding;
import com.calbedor.mediacloud.databinding.EditItemDraftVideoBinding;

import java.util.List;

public class EditListAdapter extends BaseDelegateMultiAdapter<Draft, BaseViewHolder> {

    /**
     * Controls whether every row shows its selection checkbox; read only when a row binds.
     */
    public boolean isMultiSelect = false;

    /**
     * Copied into each Draft as it binds; -1 until setGaokuType is called.
     */
    private int gaokuType = -1;

    public EditListAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Draft>() {
            @Override
            public int getItemType(List<? extends Draft> data, int position) {
                // DOCTYPEID must be a numeric string, because parseInt throws on anything else,
                // including null. Example: "7" yields view type 7 (video layout), and "3" falls to
                // the default, type 1.
                int docType = Integer.parseInt(((Draft) data.get(position)).getDOCTYPEID());
                switch (docType) {
                    case 2:
                        return 2;
                    case 4:
                        //链接
                        return 4;
                    case 7:
                        //视频
                        return 7;
                    case 8:
                        //直播
                        return 8;

                    // 普通稿件
                    case 1:
                    default:
                        return 1;
                }
            }
        });
        if (getMultiTypeDelegate() != null) {
            // The view-type numbers match the DOCTYPEID values, and types 1 and 2 share the news
            // layout, so the binding switch below handles them together.
            getMultiTypeDelegate()
                    .addItemType(1, R.layout.edit_item_draft_news)
                    .addItemType(2, R.layout.edit_item_draft_news)
                    .addItemType(4, R.layout.edit_item_draft_link)
                    .addItemType(7, R.layout.edit_item_draft_video)
                    .addItemType(8, R.layout.edit_item_draft_live);
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int i) {
        // Attaching a binding lets decorateItemByType retrieve it via helper.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setGaokuType(int gaokuType) {
        this.gaokuType = gaokuType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Draft item) {
        decorateItemByType(helper, item);
    }

    private void decorateItemByType(BaseViewHolder helper, Object item) {
        Draft dr = (Draft) item;
        // Writes onto the data item itself, so the draft object carries the adapter's current
        // gaokuType from here on.
        dr.gaokuType = gaokuType;
        // Switches on the view type chosen by the delegate, so it must list the same numbers
        // registered above; a type not listed here binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
            case 2: {
                //新闻稿布局
                EditItemDraftNewsBinding binding = (EditItemDraftNewsBinding) helper.getBinding();
                if (binding != null) {
                    binding.setItem(dr);
                    // Pending bindings are flushed before the manual visibility and icon changes
                    // so the binding pass does not overwrite them.
                    binding.executePendingBindings();
                    //多选按钮
                    decorateMultiSelect(binding.rlCb);
                    binding.ivCbDraft.setSelected(dr.isSelected());

                    // 待上传
                    if (dr.getLocalDraftCreateTime() > 0) {
                        binding.ivUpload.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivUpload.setVisibility(View.GONE);
                    }

                    // The icon is chosen even when the indicator is hidden, so it is already
                    // correct if the indicator becomes visible.
                    if (dr.isLocalDraftUploading()) {
                        binding.ivUpload.setImageResource(R.drawable.edit_ic_list_uploading);
                    } else {
                        binding.ivUpload.setImageResource(R.drawable.edit_ic_list_to_upload);
                    }
                }
                break;
            }
            // Link rows have no upload indicator, only the checkbox.
            case 4: {
                //链接
                EditItemDraftLinkBinding binding = (EditItemDraftLinkBinding) helper.getBinding();
                if (binding != null) {
                    binding.setItem(dr);
                    binding.executePendingBindings();
                    //多选按钮
                    decorateMultiSelect(binding.rlCb);
                    binding.ivCbDraft.setSelected(dr.isSelected());
                }
                break;
            }
            case 7: {
                //视频
                EditItemDraftVideoBinding binding = (EditItemDraftVideoBinding) helper.getBinding();
                if (binding != null) {
                    binding.setItem(dr);
                    binding.executePendingBindings();
                    //多选按钮
                    decorateMultiSelect(binding.rlCb);
                    binding.ivCbDraft.setSelected(dr.isSelected());
                    // 待上传
                    if (dr.getLocalDraftCreateTime() > 0) {
                        binding.ivUpload.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivUpload.setVisibility(View.GONE);
                    }
                    if (dr.isLocalDraftUploading()) {
                        binding.ivUpload.setImageResource(R.drawable.edit_ic_list_uploading);
                    } else {
                        binding.ivUpload.setImageResource(R.drawable.edit_ic_list_to_upload);
                    }
                }
                break;
            }
            case 8: {
                //直播

                EditItemDraftLiveBinding binding = (EditItemDraftLiveBinding) helper.getBinding();
                if (binding != null) {
                    binding.setItem(dr);
                    binding.executePendingBindings();
                    decorateMultiSelect(binding.rlCb);
                    binding.ivCbDraft.setSelected(dr.isSelected());
                    // 待上传
                    if (dr.getLocalDraftCreateTime() > 0) {
                        binding.ivUpload.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivUpload.setVisibility(View.GONE);
                    }
                    if (dr.isLocalDraftUploading()) {
                        binding.ivUpload.setImageResource(R.drawable.edit_ic_list_uploading);
                    } else {
                        binding.ivUpload.setImageResource(R.drawable.edit_ic_list_to_upload);
                    }
                }
                break;
            }
        }

    }

    /**
     * Shows or hides the checkbox container; GONE rather than INVISIBLE, so the row reclaims the
     * space when multi-select is off.
     */
    private void decorateMultiSelect(View cb) {
        if (isMultiSelect) {
            cb.setVisibility(View.VISIBLE);
        } else {
            cb.setVisibility(View.GONE);
        }
    }
}
