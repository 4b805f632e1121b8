package com.calbedor.library.rx2;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared Rx transformers.
 */
public class RxTransformUtil {

    /**
     * Work on the io scheduler, results on the main thread. It takes any upstream (HttpUtil's
     * parsers give Observable&lt;Object&gt; where no target type fixes theirs) and hands on items of
     * the type that the target, or the explicit type argument, asks for.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<Object, T> defaultSchedulers() {
        return upstream -> (Observable<T>) upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Work and results both on the io scheduler.
     */
    public static <T> ObservableTransformer<T, T> all_io() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
