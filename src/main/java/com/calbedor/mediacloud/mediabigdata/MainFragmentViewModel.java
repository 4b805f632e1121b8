/*
 * Base ViewModel for home screens. It loads a tree of media big-data modules and publishes three
 * LiveData values: the root list, a newline-joined string of every leaf module name, and a
 * newline-joined string of the first root's direct child names. getModules reuses the list cached
 * in WorkbenchRightHolder and calls MediaBigDataRepo only when that cache is empty. Either path
 * then runs initMediaDataModules to build the two strings. A separate call fetches an adoption
 * switch and stores it through SPUtils, and every subscription is added to mCompositeDisposable.
 */
package com.calbedor.mediacloud.mediabigdata;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.tools.SPUtils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.edit.sign.AdoptSwitchBean;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;
import com.calbedor.mediacloud.mediabigdata.clues_found.SummaryHttpPageData;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * 首页VM基类
 */
public abstract class MainFragmentViewModel extends BaseViewModel {
    /**
     * Holds the full module tree; getModules treats null or empty as not yet loaded.
     */
    public MutableLiveData<List<MediaBigDataModuleNameEntity>> rootModules = new MutableLiveData<>();
    public MutableLiveData<String> mediaDataModules = new MutableLiveData<>();//获取媒体大数据模块
    public MutableLiveData<String> mediaDataSubModules = new MutableLiveData<>();//获取媒体大数据模块下子模块
    /**
     * Collects leaf names through getString; nothing in this class clears it.
     */
    private StringBuilder mixModules = new StringBuilder();
    private StringBuilder subModules = new StringBuilder();

    public void getModules() {
        // Does nothing when the tree is already loaded, so repeated calls do not fetch it again.
        if (rootModules.getValue() == null || rootModules.getValue().size() == 0) {
            if (WorkbenchRightHolder.getInstance().getMediaBigDataModuleNameEntities() != null && WorkbenchRightHolder.getInstance().getMediaBigDataModuleNameEntities().size() > 0) {
                rootModules.setValue(WorkbenchRightHolder.getInstance().getMediaBigDataModuleNameEntities());
                initMediaDataModules();
            } else {
                // Network fallback: errors are ignored, and a reply with null datas leaves
                // rootModules unset.
                Disposable disposable = MediaBigDataRepo.getModuleList().subscribeWith(new HttpDisposableObserver<SummaryHttpPageData<List<MediaBigDataModuleNameEntity>>>() {
                    @Override
                    public void _onError(RuntimeException code) {
                    }

                    @Override
                    public void onNext(SummaryHttpPageData<List<MediaBigDataModuleNameEntity>> listSummaryHttpPageData) {
                        if (listSummaryHttpPageData.getDatas() != null) {
                            rootModules.setValue(listSummaryHttpPageData.getDatas());
                            initMediaDataModules();
                        }
                    }
                });
                mCompositeDisposable.add(disposable);
            }
        }
    }


    /**
     * 获取采纳开关状态并保存
     */
    public void querySwitchWebAdoptForAPP() {
        Disposable disposable = DraftSignRepo.querySwitchAdoptForAPP(new HashMap<>())
                .subscribeWith(new HttpDisposableObserver<INetResult<AdoptSwitchBean>>() {

                    @Override
                    public void _onError(RuntimeException code) {

                    }

                    @Override
                    public void onNext(INetResult<AdoptSwitchBean> adoptSwitchBeanINetResult) {
                        if (adoptSwitchBeanINetResult.isSuccess()) {
                            AdoptSwitchBean adoptBean = adoptSwitchBeanINetResult.getData();
                            // Saves the switch under the key "ISOPENPASSORNOT"; an unsuccessful
                            // reply leaves the stored value unchanged.
                            SPUtils.getInstance().put("ISOPENPASSORNOT", adoptBean.ISOPENPASSORNOT);
                        }
                    }

                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 初始化模块
     */
    private void initMediaDataModules() {
        if (rootModules.getValue() != null && rootModules.getValue().size() > 0) {
            if (rootModules.getValue() != null && rootModules.getValue().size() > 0) {
                // Only the first root node is read. Example: if that root has one child B whose
                // leaves are C and D, subModules gets "B\n" and mixModules gets "C\nD\n".
                MediaBigDataModuleNameEntity rootNode = rootModules.getValue().get(0);
                if (rootNode.getChildList() != null && rootNode.getChildList().size() > 0) {
                    for (MediaBigDataModuleNameEntity moduleEntity : rootNode.getChildList()) {
                        subModules.append(moduleEntity.getModuleName()).append("\n");
                        getString(mixModules, moduleEntity);
                    }
                }
            }
            // The observer in MediaBigDataFragment matches module names against this string to
            // decide which tiles to show.
            mediaDataModules.setValue(mixModules.toString());
            mediaDataSubModules.setValue(subModules.toString());

        }
    }

    /**
     * Depth-first walk that appends only nodes with no children, each followed by a newline; the
     * entity passed in is never appended itself.
     */
    public void getString(StringBuilder s1, MediaBigDataModuleNameEntity entity) {
        for (MediaBigDataModuleNameEntity moduleEntity : entity.getChildList()) {
            if (moduleEntity.getChildList() != null && moduleEntity.getChildList().size() > 0) {
                getString(s1, moduleEntity);
            } else {
                s1.append(moduleEntity.getModuleName());
                s1.append("\n");
            }
        }
    }

}
