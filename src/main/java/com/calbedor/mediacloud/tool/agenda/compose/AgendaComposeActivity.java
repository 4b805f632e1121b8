/*
 * Drives the screen for creating or editing an agenda entry: its text, a date range and an
 * optional alert time. onPostCreate reads an AgendaEntity from the launching intent and hands it
 * to AgendaComposeViewModel, which holds all form state in LiveData. The observers set up in
 * observeLiveData copy that state into the views, while the switch, the two calendar pickers and
 * the click handlers write the user's choices back. Saving first validates with check(), then
 * watches the LiveData returned by save(), where an empty string means success. The back key is
 * routed through a confirmation dialog.
 */
package com.calbedor.mediacloud.tool.agenda.compose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.ToolAgendaActivityComposeBinding;
import com.calbedor.mediacloud.edit.compose.widget.EditComposeAttrSingleChoiceBottomSheet;
import com.calbedor.mediacloud.plan.task.PhonicWritingBottomSheet;
import com.calbedor.mediacloud.tool.agenda.AgendaEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class AgendaComposeActivity extends DataBindingFragmentActivity<AgendaComposeViewModel, ToolAgendaActivityComposeBinding> {

    public static final String KEY_ARG_AGENDA = "key_arg_agenda";

    private CalendarFragment mCalendarFragment;
    private CalendarFragment mTimeSelectCalendarFragment;

    /**
     * Passing a null entity leaves the extra null, so init treats the screen as a new entry.
     */
    public static void compose(Context context, AgendaEntity agendaEntity) {
        Intent intent = new Intent(context, AgendaComposeActivity.class);
        intent.putExtra(KEY_ARG_AGENDA, agendaEntity);
        context.startActivity(intent);
    }

    @Override
    protected Class<AgendaComposeViewModel> getViewModelClass() {
        return AgendaComposeViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // A null or empty time text shows as blank.
        viewModel.getAgendaTimeInfo().observe(this, agendaTime -> getBinding().tvTime.setText(TextUtils.isEmpty(agendaTime) ? "" : agendaTime));
        // setChecked only fires the switch's change listener when the state actually differs, so
        // this observer and that listener do not loop.
        viewModel.getIsNeedAlert().observe(this, isNeedAlert -> getBinding().swNeedAlert.setChecked(isNeedAlert));
        // A value of zero or less, such as the -1 set when the alert is off, means no alert time
        // and clears the label; otherwise the milliseconds are shown in local time as "yyyy-MM-dd
        // HH:mm".
        viewModel.getAlertTimeLiveData().observe(this, alertTime -> {
            if (alertTime <= 0) {
                getBinding().tvAlertTime.setText("");
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                getBinding().tvAlertTime.setText(sdf.format(alertTime));
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getBinding().setViewModel(viewModel);

        // The entity is read here, after onCreate, so the view model is initialised only once the
        // listeners and pickers exist.
        AgendaEntity agendaEntity = null;
        if (getIntent() != null) {
            agendaEntity = (AgendaEntity) getIntent().getSerializableExtra(KEY_ARG_AGENDA);
        }
        viewModel.init(agendaEntity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor("#00000000")
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();

        // The content field gets focus and the soft keyboard is asked to show as the screen opens.
        getBinding().etContent.setFocusable(true);
        getBinding().etContent.setFocusableInTouchMode(true);
        getBinding().etContent.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        getBinding().swNeedAlert.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.getIsNeedAlert().setValue(isChecked);
            //如果关闭提醒,那么把提醒时间清空
            if (!isChecked) {
                // Resetting to -1 makes the label blank, and check() then needs no alert time.
                viewModel.getAlertTimeLiveData().setValue(-1l);
            }
        });

        // The alert picker is built once with hour-and-minute selection, and its dismiss listener
        // stores the chosen moment.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeedHourAndMinute", true);
        mTimeSelectCalendarFragment = CalendarFragment.newInstance(bundle);
        mTimeSelectCalendarFragment.setOnDismissListener(dialogInterface -> {
            String selectDay = mTimeSelectCalendarFragment.getSelectedDate();
            String selectHour = mTimeSelectCalendarFragment.getSelectedTime();
            // Day and time strings are joined with a space and parsed with the same pattern the
            // label uses, so a day plus "09:30" becomes that minute's epoch milliseconds.
            long timeMillis = TimeUtils.string2Millis(selectDay + " " + selectHour, "yyyy-MM-dd HH:mm");
            viewModel.getAlertTimeLiveData().setValue(timeMillis);
        });
    }

    /**
     * The range picker is created lazily and kept for reuse. Its callback is set again on each
     * open.
     */
    public void onTime(View view) {
        if (mCalendarFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("SelectMode", CalendarFragment.RANGE_MODE);
            mCalendarFragment = CalendarFragment.newInstance(bundle);
        }
        // Both ends are reduced to "yyyy-MM-dd" strings, which drop the time of day, before they
        // reach the view model.
        mCalendarFragment.setOnDateRangeSelectedCallback((startTime, endTime) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String startString = TimeUtils.millis2String(startTime, sdf);
            String endString = TimeUtils.millis2String(endTime, sdf);
            viewModel.updateTime(startString, endString);
        });
        mCalendarFragment.show(getSupportFragmentManager(), "calendar");
    }

    public void onAlertTime(View view) {
        // The keyboard is hidden first so that it does not cover the picker.
        KeyboardUtils.hideSoftInput(view);
        mTimeSelectCalendarFragment.show(getSupportFragmentManager(), "time_select_calendar");
    }

    public void onAlertType(View view) {
        ArrayList<String> items = new ArrayList<>();
        items.add("系统消息");
        EditComposeAttrSingleChoiceBottomSheet.show(getSupportFragmentManager(), items, "系统消息")
                .setOnItemSelectedListener(selectedString -> {

                });
    }

    public void onPhonicWriting(View view) {
        getBinding().etContent.setFocusable(true);
        getBinding().etContent.setFocusableInTouchMode(true);
        getBinding().etContent.requestFocus();
        PhonicWritingBottomSheet.show(getSupportFragmentManager(), getBinding().etContent);
    }

    public void onSave(View view) {
        // check() returns an empty string when the form is valid, or else the first problem found,
        // which is shown as a warning.
        String check = viewModel.check();
        if (TextUtils.isEmpty(check)) {
            showWaitingDialog("保存中...");
            // Each save call returns new LiveData that emits once: empty on success, or else an
            // error text.
            viewModel.save().observe(this, error -> {
                dismissWaitingDialog();
                if (TextUtils.isEmpty(error)) {
                    TipDialog.show(this, "保存成功", TipDialog.TYPE.SUCCESS);
                    // Other screens listening on this bus key learn that an entry was saved.
                    LiveDataBus.get()
                            .with("tool_agenda_event_edit_completed")
                            .setValue(true);
                    finish();
                } else {
                    TipDialog.show(this, error, TipDialog.TYPE.ERROR);
                }
            });
        } else {
            TipDialog.show(this, check, TipDialog.TYPE.WARNING);
        }
    }

    public void onCancel(View view) {
        MessageDialog.show(this, "确定退出?", "退出后修改的数据不会保留")
                .setOkButton("确定", (baseDialog, v) -> {
                    finish();
                    return false;
                })
                .setCancelButton("再想想", (baseDialog, v) -> false);
    }

    @Override
    public void onBackPressed() {
        onCancel(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tool_agenda_activity_compose;
    }
}
