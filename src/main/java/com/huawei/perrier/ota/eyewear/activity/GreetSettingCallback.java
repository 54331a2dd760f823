/*
 * Handles the greet (respect) setting read, the step after language in the read chain. On the UI
 * thread it sets respectEnabled, draws the switch, and shows the language row only while greet is
 * on. It then gets the perception state. When the version is above 9 and the wear detection class
 * exists, it reads the state from the system API and closes the loading dialog and its timeout
 * itself. Otherwise it sends getWearSetting, and WearSettingCallback does that work.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import cafebabe.Logger5;
import cafebabe.ResultListener2;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.util.Locale;

final class GreetSettingCallback implements ResultListener2 {
    final DeviceSettingActivity activity;

    GreetSettingCallback(DeviceSettingActivity deviceSettingActivity) {
        this.activity = deviceSettingActivity;
    }

    @Override
    public final void onFailed(int i) {
    }

    @Override
    public final void onSuccess(Object obj) {
        if (obj != null) {
            // Any nonzero value counts as on; only 0 is off.
            final int intValue = ((Integer) obj).intValue();
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (intValue == 0) {
                        GreetSettingCallback.this.activity.respectEnabled = false;
                        // Layout direction 1 is right-to-left. In that case the switch image is
                        // drawn mirrored into a new bitmap so it flips with the layout.
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                            Bitmap decodeResource = BitmapFactory.decodeResource(GreetSettingCallback.this.activity.getResources(), R.mipmap.switch_off);
                            Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
                            Canvas canvas = new Canvas(createBitmap);
                            Paint paint = new Paint();
                            paint.setColor(Color.BLACK);
                            paint.setAntiAlias(true);
                            Matrix matrix = new Matrix();
                            // Scale -1 flips the image around x = 0, and translating by the width
                            // moves it back into view. A pixel at x lands at width - x, so with
                            // width 100, x 10 ends at 90.
                            matrix.setScale(-1.0f, 1.0f);
                            matrix.postTranslate((float) decodeResource.getWidth(), 0.0f);
                            canvas.drawBitmap(decodeResource, matrix, paint);
                            GreetSettingCallback.this.activity.respectButton.setImageBitmap(createBitmap);
                        } else {
                            GreetSettingCallback.this.activity.respectButton.setImageDrawable(GreetSettingCallback.this.activity.getResources().getDrawable(R.mipmap.switch_off));
                        }
                        // Hidden while greet is off, the same rule RespectSuccessRunnable follows.
                        GreetSettingCallback.this.activity.languageSettingLayout.setVisibility(View.GONE);
                        return;
                    }
                    GreetSettingCallback.this.activity.respectEnabled = true;
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                        Bitmap decodeResource = BitmapFactory.decodeResource(GreetSettingCallback.this.activity.getResources(), R.mipmap.switch_on);
                        Bitmap createBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), decodeResource.getConfig());
                        Canvas canvas = new Canvas(createBitmap);
                        Paint paint = new Paint();
                        paint.setColor(Color.BLACK);
                        paint.setAntiAlias(true);
                        Matrix matrix = new Matrix();
                        matrix.setScale(-1.0f, 1.0f);
                        matrix.postTranslate((float) decodeResource.getWidth(), 0.0f);
                        canvas.drawBitmap(decodeResource, matrix, paint);
                        GreetSettingCallback.this.activity.respectButton.setImageBitmap(createBitmap);
                    } else {
                        GreetSettingCallback.this.activity.respectButton.setImageDrawable(GreetSettingCallback.this.activity.getResources().getDrawable(R.mipmap.switch_on));
                    }
                    GreetSettingCallback.this.activity.languageSettingLayout.setVisibility(View.VISIBLE);
                }
            });
            // on EMUI 10 and later the wear detection state is read from the system, otherwise from the device
            String emuiVersion = DeviceSettingActivity.getEmuiVersion();
            // handled records whether the system API gave the perception state. If it did not, the
            // device is asked instead.
            boolean handled = true;
            boolean supported = false;
            if (!TextUtils.isEmpty(emuiVersion)) {
                try {
                    // Example: "10.0.0" gives 10 > 9, so it is supported, while "9.1.0" gives 9
                    // and is not. With no dot, substring throws and the catch sets supported to
                    // false.
                    supported = Integer.parseInt(emuiVersion.substring(0, emuiVersion.indexOf("."))) > 9;
                } catch (Exception e) {
                    Logger5.showInfoLog(DeviceSettingActivity.TAG, "get version error");
                    supported = false;
                }
            }
            try {
                // Runs even when supported is already false. A missing class can only force it to
                // false.
                Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
            } catch (ClassNotFoundException e2) {
                Logger5.debugKeyInfo(DeviceSettingActivity.TAG, "BtTwsWearDetectionEx is not found");
                supported = false;
            }
            if (supported) {
                try {
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    SPPClientManager.getInstance();
                    // Reads the wear detection state for the connected device's address.
                    // PerceptionStateUpdater then treats 1 as on and any other value as off.
                    int twsWearDetectionSupport = BtTwsWearDetectionEx.getTwsWearDetectionSupport(defaultAdapter.getRemoteDevice(SPPClientManager.getConnectedAddress()));
                    String str = DeviceSettingActivity.TAG;
                    emuiVersion = new StringBuilder("wear support from emui is ").append(twsWearDetectionSupport).toString();
                    Logger5.debugKeyInfo(str, emuiVersion);
                    // The system answered, so the loading dialog and its timeout end here instead
                    // of in WearSettingCallback.
                    if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
                        this.activity.dialog.dismiss();
                        this.activity.dialog = null;
                    }
                    this.activity.timeoutHandler.removeMessages(0);
                    this.activity.runOnUiThread(new PerceptionStateUpdater(this.activity, twsWearDetectionSupport));
                } catch (NoSuchMethodError e3) {
                    Logger5.showInfoLog(DeviceSettingActivity.TAG, "no method getTwsWearDetectionSupport");
                    handled = false;
                }
            } else {
                handled = false;
            }
            if (!handled) {
                ProtocolAPI.getInstance().getWearSetting(new WearSettingCallback(this.activity));
            }
        }
    }
}
