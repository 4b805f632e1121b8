/*
 * Shows the reports of one group as a list built on ListFragmentBRVAH, backed by a
 * ReportListViewModel of type NORMAL. Arguments supply the default filter time in onCreate, then
 * the present flag, the group and the group list in onViewCreated, which also sets a default
 * seven-day creation-time range on the model. Two LiveDataBus events make the list reload: a plain
 * refresh, and a filter change whose values are copied into the model first. ReportListAllFragment
 * extends this screen, replacing the model, adapter and item decoration.
 */
package com.calbedor.mediacloud.plan.report.list;

import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.ReportFragmentListBinding;
import com.calbedor.mediacloud.plan.report.ReportDateListFilter;
import com.calbedor.mediacloud.plan.report.ReportListFilter;
import com.calbedor.mediacloud.plan.report.adapter.ReportListAdapter;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;

import java.io.Serializable;
import java.util.List;

public class ReportListFragment extends ListFragmentBRVAH<ReportListViewModel, ReportFragmentListBinding> {
    /**
     * Bus key; any value posted under it reloads the list through onRefresh.
     */
    public static final String EVENT_REFRESH = "report_list_event_refresh";

    /**
     * Read from the "FilterTime" argument. It stays null without arguments, and the model's
     * getTime turns null into an empty string.
     */
    protected String mDefaultFilterTime;
    private boolean isPresent = false;

    @Override
    protected Class<ReportListViewModel> getViewModelClass() {
        return ReportListViewModel.class;
    }

    @Override
    protected ViewModelProvider.Factory getViewModelFactory(){
        return new ReportListViewModelFactory();
    }

    private class ReportListViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; the model always gets type NORMAL, this fragment's default
            // filter time and an empty key.
            ReportListViewModel viewModel = new ReportListViewModel(ReportListViewModel.NORMAL, mDefaultFilterTime, "");
            return (T) viewModel;
        }
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        LiveDataBus.get()
                .with(EVENT_REFRESH)
                .observe(this, event -> {
                    onRefresh();
                });
        LiveDataBus.get().with(ReportListViewModel.REPORT_FILTER_CHANGED, ReportListFilter.class)
                .observe(this, filter -> {
                    // All four filter values are copied before onRefresh so that the reload sends
                    // the new filter rather than the old one.
                    viewModel.setFilterTime(filter.getFilterTime());
                    viewModel.setStartCrTime(filter.getStartCrTime());
                    viewModel.setEndCrTime(filter.getEndCrTime());
                    viewModel.setFilter(filter.getFilter());

                    onRefresh();
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null)
            mDefaultFilterTime = getArguments().getString("FilterTime");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments()!=null)
            isPresent = getArguments().getBoolean("isPresent");

        // The model sends this flag with each query, and it decides how IsPass and PlatformFlag
        // are built in ReportListRepo.
        viewModel.setPresent(isPresent);

        //获取arg中传来的数据
        if(getArguments() != null){
            Serializable argGroup =  getArguments().getSerializable(ReportGroup.class.getSimpleName());
            // The instanceof check also rules out a missing value; in that case the model's group
            // stays unset and loadListData shows the empty state.
            if(argGroup instanceof ReportGroup){
                ReportGroup group = (ReportGroup) argGroup;
                viewModel.getGroup().setValue(group);
            }
            // The group list arrives as JSON under the key "ReportGroups". Its first element is
            // removed before storing, so a list of three groups leaves two, and an empty list
            // stays empty.
            String argGroups = getArguments().getString(ReportGroup.class.getSimpleName() + "s");
            if(!TextUtils.isEmpty(argGroups)){
                List<ReportGroup> groups = GsonUtils.fromJson(argGroups, new TypeToken<List<ReportGroup>>(){}.getType());
                if(groups.size() > 0)
                    groups.remove(0);
                viewModel.getGroups().setValue(groups);
            }
        }

        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Sets a default creation-time window of seven days counting today: the start is six days
        // back and the end is today. This runs on each view creation and overwrites any range an
        // earlier filter event set.
        calendar1.add(Calendar.DAY_OF_MONTH, -6);
        viewModel.setStartCrTime(ReportDateListFilter.getSelectedDate(calendar1));
        viewModel.setEndCrTime(ReportDateListFilter.getSelectedDate(calendar2));

        //将fragment传入
        getBinding().setFragment(this);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new ReportListAdapter(true);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getContext(), ReportDetailActivity.class);
            // A null item still opens the detail screen, only without the report id extra.
            if(adapter1.getItem(position) != null) {
                String reportId = ((Report)adapter1.getItem(position)).getNEWREPORTID();
                intent.putExtra(Report.class.getSimpleName(), reportId);
            }
            intent.putExtra("isPresent", isPresent);
            if(getActivity() != null)
                getActivity().startActivity(intent);
        });

        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Plain report rows get no decoration; the all-groups subclass returns pinned headers
        // instead.
        return null;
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

    @Override
    protected int getInitPageIndex() {
        // Pages count from 1, which ReportListObserver relies on when it numbers titles from
        // (pageIndex - 1) * pageSize.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_list;
    }
}
