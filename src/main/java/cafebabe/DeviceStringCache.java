/*
 * Process-wide static string store with two independent maps: values put with putValue are read
 * only with getValue, and values put with putAltValue only with getAltValue. putValue ignores
 * empty values, while putAltValue stores any value, null included, as long as the key is not
 * empty.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 保存一些界面文案的变量值，供展示文案使用，其他界面使用请谨慎
 */
public final class DeviceStringCache {
    private static final List<String> productIdList = Arrays.asList("114R", "114S", "114T", "114U", "103V", "107Q", "107P");

    /**
     * Both maps live for the whole process and are never cleared here; the capacity 10 is only an
     * initial sizing hint.
     */
    private static HashMap<String, String> valueMap = new HashMap<>(10);
    private static HashMap<String, String> altValueMap = new HashMap<>(10);

    /**
     * 存别的地方的文案变量，在本地传输中使用
     *
     * @param key key
     * @param value value
     */
    public static void putValue(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        valueMap.put(key, value);
    }

    /**
     * 取别的地方的文案变量，在本地传输中使用
     *
     * @param key key
     * @return value
     */
    public static String getValue(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // An empty key yields "" but an unknown key yields null, so callers must handle both.
        return valueMap.get(key);
    }

    /**
     * 存别的地方的文数组变量，在本地传输中使用
     *
     * @param key key
     * @param value value
     */
    public static void putAltValue(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        altValueMap.put(key, value);
    }

    /**
     * 取别的地方的文案数组变量，在本地传输中使用
     *
     * @param key key
     * @return value
     */
    public static String getAltValue(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // Same split as getValue: "" for an empty key, null for an unknown one or for a key stored
        // with a null value.
        return altValueMap.get(key);
    }
}
