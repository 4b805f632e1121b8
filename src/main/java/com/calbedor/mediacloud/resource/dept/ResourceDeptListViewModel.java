/*
 * Loads the department resource list and runs the operations offered on its items for a list
 * screen. loadListData chains six steps: fetch a page (search or filtered list), add images, apply
 * read flags, attach video relations, then post a page-info and item-list pair or an empty status.
 * The steps share the page through the tempDraftPageData field rather than passing it along, so
 * later steps change the same objects. Each of the other public methods sends one request, keeps
 * its Disposable in mCompositeDisposable, and reports through its own LiveData or a toast.
 */
package com.calbedor.mediacloud.resource.dept;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.entity.DraftVid;
import com.calbedor.mediacloud.edit.list.EditListRepo;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.DraftCanReadResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.right.MediaRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;
import com.calbedor.mediacloud.im.DemoApplication;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.entity.ResourceDeptItem;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;
import com.calbedor.mediacloud.resource.list.base.ResourceListRepo;
import com.calbedor.mediacloud.resource.list.base.ResourceListViewModel;
import com.calbedor.mediacloud.resource.right.DeptRightHelper;
import com.calbedor.mediacloud.resource.utils.SingleLiveEvent;
import com.calbedor.mediacloud.workbench.entity.DraftReadStatus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 资源中心-部门
 */
public class ResourceDeptListViewModel extends ResourceListViewModel<ResourceDeptItem> {
    /**
     * Set by checkIfNewsBacked on both success and failure. A failure produces a result with
     * ISSUCCESS "error", so observers always receive an answer.
     */
    public SingleLiveEvent<DraftCanReadResult> isCanRead = new SingleLiveEvent<>();

    private final MutableLiveData<List<RightItem>> rightItems = new MutableLiveData<>();

    public MutableLiveData<List<RightItem>> getRightItems() {
        return rightItems;
    }

    private MutableLiveData<OperationResult> toTuiGao = new MutableLiveData<>();

    public MutableLiveData<OperationResult> getToTuiGaoResult() {
        return toTuiGao;
    }

    /**
     * The page currently being assembled by loadListData. The field holds one page at a time, so
     * overlapping loads share it.
     */
    private PageData<ResourceDeptItem> tempDraftPageData;
    /**
     * Passed as the type argument of queryAllUnRead during loadListData.
     */
    public String deptType;
    private String mKey;

    //查询稿件已读状态
    public static Observable<List<DraftReadStatus>> queryAllUnRead(PageData<ResourceDeptItem> tempPageData, String type) {
        // A page with no data returns an empty list without sending a request. A request error is
        // also turned into an empty list, so the load goes on with the read flags left as they
        // were.
        if (tempPageData.getDATA() == null) {
            return Observable.just(new ArrayList());
        }
        return EditListRepo.queryAllReadStatusForApp(tempPageData.getDATA(), type).onErrorResumeNext(t -> {
            return Observable.just(new ArrayList());
        });
    }

    public ResourceDeptListViewModel(){

    }

    /**
     * viewModelType, mFilterDraftType, nodeId and nodeName are fields of the base list view model
     * that buildRequest and loadListData read.
     */
    public ResourceDeptListViewModel(int viewModelType, String mFilterDraftType, String nodeId, String nodeName, String mKey) {
        this.viewModelType = viewModelType;
        this.mFilterDraftType = mFilterDraftType;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.mKey=mKey;
    }

    protected Observable<PageData<ResourceDeptItem>> buildRequest(String nodeId, String owner, int currpage, int pageSize, String doctypeid, String startTime, String endTime) {
        // Any non-null keyWord, including an empty one, selects search. Search uses only the page
        // index, the keyword and this.nodeId, and ignores the owner, type, time range and page
        // size.
        if (keyWord != null) {
            return ResourceListRepo.loadDeptSearchList(currpage,keyWord,this.nodeId);
        } else {
            return ResourceListRepo.loadDeptList(nodeId, owner, currpage, pageSize, doctypeid, startTime, endTime);
        }
    }


    @Override
    public void loadListData(String sortId, int pageIndex, final int pageSize) {
        // The loading status stays until onNext posts data or empty, or dealException handles an
        // error.
        getStatus().setValue(Gloading.STATUS_LOADING);
        // Maps each video item's METADATAID to its index in the page. It is filled while
        // collecting video ids and read when the video response is applied.
        HashMap<String, Integer> videoPositionMap = new HashMap<>();
        Disposable disposable = buildRequest(nodeId, owner, pageIndex, pageSize, mFilterDraftType, mFilterStartTime, mFilterEndTime)
                .flatMap(pageData -> {
                    tempDraftPageData = pageData;
                    return queryAllImg(tempDraftPageData != null ? tempDraftPageData.getDATA() : new ArrayList<>());
                }).flatMap(draftCanReadResults -> {
                    // injectImg writes image results straight into the items of the shared page.
                    injectImg(draftCanReadResults, tempDraftPageData.getDATA());
                    return Observable.just(tempDraftPageData);
                })
                .flatMap(tempPageData -> {
                    return queryAllUnRead(tempDraftPageData, deptType);
                })
                .flatMap(draftReadStatuses -> {
                    // An item's METADATAID is compared with the docid turned into a string. Every
                    // status is checked against every item, so an item matched by several statuses
                    // keeps the last flag.
                    for (DraftReadStatus status : draftReadStatuses) {
                        for (Draft draft : tempDraftPageData.getDATA()) {
                            if (draft.getMETADATAID().equals(String.valueOf(status.docid))) {
                                draft.isRead = status.isread;
                            }
                        }
                    }
                    return Observable.just(tempDraftPageData);
                }).flatMap(tempDraftPageData -> {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; tempDraftPageData.getDATA() != null && i < tempDraftPageData.getDATA().size(); i++) {
                        ResourceDeptItem draft = tempDraftPageData.getDATA().get(i);
                        // Items with doc type id 7 are collected. For example, items at index 0
                        // (type 1, id "50"), 1 (type 7, id "55") and 2 (type 7, id "60") give
                        // "55,60," and a map of {55→1, 60→2}. The trailing comma is sent as is. A
                        // DOCTYPEID that is not numeric throws, and the error reaches _onError.
                        if (Integer.parseInt(draft.getDOCTYPEID()) == 7) {
                            sb.append(draft.getMETADATAID()).append(",");
                            videoPositionMap.put(draft.getMETADATAID(), i);
                        }
                    }
                    if (sb.length() > 0) {
                        // A failed video query becomes an empty string, so the page is still
                        // shown, only without video relations.
                        return DraftSignRepo.queryVideos(sb.toString()).onErrorResumeNext(throwable -> {
                            return Observable.just("");
                        });
                    } else {
                        return Observable.just("");
                    }
                }).flatMap(s -> {
                    if (TextUtils.isEmpty(s)) {
                        return Observable.just(tempDraftPageData);
                    } else {
                        // The response is a JSON object keyed by metadata id, where each value is
                        // a JSON array of DraftVid. Each key is mapped back to its item index, and
                        // the index is checked against the page size before setVIDEOREL is called.
                        JSONObject json = new JSONObject(s);
                        Iterator<String> jto = json.keys();
                        while (jto.hasNext()) {
                            String key = jto.next();
                            String value =  json.getString(key);
                            List<DraftVid> videos = GsonUtils.fromJson(value, new TypeToken<List<DraftVid>>() {
                            }.getType());
                            Integer videoPosition = videoPositionMap.get(key);
                            if (videoPosition >= 0 && videoPosition < tempDraftPageData.getDATA().size()) {
                                tempDraftPageData.getDATA().get(videoPosition).setVIDEOREL(videos);
                            }
                        }
                        return Observable.just(tempDraftPageData);
                    }
                }).subscribeWith(new HttpDisposableObserver<PageData<ResourceDeptItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(PageData<ResourceDeptItem> result) {
                        // Only a missing pager or a missing data list counts as empty here. An
                        // empty but present list is still posted as data.
                        if (result.getPAGER() == null || result.getDATA() == null) {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                        } else {
                            // CURRPAGE is overwritten with the requested page index, so
                            // LibPageInfo pairs the page that was asked for with the server's
                            // PAGECOUNT.
                            result.getPAGER().setCURRPAGE(pageIndex);
                            Pair page = Pair.create(new LibPageInfo(result.getPAGER().getCURRPAGE(), result.getPAGER().getPAGECOUNT()), packListData(result.getDATA()));
                            getData().setValue(page);
                        }
                    }
                });

        // The subscription is kept in the shared composite together with those of the other
        // requests.
        mCompositeDisposable.add(disposable);
    }

    public void loadRights(String modal) {
        Disposable disposable = ResourceRepo.findMyOperRightByModal(modal).map(list -> {
            // The rights returned by the server are first filtered through getValue. After that,
            // the chat item is appended unless IM is hidden, and List.contains relies on
            // RightItem.equals to avoid adding it twice.
            List<RightItem> rightItemLists = getValue(list);
            if (!DemoApplication.instance().getHideIM()) {
                RightItem rightItemchat = new RightItem("chat", "发送", R.drawable.ic_send_group);
                if (!rightItemLists.contains(rightItemchat)) {
                    rightItemLists.add(rightItemchat);
                }
            }
            // With more than five items, the "more" item is inserted at index 4, so four rights
            // come before it. For example, six items become seven, with GENGDUO at index 4.
            if (rightItemLists.size() > 5) {
                rightItemLists.add(4, MediaRightHelper.GENGDUO);
            }
            // The result is posted inside map, which is why onNext is left empty.
            getRightItems().setValue(rightItemLists);
            return rightItemLists;
        }).subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong("权限获取失败: " + e.getMessage());
            }

            @Override
            public void onNext(List<RightItem> rightItems) {
            }
        });

        mCompositeDisposable.add(disposable);
    }

    private List<RightItem> getValue(List<RightItem> rightItems) {
        // When the global flag equals 1, the COPYQUGAO mask variant is applied. Any other value
        // uses the standard mask.
        if (BasicApplication.appConfig.getGlobal().getIsDepartmentOwnerForHBRB() == 1) {
            return DeptRightHelper.rightMaskListCOPYQUGAO(rightItems);
        } else {
            return DeptRightHelper.rightMaskList(rightItems);
        }
    }

    @Deprecated
    public void toTuiGao(String docId, String sourceId) {
        // The third argument is always an empty string. The result goes to getToTuiGaoResult() and
        // an error only shows a toast.
        Disposable disposable = ResourceDetailRepo.toTuiGao(docId, sourceId, "").subscribeWith(new HttpDisposableObserver<OperationResult>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong(e.getMessage());
            }

            @Override
            public void onNext(OperationResult value) {
                getToTuiGaoResult().setValue(value);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    private MutableLiveData<OperationResult> fetchDepartDocResult = new MutableLiveData<>();

    public MutableLiveData<OperationResult> getFetchDepartDocResult() {
        return fetchDepartDocResult;
    }

    /**
     * 部门收稿
     *
     * @param docId 稿件ID
     */
    public void fetchDepartDoc(String docId) {
        // Success posts to getFetchDepartDocResult(). A failure only shows a toast, so observers
        // receive nothing.
        Disposable disposable = OperationRepo.fetchDepartDoc(docId).subscribeWith(new HttpDisposableObserver<OperationResult>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong(e.getMessage());
            }

            @Override
            public void onNext(OperationResult value) {
                getFetchDepartDocResult().setValue(value);
            }
        });

        mCompositeDisposable.add(disposable);
    }

    //查询已收稿件是否已追回
    public void checkIfNewsBacked(String docId) {
        // The second argument to the backed-status check is fixed at "0".
        Disposable disposable = EditListRepo.checkIfNewsBacked(docId, "0").subscribeWith(new HttpDisposableObserver<DraftCanReadResult>() {
            @Override
            public void onNext(DraftCanReadResult readResult) {
                LogUtils.e("查询已收稿件是否已追回：" + readResult);
                isCanRead.setValue(readResult);
            }

            @Override
            public void _onError(RuntimeException e) {
                LogUtils.e("查询已收稿件是否已追回失败：" + e.getMessage());
                // A failure result is built so that the UI can tell a failed check apart from a
                // real answer by ISSUCCESS "error" and show the message from DETAIL.
                String msg = "查询已收稿件是否已追回失败：" + e.getMessage();
                DraftCanReadResult readResult = new DraftCanReadResult();
                readResult.ISSUCCESS = "error";
                readResult.DETAIL = msg;
                isCanRead.setValue(readResult);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Filled by queryDeptDocsOwner on success. Errors are ignored, so on a failure observers keep
     * whatever value they had before.
     */
    public MutableLiveData<List<OwnerBean>> owners = new MutableLiveData<>();

    public void queryDeptDocsOwner(String docId) {
        Disposable disposable = ResourceDetailRepo.queryDeptDocsOwner(docId).subscribeWith(new HttpDisposableObserver<List<OwnerBean>>() {
            @Override
            public void onNext(List<OwnerBean> value) {
                owners.setValue(value);
            }

            @Override
            public void _onError(RuntimeException e) {
            }
        });

        mCompositeDisposable.add(disposable);
    }
}
