/*
 * Loads one page of candidate drafts for a tab and marks the ones already related. loadListData
 * cancels the previous request, then picks one of six repository queries by type, each using the
 * current search key. ListDisposableObserver stamps the page number, flags drafts found in
 * RelatedDraftTabFragment.mSelectedDraft, and publishes a Pair of page info and list. After page 1
 * arrives it loads the existing relations, once per tab screen thanks to the shared flag, and
 * reapplies the marks to the page in view.
 */
package com.calbedor.mediacloud.plan.relateddraft;

import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.plan.entity.RelatedDraft;

import io.reactivex.disposables.Disposable;

import java.util.List;

/****
 * 关联稿件列表请求
 */
public class RelatedDraftViewModel extends ListViewModelBRVAH<RelatedDraft> {

    //列表类型
    private int type = RelatedDraftType.REPORT_PERSONAL;
    //搜索关键字
    private String key = "";
    /**
     * Handle of the latest list request, kept so a new load can cancel one that is still running.
     */
    private Disposable searchDisposable;
    //已选中的稿件
    private final MutableLiveData<List<RelatedDraft>> selectedRelatedDraft = new MutableLiveData<>();

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public MutableLiveData<List<RelatedDraft>> getSelectedRelatedDraft() {
        return selectedRelatedDraft;
    }

    @Override
    public void loadListData(String sourceId, int pageIndex, int pageSize) {
        // Disposing first means a slow earlier page, or a result for an older search key, cannot
        // overwrite this call's result.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        // Loading status is shown before the dispatch. A type outside the six constants leaves
        // this status in place with no request sent.
        getStatus().setValue(Gloading.STATUS_LOADING);
        switch (type) {
            case RelatedDraftType.REPORT_PERSONAL:
                //上报选题-个人稿库
                queryReportPersonal(sourceId, pageIndex, pageSize);
                break;
            case RelatedDraftType.REPORT_RECEIVED:
                //上报选题-已收稿库
                queryReportReceived(sourceId, pageIndex, pageSize);
                break;
            case RelatedDraftType.REPORT_PROFILE:
                queryReportRecord(sourceId, pageIndex, pageSize);
                break;
            case RelatedDraftType.TASK_PERSONAL:
                queryTaskPersonal(sourceId, pageIndex, pageSize);
                break;
            case RelatedDraftType.TASK_RECEIVED:
                queryTaskReceived(sourceId, pageIndex, pageSize);
                break;
            case RelatedDraftType.TASK_PROFILE:
                queryTaskProfile(sourceId, pageIndex, pageSize);
                break;
        }
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String keywords, int pageIndex, int pageSize) {
        // The keywords argument is passed straight through as the source id. The search key itself
        // comes from setKey.
        loadListData(keywords, pageIndex, pageSize);
    }

    /***
     * 上报选题时-个人稿库
     */
    private void queryReportPersonal(String sourceId, int pageIndex, int pageSize) {
        // Every query follows this pattern: it remembers the disposable for the next cancel and
        // also adds it to mCompositeDisposable.
        Disposable disposable = RelatedDraftRepo.queryPersonalReleaseForReport(pageIndex, pageSize, sourceId, key)
                .subscribeWith(new ListDisposableObserver(pageIndex, sourceId));
        searchDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    /***
     * 上报选题时-已收稿库
     */
    private void queryReportReceived(String sourceId, int pageIndex, int pageSize) {
        Disposable disposable = RelatedDraftRepo.queryReceivedReleaseForReport(pageIndex, pageSize, sourceId, key)
                .subscribeWith(new ListDisposableObserver(pageIndex, sourceId));
        searchDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    /***
     * 上报选题时-稿件档案
     */
    private void queryReportRecord(String sourceId, int pageIndex, int pageSize) {
        Disposable disposable = RelatedDraftRepo.queryRecordDocsForReport(pageIndex, pageSize, sourceId, key)
                .subscribeWith(new ListDisposableObserver(pageIndex, sourceId));
        searchDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    /***
     * 选题任务时-个人稿库
     */
    private void queryTaskPersonal(String sourceId, int pageIndex, int pageSize) {
        Disposable disposable = RelatedDraftRepo.queryReleaseDocsForTask(pageIndex, pageSize, sourceId, key)
                .subscribeWith(new ListDisposableObserver(pageIndex, sourceId));
        searchDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    /***
     * 选题任务时-已收稿库
     */
    private void queryTaskReceived(String sourceId, int pageIndex, int pageSize) {
        Disposable disposable = RelatedDraftRepo.queryReceiveDocsForTask(pageIndex, pageSize, sourceId, key)
                .subscribeWith(new ListDisposableObserver(pageIndex, sourceId));
        searchDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    /***
     * 选题任务时-档案稿库
     */
    private void queryTaskProfile(String sourceId, int pageIndex, int pageSize) {
        Disposable disposable = RelatedDraftRepo.queryRecordDocsForTask(pageIndex, pageSize, sourceId, key)
                .subscribeWith(new ListDisposableObserver(pageIndex, sourceId));
        searchDisposable = disposable;
        mCompositeDisposable.add(disposable);
    }

    /***
     * 通过上报查询关联关系-只需加载一次
     */
    public void queryRelateMetasByReport(String sourceId) {
        //已初始化，只需设置一次即可
        if (RelatedDraftTabFragment.isSelectedDraftInitialized) {
            // Once the shared list is initialized, no request is made. The shared list itself
            // becomes the selected value, and the marks on the current page are recomputed from
            // it.
            getSelectedRelatedDraft().setValue(RelatedDraftTabFragment.mSelectedDraft);
            refreshDraftStatus(RelatedDraftTabFragment.mSelectedDraft);
            return;
        }
        // First load for this screen. The server's relations are published, merged into the shared
        // list by addSelected (which also sets the flag), and used to mark the page. Errors are
        // only printed, so the flag stays false and the next page-1 load tries again.
        Disposable disposable = RelatedDraftRepo.queryRelateMetasByReport(sourceId)
                .subscribeWith(new HttpDisposableObserver<List<RelatedDraft>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<RelatedDraft> relatedDrafts) {
                        Log.e("http", "获取初始关联稿件");
                        getSelectedRelatedDraft().setValue(relatedDrafts);
                        RelatedDraftTabFragment.addSelected(relatedDrafts);
                        refreshDraftStatus(relatedDrafts);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void queryTaskDocRels(String sourceId) {
        // Same reuse-or-fetch rule as queryRelateMetasByReport, using the task relation endpoint.
        if (RelatedDraftTabFragment.isSelectedDraftInitialized) {
            getSelectedRelatedDraft().setValue(RelatedDraftTabFragment.mSelectedDraft);
            refreshDraftStatus(RelatedDraftTabFragment.mSelectedDraft);
            return;
        }
        Disposable disposable = RelatedDraftRepo.queryTaskDocRels(sourceId)
                .subscribeWith(new HttpDisposableObserver<List<RelatedDraft>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<RelatedDraft> relatedDrafts) {
                        Log.e("http", "获取初始关联稿件:" + relatedDrafts.size());
                        getSelectedRelatedDraft().setValue(relatedDrafts);
                        RelatedDraftTabFragment.addSelected(relatedDrafts);
                        refreshDraftStatus(relatedDrafts);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /***
     * 刷新data中数据的选中状态
     */
    private void refreshDraftStatus(List<RelatedDraft> relatedDrafts) {
        // Works on the Pair last published by ListDisposableObserver, whose second element is the
        // page's draft list. Each draft is flagged through equals-based contains; for example,
        // relations [A] over a page [A, B] mark A selected and B not.
        for (RelatedDraft relatedDraft : (List<RelatedDraft>) ((Pair) getData().getValue()).second) {
            relatedDraft.setSelected(relatedDrafts.contains(relatedDraft));
        }
        // Setting the same Pair again notifies observers, so the list redraws with the changed
        // flags.
        getData().setValue((Pair) getData().getValue());
    }

    /**
     * 把返回的数据转化为列表使用的数据
     */
    private class ListDisposableObserver extends HttpDisposableObserver<PageData<RelatedDraft>> {
        /**
         * Captured per request so the reply knows which page it answers and which source to look
         * up relations for.
         */
        private int pageIndex;
        private String sourceId;

        public ListDisposableObserver(int pageIndex, String sourceId) {
            this.pageIndex = pageIndex;
            this.sourceId = sourceId;
        }

        @Override
        public void _onError(RuntimeException e) {
            dealException(e);
        }

        @Override
        public void onNext(PageData<RelatedDraft> pageData) {
            // A missing pager or data block is shown as the empty state, and nothing is published.
            if (pageData.getPAGER() == null || pageData.getDATA() == null) {
                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                return;
            }
            //填写当前页码
            pageData.getPAGER().setCURRPAGE(pageIndex);
            for (RelatedDraft relatedDraft : pageData.getDATA()) {
                // Marks rely on RelatedDraft.equals against the shared selection, so toggles made
                // in any tab show up here.
                relatedDraft.setSelected(RelatedDraftTabFragment.mSelectedDraft.contains(relatedDraft));
            }
            //将PagerBean转换为LibPageInfo
            Pair pair = Pair.create(new LibPageInfo(pageData.getPAGER().getCURRPAGE(), pageData.getPAGER().getPAGECOUNT()), pageData.getDATA());
            getData().setValue(pair);
            // Only the first page triggers the relation lookup. It runs after getData is set
            // because refreshDraftStatus reads the published Pair.
            if (pageIndex == 1) {
                switch (type) {
                    case RelatedDraftType.REPORT_PERSONAL:
                    case RelatedDraftType.REPORT_RECEIVED:
                    case RelatedDraftType.REPORT_PROFILE:
                        queryRelateMetasByReport(sourceId);
                        break;
                    case RelatedDraftType.TASK_PERSONAL:
                    case RelatedDraftType.TASK_RECEIVED:
                    case RelatedDraftType.TASK_PROFILE:
                        queryTaskDocRels(sourceId);
                        break;
                }
            }
        }
    }
}
