/*
 * Loads a special-topic document, then its groups and each group's drafts, and publishes them as
 * one map from group to draft list. getSpecialDoc sets the loading status and subscribes
 * SpecialObserver. On success, SpecialObserver publishes the detail and then starts the related,
 * flow-info and group queries, all keyed by metaDataId. querySpecialGroup requests each group's
 * drafts one after another. It shares groupCount and queryCount with both its error path and its
 * observer, so the map is republished only when the answer count reaches the group count.
 */
package com.calbedor.mediacloud.edit.detail;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.entity.EditDetailSpecialGroup;
import com.calbedor.mediacloud.edit.entity.EditDetailSpecialGroupDraft;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EditDetailSpecialViewModel extends EditBaseDetailViewModel {
    /**
     * Number of groups in the latest group-list response. It is set before any draft request
     * starts, so it is the target that queryCount is compared against.
     */
    private int groupCount = 0;
    /**
     * Counts draft-list answers, both successful and failed. When it equals groupCount, the whole
     * map is set again so observers see the finished result.
     */
    private int queryCount = 0;
    /**
     * Holds a LinkedHashMap, so groups keep the order in which the server returned them. It is
     * created lazily on the first group and then mutated in place.
     */
    private final MutableLiveData<Map<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>>> groupData = new MutableLiveData<>();


    public MutableLiveData<Map<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>>> getGroupData() {
        return groupData;
    }

    /**
     * Rights load in parallel with the document; group loading starts only after the document
     * arrives, inside SpecialObserver.
     */
    public void loadSpecialDetail(String id, String metaDataId) {
        loadRights();
        getSpecialDoc(id, metaDataId);
    }

    public void getSpecialDoc(String id, String metaDataId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // The observer carries metaDataId rather than id, because the follow-up queries it starts
        // are keyed on metaDataId.
        Disposable disposable = EditDetailRepo.getSpecialDoc(id).subscribeWith(new SpecialObserver(metaDataId));
        mCompositeDisposable.add(disposable);
    }

    public void querySpecialGroup(String metaDataId) {
        Disposable disposable = EditDetailRepo.querySpecialGroup(metaDataId).concatMap(data -> {
            // With zero groups, fromIterable emits nothing, so no draft request runs and the map
            // is neither created nor published.
            groupCount = data.getDATA().size();
            return Observable.fromIterable(data.getDATA());
        }).concatMap(specialGroup -> {
            if(getGroupData().getValue() == null) {
                getGroupData().setValue(new LinkedHashMap<>());
            }
            // An empty list is stored first, so a group still shows up when its drafts come back
            // empty. That key is also what later draft pages are matched against.
            getGroupData().getValue().put(specialGroup, new ArrayList<>());
            return EditDetailRepo.querySpecialGroupDraftList(specialGroup.getSPECIALGROUPID())
                    .onErrorResumeNext((Throwable throwable) -> {
                        TRSToastUtil.showLong("专题分组获取失败");
                        queryCount++;
                        if (groupCount == queryCount) {
                            // Setting the same map instance again is enough, because LiveData's
                            // setValue notifies observers on every call.
                            getGroupData().setValue(getGroupData().getValue());
                        }
                        return Observable.empty();
                    });
        }).subscribeWith(new HttpDisposableObserver<PageData<EditDetailSpecialGroupDraft>>() {
            @Override
            public void _onError(RuntimeException e) {
                // Errors reaching the subscriber end the whole chain, for example when the group
                // list itself fails. The count goes up, but the map is not published from here.
                TRSToastUtil.showLong("专题分组获取失败");
                queryCount++;
            }

            @Override
            public void onNext(PageData<EditDetailSpecialGroupDraft> data) {
                queryCount++;
                // Empty or null pages still count as an answer, but they add no drafts.
                if (data != null && data.getDATA() != null && data.getDATA().size() > 0) {
                    Map<EditDetailSpecialGroup, List<EditDetailSpecialGroupDraft>> temp = getGroupData().getValue();
                    Set<EditDetailSpecialGroup> keys = temp.keySet();
                    for(EditDetailSpecialGroup group : keys) {
                        // A page is assigned to a group by its first draft's NGROUPID. For
                        // example, with groups A and B and a first draft carrying group id B, the
                        // whole page is appended to B's list.
                        if(group.getSPECIALGROUPID().equals(data.getDATA().get(0).getNGROUPID())) {
                            temp.get(group).addAll(data.getDATA());
                        }
                    }
                }
                // For example, with 3 groups, answers 1 and 2 publish nothing and the third answer
                // publishes the full map.
                if(groupCount == queryCount) {
                    getGroupData().setValue(getGroupData().getValue());
                }
            }
        });
        mCompositeDisposable.add(disposable);
    }

    protected class SpecialObserver extends HttpDisposableObserver<EditDetail> {
        private String metaDataId;

        public SpecialObserver(String metaDataId) {
            this.metaDataId = metaDataId;
        }

        @Override
        public void _onError(RuntimeException e) {
            // An HttpLibException maps to the network-error status; any other failure maps to
            // load-failed.
            if (e instanceof HttpLibException) {
                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
            } else {
                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
            }
        }

        @Override
        public void onNext(EditDetail detail) {
            // Status and detail are set before the dependent queries are started.
            getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
            getDetail().setValue(detail);
            getRelated(metaDataId);
            queryFlowInfo(metaDataId);

            querySpecialGroup(metaDataId);
        }
    }


}
