/*
 * Base fragment that runs a paged RecyclerView list from a list view model. onViewCreated installs
 * the layout manager, any item decoration, the adapter and the pull-to-refresh provider. onResume
 * starts the first cache-and-network load when the view model holds no data yet and initial
 * loading is enabled. Refresh and load-more requests go to the view model, and results come back
 * through two LiveData observers: one maps status codes to status views and refresh indicators,
 * the other replaces or appends adapter data and tracks the page counters. The status view's retry
 * action shows loading and reruns onRefresh after a half-second timer.
 */
package com.calbedor.library.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.list.ListLoader;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.library.widget.statusview.GloadingListStatusView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class ListFragmentBRVAH<VM extends ListViewModelBRVAH, VDB extends ViewDataBinding> extends
        DataBindingFragment<VM, VDB> implements ListLoader {
    protected BaseQuickAdapter mAdapter;
    protected PtrProvider mPtrProvider;
    /**
     * Index of the last page applied to the adapter. It is reset to the initial index when a first
     * page arrives and incremented once for each later page.
     */
    protected int mCurrentPageIndex = getInitPageIndex();//从0开始，也可能从1开始
    /**
     * Page count taken from the most recent first-page response. onLoadMore stops once the next
     * index would reach the initial index plus this count.
     */
    protected int mTotalPage = 0;
    private RecyclerView.LayoutManager mLayoutManager;
    protected EditText searchEdit;


    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * 是进入页面第一次时是否主动加载数据，如果是false，则只用手动调用{@link #onRefresh()}方法刷新数据
     */
    protected boolean isEnableInitLoadData = true;

    public void setEnableInitLoadData(boolean enableInitLoadData) {
        isEnableInitLoadData = enableInitLoadData;
    }

    /**
     * Page size sent with every request, whether initial, refresh or load-more.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * Status codes beyond Gloading's own, posted through the same status LiveData to drive the
     * pull-to-refresh indicator instead of the status view.
     */
    public static final int STATUS_PTR_REFRESH = 1000;
    public static final int STATUS_PTR_FINISH_REFRESH = 1001;

    @Override
    protected void observeLiveData() {
        viewModel.getStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case Gloading.STATUS_LOADING:
                        // The loading view appears only while the adapter is empty, so a refresh
                        // over existing rows keeps the list on screen.
                        if (mAdapter.getData().size() == 0) {
                            showLoading();
                        }
                        break;
                    case Gloading.STATUS_LOAD_SUCCESS:
                        showLoadSuccess();
                        break;
                    case Gloading.STATUS_LOAD_FAILED:
                        showLoadFailed(viewModel.getErroinfo());
                        break;
                    case Gloading.STATUS_NETWORK_ERROR:
                        showNetworkError();
                        break;
                    case Gloading.STATUS_EMPTY_DATA:
                        showEmpty();
                        break;
                    case STATUS_PTR_REFRESH:
                        if (mPtrProvider != null) {
                            mPtrProvider.showRefresh();
                        }
                        break;
                    case STATUS_PTR_FINISH_REFRESH:
                        if (mPtrProvider != null) {
                            mPtrProvider.finishRefresh();
                        }
                        break;
                }
            }
        });


        viewModel.getData().observe(this, new Observer<Pair<LibPageInfo, List>>() {
            @Override
            public void onChanged(Pair<LibPageInfo, List> listPair) {
                // Both indicators are stopped on every delivery, including a null payload, so
                // neither gesture is left spinning.
                if (mPtrProvider != null) {
                    mPtrProvider.finishRefresh();
                    mPtrProvider.finishLoadMore();
                }
                if (listPair == null || listPair.first == null) {
                    return;
                }

                int pageIndex = listPair.first.page_index;
                List list = listPair.second;
                // With an initial index of 0, a page-0 response with page_count 5 sets current to
                // 0 and total to 5. Any later response increments current by one rather than
                // copying its page_index.
                if (pageIndex == getInitPageIndex()) {
                    mCurrentPageIndex = getInitPageIndex();
                    mTotalPage = listPair.first.page_count;
                } else {
                    mCurrentPageIndex++;
                }
                // An empty first page clears the adapter before the empty view is shown, using a
                // new empty list when the list is null, so rows from an earlier query do not
                // remain.
                if (pageIndex == getInitPageIndex() && (list == null || list.size() <= 0)) {
                    if (mAdapter.getData() != null) {
                        mAdapter.replaceData(list != null ? list : new ArrayList());
                    }
                    showEmpty();
                    return;
                }
                if (pageIndex == getInitPageIndex()) {
                    mAdapter.replaceData(list);
                } else {
                    // An empty later page leaves the existing rows in place but still counts as
                    // loaded, because the page index was already advanced above.
                    if (list != null && list.size() != 0) {
                        mAdapter.addData(list);
                    }
                }
                showLoadSuccess();
            }
        });
        // While skinning is enabled, each skin change restyles the list items, passing whether the
        // parent fragment is visible.
        if (SkinHelper.enable) {
            SkinHelper.getSkinViewModel().getSkin().observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    SkinHelper.changeRecyclerViewItem(getRecyclerView(),
                            SkinHelper.findParentFragment(ListFragmentBRVAH.this).isVisible());
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before the adapter is attached.
        mLayoutManager = getLayoutManager();
        getRecyclerView().setLayoutManager(mLayoutManager);
        if (getItemDecoration() != null) {
            getRecyclerView().addItemDecoration(getItemDecoration());
        }
        mAdapter = initAdapter();
        getRecyclerView().setAdapter(mAdapter);
        mPtrProvider = getPtrProvider();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The load runs only while the data LiveData has no value, so returning to a fragment that
        // already loaded does not request again. When initial loading is disabled, data arrives
        // only after onRefresh is called.
        if (viewModel.getData().getValue() == null && isEnableInitLoadData) {
            viewModel.loadListDataWithCacheAndNetwork(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
        }
    }


    @Override
    public void onRefresh() {
        // Always asks for the initial page, using loadListData rather than the cache-and-network
        // variant used on first resume.
        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }

    @Override
    public void onLoadMore() {
        // With an initial index of 0 and a total of 5, current 3 requests page 4 because 4 < 5. At
        // current 4 the check 5 < 5 fails, so only the load-more indicator is finished. With an
        // initial index of 1, the last page requested is 5.
        if (mCurrentPageIndex + 1 < mTotalPage + getInitPageIndex()) {
            viewModel.loadListData(getRequestUrl(), mCurrentPageIndex + 1, DEFAULT_PAGE_SIZE);
        } else {
            if (mPtrProvider != null) {
                mPtrProvider.finishLoadMore();
            }
        }

    }

    protected abstract ViewGroup getListRootView();

    protected abstract String getRequestUrl();

    /**
     * Override to return 1 for paging that counts from one; the checks in onLoadMore and the data
     * observer shift with it.
     */
    protected int getInitPageIndex() {
        return 0;
    }

    protected abstract PtrProvider getPtrProvider();

    public int getCurrentPageIndex() {
        return mCurrentPageIndex;
    }

    public int getTotalPage() {
        return mTotalPage;
    }

    protected abstract BaseQuickAdapter initAdapter();

    protected abstract RecyclerView getRecyclerView();

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The holder is built once and wraps the list root view.
        if (mHolder == null) {
            mHolder = Gloading.from(new Gloading.Adapter() {
                @Override
                public View getView(Gloading.Holder holder, View convertView, int status) {
                    GloadingListStatusView v = null;
                    // A convertView is reused only when it is already a GloadingListStatusView;
                    // otherwise a new one is created with the holder's retry task.
                    if (convertView instanceof GloadingListStatusView) {
                        v = (GloadingListStatusView) convertView;
                    }
                    if (v == null) {
                        v = new GloadingListStatusView(holder.getContext(), holder.getRetryTask());
                    }
                    v.setStatus(status, mHolder.getErrorInfo());
                    return v;
                }
            })
                    .wrap(getListRootView())
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            showLoading();
                            // Loading is shown at once, and onRetry then runs on the main thread
                            // after 500 ms. The subscription is kept in timerDispose.
                            timerDispose = Observable.timer(500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            onRetry();
                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    protected void onRetry() {
        onRefresh();
    }

    // this part for search

    public void setKeyWord(String keyWord) {
        // The keyword is ignored while viewModel is null; otherwise it is stored and the list
        // reloads from the initial page.
        if (viewModel != null) {
            viewModel.setKeyWord(keyWord);
            onRefresh();
        }
    }

    public EditText getSearchEdit() {
        return searchEdit;
    }

    public void setSearchEdit(EditText searchEdit) {
        this.searchEdit = searchEdit;
    }
}
