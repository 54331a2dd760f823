/*
 * Builds a device-configuration payload on a background task. It derives encryptedKey from the
 * device MAC string, device type and pin key in MulticastInfo, copies part of it as the SSID key,
 * and white-box encodes that key. It then packs CRCs, a mode byte, the encoded key, a length byte,
 * the SSID and encryptedKey into the int array ipData. Both success and failure send message 0 to
 * a main-looper handler. A failure also sets the static isEncryptSuccess to false and reports
 * "ENCRYPTION_FAIL". The stages must run in this order, because each reads the output of the one
 * before.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

public final class WifiKeyEncoder {
    public static final String TAG = "j";
    public static boolean isEncryptSuccess = true;
    public MulticastInfo multicastInfo;
    public int configStatus;
    public int configMode;
    public NetworkConfigTask configTask;
    StateListener2 stateListener;
    String ssidSuffix = "";
    Context context;
    byte[] keyEncodeData;
    String deviceSsid = "";
    byte[] encryptedKey;
    /**
     * Created on the main looper at construction, so EncodeTask's completion message is handled on
     * the main thread.
     */
    public Handler handler = new ConnectionHandler(this, Looper.getMainLooper());
    int[] ipData;

    public final class EncodeTask implements Runnable {
        private EncodeTask() {
        }

        public EncodeTask(byte b) {
            this();
        }

        @Override
        public final void run() {
            if (WifiKeyEncoder.this.multicastInfo != null) {
                WifiKeyEncoder.this.multicastInfo.setPinKey(new byte[16]);
                WifiKeyEncoder.this.multicastInfo.deviceType = ByteBufferUtils.createDeviceType();
            }
            WifiKeyEncoder.encryptKeyByAes(WifiKeyEncoder.this);
            if (WifiKeyEncoder.this.multicastInfo != null) {
                MulticastInfo multicastInfo = WifiKeyEncoder.this.multicastInfo;
                byte[] bArr = WifiKeyEncoder.this.encryptedKey;
                byte[] bArr2 = new byte[16];
                // The first 16 bytes of encryptedKey become the SSID key; a null or shorter key
                // leaves the fresh 16-byte array uncopied into.
                if (bArr != null && bArr.length >= 16) {
                    System.arraycopy(bArr, 0, bArr2, 0, 16);
                }
                multicastInfo.setSsidKey(bArr2);
            }
            WifiKeyEncoder.encryptKeyByWhiteBox(WifiKeyEncoder.this);
            WifiKeyEncoder wifiKeyEncoder = WifiKeyEncoder.this;
            LogUtil2.info(true, WifiKeyEncoder.TAG, "getSsidFromMulticastInfo: in");
            String ssid;
            // Encryption counts as failed when either stage produced nothing or encryptedKey is
            // empty; the SSID is then treated as empty, and the handler is still notified.
            if (wifiKeyEncoder.keyEncodeData != null && wifiKeyEncoder.encryptedKey != null && wifiKeyEncoder.encryptedKey.length != 0) {
                ssid = wifiKeyEncoder.multicastInfo != null ? wifiKeyEncoder.multicastInfo.ssid : "";
            } else {
                WifiKeyEncoder.isEncryptSuccess = false;
                if (wifiKeyEncoder.stateListener != null) {
                    wifiKeyEncoder.stateListener.onError("ENCRYPTION_FAIL");
                }
                ssid = "";
            }
            if (TextUtils.isEmpty(ssid)) {
                WifiKeyEncoder.this.handler.sendEmptyMessage(0);
                return;
            }
            WifiKeyEncoder wifiKeyEncoder2 = WifiKeyEncoder.this;
            // Slots 0–19 form a header: 0 holds the CRC of the SSID suffix, 1 the payload CRC, 2
            // the mode byte, 3 onward the encoded key, and 19 the length byte. The SSID and key
            // follow. Example: an 8-byte SSID and a 32-byte key give 60 slots.
            int length = ssid.getBytes(StandardCharsets.UTF_8).length;
            int length2 = wifiKeyEncoder2.encryptedKey.length;
            // Key is placed after the SSID unless the SSID version says otherwise
            int keyOffset = length + 20;
            int i = keyOffset + length2;
            // An odd total gets one padding slot set to 0, so the array length is always even.
            // Example: 9+20+32 = 61 gives 62.
            if (i % 2 != 0) {
                int[] iArr = new int[(i + 1)];
                wifiKeyEncoder2.ipData = iArr;
                iArr[iArr.length - 1] = 0;
            } else {
                wifiKeyEncoder2.ipData = new int[i];
            }
            String str = wifiKeyEncoder2.deviceSsid;
            // The suffix is the last five characters of the device SSID, or the whole SSID if
            // shorter.
            if (str.length() >= 5) {
                str = str.substring(str.length() - 5);
            } else {
                LogUtil2.info(true, WifiKeyEncoder.TAG, new Object[]{"ssid length < 5, return self"});
            }
            wifiKeyEncoder2.ssidSuffix = str;
            byte[] bytes = wifiKeyEncoder2.ssidSuffix.getBytes(StandardCharsets.UTF_8);
            wifiKeyEncoder2.ipData[0] = WifiKeyEncoder.crc8(bytes);
            wifiKeyEncoder2.ipData[1] = 0;
            // Config mode 3 uses a fixed 15. Otherwise the high nibble comes from the encrypt mode
            // (101→2, 110→3, 100, null or other→1) and the low nibble is the SSID version.
            // Example: mode 110 with version 2 gives (3<<4)|2 = 50.
            if (wifiKeyEncoder2.configMode == 3) {
                wifiKeyEncoder2.ipData[2] = 15;
            } else {
                int ssidVersion = wifiKeyEncoder2.getSsidVersion();
                MulticastInfo multicastInfo2 = wifiKeyEncoder2.multicastInfo;
                int i2 = 3;
                if (multicastInfo2 == null || multicastInfo2.encryptMode == 100) {
                    i2 = 1;
                } else if (multicastInfo2.encryptMode == 101) {
                    i2 = 2;
                } else if (multicastInfo2.encryptMode != 110) {
                    i2 = 1;
                }
                wifiKeyEncoder2.ipData[2] = ((i2 & 15) << 4) | (ssidVersion & 15);
            }
            for (int i3 = 0; i3 < wifiKeyEncoder2.keyEncodeData.length; i3++) {
                wifiKeyEncoder2.ipData[i3 + 3] = wifiKeyEncoder2.keyEncodeData[i3];
            }
            // Packs the key length in 16-byte units, minus one, into the high bits and the SSID
            // byte length minus one into the low five bits. Example: a 32-byte key and an 8-byte
            // SSID give (1<<5)|7 = 39.
            wifiKeyEncoder2.ipData[19] = (((length2 >> 4) - 1) << 5) | (length - 1);
            int ssidVersion2 = wifiKeyEncoder2.getSsidVersion();
            int i4 = 20;
            // A non-zero SSID version puts the key at slot 20 with the SSID after it; version 0
            // keeps the SSID first.
            if (ssidVersion2 > 0) {
                i4 = length2 + 20;
                keyOffset = 20;
            }
            byte[] bytes2 = ssid.getBytes(StandardCharsets.UTF_8);
            if (!(bytes2 == null || bytes2.length <= 0)) {
                for (int i5 = 0; i5 < length; i5++) {
                    wifiKeyEncoder2.ipData[i4 + i5] = bytes2[i5];
                }
            }
            for (int i6 = 0; i6 < length2; i6++) {
                wifiKeyEncoder2.ipData[keyOffset + i6] = wifiKeyEncoder2.encryptedKey[i6];
            }
            // The CRC covers slots 2 through the end of the key, leaving out slots 0–1 and the
            // padding. The byte cast truncates each value. Example: 8+32 gives 58 bytes, slots
            // 2–59.
            int i7 = length + 18 + length2;
            byte[] bArr3 = new byte[i7];
            for (int i8 = 0; i8 < i7; i8++) {
                bArr3[i8] = (byte) wifiKeyEncoder2.ipData[i8 + 2];
            }
            wifiKeyEncoder2.ipData[1] = WifiKeyEncoder.crc8(bArr3);
            // The conversion comes after the CRC, because values copied from byte arrays may be
            // negative.
            wifiKeyEncoder2.ipData = DataFuzzer.toUnsignedInts(wifiKeyEncoder2.ipData);
            LogUtil2.info(true, WifiKeyEncoder.TAG, new Object[]{"generateIpData: out"});
            WifiKeyEncoder.this.handler.sendEmptyMessage(0);
        }
    }

    /**
     * multicastInfo must be non-null, because deviceSsid is read from it here.
     */
    public WifiKeyEncoder(@NonNull Context context, MulticastInfo multicastInfo, StateListener2 stateListener2) {
        this.context = context;
        this.multicastInfo = multicastInfo;
        this.stateListener = stateListener2;
        this.deviceSsid = multicastInfo.deviceSsid;
    }

    /**
     * Starts at 255 and XORs in each byte. For each of the byte's eight right shifts it XORs in
     * 184 when the bit shifted out was 1, with no final XOR. Null and empty input both give 255,
     * and the result stays within 0–255.
     */
    public static int crc8(byte[] bArr) {
        if (bArr == null) {
            return 255;
        }
        int i = 255;
        for (byte b : bArr) {
            int i2 = i ^ (b & 255);
            i = i2;
            for (int i3 = 0; i3 < 8; i3++) {
                int i4 = i & 1;
                i >>= 1;
                if (i4 != 0) {
                    i ^= 184;
                }
            }
        }
        return i;
    }

    /**
     * Reads the third character of the device SSID as a decimal digit. SSIDs of four characters or
     * fewer give 0, and so does a non-digit, which is logged. Example: "AB3xyz" gives 3.
     */
    final int getSsidVersion() {
        int i = 0;
        if (this.deviceSsid.length() <= 4) {
            return 0;
        }
        String str = this.deviceSsid;
        char charAt = str.charAt(2);
        String str2 = TAG;
        LogUtil2.debug(true, str2, "getSsidVersion char ", Character.valueOf(charAt));
        String valueOf = String.valueOf(charAt);
        LogUtil2.debug(true, str2, "getSsidVersion str ", valueOf);
        try {
            i = Integer.parseInt(valueOf);
        } catch (NumberFormatException e) {
            LogUtil2.error(true, TAG, "getSsidVersion version failed.");
        }
        return i;
    }

    /**
     * Does nothing when multicastInfo or deviceMac is null, leaving encryptedKey as it was; the
     * run step then counts a null key as a failure. Afterward it hands the temporary byte copy and
     * the source string to clearing helpers.
     */
    static void encryptKeyByAes(WifiKeyEncoder wifiKeyEncoder) {
        LogUtil2.info(true, TAG, "encryptKeyByAes: in");
        MulticastInfo multicastInfo = wifiKeyEncoder.multicastInfo;
        if (multicastInfo != null) {
            String str = multicastInfo.deviceMac;
            if (str != null) {
                byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                wifiKeyEncoder.encryptedKey = Base64PayloadDecoder.decodePayload(bytes, wifiKeyEncoder.multicastInfo.deviceType, wifiKeyEncoder.multicastInfo.getPinKey());
                DataFuzzer.clearBytes(bytes);
                AesCbcCryptUtils.clearString(str);
            }
        }
    }

    /**
     * Reads the SSID key that run copied from encryptedKey, so it must follow encryptKeyByAes. A
     * null result only logs a warning and leaves the failure report to run.
     */
    static void encryptKeyByWhiteBox(WifiKeyEncoder wifiKeyEncoder) {
        MulticastInfo multicastInfo = wifiKeyEncoder.multicastInfo;
        if (multicastInfo != null) {
            LogUtil2.info(true, TAG, "encryptKeyByWhiteBox: in ", "mode ", multicastInfo.encryptMode);
            wifiKeyEncoder.keyEncodeData = DataFuzzer.whiteBoxEncrypt(multicastInfo.encryptMode, multicastInfo.getSsidKey(), multicastInfo.deviceType);
        }
        if (wifiKeyEncoder.keyEncodeData == null) {
            LogUtil2.warn(true, TAG, "encryptKeyByWhiteBox: out ", "mKeyEncodeData is null");
        }
    }
}
