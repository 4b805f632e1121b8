/*
 * Paged list fragment that ties a ListViewModel to a RecyclerView, a MultiTypeAdapter and a
 * pull-to-refresh provider. The view model posts status codes, which drive either the Gloading
 * status view or the refresh indicator. It also posts page data pairs, which replace the list for
 * the initial page or are appended to it for later pages. onResume and onRefresh request the
 * initial page, and onLoadMore requests the next page while pages remain. The observers are
 * registered in onCreateView but use mAdapter and mPtrProvider from onViewCreated; this works
 * because LiveData delivers only once the fragment has started.
 */
package com.calbedor.library.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.viewmodel.ListViewModel;
import com.calbedor.library.widget.list.ListLoader;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.library.widget.statusview.GloadingListStatusView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class ListFragment<VM extends ListViewModel, VDB extends ViewDataBinding> extends DataBindingFragment<VM, VDB> implements ListLoader {
    /**
     * Status codes outside Gloading's set, posted by the view model to show or finish the
     * pull-to-refresh indicator.
     */
    public static final int STATUS_PTR_REFRESH = 1000;
    public static final int STATUS_PTR_FINISH_REFRESH = 1001;
    protected PtrProvider mPtrProvider;
    public final static int DEFAULT_PAGE_SIZE = 20;


    protected MultiTypeAdapter mAdapter;
    /**
     * Initialised during construction, so an override of getInitPageIndex must not rely on
     * subclass fields, which are not yet set then.
     */
    private int mCurrentPageIndex = getInitPageIndex();
    /**
     * Page count from the latest initial-page response; it stays 0 until one arrives, which makes
     * onLoadMore request nothing.
     */
    private int mTotalPage = 0;


    private RecyclerView.LayoutManager mLayoutManager;

    protected int getInitPageIndex() {
        return 0;
    }


    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected void observeLiveData() {


        //处理加载状态
        viewModel.getStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                switch (status) {
                    case Gloading.STATUS_LOADING:
                        showLoading();
                        break;
                    case Gloading.STATUS_LOAD_SUCCESS:
                        showLoadSuccess();
                        break;
                    case Gloading.STATUS_LOAD_FAILED:
                        showLoadFailed();
                        break;
                    case Gloading.STATUS_NETWORK_ERROR:
                        showNetworkError();
                        break;
                    case Gloading.STATUS_EMPTY_DATA:
                        showEmpty();
                        break;
                    case STATUS_PTR_REFRESH:
                        mPtrProvider.showRefresh();
                        break;
                    case STATUS_PTR_FINISH_REFRESH:
                        mPtrProvider.finishRefresh();
                        break;
                }
            }
        });

        //处理列表数据
        viewModel.getData().observe(this, new Observer<Pair<LibPageInfo, List>>() {
            @Override
            public void onChanged(@Nullable Pair<LibPageInfo, List> pageInfoListPair) {
                // Both indicators stop on every payload, even a null one, so each response ends a
                // refresh or load-more.
                mPtrProvider.finishRefresh();
                mPtrProvider.finishLoadMore();
                if (pageInfoListPair == null || pageInfoListPair.first == null) {
                    return;
                }
                int page = pageInfoListPair.first.page_index;
                List list = pageInfoListPair.second;
                // The initial page resets the counter and the page count. Any other page advances
                // the counter by one without reading its page_index, so later pages are expected
                // to arrive in order.
                if (page == getInitPageIndex()) {
                    mCurrentPageIndex = getInitPageIndex();
                    mTotalPage = pageInfoListPair.first.page_count;
                } else {
                    mCurrentPageIndex++;
                }

                // An empty initial page clears the shown rows and switches to the empty state. An
                // empty later page still advances the counter and leaves the rows as they are.
                if (page == getInitPageIndex() && (list == null || list.size() <= 0)) {
                    if (mAdapter.getItems() != null) {
                        mAdapter.getItems().clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    showEmpty();
                    return;
                }

                if (page == getInitPageIndex()) {
                    mAdapter.setItems(list);
                } else {
                    if (list != null && list.size() != 0) {
                        // Later pages are appended to the list returned by getItems(), extending
                        // whatever the initial page set.
                        mAdapter.getItems().addAll(list);
                    }
                }

                showLoadSuccess();
                mAdapter.notifyDataSetChanged();
            }
        });

        //处理皮肤更改
        if (SkinHelper.enable) {
            // On a skin change the list rows are restyled, passing whether the parent fragment
            // found by SkinHelper is visible.
            SkinHelper.getSkinViewModel().getSkin().observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    SkinHelper.changeRecyclerViewItem(getRecyclerView(), SkinHelper.findParentFragment(ListFragment.this).isVisible());
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, which resets mHolder; the layout manager and the optional decoration
        // are set before the adapter is attached.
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
        // Every resume reloads the initial page from cache and network, so returning to the
        // fragment resets paging.
        viewModel.loadListDataWithCacheAndNetwork(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }


    @Override
    public void onRefresh() {
        viewModel.loadListData(getRequestUrl(), getInitPageIndex(), DEFAULT_PAGE_SIZE);
    }

    @Override
    public void onLoadMore() {
        // Example with initial index 0 and page_count 3: after page 0, 1 < 3 requests page 1;
        // after page 1, 2 < 3 requests page 2; after page 2, 3 < 3 fails and load-more simply
        // finishes. With initial index 1 the bound becomes 4, so pages 2 and 3 are loaded.
        if (mCurrentPageIndex + 1 < mTotalPage + getInitPageIndex()) {
            viewModel.loadListData(getRequestUrl(), mCurrentPageIndex + 1, DEFAULT_PAGE_SIZE);
        } else {
            mPtrProvider.finishLoadMore();
        }
    }


    protected abstract PtrProvider getPtrProvider();

    protected abstract MultiTypeAdapter initAdapter();

    protected abstract RecyclerView getRecyclerView();

    protected abstract String getRequestUrl();

    protected abstract ViewGroup getListRootView();

    public int getCurrentPageIndex() {
        return mCurrentPageIndex;
    }

    public int getTotalPage() {
        return mTotalPage;
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            // Unlike the base class, this wraps getListRootView(). Each state is drawn by a
            // GloadingListStatusView, reused when Gloading passes one back, which also shows the
            // holder's error text.
            mHolder = Gloading.from(new Gloading.Adapter() {
                @Override
                public View getView(@NonNull Gloading.Holder holder, @NonNull View convertView, int status) {
                    GloadingListStatusView statusView = null;
                    if (convertView instanceof GloadingListStatusView) {
                        statusView = (GloadingListStatusView) convertView;
                    }

                    if (statusView == null) {
                        statusView = new GloadingListStatusView(holder.getContext(), holder.getRetryTask());
                    }
                    statusView.setStatus(status, mHolder.getErrorInfo());
                    return statusView;
                }

            }).wrap(getListRootView()).withRetry(new Runnable() {
                public void run() {
                    showLoading();
                    // Same delayed retry as in BaseFragment; here onRetry calls onRefresh, which
                    // reloads the initial page.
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

}
