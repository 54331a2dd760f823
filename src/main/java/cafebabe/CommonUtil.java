package cafebabe;

import java.security.SecureRandom;
import android.content.Context;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import java.security.PublicKey;

/**
 * Byte, hex and router capability helpers under the name these callers use; each answers
 * through the class that does the work.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static void cancelWifiTimer() {
        GlobalCapabilityProvider.cancelWifiTimer();
    }

    public static void clearBytes(byte[] bytes) {
        CommonLibUtil2.clearBytes(bytes);
    }

    public static GlobalModuleSwitchIoEntityModel getDeviceCapability() {
        return GlobalCapabilityProvider.getDeviceCapability();
    }

    public static String getMbbAdaptChineseString(String source) {
        return GlobalCapabilityProvider.getMbbAdaptChineseString(source);
    }

    public static PublicKey getPublicKey() {
        return GlobalCapabilityProvider.getPublicKey();
    }

    public static boolean isAtpSupported() {
        return GlobalCapabilityProvider.isAtpSupported();
    }

    public static boolean isDomesticArea() {
        return GlobalCapabilityProvider.isDomesticArea();
    }

    public static boolean isEncryptionReady() {
        return GlobalCapabilityProvider.isEncryptionReady();
    }

    public static void onWifiStateChanged(Context context) {
        GlobalCapabilityProvider.onWifiStateChanged(context);
    }

    public static void setDeviceNeedUpdate(boolean needUpdate) {
        GlobalCapabilityProvider.setDeviceNeedUpdate(needUpdate);
    }

    public static byte[] stringToBytes(String str) {
        return SecureUtils.stringToBytes(str);
    }

    /**
     * Lower-case hex text of the bytes; "" for null or empty input.
     */
    public static String toHexString(byte[] bytes) {
        return HexUtils.bytesToHex(bytes);
    }

    public static byte[] toBytesFromHex(String hex) {
        return HexUtils.hexToBytes(hex);
    }

    /**
     * The arrays one after another in one new array; null arrays are skipped.
     */
    public static byte[] concatenateAll(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array == null ? 0 : array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, result, offset, array.length);
                offset += array.length;
            }
        }
        return result;
    }

    /**
     * Bytes from a cryptographically strong random source.
     */
    public static byte[] getRandomBytes(int length) {
        byte[] bytes = new byte[Math.max(length, 0)];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}
