package com.calbedor.library.viewmodel;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen's view model. It observes its screen's lifecycle and holds the screen's
 * requests, which are disposed when the view model is cleared.
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }
}
