/*
 * Holds the compose form's state and turns it into a repository save and a local alert. init
 * either sets defaults for a new entry (alert off, alert time -1) or loads an existing entity and
 * the alert time LocalAlertHelper has stored for its id. updateTime keeps the raw start and end
 * strings next to the text shown on screen. check validates those values, and save posts them
 * through AgendaRepo. On a successful response, save schedules or cancels the alert for the
 * returned id and reports through one-shot LiveData.
 */
package com.calbedor.mediacloud.tool.agenda.compose;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.tool.agenda.AgendaEntity;
import com.calbedor.mediacloud.tool.agenda.AgendaHttpResult;
import com.calbedor.mediacloud.tool.agenda.AgendaRepo;
import com.calbedor.mediacloud.tool.agenda.alert.LocalAlertHelper;

import io.reactivex.disposables.Disposable;

public class AgendaComposeViewModel extends BaseViewModel {

    /**
     * Stays null for a new entry, which makes save send id 0.
     */
    private AgendaEntity mAgendaEntity = null;

    private final MutableLiveData<String> content = new MutableLiveData<>();
    private final MutableLiveData<String> agendaTimeInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isNeedAlert = new MutableLiveData<>();
    private final MutableLiveData<Long> alertTimeLiveData = new MutableLiveData<>();
    /**
     * Raw date strings kept apart from the display text, because check and save need them
     * unjoined.
     */
    private String startTime, endTime;

    public MutableLiveData<String> getContent() {
        return content;
    }

    public MutableLiveData<String> getAgendaTimeInfo() {
        return agendaTimeInfo;
    }

    public MutableLiveData<Boolean> getIsNeedAlert() {
        return isNeedAlert;
    }

    public MutableLiveData<Long> getAlertTimeLiveData() {
        return alertTimeLiveData;
    }

    public void init(AgendaEntity agendaEntity) {
        // On this path content and the dates stay unset, so check() fails until the user fills
        // them in.
        if (agendaEntity == null) {
            isNeedAlert.setValue(false);
            alertTimeLiveData.setValue(-1l);
        } else {
            mAgendaEntity = agendaEntity;
            getContent().setValue(mAgendaEntity.getContent());
            updateTime(mAgendaEntity.getStarttime(), mAgendaEntity.getEndtime());

            // Any stored alert time above zero turns the switch on and fills the alert label.
            long anchorAlertTime = LocalAlertHelper.getAlertTime(mAgendaEntity.getId());
            isNeedAlert.setValue(anchorAlertTime > 0);
            alertTimeLiveData.setValue(anchorAlertTime);
        }
    }

    public void updateTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        // The display text is start, " 至 ", then end. If either argument is null it appears as
        // "null" in the text, while check() still rejects it.
        getAgendaTimeInfo().setValue(startTime + " 至 " + endTime);
    }

    /**
     * Checks run in order and return the first failure. isNeedAlert and alertTimeLiveData are
     * unboxed here, so init must already have given them values.
     */
    public String check() {
        if (TextUtils.isEmpty(content.getValue())) {
            return "内容不能为空";
        }
        if ((TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime))) {
            return "日期不能为空";
        }
        if (isNeedAlert.getValue() && alertTimeLiveData.getValue() <= 0) {
            return "提醒时间不能为空";
        }
        return "";
    }

    public LiveData<String> save() {
        final MutableLiveData<String> ret = new MutableLiveData<>();

        // The user's content and the raw dates are sent, while the alert settings never reach the
        // repository.
        Disposable disposable = AgendaRepo.save(mAgendaEntity != null ? mAgendaEntity.getId() : 0, content.getValue(), startTime, endTime)
                .subscribeWith(new HttpDisposableObserver<AgendaHttpResult<AgendaEntity>>() {
                    @Override
                    public void _onError(RuntimeException re) {
                        ret.setValue("保存失败:" + re.getMessage());
                    }

                    @Override
                    public void onNext(AgendaHttpResult<AgendaEntity> agendaHttpResult) {
                        if (agendaHttpResult.isSuccess()) {
                            // The alert is keyed by the id in the response, so a newly created
                            // entry gets its alert under its new id.
                            if (isNeedAlert.getValue()) {
                                LocalAlertHelper.addAlert(BasicApplication.getInstance(), agendaHttpResult.getDatas().getId(), content.getValue(), alertTimeLiveData.getValue());
                            } else {
                                LocalAlertHelper.cancelAlert(BasicApplication.getInstance(), agendaHttpResult.getDatas().getId());
                            }
                            ret.setValue("");
                        } else {
                            ret.setValue(agendaHttpResult.getMsg());
                        }
                    }
                });
        // The subscription is tracked in mCompositeDisposable, along with the view model's other
        // work.
        mCompositeDisposable.add(disposable);

        return ret;
    }

}
