package com.calbedor.library.widget.statusview;

import android.view.View;

/**
 * Supplies a GloadingStatusView for every status, reusing the view Gloading passes back when it is
 * one.
 */
public class TRSGloadingAdapter implements Gloading.Adapter{

    /**
     * Set this before the first getView, because it runs only on newly created views.
     */
    public void setInitAction(InitAction initAction) {
        this.initAction = initAction;
    }

    public interface InitAction{
        void onInit(GloadingStatusView view);
    }

    InitAction initAction;
    GloadingStatusView loadingStatusView = null;

    /**
     * @param holder  context for show statusView and the task for retry
     * @param convertView the old view,you can reuse this
     * @param status what you should show
     * @return view
     */
    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        loadingStatusView = null;
        if (convertView instanceof GloadingStatusView) {
            loadingStatusView = (GloadingStatusView) convertView;
        }

        if(loadingStatusView == null) {
            loadingStatusView = new GloadingStatusView(holder.getContext(), holder.getRetryTask());
            if(initAction != null){
                // Changes made here, such as setLoadFailIcon, persist because reused views skip
                // this step.
                initAction.onInit(loadingStatusView);
            }
        }

        // status 3: load failed
        if(status == Gloading.STATUS_LOAD_FAILED){
            loadingStatusView.setErrorInfo(holder.getErrorInfo());
        }else {
            // Cleared for other statuses so a reused view keeps no message from an earlier
            // failure.
            loadingStatusView.setErrorInfo("");
        }
        loadingStatusView.setStatus(status);
        return loadingStatusView;
    }
}
