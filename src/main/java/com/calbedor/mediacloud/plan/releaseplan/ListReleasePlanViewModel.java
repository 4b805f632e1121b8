/*
 * Holds the filter state for the release plan list as LiveData and turns it into query parameters.
 * getModules fetches the module tree and stores the children of "发版计划" under "策划中心" as
 * paperTypeList, then chains the plan query. loadListData queries directly once a first module
 * exists; otherwise it falls back to getModules. Each response passes through ReleasePlanObserver
 * into getData as page info plus rows. Errors go to dealException, and each subscription is added
 * to mCompositeDisposable.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.list.EditListRepo;
import com.calbedor.mediacloud.edit.list.EditListViewModel;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataModuleNameEntity;
import com.calbedor.mediacloud.mediabigdata.MediaBigDataRepo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListReleasePlanViewModel extends EditListViewModel {

    /**
     * A value of "全部" makes getParam leave out StartTime and EndTime.
     */
    private final MutableLiveData<String> mDateType = new MutableLiveData<>(); // 时间的类型
    private final MutableLiveData<String> mSiteId = new MutableLiveData<>(); // 站点siteId
    private final MutableLiveData<String> mStartTime = new MutableLiveData<>(); // 开始时间
    private final MutableLiveData<String> mEndTime = new MutableLiveData<>(); // 结束时间
    /**
     * Filled by getModules; its first entry supplies the default site id.
     */
    private final MutableLiveData<List<MediaBigDataModuleNameEntity>> paperTypeList = new MutableLiveData<>(); // 发版列表

    public MutableLiveData<String> getDateType() {
        return mDateType;
    }

    public MutableLiveData<String> getSiteId() {
        return mSiteId;
    }

    public MutableLiveData<String> getStartTime() {
        return mStartTime;
    }

    public MutableLiveData<String> getEndTime() {
        return mEndTime;
    }

    public MutableLiveData<List<MediaBigDataModuleNameEntity>> getPaperTypeList() {
        return paperTypeList;
    }


    protected class ReleasePlanObserver extends HttpDisposableObserver<PageData<Draft>> {

        /**
         * The page that was requested, stamped onto the response in onNext.
         */
        private int pageIndex;

        public ReleasePlanObserver(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void _onError(RuntimeException e) {
            dealException(e);
        }

        @Override
        public void onNext(PageData<Draft> pageData) {
            // The requested page overwrites the response's current page, so a call with pageIndex
            // 3 yields a LibPageInfo with current page 3.
            pageData.getPAGER().setCURRPAGE(pageIndex);
            Pair<LibPageInfo, List<Draft>> data = Pair.create(new LibPageInfo(pageData.getPAGER().getCURRPAGE(), pageData.getPAGER().getPAGECOUNT()), pageData.getDATA());
            getData().setValue(data);
        }

    }


    public void getModules(int pageIndex, int pageSize) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = MediaBigDataRepo.getModuleList()
                .flatMap(data -> {
                    // If several children match, the last one wins. If none match, paperTypeList
                    // is left as it was, possibly null.
                    if (data.getDatas().size() > 0) {
                        for (MediaBigDataModuleNameEntity mediaBigDataModuleNameEntity : data.getDatas()) {
                            if ("策划中心".equals(mediaBigDataModuleNameEntity.getModuleName())) {
                                for (MediaBigDataModuleNameEntity mediaBigDataModuleNameEntity1 : mediaBigDataModuleNameEntity.getChildList()) {
                                    if ("发版计划".equals(mediaBigDataModuleNameEntity1.getModuleName())) {
                                        paperTypeList.setValue(mediaBigDataModuleNameEntity1.getChildList());
                                    }
                                }
                            }
                        }
                    }
                    // getParam runs after paperTypeList is set, so the first module's id can
                    // already serve as the default site in this same request.
                    return EditListRepo.queryReleasePlanList(pageIndex, pageSize, getParam());
                }).subscribeWith(new ListReleasePlanViewModel.ReleasePlanObserver(1));
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String keyword, int pageIndex, int pageSize) {

    }


    /**
     * 需要参数有site的ID 时间段 开始时间 结束时间
     *
     * @param keyword
     * @param pageIndex
     * @param pageSize
     */
    @Override
    public void loadListData(String keyword, int pageIndex, int pageSize) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        String siteId = "";
        // Only the module list is checked here. An empty list refetches modules even if a site was
        // chosen in the filter.
        if (paperTypeList.getValue() != null) {
            if (paperTypeList.getValue().size() > 0) {
                siteId = String.valueOf(paperTypeList.getValue().get(0).getModuleId());
            }
        }
        //如果没有对应的站点ID 就需要获取该模块的所有站点ID 用于选择
        if (TextUtils.isEmpty(siteId)) {
            // Fixed at page 1 with size 20; the arguments passed in are not used here.
            getModules(1, 20);
        } else {
            Disposable disposable = EditListRepo.queryReleasePlanList(pageIndex, pageSize, getParam())
                    .subscribeWith(new ListReleasePlanViewModel.ReleasePlanObserver(pageIndex));
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * SiteId is always sent. The chosen site comes first, then the first module's id, then "" when
     * there is neither. With a null date type the range is still sent, and unset times become "",
     * so the map is SiteId plus StartTime "" and EndTime "".
     */
    private Map<String, String> getParam() {
        Map<String, String> map = new HashMap<>();
        String siteId = "";
        if (paperTypeList.getValue() != null) {
            if (paperTypeList.getValue().size() > 0) {
                siteId = String.valueOf(paperTypeList.getValue().get(0).getModuleId());
            }
        }
        map.put("SiteId", getSiteId().getValue() != null ? getSiteId().getValue() : siteId);
        if (!"全部".equals(getDateType().getValue())) {
            map.put("StartTime", getStartTime().getValue() != null ? getStartTime().getValue() : "");
            map.put("EndTime", getEndTime().getValue() != null ? getEndTime().getValue() : "");
        }
        return map;
    }

}
