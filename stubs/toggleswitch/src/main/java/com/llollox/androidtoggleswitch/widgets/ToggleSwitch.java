// Stand-in for Android ToggleSwitch 2.0.1: a row of toggles, one per label of android:entries.
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleSwitch extends LinearLayout {
    private OnChangeListener onChangeListener;

    public ToggleSwitch(Context context) {
        this(context, null);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Only android:entries is read; this stub ignores the library's own styling attributes,
        // such as its checked and unchecked colors.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] labels = a.getTextArray(0);
        a.recycle();
        for (int i = 0; labels != null && i < labels.length; i++) {
            TextView toggle = new TextView(context);
            toggle.setText(labels[i]);
            toggle.setGravity(Gravity.CENTER);
            final int position = i;
            toggle.setOnClickListener(v -> {
                setCheckedPosition(position);
                if (onChangeListener != null)
                    onChangeListener.onToggleSwitchChanged(position);
            });
            addView(toggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setCheckedPosition(int position) {
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setSelected(i == position);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnChangeListener {
        void onToggleSwitchChanged(int position);
    }
}
