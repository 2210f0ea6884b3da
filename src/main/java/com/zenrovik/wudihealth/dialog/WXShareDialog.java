/*
 * A DialogFragment that shows three choices and reports only the pick: the friend and timeline
 * views call choose with 1 and 2, and cancel just closes. newInstance passes no arguments, so
 * setOnCallBackListener is the only input and should be called before the user taps.
 */
package com.zenrovik.wudihealth.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenrovik.wudihealth.R;

/**
 * Bottom sheet that picks a WeChat share target: type 1 is a chat (friend), type 2 the
 * timeline. The caller builds and sends the WeChat request in its OnCallBackListener.
 */
public class WXShareDialog extends DialogFragment {

    /**
     * Held in a plain field, so it is not restored when the fragment is re-created; a re-created
     * sheet has no listener until one is set again.
     */
    private OnCallBackListener onCallBackListener;

    public static WXShareDialog newInstance() {
        return new WXShareDialog();
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), R.style.WXShareDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wx_share, container, false);
        view.findViewById(R.id.tv_share_wx_friend).setOnClickListener(v -> choose(1));
        view.findViewById(R.id.tv_share_wx_circle).setOnClickListener(v -> choose(2));
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null, so window sizing is then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void choose(int type) {
        // A missing listener is skipped, yet the sheet still closes.
        if (onCallBackListener != null) {
            onCallBackListener.onCallBack(type);
        }
        dismiss();
    }

    public interface OnCallBackListener {
        void onCallBack(int type);
    }
}
