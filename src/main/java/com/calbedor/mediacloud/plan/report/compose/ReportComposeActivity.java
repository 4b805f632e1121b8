/*
 * Drives the screen for composing a report: a title field, a rich-text body editor, a date range,
 * group, executor, topic and channel pickers, a report type, and an attachment list whose files
 * upload in the background. In onPostCreate the report passed in the intent, or a new one, is put
 * into the view model's LiveData, and then the attachment list and editor are built from it.
 * Picker screens start with request codes, and onActivityResult writes their results back into the
 * view model. Picked files go into the adapter and to UploadManager, whose UploadObserver
 * callbacks find rows by id to show progress, success or failure. onConfirm checks the required
 * fields and attachment states, copies attachments and HTML into the report, and asks the view
 * model to save it.
 */
package com.calbedor.mediacloud.plan.report.compose;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.util.WebViewCookieUtil;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.ReportActivityComposeBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;
import com.calbedor.mediacloud.plan.report.adapter.ReportComposeAttachmentAdapter;
import com.calbedor.mediacloud.plan.report.entity.APPENDIXINFO;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.report.entity.ReportChannel;
import com.calbedor.mediacloud.plan.report.entity.ReportExecutor;
import com.calbedor.mediacloud.plan.report.entity.ReportGroup;
import com.calbedor.mediacloud.plan.report.entity.ReportTopic;
import com.calbedor.mediacloud.richeditor.ReportEditRichEditorToolbarView;
import com.calbedor.mediacloud.upload.UploadEntity;
import com.calbedor.mediacloud.upload.UploadManager;
import com.calbedor.mediacloud.upload.UploadObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;
import jp.wasabeef.richeditor.RichEditorToolbar;
import jp.wasabeef.richeditor.RichEditorToolbarView;

/**
 * @description 写报送
 */
public class ReportComposeActivity extends DataBindingFragmentActivity<ReportComposeViewModel, ReportActivityComposeBinding> implements UploadObserver {

    /**
     * 初始报送分组的id
     */
    public static final String INITIAL_REPORT_GROUP_ID = "InitialReportGroupId";

    /**
     * Request codes for the four picker screens, used both when launching them and in the
     * onActivityResult switch; they must stay distinct from the file picker codes 8000 to 8002
     * handled there.
     */
    private static final int REQUEST_REPORT_COMPOSE_GROUP = 1000;
    private static final int REQUEST_REPORT_COMPOSE_EXECUTOR = 1001;
    private static final int REQUEST_REPORT_COMPOSE_TOPIC = 1002;
    private static final int REQUEST_REPORT_COMPOSE_CHANNEL = 1003;

    /**
     * Kept in a field so the item-click lambda built in onAttachment can dismiss the same popup it
     * belongs to; it is assigned before show() runs.
     */
    private BasePopupView attachmentPopupView;
    private ReportComposeAttachmentAdapter mAttachmentAdapter;
    /**
     * Created in onCreate and stopped then set to null in onDestroy; retry, delete and the
     * file-picker results all use it in between.
     */
    private UploadManager uploadManager;
    /**
     * Created in initRichEditor, which runs from onPostCreate; bottomPopupCallback dereferences
     * it, so bottom popups may only open after that point.
     */
    private ReportEditRichEditorToolbarView toolbarView;

    /**
     * Shared by the report-type and attachment bottom lists: it tells the editor toolbar when
     * another bottom popup becomes visible and when it goes away.
     */
    private SimpleCallback bottomPopupCallback = new SimpleCallback() {
        @Override
        public void onShow() {
            super.onShow();
            toolbarView.onOtherBottomPopupVisibleChange(true);
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
            toolbarView.onOtherBottomPopupVisibleChange(false);
        }
    };

    @Override
    protected Class<ReportComposeViewModel> getViewModelClass() {
        return ReportComposeViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Each save result from the view model goes to OperationResult with a failure title; the
        // supplied button callback returns RESULT_OK to the caller and closes the screen.
        viewModel.getResult().observe(this, result -> {
            OperationResult.dealMultipleOperationResult(this, result, "提交失败", (dialog, v) -> {
                setResult(RESULT_OK, new Intent());
                finish();
                return false;
            });
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transparent status bar with light icons; keyboardEnable lets the layout react to the
        // soft keyboard, which is opened below.
        ImmersionBar.with(this)
                .statusBarColor("#00000000")
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();

        // Bound to this activity; the same manager serves every upload and retry until onDestroy.
        uploadManager = UploadManager.with(this);

        /*activity启动自动打开软键盘，输入框获取焦点*/
        getBinding().etTitle.setFocusable(true);
        // The title field takes focus, and the soft input mode asks for the keyboard to be visible
        // as soon as the window shows.
        getBinding().etTitle.setFocusableInTouchMode(true);
        getBinding().etTitle.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        /*接收并处理前个页面传来的数据*/
        if (getIntent() != null) {
            // The caller passes a serialized Report under its simple class name; when none is
            // given, a blank Report is used, so the LiveData never holds null from this path.
            Report report = (Report) getIntent().getSerializableExtra(Report.class.getSimpleName());
            if (report == null) {
                report = new Report();
            }
            // Called on every report, new or passed in, before it is published to the view model.
            report.packREPORTCHANNEL();
            // The binding gets its view model before the report value is set, so bound views pick
            // up the value through LiveData.
            getBinding().setViewModel(viewModel);
            viewModel.getReport().setValue(report);

            // A missing or empty id is stored as an empty string, so the LiveData holds a non-null
            // string in both cases.
            String id = getIntent().getStringExtra(INITIAL_REPORT_GROUP_ID);
            if (TextUtils.isEmpty(id)) {
                viewModel.getInitialReportGroupId()
                        .setValue("");
            } else {
                viewModel.getInitialReportGroupId()
                        .setValue(id);
            }
        }

        /*加载分组信息*/
        viewModel.loadOwnerGroup();

        // These run after the report is set because initAttachmentRv reads the report's appendix
        // list to fill the adapter.
        initAttachmentRv();
        initRichEditor();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume comes after onPostCreate, so richEditorToolbar is already bound here; the show
        // is delayed by the toolbar's own constant to wait for the window.
        if (getBinding().re != null) {
            getBinding().re.postDelayed(new Runnable() {
                @Override
                public void run() {
                    richEditorToolbar.showAtLocation(ReportComposeActivity.this);
                }
            }, RichEditorToolbar.SHOW_DELAYED_TIME);
        }
    }

    @Override
    protected void onDestroy() {
        // Uploads are stopped before the manager reference is dropped; after this the field is
        // null.
        uploadManager.stopAllUploads();
        uploadManager = null;

        // Null check covers the case where initRichEditor never ran.
        if (richEditorToolbar != null) {
            richEditorToolbar.unbind();
        }

        super.onDestroy();
    }

    /**
     * 初始化附件列表
     */
    private void initAttachmentRv() {
        getBinding().rvAttachment
                .setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvAttachment
                .setAdapter(mAttachmentAdapter = new ReportComposeAttachmentAdapter());

        /*处理前个页面传来的数据*/
        if (viewModel.getReport()
                .getValue() != null) {
            // Attachments already saved on the report become adapter rows, one per APPENDIXINFO,
            // in the same order.
            mAttachmentAdapter
                    .setNewData(getAttachmentListFromAPPENDIXINFO(viewModel.getReport()
                            .getValue()
                            .getAPPENDIXINFO()));
        }

        // Tapping a row opens its file from the local path, with the size read from disk and the
        // row's attachment image view passed to the opener.
        mAttachmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            UploadEntity entity = (UploadEntity) adapter.getData()
                    .get(position);
            FileOpener.with()
                    .path(entity.getLocalPath())
                    .fileSize(FileUtils.getLength(entity.getLocalPath()))
                    .fileName(entity.getName())
                    .imageView(view.findViewById(R.id.iv_attachment))
                    .go(this);
        });

        /*item子view点击事件*/
        mAttachmentAdapter.addChildClickViewIds(R.id.iv_exclamation, R.id.iv_del);
        // The exclamation icon retries an upload; the delete icon asks for confirmation first.
        mAttachmentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_exclamation:
                    /*重新上传*/
                    UploadEntity t = (UploadEntity) adapter.getItem(position);
                    // The entity is reset and its row redrawn before the upload restarts, so
                    // progress callbacks start from a clean state.
                    if (t != null) {
                        t.reset();
                        adapter.notifyItemChanged(position);
                        reUpload(t);
                    }
                    break;

                case R.id.iv_del:
                    MessageDialog
                            .show(this, "确定删除该附件?", "未上传或上传中的也将被删除")
                            .setOkButton("确定", (dialog, v) -> {
                                // The item is looked up again when OK is pressed, at the position
                                // captured when the icon was tapped; a running upload is stopped
                                // by id before the row is removed.
                                UploadEntity t1 = (UploadEntity) adapter.getItem(position);
                                if (t1 != null && t1.isUploading()) {
                                    uploadManager.stopUpload(t1.getId());
                                }
                                adapter.remove(position);
                                return false;
                            })
                            .setCancelButton("取消", (dialog, v) -> false);
                    break;
            }
        });
    }

    /**
     * Assigned in initRichEditor; read in onResume and in onDestroy, where it is null-checked.
     */
    RichEditorToolbar richEditorToolbar;

    /**
     * 初始化富文本编辑器
     */
    private void initRichEditor() {

        // The portal address, the HTTP client's cookie and the editor WebView are passed to
        // WebViewCookieUtil before any editor content or CSS is loaded.
        WebViewCookieUtil
                .setCookie(this, BaseRepo.getPortal(), HttpUtil.getInstance()
                        .getCookie(), getBinding().re);

        getBinding().re.setPadding(16, 10, 16, 10);
        getBinding().re.setPlaceholder("输入内容(必填)");
        // Text zoom 85 renders editor text at 85 percent of normal size; DOM storage and content
        // access are also enabled on the WebView.
        getBinding().re
                .getSettings()
                .setTextZoom(85);
        getBinding().re
                .getSettings()
                .setDomStorageEnabled(true);
        getBinding().re
                .getSettings()
                .setAllowContentAccess(true);
        // Extra editor styling is loaded from the app's assets folder.
        getBinding().re.loadCSS("file:///android_asset/editor_extra.css");
        // Every edit copies the editor text into the report's CONTENT; onConfirm later overwrites
        // it with getHtml() just before saving.
        getBinding().re.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Report report = viewModel.getReport()
                        .getValue();
                if (report != null) {
                    report.setCONTENT(text);
                }
            }
        });

        toolbarView = new ReportEditRichEditorToolbarView(this);
        // The toolbar's cancel and confirm buttons call onCancel and onConfirm with a null view,
        // the same paths as the on-screen buttons; the MATERIAL menu entry is hidden.
        richEditorToolbar = RichEditorToolbar
                .bindRichEditor(getBinding().re, toolbarView.setOnBtnClickCallback(new ReportEditRichEditorToolbarView.OnBtnClickCallback() {
                    @Override
                    public void onCancelBtnClicked() {
                        onCancel(null);
                    }

                    @Override
                    public void onConfirmBtnClicked() {
                        onConfirm(null);
                    }
                })
                        .hideMenu(RichEditorToolbarView.Menu.MATERIAL));

        /*点击其他位置编辑器获取焦点*/
        getBinding().flRichEditorContainer.setOnClickListener(v -> {
            // Tapping anywhere in the container around the editor gives the editor focus and opens
            // the keyboard on it.
            getBinding().re.focusEditor();
            getBinding().re.setFocusable(true);
            getBinding().re.setFocusableInTouchMode(true);
            getBinding().re.requestFocus();
            KeyboardUtils.showSoftInput(getBinding().re);
        });
    }

    /**
     * Binding adapter for the reContent attribute: null or empty content leaves the editor
     * untouched instead of loading empty HTML.
     */
    @BindingAdapter("reContent")
    public static void setReContent(RichEditor re, String content) {
        if (!TextUtils.isEmpty(content)) {
            re.setHtml(content);
        }
    }

    /**
     * 将文件添加到附件适配器
     */
    private void addLocalFileToAttachmentAdapter(List<FileEntity> result) {
        // Each picked file becomes a new row; the upload callbacks find rows through
        // getAttachmentIndexById, not through the object instances built here.
        for (FileEntity file : result) {
            mAttachmentAdapter.addData(new UploadEntity(file));
        }
    }

    /**
     * Converts saved appendix records into upload rows, keeping their order.
     */
    private List<UploadEntity> getAttachmentListFromAPPENDIXINFO(List<APPENDIXINFO> appendixinfos) {
        List<UploadEntity> entities = new ArrayList<>();
        for (APPENDIXINFO appendixinfo : appendixinfos) {
            entities.add(new UploadEntity(appendixinfo));
        }
        return entities;
    }

    /**
     * 将文件列表转化为上传列表实体类用以提交
     */
    private List<UploadEntity> obtainUploadList(List<FileEntity> result) {
        // Builds a separate UploadEntity list from the same files to hand to the upload manager.
        List<UploadEntity> entities = new ArrayList<>();

        for (FileEntity file : result) {
            entities.add(new UploadEntity(file));
        }

        return entities;
    }

    /**
     * 已经添加到附件适配器，上传失败的重新上传
     */
    private void reUpload(UploadEntity entity) {
        // Restarts a single upload with this activity as the observer, so progress and results
        // update the existing row.
        uploadManager.uploadFile(entity, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, or that come without data, are ignored; the editor still gets
        // focus back at the end.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_REPORT_COMPOSE_GROUP:
                    // Each picker screen returns its values inside a bundle stored under
                    // "ResultBundle".
                    Bundle bundle1 = data.getBundleExtra("ResultBundle");

                    if (bundle1 != null) {
                        ReportGroup group = (ReportGroup) bundle1.getSerializable(ReportGroup.class.getSimpleName());
                        // The group is replaced only when it differs from the current one by
                        // equals().
                        if (group != null && !group.equals(viewModel.getCurrentGroupValue())) {
                            viewModel.setCurrentGroupValue(group);
                        }
                    }
                    break;

                case REQUEST_REPORT_COMPOSE_EXECUTOR:
                    Bundle bundle2 = data.getBundleExtra("ResultBundle");
                    if (bundle2 != null) {
                        // Executors come back as one string under the simple class name plus "s",
                        // the same key onExecutor uses when launching.
                        String resultValue = bundle2.getString(ReportExecutor.class.getSimpleName() + "s");
                        viewModel.setCurrentExecutorValue(resultValue);
                    }
                    break;

                case REQUEST_REPORT_COMPOSE_TOPIC:
                    Bundle bundle3 = data.getBundleExtra("ResultBundle");
                    if (bundle3 != null) {
                        ReportTopic topic = (ReportTopic) bundle3.getSerializable(ReportTopic.class.getSimpleName());
                        viewModel.setCurrentTopicValue(topic);
                    }
                    break;

                case REQUEST_REPORT_COMPOSE_CHANNEL:
                    Bundle bundle4 = data.getBundleExtra("ResultBundle");
                    if (bundle4 != null) {
                        String resultValue = bundle4.getString(ReportChannel.class.getSimpleName() + "s");
                        viewModel.setCurrentChannelsValue(resultValue);
                    }
                    break;

                // Each file picker type comes back under its own code as the request code; each
                // case parses results with that code, adds rows and starts uploads for the same
                // files.
                case 8000:
                    List<FileEntity> result = FilePicker.obtainResults(8000, data);
                    addLocalFileToAttachmentAdapter(result);
                    uploadManager.uploadFile(obtainUploadList(result), this);
                    break;

                case 8001:
                    List<FileEntity> result1 = FilePicker.obtainResults(8001, data);
                    addLocalFileToAttachmentAdapter(result1);
                    uploadManager.uploadFile(obtainUploadList(result1), this);
                    break;

                case 8002:
                    List<FileEntity> result2 = FilePicker.obtainResults(8002, data);
                    addLocalFileToAttachmentAdapter(result2);
                    uploadManager.uploadFile(obtainUploadList(result2), this);
                    break;
            }
        }

        /*让编辑器重新获取焦点*/
        getBinding().re.requestFocus();
    }

    /**
     * 更多
     */
    public void onMoreToggle(View view) {
        // The label text also serves as the toggle state: "更多信息" means collapsed, so a tap expands
        // the section and switches the label and icon.
        if (getBinding().tvMore.getText()
                .toString()
                .equals("更多信息")) {
            getBinding().tvMore.setText("收起更多");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_collapse, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvMore.setText("更多信息");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_expand, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.GONE);
        }
    }

    private CalendarFragment mCalendarFragment;

    /**
     * 选取日期
     */
    public void onCalendar(View view) {
        // The calendar fragment is created once in range mode and reused; the callback is set
        // again on each open.
        if (mCalendarFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("SelectMode", CalendarFragment.RANGE_MODE);
            mCalendarFragment = CalendarFragment.newInstance(bundle);
        }

        mCalendarFragment.setOnDateRangeSelectedCallback((startTimeInMillis, endTimeInMillis) -> {
            // Both ends are formatted as year-month-day, stored in the view model, and shown
            // joined by " 至 "; onConfirm checks that text to see whether a range was chosen.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String startTime = TimeUtils.millis2String(startTimeInMillis, sdf);
            String endTime = TimeUtils.millis2String(endTimeInMillis, sdf);
            viewModel.setReportStartAndEndTime(startTime, endTime);
            getBinding().tvDate.setText(startTime + " 至 " + endTime);
        });

        mCalendarFragment.show(getSupportFragmentManager(), "calendar");
    }

    /**
     * 点击分组
     */
    public void onGroup(View view) {
        // The current group is passed so the picker can start from it; the result comes back under
        // REQUEST_REPORT_COMPOSE_GROUP.
        Bundle bundle = new Bundle();
        bundle.putSerializable(ReportGroup.class.getSimpleName(), viewModel.getCurrentGroupValue());
        WrapperActivity
                .go(this, ReportComposeGroupFragment.class.getCanonicalName(), bundle, REQUEST_REPORT_COMPOSE_GROUP, true);
    }

    /**
     * 点击执行人
     */
    public void onExecutor(View view) {
        // The executor picker receives both the current group and the current executor string.
        Bundle bundle = new Bundle();
        bundle.putSerializable(ReportGroup.class.getSimpleName(), viewModel.getCurrentGroupValue());
        bundle.putString(ReportExecutor.class.getSimpleName() + "s", viewModel.getCurrentExecutorValue());
        WrapperActivity
                .go(this, ReportComposeExecutorFragment.class.getCanonicalName(), bundle, REQUEST_REPORT_COMPOSE_EXECUTOR, false);
    }

    /**
     * 点击所属标签
     */
    public void onTopic(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ReportTopic.class.getSimpleName(), viewModel.getCurrentTopicValue());
        WrapperActivity
                .go(this, ReportComposeTopicFragment.class.getCanonicalName(), bundle, REQUEST_REPORT_COMPOSE_TOPIC, true);
    }

    /**
     * 点击发布渠道
     */
    public void onChannel(View view) {
        // Like onExecutor, the channel picker receives the current group together with the current
        // channel string.
        Bundle bundle = new Bundle();
        bundle.putSerializable(ReportGroup.class.getSimpleName(), viewModel.getCurrentGroupValue());
        bundle.putString(ReportChannel.class.getSimpleName() + "s", viewModel.getCurrentChannelsValue());
        WrapperActivity
                .go(this, ReportComposeChannelFragment.class.getCanonicalName(), bundle, REQUEST_REPORT_COMPOSE_CHANNEL, false);
    }

    /**
     * 点击报送类型
     */
    public void onReportType(View view) {
        // The type is stored as a 1-based number string: a value of "2" preselects list index 1,
        // and picking position 3 stores "4".
        String typeValue = viewModel.getCurrentReportTypeValue();
        XPopup.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        new XPopup.Builder(this)
                .setPopupCallback(bottomPopupCallback)
                .asBottomList("", new String[]{"普通", "重要", "紧急", "敏感"}, null, Integer.valueOf(typeValue) - 1, (position, text) -> {
                    viewModel.setCurrentReportTypeValue(String.valueOf(position + 1));
                })
                .bindItemLayout(R.layout.base_item_bottom_popup)
                .show();
    }

    /**
     * 新增附件
     */
    public void onAttachment(View view) {
        // The popup is stored before it is shown so the item lambda can dismiss it.
        attachmentPopupView = new XPopup.Builder(this)
                .setPopupCallback(bottomPopupCallback)
                .asBottomList("", new String[]{"图片", "视频", "文件"}, (position, text) -> {
                    attachmentPopupView.dismiss();
                    // List positions 0, 1 and 2 start the file picker with types 8000, 8001 and
                    // 8002, which come back as request codes in onActivityResult.
                    switch (position) {
                        case 0:
                            FilePicker
                                    .with()
                                    .type(8000)
                                    .go(this);
                            break;

                        case 1:
                            FilePicker
                                    .with()
                                    .type(8001)
                                    .go(this);
                            break;

                        case 2:
                            FilePicker
                                    .with()
                                    .type(8002)
                                    .go(this);
                            break;

                        default:
                            break;
                    }
                })
                .bindItemLayout(R.layout.base_item_bottom_popup)
                .show();
    }

    @Override
    public void onProgress(long id, int percent) {
        // A result of -1 means the row is gone, for example deleted during the upload, and the
        // callback is dropped; otherwise the row is marked uploading and not failed.
        int index = mAttachmentAdapter.getAttachmentIndexById(id);
        if (index != -1) {
            UploadEntity entity = mAttachmentAdapter.getItem(index);
            if (entity != null) {
                entity.setUploading(true);
                entity.setPercent(percent);
                entity.setFailed(false);
                mAttachmentAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onSuccess(long id, String t) {
        // On success the row is marked finished at 100 percent, and the server's JSON reply is
        // parsed into an UploadEntity whose name, success flag, source and size are copied onto
        // the row.
        int index = mAttachmentAdapter.getAttachmentIndexById(id);
        if (index != -1) {
            UploadEntity entity = mAttachmentAdapter.getItem(index);
            if (entity != null) {
                entity.setUploading(false);
                entity.setPercent(100);
                entity.setFailed(false);

                UploadEntity tmp = GsonUtils.fromJson(t, UploadEntity.class);
                entity.setImgName(tmp.getImgName());
                entity.setSuccess(tmp.getSuccess());
                entity.setImgSrc(tmp.getImgSrc());
                entity.setFileSizeOfKB(tmp.getFileSizeOfKB());
                mAttachmentAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onError(long id, Throwable ex) {
        // A failed row shows 0 percent and blocks onConfirm until it is deleted or retried through
        // the exclamation icon.
        int index = mAttachmentAdapter.getAttachmentIndexById(id);
        if (index != -1) {
            UploadEntity entity = mAttachmentAdapter.getItem(index);
            if (entity != null) {
                entity.setUploading(false);
                entity.setPercent(0);
                entity.setFailed(true);
                mAttachmentAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * No action; the row state is settled in onSuccess and onError.
     */
    @Override
    public void onCompleted(long id) {

    }

    /**
     * 提交
     */
    public void onConfirm(View view) {
        // With no report in the LiveData, the submission is dropped without a message.
        Report item = viewModel.getReport()
                .getValue();
        if (item == null) {
            return;
        }

        /*判断必填字段*/
        if (TextUtils.isEmpty(item.getTITLE())) {
            TRSToastUtil.showLong("请输入标题");
            return;
        }

        // The body is checked through the editor's plain text, so content made only of markup
        // counts as empty.
        if (TextUtils.isEmpty(getBinding().re.getPlainText())) {
            TRSToastUtil.showLong("请输入内容");
            return;
        }

        // The date, group and executor are checked through the text shown in their views, not
        // through fields on the report.
        if (TextUtils.isEmpty(getBinding().tvDate.getText()
                .toString())) {
            TRSToastUtil.showLong("请选择起止范围");
            return;
        }

        if (TextUtils.isEmpty(getBinding().tvGroup.getText()
                .toString())) {
            TRSToastUtil.showLong("请选择分组");
            return;
        }

        if (TextUtils.isEmpty(getBinding().tvExecutor.getText()
                .toString())) {
            TRSToastUtil.showLong("请选择执行人");
            return;
        }

        /*判断附件的上传状态*/
        List<UploadEntity> attachments = mAttachmentAdapter.getData();
        for (UploadEntity entity : attachments) {
            if (entity.isFailed()) {
                TRSToastUtil.showLong("请先删除上传失败的附件再提交");
                return;
            }

            if (entity.isUploading()) {
                TRSToastUtil.showLong("有附件正在上传中，请等待或取消上传");
                return;
            }
        }

        /*将附件重新封装入实体类*/
        viewModel.uploadEntity2AttachmentEntity(attachments);

        /*发布*/
        viewModel.getReport()
                .getValue()
                .setCONTENT(getBinding().re.getHtml());

        // The report's CONTENT was just replaced with the editor HTML; the save outcome arrives
        // through the result LiveData observed in observeLiveData.
        viewModel.saveReport();
    }

    /**
     * 取消
     */
    public void onCancel(View view) {
        // Confirming closes the screen without setting a result; the cancel button only dismisses
        // the dialog.
        MessageDialog.show(this, "确定退出?", "退出后修改的数据不会保留")
                .setOkButton("确定", (dialog, v) -> {
                    finish();
                    return false;
                })
                .setCancelButton("再想想", (dialog, v) -> false);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit confirmation instead of closing right away.
        onCancel(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.report_activity_compose;
    }
}
