/*
 * Shows a swipeable preview of the MaterialEntity list from "previewSelectList", opening at
 * "position". In selection mode, a checkbox in the title bar and a submit button let the user pick
 * items. Picks live in a SelectUtils instance whose selectNumber LiveData drives the button label.
 * The page-change listener keeps currentMaterial pointing at the visible page, so the checkbox
 * always acts on it. onReturn hands back the picked and removed materials with result code 52 and
 * finishes the activity.
 */
package com.calbedor.mediacloud.edit.materials.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.MaterialFragmentPreviewContainerBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 图片预览
 */

public class MaterialPreviewFragment extends DataBindingFragment<BaseViewModel, MaterialFragmentPreviewContainerBinding> implements MaterialPreviewTabAdapter.OnCallBackActivity {


    /**
     * Assigned only in initTitle, so it stays null until observeLiveData has called initTitle.
     */
    TextView tvRight;
    protected int index;
    /**
     * 适配器
     */
    protected MaterialPreviewTabAdapter adapter;
    protected List<MaterialEntity> images = new ArrayList<>();
    protected PictureSelectionConfig config;
    protected boolean is_bottom_preview;
    /**
     * 当前位置
     */
    protected int position;

    private MaterialEntity currentMaterial;

    private SelectUtils selectUtils;
    private boolean isSelectModel = false;//用于判断是否是选择模式
    private boolean isSingleModel = false;//是否是单选模式

    @Override
    protected Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Must run first, because it assigns tvRight, which the visibility code just below uses.
        initTitle("预览");
        selectUtils = new SelectUtils();
        config = PictureSelectionConfig.getInstance();
        // A missing "selectList" leaves the helper's selection empty rather than failing.
        ArrayList<MaterialEntity> selectList = (ArrayList<MaterialEntity>) getArguments().getSerializable("selectList");
        isSelectModel = getArguments().getBoolean("isSelectModel");
        isSingleModel = getArguments().getBoolean("isSingleModel");
        if (selectList != null)selectUtils.selectMaterials.addAll(selectList);
        if (isSelectModel) {
            binding.btnSubmit.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            binding.btnSubmit.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        is_bottom_preview = getArguments().getBoolean("bottom_preview", false);


        // These arguments replace whatever images held before. The list must be non-null and
        // position must be a valid index, or images.get below throws.
        images = (List<MaterialEntity>) getArguments().getSerializable("previewSelectList");
        position = getArguments().getInt("position", 0);

        adapter = new MaterialPreviewTabAdapter(images, this);
        binding.previewPager.setAdapter(adapter);
        binding.previewPager.setCurrentItem(position);
        currentMaterial = images.get(position);
        tvRight.setSelected(currentMaterial.isCheck());
        // In selection mode, setCover may hide or show the checkbox again by resource status,
        // overriding the visibility set above.
        if (isSelectModel) setCover(currentMaterial);

        // Rewrites the button label on each count change; a count of 3 gives "确定（3）". This
        // observer only ever enables the button, when the count is positive.
        selectUtils.selectNumber.observe(this, integer -> {
            String newVale = String.format("确定（%d）", integer);
            binding.btnSubmit.setText(newVale);
            if (integer > 0) binding.btnSubmit.setEnabled(true);
        });
        // In single mode, when earlier picks arrive but the opened item is unchecked, every
        // earlier pick is unchecked and dropped. The preview then starts with nothing selected.
        if (isSingleModel) {//先判断是否是单选模式
            if (selectUtils.selectMaterials.size() > 0) {//在判断是否选择了数据
                if (!currentMaterial.isCheck()) {
                    for (MaterialEntity material : selectUtils.selectMaterials) {
                        material.setCheck(false);
                        selectUtils.removeListNotHasItemAndAddIt(material);
                        selectUtils.selectListHasItemAndRemoveIt(material);
                    }
                    selectUtils.selectMaterials.clear();
                }
            }
        }
        selectUtils.selectNumber.postValue(selectUtils.selectMaterials.size());
        // Unchecking passes currentMaterial to the two removal-side helper calls. Checking in
        // single mode first clears every earlier pick, iterating over a copy of selectMaterials,
        // then passes currentMaterial to the two add-side calls. The check flag is flipped only
        // after the helpers run and the count is posted.
        tvRight.setOnClickListener(v -> {
            if (currentMaterial != null) {
                if (currentMaterial.isCheck()) {
                    selectUtils.removeListNotHasItemAndAddIt(currentMaterial);
                    selectUtils.selectListHasItemAndRemoveIt(currentMaterial);
                } else {
                    if (isSingleModel) {
                        for (MaterialEntity material : new ArrayList<>(selectUtils.selectMaterials)) {
                            material.setCheck(false);
                            selectUtils.removeListNotHasItemAndAddIt(material);
                            selectUtils.selectListHasItemAndRemoveIt(material);
                        }
                        selectUtils.selectMaterials.clear();
                    }
                    selectUtils.selectListNotHasItemAndAddIt(currentMaterial);
                    selectUtils.removeListHasItemAndRemoveIt(currentMaterial);
                }
                selectUtils.selectNumber.postValue(selectUtils.selectMaterials.size());
                currentMaterial.setCheck(!currentMaterial.isCheck());
                tvRight.setSelected(currentMaterial.isCheck());
            }
        });
        binding.previewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentMaterial = images.get(position);
                tvRight.setSelected(currentMaterial.isCheck());
                if (isSelectModel) setCover(currentMaterial);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            onReturn();
        });
    }

    /**
     * Resource status "0", "10", "-1" or "-10" hides the checkbox and "1" shows it. A null or any
     * other status leaves the current visibility unchanged, so a value seen on an earlier page
     * carries over.
     */
    private void setCover(MaterialEntity material) {
        if (material.getResourcestatus() != null) {
            switch (material.getResourcestatus()) {
                case "0":
                case "10":
                case "-1":
                case "-10":
                    tvRight.setVisibility(View.GONE);
                    break;
                case "1":
                    tvRight.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the shared top bar: a back arrow that finishes the activity, the title text, and
     * tvRight styled as a checkbox.
     */
    private void initTitle(String title) {
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        TextView tvBack = binding.rlTop.getRoot().findViewById(R.id.tv_start);
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        tvBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        TextView tvTitle = binding.rlTop.getRoot().findViewById(R.id.tv_center);
        tvTitle.setText(title);
        tvRight = binding.rlTop.getRoot().findViewById(R.id.tv_end);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_selector_check_box_re, 0, 0, 0);
    }

    /**
     * Copies selectMaterials into a fresh ArrayList for "result". removedMaterials is put as
     * "removed" as it stands, and result code 52 tells the caller this screen answered.
     */
    public void onReturn() {
        Intent intent = new Intent();
        ArrayList<MaterialEntity> mResult = new ArrayList<>();
        mResult.addAll(selectUtils.selectMaterials);
        intent.putExtra("result", mResult);
        intent.putExtra("removed", selectUtils.removedMaterials);
        getActivity().setResult(52, intent);
        getActivity().finish();
    }

    /**
     * @description 获取选择的图片
     */
    public List<MaterialEntity> obtainSelectorList(Bundle savedInstanceState) {
        List<MaterialEntity> selectionMedias = new ArrayList<>();
        if (savedInstanceState != null) {
            List<MaterialEntity> medias = (List<MaterialEntity>) savedInstanceState.getSerializable("selectList");
            if (medias == null) {
                medias = new ArrayList<>();
            }
            return medias;
        }
        return selectionMedias;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            images = obtainSelectorList(savedInstanceState);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // adapter is null if the view is destroyed before observeLiveData ran, hence the check.
        if (adapter != null) {
            adapter.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityBackPressed() {
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_fragment_preview_container;
    }

}
