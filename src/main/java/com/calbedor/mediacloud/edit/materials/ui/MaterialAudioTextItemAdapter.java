/*
 * Binds material rows (title, thumbnail or icon, review/transcode overlay, duration and count)
 * into a quick-adapter list, and keeps a selection that survives data reloads. Selected entities
 * live in selectMaterials and are matched to rows by resourceid, or by personalmaterialid when
 * resourceid is null. replaceData and addData pre-mark incoming rows from that list, and convert
 * re-marks each row as it binds. Checkbox clicks add to or remove from the selection, record
 * unchecked items in removedMaterials and publish the count in selectNumber, while setItemCheck
 * and setItemRemoved apply selection changes made elsewhere. setViewModel must be called before
 * any item is newly selected, because each new selection is passed to the view model's
 * fetchMaterials.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.GlideApp;
import com.calbedor.library.util.TimeFormatUtil;
import com.calbedor.library.util.UrlReplaceUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MaterialTextAudioItemBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialTextItemEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialAudioTextItemAdapter extends BaseQuickAdapter<MaterialEntity, BaseViewHolder> {
    private MaterialListViewModel materialsViewModel;
    /**
     * Controls whether the checkbox is shown: in modes "0", "1" and "2" it also needs a
     * relationtype of "2", and in "queryPersonalMaterials" mode it works alone.
     */
    public boolean showCheckBox = true;
    /**
     * Row mode read in convert: "0", "1", "2" or "queryPersonalMaterials". Any other value binds
     * only the checkbox state, title and cover.
     */
    public String MaterialType = "0";
    /**
     * Updated only by checkbox clicks, with the selection size after the click. Changes made
     * through setItemCheck, setItemRemoved or setDefaultSelectList are not published here.
     */
    public MutableLiveData<Integer> selectNumber = new MutableLiveData<>(0);//已选择素材数量
    private ArrayList<MaterialEntity> selectMaterials = new ArrayList<>();//已选择的素材实体，需要在适配器刷新的时候设置选择的素材
    /**
     * Filled only when a click unchecks a row, holding each material once by the same id rules as
     * the selection. Nothing here ever clears it.
     */
    public ArrayList<MaterialEntity> removedMaterials = new ArrayList<>();//已移除的素材实体

    public MaterialAudioTextItemAdapter() {
        super(R.layout.material_text_audio_item);
    }

    public MaterialAudioTextItemAdapter(@Nullable List<MaterialEntity> data) {
        super(R.layout.material_text_audio_item, data);
    }

    /**
     * 设置默认的已选择的数组对象
     *
     * @param selectMaterials
     */
    public void setDefaultSelectList(List<MaterialEntity> selectMaterials) {
        // Copies the entries rather than keeping the caller's list, so later changes to that list
        // do not affect the selection. Rows already loaded are not re-marked; the copy is applied
        // by replaceData, addData and convert.
        this.selectMaterials.clear();
        this.selectMaterials.addAll(selectMaterials);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the data binding to the row view so convert can fetch it through getBinding. A
        // row without a binding only logs an error.
        DataBindingUtil.bind(viewHolder.itemView);

    }

    /**
     * 没有刷新请情况下首先要对比已选择的数组
     */
    @Override
    public void replaceData(@NonNull Collection<? extends MaterialEntity> newData) {
        // Marks rows before the base class stores and displays them, so they appear checked on
        // their first bind.
        setCheckWithDefault(newData);
        super.replaceData(newData);
    }

    @Override
    public void addData(@NonNull Collection<? extends MaterialEntity> newData) {
        setCheckWithDefault(newData);
        super.addData(newData);
    }

    /**
     * 对比已选择数组和最新数组的默认项目，打开状态
     *
     * @param newData
     */
    public void setCheckWithDefault(@NonNull Collection<? extends MaterialEntity> newData) {
        // position is a cursor into selectMaterials: each selected entry is searched only from the
        // cursor onward, and each match advances it by one. With selection [A, B] and new data [A,
        // X, B], A matches at index 0 (cursor 1), X finds nothing from index 1, B matches at index
        // 1 (cursor 2), and the loop then stops. Rows are only ever set checked here, never
        // cleared.
        int position = 0;
        for (MaterialEntity newMaterial : newData) {
            // Every selected entry has been matched, so the remaining rows are not compared.
            if (position == selectMaterials.size()) {
                break;
            }
            for (int i = position; i < selectMaterials.size(); i++) {
                MaterialEntity selectMaterial = selectMaterials.get(i);
                // resourceid takes precedence. personalmaterialid is compared only when resourceid
                // is null, and an entry with neither id never matches.
                if (selectMaterial.getResourceid() != null) {
                    if (selectMaterial.getResourceid().equals(newMaterial.getResourceid())) {
                        newMaterial.setCheck(true);
                    } else {
                        continue;
                    }

                } else if (selectMaterial.getPersonalmaterialid() != null) {
                    if (selectMaterial.getPersonalmaterialid().equals(newMaterial.getPersonalmaterialid())) {
                        newMaterial.setCheck(true);
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
                position++;
                break;
            }
        }
    }

    /**
     * 修改已选择项
     *
     * @param data
     */
    public void setItemCheck(List<MaterialEntity> data) {
        // Order matters: rows are flagged and redrawn first, then only materials not yet in the
        // selection are appended, and each of those is also sent to fetchMaterials.
        if (data != null) {
            notCheckToCheck(data);
            notifyDataSetChanged();
            for (MaterialEntity materialEntity : data) {
                notHasItemAndAdd(materialEntity);
            }
        }

    }

    /**
     * 修改已选择项
     * checked=false的项目
     *
     * @param data
     */
    public void setItemRemoved(List<MaterialEntity> data) {
        // The inverse of setItemCheck: it clears the flag on matching rows, redraws, then drops
        // each material from the selection. Nothing is added to removedMaterials on this path.
        if (data != null) {
            checkToNotCheck(data);
            notifyDataSetChanged();
            for (MaterialEntity materialEntity : data) {
                hasItemAndRemove(materialEntity);
            }
        }

    }

    /**
     * 已选择素材列表的选择状态转换成适配器中
     *
     * @param newData
     */
    private void notCheckToCheck(List<MaterialEntity> newData) {
        // Uses the same cursor matching as setCheckWithDefault, but walks the rows currently held
        // by the adapter against the given list.
        int position = 0;
        for (MaterialEntity materialEntity : getData()) {
            if (position == newData.size()) {
                break;
            }
            for (int i = position; i < newData.size(); i++) {
                MaterialEntity material = newData.get(i);
                if (material.getResourceid() != null) {
                    if (material.getResourceid().equals(materialEntity.getResourceid())) {
                        materialEntity.setCheck(true);
                    } else {
                        continue;
                    }
                } else if (material.getPersonalmaterialid() != null) {
                    if (material.getPersonalmaterialid().equals(materialEntity.getPersonalmaterialid())) {
                        materialEntity.setCheck(true);
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
                position++;
                break;
            }
        }
    }

    /**
     * 已选择素材列表的选择状态转换成适配器中
     *
     * @param newData
     */
    private void checkToNotCheck(List<MaterialEntity> newData) {
        // Like notCheckToCheck, but searches all of newData for each row and clears the flag on
        // matched rows.
        int position = 0;
        for (MaterialEntity materialEntity : getData()) {
            // Stops once as many rows have been cleared as there are entries in newData.
            if (position == newData.size()) {
                break;
            }
            for (int i = 0; i < newData.size(); i++) {
                MaterialEntity material = newData.get(i);
                if (material.getResourceid() != null) {
                    if (material.getResourceid().equals(materialEntity.getResourceid())) {
                        materialEntity.setCheck(false);
                    } else {
                        continue;
                    }
                } else if (material.getPersonalmaterialid() != null) {
                    if (material.getPersonalmaterialid().equals(materialEntity.getPersonalmaterialid())) {
                        materialEntity.setCheck(false);
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
                position++;
                break;
            }
        }
    }

    /**
     * 是否选择单击后取消选择，如果取消则从集合删除，否则增加集合
     *
     * @param materialEntity
     */
    private void hasItemAndRemove(MaterialEntity materialEntity) {
        // Removes at most one entry, the first whose resourceid or personalmaterialid equals the
        // material's. Both ids are tried for each entry.
        for (int i = 0; i < selectMaterials.size(); i++) {
            if (selectMaterials.get(i).getResourceid() != null) {
                if (selectMaterials.get(i).getResourceid().equals(materialEntity.getResourceid())) {
                    selectMaterials.remove(i);
                    break;
                }
            }
            if (selectMaterials.get(i).getPersonalmaterialid() != null) {
                if (selectMaterials.get(i).getPersonalmaterialid().equals(materialEntity.getPersonalmaterialid())) {
                    selectMaterials.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * 是否选择单击后取消选择，如果取消则从集合删除，否则增加集合
     *
     * @param materialEntity
     */
    private void notHasItemAndAdd(MaterialEntity materialEntity) {
        boolean has = false;
        // A material counts as present when either non-null id of a selected entry equals the same
        // id of the material.
        for (int i = 0; i < selectMaterials.size(); i++) {
            if (selectMaterials.get(i).getResourceid() != null && selectMaterials.get(i).getResourceid().equals(materialEntity.getResourceid())) {
                has = true;
                break;
            } else if (selectMaterials.get(i).getPersonalmaterialid() != null && selectMaterials.get(i).getPersonalmaterialid().equals(materialEntity.getPersonalmaterialid())) {
                has = true;
                break;
            }
        }
        //当选择元素和所有元素不能匹配时候，是新选择的元素
        if (!has) {
            selectMaterials.add(materialEntity);
            // Only newly added materials reach the view model, so setViewModel must already have
            // been called.
            materialsViewModel.fetchMaterials(materialEntity);
        }
    }


    /**
     * 是否选择单击后取消选择，如果取消则从集合删除，否则增加集合
     *
     * @param materialEntity
     */
    private void notHasItemAndAddRemove(MaterialEntity materialEntity) {
        boolean has = false;
        // Uses the same id matching as notHasItemAndAdd, so a material unchecked several times is
        // recorded once.
        for (int i = 0; i < removedMaterials.size(); i++) {
            if (removedMaterials.get(i).getResourceid() != null && removedMaterials.get(i).getResourceid().equals(materialEntity.getResourceid())) {
                has = true;
                break;
            } else if (removedMaterials.get(i).getPersonalmaterialid() != null && removedMaterials.get(i).getPersonalmaterialid().equals(materialEntity.getPersonalmaterialid())) {
                has = true;
                break;
            }
        }

        if (!has) {
            removedMaterials.add(materialEntity);
        }
    }

    /**
     * 本身资源内容状态(0:未审核状态，1:审核状态,10:转码状态,-1:审核失败,-2:审核失败,-10:转码失败)
     */
    @Override
    protected void convert(BaseViewHolder helper, MaterialEntity item) {
        // The binding exists only if onItemViewHolderCreated bound it. Otherwise the row is left
        // unbound apart from the log line.
        final MaterialTextAudioItemBinding binding = (MaterialTextAudioItemBinding) helper.getBinding();
        if (binding != null) {
            // Reapplies the selection to the row on every bind. It can only set the flag, so a row
            // whose flag was cleared elsewhere but that is still in selectMaterials shows checked
            // again.
            for (MaterialEntity selectMaterial : selectMaterials) {
                if (selectMaterial.getResourceid() != null) {
                    if (selectMaterial.getResourceid().equals(item.getResourceid())) {
                        item.setCheck(true);
                        break;
                    }
                }
                if (selectMaterial.getPersonalmaterialid() != null) {
                    if (selectMaterial.getPersonalmaterialid().equals(item.getPersonalmaterialid())) {
                        item.setCheck(true);
                        break;
                    }
                }
            }
            // The tick is shown through the view's selected state, not a checked state.
            binding.cbCheck.setSelected(item.isCheck());
            if (item.getResourceid() != null) {
                // Tags the checkbox with the same id that is used for matching.
                binding.cbCheck.setTag(item.getResourceid());
            } else {
                binding.cbCheck.setTag(item.getPersonalmaterialid());
            }
            // The click reads item.isCheck() before flipping it, so the view's selected state and
            // the flag stay in step. A check adds the item to the selection if absent; an uncheck
            // removes it and records it in removedMaterials. The new selection size is published
            // afterwards.
            binding.cbCheck.setOnClickListener(v -> {
                binding.cbCheck.setSelected(!item.isCheck());
                item.setCheck(!item.isCheck());
                if (item.isCheck()) {
                    notHasItemAndAdd(item);
                } else {
                    hasItemAndRemove(item);
                    notHasItemAndAddRemove(item);
                }
                selectNumber.setValue(selectMaterials.size());
            });
            binding.tvTitle.setText(item.getResourcetitle());
            setCover(binding, item);
            switch (MaterialType) {
                case "0":
                    binding.tvVideoLong.setVisibility(View.GONE);
                    setImageAndNumber(binding, item);
                    if (item.getRelationtype() != null) {
                        binding.setShowCheckBox(showCheckBox && item.getRelationtype().equals("2"));
                    }
                    break;
                case "2":
                    // This branch requires a non-null relationtype and a resourceduration that
                    // parses as an integer. Rows of relationtype "0" hide the duration label.
                    if (item.getRelationtype().equals("0")) {
                        binding.tvVideoLong.setVisibility(View.GONE);
                    } else {
                        binding.tvVideoLong.setVisibility(View.VISIBLE);
                    }
                    setImageAndNumber(binding, item);
                    // resourceduration is taken as milliseconds and integer division gives whole
                    // seconds, so "65400" becomes 65 before formatting.
                    binding.tvVideoLong.setText(TimeFormatUtil.getDurationFormat(Integer.valueOf(item.getResourceduration()) / 1000));
                    if (item.getRelationtype() != null) {
                        binding.setShowCheckBox(showCheckBox && item.getRelationtype().equals("2"));
                    }
                    break;
                case "1":
                    // Same requirements as mode "2", but the image is the audio or folder icon
                    // instead of a thumbnail.
                    if (item.getRelationtype().equals("0")) {
                        binding.tvVideoLong.setVisibility(View.GONE);
                    } else {
                        binding.tvVideoLong.setVisibility(View.VISIBLE);
                    }
                    binding.tvVideoLong.setText(TimeFormatUtil.getDurationFormat(Integer.valueOf(item.getResourceduration()) / 1000));
                    setAudioImage(binding, item);
                    if (item.getRelationtype() != null) {
                        binding.setShowCheckBox(showCheckBox && item.getRelationtype().equals("2"));
                    }
                    break;
                // Personal materials show the checkbox whenever showCheckBox is set, regardless of
                // relationtype.
                case "queryPersonalMaterials":
                    setImageAndNumber(binding, item);
                    binding.setShowCheckBox(showCheckBox);
                    break;
                default:
                    break;
            }
        } else {
            Log.e("ERROR", "binding is null " + item.getResourceid());
        }
    }

    /**
     * Sets the overlay text and whether the checkbox is enabled from resourcestatus. Only "1"
     * enables it and hides the overlay, while "0", "10", "-1", "-2" and "-10" show a label and
     * disable it. A null or unlisted status leaves both as the previous bind left them.
     */
    private void setCover(MaterialTextAudioItemBinding binding, MaterialEntity item) {
        if (item.getResourcestatus() != null) {
            switch (item.getResourcestatus()) {
                case "0":
                    binding.tvCover.setText("审核中");
                    binding.tvCover.setVisibility(View.VISIBLE);
                    binding.cbCheck.setEnabled(false);
                    break;
                case "10":
                    binding.tvCover.setText("转码中");
                    binding.tvCover.setVisibility(View.VISIBLE);
                    binding.cbCheck.setEnabled(false);
                    break;
                case "-1":
                case "-2":
                    binding.tvCover.setText("审核失败");
                    binding.tvCover.setVisibility(View.VISIBLE);
                    binding.cbCheck.setEnabled(false);
                    break;
                case "-10":
                    binding.tvCover.setVisibility(View.VISIBLE);
                    binding.cbCheck.setEnabled(false);
                    binding.tvCover.setText("转码失败");
                    break;
                case "1":
                    binding.cbCheck.setEnabled(true);
                    binding.tvCover.setVisibility(View.GONE);
                    break;
                default:
                    break;

            }
        }

    }

    private void setAudioImage(MaterialTextAudioItemBinding binding, MaterialEntity item) {
        // Relationtype "2" rows get the audio icon and every other value gets the small folder
        // icon. relationtype must be non-null here.
        if (item.getRelationtype().equals("2")) {
            GlideApp.with(binding.ivPaper).load(R.mipmap.material_audio).dontAnimate().into(binding.ivPaper);
        } else {
            GlideApp.with(binding.ivPaper).load(R.mipmap.material_folder_small).dontAnimate().into(binding.ivPaper);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the recycler reuses a holder only for the same
        // position.
        return position;
    }

    private void setImageAndNumber(MaterialTextAudioItemBinding binding, MaterialEntity item) {
        // Stays an empty string when there is no thumbnail. Otherwise the URL passes through
        // replaceIP2Domain before loading.
        String fitNetUrlUri = "";
        if (item.getThumbimg() != null) {
            fitNetUrlUri = UrlReplaceUtil.replaceIP2Domain(item.getThumbimg());

        }
        // String.valueOf turns a null relationtype into "null", which falls to default and binds
        // no image.
        switch (String.valueOf(item.getRelationtype())) {
            case "2":
                binding.tvNumber.setVisibility(View.GONE);
                // Shows the default material icon while loading and on failure. The listener only
                // logs the failure and returns false, so Glide still applies the error drawable.
                GlideApp.with(binding.ivPaper).load(fitNetUrlUri)
                        .placeholder(R.drawable.ic_material_icon_default)
                        .error(R.drawable.ic_material_icon_default)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                LogUtils.e(e);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .dontAnimate().into(binding.ivPaper);
                break;
            case "1":
                // Type "1" shows the resource count alongside the thumbnail.
                binding.tvNumber.setVisibility(View.VISIBLE);
                binding.tvNumber.setText(item.getResourcecount());
                GlideApp.with(binding.ivPaper).load(fitNetUrlUri).dontAnimate().into(binding.ivPaper);
                break;
            case "0":
                binding.tvNumber.setVisibility(View.GONE);
                // Type "0" shows the folder icon and no count.
                GlideApp.with(binding.ivPaper).load(R.mipmap.material_folder).dontAnimate().into(binding.ivPaper);
                break;
            default:
                break;

        }

    }

    /**
     * Filetype "0" binds the file name and the small folder icon. Any other or null filetype binds
     * the description and the text icon, in an image view whose width ends as the dp_32 dimension,
     * fitted to center.
     */
    private void setImageAndNumber(MaterialTextAudioItemBinding binding, MaterialTextItemEntity item) {
        if (item.getFiletype() != null && item.getFiletype().equals("0")) {
            binding.tvTitle.setText(item.getFilename());
            GlideApp.with(binding.ivPaper).load(R.mipmap.material_folder_small).dontAnimate().into(binding.ivPaper);
        } else {

            binding.tvTitle.setText(item.getFiledesc());
            ViewGroup.LayoutParams layoutParams = binding.ivPaper.getLayoutParams();
            layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.dp_28);
            layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.dp_32);
            binding.ivPaper.setLayoutParams(layoutParams);
            binding.ivPaper.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideApp.with(binding.ivPaper).load(R.mipmap.material_text).dontAnimate().into(binding.ivPaper);
        }
    }

    public ArrayList<MaterialEntity> getSelectEntity() {
        // Returns the live list itself, so changes made by the caller alter the adapter's
        // selection.
        return selectMaterials;
    }

    public void setViewModel(MaterialListViewModel materialsViewModel) {
        // Must come before any new selection, because notHasItemAndAdd calls fetchMaterials on it.
        this.materialsViewModel = materialsViewModel;
    }
}
