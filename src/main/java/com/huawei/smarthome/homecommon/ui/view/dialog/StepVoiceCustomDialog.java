package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import cafebabe.CancelCallback;
import cafebabe.ResultCallback19;

/**
 * Dialog that picks a volume in whole steps between a minimum and a maximum. Confirming hands the
 * picked value, as text, to {@link #mResultCallback}; the cancel button calls
 * {@link #mCancelCallback}.
 */
public class StepVoiceCustomDialog extends DialogFragment {
    private static final int DEFAULT_MAX_VOLUME = 100;

    public int mMinVolume = 0;
    public int mMaxVolume = DEFAULT_MAX_VOLUME;
    public int mCurrentVolume = 0;
    public String mTitleText;
    public String mCancelText;
    public ResultCallback19 mResultCallback;
    public CancelCallback mCancelCallback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        final int min = Math.min(mMinVolume, mMaxVolume);
        final int max = Math.max(mMinVolume, mMaxVolume);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        final TextView valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER_HORIZONTAL);
        final SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max - min);
        seekBar.setProgress(Math.max(min, Math.min(max, mCurrentVolume)) - min);
        valueView.setText(String.valueOf(seekBar.getProgress() + min));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                mCurrentVolume = progress + min;
                valueView.setText(String.valueOf(mCurrentVolume));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        content.addView(valueView);
        content.addView(seekBar);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(mTitleText).setView(content)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                if (mResultCallback != null) {
                    mResultCallback.onResult(String.valueOf(seekBar.getProgress() + min));
                }
            });
        builder.setNegativeButton(mCancelText == null ? context.getString(android.R.string.cancel) : mCancelText,
            (dialog, which) -> {
                if (mCancelCallback != null) {
                    mCancelCallback.onCancel();
                }
            });
        return builder.create();
    }
}
