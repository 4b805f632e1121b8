/*
 * Drives a screen that sends documents to a newspaper layout. The user picks a publish date,
 * paper, 叠次, 版面 and 栏目, then submits them with an advice text. On setup it reads the document ids
 * from the arguments, seeds the date with today's text and starts the view model's query chain
 * with queryPaperWebSites. The view model fills the lists and the default choices, while this
 * fragment reacts to currentPaper by loading 版面. Each pick opens XHSPaperListFragment through
 * WrapperActivity with its own request code, and onActivityResult writes the returned item back
 * into the view model.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.databinding.DraftPaperSignXhsBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResult;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperBanMian;
import com.calbedor.mediacloud.edit.operation.submit.entity.PaperDieCi;
import com.calbedor.mediacloud.edit.operation.submit.entity.SubmitPaperSite;
import com.calbedor.mediacloud.edit.util.TimeUtil_8;

import java.io.Serializable;

public class XHSSignFragment extends BaseImmersionFragment<XHSSignViewModel, DraftPaperSignXhsBinding> {
    /**
     * Created once in initDate, so showCalender reuses the same dialog instance every time.
     */
    private CalendarFragment mCalendarFragment;

    /**
     * Sent as the first argument to doSign; it stays null when the fragment has no arguments.
     */
    private String metaDataIds;
    /**
     * Taken from the ChnlDocIds argument, or an empty string when that argument is missing or
     * empty, and sent as doSign's docIds.
     */
    private String sourceName;

    /**
     * Shows the dialog right away and scrolls it to the current publish date 100 ms later, because
     * show only commits a fragment transaction that runs afterwards. The date is split on "-" and
     * its first three parts are parsed as year, month and day, so a value with fewer parts or
     * non-numeric parts throws inside the delayed task.
     */
    public void showCalender() {
        new Handler().postDelayed(() -> {
            String time = viewModel.getPaperPubDate().getValue();
            String[] split = time.split("-");
            mCalendarFragment.scrollToCalendar(Integer.parseInt(split[0]),
                    Integer.parseInt(split[1]),
                    Integer.parseInt(split[2]));
        }, 100);
        mCalendarFragment.show(getChildFragmentManager(), "calendar");
    }

    /**
     * Builds the calendar dialog in limit mode from today's calendar. Closing the dialog copies
     * its selected date into the publish date and reloads the pre-assigned channels, which depend
     * on that date, and after them the 栏目 list.
     */
    private void initDate() {
        Bundle calendarArgs = new Bundle();
        calendarArgs.putInt("SelectMode", CalendarFragment.LIMIT_MODE);
        mCalendarFragment = CalendarFragment.newInstance(calendarArgs);
        Calendar calendar = Calendar.getInstance();
        mCalendarFragment.setLimitCalendar(calendar, false, 20);

        mCalendarFragment.setOnDismissListener(dialog -> {
            String selectedDate = mCalendarFragment.getSelectedDate();
            viewModel.getPaperPubDate().setValue(selectedDate);
            viewModel.queryPaperIssuePreChannel();
        });
    }


    /**
     * Shows the top bar with a back button that finishes the host activity, the given title, and a
     * 确定 action that submits.
     */
    private void initTitle(String center) {
        binding.rlTop.getRoot().setVisibility(View.VISIBLE);
        TextView back = binding.rlTop.getRoot().findViewById(R.id.tv_start);
        back.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        back.setOnClickListener((v) -> {
            getActivity().finish();
        });
        TextView title = binding.rlTop.getRoot().findViewById(R.id.tv_center);
        title.setText(center);

        TextView mtv = binding.rlTop.getRoot().findViewById(R.id.tv_end);
        mtv.setText("确定");
        // Confirm checks that the paper list has loaded and a 版面 and a 栏目 are chosen. The 栏目 id
        // is taken from currentLanMu, which the view model fills.
        mtv.setOnClickListener((v) -> {
            KeyboardUtils.hideSoftInput(binding.etAdvice);


            if (viewModel.getPapers().getValue() == null) {
                TRSToastUtil.showLong("请选择报纸");
                return;
            }

            if (viewModel.currentBanmian.getValue() == null) {
                TRSToastUtil.showLong("请选择版面");
                return;
            }

            if (viewModel.currentLanMu.getValue() == null) {
                TRSToastUtil.showLong("请选择栏目");
                return;
            }

            // Sends the publish date, both chosen CHANNELIDs, the trimmed advice and the literal
            // "true" as isproduct. The outcome arrives later through getSubmitResult, not as a
            // return value.
            viewModel.doSign(metaDataIds, sourceName, viewModel.getPaperPubDate().getValue(),
                    viewModel.currentBanmian.getValue().getCHANNELID(), binding.etAdvice.getText().toString().trim(),
                    "true",
                    viewModel.currentLanMu.getValue().getCHANNELID());
        });

    }

    @Override
    protected Class<XHSSignViewModel> getViewModelClass() {
        return XHSSignViewModel.class;
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Runs all setup in order: the title and calendar need the binding, and queryPaperWebSites
     * comes last so the observers above are registered before the chain's first values arrive.
     */
    @Override
    protected void observeLiveData() {

        binding.setFragment(this);
        binding.setVm(viewModel);
        initTitle("签发照排");

        initDate();

        // Today's date text from TimeUtil_8 is the starting value. showCalender later parses it
        // back, so it has to be dash-separated year, month and day.
        viewModel.getPaperPubDate().setValue(TimeUtil_8.getDateText());

        if (getArguments() != null) {
            metaDataIds = getArguments().getString("MetaDataIds");
            sourceName = TextUtils.isEmpty(getArguments().getString("ChnlDocIds")) ? "" : getArguments().getString("ChnlDocIds");
        }

        // This observer uses the activity as its lifecycle owner, unlike the others, which use the
        // fragment, so it stays registered as long as the activity lives.
        viewModel.getWaiting().observe(getActivity(), isShow -> {
            if (isShow) {
                showWaitingDialog("请稍后");
            } else {
                dismissWaitingDialog();
            }
        });


        // Every new paper reloads its 版面 list, whether it is the default chosen by the view model
        // or one picked in onActivityResult.
        viewModel.currentPaper.observe(this, new Observer<SubmitPaperSite>() {
            @Override
            public void onChanged(SubmitPaperSite submitPaperSite) {
                viewModel.queryCaiBianBanMians(submitPaperSite.getSITEID());
            }
        });

        viewModel.getSubmitResult().observe(this, result -> {
            // The callback fires from the result dialog. It posts true on the
            // resource_xhs_event_refresh bus channel so a listening screen reloads, then closes
            // this activity and returns false.
            OperationResult.dealMultipleOperationResult((AppCompatActivity) getActivity(), result, "直接签发失败", (dialog, b) -> {
                LiveDataBus.get().with("resource_xhs_event_refresh").setValue(true);
                getActivity().finish();
                return false;
            });
        });

        viewModel.queryPaperWebSites();
    }

    public void onDate(View view) {
        showCalender();

    }

    /**
     * The request codes 18 to 21 used by the four pickers are the cases handled in
     * onActivityResult; the 叠次 picker gets the whole loaded list.
     */
    public void onDieCi(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("CHOOSE_TYPE", XHSPaperListFragment.DIECI);
        bundle.putSerializable(PaperDieCi.class.getSimpleName(), (Serializable) viewModel.getDieCis().getValue());
        WrapperActivity.go(getActivity(), R.color.colorPrimary, true, XHSPaperListFragment.class.getCanonicalName(), bundle, 18, true);
    }

    public void onPaper(View view) {

        Bundle bundle = new Bundle();
        bundle.putInt("CHOOSE_TYPE", XHSPaperListFragment.PAPER);
        // Unlike the other pickers, the paper picker receives only the SITEDESC strings, and case
        // 19 matches the returned string back to a site. This needs the paper list already loaded.
        bundle.putSerializable(SubmitPaperSite.class.getSimpleName(), (Serializable) viewModel.getPaperStrList());
        WrapperActivity.go(getActivity(), R.color.colorPrimary, true, XHSPaperListFragment.class.getCanonicalName(), bundle, 19, true);
    }

    public void onBanMian(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("CHOOSE_TYPE", XHSPaperListFragment.BANMIAN);
        bundle.putSerializable(PaperBanMian.class.getSimpleName(), (Serializable) viewModel.getBanmians().getValue());
        WrapperActivity.go(getActivity(), R.color.colorPrimary, true, XHSPaperListFragment.class.getCanonicalName(), bundle, 20, true);
    }

    public void onLanMu(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("CHOOSE_TYPE", XHSPaperListFragment.LANMU);
        // The 栏目 list is passed under the PaperBanMian key because 栏目 entries use the same type as
        // 版面.
        bundle.putSerializable(PaperBanMian.class.getSimpleName(), (Serializable) viewModel.getSourceLanMus().getValue());
        WrapperActivity.go(getActivity(), R.color.colorPrimary, true, XHSPaperListFragment.class.getCanonicalName(), bundle, 21, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returned data is null when the picker closes without a choice, and each case then leaves
        // the state unchanged.
        switch (requestCode) {
            case 18:
                if (data != null) {
                    PaperDieCi paperDieCi = (PaperDieCi) data.getSerializableExtra(PaperDieCi.class.getSimpleName());
                    if (paperDieCi != null) {
                        viewModel.currentDieci.setValue(paperDieCi);
                        // A new 叠次 reloads the pre-assigned channels and then the 栏目 list, which
                        // is queried with this 叠次's CHANNELID.
                        viewModel.queryPaperIssuePreChannel();
                    }
                }
                break;
            case 19:
                if (data != null) {
                    String paper = data.getStringExtra(SubmitPaperSite.class.getSimpleName());
                    if (!TextUtils.isEmpty(paper)) {
                        // The first paper whose SITEDESC equals the returned text wins, so two
                        // papers with the same description always resolve to the earlier one.
                        // Setting it triggers the 版面 reload through the observer, and queryDieCis
                        // restarts the rest of the chain.
                        for (SubmitPaperSite paperSite : viewModel.getPapers().getValue()) {
                            if (paperSite.getSITEDESC().equals(paper)) {
                                viewModel.currentPaper.setValue(paperSite);
                                viewModel.queryDieCis();
                                return;
                            }
                        }
                    }
                }
                break;
            case 20:
                if (data != null) {
                    PaperBanMian paperBanMian = (PaperBanMian) data.getSerializableExtra(PaperBanMian.class.getSimpleName());
                    if (paperBanMian != null) {
                        viewModel.currentBanmian.setValue(paperBanMian);
                        // Choosing a 版面 may lock the 栏目: if the pre-assigned map has an entry for
                        // this 版面, its 栏目 is selected and lanMuClickable becomes false.
                        viewModel.setCurrentLanmu(paperBanMian);
                    }
                }
                break;
            case 21:
                if (data != null) {
                    PaperBanMian paperBanMian = (PaperBanMian) data.getSerializableExtra(PaperBanMian.class.getSimpleName());
                    if (paperBanMian != null) {
                        viewModel.currentLanMu.setValue(paperBanMian);
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.draft_paper_sign_xhs;
    }
}
