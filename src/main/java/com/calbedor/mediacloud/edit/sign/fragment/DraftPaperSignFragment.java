/*
 * Collects a publish date, a 叠次, a 版面 and a 栏目 for signing a draft, then hands them back to the
 * calling activity. observeLiveData reads the arguments, builds the title bar, sets the default
 * date, attaches observers to the shared view model and starts loading with queryDieCi. A
 * non-empty banMianData with a chosen 版面 calls queryPaperIssuePreChannel, which reloads the 栏目
 * data for the current date. The calendar dialog and the 版面/栏目 list screens (request codes 1 and
 * 21) write the user's choices back into the view model. The confirm button requires a 叠次 and a
 * 版面, then returns the selections, the date and the advice text as intent extras and finishes.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.v3.BottomMenu;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.DraftPaperSignBinding;
import com.calbedor.mediacloud.edit.sample.PaperSampleListActivity;
import com.calbedor.mediacloud.edit.sample.entity.BanMianEntity;
import com.calbedor.mediacloud.edit.sample.entity.DieCiEntity;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DraftPaperSignFragment extends BaseImmersionFragment<DraftPaperSignViewModel, DraftPaperSignBinding> {
    /**
     * Argument keys read in observeLiveData: the initial 版面 channel id, its display name (matched
     * against CHNLDESC) and an initial publish time.
     */
    public static final String INIT_BAN_MIAN = "initBanMian";
    public static final String INIT_BAN_MIAN_NAME = "initBanMianNAME";
    public static final String INIT_PUB_TIME = "initPubTime";
    private CalendarFragment mCalendarFragment;
    /**
     * Selected date parts; monthOfYear is 1-based (Calendar.MONTH + 1) and is passed as-is to
     * scrollToCalendar.
     */
    private int year, monthOfYear, dayOfMonth;
    Calendar mCalender;
    SiteEntity targetSite;
    private String initBanMian,initBanMianName,initPubTime;

    /**
     * The show transaction is not applied at once, so the scroll to the current date is posted 10
     * ms later instead of being run directly after show().
     */
    public void showCalender() {
        mCalendarFragment.show(getChildFragmentManager(), "calendar");
        new Handler().postDelayed(() -> mCalendarFragment.scrollToCalendar(year, monthOfYear, dayOfMonth), 10);
    }

    /**
     * Chooses the default date from the clock, then lets a later initPubTime override it, and
     * stores the result as text in curDateText.
     */
    private void initDate() {
        mCalender = Calendar.getInstance();
        int hourOfDay = mCalender.get(Calendar.HOUR_OF_DAY);
        // Default cut-off: at 07:59 the default stays today, while from 08:00 it moves to
        // tomorrow.
        if (hourOfDay >= 8) {
            mCalender.add(Calendar.DAY_OF_YEAR, +1);
        }
        //获取系统的日期
        //年
        year = mCalender.get(Calendar.YEAR);
        //月
        monthOfYear = mCalender.get(Calendar.MONTH) + 1;
        //日
        dayOfMonth = mCalender.get(Calendar.DAY_OF_MONTH);
        // initPubTime only wins if it is after the default; on a parse error the stack trace is
        // printed and the default is kept.
        if (!TextUtils.isEmpty(initPubTime)){
            Calendar instance=Calendar.getInstance();
            DateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            try {
                instance.setTime(simpleDateFormat.parse(initPubTime));
                if (instance.after(mCalender)){
                    //年
                    year = instance.get(Calendar.YEAR);
                    //月
                    monthOfYear = instance.get(Calendar.MONTH) + 1;
                    //日
                    dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // No zero padding: month 3 and day 5 give "-3-5" after the year. This text becomes the
        // "time" extra and the date sent by queryPaperIssuePreChannel.
        String dateText = year + "-" + monthOfYear + "-" + dayOfMonth;
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        viewModel.curDateText.setValue(dateText);
    }

    /**
     * Builds the menu from the 叠次 names in list order, so the tapped index points back at the same
     * entry in mDieCiEntities.
     */
    public void showSelector() {
        ArrayList<String> deiciList = new ArrayList<>();
        if (viewModel.mDieCiEntities.getValue() != null) {
            for (DieCiEntity die : viewModel.mDieCiEntities.getValue()) {
                deiciList.add(die.getCHNLNAME());
            }
        }
        BottomMenu.show((AppCompatActivity) getActivity(), deiciList, (text, index) -> {
            // Choosing a 叠次 sets targetDieCi and asks queryBanMian(false) to reload its 版面;
            // banMianData then drives the 版面 label.
            viewModel.targetDieCi = viewModel.mDieCiEntities.getValue().get(index);
            viewModel.queryBanMian(false);
            binding.tvTargetDieCi.setText(viewModel.targetDieCi.getCHNLNAME());
        });
    }

    /**
     * Sets up the top bar: back closes the activity, and the end button confirms the selection.
     */
    private void initTitle(String name) {
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        TextView tvStart = binding.rlTop.getRoot().findViewById(R.id.tv_start);
        tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        tvStart.setOnClickListener(view -> getActivity().finish());
        TextView tvCenter = binding.rlTop.getRoot().findViewById(R.id.tv_center);
        tvCenter.setText(name);
        TextView tvEnd = binding.rlTop.getRoot().findViewById(R.id.tv_end);
        tvEnd.setText("确定");
        tvEnd.setOnClickListener(view -> {
            // The 叠次 is checked before the 版面, so only the first missing choice is reported.
            if (viewModel.targetDieCi == null) {
                TRSToastUtil.showLong("请选择叠次");
                return;
            }
            if (viewModel.targetBanMian == null) {
                TRSToastUtil.showLong("请选择版面");
                return;
            }
            // Extra keys: the simple class names of DieCiEntity and BanMianEntity carry the chosen
            // channel ids, "CHANNELID" carries the initial 版面 argument, plus "time" and "advice".
            Bundle bundle = new Bundle();
            bundle.putString(DieCiEntity.class.getSimpleName(), viewModel.targetDieCi.getCHANNELID());
            bundle.putString(BanMianEntity.class.getSimpleName(), viewModel.targetBanMian.getCHANNELID());
            bundle.putString("CHANNELID",initBanMian);
            bundle.putString("time",viewModel.curDateText.getValue());
            bundle.putString("advice",binding.etAdvice.getEditableText().toString());
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The extras are delivered with RESULT_CANCELED; a caller that only reads results on
            // RESULT_OK will not see them.
            getActivity().setResult(Activity.RESULT_CANCELED, intent);
            getActivity().finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.draft_paper_sign;
    }

    @Override
    protected Class<DraftPaperSignViewModel> getViewModelClass() {
        return DraftPaperSignViewModel.class;
    }

    /**
     * Acts as the setup entry point. The arguments must be read before initTitle and initDate,
     * because initDate uses initPubTime, and targetSite must reach the view model before any query
     * runs.
     */
    @Override
    protected void observeLiveData() {
        binding.setFragment(this);
        binding.setVm(viewModel);
        binding.llDeiCi.setVisibility(PaperSampleListActivity.SHOW_DIE_CI ? View.VISIBLE : View.GONE);
        targetSite = (SiteEntity) getArguments().getSerializable(SiteEntity.class.getSimpleName());
        // A global config value of 1 hides the 栏目 row; any other value shows it.
        if (BaseApplication.appConfig.getGlobal().getIsRemovePaperChannel() == 1) {
            binding.llLanMu.setVisibility(View.GONE);
        }else{
            binding.llLanMu.setVisibility(View.VISIBLE);
        }
        initBanMian = getArguments().getString(INIT_BAN_MIAN);
        initPubTime = getArguments().getString(INIT_PUB_TIME);
        initBanMianName=getArguments().getString(INIT_BAN_MIAN_NAME);
        viewModel.targetSite = targetSite;
        initTitle("签发照排");
        initDate();
        mCalendarFragment = CalendarFragment.newInstance(new Bundle());
        // On dismiss, the calendar's selected text is parsed into mCalender. The date fields and
        // curDateText are updated even if parsing fails, and the 栏目 data is then queried again for
        // the new date.
        mCalendarFragment.setOnDismissListener(dialogInterface -> {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = simpleDateFormat.parse(mCalendarFragment.getSelectedDate());
                mCalender.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            year = mCalendarFragment.mYear;
            monthOfYear = mCalendarFragment.mMonth;
            dayOfMonth = mCalendarFragment.mDay;
            viewModel.curDateText.setValue(mCalendarFragment.getSelectedDate());
            viewModel.queryPaperIssuePreChannel();
        });
        viewModel.getWaiting().observe(getActivity(), aBoolean -> {
            if (aBoolean) {
                showWaitingDialog("请稍后");
            } else {
                dismissWaitingDialog();
            }
        });
        // Only refreshes the 叠次 label when a target was already chosen and the list is non-empty.
        viewModel.mDieCiEntities.observe(getActivity(), deiEntities -> {
            if (deiEntities.size() > 0 && viewModel.targetDieCi != null)
                binding.tvTargetDieCi.setText(viewModel.targetDieCi.getCHNLNAME());
        });
        // An empty 版面 list shows a toast and clears the label. A non-empty list acts only if
        // targetBanMian is already set. In that case an initial 版面 name is matched first, the
        // label is updated and the 栏目 mapping is reloaded.
        viewModel.banMianData.observe(getActivity(), banMianEntities -> {
            if (banMianEntities.size() > 0) {
                if (viewModel.targetBanMian != null) {
                    if(!TextUtils.isEmpty(initBanMian)){
                        for (BanMianEntity banMianEntity : banMianEntities) {
                            // The loop does not stop at the first hit, so if several entries share
                            // the name, the last one becomes the target.
                            if(initBanMianName.equals(banMianEntity.getCHNLDESC())){
                                viewModel.targetBanMian=banMianEntity;
                                viewModel.currentLanMu.postValue(banMianEntity);
                            }
                        }
                    }
                    binding.tvBanMian.setText(viewModel.targetBanMian.getCHNLDESC());
                    viewModel.queryPaperIssuePreChannel();
                }
            } else {
                TRSToastUtil.showLong("当前叠次没有版面");
                binding.tvBanMian.setText("");
            }
        });
        // Runs after all observers are attached, so the first 叠次 and 版面 emissions reach them.
        viewModel.queryDieCi();
    }

    public void onDate(View view) {
        showCalender();
    }

    public void onDieCi(View view) {
        showSelector();
    }

    /**
     * Opens the shared list screen in 版面 mode with the current banMianData; the choice returns
     * under request code 1.
     */
    public void onBanMian(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("CHOOSE_TYPE", DraftPaperBanMianListFragment.BANMIAN);
        bundle.putSerializable(BanMianEntity.class.getSimpleName(), (Serializable) viewModel.banMianData.getValue());
        WrapperActivity.go(getActivity(), R.color.colorPrimary,
                true, DraftPaperBanMianListFragment.class.getCanonicalName(), bundle, 1, true);
    }

    /**
     * Same list screen in 栏目 mode, fed with sourceLanMus; the choice returns under request code
     * 21.
     */
    public void onLanMu(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("CHOOSE_TYPE", DraftPaperBanMianListFragment.LANMU);
        bundle.putSerializable(BanMianEntity.class.getSimpleName(), (Serializable) viewModel.getSourceLanMus().getValue());
        WrapperActivity.go(getActivity(), R.color.colorPrimary,
                true, DraftPaperBanMianListFragment.class.getCanonicalName(), bundle, 21, true);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                BanMianEntity desc = (BanMianEntity) data.getSerializableExtra(BanMianEntity.class.getSimpleName());
                if (desc != null) {
                    // A chosen 版面 also resets the 栏目 through setCurrentLanmu, which may lock it to
                    // a mapped channel.
                    viewModel.targetBanMian = desc;
                    binding.tvBanMian.setText(viewModel.targetBanMian.getCHNLDESC());
                    viewModel.setCurrentLanmu(desc);
                }
            }
        } else if (requestCode == 21) {
            if(data != null) {
                BanMianEntity banMianEntity = (BanMianEntity) data.getSerializableExtra(BanMianEntity.class.getSimpleName());
                if(banMianEntity != null){
                    // A manual 栏目 choice only replaces currentLanMu and leaves lanMuClickable as
                    // it was.
                    viewModel.currentLanMu.setValue(banMianEntity);
                }
            }
        }

    }

    @Override
    public void initImmersionBar() {

    }
}
