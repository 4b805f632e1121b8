/*
 * Keeps the release plan editor's state in live data fields and makes the network calls that load,
 * validate, save and unlock a plan. getPlanDetail fills the HTML and title that the activity
 * observes. The activity fills title, content and HTML before checkCommit validates them and
 * computes the word count, which save then sends with the ids. A save whose returned site id
 * matches reports success and unlocks the returned plan. Unlock results go to isLockPlan, which
 * the activity treats as the signal to close.
 */
package com.calbedor.mediacloud.plan.releaseplan;

import android.text.Html;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.compose.EditComposeRepo;
import com.calbedor.mediacloud.edit.compose.offline.OfflineDraft;
import com.calbedor.mediacloud.edit.detail.EditDetailRepo;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;

import java.util.HashMap;
import java.util.Map;

public class EditReleasePlanViewModel extends BaseViewModel {

    private String TAG = EditReleasePlanViewModel.class.getName();
    /**
     * Set to true only when the returned site id matches, and to false on a request error. A
     * response with a different site id sets nothing.
     */
    private MutableLiveData<Boolean> savePlanResult = new MutableLiveData<>();
    /**
     * Set to false when unlocking reports ISSUCCESS "true", and to true for any other answer or an
     * error.
     */
    private MutableLiveData<Boolean> isLockPlan = new MutableLiveData<>();
    private MutableLiveData<String> htmlContentLiveData=new MutableLiveData<>();
    private MutableLiveData<String> titleLiveData=new MutableLiveData<>();
    private MutableLiveData<Boolean> canRedoLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> canUndoLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> haveRichEditorFocusLiveData = new MutableLiveData<>();
    /**
     * Written by checkCommit and read by save, so checkCommit has to run first for the count to be
     * current.
     */
    private MutableLiveData<String> wordCount = new MutableLiveData<>();
    private MutableLiveData<String> content = new MutableLiveData<>();

    private OfflineDraft offlineDraft;

    public MutableLiveData<Boolean> getIsLockPlan() {
        return isLockPlan;
    }

    public MutableLiveData<Boolean> getSavePlanResult() {
        return savePlanResult;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return titleLiveData;
    }

    public MutableLiveData<Boolean> getHaveRichEditorFocusLiveData() {
        return haveRichEditorFocusLiveData;
    }

    public MutableLiveData<Boolean> getCanUndoLiveData() {
        return canUndoLiveData;
    }

    public MutableLiveData<Boolean> getCanRedoLiveData() {
        return canRedoLiveData;
    }

    public MutableLiveData<String> getHtmlContentLiveData() {
        return htmlContentLiveData;
    }

    public MutableLiveData<String> getWordCount() {
        return wordCount;
    }

    public MutableLiveData<String> getContent() {
        return content;
    }

    public OfflineDraft getOfflineDraft() {
        return offlineDraft;
    }

    /**
     * Request errors and a null item are ignored, which leaves the title and HTML unchanged.
     */
    public void getPlanDetail(String planId) {
        EditDetailRepo.getReleasePlanDetail(planId)
                .subscribeWith(new HttpDisposableObserver<ReleasePlanItem>() {
                    @Override
                    public void _onError(RuntimeException e) {

                    }

                    @Override
                    public void onNext(ReleasePlanItem releasePlanItem) {
                        if (releasePlanItem != null) {
                            getHtmlContentLiveData().setValue(releasePlanItem.getHTMLCONTENT());
                            getTitleLiveData().setValue(releasePlanItem.getTITLE());
                        }
                    }
                });
    }

    /**
     * Returns an error message, or an empty string when the input passes. The title must not be
     * empty. Empty body text only passes if the raw content contains a media tag name.
     */
    public String checkCommit() {
        if (TextUtils.isEmpty(titleLiveData.getValue())) {
            return "标题不能为空！";
        }
        int wordCount = TextUtils.isEmpty(content.getValue()) ? 0
                : Html.fromHtml(content.getValue()).toString().trim().replaceAll("[\\ufff0-\\uffff]", "").length();
        getWordCount().setValue(String.valueOf(wordCount));
        if (wordCount == 0) {
            //这里检查一下媒资标签是否为空
            if (!isContainMediaTag(content.getValue())) {
                return "请填写正文";
            }
        }
        return "";
    }


    /**
     * A case-insensitive substring test. Any text containing "img", "video", "iframe" or "audio"
     * passes, such as a body that only reads "Video".
     */
    private boolean isContainMediaTag(String value) {
        //媒资标签检查
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        value = value.toLowerCase();
        if (value.contains("img")) {
            return true;
        } else if (value.contains("video")) {
            return true;
        } else if (value.contains("iframe")) {
            return true;
        }else if (value.contains("audio")) {
            return true;
        }
        return false;
    }


    /**
     * The results go to savePlanResult. The LiveData returned here is new and is never set. A null
     * planId is sent as "0".
     */
    public LiveData<Boolean> save(String planId,String siteId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        Map<String, String> fields = new HashMap<>();
        fields.put("Title", getTitleLiveData().getValue());
        fields.put("Content", getContent().getValue());
        fields.put("HtmlContent", getHtmlContentLiveData().getValue());
        fields.put("DocWordsCount", getWordCount().getValue());
        fields.put("ReleasePlanId", planId == null ? "0" : planId);
        fields.put("SiteId",siteId);
        HttpDisposableObserver<EditReleasePlanResult> observer = EditComposeRepo.saveReleasePlan(fields)
                .subscribeWith(new HttpDisposableObserver<EditReleasePlanResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getSavePlanResult().setValue(false);
                    }
                    @Override
                    public void onNext(EditReleasePlanResult editReleasePlanResult) {
                        if (siteId.equals(editReleasePlanResult.getSITEID())) {
                            getSavePlanResult().setValue(true);
                            unLockReleasePlan(editReleasePlanResult.getRELEASEPLANID());
                        }
                    }
                });
        return liveData;
    }

    /*
     * 解锁方法
     */
    public void unLockReleasePlan(String releasePlanId) {
        EditComposeRepo.unLockReleasePlan(releasePlanId)
                .subscribeWith(new HttpDisposableObserver<OperationResultItem>() {
                    @Override
                    public void onNext(OperationResultItem operationResultItem) {
                        if (operationResultItem.getISSUCCESS().equals("true")) {
                            getIsLockPlan().setValue(false);
                        } else {
                            getIsLockPlan().setValue(true);
                        }
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                            getIsLockPlan().setValue(true);

                    }
                });
    }
}
