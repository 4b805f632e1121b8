/*
 * Holds the state of the search screen: a Gloading status code, the current channel list, a
 * blank-query signal, and the keyword type set by the fragment's spinner. querySearchChannel sends
 * a non-empty query through GlobalSearchRepo together with that type. It reshapes each response
 * with packGlobalSearchChannel, then turns the response code and item count into a status and,
 * when there are items, a new channel list. Each request's disposable goes into the inherited
 * mCompositeDisposable.
 */
package com.calbedor.mediacloud.workbench;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchChannel;
import com.calbedor.mediacloud.workbench.entity.GlobalSearchChannelItem;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

public class GlobalSearchTabViewModel extends BaseViewModel {
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<List<GlobalSearchChannelItem>> channelList = new MutableLiveData<>();

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData<List<GlobalSearchChannelItem>> getChannelList() {
        return channelList;
    }

    public MutableLiveData<Boolean> getToBlank() {
        return toBlank;
    }

    /**
     * Only set, always to true, when the query is empty; observers react to the event and ignore
     * the value.
     */
    public final MutableLiveData<Boolean> toBlank = new MutableLiveData<>();
    /**
     * Null until the fragment reports a spinner selection; sent with every query.
     */
    private String keywordsType;

    public String getKeywordsType() {
        return keywordsType;
    }

    public void setKeywordsType(String keywordsType) {
        this.keywordsType = keywordsType;
    }

    public void querySearchChannel(String keyWords) {
        // An empty or null query makes no request and only fires toBlank.
        if (TextUtils.isEmpty(keyWords)) {
            //查询为空
            getToBlank().setValue(true);
            return;
        }
        Disposable disposable = GlobalSearchRepo.queryGlobalSearchTab(keyWords, keywordsType)
                .map(channel -> packGlobalSearchChannel(channel))
                .subscribeWith(new HttpDisposableObserver<GlobalSearchChannel>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // 4 network error, 3 load failed
                        if (e instanceof HttpLibException) {
                            getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                        } else {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                        }
                    }

                    @Override
                    public void onNext(GlobalSearchChannel globalSearchChannel) {
                        if (!globalSearchChannel.getCODE().equals("200")) {
                            getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            return;
                        }
                        // On empty data only the status changes; channelList keeps its previous
                        // value.
                        if (globalSearchChannel.getDATAS() == null || globalSearchChannel.getDATAS().size() == 0) {
                            getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            return;
                        }
                        // Status is set before the list, so the success view is already showing
                        // when the tabs refill.
                        getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                        getChannelList().setValue(globalSearchChannel.getDATAS());
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    // Drops empty channels and merges all IWO channels into the first one at its position
    private GlobalSearchChannel packGlobalSearchChannel(GlobalSearchChannel channel) {
        if (channel.getDATAS() == null) {
            return channel;
        }
        // index counts every original item, including removed ones, so start is the first IWO
        // item's position in the original list.
        int index = -1;
        int start = 0;
        GlobalSearchChannelItem iwo = null;

        Iterator<GlobalSearchChannelItem> iterator = channel.getDATAS().iterator();
        while (iterator.hasNext()) {
            GlobalSearchChannelItem global = iterator.next();
            index++;
            if (global.getVALUE().equals("0")) {
                iterator.remove();
                continue;
            }
            if (global.getMEDIATYPE().equals(MediaType.IWO.id)) {
                if (iwo == null) {
                    iwo = global;
                    start = index;
                } else {
                    // Counts are decimal strings added as ints, e.g. "3" and "2" become "5"; a
                    // non-numeric value throws NumberFormatException inside the map step.
                    iwo.setVALUE((Integer.parseInt(iwo.getVALUE()) + Integer.parseInt(global.getVALUE())) + "");
                }
                iterator.remove();
            }
        }

        if (iwo != null) {
            iwo.setMODELTYPE("");
            // For [A "4", IWO "3", B "0", C "5", IWO "2"], the loop leaves [A, C], start is 1, and
            // the merged IWO(5) is inserted to give [A, IWO, C]. Because removals shrink the list,
            // start can pass its end, e.g. [X "0", IWO "3"] gives start 1 with an empty list, and
            // then the item is appended.
            if (start > channel.getDATAS().size() - 1) {
                channel.getDATAS().add(channel.getDATAS().size(), iwo);
            } else {
                channel.getDATAS().add(start, iwo);
            }
        }
        return channel;
    }
}
