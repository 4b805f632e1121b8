/*
 * Lists drafts waiting to be revised, as list type 5, on top of the shared EditListFragment. The
 * fragment turns off multi-select and has no QuGangChuan action. The plus button opens the create
 * popup with argument 2. Data is loaded on resume only while nothing has been loaded yet, and a
 * waiting dialog follows the view model's waiting LiveData.
 */
package com.calbedor.mediacloud.edit.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.mediacloud.base.widget.createpop.CreatePopupView;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

/**
 * 待修订稿件列表Fragment
 */
public class EditToBeReviseListFragment extends EditListFragment<EditToBeReviseListViewModel> {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onMultiple(View view) {
        // Keeps multi-select off, so the list stays in single-select mode.
        listAdapter.isMultiSelect = false;
    }

    @Override
    public void onPlus(View view) {
        CreatePopupView.with(getContext(), 2)
                .show();
    }

    @Override
    public void onItemClick(RightItem item) {
        super.onItemClick(item);
    }

    @Override
    public void onQuGangChuan(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads the first page with a page size of 20 only when no data is cached and multi-select
        // is off, so coming back to the screen keeps the list already shown.
        if (!listAdapter.isMultiSelect) {
            if (viewModel.getData().getValue() == null) {
                viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
            }
        }
    }

    @Override
    protected List<RightItem> getRightItems() {
        // Returns the current value, which is null until the view model's loadRights call has
        // succeeded.
        return viewModel.getRightItems().getValue();
    }

    @Override
    protected int getType() {
        return 5;
    }

    @Override
    protected boolean hasQuGangChuan() {
        return false;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        viewModel.getWaiting().observe(this, isWaiting -> {
            if (isWaiting) {
                showWaitingDialog("请稍候...");
            } else {
                dismissWaitingDialog();
            }
        });
    }

    @Override
    protected Class<EditToBeReviseListViewModel> getViewModelClass() {
        return EditToBeReviseListViewModel.class;
    }
}
