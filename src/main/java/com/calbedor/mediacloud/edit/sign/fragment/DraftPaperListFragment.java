/*
 * Lists paper drafts for one media channel and runs batch operations on the rows the user checks.
 * The list is loaded through DraftPaperListSignViewModel. Fetching the sites triggers the rights
 * query and the page query, and the page result triggers the list load. Clicking a row opens its
 * detail page, or toggles it in multi-select mode. The bottom operation bar shows only the
 * operations present both in the local list and in the rights the server returns. A tapped
 * operation runs through the view model, which reports progress and results as actionStatus codes;
 * these drive the wait dialog, the result dialog and the refresh. The chosen filter is stored as
 * JSON under the class simple name plus opType, and the shown day is kept in mCalender.
 */
package com.calbedor.mediacloud.edit.sign.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.fragment.ListFragmentBRVAH;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.library.widget.list.PtrProvider;
import com.calbedor.library.widget.list.PtrProviderSmart;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.base.widget.longclickguide.LongClickGuidePopupView;
import com.calbedor.mediacloud.base.widget.operationbar.OnOperationItemClick;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarBottom;
import com.calbedor.mediacloud.base.widget.operationbar.OperationBarMenuPop;
import com.calbedor.mediacloud.databinding.DraftPaperListBinding;
import com.calbedor.mediacloud.databinding.SignatureFailResonListBinding;
import com.calbedor.mediacloud.edit.operation.OperationHelper;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.right.MediaRightHelper;
import com.calbedor.mediacloud.edit.right.PaperRightHelper;
import com.calbedor.mediacloud.edit.right.RightItem;
import com.calbedor.mediacloud.edit.sample.entity.BanMianEntity;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.search.EditSearchFragment;
import com.calbedor.mediacloud.edit.sign.DraftAuditActivity;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureFailAdapter;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureListAdapter;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivity;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.MediaChannel;
import com.calbedor.mediacloud.edit.sign.entity.NewsAndSitesFilterParam;
import com.calbedor.mediacloud.edit.sign.entity.SignResult;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParam;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParamWrapper;
import com.calbedor.mediacloud.edit.sign.event.SignEventConfig;
import com.calbedor.mediacloud.edit.util.DialogUtils;
import com.calbedor.mediacloud.edit.util.OperationUtils;
import com.calbedor.mediacloud.edit.sign.entity.SignSmartAndDuplicateType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DraftPaperListFragment extends ListFragmentBRVAH<DraftPaperListSignViewModel, DraftPaperListBinding> implements OnOperationItemClick {

    /**
     * Date picker dialog; its dismiss listener copies the picked date into mCalender, the
     * year/month/day fields and the view model, then refreshes.
     */
    private CalendarFragment mCalendarFragment;
    //当前显示时间的年
    private int year;
    //当前显示时间的月
    private int monthOfYear;
    //当前显示时间的日
    private int dayOfMonth;
    //当前显示的日期
    Calendar mCalender;

    //默认是稿件签发
    private boolean isSign = true;
    //操作Type
    public int opType = 0;

    /**
     * Copied into the view model in onViewCreated. It is also appended to the force-sign bus key
     * and passed to the detail, audit and sign screens, so it must be set before the view is
     * created.
     */
    public int paperListType = 0;

    private MediaChannel mediaChannel;

    /**
     * Bound to binding.llInclude in onViewCreated; this fragment receives its item taps through
     * onItemClick.
     */
    public OperationBarBottom operationBarBottom;

    /**
     * Holds the single JSON string built by getParams; it is cleared and refilled by withdraw and
     * gotoSetParam, and cleared again when a batch finishes (actionStatus -2).
     */
    List<String> mParams = new ArrayList<>();

    /**
     * Title of the last tapped operation. It is inserted into the wait, progress and result
     * messages and chooses the branch in withdraw, so it must be set before those run.
     */
    String op = "撤稿";
    /**
     * Reused across batches; showWaiting creates a new one only when none exists or the old one is
     * no longer showing.
     */
    private TipDialog waitDialog;
    /**
     * Delegates to the adapter, so it is only valid after initAdapter has run.
     */
    public boolean isCheckModel() {
        return ((SignatureListAdapter) mAdapter).isCheckModel();
    }

    /**
     * Keeps opType at 0 and leaves initial loading at its default.
     */
    public static DraftPaperListFragment getInstance(MediaChannel mediaChannel) {
        DraftPaperListFragment fragment = new DraftPaperListFragment();
        fragment.mediaChannel = mediaChannel;
        return fragment;
    }

    /**
     * Turns initial loading off, so when page data arrives the banMianData observer skips its
     * 20-row load; the list is then filled by refreshes or by the filter event.
     */
    public static DraftPaperListFragment getInstance(MediaChannel mediaChannel, int opType) {
        DraftPaperListFragment fragment = new DraftPaperListFragment();
        fragment.mediaChannel = mediaChannel;
        fragment.opType = opType;
        fragment.setEnableInitLoadData(false);
        return fragment;
    }

    @Override
    protected void observeLiveData() {
        // Subscribes to three bus events: forced signing, an item change by metadata id, and a new
        // filter choice.
        super.observeLiveData();

        // The key includes paperListType as it stands when this runs, so only posts for the same
        // list type reach this fragment.
        LiveDataBus.get().
                with("event_force_sign_paper_list" + paperListType).
                observe(this, o -> showForceSign((SignatureParamWrapper) o));

        LiveDataBus.get().
                with(SignEventConfig.BJ_EVENT, String.class).
                observe(this, s -> {
                    // Refreshes only when the changed id matches the row the user last clicked;
                    // clearing currentEntity makes a repeated event for the same id do nothing.
                    if (currentEntity != null && TextUtils.equals(currentEntity.getMETADATAID(), s)) {
                        currentEntity = null;
                        onRefresh();
                    }
                });

        // The key is a string concatenation, so opType 2 listens on "29".
        LiveDataBus.get().
                with(opType + "9", NewsAndSitesFilterParam.class).
                observe(getViewLifecycleOwner(), filterParam -> {
            //...刷新数据
            selectedParams = filterParam;
            // Persisted so that initDate and the site observer can restore the same filter on the
            // next start.
            SPUtils.getInstance().put(DraftPaperListFragment.class.getSimpleName() + opType, GsonUtils.toJson(selectedParams));

            viewModel.curDateTextEnd = filterParam.getEndCalendarStr();
            viewModel.curDateTextStart = filterParam.getStartCalendarStr();
            viewModel.selectedSiteId = filterParam.getSelectedSiteId();
            viewModel.selectedChannelId = filterParam.getSelectedChannelId();
            viewModel.selectBanMianId = filterParam.getSelectedBanMianID();
            viewModel.selectOwnerId = filterParam.getSelectedOwnerId();
            viewModel.selectDocTypeId = filterParam.getSelectDocType();

            //兜底拦截器，防止出现NPE
            if (viewModel.mSiteEntities.getValue() != null) {
                // The last site whose id matches wins; if none matches, targetSite keeps its
                // previous value.
                for (SiteEntity s : viewModel.mSiteEntities.getValue()) {
                        if(s.getSiteId().equals(viewModel.selectedSiteId)){
                            viewModel.targetSite = s;
                        }
                }
            }
            // Reloads from the first page with a page size of 50, while the banMianData observer
            // loads 20.
            viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 50);
        });
    }

    @Override
    protected Class<DraftPaperListSignViewModel> getViewModelClass() {
        return DraftPaperListSignViewModel.class;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // The check-state listener shows or hides the bottom bar and tells the host, so both
        // follow the adapter's multi-select mode.
        SignatureListAdapter signatureListAdapter = new SignatureListAdapter(mediaChannel);
        signatureListAdapter.setOnCheckStateChangedListener(isCheckModel -> {
            binding.llInclude.setVisibility(isCheckModel ? View.VISIBLE : View.GONE);
            if (onCheckAllVisibleChangedListener != null) {
                onCheckAllVisibleChangedListener.onCheckAllVisibleChange(isCheckModel);
            }
        });
        signatureListAdapter.opType = opType;
        signatureListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Recorded on every click, including in multi-select mode, so the BJ_EVENT handler
            // compares against the last clicked row.
            currentEntity = signatureListAdapter.getData().get(position);

            // Outside multi-select mode a click opens the detail page and never changes the
            // checked state.
            if (!isCheckModel()) {
                //进入稿件详情
                //先收起软键盘
                if (searchEdit != null) {
                    SoftKeyBoardUtil.hideKeyBoard(searchEdit);
                }

                Intent intent = new Intent();
                intent.putExtra("OP_TYPE", opType);
                intent.putExtra("paperListType", paperListType);
                intent.putExtra("ChannelId", currentEntity.getChnlId());

                // A row with an empty media type falls back to the channel's media type.
                String mediaType = TextUtils.isEmpty(currentEntity.getMediaType()) ? mediaChannel.getMediaType() : currentEntity.getMediaType();
                ManuscriptSignDetailActivity.toDetail(getActivity(),
                        mediaType,
                        currentEntity.getMETADATAID(),
                        currentEntity.getDOCTYPEID(),
                        viewModel.targetSite,
                        intent);
                return;
            }

            //多选模式下，有多元分发权限时只能选中新闻类型稿件
            List<RightItem> currentList = viewModel.rightItemList.getValue();
            // In multi-select mode on list opType 2, when the rights include YQ_DUOYUANFENFA, only
            // rows with DOCTYPEID 1 can be toggled; any other type shows a toast and stays
            // unchanged. Otherwise every row toggles.
            if (opType == 2 && currentList != null && currentList.contains(PaperRightHelper.YQ_DUOYUANFENFA)) {
                if(Integer.parseInt(currentEntity.getDOCTYPEID()) != 1){
                    TRSToastUtil.showLong("纸媒多元分发仅支持新闻类型稿件");
                }else{
                    signatureListAdapter.check(position);
                }
            }else {
                signatureListAdapter.check(position);
            }
        });
        return signatureListAdapter;
    }

    private NewsAndSitesFilterParam selectedParams;

    /**
     * 初始化时间
     */
    private void initDate() {
        // mCalender starts at the current time and serves as the base for the previous-day and
        // next-day buttons.
        mCalender = Calendar.getInstance();

        // For a non-zero opType at or after 08:00, the shown day moves to tomorrow; at 07:59 it
        // stays today. setTime only runs in this branch, so the date text is written here only in
        // that case.
        if(opType != 0 && mCalender.get(Calendar.HOUR_OF_DAY) >= 8){
            mCalender.add(Calendar.DAY_OF_YEAR, 1);
            setTime();
        }

        // Restores the filter saved by the bus handler; unlike that handler, it does not restore
        // the owner or doc type ids.
        String paramString = SPUtils.getInstance().getString(DraftPaperListFragment.class.getSimpleName() + opType);
        if (!TextUtils.isEmpty(paramString)) {
            selectedParams = GsonUtils.fromJson(paramString, NewsAndSitesFilterParam.class);
            if (selectedParams != null) {
                viewModel.curDateTextEnd = selectedParams.getEndCalendarStr();
                viewModel.curDateTextStart = selectedParams.getStartCalendarStr();
                viewModel.selectedSiteId = selectedParams.getSelectedSiteId();
                viewModel.selectedChannelId = selectedParams.getSelectedChannelId();
                viewModel.selectBanMianId = selectedParams.getSelectedBanMianID();

                //兜底拦截器，防止出现NPE
                if (viewModel.mSiteEntities.getValue() != null) {
                    for (SiteEntity s : viewModel.mSiteEntities.getValue()) {
                        if (s.getSiteId().equals(viewModel.selectedSiteId)) {
                            viewModel.targetSite = s;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // isResumeAble is false while a signing that came back through onActivityResult is still
        // pending confirmation; in that case the selection and list are left alone.
        super.onResume();
        if (isResumeAble) {
          if (onCheckAllVisibleChangedListener != null) {
            onCheckAllVisibleChangedListener.onCheckAllVisibleChange(false);
          }
          // Leaves multi-select mode and unchecks every row, so each return to this screen starts
          // with an empty selection.
          hideCheckModel();
          checkAll(false);
          //筛选框未初始化或不可见时才刷新数据
          if (resourceListFilter == null || !resourceListFilter.isShow()) {
            // Skips the refresh while the filter drawer is open, so the list does not reload
            // behind it.
            onRefresh();
          }
        }

         // Clears the reference values on every resume, whatever isResumeAble is, so the next
         // getParams starts from the first checked row.
         tempBanMian = null;
         tempBanMianName = null;
        tempTime =  null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model needs opType and paperListType before any query below runs.
        viewModel.opType = opType;
        viewModel.paperListType = paperListType;
        binding.setFragment(this);
        // Must run before the observers: the banMianData observer calls paperFilterPop, which
        // initFilter creates.
        initFilter();
        //初始化当前的时间,用来显示当前的时间和做自动加1天和减1天的标准
        initDate();
        // Built once per view; showCalender reopens this same instance.
        mCalendarFragment = CalendarFragment.newInstance(new Bundle());
        mCalendarFragment.setOnDismissListener(dialog -> {
            // If the picked text fails to parse, mCalender keeps its old day, but the label and
            // curDateTextStart still take the picked text.
            SimpleDateFormat simpleDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = simpleDateFormat.parse(
                        mCalendarFragment.getSelectedDate());
                mCalender.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            year = mCalendarFragment.mYear;
            monthOfYear = mCalendarFragment.mMonth;
            dayOfMonth = mCalendarFragment.mDay;
            viewModel.curDateTextStart = mCalendarFragment.getSelectedDate();
            binding.tvCurrentDay.setText(mCalendarFragment.getSelectedDate());
            onRefresh();
        });
        // These observers use the fragment view as lifecycle owner.
        viewModel.mSiteEntities.observe(getViewLifecycleOwner(), siteEntities -> {

            // An empty site list is ignored, so targetSite is left as it was.
            if (siteEntities.size() > 0) {
                // Reads the saved filter only if initDate left selectedParams null; otherwise it
                // starts from an empty filter.
                if (selectedParams == null) {
                    String paramString = SPUtils.getInstance().getString(DraftPaperListFragment.class.getSimpleName() + opType);
                    if (!TextUtils.isEmpty(paramString)) {
                        selectedParams =
                                GsonUtils.fromJson(paramString, NewsAndSitesFilterParam.class);
                    }else {
                        selectedParams = new NewsAndSitesFilterParam();
                    }
                }
                //兜底拦截器，防止出现NPE
                if (selectedParams != null && viewModel.mSiteEntities.getValue() != null) {
                    for (SiteEntity s : viewModel.mSiteEntities.getValue()) {
                        if (s.getSiteId().equals(viewModel.selectedSiteId)) {
                            viewModel.targetSite = s;
                        }
                    }
                }


                // Writes the site actually chosen back into the filter and the view model.
                // getIsDuoJiShenQian and queryBanMian then fire for that site, and the page result
                // reaches the observer below.
                selectedParams.setSelectedSiteId(viewModel.targetSite.getSiteId());
                viewModel.selectedSiteId = viewModel.targetSite.getSiteId();
                viewModel.getIsDuoJiShenQian(viewModel.selectedSiteId, opType, null);
                viewModel.queryBanMian(true);
            }
        });
        viewModel.banMianData.observe(getViewLifecycleOwner(), banMianEntities -> {
            // The title shows the site name and page short name joined by "-", using targetSite
            // and targetBanMian as set by the view model.
            binding.tvPaperType.setText(viewModel.targetSite.getSiteName() + "-" + viewModel.targetBanMian.getSIMPLENAME());
            paperFilterPop.setNextData(banMianEntities);
            // This is the first list load of the chain that starts with querySites below.
            if (isEnableInitLoadData) {
                viewModel.loadListData(getRequestUrl(), getInitPageIndex(), 20);
            }
        });
        //加载站点数据
        viewModel.querySites(false);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Removing the animator stops rows from flashing when the whole list is rebound after
        // image loads.
        binding.recyclerView.setItemAnimator(null);
        viewModel.mChannel = mediaChannel;
        // Maps each Gloading status to the matching state view; any other value is ignored.
        viewModel.getStatus().observe(getViewLifecycleOwner(), it -> {
            switch (it) {
                case Gloading.STATUS_LOADING:
                    showLoading();
                    break;
                case Gloading.STATUS_LOAD_SUCCESS:
                    showLoadSuccess();
                    break;
                case Gloading.STATUS_LOAD_FAILED:
                    showLoadFailed();
                    break;
                case Gloading.STATUS_NETWORK_ERROR:
                    showNetworkError();
                    break;
                case Gloading.STATUS_EMPTY_DATA:
                    showEmpty();
                    break;
                default:
                    break;
            }
        });
        viewModel.actionStatus.observe(getViewLifecycleOwner(), it -> {
            // Captured once per update from totalNumber, which withdraw, showPass or the view
            // model set before the batch starts.
            String progressTotal = String.valueOf(viewModel.totalNumber);
            switch (it) {
                // -4 closes the wait dialog without any other change.
                case -4:
                    dismissWaiting();
                    break;
                case -1:
                    // -1 sets a network error message and then closes the dialog.
                    if (waitDialog != null) {
                        waitDialog.setMessage("网络错误");
                    }
                    dismissWaiting();
                    break;
                case 0:
                    // 0 opens the dialog at "op中(0/total)...".
                    showWaiting("0", progressTotal);
                    break;
                case -3:
                    // -3 has no total, so showWaiting shows the text as given.
                    showWaiting("正在请求操作权限", null);
                    break;
                // -2 ends a batch. It re-enables the resume reset, drops the selection and
                // multi-select mode, shows the success and failure counts with the failed items,
                // and reloads the list.
                case -2:
                    dismissWaiting();
                    isResumeAble = true;
                    mParams.clear();
                    if (onCheckAllVisibleChangedListener != null) {
                        onCheckAllVisibleChangedListener.onCheckAllVisibleChange(false);
                    }
                    hideCheckModel();
                    checkAll(false);

                    //显示结果
                    dealMultipleOperationResult(((AppCompatActivity) getActivity()),
                            viewModel.failResults, String.valueOf(viewModel.successNumber), String.valueOf(viewModel.failNumber));
                    onRefresh();

                    break;
                // DUPLICATE and SIGN_SMART each open SignSmartFragment with the view model's
                // signResult as JSON, mode 2, the code as ERRNO and paperListType. They differ
                // only in the ERRNO value.
                case SignSmartAndDuplicateType.DUPLICATE:
                    dismissWaiting();
                    Bundle progressBundle = new Bundle();
                    progressBundle.putString(SignResult.class.getSimpleName(), GsonUtils.toJson(viewModel.signResult));
                    progressBundle.putInt("mode", 2);
                    progressBundle.putInt("ERRNO", SignSmartAndDuplicateType.DUPLICATE);
                    progressBundle.putInt("paperListType", paperListType);
                    WrapperActivity.go(getActivity(), R.color.colorPrimary, false, SignSmartFragment.class.getCanonicalName(), progressBundle);
                    break;
                case SignSmartAndDuplicateType.SIGN_SMART:
                    dismissWaiting();
                    Bundle progressUpdateBundle = new Bundle();
                    progressUpdateBundle.putString(SignResult.class.getSimpleName(), GsonUtils.toJson(viewModel.signResult));
                    progressUpdateBundle.putInt("mode", 2);
                    progressUpdateBundle.putInt("ERRNO", SignSmartAndDuplicateType.SIGN_SMART);
                    progressUpdateBundle.putInt("paperListType", paperListType);
                    WrapperActivity.go(getActivity(), R.color.colorPrimary, false, SignSmartFragment.class.getCanonicalName(), progressUpdateBundle);
                    break;
                default:
                    // Any other value is taken as the count done so far; with 3 in total, a value
                    // of 2 shows "(2/3)".
                    updateProgress(String.valueOf(it), progressTotal);
                    break;

            }
        });
        viewModel.positionImageLoad.observe(getViewLifecycleOwner(), it -> {
            //刷新列表
            mAdapter.notifyDataSetChanged();
        });
        // The long-click guide appears once per install; the flag lives in preferences named after
        // the app package, not the default ones.
        if (SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean("IsFirstTimeIn", true)) {
            LongClickGuidePopupView.with(getContext()).show();
            SPUtils.getInstance(AppUtils.getAppPackageName()).put("IsFirstTimeIn", false);
        }

        operationBarBottom = binding.llInclude;
        operationBarBottom.setOperationListener(this);

        viewModel.rightItemList.observe(getViewLifecycleOwner(), rightItems -> {
            //下载的权限列表

            if (rightItems == null) {
                ToastUtil.toastLongMessage("网络返回稿件操作权限失败");
            } else {
                int size = rightItems.size();
            }

            // Local operations for this opType and paperListType are kept only where the server
            // rights also contain them.
            List<RightItem> localRightItems = OperationUtils.getPaperOperationList(opType, paperListType);
            //剔除权限
            List<RightItem> intersect = OperationUtils.getRightJiaoJi(localRightItems, rightItems);
            // With more than five operations, the "more" entry is inserted at index 4: seven items
            // become eight, with "more" fifth, so the bar can show the first five and route the
            // rest to the menu.
            if (intersect.size() > 5) {
                intersect.add(4, MediaRightHelper.GENGDUO);
            }
            operationBarBottom.refreshItems(intersect);
        });
    }

    @Override
    public void onItemClick(RightItem item) {

        // Nothing runs when no row is checked; getSelectEntity has already shown the toast.
        ArrayList<ManuscriptEntity> selectEntity = getSelectEntity();
        if (selectEntity == null) {
            return;
        }

        // Stored before dispatch because the waiting, progress and result texts and withdraw read
        // op.
        op = item.getOPERNAMETITLE();
        // Operations are chosen by their name; an unknown name does nothing.
        switch (item.getOPERNAME()) {
            case "paper.dyg.shangban":
            case "paper.dyg.xiuding":
            case "paper.dyg.zhuanban":
            case "paper.dyg.tuigao":
            case "paper.jrg.shangban":
            case "paper.jrg.xiuding":
            case "paper.sbg.xiuding":
            case "paper.jrg.zhuanban":
            case "paper.sbg.zhuanban":
            case "paper.yqg.zhuanban":
            case "paper.jrg.tuigao":
            case "paper.sbg.tuigao":
            case "paper.jrg.daiyong":
                //打开页面上版/修版/转版/退稿
                OperateWithSelectList();
                break;
            case "paper.dyg.chegao":
            case "paper.sbg.chegao":
            case "paper.sbg.guidang":
            case "paper.jrg.guidang":
            case "paper.dyg.guidang":
            case "paper.yqg.quxiaoqianfa":
                // isSign false makes the progress and result texts use op instead of the signing
                // wording.
                isSign = false;
                withdraw(op,item.getOPERNAME());
                break;
            case "paper.jrg.qianfazhaopai":
            case "paper.sbg.qianfazhaopai":
                //已选择报纸时才进行签发
                if (viewModel.targetSite != null && viewModel.targetSite.getSiteId() != null && !viewModel.targetSite.getSiteId().isEmpty()) {
                    isSign = true;
                    gotoSetParam();
                } else {
                    TRSToastUtil.showLong("请选择报纸版面");
                }
                break;
            case "paper.sbg.pass":
                isSign = false;
                showPass(true);
                break;
            case "paper.sbg.notpass":
                isSign = false;
                showPass(false);
                break;
            // Opens the overflow menu above the bar instead of running an operation.
            case "all.gengduo":
                operationBarBottom.getMenuPop().showInAbove(operationBarBottom);
                break;
            case "paper.yqg.transmit":
                doDYFF();
                break;
        }
    }

    private void doDYFF() {
        // Stops at the first checked row whose DOCTYPEID is not 1; rows with a null DOCTYPEID are
        // let through.
        for(ManuscriptEntity entity :getSelectEntity()){
            if(entity.getDOCTYPEID() != null){
                if(Integer.parseInt(entity.getDOCTYPEID()) != 1){
                    TRSToastUtil.showLong("纸媒多元分发仅支持新闻类型稿件");
                    return;
                }
            }
        }

        // The checked rows are collected again here.
        doSubmitForDYFF(getSelectEntity(),op, mediaChannel.getMediaType());
    }

    private void doSubmitForDYFF(ArrayList<ManuscriptEntity> selectEntity, String op, String mediaType) {
        StringBuilder builder = new StringBuilder();
        // Joins the ids with commas, so rows "a" and "b" give "a,b"; the trailing comma is removed
        // below.
        for(ManuscriptEntity e : selectEntity){
            builder.append(e.getMETADATAID()).append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        // The doc type, channel and product name of the first checked row stand for the whole
        // batch; 5002 is the request code.
        OperationHelper.toSubmitForDYFF(this,
                op,
                selectEntity.get(0).getDOCTYPEID(),
                builder.toString(),
                selectEntity.get(0).getChnlId(),
                selectEntity.get(0).getProductName(),
                opType,
                mediaType,
                5002);
    }


    /**
     * Checks every checked row before anything is sent: passing needs rows that are neither
     * adopted nor passed, and revoking needs rows that are adopted or passed. One row of the wrong
     * kind aborts with a toast.
     */
    private void showPass(Boolean isPass) {
        StringBuilder sb = new StringBuilder();
        viewModel.totalNumber = 0;
        for (Draft d : ((SignatureListAdapter) mAdapter).getData()) {
            ManuscriptEntity bean = (ManuscriptEntity) d;
            if (bean.isCheck()) {
                if(isPass){
                    //通过操作属性需要选中未通过的稿件
                    if(bean.isAdopted() || bean.isPass()){
                        TRSToastUtil.showLong("选中稿件存在已通过的稿件，请重新选择");
                        return;
                    }
                }else if(!bean.isAdopted() && !bean.isPass()){
                    //取消通过需要选中已通过的稿件
                    TRSToastUtil.showLong("选中稿件存在未通过的稿件，请重新选择");
                    return;
                }

                // totalNumber becomes the batch size that the progress messages show as their
                // total.
                viewModel.totalNumber++;
                sb.append(bean.getMETADATAID()).append(",");
            }
        }
        // totalNumber is reset before the loop, so only rows counted above are added.
        if (viewModel.totalNumber == 0) {
            TRSToastUtil.showLong("请至少选择一篇稿件");
            return;
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String title = isPass ? "通过":"取消通过";
        MessageDialog.show(((AppCompatActivity) getActivity()), String.format("确定%s稿件？",title), "")
                .setOkButton("确定", (dialog, v) -> {
                    // The joined ids go to the view model with the flag as the text "true" or
                    // "false".
                    viewModel.passOrNotPassVerifyDoc(sb.toString(),isPass? "true":"false");
                    return false;
                })
                .setCancelButton("取消", (baseDialog, v) -> false);
    }


    private void OperateWithSelectList() {
        // Requires a site with a non-empty id, since the audit screen receives
        // viewModel.targetSite along with the checked rows.
        if (viewModel.targetSite != null && viewModel.targetSite.getSiteId() != null && !viewModel.targetSite.getSiteId().isEmpty()) {
            DraftAuditActivity.start(getActivity(), getSelectEntity(), mediaChannel.getMediaType(), viewModel.targetSite, op, opType, paperListType);
        } else {
            TRSToastUtil.showLong("请选择报纸版面");
        }
    }

    /**
     * Returns null, not an empty list, when nothing is checked, after a toast; callers must test
     * for null.
     */
    private ArrayList<ManuscriptEntity> getSelectEntity() {
        SignatureListAdapter signatureListAdapter = ((SignatureListAdapter) mAdapter);
        ArrayList<ManuscriptEntity> selectEntity = new ArrayList<>();
        for (Draft d : signatureListAdapter.getData()) {
            ManuscriptEntity b = (ManuscriptEntity) d;
            if (b.isCheck()) {
                selectEntity.add(b);
            }
        }

        if(selectEntity.size() == 0){
            TRSToastUtil.showLong("请至少选择一篇稿件");
            return null;
        }

        return selectEntity;
    }

    /**
     * 隐藏多选模式
     */
    public void hideCheckModel() {
        ((SignatureListAdapter) mAdapter).setCheckModel(false);
        ((SignatureListAdapter) mAdapter).notifyDataSetChanged();
        // Also hides the bottom bar directly.
        binding.llInclude.setVisibility(View.GONE);
    }


    private void showWaiting(String current, String total) {
        // With a total, current is replaced by the formatted progress; op "归档", current "0" and
        // total "3" give "归档中(0/3)...".
        if (total != null) {
            String progress;
            progress = String.format(op + "中(%s/%s)...", current, total);
            current = progress;
        }
        if (waitDialog == null) {
            waitDialog = WaitDialog.show(((AppCompatActivity) getActivity()), current);
            waitDialog.showNoAutoDismiss();
        } else {
            // A dialog that has already closed cannot be reused, so a new one is shown in its
            // place.
            if (!waitDialog.isShow) {
                waitDialog = WaitDialog.show(((AppCompatActivity) getActivity()), current);
                waitDialog.showNoAutoDismiss();
            }
        }

    }

    private void updateProgress(String current, String total) {
        if (waitDialog != null) {
            String progress;
            // Signing always shows the fixed signing label; other batches show op.
            if (isSign) {
                progress = String.format("签发中(%s/%s)...", current, total);
            } else {
                progress = String.format(op + "中(%s/%s)...", current, total);
            }
            waitDialog.setMessage(progress);
        }

    }

    private void dismissWaiting() {
        // Does nothing if no dialog was ever created.
        if(waitDialog == null){
            return;
        }
        if (waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }


    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected String getRequestUrl() {
        return getUrl();
    }

    @Override
    protected PtrProvider getPtrProvider() {
        // Pull to refresh and load more are driven by binding.ptr.
        return new PtrProviderSmart(binding.ptr, this);
    }

    @Override
    protected ViewGroup getListRootView() {
        return binding.flListRoot;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration();
    }

    /**
     * 撤稿、归档、取消签发等需要填写意见的操作
     */
    public void withdraw(String type,String operationType) {
        // Builds the id lists before the reason dialog opens, so the lambda uses the selection as
        // it was at the tap, not at confirmation.
        mParams.clear();
        List<String> params = getParams();
        if (params.size() == 0) {
            return;
        }
        mParams.addAll(params);

        SignatureListAdapter signatureListAdapter = ((SignatureListAdapter) mAdapter);
        StringBuilder chnlIds = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        // Sets the total that the progress texts show.
        viewModel.totalNumber = 0;
        for (Draft d : signatureListAdapter.getData()) {
            ManuscriptEntity b = (ManuscriptEntity) d;
            if (b.isCheck()) {
                viewModel.totalNumber++;
                chnlIds.append(b.getChnlId()).append(",");
                ids.append(b.getMETADATAID()).append(",");
            }
        }

        // Both builders hold the ids in the same row order, joined by commas.
        if (chnlIds.length() > 0) {
            chnlIds.deleteCharAt(chnlIds.length() - 1);
        }

        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }

        // The operation name "paper.dyg.chegao" is tested first, so its title does not matter. The
        // other operations are chosen by title: 归档 archives using channel and metadata ids, 撤稿
        // sends "tuigao" with the current time, mParams and the opinion, and 取消签发 cancels by ids.
        // Any other title sends nothing.
        DialogUtils.showInputReasonDialog(getActivity(), true, type, (baseDialog, v, inputStr) -> {
            if (operationType.equals("paper.dyg.chegao")) {
                viewModel.doDaiYongCheGao(ids.toString(), inputStr);
            } else if (type.equals("归档")) {
                viewModel.toGuiDang(chnlIds.toString(), ids.toString(), inputStr);
            } else if(type.equals("撤稿")){
                HashMap<String, String> opinionParams = new HashMap<>();
                opinionParams.put("Opinion",inputStr.isEmpty()? "" :inputStr);

                Calendar cld = Calendar.getInstance();
                SimpleDateFormat sdf =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                viewModel.doAction(
                        "tuigao",
                        sdf.format(cld.getTime()),
                        "",
                        mParams,
                        opinionParams
                );
            }
            else if(type.equals("取消签发")){
                viewModel.doQXQFPaperList(ids.toString(),inputStr);
            }

            return false;
        });
    }



    /**
     * The first checked row with a non-empty channel id and pub time becomes the reference. A flag
     * that turns true stays true until getMessage or the next getParams clears it, so channel ids A,
     * A, B give hasDiffBanMian true.
     */
    private void setHasDiffBanMianAndHasDiffPubTime(ManuscriptEntity entity) {
        // Once a difference is found, the flag stays set for later rows. A row with an empty or
        // null channel id, compared with an existing reference, counts as a different page.
        if(!hasDiffBanMian){
            if(!TextUtils.isEmpty(tempBanMian)){
                if(tempBanMian.equals(entity.getChnlId())){
                    hasDiffBanMian = false;
                }else{
                    hasDiffBanMian = true ;
                }
            }else{
                tempBanMian = entity.getChnlId();
                tempBanMianName = entity.getCHNLDESC();
                hasDiffBanMian = false;
            }
        }

        // Compares publication time the same way; reference "X" and a row with "Y" set
        // hasDiffPubTime.
        if(!hasDiffPubTime){
            if(!TextUtils.isEmpty(tempTime)){
                if(tempTime.equals(entity.getDOCPUBTIME())){
                    hasDiffPubTime = false;
                }else{
                    hasDiffPubTime = true ;
                }
            }else{
                tempTime = entity.getDOCPUBTIME();
                hasDiffPubTime = false;
            }
        }

    }

    /**
     * Reference values taken from the first checked row. They are passed as initial values to
     * DraftPaperSignFragment and cleared on every onResume and getParams.
     */
    private String tempBanMian = null;
    /**
     * Display name of the reference page, passed as initBanMianNAME.
     */
    private String tempBanMianName = null;
    private String tempTime = null;

    /**
     * Returns one element, the JSON array of the checked media type and id pairs, or an empty list
     * after a toast when nothing is checked. As a side effect it sets the diff flags afresh.
     */
    private List<String> getParams() {
        SignatureListAdapter signatureListAdapter = ((SignatureListAdapter) mAdapter);
        List<String> stringList = new ArrayList<>();
        List<SignatureParam> params = new ArrayList<>();
        // Resets the flags and reference values so that each call judges only the current
        // selection.
        hasDiffBanMian = false;
        hasDiffPubTime = false;
        tempBanMian = null;
        tempBanMianName = null;
        tempTime = null;
        for (Draft d : signatureListAdapter.getData()) {
            ManuscriptEntity b = (ManuscriptEntity) d;
            if (b.isCheck()) {
                params.add(new SignatureParam(b.getMediaType(), b.getMETADATAID()));
                //记录选中的稿件是否存在不同版面、不同见报日期
                setHasDiffBanMianAndHasDiffPubTime(b);
            }
        }
        // Serialised even when empty, but an empty selection returns a new empty list below, so
        // callers test size() to stop.
        String forSign = new Gson().toJson(params);
        stringList.add(forSign);
        if (params.size() == 0) {
            TRSToastUtil.showLong("请至少选择一篇稿件");
            return  new ArrayList<>();
        }
        return stringList;
    }

    private void dealMultipleOperationResult(AppCompatActivity activity, List<OperationResultItem> failResults, String successNum, String failNum) {
        // Successes 3, failures 1 and op "归档" give "3篇稿件归档成功，1篇稿件归档失败"; when isSign is true the
        // signing wording is used instead.
        String msg = String.format((isSign? "%s篇稿件签发成功，%s篇稿件签发失败": "%s篇稿件"+op+"成功，%s篇稿件"+op+"失败"), successNum, failNum);
        SignatureFailResonListBinding theInflate = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.signature_fail_reson_list, null, false);
        theInflate.tvNotice.setText(msg);
        theInflate.rlPapers.setLayoutManager(new LinearLayoutManager(activity));
        // Failed items are listed in the result dialog through SignatureFailAdapter.
        SignatureFailAdapter signatureFailAdapter = new SignatureFailAdapter(failResults);
        theInflate.rlPapers.setAdapter(signatureFailAdapter);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        theInflate.rlPapers.setLayoutParams(param);
        ColorDrawable newDrawable = new ColorDrawable();
        newDrawable.setColor(Color.parseColor("#ffe70012"));

        ManuscriptSignResultDialog.build(activity, theInflate.getRoot(), "操作结果", "我知道了").show();
    }

    /**
     * Set by getParams through setHasDiffBanMianAndHasDiffPubTime, and cleared by getMessage after
     * it reads them.
     */
    private boolean hasDiffBanMian = false;
    private boolean hasDiffPubTime = false;

    /**
     * Returns null when the checked rows share both page and publication time; otherwise a message
     * naming the difference found. The flags are cleared, but the reference values stay set for
     * the bundle built in gotoSetParam.
     */
    private CharSequence getMessage() {
        String message = null;
        if (hasDiffBanMian && !hasDiffPubTime) {
            message = "所选稿件存在" + "不是相同版面" + "的稿件，请确定是否强制签发";
        } else if (hasDiffPubTime && !hasDiffBanMian) {
            message = "所选稿件存在" + "不是相同见报日期" + "的稿件，请确定是否强制签发";
        } else if (hasDiffPubTime && hasDiffBanMian) {
            message = "所选稿件存在" + "不是同期同版" + "的稿件，请确定是否强制签发";
        }
        hasDiffBanMian = false;
        hasDiffPubTime = false;
        return message;
    }

    public void gotoSetParam() {
        // Must run getParams before getMessage, because getParams computes the flags and reference
        // values that getMessage and the bundle read.
        mParams.clear();
        List<String> params = getParams();
        if (params.size() == 0) {
            return;
        }
        mParams.addAll(params);

        CharSequence message = getMessage();
        // A mixed selection first needs the user to confirm a forced sign; after that the same
        // two-way choice runs as in the else branch.
        if (!TextUtils.isEmpty(message)) {
            MessageDialog.show(((AppCompatActivity) getActivity()), "确定批量" + op + "选中稿件？", message)
                    .setOkButton("强制签发", (baseDialog, v) -> {
                        // A site that is not isZhaoPai signs right away. Otherwise
                        // DraftPaperSignFragment opens with the reference page and time as its
                        // first values, and its reply comes back through onActivityResult.
                        if (viewModel.targetSite != null && !viewModel.targetSite.isZhaoPai()) {
                            signature();
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(SiteEntity.class.getSimpleName(), viewModel.targetSite);
                            bundle.putString("initBanMian",tempBanMian);
                            bundle.putString("initPubTime",tempTime);
                            bundle.putString("initBanMianNAME",tempBanMianName);
                            WrapperActivity.go(this, R.color.colorPrimary, true, DraftPaperSignFragment.class.getCanonicalName(), bundle, 1, true);
                        }
                        return false;
                    }).setCancelButton("取消", (baseDialog, v) -> false);
        }else{
            // Same branch without the warning dialog. From onItemClick targetSite is already known
            // to be non-null, so the else path here means isZhaoPai is true.
            if (viewModel.targetSite != null && !viewModel.targetSite.isZhaoPai()) {
                signature();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable(SiteEntity.class.getSimpleName(), viewModel.targetSite);
                bundle.putString("initBanMian",tempBanMian);
                bundle.putString("initPubTime",tempTime);
                bundle.putString("initBanMianNAME",tempBanMianName);
                WrapperActivity.go(this, R.color.colorPrimary, true, DraftPaperSignFragment.class.getCanonicalName(), bundle, 1, true);
            }
        }
    }

    private OnCheckAllVisibleChangedListener onCheckAllVisibleChangedListener;

    public void setOnCheckAllVisibleChangedListener(
            OnCheckAllVisibleChangedListener onCheckAllVisibleChangedListener) {
        // Told whenever multi-select mode turns on or off, so the host can show or hide its
        // select-all control.
        this.onCheckAllVisibleChangedListener = onCheckAllVisibleChangedListener;
    }

    /**
     * Checks or unchecks every row through the adapter.
     */
    public void checkAll(boolean isChecked) {
        ((SignatureListAdapter) mAdapter).setAllChecked(isChecked);
    }

    @Override
    protected int getInitPageIndex() {
        // Pages are counted from 1.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.draft_paper_list;
    }

    /**
     * 获取Calendar的Scheme模式的Bean对象
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, String text) {
        // Builds a calendar-view date that carries a scheme text and an empty lunar text.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setLunar("");
        calendar.setScheme(text);
        return calendar;
    }


    /**
     * Created on the first onFilter call and then reused.
     */
    private BasePopupView resourceListFilter;

    public void doSearch(Activity activity, MediaChannel mediaChannel, int paperListType) {
        EditSearchFragment.start(activity, mediaChannel, paperListType);
    }

    /**
     * Builds the filter drawer only once, so its date, site list and owners come from the first
     * call; later calls only toggle it open or closed.
     */
    public void onFilter(Context context,MediaChannel mediaChannel, int opType) {
        if (resourceListFilter == null) {
            if (selectedParams == null) {
                selectedParams = new NewsAndSitesFilterParam();
            }
            selectedParams.setShowDate(viewModel.curDateTextStart);
            // "9" and opType go to NewsAndSitesFilter along with the current filter and sites.
            NewsAndSitesFilter newsAndSitesFilter = new NewsAndSitesFilter(context, "9", opType, selectedParams, viewModel.mSiteEntities.getValue());
            newsAndSitesFilter.paperListType = paperListType;
            // Owners are worked out from the rows loaded at the time of this first call.
            newsAndSitesFilter.channel4Sites = viewModel.getOwners(((SignatureListAdapter) mAdapter).getData());
            resourceListFilter = new XPopup.Builder(context).popupPosition(PopupPosition.Right)//右边
                    .hasStatusBarShadow(true) //启用状态栏阴影
                    .dismissOnBackPressed(true)
                    .asCustom(newsAndSitesFilter);
        }
        if (resourceListFilter.isShow()) {
            resourceListFilter.dismiss();
        } else {
            resourceListFilter.show();
        }
    }

    public void showCalender(View anchor) {
        // Reuses the dialog built in onViewCreated.
        mCalendarFragment.show(getChildFragmentManager(), "calendar");
        Handler handler = new Handler();
        // Scrolling is posted 10 ms later so it runs after the dialog has been shown. It uses
        // year, monthOfYear and dayOfMonth from setTime or from the last calendar pick.
        handler.postDelayed(() -> mCalendarFragment.scrollToCalendar(year, monthOfYear, dayOfMonth), 10L);
    }

    public interface OnCheckAllVisibleChangedListener {
        void onCheckAllVisibleChange(boolean isCheckModel);
    }

    /**
     * Told when the user picks a site in the paper selector.
     */
    private OnPaperSelectListener onPaperSelectListener;

    public interface OnPaperSelectListener {
        void onPaperSelect(SiteEntity site);
    }

    public void setOnPaperSelectListener(
            OnPaperSelectListener onPaperSelectListener) {
        this.onPaperSelectListener = onPaperSelectListener;
    }

    /**
     * Shows sites first and then that site's pages; it is filled again on every showSelector call.
     */
    private PaperFilerPopup paperFilterPop;
    private BasePopupView filterView;

    private void initFilter() {
        paperFilterPop = new PaperFilerPopup<>(getContext(), new PaperFilerPopup.OnItemSelectListener() {
            @Override
            public void onPaperSelect(int index) {
                // The index refers to the list in mSiteEntities. Querying pages leads to the
                // banMianData observer, which updates the title and reloads.
                viewModel.targetSite = viewModel.mSiteEntities.getValue().get(index);
                viewModel.queryBanMian(true);
                if (onPaperSelectListener != null) {
                    onPaperSelectListener.onPaperSelect(viewModel.targetSite);
                }
            }

            @Override
            public void onBanMianSelect(int banMianIndex) {
                // Picking a page sets targetBanMian and the title, then reloads and closes the
                // popup.
                viewModel.targetBanMian = viewModel.banMianData.getValue().get(banMianIndex);
                binding.tvPaperType.setText(viewModel.targetSite.getSiteName() + "-" + viewModel.targetBanMian.getSIMPLENAME());
                onRefresh();
                filterView.dismiss();
            }
        });

        // Anchored below the title view, which shows the site and page names.
        filterView = new XPopup.Builder(getContext())
                .atView(binding.tvPaperType)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(paperFilterPop);
    }

    public void showSelector(View anchor) {
        // Loads the latest sites and pages before toggling, so the popup never shows stale lists.
        paperFilterPop.setFirstData(viewModel.mSiteEntities.getValue());
        paperFilterPop.setNextData(viewModel.banMianData.getValue());
        if (filterView.isShow()) {
            filterView.dismiss();
        } else {
            filterView.show();
        }

    }

    /**
     * Calendar.add carries across month and year, so the first of a month steps back to the last
     * day of the previous month.
     */
    public void leftDay(View anchor) {
        // 向Calendar对象中的day字段减去一天
        mCalender.add(Calendar.DAY_OF_YEAR, -1);
        setTime();
        onRefresh();
    }

    public void rightDay(View anchor) {
        // 向Calendar对象中的day字段添加前进天数
        mCalender.add(Calendar.DAY_OF_YEAR, 1);
        // setTime must come before the refresh, because it updates curDateTextStart, which the
        // reload reads.
        setTime();
        onRefresh();
    }

    private void setTime() {
        year = mCalender.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added; the stored month is 1-based.
        monthOfYear = mCalender.get(Calendar.MONTH) + 1;
        dayOfMonth = mCalender.get(Calendar.DAY_OF_MONTH);
        String time = year + "-";
        // Pads month and day to two digits; month 3 and day 5 give "-03-05", matching the
        // yyyy-MM-dd form written to curDateTextStart below.
        if(monthOfYear < 10){
            time += "0" + monthOfYear;
        }else{
            time += monthOfYear;
        }
        time += "-";
        if(dayOfMonth < 10){
            time += "0" + dayOfMonth;
        }else{
            time += dayOfMonth;
        }

        binding.tvCurrentDay.setText(time);
        SimpleDateFormat simpleDateFormat2 =
                new SimpleDateFormat("yyyy-MM-dd");
        viewModel.curDateTextStart = simpleDateFormat2.format(mCalender.getTime());
    }

    /**
     * Filled from the result extras in onActivityResult and passed to doQianFa; when signature
     * runs without that result, they keep their earlier values.
     */
    String banMianId;
    String paperTime;
    String advice;
    String channelId;
    /**
     * Last clicked row; used when opening the detail page and to match BJ_EVENT ids.
     */
    ManuscriptEntity currentEntity;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_CANCELED reply with data starts signing, using the page id, time, advice
        // and channel id from its extras.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                banMianId = data.getExtras().getString(BanMianEntity.class.getSimpleName());
                paperTime = data.getExtras().getString("time");
                advice = data.getExtras().getString("advice");
                channelId = data.getExtras().getString("CHANNELID");
                signature();
                // Fragment results arrive before onResume, so turning isResumeAble off here stops
                // onResume from unchecking the rows that signature() reads when OK is pressed. It
                // turns true again when actionStatus reports -2 or the confirm dialog is cancelled.
                isResumeAble = false;
            }
        }
    }
    /**
     * When true, onResume drops the selection and refreshes; see onActivityResult and actionStatus
     * -2 for when it changes.
     */
    private Boolean isResumeAble = true;

    public void signature() {
        // The checked rows are read when OK is pressed, not when the dialog opens.
        MessageDialog.show(((AppCompatActivity) getActivity()), "确定批量签发选中稿件？", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    StringBuilder metaDataIds = new StringBuilder();
                    int i = 0;
                    for (ManuscriptEntity a : (List<ManuscriptEntity>) mAdapter.getData()) {
                        if (a.isCheck()) {
                            metaDataIds.append(a.getMETADATAID()).append(",");
                            // i counts the checked rows and is passed on as the batch size.
                            i++;
                        }
                    }

                    if (metaDataIds.length() > 0) {
                        metaDataIds.deleteCharAt(metaDataIds.length() - 1);
                    }

                    // A normal sign that is neither forced nor marked duplicate.
                    sign(i, metaDataIds.toString(), false, false);
                    return false;
                }).setCancelButton("取消", (baseDialog, v) -> {
                    // Cancelling re-enables the resume reset, since no batch will report -2.
                    isResumeAble = true;
                    return false;
                });
    }

    private void sign(int i, String metaDataIds, boolean isForceSign, boolean isDuplicate) {
        Calendar cld = Calendar.getInstance();
        SimpleDateFormat sdf =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean isDefaultType = false;

        // isDefaultType is true only for opType 0 with paperListType 0 or -1.
        if(opType == 0){
            if(paperListType == 0 || paperListType == -1){
                isDefaultType = true;
            }
        }

        // Sends the count, the current time as yyyy-MM-dd HH:mm:ss, the ids, the values from
        // onActivityResult and the three flags.
        viewModel.doQianFa(i,
                sdf.format(cld.getTime()),
                "",
                metaDataIds,
                banMianId,
                paperTime,
                advice,
                channelId,
                isDefaultType,
                isForceSign,
                isDuplicate);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the overflow menu if it is open, so it does not stay over the bar when the screen
        // comes back.
        OperationBarMenuPop menuPop = operationBarBottom.getMenuPop();
        if(menuPop != null){
            if(menuPop.isShowing()){
                menuPop.dismiss();
            }
        }
    }

    private void showForceSign(SignatureParamWrapper wrapper) {
        MessageDialog.show(((AppCompatActivity) getActivity()), "确定强制签发选中稿件？", "")
                .setOkButton("确定", (baseDialog, v) -> {
                    StringBuilder ids = new StringBuilder();
                    int i = 0;
                    // Uses the ids carried by the bus event, not the checked rows, so a forced
                    // sign does not need the list selection.
                    for (SignatureParam param : wrapper.param) {
                        ids.append(param.getDCOID()).append(",");
                        i++;
                    }

                    if (ids.length() > 0) {
                        ids.deleteCharAt(ids.length() - 1);
                    }

                    // Forces the sign and passes on the event's duplicate flag.
                    sign(i, ids.toString(), true, wrapper.isDuplicate);

                    return false;
                }).setCancelButton("取消",  (baseDialog,v) -> false);
    }

}
