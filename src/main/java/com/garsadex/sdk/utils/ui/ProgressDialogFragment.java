/*
 * Shows a spinner-style progress dialog. Its message string resource and cancel setting come from
 * a Builder, which stores them in the fragment's argument Bundle; onCreateDialog reads them back
 * from there.
 */
package com.garsadex.sdk.utils.ui;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

public class ProgressDialogFragment extends DialogFragment {
    private static final String TAG_MESSAGE_ID = "message_id";

    private static final String TAG_CANCELABLE = "cancelable";

    /**
     * Each setter writes into one Bundle, and create hands that Bundle to a new fragment as its
     * arguments.
     */
    public static class Builder {
        private Bundle mArgument;

        public Builder() {
            mArgument = new Bundle();
        }

        /**
         *
         * @param messageId ID of "progress message"
         */
        public Builder setMessage(int messageId) {
            mArgument.putInt(TAG_MESSAGE_ID, messageId);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mArgument.putBoolean(TAG_CANCELABLE, cancelable);
            return this;
        }

        public ProgressDialogFragment create() {
            ProgressDialogFragment pd = new ProgressDialogFragment();
            pd.setArguments(mArgument);
            return pd;
        }
    }

    public ProgressDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        ProgressDialog pd = new ProgressDialog(getActivity(), ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        int messageId = args.getInt(TAG_MESSAGE_ID);
        // Cancelable defaults to true when the Builder never set it, and it is set on the
        // fragment, which passes it to the dialog it shows.
        boolean cancelable = args.getBoolean(TAG_CANCELABLE, true);
        pd.setMessage(getString(messageId));
        setCancelable(cancelable);

        return pd;
    }
}
