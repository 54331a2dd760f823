package cafebabe;

import android.content.Context;

/**
 * Masking of sensitive values for logs, plus the byte and text helpers these callers reach
 * under this name; CommonLibUtil2 does the work.
 */
public final class DataFuzzer {
    private DataFuzzer() {
    }

    public static String bytesToHex(byte[] bytesToHex) {
        return CommonLibUtil2.bytesToHex(bytesToHex);
    }

    public static String bytesToHexWithLocale(byte[] bytesToHex) {
        return CommonLibUtil2.bytesToHexWithLocale(bytesToHex);
    }

    public static String bytesToString(byte[] bTmp, String charsetName) {
        return CommonLibUtil2.bytesToString(bTmp, charsetName);
    }

    public static void clearBytes(byte[] bytes) {
        CommonLibUtil2.clearBytes(bytes);
    }

    public static String fuzzyData(String text) {
        return CommonLibUtil2.fuzzyData(text);
    }

    public static String fuzzyHalfData(String networkCardID) {
        return CommonLibUtil2.fuzzyHalfData(networkCardID);
    }

    public static String getAppSignature(Context context, String packageName) {
        return CommonLibUtil2.getAppSignature(context, packageName);
    }

    public static byte[] hexStringToBytes(String hexString) {
        return CommonLibUtil2.hexStringToBytes(hexString);
    }

    public static boolean isValidIpAddress(String ipAddress) {
        return CommonLibUtil2.isValidIpAddress(ipAddress);
    }

    public static String sha(String inputStr) {
        return CommonLibUtil2.sha(inputStr);
    }

    public static byte[] stringToBytes(String result, String charsetName) {
        return CommonLibUtil2.stringToBytes(result, charsetName);
    }

    public static int[] toUnsignedInts(int[] intArray) {
        return CommonLibUtil2.toUnsignedInts(intArray);
    }

    public static byte[] toBytes(int[] value) {
        return CommonLibUtil2.intArrayToBytes(value);
    }

    public static byte[] whiteBoxEncrypt(int encryKeyType, byte[] key, String content) {
        return CommonLibUtil2.whiteBoxEncrypt(encryKeyType, key, content);
    }

    public static String fuzzyDeviceId(String deviceId) {
        return CommonLibUtil2.fuzzyData(deviceId);
    }

    /**
     * Hex text of the bytes (an id in the form the cloud expects).
     */
    public static String encodeBytes(byte[] bytes) {
        return CommonLibUtil2.bytesToHex(bytes);
    }
}
