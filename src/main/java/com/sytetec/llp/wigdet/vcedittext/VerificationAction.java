/*
 * VerificationCodeEditText calls these from onTextChanged: the change callback on every edit, then
 * the completion callback whenever the text length is six.
 */
package com.sytetec.llp.wigdet.vcedittext;

/** Callbacks of VerificationCodeEditText (the old screens call the listener utils.vcedittext.VerificationCodeListener). */
public interface VerificationAction {

    interface OnVerificationCodeChangedListener {
        /** Each change of the entered code. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** All six cells are filled. */
        void onInputCompleted(CharSequence s);
    }
}
