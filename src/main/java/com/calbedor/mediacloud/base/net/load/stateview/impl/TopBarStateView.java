/*
 * Adds an optional title bar with a back action to the Gloading state view, by supplying an
 * adapter whose init action configures each status view. withTopBar turns the bar on and stores
 * the title and back listener. The one-argument form finishes the Activity on back.
 */
package com.calbedor.mediacloud.base.net.load.stateview.impl;

import android.app.Activity;
import android.view.View;

import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.net.load.stateview.impl.base.BackListener;
import com.calbedor.mediacloud.base.net.load.stateview.impl.base.JJRBGloadingAdapter;
import com.calbedor.mediacloud.base.net.load.stateview.impl.base.JJRBGloadingStatusView;

/**
 * 带有TopBar的StateView
 */
public class TopBarStateView<T> extends GloadingStateView<T> {
    protected String title = "";

    BackListener backListener;
    boolean useTopBar = false;

    public TopBarStateView(Activity object) {
        super(object);
    }

    public TopBarStateView(View object) {
        super(object);
    }


    public TopBarStateView<T> withTopBar(String title, BackListener backListener) {
        this.useTopBar = true;
        this.title = title;
        this.backListener = backListener;
        return this;
    }

    public TopBarStateView<T> withTopBar(String title) {
        return withTopBar(title, new BackListener() {
            @Override
            public void onBackPress() {
                getActivity().finish();
            }
        });
    }

    @Override
    protected Gloading.Adapter getAdapter() {
        JJRBGloadingAdapter adapter = new JJRBGloadingAdapter();
        // The lambda reads useTopBar, title and the icon when it runs, not when the constructor
        // calls getAdapter. Settings made by withTopBar therefore apply to status views set up
        // afterwards.
        adapter.setInitAction((JJRBGloadingStatusView view) -> {
            int icon = getErrorIcon();
            // Zero leaves the status view's failure icon unchanged.
            if (icon != 0)
                view.setLoadFailIcon(icon);

            if (useTopBar) {
                view.setBackAble(true);
                view.setTitle(title);
                view.setBackPressListener(backListener);
            }
        });
        return adapter;
    }


    protected int getErrorIcon() {
        return 0;
    }

}
