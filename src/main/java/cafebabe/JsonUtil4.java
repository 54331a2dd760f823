package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.Feature;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The JSON helpers of JsonUtil2 under the name the router screens use, plus object to text and
 * map to query-string helpers.
 */
public final class JsonUtil4 extends JsonUtil2<Object> {
    private static final String TAG = JsonUtil4.class.getSimpleName();

    private JsonUtil4() {
    }

    /**
     * JSON text of any object; "" for null or when it cannot be written.
     */
    public static String toJsonString(Object object) {
        if (object == null) {
            return "";
        }
        try {
            return JSON.toJSONString(object);
        } catch (JSONException e) {
            FileLogger.logError(TAG, "toJsonString JSONException");
            return "";
        }
    }

    public static String toJson(Object object) {
        return toJsonString(object);
    }

    /**
     * Parses text into the class, private fields without setters included; null for a null class
     * or when it does not parse.
     */
    public static <T> T parseObject(String jsonText, Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        try {
            return JSON.parseObject(jsonText, clazz, Feature.SupportNonPublicField);
        } catch (JSONException e) {
            FileLogger.logError(TAG, "parseObject JSONException");
            return null;
        }
    }

    /**
     * Parses text into the given type (a class or a parameterized type); null when it does not
     * parse.
     */
    public static <T> T parseTypedObject(String jsonText, Type type) {
        if (TextUtils.isEmpty(jsonText) || type == null) {
            return null;
        }
        try {
            return JSON.parseObject(jsonText, type, Feature.SupportNonPublicField);
        } catch (JSONException e) {
            FileLogger.logError(TAG, "parseTypedObject JSONException");
            return null;
        }
    }

    /**
     * "key1=value1&key2=value2" from the map, in its iteration order; "" for an empty map.
     */
    public static String mapToUrlParams(Map<String, ?> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder(16);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}
