/*
 * Finishes a respect toggle on the UI thread once the device accepts it, drawing the same switch
 * images GreetSettingCallback uses after a read. Only a success reaches here;
 * RespectFailureRunnable leaves the flag, image and language row as they were.
 */
package com.huawei.perrier.ota.eyewear.activity;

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
 * Runs once the device accepts the respect toggle. It sets respectEnabled to the sent value,
 * redraws the switch, and shows the language row only while respect is on.
 */
final class RespectSuccessRunnable implements Runnable {
    /**
     * Holds the sent value and the activity.
     */
    final RespectCallback parent;

    RespectSuccessRunnable(RespectCallback respectCallback) {
        this.parent = respectCallback;
    }

    @Override
    public final void run() {
        String string = DeviceSettingActivity.TAG;
        StringBuilder stringBuilder = new StringBuilder("respect_button is ");
        // Logs the new state, the value this command sent.
        stringBuilder.append(this.parent.enable);
        String stringBuilder2 = stringBuilder.toString();
        Logger5.debugKeyInfo(string, stringBuilder2);
        // The field takes the sent value only here, so it follows what the device accepted.
        this.parent.activity.respectEnabled = this.parent.enable;
        // Branches on the field just set, so the flag, the image and the language row agree.
        if (this.parent.activity.respectEnabled) {
            // mirror the switch image for right-to-left layouts
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                // Decodes the on image and redraws it flipped into a new bitmap of the same size
                // and config.
                Bitmap decodeResource = BitmapFactory.decodeResource(this.parent.activity.getResources(), R.mipmap.switch_on);
                Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
                Canvas canvas = new Canvas(createBitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);
                Matrix matrix = new Matrix();
                matrix.setScale(-1.0f, 1.0f);
                // Scale -1 and then a shift by the width maps x to width - x, keeping the flipped
                // image inside the bitmap. For example, with width 60, x 15 goes to 45.
                matrix.postTranslate((float) decodeResource.getWidth(), 0.0f);
                canvas.drawBitmap(decodeResource, matrix, paint);
                this.parent.activity.respectButton.setImageBitmap(createBitmap);
            } else {
                this.parent.activity.respectButton.setImageDrawable(this.parent.activity.getResources().getDrawable(R.mipmap.switch_on));
            }
            // Both on paths, mirrored or not, reach this line before returning.
            this.parent.activity.languageSettingLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Off state: the mirrored off image for right-to-left layouts, the plain drawable
        // otherwise.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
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
            this.parent.activity.respectButton.setImageBitmap(createBitmap);
        } else {
            this.parent.activity.respectButton.setImageDrawable(this.parent.activity.getResources().getDrawable(R.mipmap.switch_off));
        }
        // Both off paths reach this line, hiding the language row while respect is off.
        this.parent.activity.languageSettingLayout.setVisibility(View.GONE);
    }
}
