/*
 * Applies a perception state read from the system wear detection API. A value of 1 sets
 * perceptionEnabled and shows the on switch; any other value clears it and shows the off switch.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import com.huawei.perrier.R;

import java.util.Locale;

final class PerceptionStateUpdater implements Runnable {
    final DeviceSettingActivity activity;

    /**
     * Raw value from getTwsWearDetectionSupport. Only 1 counts as on, so 0, 2 or -1 all show off.
     */
    final int state;

    PerceptionStateUpdater(DeviceSettingActivity deviceSettingActivity, int i) {
        this.activity = deviceSettingActivity;
        this.state = i;
    }

    @Override
    public final void run() {
        if (this.state == 1) {
            this.activity.perceptionEnabled = true;
            // Direction 1 is right-to-left. The image is then mirrored into a new bitmap of the
            // same size and config instead of being set directly.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                Bitmap decodeResource = BitmapFactory.decodeResource(this.activity.getResources(), R.mipmap.switch_on);
                Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);
                Matrix matrix = new Matrix();
                // Flipping and then shifting by the width maps x to width - x, so the mirrored
                // image fills the same bounds. For example, with width 80, x 0 lands at 80.
                matrix.setScale(-1.0f, 1.0f);
                matrix.postTranslate((float) decodeResource.getWidth(), 0.0f);
                canvas.drawBitmap(decodeResource, matrix, paint);
                this.activity.perceptionButton.setImageBitmap(createBitmap);
                // Returns so the plain drawable below does not replace the mirrored bitmap.
                return;
            }
            this.activity.perceptionButton.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.switch_on));
            return;
        }
        // The off branch repeats the same drawing with the off image.
        this.activity.perceptionEnabled = false;
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            Bitmap decodeResource = BitmapFactory.decodeResource(this.activity.getResources(), R.mipmap.switch_off);
            Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            Matrix matrix = new Matrix();
            matrix.setScale(-1.0f, 1.0f);
            matrix.postTranslate((float) decodeResource.getWidth(), 0.0f);
            canvas.drawBitmap(decodeResource, matrix, paint);
            this.activity.perceptionButton.setImageBitmap(createBitmap);
            return;
        }
        this.activity.perceptionButton.setImageDrawable(this.activity.getResources().getDrawable(R.mipmap.switch_off));
    }
}
