/*
 * Shows a paged, pull-to-refresh list of related drafts whose loading and paging come from the
 * ListFragmentBRVAH base using RelatedDraftViewModel, with the source id from the "SourceId"
 * argument as its request value. Tapping an item flips its selected flag and passes it to
 * RelatedDraftTabFragment.refreshSelected, the selection shared across tabs. A true event on the
 * "event_refresh_selected_draft" bus channel re-syncs every checkmark against
 * RelatedDraftTabFragment.mSelectedDraft. onSearch opens RelatedDraftSearchFragment with the same
 * source id and list type.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.PlanFragmentRelatedDraftBinding;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;

public class RelatedDraftFragment extends ListFragmentBRVAH<RelatedDraftViewModel, PlanFragmentRelatedDraftBinding> {
    public static final String ON_SELECTED_RELATED_DRAFT_FROM_SERVER = "OnSelectedRelatedDraftFromServer";
    public static final String ON_SELECTED_RELATED_DRAFT = "OnSelectedRelatedDraft";
    /**
     * Stays null when the fragment has no arguments; it is both the request value and the id
     * forwarded to search.
     */
    private String sourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.plan_fragment_related_draft;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            sourceId = getArguments().getString("SourceId");
        }
        // Hands this fragment to the data-binding layout so layout expressions can reach its
        // public methods such as onSearch(View).
        getBinding().setFragment(this);
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // Only a Boolean true payload triggers the resync. Membership uses contains, so it relies
        // on RelatedDraft equality: a loaded item equal to one in mSelectedDraft is checked and
        // every other loaded item is unchecked.
        LiveDataBus.get().with("event_refresh_selected_draft").observe(this, e -> {
            //按已选列表同步当前列表的勾选状态
            if (e instanceof Boolean && ((Boolean) e)) {
                // The loaded list is the second element of the view model's data value; a missing
                // value, a null list or an empty list skip the resync.
                if (viewModel.getData().getValue() != null && viewModel.getData().getValue().second != null) {
                    if (viewModel.getData().getValue().second.size() > 0) {
                        for (RelatedDraft relatedDraft : viewModel.getData().getValue().second) {
                            if (RelatedDraftTabFragment.mSelectedDraft.contains(relatedDraft)) {
                                relatedDraft.setSelected(true);
                            } else {
                                relatedDraft.setSelected(false);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected Class<RelatedDraftViewModel> getViewModelClass() {
        return RelatedDraftViewModel.class;
    }

    /**
     * Passes the current view model type so the search screen queries the same kind of list as
     * this tab.
     */
    public void onSearch(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("SourceId", sourceId);
        bundle.putInt("RelatedDraftType", viewModel.getType());
        WrapperActivity.go(this, android.R.color.white, true, RelatedDraftSearchFragment.class.getName(), bundle);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        BaseQuickAdapter adapter = new RelatedDraftListAdapter();
        // The flag is flipped before refreshSelected is called, so the shared selection sees the
        // item's new state.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RelatedDraft relatedDraft = (RelatedDraft) adapter1.getItem(position);
            if (relatedDraft != null) {
                relatedDraft.setSelected(!relatedDraft.isSelected());
                adapter1.notifyDataSetChanged();
                RelatedDraftTabFragment.refreshSelected(relatedDraft);
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected String getRequestUrl() {
        // The base list fragment asks for a request value here and gets the source id read from
        // the arguments.
        return sourceId;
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
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * The first page requested is numbered 1.
     */
    @Override
    protected int getInitPageIndex() {
        return 1;
    }
}
