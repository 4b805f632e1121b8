/*
 * Base class for the SDK's dialog fragments. The subclass supplies the content view. The setters
 * only store values, which are applied later: the background and corner radius when the view is
 * created, and the remaining window settings in every onStart. A setting changed after the dialog
 * has started therefore takes effect at the next start.
 */
package com.garsadex.sdk.utils.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment base of the SDK's dialogs: the subclass builds the content in createView, and
 * sets the window (width as a share of the screen, gravity, animation, dim, background with
 * rounded corners, alpha, cancel rules) before the dialog starts.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Share of the screen width, so 0.8 on a 1080 px wide screen gives 864 px; zero or a negative
     * value gives WRAP_CONTENT.
     */
    private float mWidth = 0.8f;
    private int mGravity = Gravity.CENTER;
    private boolean mCanceledBack = true;
    private boolean mCanceledOnTouchOutside = true;
    private int mAnimStyle;
    private boolean mDimEnabled = true;
    /**
     * Colour of the rounded background drawn behind the content; 0 leaves the subclass's view
     * without a background drawable.
     */
    private int mBackgroundColor = 0xffffffff;
    /**
     * Corner radius in pixels for the background drawable; 0 gives square corners.
     */
    private int mRadius;
    private float mAlpha = 1f;

    /**
     * Called from onCreateView with the hosting activity as context; a null return shows an empty
     * dialog and skips the background.
     */
    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the fragment builds its Dialog, so that the dialog is
        // created without a title bar.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(getActivity(), inflater, container);
        // The rounded background goes on the content view itself, because the window's own
        // background is made transparent in onStart.
        if (view != null && mBackgroundColor != 0) {
            view.setBackground(new CircleDrawable(mBackgroundColor, mRadius));
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog there is no window to configure, so the cancel rules and window
        // settings are skipped.
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(mCanceledBack);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background, so only the content's rounded drawable shows and its
        // corners are not covered by the default frame.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Truncated to whole pixels; the height always wraps the content.
        lp.width = mWidth > 0 ? (int) (dm.widthPixels * mWidth) : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = mGravity;
        lp.alpha = mAlpha;
        // 0 keeps the window's default animation instead of clearing it.
        if (mAnimStyle != 0) {
            lp.windowAnimations = mAnimStyle;
        }
        // Both branches are needed because onStart runs again on each start, and the flag must
        // follow the current setting.
        if (mDimEnabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    public void setWidth(float width) {
        mWidth = width;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    public void setCanceledBack(boolean canceledBack) {
        mCanceledBack = canceledBack;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setAnimations(int animStyle) {
        mAnimStyle = animStyle;
    }

    public void setDimEnabled(boolean dimEnabled) {
        mDimEnabled = dimEnabled;
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }
}
