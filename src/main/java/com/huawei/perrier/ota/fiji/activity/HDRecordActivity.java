/*
 * Shows and toggles an HD recording switch for one Bluetooth device, named by the mac extra of the
 * launching intent. onCreate resolves that device, then reads a one-byte state from its metadata
 * under key 10011 through reflection and sets the switch icon to match. Each tap writes the
 * opposite state through setMetadata. Only when the write reports success do hdRecordEnabled and
 * the icon flip. Without a resolved device the read yields null and every write returns false, so
 * the switch never changes.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cafebabe.DeviceUtils4;
import cafebabe.Logger;
import cafebabe.ByteUtil2;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;

public class HDRecordActivity extends BaseActivity {
    private BluetoothDevice bluetoothDevice;
    private String macAddress;
    private String TAG = "HDRecordActivity";
    private BluetoothAdapter bluetoothAdapter;

    /**
     * One-byte buffer reused on each tap: 1 turns recording on, 0 turns it off.
     */
    byte[] recordingState = new byte[1];
    /**
     * Last known device state. It is set by the initial read and flipped only after a successful
     * write, never by the tap itself.
     */
    boolean hdRecordEnabled;

    private ImageView hdRecordButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            String deviceMac = intent.getStringExtra("mac");
            // A missing or invalid address leaves bluetoothDevice null, which turns off both
            // reading and writing.
            if (deviceMac != null && DeviceUtils4.isValidMacAddress(deviceMac)){
                macAddress = deviceMac;
                String macString = null;
                if (!TextUtils.isEmpty(macAddress)) {
                    // For logging, masks all but the first two and last two characters. A
                    // 17-character address logs as two characters, six asterisks and two
                    // characters.
                    macString = macAddress.replace(macAddress.substring(2, macAddress.length() - 2), "******");
                }
                Logger.i(TAG, "new device is " + macString);
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // The device is resolved only when an adapter exists and is enabled; otherwise it
                // also stays null.
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    bluetoothDevice = bluetoothAdapter.getRemoteDevice(macAddress);
                    Logger.i(TAG, "new Device mDevice:" + bluetoothDevice);
                }
            } else {
                Logger.d("invalid mac");
            }
        }
        setContentView(R.layout.activity_hdrecord);
        findViewById(R.id.reback_layout).setOnClickListener((View v) -> {
            finish();
        });

        hdRecordButton = findViewById(R.id.hd_record_button);
        hdRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the inverse of the current state. With hdRecordEnabled true the byte
                // becomes 0, and after a successful write the flag turns false and switch_off is
                // shown.
                if (hdRecordEnabled) {
                    recordingState[0] = 0;
                } else {
                    recordingState[0] = 1;
                }
                setHdRecordingState(recordingState);
            }
        });

        // init data
        byte[] state = readHdRecordState();
        // A null or empty result leaves hdRecordEnabled false and the icon as the layout defines
        // it.
        if (null != state && state.length > 0) {
            Logger.i(TAG, "initData state:" + Arrays.toString(state));
            byte hdRecordMode = state[0];
            Logger.i(TAG, "initData hdRecordMode:" + hdRecordMode);
            // Only the first byte counts: 0 means off, and any other value, such as 1, means on.
            if (hdRecordMode == 0) {
                hdRecordEnabled = false;
                // In right-to-left locales the icon is built as a bitmap passed through
                // ByteUtil2.mirrorBitmap instead of being set as a drawable.
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    hdRecordButton.setImageBitmap(ByteUtil2.mirrorBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.switch_off)));
                } else {
                    hdRecordButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                }
            } else {
                hdRecordEnabled = true;
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    hdRecordButton.setImageBitmap(ByteUtil2.mirrorBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.switch_on)));
                } else {
                    hdRecordButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                }
            }
        } else {
            Logger.e(TAG, "getHdRecordingState state is null!!!");
        }
    }

    /**
     * Returns the raw metadata bytes for key 10011. It returns null when no device was resolved or
     * when one of the three reflection exceptions is caught and logged.
     */
    private byte[] readHdRecordState() {
        byte[] result = null;
        if (bluetoothDevice == null) {
            Logger.d(TAG, "BluetoothDevice is null.");
            return result;
        }
        try {
            //Read METADATA info.
            Method getMetadata = BluetoothDevice.class.getMethod("getMetadata", new Class[]{int.class});
            result = (byte[]) getMetadata.invoke(bluetoothDevice, 10011);
            Logger.i(TAG, "getHdRecordingState ok" + result);
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "getHdRecordingState NoSuchMethodException:" + e.toString());
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Logger.e(TAG, "getHdRecordingState IllegalAccessException:" + e.toString());
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            Logger.e(TAG, "getHdRecordingState InvocationTargetException:" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes the given bytes under key 10011 and returns whether the device accepted them. It
     * returns false when no device is resolved or reflection fails. A rejected write leaves both
     * the flag and the icon as they were.
     */
    public final boolean setHdRecordingState(byte[] isChecked) {
        Logger.i(TAG, "setHdRecordingState isChecked:" + Arrays.toString(isChecked));
        if (bluetoothDevice == null) {
            return false;
        }
        boolean result = false;
        try {
            //Write metadata info.
            Method method = BluetoothDevice.class.getMethod("setMetadata", new Class[]{int.class, byte[].class});
            // The returned Boolean is unboxed, and a false result skips the toggle below entirely.
            result = (boolean) method.invoke(bluetoothDevice, 10011, isChecked);
            Logger.i(TAG, "setHdRecordingState result:" + result);
            if (result) {

                Logger.i(TAG, "setSavingMode mHdRecord:" + !hdRecordEnabled);
                // Flips the flag instead of reading back the written byte. This matches the
                // written value when called from the click handler, because that handler always
                // writes the inverse of this flag.
                hdRecordEnabled = !hdRecordEnabled;
                if (hdRecordEnabled) {//true 
                    // Picks the same icons used in onCreate for the new state.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        hdRecordButton.setImageBitmap(ByteUtil2.mirrorBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.switch_on)));
                    } else {
                        hdRecordButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                    }
                } else {//false 
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        hdRecordButton.setImageBitmap(ByteUtil2.mirrorBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.switch_off)));
                    } else {
                        hdRecordButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                    }
                }
            }
        } catch (NoSuchMethodException e) {
            Logger.e(TAG, "setHdRecordingState NoSuchMethodException:" + e.toString());
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Logger.e(TAG, "setHdRecordingState IllegalAccessException:" + e.toString());
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            Logger.e(TAG, "setHdRecordingState InvocationTargetException:" + e.toString());
            e.printStackTrace();
        }
        return result;
    }
}
