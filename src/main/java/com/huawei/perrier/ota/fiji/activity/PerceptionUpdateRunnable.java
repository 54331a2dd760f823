/*
 * Sets the wear-detection switch on the UI thread from the value the system interface returned in
 * message 1. The protocol query treats any nonzero value as on, but here only 1 counts as on, and
 * 0, -1 or any other value turns it off.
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

import com.huawei.perrier.R;

import java.util.Locale;

final class PerceptionUpdateRunnable implements Runnable {
    final int value;
    private final DeviceSettingActivity activity;
    PerceptionUpdateRunnable(DeviceSettingActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        // Example: a result of 2 goes to the else branch and shows off.
        if (value == 1) {
            activity.perceptionOn = true;
            // Right-to-left locales get a mirrored copy of the image, drawn into a new bitmap of
            // the same size and config.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    == View.LAYOUT_DIRECTION_RTL) {
                Bitmap bitmap = BitmapFactory
                        .decodeResource(activity.getResources(), R.mipmap.switch_on);
                Bitmap invertbitmap = Bitmap.createBitmap(bitmap.getWidth(),
                        bitmap.getHeight(), bitmap.getConfig());
                Canvas canvas = new Canvas(invertbitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);
                Matrix xMiniorImage = new Matrix();
                // The -1 x-scale mirrors around x = 0 and the translate by the width brings the
                // picture back. Width 80 sends x 20 to -20 and then to 60.
                xMiniorImage.setScale(-1, 1);
                xMiniorImage.postTranslate(bitmap.getWidth(), 0);
                canvas.drawBitmap(bitmap, xMiniorImage, paint);
                activity.perceptionButton.setImageBitmap(invertbitmap);
            } else {
                activity.perceptionButton
                        .setImageDrawable(activity.getResources().getDrawable(
                                R.mipmap.switch_on));
            }
        } else {
            // perceptionOn is set here too, so the next tap sends 1.
            activity.perceptionOn = false;
            // Same mirroring for the off image.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                    == View.LAYOUT_DIRECTION_RTL) {
                Bitmap bitmap = BitmapFactory
                        .decodeResource(activity.getResources(), R.mipmap.switch_off);
                Bitmap invertbitmap = Bitmap.createBitmap(bitmap.getWidth(),
                        bitmap.getHeight(), bitmap.getConfig());
                Canvas canvas = new Canvas(invertbitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);
                Matrix xMiniorImage = new Matrix();
                xMiniorImage.setScale(-1, 1);
                xMiniorImage.postTranslate(bitmap.getWidth(), 0);
                canvas.drawBitmap(bitmap, xMiniorImage, paint);
                activity.perceptionButton.setImageBitmap(invertbitmap);
            } else {
                activity.perceptionButton
                        .setImageDrawable(activity.getResources().getDrawable(
                                R.mipmap.switch_off));
            }
        }
    }
}
