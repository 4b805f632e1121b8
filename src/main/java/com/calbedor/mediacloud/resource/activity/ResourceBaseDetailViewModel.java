/*
 * Holds the list type, draft type, search flag and ids that a detail screen sets, then uses them
 * in loadDetail to choose which repository request fetches the document. Each request sets the
 * loading status, subscribes a DetailObserver built with the document id, and adds the
 * subscription to mCompositeDisposable. Two LiveData fields carry operation results for the
 * add-to-personal and cancel-share actions.
 */
package com.calbedor.mediacloud.resource.activity;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.detail.EditBaseDetailViewModel;
import com.calbedor.mediacloud.edit.detail.EditDetailRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;

import io.reactivex.disposables.Disposable;

public class ResourceBaseDetailViewModel extends EditBaseDetailViewModel {

    protected int listType;
    protected int draftType;
    protected int fromSearch;
    /**
     * Package-private; read only by the share request.
     */
    String nodeId;
    private String indexName;
    /**
     * Passed to the audio request and to both department requests.
     */
    protected String chnlDocId;

    private MutableLiveData<OperationResult> addToPersonalIsSuccess = new MutableLiveData<>();

    private MutableLiveData<OperationResult> cancelShareIsSuccess = new MutableLiveData<>();

    public MutableLiveData<OperationResult> getAddToPersonalResult() {
        return addToPersonalIsSuccess;
    }


    public MutableLiveData<OperationResult> getCancelShareResult() {
        return cancelShareIsSuccess;
    }




    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setDraftType(int draftType) {
        this.draftType = draftType;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setFromSearchFlag(int fromSearch) {
        this.fromSearch = fromSearch;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setChnlDocId(String chnlDocId) {
        this.chnlDocId = chnlDocId;
    }

    /**
     * loadRights is requested first for every list type. Types 1 and 4 use the share request, 2
     * the XHS request, 3 the XJRB request, 5 the order request, and 6 and 9 the department
     * requests. For example, listType 3 with draftType 12 calls getAudioDoc(chnlDocId, docId); any
     * unlisted listType loads rights only.
     */
    public void loadDetail(String docId) {
        loadRights();
        switch (listType) {
            case 1:
            case 4:
                loadShareItemDetail(draftType, docId, nodeId);
                break;
            case 2:
                loadXHSItemDetail(draftType, docId);
                break;
            case 3:
                if (draftType == 12)
                    getAudioDoc(chnlDocId, docId);
                else
                    loadXJRBItemDetail(indexName, docId);
                break;
            case 5:
                loadOrderItemDetail(docId);
                break;
            case 6:
            case 9:
                if (draftType == 12) {
                    loadDeptAudioItemDetail(draftType, docId, chnlDocId);
                } else {
                    loadDeptItemDetail(draftType, docId);
                }
                break;
        }

    }

    /**
     * Makes no request: task and report are cleared to null and the related flag is set to true,
     * whatever docId is.
     */
    @Override
    public void getRelated(String docId) {
        getTask().setValue(null);
        getReport().setValue(null);
        getRelated().setValue(true);
    }

    /**
     * The nodeId argument, not the field, goes to the repository, together with the stored
     * fromSearch flag.
     */
    public void loadShareItemDetail(int draftType, String docId, String nodeId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceDetailRepo.loadShareItemDetail(draftType, docId, nodeId,fromSearch).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }

    public void loadXHSItemDetail(int draftType, String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceDetailRepo.loadXHSItemDetail(draftType, docId,fromSearch).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }

    public void loadXJRBItemDetail(String indexName, String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceDetailRepo.loadXJRBItemDetail(indexName, docId,fromSearch).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }

    public void getAudioDoc(String chnlDocId, String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        // Uses EditDetailRepo instead of ResourceDetailRepo, and is the only request here that
        // does not pass fromSearch.
        Disposable disposable = EditDetailRepo.getAudioDoc(chnlDocId, docId).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }

    public void loadDeptItemDetail(int draftType, String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceDetailRepo.loadDeptItemDetail(draftType, docId, fromSearch, chnlDocId).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }

    /**
     * Makes the same repository call as loadDeptItemDetail, except that this chnlDocId parameter
     * shadows the field.
     */
    public void loadDeptAudioItemDetail(int draftType, String docId, String chnlDocId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceDetailRepo.loadDeptItemDetail(draftType, docId, fromSearch, chnlDocId).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }

    /**
     * Takes neither draftType nor chnlDocId; only the document id and the search flag are sent.
     */
    public void loadOrderItemDetail(String docId) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceDetailRepo.loadOrderItemDetail(docId,fromSearch).subscribeWith(new DetailObserver(docId));
        mCompositeDisposable.add(disposable);
    }
}
