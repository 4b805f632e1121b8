/*
 * Runs the push screens' server calls. Each public method subscribes to a PushRepo Observable with
 * an HttpDisposableObserver, stores the Disposable in the inherited mCompositeDisposable and
 * reports through a callback. Errors are printed and reported as null or all-false results instead
 * of being thrown, so callers check for null. The list calls share a page counter: refreshPush
 * resets it, and morePush advances it before findPushData builds the request.
 */
package com.calbedor.mediacloud.push;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.right.RightItem;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PushViewModel extends BaseViewModel {

    /**
     * Passes the server entity through unchanged, whether successful or not. Only an error raised
     * through _onError turns into null.
     */
    public void updateData(Push push, OnResultCallback<BaseEntity<String>> callback) {
        Disposable disposable = PushRepo.updateData(push)
                .subscribeWith(new HttpDisposableObserver<BaseEntity<String>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        callback.onResult(null);
                    }

                    @Override
                    public void onNext(BaseEntity<String> data) {
                        callback.onResult(data);
                    }
                });
        // Adding the subscription to the composite lets it be disposed together with the view
        // model's other pending requests.
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same shape as updateData. PushReviewActivity relies on the null result to tell a failed
     * request from an unsuccessful reply.
     */
    public void processPushData(String msgids, String comment, boolean ispass, OnResultCallback<BaseEntity<String>> callback) {
        Disposable disposable = PushRepo.processPushData(msgids, comment, ispass)
                .subscribeWith(new HttpDisposableObserver<BaseEntity<String>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        callback.onResult(null);
                    }

                    @Override
                    public void onNext(BaseEntity<String> data) {
                        callback.onResult(data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Same shape as updateData: null on error, otherwise the entity as received.
     */
    public void deletePushData(String msgids, OnResultCallback<BaseEntity<String>> callback) {
        Disposable disposable = PushRepo.deletePushData(msgids)
                .subscribeWith(new HttpDisposableObserver<BaseEntity<String>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        callback.onResult(null);
                    }

                    @Override
                    public void onNext(BaseEntity<String> data) {
                        callback.onResult(data);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Reduces the granted operation keys to three flags. For example, keys tsgl.tssh.check and
     * tsgl.tssh.delete give (true, false, true). Keys that PushRight does not know, and WITHDRAWN,
     * set no flag, and repeated keys change nothing.
     */
    public void findMyOperRightByModal(onRightResultCallback callback) {
        Disposable disposable = PushRepo.findMyOperRightByModal()
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        // An error is reported as no rights at all, the same as a null list.
                        callback.onResult(false, false, false);
                    }

                    @Override
                    public void onNext(List<RightItem> list) {
                        if (list == null) {
                            callback.onResult(false, false, false);
                            return;
                        }
                        boolean hasReviewRight = false;
                        boolean hasEditRight = false;
                        boolean hasDeleteRight = false;
                        for (RightItem rightItem : list) {
                            PushRight pushRight = PushRight.getItem(rightItem.getOPERNAME());
                            if (pushRight == null) {
                                continue;
                            }
                            switch (pushRight) {
                                case REVIEW:
                                    hasReviewRight = true;
                                    break;
                                case EDIT:
                                    hasEditRight = true;
                                    break;
                                case DELETE:
                                    hasDeleteRight = true;
                                    break;
                                default:
                                    break;
                            }
                        }
                        callback.onResult(hasReviewRight, hasEditRight, hasDeleteRight);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Arguments come in the order review, edit, delete.
     */
    public interface onRightResultCallback {
        void onResult(boolean hasReviewRight, boolean hasEditRight, boolean hasDeleteRight);
    }

    /**
     * Zero-based page counter shared by refreshPush and morePush. It is read when findPushData
     * builds the request, so each request keeps the page that was current at call time.
     */
    private int page = 0;

    public void refreshPush(PushViewModel.OnResultCallback<List<Push>> callback) {
        page = 0;
        findPushData(callback);
    }

    public void morePush(PushViewModel.OnResultCallback<List<Push>> callback) {
        // The counter advances before the request and stays advanced whatever the result; only
        // refreshPush sets it back. For example, a refresh followed by two calls here sends
        // pagenum 0, 1, 2.
        page++;
        findPushData(callback);
    }

    private void findPushData(PushViewModel.OnResultCallback<List<Push>> callback) {
        Disposable disposable = PushRepo.findPushData(page)
                .subscribeWith(new HttpDisposableObserver<BaseEntity<List<Push>>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        callback.onResult(null);
                    }

                    @Override
                    public void onNext(BaseEntity<List<Push>> data) {
                        // An unsuccessful reply and an error both yield null, so the callback
                        // cannot tell them apart.
                        if (data.isSuccessful()) {
                            callback.onResult(data.getData());
                        } else {
                            callback.onResult(null);
                        }
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * One-shot result callback shared by the push calls; result may be null.
     */
    public interface OnResultCallback<T> {
        void onResult(T result);
    }
}
