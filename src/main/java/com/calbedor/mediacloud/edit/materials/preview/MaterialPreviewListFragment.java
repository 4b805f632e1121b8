/*
 * Lists the materials from the "list" argument in a three-column grid, with checkboxes, starting
 * with every item selected. Tapping an item opens MaterialPreviewFragment in a WrapperActivity as
 * a view-only preview. The submit button sends back the adapter's current selection and removals
 * with result code 51. The adapter's selectNumber LiveData keeps the button label in step with the
 * selection count.
 */
package com.calbedor.mediacloud.edit.materials.preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MaterialFragmentSelectListBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.ui.MaterialItemAdapter;
import com.calbedor.mediacloud.edit.materials.ui.MaterialListViewModel;
import com.calbedor.mediacloud.plan.entity.Channel;

import java.util.ArrayList;

public class MaterialPreviewListFragment extends DataBindingFragment<MaterialListViewModel, MaterialFragmentSelectListBinding> {

    MaterialItemAdapter materialItemAdapter;
    private ArrayList<MaterialEntity> materialEntities = new ArrayList<>();
    private String contentUIType;

    /**
     * The bundle becomes the fragment's arguments and must hold "list" and "contentUIType" for
     * observeLiveData.
     */
    public static Fragment getInstance(Channel channel, Bundle bundle) {
        Fragment fragment = new MaterialPreviewListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<MaterialListViewModel> getViewModelClass() {
        return MaterialListViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // The list must be non-null, since it feeds the adapter and its size sets the starting
        // count.
        materialEntities = (ArrayList<MaterialEntity>) getArguments().getSerializable("list");
        contentUIType = getArguments().getString("contentUIType");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        materialItemAdapter = new MaterialItemAdapter(contentUIType);
        materialItemAdapter.showCheckBox = true;
        materialItemAdapter.MaterialType = contentUIType;
        materialItemAdapter.setViewModel(viewModel);
        materialItemAdapter.setNewData(materialEntities);
        binding.recyclerView.setAdapter(materialItemAdapter);
        // Sends the whole list and the tapped index. isSelectModel false makes the preview hide
        // its checkbox and submit button, and no "selectList" is passed.
        materialItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putSerializable("previewSelectList", materialEntities);
            bundle.putBoolean("isSelectModel", false);
            WrapperActivity.go(getActivity(), R.color.colorPrimary, true, MaterialPreviewFragment.class.getCanonicalName(), bundle);
        });

        materialItemAdapter.selectNumber.observe(this, integer -> {
            String newVale = String.format("确定（%d）", integer);
            binding.btnSubmit.setText(newVale);
        });
        // Marks every item selected and then sets the count to match, so five items show "确定（5）"
        // straight away. setValue runs synchronously here, unlike postValue.
        materialItemAdapter.setDefaultSelectList(materialEntities);
        materialItemAdapter.selectNumber.setValue(materialEntities.size());

        initTitle("预览");

        binding.btnSubmit.setOnClickListener(v -> {
            onReturn();
        });
    }

    /**
     * The adapter's selected entities are copied for "result", and removedMaterials goes under
     * "removed". Result code 51 tells the caller this list screen answered, as opposed to 52 from
     * the pager preview.
     */
    public void onReturn() {
        Intent intent = new Intent();
        ArrayList<MaterialEntity> mResult = new ArrayList<>();
        mResult.addAll(materialItemAdapter.getSelectEntity());
        intent.putExtra("result", mResult);
        intent.putExtra("removed", materialItemAdapter.removedMaterials);
        getActivity().setResult(51, intent);
        getActivity().finish();
    }


    /**
     * Unlike the pager preview's initTitle, this one sets no right-hand checkbox.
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
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_fragment_select_list;
    }
}
