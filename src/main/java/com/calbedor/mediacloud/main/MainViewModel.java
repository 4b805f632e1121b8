/*
 * Fetches the main menu list into a LiveData and the user's personal operation rights into the
 * static PersonalRightsHolder, and shows a long toast when either request fails. Each subscription
 * is added to the composite disposable inherited from BaseViewModel, so it is held together with
 * the view model's other subscriptions. The menu is requested again only while no list has been
 * stored, but the rights are requested on every call.
 */
package com.calbedor.mediacloud.main;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;
import com.calbedor.mediacloud.main.entity.Menu;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainViewModel extends BaseViewModel {
    /**
     * Stays null until a menu request succeeds, and loadMenu uses that null as its "not yet
     * loaded" test.
     */
    private final MutableLiveData<List<Menu>> menus = new MutableLiveData<>();

    public MutableLiveData<List<Menu>> getMenus() {
        return menus;
    }

    public void loadMenu() {
        // The guard skips the request once a list is stored, so repeated calls do not refetch.
        // After a failure the value is still null, so a later call tries again.
        if(menus.getValue() == null) {
            Disposable disposable = MainRepo.loadMenu().subscribeWith(new HttpDisposableObserver<List<Menu>>() {
                @Override
                public void _onError(RuntimeException throwable) {
                    TRSToastUtil.showLong("主框架启动失败，请重启应用");
                }

                @Override
                public void onNext(List<Menu> menuList) {
                    getMenus().setValue(menuList);
                }
            });
            mCompositeDisposable.add(disposable);
        }
    }

    public void loadPersonalRights() {
        // Unlike loadMenu, this always issues a request and sends the result through the default
        // schedulers before it is stored.
        Disposable disposable = RightRepo.findMyOperRightByModal("iwo.personal")
                .compose(RxTransformUtil.<List<RightItem>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        TRSToastUtil.showLong("权限获取失败: " + e.getMessage());
                    }

                    @Override
                    public void onNext(List<RightItem> rightItems) {
                        // Storing the rights also restarts PersonalRightsHolder's one-hour
                        // validity window.
                        PersonalRightsHolder.setRights(rightItems);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
