/*
 * Loads recallable drafts for the list fragment and sends recall requests for the chosen ones.
 * loadListData picks the personal query, the department query or both by backType, zips them, tags
 * each draft with its recover type, attaches images, and posts the merged list as one page into
 * getData. getRecentTransferedDoc splits the selection by that tag, picks send or received
 * endpoints by draftType, zips the calls, stores the OperationResult list and sets isFinish for
 * the fragment to observe. The tag set while loading is therefore what routes each draft when it
 * is recalled.
 */
package com.calbedor.mediacloud.edit.list;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.entity.DraftImg;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EditQuGangChuanListViewModel extends ListViewModelBRVAH {

    // 定义操作结果列表
    protected List<OperationResult> OperationResultlist;

    /**
     * Null until the first recall emits, then replaced by a fresh list on each successful batch.
     */
    public List<OperationResult> getOperationResultlist() {
        return OperationResultlist;
    }

    /**
     * Set to true only after every recall call in a batch has emitted; the fragment reads
     * getOperationResultlist when it fires.
     */
    private final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsFinish() {
        return isFinish;
    }

    /**
     * 暂存可追回稿件
     */
    protected List<Draft> tempDraftPageData;

    @Override
    public void loadListData(String backType, int pageIndex, int pageSize) {
        // Order matters: in the all case personal sits at index 0 and department at index 1, and
        // the flatMap below reads the zipped array by those positions.
        List<Observable<List<Draft>>> observables = new ArrayList<>();

        // 个人传稿observable
        Observable<List<Draft>> observablePersonal = EditListRepo.queryRecentTransferedDoc();
        // 部门提交的observable
        Observable<List<Draft>> observableDept = EditListRepo.queryRecentDeptTransferedDoc();


        // 根据追回类型判断是个人提交还是部门提交,还是全部
        if (EditQuGangChuanListFragment.BACK_TYPE_KEY_PERSONAL.equals(backType)) {
            observables.add(observablePersonal);
        } else if (EditQuGangChuanListFragment.BACK_TYPE_KEY_DEPT.equals(backType)){
            observables.add(observableDept);
        } else {
            observables.add(observablePersonal);
            observables.add(observableDept);
        }

        // zip waits for one emission from each source, and an error from any of them goes to
        // _onError, so no partial list is shown.
        Disposable disposable = Observable.zip(observables, objects -> objects)
                .flatMap(objectArray -> {

                    //暂存数据
                    List<Draft> personalList = new ArrayList<>();
                    List<Draft> deptList = new ArrayList<>();

                    if (EditQuGangChuanListFragment.BACK_TYPE_KEY_PERSONAL.equals(backType)) { //个人追回
                        // Only an ArrayList is accepted; anything else leaves that side as an
                        // empty list.
                        if (objectArray[0] != null && objectArray[0] instanceof ArrayList) {
                            personalList = (List<Draft>) objectArray[0];
                            // 枚举设值
                            for(Draft draftItem : personalList){
                                draftItem.trsRecoverType = Draft.TrsRecoverType.PERSONAL;
                            }
                        }
                    } else if (EditQuGangChuanListFragment.BACK_TYPE_KEY_DEPT.equals(backType)) { //部门追回
                        if (objectArray[0] != null && objectArray[0] instanceof ArrayList) {
                            deptList = (List<Draft>) objectArray[0];
                            // 枚举设值
                            for(Draft draftItem : deptList){
                                draftItem.trsRecoverType = Draft.TrsRecoverType.DEPT;
                            }
                        }
                    } else { // 所有追回
                        if (objectArray[0] != null && objectArray[0] instanceof ArrayList) {
                            personalList = (List<Draft>) objectArray[0];
                            // 枚举设值
                            for(Draft draftItem : personalList){
                                draftItem.trsRecoverType = Draft.TrsRecoverType.PERSONAL;
                            }
                        }
                        if (objectArray[1] != null && objectArray[1] instanceof ArrayList) {
                            deptList = (List<Draft>) objectArray[1];
                            // 枚举设值
                            for(Draft draftItem : deptList){
                                draftItem.trsRecoverType = Draft.TrsRecoverType.DEPT;
                            }
                        }
                    }

                    //重新初始化暂存对象
                    List<Draft> drafts = new ArrayList<>();
                    // The cache field receives the list before it is filled, so it ends up holding
                    // the same merged drafts that are returned.
                    tempDraftPageData = drafts;
                    drafts.addAll(personalList);
                    drafts.addAll(deptList);

                    // Images are fetched after the drafts; queryAllImg turns an image failure into
                    // an empty list, so drafts still show without images.
                    return queryAllImg(drafts).map(draftImgs -> {
                        injectImg(draftImgs, drafts);
                        return drafts;
                    });
                })
                .observeOn(Schedulers.io())
                .compose(RxTransformUtil.<List<Draft>>defaultSchedulers())
                .subscribeWith(new HttpDisposableObserver<List<Draft>>() {

                    @Override
                    public void _onError(RuntimeException throwable) {
                        dealException(throwable);
                    }

                    @Override
                    public void onNext(List<Draft> o) {
                        // 保存列表数据
                        Pair<LibPageInfo, List<Draft>> pairItem = Pair.create(new LibPageInfo(1, 1), o);
                        // Page info (1, 1) marks the result as a single page, so each load
                        // replaces the whole list.
                        getData().setValue(pairItem);
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取所有的图片列表，失败时返回空列表
     */
    public static Observable<List<DraftImg>> queryAllImg(List<Draft> draftList) {
        // Errors are swallowed here and become an empty list, which injectImg then treats as
        // nothing to attach.
        return EditListRepo.queryAllImgLogoForApp(draftList).onErrorResumeNext(throwable -> {
            return Observable.just(new ArrayList<DraftImg>());
        });
    }

    /**
     * 设置图片列表
     */
    public static void injectImg(List<DraftImg> draftImgList, List<Draft> draftList) {
        // With no images, drafts are left untouched; otherwise every draft is assigned its match
        // or null.
        if (draftImgList != null && draftImgList.size() > 0) {
            for (Draft draft : draftList) {
                draft.setDraftImg(findImgs(draft.getMETADATAID(), draftImgList));
            }
        }
    }

    /**
     * 查找对应MetaDataId的图片列表
     */
    public static DraftImg findImgs(String mDataMetaId, List<DraftImg> draftImgList) {
        // Returns the first image entry whose METADATAID equals the draft's id, or null when none
        // match; the draft id must be non-null because equals is called on it.
        for (DraftImg draftImg : draftImgList) {
            if (mDataMetaId.equals(draftImg.getMETADATAID())) {
                return draftImg;
            }
        }
        return null;
    }

    @Override
    public void loadListDataWithCacheAndNetwork(String backType, int pageIndex, int pageSize) {
        // No cache step: this simply reruns the network load.
        loadListData(backType, pageIndex, pageSize);
    }

    /**
     * 追回稿件
     */
    public void getRecentTransferedDoc(int draftType, String backType,List<Draft> tempBackupsTranseferList) {
        List<Observable<OperationResult>> operationResultObservables = new ArrayList<>();

        List<Draft> personalDraftList = new ArrayList<>();
        List<Draft> deptDraftList = new ArrayList<>();

        // 循环判断个人稿件和部门稿件
        for (Draft draft : tempBackupsTranseferList) {
            // Drafts with no recover type land in neither list and are not sent.
            if(draft.trsRecoverType != null &&  draft.trsRecoverType == Draft.TrsRecoverType.PERSONAL){
                personalDraftList.add(draft);
            } else if (draft.trsRecoverType != null && draft.trsRecoverType == Draft.TrsRecoverType.DEPT){
                deptDraftList.add(draft);
            }
        }

        // 判断是发稿还是收稿
        if (draftType == 1) { // 发稿
            if (personalDraftList.size() > 0) {
                operationResultObservables.add(EditListRepo.personalPersonalGetRecentTransferedDoc(personalDraftList));
            }

            if (deptDraftList.size() > 0) {
                operationResultObservables.add(EditListRepo.personalDeptGetRecentTransferedDoc(deptDraftList));
            }
        } else { // 收稿
            if (personalDraftList.size() > 0) {
                operationResultObservables.add(EditListRepo.receivedPersonalGetRecentTransferedDoc(personalDraftList));
            }

            if (deptDraftList.size() > 0) {
                operationResultObservables.add(EditListRepo.receivedDeptGetRecentTransferedDoc(deptDraftList));
            }
        }

        // If no selected draft carried a tag, the list is empty, and zip over no sources completes
        // without onNext, so isFinish is not set and no dialog appears.
        Disposable disposable = Observable.zip(operationResultObservables, objects -> objects)
                .subscribeWith(
                        new HttpDisposableObserver<Object[]>() {

                            @Override
                            public void _onError(RuntimeException throwable) {
                                // Any failing call fails the whole batch with a toast, and no
                                // results are stored.
                                TRSToastUtil.showLong("追回失败");
                            }

                            @Override
                            public void onNext(Object[] bOperationResult) {
                                // 一次批量追回操作的结果
                                OperationResultlist = new ArrayList<OperationResult>();
                                for (Object operationOne : bOperationResult) {
                                    if (operationOne instanceof OperationResult) { // 单次操作结果
                                        OperationResultlist.add((OperationResult) operationOne);
                                    }
                                }
                                getIsFinish().setValue(true); // 结束追回操作，通知前台逻辑进行dialog显示操作
                            }
                        }
                );

        mCompositeDisposable.add(disposable);
    }
}
