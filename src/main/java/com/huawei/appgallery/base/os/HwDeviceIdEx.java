/*
 * Reads the phone's telephony device ID and wraps it in a DeviceIdentifier, returning null when
 * the service, the permission or the value is unavailable.
 */
package com.huawei.appgallery.base.os;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HwDeviceIdEx {
    public final Context context;

    public HwDeviceIdEx(@NonNull Context context) {
        if (context != null) {
            this.context = context;
        } else {
            throw new NullPointerException("context must not be null.");
        }
    }

    @Nullable
    public final DeviceIdentifier getDeviceIdInfo() {
        // "phone" is the telephony system service name; a null manager yields a null result.
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        if (telephonyManager == null) {
            return null;
        }
        String str = "";
        // A SecurityException, thrown when the caller lacks the phone-state permission, leaves str
        // empty, so the method returns null.
        try {
            str = telephonyManager.getDeviceId();
        } catch (SecurityException ignored) {
        }
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Kind 2 is labelled "imei|meid" by toString and gives type 0.
        return new DeviceIdentifier(2, str);
    }

    public static final class DeviceIdentifier {
        public final String id;
        public final int kind;
        public final int type;

        public DeviceIdentifier(int i, String str) {
            this.kind = i;
            // Only kind 2 maps to type 0; every other kind, including 1, 3 and 4, maps to 9.
            this.type = i == 2 ? 0 : 9;
            this.id = str;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            int i = this.kind;
            // Labels kinds 1 to 4 and falls back to "unknown" for any other kind. For example,
            // kind 2 with type 0 prints as "imei|meid/0: " followed by the id.
            sb.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "unknown" : "uuid_hash" : "serial_hash" : "imei|meid" : "udid");
            sb.append("/");
            sb.append(this.type);
            sb.append(": ");
            sb.append(this.id);
            return sb.toString();
        }
    }
}
