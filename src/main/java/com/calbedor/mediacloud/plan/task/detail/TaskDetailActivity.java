/*
 * Displays one task's details and the actions allowed on it. Each time the screen resumes it reads
 * the task id from the intent and asks the view model to load the task. A successful load drives
 * refreshView, which shows action buttons according to the task's permission flags and rebuilds
 * the tabs from its related-item counts. The rich-text body starts collapsed to a minimum height
 * with a toggle to expand it. Actions either confirm in a dialog and call the view model, or open
 * other screens. Drafts written from here are linked back to the task, and shared chats receive
 * the task serialized into a message body.
 */
package com.calbedor.mediacloud.plan.task.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialog.v3.MessageDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.net.load.state.observer.StateDataObserver;
import com.calbedor.mediacloud.base.net.load.stateview.impl.TaskStateView;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarMenuPop;
import com.calbedor.mediacloud.databinding.TaskActivityDetailBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.entity.EditComposeResult;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.NormalEditComposeArgs;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.im.DraftSendToGroupUtil;
import com.calbedor.mediacloud.im.SendBean;
import com.calbedor.mediacloud.im.sendBeans.SendMessageBody;
import com.calbedor.mediacloud.im.sendBeans.TaskBean;
import com.calbedor.mediacloud.map.LocationEntity;
import com.calbedor.mediacloud.map.NaviFragment;
import com.calbedor.mediacloud.plan.relateddraft.RelatedDraftTabFragment;
import com.calbedor.mediacloud.plan.relatedreport.RelatedReportListFragment;
import com.calbedor.mediacloud.plan.task.adapter.TaskDetailTabAdapter;
import com.calbedor.mediacloud.plan.task.compose.TaskComposeActivity;
import com.calbedor.mediacloud.plan.task.entity.Task;
import com.calbedor.mediacloud.plan.task.relate.TaskRelateTabFragment;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TaskDetailActivity extends DataBindingFragmentActivity<TaskDetailViewModel, TaskActivityDetailBinding> {

    /**
     * Bus channel name. Any value posted on it makes this screen reload the task with the current
     * taskId.
     */
    public static final String ON_TASK_DETAIL_REFRESH = "OnTaskDetailRefresh";

    private OperationBarMenuPop menuPop;

    private TaskDetailTabAdapter mAdapter;
    private CommonNavigator mCommonNavigator;
    /**
     * Starts empty and is overwritten from the intent in every onResume. onRetry and the relate
     * screens read it.
     */
    private String taskId = "";
    /**
     * The single tab list shared by getTabsList and the navigator adapter. getCount and
     * getTitleView read it directly, so the navigator must be notified whenever it is refilled.
     */
    private List<TaskDetailTab> mTabList = new ArrayList<>();

    /**
     * Intent extra key. When true, the top menu and bottom action bar stay hidden and the tab
     * adapter is told the same.
     */
    public static final String DONT_VIEW_DETIAL_CIRCULARLY = "dont_view_detail_circularly";

    private boolean dontViewDetailCircularly = false;

    /**
     * The collapsed web-view height in pixels. It is computed once in initView from 240dp, which
     * comes to 480px at a density of 2.
     */
    private int MIN_HEIGHT_WEB_VIEW;
    /**
     * Taken from the last loaded task and passed as "SelectedReportIds" to the relate and report
     * screens.
     */
    private String newReportIds;
    /**
     * A second view model scoped to this activity. Only its draft list is read here, when a newly
     * saved draft is related to the task.
     */
    private TaskDetailDraftViewModel taskDetailDraftViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.task_activity_detail;
    }

    @Override
    protected Class<TaskDetailViewModel> getViewModelClass() {
        return TaskDetailViewModel.class;
    }

    @Override
    protected void onDestroy() {
        // The layout listener only removes itself once the body reaches the minimum height. A
        // short body leaves it registered, so it is removed here as well.
        getBinding().wv.getViewTreeObserver().removeOnGlobalLayoutListener(onWebviewLayoutListener);
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getIntent() != null) {
            // A missing extra defaults to false, which shows the full set of controls.
            dontViewDetailCircularly = getIntent().getBooleanExtra(DONT_VIEW_DETIAL_CIRCULARLY, false);
        }
        taskDetailDraftViewModel = ViewModelProviders.of(this).get(TaskDetailDraftViewModel.class);
        getBinding().setViewModel(viewModel);
        // Views, the menu, the web view and the tab adapter are built here, before onResume issues
        // the first query that refreshView depends on.
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            // The id is read again on every resume, so the task is reloaded after returning from
            // editing or relating screens. A null or empty id shows the empty state instead of
            // querying.
            taskId = getIntent().getStringExtra(Task.class.getSimpleName());
            if (TextUtils.isEmpty(taskId)) {
                showEmpty();
            } else {
                viewModel.queryTask(taskId);
            }
        } else {
            showEmpty();
        }
    }

    @Override
    protected void observeLiveData() {
        // TaskStateView handles loading and error states under a titled top bar. Only success is
        // overridden here, to push the task into the screen.
        viewModel.getTask().observeState(this, new StateDataObserver<>(
                new TaskStateView<Task>(this) {
                    @Override
                    public void onSuccess(String message, Task task) {
                        super.onSuccess(message, task);
                        refreshView(task);
                    }
                }.withTopBar("任务详情")
        ));
        // Set when an action ends this task's life on this screen. The task list is told to
        // refresh before this screen closes.
        viewModel.getIsFinish().observe(this, aBoolean -> {
            if (aBoolean) {
                LiveDataBus.get().with("task_list_event_refresh").setValue(true);
                finish();
            }
        });


        LiveDataBus.get().with(ON_TASK_DETAIL_REFRESH).observe(this, object -> {
            viewModel.queryTask(taskId);
        });

    }

    private void initView() {
        // Converts 240dp to pixels for the current display. Both the collapse height and the
        // layout threshold compare against this value.
        MIN_HEIGHT_WEB_VIEW = (int) SizeUtils.applyDimension(240, TypedValue.COMPLEX_UNIT_DIP);
        if (!dontViewDetailCircularly) {
            getBinding().rlTop.tvEnd.setVisibility(View.VISIBLE);
            getBinding().llBottom.setVisibility(View.VISIBLE);

        } else {
            getBinding().rlTop.tvEnd.setVisibility(View.GONE);
            getBinding().llBottom.setVisibility(View.GONE);
        }
        // Menu items are filled later by initOperationByStatus. Selecting "task.modify" or
        // "task.delete" reuses the same handlers as the buttons, then closes the popup.
        menuPop = new OperationBarMenuPop(this);
        menuPop.setOperationListener(right -> {
            if (right.getOPERNAME().equals("task.modify")) {
                onModify(null);
            } else if (right.getOPERNAME().equals("task.delete")) {
                onDelete(null);
            }
            menuPop.dismiss();
        });

        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        getBinding().rlTop.tvStart.setPadding(0, 0, getBinding().rlTop.tvStart.getPaddingEnd(), 0);
        getBinding().rlTop.tvEnd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_top_menu, 0, 0, 0);

        getBinding().rlTop.tvCenter.setText("任务详情");

        getBinding().rlTop.tvStart.setOnClickListener(view -> finish());

        // The menu toggle starts hidden regardless of the branch above. It appears only once a
        // loaded task grants edit or delete rights.
        getBinding().rlTop.tvEnd.setVisibility(View.GONE);

        getBinding().rlTop.tvEnd.setOnClickListener(view -> menuPop.show(view));

        initWebView();
        initTabView();
    }

    private void initWebView() {
        getBinding().wv.setEditable(false);
        getBinding().wv.getSettings().setDomStorageEnabled(true);
        getBinding().wv.getSettings().setAllowContentAccess(true);
        getBinding().wv.loadCSS("file:///android_asset/editor_extra.css");
        // Removing before adding keeps the listener from being registered twice if this runs
        // again.
        getBinding().wv.getViewTreeObserver().removeOnGlobalLayoutListener(onWebviewLayoutListener);
        getBinding().wv.getViewTreeObserver().addOnGlobalLayoutListener(onWebviewLayoutListener);
    }

    // Once the content is taller than the minimum height, show the expand toggle and collapse the web view
    private ViewTreeObserver.OnGlobalLayoutListener onWebviewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int height = getBinding().wv.getHeight();
            Log.i(TaskDetailActivity.class.getSimpleName() + "RichEditorLayoutListener", "监听webview高度变化:" + height);
            if (height >= MIN_HEIGHT_WEB_VIEW) {
                getBinding().wv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                getBinding().tvWvExpand.setVisibility(View.VISIBLE);
                collapseWebView(getBinding().tvWvExpand);
            }
        }
    };

    /**
     * Chooses the action by the toggle's current label. Expanding sets the label to "收起" and
     * collapsing sets it to "全文", so each tap flips the state. Any other label does nothing.
     */
    public void onToggleWebView(View view) {
        TextView textView = (TextView) view;
        if (textView.getText().toString().equals("全文")) {
            expandWebView(textView);
        } else if (textView.getText().toString().equals("收起")) {
            collapseWebView(textView);
        }
    }

    private void expandWebView(TextView view) {
        if (view != null) {
            view.setText("收起");
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().wv.getLayoutParams();
        // WRAP_CONTENT lets the web view take the full height of its content.
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getBinding().wv.setLayoutParams(layoutParams);
    }

    private void collapseWebView(TextView view) {
        if (view != null)
            view.setText("全文");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().wv.getLayoutParams();
        // Fixes the height at the pixel threshold, which hides the rest of the content.
        layoutParams.height = MIN_HEIGHT_WEB_VIEW;
        getBinding().wv.setLayoutParams(layoutParams);
    }

    /**
     * newReportIds is stored first, then the buttons and tabs are rebuilt from the same task
     * snapshot.
     */
    private void refreshView(Task task) {
        newReportIds = task.getNEWREPORTIDS();
        initOperationByStatus(task);
        notifyTabsDataChanged(task);
    }

    /**
     * Each CAN_ flag must be a non-null string. Only the exact value "1" shows the matching
     * control, and any other value hides it, so a reload can take rights away. The top menu
     * appears only when at least one of edit or delete is granted and the screen is not in the
     * restricted mode.
     */
    private void initOperationByStatus(Task task) {
        List<RightItem> rights = new ArrayList<>();
        if (task.getCAN_EDIT().equals("1")) {
            rights.add(new RightItem("task.modify", "编辑", R.drawable.base_ic_operation_modify));
        }
        if (task.getCAN_DELETE().equals("1")) {
            rights.add(new RightItem("task.delete", "删除", R.drawable.base_ic_operation_del));
        }

        if (rights.size() > 0) {
            getBinding().rlTop.tvEnd.setVisibility(dontViewDetailCircularly ? View.GONE : View.VISIBLE);
            menuPop.refreshItems(rights);
        } else {
            getBinding().rlTop.tvEnd.setVisibility(View.GONE);
        }

        if (task.getCAN_SONGSHEN().equals("1")) {
            getBinding().tvSendToAudit.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvSendToAudit.setVisibility(View.GONE);
        }

        if (task.getCAN_CHECKPASS().equals("1")) {
            getBinding().tvPermit.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvPermit.setVisibility(View.GONE);
        }

        if (task.getCAN_CHECKUNPASS().equals("1")) {
            getBinding().tvReject.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvReject.setVisibility(View.GONE);
        }

        if (task.getCAN_RELEVANT().equals("1")) {
            getBinding().tvRelate.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvRelate.setVisibility(View.GONE);
        }

        if (task.getCAN_COMPLETE().equals("1")) {
            getBinding().tvFinish.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvFinish.setVisibility(View.GONE);
        }

        if (task.getCAN_WRITENEWS().equals("1")) {
            getBinding().tvWriteNewsDraft.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvWriteNewsDraft.setVisibility(View.GONE);
        }

        if (task.getCAN_PUBPIC().equals("1")) {
            getBinding().tvWriteAtlasDraft.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvWriteAtlasDraft.setVisibility(View.GONE);
        }

        if (task.getCAN_PUBVIDEO().equals("1")) {
            getBinding().tvWriteVideoDraft.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvWriteVideoDraft.setVisibility(View.GONE);
        }

    }

    /**
     * Static helper that lets other screens check the cancel-relation right the same way: only "1"
     * grants it.
     */
    public static boolean hasCancelRelationRight(Task task){
        return task.getCAN_RELEVANTCANCEL().equals("1");
    }

    private void initTabView() {

        mAdapter = new TaskDetailTabAdapter(this, getSupportFragmentManager());
        // The restricted-mode flag has to reach the adapter before it is attached, so the tab
        // fragments it creates can honour it.
        mAdapter.setDontViewDetailCircularly(dontViewDetailCircularly);
        getBinding().viewPager.setAdapter(mAdapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(this);
        // Skim-over, a 0.65 scroll pivot and adjust mode control how titles scroll and spread.
        // Adjust mode makes the titles share the full width.
        mCommonNavigator.setSkimOver(true);
        mCommonNavigator.setPadding(
                (int) getResources().getDimension(R.dimen.dp_13),
                0,
                (int) getResources().getDimension(R.dimen.dp_10),
                0
        );
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new TaskDetailTabTitleView(context);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.tv_normal_grey));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.tv_normal_black));

                // The "记录" tab shows only its name. The other tabs append their count, so
                // HASRELDOCS "3" gives "稿件(3)".
                simplePagerTitleView.setText(mTabList.get(index).getName().equals("记录")?mTabList.get(index).getName():(mTabList.get(index).getName() + "(" + mTabList.get(index).getCount() + ")"));
                // Tapping a title moves the pager. ViewPagerHelper.bind below keeps the indicator
                // following swipes.
                simplePagerTitleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                indicator.setLineHeight(SizeUtils.applyDimension(1, TypedValue.COMPLEX_UNIT_DIP));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }


    /**
     * The task goes to the adapter first, then its tabs are replaced with the new list. The
     * navigator is refreshed separately because it reads mTabList itself rather than the adapter.
     */
    private void notifyTabsDataChanged(Task task) {
        mAdapter.setTask(task);
        mAdapter.clear();
        mAdapter.addAll(getTabsList(task));
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Refills the shared mTabList in a fixed order: drafts, reports, then logs. A tab is added
     * only when its count is above zero, so a task with none gets no tabs. Each count must be a
     * decimal integer string, or Integer.valueOf throws. The returned list is the same object as
     * mTabList.
     */
    private List<TaskDetailTab> getTabsList(Task task) {
        mTabList.clear();
        if (Integer.valueOf(task.getHASRELDOCS()) > 0) {
            TaskDetailTab taskDetailTab = new TaskDetailTab();
            taskDetailTab.setName("稿件");
            taskDetailTab.setCount(Integer.valueOf(task.getHASRELDOCS()));
            taskDetailTab.setClassName(TaskDetailDraftFragment.class.getCanonicalName());
            mTabList.add(taskDetailTab);
        }

        if (Integer.valueOf(task.getHASRELNEWREPORTS()) > 0) {
            TaskDetailTab taskDetailTab = new TaskDetailTab();
            taskDetailTab.setName("选题");
            taskDetailTab.setCount(Integer.valueOf(task.getHASRELNEWREPORTS()));
            taskDetailTab.setClassName(TaskDetailReportFragment.class.getCanonicalName());
            mTabList.add(taskDetailTab);
        }

        if (Integer.valueOf(task.getHASOPERLOGS()) > 0) {
            TaskDetailTab taskDetailTab = new TaskDetailTab();
            taskDetailTab.setName("记录");
            taskDetailTab.setCount(Integer.valueOf(task.getHASOPERLOGS()));
            taskDetailTab.setClassName(TaskDetailOperFragment.class.getCanonicalName());
            mTabList.add(taskDetailTab);
        }
        return mTabList;
    }


    @Override
    protected void onRetry() {
        // An empty id cannot be queried, so the user gets a toast instead of a retry.
        if (TextUtils.isEmpty(taskId)) {
            TRSToastUtil.showLong("任务ID为空，请退出当前页面重试");
        } else {
            viewModel.queryTask(taskId);
        }
    }

    public void onMap(View view) {
        // Does nothing until a task has loaded, because the address comes from that task.
        if (viewModel.getTask().getValue() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(
                LocationEntity.class.getSimpleName(),
                viewModel.getTask().getValue().getTASKADDRESS()
        );
        WrapperActivity.go(this, NaviFragment.class.getCanonicalName(), bundle);
    }


    public void onSendToAudit(View view) {
        MessageDialog.show(this, "确定将该任务送审?", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    // Passes the currently loaded task object. The next four dialogs follow the
                    // same pattern with a different view-model action.
                    viewModel.songShenTask(viewModel.getTask().getValue());
                    return false;
                })
                .setCancelButton("再想想", (baseDialog, v) -> false);
    }

    public void onSendToGroup(View view) {
        DraftSendToGroupUtil.openSelect(this);
    }

    public void onReject(View view) {
        MessageDialog.show(this, "确定驳回该任务?", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    viewModel.taskAuditUnPassed(viewModel.getTask().getValue());
                    return false;
                })
                .setCancelButton("再想想", (baseDialog, v) -> false);
    }

    public void onPermit(View view) {
        MessageDialog.show(this, "确定审核通过该任务?", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    viewModel.taskAuditPassed(viewModel.getTask().getValue());
                    return false;
                })
                .setCancelButton("再想想", (baseDialog, v) -> false);
    }

    public void onComplete(View view) {
        MessageDialog.show(this, "确定完成该任务?", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    viewModel.taskComplete(viewModel.getTask().getValue());
                    return false;
                })
                .setCancelButton("再想想", (baseDialog, v) -> false);
    }

    public void onDelete(View view) {
        MessageDialog.show(this, "确定删除该任务?", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    viewModel.deleteTask(viewModel.getTask().getValue());
                    return false;
                })
                .setCancelButton("再想想", (baseDialog, v) -> false);
    }

    public void onModify(View view) {
        Intent intent = new Intent(this, TaskComposeActivity.class);
        // The whole loaded task is handed to the compose screen as a Serializable for editing. The
        // next onResume reloads it.
        intent.putExtra(Task.class.getSimpleName(), (Serializable) viewModel.getTask().getValue());
        startActivity(intent);
    }

    @Deprecated
    public void onDraft(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("SourceId", taskId);
        // Opens the related-draft list for this task, keyed by "SourceId" with type 3.
        bundle.putInt("RelatedDraftType", 3);
        WrapperActivity.go(this, RelatedDraftTabFragment.class.getCanonicalName(), bundle);
    }

    @Deprecated
    public void onReport(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", taskId);
        bundle.putString("SelectedReportIds", newReportIds);
        WrapperActivity.go(this, RelatedReportListFragment.class.getCanonicalName(), bundle);
    }

    public void onRelate(View view) {
        Bundle bundle = new Bundle();
        // The relate screen gets the task id plus the already selected report ids, so it can show
        // existing links.
        bundle.putString("key_arg_task_id", taskId);
        bundle.putString("SelectedReportIds", newReportIds);
        WrapperActivity.go(this, TaskRelateTabFragment.class.getCanonicalName(), bundle);
    }

    private class TaskDetailTabTitleView extends ColorTransitionPagerTitleView {

        public TaskDetailTabTitleView(Context context) {
            super(context);
        }

        @Override
        public void onSelected(int index, int totalCount) {
            // Selection is shown in bold on top of the colour transition from the parent class.
            getPaint().setFakeBoldText(true);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            getPaint().setFakeBoldText(false);
        }

    }

    /**
     * The three write buttons differ only in the media type passed to writeDraft: 1, 2 and 7.
     */
    public void onWriteNewsDraft(View view) {
        writeDraft(1);
    }

    public void onWriteAtlasDraft(View view) {
        writeDraft(2);
    }

    public void onWriteVideoDraft(View view) {
        writeDraft(7);
    }

    private void writeDraft(int mediaType) {

        // Starts listening for the composer's save event before opening it, so the saved draft's
        // result reaches relateObserver. The composer is told to return directly after saving.
        LiveDataBus.get().with("save_completed_event").observe(this, relateObserver);
        EditComposeDraftActivity.toCompose(this, new NormalEditComposeArgs().withArgs(mediaType, null).setDirectReturnAfterSave(true));
    }

    private Observer relateObserver = new Observer() {
        @Override
        public void onChanged(Object o) {
            // Null events are ignored. Any other value is expected to be an EditComposeResult.
            if (o == null) {
                return;
            }
            EditComposeResult editComposeResult = (EditComposeResult) o;

            doDraftRelateOperation(editComposeResult);
        }
    };

    /**
     * Failed saves are skipped. The current draft list comes from the second element of the draft
     * view model's Pair, or null if it has no data yet. relateDraft answers with an error message,
     * where an empty or null message means success.
     */
    private void doDraftRelateOperation(EditComposeResult editComposeResult) {
        if (!editComposeResult.isSuccess()) {
            return;
        }
        List<com.calbedor.mediacloud.plan.entity.METADATAINFO> curListData = null;
        curListData = taskDetailDraftViewModel.getData().getValue() != null ? (List) ((Pair) taskDetailDraftViewModel.getData().getValue()).second : null;
        showWaitingDialog("正在关联稿件...");
        viewModel.relateDraft(viewModel.getTask().getValue().getTASKCOMMANDID(), editComposeResult.getMETADATAID(), curListData).observe(this, errorMessage -> {
            dismissWaitingDialog();
            // The error dialog is posted 300ms after the waiting dialog is dismissed. Retry
            // repeats the whole relate call with the same save result.
            new Handler().postDelayed(() -> {
                if (!TextUtils.isEmpty(errorMessage)) {
                    MessageDialog.show(this, "稿件关联", errorMessage)
                            .setCancelable(false)
                            .setCancelButton("取消", (baseDialog, v) -> false)
                            .setOkButton("重试", (baseDialog, v) -> {
                                doDraftRelateOperation(editComposeResult);
                                return false;
                            });
                }
            }, 300L);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Only request code 85 is handled. The picked conversations arrive as JSON under
                // the key "ConversationInfos" inside "ResultBundle".
                case 85:
                    Bundle resultBundle = data.getBundleExtra("ResultBundle");
                    if (resultBundle != null) {
                        Type type = new TypeToken<List<ConversationInfo>>() {
                        }.getType();
                        String json = resultBundle.getString(ConversationInfo.class.getSimpleName() + "s");
                        List<ConversationInfo> infos = GsonUtils.fromJson(json, type);

                        List<ChatInfo> chatInfos = new ArrayList<>();
                        for (ConversationInfo info : infos) {
                            ChatInfo chatInfo1 = new ChatInfo();
                            if (info.isGroup()) {
                                // Group conversations are marked with type 2. Others keep
                                // ChatInfo's default type.
                                chatInfo1.setType(2);
                            }
                            chatInfo1.setChatName(info.getTitle());
                            chatInfo1.setId(info.getId());
                            chatInfos.add(chatInfo1);

                        }
                        Task task = viewModel.getTask().getValue();
                        // Builds the message body from the loaded task, so a task must be present
                        // here.
                        SendBean.MessageBodiesBean messageBodiesBean = DraftSendToGroupUtil.generateMessageBody(task.getCONTENT(), "TASK_COMMAND", taskId, task.getCRUSERNAME(), task.getTASKNAME());

                        Gson gson = new Gson();
                        TaskBean taskBean = new TaskBean();
                        taskBean.setOuterSourceId(taskId);
                        taskBean.setTaskCommandExecutors(task.getExecutorIds());
                        taskBean.setTaskCommandExecutorNames(task.getExecutorNames());
                        taskBean.setTitle(task.getTASKNAME());

                        String extraInfo = gson.toJson(taskBean);
                        messageBodiesBean.setExtraInfo(extraInfo);
                        SendMessageBody sendMessageBody = new SendMessageBody();
                        sendMessageBody.setBody(messageBodiesBean);

                        // The TaskBean is serialized to a JSON string and stored as extraInfo. The
                        // whole body is then serialized again, so the task data travels as a JSON
                        // string nested inside JSON.
                        String extraInfoStr = gson.toJson(sendMessageBody);

                        DraftSendToGroupUtil.ReportSendToGroups(chatInfos, extraInfoStr);
                    }
                    break;

            }
        }
    }

    /**
     * One tab entry: a display name, the fragment class name for the adapter, and the count shown
     * in its title.
     */
    public class TaskDetailTab {
        private String name;
        private String className;
        private int count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }


}
