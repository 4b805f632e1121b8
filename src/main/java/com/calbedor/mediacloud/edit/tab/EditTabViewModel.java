/*
 * Turns the rights reply into the list of edit tabs, and exposes both the list and a load status
 * as LiveData for EditTabFragment. queryCanOperIWOModals runs the repo call, converts the reply
 * with iwoModalsFilter, and posts an error, empty or success status; only success also posts the
 * list.
 */
package com.calbedor.mediacloud.edit.tab;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.tab.entity.EditTab;
import com.calbedor.mediacloud.workbench.entity.WorkbenchIWORight;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class EditTabViewModel extends BaseViewModel {

    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<List<EditTab>> editTabList = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<EditTab>> getEditTabList() {
        return editTabList;
    }

    public void queryCanOperIWOModals() {
        Disposable disposable = EditTabRepo.queryCanOperIWOModals()
                .flatMap(new Function<WorkbenchIWORight, ObservableSource<List<EditTab>>>() {
                    @Override
                    public ObservableSource<List<EditTab>> apply(WorkbenchIWORight workbenchIWORight) {
                        return Observable.just(iwoModalsFilter(workbenchIWORight));
                    }
                }).subscribeWith(new HttpDisposableObserver<List<EditTab>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Library HTTP exceptions become a network-error status; any other failure
                        // becomes a generic load failure.
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(List<EditTab> editTabs) {
                        // An empty result posts only the empty status and leaves editTabList
                        // untouched, so tabs from an earlier load stay in the adapter.
                        if (editTabs == null || editTabs.size() == 0) {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            return;
                        }
                        // The status is set before the list, so observers switch to the success
                        // view before the tabs are rebuilt.
                        getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                        getEditTabList().setValue(editTabs);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Adds one tab for each right flag whose text is exactly "true", in a fixed order, so the
     * result holds zero to four tabs. For example, if only the first and third flags are true, it
     * gives two tabs. Each tab stores a title and the fragment class name that EditTabAdapter
     * later instantiates; three of them name the same DevFragment class.
     */
    private List<EditTab> iwoModalsFilter(WorkbenchIWORight right) {
        List<EditTab> editTabs = new ArrayList<>();
        if (right.getPERSONALMANUSCRIPT().equals("true")) {
            editTabs.add(new EditTab("个人稿库", "com.calbedor.mediacloud.edit.list.EditPersonalListFragment"));
        }
        if (right.getRECEIVEDMANUSCRIPT().equals("true")) {
            editTabs.add(new EditTab("已收稿库", "com.calbedor.mediacloud.base.DevFragment"));
        }
        if (right.getFUSIONSIGN().equals("true")) {
            editTabs.add(new EditTab("融合审签", "com.calbedor.mediacloud.base.DevFragment"));
        }
        if (right.getFUSIONPENDING().equals("true")) {
            editTabs.add(new EditTab("大样审阅", "com.calbedor.mediacloud.base.DevFragment"));
        }
        return editTabs;
    }
}
