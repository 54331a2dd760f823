/*
 * Decides whether a device model id is unsupported. Two fixed ids are rejected everywhere and two
 * more only on a pad, each matched as an exact, case-sensitive string.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 设备型号检查器
 */
public final class DeviceModelChecker {
    private static final String TAG = "d";

    /**
     * 不支持的型号
     */
    private static final String[] UNSUPPORTED_MODELS = new String[]{
        "007B",
        "N001",
    };

    /**
     * 平板专用特殊处理的 devicemodel
     */
    private static final String[] SPECIAL_MODELS = new String[]{
        "117K",
        "117V"
    };

    /**
     * 检查型号
     *
     * @param modelId 型号
     * @return 不支持该型号返回 true
     */
    public static boolean isUnsupportedDevice(String modelId) {
        // Null or empty ids count as supported.
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        // The pad check runs first and logs the rejection. E.g. "117K" returns true on a pad,
        // while on a phone it falls through to the list and returns false.
        if (DeviceLayoutUtil.isPadDevice() && isSpecialModel(modelId)) {
            Logger.w(true, TAG, "no support in pad ", modelId);
            return true;
        }
        for (String model : UNSUPPORTED_MODELS) {
            if (TextUtils.equals(model, modelId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 特殊处理的设备
     *
     * @param modelId modelId
     * @return true 存在该型号 false不存在该型号
     */
    public static boolean isSpecialModel(final String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        for (String model : SPECIAL_MODELS) {
            if (TextUtils.equals(model, modelId)) {
                return true;
            }
        }
        return false;
    }
}
