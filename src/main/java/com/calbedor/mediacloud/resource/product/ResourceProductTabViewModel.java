/*
 * Adds a request for product theme channels on top of the XJRB tab ViewModel. The results go into
 * the static productThemes list, which every instance shares and which the list filter popup reads
 * when it is built.
 */
package com.calbedor.mediacloud.resource.product;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.xjrb.ResourceXJRBTabViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品tab viewmodel
 */
public class ResourceProductTabViewModel extends ResourceXJRBTabViewModel {

    /**
     * Static and shared: each successful load replaces its contents for all readers.
     */
    public static final List<ProductThemeBean> productThemes = new ArrayList<>();
    /**
     * 查询主题频道
     */
    public void loadThemeChannel() {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceRepo.loadThemTypeChannels()
                .subscribeWith(new HttpDisposableObserver<List<ProductThemeBean>>() {
                    @Override
                    public void onNext(List<ProductThemeBean> productThemeBeans) {
                        //主题频道
                        if(productThemeBeans!=null){
                            productThemes.clear();
                            productThemes.addAll(productThemeBeans);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        // 没有主题频道就不处理
                    }
                });
        mCompositeDisposable.add(disposable);
    }


}
