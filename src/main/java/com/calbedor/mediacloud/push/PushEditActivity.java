/*
 * Edits a push message received in the Intent: the layout binds to the Push, a time picker sets
 * the schedule, and the confirm button validates and then saves through the view model. A
 * successful save sets RESULT_OK without data and closes; PushDetailActivity turns that into
 * ACTION_EDIT for its own caller.
 */
package com.calbedor.mediacloud.push;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.PushActivityEditBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 编辑推送消息
 */
public class PushEditActivity extends DataBindingFragmentActivity<PushViewModel, PushActivityEditBinding> {

    private Push push;

    public static void go(@NonNull Activity activity, Push push, int requestCode) {
        Intent intent = new Intent(activity, PushEditActivity.class);
        intent.putExtra(Push.class.getName(), push);
        activity.startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    protected Class<PushViewModel> getViewModelClass() {
        return PushViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        push = getIntent().getParcelableExtra(Push.class.getName());
        binding.setPush(push);
        // Shows a hint for an immediate push or missing data, otherwise the schedule in the
        // pattern selectTime parses.
        binding.tvTime.setText(push == null || push.isNow() ? getString(R.string.push_hint_time) : push.getFormatTime());
        binding.rlBack.setOnClickListener(v -> finish());//返回
        //定时
        binding.tvTime.setOnClickListener(v -> selectTime());
        //确认
        binding.tvPositive.setOnClickListener(v -> {
            // Checks run in the order title, link, content, schedule; the first failure shows a
            // toast and stops the save.
            if (push.getTitle().isEmpty()) {
                Toast.makeText(this, R.string.push_hint_title, Toast.LENGTH_LONG).show();
                return;
            }
            if (push.getLink().isEmpty()) {
                Toast.makeText(this, R.string.push_hint_link, Toast.LENGTH_LONG).show();
                return;
            }
            if (push.getContent().isEmpty()) {
                Toast.makeText(this, R.string.push_hint_content, Toast.LENGTH_LONG).show();
                return;
            }
            // Only a timed push is checked: a schedule still at 0, or any value earlier than the
            // current time, is rejected.
            if (push.isTiming() && push.getSchedule() < System.currentTimeMillis()) {
                Toast.makeText(this, R.string.push_toast_timing, Toast.LENGTH_LONG).show();
                return;
            }
            showWaitingDialog(getString(R.string.saving));
            // A null entity shows a generic failure; an unsuccessful entity shows its returned
            // message.
            viewModel.updateData(push, entity -> {
                dismissWaitingDialog();
                if (entity == null) {
                    showFailureResult(getString(R.string.push_alert_edit_failure));
                } else {
                    if (!entity.isSuccessful()) {
                        showFailureResult(entity.getMsg());
                    } else {
                        showSuccessfulResult(entity.getMsg());
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            });
        });
    }

    /**
     * 排期选择
     */
    private void selectTime() {
        if (push == null) {
            return;
        }
        // Same pattern and locale as Push.getFormatTime, so text produced by either can be parsed
        // here.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // While the field still shows the hint, parsing fails and the picker starts at the
            // current time.
            Date date = format.parse(binding.tvTime.getText().toString());
            calendar.setTime(date);
        } catch (Exception e) {
            calendar.setTime(new Date());
        }
        //直接选择到秒
        new TimePickerBuilder(this, (date, v) -> {
            // Updates both the push and the field; the field text stays parseable for the next
            // time the picker opens.
            push.setSchedule(date.getTime());
            binding.tvTime.setText(format.format(date));
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setDate(calendar).build().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.push_activity_edit;
    }
}
