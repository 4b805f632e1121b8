/*
 * Loads the workbench screen's permissions, counters, messages, header image and channel tree from
 * the server, and exposes each one as LiveData for the UI to observe. Each query method subscribes
 * to one repository observable through HttpDisposableObserver, writes the result into its matching
 * MutableLiveData with setValue, and adds the subscription to the inherited mCompositeDisposable.
 * Some calls are chained. The draft-repository right query starts the line-fusion category query,
 * which reads back the right just published, and the unaudited-message query marks the message
 * read once it is published. The channel load fetches the first level of channels, then fetches
 * all their children in parallel and publishes the assembled tree in one update.
 */
package com.calbedor.mediacloud.workbench;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.right.RightRepo;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.mediabigdata.MainFragmentViewModel;
import com.calbedor.mediacloud.plan.report.ReportBaseRepo;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.resource.ResourceRepo;
import com.calbedor.mediacloud.resource.entity.ResourceChannel;
import com.calbedor.mediacloud.workbench.entity.ComposePageInfosCount;
import com.calbedor.mediacloud.workbench.entity.DocCount;
import com.calbedor.mediacloud.workbench.entity.ReportCount;
import com.calbedor.mediacloud.workbench.entity.TaskCount;
import com.calbedor.mediacloud.workbench.entity.TopImage;
import com.calbedor.mediacloud.workbench.entity.UnAuditMessage;
import com.calbedor.mediacloud.workbench.entity.UnReadMessage;
import com.calbedor.mediacloud.workbench.entity.UnboundTopic;
import com.calbedor.mediacloud.workbench.entity.WorkbenchDraftRepoRight;
import com.calbedor.mediacloud.workbench.entity.WorkbenchIWORight;
import com.calbedor.mediacloud.workbench.entity.WorkbenchPushRight;
import com.calbedor.mediacloud.workbench.entity.XianRongCategory;
import com.calbedor.mediacloud.workbench.entity.XiudingCount;
import com.calbedor.mediacloud.workbench.entity.net.UnReadMessageResult;
import com.calbedor.mediacloud.workbench.right.WorkbenchRightHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every subscription in this class is added to the inherited mCompositeDisposable, so disposing
 * that container cancels the pending requests and stops their callbacks from writing to the
 * LiveData fields below.
 */
public class WorkbenchViewModel extends MainFragmentViewModel {

    /**
     * Holds the server result, or a freshly constructed default object when the request fails, so
     * observers do not keep seeing a permission from an earlier success.
     */
    private final MutableLiveData<WorkbenchPushRight> pushRight = new MutableLiveData<>();//工作台上报权限

    private final MutableLiveData<WorkbenchIWORight> iwoRight = new MutableLiveData<>();//工作台智慧数据

    /**
     * queryXianRongCategory also reads this value back, so it must be set before that query's
     * result arrives; queryRightForAppWorkbench ensures this by setting it before starting that
     * query.
     */
    private final MutableLiveData<WorkbenchDraftRepoRight> draftRepoRight = new MutableLiveData<>();//工作台初审终审库权限

    private final MutableLiveData<TopImage> topImage = new MutableLiveData<>();//头图

    private final MutableLiveData<UnboundTopic> unboundTopic = new MutableLiveData<>();//未绑定主题稿件

    /**
     * Set to null when the request fails, so observers must treat null as "rights could not be
     * loaded".
     */
    private final MutableLiveData<List<RightItem>> createRights = new MutableLiveData<>();//创建权限

    private final MutableLiveData<Boolean> reportRight = new MutableLiveData<>();//是否有报料组，true为有

    /**
     * Set to false without any request when there is no current user or the user's audit switch is
     * not "true".
     */
    private final MutableLiveData<Boolean> presentReportRight = new MutableLiveData<>();//是否有审核报料权限，true为有

    /**
     * This and the other count fields keep their previous value when a request fails, because none
     * of the count error handlers writes to them.
     */
    private final MutableLiveData<String> reportCount = new MutableLiveData<>();//报料量

    private final MutableLiveData<String> taskCount = new MutableLiveData<>();//待办任务量

    private final MutableLiveData<String> xiudingCount = new MutableLiveData<>();//修订未上传的稿件数量

    private final MutableLiveData<String> docCount = new MutableLiveData<>();//融媒稿件未上传数量

    private final MutableLiveData<String> composePageInfosCount = new MutableLiveData<>();//融合报纸版面量

    /**
     * Written only when at least one category has ISGONGGAO equal to "1"; otherwise it keeps its
     * previous value, which may never have been set.
     */
    private final MutableLiveData<Boolean> xianRongRight = new MutableLiveData<>();//是否有线融栏目权限

    /**
     * Written only with a non-empty list, so an empty or missing result leaves the old list in
     * place.
     */
    private final MutableLiveData<List<UnReadMessage>> unreadMessages = new MutableLiveData<>();//未读消息

    private final MutableLiveData<UnAuditMessage> unAuditMessage = new MutableLiveData<>();//用户退审消息

    /**
     * Holds the first-level channel list, with each parent's children attached by
     * loadChildListData.
     */
    private final MutableLiveData<ArrayList<ResourceChannel>> channels = new MutableLiveData<>();//工作台稿库栏目数据源

    /**
     * These getters return the mutable holders themselves, and the query methods below also write
     * through them rather than through the fields directly.
     */
    public MutableLiveData<WorkbenchPushRight> getPushRight() {
        return pushRight;
    }

    public MutableLiveData<WorkbenchIWORight> getIwoRight() {
        return iwoRight;
    }

    public MutableLiveData<WorkbenchDraftRepoRight> getDraftRepoRight() {
        return draftRepoRight;
    }

    public MutableLiveData<TopImage> getTopImage() {
        return topImage;
    }

    public MutableLiveData<UnboundTopic> getUnboundTopic() {
        return unboundTopic;
    }

    public MutableLiveData<List<RightItem>> getCreateRights() {
        return createRights;
    }


    public MutableLiveData<Boolean> getReportRight() {
        return reportRight;
    }

    public MutableLiveData<Boolean> getPresentReportRight() {
        return presentReportRight;
    }

    public MutableLiveData<String> getReportCount() {
        return reportCount;
    }

    public MutableLiveData<String> getTaskCount() {
        return taskCount;
    }

    public MutableLiveData<String> getXiudingCount() {
        return xiudingCount;
    }

    public MutableLiveData<String> getDocCount() {
        return docCount;
    }

    public MutableLiveData<String> getComposePageInfosCount() {
        return composePageInfosCount;
    }

    /**
     * 查看是否有智慧数据权限
     */
    public void queryCanOperIWOModals() {
        // On failure, a default WorkbenchIWORight replaces the last value, so observers stop
        // seeing a permission loaded earlier.
        Disposable disposable = WorkbenchRepo.queryCanOperIWOModals()
                .subscribeWith(new HttpDisposableObserver<WorkbenchIWORight>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        getIwoRight().setValue(new WorkbenchIWORight());//清空值
                    }

                    @Override
                    public void onNext(WorkbenchIWORight workbenchIWORight) {
                        getIwoRight().setValue(workbenchIWORight);
                    }
                });

        // Without registering the subscription here, the callback could still write to the
        // LiveData after the owning container has been disposed.
        mCompositeDisposable.add(disposable);
    }

    /**
     * 查看是否有上报权限
     */
    public void queryCanOperTSGLModals() {
        // Uses the same pattern as the intelligent-data query: a result replaces the value, and a
        // failure publishes a default WorkbenchPushRight.
        Disposable disposable = WorkbenchRepo.queryCanOperTSGLModals()
                .subscribeWith(new HttpDisposableObserver<WorkbenchPushRight>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        getPushRight().setValue(new WorkbenchPushRight());//清空值
                    }

                    @Override
                    public void onNext(WorkbenchPushRight workbenchPushRight) {
                        getPushRight().setValue(workbenchPushRight);
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 查询红点提示
     */
    public void queryRedPoints() {
        Disposable disposable = WorkbenchRepo.queryRedPoints()
                .subscribeWith(new HttpDisposableObserver<UnReadMessageResult>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        // Failures are only logged; the unread list stays as it was.
                        LogUtils.d("获取已收稿库未读数失败");
                    }

                    @Override
                    public void onNext(UnReadMessageResult unReadMessageResult) {
                        // A null result, null data or an empty list publishes nothing and keeps
                        // the previous unread list. Otherwise the list is first passed to
                        // UnReadMessage.fillUnreadMap and then published, so that step has already
                        // run when observers are notified.
                        if (unReadMessageResult != null && unReadMessageResult.data != null && unReadMessageResult.data.size() > 0) {
                            UnReadMessage.fillUnreadMap(unReadMessageResult.data);
                            getUnReadMessages().setValue(unReadMessageResult.data);
                        }

                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 查看是否有草稿箱权限
     */
    public void queryRightForAppWorkbench() {
        Disposable disposable = WorkbenchRepo.queryRightForAppWorkbench()
                .subscribeWith(new HttpDisposableObserver<WorkbenchDraftRepoRight>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                        getDraftRepoRight().setValue(new WorkbenchDraftRepoRight());//清空值
                        // The same right is also stored in the WorkbenchRightHolder singleton, so
                        // code that reads the holder instead of this LiveData sees the same
                        // cleared or loaded value.
                        WorkbenchRightHolder.getInstance().setRight(new WorkbenchDraftRepoRight());
                    }

                    @Override
                    public void onNext(WorkbenchDraftRepoRight workbenchDraftRepoRight) {
                        getDraftRepoRight().setValue(workbenchDraftRepoRight);
                        WorkbenchRightHolder.getInstance().setRight(workbenchDraftRepoRight);
                        // Started only after draftRepoRight has been set, because
                        // queryXianRongCategory reads getDraftRepoRight().getValue(); when this
                        // request fails, the follow-up query is not started.
                        queryXianRongCategory();
                    }
                });

        mCompositeDisposable.add(disposable);
    }


    public MutableLiveData<Boolean> getXianRongRight() {
        return xianRongRight;
    }

    /**
     * 线融权限查看，即查看是否有congao类型的栏目
     */
    public void queryXianRongCategory() {
        Disposable disposable = WorkbenchRepo.queryCategorysWithRight()
            .subscribeWith(new HttpDisposableObserver<List<XianRongCategory>>() {
                @Override
                public void _onError(RuntimeException e) {
                    e.printStackTrace();
                }

                @Override public void onNext(List<XianRongCategory> xianRongCategories) {
                    // Scans the categories in order and stops at the first one whose ISGONGGAO is
                    // "1". The published flag is copied from the draft-repository right's
                    // getXianRong(), not taken from the category. Example: flags "0","1","1"
                    // publish once, at the second entry, while flags that are all "0" publish
                    // nothing.
                    for (XianRongCategory category : xianRongCategories) {
                        if (category.getISGONGGAO().equals("1")) {
                            getXianRongRight().setValue(getDraftRepoRight().getValue().getXianRong());
                            break;
                        }
                    }

                }
            });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取工作台头图设置
     */
    public void getWorkBenchBG() {
        // Failures are only printed, so the previously published header image stays in place.
        Disposable disposable = WorkbenchRepo.getWorkBenchBG()
                .subscribeWith(new HttpDisposableObserver<TopImage>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TopImage topImage) {
                        getTopImage().setValue(topImage);
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取系列未绑定主题稿件数量
     */
    public void queryUnboundTopic() {
        Disposable disposable = WorkbenchRepo.getUnboundTopic()
                .subscribeWith(new HttpDisposableObserver<UnboundTopic>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UnboundTopic unboundTopic) {
                        // Published whenever the result and its entry list are present, even when
                        // the list is empty.
                        if (unboundTopic != null && unboundTopic.getDatas() != null) {
                            getUnboundTopic().setValue(unboundTopic);
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 工作台获取创建权限
     */
    public void queryTaskCommandOperKey() {
        Disposable disposable = RightRepo.queryTaskCommandOperKey()
                .subscribeWith(new HttpDisposableObserver<List<RightItem>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        // On failure this publishes null instead of leaving the old list, so
                        // observers can tell that the rights failed to load.
                        getCreateRights().setValue(null);//这里增加空值
                    }

                    @Override
                    public void onNext(List<RightItem> rightItems) {
                        getCreateRights().setValue(rightItems);
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 查询mediaCloud报料组信息,判断报料权限
     */
    public void queryOwnerGroup() {
        Disposable disposable = ReportBaseRepo.queryOwnerGroup()
                .subscribeWith(new HttpDisposableObserver<List<ReportGroup>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getReportRight().setValue(false);
                    }

                    @Override
                    public void onNext(List<ReportGroup> reportGroups) {
                        // Any report group at all grants the right. A list of one or more groups
                        // gives true; a null or empty list, or a failure, gives false.
                        if (reportGroups == null || reportGroups.size() == 0) {
                            getReportRight().setValue(false);
                        } else {
                            getReportRight().setValue(true);
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 查询审核报料权限
     */
    public void queryPresentReportRight() {
        // Checked before any request is made. With no current user, or with SWITCHREPORTAUDIT
        // equal to anything except the exact string "true" (for example "TRUE" or "false"), the
        // flag becomes false at once and no request is sent.
        if (UserInfo.getCurrUserInfo() == null || !UserInfo.getCurrUserInfo().getSWITCHREPORTAUDIT().equals("true")) {
            getPresentReportRight().setValue(false);
            return;
        }
        // Applies the same non-empty rule as queryOwnerGroup, but to the list returned for the
        // "true" variant of the query.
        Disposable disposable = ReportBaseRepo.queryOwnerGroup("true")
                .subscribeWith(new HttpDisposableObserver<List<ReportGroup>>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        getPresentReportRight().setValue(false);
                    }

                    @Override
                    public void onNext(List<ReportGroup> reportGroups) {
                        if (reportGroups == null || reportGroups.size() == 0) {
                            getPresentReportRight().setValue(false);
                        } else {
                            getPresentReportRight().setValue(true);
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 工作台获取我的报料待审核数
     */
    public void queryReportCount() {
        Disposable disposable = WorkbenchRepo.queryReportCount()
                .subscribeWith(new HttpDisposableObserver<ReportCount>() {
                    @Override
                    public void onNext(ReportCount responseInfo) {
                        // Publishes the count string exactly as returned; failures are ignored, so
                        // the last value remains.
                        getReportCount().setValue(responseInfo.getREPORTCOUNT());
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 工作台获取待办任务量
     */
    public void queryUnhandledTaskCount() {
        Disposable disposable = WorkbenchRepo.queryUnhandledTaskCount()
                .subscribeWith(new HttpDisposableObserver<TaskCount>() {
                    @Override
                    public void onNext(TaskCount taskCount) {
                        // Publishes the TASKCOUNT string as received; a failed request changes
                        // nothing.
                        getTaskCount().setValue(taskCount.getTASKCOUNT());
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取融媒稿件未上传数量
     */
    public void queryFusionDocumentsCountInShenQianApp() {
        Disposable disposable = WorkbenchRepo.queryFusionDocumentsCountInShenQianApp()
                .subscribeWith(new HttpDisposableObserver<DocCount>() {
                    @Override
                    public void onNext(DocCount docCount) {
                        // Publishes the DOCCOUNT string as received; a failed request changes
                        // nothing.
                        getDocCount().setValue(docCount.getDOCCOUNT());
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取融媒报纸版面待审数量
     */
    public void queryComposePageInfosCounts() {
        Disposable disposable = WorkbenchRepo.queryComposePageInfosCounts()
                .subscribeWith(new HttpDisposableObserver<ComposePageInfosCount>() {
                    @Override
                    public void onNext(ComposePageInfosCount composePageInfosCount) {
                        // Publishes the COMPOSEPAGEINFOSCOUNT string as received; a failed request
                        // changes nothing.
                        getComposePageInfosCount().setValue(composePageInfosCount.getCOMPOSEPAGEINFOSCOUNT());
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });

        mCompositeDisposable.add(disposable);
    }

    public MutableLiveData<List<UnReadMessage>> getUnReadMessages() {
        return unreadMessages;
    }

    public MutableLiveData<UnAuditMessage> getUnAuditMessage() {
        return unAuditMessage;
    }

    /**
     * 查询用户的退审消息，以通知用户
     */
    public void queryUnAuditMessage() {
        Disposable disposable = WorkbenchRepo.queryUnAuditMessage()
                .subscribeWith(new HttpDisposableObserver<UnAuditMessage>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(UnAuditMessage unReadMessage) {
                        // Only a message with a non-empty title and a metadata id other than -1 is
                        // published and marked read. For example, a response with metadata id -1
                        // is dropped, and no read request is sent.
                        if (!TextUtils.isEmpty(unReadMessage.getDoctitle()) && unReadMessage.getMetadataid() != -1) {
                            getUnAuditMessage().setValue(unReadMessage);
                            // The read request starts after setValue, so observers get the message
                            // whether or not marking it read succeeds later.
                            readMessages(unReadMessage);
                        }
                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 将退审消息置成已读
     */
    public void readMessages(UnAuditMessage unReadMessage) {

        // The result and any failure are both ignored; the subscription is still added to the
        // container so it can be disposed.
        Disposable disposable = WorkbenchRepo.readMessages(unReadMessage)
                .subscribeWith(new HttpDisposableObserver<String>() {
                    @Override
                    public void _onError(RuntimeException e) {

                    }

                    @Override
                    public void onNext(String o) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public MutableLiveData<ArrayList<ResourceChannel>> getChannels() {
        return channels;
    }

    /**
     * 根据documentChannelId 调用Rxjava多层嵌套
     */
    public void loadXHSChannels(String siteId) {
        // The second argument is the channel whose children are loaded, as loadChildListData
        // shows; "0" here yields the first level. A null or empty list stops the load, publishes
        // nothing and keeps any previous channel tree.
        Disposable disposable = ResourceRepo.loadXHSChannels(siteId, "0")
                .subscribeWith(new HttpDisposableObserver<ArrayList<ResourceChannel>>() {
                    @Override
                    public void onNext(ArrayList<ResourceChannel> data) {
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        //获取二级栏目
                        loadChildListData(siteId, data);
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * 获取二级栏目
     */
    public void loadChildListData(String siteId, ArrayList<ResourceChannel> data) {

        //rxjava多层嵌套
        List<Observable<ArrayList<ResourceChannel>>> observables = new ArrayList<>();
        // Builds one request per parent, in the same order as data, so the zipped result array
        // lines up with data index by index.
        for (ResourceChannel resourceChannel : data) {
            Observable<ArrayList<ResourceChannel>> observable = ResourceRepo.loadXHSChannels(siteId, resourceChannel.getChannelId());
            observables.add(observable);
        }

        // zip waits until every child request has emitted once and delivers all results together
        // as an Object[]. If any request fails, the whole zip fails and only the error handler
        // runs, so no partial tree is published. With an empty data list, zip completes without
        // emitting and nothing is published. observeOn moves delivery to the main thread, because
        // LiveData.setValue must be called there.
        Disposable disposable = Observable.zip(observables, objects -> objects).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object[] objects) -> {

                    // If the result count differs from the parent count, or any element is null,
                    // the whole update is abandoned.
                    if (data.size() != objects.length) {
                        return;
                    }
                    for (int i = 0; i < objects.length; i++) {
                        Log.i("lee", "" + String.valueOf(objects[i]));
                        if (objects[i] == null) {
                            return;
                        }
                        List<ResourceChannel> childList = ((List<ResourceChannel>) objects[i]);
                        if (childList == null || childList.size() == 0) {
                            // An empty child list only skips this parent. The other channels are
                            // still published.
                            continue;
                        }
                        // The parent is found from the first child's PARENTID rather than from i.
                        // Example: data [A(id "10", docType "x"), B(id "20")] with results [[c1,
                        // c2 with PARENTID "10"], []] gives c1 and c2 docType "x" and makes them
                        // A's child list; B is skipped, and the tree is published.
                        int parentChannelIndex = getIndexChannel(data, childList.get(0).getPARENTID());
                        // An unknown parent id stops the update without publishing. Parents
                        // handled earlier in this loop already hold their new children, because
                        // data is changed in place.
                        if (parentChannelIndex < 0) {//无效返回
                            return;
                        }
                        String docType = data.get(parentChannelIndex).getDocType();

                        for (ResourceChannel child : childList) {
                            // Each child gets its parent's docType, so it carries that type
                            // without needing a lookup of its parent.
                            child.setDocType(docType);
                        }

                        data.get(parentChannelIndex).setCHILDLIST(childList);
                    }
                    // Empties the previously published list in place, right before the new list
                    // is published, so observers are notified.
                    if (getChannels().getValue() != null) {
                        getChannels().getValue().clear();
                    }
                    getChannels().setValue(data);
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.i("lee", "" + throwable.getMessage());
                });

        mCompositeDisposable.add(disposable);
    }


    /**
     * Does a linear search that compares the given id to each channel's id with equals, and
     * returns the index of the first match or -1 if none matches. Example: ids ["10","20"] with
     * "20" return 1, and with "30" return -1.
     */
    private int getIndexChannel(List<ResourceChannel> data, String channelId) {
        //由于data是原来处理过的data，所以要找到所属的index
        for (int i = 0; i < data.size(); i++) {
            if (channelId.equals(data.get(i).getChannelId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 查看修订未上传的稿件数量
     */
    public void queryXiudingCount() {
        Disposable disposable = WorkbenchRepo.queryXiudingCount()
                .subscribeWith(new HttpDisposableObserver<XiudingCount>() {
                    @Override
                    public void _onError(RuntimeException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(XiudingCount xiudingCount) {
                        // The revision count is read from the SIZE field. A failure is only
                        // printed, so the previous count stays in place.
                        getXiudingCount().setValue(xiudingCount.getSIZE());
                    }
                });

        mCompositeDisposable.add(disposable);
    }


}
