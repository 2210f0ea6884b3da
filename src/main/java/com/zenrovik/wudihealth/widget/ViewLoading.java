package com.zenrovik.wudihealth.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenrovik.wudihealth.R;

/**
 * One app-wide loading dialog with a message. showProgress replaces any dialog still shown;
 * dismiss closes it (the request layer calls it when an answer arrives). Back cancels it, a touch
 * outside does not.
 */
public class ViewLoading {

    private static Dialog loadDialog;

    public static void showProgress(Context context) {
        showProgress(context, "加载中......");
    }

    public static void showProgress(Context context, String msg) {
        dismiss();
        Dialog dialog = new Dialog(context, R.style.ShowProgressUtils);
        View view = View.inflate(context, R.layout.dialog_view_loading, null);
        TextView loadingText = view.findViewById(R.id.loadingText);
        loadingText.setText(msg);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        loadDialog = dialog;
        // show() throws once the window is no longer valid, e.g. the activity is finishing.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading dialog if one is shown.
     */
    public static void dismiss() {
        if (loadDialog == null) {
            return;
        }
        try {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadDialog = null;
    }
}
