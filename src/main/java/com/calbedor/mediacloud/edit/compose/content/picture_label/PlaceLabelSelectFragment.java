/*
 * Screen for choosing place labels from a searchable, letter-grouped list. Labels passed in as
 * JSON arguments seed the view model's selected list, and every search edit reloads the list
 * through the view model. Its LiveData drives the list adapter, the horizontal chip row, the
 * confirm count and a letter side bar. Tapping a row toggles its label in the selected list, and
 * tapping a chip clears it again. A delegate set on WrapperActivity supplies the selection as JSON
 * under the input's key.
 */
package com.calbedor.mediacloud.edit.compose.content.picture_label;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.contact.widget.SideBarLayout;
import com.calbedor.mediacloud.databinding.EditFragmentEditPictureSelectPlaceLabelBinding;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;

import java.util.ArrayList;
import java.util.List;

public class PlaceLabelSelectFragment extends DataBindingFragment<PlaceLabelSelectViewModel, EditFragmentEditPictureSelectPlaceLabelBinding> {

    /**
     * Stores the labels as JSON under the label class name plus "s". onViewCreated reads the same
     * key and getFinishBundle writes it. The fragment is then opened inside WrapperActivity for
     * the given request code.
     */
    public static void toEditPictureInfo(Fragment fragment, int requestCode, List<MaterialEntity.Label> labels) {
        Bundle args = new Bundle();
        args.putString(MaterialEntity.Label.class.getName() + "s", GsonUtils.toJson(labels));
        WrapperActivity.go(fragment, R.color.colorPrimary, false, PlaceLabelSelectFragment.class.getName(), args, requestCode, false);
    }

    @Override
    protected Class getViewModelClass() {
        return PlaceLabelSelectViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Status 1 shows loading, 0 success and -1 failure, the values the view model sets around
        // each request; any other value leaves the view as it is.
        viewModel.getLoadStatus().observe(this, status -> {
            if (status == null)
                return;
            switch (status) {
                case 1:
                    showLoading();
                    break;
                case 0:
                    showLoadSuccess();
                    break;
                case -1:
                    showLoadFailed();
                    break;
            }
        });

        // The chips adapter was built over this same list instance. The view model re-sets the
        // list after each in-place change, which triggers this refresh of the chips and the
        // confirm count.
        viewModel.getSelectedLabel().observe(this, list -> {
            selectedAdapter.setNewData(list);
            selectedAdapter.notifyDataSetChanged();
            onSelectCountUpdate();
        });
        viewModel.getListData().observe(this, list -> {
            listAdapter.setNewData(list);
            listAdapter.notifyDataSetChanged();
        });
        viewModel.getIndexNameList().observe(this, labelNames -> {
            // An empty index returns early and leaves any earlier side bar in place.
            if (labelNames.size() == 0)
                return;
            //设置右侧快速检索
            View v =  binding.flNameIndex.findViewWithTag(SideBarLayout.class.getSimpleName());
            // An earlier side bar is found by its class-name tag and removed, so repeated loads do
            // not stack side bars.
            if (v != null) {
                binding.flNameIndex.removeView(v);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            SideBarLayout sideBarLayout = new SideBarLayout(getContext(), labelNames);
            sideBarLayout.setTag(SideBarLayout.class.getSimpleName());
            binding.flNameIndex.addView(sideBarLayout, params);
            sideBarLayout.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
                @Override
                public void onSideBarScrollUpdateItem(String pinnedHeaderName) {
                    // Looks for the type-1 header whose name equals the tapped letter; packData
                    // makes one header per letter, so at most one matches.
                    int position = -1;
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        if (listAdapter.getData().get(i).getItemType() == 1
                                && listAdapter.getData().get(i).getPinnedHeaderName().equals(pinnedHeaderName)) {
                            position = i;
                        }
                    }
                    if (position != -1) {
                        binding.rvLabel.scrollToPosition(position);
                        LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.rvLabel.getLayoutManager();
                        // An offset of 0 puts the header at the top of the list instead of just
                        // scrolling it into view.
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            });
        });
    }


    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading and failure views wrap only the ll_label area and are created once.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(getView().findViewById(R.id.ll_label));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The preloaded labels must be set before initView, so the chips adapter is built over
        // them. They must also come before loadListData, so the fresh list marks them as selected.
        if (getArguments() != null) {
           List<MaterialEntity.Label> labels = GsonUtils.fromJson(getArguments().getString(MaterialEntity.Label.class.getName() + "s"), GsonUtils.getListType(MaterialEntity.Label.class));
            if (labels != null && labels.size() > 0) {
                viewModel.getSelectedLabel().setValue(labels);
            }
        }
        super.onViewCreated(view, savedInstanceState);
        getBinding().setViewModel(viewModel);
        initResultDelegate();
        initView();
        // The first load uses an empty keyword, the same value the search box sends once it is
        // cleared.
        viewModel.loadListData("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_edit_picture_select_place_label;
    }

    public void onSearch(String s) {
        viewModel.loadListData(s);
    }

    public void onBack(View view) {
        ((WrapperActivity)getActivity()).onFinish(false);
    }

    public void onSave(View view) {
        ((WrapperActivity)getActivity()).onFinish(true);
    }

    private void onItemSelectChange(int position) {
        // Header rows carry no label, so a click on one does nothing.
        MaterialEntity.Label label = listAdapter.getData().get(position).getData();
        if (label == null)
            return;
        // The flag is flipped on the list's own object, and then updateSelected copies the change
        // into the selected list.
        label.setSelected(!label.isSelected());
        listAdapter.notifyItemChanged(position);
        updateSelected(label);
    }
    private void onSelectedItemClick(int position) {
        MaterialEntity.Label label = selectedAdapter.getData().get(position);
        if (label == null)
            return;
        //匹配列表中相同对象，取消选中
        List<LabelHeader> labels = listAdapter.getData();
        // Removing a chip must also clear the check mark on its row. Rows are matched with equals,
        // because a reload may have replaced the objects since the chip was added.
        for (int i = 0; i < labels.size(); i++) {
            LabelHeader labelHeader = labels.get(i);
            if (labelHeader.getData() == null)
                continue;
            if (labelHeader.getData().equals(label)) {
                labelHeader.getData().setSelected(false);
                listAdapter.notifyItemChanged(i);
                break;
            }
        }

        // Removal also matches by equals; calling setValue with the same list notifies the chips
        // observer again.
        viewModel.getSelectedLabel().getValue().remove(label);
        viewModel.getSelectedLabel().setValue(viewModel.getSelectedLabel().getValue());
    }

    private PlaceLabelSelectedAdapter selectedAdapter;
    PlaceLabelListAdapter listAdapter;

    private void updateSelected(MaterialEntity.Label label) {
        // The contains check keeps the same label from being added to the chips twice.
        if (label.isSelected()) {
            if (!viewModel.getSelectedLabel().getValue().contains(label)) {
                viewModel.getSelectedLabel().getValue().add(label);
                viewModel.getSelectedLabel().setValue(viewModel.getSelectedLabel().getValue());
            }
        } else {
            viewModel.getSelectedLabel().getValue().remove(label);
            viewModel.getSelectedLabel().setValue(viewModel.getSelectedLabel().getValue());
        }
    }

    private void onSelectCountUpdate() {
        // With nothing selected the button shows the bare text; otherwise the count is added in
        // parentheses, so 3 selections give "确定(3)".
        int count = selectedAdapter.getData().size();
        if (count == 0)
            binding.rlTop.tvEnd.setText("确定");
        else binding.rlTop.tvEnd.setText("确定(" + count + ")");
    }


    private void initView() {
        binding.rlTop.tvCenter.setText("地点标签");
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvStart.setOnClickListener(this::onBack);
        binding.rlTop.tvEnd.setText("确定");
        binding.rlTop.tvEnd.setOnClickListener(this::onSave);

        binding.rvLabel.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list adapter starts empty and is filled by the listData observer; type-1 rows below
        // act as the pinned headers.
        binding.rvLabel.setAdapter(listAdapter = new PlaceLabelListAdapter(new ArrayList()));
        //悬停的分组标题
        binding.rvLabel.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1).create());

        listAdapter.setOnItemClickListener((adapter, view, position1) -> onItemSelectChange(position1));
        listAdapter.addChildClickViewIds(R.id.iv_contact);
        // A tap on the iv_contact child toggles the row just as a tap on the whole row does.
        listAdapter.setOnItemChildClickListener((adapter, view, position1) -> onItemSelectChange(position1));


        binding.rvSelected.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Built over the view model's current selected list, which onViewCreated may already have
        // filled from the arguments.
        binding.rvSelected.setAdapter(selectedAdapter = new PlaceLabelSelectedAdapter(viewModel.getSelectedLabel().getValue()));
        selectedAdapter.setOnItemClickListener((adapter, view, position) -> onSelectedItemClick(position));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a new load; loadListData drops one still running, so only the
                // latest keyword's result arrives.
                onSearch(editable.toString());
            }
        });
        binding.rlSearch.setOnClickListener(v -> {
            // Focus is forced and the keyboard shown only when the keyboard is not already
            // visible.
            if (!KeyboardUtils.isSoftInputVisible(getActivity())) {
                binding.etSearch.setFocusable(true);
                binding.etSearch.setFocusableInTouchMode(true);
                binding.etSearch.requestFocus();
                KeyboardUtils.showSoftInput(binding.etSearch);
            }
        });
    }

    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        // Uses the same key and JSON form as toEditPictureInfo, so the result has the input's
        // format.
        bundle.putString(MaterialEntity.Label.class.getName() + "s", GsonUtils.toJson(viewModel.getSelectedLabel().getValue()));
        return bundle;
    }

    private void initResultDelegate() {
        // The bundle is built again on each call to the delegate, so it always holds the current
        // selection.
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity)getActivity()).setDelegate(() -> {
                return getFinishBundle();
            });
        }
    }
}
