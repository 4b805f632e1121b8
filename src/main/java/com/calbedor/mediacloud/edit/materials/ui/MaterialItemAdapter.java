/*
 * Shows materials in a list where each row has a check control, and keeps the adapter's selection
 * in selectMaterials. Rows and selected entries are matched by resource id, or by personal
 * material id when the resource id is absent. Data arriving through replaceData or addData is
 * pre-checked against the selection, and convert re-applies it on every bind. A tap on a row's
 * check area toggles that row. It then updates selectMaterials and removedMaterials, posts add or
 * remove events on LiveDataBus and publishes the count through selectNumber. Rendering branches on
 * MaterialType and the item's relationtype. setViewModel must run before any item is newly
 * selected, because adding calls fetchMaterials on that model.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.GlideApp;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MaterialItemBinding;
import com.calbedor.mediacloud.databinding.MaterialTextAudioItemBinding;
import com.calbedor.mediacloud.edit.file.MaterialsSelectActivity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialTextItemEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialItemAdapter extends BaseQuickAdapter<MaterialEntity, MaterialItemAdapter.ViewHolder> {
    /**
     * Set through setViewModel. It is dereferenced whenever notHasItemAndAdd adds a new entry, so
     * it must be non-null by the first selection.
     */
    private MaterialListViewModel materialsViewModel;
    /**
     * When true, checking an unchecked row first clears every earlier selection, and the check box
     * shows no order number.
     */
    public boolean isSingleModel = false;
    /**
     * For types "0", "1" and "2", the box is shown only when this is true and the row's
     * relationtype is "2". Text rows use this value directly.
     */
    public boolean showCheckBox = true;
    /**
     * Chooses the branch in convert: "0" image-text, "2" video, "1" audio,
     * "queryPersonalMaterials" text. Any other value renders only the title, cover and check
     * state.
     */
    public String MaterialType = "0";
    /**
     * Set to selectMaterials.size() after each tap in convert's listener. setItemCheck,
     * setItemRemoved and setDefaultSelectList do not update it.
     */
    public MutableLiveData<Integer> selectNumber = new MutableLiveData<>(0);
    /**
     * The adapter's selection. getSelectEntity hands out this same list object, so changes made by
     * a caller affect matching here.
     */
    private ArrayList<MaterialEntity> selectMaterials = new ArrayList<>();
    /**
     * Items the user unchecked by tap, with no duplicates by id. Nothing in this adapter clears
     * it.
     */
    public ArrayList<MaterialEntity> removedMaterials = new ArrayList<>();

    /**
     * Always uses the image-style row layout.
     */
    public MaterialItemAdapter(List<MaterialEntity> data) {
        super(R.layout.material_item, data);
    }

    /**
     * The text/audio layout is used for "1" or "queryPersonalMaterials". This does not assign the
     * MaterialType field, which keeps "0" until set separately. A null argument throws
     * NullPointerException.
     */
    public MaterialItemAdapter(String materialType) {
        super((materialType.equals("1") || materialType.equals("queryPersonalMaterials")) ?
                R.layout.material_text_audio_item : R.layout.material_item);
    }

    /**
     * 设置默认参数 （如设置 上个页面的参数
     *
     * @param datas
     */
    public void setDefaultSelectList(List<MaterialEntity> datas) {
        // Replaces the selection without touching the current rows' check flags and without
        // notifying. Flags follow on the next replaceData or addData, or when convert binds the
        // row.
        selectMaterials.clear();
        selectMaterials.addAll(datas);
    }

    @Override
    protected void onItemViewHolderCreated(MaterialItemAdapter.ViewHolder viewHolder, int i) {
        // Attaches the data binding so ViewHolder.setShowCheckBox can obtain it from
        // getDataBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void replaceData(Collection<? extends MaterialEntity> newData) {
        // Flags are set before super so the first bind of the new rows already sees them.
        setCheckWithDefault(newData);
        super.replaceData(newData);
    }

    @Override
    public void addData(Collection<? extends MaterialEntity> newData) {
        // Same pre-check as replaceData, applied only to the appended rows.
        setCheckWithDefault(newData);
        super.addData(newData);
    }

    /**
     * Only ever sets flags to true. For each entity, the scan starts at j equal to the number of
     * matches so far, and the outer loop stops once every selected entry has matched. Example:
     * selection [A, C], data [A, B, C]. A matches at j=0 (index 1). B scans only j=1 (C) and
     * fails. C matches at j=1 (index 2), and the loop ends.
     */
    public void setCheckWithDefault(Collection<? extends MaterialEntity> newData) {
        int index = 0;
        for (MaterialEntity entity : newData) {
            if (index == selectMaterials.size()) {
                break;
            }
            for (int j = index; j < selectMaterials.size(); j++) {
                MaterialEntity selectEntity = selectMaterials.get(j);
                // A selected entry with a resource id is compared only by resource id. Its
                // personal id is consulted only when the resource id is null.
                if (selectEntity.getResourceid() != null) {
                    if (selectEntity.getResourceid().equals(entity.getResourceid())) {
                        entity.setCheck(true);
                        index++;
                        break;
                    }
                } else {
                    if (selectEntity.getPersonalmaterialid() != null && selectEntity.getPersonalmaterialid().equals(entity.getPersonalmaterialid())) {
                        entity.setCheck(true);
                        index++;
                        break;
                    }
                }
            }
        }
    }

    /**
     * 设置素材选择状态
     *
     * @param items
     */
    public void setItemCheck(List<MaterialEntity> items) {
        // Checks the matching rows and redraws them. It then adds to selectMaterials, and fetches,
        // only items that also appear in the current data; items not displayed are ignored.
        if (items != null) {
            notCheckToCheck(items);
            notifyDataSetChanged();
            for (MaterialEntity item : items) {
                // Boolean result is unboxed here. datasetHasItem always returns a non-null value.
                if (datasetHasItem(item)) {
                    notHasItemAndAdd(item);
                }
            }
        }

    }

    /**
     * 设置素材选择状态
     *
     * @param items
     */
    public void setItemRemoved(List<MaterialEntity> items) {
        // Unchecks the matching rows and redraws. Each item is then removed from selectMaterials
        // whether or not it is displayed. removedMaterials and selectNumber are left unchanged.
        if (items != null) {
            checkToNotCheck(items);
            notifyDataSetChanged();
            for (MaterialEntity item : items) {
                hasItemAndRemove(item);
            }
        }

    }

    /**
     * 将未checkdest 中选择的改为check 根据id判断
     *
     * @param items
     */
    private void notCheckToCheck(List<MaterialEntity> items) {
        // Same order-dependent scan as setCheckWithDefault, but walks the adapter's current rows
        // against the given items.
        int index = 0;
        for (MaterialEntity entity : getData()) {
            if (index == items.size()) {
                break;
            }
            for (int j = index; j < items.size(); j++) {
                MaterialEntity selectEntity = items.get(j);
                if (selectEntity.getResourceid() != null) {
                    if (selectEntity.getResourceid().equals(entity.getResourceid())) {
                        entity.setCheck(true);
                        index++;
                        break;
                    }
                } else {
                    if (selectEntity.getPersonalmaterialid() != null && selectEntity.getPersonalmaterialid().equals(entity.getPersonalmaterialid())) {
                        entity.setCheck(true);
                        index++;
                        break;
                    }
                }
            }
        }
    }

    /**
     * 将dest 中选择的改为未check 根据id判断
     *
     * @param items
     */
    private void checkToNotCheck(List<MaterialEntity> items) {
        // Unlike notCheckToCheck, the inner scan restarts at 0 for every row, so item order does
        // not matter. index only counts matches so the walk can stop early. Example: items [B],
        // rows [A, B, C]. B matches (index 1), and C is never visited.
        int index = 0;
        for (MaterialEntity entity : getData()) {
            if (index == items.size()) {
                break;
            }
            for (int j = 0; j < items.size(); j++) {
                MaterialEntity selectEntity = items.get(j);
                if (selectEntity.getResourceid() != null) {
                    if (selectEntity.getResourceid().equals(entity.getResourceid())) {
                        entity.setCheck(false);
                        index++;
                        break;
                    }
                } else {
                    if (selectEntity.getPersonalmaterialid() != null && selectEntity.getPersonalmaterialid().equals(entity.getPersonalmaterialid())) {
                        entity.setCheck(false);
                        index++;
                        break;
                    }
                }
            }
        }
    }

    /**
     * 如果selectMaterials 中有此元素 则移除
     */
    private void hasItemAndRemove(MaterialEntity item) {
        // Removes at most the first matching entry. Unlike setCheckWithDefault, the personal id is
        // also compared when a resource id exists but differs.
        for (int j = 0; j < selectMaterials.size(); j++) {
            MaterialEntity selectEntity = selectMaterials.get(j);
            if (selectEntity.getResourceid() != null && selectEntity.getResourceid().equals(item.getResourceid())) {
                selectMaterials.remove(j);
                break;
            }
            if (selectEntity.getPersonalmaterialid() != null && selectEntity.getPersonalmaterialid().equals(item.getPersonalmaterialid())) {
                selectMaterials.remove(j);
                break;
            }
        }
    }

    /**
     * 如果selectMaterial 没有次元素 则添加
     */
    private void notHasItemAndAdd(MaterialEntity item) {
        // Adds and fetches only when no entry matches by either id, so re-checking an item already
        // selected triggers no second fetch.
        boolean isContains = false;
        for (int j = 0; j < selectMaterials.size(); j++) {
            MaterialEntity selectEntity = selectMaterials.get(j);
            if ((selectEntity.getResourceid() != null && selectEntity.getResourceid().equals(item.getResourceid())) || (selectEntity.getPersonalmaterialid() != null && selectEntity.getPersonalmaterialid().equals(item.getPersonalmaterialid()))) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            selectMaterials.add(item);
            materialsViewModel.fetchMaterials(item);
        }
    }

    /**
     * Linear scan of the current rows, using each row's ids against the item's ids.
     */
    private Boolean datasetHasItem(MaterialEntity item) {
        boolean isHas = false;
        for (int j = 0; j < getData().size(); j++) {
            if ((getData().get(j).getResourceid() != null && getData().get(j).getResourceid().equals(item.getResourceid())) || (getData().get(j).getPersonalmaterialid() != null && getData().get(j).getPersonalmaterialid().equals(item.getPersonalmaterialid()))) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    /**
     * Same duplicate test as notHasItemAndAdd, but records into removedMaterials and triggers no
     * fetch.
     */
    private void notHasItemAndAddRemove(MaterialEntity item) {
        boolean isContains = false;
        for (int j = 0; j < removedMaterials.size(); j++) {
            MaterialEntity selectEntity = removedMaterials.get(j);
            if ((selectEntity.getResourceid() != null && selectEntity.getResourceid().equals(item.getResourceid())) || (selectEntity.getPersonalmaterialid() != null && selectEntity.getPersonalmaterialid().equals(item.getPersonalmaterialid()))) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            removedMaterials.add(item);
        }
    }


    /**
     * Binds in a fixed order: restore the check flag from the selection, style the check box,
     * attach the tap listener, set title and status cover, then apply the type-specific image,
     * duration and visibility.
     */
    @Override
    protected void convert(ViewHolder helper, MaterialEntity item) {
        if (helper != null) {
            // Only turns a flag on. A row unchecked elsewhere stays unchecked unless it is still
            // in selectMaterials.
            for (MaterialEntity entity : selectMaterials) {
                if (entity.getResourceid() != null && entity.getResourceid().equals(item.getResourceid())) {
                    item.setCheck(true);
                    break;
                } else {
                    if (entity.getPersonalmaterialid() != null && entity.getPersonalmaterialid().equals(item.getPersonalmaterialid())) {
                        item.setCheck(true);
                        break;
                    }
                }
            }

            // 勾选等
            if (showPosition) {
                if (isSingleModel) {
                    helper.cbCheck.setBackgroundResource(R.drawable.base_selector_check_box);
                } else {
                    helper.cbCheck.setBackgroundResource(R.drawable.file_selector_check_box_back);
                    // Shows the 1-based place in MaterialsSelectActivity.selectFiles, so an item
                    // at index 2 reads "3". An item absent from that list shows an empty label.
                    int position = getPosition(item);
                    helper.cbCheck.setText(position > -1 ? String.valueOf(position + 1) : "");
                }
            } else {
                helper.cbCheck.setBackgroundResource(R.drawable.base_selector_check_box);
            }
            helper.cbCheck.setSelected(item.isCheck());
            // The tag carries the resource id when present, else the personal material id,
            // mirroring the matching rule.
            if (item.getResourceid() != null) {
                helper.cbCheck.setTag(item.getResourceid());
            } else {
                helper.cbCheck.setTag(item.getPersonalmaterialid());
            }

            if (helper.rlCheck != null) {
                // A new listener is attached on each bind and captures this item and holder,
                // replacing any earlier listener on the view.
                helper.rlCheck.setOnClickListener(v -> {
                    // In single mode, checking a new row is refused with a toast when
                    // MaterialsSelectActivity.canAdd returns false. In that case nothing changes.
                    if (isSingleModel && !item.isCheck()) {
                        if (!MaterialsSelectActivity.canAdd(isSingleModel)) {
                            ToastUtil.toastShortMessage("您已选择");
                            return;
                        }
                    }

                    boolean isNotify = false;
                    // Clears every earlier selection flag and the list itself. isNotify forces a
                    // full redraw so rows that were checked before lose their mark.
                    if (isSingleModel && !item.isCheck() && selectMaterials.size() > 0) {
                        for (MaterialEntity entity : selectMaterials) {
                            entity.setCheck(false);
                        }
                        selectMaterials.clear();
                        isNotify = true;
                    }


                    // The view is toggled first, and the model flag is then set to match it.
                    helper.cbCheck.setSelected(!item.isCheck());
                    item.setCheck(!item.isCheck());
                    if (item.isCheck()) {
                        // The order is: add to the selection (fetching if new), post the select
                        // event, then write the order number.
                        notHasItemAndAdd(item);
                        sendFileAdd(item);
                        if (showPosition && !isSingleModel) {
                            int position = getPosition(item);
                            helper.cbCheck.setText(String.valueOf(position + 1));
                        }
                    } else {
                        // Unchecking removes the item from the selection, records it in
                        // removedMaterials and posts the removal. With numbering on, it also
                        // clears this label and posts a page refresh so other rows can renumber.
                        hasItemAndRemove(item);
                        notHasItemAndAddRemove(item);
                        sendFileRemove(item);
                        if (showPosition) {
                            helper.cbCheck.setText("");
                            LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_PAGE_REFRESH).setValue(true);
                        }
                    }

                    // Published after every tap, including single-mode replacement, where the
                    // count ends at 1.
                    selectNumber.setValue(selectMaterials.size());

                    if (isNotify) {
                        notifyDataSetChanged();
                    }
                });
            }

            // Title is set here; text rows overwrite it below with a file name or description.
            helper.tvTitle.setText(item.getResourcetitle()); //标题
            setCover(helper, item);

            // A null relationtype is treated as a text material. The item must then be a
            // MaterialTextItemEntity or the cast throws ClassCastException, and the return skips
            // the MaterialType switch.
            if (item.getRelationtype() == null) {
                setImageAndNumber(helper, (MaterialTextItemEntity) item);
                helper.setShowCheckBox(showCheckBox);
                return;
            }
            // 根据MaterialType 判断
            switch (MaterialType) {
                case "0": //图文
                    helper.tvVideoLong.setVisibility(View.GONE);
                    setImageAndNumber(helper, item);
                    if (item.getRelationtype() != null) {
                        // Non-short-circuit & evaluates both operands but gives the same result as
                        // &&. The null test above is always true on this path.
                        boolean isTemplate = (showCheckBox & item.getRelationtype().equals("2"));
                        helper.setShowCheckBox(isTemplate);
                    }
                    break;
                case "2": //视频

                    // Duration is hidden for relationtype "0", which setImageAndNumber draws as a
                    // folder.
                    if (item.getRelationtype().equals("0")) {
                        helper.tvVideoLong.setVisibility(View.GONE);
                    } else {
                        helper.tvVideoLong.setVisibility(View.VISIBLE);
                    }
                    setImageAndNumber(helper, item);
                    // resourceduration is parsed as milliseconds and divided down to whole
                    // seconds, e.g. "125000" becomes 125 before formatting. A null or non-numeric
                    // value throws NumberFormatException.
                    helper.tvVideoLong.setText(TimeFormatUtil.getDurationFormat(Integer.valueOf(item.getResourceduration()) / 1000));
                    if (item.getRelationtype() != null) {
                        boolean isTemplate = (showCheckBox & item.getRelationtype().equals("2"));
                        helper.setShowCheckBox(isTemplate);
                    }
                    break;
                case "1": //音频
                    if (item.getRelationtype().equals("0")) {
                        helper.tvVideoLong.setVisibility(View.GONE);
                    } else {
                        helper.tvVideoLong.setVisibility(View.VISIBLE);
                    }
                    // Same millisecond-to-second conversion as video. The text is set even when
                    // the view was hidden above.
                    helper.tvVideoLong.setText(TimeFormatUtil.getDurationFormat(Integer.valueOf(item.getResourceduration()) / 1000));
                    setAudioImage(helper, item);
                    if (item.getRelationtype() != null) {
                        boolean isTemplate = (showCheckBox & item.getRelationtype().equals("2"));
                        helper.setShowCheckBox(isTemplate);
                    }
                    break;
                // Same text rendering as the null-relationtype path, so the item must be a
                // MaterialTextItemEntity.
                case "queryPersonalMaterials":
                    setImageAndNumber(helper, (MaterialTextItemEntity) item);
                    helper.setShowCheckBox(showCheckBox);
                    break;
                default:
                    break;
            }
        } else {
            // Reached only when no holder is supplied. Nothing is rendered.
            Log.e("ERROR", "binding is null " + item.getResourceid());
        }
    }


    /**
     * Posts the item under the select key for observers in MaterialsSelectActivity.
     */
    private void sendFileAdd(MaterialEntity item) {
        LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_SELECT).setValue(item);
    }

    private void sendFileRemove(MaterialEntity item) {
        LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_REMOVE).setValue(item);
    }


    /**
     * Index in the shared static selectFiles list found through equals, or -1 when absent.
     */
    private int getPosition(MaterialEntity item) {
        if (MaterialsSelectActivity.selectFiles.contains(item)) {
            return MaterialsSelectActivity.selectFiles.indexOf(item);
        }
        return -1;
    }

    /**
     * Status "1" enables the check box and hides the overlay. "0", "-1", "-2", "-10" and "10" show
     * overlay text and disable checking. A null or unlisted status leaves this holder's overlay
     * and enabled state as they were.
     */
    private void setCover(ViewHolder helper, MaterialEntity item) {
        if (item.getResourcestatus() != null) {
            switch (item.getResourcestatus()) {
                case "0": //审核中
                    helper.tvCover.setText("审核中");
                    helper.tvCover.setVisibility(View.VISIBLE);
                    helper.cbCheck.setEnabled(false);
                    break;
                case "1": //审核通过
                    helper.cbCheck.setEnabled(true);
                    helper.tvCover.setVisibility(View.GONE);
                    break;
                case "-1": //审核失败
                case "-2":
                    helper.tvCover.setText("审核失败");
                    helper.tvCover.setVisibility(View.VISIBLE);
                    helper.cbCheck.setEnabled(false);
                    break;
                case "-10": //转码失败
                    helper.tvCover.setVisibility(View.VISIBLE);
                    helper.cbCheck.setEnabled(false);
                    helper.tvCover.setText("转码失败");
                    break;
                case "10": //转码中
                    helper.cbCheck.setEnabled(false);
                    helper.tvCover.setText("转码中");
                    helper.tvCover.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    /**
     * Only called from the audio branch, where relationtype is known non-null. For "2", the
     * thumbnail is used, or the default audio icon when it is empty; any other relationtype shows
     * a folder.
     */
    private void setAudioImage(ViewHolder helper, MaterialEntity item) {
        if (item.getRelationtype().equals("2")) {
            if (!TextUtils.isEmpty(item.getThumbimg())) {
                GlideApp.with(helper.ivPaper).load(item.getThumbimg()).dontAnimate().into(helper.ivPaper);
            } else {
                GlideApp.with(helper.ivPaper).load(R.mipmap.material_audio).dontAnimate().into(helper.ivPaper);
            }
        } else {
            GlideApp.with(helper.ivPaper).load(R.mipmap.material_folder).dontAnimate().into(helper.ivPaper);
        }
    }

    /**
     * Prefers the thumbnail and falls back to the preview URL, both passed through
     * replaceIP2Domain. If both are missing, an empty string is loaded.
     */
    private void setImageAndNumber(ViewHolder helper, MaterialEntity item) {
        String url = "";
        if (item.getThumbimg() != null) {
            url = UrlReplaceUtil.replaceIP2Domain(item.getThumbimg());
        }
        // 如果缩略图没有 则取preview
        if (TextUtils.isEmpty(url)) {
            if (item.getPreviewurl() != null) {
                url = UrlReplaceUtil.replaceIP2Domain(item.getPreviewurl());
            }
        }
        // String.valueOf turns a null relationtype into "null", which falls to default and leaves
        // the image untouched.
        switch (String.valueOf(item.getRelationtype())) {
            case "1":
                helper.tvNumber.setVisibility(View.VISIBLE);
                helper.tvNumber.setText(item.getResourcecount());
                GlideApp.with(helper.ivPaper).load(url).dontAnimate().into(helper.ivPaper);
                break;
            case "2": // 模板
                String pic = item.getThumbimg();
                helper.tvNumber.setVisibility(View.GONE);
                // Placeholder and error use the default material icon. The listener only logs
                // failures, and returning false lets Glide still apply the error drawable.
                GlideApp.with(helper.ivPaper).load(url).placeholder(R.drawable.ic_material_icon_default).error(R.drawable.ic_material_icon_default).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        LogUtils.e(e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).centerCrop().dontAnimate().into(helper.ivPaper);
                break;
            case "0":
                helper.tvNumber.setVisibility(View.GONE);
                GlideApp.with(helper.ivPaper).load(R.mipmap.material_folder).dontAnimate().into(helper.ivPaper);
                break;
            default:
                break;
        }
    }

    /**
     * 文字素材
     *
     * @param helper
     * @param item
     */
    private void setImageAndNumber(ViewHolder helper, MaterialTextItemEntity item) {
        // Folder text entries ("0") show the file name and a folder icon. Others show the
        // description with a text icon resized to the dp_28 by dp_32 dimensions. The folder branch
        // leaves the image size as it is.
        if (item.getFiletype() != null && item.getFiletype().equals("0")) {
            helper.tvNumber.setVisibility(View.GONE);
            helper.tvTitle.setText(item.getFilename());
            GlideApp.with(helper.ivPaper).load(R.mipmap.material_folder).dontAnimate().into(helper.ivPaper);
        } else {
            helper.tvTitle.setText(item.getFiledesc());
            ViewGroup.LayoutParams layoutParams = helper.ivPaper.getLayoutParams();

            layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.dp_28);
            layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.dp_32);
            helper.ivPaper.setLayoutParams(layoutParams);
            helper.ivPaper.setScaleType(ImageView.ScaleType.FIT_CENTER);
            helper.tvNumber.setVisibility(View.GONE);
            GlideApp.with(helper.ivPaper).load(R.mipmap.material_text).dontAnimate().into(helper.ivPaper);
        }
    }


    /**
     * Returns the live selection list rather than a copy.
     */
    public ArrayList<MaterialEntity> getSelectEntity() {
        return selectMaterials;
    }


    /**
     * Looks up each row view once by id, in both layouts. convert null-checks only rlCheck.
     */
    public class ViewHolder extends BaseDataBindingHolder {
        public TextView cbCheck;
        public TextView tvTitle;
        public TextView tvVideoLong;
        public TextView tvCover;
        public TextView tvNumber;
        public AppCompatImageView ivPaper;
        public RelativeLayout rlCheck;

        public ViewHolder(View view) {
            super(view);
            this.cbCheck = findView(R.id.cb_check);
            this.tvTitle = findView(R.id.tv_title);
            this.tvVideoLong = findView(R.id.tv_video_long);
            this.tvCover = findView(R.id.tv_cover);
            this.tvNumber = findView(R.id.tv_number);
            this.ivPaper = findView(R.id.iv_paper);
            this.rlCheck = findView(R.id.rl_check);
        }

        /**
         * Picks the binding class by runtime type. This relies on onItemViewHolderCreated having
         * bound the view.
         */
        public void setShowCheckBox(boolean visibility) {
            if (getDataBinding() instanceof MaterialItemBinding) {
                ((MaterialItemBinding) getDataBinding()).setShowCheckBox(visibility);
            } else {
                ((MaterialTextAudioItemBinding) getDataBinding()).setShowCheckBox(visibility);
            }

        }
    }

    /**
     * Must be called before the first item is added to the selection.
     */
    public void setViewModel(MaterialListViewModel model) {
        materialsViewModel = model;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView pools holders per position and
        // never rebinds one row's holder to another position.
        return position;
    }

    /**
     * With multi-select, shows each checked row's place in selectFiles on its check box.
     */
    private boolean showPosition = false;

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }
}
