/*
 * Keeps the selection state for the signing screen in LiveData: the loaded lists of papers, 叠次, 版面
 * and 栏目, the current choice of each, a map of pre-assigned channels and a flag that locks the 栏目
 * choice. Loading is a chain of network calls in which the first item of each non-empty list
 * becomes the default. queryPaperWebSites sets the paper and calls queryDieCis, whose result calls
 * queryPaperIssuePreChannel, which always ends in the no-argument queryCaiBianBanMians for 栏目. The
 * 版面 list loads separately when the fragment sees currentPaper change. doSign submits the choices
 * and reports back through waiting and submitResult, and each request's subscription is added to
 * mCompositeDisposable.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.DraftSignRepo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XHSSignViewModel extends BaseViewModel {

    /**
     * Holds the publish date as text. The fragment writes today's date and calendar picks here,
     * and queryPaperIssuePreChannel sends it.
     */
    private MutableLiveData<String> PaperPubDate = new MutableLiveData();

    private MutableLiveData<List<PaperBanMian>> banMians = new MutableLiveData();
    private MutableLiveData<List<PaperDieCi>> dieCis = new MutableLiveData();
    private MutableLiveData<List<PaperBanMian>> sourceLanMus = new MutableLiveData();
    /**
     * Maps a 版面 CHANNELID to its pre-assigned channel, as setCurrentLanmu reads it. It is null
     * before loading and after that query fails.
     */
    private MutableLiveData<HashMap<String, XHSChannelEntity>> lanMus = new MutableLiveData();
    public MutableLiveData<List<SubmitPaperSite>> papers = new MutableLiveData<>();

    public MutableLiveData<List<PaperBanMian>> getSourceLanMus() {
        return sourceLanMus;
    }

    public void setSourceLanMus(MutableLiveData<List<PaperBanMian>> sourceLanMus) {
        this.sourceLanMus = sourceLanMus;
    }

    public MutableLiveData<HashMap<String, XHSChannelEntity>> getLanMus() {
        return lanMus;
    }

    public MutableLiveData<String> getPaperPubDate() {
        return PaperPubDate;
    }

    /**
     * Maps each loaded paper to its SITEDESC, in list order, for the paper picker. It reads papers
     * directly, so it needs the list already loaded.
     */
    public List<String> getPaperStrList() {
        List<String> data = new ArrayList<>();
        for (SubmitPaperSite entity : papers.getValue()) {
            data.add(entity.getSITEDESC());
        }
        return data;
    }

    public MutableLiveData<List<SubmitPaperSite>> getPapers() {
        return papers;
    }

    public MutableLiveData<List<PaperDieCi>> getDieCis() {
        return dieCis;
    }

    public MutableLiveData<List<PaperBanMian>> getBanmians() {
        return banMians;
    }

    public MutableLiveData<SubmitPaperSite> currentPaper = new MutableLiveData<>();
    public MutableLiveData<PaperDieCi> currentDieci = new MutableLiveData<>();
    public MutableLiveData<PaperBanMian> currentBanmian = new MutableLiveData<>();
    public MutableLiveData<PaperBanMian> currentLanMu = new MutableLiveData<>();
    /**
     * Starts true. It becomes false when the current 栏目 comes from the pre-assigned map, and true
     * when the choice falls back to the first entry.
     */
    public MutableLiveData<Boolean> lanMuClickable = new MutableLiveData<>(true);
    public SiteEntity targetSite;
    /**
     * Errors are ignored. The list is stored even when it has no entry at defaultPaperPos, but then no
     * default paper is chosen and the chain stops.
     */
    public void queryPaperWebSites() {
        Disposable disposable = OperationRepo.queryPaperWebSites(MediaType.PAPER.id)
                .subscribeWith(new HttpDisposableObserver<PageData<SubmitPaperSite>>() {
                    @Override
                    public void _onError(RuntimeException e) {

                    }

                    @Override
                    public void onNext(PageData<SubmitPaperSite> submitPaperSitePageData) {
                        if(submitPaperSitePageData.getDATA() != null){
                            getPapers().setValue(submitPaperSitePageData.getDATA());
                            // With defaultPaperPos at 0 this only checks that the list is
                            // non-empty. Setting currentPaper also triggers the fragment's 版面
                            // query.
                            if(submitPaperSitePageData.getDATA().size() > defaultPaperPos){
                                currentPaper.setValue(getPapers().getValue().get(defaultPaperPos));
                                queryDieCis();
                            }
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Needs currentPaper to be set, since its site id is read when the request is made.
     */
    public void queryDieCis() {
        Disposable disposable = OperationRepo.queryDieCis(currentPaper.getValue().getSITEID())
                .subscribeWith(new DieCiObserver(currentPaper.getValue().getSITEID()));
        mCompositeDisposable.add(disposable);
    }

    private class DieCiObserver extends HttpDisposableObserver<List<PaperDieCi>> {
        private String paperSiteId;
        public DieCiObserver(String paperSiteId){
            this.paperSiteId = paperSiteId;
        }
        @Override
        public void _onError(RuntimeException e) {
           e.printStackTrace();
        }

        @Override
        public void onNext(List<PaperDieCi> paperDieCis) {
            // The list and the current 叠次 are only replaced when the response is non-empty, so an
            // empty response keeps the earlier ones. The chosen item is marked expanded before the
            // list is published.
            if(paperDieCis != null && paperDieCis.size() > defaultDieCiPos){
                int pos = defaultDieCiPos;
                paperDieCis.get(pos).setExpanded(true);

                currentDieci.setValue(paperDieCis.get(pos));
                dieCis.setValue(paperDieCis);
                queryPaperIssuePreChannel();
            }
        }
    }

    /**
     * Called after a 版面 pick. Looks up the 版面's CHANNELID in lanMus and selects the 栏目 whose
     * CHANNELID equals the mapped channelId as text; for example, a 版面 "12" mapped to channel 345
     * selects the 栏目 with CHANNELID "345". Nothing happens until the 栏目 list is loaded.
     */
    public void setCurrentLanmu(PaperBanMian banMian) {
        if (sourceLanMus.getValue() != null) {
            if (lanMus.getValue() != null && lanMus.getValue().containsKey(banMian.getCHANNELID())) {
                XHSChannelEntity lanmuVo = lanMus.getValue().get(banMian.getCHANNELID());

                for (PaperBanMian banMian1 : sourceLanMus.getValue()) {
                    if (banMian1.getCHANNELID().equals(String.valueOf(lanmuVo.getChannelId()))) {
                        currentLanMu.setValue(banMian1);
                        break;
                    }
                }

                // The 栏目 is locked even when no entry matched in the loop, and in that case the
                // earlier choice stays.
                lanMuClickable.setValue(false);
            } else {
                // Without a pre-assigned channel the first 栏目 is selected and the user may change
                // it.
                currentLanMu.setValue(sourceLanMus.getValue().get(0));
                lanMuClickable.setValue(true);
            }
        }
    }

    public void queryCaiBianBanMians(String paperSiteId) {
        queryCaiBianBanMians(paperSiteId, null);
    }
    /**
     * Picks the ZhaoPai or CaiBian endpoint by currentPaper.isZhaoPai(), so currentPaper must be
     * set; both feed the same observer. The one-argument form passes a null searchKey through as
     * is.
     */
    public void queryCaiBianBanMians(String paperSiteId, String searchKey) {
        BanMianObserver observer = new BanMianObserver();
        Disposable disposable = null;
        if(currentPaper.getValue().isZhaoPai()){
            disposable = OperationRepo.queryZhaoPaiBanMians(paperSiteId, searchKey)
                    .subscribeWith(observer);
        }else{
            disposable =  OperationRepo.queryCaiBianBanMians(paperSiteId, searchKey)
                    .subscribeWith(observer);
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * These indexes are the default picks for paper, 叠次 and 版面. All are 0, so the first item of
     * each non-empty list is chosen.
     */
    private int defaultPaperPos = 0;
    private int defaultDieCiPos = 0;
    private int defaultBanMianPos = 0;



    public class BanMianObserver extends HttpDisposableObserver<List<PaperBanMian>>{

        @Override
        public void _onError(RuntimeException e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(List<PaperBanMian> banMianList) {
            // A null or empty list leaves the previous 版面 list and choice unchanged, and errors
            // are only printed.
            if(banMianList != null && banMianList.size() > defaultBanMianPos){
                currentBanmian.setValue(banMianList.get(defaultBanMianPos));
                banMians.setValue(banMianList);
            }
        }
    }
    /**
     * Unlike the overloads, this fills the 栏目 list, not 版面, using the current 叠次 CHANNELID. It sets
     * lanMuClickable from whether the first column has a pre-assigned channel.
     */
    public void queryCaiBianBanMians() {
        Disposable disposable = OperationRepo.queryCaiBianBanMians(currentPaper.getValue().getSITEID(), currentDieci.getValue().getCHANNELID())
                .subscribeWith(new HttpDisposableObserver<List<PaperBanMian>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // Clearing the current 栏目 makes the confirm button stop at the 栏目 prompt
                        // until a reload succeeds.
                        sourceLanMus.setValue(null);
                        currentLanMu.setValue(null);
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(List<PaperBanMian> paperBanMians) {
                        // An empty list changes nothing, so the previous 栏目 list, choice and lock
                        // stay.
                        if (paperBanMians != null && paperBanMians.size() > 0) {
                            sourceLanMus.setValue(paperBanMians);
                            PaperBanMian banMian = paperBanMians.get(0);
                            boolean clickable = true;
                            if (lanMus.getValue() != null) {
                                // The first column is locked when it already has a pre-assigned channel
                                for (XHSChannelEntity temp : lanMus.getValue().values()) {
                                    if (banMian.getCHANNELID().equals(String.valueOf(temp.getChannelId()))) {
                                        clickable = false;
                                        break;
                                    }
                                }
                            }
                            lanMuClickable.setValue(clickable);
                            currentLanMu.setValue(banMian);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Sends the publish date and the current site id. Both outcomes end in queryCaiBianBanMians,
     * so the 栏目 list is reloaded whether or not the map loads. On failure the map becomes null,
     * which leaves the 栏目 unlocked.
     */
    public void queryPaperIssuePreChannel() {
        Disposable disposable = OperationRepo.queryPaperIssuePreChannel(PaperPubDate.getValue(), currentPaper.getValue().getSITEID())
                .subscribeWith(new HttpDisposableObserver<HashMap<String, XHSChannelEntity>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        lanMus.setValue(null);
                        queryCaiBianBanMians();
                    }

                    @Override
                    public void onNext(HashMap<String, XHSChannelEntity> channelEntityHashMap) {
                        lanMus.setValue(channelEntityHashMap);
                        queryCaiBianBanMians();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 网络操作loading livedata
     */
    private final MutableLiveData<Boolean> waiting = new MutableLiveData<>();

    public MutableLiveData<Boolean> getWaiting() {
        return waiting;
    }

    /**
     * 签发提交结果livedata
     */
    private final MutableLiveData<OperationResult> submitResult = new MutableLiveData<>();

    public MutableLiveData<OperationResult> getSubmitResult() {
        return submitResult;
    }

    /**
     * Sets waiting before the call and clears it on both outcomes, so the fragment's dialog closes
     * either way. An error only toasts its message and leaves submitResult untouched.
     */
    public void doSign(String metaDataIds, String docIds, String sendDate, String bmId, String sendDesc, String isproduct, String lmId) {
        getWaiting().setValue(true);
        Disposable disposable = DraftSignRepo.toDirectSignXHS(metaDataIds, docIds, sendDate, bmId, sendDesc, isproduct, lmId)
                .subscribeWith(new HttpDisposableObserver<OperationResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getWaiting().setValue(false);
                        TRSToastUtil.showLong(e.getMessage());
                    }

                    @Override
                    public void onNext(OperationResult operationResult) {
                        getWaiting().setValue(false);
                        getSubmitResult().setValue(operationResult);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
