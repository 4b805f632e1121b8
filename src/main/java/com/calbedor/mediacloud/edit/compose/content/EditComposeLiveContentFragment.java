/*
 * Builds the form for a live-broadcast draft on an EditComposeDraftViewModel shared at activity
 * scope. When the draft detail finishes loading, the title field becomes focusable and takes
 * focus, and the keyboard opens unless the clipboard holds a URL. On each resume the clipboard is
 * checked again, and a URL there brings up a confirm popup that writes the link into the view
 * model. One calendar dialog serves both start and end time, and a flag set just before showing it
 * decides which of the two its dismiss listener updates.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.EditFragmentComposeContentLiveBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.util.ClipboardUtils;

/**
 * 直播内容表单
 */
public class EditComposeLiveContentFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeContentLiveBinding> {

    //修改起止时间专用
    private CalendarFragment mTimeSelectCalendarFragment;
    //标识当前选择的是开始时间还是结束时间
    private boolean isSelectStartTime;

    /**
     * Last paste-confirm popup, kept so a later clipboard check can dismiss one that is still
     * visible instead of stacking a second on top.
     */
    private BasePopupView copyTextPopup;

    @Override
    protected Class getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected void observeLiveData() {

        // The title is made focusable only here, so focus and the keyboard wait until the draft
        // detail has loaded.
        viewModel.getLoadDetailCompleteLiveData().observe(this, detail -> {
            getBinding().etTitle.setFocusable(true);
            getBinding().etTitle.setFocusableInTouchMode(true);
            getBinding().etTitle.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // Posting defers the clipboard read until the view has finished handling the
                    // focus change.
                    getBinding().etTitle.post(() -> {
                        CharSequence text = ClipboardUtils.getText();
                        //如果当前复制到剪贴板的是链接，则不打开输入法
                        if (TextUtils.isEmpty(text) || !RegexUtils.isURL(text)) {
                            //延迟300毫秒打开输入法
                            new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(getBinding().etTitle), 300);
                        }
                    });
                }
                // The listener removes itself on its first call, whether focus was gained or lost,
                // so later focus changes never reopen the keyboard.
                getBinding().etTitle.setOnFocusChangeListener(null);
            });
            //获取焦点
            getBinding().etTitle.requestFocus();
        });
    }

    @Override
    protected Object getViewModelActionScope() {
        // Returning the activity makes the view model shared with the other fragments of the same
        // activity.
        return getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);

        // The calendar is created once per view, and this argument makes it offer hour and minute
        // as well as the date.
        Bundle arguments = new Bundle();
        arguments.putBoolean("isNeedHourAndMinute", true);
        mTimeSelectCalendarFragment = CalendarFragment.newInstance(arguments);
        // Runs on every dismissal and sends whatever date and time the calendar holds, as "date
        // time". Only one side is non-null: after onStartTime the string goes as the start time
        // and null as the end time.
        mTimeSelectCalendarFragment.setOnDismissListener(dialog -> {
            String s = mTimeSelectCalendarFragment.getSelectedDate() + " "
                    + mTimeSelectCalendarFragment.getSelectedTime();
            String startTime = isSelectStartTime ? s : null;
            String endTime = !isSelectStartTime ? s : null;
            viewModel.updateLiveTime(startTime, endTime);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        initDataFromClipboard();
    }

    /**
     * The flag must be set before show, because the shared dismiss listener reads it to choose
     * start or end.
     */
    public void onStartTime(View view) {
        isSelectStartTime = true;
        mTimeSelectCalendarFragment.show(getChildFragmentManager(), "time_select_calendar");
    }

    public void onEndTime(View view) {
        isSelectStartTime = false;
        mTimeSelectCalendarFragment.show(getChildFragmentManager(), "time_select_calendar");
    }

    /**
     * Called from every onResume, so returning to the screen repeats the check. Posting to the
     * decor view runs the read after the work already queued on it.
     */
    private void initDataFromClipboard() {
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                CharSequence text = ClipboardUtils.getText();
                //剪贴板内容为链接时提示是否粘贴
                if (!TextUtils.isEmpty(text) && RegexUtils.isURL(text)) {
                    // If an earlier popup is still showing, the new one appears only after that
                    // popup has dismissed, so at most one is visible.
                    if (copyTextPopup != null && copyTextPopup.isShow()) {
                        copyTextPopup.dismissWith(() -> showPastConfirmPopup(text));
                    } else {
                        showPastConfirmPopup(text);
                    }
                }
            }
        });
    }

    private void showPastConfirmPopup(CharSequence clipText) {
        // Only confirming acts, passing the clipboard text to updateLink. The custom layout
        // replaces the library's default confirm layout.
        copyTextPopup = new XPopup.Builder(getContext())
                .asConfirm("是否粘贴链接", clipText,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                viewModel.updateLink(clipText.toString());
                            }
                        })
                .bindLayout(R.layout.edit_layout_custom_xpopup_confirm)
                .show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_content_live;
    }
}
