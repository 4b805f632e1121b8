/*
 * Lets the user pick reports to relate to a task, keeping the picks in the static mSelectedReport
 * list. The search screen and RelatedReportListViewModel.refreshReportStatus also read and change
 * that list. onViewCreated resets the list, seeds it from comma-separated ids in the arguments and
 * reads the mode flags. Row taps toggle a report through refreshSelected, which also updates the
 * confirm label and posts the count on the related_report LiveDataBus channel. Confirm either just
 * closes the screen or sends the picks and closes once the view model reports success, and
 * onResume recounts and reloads so picks made in search show up.
 */
package com.calbedor.mediacloud.plan.relatedreport;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.filter.FilterPopup;
import com.calbedor.mediacloud.databinding.PlanFragmentRelatedReportBinding;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.entity.Report;

import java.util.ArrayList;
import java.util.List;

public class RelatedReportListFragment extends ListFragmentBRVAH<RelatedReportListViewModel, PlanFragmentRelatedReportBinding> {
    public static final String TASK_ID = "TaskId";
    public static final String SELECTED_REPORT_TITLES = "SelectedReportTitles";
    public static final String SELECTED_REPORT_IDS = "SelectedReportIds";
    public static final String MODE_SINGLE_CHOICE_ENABLE="mode_single_choice_enable";
    public static final String HIDE_TOP_BAR="hide_top_bar";
    public static final String CONNECTTOSTUDIO="connectToStudio";
    public static final String ONLY_PASS_REPORT_TYPE ="onlyPassReport";
    /**
     * The search fragment adds and removes entries here, and refreshReportStatus marks loaded rows
     * selected by testing membership in this list, so it must hold the current picks for both
     * screens.
     */
    public static List<Report> mSelectedReport = new ArrayList<>();
    /**
     * These flags are static so the search fragment can read the single-choice mode taken from
     * this fragment's arguments; each onViewCreated overwrites all three.
     */
    protected static boolean singleChoiceEnable =false;
    protected static boolean hideTopBar= false ;
    protected static boolean connectToStudio =false;

    private BasePopupView filterView;
    /**
     * Set from the arguments in initAdapter. When true, it hides the filter entry in the header
     * and sets the view model filter to 1.
     */
    public boolean onlyPassReport =false;
    private List<FilterPopup.FilterItem> filterList;

    private String taskId;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is cleared first because it is static and outlives any one fragment, so picks
        // from an earlier screen would otherwise carry over.
        mSelectedReport.clear();
        if (getArguments()!=null){
            taskId = getArguments().getString(TASK_ID,"");
            // Seeds stub reports from the passed ids before any page loads, so refreshReportStatus
            // can mark matching server rows as selected.
            simulateSelected(getArguments().getString(SELECTED_REPORT_IDS),getArguments().getStringArray(SELECTED_REPORT_TITLES));
            singleChoiceEnable=getArguments().getBoolean(MODE_SINGLE_CHOICE_ENABLE);
            hideTopBar=getArguments().getBoolean(HIDE_TOP_BAR);
            connectToStudio=getArguments().getBoolean(CONNECTTOSTUDIO);
        }
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        // The title text depends on the current user's report-audit switch being the string true.
        if (UserInfo.getCurrUserInfo()!=null&&UserInfo.getCurrUserInfo().getSWITCHREPORTAUDIT().equals("true")){
            getBinding().rlTop.tvCenter.setText("关联报题");
        }else{
            getBinding().rlTop.tvCenter.setText("关联选题");
        }
        getBinding().rlTop.tvStart.setOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });

        // In connectToStudio mode, confirm only closes the activity and sends nothing; the picks
        // remain in the static mSelectedReport.
        if (connectToStudio){
            getBinding().rlTop.tvEnd.setOnClickListener(v -> {
                getActivity().finish();
            });
        }else{
            getBinding().rlTop.tvEnd.setOnClickListener(v -> {
                // The activity closes only after the view model sets isFinish, which
                // observeLiveData watches.
                viewModel.taskNewReportRelevant(taskId, mSelectedReport);
            });
        }

        if (hideTopBar){
            getBinding().rlTop.getRoot().setVisibility(View.GONE);
        }
        // This reads onlyPassReport as initAdapter sets it, so the filter of 1 applies only if
        // initAdapter has already run by this point.
        if (onlyPassReport){
            viewModel.setFilter(1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plan_fragment_related_report;
    }

    @Override
    protected Class<RelatedReportListViewModel> getViewModelClass() {
        return RelatedReportListViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getIsFinish().observe(this, isFinish -> {
            if (isFinish&&getActivity()!=null){
                getActivity().finish();
            }
        });
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // onlyPassReport must be read here, before getHeaderView below, because the header uses it
        // to decide whether to show the filter entry.
        if (getArguments()!=null&&getArguments().containsKey(ONLY_PASS_REPORT_TYPE)){
            onlyPassReport=getArguments().getBoolean(ONLY_PASS_REPORT_TYPE);
        }
        BaseQuickAdapter adapter = new RelatedReportListAdapter();
        adapter.addHeaderView(getHeaderView( v-> onSearch()));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Report item = (Report) adapter1.getItem(position);
            if (item == null) return;
            // In single-choice mode, a tap on an unselected row deselects every row, clears the
            // shared list and then adds just this report. A tap on an already selected row falls
            // to the toggle branch and deselects it, leaving nothing picked.
            if (singleChoiceEnable&&!item.isSelected()){
                for(Object report:adapter1.getData()){
                    Report temp = (Report)report;
                    temp.setSelected(false);
                }
                item.setSelected(true);
                mSelectedReport.clear();
                refreshSelected(item);
                adapter1.notifyDataSetChanged();
            }else{
                item.setSelected(!item.isSelected());
                refreshSelected(item);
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
    protected int getInitPageIndex() {
        // Pages are numbered from 1; the view model stamps the requested index onto each response.
        return 1;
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
     * Toggles by NEWREPORTID rather than by object: a listed report with the same id is removed,
     * otherwise this one is appended. For example, with picks A and B, tapping B leaves only A and
     * the count drops to 1. refreshConfirmText runs after updateCount, so its text is what the
     * label finally shows.
     */
    private void refreshSelected(Report report){
        for (int i=0;i<mSelectedReport.size();i++){
            if (mSelectedReport.get(i).getNEWREPORTID().equals(report.getNEWREPORTID())){
                mSelectedReport.remove(i);
                updateCount();
                refreshConfirmText();
                return;
            }
        }
        mSelectedReport.add(report);
        updateCount();
        refreshConfirmText();
    }

    /**
     * Each id becomes a Report holding only that id, plus a title when the titles array has
     * exactly as many entries as there are ids. For example, ids "a,b" with one title give two
     * stubs without titles, and a null or empty id string adds nothing.
     */
    private void simulateSelected(String selectedReportIds,String[]sectedReportTitles){
        if (TextUtils.isEmpty(selectedReportIds)) return;
        String[]ids = selectedReportIds.split(",");
        for(int i=0;i<ids.length;i++){
            Report newReport = new Report();
            newReport.setNEWREPORTID(ids[i]);
            if (sectedReportTitles!=null&&sectedReportTitles.length==ids.length){
                newReport.setTITLE(sectedReportTitles[i]);
            }
            mSelectedReport.add(newReport);
            refreshConfirmText();
        }
        updateCount();
    }

    /**
     * Always writes the count in parentheses, even at zero, and publishes the list size on the
     * related_report bus channel.
     */
    private void updateCount() {
        getBinding().rlTop.tvEnd.setText("确定(" + mSelectedReport.size() + ")");
        LiveDataBus.get().with("related_report").setValue(mSelectedReport.size());
    }

    private View getHeaderView(View.OnClickListener searchListener) {
        View container = getLayoutInflater().inflate(R.layout.report_layout_search_header, null, false);
        View rlSearch = container.findViewById(R.id.rl_search);
        rlSearch.setOnClickListener(searchListener);
        if (onlyPassReport){
            container.findViewById(R.id.rl_filter).setVisibility(View.GONE);
        }else{
            if(UserInfo.getCurrUserInfo()!=null&& UserInfo.getCurrUserInfo().getSWITCHREPORTAUDIT().equals("true")){
                container.findViewById(R.id.rl_filter).setVisibility(View.VISIBLE);
                container.findViewById(R.id.rl_filter).setOnClickListener(v -> onFilter(v));
            }else{
                container.findViewById(R.id.rl_filter).setVisibility(View.GONE);
            }
        }
        return container;
    }

    /**
     * The search screen opens in its own activity and shares picks through mSelectedReport;
     * onResume reloads this list when the user returns.
     */
    private void onSearch(){
        Bundle bundle = new Bundle();
        bundle.putBoolean(ONLY_PASS_REPORT_TYPE ,onlyPassReport);
        WrapperActivity.go(getActivity(), android.R.color.white, true,
                RelatedReportListSearchFragment.class.getCanonicalName(), bundle);
    }

    public void refreshConfirmText (){
        if (mSelectedReport.size()==0){
            getBinding().rlTop.tvEnd.setText("确定");
        }else{
            getBinding().rlTop.tvEnd.setText("确定(" + mSelectedReport.size() + ")");

        }
    }

    /**
     * Builds the three filter choices and the popup once, then reuses them; each call shows or
     * hides the popup. The choices are -1, 0 and 1, with -1 preselected to match the view model's
     * default. Picking an entry stores its id as the view model filter and reloads through
     * onRefresh.
     */
    public void onFilter(View view) {
        if (filterList == null || filterList.size() == 0) {
            List<FilterPopup.FilterItem> list = new ArrayList<>();
            list.add(new FilterPopup.FilterItem(-1, "全部", true));
            list.add(new FilterPopup.FilterItem(0, "待审报题", false));
            list.add(new FilterPopup.FilterItem(1, "已审报题", false));
            filterList = list;
        }
        if (filterView == null) {
            filterView = new XPopup.Builder(getContext())
                    .atView(getBinding().rlTop.rlTopInternal)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(new FilterPopup(getContext(), filterList, item -> {
                        filterView.dismiss();
                        viewModel.setFilter(item.getId());
                        onRefresh();
                    }));
        }
        if (filterView.isShow()) {
            filterView.dismiss();
        } else {
            filterView.show();
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
    @Override
    public void onResume() {
        super.onResume();
        updateCount();
        // Recounts and reloads so selection changes made in the search screen appear here; the
        // mAdapter check skips the reload until the adapter exists.
        if (mAdapter != null) onRefresh();
    }
}
