/*
 * Shows a paged list of tasks that can be ticked for linking, and keeps the picks in the static
 * RelatedTaskRepo.mSelectedTask list, which every instance shares. Arguments read in onViewCreated
 * seed the draft id, the pre-selected ids and the mode flags. In normal mode a header row opens a
 * second instance in search mode through WrapperActivity, and there typing reloads the list
 * through the view model. Each change to the selection rewrites the count on the top bar and posts
 * it on the "related_task" bus channel.
 */
package com.calbedor.mediacloud.plan.relatetask;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.PlanFragmentRelatedTaskBinding;
import com.calbedor.mediacloud.plan.task.entity.TaskList;

import java.util.List;

/**
 * @description: 关联任务 - 列表
 */
public class RelatedTaskListFragment extends ListFragmentBRVAH<RelatedTaskListViewModel, PlanFragmentRelatedTaskBinding> {

    public static final String DRAFT_ID = "DraftId";
    public static final String SELECTED_REPORT_IDS = "SelectedReportIds";

    /**
     * 是否单选模式(只能单选一个)
     */
    public static final String MODE_SINGLE_CHOICE_ENABLE = "mode_single_choice_enable";
    public static final String HIDE_TOP_BAR = "hide_top_bar";
    public static final String SEARCH_MODE_ENABLE = "search_mode_enable";


    private boolean singleChoiceEnable = false;
    private boolean hideTopBar = false;
    private boolean searchModeEnable = false;
    private String draftId;

    @Override
    protected Class<RelatedTaskListViewModel> getViewModelClass() {
        return RelatedTaskListViewModel.class;
    }


    @Override
    protected int getInitPageIndex() {
        return 1;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan_fragment_related_task;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initAdapter reads searchModeEnable and singleChoiceEnable, so the arguments are read
        // before super.onViewCreated runs.
        if (null != getArguments()) {
            draftId = getArguments().getString(DRAFT_ID, "");
            // The ids arrive as one comma-separated string; each becomes a TaskList that carries
            // only its TASKCOMMANDID.
            simulateSelected(getArguments().getString(SELECTED_REPORT_IDS));
            singleChoiceEnable = getArguments().getBoolean(MODE_SINGLE_CHOICE_ENABLE);
            hideTopBar = getArguments().getBoolean(HIDE_TOP_BAR);
            searchModeEnable = getArguments().getBoolean(SEARCH_MODE_ENABLE);
        }

        super.onViewCreated(view, savedInstanceState);

        // viewModel is used only after super.onViewCreated, and the search flag is copied onto it
        // there.
        viewModel.isSearchMode = searchModeEnable;

        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvCenter.setText("关联任务");
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (null != getActivity()) getActivity().finish();
        });


        // Search mode shows the search bar, hides the top bar and turns the cancel button into a
        // primary-coloured confirm ("确定").
        if (searchModeEnable) {
            getBinding().rlSearch.setVisibility(View.VISIBLE);
            getBinding().tvCancel.setText("确定");
            getBinding().tvCancel.setTextColor(getResources().getColor(R.color.colorPrimary));
            getBinding().rlTop.getRoot().setVisibility(View.GONE);

            getBinding().etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the field triggers no reload, so the last results stay on screen.
                    if (!TextUtils.isEmpty(s))
                        onKeywordsChange(s.toString());
                }
            });
            new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(binding.etSearch), 300);
        } else {
            getBinding().rlSearch.setVisibility(View.GONE);
            if (hideTopBar) getBinding().rlTop.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Every keystroke restarts at the first page (index 1) and asks for 20 items.
     */
    private void onKeywordsChange(String mKey) {
        viewModel.loadListDataByKey(mKey, getInitPageIndex(), 20);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counter on return, so changes made to the shared list by a search screen
        // opened on top appear here.
        updateCount();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        viewModel.getToBlank().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean toBlank) {
                // The list is emptied but the success state is shown, not the empty-data view.
                if (toBlank) {
                    showLoadSuccess();
                    mAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        RelatedTaskListAdapter adapter = new RelatedTaskListAdapter();
        // Only the normal-mode list gets the search header; the search-mode instance already shows
        // its search bar.
        if (!searchModeEnable) adapter.addHeaderView(getHeaderView(v -> onSearch()));

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TaskList task = (TaskList) adapter1.getItem(position);
            if (null == task) return;

            // Single choice: tapping an unselected task clears every flag on the loaded page and
            // the shared list, then selects only that task. Tapping an already selected task falls
            // to the else branch and deselects it, so zero picks remain possible.
            if (singleChoiceEnable && !task.isSelected()) {
                for (TaskList task1 : (List<TaskList>) adapter1.getData()) {
                    task1.setSelected(false);
                }
                task.setSelected(true);

                // The list is cleared first, so refreshSelected's add leaves exactly one entry.
                RelatedTaskRepo.mSelectedTask.clear();   // 单选
                refreshSelected(task);
                adapter1.notifyDataSetChanged();
            } else {
                task.setSelected(!task.isSelected());
                refreshSelected(task);
                adapter1.notifyDataSetChanged();
            }
        });
        return adapter;
    }


    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }


    /**
     * Toggles by TASKCOMMANDID. The first entry with a matching id is removed, otherwise the task
     * is appended. Placeholders from simulateSelected match loaded tasks by id, so tapping a
     * pre-selected task removes its placeholder.
     */
    private void refreshSelected(TaskList task) {
        for (int i = 0; i < RelatedTaskRepo.mSelectedTask.size(); i++) {
            if (RelatedTaskRepo.mSelectedTask.get(i).getTASKCOMMANDID().equals(task.getTASKCOMMANDID())) {
                RelatedTaskRepo.mSelectedTask.remove(i);
                updateCount();
                return;
            }
        }
        RelatedTaskRepo.mSelectedTask.add(task);
        updateCount();
    }

    /**
     * For example, "a,b" adds two id-only entries and the counter then reads 确定(2).
     */
    private void simulateSelected(String str) {
        if (TextUtils.isEmpty(str)) return;

        String[] strs = str.split(",");
        for (int i = 0; i < strs.length; i++) {
            TaskList task = new TaskList();
            task.setTASKCOMMANDID(strs[i]);
            RelatedTaskRepo.mSelectedTask.add(task);
        }

        updateCount();
    }

    private void updateCount() {
        // With three picks this reads 确定(3), and the same count is published for observers of
        // "related_task".
        getBinding().rlTop.tvEnd.setText("确定(" + RelatedTaskRepo.mSelectedTask.size() + ")");
        LiveDataBus.get().with("related_task").setValue(RelatedTaskRepo.mSelectedTask.size());
    }

    private View getHeaderView(View.OnClickListener listener) {
        View headerView = getLayoutInflater().inflate(R.layout.task_layout_search_header, null, false);
        headerView.setOnClickListener(listener);
        return headerView;
    }


    /**
     * The search screen receives only the search flag; it sees earlier picks through the shared
     * static list.
     */
    private void onSearch() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SEARCH_MODE_ENABLE, true);
        WrapperActivity.go(getActivity(), android.R.color.white, true, RelatedTaskListFragment.class.getCanonicalName(), bundle);
    }
}
