/*
 * Shows a dialog fragment with a title, message, sub-message, optional check box and up to two
 * buttons, all described by a CustomDialogParams that the nested Builder fills and create hands to
 * the fragment. onCreate passes window settings from those params to the base class, createView
 * inflates layout_custom_dialog and wires the click and check listeners, and onStart fills the
 * views from the params each time the fragment starts. Button clicks and check changes go to the
 * listeners stored in the params, and a click can also dismiss the dialog. The update methods
 * change visible text later without touching the params.
 */
package com.garsadex.sdk.utils.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garsadex.sandbox.common.Preconditions;
import com.garsadex.sangforsdk.R;

public class CustomDialogFragment extends BaseDialogFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the params given by Builder.create; it is null in a fragment the system recreates.
     */
    private CustomDialogParams mP;
    private TextView mTitle;
    private TextView mMessage;
    private TextView mSubMessage;
    private Button mNegativeBtn;
    private Button mPositiveBtn;
    private View mDivider;
    private CheckBox mCheckBox;

    /**
     * Called only from Builder.create; a null params argument is rejected.
     */
    private void apply(CustomDialogParams params) {
        mP = Preconditions.checkNotNull(params);
    }

    /**
     * Window settings are applied from mP once per onCreate. A fragment the system restores
     * without Builder.create has no mP (its listeners cannot be saved), so it closes instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mP == null) {
            dismissAllowingStateLoss();
            return;
        }
        // 配置窗口exact宽度比例
        setWidth(mP.mWidth);
        // 设置窗口自界面的位置
        setGravity(mP.mGravity);
        // 设置点击退出键能否退出
        setCanceledBack(mP.mCancelable);
        // 设置点击屏幕空白能否退出
        setCanceledOnTouchOutside(mP.mCanceledOnTouchOutside);
        // 设置窗口弹出的动画效果
        setAnimations(mP.mAnimStyle);
        // The remaining look settings go unchanged to the base class setters.
        setDimEnabled(mP.mDimEnabled);
        setBackgroundColor(mP.mBackgroundColor);
        setRadius(mP.mRadius);
        setAlpha(mP.mAlpha);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup view) {
        // The container only supplies layout params; attachToRoot is false, so the view is
        // returned unattached.
        View rootView = inflater.inflate(R.layout.layout_custom_dialog, view, false);
        mTitle = (TextView) rootView.findViewById(R.id.tv_custom_dialog_title);
        mMessage = (TextView) rootView.findViewById(R.id.tv_custom_dialog_text);
        mSubMessage = (TextView) rootView.findViewById(R.id.tv_custom_dialog_sub_text);
        mNegativeBtn = (Button) rootView.findViewById(R.id.btn_custom_dialog_negative);
        mPositiveBtn = (Button) rootView.findViewById(R.id.btn_custom_dialog_positive);
        mDivider = rootView.findViewById(R.id.view_divider);
        mCheckBox = (CheckBox) rootView.findViewById(R.id.cb_custom_dialog_checkbox);
        // The fragment handles both buttons and the check box itself, dispatching in onClick and
        // onCheckedChanged.
        mNegativeBtn.setOnClickListener(this);
        mPositiveBtn.setOnClickListener(this);
        mCheckBox.setOnCheckedChangeListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every onStart, not once, so text set through updateTitle, updateMessage
        // or updateSubMessage is replaced by the params' values when the fragment starts again.
        initView();
    }


    private void initView() {
        // 设置标题
        if (TextUtils.isEmpty(mP.mTitle)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(mP.mTitle);
        }
        // 设置消息
        if (!TextUtils.isEmpty(mP.mMessage)) {
            mMessage.setText(mP.mMessage);
        }

        // 设置消息大小
        if (mP.mMsgTextSize > 0) {
            mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, mP.mMsgTextSize);
        }

        // Only gravity values above zero are applied.
        if (mP.mMsgTextGravity > 0) {
            mMessage.setGravity(mP.mMsgTextGravity);
        }

        // 设置副文本
        if (TextUtils.isEmpty(mP.mSubMessage)) {
            mSubMessage.setVisibility(View.GONE);
        } else {
            mSubMessage.setVisibility(View.VISIBLE);
            mSubMessage.setText(mP.mSubMessage);
        }

        if (TextUtils.isEmpty(mP.mNegativeButtonText)) {
            mNegativeBtn.setVisibility(View.GONE);
        } else {
            mNegativeBtn.setVisibility(View.VISIBLE);
            mNegativeBtn.setText(mP.mNegativeButtonText);
            // The background depends on whether the other button has text: a lone button gets
            // newSingleButton, a paired one gets the drawable for its side.
            mNegativeBtn.setBackground(TextUtils.isEmpty(mP.mPositiveButtonText) ? newSingleButton()
                    : newNegativeButton());
        }

        if (TextUtils.isEmpty(mP.mPositiveButtonText)) {
            mPositiveBtn.setVisibility(View.GONE);
        } else {
            mPositiveBtn.setVisibility(View.VISIBLE);
            mPositiveBtn.setText(mP.mPositiveButtonText);
            mPositiveBtn.setBackground(TextUtils.isEmpty(mP.mNegativeButtonText) ? newSingleButton()
                    : newPositiveButton());
        }


        //设置按钮间的分隔线 显示或隐藏
        if (mPositiveBtn.getVisibility() == View.VISIBLE && mNegativeBtn.getVisibility() == View.VISIBLE) {
            mDivider.setVisibility(View.VISIBLE);
        } else {
            mDivider.setVisibility(View.GONE);
        }

        // An empty text hides the check box; its listener stays attached either way.
        if (TextUtils.isEmpty(mP.mCheckBoxText)) {
            mCheckBox.setVisibility(View.GONE);
        } else {
            mCheckBox.setVisibility(View.VISIBLE);
            mCheckBox.setText(mP.mCheckBoxText);
        }


    }

    /**
     * createView must have run first, since mTitle is assigned there; an empty title hides the
     * view as in initView.
     */
    public void updateTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
    }

    /**
     * Unlike updateTitle, an empty message is set as it is and the view stays visible.
     */
    public void updateMessage(String message) {
        mMessage.setText(message);
    }

    public void updateSubMessage(String subMessage) {
        if (TextUtils.isEmpty(subMessage)) {
            mSubMessage.setVisibility(View.GONE);
        } else {
            mSubMessage.setVisibility(View.VISIBLE);
            mSubMessage.setText(subMessage);
        }
    }

    /**
     * Radius 35 goes only in the fifth argument, while newPositiveButton puts it in the fourth;
     * both use a transparent fill.
     */
    private static SelectorDrawable newNegativeButton() {
        return new SelectorDrawable(0x00fefefe, 0, 0, 0, 35);
    }

    private static SelectorDrawable newPositiveButton() {
        return new SelectorDrawable(0x00fefefe, 0, 0, 35, 0);
    }

    /**
     * The radius goes in both places for a button shown alone.
     */
    private static SelectorDrawable newSingleButton() {
        return new SelectorDrawable(0x00fefefe, 0, 0, 35, 35);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.btn_custom_dialog_negative == id) {
            // Dismissal follows only after a listener runs; with no listener a click calls nothing
            // and does not close the dialog, even when mDismissWhenClick is set.
            if (mP.mNegativeButtonListener != null) {
                mP.mNegativeButtonListener.onClick(view);
                if (mP.mDismissWhenClick) {
                    dismiss();
                }
            }
            // Returning here keeps a negative click from reaching the positive-button check.
            return;
        }
        if (R.id.btn_custom_dialog_positive == id) {
            if (mP.mPositiveButtonListener != null) {
                mP.mPositiveButtonListener.onClick(view);
                if (mP.mDismissWhenClick) {
                    dismiss();
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwarded only when a check box listener was supplied.
        if (mP.mCheckBoxListener != null) {
            mP.mCheckBoxListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    public static class Builder {
        /**
         * Gathers every setting; create passes it to the fragment through apply.
         */
        private CustomDialogParams P;

        public Builder(Context context) {
            // The params keep the context so the resource setters can resolve strings at once.
            P = new CustomDialogParams(context);
        }

        public Builder setTitle(int titleId) {
            P.mTitle = P.mContext.getString(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            P.mMessage = P.mContext.getString(messageId);
            return this;
        }

        public Builder setMsgTextSize(int textSize) {
            P.mMsgTextSize = textSize;
            return this;
        }

        public Builder setMsgTextGravity(int gravity) {
            P.mMsgTextGravity = gravity;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public Builder setSubMessage(int subMessageId) {
            P.mSubMessage = P.mContext.getString(subMessageId);
            return this;
        }

        public Builder setSubMessage(CharSequence subMessage) {
            P.mSubMessage = subMessage;
            return this;
        }

        public Builder setPositiveButton(int positiveBtnTextId, View.OnClickListener listener) {
            // getText keeps styled text from the resource, while the title, message and
            // sub-message setters use getString.
            P.mPositiveButtonText = P.mContext.getText(positiveBtnTextId);
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence postiveBtnText, View.OnClickListener listener) {
            P.mPositiveButtonText = postiveBtnText;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeBtnTextId, View.OnClickListener listener) {
            P.mNegativeButtonText = P.mContext.getText(negativeBtnTextId);
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence negativeBtnText, View.OnClickListener listener) {
            P.mNegativeButtonText = negativeBtnText;
            P.mNegativeButtonListener = listener;
            return this;
        }

        /**
         * 设置点击按钮后是否关闭对话框
         */
        public Builder setDismissWhenClick(boolean isDismiss) {
            P.mDismissWhenClick = isDismiss;
            return this;
        }


        public Builder setGravity(int gravity) {
            P.mGravity = gravity;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            P.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setWidth(float width) {
            P.mWidth = width;
            return this;
        }


        public Builder setAnimStyle(int animStyleId) {
            P.mAnimStyle = animStyleId;
            return this;
        }

        public Builder setDimEnabled(boolean dimEnabled) {
            P.mDimEnabled = dimEnabled;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            P.mBackgroundColor = backgroundColor;
            return this;
        }

        public Builder setCheckBoxText(int checkBoxTextId, CompoundButton.OnCheckedChangeListener listener) {
            P.mCheckBoxText = P.mContext.getString(checkBoxTextId);
            P.mCheckBoxListener = listener;
            return this;
        }

        public Builder setCheckBoxText(CharSequence checkBoxText, CompoundButton.OnCheckedChangeListener listener) {
            P.mCheckBoxText = checkBoxText;
            P.mCheckBoxListener = listener;
            return this;
        }


        public CustomDialogFragment create() {
            CustomDialogFragment dialog = new CustomDialogFragment();
            // Cancelability is set on the fragment before it is shown, and when cancelable, a
            // touch outside closes it too; onCreate later calls setCanceledBack and
            // setCanceledOnTouchOutside again with the params' values.
            dialog.setCancelable(P.mCancelable);
            if (P.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // The params are attached last; onCreate needs them and closes the fragment when they
            // are missing.
            dialog.apply(P);
            return dialog;
        }

    }


}
