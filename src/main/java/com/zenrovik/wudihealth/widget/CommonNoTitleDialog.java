/*
 * A confirm dialog without a title, built by its Builder. The setters store the message, the
 * button texts, the listeners and cancelable. create() inflates dialog_common_no_title, fills or
 * hides each button and applies cancelable to back and outside touches. The Builder keeps the last
 * dialog it made, so its dismiss() closes that one.
 */
package com.zenrovik.wudihealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenrovik.wudihealth.R;

/**
 * A confirm dialog without a title: a message and a negative and a positive button. Built and
 * shown through its Builder; a button's listener decides whether the dialog closes.
 */
public class CommonNoTitleDialog extends Dialog {

    public CommonNoTitleDialog(Context context) {
        // The style CommonNoTitleDialogStyle sets the window look; content is set later by the
        // Builder.
        super(context, R.style.CommonNoTitleDialogStyle);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;
        /**
         * Default true: back and outside touches close the dialog unless setCancelable(false) is
         * called.
         */
        private boolean cancelable = true;
        /**
         * Only the most recent dialog from create() or show(); earlier ones are no longer
         * reachable here.
         */
        private CommonNoTitleDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Builds the dialog from what was set; a button without text is hidden.
         */
        public CommonNoTitleDialog create() {
            // Each call makes a new dialog, so calling create twice gives two separate windows.
            dialog = new CommonNoTitleDialog(context);
            View view = View.inflate(context, R.layout.dialog_common_no_title, null);
            TextView tvMessage = view.findViewById(R.id.tv_dialog_message);
            TextView tvNegative = view.findViewById(R.id.tv_dialog_negative);
            TextView tvPositive = view.findViewById(R.id.tv_dialog_positive);
            View line = view.findViewById(R.id.view_dialog_button_line);

            tvMessage.setText(message);
            // Only null hides a button. An empty string still shows an empty button. Hiding either
            // button also hides the divider line.
            if (negativeText == null) {
                tvNegative.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                tvNegative.setText(negativeText);
                // The listener replaces any dismissing; a button closes the dialog only if its
                // listener calls dismiss.
                tvNegative.setOnClickListener(negativeListener);
            }
            if (positiveText == null) {
                tvPositive.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                tvPositive.setText(positiveText);
                tvPositive.setOnClickListener(positiveListener);
            }
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            // One flag drives both cancel paths, so they cannot be set apart.
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }

        public CommonNoTitleDialog show() {
            // Builds a fresh dialog on each call and returns the one just shown.
            create().show();
            return dialog;
        }

        public void dismiss() {
            // Before any create() there is no dialog, and this does nothing.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
