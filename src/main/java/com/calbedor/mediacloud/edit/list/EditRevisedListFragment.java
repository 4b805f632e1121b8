/*
 * Shows the revised-drafts list on top of EditListFragment with EditRevisedListViewModel.
 * onMultiple only switches multi-select off, hasQuGangChuan reports false and its entry handler is
 * empty, and the plus button opens CreatePopupView. The list loads on resume only while the view
 * model holds no data, so returning to the screen keeps the existing list.
 */
package com.calbedor.mediacloud.edit.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calbedor.mediacloud.base.widget.createpop.CreatePopupView;
import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

/**
 * 修订稿件列表
 */
public class EditRevisedListFragment extends EditListFragment<EditRevisedListViewModel> {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onMultiple(View view) {
        // Replaces the base handler: this button only switches multi-select off and never on.
        listAdapter.isMultiSelect = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        //仅在尚无列表数据时加载
        if (!listAdapter.isMultiSelect && viewModel.getData().getValue() == null) {
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    protected List<RightItem> getRightItems() {
        // Null until the view model's rights LiveData has been given a value.
        return viewModel.getRightItems().getValue();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getWaiting().observe(this, waiting -> {
            if (waiting) showWaitingDialog("请稍候...");
            else dismissWaitingDialog();
        });
    }

    @Override
    protected boolean hasQuGangChuan() {
        // Reports no qugangchuan right, whatever the view model's flag holds.
        return false;
    }

    @Override
    public void onQuGangChuan(View view) {

    }

    @Override
    protected Class<EditRevisedListViewModel> getViewModelClass() {
        return EditRevisedListViewModel.class;
    }

    @Override
    public void onPlus(View view) {
        // Opens the create popup with the value 2 passed as given.
        CreatePopupView.with(getContext(), 2).show();
    }

    @Override
    public void onItemClick(RightItem item) {
        super.onItemClick(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getType() {
        return 6;
    }
}
