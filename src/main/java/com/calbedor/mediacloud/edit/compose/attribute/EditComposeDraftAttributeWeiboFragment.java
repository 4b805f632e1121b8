/*
 * Shows the Weibo attribute panel of a draft: it toggles an extra-info section, lists background
 * attachments, and hosts EditComposeFaGaoDanFragment in fl_fa_gao_dan. Attachment changes flow one
 * way. Picking files through FilePicker, or deleting a row, first changes the adapter's list. Then
 * updateDraftBgAttachment hands the pre-change snapshot and the current list to
 * EditComposeDraftViewModel. Separately, getDraftBgLiveData, observed here, replaces the adapter's
 * rows. A picker result is used only when currentAttactmentViewId, set by onPickDraftBgAttachment
 * before the picker opens, holds the id of ivDraftBgAttachment.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.databinding.EditFragmentComposeAttributeWeiboBinding;
import com.calbedor.mediacloud.edit.compose.EditComposeDraftViewModel;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.fileopener.FileOpener;
import com.calbedor.mediacloud.filepicker.FileEntity;
import com.calbedor.mediacloud.filepicker.FilePicker;

import java.util.ArrayList;
import java.util.List;

public class EditComposeDraftAttributeWeiboFragment extends DataBindingFragment<EditComposeDraftViewModel, EditFragmentComposeAttributeWeiboBinding> {

    private EditComposeDraftBgAttachmentListAdapter draftBgAttachmentListAdapter;

    @Override
    protected Class getViewModelClass() {
        return EditComposeDraftViewModel.class;
    }

    /**
     * Returns the host activity, the same scope EditComposeFaGaoDanFragment returns, so both
     * fragments ask for their view model under one owner.
     */
    @Override
    protected Object getViewModelActionScope() {
        return getActivity();
    }

    @Override
    protected void observeLiveData() {
        viewModel.getAttributeLiveData().observe(this, attribute -> {

        });

        // GONE hides the whole comment-and-background block and also frees its layout space.
        viewModel.getIsEnableDraftBgAndComment().observe(this, aBoolean -> {
            getBinding().llCommentAndBg.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });

        viewModel.getDraftBgLiveData().observe(this, list -> {
            // A null list is ignored and the previous rows stay; otherwise the list replaces the
            // rows outright and the whole list is redrawn.
            if (list != null) {
                draftBgAttachmentListAdapter.setNewData(list);
                draftBgAttachmentListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setFragment(this);
        getBinding().setViewModel(viewModel);

        // Passing true shows the delete icon on every row, which the child-click listener below
        // acts on.
        draftBgAttachmentListAdapter = new EditComposeDraftBgAttachmentListAdapter(true);
        getBinding().rvDraftBg.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without an item animator, data changes redraw rows directly with no change animations.
        getBinding().rvDraftBg.setItemAnimator(null);
        getBinding().rvDraftBg.setAdapter(draftBgAttachmentListAdapter);
        draftBgAttachmentListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            DraftBgAttachment attachment = (DraftBgAttachment) adapter.getData().get(position);
            // Opens the local copy when one exists (a file picked on this device), else the remote
            // SRCPICURL, with APPFILE as the file name.
            FileOpener.with()
                    .path(TextUtils.isEmpty(attachment.getLocalPath()) ? attachment.getSRCPICURL() : attachment.getLocalPath())
                    .fileName(attachment.getAPPFILE())
                    .go(getActivity());
        });
        draftBgAttachmentListAdapter.setOnItemChildClickListener((baseQuickAdapter, view12, position) ->
                MessageDialog.show((AppCompatActivity) getActivity(), "确定删除该文件?", "")
                        .setOkButton("确定", (dialog, v) -> {
                            // Snapshot of the rows taken before removal as a separate list, so the
                            // removal below doesn't alter it; the view model receives it as the
                            // old state.
                            List<DraftBgAttachment> newDraftBgAttachments = new ArrayList<>(draftBgAttachmentListAdapter.getData());
                            List<?> draftBgAttachments = baseQuickAdapter.getData();
                            // Removes from the adapter's backing list itself, so afterwards
                            // getData() is the new state that updateDraftBgAttachment passes on.
                            draftBgAttachments.remove(position);
                            updateDraftBgAttachment(newDraftBgAttachments);
                            return false;
                        }).setCancelButton("再想想", (dialog, v) -> false));

        FragmentManager childFragmentManager = getChildFragmentManager();
        // The child fragment manager restores its fragments when this fragment is recreated, so
        // the tag check keeps a second EditComposeFaGaoDanFragment from being added to the same
        // container.
        if (childFragmentManager.findFragmentByTag(EditComposeFaGaoDanFragment.class.getSimpleName()) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        EditComposeFaGaoDanFragment faGaoDanFragment = new EditComposeFaGaoDanFragment();
        // commitAllowingStateLoss avoids the exception a plain commit throws if the state has
        // already been saved.
        fragmentTransaction.add(R.id.fl_fa_gao_dan, faGaoDanFragment, EditComposeFaGaoDanFragment.class.getSimpleName())
                .show(faGaoDanFragment)
                .commitAllowingStateLoss();
        // Runs the add now rather than on a later main-loop pass, so the child fragment exists by
        // the time onViewCreated returns.
        childFragmentManager.executePendingTransactions();
    }

    /**
     * The label text is the only toggle state: when it reads the collapsed caption, the section
     * expands and the caption and icon switch to their collapse form, and the reverse otherwise.
     */
    public void onMoreToggle(View view) {
        if (getBinding().tvMore.getText().toString().equals("更多信息")) {
            getBinding().tvMore.setText("收起更多");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_collapse, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvMore.setText("更多信息");
            getBinding().tvMore.setCompoundDrawablesWithIntrinsicBounds(R.drawable.report_ic_compose_expand, 0, 0, 0);
            getBinding().llMoreContent.setVisibility(View.GONE);
        }
    }

    /**
     * 当前对应的附件选择视图id
     */
    private int currentAttactmentViewId = -1;

    /**
     * Records which view started the pick so that onActivityResult can route the result; only
     * ivDraftBgAttachment is handled there.
     */
    public void onPickDraftBgAttachment(View view) {
        currentAttactmentViewId = view.getId();
        FilePicker.with().type(FilePicker.REQUEST_LOCAL_FILE).go(this);
    }

    /**
     * Sends the caller's pre-change snapshot as the old list and the adapter's live list as the
     * new one, so callers must change the adapter before calling this.
     */
    private void updateDraftBgAttachment(List<DraftBgAttachment> oldDraftBgs) {
        viewModel.updateDraftBgAttachments(oldDraftBgs, draftBgAttachmentListAdapter.getData());
    }

    /**
     * A null or empty pick does nothing. Each picked path becomes an attachment with APPFILE as
     * the full file name and APPDESC as the name without extension, e.g. /sdcard/a/report.pdf
     * gives report.pdf and report. The new rows are appended after the existing ones.
     */
    private void addDraftBgAttachmentToList(List<FileEntity> fileEntities) {
        if (fileEntities != null && fileEntities.size() > 0) {
            List<DraftBgAttachment> oldDraftBgs = new ArrayList<>(draftBgAttachmentListAdapter.getData());
            List<DraftBgAttachment> data = new ArrayList<>();
            for (FileEntity fileEntity : fileEntities) {
                DraftBgAttachment draftBgAttachment = new DraftBgAttachment();
                draftBgAttachment.setLocalPath(fileEntity.getLocalPath());
                draftBgAttachment.setAPPFILE(FileUtils.getFileName(fileEntity.getLocalPath()));
                draftBgAttachment.setAPPDESC(FileUtils.getFileNameNoExtension(fileEntity.getLocalPath()));
                data.add(draftBgAttachment);
            }
            draftBgAttachmentListAdapter.addData(data);
            updateDraftBgAttachment(oldDraftBgs);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results without an Intent, are dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case FilePicker.REQUEST_LOCAL_FILE:
                    // The id check keeps results from pickers opened for some other view out of
                    // the attachment list.
                    if (currentAttactmentViewId == getBinding().ivDraftBgAttachment.getId()) {
                        List<FileEntity> fileEntities = FilePicker.obtainResults(FilePicker.REQUEST_LOCAL_FILE, data);
                        addDraftBgAttachmentToList(fileEntities);
                    }
                    break;
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_fragment_compose_attribute_weibo;
    }
}
