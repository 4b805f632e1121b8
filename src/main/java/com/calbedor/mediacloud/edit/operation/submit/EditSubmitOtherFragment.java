/*
 * Shows a selectable list of submission sites for one non-paper media type, inside a parent
 * EditSubmitTabFragment. onViewCreated copies the SubmitSite and the shielded channel id from the
 * arguments into the view model, and onResume asks the view model to load whenever the adapter is
 * empty. Each tap flips an item's selection and reports the new state to the parent through
 * onItemChange. For the Weibo media type a radio group is also shown, and its choice writes a
 * document type code into the parent. The parent comes from getParentFragment with a cast, so this
 * fragment must be hosted by EditSubmitTabFragment.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.databinding.EditFragmentSubmitOtherBinding;
import com.calbedor.mediacloud.edit.operation.submit.adapter.EditSubmitOtherAdapter;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitOtherSite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;

public class EditSubmitOtherFragment extends ListFragmentBRVAH<EditSubmitOtherViewModel, EditFragmentSubmitOtherBinding> implements OnRefreshSubmitList {
    /**
     * Set in onViewCreated; the item and radio listeners use it without a null check, so they rely
     * on onViewCreated having run first.
     */
    private EditSubmitTabFragment parent;

    /**
     * Passed on to the view model, which leaves out the site whose id equals it.
     */
    private String ShiedChannelId;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_submit_other;
    }

    @Override
    protected Class<EditSubmitOtherViewModel> getViewModelClass() {
        return EditSubmitOtherViewModel.class;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        EditSubmitOtherAdapter mAdapter = new EditSubmitOtherAdapter();
        // Selection is stored on the SubmitOtherSite object itself, so it stays when rows are
        // redrawn; notifyDataSetChanged redraws every row, and only then is the parent told the
        // new state.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SubmitOtherSite otherSite = (SubmitOtherSite) baseQuickAdapter.getItem(i);
            otherSite.setSelected(!otherSite.isSelected());
            baseQuickAdapter.notifyDataSetChanged();
            parent.onItemChange(otherSite, otherSite.isSelected());

        });
        return mAdapter;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull-to-refresh is turned off, so the list loads only through onResume.
        getBinding().ptr.setEnableRefresh(false);
        return new PtrProviderSmart(getBinding().ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return getBinding().flListRoot;
    }

    @Override
    protected String getRequestUrl() {
        // No URL is needed because the view model queries by the site's media type.
        return null;
    }

    @Override
    protected int getInitPageIndex() {
        return 1;
    }
    @Override
    public void onRefreshList() {
        // Only redraws from the items' current selection flags; nothing is reloaded.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading only on an empty adapter keeps the list and its selections when the tab is
        // resumed; the view model ignores the URL, page index and page size passed here.
        if (mAdapter.getData().size() == 0) {
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        parent = (EditSubmitTabFragment) getParentFragment();
        if (getArguments() != null) {
            SubmitSite submitSite = (SubmitSite) getArguments().getSerializable(SubmitSite.class.getSimpleName());
            ShiedChannelId = getArguments().getString("ShiedChannelId");

            // Must be set before the first load in onResume, or the shielded site would not be
            // filtered out.
            viewModel.ShiedChannelId =ShiedChannelId;
            if (submitSite != null) {
                viewModel.getSite().setValue(submitSite);
                if(submitSite.getMEDIATYPE().equals(MediaType.WEIBO.id)){
                    getBinding().rdgWeibo.setVisibility(View.VISIBLE);
                }
            }
        }
        // Microblog document type: "16" for a normal post, "17" for a headline article
        getBinding().rdgWeibo.setOnCheckedChangeListener((group, checkedId) -> {
            // A checked id other than these two leaves the parent's value unchanged.
            if(checkedId==R.id.rb_normal){
                parent.microblogDocType = "16";
            }
            if(checkedId==R.id.rb_toutiao){
                parent.microblogDocType = "17";
            }
        });

    }
}
