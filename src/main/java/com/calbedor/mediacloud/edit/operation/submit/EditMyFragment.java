/*
 * Shows a one-row list built from the origin name of the SubmitSite passed in the arguments.
 * Tapping the row or its executor icon flips the row's selection, redraws it and reports the new
 * state to the enclosing EditSubmitTabFragment, which can ask for a full redraw through
 * onRefreshList.
 */
package com.calbedor.mediacloud.edit.operation.submit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentSubmitMyBinding;
import com.calbedor.mediacloud.edit.operation.submit.adapter.EditSubmitMyAdapter;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitMySite;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitSite;

public class EditMyFragment extends DataBindingFragment<EditMyViewModel, EditFragmentSubmitMyBinding> implements OnRefreshSubmitList {

    private EditSubmitMyAdapter adapter;
    private SubmitMySite item;
    private EditSubmitTabFragment parent;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_fragment_submit_my;
    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        if (getArguments() != null) {
            // The site is stored under the SubmitSite class's simple name, the same key
            // EditSubmitAppFragment reads.
            SubmitSite site = (SubmitSite) getArguments().getSerializable(SubmitSite.class.getSimpleName());

            if (site != null)
                item = new SubmitMySite(site.getOriginName());
        }

        // The fragment must be hosted as a child of EditSubmitTabFragment; any other parent fails
        // this cast.
        parent = (EditSubmitTabFragment) getParentFragment();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter = new EditSubmitMyAdapter());
        adapter.setOnItemClickListener((_adapter, view, position) -> onItemSelect(position));
        // Registering the icon id lets the child-click listener fire for it, so the row and the
        // icon both go through onItemSelect.
        adapter.addChildClickViewIds(R.id.iv_executor);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemSelect(position));
        adapter.addData(item);
    }

    /**
     * The flag is flipped before notifying, so the row redraws with the new state and the parent
     * gets that value, for example false after a second tap.
     */
    private void onItemSelect(int position) {
        SubmitMySite site = adapter.getData().get(position);
        site.setSelected(!site.isSelected());

        adapter.notifyItemChanged(position);
        parent.onItemChange(site, site.isSelected());
    }

    @Override
    protected Class<EditMyViewModel> getViewModelClass() {
        return EditMyViewModel.class;
    }

    @Override
    public void onRefreshList() {
        adapter.notifyDataSetChanged();
    }
}
