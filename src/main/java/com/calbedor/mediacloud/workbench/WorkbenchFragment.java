package com.calbedor.mediacloud.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseImmersionFragment;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.widget.createpop.CreatePopupView;
import com.calbedor.mediacloud.databinding.WorkbenchFragmentBinding;
import com.calbedor.mediacloud.edit.groupedition.DraftWechatGroupEditionTabFragment;
import com.calbedor.mediacloud.edit.list.EditPersonalListFragment;
import com.calbedor.mediacloud.edit.list.EditProfileListFragment;
import com.calbedor.mediacloud.edit.list.EditReceivedListFragment;
import com.calbedor.mediacloud.edit.list.EditRevisedListFragment;
import com.calbedor.mediacloud.edit.list.EditToBeReviseListFragment;
import com.calbedor.mediacloud.edit.materials.ui.MaterialsActivity;
import com.calbedor.mediacloud.edit.right.TaskRightHelper;
import com.calbedor.mediacloud.edit.sample.PaperSampleListActivity;
import com.calbedor.mediacloud.edit.sign.DraftSignTabActivity;
import com.calbedor.mediacloud.edit.sign.detail.ManuscriptSignDetailActivity;
import com.calbedor.mediacloud.live.LiveFragment;
import com.calbedor.mediacloud.plan.releaseplan.ListReleasePlanFragment;
import com.calbedor.mediacloud.plan.report.ReportTabFragment;
import com.calbedor.mediacloud.plan.report.detail.ReportDetailActivity;
import com.calbedor.mediacloud.plan.report.entity.Report;
import com.calbedor.mediacloud.plan.task.TaskTabFragment;
import com.calbedor.mediacloud.push.PushManagementActivity;
import com.calbedor.mediacloud.resource.dept.ResourceDeptTabFragment;
import com.calbedor.mediacloud.resource.order.ResourceOrderTabFragment;
import com.calbedor.mediacloud.resource.product.ResourceProductTabFragment;
import com.calbedor.mediacloud.resource.share.ResourceShareTabFragment;
import com.calbedor.mediacloud.resource.xhs.ResourceXHSTabFragment;
import com.calbedor.mediacloud.resource.xjrb.ResourceXJRBTabFragment;
import com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment;
import com.calbedor.mediacloud.tool.agenda.AgendaRepo;
import com.calbedor.mediacloud.workbench.entity.UnReadMessage;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class WorkbenchFragment extends BaseImmersionFragment<WorkbenchViewModel,WorkbenchFragmentBinding> {
    private static final float BADGE_OFFSET_X = 18.5f;
    private static final float BADGE_OFFSET_Y = 10f;

    /**
     * These start false and are written only by the create-rights and report-right observers, so a
     * global-add tap before those queries answer offers no task, command or report creation.
     */
    private boolean hasTaskCreateRight = false;
    private boolean hasCommandCreateRight = false;
    private boolean hasReportRight = false;

    @Override
    public void initImmersionBar() {
        // statusBarView sizes topHolder to the status bar height, so the header content starts
        // below the status bar.
        ImmersionBar.with(this)
                .statusBarView(getBinding().topHolder)
                .init();
    }

    @Override
    protected Class<WorkbenchViewModel> getViewModelClass() {
        return WorkbenchViewModel.class;
    }

    @Override
    protected void observeLiveData() {

        // Only the first entry of getDatas() drives the dialog. Its doctitle is the message, and
        // the OK button opens report details for that entry's reportid.
        viewModel.getUnboundTopic().observe(this,unboundTopic->{
                    // Only the first entry of getDatas() is used. An empty list shows no dialog.
                    if (unboundTopic.getDatas().isEmpty()) {
                        return;
                    }
                    // The cast requires the host activity to be an AppCompatActivity; any other
                    // host throws ClassCastException when the dialog is shown.
                    MessageDialog.show((AppCompatActivity) getActivity(),"提示",unboundTopic.getDatas().get(0).getDoctitle())
                            .setOkButton("查看", (baseDialog, v) -> {
                                Intent intent = new Intent(getActivity(), ReportDetailActivity.class);
                                // The report id is turned into a String and stored under the key
                                // Report.class.getSimpleName(), so ReportDetailActivity has to
                                // read it back as a String extra under that same key.
                                intent.putExtra(Report.class.getSimpleName(), String.valueOf(unboundTopic.getDatas().get(0).getReportid()));
                                startActivity(intent);
                                return false;
                            })
                            .setCancelButton("取消", (baseDialog, v) -> false);

                }
        );

        // A null list returns early and leaves both flags at their earlier values rather than
        // resetting them to false.
        viewModel.getCreateRights().observe(this,list -> {
            // 判断新建任务和新建指令权限
            if (list == null) {
                return;
            }
            // TaskRightHelper derives both flags from the same rights list, which is why they are
            // set together in one observer.
            hasTaskCreateRight = TaskRightHelper.hasTaskCreateRight(list);
            hasCommandCreateRight = TaskRightHelper.hasCommandCreateRight(list);
        });

        viewModel.getReportRight().observe(this,hasRight -> {
            // 判断表单新建权限
            hasReportRight = hasRight;
        });

        // Badge rule, shared by the doc-count, compose-page and revise-count observers below: an
        // empty string or exactly "0" hides the container, and anything else is shown verbatim.
        // For example "12" shows 12, while "00" would still be shown because only the literal "0"
        // is matched.
        viewModel.getTaskCount().observe(this, s -> {
            if (TextUtils.isEmpty(s) || s.equals("0")) {
                getBinding().rlTaskCount.setVisibility(View.GONE);
            } else {
                getBinding().rlTaskCount.setVisibility(View.VISIBLE);
                getBinding().tvTaskCount.setText(s);
            }
        });

        // 发版计划badge
        getBinding().tvReleasePlanCount.setText("count");

        // 待审核 badge
        viewModel.getDocCount().observe(this, s -> {
            // Pending-audit badge, using the same empty-or-"0" rule as the task count.
            if (TextUtils.isEmpty(s) || s.equals("0")) {
                getBinding().rlDraftAuditCount.setVisibility(View.GONE);
            } else {
                getBinding().rlDraftAuditCount.setVisibility(View.VISIBLE);
                getBinding().tvDraftAuditCount.setText(s);
            }
        });

        // 待大样审核 badge
        viewModel.getComposePageInfosCount().observe(this, s -> {
            // Page-proof audit badge; same hide rule, driven by queryComposePageInfosCounts in
            // refreshBadge.
            if (TextUtils.isEmpty(s) || s.equals("0")) {
                getBinding().rlDaYangAuditCount.setVisibility(View.GONE);
            } else {
                getBinding().rlDaYangAuditCount.setVisibility(View.VISIBLE);
                getBinding().tvDaYangAuditCount.setText(s);
            }
        });

        // 稿件指定审核
        viewModel.getUnAuditMessage().observe(this,unAuditMessage-> {
                    // A dialog opens for each emitted message, with no empty check. Its OK button
                    // goes straight to the manuscript's sign detail in audit mode.
                    MessageDialog.show((AppCompatActivity)getActivity(), "稿件指定审核", null)
                            .setMessage(unAuditMessage.getDoctitle())
                            .setOkButton("立即处理",(baseDialog, v) -> {
                                Intent intent = new Intent();
                                // The Intent only carries OP_TYPE = IS_DAI_SHEN, the same mode
                                // flag onNaviToDraftAudit uses. toDetail receives it alongside the
                                // media type, metadata id, channel-doc id and doc type, each
                                // passed as a String.
                                intent.putExtra("OP_TYPE", DraftSignTabActivity.IS_DAI_SHEN);
                                ManuscriptSignDetailActivity.toDetail(getActivity(),  String.valueOf( unAuditMessage.getMediaType()), String.valueOf(unAuditMessage.getMetadataid()), String.valueOf(unAuditMessage.getChnldocid()),String.valueOf(unAuditMessage.getDoctype()), intent);
                                return false;
                            })
                            .setCancelButton("取消", (baseDialog, v) -> false);

                }
        );
        // 控制发版计划显示
        getBinding().rlReleasePlanning.setVisibility(View.GONE);
        // The release-plan row is hidden first and is shown only when the global config flag
        // equals 1 and the module list contains "发版计划". For example, flag 1 with a list lacking
        // that entry keeps it GONE. The check reads getValue() of the same LiveData rather than
        // the lambda argument.
        viewModel.mediaDataSubModules.observe(this,newString->{
            boolean isHavePermission = viewModel.mediaDataSubModules.getValue().contains("发版计划");
            getBinding().rlReleasePlanning.setVisibility(BaseApplication.appConfig.getGlobal().getIsEnableShowReleasePlan() == 1
                        && isHavePermission?View.VISIBLE : View.GONE);
        });

        // For each entry, operType 123 drives the department dot and 122 drives the received dot,
        // and other types are ignored. A null or empty list changes nothing, so the dots keep
        // their earlier state. If a type appears twice, the later entry wins.
        viewModel.getUnReadMessages().observe(this, unReadMessageList -> {
            if (unReadMessageList != null && unReadMessageList.size() > 0) {
                for (UnReadMessage unReadMessage : unReadMessageList) {
                    boolean isUnRead = unReadMessage.unreadmsg > 0 ? true : false;
                    if (unReadMessage.operType == 123) {
                        //未读部门资源小红点
                        showRedPoint(getBinding().vPointDept, isUnRead);
                    } else if (unReadMessage.operType == 122) {
                        //未读接收资源小红点
                        showRedPoint(getBinding().vPointReceive, isUnRead);
                    }
                }
            }
        });
        // Bus events under "event_key_read" must carry a HashMap<Integer, Integer> keyed by the
        // same oper types as the list above. Unlike the list observer, a missing key counts as
        // zero here and hides that dot.
        LiveDataBus.get().with("event_key_read").observe(this, variable -> {
            //刷新Badge
            HashMap<Integer, Integer> map = (HashMap<Integer, Integer>) variable;
            Integer countdept = map.get(123);//部门资源未读数
            showRedPoint(getBinding().vPointDept, countdept != null && countdept > 0);
            Integer countReceive = map.get(122);//接收资源未读数
            showRedPoint(getBinding().vPointReceive, countReceive != null && countReceive > 0);
        });
        // Revise-count badge, using the same empty-or-"0" rule; its count comes from
        // queryXiudingCount in refreshBadge.
        viewModel.getXiudingCount().observe(this, s -> {
            if (TextUtils.isEmpty(s) || s.equals("0")) {
                getBinding().rlToReviseCount.setVisibility(View.GONE);
            } else {
                getBinding().rlToReviseCount.setVisibility(View.VISIBLE);
                getBinding().tvToReviseCount.setText(s);
            }
        });
    }

    private void showRedPoint(View view, boolean isShow) {
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment and the ViewModel to the layout's binding expressions.
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);
        // These run once per view creation and return nothing directly. Their results reach the UI
        // only through the observers registered in observeLiveData. Counts that must stay current
        // are fetched in refreshBadge instead.
        viewModel.queryCanOperIWOModals();
        viewModel.queryCanOperTSGLModals();
        viewModel.queryRightForAppWorkbench();//各种点击创建的权限
        viewModel.getWorkBenchBG();//请求顶部图
        viewModel.queryUnboundTopic();//请求是否有快报弹框
        viewModel.queryUnAuditMessage();//请求稿件审核弹框信息
        viewModel.queryTaskCommandOperKey();
        viewModel.queryOwnerGroup();
        viewModel.queryPresentReportRight();//请求是否拥有现场报模块权限
        // This path matches the FragmentUrl handed to the Xinhua tab, and the channels loaded here
        // are what onNaviToXinHuaRepo forwards as FRAGMENT_RCHANNELS.
        viewModel.loadXHSChannels("/wcm/mlfappcenter.do");//请求新华社模块资源容器信息
        viewModel.getModules();//刷新workbench模块
        viewModel.querySwitchWebAdoptForAPP();

        // Title and icon come from app config. A non-empty icon name is resolved to a drawable id
        // by name through ResourceUtils, and an empty one falls back to the launcher icon.
        getBinding().tvDailyRepo.setText(BasicApplication.appConfig.getText().getLibrary_group());
        if (TextUtils.isEmpty(BasicApplication.appConfig.getText().getLibrary_group_icon())) {
            getBinding().ivXinjiangDailyRepo.setImageResource(R.drawable.ic_launcher_app);
        } else {
            getBinding().ivXinjiangDailyRepo.setImageResource(ResourceUtils.getDrawableIdByName(BasicApplication.appConfig.getText().getLibrary_group_icon()));
        }
        // 工作台直播模块
        if (BasicApplication.appConfig.getGlobal().getIsYSLive() == 1) {
            // Only the value 1 shows the live tile; 0 or any other value hides it. The
            // subscription tile below follows the same rule.
            getBinding().llLive.setVisibility(View.VISIBLE);
        } else {
            getBinding().llLive.setVisibility(View.GONE);
        }

        // 控制工作台我的订阅模块是否显示
        if (BasicApplication.appConfig.getGlobal().getIsMySubscrible() == 1) {
            getBinding().llMySubscribeRepo.setVisibility(View.VISIBLE);
        } else {
            getBinding().llMySubscribeRepo.setVisibility(View.GONE);
        }

        // 共享库名称显示
        getBinding().tvShareTitle.setText(BaseApplication.appConfig.getText().getSharedLibrary_name());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are refreshed on every resume. queryRedPoints then runs a second time 300 ms
        // later, posted through tvDailyRepo so it runs on the main thread after this method
        // returns.
        refreshBadge();
        getBinding().tvDailyRepo.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.queryRedPoints();
            }
        }, 300);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide switches do not pass through onResume, so becoming visible triggers the
        // refresh here. The getView() check skips the refresh when the view does not exist, since
        // refreshBadge touches the binding and the view lifecycle owner.
        if (getView() != null && !hidden) {
            refreshBadge();
        }
    }

    /**
     * Collects every badge query in one place. Both onResume and onHiddenChanged call it, so a new
     * badge should be added here to stay current.
     */
    private void refreshBadge() {
        viewModel.queryRedPoints();
        viewModel.queryXiudingCount();//修订稿件统计
        viewModel.queryUnhandledTaskCount();//待处理任务统计
        viewModel.queryComposePageInfosCounts();//待大样签批以及审核统计
        viewModel.queryFusionDocumentsCountInShenQianApp();
        // 议程badge
        setAgendaBadge();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.workbench_fragment;
    }

    public void onSearch(View view) {
        WrapperActivity.go(getActivity(), android.R.color.white, true, GlobalSearchTabFragment.class.getCanonicalName());

    }

    /**
     * 全局添加
     * @param view
     */
    public void onGlobalAdd(View view) {
        // Mode 1 is the full creation popup, with each right set before show(). The draft-create
        // right is set only once getDraftRepoRight() holds a value; otherwise the popup keeps its
        // own default for it.
        CreatePopupView createPopupView = (CreatePopupView) CreatePopupView.with(getContext(),1);
        // 设置稿件创建权限
        if (viewModel.getDraftRepoRight().getValue() != null) {
            createPopupView.setHasDraftCreateRight(viewModel.getDraftRepoRight().getValue().getKsxg());
        }
        createPopupView.setHasCommandCreateRight(hasCommandCreateRight);
        createPopupView.setHasTaskCreateRight(hasTaskCreateRight);
        createPopupView.setHasReportRight(hasReportRight);
        createPopupView.show();
    }

    /**
     * 快捷写作
     * @param view
     */
    public void onQuickWriting(View view) {
        // Mode 2 popup, shown through XPopup directly. Unlike onGlobalAdd, no rights are passed to
        // it.
        new XPopup.Builder(getContext()).asCustom(new CreatePopupView(getContext(),2)).show();
    }

    /**
     * 跳转个人库
     */
    public void onNaviToPersonalRepo(View view) {
        // WrapperActivity hosts the fragment named by its canonical class name. Moving or renaming
        // that fragment class changes the string passed here, so the host must still be able to
        // instantiate it.
        WrapperActivity.go(getActivity()
                , R.color.colorPrimary
                , false
                , EditPersonalListFragment.class.getCanonicalName());
    }

    /**
     * 跳转接收库
     * @param view
     */
    public void onNaviToReceivedRepo(View view) {
        WrapperActivity.go(getActivity()
                , R.color.colorPrimary
                , false
                , EditReceivedListFragment.class.getCanonicalName());
    }

    /**
     * 稿件档案
     * @param view
     */
    public void onNaviToDraftArchives(View view) {
        WrapperActivity.go(getActivity()
                , R.color.colorPrimary
                , false
                , EditProfileListFragment.class.getCanonicalName());
    }

    /**
     * 稿件代办
     */
    public void onNaviToDraftDaiBian(View view) {
        Intent intent = new Intent(getActivity(), DraftSignTabActivity.class);
        // onNaviToDraftDaiBian, onNaviToDraftAudit and onNaviToDraftAuditSign open the same
        // activity and differ only in the OP_TYPE mode constant.
        intent.putExtra("OP_TYPE", DraftSignTabActivity.IS_DAI_BIAN);
        getActivity().startActivity(intent);
    }

    /**
     * 稿件审核
     */
    public void onNaviToDraftAudit(View view) {
        Intent intent = new Intent(getActivity(), DraftSignTabActivity.class);
        intent.putExtra("OP_TYPE", DraftSignTabActivity.IS_DAI_SHEN);
        getActivity().startActivity(intent);
    }

    /**
     * 推送管理
     */
    public void onNaviToPushManagement(View view) {
        PushManagementActivity.go(requireContext());
    }

    /**
     * 稿件签发
     */
    public void onNaviToDraftAuditSign(View view) {
        Intent intent = new Intent(getActivity(), DraftSignTabActivity.class);
        intent.putExtra("OP_TYPE", DraftSignTabActivity.IS_YI_QIAN);
        getActivity().startActivity(intent);
    }

    /**
     * 稿件大样签批
     */
    public void onNaviToDayangAudit(View view) {
        Intent intent = new Intent(getActivity(), PaperSampleListActivity.class);
        // No extras are set, so the proof list opens in its default state.
        getActivity().startActivity(intent);
    }

    /**
     * 表单管理
     */
    public void onNaviToReport(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ReportTabFragment.class.getCanonicalName());
    }

    /**
     * 现场报
     */
    public void onNaviToPresentReport(View view) {
        Bundle bundle = new Bundle();
        // The same ReportTabFragment serves form management and present reports; only this
        // isPresent flag tells the two entries apart.
        bundle.putBoolean("isPresent",true);
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ReportTabFragment.class.getCanonicalName(),bundle);
    }

    /**
     * 微信群编辑
     */
    public void onNaviToWeChatGroupEdit(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, DraftWechatGroupEditionTabFragment.class.getCanonicalName());
    }

    /**
     * 任务指令
     */
    public void onNaviToTask(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, TaskTabFragment.class.getCanonicalName());
    }

    /**
     * 发版计划
     */
    public void onNaviToReleasePlan(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ListReleasePlanFragment.class.getCanonicalName());
    }

    /**
     * 稿件待修订
     */
    public void onNaviToBeRevise(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, EditToBeReviseListFragment.class.getCanonicalName());
    }

    /**
     * 稿件已修订
     */
    public void onNaviRevised(View view) {
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, EditRevisedListFragment.class.getCanonicalName());
    }

    /**
     * 共享稿库
     */
    public void onNaviToShareRepo(View view) {
        Bundle bundle = new Bundle();
        // The shared and county-fusion libraries both open ResourceShareTabFragment, differing in
        // title and in is_share (true here, false there).
        bundle.putString("resource_title",BaseApplication.appConfig.getText().getSharedLibrary_name());
        bundle.putString("FragmentUrl", "/wcm/mlfappcenter.do");
        bundle.putBoolean("is_share", true);
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceShareTabFragment.class.getCanonicalName(), bundle);
    }

    /**
     * 成品库
     */
    public void onNaviToProductRepo(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("resource_title","成品资源");
        // Product, group and subscription libraries use the /wcm/appbigdata.do path, while shared,
        // county, department and Xinhua use /wcm/mlfappcenter.do.
        bundle.putString("FragmentUrl", "/wcm/appbigdata.do");
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceProductTabFragment.class.getCanonicalName(), bundle);
    }

    /**
     * 新华稿库
     */
    public void onNaviToXinHuaRepo(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("resource_title","新华社稿库");
        bundle.putString("FragmentUrl", "/wcm/mlfappcenter.do");
        // Only the LiveData object is null-checked. If loadXHSChannels has not answered yet, its
        // value is null and a null serializable is put under FRAGMENT_RCHANNELS.
        if (viewModel.getChannels() != null) {
            bundle.putSerializable("FRAGMENT_RCHANNELS", (Serializable) viewModel.getChannels().getValue());
        }
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceXHSTabFragment.class.getCanonicalName(), bundle);
    }

    /**
     * 部门稿库
     */
    public void onNaviToMyDeptRepo(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("FragmentUrl", "/wcm/mlfappcenter.do");
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceDeptTabFragment.class.getCanonicalName(), bundle);

    }

    /**
     * 素材库
     *
     * @param view
     */
    public void onNaviToMaterialRepo(View view) {
        Intent intent = new Intent(getActivity(), MaterialsActivity.class);
        // The material library and the column library (onNaviToMediaRepo) open the same activity
        // with the same containerType; only isSuCai differs.
        intent.putExtra("isSelectModel", false);
        intent.putExtra("isSuCai", true);
        intent.putExtra("containerType", 15);
        getActivity().startActivity(intent);
    }

    /**
     * 工作台栏目库
     */
    public void onNaviToMediaRepo(View view) {
        Intent intent = new Intent(getActivity(), MaterialsActivity.class);
        intent.putExtra("isSelectModel", false);
        intent.putExtra("isSuCai", false);
        intent.putExtra("containerType", 15);
        getActivity().startActivity(intent);
    }

    /**
     * 集团稿库
     */
    public void onNaviToXinjiangDailyRepo(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("resource_title","集团稿库");
        bundle.putString("FragmentUrl", "/wcm/appbigdata.do");
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceXJRBTabFragment.class.getCanonicalName(), bundle);
    }

    /**
     * 县融稿库
     */
    public void onNaviToCountyFusionRepo(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("resource_title","县融稿库");
        bundle.putString("FragmentUrl", "/wcm/mlfappcenter.do");
        bundle.putBoolean("is_share", false);
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceShareTabFragment.class.getCanonicalName(), bundle);

    }

    /**
     * 我的订阅
     */
    public void onNaviToMySubscribeRepo(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("resource_title","我的订阅");
        bundle.putString("FragmentUrl", "/wcm/appbigdata.do");
        WrapperActivity.go(getActivity(), R.color.colorPrimary, false, ResourceOrderTabFragment.class.getCanonicalName(), bundle);
    }

    /**
     * 议程
     */
    public void onNaviToAgenda(View view) {
        AgendaContainerFragment.toAgenda(this);
    }

    /**
     * 直播
     */
    public void onNaviToLiving(View view) {
        // Unlike the other WrapperActivity calls, this passes the fragment itself and an explicit
        // null bundle.
        WrapperActivity.go(this, R.color.white, true, LiveFragment.class.getCanonicalName(), null);
    }

    private void setAgendaBadge() {

        // Counts agenda items for today, formatted as yyyy-MM-dd, for example 2 items giving a
        // badge of "2". Observing with getViewLifecycleOwner ties the observer to the view, so it
        // is removed when the view is destroyed. A count of 0 or less hides the badge.
        AgendaRepo
                .queryAgendaCount(
                        TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")))
                .observe(getViewLifecycleOwner(), count->{
                    if (count > 0) {
                        getBinding().rlAgendaCount.setVisibility(View.VISIBLE);
                        getBinding().tvAgendaCount.setText(String.valueOf(count));
                    } else {
                        getBinding().rlAgendaCount.setVisibility(View.GONE);
                    }
                });
    }
}
