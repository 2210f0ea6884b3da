/*
 * A title bar for screens. The constructor inflates app_title_bar into this layout, reads
 * titleText and rightText from XML attributes, and wires the two taps. The back tap walks the
 * context chain to the hosting Activity and finishes it. The right tap calls whatever listener is
 * set at the time of the tap.
 */
package com.zenrovik.wudihealth.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrovik.wudihealth.R;

/**
 * Title bar: a back arrow that finishes the hosting Activity, a centred title (app:titleText) and
 * an optional right text (app:rightText) whose taps go to the OnRightClickListener.
 */
public class AppTitleBar extends RelativeLayout {

    private TextView tvTitle;
    private TextView tvRight;
    private OnRightClickListener onRightClickListener;

    public AppTitleBar(Context context) {
        this(context, null);
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the layout's views children of this bar. The findViewById calls
        // below depend on that.
        LayoutInflater.from(context).inflate(R.layout.app_title_bar, this, true);
        ImageView ivBack = findViewById(R.id.app_title_bar_back);
        tvTitle = findViewById(R.id.app_title_bar_title);
        tvRight = findViewById(R.id.app_title_bar_right);

        // With attrs null, as from the one-argument constructor, both strings are null: the title
        // is blank and the right text hidden.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
        tvTitle.setText(typedArray.getString(R.styleable.AppTitleBar_titleText));
        setTitleRightText(typedArray.getString(R.styleable.AppTitleBar_rightText));
        // The TypedArray is recycled only after both strings have been read.
        typedArray.recycle();

        ivBack.setOnClickListener(v -> {
            // The Activity is looked up at tap time, so a wrapped context still works.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        tvRight.setOnClickListener(v -> {
            // Until setRightClickListener is called, right taps do nothing.
            if (onRightClickListener != null) {
                onRightClickListener.onRightClick();
            }
        });
    }

    /**
     * Shows text at the right; empty text hides the right view.
     */
    public void setTitleRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrappers such as a ContextThemeWrapper until an Activity appears.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // An application context never reaches an Activity; the back tap then does nothing.
        return null;
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
