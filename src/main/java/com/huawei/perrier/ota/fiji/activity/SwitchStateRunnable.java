/*
 * Applies a wear-detection value reported by the device to IntellectWearActivity on the UI thread.
 * It sets perceptionEnabled and picks the on or off switch image, flipped for right-to-left
 * locales. It then passes the same state to the system through applyWearDetection.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import cafebabe.ByteUtil2;

import com.huawei.perrier.R;

import java.util.Locale;

final class SwitchStateRunnable implements Runnable {
    private final IntellectWearActivity activity;

    private final int value;

    SwitchStateRunnable(IntellectWearActivity intellectWearActivity, int i) {
        this.activity = intellectWearActivity;
        this.value = i;
    }

    @Override
    public void run() {
        // Only 0 means off, and any other value, such as 2, is treated as on.
        if (this.value == 0) {
            this.activity.perceptionEnabled = false;
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL) {
                this.activity.perceptionButton.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.switch_off));
            } else {
                this.activity.perceptionButton
                        .setImageBitmap(ByteUtil2.flipBitmap(BitmapFactory.decodeResource(this.activity.getResources(), R.mipmap.switch_off)));
            }
            // Returning here keeps the on branch below from running after the off state is
            // applied.
            IntellectWearActivity.applyWearDetection(false);
            return;
        }

        this.activity.perceptionEnabled = true;
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL) {
            this.activity.perceptionButton.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.switch_on));
        } else {
            this.activity.perceptionButton
                    .setImageBitmap(ByteUtil2.flipBitmap(BitmapFactory.decodeResource(this.activity.getResources(), R.mipmap.switch_on)));
        }
        IntellectWearActivity.applyWearDetection(true);
    }
}
