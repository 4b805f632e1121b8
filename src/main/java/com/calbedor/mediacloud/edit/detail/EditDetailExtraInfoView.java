/*
 * Shows a document's remarks and its attachment list under an edit detail, and opens a tapped
 * attachment in a file viewer. Every constructor runs init, which inflates the layout, looks up
 * the child views and wires the attachment adapter, so setEditDetail can rely on them.
 * setEditDetail then sets each section's visibility from the remarks text and the attachment list,
 * and hides the whole view when both are empty.
 */
package com.calbedor.mediacloud.edit.detail;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.mediacloud.R;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftBgAttachmentListAdapter;
import com.calbedor.mediacloud.edit.compose.attribute.EditComposeDraftCommentTipsUtil;
import com.calbedor.mediacloud.edit.compose.entity.DraftBgAttachment;
import com.calbedor.mediacloud.edit.entity.EditDetail;
import com.calbedor.mediacloud.fileopener.FileOpener;

/**
 * @Type EditDetailExtraInfoView
 * @Desc 草稿提示（批注）
 */
public class EditDetailExtraInfoView extends FrameLayout {
    private View commentContainer;
    private RecyclerView recyclerView;
    private EditComposeDraftBgAttachmentListAdapter attachmentListAdapter;
    private View attachmentsContainer;
    /**
     * Created once in init and reused by every setEditDetail call that carries remarks.
     */
    private EditComposeDraftCommentTipsUtil editComposeDraftCommentTipsUtil;
    private EditDetail editDetail;

    private TextView tvComment;

    public EditDetailExtraInfoView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EditDetailExtraInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditDetailExtraInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EditDetailExtraInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * A null detail returns early and leaves the view and whatever it last showed unchanged.
     * stateSubmitParent, scrollView and the comment container go to the tips helper only when
     * remarks are present. For example, remarks "abc" with an empty attachment list shows the
     * comment section, hides the attachment section and makes the whole view visible.
     */
    public void setEditDetail(View stateSubmitParent, NestedScrollView scrollView, EditDetail editDetail) {
        if (editDetail == null) {
            return;
        }
        this.editDetail = editDetail;
        // Remarks that are null or empty, together with an attachment list that is null or empty,
        // hide the whole view. Each section is checked again below, so either one on its own keeps
        // the view visible.
        if ((TextUtils.isEmpty(editDetail.getREMARKS())) && (editDetail.getBGAPPENDIX() == null || editDetail.getBGAPPENDIX().size() == 0)) {
            setVisibility(GONE);
        } else {
            if (TextUtils.isEmpty(editDetail.getREMARKS())) {
                commentContainer.setVisibility(GONE);
            } else {
                tvComment.setText(editDetail.getREMARKS());
                commentContainer.setVisibility(VISIBLE);
                this.editComposeDraftCommentTipsUtil.show(editDetail.getREMARKS(), stateSubmitParent, scrollView, commentContainer);
            }

            if (editDetail.getBGAPPENDIX() == null || editDetail.getBGAPPENDIX().size() == 0) {
                attachmentsContainer.setVisibility(GONE);
            } else {
                attachmentsContainer.setVisibility(VISIBLE);
                // The adapter takes the list and is then told that the whole data set changed, so
                // every row is rebound.
                this.attachmentListAdapter.setNewData(editDetail.getBGAPPENDIX());
                this.attachmentListAdapter.notifyDataSetChanged();
            }
            setVisibility(VISIBLE);
        }
    }

    private void init(Context context) {
        // Inflating with attachToRoot set to true adds the layout's children to this FrameLayout.
        // This must happen before the findViewById lookups below, or they would return null.
        LayoutInflater.from(context).inflate(R.layout.edit_view_draft_detail_extra_info, this, true);

        commentContainer = findViewById(R.id.ll_comment);
        attachmentsContainer = findViewById(R.id.ll_extra_attachments);
        tvComment = findViewById(R.id.tv_comment);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, rebinding the list after setNewData shows no change animation.
        recyclerView.setItemAnimator(null);
        attachmentListAdapter = new EditComposeDraftBgAttachmentListAdapter(false);
        recyclerView.setAdapter(attachmentListAdapter);
        // A tap finds the hosting FragmentActivity from the inflating context, and the tap is
        // ignored if none is found in its wrapper chain. The file path uses the attachment's local
        // path and falls back to SRCPICURL when the local path is null or empty; APPFILE is passed
        // as the file name.
        attachmentListAdapter.setOnItemClickListener((adapter, view, position) -> {
            FragmentActivity activity = scanForActivity(context);
            if (activity == null) {
                return;
            }
            DraftBgAttachment data = (DraftBgAttachment) adapter.getData().get(position);

            FileOpener.with()
                    .path(TextUtils.isEmpty(data.getLocalPath()) ? data.getSRCPICURL() : data.getLocalPath())
                    .fileName(data.getAPPFILE())
                    .go(activity);
        });

        editComposeDraftCommentTipsUtil = new EditComposeDraftCommentTipsUtil();
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until it reaches a FragmentActivity.
     * It returns null for a null context or for a context that is neither a FragmentActivity nor a
     * wrapper. For example, a wrapper whose base context is the activity returns that activity
     * after one recursive step.
     */
    private static FragmentActivity scanForActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else {
            return context instanceof ContextWrapper ? scanForActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
    }
}
