/*
 * Holds two fixed lists of product ids and answers exact membership questions for them.
 * isProductUnsupported also counts the pad list while the screen fold check holds;
 * isInPadUnsupportedList checks the pad list alone.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * UnsupportedProductChecker 检查设备是否为不支持的设备
 */
public class UnsupportedProductChecker {
    private static final String TAG = UnsupportedProductChecker.class.getSimpleName();

    private static final String[] unsupportedProductIds = new String[]{"007B", "N001"};

    private static final String[] padUnsupportedProductIds = new String[]{"117K", "117V"};

    private UnsupportedProductChecker() {
    }

    /**
     * 判断productId是否在不支持的设备上
     *
     * @param pid 设备id
     * @return 是否不支持
     */
    public static boolean isProductUnsupported(String pid) {
        // Null or empty ids are never reported as unsupported.
        if (TextUtils.isEmpty(pid)) {
            return false;
        }
        // The pad list counts only while folded: "117K" is unsupported only then, while "007B" is
        // unsupported in every layout.
        if (ScreenLayoutUtils.isMateXFolded() && isInPadUnsupportedList(pid)) {
            Logger.printLog(true, TAG, "no support in pad ", pid);
            return true;
        }
        for (String unsupportedId : unsupportedProductIds) {
            if (TextUtils.equals(unsupportedId, pid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断productId是否在pad设备上不支持
     *
     * @param pid 产品ID
     * @return 是否在不支持列表
     */
    public static boolean isInPadUnsupportedList(String pid) {
        // Matching is exact and case-sensitive, so "117k" does not match "117K".
        if (TextUtils.isEmpty(pid)) {
            return false;
        }
        for (String unsupportedId : padUnsupportedProductIds) {
            if (TextUtils.equals(unsupportedId, pid)) {
                return true;
            }
        }
        return false;
    }
}
