/*
 * Shows the reports of every group in one list. It reuses the group list screen of
 * ReportListFragment but swaps in ReportListAllViewModel, an adapter of ReportHeader rows and a
 * decoration that pins group header rows. The group list and filters still come from the parent's
 * argument and bus handling; this class only adds the combined model, row click handling and
 * pinning.
 */
package com.calbedor.mediacloud.plan.report.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.calbedor.mediacloud.plan.report.adapter.ReportListAllAdapter;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.entity.ReportHeader;

import java.util.ArrayList;

public class ReportListAllFragment extends ReportListFragment {
    /**
     * Separate from the parent's private field of the same name. It is filled again in
     * onViewCreated so the click listener here can forward it to the detail screen.
     */
    private boolean isPresent = false;

    @Override
    protected ViewModelProvider.Factory getViewModelFactory() {
        return new ReportListAllViewModelFactory();
    }

    private class ReportListAllViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The filter time that the parent's onCreate read from the "FilterTime" argument is
            // handed in here. modelClass is ignored, which works because the requested class is
            // ReportListViewModel and this model is a subclass of it.
            ReportListAllViewModel viewModel = new ReportListAllViewModel(ReportListAllFragment.this.mDefaultFilterTime);
            return (T) viewModel;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments()!=null)
            isPresent = getArguments().getBoolean("isPresent");

        viewModel.setPresent(isPresent);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new ReportListAllAdapter(new ArrayList());

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Every row is a ReportHeader. Group header rows and rows without data are skipped.
            if(adapter1.getItem(position) == null
                    || ((ReportHeader)adapter1.getItem(position)).getItemType() == 1
                    || ((ReportHeader)adapter1.getItem(position)).getData() == null)
                return;

            String reportId = ((ReportHeader)adapter1.getItem(position)).getData().getNEWREPORTID();
            Intent intent = new Intent(getContext(), ReportDetailActivity.class);
            intent.putExtra(Report.class.getSimpleName(), reportId);
            intent.putExtra("isPresent", isPresent);
            if(getActivity() != null)
                getActivity().startActivity(intent);
        });

        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Pins rows of item type 1, the same type packData gives group header rows, so the current
        // group's header stays on top while scrolling.
        return new PinnedHeaderItemDecoration.Builder(1).create();
    }
}
