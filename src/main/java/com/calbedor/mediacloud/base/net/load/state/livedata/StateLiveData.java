/*
 * Pairs a LiveData of business data with a second LiveData of load states, so a screen can observe
 * each separately. Callers report progress through onLoading, onNetError, onError or
 * dealINetResult, and each wraps the operation name in a state object and publishes it.
 * dealINetResult also publishes the data itself before its state. Every write checks the current
 * thread: on the main looper values are set at once, and elsewhere they are posted to run later on
 * the main thread.
 */
package com.calbedor.mediacloud.base.net.load.state.livedata;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.mediacloud.base.net.load.state.EmptyData;
import com.calbedor.mediacloud.base.net.load.state.ErrorData;
import com.calbedor.mediacloud.base.net.load.state.LoadingData;
import com.calbedor.mediacloud.base.net.load.state.NetErrorData;
import com.calbedor.mediacloud.base.net.load.state.StateData;
import com.calbedor.mediacloud.base.net.load.state.SuccessData;
import com.calbedor.mediacloud.base.net.load.state.observer.StateDataObserver;
import com.calbedor.mediacloud.base.net.load.stateview.RetryListener;
import com.calbedor.mediacloud.base.net.util.INetResult;

import java.util.Collection;

/**
 * 持有业务数据（value），并另外发布数据的加载状态（{@link StateData}），
 * 状态由 {@link StateDataObserver} 交给界面展示
 */
public class StateLiveData<T> extends MutableLiveData<T> {

    /**
     * Separate stream of load states; observers registered through observeState receive only
     * these, not the data values.
     */
    private final MutableLiveData<StateData> state = new MutableLiveData<>();

    public void observeState(LifecycleOwner owner, StateDataObserver<T> observer) {
        // The owner is handed over before registration, so the observer already has it when it
        // receives its first state.
        observer.setLifeCycleOwner(owner);
        state.observe(owner, observer);
    }

    public MutableLiveData<StateData> getState() {
        return state;
    }

    public void onLoading(String opName) {
        post(new LoadingData(opName));
    }

    public void onNetError(String opName, RetryListener retryListener) {
        post(new NetErrorData(opName, retryListener));
    }

    public void onError(String opName, Throwable e, RetryListener retryListener) {
        post(new ErrorData(opName, e == null ? null : e.getMessage(), retryListener));
    }

    /**
     * A successful result sets the value and then the success state, or the empty state when the
     * data is null or an empty collection; a failed one the error state with its message.
     */
    public void dealINetResult(String opName, INetResult<T> result, RetryListener retryListener) {
        if (result != null && result.isSuccess()) {
            T data = result.getData();
            // The value is written before the state, so on the main thread the new value is
            // already set when the state observers run.
            setOrPostValue(data);
            // Example: an empty ArrayList counts as empty and yields EmptyData, but an empty array
            // or string does not, since only Collection is checked.
            if (data == null || (data instanceof Collection && ((Collection<?>) data).isEmpty())) {
                post(new EmptyData(opName));
            } else {
                post(new SuccessData<>(opName, data));
            }
        } else {
            // A null result counts as a failure too, with a null message.
            post(new ErrorData(opName, result == null ? null : result.getMessage(), retryListener));
        }
    }

    private void setOrPostValue(T data) {
        // setValue may only be called on the main thread, so other threads use postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(data);
        } else {
            postValue(data);
        }
    }

    private void post(StateData stateData) {
        // Several postValue calls made before the main thread runs deliver only the last one, so a
        // loading state posted from a worker and followed quickly by a result may never be
        // observed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(stateData);
        } else {
            state.postValue(stateData);
        }
    }
}
