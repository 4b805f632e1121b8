/*
 * Shows a paged list of media materials and, in select mode, lets the user tick items and hand
 * them back to the calling activity. getLayoutManager reads the argument bundle into fields first,
 * and initAdapter and onViewCreated depend on those fields, so it must run before them. Tapping a
 * folder, or the search bar, opens a nested instance of this same fragment with request code 1.
 * The nested instance returns its picks through onReturn, and onActivityResult merges them into
 * the adapter, currentSelect and subSelectList. The submit count, the preview screen and the final
 * result all combine the adapter's selection with subSelectList.
 */
package com.calbedor.mediacloud.edit.materials.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MaterialFragmentListBinding;
import com.calbedor.mediacloud.edit.file.MaterialsSelectActivity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialEntity;
import com.calbedor.mediacloud.edit.materials.entity.MaterialTextItemEntity;
import com.calbedor.mediacloud.edit.materials.preview.MaterialPreviewFragment;
import com.calbedor.mediacloud.edit.materials.preview.MaterialPreviewListFragment;
import com.calbedor.mediacloud.edit.materials.preview.MaterialPreviewTextFragment;
import com.calbedor.mediacloud.plan.entity.Channel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaterialListFragment extends ListFragmentBRVAH<MaterialListViewModel, MaterialFragmentListBinding> {
    /**
     * LiveDataBus key that is posted with true after every change to the selection count.
     * Observers react to the event itself, not to the value.
     */
    public static final String SELECT_CHANGE = "materialItemAdapter.selectNumberChange";
    private String firstUIType;
    private String contentUIType;
    /**
     * Read from the "isSelectModel" argument. It controls whether the adapter shows checkboxes and
     * is forwarded to the view model and to every nested screen.
     */
    public boolean isSelectModel = false;
    //是否是搜索模式
    public boolean isSearchModel = false;
    public boolean isSingleModel = false;
    /**
     * Equals the adapter's selectNumber plus the size of subSelectList. It is recomputed in the
     * selectNumber observer.
     */
    private int totalSelectNumber = 0;//当前选中总数
    private String searchValue = "";
    private Bundle mBundle;
    /**
     * Seeded from the "selectList" argument and trimmed by currentHasRemove when a child screen
     * reports removals.
     */
    private List<MaterialEntity> currentSelect = new ArrayList<>();
    private boolean isSureFromOuter = false;
    private boolean isCheckBoxShowPosition = false;//是否以复选框显示序号
    /**
     * Items picked inside nested folder screens, kept outside the adapter because they are not
     * rows of this list. They are added to the preview list and to the returned result, and are
     * never duplicated by id.
     */
    private List<MaterialEntity> subSelectList = new ArrayList<>();

    /**
     * Attaches the bundle as arguments; getLayoutManager, initAdapter and onViewCreated read their
     * keys later.
     */
    public static Fragment getInstance(Channel channel, Bundle bundle) {
        Fragment fragment = new MaterialListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<MaterialListViewModel> getViewModelClass() {
        return MaterialListViewModel.class;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // contentUIType must already be set by getLayoutManager, because the adapter's row style
        // is chosen from it here.
        MaterialItemAdapter materialItemAdapter = new MaterialItemAdapter(contentUIType);
        materialItemAdapter.showCheckBox = isSelectModel;
        materialItemAdapter.MaterialType = contentUIType;
        materialItemAdapter.setViewModel(viewModel);
        if (mBundle != null) {
            isSingleModel = mBundle.getBoolean("isSingleModel");
            isCheckBoxShowPosition = mBundle.getBoolean("isCheckBoxShowPosition");
        }

        //复选框显示序号时，文件页刷新后刷新列表
        if (isCheckBoxShowPosition) {
            LiveDataBus.get().with(MaterialsSelectActivity.KEY_FILE_PAGE_REFRESH).observe(this, (o) -> {
                materialItemAdapter.notifyDataSetChanged();
            });
        }
        materialItemAdapter.setShowPosition(isCheckBoxShowPosition);
        materialItemAdapter.isSingleModel = isSingleModel;
        // Each adapter count change refreshes the submit button. For example, 2 ticked here plus 3
        // in subSelectList gives 确定（5） and enables preview and submit, while a total of 0 disables
        // both.
        materialItemAdapter.selectNumber.observe(this, (integer) -> {
            totalSelectNumber = integer + subSelectList.size();
            String okText = String.format("确定（%d）", totalSelectNumber);
            binding.btnSubmit.setText(okText);
            binding.tvPreview.setEnabled(totalSelectNumber > 0);
            binding.btnSubmit.setEnabled(totalSelectNumber > 0);
            // Posted after the button is updated, so listeners see this screen's new state.
            LiveDataBus.get().with(MaterialListFragment.SELECT_CHANGE).setValue(true);
        });
        //初始化选中资源
        if (mBundle.containsKey("selectList")) {
            // Unchecked cast of the list the parent put under "selectList". It is either the
            // parent adapter's selection or the parent's subSelectList.
            List<MaterialEntity> selectList = (List<MaterialEntity>) mBundle.getSerializable("selectList");
            currentSelect.addAll(selectList);
            materialItemAdapter.setItemCheck(currentSelect);
            // Setting the count triggers the observer above, so the button shows the preselected
            // number once the fragment is active.
            materialItemAdapter.selectNumber.setValue(currentSelect.size());
        }
        return materialItemAdapter;
    }

    /**
     * Makes the top bar visible with a back arrow that finishes the host activity, and uses s as
     * the centred title.
     */
    private void initTitle(String s) {
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        TextView startView = binding.rlTop.getRoot().findViewById(R.id.tv_start);
        startView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        startView.setOnClickListener(v -> {
            getActivity().finish();
        });
        TextView titleView = binding.rlTop.getRoot().findViewById(R.id.tv_center);
        titleView.setText(s);
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Every field that initAdapter and onViewCreated use is filled here from the arguments,
        // not in onCreate.
        mBundle = getArguments();
        firstUIType = mBundle.getString("mrType");
        contentUIType = mBundle.getString("contentUIType");
        isSelectModel = mBundle.getBoolean("isSelectModel");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Text-like types, "1" and "queryPersonalMaterials", get a vertical single-column list.
        // Every other type gets a three-column grid.
        if (contentUIType.equals("1") || contentUIType.equals("queryPersonalMaterials")) {
            return linearLayoutManager;
        }
        return gridLayoutManager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_fragment_list;
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected int getInitPageIndex() {
        // Pages are numbered from 1. The same value is used for the first load in onViewCreated.
        return 1;
    }

    @Override
    public void onRefresh() {
        // In search mode, pull-to-refresh reruns the query with the current text instead of
        // reloading pages from the start.
        if (isSearchModel) {
            viewModel.queryMaterials(searchValue);
        } else {
            super.onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment to the layout binding, so the layout can reference its public
        // members.
        binding.setFragment(this);
        // Both stay disabled until the selectNumber observer reports a total above 0.
        binding.tvPreview.setEnabled(false);
        binding.btnSubmit.setEnabled(false);
        viewModel.firstUIType = firstUIType;
        viewModel.contentUIType = contentUIType;
        viewModel.isSelectModel = isSelectModel;

        if (mBundle.containsKey("isSureFromOuter")) {
            isSureFromOuter = mBundle.getBoolean("isSureFromOuter");
        }
        // A relationId means this instance shows the contents of one folder. Its name becomes the
        // title.
        if (mBundle.containsKey("relationId")) {
            viewModel.relationId = mBundle.getString("relationId");
            initTitle(mBundle.getString("relationName"));
        }
        if (mBundle.containsKey("isSearch")) {
            isSearchModel = mBundle.getBoolean("isSearch");
            initTitle("搜索");
            binding.aetSearch.setVisibility(View.VISIBLE);
            binding.tvSearch.setVisibility(View.GONE);
            binding.aetSearch.setEnabled(true);
            binding.aetSearch.setFocusable(true);
            binding.aetSearch.requestFocus();
            binding.aetSearch.setShowSoftInputOnFocus(true);
            // The keyboard is toggled 100 ms later, after the edit field has taken focus. The null
            // check skips this if the fragment has been detached from its activity by then.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (getActivity() == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }, 100);
            binding.aetSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Every edit queries with the whole current text. No delay or minimum length is
                // applied.
                @Override
                public void afterTextChanged(Editable s) {
                    searchValue = s.toString();
                    viewModel.queryMaterials(searchValue);
                }
            });
            if (isSearchModel) {
                // The bottom bar holding submit and preview appears only when the "isSearch"
                // argument was true.
                binding.rlBottom.setVisibility(View.VISIBLE);
            } else {
                binding.rlBottom.setVisibility(View.GONE);
            }

        } else {
            binding.aetSearch.setVisibility(View.GONE);
            binding.tvSearch.setVisibility(View.VISIBLE);
            // Outside search, the first page of 20 items is requested immediately.
            viewModel.loadListData(this.getRequestUrl(), this.getInitPageIndex(), 20);
        }
        viewModel.setSearchMode(isSearchModel);
        viewModel.materialEntityMutableLiveData.observe(getActivity(), (materialEntities) -> {
        });
        // Maps the view model's Gloading status codes to the status view. Codes with no case here
        // are ignored.
        viewModel.getStatus().observe(getViewLifecycleOwner(), integer -> {
            switch (integer) {
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
            }
        });

        // Opens a search instance of this fragment for the same type and folder with request code
        // 1. Its result comes back to onActivityResult with isSearchModel set to true.
        binding.rlSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("contentUIType", contentUIType);
            bundle.putString("mrType", firstUIType);
            if (viewModel.relationId != null) {
                bundle.putString("relationId", viewModel.relationId);
            }
            bundle.putBoolean("isSearch", true);
            bundle.putBoolean("isSelectModel", isSelectModel);
            WrapperActivity.go(
                    getActivity(),
                    R.color.colorPrimary, false,
                    MaterialListFragment.class.getCanonicalName(),
                    bundle, 1, true);
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // For personal materials, filetype "0" is a folder and opens a nested list that
            // receives the adapter's current selection. Any other filetype opens the text preview
            // without a request code, so nothing comes back. Items with a null filetype do
            // nothing.
            if (contentUIType.equals("queryPersonalMaterials")) {
                MaterialTextItemEntity materialEntity = (MaterialTextItemEntity) adapter.getData().get(position);
                if (materialEntity.getFiletype() != null) {
                    //文件夹
                    if (materialEntity.getFiletype().equals("0")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("contentUIType", contentUIType);
                        bundle.putString("mrType", firstUIType);
                        bundle.putString("relationId", materialEntity.getPersonalmaterialid());
                        bundle.putString("relationName", materialEntity.getFilename());
                        bundle.putSerializable("selectList", ((MaterialItemAdapter) mAdapter).getSelectEntity());
                        bundle.putBoolean("isSelectModel", isSelectModel);
                        WrapperActivity.go(getActivity(),
                                R.color.colorPrimary, false,
                                MaterialListFragment.class.getCanonicalName(),
                                bundle, 1, true);
                    } else {//文件
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", materialEntity.getPersonalmaterialid());
                        WrapperActivity.go(getActivity(),
                                R.color.colorPrimary, false,
                                MaterialPreviewTextFragment.class.getCanonicalName(), bundle1);
                    }
                }
            } else {
                MaterialEntity materialEntity = (MaterialEntity) mAdapter.getData().get(position);
                // Relation types "0" and "1" open a nested list. That list receives subSelectList,
                // not the adapter's selection, so picks made in deeper folders survive navigation.
                if (materialEntity.getRelationtype().equals("0") || materialEntity.getRelationtype().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("contentUIType", contentUIType);
                    bundle.putString("mrType", firstUIType);
                    bundle.putString("relationId", materialEntity.getRelationid());
                    bundle.putString("relationName", materialEntity.getResourcetitle());
                    bundle.putSerializable("selectList", (Serializable) subSelectList);
                    bundle.putBoolean("isSelectModel", isSelectModel);
                    WrapperActivity.go(getActivity(),
                            R.color.colorPrimary, false,
                            MaterialListFragment.class.getCanonicalName(),
                            bundle, 1, true);
                } else {
                    //当前资源的index,用于预览初始位置的index
                    int index = 0;
                    Bundle bundle = new Bundle();
                    // The cast requires the adapter's backing list to be an ArrayList; otherwise
                    // it throws ClassCastException.
                    ArrayList<MaterialEntity> list = (ArrayList<MaterialEntity>) mAdapter.getData();
                    List<MaterialEntity> previewList = new ArrayList<>();
                    // Only relation type "2" entries go to the preview, and index is the tapped
                    // item's position among them, matched by resourceid or personalmaterialid. For
                    // example, with [folder, A, B] and B tapped, previewList is [A, B] and index
                    // is 1.
                    for (MaterialEntity materialEntity1 : list) {
                        if (materialEntity1.getRelationtype() != null) {
                            if (materialEntity1.getRelationtype().equals("2")) {
                                previewList.add(materialEntity1);
                                if (materialEntity1.getResourceid() != null && materialEntity1.getResourceid().equals(materialEntity.getResourceid())) {
                                    index = previewList.indexOf(materialEntity1);
                                }
                                if (materialEntity1.getPersonalmaterialid() != null && materialEntity1.getPersonalmaterialid().equals(materialEntity.getPersonalmaterialid())) {
                                    index = previewList.indexOf(materialEntity1);
                                }
                            }
                        }
                    }
                    bundle.putInt("position", index);
                    bundle.putSerializable("selectList", ((MaterialItemAdapter) mAdapter).getSelectEntity());
                    bundle.putSerializable("previewSelectList", (Serializable) previewList);
                    bundle.putBoolean("isSelectModel", isSelectModel);
                    bundle.putBoolean("isSingleModel", isSingleModel);
                    WrapperActivity.go(getActivity(),
                            R.color.colorPrimary, false,
                            MaterialPreviewFragment.class.getCanonicalName(),
                            bundle, 1, true);
                }
            }
        });
        // The preview shows the adapter's selection followed by subSelectList, the same set
        // onReturn would send back.
        binding.tvPreview.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            List<MaterialEntity> list = new ArrayList<>();
            list.addAll(((MaterialItemAdapter) mAdapter).getSelectEntity());
            list.addAll(subSelectList);
            bundle.putSerializable("list", (Serializable) list);
            bundle.putString("contentUIType", contentUIType);
            WrapperActivity.go(getActivity(),
                    R.color.colorPrimary, false,
                    MaterialPreviewListFragment.class.getCanonicalName(),
                    bundle, 1, true);
        });
    }

    /**
     * Returns a new list holding only the adapter's selection, without subSelectList. It is empty
     * before the adapter exists.
     */
    public List<MaterialEntity> getSelects() {
        List<MaterialEntity> selectEntities = new ArrayList<>();
        if (mAdapter != null) {
            selectEntities.addAll(((MaterialItemAdapter) mAdapter).getSelectEntity());
        }
        return selectEntities;
    }

    /**
     * The result is the adapter's selection plus subSelectList, sent with the adapter's removed
     * items. The isSearchModel flag tells the parent's onActivityResult which merge branch to use.
     */
    public void onReturn(View v) {
        List<MaterialEntity> results = new ArrayList<>();
        Intent intent = new Intent();
        results.addAll(((MaterialItemAdapter) mAdapter).getSelectEntity());
        results.addAll(subSelectList);
        intent.putExtra("result", (Serializable) results);
        intent.putExtra("removed", (Serializable) ((MaterialItemAdapter) mAdapter).removedMaterials);
        if (isSearchModel) {
            intent.putExtra("isSearchModel", true);
        } else {
            intent.putExtra("isSearchModel", false);
        }
        getActivity().setResult(MaterialsActivity.MATERIAL_SELECT_RESULT, intent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from a child list or search opened with request code 1. Replies without an
        // isSearchModel extra are ignored.
        if (requestCode == 1 && resultCode == MaterialsActivity.MATERIAL_SELECT_RESULT) {
            if (data != null) {
                List<MaterialEntity> results = (List<MaterialEntity>) data.getSerializableExtra("result");
                List<MaterialEntity> removed = (List<MaterialEntity>) data.getSerializableExtra("removed");
                if (data.hasExtra("isSearchModel")) {
                    boolean isSearchModel = data.getBooleanExtra("isSearchModel", false);
                    // A search child covers this same list, so its results re-mark the adapter's
                    // rows, and its removals are also dropped from both side lists.
                    if (isSearchModel) {
                        ((MaterialItemAdapter) mAdapter).setItemRemoved(removed);
                        ((MaterialItemAdapter) mAdapter).setItemCheck(results);
                        subHasRemove(removed);
                        currentHasRemove(removed);
                        ((MaterialItemAdapter) mAdapter).selectNumber.setValue(((MaterialItemAdapter) mAdapter).getSelectEntity().size());
                    } else {
                        // A folder child's items are not rows here, so they go into subSelectList,
                        // skipping duplicates, after its removals are dropped.
                        subHasRemove(removed);
                        subNotHasAdd(results);
                        ((MaterialItemAdapter) mAdapter).selectNumber.setValue(((MaterialItemAdapter) mAdapter).getSelectEntity().size());
                    }
                }
            }
        } else if (resultCode == 51) {
            List<MaterialEntity> results = (List<MaterialEntity>) data.getSerializableExtra("result");
            List<MaterialEntity> removed = (List<MaterialEntity>) data.getSerializableExtra("removed");
            ((MaterialItemAdapter) mAdapter).setItemRemoved(removed);
            ((MaterialItemAdapter) mAdapter).setItemCheck(results);
            subHasRemove(removed);
            currentHasRemove(removed);
            ((MaterialItemAdapter) mAdapter).selectNumber.setValue(((MaterialItemAdapter) mAdapter).getSelectEntity().size());
        } else if (resultCode == 52) {
            List<MaterialEntity> results = (List<MaterialEntity>) data.getSerializableExtra("result");
            List<MaterialEntity> removed = (List<MaterialEntity>) data.getSerializableExtra("removed");
            ((MaterialItemAdapter) mAdapter).setItemRemoved(removed);
            ((MaterialItemAdapter) mAdapter).setItemCheck(results);
            subHasRemove(removed);
            currentHasRemove(removed);
            ((MaterialItemAdapter) mAdapter).selectNumber.setValue(((MaterialItemAdapter) mAdapter).getSelectEntity().size());

            onReturn(null);
        }
    }

    /**
     * Drops from subSelectList each entry that matches an item in the given list by id.
     */
    private void subHasRemove(List<MaterialEntity> materialEntities) {
        for (MaterialEntity materialEntity : materialEntities) {
            hasItemAndRemove(subSelectList, materialEntity);
        }
    }

    private void currentHasRemove(List<MaterialEntity> materialEntities) {
        for (MaterialEntity materialEntity : materialEntities) {
            hasItemAndRemove(currentSelect, materialEntity);
        }
    }

    private void subNotHasAdd(List<MaterialEntity> materialEntities) {
        for (MaterialEntity materialEntity : materialEntities) {
            notHasItemAndAdd(subSelectList, materialEntity);
        }
    }

    /**
     * Removes at most the first entry that matches by resourceid, or failing that by
     * personalmaterialid. Entries whose id is null never match on that id.
     */
    private void hasItemAndRemove(List<MaterialEntity> selects, MaterialEntity materialEntity) {
        for (int i = 0; i < selects.size(); i++) {
            if (selects.get(i).getResourceid() != null && selects.get(i).getResourceid().equals(materialEntity.getResourceid())) {
                selects.remove(i);
                break;
            }
            if (selects.get(i).getPersonalmaterialid() != null && selects.get(i).getPersonalmaterialid().equals(materialEntity.getPersonalmaterialid())) {
                selects.remove(i);
                break;
            }
        }
    }

    /**
     * Appends only if no entry already shares the resourceid or personalmaterialid. For example,
     * with [A(resourceid 7)], an item with resourceid 7 is skipped, while one with resourceid 8
     * and no shared personalmaterialid is added.
     */
    private void notHasItemAndAdd(List<MaterialEntity> selects, MaterialEntity materialEntity) {
        boolean hasRemove = true;
        for (int i = 0; i < selects.size(); i++) {
            if (selects.get(i).getResourceid() != null && selects.get(i).getResourceid().equals(materialEntity.getResourceid())) {
                hasRemove = false;
                break;
            }
            if (selects.get(i).getPersonalmaterialid() != null && selects.get(i).getPersonalmaterialid().equals(materialEntity.getPersonalmaterialid())) {
                hasRemove = false;
                break;
            }
        }
        if (hasRemove) {
            selects.add(materialEntity);
        }
    }
}
