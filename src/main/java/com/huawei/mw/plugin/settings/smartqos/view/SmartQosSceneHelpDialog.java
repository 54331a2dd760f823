/*
 * Shows a fixed help dialog that starts two animations as soon as it is created: a filled wave in
 * the radar view and an endless sideways slide of the device icon group. Its confirm button only
 * forwards the click to confirmListener.
 */
package com.huawei.mw.plugin.settings.smartqos.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.view.WaveView;

public class SmartQosSceneHelpDialog extends Dialog {
    private Button confirmButton;

    RelativeLayout deviceIconLayout;

    public SmartQosSceneHelpDialog(@NonNull Context context) {
        super(context, R.style.OnlineCourseHelpDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_qos_scene_help_dialog_layout);
        // Outside touches no longer dismiss it; cancelability by other means is left unchanged.
        setCanceledOnTouchOutside(false);
        confirmButton = findViewById(R.id.smart_qos_dialog_confirm_btn);
        deviceIconLayout = findViewById(R.id.smart_qos_device_icon_layout);
        // 波纹动画
        WaveView waveView = findViewById(R.id.smart_qos_radar_view);
        // Seeds the wave view with one wave of alpha 45 at radius 0 and switches on filled,
        // animating drawing.
        waveView.alphas.add(45);
        waveView.radii.add(0);
        waveView.setFill(true);
        waveView.animating = true;
        waveView.invalidate();
        // 设备图标动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(deviceIconLayout, "translationX", 0, 200);
        objectAnimator.setDuration(2000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();

        setOnDismissListener(dialog -> {
            // 取消动画播放
            if (deviceIconLayout == null) {
                return;
            }
            if (deviceIconLayout.getAnimation() != null) {
                deviceIconLayout.getAnimation().cancel();
            }
        });

        // The click does not dismiss the dialog; the listener decides what happens.
        confirmButton.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });
    }

    /**
     * Set by the caller, possibly after show, since it is read only at click time; null makes the
     * button do nothing.
     */
    public ConfirmListener confirmListener;

    /**
     * 按钮回调
     */
    public interface ConfirmListener {
        /**
         * 按钮回调
         */
        void onConfirmClick();
    }
}
