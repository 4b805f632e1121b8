/*
 * Screen for composing a link draft: the title and link fields are data-bound to the shared view
 * model. On each resume, if the clipboard holds a URL, a confirm popup offers to paste it, and
 * confirming calls viewModel.updateLink. When the draft detail has loaded, the title gets focus;
 * the keyboard is shown only when the clipboard holds no URL, which is the case where no popup
 * appears. onPreviewLink opens a valid link through a system chooser.
 */
package com.calbedor.mediacloud.edit.compose.content;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentComposeContentLinkBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.edit.util.ClipboardUtils;

/**
 * Description :
 *  编辑稿内容输入
 */
public class EditComposeLinkContentFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeContentLinkBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_content_link;
    }

    @Override
    protected Class<EditComposeDraftViewModel> getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getLoadDetailCompleteLiveData().observe(this, new Observer<EditDetail>() {
            @Override
            public void onChanged(@Nullable EditDetail editDetail) {
                getBinding().etTitle.setFocusable(true);
                getBinding().etTitle.setFocusableInTouchMode(true);
                getBinding().etTitle.setOnFocusChangeListener((view, hasFocus) -> {
                    if (hasFocus) {
                        // Posted so the clipboard is read after the focus change has been handled;
                        // a URL on the clipboard suppresses the delayed keyboard.
                        getBinding().etTitle.post(() -> {
                            CharSequence text = ClipboardUtils.getText();
                            if (TextUtils.isEmpty(text) || !RegexUtils.isURL(text)) {
                                new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(getBinding().etTitle), 300);
                            }
                        });
                    }
                    //只在第一次焦点变化时触发
                    getBinding().etTitle.setOnFocusChangeListener(null);
                });
                // The one-shot listener above is removed on its first call, so the keyboard check
                // runs only for this first focus.
                getBinding().etTitle.requestFocus();
            }
        });
    }

    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //绑定变量
        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The clipboard is checked again on every resume, so coming back with a newly copied URL
        // brings up the popup again.
        initDataFromClipboard();
    }

    /**
     * 预览链接
     */
    public void onPreviewLink(View view) {
        // Nothing happens unless the stored link passes the URL check; the chooser lets the user
        // pick which app opens it.
        String linkUrl = viewModel.getLinkInfoLiveData().getValue();
        if (RegexUtils.isURL(linkUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(linkUrl));
            startActivity(Intent.createChooser(intent, "预览链接"));
        }
    }

    //剪贴板提示框
    private BasePopupView copyTextPopup;


    /**
     * 从剪贴板读取数据，如果是链接，那么弹框提示粘贴
     */
    private void initDataFromClipboard() {
        // Posting to the decor view defers the clipboard read until the window has been laid out.
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                CharSequence text = ClipboardUtils.getText();
                if (TextUtils.isEmpty(text) || !RegexUtils.isURL(text)) {
                    return;
                }
                //如果剪贴板提示框正在显示，先关闭再重新弹出
                if (copyTextPopup != null && copyTextPopup.isShow()) {
                    // An open popup is dismissed first and the new one shown in its dismiss
                    // callback, so at most one paste popup is on screen.
                    copyTextPopup.dismissWith(() -> showPastConfirmPopup(text));
                } else {
                    showPastConfirmPopup(text);
                }
            }
        });
    }

    private void showPastConfirmPopup(CharSequence clipText) {
        // Confirming replaces the link with the clipboard text; cancelling leaves it unchanged.
        // The popup is kept so initDataFromClipboard can check whether it is still showing.
        copyTextPopup = new XPopup.Builder(getContext()).asConfirm("是否粘贴链接", clipText, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                viewModel.updateLink(clipText.toString());
            }
        }).bindLayout(R.layout.edit_layout_custom_xpopup_confirm)
                .show();
    }
}
