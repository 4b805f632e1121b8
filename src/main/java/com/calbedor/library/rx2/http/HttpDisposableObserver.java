/*
 * An observer for Rx HTTP calls that turns any error into a RuntimeException for the subclass's
 * _onError. Retrofit HTTP errors, connection failures and timeouts become HttpLibException with
 * code -1. ServerInternalLibException and Gson's JsonParseException pass through unchanged.
 * Anything else becomes OtherLibException with code -2, and a null error becomes
 * UnknownLibException. onComplete does nothing, so subclasses do their work in onNext and
 * _onError.
 */
package com.calbedor.library.rx2.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.rx2.http.exception.OtherLibException;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.library.rx2.http.exception.UnknownLibException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class HttpDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

        if (e != null) {
            e.printStackTrace();

            if (e instanceof HttpException || e instanceof ConnectException
                    || e instanceof SocketTimeoutException
                    || e instanceof TimeoutException) {
                Log.e("HttpService", "Request Error --- " + e.toString());
                // The message is a fixed network-failure text. When the exception's own message is
                // non-empty, it is appended after a space.
                final String msg = (TextUtils.isEmpty(e.getMessage()) ? "网络故障" : "网络故障 " + e.getMessage());
                _onError(new HttpLibException(-1, msg));
            } else if (e instanceof ServerInternalLibException) {
                final ServerInternalLibException serverException = (ServerInternalLibException) e;
                _onError(serverException);
            } else if (e instanceof JsonParseException) {
                final JsonParseException jsonException = (JsonParseException) e;
                _onError(jsonException);
            } else {
                final String msg = (TextUtils.isEmpty(e.getMessage()) ? "其他错误" : "其他错误 " + e.getMessage());
                _onError(new OtherLibException(-2, msg));
            }
        } else {
            _onError(new UnknownLibException());
        }
    }

    public abstract void _onError(RuntimeException exception);

}
