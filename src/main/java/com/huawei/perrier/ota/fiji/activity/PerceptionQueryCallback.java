/*
 * Handles the wear-detection query sent over the protocol in message 1 when the system interface
 * cannot be used. It sets perceptionOn and the switch image on the UI thread, then sends message 6
 * to query the slide actions. A failure sends message 6 too, so the chain goes on.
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

import cafebabe.ResultListener2;

import com.huawei.perrier.R;

import java.util.Locale;

final class PerceptionQueryCallback implements ResultListener2 {
    private final DeviceSettingActivity activity;

    @Override
    public void onFailed(int code) {
        activity.handler4.sendEmptyMessage(6);
    }
    PerceptionQueryCallback(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // A null result returns before message 6, so the chain stops and the loading dialog waits
        // for the 20 s timeout.
        if (o == null) {
            return;
        }
        final int a = (int) o;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only 0 means off. Any other value, such as 2, turns the switch on.
                if (a == 0) {
                    activity.perceptionOn = false;
                    // In a right-to-left locale the switch image is drawn flipped left to right
                    // instead of set directly.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.switch_off);
                        // A new bitmap of the same size and config receives the mirrored drawing.
                        Bitmap invertbitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                        Canvas canvas = new Canvas(invertbitmap);
                        Paint paint = new Paint();
                        paint.setColor(Color.BLACK);
                        paint.setAntiAlias(true);
                        Matrix xMiniorImage = new Matrix();
                        // The -1 x-scale flips around x = 0 and the translate by the width moves
                        // the picture back into the bitmap. With width 100, a pixel at x 10 goes
                        // to -10 and then to 90.
                        xMiniorImage.setScale(-1, 1);
                        xMiniorImage.postTranslate(bitmap.getWidth(), 0);
                        canvas.drawBitmap(bitmap, xMiniorImage, paint);
                        activity.perceptionButton.setImageBitmap(invertbitmap);
                    } else {
                        activity.perceptionButton.setImageDrawable(activity.getResources().getDrawable(
                            R.mipmap.switch_off));
                    }

                } else {
                    // Same mirroring as the off branch, using the on image.
                    activity.perceptionOn = true;
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.switch_on);
                        Bitmap invertbitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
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
                        activity.perceptionButton.setImageDrawable(activity.getResources().getDrawable(
                                R.mipmap.switch_on));
                    }
                }
            }
        });
        this.activity.handler4.sendEmptyMessage(6);
    }
}
