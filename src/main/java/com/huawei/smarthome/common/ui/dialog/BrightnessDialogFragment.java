/*
 * Brightness dialog built on the base dialog, with a draggable lamp view, a percent label and
 * ok/cancel buttons. Its configuration lives in static fields filled by static setters before
 * showing, so every instance shares it. Dragging, a typed value and the final choice all go
 * through the static currentBrightness. initContentView sets the starting progress from
 * savedBrightness or minBrightness, while dragging or typing updates currentBrightness and the
 * label. Ok passes currentBrightness to brightnessSelectedListener and cancel calls
 * cancelCallback, and each then dismisses.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cafebabe.DialogHelper2;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.view.LampPullBackgroundView;

import java.util.Locale;

/**
 * 调光dialog
 *
 */
public class BrightnessDialogFragment extends BaseDialogFragment {
    /**
     * log tag
     */
    public static final String TAG = BrightnessDialogFragment.class.getSimpleName();

    /**
     * 弹框标题
     */
    public static String dialogTitle;

    /**
     * 当前亮度
     */
    static int currentBrightness;

    /**
     * 最小值
     */
    static int minBrightness;

    /**
     * 最大值
     */
    static int maxBrightness;

    /**
     * scale factor
     */
    static double scaleFactor = 2.55;

    /**
     * 根布局
     */
    RelativeLayout rootLayout;

    /**
     * 调光dialog背景
     */
    LampPullBackgroundView lampBackground;

    /**
     * 显示亮度值的textview
     */
    TextView brightnessText;

    /**
     * dialog 确定监听器
     */
    public BrightnessSelectedListener brightnessSelectedListener;

    private static CancelCallback cancelCallback;
    private static ProgressChangeListener progressListener;

    private static String hintFormat;
    private static String okButtonText;
    /**
     * -1 means no saved value; initContentView only uses the value when it is greater than 0.
     */
    private static int savedBrightness = -1;
    private static String defaultCancelText;
    private static String dialogTitleText;

    /**
     * Like the other static setters, this returns the value it stored, which applies to every
     * instance shown afterwards.
     */
    public static String setDialogTitleText(String dialogTitleText) {
        return BrightnessDialogFragment.dialogTitleText = dialogTitleText;
    }

    public static String setOkButtonText(String okButtonText) {
        return BrightnessDialogFragment.okButtonText = okButtonText;
    }

    /**
     * 设置亮度提示语
     *
     * @param hintFormat 提示语
     */
    public static String setHintFormat(String hintFormat) {
        return BrightnessDialogFragment.hintFormat = hintFormat;
    }

    /**
     * 设置取消按钮默认文本提示
     *
     * @param mDefaultCancelText 取消文本提示
     */
    public static String setDefaultCancelText(String mDefaultCancelText) {
        return defaultCancelText = mDefaultCancelText;
    }

    /**
     * setOnProgressChangeListener
     *
     * @param mProgressChangeListener ProgressChangeListener
     * @return ProgressChangeListener
     */
    public static ProgressChangeListener setProgressListener(
            ProgressChangeListener mProgressChangeListener) {
        return progressListener = mProgressChangeListener;
    }

    /**
     * 设置当前亮度
     *
     * @param currentBrightness 当前亮度值
     */
    public static int setCurrentBrightness(int currentBrightness) {
        return BrightnessDialogFragment.currentBrightness = currentBrightness;
    }

    /**
     * 设置亮度最小值
     *
     * @param minBrightnessParam 最小值
     */
    public static int setMin(int minBrightnessParam) {
        return minBrightness = minBrightnessParam;
    }

    /**
     * 设置亮度最大值
     *
     * @param maxBrightnessParam 最大值
     */
    public static int setMax(int maxBrightnessParam) {
        return maxBrightness = maxBrightnessParam;
    }

    /**
     * 返回亮度最大值
     *
     */
    public static int getMax() {
        return maxBrightness;
    }

    /**
     * 设置取消回调
     *
     * @param callback CancelCallback
     * @return CancelCallback
     */
    public static CancelCallback setCancelCallback(CancelCallback callback) {
        return cancelCallback = callback;
    }

    /**
     * 设置scale factor
     *
     * @param factor factor
     */
    public static double setScaleFactor(double factor) {
        // The typed value is multiplied by this factor and the range bounds are divided by it; a
        // factor within 1e-06 of zero disables the typed-entry dialog.
        return scaleFactor = factor;
    }

    /**
     * 设置上次设置好的值
     *
     * @param savedBrightness
     */
    public static int setSavedBrightness(int savedBrightness) {
        return BrightnessDialogFragment.savedBrightness = savedBrightness;
    }

    /**
     * 获取已保存的值
     *
     */
    public static int getSavedBrightness() {
        return savedBrightness;
    }

    @Override
    protected final View initContentView() {
        View view = View.inflate(getActivity(), R.layout.dialog_brightness_view, null);
        rootLayout = view.findViewById(R.id.dialog_brightness_root_layout);
        lampBackground = view.findViewById(R.id.dialog_brightness_lamp_bg_view);
        brightnessText = view.findViewById(R.id.dialog_brightness_text_tv);
        if (!TextUtils.isEmpty(dialogTitle)) {
            // Runs after the base class has set mTitleText on the title, so a non-empty
            // dialogTitle replaces it.
            mTitleTextView.setText(dialogTitle);
        }
        // Values of 0 or less leave the lamp view's own bounds in place.
        if (minBrightness > 0) {
            lampBackground.setMin(minBrightness);
        }
        if (maxBrightness > 0) {
            lampBackground.setMax(maxBrightness);
        }
        // A saved value wins; otherwise minBrightness is the start, and with neither the progress
        // and currentBrightness keep their previous values.
        if (savedBrightness > 0) {
            // 将进度限制在 [mMin, mMax] 范围内
            int progress = savedBrightness < lampBackground.mMin ? lampBackground.mMin : savedBrightness;
            lampBackground.mCurrentProgress = progress > lampBackground.mMax ? lampBackground.mMax : progress;
        } else {
            if (minBrightness > 0) {
                int progress = minBrightness < lampBackground.mMin ? lampBackground.mMin : minBrightness;
                lampBackground.mCurrentProgress = progress > lampBackground.mMax ? lampBackground.mMax : progress;
                // currentBrightness receives the unclamped minimum, while the lamp progress
                // receives the clamped one.
                currentBrightness = minBrightness;
            }
        }
        updateText(currentBrightness, minBrightness, maxBrightness);
        if (!TextUtils.isEmpty(defaultCancelText)) {
            cancelText = defaultCancelText;
        }
        // Re-enables cancelling, overriding the setCancelable(false) made by the base class
        // earlier in the same onCreateView.
        setCancelable(true);
        return view;
    }

    @Override
    protected final void initListener() {
        brightnessText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final FragmentActivity activity = getActivity();
                // Without an activity there is nothing to host the edit dialog, and a factor near
                // zero would make the divisions below meaningless.
                if (activity == null || Math.abs(scaleFactor) < 1e-06) {
                    return;
                }

                // For example, min 1 and max 255 with factor 2.55 give round(0.39) = 0 and
                // round(100.0) = 100, so the hint offers 0 to 100 and dialog_max_length becomes 3.
                int startValue = (int) Math.round(minBrightness / scaleFactor);
                int endValue = (int) Math.round(maxBrightness / scaleFactor);
                Bundle bundle = new Bundle();
                bundle.putString("dialog_title", dialogTitleText);
                bundle.putString("dialog_type", "color_temperature_value");
                bundle.putString("dialog_digits", "0123456789");
                // hintFormat receives two int arguments: the start value, then the end value.
                bundle.putString("dialog_warning", String.format(Locale.ROOT, hintFormat, startValue, endValue));
                bundle.putString("dialog_hint", String.format(Locale.ROOT, hintFormat, startValue, endValue));
                bundle.putString("subdailog_okbutton_text", okButtonText);
                bundle.putInt("dialog_min_value", startValue);
                bundle.putInt("dialog_max_value", endValue);
                bundle.putInt("dialog_max_length", String.valueOf(endValue).length());
                // The current label without its % sign seeds the edit field, e.g. 50% becomes 50.
                bundle.putString("dialog_content", String.valueOf(brightnessText.getText().toString().replace("%", "")));
                DialogHelper2.showColorEditDialog(activity, bundle, new EditTextDialog.ResultListener() {
                    @Override
                    public void onResult(String result) {
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                brightnessText.setText(result);
                                // The typed value is scaled back and truncated: 50 times 2.55 is
                                // 127.5, stored as 127, which the label then shows as round(12700
                                // / 255) = 50% when the max is 255.
                                currentBrightness = (int) (Integer.parseInt(result) * scaleFactor);
                                updateText(currentBrightness, minBrightness, maxBrightness);
                                lampBackground.setCurrentProgress(currentBrightness);
                            } catch (NumberFormatException e) {

                                Logger.error(true, TAG, "handleBrightnessResult, number format exception");
                            }
                        }
                        // Restored after any result, including an empty or unparsable one, because
                        // the layout stays hidden while the edit dialog is up.
                        rootLayout.setVisibility(View.VISIBLE);
                    }
                }, new EditTextDialog.CancelListener() {
                    @Override
                    public void onCancelClick() {
                        rootLayout.setVisibility(View.VISIBLE);
                    }
                });
                // Hidden only after the edit dialog has been requested; both callbacks above make
                // it visible again.
                rootLayout.setVisibility(View.GONE);
            }
        });
        lampBackground.setOnProgressValueChangeListener(new LampPullBackgroundView.OnProgressValueChangeListener() {
            @Override
            public void onProgressValueChange(int progress) {
                // Each drag step writes the shared static value, so ok reports the last dragged
                // position.
                setCurrentBrightness(progress);
                updateText(currentBrightness, minBrightness, getMax());
                if (progressListener != null) {
                    ProgressChangeListener listener = progressListener;
                }
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelCallback != null) {
                    // cancelCallback runs before the dialog is dismissed.
                    cancelCallback.onCancel();
                }
                dismiss();
            }
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw brightness value, not the displayed percent, is logged and handed to the
                // listener.
                Object[] messages = {"initListener() sCurBrightness = ", currentBrightness};
                Logger.writeLog(TAG, Logger.join(messages, "|"));
                Logger.writeLogFile(TAG, messages);
                if (brightnessSelectedListener != null) {
                    brightnessSelectedListener.onBrightnessSelected(currentBrightness);
                }
                dismiss();
            }
        });
    }

    /**
     * 刷新textview显示
     *
     * @param progressValue   进度值
     * @param minText         MinText
     * @param maxValueOfLamp  最大值
     */
    final void updateText(int progressValue, int minText, int maxValueOfLamp) {
        // Appends % to the formatted number and replaces the label text, including any text set
        // just before.
        String value = formatPercent(progressValue, minText, maxValueOfLamp) + "%";
        brightnessText.setText(value);
    }

    private static String formatPercent(int progressValue, int minText, int maxValue) {
        // A max of 0 or less returns the raw progress unscaled, so the label shows the value
        // itself followed by %.
        if (maxValue <= 0) {
            return Integer.toString(progressValue);
        } else {
            int finalMaxValue = maxValue;
            int minValue = minText;
            // Clamps the progress into [minText, maxValue]: at or above the max it counts as the
            // max (100%), and at or below the min it counts as the min.
            if (progressValue >= maxValue) {
                minValue = maxValue;
            } else if (progressValue > minText) {
                minValue = progressValue;
            }

            int percent = 100;
            int realValue = minValue * percent;
            // Rounds value * 100 / max. With max 255, a progress of 128 gives 12800 / 255 = 50.2,
            // so 50; a progress of 0 with min 1 gives 100 / 255 = 0.39, so 0.
            return Integer.toString(Math.round((float) realValue / finalMaxValue));
        }
    }

    /**
     * 进度监听器
     *
     */
    public interface ProgressChangeListener {
    }

    /**
     * dialog 确认监听器
     */
    public interface BrightnessSelectedListener {
        /**
         * 确定事件
         *
         * @param level 亮度值
         */
        void onBrightnessSelected(int level);
    }

    /**
     * dialog 取消事件
     */
    public interface CancelCallback {
        /**
         * 取消事件
         */
        void onCancel();
    }
}
