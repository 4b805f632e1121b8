/*
 * Backs a paged list of group-edition cards and the actions run on a card. loadListData requests
 * one page with the current pageType and extraParam filter and pushes the page info and items to
 * the inherited data LiveData. It drives the loading view through status only for the first page.
 * The card actions each set opName, post a progress tip and DOING, then map the reply to DONE or
 * ERROR, filling failResults when the server returns per-item reports. Two lookup methods return
 * repository observables without subscribing, leaving subscription and disposal to the caller.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.viewmodel.ListViewModelBRVAH;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.PageData;
import com.calbedor.mediacloud.edit.groupedition.bean.SendCardBean;
import com.calbedor.mediacloud.edit.groupedition.bean.WeChatREPORTSDTO;
import com.calbedor.mediacloud.edit.groupedition.bean.WechatRight;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanBean;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanOpResult;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WeChatGroupZuBanListViewModel extends ListViewModelBRVAH {

    /**
     * Selects which card list the repository queries. It is read on every loadListData call, so it
     * must be set before the load that should use it; the default is 0.
     */
    public int pageType = 0;

    public void setPageType(int pageType) {
        this.pageType = pageType;

    }

    /**
     * Status LiveData returned through the getStatus override. It carries Gloading status codes
     * and changes only during first-page loads.
     */
    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    @Override
    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    /**
     * Filter passed unchanged to the page query. Nothing here assigns it, so it is null until a
     * caller sets it.
     */
    public NewsAndSitesFilterParam extraParam;


    /**
     * keyword is not used; the query is built from pageIndex, pageSize, extraParam and pageType.
     */
    @Override
    public void loadListData(String keyword, int pageIndex, int pageSize) {
        if (pageIndex == 1) {
            getStatus().setValue(Gloading.STATUS_LOADING);
        }
        // Starts at 0 and 0 and is filled from the reply's PAGER, so the list base receives the
        // server's current page and page count rather than the requested values.
        LibPageInfo libPageInfo = new LibPageInfo(0, 0);
        Disposable disposable = GroupEditionRepo.queryPreviewCardMessages(String.valueOf(pageIndex), String.valueOf(pageSize), extraParam, pageType)
                .subscribeWith(new HttpDisposableObserver<PageData<ZuBanBean>>() {
                    @Override
                    public void onNext(PageData<ZuBanBean> listStatusResult) {
                        libPageInfo.page_index = listStatusResult.getPAGER().getCURRPAGE();
                        libPageInfo.page_count = listStatusResult.getPAGER().getPAGECOUNT();
                        Pair<LibPageInfo, List<ZuBanBean>> pair = Pair.create(libPageInfo, listStatusResult.getDATA());
                        getData().setValue(pair);
                        // Only the first page decides the loading view. An empty first page shows
                        // the empty state, while an empty later page just delivers an empty list.
                        if (pageIndex == 1) {
                            if (listStatusResult.getDATA().size() > 0) {
                                getStatus().setValue(Gloading.STATUS_LOAD_SUCCESS);
                            } else {
                                getStatus().setValue(Gloading.STATUS_EMPTY_DATA);
                            }
                        }

                    }

                    @Override
                    public void _onError(RuntimeException msg) {
                        // Errors on later pages change no status, so the list keeps what it
                        // already shows. On page 1, an HttpLibException shows the network-error
                        // view and any other error the load-failed view.
                        if (pageIndex == 1) {
                            if (msg instanceof HttpLibException) {
                                getStatus().setValue(Gloading.STATUS_NETWORK_ERROR);
                            } else {
                                getStatus().setValue(Gloading.STATUS_LOAD_FAILED);
                            }
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * There is no cache path; this just runs the network load.
     */
    @Override
    public void loadListDataWithCacheAndNetwork(String keyword, int pageIndex, int pageSize) {
        loadListData(keyword, pageIndex, pageSize);
    }

    /**
     * Returns the request without subscribing, so nothing is sent until the caller subscribes, and
     * the caller owns its disposal.
     */
    public Observable<SendCardBean> getSendCardByChannel(String wechatId) {
        return GroupEditionRepo.getSendCardByChannel(wechatId);
    }

    //操作状态
    public final MutableLiveData<Integer> actionStatus = new MutableLiveData<>();
    /**
     * Tip text for the current action: the progress string first, then the success text, the
     * server title, or the failure label joined to the exception message.
     */
    public final MutableLiveData<String> tipMessage = new MutableLiveData<>();
    /**
     * DOING on start, DONE when ISSUCCESS equals the string true, ERROR on any other reply or on a
     * transport error.
     */
    public static final int DONE = -2;
    public static final int ERROR = -1;
    public static final int DOING = 0;

    /**
     * Reports of the most recent failed reply. It is cleared first, so earlier failures never
     * linger.
     */
    public List<WeChatREPORTSDTO> failResults = new ArrayList<>();

    /**
     * opName is set before the tip, so the progress text is built from the new label followed by
     * the in-progress suffix.
     */
    public void previewCardSend(String targetCustomId, String cardId) {
        opName = "群发";
        tipMessage.setValue(opName + "中...");
        actionStatus.setValue(DOING);

        Disposable disposable = GroupEditionRepo.previewCardSend(targetCustomId, cardId)
                .subscribeWith(new HttpDisposableObserver<ZuBanOpResult>() {
                    @Override
                    public void onNext(ZuBanOpResult statusResult) {
                        if (statusResult.getISSUCCESS().equals("true")) {
                            // opName is read when the reply arrives, not when the request starts,
                            // so if another action begins first, this text carries the newer
                            // label.
                            tipMessage.setValue(opName + "成功");
                            actionStatus.setValue(DONE);
                        } else {
                            failResults.clear();
                            if (statusResult.getREPORTS() != null) {
                                failResults.addAll(statusResult.getREPORTS());
                            } else {
                                tipMessage.setValue(TextUtils.isEmpty(statusResult.getTITLE()) ? (opName + "失败") : statusResult.getTITLE());
                            }
                            actionStatus.setValue(ERROR);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException msg) {
                        // The failure label is joined directly to the exception message, with no
                        // separator.
                        tipMessage.setValue(opName + "失败" + msg.getMessage());
                        actionStatus.setValue(ERROR);
                    }
                });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Same reply handling as previewCardSend; only the label and the repository call differ.
     */
    public void previewCardDelete(String cardId) {
        opName = "删除组版";
        tipMessage.setValue(opName + "中...");
        actionStatus.setValue(DOING);

        Disposable disposable = GroupEditionRepo.previewCardDelete(cardId)
                .subscribeWith(new HttpDisposableObserver<ZuBanOpResult>() {
                    @Override
                    public void onNext(ZuBanOpResult statusResult) {
                        if (statusResult.getISSUCCESS().equals("true")) {
                            tipMessage.setValue(opName + "成功");
                            actionStatus.setValue(DONE);
                        } else {
                            failResults.clear();
                            if (statusResult.getREPORTS() != null) {
                                failResults.addAll(statusResult.getREPORTS());
                            } else {
                                tipMessage.setValue(TextUtils.isEmpty(statusResult.getTITLE()) ? (opName + "失败") : statusResult.getTITLE());
                            }
                            actionStatus.setValue(ERROR);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException msg) {
                        tipMessage.setValue(opName + "失败" + msg.getMessage());
                        actionStatus.setValue(ERROR);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Uses its own label and the rejectZuBanMessage request. The outcome fields are shared with
     * every other action, so its result replaces any earlier action's result.
     */
    public void rejectZuBanMessage(String cardId) {
        opName = "打回群发失败的组版";
        tipMessage.setValue(opName + "中...");
        actionStatus.setValue(DOING);

        Disposable disposable = GroupEditionRepo.rejectZuBanMessage(cardId)
                .subscribeWith(new HttpDisposableObserver<ZuBanOpResult>() {
                    @Override
                    public void onNext(ZuBanOpResult statusResult) {
                        if (statusResult.getISSUCCESS().equals("true")) {
                            tipMessage.setValue(opName + "成功");
                            actionStatus.setValue(DONE);
                        } else {
                            failResults.clear();
                            if (statusResult.getREPORTS() != null) {
                                failResults.addAll(statusResult.getREPORTS());
                            } else {
                                tipMessage.setValue(TextUtils.isEmpty(statusResult.getTITLE()) ? (opName + "失败") : statusResult.getTITLE());
                            }
                            actionStatus.setValue(ERROR);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException msg) {
                        tipMessage.setValue(opName + "失败" + msg.getMessage());
                        actionStatus.setValue(ERROR);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same pattern with its own label and the deleteQunFaCard request. failResults and the tip are
     * overwritten just as in the other actions.
     */
    public void deleteQunFaCard(String cardId) {
        opName = "删除群发失败的组版";
        tipMessage.setValue(opName + "中...");
        actionStatus.setValue(DOING);

        Disposable disposable = GroupEditionRepo.deleteQunFaCard(cardId)
                .subscribeWith(new HttpDisposableObserver<ZuBanOpResult>() {
                    @Override
                    public void onNext(ZuBanOpResult statusResult) {
                        if (statusResult.getISSUCCESS().equals("true")) {
                            tipMessage.setValue(opName + "成功");
                            actionStatus.setValue(DONE);
                        } else {
                            failResults.clear();
                            if (statusResult.getREPORTS() != null) {
                                failResults.addAll(statusResult.getREPORTS());
                            } else {
                                tipMessage.setValue(TextUtils.isEmpty(statusResult.getTITLE()) ? (opName + "失败") : statusResult.getTITLE());
                            }
                            actionStatus.setValue(ERROR);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException msg) {
                        tipMessage.setValue(opName + "失败" + msg.getMessage());
                        actionStatus.setValue(ERROR);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Label of the running action. Each action method sets it, and both the success and the
     * failure texts read it.
     */
    String opName = "";
    /**
     * Same reply handling as the per-action observers, kept as one field. A DisposableObserver
     * instance accepts a single subscription, so this one can serve only one request.
     */
    HttpDisposableObserver<ZuBanOpResult> observer = new HttpDisposableObserver<ZuBanOpResult>() {
        @Override
        public void onNext(ZuBanOpResult statusResult) {
            if (statusResult.getISSUCCESS().equals("true")) {
                tipMessage.setValue(opName + "成功");
                actionStatus.setValue(DONE);
            } else {
                failResults.clear();
                if (statusResult.getREPORTS() != null) {
                    failResults.addAll(statusResult.getREPORTS());
                } else {
                    tipMessage.setValue(TextUtils.isEmpty(statusResult.getTITLE()) ? (opName + "失败") : statusResult.getTITLE());
                }
                actionStatus.setValue(ERROR);
            }
        }

        @Override
        public void _onError(RuntimeException msg) {
            tipMessage.setValue(opName + "失败" + msg.getMessage());
            actionStatus.setValue(ERROR);
        }
    };

    /**
     * Like getSendCardByChannel, returns the request unsubscribed for the caller to run and
     * dispose.
     */
    public Observable<WechatRight> queryCanOperOfWeChat(String wechatId) {
        return GroupEditionRepo.queryCanOperOfWeChat(wechatId);
    }
}
