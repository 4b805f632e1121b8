// Stand-in for VerCodeEditText's com.jkb.vcedittext.VerificationAction (library not served): the listener a
// verification-code field reports typing and completion to.
package com.jkb.vcedittext;

public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** Called when every cell of the code is filled. */
        void onInputCompleted(CharSequence s);
    }
}
