/*
 * Adds the publish-date text, the 栏目 list and a 版面-to-channel mapping on top of
 * DraftPaperListSignViewModel's 叠次/版面 state. queryPaperIssuePreChannel fetches the mapping for
 * curDateText and the site, stores it in lanMus, and then calls queryCaiBianBanMians. That call
 * loads the 栏目 list for the site and current 叠次, selects the first entry and sets lanMuClickable.
 * setCurrentLanmu reads the same two values to pick the 栏目 that belongs to a chosen 版面.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.edit.operation.OperationRepo;
import com.calbedor.mediacloud.edit.sample.SampleRepo;
import com.calbedor.mediacloud.edit.sample.entity.BanMianEntity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class DraftPaperSignViewModel extends DraftPaperListSignViewModel {

    public MutableLiveData<String> curDateText = new MutableLiveData<>();
    private MutableLiveData<List<BanMianEntity>> sourceLanMus = new MutableLiveData<>();
    /**
     * Keyed by 版面 CHANNELID; each value's channelId, turned into a string, is compared with 栏目
     * CHANNELID values.
     */
    private MutableLiveData<HashMap<String, XHSChannelEntity>> lanMus = new MutableLiveData<>();
    public MutableLiveData<BanMianEntity> currentLanMu = new MutableLiveData<>();
    /**
     * False when the current 栏目 is fixed by the mapping, true when the user may change it.
     */
    public MutableLiveData<Boolean> lanMuClickable = new MutableLiveData<>(true);


    public MutableLiveData<List<BanMianEntity>> getSourceLanMus() {
        return sourceLanMus;
    }

    public void setSourceLanMus(MutableLiveData<List<BanMianEntity>> sourceLanMus) {
        this.sourceLanMus = sourceLanMus;
    }

    public MutableLiveData<HashMap<String, XHSChannelEntity>> getLanMus() {
        return lanMus;
    }

    /**
     * Does nothing until a 栏目 list exists. For a mapped 版面 it selects the 栏目 with the matching id
     * and locks it. For example, mapping "12" to channel 34 selects 栏目 "34" when 版面 "12" is
     * chosen. If a mapping exists but no id matches, it returns without changes.
     */
    public void setCurrentLanmu(BanMianEntity banMianEntity) {
        if (sourceLanMus.getValue() != null) {
            if (lanMus.getValue() != null) {
                if (lanMus.getValue().containsKey(banMianEntity.getCHANNELID())) {
                    XHSChannelEntity xhsChannelEntity = lanMus.getValue().get(banMianEntity.getCHANNELID());
                    for (BanMianEntity banMian : sourceLanMus.getValue()) {
                        if (banMian.getCHANNELID().equals(String.valueOf(xhsChannelEntity.getChannelId()))) {
                            currentLanMu.setValue(banMian);
                            lanMuClickable.setValue(false);
                            break;
                        }
                    }
                    return;
                }
            }
            // Fallback when there is no mapping or this 版面 is not in it: the first 栏目 is selected,
            // and it stays editable.
            currentLanMu.setValue(sourceLanMus.getValue().get(0));
            lanMuClickable.setValue(true);
        }
    }

    /**
     * Skipped while targetSite is null; without a 叠次, a null channel id is sent.
     */
    public void queryCaiBianBanMians() {
        if (targetSite != null) {
            String channelId = null;
            if (targetDieCi != null) {
                channelId = targetDieCi.getCHANNELID();
            }
            Disposable subscribe = SampleRepo.queryBanMian(targetSite.getSiteId(),
                    channelId, "queryCaiBianBanMians").subscribeWith(new HttpDisposableObserver<List<BanMianEntity>>() {

                @Override
                public void onNext(List<BanMianEntity> banMianEntities) {
                    // An empty response keeps the previous list and selection. This path sets
                    // lanMuClickable from whether the default 栏目 is in the mapping.
                    if (banMianEntities.size() > 0) {
                        sourceLanMus.setValue(banMianEntities);
                        BanMianEntity defLanmu = sourceLanMus.getValue().get(0);
                        boolean clickable = true;
                        if (lanMus.getValue() != null) {
                            for (XHSChannelEntity xhsChannelEntity :
                                    lanMus.getValue().values()) {
                                if (defLanmu.getCHANNELID().equals(String.valueOf(xhsChannelEntity.getChannelId()))) {
                                    clickable = false;
                                    break;
                                }
                            }
                        }
                        lanMuClickable.setValue(clickable);
                        currentLanMu.setValue(defLanmu);
                    }
                }

                @Override
                public void _onError(RuntimeException throwable) {
                    // Errors only end the waiting state and keep the previous 栏目 data.
                    getWaiting().setValue(false);
                }
            });
            mCompositeDisposable.add(subscribe);
        }
    }

    /**
     * Both outcomes continue into queryCaiBianBanMians, so the 栏目 list reloads even if the mapping
     * fails. A null mapping leaves every default 栏目 clickable.
     */
    public void queryPaperIssuePreChannel() {
        Disposable disposable = OperationRepo.queryPaperIssuePreChannel(curDateText.getValue(), targetSite.getSiteId())
                .subscribeWith(new HttpDisposableObserver<HashMap<String, XHSChannelEntity>>() {
                    @Override
                    public void onNext(HashMap<String, XHSChannelEntity> lanmuMap) {
                        lanMus.setValue(lanmuMap);
                        queryCaiBianBanMians();
                    }

                    @Override
                    public void _onError(RuntimeException throwable) {
                        lanMus.setValue(null);
                        queryCaiBianBanMians();
                    }
                });
        mCompositeDisposable.add(disposable);
    }

}
