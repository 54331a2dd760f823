/*
 * Finishes a perception toggle on the UI thread after the device accepts it, the counterpart of
 * PerceptionFailureRunnable. The next click then requests the inverse of the value set here.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import cafebabe.Logger5;

import com.huawei.perrier.R;

import java.util.Locale;

/**
 * Runs once the device accepts the perception toggle. It sets perceptionEnabled to the sent value
 * and redraws the switch. The language row is not touched.
 */
final class PerceptionSuccessRunnable implements Runnable {
    /**
     * Gives access to the sent value and the activity.
     */
    final PerceptionCallback parent;

    PerceptionSuccessRunnable(PerceptionCallback perceptionCallback) {
        this.parent = perceptionCallback;
    }

    @Override
    public final void run() {
        String string = DeviceSettingActivity.TAG;
        StringBuilder stringBuilder = new StringBuilder("perception_button is ");
        // Logs the new state, the value this command sent.
        stringBuilder.append(this.parent.enable);
        String stringBuilder2 = stringBuilder.toString();
        Logger5.debugKeyInfo(string, stringBuilder2);
        // The field takes the sent value only here, so it follows what the device accepted.
        this.parent.activity.perceptionEnabled = this.parent.enable;
        // Branches on the field just written, so the image always matches perceptionEnabled.
        if (this.parent.activity.perceptionEnabled) {
            // mirror the switch image for right-to-left layouts
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                // Decodes the on image and draws it flipped into a fresh bitmap with the same
                // width, height and config.
                Bitmap decodeResource = BitmapFactory.decodeResource(this.parent.activity.getResources(), R.mipmap.switch_on);
                Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);
                Matrix matrix = new Matrix();
                matrix.setScale(-1.0f, 1.0f);
                // After scale -1 the image sits at negative x, and shifting by the width brings it
                // back so a pixel at x ends at width - x. Example: width 120, x 20 ends at 100.
                matrix.postTranslate((float) decodeResource.getWidth(), 0.0f);
                canvas.drawBitmap(decodeResource, matrix, paint);
                this.parent.activity.perceptionButton.setImageBitmap(createBitmap);
                // The return keeps the drawable line below from replacing the mirrored bitmap.
                return;
            }
            this.parent.activity.perceptionButton.setImageDrawable(this.parent.activity.getResources().getDrawable(R.mipmap.switch_on));
        } else if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            Bitmap decodeResource = BitmapFactory.decodeResource(this.parent.activity.getResources(), R.mipmap.switch_off);
            Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAntiAlias(true);
            Matrix matrix = new Matrix();
            matrix.setScale(-1.0f, 1.0f);
            matrix.postTranslate((float) decodeResource.getWidth(), 0.0f);
            canvas.drawBitmap(decodeResource, matrix, paint);
            this.parent.activity.perceptionButton.setImageBitmap(createBitmap);
        } else {
            // Left-to-right off state uses the drawable as is.
            this.parent.activity.perceptionButton.setImageDrawable(this.parent.activity.getResources().getDrawable(R.mipmap.switch_off));
        }
    }
}
