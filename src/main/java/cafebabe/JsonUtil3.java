/*
 * Wraps fastjson parsing and lookups so malformed input returns a fallback instead of throwing,
 * logging under "JsonUtil" when GlobalHolder.sLogger is set. The fallbacks differ by method, so
 * each caller must check for the null, empty object or sentinel that its method returns.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public final class JsonUtil3<T> {
    public static JSONObject parseObject(String json) {
        // Null or empty input gives null, while malformed text gives an empty JSONObject, so the
        // two cases can be told apart.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (JSONException unused) {
            Object[] logParts = {" FastJson parse error ,the reason is parseObject"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.error(true, "JsonUtil", logParts);
            }
            return new JSONObject();
        }
    }

    /**
     * There is no empty check here; malformed input returns null.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (JSONException unused) {
            Object[] logParts = {" FastJson parse error ,the reason is parseObject"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.error(true, "JsonUtil", logParts);
            }
            return null;
        }
    }

    /**
     * Malformed input returns null, not an empty list.
     */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        try {
            return JSON.parseArray(json, clazz);
        } catch (JSONException unused) {
            Object[] logParts = {" FastJson parse error ,the reason is : parseArray"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.error(true, "JsonUtil", logParts);
            }
            return null;
        }
    }

    public static long getLong(JSONObject jsonObject, String key) {
        // Long.MIN_VALUE marks a null object or an unparseable value; a missing key yields
        // getLongValue's default of 0, not the sentinel.
        if (jsonObject == null) {
            return Long.MIN_VALUE;
        }
        try {
            Long longValue = jsonObject.getLongValue(key);
            return longValue instanceof Long ? longValue.longValue() : Long.MIN_VALUE;
        } catch (JSONException | NumberFormatException unused) {
            Object[] logParts = {" FastJson getLongValue error ,the reason is : getLongValue"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.error(true, "JsonUtil", logParts);
            }
            return Long.MIN_VALUE;
        }
    }

    public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        }
        try {
            // getInteger returns null for a missing key, which maps to defaultValue; a non-numeric
            // value such as "abc" throws and also yields defaultValue.
            Integer integer = jsonObject.getInteger(key);
            if (integer == null) {
                return defaultValue;
            }
            return integer instanceof Integer ? integer.intValue() : defaultValue;
        } catch (JSONException | NumberFormatException unused) {
            Object[] logParts = {" FastJson getInteger error ,the reason is : getInteger"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.error(true, "JsonUtil", logParts);
            }
            return defaultValue;
        }
    }
}
