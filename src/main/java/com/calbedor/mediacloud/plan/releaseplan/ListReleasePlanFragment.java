/*
 * Release plan list screen built on EditListFragment, with the search bar hidden. Confirming the
 * filter writes the date type, a whole-day time range and the site into the view model, then
 * reloads from the first page in pages of 20. On the first resume the modules are fetched; on
 * later resumes the list is reloaded. Observers keep the adapter's client name in step with the
 * module list and the chosen site. A row tap opens the detail screen, and the plus action opens
 * the composer for the current site.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calbedor.mediacloud.databinding.EditFragmentListBinding;
import com.calbedor.mediacloud.edit.list.EditListFragment;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 发版计划列表界面.
 */
public class ListReleasePlanFragment extends EditListFragment<ListReleasePlanViewModel> {

    /**
     * Set in initAdapter and cast back to ListReleasePlanAdapter by the observers, so initAdapter
     * must run before they fire.
     */
    private BaseQuickAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().rlSearch.setVisibility(View.GONE);
        setFilterReleasePlanListener(new onFilterReleasePlanListener() {
            @Override
            public void onFilterPlanListConfirm(FilterDataItem item) {
                // The times are literal text in the patterns, so any picked day becomes 00:00:00
                // to 23:59:59 whatever its hour; sdf1 builds the end and sdf2 the start.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                // If a calendar is null the value stays 0 and formats as the epoch day in the
                // device time zone.
                Long starttime = 0L;
                Long endtime = 0L;
                // getParam drops both times when this value equals "全部".
                viewModel.getDateType().setValue(item.getDateType());
                if(item.getStartCalendar() != null){
                    starttime = item.getStartCalendar().getTimeInMillis();
                }
                if(item.getEndCalendar() != null){
                    endtime = item.getEndCalendar().getTimeInMillis();
                }
                viewModel.getStartTime().setValue(sdf2.format(starttime));
                viewModel.getEndTime().setValue(sdf1.format(endtime));
                // Without an entity the site from an earlier filter stays in place.
                if(item.getEntity() != null){
                    viewModel.getSiteId().setValue(String.valueOf(item.getEntity().getModuleId()));
                }
                // The query parameters come from the LiveData set above, not from the empty
                // keyword.
                viewModel.loadListData("",getInitPageIndex(),20);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the module list is still null, getModules fills it and then loads the first page,
        // so both steps happen in one call.
        if(viewModel.getPaperTypeList().getValue() == null){
            viewModel.getModules(getInitPageIndex(),20);
        }else{
            viewModel.loadListData("",getInitPageIndex(),20);
        }
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getPaperTypeList().observe(this,list->{
            ((EditListFilter)editListFilter).setPaperTypeList(list);
            if(list != null && !list.isEmpty()){
                ((ListReleasePlanAdapter)adapter).setPaperTypeName(list.get(0).getModuleName());
            }
        });
        viewModel.getSiteId().observe(this,siteId->{
            // The client name shown is the filter's selected label, read when the site changes.
            String rgPaperTypeSelectedItem = ((EditListFilter) editListFilter).getRgPaperTypeSelectedItem();
            ((ListReleasePlanAdapter)adapter).setPaperTypeName(rgPaperTypeSelectedItem);
        });
    }

    @Override
    protected Class<ListReleasePlanViewModel> getViewModelClass() {
        return ListReleasePlanViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        ListReleasePlanAdapter adapter = new ListReleasePlanAdapter();
        this.adapter = adapter;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The id and site are read from the adapter's data at the clicked position.
                Intent intent = new Intent(getContext(), DetailReleasePlanActivity.class);
                intent.putExtra("releasePlanId",
                        ((ReleasePlanItem)(adapter.getData().get(position))).getRELEASEPLANID());
                intent.putExtra("siteId",
                        ((ReleasePlanItem)(adapter.getData().get(position))).getSITEID());
                getContext().startActivity(intent);
            }
        });
        return adapter;
    }

    @Override
    protected int getType() {
        return 4;
    }

    @Override
    public void onPlus(View view) {
        // The first module id is used only when no site has been picked. Without a site and
        // without a loaded module, nothing is opened.
        String siteId = viewModel.getSiteId().getValue();
        if(siteId == null){
            if(viewModel.getPaperTypeList().getValue() == null
                    || viewModel.getPaperTypeList().getValue().isEmpty()){
                return;
            }
            siteId = String.valueOf(viewModel.getPaperTypeList().getValue().get(0).getModuleId());
        }
        EditReleasePlanActivity.toCheckLockAndCompose(getActivity(), null, siteId);
    }


    @Override
    protected List<RightItem> getRightItems() {
        return null;
    }

    @Override
    protected boolean hasQuGangChuan() {
        return false;
    }

    @Override
    public boolean canBackPressed() {
        // Back is allowed only when multi-select is off and the filter is hidden. The cast assumes
        // the recycler's adapter is a ListReleasePlanAdapter.
        return !((ListReleasePlanAdapter) getRecyclerView().getAdapter()).isMultiSelect && !editListFilter.isShow();
    }
}
