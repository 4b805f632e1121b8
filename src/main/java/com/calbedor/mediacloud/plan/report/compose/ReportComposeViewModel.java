/*
 * Holds the report being composed and edits it in place. Most setters write a field and then
 * republish the same Report object, so getReport observers fire on each change. Group, topic,
 * executors, channels and report type are converted to and from the values the picker screens
 * exchange; executors and channels pass as JSON strings. loadOwnerGroup fetches the groups and
 * picks one for the report, and saveReport sends the report through ReportComposeRepo and
 * publishes the server's result. Edit methods return early and getters return defaults when the
 * Report LiveData has no value.
 */
package com.calbedor.mediacloud.plan.report.compose;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.plan.report.ReportBaseRepo;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.plan.report.entity.ReportTopic;
import com.calbedor.mediacloud.upload.AttachmentEntity;
import com.calbedor.mediacloud.upload.UploadEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ReportComposeViewModel extends BaseViewModel {

    private final MutableLiveData<Report> report;
    {
        report = new MutableLiveData<>();
    }

    private final MutableLiveData<List<ReportGroup>> mGroups;
    {
        mGroups = new MutableLiveData<>();
    }


    private final MutableLiveData<Boolean> isFinishUI;

    {
        isFinishUI = new MutableLiveData<>();
    }

    private final MutableLiveData<OperationResult> result;
    {
        result = new MutableLiveData<>();
    }

    /**
     * The group to preselect for a report that has no group yet; it is read only when
     * loadOwnerGroup's response arrives.
     */
    private final MutableLiveData<String> initialReportGroupId;
    {
        initialReportGroupId = new MutableLiveData<>();
    }

    public MutableLiveData<Report> getReport() {
        return report;
    }

    public MutableLiveData<List<ReportGroup>> getGroups() {
        return mGroups;
    }

    public MutableLiveData<Boolean> getIsFinishUI() {
        return isFinishUI;
    }

    public MutableLiveData<OperationResult> getResult() {
        return result;
    }

    public MutableLiveData<String> getInitialReportGroupId() {
        return initialReportGroupId;
    }

    /**
     * 查询分组
     */
    public void loadOwnerGroup() {
        Disposable disposable = ReportBaseRepo.queryOwnerGroup().subscribeWith(new HttpDisposableObserver<List<ReportGroup>>() {
            @Override
            public void _onError(RuntimeException e) {
                TRSToastUtil.showLong("分组查询失败");
            }

            @Override
            public void onNext(List<ReportGroup> reportGroups) {
                // The list is published before a group is chosen, so observers can see the new
                // groups while the report still carries its previous group.
                getGroups().setValue(reportGroups);

                // 如果传了初始ID，则设置所查到分组为选中分组
                if (reportGroups != null && reportGroups.size() > 0) {
                    // 若无 当前分组
                    if (TextUtils.isEmpty(getReport().getValue().getGROUPID())) {
                        ReportGroup defaultSelectGroup = null;
                        // If several groups match the initial id, the last match wins; with no
                        // match, or no initial id, the first group is chosen. For example, with
                        // groups [A, B], an initial id of B selects B and an initial id of C
                        // selects A. Choosing here goes through the one-argument setter, which
                        // clears executors and channels.
                        for (ReportGroup g : reportGroups) {
                            if (g.getGROUPID().equals(initialReportGroupId.getValue())) {
                                defaultSelectGroup = g;
                            }
                        }
                        if (defaultSelectGroup == null) {
                            setCurrentGroupValue(reportGroups.get(0));
                        } else {
                            setCurrentGroupValue(defaultSelectGroup);
                        }
                    } else { // 存在当前分组
                        // When the report already has a group, the matching entry only refreshes
                        // the group id and name, passing false so the executors and channels
                        // already picked are kept; if nothing matches, the report is left as it
                        // is.
                        for (ReportGroup group : reportGroups) {
                            if (group.getGROUPID().equals(getReport().getValue().getGROUPID())) {
                                setCurrentGroupValue(group, false);
                            }
                        }
                    }
                }
            }
        });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 保存采编报告
     */
    public void saveReport() {
        if (getReport().getValue() == null) {
            return;
        }
        // unpackREPORTCHANNEL runs on the report just before the repo reads its fields to build
        // the request.
        getReport().getValue().unpackREPORTCHANNEL();
        Disposable disposable = ReportComposeRepo.saveReport(getReport().getValue()).subscribeWith(new HttpDisposableObserver<OperationResult>() {
            @Override
            public void _onError(RuntimeException e) {
                // The error's own message is shown, unlike the fixed texts used by the query
                // calls.
                TRSToastUtil.showLong(e.getMessage());
            }

            @Override
            public void onNext(OperationResult operationResult) {
                getResult().setValue(operationResult);
            }
        });
        mCompositeDisposable.add(disposable);
    }


    /**
     * Changes both times without republishing, so getReport observers are not notified.
     */
    public void setReportStartAndEndTime(String start, String end) {
        if (getReport().getValue() == null) {
            return;
        }
        getReport().getValue().setSTARTTIME(start);
        getReport().getValue().setENDTIME(end);
    }

    /**
     * 改变分组，默认会清空执行者和监测频道数量
     * @param value 分组对象
     * @param isClearExecutorAndChannel 是否清空执行者和监测频道数量
     */
    public void setCurrentGroupValue(ReportGroup value, boolean isClearExecutorAndChannel) {
        Report report = getReport().getValue();
        if (report == null || value == null) {
            return;
        }
        report.setGROUPID(value.getGROUPID());
        report.setGROUPNAME(value.getGNAME());
        // Changing groups would otherwise keep the executors and channels chosen under the old
        // group; clearing empties the lists the report already holds.
        if (isClearExecutorAndChannel) {
            report.getEXECUTOR().clear();
            report.getREPORTCHANNEL().clear();
        }
        // Republishing the same object still notifies observers, even though the reference has not
        // changed.
        getReport().setValue(report);
    }

    public void setCurrentGroupValue(ReportGroup value) {
        this.setCurrentGroupValue(value, true);
    }


    /**
     * Builds a new ReportGroup from the report's id and name, so changing it does not alter the
     * report; without a report an empty group is returned.
     */
    public ReportGroup getCurrentGroupValue() {
        Report report = getReport().getValue();
        if (report == null) {
            return new ReportGroup();
        }
        return new ReportGroup(report.getGROUPID(), report.getGROUPNAME());
    }

    public void setCurrentTopicValue(ReportTopic topicValue) {
        Report report = getReport().getValue();
        if (report == null || topicValue == null) {
            return;
        }
        report.setTOPICID(topicValue.getTOPICID());
        report.setTOPICNAME(topicValue.getTOPICNAME());
        getReport().setValue(report);
    }

    public ReportTopic getCurrentTopicValue() {
        Report report = getReport().getValue();
        if (report == null || TextUtils.isEmpty(report.getTOPICID())) {
            // An empty TOPICID maps to ReportTopic.getNullTopic(), the placeholder that the topic
            // list puts first, so the picker can flag it.
            return ReportTopic.getNullTopic();
        }
        return new ReportTopic(report.getTOPICID(), report.getTOPICNAME());
    }

    public void setCurrentExecutorValue(String value) {
        Report report = getReport().getValue();
        if (report == null || TextUtils.isEmpty(value)) {
            return;
        }
        // The value must be a JSON array of executors, and it replaces the whole list instead of
        // merging into it. For example, "[]" empties the list, while a null or empty string leaves
        // it untouched.
        report.setEXECUTOR(GsonUtils.fromJson(value, new TypeToken<List<ReportExecutor>>() {}.getType()));
        getReport().setValue(report);
    }

    public String getCurrentExecutorValue() {
        Report report = getReport().getValue();
        if (report == null) {
            return "";
        }
        // Serialized with Gson so the result round-trips through setCurrentExecutorValue; without
        // a report this returns "", which that setter ignores.
        return GsonUtils.toJson(report.getEXECUTOR());
    }

    public void setCurrentChannelsValue(String value) {
        Report report = getReport().getValue();
        if (report == null || TextUtils.isEmpty(value)) {
            return;
        }
        report.setREPORTCHANNEL(GsonUtils.fromJson(value, new TypeToken<List<ReportChannel>>() {}.getType()));
        getReport().setValue(report);
    }

    public String getCurrentChannelsValue() {
        Report report = getReport().getValue();
        if (report == null) {
            return "";
        }
        // Serialized with Gson, mirroring the executor getter; the "" returned without a report is
        // ignored by setCurrentChannelsValue.
        return GsonUtils.toJson(report.getREPORTCHANNEL());
    }

    public void setCurrentReportTypeValue(String value) {
        Report report = getReport().getValue();
        if (report == null || TextUtils.isEmpty(value)) {
            return;
        }
        report.setREPORTTYPE(value);
        getReport().setValue(report);
    }


    public String getCurrentReportTypeValue() {
        Report report = getReport().getValue();
        if (report == null || TextUtils.isEmpty(report.getREPORTTYPE())) {
            // The report type defaults to "1" when unset or empty; the default is only returned
            // and is never written into the report.
            return "1";
        }
        return report.getREPORTTYPE();
    }

    public void uploadEntity2AttachmentEntity(List<UploadEntity> uploadEntities) {
        // 把 上传成功 后的 uploadEntity 添加进报告附件中
        Report report = getReport().getValue();
        if (report == null || uploadEntities == null) {
            return;
        }
        for (UploadEntity entity : uploadEntities) {
            AttachmentEntity attach = new AttachmentEntity();
            // Prefers getImgName. When that is empty, the file name is taken from the local path;
            // for example, /sdcard/a/b.jpg gives b.jpg.
            attach.setFile(TextUtils.isEmpty(entity.getImgName()) ? FileUtils.getFileName(entity.getLocalPath()) : entity.getImgName());
            attach.setName(entity.getName());
            attach.setSize(entity.getFileSizeOfKB());
            // Attachments are appended without deduplication, and the report is not republished,
            // so observers see them only on a later change; saving sends them as APPENDIX.
            report.getAttachments().add(attach);
        }
    }
}
