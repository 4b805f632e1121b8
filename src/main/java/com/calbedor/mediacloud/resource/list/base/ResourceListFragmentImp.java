/*
 * Concrete resource list behaviour on top of ResourceListFragment. onCreate reads the channel and
 * an optional second title from the arguments. When that title is non-empty, onViewCreated builds
 * a top bar with back, search and filter buttons; it also fills the header container and passes
 * the list type to the view model. Two LiveData observers drive the screen: the status observer
 * switches between loading, success, failure, network-error and empty views and controls
 * pull-to-refresh, and the data observer replaces or appends adapter items page by page. Taps on
 * items go to toDetail, and taps on their operation area go to toOperHistoryClick.
 */
package com.calbedor.mediacloud.resource.list.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.databinding.ResourceFragmentListBinding;
import com.calbedor.mediacloud.resource.adapter.ResourceListAdapter;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.resource.fragment.oper.search.ResourceSearchFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 简短功能介绍:资源列表
 */
public abstract class ResourceListFragmentImp<VM extends ResourceListViewModel>
        extends ResourceListFragment<VM> {


    /**
     * Read from the arguments under the canonical class name of ResourceChannel.
     */
    protected ResourceChannel channelItem;
    protected String secondTitle;
    /**
     * Argument key for the second title; a missing or empty value means no top bar is shown.
     */
    public static final String RESOURCE_SECOND_TITLE = "resource_second_title";

    /**
     * Year-month-day pattern, available to subclasses.
     */
    protected SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


    protected boolean isCreated = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
        // Arguments are read only while attached to an activity and are expected to be present
        // then.
        if (getActivity() != null) {
            channelItem = (ResourceChannel) getArguments().getSerializable(ResourceChannel.class.getCanonicalName());
            secondTitle = getArguments().getString(RESOURCE_SECOND_TITLE);
        }
    }

    public void doSearch(Activity activity, ResourceChannel channel) {
        // A null channel is ignored; otherwise the search screen opens for that channel.
        if (channel == null) return;
        ResourceSearchFragment.start(activity,channel);
    }


    /**
     * Empty hook invoked by the top bar's search button; subclasses override it.
     */
    public void onSearch(){

    }

    /**
     * Empty hook invoked by the top bar's filter button.
     */
    public void onFilter(){

    }


    @Override
    protected void observeLiveData() {
        viewModel.getStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case Gloading.STATUS_LOADING://开始
                        // The loading view appears only for an empty list, so reloading a
                        // populated list keeps its items on screen.
                        if(mAdapter.getData().size() ==0) {
                            showLoading();
                        }
                        break;
                    case Gloading.STATUS_LOAD_SUCCESS://成功
                        showLoadSuccess();
                        break;
                    case Gloading.STATUS_LOAD_FAILED://请求失败
                        showLoadFailed();
                        break;
                    case Gloading.STATUS_NETWORK_ERROR://网络异常
                        showNetworkError();
                        break;
                    case Gloading.STATUS_EMPTY_DATA://数据为空
                        showEmpty();
                        break;
                    // Both pull-to-refresh statuses are skipped when no provider exists.
                    case STATUS_PTR_REFRESH://自动刷新
                        if (mPtrProvider != null) {
                            mPtrProvider.showRefresh();
                        }
                        break;
                    case STATUS_PTR_FINISH_REFRESH://下拉刷新完成
                        if (mPtrProvider != null) {
                            mPtrProvider.finishRefresh();
                        }
                        break;
                }
            }
        });

        viewModel.getData().observe(this, new Observer<Pair<LibPageInfo, List>>() {
            @Override
            public void onChanged(Pair<LibPageInfo, List> pair) {
                // Refresh and load-more indicators are stopped first, even when the pair turns out
                // to be null.
                if (mPtrProvider != null) {
                    mPtrProvider.finishRefresh();//关闭刷新
                    mPtrProvider.finishLoadMore();//关闭加载更多
                }

                // A null pair or null page info leaves the list and status view unchanged.
                if (pair == null || pair.first == null) return;

                LibPageInfo pageInfo = pair.first;
                int page = pageInfo.page_index;
                List data = pair.second;
                // A first page resets the current index and total page count; any other page just
                // adds one. For example, page 1, then two load-mores, gives mCurrentPageIndex 1,
                // 2, 3, whatever page_index the later responses carry.
                if (page == getInitPageIndex()) {
                    mCurrentPageIndex = getInitPageIndex();
                    mTotalPage = pageInfo.page_count;
                } else {
                    mCurrentPageIndex++;
                }

                // With header-with-empty enabled, a first page clears the list and then fills it,
                // even if the result is empty. An empty later page is ignored. The empty view is
                // not shown here, and the method falls through to showLoadSuccess.
                if (mAdapter.getHeaderWithEmptyEnable()) {
                    if (page == getInitPageIndex()) {
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        if (data != null && data.size() > 0) {
                            mAdapter.replaceData(data);
                        }
                    } else if (data != null && data.size() != 0) {
                        mAdapter.addData(data);
                    }
                } else {
                    // Otherwise an empty first page replaces the adapter contents with an empty
                    // list and shows the empty view, returning before showLoadSuccess.
                    if (page == getInitPageIndex() && (data == null || data.size() <= 0)) {
                        if(mAdapter.getData() != null) {
                            mAdapter.replaceData(data != null ? data : new ArrayList());
                        }
                        showEmpty();
                        return;
                    }
                    if (page == getInitPageIndex()) {
                        mAdapter.replaceData(data);
                    } else if (data != null && data.size() != 0) {
                        mAdapter.addData(data);
                    }
                }

                // Reached on every path except the empty-first-page return above.
                showLoadSuccess();
            }
        });

        //切换主题
        if(SkinHelper.enable) {
            SkinHelper.getSkinViewModel().getSkin().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    SkinHelper.changeRecyclerViewItem(getRecyclerView(),SkinHelper.findParentFragment(ResourceListFragmentImp.this).isVisible());
                }
            });
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //判断是否显示二级标题栏
        if (!TextUtils.isEmpty(secondTitle)) {
            showRlTopFlag =true;

            getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
            getBinding().rlTop.tvEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_search, 0, 0, 0);
            getBinding().rlTop.tvCenter.setText(secondTitle);
            // Back closes the hosting activity.
            getBinding().rlTop.tvStart.setOnClickListener(v -> getActivity().finish());
            getBinding().rlTop.tvEnd.setOnClickListener(v -> {
                onSearch();
            });

            getBinding().rlTop.tvFilter.setVisibility(View.VISIBLE);
            getBinding().rlTop.tvFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_filter, 0, 0, 0);
            getBinding().rlTop.tvFilter.setOnClickListener(v -> {
                onFilter();
            });
        }

        // The container is cleared, then filled with getCalLayoutHeader's view above
        // getLayoutHeader's. Each getter is called twice, once to check for null and once to add.
        binding.layoutHeader.removeAllViews();
        if(getCalLayoutHeader() != null) {
            binding.layoutHeader.addView(getCalLayoutHeader());
        }
        if(getLayoutHeader() != null) {
            binding.layoutHeader.addView(getLayoutHeader());

        }

        // Gives the view model the subclass's list type once the view is set up.
        viewModel.setListType(getListType());

    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Each call creates a new adapter and stores it in mAdapter.
        mAdapter = new ResourceListAdapter();
        // The recycler header is added only when the second title bar is not shown.
        if(!showRlTopFlag && getRecyclerHeaderView() != null) {
            mAdapter.addHeaderView(getRecyclerHeaderView());
        }
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Items are cast to Draft, so the adapter data must hold Draft objects.
            toDetail((Draft) baseQuickAdapter.getItem(i));
        });
        // Only the layout_oper child view is registered for child clicks.
        mAdapter.addChildClickViewIds(R.id.layout_oper);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                toOperHistoryClick((Draft) baseQuickAdapter.getItem(i));
            }
        });

        return mAdapter;
    }

    /**
     * Defaults to no extra header; subclasses may override it.
     */
    public View getCalLayoutHeader(){
        return null;
    }

    /**
     * 获取列表顶部header
     * @return header
     */
    protected abstract View getLayoutHeader();

    /**
     * 获取recyclerview header
     * @return header
     */
    protected abstract View getRecyclerHeaderView();



    /**
     * Called with the tapped item.
     */
    protected abstract void toDetail(Draft draft);

    /**
     * Empty default hook for taps on an item's operation area.
     */
    public void toOperHistoryClick(Draft draft){

    }
}
