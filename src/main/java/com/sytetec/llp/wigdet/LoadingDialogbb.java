/*
 * Dialog whose nested Builder collects a message and cancel flags. create then inflates the
 * layout, applies those settings and returns a new themed dialog without showing it. By default
 * the message is shown, and the dialog can be closed neither by the back key nor by a touch
 * outside.
 */
package com.sytetec.llp.wigdet;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytetec.llp.R;

public class LoadingDialogbb extends Dialog {

    public LoadingDialogbb(Context context) {
        super(context);
    }

    public LoadingDialogbb(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * With these defaults a built dialog stays up until code dismisses it.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each setter returns the builder so calls can be chained. Values only take effect when
         * create runs.
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        /**
         * Each call inflates a new view and returns a separate dialog, so one builder can produce
         * several.
         */
        public LoadingDialogbb create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(2131493026, null);
            LoadingDialogbb loadingDialong = new LoadingDialogbb(context, 2131886335);
            TextView msgText = (TextView) view.findViewById(R.id.tipTextView);
            if (isShowMessage) {
                // If no message was set, setText(null) leaves the text view empty rather than
                // hiding it.
                msgText.setText(message);
            } else {
                // GONE also removes the text's space from the layout, leaving only the spinner.
                msgText.setVisibility(View.GONE);
            }
            loadingDialong.setContentView(view);
            loadingDialong.setCancelable(isCancelable);
            loadingDialong.setCanceledOnTouchOutside(isCancelOutside);
            return loadingDialong;
        }
    }
}
