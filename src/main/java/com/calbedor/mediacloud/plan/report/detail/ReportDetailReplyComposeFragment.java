/*
 * Hosts a rich-text editor for writing or editing one reply (REPLIESINFO) on a report and saving
 * it to the server. The reply arrives in the fragment arguments and is kept in
 * ReportDetailReplyComposeViewModel's reply LiveData. On Done, the editor HTML is written into
 * that reply before savePlanReplies posts it through ReportDetailRepo. A successful save sets
 * finishSave, which the observer here turns into WrapperActivity.onFinish(true), and the delegate
 * registered with the activity returns the reply under the same key it arrived with.
 */
package com.calbedor.mediacloud.plan.report.detail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.TRSToastUtil;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.base.BaseRepo;
import com.calbedor.mediacloud.base.BasicApplication;
import com.calbedor.mediacloud.base.WrapperActivity;
import com.calbedor.mediacloud.base.util.WebViewCookieUtil;
import com.calbedor.mediacloud.databinding.ReportFragmentDetailReplyComposeBinding;
import com.calbedor.mediacloud.plan.report.entity.REPLIESINFO;

import jp.wasabeef.richeditor.NormalRichEditorToolbarViewV2;
import jp.wasabeef.richeditor.RichEditorToolbar;
import jp.wasabeef.richeditor.RichEditorToolbarView;

public class ReportDetailReplyComposeFragment extends DataBindingFragment<ReportDetailReplyComposeViewModel, ReportFragmentDetailReplyComposeBinding> {
    /**
     * Bound in initRichEditor during onViewCreated, then shown in onResume and unbound in
     * onDestroy, so it exists before either of those runs.
     */
    private RichEditorToolbar richEditorToolbar;

    @Override
    protected Class<ReportDetailReplyComposeViewModel> getViewModelClass() {
        return ReportDetailReplyComposeViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // The view model sets finishSave only after a successful save, so any value arriving here
        // closes the page.
        viewModel.getFinishSave().observe(this, finish -> onFinishSave());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The key is the class's simple name, the same one go and getFinishBundle use. A
            // missing reply becomes an empty REPLIESINFO so later getValue() calls have an object
            // to work on.
            REPLIESINFO reply = (REPLIESINFO) getArguments().getSerializable(REPLIESINFO.class.getSimpleName());
            if (reply == null) {
                reply = new REPLIESINFO();
            }
            viewModel.getReply().setValue(reply);
        }
        getBinding().setViewModel(viewModel);

        initView();
        initRichEditor();
        initResultDelegate();
    }

    private void initView() {
        getBinding().rlTop.tvStart.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_ic_back, 0, 0, 0);

        getBinding().rlTop.tvEnd.setText("完成");
        // go always fills PageTitle; with no arguments at all the title is an empty string.
        getBinding().rlTop.tvCenter.setText(getArguments() == null ? "" : getArguments().getString("PageTitle"));

        getBinding().rlTop.tvStart.setOnClickListener((view) -> {
            if (getActivity() != null) {
                // Leaving asks first because unsaved editor content is lost; OK hides the keyboard
                // and then goes through the activity's back handling.
                MessageDialog.show((AppCompatActivity) getActivity(), "确定退出?", "退出后修改的数据不会保留")
                        .setOkButton("确定", (baseDialog, v) -> {
                            KeyboardUtils.hideSoftInput(view);
                            getActivity().onBackPressed();
                            return false;
                        }).setCancelButton("再想想", (baseDialog, v) -> false);
            }
        });
        getBinding().rlTop.tvEnd.setOnClickListener((view) -> {
            // Saving runs only inside a WrapperActivity, the same cast onFinishSave relies on
            // after the save succeeds.
            if (getActivity() != null && getActivity() instanceof WrapperActivity) {
                // The check uses plain text, so HTML holding only empty tags counts as empty and
                // nothing is sent.
                if (TextUtils.isEmpty(getBinding().re.getPlainText())) {
                    TRSToastUtil.showLong("请输入备注内容");
                    return;
                }
                KeyboardUtils.hideSoftInput(view);
                // Stores the editor HTML in the view model's reply, where savePlanReplies reads it
                // when building the request.
                viewModel.getReply().getValue().setADDCONTENTWithoutHost(getBinding().re.getHtml());
                viewModel.savePlanReplies();
            }
        });

        // Half a second after setup, and after initRichEditor has bound the editor, this focuses
        // the editor and raises the keyboard.
        new Handler().postDelayed(() -> {
            getBinding().re.focusEditor();
            getBinding().re.setFocusableInTouchMode(true);
            getBinding().re.requestFocus();
            KeyboardUtils.showSoftInput(getBinding().re);
        }, 500);

        //根据已有内容刷新完成按钮颜色
        refreshConfirmText(viewModel.getReply().getValue().getADDCONTENTWithHost());
    }

    private void initRichEditor() {
        // Puts HttpUtil's cookie onto the editor's WebView for the portal address, so the editor
        // carries the same session as the app's HTTP calls.
        WebViewCookieUtil.setCookie(getContext(),
                BaseRepo.getPortal(),
                HttpUtil.getInstance().getCookie(),
                getBinding().re);

        getBinding().re.setPadding(16, 10, 16, 10);
        getBinding().re.setPlaceholder("输入内容(必填)");
        getBinding().re.loadCSS("file:///android_asset/editor_extra.css");

        final NormalRichEditorToolbarViewV2 toolbarView = new NormalRichEditorToolbarViewV2(getContext());
        toolbarView.autoReOpenKeyboardAfterSetTextStyle(true).hideMenu(RichEditorToolbarView.Menu.MATERIAL);
        //异常纠错开关
        if (BasicApplication.appConfig.getGlobal().getIsEnableVerifyDoc() == 0) {
            // The proofreading button is hidden only when the global verify-doc flag is 0; any
            // other value keeps it.
            toolbarView.setHideProofreadButton(true);
        }
        richEditorToolbar = RichEditorToolbar.bindRichEditor(getBinding().re, toolbarView);

        getBinding().re.setOnTextChangeListener((text) -> {
            // Each text change recolours Done from the plain text, while the first colouring in
            // initView uses the stored HTML.
            refreshConfirmText(getBinding().re.getPlainText());
        });
    }

    private void onFinishSave() {
        if (getActivity() != null) {
            ((WrapperActivity) getActivity()).onFinish(true);
        }
    }

    private void initResultDelegate() {
        if (getActivity() instanceof WrapperActivity) {
            ((WrapperActivity) getActivity()).setDelegate(() -> getFinishBundle());
        }
    }

    /**
     * Built when the activity delegate asks for it, so it holds the reply as it is at that moment,
     * including the content set on Done.
     */
    private Bundle getFinishBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(REPLIESINFO.class.getSimpleName(), viewModel.getReply().getValue());
        return bundle;
    }

    /**
     * A null reply adds no argument, so onViewCreated starts from an empty REPLIESINFO; an empty
     * or null title becomes 编辑.
     */
    public static void go(Activity activity, REPLIESINFO reply, String pageTitle) {
        Bundle bundle = new Bundle();
        if (reply != null) {
            bundle.putSerializable(REPLIESINFO.class.getSimpleName(), reply);
        }
        if (TextUtils.isEmpty(pageTitle)) {
            bundle.putString("PageTitle", "编辑");
        } else {
            bundle.putString("PageTitle", pageTitle);
        }
        WrapperActivity.go(activity, ReportDetailReplyComposeFragment.class.getCanonicalName(), bundle, -1, false);
    }

    public static void go(Activity activity, String reportId, String pageTitle) {
        // A new reply gets only the report ID, which savePlanReplies sends as ReportId.
        REPLIESINFO newPlanReplies = new REPLIESINFO();
        newPlanReplies.setREPORTID(reportId);
        go(activity, newPlanReplies, pageTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
        //富文本编辑器键盘栏
        if (null != getBinding().re) {
            // Every resume shows the keyboard toolbar again after
            // RichEditorToolbar.SHOW_DELAYED_TIME.
            getBinding().re.postDelayed(new Runnable() {
                @Override
                public void run() {
                    richEditorToolbar.showAtLocation(getActivity());
                }
            }, RichEditorToolbar.SHOW_DELAYED_TIME);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers teardown when onViewCreated never ran and no toolbar was bound.
        if (null != richEditorToolbar) {
            richEditorToolbar.unbind();
        }
        super.onDestroy();
    }

    /**
     * Only the colour changes: white for non-empty content and confirm_disable otherwise. The
     * button stays clickable, so the Done handler does its own emptiness check.
     */
    private void refreshConfirmText(String content) {
        if (!TextUtils.isEmpty(content)) {
            getBinding().rlTop.tvEnd.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            getBinding().rlTop.tvEnd.setTextColor(ColorUtils.getColor(R.color.confirm_disable));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.report_fragment_detail_reply_compose;
    }
}
