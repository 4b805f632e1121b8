/*
 * Builds and shows a rounded white dialog with a title, a message or custom content view, and up
 * to two buttons, all set through the nested Builder and put together in Builder.create. create
 * inflates custom_dialog_layout, hides each part whose text is empty, picks button backgrounds by
 * how many buttons stay visible, and sizes the window to a share of the screen width. The dialog
 * keeps a reference to its Builder, which supplies the weight and the Activity that show passes to
 * DialogManager to ask whether the dialog may appear now. showIDialog does the actual display and
 * registers a dismiss listener so DialogManager hears when the dialog goes away.
 */
package com.garsadex.sdk.utils.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsadex.sandbox.common.Preconditions;
import com.garsadex.sangforsdk.R;
import com.garsadex.sdk.utils.SFLogN;
import com.garsadex.sdk.utils.dialog.DialogManager;
import com.garsadex.sdk.utils.dialog.DialogWeight;
import com.garsadex.sdk.utils.dialog.IDialog;
import com.garsadex.vpn.common.Common;

public class CustomDialog extends Dialog implements IDialog {
    private static final String TAG = "CustomDialog";
    /**
     * Opaque white in ARGB form, used as the fill of the layout's CircleDrawable background.
     */
    private static final int BACKGROUND_COLOR = 0xffffffff;
    /**
     * The alpha byte is zero, so the button fill is fully transparent.
     */
    private static final int BUTTON_BACKGROUND_COLOR = 0x00fefefe;
    /**
     * Share of the display width given to the window on non-tablet devices; a 1080-pixel-wide
     * screen gives (int)(1080 * 0.8) = 864 pixels.
     */
    private static final float WIDTH_DEFAULT = 0.8f;
    /**
     * Share used when Common.isTablet() is true; a 1600-pixel-wide display gives an 800-pixel
     * dialog.
     */
    private static final float WIDTH_DEFAULT_TABLET = 0.5f;
    /**
     * One radius value shared by the layout's CircleDrawable and every SelectorDrawable button
     * background.
     */
    private static final int RADIUS_DEFAULT = 35;

    /**
     * Set only by apply from Builder.create; a dialog built through the public constructors leaves
     * it null, and then getWeight and show throw NullPointerException.
     */
    private Builder mBuilder;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    private void apply(Builder mBuilder) {
        // Rejects a null builder here so later reads of the weight and context can rely on it.
        this.mBuilder = Preconditions.checkNotNull(mBuilder);
    }

    @Override
    public DialogWeight getWeight() {
        return mBuilder.mWeight;
    }

    @Override
    public void show() {
        // The builder's context is cast to Activity, so it must be one or a ClassCastException
        // follows. The dialog is displayed here only when checkShowEnable returns true; otherwise
        // show itself does nothing more.
        if (DialogManager.getInstance().checkShowEnable((Activity) (mBuilder.context), this)) {
            SFLogN.info(TAG, "CustomerManager show Immediately");
            showIDialog();
        }
    }

    @Override
    public void showIDialog() {
        // Sets the dismiss listener on every display so DialogManager is told of each dismissal; a
        // listener a caller set earlier through setOnDismissListener is replaced.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SFLogN.info(TAG, "CustomDialog onDismiss");
                DialogManager.getInstance().dismissDialog(CustomDialog.this);
            }
        });
        // Calls Dialog.show directly, so the DialogManager check in the override above is not run
        // again.
        super.show();
    }

    public static class Builder {
        /**
         * -1 means no gravity was set; create applies only values above zero, so 0 is skipped as
         * well.
         */
        private int mMsgTextGravity = -1;
        private Context context;
        private String message;
        /**
         * 最大行数
         */
        private int maxLine;
        private View contentView;
        private String positiveButtonText;
        private OnClickListener positiveButtonClickListener;
        private int positiveButtonTextColorRes = -1;
        private String negativeButtonText;
        private OnClickListener negativeButtonClickListener;
        private int negativeButtonTextColorRes = -1;
        /**
         * Boxed so that null means setCancelable was never called, in which case create leaves the
         * Dialog's own cancel setting alone.
         */
        private Boolean cancelable;
        private boolean enableScrollBar = false;
        /**
         * Read as sp in create; zero or less keeps the layout's size.
         */
        private int mMsgTextSize = -1;//消息大小
        /**
         * Reported through getWeight; the constructor starts it at DialogWeight.MEDIA.
         */
        private DialogWeight mWeight;

        private String title;

        public Builder(Context context) {
            this.context = context;
            mWeight = DialogWeight.MEDIA;
        }

        /**
         * Set the Dialog message from String
         *
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Makes the message scroll within maxLine lines; it has no effect without a message,
         * because create reads it only in the message branch.
         */
        public Builder enableScrollBars(int maxLine) {
            enableScrollBar = true;
            this.maxLine = maxLine;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         */
        public Builder setMessage(int message) {
            // The resource is resolved at once, so the Builder's context must be usable when this
            // is called, not only at create.
            this.message = context.getString(message);
            return this;
        }

        /**
         * 设置消息大小
         */
        public Builder setMsgTextSize(int textSize) {
            this.mMsgTextSize = textSize;
            return this;
        }

        public Builder setMsgTextGravity(int gravity) {
            this.mMsgTextGravity = gravity;
            return this;
        }

        /**
         * Set the Dialog title from resource
         *
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set a custom content view for the Dialog. If a message is set, the contentView is not added
         * to the Dialog...
         *
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         *
         */
        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = context.getString(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         *
         */
        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * color is a color resource id, resolved through getResources().getColor in create; -1 is
         * kept to mean no custom color.
         */
        public Builder setPositiveButton(int positiveButtonText, OnClickListener listener, int color) {
            this.positiveButtonText = context.getString(positiveButtonText);
            this.positiveButtonClickListener = listener;
            this.positiveButtonTextColorRes = color;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener, int color) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            this.positiveButtonTextColorRes = color;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         *
         */
        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = context.getString(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         */
        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         *
         */
        public Builder setNegativeButton(int negativeButtonText, OnClickListener listener, int color) {
            this.negativeButtonText = context.getString(negativeButtonText);
            this.negativeButtonClickListener = listener;
            this.negativeButtonTextColorRes = color;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         */
        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener, int color) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            this.negativeButtonTextColorRes = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setWeight(DialogWeight weight) {
            this.mWeight = weight;
            return this;
        }

        /**
         * Create the custom dialog
         *
         */
        public CustomDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // apply links the dialog to this Builder before anything can read mBuilder.
            final CustomDialog dialog = new CustomDialog(context, R.style.CustomDialog);
            dialog.apply(this);
            // A touch outside never closes this dialog; the cancelable flag below still governs
            // the back key.
            dialog.setCanceledOnTouchOutside(false);

            // Inflated with no parent, so the layout params are given when the view is attached
            // below.
            View layout = inflater.inflate(R.layout.custom_dialog_layout, null);
            layout.setBackground(new CircleDrawable(BACKGROUND_COLOR, RADIUS_DEFAULT));

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the dialog title
            TextView dialogTitle = ((TextView) layout.findViewById(R.id.dialog_title));
            // A null or empty title hides the title view so it takes no space.
            if (TextUtils.isEmpty(title)) {
                dialogTitle.setVisibility(View.GONE);
            } else {
                dialogTitle.setVisibility(View.VISIBLE);
                dialogTitle.setText(title);
            }
            // set the confirm button
            Button positiveButton = ((Button) layout.findViewById(R.id.dialog_btn_positive));
            // A button without text is GONE, and its listener and color are then ignored.
            if (TextUtils.isEmpty(positiveButtonText)) {
                positiveButton.setVisibility(View.GONE);
            } else {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveButtonText);
                if (positiveButtonTextColorRes != -1) {
                    positiveButton.setTextColor(context.getResources().getColor(positiveButtonTextColorRes));
                }
                // With no listener no click handler is attached; this code never dismisses on a
                // click, so a listener that should close the dialog must do it itself.
                if (positiveButtonClickListener != null) {
                    positiveButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Passes the built dialog and BUTTON_POSITIVE, as
                            // DialogInterface.OnClickListener expects.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            }
            // set the cancel button
            Button negativeBtn = ((Button) layout.findViewById(R.id.dialog_btn_negative));
            if (TextUtils.isEmpty(negativeButtonText)) {
                negativeBtn.setVisibility(View.GONE);
            } else {
                negativeBtn.setVisibility(View.VISIBLE);
                if (negativeButtonTextColorRes != -1) {
                    negativeBtn.setTextColor(context.getResources().getColor(negativeButtonTextColorRes));
                }
                negativeBtn.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    negativeBtn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            }
            //set the button background
            boolean leftVisible = positiveButton.getVisibility() == View.VISIBLE;
            boolean rightVisible = negativeBtn.getVisibility() == View.VISIBLE;
            if (leftVisible && rightVisible) {
                // With two buttons, the positive button gets the radius only as the fourth
                // SelectorDrawable argument and the negative button only as the fifth.
                Drawable positiveDrawable = new SelectorDrawable(BUTTON_BACKGROUND_COLOR, 0, 0, RADIUS_DEFAULT, 0);
                positiveButton.setBackground(positiveDrawable);
                Drawable negativeDrawable = new SelectorDrawable(BUTTON_BACKGROUND_COLOR, 0, 0, 0, RADIUS_DEFAULT);
                negativeBtn.setBackground(negativeDrawable);
            } else {
                // With fewer than two buttons the separator view between them is hidden.
                View linearLayout = layout.findViewById(R.id.line_between_btn1_btn2);
                linearLayout.setVisibility(View.GONE);
                if (leftVisible) {
                    // A lone button gets the radius as both the fourth and fifth arguments; with
                    // no buttons neither background is replaced.
                    Drawable positiveDrawable = new SelectorDrawable(BUTTON_BACKGROUND_COLOR, 0, 0, RADIUS_DEFAULT, RADIUS_DEFAULT);
                    positiveButton.setBackground(positiveDrawable);
                } else if (rightVisible) {
                    Drawable negativeDrawable = new SelectorDrawable(BUTTON_BACKGROUND_COLOR, 0, 0, RADIUS_DEFAULT, RADIUS_DEFAULT);
                    negativeBtn.setBackground(negativeDrawable);
                }
            }
            // set the content message
            if (!TextUtils.isEmpty(message)) {
                TextView messageView;
                messageView = (TextView) layout.findViewById(R.id.dialog_message);
                messageView.setText(message);
                if (mMsgTextSize > 0) {
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMsgTextSize);
                }
                if (mMsgTextGravity > 0) {
                    messageView.setGravity(mMsgTextGravity);
                }
                // ScrollingMovementMethod lets the text scroll inside a view capped at maxLine
                // lines, and turning off fading keeps the scrollbar shown; with maxLine 5, five
                // lines show and the rest scroll.
                if (enableScrollBar) {
                    messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
                    messageView.setMaxLines(maxLine);
                    messageView.setScrollbarFadingEnabled(false);
                }
            } else if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.dialog_content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.dialog_content)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // null keeps the Dialog's own setting.
            if (cancelable != null) {
                dialog.setCancelable(cancelable);
            }
            // The window is sized after all views are set up and before the layout is set as the
            // dialog's content.
            setDialogLayout(dialog);
            dialog.setContentView(layout);
            return dialog;
        }

        private void setDialogLayout(Dialog dialog) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the layout's CircleDrawable visible
                // behind the content.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                // If no WindowManager comes back, dm keeps widthPixels 0 and the width worked out
                // below is 0.
                if (wm != null) {
                    wm.getDefaultDisplay().getMetrics(dm);
                }
                WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
                boolean isTablet = Common.isTablet();//是否平板设备
                // A phone with widthPixels 720 gets (int)(720 * 0.8) = 576; the cast drops any
                // fraction.
                windowLayoutParams.width = (int) (dm.widthPixels * (isTablet ? WIDTH_DEFAULT_TABLET : WIDTH_DEFAULT));
                windowLayoutParams.gravity = Gravity.CENTER;
                window.setAttributes(windowLayoutParams);
            }
        }
    }
}
