/*
 * Plain holder of everything a custom dialog needs: texts, click and check listeners, and window
 * settings. It is filled field by field through its public mutable fields and then read when the
 * dialog is built; only the context is fixed at construction.
 */
package com.garsadex.sdk.utils.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

/** What CustomDialogFragment.Builder collects: texts, listeners and window settings. */
public class CustomDialogParams {

    public final Context mContext;
    public CharSequence mTitle;
    public CharSequence mMessage;
    /**
     * Starts at -1 like mMsgTextGravity, a value a real setting would have to replace.
     */
    public int mMsgTextSize = -1;
    public int mMsgTextGravity = -1;
    public CharSequence mSubMessage;
    public CharSequence mPositiveButtonText;
    public View.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public View.OnClickListener mNegativeButtonListener;
    public CharSequence mCheckBoxText;
    public CompoundButton.OnCheckedChangeListener mCheckBoxListener;
    public boolean mDismissWhenClick = true;
    public int mGravity = Gravity.CENTER;
    public boolean mCanceledOnTouchOutside = true;
    public boolean mCancelable = true;
    /**
     * Same width scale as BaseDialogFragment: a share of the screen width.
     */
    public float mWidth = 0.8f;
    public int mAnimStyle;
    public boolean mDimEnabled = true;
    public int mBackgroundColor = 0xffffffff;
    /**
     * Unlike BaseDialogFragment, whose radius starts at 0, this gives rounded corners by default.
     */
    public int mRadius = 35;
    public float mAlpha = 1f;

    public CustomDialogParams(Context context) {
        mContext = context;
    }
}
