/*
 * Updates the wear-detection switch on the UI thread after PerceptionToggleCallback reports a
 * successful write. The sent value is copied into perceptionOn, so the next tap sends its
 * opposite, and that value picks the on or off image.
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
 * Runs after the device accepts a wear-detection write. It sets perceptionOn to the sent value
 * instead of reading it back; the system write in onClick does not affect this.
 */
final class PerceptionToggleRunnable implements Runnable {
    private final PerceptionToggleCallback callback;

    PerceptionToggleRunnable(PerceptionToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Logs the new value, the one this command sent.
        Logger5.info(DeviceSettingActivity.TAG, "perception_button is " + this.callback.enable);
        // Taken from the callback, not read from the device. If the device stored another value,
        // only a later query shows it.
        this.callback.activity.perceptionOn = this.callback.enable;
        // The state is set before the image is chosen, so the image always matches the stored
        // value.
        if (this.callback.activity.perceptionOn) {
            // In a right-to-left locale the image is drawn mirrored into a new bitmap of the same
            // size and config instead of set directly.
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
                // Scale x by -1, then shift right by the width. For a 60-pixel-wide image, x 0
                // maps to 60 and x 59 to 1, so the picture flips within its own bounds.
                xMiniorImage.setScale(-1, 1);
                xMiniorImage.postTranslate(bitmap.getWidth(), 0);
                canvas.drawBitmap(bitmap, xMiniorImage, paint);
                this.callback.activity.perceptionButton.setImageBitmap(invertbitmap);
            } else {
                // Left-to-right locales use the resource drawable as it is.
                this.callback.activity.perceptionButton
                        .setImageDrawable(this.callback.activity.getResources().getDrawable(R.mipmap.switch_on));
            }
        } else {
            // Same mirroring for the off image.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                Bitmap bitmap = BitmapFactory
                        .decodeResource(this.callback.activity.getResources(), R.mipmap.switch_off);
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
                this.callback.activity.perceptionButton.setImageBitmap(invertbitmap);
            } else {
                this.callback.activity.perceptionButton.setImageDrawable(this.callback.
                        activity.getResources().getDrawable(R.mipmap.switch_off));
            }
        }
    }
}
