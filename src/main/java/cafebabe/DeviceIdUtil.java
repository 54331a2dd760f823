/*
 * Builds a device identifier by hashing a hardware-based string with SHA-256. getDeviceId prefers
 * the wlan0 MAC from getWlanMac. It falls back to the secure android_id setting when that MAC is
 * null or empty, and to an empty string when AppConfig2 has no context. The chosen string goes
 * through sha256 and comes back as lowercase hex.
 */
package cafebabe;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.FormatterClosedException;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * 获取唯一设备ID。
 */
public final class DeviceIdUtil {

    /**
     * 获取设备ID的接口。
     *
     * @return 设备ID
     */
    public static String getDeviceId() {
        String macAddress = getWlanMac();
        if (TextUtils.isEmpty(macAddress)) {
            Context context = AppConfig2.getContext();
            if (context == null) {
                macAddress = "";
            } else {
                macAddress = Settings.Secure.getString(context.getContentResolver(), "android_id");
            }
        }
        String deviceId = new StringBuilder(10).append(macAddress).toString();
        return sha256(deviceId);
    }

    private static String sha256(String input) {
        if (input == null) {
            return null;
        } else {
            try {
                byte[] inputBytes = input.getBytes(StandardCharsets.UTF_8);
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(inputBytes);
                byte[] hashValues = messageDigest.digest();
                StringBuffer hexString = new StringBuffer(128);
                for (int i = 0; i < hashValues.length; ++i) {
                    // Masking with 0xFF turns a signed byte into 0..255, so -1 gives "ff" rather
                    // than a sign-extended value.
                    String hex = Integer.toHexString(hashValues[i] & 0xFF);
                    // Single-digit results get a leading zero: 0x0a gives "a", which becomes "0a".
                    // This way 32 digest bytes always give 64 characters.
                    if (hex.length() == 1) {
                        hexString.append("0");
                    }
                    hexString.append(hex);
                }
                return hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                return null;
            }
        }
    }

    /**
     * Returns the first interface named wlan0 (any case) as colon-separated uppercase hex. It
     * returns null when that interface has no hardware address, and "" when no such interface
     * exists or one of the caught exceptions occurs.
     */
    private static String getWlanMac() {
        String mac = "";
        StringBuilder strBuilder = new StringBuilder(128);
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface
                    .getNetworkInterfaces();
            if (null == networkInterfaceEnumeration) {
                return mac;
            }
            for (NetworkInterface netWork : Collections.list(networkInterfaceEnumeration)) {
                if (null == netWork || !"wlan0".equalsIgnoreCase(netWork.getName())) {
                    continue;
                }
                byte[] macByte = netWork.getHardwareAddress();
                if (macByte == null) {
                    return null;
                }
                for (byte byteTmp : macByte) {
                    // Each byte is written as two uppercase hex digits plus a colon, so bytes 0x00
                    // and 0x1A give "00:1A:". The trailing colon is removed below, giving "00:1A".
                    strBuilder.append(String.format(Locale.ENGLISH, "%02X:", byteTmp));
                }
                if (strBuilder.length() > 0) {
                    strBuilder.deleteCharAt(strBuilder.length() - 1);
                }
                mac = strBuilder.toString();
                break;
            }
        } catch (SocketException | NoSuchElementException | IllegalFormatException
                | IndexOutOfBoundsException | FormatterClosedException exception) {
            Logger4.error(true, "PhoneIdUtil", "getNewMac fail");
        }
        return mac;
    }
}
