/*
 * Updates the greet switch on the UI thread after RespectToggleCallback reports a successful
 * write. Once respectOn holds the sent value, the on branch shows the on image and the language
 * row, and the off branch shows the off image and hides the row.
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
 * Runs after a successful greet write. It sets respectOn to the sent value instead of reading it
 * back, so it assumes the device took that value. The language row follows the new state.
 */
final class RespectToggleRunnable implements Runnable {
    private final RespectToggleCallback callback;

    RespectToggleRunnable(RespectToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Logs the new value, the one this command sent.
        Logger5.info(DeviceSettingActivity.TAG, "respect_button is " + this.callback.enable);
        // The next tap sends the opposite of this value.
        this.callback.activity.respectOn = this.callback.enable;

        if (this.callback.activity.respectOn) {
            // Right-to-left locales get a mirrored copy in a new bitmap of the same size and
            // config, while others use the drawable directly.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                Bitmap bitmap = BitmapFactory.decodeResource(this.callback.activity.getResources(), R.mipmap.switch_on);
                Bitmap invertbitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                        bitmap.getConfig());
                Canvas canvas = new Canvas(invertbitmap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setAntiAlias(true);
                Matrix xMiniorImage = new Matrix();
                // The -1 x-scale flips around x = 0 and the translate by the width moves the
                // picture back. For width 40, x 0 goes to 40 and x 39 to 1.
                xMiniorImage.setScale(-1, 1);
                xMiniorImage.postTranslate(bitmap.getWidth(), 0);
                canvas.drawBitmap(bitmap, xMiniorImage, paint);
                this.callback.activity.respectButton.setImageBitmap(invertbitmap);
            } else {
                this.callback.activity.respectButton
                        .setImageDrawable(this.callback.activity.getResources().getDrawable(R.mipmap.switch_on));
            }
            // Visible while greet is on, as in RespectQueryCallback, so the language setting can
            // be opened.
            this.callback.activity.languageSettingLayout.setVisibility(View.VISIBLE);
        } else {
            // Same mirroring for the off image.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                Bitmap bitmap = BitmapFactory.decodeResource(this.callback.activity.getResources(), R.mipmap.switch_off);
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
                this.callback.activity.respectButton.setImageBitmap(invertbitmap);
            } else {
                this.callback.activity.respectButton
                        .setImageDrawable(this.callback.activity.getResources().getDrawable(R.mipmap.switch_off));
            }
            // Hidden while greet is off, and languageContent keeps its last text.
            this.callback.activity.languageSettingLayout.setVisibility(View.GONE);
        }
    }
}
