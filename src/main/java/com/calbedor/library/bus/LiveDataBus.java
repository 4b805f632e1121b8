/*
 * with creates a channel on first use under the instance lock and hands the same object to every
 * later caller of that key, cast to the asked type without any check, so a mismatched type shows
 * up only where the value is used. Each observer is wrapped in a VersionObserver that remembers
 * how many values the channel had at registration and forwards only when that count has grown.
 * removeObserver accepts the caller's observer as well as its wrapper.
 */
package com.calbedor.library.bus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus on LiveData: one channel per key, shared by every caller of that key whatever
 * type it asks for. A channel is an event stream, not a state: an observer gets only the values set
 * after it subscribed, never the one set before.
 */
public class LiveDataBus {

    /**
     * Touched only inside the synchronized with.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private static class Holder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return Holder.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        // The Class argument only fixes T; a channel first used with another type is returned all
        // the same.
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * Counts the values set; each observer is wrapped to skip what was set before it subscribed.
     */
    private static class BusMutableLiveData<T> extends MutableLiveData<T> {
        /**
         * Number of setValue calls so far; 0 for a fresh channel.
         */
        private int version = 0;
        private final Map<Observer<? super T>, VersionObserver<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // Raised before super.setValue dispatches, so each wrapper sees the new count when
            // called.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // LiveData replays the current value to a newly active observer; the wrapper's
            // recorded count equals version then, so the replay is dropped. Example: two values
            // set (version 2), subscribe (lastVersion 2), replay ignored; a third set makes
            // version 3, which is delivered.
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            if (observer instanceof VersionObserver) {
                wrappers.remove(((VersionObserver<T>) observer).observer);
                super.removeObserver(observer);
            } else {
                // Looked up by the caller's observer; without a recorded wrapper the observer
                // itself goes to LiveData.
                VersionObserver<T> wrapper = wrappers.remove(observer);
                super.removeObserver(wrapper != null ? wrapper : observer);
            }
        }

        private VersionObserver<T> wrap(Observer<? super T> observer) {
            // Registering the same observer again hands LiveData the same wrapper instead of a new
            // one.
            VersionObserver<T> wrapper = wrappers.get(observer);
            if (wrapper == null) {
                wrapper = new VersionObserver<>(this, observer);
                wrappers.put(observer, wrapper);
            }
            return wrapper;
        }
    }

    private static class VersionObserver<T> implements Observer<T> {
        private final BusMutableLiveData<T> liveData;
        private final Observer<? super T> observer;
        private int lastVersion;

        VersionObserver(BusMutableLiveData<T> liveData, Observer<? super T> observer) {
            this.liveData = liveData;
            this.observer = observer;
            this.lastVersion = liveData.version;
        }

        @Override
        public void onChanged(T t) {
            // Equal counts mean the value was set before subscribing or was already delivered.
            if (lastVersion >= liveData.version) {
                return;
            }
            lastVersion = liveData.version;
            observer.onChanged(t);
        }
    }
}
