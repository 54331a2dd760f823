/*
 * Shows one on/off switch for wear detection and keeps it in step with the device through
 * ProtocolAPI. It also passes the chosen state to the system Bluetooth layer when it can. onCreate
 * asks getWearSetting for the current value and hands the reply to SwitchStateRunnable on the UI
 * thread. Each tap runs applyWearDetection at once, then setWearEnable, and only a successful
 * reply moves perceptionEnabled and the image. perceptionEnabled and perceptionButton are
 * package-visible because SwitchStateRunnable writes them directly.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cafebabe.ByteUtil2;
import cafebabe.Logger5;
import cafebabe.ResultListener2;
import cafebabe.ToastUtil2;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class IntellectWearActivity extends BaseActivity {
    /**
     * The tag is static because the static applyWearDetection and getEmuiVersion log with it.
     */
    static String TAG = "IntellectWearActivity";

    ImageView perceptionButton;

    /**
     * Confirmed device state, written by the tap listener's success path and by
     * SwitchStateRunnable.
     */
    boolean perceptionEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intellect_wear);

        findViewById(R.id.reback_layout).setOnClickListener(new FinishClickListener(this));

        perceptionButton = findViewById(R.id.perception_button);
        perceptionButton.setOnClickListener(v -> {
            boolean enabled = !perceptionEnabled;
            // The system-side setting is applied before the device replies and is not undone if
            // setWearEnable fails.
            applyWearDetection(enabled);

            ProtocolAPI.getInstance().setWearEnable(enabled, new ResultListener2() {
                @Override
                public void onSuccess(Object result) {
                    runOnUiThread(() -> {
                        Logger5.debug(TAG, "perception_button is " + enabled);
                        // The flag is set to the state this command sent. onError leaves it
                        // unchanged.
                        perceptionEnabled = enabled;
                        // Right-to-left locales show a mirrored switch image
                        if (perceptionEnabled) {
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_on);
                                bitmap = ByteUtil2.flipBitmap(bitmap);
                                perceptionButton.setImageBitmap(bitmap);
                            } else {
                                perceptionButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                            }
                        } else {
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.switch_off);
                                bitmap = ByteUtil2.flipBitmap(bitmap);
                                perceptionButton.setImageBitmap(bitmap);
                            } else {
                                perceptionButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                            }
                        }
                    });
                }

                @Override
                public void onFailed(int code) {
                    // A failed set shows only the toast: perceptionEnabled and the image keep the
                    // last confirmed state, although applyWearDetection has already run.
                    runOnUiThread(() -> {
                        runOnUiThread(() -> ToastUtil2.showShortToastRes(R.string.error_setting_msg));
                    });
                }
            });
        });

        ProtocolAPI.getInstance().getWearSetting(new ResultListener2() {
            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    return;
                }
                final Integer value = (Integer) result;
                // SwitchStateRunnable sets the flag and the image, then reapplies the same state
                // to the system.
                runOnUiThread(new SwitchStateRunnable(IntellectWearActivity.this, value));
            }

            @Override
            public void onFailed(int code) {

            }
        });
    }

    // Passes the wear detection state to the system; only EMUI 10 and later
    static void applyWearDetection(boolean enabled) {
        // An empty version, which includes every reflection failure in getEmuiVersion, leads to
        // the else branch and ends the method without a system call.
        String emuiVersion = getEmuiVersion();
        if (!TextUtils.isEmpty(emuiVersion)) {
            int version;
            try {
                // This takes the digits before the first dot, so "10.0.0" gives 10 and "9.1.0"
                // gives 9. A string with no dot makes substring(0, -1) throw, and that exception
                // is caught below.
                version = Integer.parseInt(emuiVersion.substring(0, emuiVersion.indexOf(".")));
            } catch (Exception e) {
                Logger5.error(TAG, "get version error");
                return;
            }
            // Any version below 10 returns here, so those systems never receive the setting.
            if (version < 10) {
                return;
            }
        } else {
            return;
        }
        try {
            // Probing the class by name first stops the call below from running on systems that
            // lack the class.
            Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
        } catch (ClassNotFoundException e) {
            Logger5.debug(TAG, "BtTwsWearDetectionEx is not found");
            return;
        }
        try {
            SPPClientManager.getInstance();
            String address = SPPClientManager.getConnectedAddress();
            // With no connected address there is no device to name, so nothing is passed to the
            // system.
            if (!TextUtils.isEmpty(address)) {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                BluetoothDevice remoteDevice = adapter.getRemoteDevice(address);
                // The system call receives 1 for on and 0 for off.
                BtTwsWearDetectionEx.setTwsWearDetectionSupport(remoteDevice, enabled ? 1 : 0);
            }
        } catch (NoSuchMethodError e) {
            Logger5.error(TAG, "setWearEnableToEmui error no such method");
        }
    }

    /**
     * Reads the version through SystemProperties.get by reflection and returns "" when the
     * property is empty or a reflective step fails.
     */
    private static String getEmuiVersion() {
        String emuiVersion = "";
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("get", String.class);
            // The receiver argument is ignored because get is a static method.
            String emui = (String) method.invoke(cls, "ro.build.version.emui");
            if (emui != null && !TextUtils.isEmpty(emui)) {
                // For "abc_10.0.0" the second part, "10.0.0", is kept; a value with no underscore,
                // such as "10.0.0", is kept whole.
                String[] split = emui.split("_");
                if (null != split && split.length > 1) {
                    emuiVersion = split[1];
                } else if (null != split && split.length > 0) {
                    emuiVersion = split[0];
                }
            }
        } catch (NoSuchMethodException e) {
            Logger5.error(TAG, "error = NoSuchMethodException");
        } catch (ClassNotFoundException e) {
            Logger5.error(TAG, "error = ClassNotFoundException");
        } catch (IllegalAccessException e) {
            Logger5.error(TAG, "error = IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger5.error(TAG, "error = InvocationTargetException");
        }
        Logger5.debug(TAG, "emuiVersion = ".concat(String.valueOf(emuiVersion)));
        return emuiVersion;
    }
}
