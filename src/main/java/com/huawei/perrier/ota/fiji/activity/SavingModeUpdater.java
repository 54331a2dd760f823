/*
 * Applies a saving-mode value read from the device to the activity on the UI thread. It sets the
 * activity's savingMode flag and swaps the switch image, mirroring the bitmap in right-to-left
 * locales.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import cafebabe.ByteUtil2;

import com.huawei.perrier.R;

import java.util.Locale;

final class SavingModeUpdater implements Runnable {
    final SavingModeActivity activity;
    /**
     * 0 means off; any other value, such as 1 or 2, means on.
     */
    final int mode;

    SavingModeUpdater(SavingModeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            // The next tap on the switch requests the opposite of this value.
            activity.savingMode = false;
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.switch_off);
                activity.switchImage.setImageBitmap(ByteUtil2.mirrorBitmap(bitmap));
            } else {
                activity.switchImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.switch_off));
            }
        } else {
            activity.savingMode = true;
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.switch_on);
                activity.switchImage.setImageBitmap(ByteUtil2.mirrorBitmap(bitmap));
            } else {
                activity.switchImage.setImageDrawable(activity.getResources().getDrawable(R.mipmap.switch_on));
            }
        }
    }
}
