/*
 * Loads a Weibo document through the channel-draft detail request, or from a local draft when
 * localDraftCreateTime is nonzero.
 */
package com.calbedor.mediacloud.edit.detail;

import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.base.entity.MediaType;

import io.reactivex.disposables.Disposable;

public class WeiBoDetailViewModel extends EditBaseDetailViewModel {
    public void loadWeiBoDetail(String id) {
        loadRights();
        getWeiBoDetail(id);
    }
    
    public void getWeiBoDetail(String id) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        if(localDraftCreateTime == 0) {
            // The request uses the Weibo media-type id, the constant 16, the document id and an
            // empty string.
            Disposable disposable = EditChannelDraftDetailRepo.getChannelDocDetail(MediaType.WEIBO.id, 16, id, "").subscribeWith(new DetailObserver(id));
            mCompositeDisposable.add(disposable);
        } else {
            loadLocalDetail(id, localDraftCreateTime);
        }
    }
}
