/*
 * Supplies the share screen with the category tree to share into, the categories the user has
 * picked, and the outcome of sharing. loadListData fetches categories from OperationRepo, packData
 * turns them into expandable root nodes, and the pair is posted to getData(). shareDraft can first
 * run a similarity check, merging duplicate reports by their bracketed title. It then either hands
 * the report to the fragment callback or calls the share endpoint chosen by rightType. waiting
 * turns true when shareDraft starts and false when a report is handed back, an error arrives or
 * the share call answers, and every subscription goes into mCompositeDisposable.
 */
package com.calbedor.mediacloud.edit.operation.share;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.same.REPORTSDTO;
import com.calbedor.mediacloud.edit.operation.same.RESULTDTO;
import com.calbedor.mediacloud.edit.operation.same.ShareSameResult;
import com.calbedor.mediacloud.edit.operation.share.entity.EditShareNode;
import com.calbedor.mediacloud.edit.operation.share.entity.EditShareRootNode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditShareViewModel extends ListViewModelBRVAH {
    /**
     * Categories the user has picked. The add, remove and get methods do nothing, or return null,
     * until some caller sets a list here, and each change re-posts the same list object so that
     * observers fire.
     */
    private final MutableLiveData<List<EditShareNode>> selectedList=new MutableLiveData<>();
    /**
     * True from the start of shareDraft until a report, an error or the share response arrives.
     */
    private final MutableLiveData<Boolean> waiting=new MutableLiveData<>();
    /**
     * Result of the final share call, posted only by ShareDraftObserver.
     */
    private final MutableLiveData<OperationResult> shareResult=new MutableLiveData<>();
    /**
     * Chooses which share endpoint shareDraft calls. It should hold one of the four strings in
     * that method's switch and defaults to the personal case.
     */
    private String rightType="iwo.personal";
    public EditShareViewModel() {
    }

    public MutableLiveData<List<EditShareNode>> getSelectedList() {
        return selectedList;
    }

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    public MutableLiveData<OperationResult> getShareResult() {
        return shareResult;
    }

    /**
     * Call this before shareDraft. A value that matches none of the switch cases means that no
     * share request is started after a passing check.
     */
    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    @Override
    public void loadListData(String keyword, int page, int pageSize) {
        Disposable d = OperationRepo.queryCategorysWithRightOfTouGao()
                .subscribeWith(new HttpDisposableObserver<List<EditShareNode>>() {

                    @Override
                    public void _onError(RuntimeException e) {
                        dealException(e);
                    }

                    @Override
                    public void onNext(List<EditShareNode> editShareNodes) {
                        //noinspection unchecked
                        Pair pair=Pair.create(new LibPageInfo(1,1),packData(editShareNodes));
                        getData().setValue(pair);
                    }
                });
        mCompositeDisposable.add(d);
    }

    public void addSelected(EditShareNode node){
        if(getSelectedList().getValue()==null){
            return;
        }
        List<EditShareNode> list=getSelectedList().getValue();
        // Duplicates are not checked, so adding the same node twice lists it twice.
        list.add(node);
        getSelectedList().setValue(list);
    }

    /**
     * Looks up the node at index and then removes it by equality, so an index out of range throws
     * from List.get.
     */
    public void removeSelected(int index){
        if(getSelectedList().getValue()==null){
            return;
        }
        removeSelected(getSelectedList().getValue().get(index));
    }

    public void removeSelected(EditShareNode node){
        if(getSelectedList().getValue()==null){
            return;
        }
        List<EditShareNode> list=getSelectedList().getValue();
        // List.remove drops only the first equal entry.
        list.remove(node);
        getSelectedList().setValue(list);
    }

    public EditShareNode getSelected(int index){
        if(getSelectedList().getValue()==null){
            return null;
        }
        return getSelectedList().getValue().get(index);
    }



    @Override
    public void loadListDataWithCacheAndNetwork(String keyword, int page, int pageSize) {
        loadListData(keyword, page, pageSize);
    }

    /**
     * Wraps each category in an EditShareRootNode and skips those whose ISGONGGAO is "1". Example:
     * the input [A(ISGONGGAO 1), B, C] gives [B expanded, C collapsed], because expansion goes to
     * whichever node is added first, not to index 0.
     */
    private List<BaseNode> packData(List<EditShareNode> origin){
        // 此处需要将origin数据改组为带层级的数据
        List<BaseNode> result=new ArrayList<>();
        for (int i=0;i<origin.size();i++){
            EditShareNode shareNode=origin.get(i);
            if(shareNode.getISGONGGAO().equals("1")){
                //此节点不用展示
                continue;
            }
            EditShareRootNode node=new EditShareRootNode();
            node.editShareNode=shareNode;
            //默认展开第一个节点
            if(result.isEmpty()){
                node.setExpanded(true);
            }else {
                node.setExpanded(false);
            }
            result.add(node);
        }
        return result;
    }

    /**
     * The id strings are passed unchanged to the repository calls. When callBack is null, the
     * similarity query is skipped entirely.
     */
    public void shareDraft(final String mToSharChIDs, final String mToSharChINNERCODE,
                           final String mDocChnlID, final String mDocIDs,EditShareFragment.OnSameCallBack callBack) {
        getWaiting().setValue(true);
        Observable<ShareSameResult> observable;
        if(callBack!=null){
            observable=OperationRepo.querySimForShareDoc(mDocIDs,mToSharChIDs).map(new Function<ShareSameResult, ShareSameResult>() {
                @Override
                public ShareSameResult apply(ShareSameResult shareSameResult) throws Exception {
                    // Keys are bracketed titles in first-seen order. Each value is the RESULT list
                    // of the first report with that title, and later reports with the same title
                    // append to it.
                    LinkedHashMap<String,List<RESULTDTO>> linkedHashMap=new LinkedHashMap<>();

                    if(shareSameResult.getREPORTS()!=null){
                        //排重
                        Pattern pattern=Pattern.compile("(\\【(.*?)】)");
                        List<REPORTSDTO> toRemove=new ArrayList<>();
                        for (REPORTSDTO reportsdto:shareSameResult.getREPORTS()) {
                            Matcher matcher=pattern.matcher(reportsdto.getDETAIL());
                            while (matcher.find()){
                                String key = matcher.group(1);
                                if(!linkedHashMap.containsKey(key)){
                                    // Each result gets its own report's ERRNO before merging, so
                                    // merged entries keep the error code of the report they came
                                    // from.
                                    for (RESULTDTO r:reportsdto.getRESULT()) {
                                        r.setERRNO(reportsdto.getERRNO());
                                    }
                                    // The surviving report's DETAIL is cut down to just the
                                    // bracketed key.
                                    reportsdto.setDETAIL(key);
                                    linkedHashMap.put(key,reportsdto.getRESULT());
                                }else {
                                    for (RESULTDTO r:reportsdto.getRESULT()) {
                                        r.setERRNO(reportsdto.getERRNO());
                                    }
                                    linkedHashMap.get(key).addAll(reportsdto.getRESULT());
                                    // Trace with reports R1 and R2 that both contain 【X】: R1's
                                    // results are stored under 【X】, R2's results are appended to
                                    // that same list, and R2 is queued for removal, leaving R1
                                    // with both sets.
                                    toRemove.add(reportsdto);
                                }
                            }
                        }
                        // Removal waits until after the loop because removing from REPORTS inside
                        // its for-each would throw ConcurrentModificationException.
                        for (REPORTSDTO r:toRemove) {
                            shareSameResult.getREPORTS().remove(r);
                        }
                    }

                    return shareSameResult;
                }
            });
        }else {
            // With no callback, a ready ShareSameResult built from "true" is emitted on the
            // default schedulers, so the flow goes on without a similarity query.
            observable=Observable.just(new ShareSameResult("true")).compose(RxTransformUtil.defaultSchedulers());
        }

        Disposable disposable =observable.subscribeWith(new HttpDisposableObserver<ShareSameResult>() {

            @Override
            public void onNext(ShareSameResult shareSameResult) {
                // An empty ISSUCCESS ends waiting and passes the result, with its merged REPORTS,
                // to callBack.
                if(TextUtils.isEmpty(shareSameResult.getISSUCCESS())){
                    getWaiting().setValue(false);
                    if(callBack!=null){
                        callBack.onSameCallBack(shareSameResult);
                    }

                }else if (shareSameResult.getISSUCCESS().equals("true")){//未存在重复数据，可以正常的进行如下操作
                    // waiting stays true here; ShareDraftObserver clears it when the chosen share
                    // call answers.
                    Disposable disposable=null;

                    switch (rightType){
                        case "iwo.personal":
                            disposable = OperationRepo.personalMyShare
                                    (mToSharChIDs, mToSharChINNERCODE, mDocChnlID, mDocIDs)
                                    .subscribeWith(new ShareDraftObserver());

                            break;
                        case "iwo.received":
                            disposable = OperationRepo.receivedMyShare
                                    (mToSharChIDs, mToSharChINNERCODE, mDocChnlID, mDocIDs)
                                    .subscribeWith(new ShareDraftObserver());

                            break;

                        case "deptmentaldoc.deptmentaldoc":
                            disposable = OperationRepo.deptMyShare
                                    (mToSharChIDs, mToSharChINNERCODE, mDocChnlID, mDocIDs)
                                    .subscribeWith(new ShareDraftObserver());

                            break;

                        // Only this case also sends departChnlDocId, which must be set through
                        // setDpartChnlDocIds beforehand.
                        case "deptmentaldoc.deptmentaldoc.copygongxiang":
                            disposable = OperationRepo.deptShareCopy
                                    (mToSharChIDs, mToSharChINNERCODE, mDocChnlID, mDocIDs,departChnlDocId)
                                    .subscribeWith(new ShareDraftObserver());

                            break;
                    }
                    // disposable is null when rightType matches no case.
                    if(disposable!=null){
                        mCompositeDisposable.add(disposable);
                    }
                }else {
                    // Any other ISSUCCESS value is treated like the empty case: waiting ends and
                    // the result goes to callBack.
                    getWaiting().setValue(false);

                    if(callBack!=null){
                        callBack.onSameCallBack(shareSameResult);
                    }

                }
            }

            @Override
            public void _onError(RuntimeException e) {
                // Errors from the similarity query end waiting and show the message as a short
                // toast; callBack is not called.
                getWaiting().setValue(false);
                TRSToastUtil.showShort(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }



    /**
     * One observer serves all four share endpoints. On success it ends waiting and publishes to
     * shareResult; on error it ends waiting and shows a long toast.
     */
    private class ShareDraftObserver extends HttpDisposableObserver<OperationResult>{

        @Override
        public void _onError(RuntimeException e) {
            getWaiting().setValue(false);
            TRSToastUtil.showLong(e.getMessage());

        }

        @Override
        public void onNext(OperationResult operationResult) {
            getWaiting().setValue(false);
            getShareResult().setValue(operationResult);
        }
    }

    /**
     * Stores the id that only the copy-share branch of shareDraft sends.
     */
    public void setDpartChnlDocIds(String dpartChnlDocIds) {
        this.departChnlDocId = dpartChnlDocIds;
    }

    private String departChnlDocId;

}
