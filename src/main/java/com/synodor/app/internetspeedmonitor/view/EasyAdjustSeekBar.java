package com.synodor.app.internetspeedmonitor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A seek bar for the older settings screens' position and size adjustments. Its range is 0 to
 * {@code android:max} (1000 when the layout gives none). Every change of the value, by drag or
 * {@link #setValue}, reaches the listener.
 */
public class EasyAdjustSeekBar extends LinearLayout {

    public interface OnValueChangeListener {
        void onValueChanged(int value);
    }

    private final SeekBar seekBar;
    private OnValueChangeListener valueChangeListener;

    public EasyAdjustSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 1000);
        seekBar = new SeekBar(context);
        seekBar.setMax(max);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (valueChangeListener != null) {
                    valueChangeListener.onValueChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** Clamped to the range by the seek bar. */
    public void setValue(int value) {
        seekBar.setProgress(value);
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }
}
