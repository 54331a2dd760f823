/*
 * Handles the device's wear setting read, the last step of the read chain when the system API
 * gives no perception state. On success it closes the loading dialog and cancels its timeout, even
 * when the result is null. It then sets perceptionEnabled on the UI thread and draws the switch: 0
 * is off and any other value is on.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import cafebabe.ResultListener2;

import com.huawei.perrier.R;

import java.util.Locale;

final class WearSettingCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    WearSettingCallback(DeviceSettingActivity deviceSettingActivity) {
        this.activity = deviceSettingActivity;
    }

    /**
     * On failure nothing here closes the loading dialog; only the pending timeout message does.
     */
    @Override
    public final void onFailed(int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // Closed before the null check, so an empty result still ends the loading state.
        if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
            this.activity.dialog.dismiss();
            this.activity.dialog = null;
        }
        // Without this removal, the pending timeout would later dismiss whatever dialog is then in
        // the field, such as the action picker.
        this.activity.timeoutHandler.removeMessages(0);
        if (obj != null) {
            // The cast expects an Integer. Any nonzero value counts as on.
            final int intValue = ((Integer) obj).intValue();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (intValue == 0) {
                        WearSettingCallback.this.activity.perceptionEnabled = false;
                        // In a right-to-left layout the image is mirrored into a new bitmap so it
                        // flips with the layout.
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                            Bitmap decodeResource = BitmapFactory.decodeResource(WearSettingCallback.this.activity.getResources(), R.mipmap.switch_off);
                            Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
                            Canvas canvas = new Canvas(createBitmap);
                            Paint paint = new Paint();
                            paint.setColor(Color.BLACK);
                            paint.setAntiAlias(true);
                            Matrix matrix = new Matrix();
                            // Maps x to width - x; with width 100, x 30 lands at 70.
                            matrix.setScale(-1.0f, 1.0f);
                            matrix.postTranslate((float) decodeResource.getWidth(), 0.0f);
                            canvas.drawBitmap(decodeResource, matrix, paint);
                            WearSettingCallback.this.activity.perceptionButton.setImageBitmap(createBitmap);
                            // Returns so the plain drawable is not set over the mirrored bitmap.
                            return;
                        }
                        WearSettingCallback.this.activity.perceptionButton.setImageDrawable(WearSettingCallback.this.activity.getResources().getDrawable(R.mipmap.switch_off));
                        return;
                    }
                    // The on branch uses the same drawing steps with the on image.
                    WearSettingCallback.this.activity.perceptionEnabled = true;
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                        Bitmap decodeResource = BitmapFactory.decodeResource(WearSettingCallback.this.activity.getResources(), R.mipmap.switch_on);
                        Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
                        Canvas canvas = new Canvas(createBitmap);
                        Paint paint = new Paint();
                        paint.setColor(Color.BLACK);
                        paint.setAntiAlias(true);
                        Matrix matrix = new Matrix();
                        matrix.setScale(-1.0f, 1.0f);
                        matrix.postTranslate((float) decodeResource.getWidth(), 0.0f);
                        canvas.drawBitmap(decodeResource, matrix, paint);
                        WearSettingCallback.this.activity.perceptionButton.setImageBitmap(createBitmap);
                        return;
                    }
                    WearSettingCallback.this.activity.perceptionButton.setImageDrawable(WearSettingCallback.this.activity.getResources().getDrawable(R.mipmap.switch_on));
                }
            });
        }
    }
}
