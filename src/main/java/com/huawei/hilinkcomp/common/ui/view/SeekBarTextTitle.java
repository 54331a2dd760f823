/*
 * Wraps an inflated seek bar with a percentage label, kept centred over the thumb position, and a
 * separate text for the maximum. Progress changes from the bar move and reword the label, then go
 * on to an optional outside listener. A progress of 0 is replaced by 1, so neither the label nor
 * the listener sees 0 from the bar.
 */
package com.huawei.hilinkcomp.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.ui.base.R;

import java.text.NumberFormat;

/**
 * SeekBarTextTitle
 */
public class SeekBarTextTitle extends RelativeLayout {
    private static final int VIEW_HALF_WIDTH_RATIO = 2;

    private TextView textView;
    private SeekBar seekBarView;
    private TextView maxView;
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;
    /**
     * The label's left margin from the layout, read once in initSeekBar and added to every
     * computed margin.
     */
    private int textViewPaddingLeft = 0;

    public SeekBarTextTitle(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initSeekBar(context);
    }

    public SeekBarTextTitle(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSeekBar(context);
    }

    private void setText(String text) {
        textView.setText(text);
    }

    private void setMarginLeftForTextView(int progress) {
        if (seekBarView == null || textView == null) {
            return;
        }
        LayoutParams params = (LayoutParams) textView.getLayoutParams();
        // Track width without the bar's padding; the label's margin is the progress fraction of
        // it. E.g. a 600 px bar with 20 px padding on each side, max 100 and progress 25 gives 140
        // px.
        int width = seekBarView.getWidth() - seekBarView.getPaddingLeft() - seekBarView.getPaddingRight();
        params.leftMargin = 0;
        if (seekBarView.getMax() != 0) {
            params.leftMargin = (int) ((float) progress / seekBarView.getMax() * width);
            final NumberFormat nf = NumberFormat.getPercentInstance();
            // The label shows the same fraction as a locale percent, e.g. 0.25 becomes 25% in many
            // locales.
            setText(nf.format((float) progress / seekBarView.getMax()));
        }
        // Subtracting half the label's width centres the label on that point; the bar's right
        // padding and the original layout margin are then added.
        params.leftMargin = params.leftMargin + seekBarView.getPaddingRight() - textView.getWidth() / VIEW_HALF_WIDTH_RATIO
                + textViewPaddingLeft;
        textView.setLayoutParams(params);
    }

    /**
     * setProgress
     *
     * @param process progress
     */
    public void setProgress(int process) {
        if (seekBarView != null) {
            seekBarView.setProgress(process);
            // Posted so that the margin is computed after layout, when the bar and label widths
            // are known.
            this.post(new Runnable() {
                @Override
                public void run() {
                    setMarginLeftForTextView(process);
                }
            });
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner seek bar is enabled or disabled; this layout's own enabled state is left
        // unchanged.
        if (seekBarView != null) {
            seekBarView.setEnabled(enabled);
        }
    }

    private void initSeekBar(Context context) {
        LayoutInflater.from(context).inflate(R.layout.seekbar_progess_title_hilink, this);
        seekBarView = (SeekBar) findViewById(R.id.seek_bar_relative_layout_seek_bar);
        textView = (TextView) findViewById(R.id.seek_bar_text_view);
        maxView = (TextView) findViewById(R.id.threshold_max);
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        textViewPaddingLeft = layoutParams.leftMargin;
        seekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 进度为0时改为设置为1
                if (progress == 0) {
                    // setProgress(1) makes the bar report progress 1 again, which then takes the
                    // other branch; the outside listener is not told about 0.
                    setProgress(1);
                } else {
                    setMarginLeftForTextView(progress);
                    if (onSeekBarChangeListener != null) {
                        onSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                    }
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    public void setMaxString(String maxString) {
        maxView.setText(maxString);
    }

    public void setMax(int max) {
        seekBarView.setMax(max);
    }

    public int getMax() {
        return seekBarView.getMax();
    }
}
