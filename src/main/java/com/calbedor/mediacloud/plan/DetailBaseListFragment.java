/*
 * Base for detail-page list fragments that replaces the inherited loading-state setup with one
 * built on GloadingCoordinatorListStatusView. getListRootView is called when the holder is first
 * created, and the holder wraps that view, so subclasses must be able to return it by then.
 */
package com.calbedor.mediacloud.plan;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.library.widget.statusview.GloadingCoordinatorListStatusView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/***
 *  详情页列表基类，使用GloadingCoordinatorListStatusView作为加载状态视图
 */
public abstract class DetailBaseListFragment<VM extends ListViewModelBRVAH, VDB extends ViewDataBinding> extends ListFragmentBRVAH<VM, VDB> {

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The holder is built only once per fragment; later calls keep the existing one.
        if (mHolder == null) {
            mHolder = Gloading.from(new Gloading.Adapter() {
                @Override
                public View getView(Gloading.Holder holder, View convertView, int status) {
                    // A convertView of the right type is reused and only its status is changed, so
                    // switching states does not build a new view each time.
                    GloadingCoordinatorListStatusView statusView = convertView instanceof GloadingCoordinatorListStatusView ? (GloadingCoordinatorListStatusView) convertView : null;
                    if (statusView == null) {
                        statusView = new GloadingCoordinatorListStatusView(holder.getContext(), holder.getRetryTask());
                    }
                    statusView.setStatus(status);
                    return statusView;
                }
            })
                    .wrap(getListRootView())
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            // Retry shows the loading state first, then calls onRetry on the main
                            // thread 500 ms later. The timer subscription is stored in the
                            // inherited timerDispose field, replacing whatever reference it held.
                            showLoading();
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
}
