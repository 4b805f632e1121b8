/*
 * Shows a full-width tip bar as a PopupWindow directly below an anchor view, and enlarges the
 * anchor's bottom margin by the bar's height so the bar doesn't cover the content under it.
 * Tapping the tip text scrolls the NestedScrollView until the comment view reaches its top. The
 * close icon calls removeTips, which restores the margin and dismisses the bar. While a bar is
 * showing, show only changes its text, and the views passed on the first call stay in use.
 */
package com.calbedor.mediacloud.edit.compose.attribute;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.calbedor.mediacloud.R;

public class EditComposeDraftCommentTipsUtil {

    private View anchorView;
    private NestedScrollView scrollView;
    private View commentView;

    private PopupWindow popupWindow;

    public void show(String tips, View anchorView, NestedScrollView scrollView, View commentView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            initView(tips, popupWindow.getContentView());
        } else {
            this.anchorView = anchorView;
            this.scrollView = scrollView;
            this.commentView = commentView;
            // Posting waits until the anchor has been attached and laid out, because
            // showAsDropDown positions the bar against the anchor's place on screen; popupWindow
            // stays null until this runs.
            anchorView.post(() -> {
                int popupWindowHeight = anchorView.getResources().getDimensionPixelSize(R.dimen.dp_41);
                View contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.edit_view_top_draft_comment_tip, null, false);
                // The height comes from dp_41, and the same pixel value becomes the anchor's
                // bottom margin below.
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popupWindowHeight);
                popupWindow.setOutsideTouchable(false);
                ViewGroup.LayoutParams layoutParams = anchorView.getLayoutParams();
                // Only Relative, Linear and Frame layout params get the margin here; with any
                // other parent type the margin is left unchanged.
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = popupWindowHeight;
                } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).bottomMargin = popupWindowHeight;
                } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).bottomMargin = popupWindowHeight;
                }
                anchorView.setLayoutParams(layoutParams);
                popupWindow.showAsDropDown(anchorView);
                initView(tips, contentView);
            });
        }
    }

    private void initView(String tips, View contentView) {
        TextView tvCommentTips = contentView.findViewById(R.id.tv_comment_tips);
        if (tvCommentTips != null) {
            tvCommentTips.setText(tips == null ? "" : tips);
            tvCommentTips.setOnClickListener(v -> {
                int[] location = new int[2];
                commentView.getLocationInWindow(location);
                int[] scrollViewLocation = new int[2];
                scrollView.getLocationInWindow(scrollViewLocation);
                // Scrolls by the vertical gap between the comment view and the scroll view in
                // window coordinates, e.g. a comment at y=900 and a scroll view at y=200 scroll
                // 700 px, which puts the comment at the scroll view's top.
                scrollView.smoothScrollBy(0, location[1] - scrollViewLocation[1]);
            });
        }
        View ivCloseTips = contentView.findViewById(R.id.iv_close_tips);
        if (ivCloseTips != null) {
            ivCloseTips.setOnClickListener(v -> removeTips());
        }
    }

    /**
     * Does nothing unless a bar is showing. The margin goes back to 0, not to any earlier value.
     * Clearing popupWindow lets the next show build a new bar; scrollView and commentView are
     * kept.
     */
    public void removeTips() {
        if (popupWindow != null && popupWindow.isShowing()) {
            ViewGroup.LayoutParams layoutParams = anchorView.getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = 0;
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).bottomMargin = 0;
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = 0;
            }
            anchorView.setLayoutParams(layoutParams);
            popupWindow.dismiss();
            anchorView = null;
            popupWindow = null;
        }
    }
}
