/*
 * Loads a department's resource channels and publishes them for the tabs, with a load status for
 * the status view. A successful load first sets the status, then asks for unread counts keyed by
 * every sub-channel id. The channels are published only after that second request ends, whether it
 * succeeds or fails. The shared static unread map in UnReadMessage is filled before publishing, so
 * observers of the channels read fresh counts.
 */
package com.calbedor.mediacloud.resource.dept;

import android.text.TextUtils;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.base.ResourceTabViewModel;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.workbench.entity.UnReadMessage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's departments for the department library tabs, then the unread counts of their
 * sub-departments, which the lists show as red points.
 */
public class ResourceDeptTabViewModel extends ResourceTabViewModel {

    public void loadDeptChannels(String path) {
        // Set before subscribing, so the status view shows loading until one of the callbacks
        // replaces it.
        getStatus().setValue(Gloading.STATUS_LOADING);
        Disposable disposable = ResourceRepo.loadDeptChannels(path)
                .subscribeWith(new HttpDisposableObserver<List<ResourceChannel>>() {
                    @Override
                    public void onNext(List<ResourceChannel> channels) {
                        // A null or empty reply counts as empty data, not as failure. The unread
                        // step still runs, with an empty list, and publishes it at once.
                        getStatus().setValue(channels == null || channels.isEmpty() ? Gloading.STATUS_EMPTY_DATA : Gloading.STATUS_LOAD_SUCCESS);
                        loadUnRead(channels == null ? new ArrayList<>() : channels);
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        // Network-level failures (HttpLibException) get their own status; any
                        // other error shows as a generic load failure. No channels are published
                        // on error.
                        getStatus().setValue(ex instanceof HttpLibException ? Gloading.STATUS_NETWORK_ERROR : Gloading.STATUS_LOAD_FAILED);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * The tabs are shown once the unread counts are in; without them (or on an error) they are
     * shown with no red points.
     */
    private void loadUnRead(List<ResourceChannel> channels) {
        // Only children's ids are gathered; a top-level channel's own id is never queried. For
        // children "a" and "b" the query sends "a,b".
        List<String> ids = new ArrayList<>();
        for (ResourceChannel channel : channels) {
            if (channel.getCHILDREN() != null) {
                for (ResourceChannel child : channel.getCHILDREN()) {
                    ids.add(child.getChannelId());
                }
            }
        }
        // No sub-channels means there is nothing to count, so the request is skipped.
        if (ids.isEmpty()) {
            getChannels().setValue(channels);
            return;
        }
        Disposable disposable = ResourceRepo.loadDeptUnReadMessage(TextUtils.join(",", ids))
                .subscribeWith(new HttpDisposableObserver<List<UnReadMessage>>() {
                    @Override
                    public void onNext(List<UnReadMessage> messages) {
                        // The map is refilled before publishing, so a list bound to the new
                        // channels reads the new counts.
                        UnReadMessage.fillUnreadMap(messages);
                        getChannels().setValue(channels);
                    }

                    @Override
                    public void _onError(RuntimeException ex) {
                        // Channels are still shown on failure; the unread map keeps whatever
                        // counts it held before.
                        getChannels().setValue(channels);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
}
