/*
 * Keeps the state behind a batch-action screen for selected manuscripts and runs the actions
 * against the server through DraftSignRepo and ResourceDetailRepo. Every action follows the same
 * steps. It resets the inherited counters, sets actionStatus to 0 and clears failResults. It then
 * sends one request per item, or one request for the whole selection, and tallies each response
 * into successNumber, failNumber and failResults. Through actionStatus it reports a positive
 * progress count, -2 when finished or -1 on error. queryDieCis loads the PaperDieCi list for
 * targetSite and then one PaperBanMian list per entry, and setCurrentDieci$BanMian turns the two
 * picker positions into the current selection and its label.
 */
package com.calbedor.mediacloud.edit.sign;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.SignResult;
import com.calbedor.mediacloud.edit.sign.entity.net.DraftOperationResult;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignatureViewModel;
import com.calbedor.mediacloud.resource.list.base.ResourceDetailRepo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Relies on the counters, actionStatus, failResults and mCompositeDisposable declared in
 * ManuscriptSignatureViewModel; every subscription made here is added to mCompositeDisposable.
 */
public class DraftAuditViewModel extends ManuscriptSignatureViewModel {

    //是否显示审核标志
    public MutableLiveData<Boolean> isShowAuditor = new MutableLiveData<>();
    //是否显示版次版面
    public MutableLiveData<Boolean> isShowDieci$Banmian = new MutableLiveData<>();
    //是否显示见报日期
    public MutableLiveData<Boolean> isShowPaperDate = new MutableLiveData<>();
    //当前见报日期
    public MutableLiveData<String> curDateText = new MutableLiveData<>();
    //当前审核标志
    public MutableLiveData<String> currentAuditor = new MutableLiveData<>();
    //所有版次列表
    public MutableLiveData<List<PaperDieCi>> dieCiList = new MutableLiveData<>();
    //当前版次
    public MutableLiveData<PaperDieCi> currentDieci = new MutableLiveData<>();
    //当前版面
    public MutableLiveData<PaperBanMian> currentBanMian = new MutableLiveData<>();
    //当前版次版面
    public MutableLiveData<String> currentDieci$BanMian = new MutableLiveData<>();
    /**
     * Must be set before queryDieCis; while it is null no PaperDieCi request is made.
     */
    public SiteEntity targetSite;
    /**
     * Picker positions are stored even when no list is loaded yet, so getDieCiList can apply them
     * again once data arrives.
     */
    int currentOption1Pos = 0;
    int currentOption2Pos = 0;
    /**
     * Chosen by queryDieCis; queryCaiBianBanMians uses it to decide which PaperBanMian query to
     * send.
     */
    Boolean isZhaoPai = false;
    /**
     * When set, BanMianObserver preselects the PaperBanMian whose CHNLDESC equals this entity's
     * CHNLDESC.
     */
    private ManuscriptEntity manuscriptEntity;

    /**
     * Positions that are out of range leave the matching LiveData unchanged instead of clearing
     * it. Example: with 3 PaperDieCi of 4 PaperBanMian each, (1, 2) selects the second PaperDieCi
     * and its third PaperBanMian, and the label is their two CHNLDESC values joined by "-".
     */
    public void setCurrentDieci$BanMian(int currentOption1Pos, int currentOption2Pos) {
        this.currentOption1Pos = currentOption1Pos;
        this.currentOption2Pos = currentOption2Pos;
        if (dieCiList.getValue() == null || dieCiList.getValue().size() <= 0)
            return;

        if (currentOption1Pos < dieCiList.getValue().size()) {
            currentDieci.setValue(dieCiList.getValue().get(currentOption1Pos));
        }
        // Precondition: currentDieci already holds an entry whose PaperBanMian list has been
        // loaded.
        if (currentOption2Pos < currentDieci.getValue().getBanMians().size()) {
            currentBanMian.setValue(currentDieci.getValue().getBanMians().get(currentOption2Pos));
        }
        // The label is only rebuilt once both halves of the selection exist.
        if (currentDieci.getValue() != null && currentBanMian.getValue() != null) {
            currentDieci$BanMian.setValue(currentDieci.getValue().getCHNLDESC() + "-" + currentBanMian.getValue().getCHNLDESC());
        }
    }

    public int getCurrentOption1Pos() {
        return currentOption1Pos;
    }

    public int getCurrentOption2Pos() {
        return currentOption2Pos;
    }

    /**
     * Applies the stored positions again before returning, so the current selection matches the
     * indices the picker will show.
     */
    public List<PaperDieCi> getDieCiList() {
        setCurrentDieci$BanMian(currentOption1Pos, currentOption2Pos);
        return dieCiList.getValue();
    }

    /**
     * Builds one copied PaperBanMian list per PaperDieCi, in the same order, so outer index i
     * pairs with PaperDieCi i for a two-level picker. It needs dieCiList to hold a value and every
     * entry's PaperBanMian list to be loaded.
     */
    public List<List<PaperBanMian>> getBanMianList() {

        List<List<PaperBanMian>> banMiansList = new ArrayList<>();
        for (PaperDieCi paperDieCi : dieCiList.getValue()) {
            List<PaperBanMian> child = new ArrayList<>();
            child.addAll(paperDieCi.getBanMians());
            banMiansList.add(child);
        }
        return banMiansList;
    }

    /**
     * 批量稿件审核
     */
    public void toTrialDraft(String SiteId, List<String> EleMentIds, List<String> DieCiIds, List<String> BanMianIds, List<String> MetaDataIds, String paperDate, String author, String remark) {
        // The id lists are read by the same index, so EleMentIds, DieCiIds and BanMianIds must be
        // at least as long as MetaDataIds; one request is built per metadata id.
        totalNumber = MetaDataIds.size();
        progressNumber = successNumber = failNumber = 0;
        actionStatus.setValue(0);
        failResults.clear();

        Observable[] observables = new Observable[MetaDataIds.size()];
        for (int i = 0; i < MetaDataIds.size(); i++) {
            observables[i] = DraftSignRepo.toTrialDraft(SiteId, EleMentIds.get(i), DieCiIds.get(i), BanMianIds.get(i), MetaDataIds.get(i), paperDate, author, remark);
        }

        // concatArray subscribes to the requests one at a time, so results arrive in input order
        // and progressNumber counts up from 1. The cast is there because subscribeWith returns the
        // observer itself.
        Disposable disposable = (Disposable) Observable.concatArray(observables)
                .subscribeWith(new HttpDisposableObserver<Object>() {

                    @Override
                    public void onNext(Object o) {
                        // Every emission counts as progress, including one that is not a
                        // SignResult.
                        ++progressNumber;
                        if (o instanceof SignResult) {
                            SignResult result = (SignResult) o;
                            if (result.getISSUCCESS() != null && result.getISSUCCESS().equals("true")) {
                                ++successNumber;
                            } else {
                                ++failNumber;
                                if (result.getREPORTS() != null) {
                                    // Only the first report of a failed item is kept for the
                                    // failure list.
                                    failResults.add(result.getREPORTS().get(0));
                                } else {
                                    //code有，reports为null
                                    actionStatus.setValue(-1);
                                    TRSToastUtil.showLong(result.getMessage());
                                }
                            }
                        }
                        // Example with 3 ids: the status goes 1, 2, then -2. Any -1 set above in
                        // the same call is replaced here by the progress value or by -2.
                        if (progressNumber == MetaDataIds.size()) {
                            actionStatus.setValue(-2);
                        } else {
                            actionStatus.setValue(progressNumber);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        // An error ends the concatenated chain, so the requests still queued
                        // behind it are not sent.
                        actionStatus.setValue(-1);
                        TRSToastUtil.showLong(e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 上版接口
     */
    public void toShangBan(List<String> MetaDataIds, String SiteId, List<String> EleMentIds, String paperDate, String author, String remark, String szSendImmit, int nPerId) {
        // Follows the same sequential pattern as toTrialDraft, but each request takes only a
        // metadata id and an element id by index; szSendImmit and nPerId go unchanged into every
        // request.
        totalNumber = MetaDataIds.size();
        progressNumber = successNumber = failNumber = 0;
        actionStatus.setValue(0);
        failResults.clear();

        Observable[] observables = new Observable[MetaDataIds.size()];
        for (int i = 0; i < MetaDataIds.size(); i++) {
            observables[i] = DraftSignRepo.toShangBan(MetaDataIds.get(i), SiteId, EleMentIds.get(i), paperDate, author, remark, szSendImmit, nPerId);
        }

        Disposable disposable = (Disposable) Observable.concatArray(observables)
                .subscribeWith(new HttpDisposableObserver<Object>() {

                    @Override
                    public void onNext(Object o) {
                        ++progressNumber;
                        if (o instanceof SignResult) {
                            SignResult result = (SignResult) o;
                            if (result.getISSUCCESS() != null && result.getISSUCCESS().equals("true")) {
                                ++successNumber;
                            } else {
                                ++failNumber;
                                if (result.getREPORTS() != null) {
                                    failResults.add(result.getREPORTS().get(0));
                                } else {
                                    //code有，reports为null
                                    actionStatus.setValue(-1);
                                    TRSToastUtil.showLong(result.getMessage());
                                }
                            }
                        }
                        // Reaching the last item sets -2; earlier items publish their own
                        // position, so 2 ids give 1, then -2.
                        if (progressNumber == MetaDataIds.size()) {
                            actionStatus.setValue(-2);
                        } else {
                            actionStatus.setValue(progressNumber);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        actionStatus.setValue(-1);
                        TRSToastUtil.showLong(e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 待用拟用
     */
    public void doDaiYong(List<Object> list, String source) {
        // A single request carries the whole selection, yet totalNumber counts every list element,
        // including entries that are not ManuscriptEntity and are skipped below.
        totalNumber = list.size();
        progressNumber = successNumber = failNumber = 0;
        actionStatus.setValue(0);
        failResults.clear();
        // These joined strings keep their trailing comma; ids 7 and 9 give "7,9,".
        StringBuilder strDocIds = new StringBuilder();
        StringBuilder strChannelIds = new StringBuilder();
        for (Object obj : list) {
            if (obj instanceof ManuscriptEntity) {
                ManuscriptEntity draft = (ManuscriptEntity) obj;
                strChannelIds.append(draft.getChnlId());
                strChannelIds.append(",");
                strDocIds.append(draft.getMETADATAID());
                strDocIds.append(",");
            }
        }
        // Reads the current paper date and the selected PaperBanMian at call time, so
        // currentBanMian must hold a selection first.
        Disposable disposable = DraftSignRepo.doDaiYong(curDateText.getValue(), currentBanMian.getValue().getCHANNELID(), strChannelIds.toString(), strDocIds.toString(), source)
                .subscribeWith(new HttpDisposableObserver<DraftOperationResult>() {
                    @Override
                    public void onNext(DraftOperationResult result) {
                        detailResult(result);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        actionStatus.setValue(-1);
                        TRSToastUtil.showLong(e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 转版
     */
    public void toZhuanBan(String MetaDatas, String ChnlID, String CHNLCODE, List<Object> zBanMian, String pick) {
        // Joins getCHNLDOCID rather than the metadata id, again leaving a trailing comma;
        // MetaDatas and ChnlID are passed through as given.
        totalNumber = zBanMian.size();
        progressNumber = successNumber = failNumber = 0;
        actionStatus.setValue(0);
        failResults.clear();
        StringBuilder strDocIds = new StringBuilder();
        StringBuilder strChannelIds = new StringBuilder();
        for (Object obj : zBanMian) {
            if (obj instanceof ManuscriptEntity) {
                ManuscriptEntity draft = (ManuscriptEntity) obj;
                strChannelIds.append(draft.getChnlId());
                strChannelIds.append(",");
                strDocIds.append(draft.getCHNLDOCID());
                strDocIds.append(",");
            }
        }
        Disposable disposable = DraftSignRepo.zhuanBanForPaper(MetaDatas, ChnlID, CHNLCODE, strChannelIds.toString(), strDocIds.toString(), pick)
                .subscribeWith(new HttpDisposableObserver<DraftOperationResult>() {
                    @Override
                    public void onNext(DraftOperationResult result) {
                        detailResult(result);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        actionStatus.setValue(-1);
                        TRSToastUtil.showLong(e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * 部门稿件推稿
     *
     * @param draftsIds 稿件集合
     * @param recvData  接收部门
     * @param cContent  推稿意见
     */
    public void deptTuiGao(List<Object> draftsIds, String recvData, String cContent) {
        // Sends one request for all drafts; getMetadataId joins DEPARTDOCRELID and reads only
        // Draft instances.
        progressNumber = successNumber = failNumber = 0;
        totalNumber = draftsIds.size();
        actionStatus.setValue(0);
        failResults.clear();

        Disposable disposable = ResourceDetailRepo.toTuiGao(getMetadataId(draftsIds), recvData, cContent)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void onNext(OperationResult result) {
                        if (result.getISSUCCESS() != null && result.getISSUCCESS().equals("true")) {
                            // On success the number of reports becomes the success count and the
                            // action finishes at once with -2.
                            successNumber = result.getREPORTS().size();
                            actionStatus.setValue(-2);
                        } else {
                            // A failed response counts as one failure however many reports it
                            // carries. With reports present, status is still -2 so the list can be
                            // shown; without reports it is -1 and no message is shown.
                            ++failNumber;
                            //reports是操作结果
                            if (result.getREPORTS() != null) {
                                failResults.addAll(result.getREPORTS());
                                actionStatus.setValue(-2);
                            } else {
                                actionStatus.setValue(-1);
                            }
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        actionStatus.setValue(-1);
                        TRSToastUtil.showLong(e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 见报推稿
     *
     * @param draftsIds 稿件集合
     * @param recvData  接收部门
     * @param cContent  推稿意见
     */
    public void paperTuiGao(List<Object> draftsIds, String recvData, String cContent) {
        // Both id strings come from the same list in the same order, so the n-th metadata id and
        // the n-th channel id belong to the same manuscript.
        progressNumber = successNumber = failNumber = 0;
        totalNumber = draftsIds.size();
        actionStatus.setValue(0);
        failResults.clear();

        Disposable disposable = DraftSignRepo.repoTuiGao(getMetadataIdToString(draftsIds), getChnlIdToString(draftsIds), recvData, cContent)
                .subscribeWith(new HttpDisposableObserver<SignResult>() {
                    @Override
                    public void onNext(SignResult result) {
                        if (result.getISSUCCESS() != null && result.getISSUCCESS().equals("true")) {
                            // On success the count comes from the report list.
                            successNumber = result.getREPORTS().size();
                            actionStatus.setValue(-2);
                        } else {
                            ++failNumber;
                            //reports是操作结果
                            if (result.getREPORTS() != null) {
                                failResults.addAll(result.getREPORTS());
                                actionStatus.setValue(-2);
                            } else {
                                // Unlike deptTuiGao, a failure without reports also shows the
                                // server message.
                                actionStatus.setValue(-1);
                                TRSToastUtil.showLong(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        actionStatus.setValue(-1);
                        TRSToastUtil.showLong(e.getMessage());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * @param field 修改的字段
     */
    public void toXiuDing(Map<String, String> field, List<Object> entityIds,
                          String reason, String topArticleInfo, boolean isPaper) {
        // isPaper only selects the repository call; both receive the same field map, joined
        // metadata ids, reason and topArticleInfo.
        totalNumber = entityIds.size();
        progressNumber = successNumber = failNumber = 0;
        actionStatus.setValue(0);
        failResults.clear();
        Observable<DraftOperationResult> observable = isPaper ?
                DraftSignRepo.reviseForPaper(field, getMetadataIdToString(entityIds), reason, topArticleInfo) :
                DraftSignRepo.reviseForMedia(field, getMetadataIdToString(entityIds), reason, topArticleInfo);
        Disposable disposable = observable.subscribeWith(new HttpDisposableObserver<DraftOperationResult>() {
            @Override
            public void onNext(DraftOperationResult result) {
                detailResult(result);
            }

            @Override
            public void _onError(RuntimeException e) {
                actionStatus.setValue(-1);
                TRSToastUtil.showLong(e.getMessage());
            }
        });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case and false for null or other text.
     * On success the number of reports becomes successNumber and the status is -2.
     */
    private void detailResult(DraftOperationResult result) {
        if (result.getISSUCCESS() != null && Boolean.valueOf(result.getISSUCCESS())) {
            //reports是操作结果
            successNumber = result.getREPORTS().size();
            actionStatus.setValue(-2);
        } else {
            //reports可能有值或者没值
            if (result.getREPORTS() != null) {
                // Every report, successful or not, is copied into failResults with its DETAIL
                // moved into OPERATIONRESULT, and progress is published item by item.
                for (OperationResultItem item : (result.getREPORTS())) {
                    if (Boolean.valueOf(item.getISSUCCESS())) {
                        ++successNumber;
                    } else {
                        ++failNumber;
                    }
                    OperationResultItem operationResultItem = new OperationResultItem();
                    operationResultItem.setTITLE(item.getTITLE());
                    operationResultItem.setISSUCCESS(item.getISSUCCESS());
                    operationResultItem.setTYPE(item.getTYPE());
                    operationResultItem.setOPERATIONRESULT(item.getDETAIL());
                    failResults.add(operationResultItem);
                    ++progressNumber;
                    actionStatus.setValue(progressNumber);
                }
            } else {
                //reports没值
                actionStatus.setValue(-1);
                return;
            }

            // Counters start at 0 from the caller's reset, so after the loop progressNumber equals
            // the report count. Example: reports true, false, false give success 1, fail 2,
            // statuses 1, 2, 3, then -2.
            if (progressNumber == result.getREPORTS().size()) {
                actionStatus.setValue(-2);
            } else {
                actionStatus.setValue(progressNumber);
            }
        }
    }

    /**
     * Joins DEPARTDOCRELID of Draft entries with commas and drops the final comma; drafts with ids
     * 4 and 5 give "4,5", and a list without Draft entries gives an empty string.
     */
    private String getMetadataId(List<Object> objects) {
        StringBuilder strC = new StringBuilder();
        for (Object object : objects) {
            if (object instanceof Draft) {
                strC.append(((Draft) object).getDEPARTDOCRELID());
                strC.append(",");
            }
        }
        if (strC.length() > 0) {
            strC.deleteCharAt(strC.length() - 1);
        }

        return strC.toString();
    }

    /**
     * Same joining rule, but over ManuscriptEntity metadata ids.
     */
    private String getMetadataIdToString(List<Object> objects) {
        StringBuilder strC = new StringBuilder();
        for (Object object : objects) {
            if (object instanceof ManuscriptEntity) {
                strC.append(((ManuscriptEntity) object).getMETADATAID());
                strC.append(",");
            }
        }
        if (strC.length() > 0) {
            strC.deleteCharAt(strC.length() - 1);
        }

        return strC.toString();
    }

    /**
     * Same joining rule over ManuscriptEntity channel ids, in the same order as
     * getMetadataIdToString.
     */
    private String getChnlIdToString(List<Object> objects) {
        StringBuilder strC = new StringBuilder();
        for (Object object : objects) {
            if (object instanceof ManuscriptEntity) {
                strC.append(((ManuscriptEntity) object).getChnlId());
                strC.append(",");
            }
        }
        if (strC.length() > 0) {
            strC.deleteCharAt(strC.length() - 1);
        }

        return strC.toString();
    }

    public void queryDieCis(boolean isZhaoPai) {
        // The flag is stored before the null check, so it stays in place even when no request is
        // made.
        this.isZhaoPai = isZhaoPai;
        if (targetSite == null) {
            return;
        }

        // The site id is passed to the observer as the paper id for the follow-up PaperBanMian
        // queries.
        Disposable disposable = OperationRepo.queryDieCis(targetSite.getSiteId())
                .subscribeWith(new DieCiObserver(targetSite.getSiteId()));
        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends one PaperBanMian request per PaperDieCi. pos is kept so a match found in the reply can
     * select the picker position (pos, i).
     */
    private void queryCaiBianBanMians(String papaerId, PaperDieCi paperDieCi, int pos) {
        Disposable disposable;
        if (isZhaoPai) {
            disposable = OperationRepo.queryZhaoPaiBanMians(papaerId, paperDieCi.getCHANNELID())
                    .subscribeWith(new BanMianObserver(paperDieCi, pos));
        } else {
            disposable = OperationRepo.queryCaiBianBanMians(papaerId, paperDieCi.getCHANNELID())
                    .subscribeWith(new BanMianObserver(paperDieCi, pos));
        }
        mCompositeDisposable.add(disposable);
    }

    public ManuscriptEntity getManuscriptEntity() {
        return manuscriptEntity;
    }

    public void setManuscriptEntity(ManuscriptEntity manuscriptEntity) {
        this.manuscriptEntity = manuscriptEntity;
    }

    /**
     * Requests are printed to the log on error and nothing else happens, so dieCiList keeps its
     * previous value.
     */
    private class DieCiObserver extends HttpDisposableObserver<List<PaperDieCi>> {

        String paperId;

        public DieCiObserver(String paperId) {
            this.paperId = paperId;
        }

        @Override
        public void _onError(RuntimeException e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(List<PaperDieCi> value) {
            // An empty reply leaves dieCiList unchanged and sends no PaperBanMian requests.
            if (value.size() > 0) {
                // dieCiList is published before the PaperBanMian queries start, because
                // BanMianObserver looks up its PaperDieCi in this list.
                dieCiList.setValue(value);
                for (int i = 0; i < value.size(); i++) {
                    PaperDieCi paperDieCi = value.get(i);
                    queryCaiBianBanMians(paperId, paperDieCi, i);
                }
            }
        }
    }

    /**
     * Each reply is handled on its own and attaches its PaperBanMian list to the PaperDieCi it was
     * created for.
     */
    private class BanMianObserver extends HttpDisposableObserver<List<PaperBanMian>> {

        private PaperDieCi dieCi;
        private int index;

        public BanMianObserver(PaperDieCi paperDieCi, int pos) {
            dieCi = paperDieCi;
            index = pos;
        }

        @Override
        public void _onError(RuntimeException e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(List<PaperBanMian> value) {

            for (PaperDieCi bianCi : dieCiList.getValue()) {
                // Compares by object identity, so a reply is attached only if its PaperDieCi
                // object is still in the current dieCiList; after a newer list is loaded, older
                // replies are ignored.
                if (dieCi == bianCi) {
                    dieCi.setBanMians(value);
                    //需要将页面的初始值显示为原稿真实值
                    if (manuscriptEntity != null) {

                        for (int i = 0; i < value.size(); i++) {
                            PaperBanMian paperBanMian = value.get(i);
                            // Stops at the first PaperBanMian with the same CHNLDESC as the
                            // manuscript and selects it through setCurrentDieci$BanMian; this
                            // needs the manuscript's CHNLDESC to be non-null.
                            if (manuscriptEntity.getCHNLDESC().equals(paperBanMian.getCHNLDESC())) {
                                setCurrentDieci$BanMian(index, i);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

}
