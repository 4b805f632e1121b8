/*
 * Shows a refreshable list of draft items for one cluster, set up from fragment arguments.
 * onCreateView copies the title, id, clusterType and type arguments into fields before handing off
 * to the base class. The overrides here supply the RecyclerView, adapter, refresh provider and
 * request URL that ListFragmentBRVAH works with. Loading goes through DraftListViewModel, and
 * onViewCreated fills the title bar and wires its two back buttons.
 */
package com.calbedor.mediacloud.mediabigdata.hot.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.MediabigdataDraftListFragmentBinding;
import com.calbedor.mediacloud.mediabigdata.hot.bean.HotConstant;

public class DraftListFragment extends ListFragmentBRVAH<DraftListViewModel, MediabigdataDraftListFragmentBinding> {
    /**
     * Label passed to every row and shown in the header. It defaults to an empty string when the
     * key is missing, and stays null when the fragment has no arguments at all.
     */
    private String title;
    private String id;
    private String clusterType;
    private String type;

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // The adapter captures title when it is built, so title must already be read from the
        // arguments by this point.
        return new HotDraftItemAdapter(title);
    }

    @Override
    protected String getRequestUrl() {
        String requestUrl;
        // The literal comes first, so a null type goes to the else branch without throwing. Only
        // this exact value selects the hot-point document list template, and both templates take
        // clusterType then id. The shared BaseRepo.data value is appended as a data query
        // parameter.
        if ("网站头条".equals(type)) {
            requestUrl = String.format(HotConstant.HOT_POINT_DOC_LIST_URL, clusterType, id) + "&data=" + BaseRepo.data;
        } else {
            requestUrl = String.format(HotConstant.SECOND_PAGE_LIST_URL, clusterType, id) + "&data=" + BaseRepo.data;
        }
        return requestUrl;
    }

    @Override
    protected PtrProvider getPtrProvider() {
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
    }

    @Override
    protected Class<DraftListViewModel> getViewModelClass() {
        return DraftListViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreateView, so the fields are set before the base
        // class builds the view. Missing keys default to empty strings.
        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            id = getArguments().getString("id", "");
            clusterType = getArguments().getString("clusterType", "");
            type = getArguments().getString("type", "");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initTitleBar() {
        // The header text is fixed, and the time and font selectors are hidden because this screen
        // has no use for them.
        binding.titleBar.tvTitle.setText("热点稿件");
        binding.hotTitle.setText(title);
        binding.titleBar.rlTimeSelect.setVisibility(View.GONE);
        binding.titleBar.ivFontSelect.setVisibility(View.GONE);
        binding.titleBar.ivBack.setOnClickListener(v -> {
            // The fragment may no longer be attached when the click arrives, and then there is no
            // activity to finish.
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        });
        binding.titleBar.ivBackHome.setOnClickListener(v -> {
            // The home button closes WrapperActivity through ActivityUtils rather than only the
            // activity that hosts this fragment.
            ActivityUtils.finishActivity(WrapperActivity.class);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mediabigdata_draft_list_fragment;
    }
}
