/*
 * Full-screen XPopup panel offering shortcuts to create drafts of several kinds, tasks, commands
 * and reports, and to open the agenda. Callers set the four right flags through the setters; then
 * onCreate binds the layout, and initView uses type to pick toAll, toDraft or toTask, which show
 * or hide sections from those flags and from the global app config. The flags are read only during
 * that pass, so setting them after onCreate does not change what is shown. The binding gets this
 * view as its clicker, and each public on* handler dismisses the popup before starting the
 * matching screen.
 */
package com.calbedor.mediacloud.base.widget.createpop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.calbedor.library.application.BaseApplication;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.databinding.BaseLayoutCreatePopBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftActivity;
import com.calbedor.mediacloud.edit.compose.entity.compose_arg.NormalEditComposeArgs;
import com.calbedor.mediacloud.login.entity.UserInfo;
import com.calbedor.mediacloud.plan.report.compose.ReportComposeActivity;
import com.calbedor.mediacloud.plan.task.compose.TaskComposeActivity;
import com.calbedor.mediacloud.plan.task.entity.TaskType;
import com.calbedor.mediacloud.tool.agenda.AgendaContainerFragment;

public class CreatePopupView extends FullScreenPopupView {

    private BaseLayoutCreatePopBinding binding;
    /**
     * Values outside CreatePopType match no case in initView, so every section keeps the
     * visibility set in its layout.
     */
    private int type;//显示类型

    /**
     * Right flags default to false, so any section guarded by an unset flag stays hidden in toAll
     * and toTask.
     */
    private boolean hasDraftCreateRight=false;
    private boolean hasCommandCreateRight=false;
    private boolean hasTaskCreateRight=false;
    private boolean hasReportRight=false;

    public CreatePopupView(Context context, int type) {
        super(context);
        this.type = type;
    }

    /**
     * Returns the popup typed as BasePopupView, so callers that need the right setters must keep
     * or cast to CreatePopupView; the status bar shadow and the automatic soft keyboard are both
     * turned off.
     */
    public static BasePopupView with(Context context, int type){
        return new XPopup.Builder(context)
                .hasStatusBarShadow(false)
                .autoOpenSoftInput(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new CreatePopupView(context,type));
    }

    @Override
    protected void onCreate() {
        // super.onCreate comes first so the layout from getImplLayoutId is already in
        // centerPopupContainer when initView binds it.
        super.onCreate();
        initView();
    }

    public void setHasDraftCreateRight(boolean hasDraftCreateRight) {
        this.hasDraftCreateRight = hasDraftCreateRight;
    }

    public void setHasCommandCreateRight(boolean hasCommandCreateRight) {
        this.hasCommandCreateRight = hasCommandCreateRight;
    }

    public void setHasTaskCreateRight(boolean hasTaskCreateRight) {
        this.hasTaskCreateRight = hasTaskCreateRight;
    }

    public void setHasReportRight(boolean hasReportRight) {
        this.hasReportRight = hasReportRight;
    }

    private void initView() {
        binding= BaseLayoutCreatePopBinding.bind(centerPopupContainer.getChildAt(0));
        binding.setClicker(this);
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        // Only the exact string "true" for the current user picks the first label; a null current
        // user or any other value gives the second.
        if (UserInfo.getCurrUserInfo() != null && UserInfo.getCurrUserInfo().getSWITCHREPORTAUDIT().equals("true")) {
            binding.tvReport.setText("创建报题");
        } else {
            binding.tvReport.setText("创建选题");
        }

        switch (type) {
            case CreatePopType.ALL:
                toAll();
                break;
            case CreatePopType.DRAFT:
                toDraft();
                break;
            case CreatePopType.TASK:
                toTask();
                break;
        }
        // Taps on the root that no child handles close the popup.
        binding.getRoot().setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Hides the draft title and the work section but leaves glDraft at its layout visibility; no
     * right flag is consulted here, only the config for the audio and live entries.
     */
    private void toDraft() {
        binding.llDraftTitle.setVisibility(View.GONE);
        binding.llWorkTitle.setVisibility(View.GONE);
        binding.glWork.setVisibility(View.GONE);
        setDocTypeSupportByConfig();
    }

    //根据配置文件配置来添加支持创建的稿件类型:1.语音，2.直播
    private void setDocTypeSupportByConfig(){
        // Read from the global app config on every call, so each entry is shown only while its
        // switch is on.
        boolean isSupportLive=BaseApplication.appConfig.getGlobal().isSupportCreateLiveDocType();
        boolean isSupportVoice=BaseApplication.appConfig.getGlobal().isSupportCreateAudioDocType();
        binding.llAudio.setVisibility(isSupportVoice?View.VISIBLE:View.GONE);
        binding.llLive.setVisibility(isSupportLive?View.VISIBLE:View.GONE);
    }

    /**
     * Hides both the draft and work sections and shows the combined task block, whose task and
     * command entries follow their right flags; the report flag is not consulted here.
     */
    private void toTask() {
        binding.llDraftTitle.setVisibility(View.GONE);
        binding.glDraft.setVisibility(View.GONE);
        binding.llWorkTitle.setVisibility(View.GONE);
        binding.glWork.setVisibility(View.GONE);

        binding.llAllTask.setVisibility(View.VISIBLE);
        if (hasTaskCreateRight){
            binding.llTask2.setVisibility(View.VISIBLE);
        }else {
            binding.llTask2.setVisibility(View.GONE);
        }

        if (hasCommandCreateRight){
            binding.llCommand2.setVisibility(View.VISIBLE);
        }else {
            binding.llCommand2.setVisibility(View.GONE);
        }
    }

    /**
     * The work title and agenda are always shown; the draft block and the task, command and report
     * entries follow their flags, and audio and live still follow the config even when the draft
     * block is hidden.
     */
    private void toAll() {
        binding.llWorkTitle.setVisibility(View.VISIBLE);
        binding.llAgenda.setVisibility(View.VISIBLE);

        if (hasDraftCreateRight){
            binding.llDraftTitle.setVisibility(View.VISIBLE);
            binding.glDraft.setVisibility(View.VISIBLE);
        }else {
            binding.llDraftTitle.setVisibility(View.GONE);
            binding.glDraft.setVisibility(View.GONE);
        }

        if (hasTaskCreateRight){
            binding.llTask.setVisibility(View.VISIBLE);
        }else {
            binding.llTask.setVisibility(View.GONE);
        }

        if (hasCommandCreateRight){
            binding.llCommand.setVisibility(View.VISIBLE);
        }else {
            binding.llCommand.setVisibility(View.GONE);
        }

        if (hasReportRight){
            binding.llReport.setVisibility(View.VISIBLE);
        }else {
            binding.llReport.setVisibility(View.GONE);
        }

        setDocTypeSupportByConfig();
    }

    /**
     * Each onDraft* handler differs only in the first withArgs value passed to the compose screen:
     * 1 here, then 2, 7, 4, 8 and 10 for onDraftPics, onDraftVideo, onDraftLink, onDraftLive and
     * onDraftAudio.
     */
    public void onDraftNews(View view) {
        dismiss();
        NormalEditComposeArgs args=new NormalEditComposeArgs().withArgs(1,null);
        EditComposeDraftActivity.toCompose(getContext(),args);
    }

    public void onDraftPics(View view) {
        dismiss();
        NormalEditComposeArgs args=new NormalEditComposeArgs().withArgs(2,null);
        EditComposeDraftActivity.toCompose(getContext(),args);
    }

    public void onDraftVideo(View view) {
        dismiss();
        NormalEditComposeArgs args=new NormalEditComposeArgs().withArgs(7,null);
        EditComposeDraftActivity.toCompose(getContext(),args);
    }

    public void onDraftLink(View view) {
        dismiss();
        NormalEditComposeArgs args=new NormalEditComposeArgs().withArgs(4,null);
        EditComposeDraftActivity.toCompose(getContext(),args);
    }

    public void onDraftLive(View view) {
        dismiss();
        NormalEditComposeArgs args=new NormalEditComposeArgs().withArgs(8,null);
        EditComposeDraftActivity.toCompose(getContext(),args);
    }

    public void onDraftAudio(View view) {
        dismiss();
        NormalEditComposeArgs args=new NormalEditComposeArgs().withArgs(10,null);
        EditComposeDraftActivity.toCompose(getContext(),args);
    }

    public void onReport(View view) {
        dismiss();
        Intent intent = new Intent(getContext(), ReportComposeActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Task and command share TaskComposeActivity and differ only in the int extra keyed by
     * TaskType's simple class name: 0 here, 1 in onCommand.
     */
    public void onTask(View view) {
        dismiss();
        Intent intent = new Intent(getContext(), TaskComposeActivity.class);
        intent.putExtra(TaskType.class.getSimpleName(), 0);
        getContext().startActivity(intent);
    }

    public void onCommand(View view) {
        dismiss();
        Intent intent = new Intent(getContext(), TaskComposeActivity.class);
        intent.putExtra(TaskType.class.getSimpleName(), 1);
        getContext().startActivity(intent);
    }

    public void onAgenda(View view) {
        dismiss();
        // Casts the context to Activity, so the agenda shortcut needs the popup to be built with
        // an Activity context; WrapperActivity hosts AgendaContainerFragment by its canonical
        // class name.
        WrapperActivity.go((Activity) getContext(),
                R.color.colorPrimary,
                false,
                AgendaContainerFragment.class.getCanonicalName(),
                null);
    }


    @Override
    protected int getImplLayoutId() {
        // The root view of this layout becomes child 0 of centerPopupContainer, which initView
        // binds.
        return R.layout.base_layout_create_pop;
    }
}
