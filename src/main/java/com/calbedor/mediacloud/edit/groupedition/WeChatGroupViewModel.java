/*
 * Drives the group-edition actions for one screen and loads article covers. Each action method
 * calls a GroupEditionRepo request, posts a progress text to tipMessage and DOING to actionStatus,
 * then maps the server reply to DONE or ERROR. The LiveData fields and failResults are shared by
 * every action, so a view observes them once and sees whichever operation ran last. A failed reply
 * that carries per-item reports fills failResults instead of setting a tip. loadListCoverData
 * fetches covers for a batch of articles, writes them into those articles in place, and signals
 * the outcome through hasCoverLiveData; every subscription goes into the inherited
 * mCompositeDisposable.
 */
package com.calbedor.mediacloud.edit.groupedition;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.OtherLibException;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.net.util.INetResult;
import com.calbedor.mediacloud.base.net.util.impl.StatusResult;
import com.calbedor.mediacloud.edit.groupedition.bean.WeChatREPORTSDTO;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticle;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanArticleCover;
import com.calbedor.mediacloud.edit.groupedition.bean.ZuBanOpResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no request parameters; each call carries its own ids, and only the outcome fields persist
 * between calls.
 */
public class WeChatGroupViewModel extends BaseViewModel {

    //操作状态
    public final MutableLiveData<Integer> actionStatus = new MutableLiveData<>();
    /**
     * Text for the view to show: a progress string first, later possibly the server title or an
     * error message. Where a branch sets it, it is set before actionStatus, so an actionStatus
     * observer already reads the matching tip.
     */
    public final MutableLiveData<String> tipMessage = new MutableLiveData<>();
    /**
     * Values posted to actionStatus: DOING when a request starts, DONE on a reply whose success
     * flag is exactly the string true, ERROR on any other reply or on a transport error.
     */
    public static final int DONE = -2;
    public static final int ERROR = -1;
    public static final int DOING = 0;

    /**
     * Per-item failure reports of the most recent failed reply. It is cleared before refilling, so
     * two operations never mix, and it stays empty when the reply has no reports.
     */
    public List<WeChatREPORTSDTO> failResults = new ArrayList<>();

    /**
     * Posted once per loadListCoverData run: true when the cover query succeeded and covers were
     * attached, false when it failed or errored.
     */
    public final MutableLiveData<Boolean> hasCoverLiveData = new MutableLiveData<>();

    public WeChatGroupViewModel() {
    }

    /**
     * Label of the most recently started operation. Nothing in this class reads it, and it stays
     * set after the request ends.
     */
    public String opName = "";

    /**
     * A null or empty message sends the plain doZuBan request; any text sends updateZuBanMessage
     * with it. For example, doZuBan(id, "") and doZuBan(id, null) both take the first path.
     */
    public void doZuBan(String cardId, String message) {
        tipMessage.setValue("组版中...");

        opName = "组版";

        actionStatus.setValue(DOING);
        Observable<ZuBanOpResult> observable;
        if (TextUtils.isEmpty(message)) {
            observable = GroupEditionRepo.doZuBan(cardId);
        } else {
            observable = GroupEditionRepo.updateZuBanMessage(cardId, message);
        }

        Disposable disposable = observable
                .subscribeWith(new HttpDisposableObserver<ZuBanOpResult>() {
                    @Override
                    public void onNext(ZuBanOpResult statusResult) {
                        if (statusResult.getISSUCCESS() != null) {
                            // The flag is compared with the exact string true, so any other value,
                            // including one in a different case, falls to the failure branch.
                            if (statusResult.getISSUCCESS().equals("true")) {
                                // Success is reported by a toast rather than tipMessage, so the
                                // tip still holds the progress text when DONE arrives.
                                TRSToastUtil.showLong("组版成功");
                                actionStatus.setValue(DONE);
                            } else {
                                failResults.clear();
                                if (statusResult.getREPORTS() != null) {
                                    failResults.addAll(statusResult.getREPORTS());
                                } else {
                                    // Without reports, the server title becomes the tip; if the
                                    // title is null or empty, a fixed failure text is used
                                    // instead.
                                    tipMessage.setValue(TextUtils.isEmpty(statusResult.getTITLE()) ? "组版失败" : statusResult.getTITLE());
                                }
                                actionStatus.setValue(ERROR);
                            }
                        } else {
                            // With no success flag, the title is toasted and actionStatus
                            // becomes ERROR.
                            TRSToastUtil.showLong(statusResult.getTITLE());
                            actionStatus.setValue(ERROR);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException msg) {
                        // Transport errors only change the status; the tip keeps the progress text
                        // set at the start.
                        actionStatus.setValue(ERROR);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Preview addressed by a WeChat account id. As in doZuBan, a missing success flag is treated
     * as ERROR; here the server title becomes the tip.
     */
    public void previewCardAgain(String targetCustomId, String cardId, String wechatId) {
        tipMessage.setValue("预览中...");
        actionStatus.setValue(DOING);
        opName = "预览";
        Disposable disposable = GroupEditionRepo.previewCardAgain(targetCustomId, cardId, wechatId)
                .subscribeWith(new HttpDisposableObserver<ZuBanOpResult>() {
                    @Override
                    public void onNext(ZuBanOpResult statusResult) {
                        if (statusResult.getISSUCCESS() != null) {
                            if (statusResult.getISSUCCESS().equals("true")) {
                                tipMessage.setValue("预览成功");
                                actionStatus.setValue(DONE);
                            } else {
                                failResults.clear();
                                if (statusResult.getREPORTS() != null) {
                                    failResults.addAll(statusResult.getREPORTS());
                                } else {
                                    tipMessage.setValue(TextUtils.isEmpty(statusResult.getTITLE()) ? "预览失败" : statusResult.getTITLE());
                                }
                                actionStatus.setValue(ERROR);
                            }
                        } else {
                            tipMessage.setValue(statusResult.getTITLE());
                            actionStatus.setValue(ERROR);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException msg) {
                        // OtherLibException carries its text in the msg field; other exceptions
                        // fall back to getLocalizedMessage.
                        if (msg instanceof OtherLibException) {
                            tipMessage.setValue(((OtherLibException) msg).msg);
                        } else {
                            tipMessage.setValue(msg.getLocalizedMessage());
                        }
                        actionStatus.setValue(ERROR);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same flow as the String overload, but the third argument is a Boolean passed straight to the
     * repository. Both overloads take a reference type third, so a bare null argument is ambiguous
     * and needs a cast.
     */
    public void previewCardAgain(String targetCustomId, String cardId, Boolean yulan) {
        tipMessage.setValue("预览中...");
        actionStatus.setValue(DOING);
        opName = "预览";
        Disposable disposable = GroupEditionRepo.previewCardAgain(targetCustomId, cardId, yulan)
                .subscribeWith(new HttpDisposableObserver<ZuBanOpResult>() {
                    @Override
                    public void onNext(ZuBanOpResult statusResult) {
                        if (statusResult.getISSUCCESS() != null) {
                            if (statusResult.getISSUCCESS().equals("true")) {
                                tipMessage.setValue("预览成功");
                                actionStatus.setValue(DONE);
                            } else {
                                failResults.clear();
                                if (statusResult.getREPORTS() != null) {
                                    failResults.addAll(statusResult.getREPORTS());
                                } else {
                                    tipMessage.setValue(TextUtils.isEmpty(statusResult.getTITLE()) ? "预览失败" : statusResult.getTITLE());
                                }
                                actionStatus.setValue(ERROR);
                            }
                        } else {
                            tipMessage.setValue(statusResult.getTITLE());
                            actionStatus.setValue(ERROR);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException msg) {
                        if (msg instanceof OtherLibException) {
                            tipMessage.setValue(((OtherLibException) msg).msg);
                        } else {
                            tipMessage.setValue(msg.getLocalizedMessage());
                        }
                        actionStatus.setValue(ERROR);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Stores each fetched cover on its article with setCOVERPIC, so the list passed in is changed
     * in place and callers see the covers through their own references.
     */
    public void loadListCoverData(List<ZuBanArticle> newData) {
        // Maps METADATAID to position in newData. If an id appears twice, the later position wins
        // and the id is sent twice in the query.
        HashMap<String, Integer> map = new HashMap<>();
        StringBuilder builder = new StringBuilder();
        Disposable disposable = Observable.just(newData)
                .flatMap(new Function<List<ZuBanArticle>, Observable<INetResult<List<ZuBanArticleCover>>>>() {
                    @Override
                    public Observable<INetResult<List<ZuBanArticleCover>>> apply(List<ZuBanArticle> zuBanArticles) throws Exception {
                        for (int i = 0; i < newData.size(); i++) {
                            ZuBanArticle article = newData.get(i);
                            map.put(article.getMETADATAID(), i);
                            builder.append(article.getMETADATAID()).append(",");
                        }
                        // The trailing comma is cut at its last index: ids a and b build "a,b,",
                        // whose last comma sits at index 3, so substring(0, 3) sends "a,b". An
                        // empty list skips the request and emits a fresh StatusResult instead.
                        if (builder.length() > 0) {
                            return GroupEditionRepo.queryImages(builder.substring(0, builder.lastIndexOf(",")));
                        } else {
                            return Observable.just(new StatusResult<List<ZuBanArticleCover>>());
                        }
                    }
                })
                .flatMap(new Function<INetResult<List<ZuBanArticleCover>>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(INetResult<List<ZuBanArticleCover>> listStatusResult) throws Exception {
                        if (listStatusResult.isSuccess()) {
                            List<ZuBanArticleCover> data = listStatusResult.getData();
                            for (ZuBanArticleCover imagesBean : data
                            ) {
                                // Each cover is matched back by its DOCID, which must equal the
                                // METADATAID of an article in this batch.
                                Integer index = map.get(imagesBean.getDOCID());
                                newData.get(index).setCOVERPIC(imagesBean);
                            }
                            return Observable.just(true);
                        } else {
                            // A failed query still emits false rather than an error, so
                            // hasCoverLiveData gets false and the tip carries the server message.
                            tipMessage.setValue(listStatusResult.getMessage());
                            return Observable.just(false);
                        }
                    }
                })
                .subscribeWith(new HttpDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean listStatusResult) {
                        hasCoverLiveData.setValue(listStatusResult);
                    }

                    @Override
                    public void _onError(RuntimeException msg) {
                        // An error anywhere in the chain, including the repository call, ends
                        // here, and the view receives false.
                        tipMessage.setValue(msg.getMessage());
                        hasCoverLiveData.setValue(false);
                    }
                });

        mCompositeDisposable.add(disposable);
    }
}
