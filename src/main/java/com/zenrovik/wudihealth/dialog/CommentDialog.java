/*
 * A plain Dialog: the constructor inflates the layout, sets up the window and wires the send
 * click, so setCommentListener can be called at any time before the user presses send. The type
 * given at construction is passed back unchanged, letting one listener tell different callers'
 * dialogs apart.
 */
package com.zenrovik.wudihealth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.utils.ToastUtil;

/**
 * Bottom input dialog for a comment. Send hands the trimmed text and this dialog's type to the
 * CommentListener and closes; empty text only shows a toast.
 */
public class CommentDialog extends Dialog {

    private int type;
    private CommentListener commentListener;

    public CommentDialog(Context context, int type) {
        super(context, R.style.CommentDialogStyle);
        this.type = type;
        View view = View.inflate(context, R.layout.dialog_comment, null);
        EditText etComment = view.findViewById(R.id.et_comment);
        TextView tvSend = view.findViewById(R.id.tv_comment_send);
        setContentView(view);

        Window window = getWindow();
        // getWindow can return null; window setup is then skipped and the dialog keeps its style's
        // placement.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Opens the keyboard when shown and resizes the window above it so the input row stays
            // visible.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        tvSend.setOnClickListener(v -> {
            String comment = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtil.showShort("请输入评论内容");
                return;
            }
            // Without a listener the text is dropped, but the dialog still closes.
            if (commentListener != null) {
                commentListener.onComment(comment, this.type);
            }
            dismiss();
        });
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public interface CommentListener {
        void onComment(String comment, int type);
    }
}
