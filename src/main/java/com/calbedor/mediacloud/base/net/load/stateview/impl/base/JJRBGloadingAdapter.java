/*
 * Supplies Gloading with a single status view type, reusing the passed-in view when it already is
 * a JJRBGloadingStatusView and otherwise building a new one. The optional InitAction runs only on
 * newly built views, so one-time customisation belongs there and not in per-status code. Each call
 * refreshes the error text first and then applies the status.
 */
package com.calbedor.mediacloud.base.net.load.stateview.impl.base;

import android.view.View;

import com.calbedor.library.widget.statusview.Gloading;

public class JJRBGloadingAdapter implements Gloading.Adapter {
    JJRBGloadingStatusView loadingStatusView = null;
    InitAction initAction;

    public InitAction getInitAction() {
        return initAction;
    }

    public void setInitAction(InitAction initAction) {
        this.initAction = initAction;
    }

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        // Cleared first so that a previous call's view is never returned when convertView is of
        // another type.
        loadingStatusView = null;
        if (convertView instanceof JJRBGloadingStatusView) {
            loadingStatusView = (JJRBGloadingStatusView) convertView;
        }
        if (loadingStatusView == null) {
            loadingStatusView = new JJRBGloadingStatusView(holder.getContext(), holder.getRetryTask());
            if (initAction != null) {
                initAction.onInit(loadingStatusView);
            }
        }
        // 3: load failed
        if (status == Gloading.STATUS_LOAD_FAILED) {
            loadingStatusView.setErrorInfo(holder.getErrorInfo());
        } else {
            loadingStatusView.setErrorInfo("");
        }
        loadingStatusView.setStatus(status);
        return loadingStatusView;
    }

    public interface InitAction {

        void onInit(JJRBGloadingStatusView statusView);

    }
}
