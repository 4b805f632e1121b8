/*
 * Lets the user pick one or several owners for a departmental document and posts the picks on a
 * bus channel keyed by that document id. Fragment arguments set single or multi mode, the
 * preselection and the title. onViewCreated wires the toolbar and search panel, builds the
 * adapter, then asks the view model for owners; the observer stores them in ownerBeanList behind a
 * synthetic "全部" row with an empty id. The search panel shows clones of matching owners, so its
 * check marks reach ownerBeanList only when submit is tapped, while back or the arrow discards
 * them.
 */
package com.calbedor.mediacloud.resource.dept;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.OnBackPressedInterface;
import com.calbedor.mediacloud.databinding.SelectorUserFragmentBinding;
import com.calbedor.mediacloud.resource.adapter.SelectAdapter;
import com.calbedor.mediacloud.resource.entity.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class SelectorUserFragment
        extends BaseImmersionFragment<ResourceDeptListViewModel, SelectorUserFragmentBinding>
        implements OnBackPressedInterface {
    public static final String KEY_ID = "key_id";
    public static final String KEY_ALL = "key_all";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_EVENT_SELECT_OK = "KEY_EVENT_SELECT_OK";
    public static final String KEY_DEPT_ID = "key_deptmentalDocId";
    public static final String SELECT_MODEL = "SELECT_MODEL";
    public static final int SINGL_MODEL = 0;
    public static final int MUILT_MODEL = 1;
    InputMethodManager mInputMethodManager;
    /**
     * Master list shown outside search and posted on confirm. It is null until the first owners
     * emission; once loaded, index 0 is the "全部" row with an empty id.
     */
    ArrayList<SelectItem> ownerBeanList;
    private SelectAdapter selectAdapter;
    /**
     * Selection mode for this page, compared against SINGL_MODEL and MUILT_MODEL throughout the
     * listeners.
     */
    private int SELECT_PAGE_MODEL = SINGL_MODEL;

    @Override
    protected Class<ResourceDeptListViewModel> getViewModelClass() {
        return ResourceDeptListViewModel.class;
    }

    boolean isallSelect = false;
    String selectid = "";
    String deptmentalDocId = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt returns 0 when the key is absent, so a missing SELECT_MODEL also means single
        // mode.
        SELECT_PAGE_MODEL = getArguments() != null ? getArguments().getInt(SELECT_MODEL) : SINGL_MODEL;
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        if (getArguments() != null) {
            isallSelect = getArguments().getBoolean(KEY_ALL);
            // selectid may become null here; the observer tests it with TextUtils.isEmpty, which
            // treats null as empty.
            selectid = getArguments().getString(KEY_ID);
            // The document id suffixes the bus key on confirm, so only listeners for this document
            // receive the result.
            deptmentalDocId = getArguments().getString(KEY_DEPT_ID);
        }
        String title = "";
        if (getArguments() != null) {
            title = getArguments().getString(KEY_TITLE);
        }
        binding.rlTop.tvCenter.setText(TextUtils.isEmpty(title) ? "所有者选择" : title);
        binding.rlTop.tvEnd.setVisibility(View.VISIBLE);
        binding.rlTop.tvEnd.setText("确定");
        binding.rlTop.tvStart.setOnClickListener(v -> getActivity().onBackPressed());
        binding.rlTop.tvEnd.setOnClickListener(v -> {
            // Nothing is posted when no owners have loaded. Otherwise the whole list goes out,
            // including the "全部" row and unchecked entries, so receivers must filter on isChecked.
            if (ownerBeanList != null && ownerBeanList.size() > 0) {
                LiveDataBus.get().with(KEY_EVENT_SELECT_OK + deptmentalDocId, List.class)
                        .postValue(ownerBeanList);
            }
            getActivity().onBackPressed();
        });
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.rvSearch.setOnClickListener(v -> {
            if (getActivity() != null) {
                showSearchUI();
            }
        });

        binding.ivBack.setOnClickListener(v -> showOldDataUI());

        // Merges check marks from the cloned search results back into the master list, then
        // returns to the normal view.
        binding.tvSearchSubmit.setOnClickListener(v -> {
            //将搜索选中的数据集合 加入到选中集合里面
            List<SelectItem> data = selectAdapter.getData();
            List<SelectItem> temp = new ArrayList<>();
            // First pass collects the checked clones. In multi mode an unchecked clone also clears
            // the master entry with the same id; in single mode unchecked clones change nothing.
            for (SelectItem item : data) {
                if (item.isChecked) {
                    temp.add(item);
                } else if (SELECT_PAGE_MODEL == MUILT_MODEL && null != ownerBeanList) {
                    for (SelectItem owner : ownerBeanList) {
                        if (item.getId().equals(owner.getId())) {
                            owner.isChecked = false;
                        }
                    }
                }
            }

            if (null != ownerBeanList) {
                // In single mode every master entry is cleared before the id match is set, so only
                // one stays checked; if several clones were checked, the last one in the list
                // wins.
                for (SelectItem item : temp) {
                    if (item.isChecked) {
                        for (SelectItem owner : ownerBeanList) {
                            if (SELECT_PAGE_MODEL == SINGL_MODEL) {
                                owner.isChecked = false;
                            }

                            if (item.getId().equals(owner.getId())) {
                                owner.isChecked = true;
                            }
                        }
                    }
                }
                //全部处理
                if (SELECT_PAGE_MODEL == MUILT_MODEL) {
                    if (data.size() > 0) {
                        boolean isAll = true;
                        for (SelectItem owner : ownerBeanList) {
                            if (!"".equals(owner.getId())) {
                                if (!owner.isChecked) {
                                    isAll = false;
                                }
                            }
                        }

                        for (SelectItem item : ownerBeanList) {
                            if ("".equals(item.getId())) {
                                item.isChecked = isAll;
                            }
                        }
                    }
                }
            }

            showOldDataUI();
        });

        binding.ivDelete.setOnClickListener(v -> {
            binding.etSearch.setText("");
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter's search string is kept in step with the field on every keystroke.
                selectAdapter.mSearchString = s.toString();
                if (s.length() > 0) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.INVISIBLE);
                }
                // Filters the master list into fresh clones so that toggling in search does not
                // touch the master until submit. The "全部" row is skipped because its id is empty.
                // An empty query lists every real owner; otherwise a case-sensitive substring
                // match on getDes is used. The cast holds because the master list is built only
                // from OwnerBean objects.
                if (null != ownerBeanList) {
                    List<SelectItem> matches = new ArrayList<>();
                    for (SelectItem item : ownerBeanList) {
                        if (!TextUtils.isEmpty(item.getId())) {
                            if (!TextUtils.isEmpty(s.toString())) {
                                if (!TextUtils.isEmpty(item.getDes())) {
                                    if (item.getDes().contains(s.toString())) {
                                        OwnerBean x = (OwnerBean) item.clone();
                                        matches.add(x);
                                    }
                                }
                            } else {
                                OwnerBean x = (OwnerBean) item.clone();
                                matches.add(x);
                            }
                        }
                    }
                    selectAdapter.setList(matches);
                    selectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // initView must run before the owners query, because the observer writes into
        // selectAdapter.
        initView();
        viewModel.queryDeptDocsOwner(deptmentalDocId);
    }

    private void initView() {
        selectAdapter = new SelectAdapter();
        binding.rvSelectlist.setAdapter(selectAdapter);
        binding.rvSelectlist.setLayoutManager(new LinearLayoutManager(getContext()));
        selectAdapter.setOnItemActionListener(new SelectAdapter.onItemActionListener() {
            @Override
            public void onItemSelected(SelectItem item) {
                // Single mode unchecks every other row; the tapped item's own state is left as the
                // adapter set it.
                if (SELECT_PAGE_MODEL == SINGL_MODEL) {
                    for (SelectItem owner : selectAdapter.getData()) {
                        if (!item.getId().equals(owner.getId())) {
                            owner.isChecked = false;
                        }
                    }
                }

                // Tapping "全部" checks every row, including in single mode after the loop above.
                if (item.getDes().equals("全部")) {
                    for (SelectItem owner : selectAdapter.getData()) {
                        owner.isChecked = true;
                    }
                } else {
                    // Any other tap sets the "全部" row to checked only when every row with a
                    // non-empty id is checked. Example: with A checked and B unchecked, "全部" ends
                    // unchecked.
                    boolean isAll = true;
                    for (SelectItem owner : selectAdapter.getData()) {
                        if (!"".equals(owner.getId())) {
                            if (!owner.isChecked) {
                                isAll = false;
                            }
                        }
                    }

                    for (SelectItem owner : selectAdapter.getData()) {
                        if ("".equals(owner.getId())) {
                            owner.isChecked = isAll;
                        }
                    }
                }
                selectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemUnSelect(SelectItem item) {
                //单选
                if (SELECT_PAGE_MODEL == SINGL_MODEL) {
                    for (SelectItem owner : selectAdapter.getData()) {
                        owner.isChecked = false;
                    }
                } else {
                    if (item.getDes().equals("全部")) {
                        for (SelectItem owner : selectAdapter.getData()) {
                            owner.isChecked = false;
                        }
                    } else {
                        for (SelectItem owner : selectAdapter.getData()) {
                            if ("".equals(owner.getId())) {
                                owner.isChecked = false;
                            }
                            if (owner.getId().equals(item.getId())) {
                                owner.isChecked = false;
                            }
                        }
                    }
                }
                selectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMoreClick(SelectItem item) {
            }

        });
    }

    @Override
    protected void observeLiveData() {
        // Each emission rebuilds the master list from scratch and reapplies the preselection from
        // the arguments, so earlier checks are dropped. A null emission shows an empty list
        // without the "全部" row.
        viewModel.owners.observe(this, new Observer<List<OwnerBean>>() {
            @Override
            public void onChanged(List<OwnerBean> ownerBeans) {
                if (ownerBeanList != null) {
                    ownerBeanList.clear();
                    ownerBeanList = null;
                }
                ownerBeanList = new ArrayList<>();
                if (null != ownerBeans) {
                    OwnerBean all = new OwnerBean();
                    all.setUSERNAME("全部");
                    all.setID("");
                    ownerBeanList.add(all);
                    ownerBeanList.addAll(ownerBeans);

                    // isallSelect checks every row, including "全部". Otherwise only entries whose
                    // id equals selectid are checked.
                    if (isallSelect) {
                        for (SelectItem item : ownerBeanList) {
                            item.isChecked = true;
                        }
                    } else {
                        if (!TextUtils.isEmpty(selectid)) {
                            for (SelectItem item : ownerBeanList) {
                                if (selectid.equals(item.getId())) {
                                    item.isChecked = true;
                                }
                            }
                        }
                    }
                    selectAdapter.setList(ownerBeanList);
                    selectAdapter.notifyDataSetChanged();
                } else {
                    selectAdapter.setList(ownerBeanList);
                    selectAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean canBackPressed() {
        // Returns true so the host handles back unless the search panel is open, which is detected
        // by the top bar being GONE. In that case it closes search and consumes the press.
        if (!(binding.rlTop != null && binding.rlTop.rlTopInternal != null && binding.rlTop.rlTopInternal.getVisibility() == View.GONE)) {
            return true;
        }
        showOldDataUI();

        return false;
    }

    private void showSearchUI() {
        binding.rlTop.rlTopInternal.setVisibility(View.GONE);
        binding.rvSearch.setVisibility(View.GONE);
        binding.rvSearchActive.setVisibility(View.VISIBLE);
        // The result list starts empty and fills only when the text watcher fires on an edit.
        selectAdapter.mSearchString = "";
        selectAdapter.setList(new ArrayList<>());
        selectAdapter.notifyDataSetChanged();
        // Focus and a forced soft keyboard are requested after a 200 ms delay posted on the search
        // panel.
        binding.rvSearchActive.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.etSearch.setFocusable(true);
                binding.etSearch.setFocusableInTouchMode(true);
                binding.etSearch.requestFocus();
                mInputMethodManager.showSoftInput(binding.etSearch, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
    }

    private void showOldDataUI() {
        binding.rlTop.rlTopInternal.setVisibility(View.VISIBLE);
        binding.rvSearch.setVisibility(View.VISIBLE);
        binding.rvSearchActive.setVisibility(View.GONE);
        selectAdapter.mSearchString = "";
        // Guards against a null list so the adapter always receives a list, even before owners
        // have loaded. Restoring the master list discards any unsubmitted search checks.
        if (ownerBeanList == null) {
            ownerBeanList = new ArrayList<>();
        }
        selectAdapter.setList(ownerBeanList);
        selectAdapter.notifyDataSetChanged();
        mInputMethodManager.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.selector_user_fragment;
    }
}
