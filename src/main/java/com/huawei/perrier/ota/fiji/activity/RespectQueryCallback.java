/*
 * Handles the greet query from message 5, the step before the language query. It sets respectOn,
 * the switch image and the language row's visibility on the UI thread. It then sends message 7,
 * which queries the language and closes the loading dialog, and a failure sends message 7 too.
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

final class RespectQueryCallback implements ResultListener2 {
    private final DeviceSettingActivity activity;

    RespectQueryCallback(DeviceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(int code) {
        activity.handler4.sendEmptyMessage(7);
    }

    @Override
    public void onSuccess(Object o) {
        // A null result returns before message 7, so the loading dialog stays until the 20 s
        // timeout.
        if (o == null) {
            return;
        }
        final int a = (int) o;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 0 means off and any other value means on.
                if (a == 0) {
                    activity.respectOn = false;
                    // In a right-to-left locale the image is drawn mirrored into a new bitmap of
                    // the same size and config.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.switch_off);
                        Bitmap invertbitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                        Canvas canvas = new Canvas(invertbitmap);
                        Paint paint = new Paint();
                        paint.setColor(Color.BLACK);
                        paint.setAntiAlias(true);
                        Matrix xMiniorImage = new Matrix();
                        // Mirrors around x = 0, then shifts by the width to stay in bounds. Width
                        // 50 maps x 5 to -5 and then to 45.
                        xMiniorImage.setScale(-1, 1);
                        xMiniorImage.postTranslate(bitmap.getWidth(), 0);
                        canvas.drawBitmap(bitmap, xMiniorImage, paint);
                        activity.respectButton.setImageBitmap(invertbitmap);
                    } else {
                        activity.respectButton.setImageDrawable(activity.getResources().getDrawable(
                            R.mipmap.switch_off));
                    }
                    // The language row is shown only while greet is on, so it is hidden here.
                    activity.languageSettingLayout.setVisibility(View.GONE);
                } else {
                    activity.respectOn = true;
                    // Same mirroring for the on image.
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
                        activity.respectButton.setImageBitmap(invertbitmap);
                    } else {
                        activity.respectButton.setImageDrawable(activity.getResources().getDrawable(
                            R.mipmap.switch_on));
                    }
                    // Shown here. The row starts hidden in onCreate.
                    activity.languageSettingLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        activity.handler4.sendEmptyMessage(7);
    }
}
