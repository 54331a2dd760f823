/*
 * Updates the saving-mode switch on the UI thread once SavingModeToggleCallback reports that the
 * write succeeded. savingModeOn takes the sent value and decides which image is shown, and unlike
 * the greet runnable no other view changes.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import cafebabe.Logger5;

import com.huawei.perrier.R;

import java.util.Locale;

/**
 * Runs after a successful saving-mode write. It sets savingModeOn to the sent value instead of
 * reading it back, so it assumes the device took that value.
 */
final class SavingModeToggleRunnable implements Runnable {
    private final SavingModeToggleCallback callback;

    SavingModeToggleRunnable(SavingModeToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Logs the new value, the one this command sent.
        Logger5.info(DeviceSettingActivity.TAG, "setSavingMode is " + this.callback.enable);
        // The next tap on the switch sends the opposite of this value.
        this.callback.activity.savingModeOn = this.callback.enable;
        // Both branches draw from the stored value, so the image always matches savingModeOn.
        if (this.callback.activity.savingModeOn) {
            // Right-to-left locales draw the image mirrored into a new bitmap of the same size and
            // config.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                Bitmap bitmap = BitmapFactory.decodeResource(this.callback.activity.getResources(),
                        R.mipmap.switch_on);
                Bitmap invertbitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        bitmap.getConfig());
                Canvas canvas = new Canvas(invertbitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);
                Matrix xMiniorImage = new Matrix();
                // The -1 x-scale mirrors around x = 0 and the translate by the width brings the
                // picture back. Width 64 maps x 4 to -4 and then to 60.
                xMiniorImage.setScale(-1, 1);
                xMiniorImage.postTranslate(bitmap.getWidth(), 0);
                canvas.drawBitmap(bitmap, xMiniorImage, paint);
                this.callback.activity.savingModeButton.setImageBitmap(invertbitmap);
            } else {
                // Left-to-right locales use the drawable directly.
                this.callback.activity.savingModeButton.setImageDrawable(
                        this.callback.activity.getResources().getDrawable(R.mipmap.switch_on));
            }
        } else {
            // Same mirroring for the off image.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                Bitmap bitmap = BitmapFactory.decodeResource(this.callback.activity.getResources(),
                        R.mipmap.switch_off);
                Bitmap invertbitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        bitmap.getConfig());
                Canvas canvas = new Canvas(invertbitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);
                Matrix xMiniorImage = new Matrix();
                xMiniorImage.setScale(-1, 1);
                xMiniorImage.postTranslate(bitmap.getWidth(), 0);
                canvas.drawBitmap(bitmap, xMiniorImage, paint);
                this.callback.activity.savingModeButton.setImageBitmap(invertbitmap);
            } else {
                this.callback.activity.savingModeButton.setImageDrawable(
                        this.callback.activity.getResources().getDrawable(R.mipmap.switch_off));
            }
        }
    }
}
