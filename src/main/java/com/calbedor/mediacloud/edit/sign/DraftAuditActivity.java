/*
 * Shows a batch of drafts handed over in the launching Intent and collects an opinion text and
 * recipients, plus a date and a two-level picker choice for the paper channel. It then runs one
 * batch operation on the view model, chosen by the title string. The title comes from the
 * operate-name extra and steers both the layout (initLayout) and the dispatch on confirm
 * (doActionForOperate). Contacts or groups picked on the contact screen come back under request
 * code 17 and are joined into comma-separated ID strings just before dispatch. The view model
 * reports progress through actionStatus, which this activity shows as a wait dialog with counts
 * and then as a result dialog that posts bus events and finishes the screen.
 */
package com.calbedor.mediacloud.edit.sign;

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
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evterio.yslive.utils.DPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.calbedor.library.activity.DataBindingFragmentActivity;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.entity.Draft;
import com.calbedor.mediacloud.base.entity.MediaType;
import com.calbedor.mediacloud.base.widget.calendar.CalendarFragment;
import com.calbedor.mediacloud.base.widget.longclickguide.LongClickGuidePopupView;
import com.calbedor.mediacloud.contact.ContactFragment;
import com.calbedor.mediacloud.contact.entity.Contact;
import com.calbedor.mediacloud.contact.entity.ContactGroup;
import com.calbedor.mediacloud.contact.entity.ContactMode;
import com.calbedor.mediacloud.databinding.SignatureFailResonListBinding;
import com.calbedor.mediacloud.databinding.ToEditActivityAuditBinding;
import com.calbedor.mediacloud.edit.operation.result.OperationResultItem;
import com.calbedor.mediacloud.edit.sample.entity.SiteEntity;
import com.calbedor.mediacloud.edit.sign.adapter.SignatureFailAdapter;
import com.calbedor.mediacloud.edit.sign.entity.ManuscriptEntity;
import com.calbedor.mediacloud.edit.sign.entity.SignatureParam;
import com.calbedor.mediacloud.edit.sign.event.SignEventConfig;
import com.calbedor.mediacloud.edit.sign.fragment.ManuscriptSignResultDialog;
import com.calbedor.mediacloud.login.entity.UserInfo;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftAuditActivity<VM extends DraftAuditViewModel> extends DataBindingFragmentActivity<VM, ToEditActivityAuditBinding> {

    /**
     * Intent extra keys shared by the start overloads and onCreate. The list itself travels under
     * this class's canonical name, and the list-type extra uses the literal key "paperListType".
     */
    private static final String OP_TYPE = "op_type";
    private static final String OPERATE_NAME = "operate_name";
    private static final String CHANNEL_ID = "channel_id";
    private static final String TARGET_SITE = "target_site";
    /**
     * 列表数据源
     */
    protected List<Object> mList;
    private DraftAuditAdapter mAdapter;
    /**
     * Stays -1 unless the launching Intent carries "paperListType". toXiuDing treats -1 and 0 the
     * same way.
     */
    private int paperListType = -1;

    /**
     * Defaults to 0 when the extra is absent. Value 4 hides the llTuigao row and sends "退稿" to
     * deptTuiGao. Value 2 together with title "转版" lets queryDieCis run, and value 0 picks the
     * method-name branch in toXiuDing.
     */
    private int opType;

    /**
     * 选中的人员
     */
    protected List<Contact> selects = new ArrayList<>();
    /**
     * onActivityResult keeps at most one of selects and selectGroups filled: picking contacts
     * clears the groups, and picking groups clears the contacts.
     */
    private List<ContactGroup> selectGroups = new ArrayList<>();
    /**
     * Null until doActionForOperate first runs. It is rebuilt from selects on every confirm, and
     * the to* methods read it only after that rebuild.
     */
    protected StringBuilder selectedUsers;
    private StringBuilder selectedGroups;
    /**
     * 日历选择
     */
    private CalendarFragment mCalendarFragment;
    /**
     * monthOfYear is 1-based. All three are set by initDate and by the calendar dismiss listener,
     * and showCalender uses them to scroll the calendar.
     */
    private int year, dayOfMonth, monthOfYear;

    /**
     * 叠次/版面选择器
     */
    private OptionsPickerView pvOptions;

    /**
     * Replaced by the operate-name extra when one is present. Both switch statements match on it,
     * so an empty or unknown title leaves the layout at its defaults and makes confirm do nothing.
     */
    protected String title = "";
    protected String titleTips = "";
    private String operateName;

    /**
     * Channel-dependent setup in onCreate runs only when this is non-empty. It also picks the
     * submit path for "送审" and the paper flag for "修订".
     */
    private String channelID;
    /**
     * Holds the default publish day from initDate, then the day parsed from the calendar's
     * selection.
     */
    Calendar mCalender;
    /**
     * Shared by showWaiting, updateProgress, dismissWaiting and the network-error branch, so one
     * dialog instance is reused across status updates.
     */
    private TipDialog waitDialog;

    /**
     * Delegates with a null target site, so the TARGET_SITE extra is put with a null value.
     */
    public static void start(Context context,List<ManuscriptEntity> list,String channelID) {
        start(context,list,channelID,null);
    }

    /**
     * Sends no channel extra, so onCreate skips the view-model entity, the picker query and the
     * date setup for lists started here.
     */
    public static void start(Context context,List<Draft> list,String operateName,int opType) {
        Intent intent = new Intent(context, DraftAuditActivity.class);
        // The cast throws ClassCastException at runtime if the concrete list type does not
        // implement Serializable.
        intent.putExtra(DraftAuditActivity.class.getCanonicalName(),(Serializable)list);
        intent.putExtra(OPERATE_NAME, operateName);
        intent.putExtra(OP_TYPE, opType);
        context.startActivity(intent);
    }


    public static void start(Context context, List<ManuscriptEntity> list, String channelID, SiteEntity targetSite) {
        Intent intent = new Intent(context, DraftAuditActivity.class);
        intent.putExtra(DraftAuditActivity.class.getCanonicalName(),(Serializable)list);
        intent.putExtra(CHANNEL_ID,channelID);
        intent.putExtra(TARGET_SITE, targetSite);
        context.startActivity(intent);
    }

    /**
     * The only overload that carries every extra, including paperListType, which the "修订" and "上版"
     * paths read.
     */
    public static void start(Context context, List<ManuscriptEntity> list, String channelID, SiteEntity targetSite, String operateName, int opType,int paperListType) {
        Intent intent = new Intent(context, DraftAuditActivity.class);
        intent.putExtra(DraftAuditActivity.class.getCanonicalName(),(Serializable)list);
        intent.putExtra(CHANNEL_ID,channelID);
        intent.putExtra(TARGET_SITE, targetSite);
        intent.putExtra(OPERATE_NAME, operateName);
        intent.putExtra(OP_TYPE, opType);
        intent.putExtra("paperListType", paperListType);
        context.startActivity(intent);
    }

    /**
     * The caller's onActivityResult receives code 50 and not RESULT_OK, because finish always sets
     * 50.
     */
    @Deprecated
    public static void start(Activity activity, List<ManuscriptEntity> list, String channelID, SiteEntity targetSite, int requestCode) {
        Intent intent = new Intent(activity, DraftAuditActivity.class);
        intent.putExtra(DraftAuditActivity.class.getCanonicalName(),(Serializable)list);
        intent.putExtra(CHANNEL_ID,channelID);
        intent.putExtra(TARGET_SITE, targetSite);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, List<ManuscriptEntity> list, String channelID, SiteEntity targetSite, int requestCode, String operateName) {
        Intent intent = new Intent(activity, DraftAuditActivity.class);
        intent.putExtra(DraftAuditActivity.class.getCanonicalName(),(Serializable)list);
        intent.putExtra(CHANNEL_ID,channelID);
        intent.putExtra(TARGET_SITE, targetSite);
        intent.putExtra(OPERATE_NAME, operateName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.to_edit_activity_audit;
    }

    @Override
    protected Class<VM> getViewModelClass() {
        // An unchecked cast, since a generic type parameter has no class literal. Subclasses with
        // a narrower VM would need to override this.
        return (Class<VM>)DraftAuditViewModel.class;
    }

    @Override
    protected void observeLiveData() {

        // Status values: 0 opens the wait dialog, -1 reports a network error, -2 means the batch
        // is done, and any other value is a progress count. Example: status 3 with totalNumber 10
        // updates the dialog to title + "中(3/10)...".
        viewModel.actionStatus.observe(this, status -> {
            String total = String.valueOf(viewModel.totalNumber);
            int statusValue = status;
            switch (statusValue){
                case 0:
                    showWaiting("0",total);
                    break;
                case -1:
                    // With no dialog yet, one is created only to show the error text; it is then
                    // dismissed straight away by dismissWaiting.
                    if(waitDialog == null)
                        waitDialog = WaitDialog.show(this,"网络错误");
                    waitDialog.setMessage("网络错误");
                    dismissWaiting();
                    break;
                case -2:
                    dismissWaiting();
                    // Success and fail counts are read from the view model at the moment
                    // completion is reported.
                    dealMultipleOperationResult(this, viewModel.failResults,
                            String.valueOf(viewModel.successNumber),
                            String.valueOf(viewModel.failNumber));
                    break;
                default:
                    updateProgress(status+"" ,total);
                    break;
            }
        });
        // Any image-load position triggers a full adapter refresh; the emitted position itself is
        // not used.
        viewModel.positionImageLoad.observe(this,p ->{
            mAdapter.notifyDataSetChanged();
        });
        // The long-click guide shows only while the "IsFirstTimeIn" flag is unset or true. The
        // flag is written false right after showing, so later opens skip the guide.
        boolean isFirstTimeIn = SPUtils.getInstance(AppUtils.getAppPackageName()).getBoolean("IsFirstTimeIn", true);
        if (isFirstTimeIn) {
            LongClickGuidePopupView.with(this).show();
            SPUtils.getInstance(AppUtils.getAppPackageName()).put("IsFirstTimeIn", false);
        }
    }

    private void dealMultipleOperationResult(AppCompatActivity activity, List<OperationResultItem> results, String scount, String fcount ) {
        // The title is spliced into the format pattern itself. Example: title "送审" with counts "3"
        // and "1" gives "3篇稿件送审成功，1篇稿件送审失败".
        String notice = String.format("%s篇稿件" + title + "成功，%s篇稿件" + title + "失败" ,scount,fcount);

        SignatureFailResonListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.signature_fail_reson_list,null,false);
        binding.tvNotice.setText(notice);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.rlPapers.setLayoutManager(manager);
        RecyclerView.Adapter adapter = new SignatureFailAdapter(results);
        binding.rlPapers.setAdapter(adapter);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.rlPapers.setLayoutParams(lp);
        ColorDrawable draw = new ColorDrawable();
        draw.setColor(Color.parseColor("#ffe70012"));

        // Dismissing the result dialog posts the end event and then calls finish, which sets
        // result code 50.
        ManuscriptSignResultDialog.build(activity, binding.getRoot(),
                "操作结果", "我知道了").setOnDismissListener(() -> {
            LiveDataBus.get().with("EVENT_EDIT_DETAIL_CHUANDI_END").setValue(true);
            finish();
        }).show();

        // 列表中的全部稿件
        List<SignatureParam> params = new ArrayList<>();
        // Items that are not ManuscriptEntity instances are skipped, so a list of other Draft
        // objects yields an empty JSON array.
        for (Object o : mList) {
            if (o instanceof ManuscriptEntity) {
                ManuscriptEntity item = (ManuscriptEntity) o;
                SignatureParam param = new SignatureParam(item.getMediaType(), item.getMETADATAID());
                params.add(param);
            }
        }
        Gson gson = new Gson();
        String pommatlize = gson.toJson(params);
        // These two events are posted right after show(), while the dialog is still open, not when
        // the user dismisses it.
        LiveDataBus.get().with(SignEventConfig.SUBMIT_EVENT, String.class).setValue(pommatlize);
        LiveDataBus.get().with("edit_list_event_refresh").setValue(true);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pads the status bar through topHolder and enables keyboard handling so the opinion field
        // can move above the soft input.
        ImmersionBar.with(this).statusBarView(binding.topHolder).statusBarDarkFont(false).keyboardEnable(true).init();

        // With a null or empty list, onCreate returns here before binding the view model, setting
        // the title, building the list or wiring any click handlers.
        mList = (List<Object>)getIntent().getSerializableExtra(DraftAuditActivity.class.getCanonicalName());
        if (mList == null || mList.size() == 0) {
            return;
        }

        channelID = getIntent().getStringExtra(CHANNEL_ID);
        operateName = getIntent().getStringExtra(OPERATE_NAME);
        if(operateName != null)  title = operateName;
        opType = getIntent().getIntExtra(OP_TYPE,0);
        // The hasExtra check keeps the -1 default when the launcher did not send a list type.
        if(getIntent().hasExtra("paperListType")) {
            paperListType = getIntent().getIntExtra("paperListType", -1);;
        }

        if (!TextUtils.isEmpty(channelID)) {
            // The first item is cast to ManuscriptEntity, so a channel ID must only come with
            // lists of that type.
            viewModel.setManuscriptEntity((ManuscriptEntity) mList.get(0));

            // An initial value only; initLayout later overrides it for several titles.
            if (operateName != null) viewModel.isShowAuditor.setValue(true);

            if (MediaType.PAPER.id.equals(channelID)) {
                if (getIntent().hasExtra(TARGET_SITE)) {
                    viewModel.targetSite = (SiteEntity) getIntent().getSerializableExtra(TARGET_SITE);
                }
                // Falls back to false when no target site was passed in.
                Boolean isZhaoPai = viewModel.targetSite != null ? viewModel.targetSite.isZhaoPai() : false;
                // True only for opType 2, title "转版" and a target site reporting isZhaoPai.
                // Example: opType 2 with title "上版" gives false.
                boolean queryDieCis = opType == 2 && title.equals("转版") && isZhaoPai;
                viewModel.queryDieCis(queryDieCis);
                // Only paper-channel lists get a calendar, so for other channels mCalendarFragment
                // stays null and showCalender does nothing.
                initDate();
            }
        }
        binding.setViewModel(viewModel);
        // "退稿" relabels the opinion, draft and recipient views; every other title just gets
        // suffixes.
        if (!TextUtils.isEmpty(title) && title.equals("退稿")) {
            binding.tvSuggest.setText("退稿原因");
            binding.tvDraft.setText((title));
            binding.tvAuditorTips.setText("收稿人");
            binding.tvAuditor.setHint("请选择，必填");
        }else {
            binding.tvSuggest.setText((title + "意见"));
            binding.tvDraft.setText(title + "稿件");
        }

        // initRv needs mList, and initLayout runs last because it overwrites labels and visibility
        // flags set above, for example for "传稿" and "修订".
        initTitle(title);
        initRv();
        initLayout();
    }

    /**
     * Each title sets view-model visibility flags for the recipient, publish-date and picker rows,
     * and some change label texts.
     */
    private void initLayout() {
        switch (title){
            case "退稿":
                // Department rejection (opType 4) hides the positive/negative choice row.
                binding.llTuigao.setVisibility(opType == 4 ? View.GONE : View.VISIBLE);
                // When the global config flag is 1, positive is preselected and the two buttons
                // swap places: positive moves to the left of negative, and negative is pinned to
                // the parent's right with a 15 dp end margin.
                if (BaseApplication.appConfig.getGlobal().getIsRejectedToLibraryForYLRB() == 1) {
                    binding.tvTuigaoPositive.setSelected(true);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)binding.tvTuigaoPositive.getLayoutParams();
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.LEFT_OF,binding.tvTuigaoNegative.getId());
                    lp.setMargins(DPUtils.dp2px(this,0),DPUtils.dp2px(this,0),DPUtils.dp2px(this,0),DPUtils.dp2px(this,0));
                    binding.tvTuigaoPositive.setLayoutParams(lp);

                    lp = (RelativeLayout.LayoutParams)binding.tvTuigaoNegative.getLayoutParams();
                    lp.removeRule(RelativeLayout.LEFT_OF);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.setMarginEnd(DPUtils.dp2px(this,15));
                    binding.tvTuigaoNegative.setLayoutParams(lp);

                } else {
                    binding.tvTuigaoNegative.setSelected(true);
                }
                // The recipient row is visible exactly while negative is selected. The two
                // listeners below keep it in sync, and toTuiGao requires a recipient only in that
                // state.
                viewModel.isShowAuditor.setValue(binding.tvTuigaoNegative.isSelected());
                binding.tvTuigaoNegative.setOnClickListener(v -> {
                    binding.tvTuigaoNegative.setSelected(true);
                    binding.tvTuigaoPositive.setSelected(false);
                    viewModel.isShowAuditor.setValue(binding.tvTuigaoNegative.isSelected());
                });
                binding.tvTuigaoPositive.setOnClickListener(v -> {
                    binding.tvTuigaoNegative.setSelected(false);
                    binding.tvTuigaoPositive.setSelected(true);
                    viewModel.isShowAuditor.setValue(binding.tvTuigaoNegative.isSelected());
                });
                viewModel.isShowPaperDate.setValue(false);
                viewModel.isShowDieci$Banmian.setValue(false);
                break;
            // "送审" keeps whatever flags onCreate and the layout defaults set.
            case "送审":
                break;
            case "修订":
                binding.tvAuditorTips.setText("指定修订人");
                binding.llSuggest.setVisibility(View.GONE);
                viewModel.isShowDieci$Banmian.setValue(false);
                viewModel.isShowPaperDate.setValue(false);
                break;
            case "传稿":
                viewModel.isShowAuditor.setValue(true);
                binding.tvSuggest.setText((title + "意见"));
                binding.tvDraft.setText(title + "稿件");
                binding.tvAuditorTips.setText("收稿人");
                binding.tvAuditor.setHint("请选择（必填）");
                viewModel.isShowDieci$Banmian.setValue(false);
                break;
            case "转版":
                // "转版" hides the recipient and shows the date and picker rows, which toZhuanBan
                // checks before submitting.
                viewModel.isShowAuditor.setValue(false);
                viewModel.isShowPaperDate.setValue(true);
                viewModel.isShowDieci$Banmian.setValue(true);
                break;
            case "上版":
                viewModel.isShowDieci$Banmian.setValue(true);
                viewModel.isShowPaperDate.setValue(true);
                break;
            case "待用":
                viewModel.isShowAuditor.setValue(false);
                binding.tvSuggest.setText((title + "说明"));
                binding.tvDraft.setText(title + "稿件");
                viewModel.isShowDieci$Banmian.setValue(true);
                viewModel.isShowPaperDate.setValue(true);
                break;
            default:
                break;

        }
    }

    protected void initTitle(String title) {
        // On confirm, the keyboard is hidden first so the opinion text is complete before
        // doActionForOperate reads it.
        binding.rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);
        binding.rlTop.tvEnd.setText("确定");
        binding.rlTop.tvCenter.setText(title);

        binding.rlTop.tvStart.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.rlTop.tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(binding.etSuggest);
                doActionForOperate();
            }
        });
    }

    protected void initRv() {
        // The adapter receives mList itself, so item refreshes from positionImageLoad show changes
        // made to those same objects.
        mAdapter = new DraftAuditAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void initDate() {
         // Defaults to today before hour 8 and to tomorrow from hour 8 on. DAY_OF_YEAR addition
         // rolls over, so hour 9 on a month's last day gives the 1st of the next month.
         mCalender = Calendar.getInstance();
        if (mCalender.get(Calendar.HOUR_OF_DAY) >= 8) {
            mCalender.add(Calendar.DAY_OF_YEAR, 1);
        }

        year = mCalender.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        monthOfYear = mCalender.get(Calendar.MONTH) + 1;
        dayOfMonth = mCalender.get(Calendar.DAY_OF_MONTH);

        // Pads month and day to two digits. Example: month 3, day 7 gives the suffix "-03-07".
        String defaultDateText = year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);

        // A publish time on the entity overrides the default text and is cut to its first 10
        // characters. year, monthOfYear and dayOfMonth still hold the computed default, so the
        // calendar first scrolls to that day.
        if(viewModel.getManuscriptEntity() != null && viewModel.getManuscriptEntity().getDOCPUBTIME() != null) {
            defaultDateText = viewModel.getManuscriptEntity().getDOCPUBTIME();
            if(defaultDateText.length() > 10) {
                defaultDateText = defaultDateText.substring(0,10);
            }
        }

        viewModel.curDateText.setValue(defaultDateText);

        mCalendarFragment = CalendarFragment.newInstance(new Bundle());
        // On dismiss, a parse failure leaves mCalender unchanged, but the date fields and the
        // displayed text are still copied from the fragment.
        mCalendarFragment.setOnDismissListener(dialog -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(mCalendarFragment.getSelectedDate());
                mCalender.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            year = mCalendarFragment.mYear;
            monthOfYear = mCalendarFragment.mMonth;
            dayOfMonth = mCalendarFragment.mDay;
            viewModel.curDateText.setValue(mCalendarFragment.getSelectedDate());
        });
    }

    /**
     * Takes a View so the layout can call it as a click handler. Titles containing "传稿", "退稿" or
     * "修订" pick a single contact; others may pick several.
     */
    public void onExecutor(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ContactSelectMode", title.contains("传稿") || title.contains("退稿") || title.contains("修订") ? ContactMode.SINGLE : ContactMode.MULTIPLE);
        bundle.putString("ContactSelectTitle", this.title);
        bundle.putInt("ContactHideView", 16);
        bundle.putString("ContactTenantId", UserInfo.getCurrUserInfo().getTENANTID());
        bundle.putBoolean("ContactImmersionOn", false);
        // For a batch, "none" is sent instead of an ID. For a single item, the first element is
        // cast to Draft to read its metadata ID.
        if(mList.size() > 1) {
            bundle.putString("contact_draft_metadataid", "none");
        } else {
            Draft draft = (Draft) mList.get(0);
            if(draft != null) {
                bundle.putString("contact_draft_metadataid", draft.getMETADATAID());
            }
        }
        // The current selections go along as JSON so the contact screen reopens with them; request
        // code 17 is matched in onActivityResult.
        bundle.putSerializable(Contact.class.getSimpleName() + "s", GsonUtils.toJson(selects));
        bundle.putSerializable(ContactGroup.class.getSimpleName() + "s", GsonUtils.toJson(selectGroups));
        WrapperActivity.go(this, ContactFragment.class.getCanonicalName(), bundle, 17, false);
    }

    /**
     * 进行操作的方法
     */
    private void doActionForOperate() {
        if (mList.size() == 1) {
            // Example: title "上版" with one item gives "确定上版该稿件？".
            titleTips = "确定" + title + "该稿件？";
        } else {
            titleTips = "确定批量" + title + "选中稿件？";
        }
        // Joins IDs with commas and drops the trailing comma: IDs a and b give "a,b", and an empty
        // selection gives "".
        selectedUsers = new StringBuilder();
        for (Contact contact : selects) {
            selectedUsers.append(contact.getUSERID()).append(",");
        }
        if (selectedUsers.length() > 0) {
            selectedUsers.deleteCharAt(selectedUsers.length() - 1);
        }
        selectedGroups = new StringBuilder();
        for (ContactGroup group : selectGroups) {
            selectedGroups.append(group.getGROUPID()).append(",");
        }
        if (selectedGroups.length() > 0) {
            selectedGroups.deleteCharAt(selectedGroups.length() - 1);
        }
        switch (title) {
            case "传稿":
                // Empty here; subclasses override doOtherThing to handle "传稿".
                doOtherThing();
                break;
            case "送审":
                // With an empty channel ID, "送审" does nothing.
                if(!TextUtils.isEmpty(channelID)) {

                  if( MediaType.APP.id.equals(channelID)) {
                      toKHDSongShen("mlf_appoper");
                    }
                    else if(channelID.equals(MediaType.WEBSITE.id)){
                      toKHDSongShen("mlf_websiteoper");
                    } else {
                      toOtherSongShen();
                    }
                }
                break;
            case "上版":
                toShangBan();
                break;
            case "待用":
                toDaiYong();
                break;
            case "修订":
                toXiuDing(MediaType.PAPER.id.equals(channelID));
                break;
            case "退稿":
                // opType 4 takes the department path, which always requires a recipient.
                toTuiGao(opType == 4 ? true : false);
                break;
            case "转版":
                toZhuanBan();
                break;
            default:
                break;
        }
    }

    private void toDaiYong() {
        // Like toZhuanBan and toShangBan, this checks the date, then both picker levels, and
        // returns with a toast at the first one missing.
        if(viewModel.curDateText.getValue() == null){
            TRSToastUtil.showLong("请选择见报日期");
            return;
        }
        if(viewModel.currentBanMian.getValue() == null || viewModel.currentDieci.getValue() == null) {
            TRSToastUtil.showLong("请选择版面");
            return;
        }
        String currDesc = binding.etSuggest.getText().toString();
        viewModel.doDaiYong(mList, currDesc);
    }

    private void toTuiGao(boolean daochuqu) {
        String currDesc =  binding.etSuggest.getText().toString();
        if (daochuqu) {            //部门退稿
            if (TextUtils.isEmpty(selectedUsers.toString())) {
                TRSToastUtil.showLong("请选择收稿人");
            } else {
                viewModel.deptTuiGao(mList,binding.etSuggest.getText().toString(),selectedUsers.toString());
            }
        } else {
            // 选中 tvTuigaoNegative 时收稿人必填
            if (binding.tvTuigaoNegative.isSelected() && TextUtils.isEmpty(selectedUsers.toString()) ) {
                TRSToastUtil.showLong("请选择收稿人");
                return;
            }
            // Without negative selected, the recipient string may be empty and is passed as "".
            viewModel.paperTuiGao(mList,binding.etSuggest.getText().toString(), selectedUsers.toString());

        }

    }

    private void toZhuanBan() {
        if(viewModel.curDateText.getValue() == null){
            TRSToastUtil.showLong("请选择见报日期");
            return;
        }
        if(viewModel.currentBanMian.getValue() == null || viewModel.currentDieci.getValue() == null) {
            TRSToastUtil.showLong("请选择版面");
            return;
        }
        String currDesc = binding.etSuggest.getText().toString();
        // The target channel comes from the chosen BanMian item and the site from targetSite, set
        // in onCreate for paper lists.
        viewModel.toZhuanBan(viewModel.currentBanMian.getValue().getCHANNELID(), viewModel.targetSite.getSiteId(), viewModel.curDateText.getValue(),mList,currDesc);
    }

    private void toXiuDing(boolean isPaper) {
        Map<String,String> metaMap = new HashMap<>();
        if(isPaper) {
            // 按 opType 和 paperListType 选择指定修订人的接口
            boolean jrg = opType == 0 ? true : false;
            // opType 0 with paperListType -1 or 0 keeps this name; opType 0 with any other list
            // type gives the Dyg name; every other opType gives the Sbg name; non-paper channels
            // use the NewMedia name.
            String methodname = "appointDocToUserOfJrg";
            if(jrg) {
                if (paperListType != -1 && paperListType != 0){
                    methodname = "appointDocToUserOfDyg";
                }
            } else {
                methodname = "appointDocToUserOfSbg";
            }
            metaMap.put("methodname",methodname);
        } else {
            metaMap.put("methodname","appointDocToUserOfNewMedia");
        }
        viewModel.toXiuDing(metaMap ,mList,channelID,selectedUsers.toString(),isPaper);
    }


    private void toShangBan() {
        if(viewModel.curDateText.getValue() == null){
            TRSToastUtil.showLong("请选择见报日期");
            return;
        }
        if(viewModel.currentBanMian.getValue() == null || viewModel.currentDieci.getValue() == null) {
            TRSToastUtil.showLong("请选择版面");
            return;
        }
        // Builds two index-aligned lists, one entry per ManuscriptEntity, so the metadata ID and
        // channel ID at the same index belong to the same draft.
        List<String> metadataIds = new ArrayList<>();
        List<String> CHNLIds = new ArrayList<>();
        for (Object o : mList) {
            if (o instanceof ManuscriptEntity) {
                ManuscriptEntity item = (ManuscriptEntity) o;
                metadataIds.add(item.getMETADATAID());
                CHNLIds.add(item.getChnlId());
            }
        }
        viewModel.toShangBan(metadataIds, viewModel.currentBanMian.getValue().getCHANNELID(), CHNLIds, viewModel.curDateText.getValue(), binding.etSuggest.getText().toString(), selectedUsers.toString(), selectedGroups.toString(),paperListType);
    }

    // 客户端、网站以外渠道的送审
    private void toOtherSongShen() {
        List<SignatureParam> data = new ArrayList<>();
        Gson gson = new Gson();
        List<String> metaDatas = new ArrayList<>();
        for (Object o : mList) {
            if (o instanceof ManuscriptEntity) {
                ManuscriptEntity item = (ManuscriptEntity) o;
                SignatureParam param = new SignatureParam(item.getMediaType(), item.getMETADATAID());
                data.add(param);
            }
        }
        // The whole list becomes one JSON string, which is the single element of metaDatas.
        String s1 = gson.toJson(data);
        metaDatas.add(s1);
        Map<String, String> paramsMap = new HashMap();
        paramsMap.put("Opinion", binding.etSuggest.getText().toString());
        // Sets the view-model operation type to 0 before submitting, for this path only.
        viewModel.opType = 0;
        // The end time is the current moment formatted as "yyyy-MM-dd HH:mm:ss" with the
        // android.icu classes, which need API level 24 or higher.
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        android.icu.text.DateFormat df = new android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endtime = df.format(calendar.getTime());

        viewModel.doAction("songshen", endtime, "daibian", metaDatas, paramsMap,
                selectedUsers.toString(), selectedGroups.toString(), false,false);
    }

    /**
     * operType depends on the channel: "mlf_appoper" for app and "mlf_websiteoper" for website.
     * The metadata ID list is passed twice.
     */
    private void toKHDSongShen(String operType) {
        List<String> metaDatas = new ArrayList<>();
        List<String> docMetas = new ArrayList<>();
        List<String> chnlIds = new ArrayList<>();
        for (Object o : mList) {
            if (o instanceof ManuscriptEntity) {
                ManuscriptEntity item = (ManuscriptEntity) o;
                metaDatas.add(item.getMETADATAID());
                docMetas.add(item.getCHNLDOCID());
                chnlIds.add(item.getChnlId());
            }
        }
        viewModel.toTrialDraft(operType, chnlIds, docMetas, metaDatas, metaDatas, binding.etSuggest.getText().toString(), selectedUsers.toString(), selectedGroups.toString());
    }
    protected void doOtherThing() {

    }

    public void showCalender(View view) {

        // Only paper-channel lists have a calendar; for others this returns without effect.
        if (mCalendarFragment == null) return;
        mCalendarFragment.show(getSupportFragmentManager(), "calendar");
        // DialogFragment.show commits asynchronously, so scrolling is posted 10 ms later rather
        // than run while the calendar view may not exist yet.
        new Handler().postDelayed(() -> {
            mCalendarFragment.scrollToCalendar(year, monthOfYear, dayOfMonth);
        },10);
    }

    public void showPicker(View view) {
        // The picker is built lazily. If building fails because no list is loaded, pvOptions is
        // reset to null, so the next tap tries again.
        if (pvOptions == null)
            initDieci$BanmianPicker();
        if (pvOptions != null) pvOptions.show();
    }

    private void initDieci$BanmianPicker() {

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The first and second wheel indexes map straight to the picker-level selection in
                // the view model; the third wheel is ignored.
                viewModel.setCurrentDieci$BanMian(options1, option2);
            }
        }).setLineSpacingMultiplier(2.0f).build();

        // Data must be loaded before the picker is filled. The builder has already run, but its
        // result is discarded here.
        if(viewModel.dieCiList.getValue() == null){
            TRSToastUtil.showLong("请在列表选择合适的版面");
            pvOptions = null;
            return;
        }
        pvOptions.setPicker(viewModel.getDieCiList(),viewModel.getBanMianList());
        // Reopens on the positions the view model holds as current.
        pvOptions.setSelectOptions(viewModel.getCurrentOption1Pos(),viewModel.getCurrentOption2Pos());
    }


    /**
     * A new dialog is created when none exists or the current one is no longer showing; otherwise
     * the visible dialog is left as it is.
     */
    private void showWaiting(String success, String total) {
        String result = String.format(title+"中(%s/%s)...", success, total);
        if(waitDialog == null) {
            waitDialog = WaitDialog.show(this, result);
            waitDialog.showNoAutoDismiss();
        } else {
            if(!waitDialog.isShow) {
                waitDialog = WaitDialog.show(this, result);
                waitDialog.showNoAutoDismiss();
            }
        }
    }

    /**
     * Does nothing before showWaiting has created a dialog. Example: "3" and "10" give title +
     * "中(3/10)...".
     */
    private void updateProgress(String success, String total) {
        if (waitDialog != null) {
            String result = String.format(title+"中(%s/%s)...", success, total);
            waitDialog.setMessage(result);
        }
    }

    /**
     * Safe to call before any dialog exists and when the dialog is already hidden.
     */
    private void dismissWaiting() {
        if (waitDialog == null) return;

        if(waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the contact screen (code 17) with RESULT_OK and data are handled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 17) {
                Bundle bundle = data.getBundleExtra("ResultBundle");
                if (bundle != null) {
                    StringBuilder NAME = new StringBuilder();
                    String selector = bundle.getString(Contact.class.getSimpleName() + "s");
                    // A contact list takes precedence. Only when it is missing or empty are groups
                    // read instead, and each branch clears the other selection.
                    if (!TextUtils.isEmpty(selector)) {
                        // Replaces the selection list, so the next confirm joins exactly the IDs
                        // returned here.
                        selects = GsonUtils.fromJson(selector, new TypeToken<List<Contact>>() {
                        }.getType());
                        NAME.setLength(0);
                        for (Contact contact : selects) {
                            NAME.append(contact.getTRUENAME()).append(",");
                        }
                        selectGroups.clear();
                    } else {
                        selector = bundle.getString(ContactGroup.class.getSimpleName() + "s");
                        selectGroups = GsonUtils.fromJson(selector, new TypeToken<List<ContactGroup>>() {
                        }.getType());
                        NAME.setLength(0);
                        for (ContactGroup group : selectGroups) {
                            NAME.append(group.getGNAME()).append(",");
                        }
                        selects.clear();
                    }
                    // Drops the trailing comma: names A and B are shown as "A,B".
                    if (NAME.length() > 0) {
                        NAME.deleteCharAt(NAME.length() - 1);
                    }
                    viewModel.currentAuditor.setValue(NAME.toString());
                }
            }
        }
    }

    @Override
    public void finish() {
        // Every exit sets result code 50 with an empty Intent, including the result-dialog path
        // and the back button.
        setResult(50, new Intent());
        super.finish();
    }

}
