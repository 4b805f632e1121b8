/*
 * Fragment for the draft profile list, wiring EditListFragment to EditProfileListViewModel. A
 * filter change copies draft type, isHandle and isOnlyMine into the view model and reloads from
 * the initial page. The first resume without data starts a load unless multi-select is active. It
 * never shows the QuGangChuan entry and reports type 3.
 */
package com.calbedor.mediacloud.edit.list;

import android.os.Bundle;
import android.view.View;

import com.calbedor.mediacloud.edit.right.RightItem;

import java.util.List;

public class EditProfileListFragment extends EditListFragment<EditProfileListViewModel> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFilterListener(() -> {
            viewModel.setDocType(draftType);
            viewModel.setIsHandle(isHandle);
            viewModel.setIsOnlyMine(isOnlyMine);
            viewModel.loadListData("", getInitPageIndex(), 20);

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!listAdapter.isMultiSelect &&
                viewModel.getData().getValue() == null) {
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    protected List<RightItem> getRightItems() {
        return viewModel.getRightItems().getValue();
    }

    @Override
    protected boolean hasQuGangChuan() {
        return false;
    }

    @Override
    protected Class<EditProfileListViewModel> getViewModelClass() {
        return EditProfileListViewModel.class;
    }

    @Override
    protected int getType() {
        return 3;
    }

}
