/*
 * Screen for composing a task or a command, bound to TaskComposeViewModel, which holds the Task
 * being edited and performs saving. onPostCreate reads the task, an optional report and a type
 * from the Intent, prepares the date-time picker, shows the task or command section by type and
 * then queries operation keys. The song-shen right observed in observeLiveData, together with the
 * task status, decides whether the confirm button appears. Executors and location are chosen in
 * screens started for a result and written back through onActivityResult. Save, audit and command
 * all run check() first, and back and cancel both ask before finishing.
 */
package com.calbedor.mediacloud.plan.task.compose;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.MessageDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.contact.ContactFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.TaskActivityComposeBinding;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.map.LocationEntity;
import com.calbedor.mediacloud.map.LocationFragment;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.PhonicWritingBottomSheet;
import com.calbedor.mediacloud.plan.task.entity.Task;
import com.calbedor.mediacloud.plan.task.entity.TaskType;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

public class TaskComposeActivity extends DataBindingFragmentActivity<TaskComposeViewModel, TaskActivityComposeBinding> {

    /**
     * 0 shows the task section and 1 the command section; any other value leaves both as the
     * layout sets them.
     */
    private int type = 0;

    private CalendarFragment mCalendarFragment;

    /**
     * Request codes that tell apart the results handled in onActivityResult.
     */
    private static final int REQUEST_TASK_COMPOSE_EXECUTOR = 1000;
    private static final int REQUEST_TASK_COMPOSE_LOCATION_PERMISSION = 1001;
    private static final int REQUEST_TASK_COMPOSE_LOCATION = 1002;

    @Override
    protected Class<TaskComposeViewModel> getViewModelClass() {
        return TaskComposeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_activity_compose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor("#00000000").statusBarDarkFont(false).keyboardEnable(true).init();
        binding.etTitle.setFocusable(true);
        binding.etTitle.setFocusableInTouchMode(true);
        binding.etTitle.requestFocus();
        // Focus goes to the title with the keyboard visible, so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getIntent() != null) {
            Task task = (Task) getIntent().getSerializableExtra(Task.class.getSimpleName());
            // A missing Task extra falls back to a new empty Task, so check() and the observers
            // find a task to read.
            if (task == null) {
                task = new Task();
            }
            binding.setViewModel(viewModel);
            viewModel.getTask().setValue(task);
            Report report = (Report) getIntent().getSerializableExtra(Report.class.getSimpleName());
            viewModel.getReport().setValue(report);
            // A missing type extra defaults to 0, the task section.
            this.type = getIntent().getIntExtra(TaskType.class.getSimpleName(), 0);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeedHourAndMinute", true);
        mCalendarFragment = CalendarFragment.newInstance(bundle);
        // On every dismiss the picked date, a space, the time and ":00" are joined; e.g. a time of
        // 14:05 gives "<selected date> 14:05:00".
        mCalendarFragment.setOnDismissListener(dialog -> viewModel.setCurrentExecuteTimeValue(mCalendarFragment.getSelectedDate() + " " + mCalendarFragment.getSelectedTime() + ":00"));

        switch (type) {
            case 0:
                binding.llTask.setVisibility(View.VISIBLE);
                binding.rlCommand.setVisibility(View.GONE);
                break;
            case 1:
                binding.llTask.setVisibility(View.GONE);
                binding.rlCommand.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        viewModel.queryTaskCommandOperKey();
    }

    @Override
    protected void observeLiveData() {
        // Any value posted here closes the screen, whatever its boolean.
        viewModel.getIsFinishUI().observe(this, aBoolean -> finish());
        // Without the right, confirm is hidden; with it, confirm is hidden only when STATUS is "1"
        // or "3", and shown when no task is held, when the status is empty, or for any other
        // status.
        viewModel.getSongShenRight().observe(this, aBoolean -> {
            if (!aBoolean) {
                binding.tvConfirm.setVisibility(View.GONE);
            } else {
                if (viewModel.getTask().getValue() == null) {
                    binding.tvConfirm.setVisibility(View.VISIBLE);
                    return;
                }
                String taskStatus = viewModel.getTask().getValue().getSTATUS();
                if (TextUtils.isEmpty(taskStatus)) {
                    binding.tvConfirm.setVisibility(View.VISIBLE);
                } else {
                    if (String.valueOf(1).equals(taskStatus) || String.valueOf(3).equals(taskStatus)) {
                        binding.tvConfirm.setVisibility(View.GONE);
                    } else {
                        binding.tvConfirm.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored, so earlier choices stay.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_TASK_COMPOSE_EXECUTOR:
                Bundle bundleExecutor = data.getBundleExtra("ResultBundle");
                if (bundleExecutor != null) {
                    // The picker returns the selected contacts as one string under "Contacts", the
                    // same key onExecutor uses to pass the current choice.
                    String result = bundleExecutor.getString(Contact.class.getSimpleName() + "s");
                    viewModel.setCurrentExecutorValue(result);
                }
                break;
            case REQUEST_TASK_COMPOSE_LOCATION_PERMISSION:
                if (AndPermission.hasPermissions(this, Permission.Group.STORAGE)) {
                    navigateToMap();
                } else {
                    TRSToastUtil.showLong(StringUtils.getString(R.string.permission_application_deny) + TextUtils.join(",", Permission.transformText(this, Permission.Group.LOCATION)));
                }
                break;
            case REQUEST_TASK_COMPOSE_LOCATION:
                Bundle bundleLocation = data.getBundleExtra("ResultBundle");
                if (bundleLocation != null) {
                    // The chosen place comes back as a serialized LocationEntity keyed by its
                    // class's simple name.
                    LocationEntity result = (LocationEntity) bundleLocation.getSerializable(LocationEntity.class.getSimpleName());
                    viewModel.setCurrentLocationValue(result);
                }
                break;
        }
    }

    public void onExecutor(View view) {
        Bundle bundle = new Bundle();
        // The contact picker opens in multiple-select mode for the current user's tenant, given
        // the current executors as JSON.
        bundle.putInt("ContactSelectMode", ContactMode.MULTIPLE);
        bundle.putString("ContactTenantId", UserInfo.getCurrUserInfo().getTENANTID());
        bundle.putBoolean("ContactImmersionOn", false);
        bundle.putSerializable(Contact.class.getSimpleName() + "s", GsonUtils.toJson(viewModel.getCurrentExecutorValueToContact()));
        WrapperActivity.go(this, ContactFragment.class.getCanonicalName(), bundle, REQUEST_TASK_COMPOSE_EXECUTOR, false);
    }

    public void onTime(View view) {
        mCalendarFragment.show(getSupportFragmentManager(), "calendar");
    }

    @SuppressLint("CheckResult")
    public void onLocation(View view) {
        // Both location permissions are requested together; RxPermissions emits true only when all
        // are granted, and only then does the map open.
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        navigateToMap();
                    } else {
                        TRSToastUtil.showLong("没有权限 无法继续");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    TRSToastUtil.showLong("权限获取失败 " + throwable.getMessage());
                });
    }

    /**
     * Saving goes through check(), so the view model receives only a task that passes validation.
     */
    public void onSave(View view) {
        if (check()) {
            viewModel.toSave();
        }
    }

    public void onAudit(View view) {
        if (check()) {
            viewModel.toAudit();
        }
    }

    public void onCommand(View view) {
        if (check()) {
            viewModel.toCommand();
        }
    }

    /**
     * Focus moves to the content field first, because the sheet is given that field to write into.
     */
    public void onPhonicWriting(View view) {
        binding.etContent.setFocusable(true);
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        PhonicWritingBottomSheet.show(getSupportFragmentManager(), binding.etContent);
    }

    /**
     * Checks the name, then the executors, then the deadline, stopping at the first missing one so
     * only one toast shows; it returns false silently when no task is held.
     */
    private boolean check() {
        Task task = viewModel.getTask().getValue();
        if (task == null) return false;
        if (TextUtils.isEmpty(task.getTASKNAME())) {
            TRSToastUtil.showLong("请输入任务名称");
            return false;
        }
        if (task.getEXECUTORS() == null || task.getEXECUTORS().size() == 0) {
            TRSToastUtil.showLong("请选择执行人");
            return false;
        }
        if (TextUtils.isEmpty(task.getTASKTIME())) {
            TRSToastUtil.showLong("请选择任务截止时间");
            return false;
        }
        return true;
    }

    public void onCancel(View view) {
        MessageDialog.show(this, "确定退出?", "退出后修改的数据不会保留")
                .setOkButton("确定", (baseDialog, v) -> {
                    finish();
                    return false;
                }).setCancelButton("再想想", (baseDialog, v) -> false);
    }

    private void navigateToMap() {
        // The map picker's result comes back under REQUEST_TASK_COMPOSE_LOCATION.
        WrapperActivity.go(this, LocationFragment.class.getCanonicalName(), null, REQUEST_TASK_COMPOSE_LOCATION, false);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as cancel, so this screen does not close on back
        // without asking.
        onCancel(null);
    }

    public void onTip(View view) {
        MessageDialog.show(this, "指令任务无需审核，直达执行人", null, "我知道了");
    }
}
