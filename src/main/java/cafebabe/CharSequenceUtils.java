/*
 * Provides two static text helpers: a blank check that also treats the literal text "null" and a
 * pair of double quotes as empty, and a mapping from a product id and a device record to a model
 * string.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;

/**
 * 字符串相关工具类
 */
public class CharSequenceUtils {
    private static final String TAG = CharSequenceUtils.class.getSimpleName();

    /**
     * Private so the class is used only through its static methods.
     */
    private CharSequenceUtils() {
    }

    /**
     * 判断是否为空
     *
     * @param src 字符串对象
     * @return 是否为空
     */
    public static boolean isEmpty(CharSequence src) {
        if (src == null) {
            Logger.printLog(true, TAG, "input is null");
            return true;
        }
        if (TextUtils.isEmpty(src.toString())
            || "\"\"".equals(src.toString())
            || "null".equals(src.toString())) {
            return true;
        }
        // Reaching here means the text is non-empty, so it counts as blank only if every character
        // is a space, a tab, or equal to the whole line separator string, which can match only
        // when that separator is one character long.
        for (int index = 0; index < src.length(); index++) {
            char char1 = src.charAt(index);
            if (char1 != ' '
                && char1 != '\t'
                && !System.lineSeparator().equals(String.valueOf(char1))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取设备型号
     *
     * @param proId 产品id
     * @param myDevice MyDevice
     * @return 设备型号
     */
    public static String getDeviceModel(String proId, FaqMyDevicesResponse.FaqMyDevice myDevice) {
        // An empty id or a missing device yields "" rather than a model.
        if (TextUtils.isEmpty(proId) || myDevice == null) {
            Logger.printLog(false, TAG, "device proId is empty or myDevice is null");
            return "";
        }
        // Two product ids have fixed model codes and skip the platform check.
        if ("004O".equals(proId)) {
            return "AO-20000019";
        }
        if ("ZB02".equals(proId)) {
            return "AO-20000021";
        }
        String devicePlatform = myDevice.getPlatform();
        if (TextUtils.isEmpty(devicePlatform)
            || "HuaweiEco".equals(devicePlatform)
            || "healthEco".equals(devicePlatform)) {
            // 在产品id前拼接型号前缀
            if (proId.matches(".*[a-z]+.*")) {
                // Any lowercase ASCII letter in the id selects the 2201 prefix: "a1b2" gives
                // "HL-2201a1b2", while "A1B2" gives "HL-2200A1B2".
                return "HL-2201" + proId;
            }
            return "HL-2200" + proId;
        }
        // 其他平台的设备使用固定型号
        return "HL-22100002";
    }
}
