/*
 * Supplies device identity strings: a device identifier picked from a chain of sources, the model
 * name, and a terminal display name. getDeviceId tries SystemInfo's udid, then HwDeviceIdEx, then
 * a digest of the serial number, and last a random UUID digest kept in shared preferences, caching
 * the winner in a static field. getTerminalName likewise falls back from a global setting to
 * AuthHelper and then the build model.
 */
package com.huawei.hwidauth.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DigestUtil2;
import cafebabe.HexUtils;
import cafebabe.SystemInfo;

import com.huawei.appgallery.base.os.HwDeviceIdEx;

import java.nio.charset.Charset;
import java.util.UUID;

public class DeviceInfo2 {
    /**
     * Empty until the first lookup stores the identifier it found.
     */
    private static String cachedDeviceId = "";

    public static String getDeviceId(Context context) {
        // The cache is tested for emptiness, not null, so a source that yields an empty id makes
        // the whole chain run again on the next call.
        if (TextUtils.isEmpty(cachedDeviceId)) {
            HwDeviceIdEx deviceGen = new HwDeviceIdEx(context);

            HwDeviceIdEx.DeviceIdentifier deviceId = null;

            String hwUdidId = getHwUdidDeviceId();
            // Null and empty differ here: null defers to HwDeviceIdEx, while an empty udid skips
            // it and leaves deviceId null, going straight to the serial fallback.
            if (hwUdidId == null) {
                deviceId = getDeviceIdFromHwDeviceIdEx(deviceGen);
            } else if (!hwUdidId.isEmpty()) {
                deviceId = new HwDeviceIdEx.DeviceIdentifier(1, hwUdidId);
            }
            if (deviceId == null) {
                deviceId = getDeviceSerialNumber();
                if (deviceId == null) {
                    // Fall back to a random UUID hash persisted in preferences
                    SharedPreferences sharedPreferences = deviceGen.context.getSharedPreferences(
                            "com.huawei.appgallery.os.HwDeviceIdEx", 0);
                    String uuidHash = sharedPreferences.getString("uuid.hash", "");
                    // A hash is made only when none is stored and is then reused, so this
                    // identifier survives process restarts while the static cache does not.
                    if (TextUtils.isEmpty(uuidHash)) {
                        String uuid = UUID.randomUUID().toString();
                        uuidHash = HexUtils.bytesToHex(uuid == null ? new byte[0]
                                : DigestUtil2.digest(uuid.getBytes(Charset.defaultCharset())));
                        sharedPreferences.edit().putString("uuid.hash", uuidHash).apply();
                    }
                    deviceId = new HwDeviceIdEx.DeviceIdentifier(4, uuidHash);
                }
            }
            // The identifier found, of whichever kind, is cached so the lookup runs once.
            cachedDeviceId = deviceId.id;
        }
        return cachedDeviceId;
    }

    private static String getHwUdidDeviceId() {
        return SystemInfo.getHuaweiUdid();
    }

    @Nullable
    private static HwDeviceIdEx.DeviceIdentifier getDeviceIdFromHwDeviceIdEx(@NonNull HwDeviceIdEx hwDeviceIdEx) {
        return hwDeviceIdEx.getDeviceIdInfo();
    }

    /**
     * 获取设备序列号作为设备标识
     */
    @Nullable
    private static HwDeviceIdEx.DeviceIdentifier getDeviceSerialNumber() {
        String serial = SystemInfo.getSerialNumber();
        // An empty serial returns null so the caller moves on to the stored UUID hash; a non-empty
        // serial is returned only as a hex digest, tagged 3.
        if (!serial.isEmpty()) {
            byte[] hash = serial == null ? new byte[0]
                    : DigestUtil2.digest(serial.getBytes(Charset.defaultCharset()));
            String value = HexUtils.bytesToHex(hash);
            return new HwDeviceIdEx.DeviceIdentifier(3, value);
        }
        return null;
    }

    @NonNull
    public static String getDeviceModel() {
        String model = Build.MODEL;

        return TextUtils.isEmpty(model) ? "unknown" : model;
    }

    public static String getTerminalName(Context context) {
        String name = null;

        /* 获取终端设备名称 */
        try {
            // Settings.Global exists only from API 17, so on older releases name stays null and
            // the chain moves on to AuthHelper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                name = Settings.Global.getString(context.getContentResolver(), "unified_device_name");
            }
        } catch (Throwable e) {
            LogUtil2.logError("TerminalInfo", "Settings.Global Exception = " + e.getClass().getSimpleName(), true);
        }

        // A whitespace-only name is rejected here, while the later fallbacks check only for
        // emptiness.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim())) {
            return name;
        }

        name = AuthHelper.getDeviceName();
        if (!TextUtils.isEmpty(name)) {
            return name;
        }

        name = Build.MODEL;
        return TextUtils.isEmpty(name) ? "unknown" : name;
    }
}
