/*
 * Loads an audio document, or a local draft when localDraftCreateTime is nonzero. The network path
 * fetches the document, then looks up its first related video entry and copies that entry's
 * duration into the document before handing it to DetailObserver.
 */
package com.calbedor.mediacloud.edit.detail;

import android.text.TextUtils;

import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.sign.entity.AudioVideoEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class EditDetailVoiceViewModel extends EditBaseDetailViewModel {
    /**
     * Carries the document from the first flatMap to the second, which only receives the
     * AudioVideoEntity.
     */
    EditDetail detail = null;

    public void loadAudioDetail(String id, String nodeid) {
        loadRights();
        getAudioDoc(id, nodeid);
    }

    public void getAudioDoc(String id, String nodeid) {
        getStatus().setValue(Gloading.STATUS_LOADING);
        if(localDraftCreateTime != 0) {
            // The local branch is keyed by nodeid, not id.
            loadLocalDetail(nodeid, localDraftCreateTime);
        } else {
            Disposable disposable = EditDetailRepo
                    .getAudioDoc(id, nodeid)
                    .flatMap(detail -> {
                        this.detail = detail;
                        // When there is no video relation, an empty AudioVideoEntity keeps the
                        // chain going without another request.
                        if(detail.getVIDEOREL() == null || detail.getVIDEOREL().size() == 0) {
                            return Observable.just(new AudioVideoEntity());
                        } else {
                            return EditDetailRepo.getVideoInfoAndUpdate(detail.getVIDEOREL().get(0).getAUDIOVIDEOID());
                        }
                    }).flatMap(audioVideoEntity -> {
                        // The duration is written only when it is non-empty, and only to the first
                        // VIDEOREL entry.
                        if (!TextUtils.isEmpty(audioVideoEntity.getDuration())) {
                            detail.getVIDEOREL().get(0).setDURATION(audioVideoEntity.getDuration());
                        }
                        return Observable.just(detail);
                    })
                    .subscribeWith(new DetailObserver(nodeid));
            mCompositeDisposable.add(disposable);
        }

    }
}
