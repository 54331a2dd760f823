package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * The type Json utils
 *
 * @param <T> the template class parameter
 */
public class JsonUtil2<T> {
    private static final String TAG = JsonUtil2.class.getSimpleName();

    /**
     * Only static helpers are offered, so no instances are created.
     */
    protected JsonUtil2() {
    }

    /**
     * 创建JSONObject
     *
     * @param jsonText string content
     * @return <code>JSONObject</code> if parse exception to return empty JSONOject
     */
    public static JSONObject parseObject(String jsonText) {
        // Malformed text yields an empty JSONObject instead of null.
        try {
            return JSON.parseObject(jsonText);
        } catch (JSONException ex) {
            Logger.printError(true, TAG, " FastJson parse error ," + "the reason is parseObject");
            return new JSONObject();
        }
    }

    /**
     * 创建对应的实体对象
     *
     * @param jsonText string content
     * @param clazz    模板解析对象
     * @param <T>      模板类型
     * @return <T extends Object>
     */
    public static <T extends Object> T parseObject(String jsonText, Class<T> clazz) {
        // A null class returns null without parsing, and a parse failure also returns null.
        if (clazz == null) {
            return null;
        }
        try {
            return JSON.parseObject(jsonText, clazz);
        } catch (JSONException ex) {
            Logger.printError(true, TAG, " FastJson parse error ," + "the reason is parseObject");
            return null;
        }
    }

    /**
     * 创建数组实体对象
     *
     * @param jsonText string content
     * @param clazz    模板解析对象
     * @param <T>      模板类型
     * @return <T>
     */
    public static <T extends Object> List<T> parseArray(String jsonText, Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        try {
            return JSON.parseArray(jsonText, clazz);
        } catch (JSONException ex) {
            Logger.printError(true, TAG, " FastJson parse error ," + "the reason is : parseArray");
            return null;
        }
    }

    /**
     * 创建数组JSONArray对象
     *
     * @param jsonText string content
     * @return JSONArray
     */
    public static JSONArray parseJsonArray(String jsonText) {
        // Unlike parseObject(String), a parse failure here returns null, not an empty container.
        try {
            return JSON.parseArray(jsonText);
        } catch (JSONException ex) {
            Logger.printError(true, TAG, " FastJson parseArray error ," + "the reason is : parseArrayFromString");
            return null;
        }
    }

    /**
     * 获取整数数据
     *
     * @param jsonText     json对象
     * @param key          键值
     * @param defaultValue 默认失败时赋值
     * @return int
     */
    public static int getInteger(JSONObject jsonText, String key, int defaultValue) {
        // A null object, a non-numeric value and a parse error all give defaultValue.
        if (jsonText == null) {
            return defaultValue;
        }
        try {
            Integer value;
            value = jsonText.getInteger(key);
            return CommonUtils3.toIntOr(value, defaultValue);
        } catch (JSONException | NumberFormatException ex) {
            Logger.printError(true, TAG, " FastJson getInteger error ," + "the reason is : getInteger");
            return defaultValue;
        }
    }

    /**
     * 获取整数数据
     *
     * @param jsonText json对象
     * @param key      键值
     * @return int
     */
    public static int getInteger(JSONObject jsonText, String key) {
        // Integer.MIN_VALUE marks a missing or unreadable value, so a stored MIN_VALUE cannot be
        // told apart from a failure.
        return getInteger(jsonText, key, Integer.MIN_VALUE);
    }

    /**
     * 判断字符串是否为JSON对象
     *
     * @param stringInfo String
     * @return true or false
     */
    public static boolean isJsonObject(String stringInfo) {
        // This check uses the platform org.json parser, not fastjson, so what counts as an object
        // follows org.json rules. Only org.json.JSONException is caught, and it gives false.
        try {
            new org.json.JSONObject(stringInfo);
        } catch (org.json.JSONException jsonException) {
            Logger.printError(true, TAG, "Not is JsonObject Type: isJsonObject");
            return false;
        }
        return true;
    }

    /**
     * 将json字符串转换成自定义对象
     *
     * @param jsonStr   json字符串
     * @param classType 目标对象
     * @param <T>       目标对象
     * @return json对象
     */
    public static <T> T parseObjectByType(String jsonStr, TypeReference<T> classType) {
        // A null string or type returns null, and so does a parse failure.
        if (jsonStr == null || classType == null) {
            return null;
        }
        try {
            return JSON.parseObject(jsonStr, classType);
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "JSONException");
            return null;
        }
    }

    /**
     * 将json对象转成String
     *
     * @param jsonObject json
     * @return String
     */
    public static String toJsonString(JSONObject jsonObject) {
        // Returns null for a null object or a serialization error, whereas toJsonText returns an
        // empty string.
        if (jsonObject == null) {
            Logger.printError(true, TAG, " FastJson parse error ,JSONObject is null.");
            return null;
        }
        try {
            return jsonObject.toJSONString();
        } catch (JSONException ex) {
            Logger.printError(true, TAG, " FastJson parse error ," + "JSONObject.toJSONString() Exception .");
            return null;
        }
    }

    /**
     * 获取JsonArray对象
     *
     * @param jsonText     json对象
     * @param key          键值
     * @param defaultValue 默认失败时的值
     * @return JSONArray
     */
    public static Object getJsonArray(JSONObject jsonText, String key, Object defaultValue) {
        // An empty key returns defaultValue, just as a null object does. The return type is Object
        // because defaultValue need not be a JSONArray.
        if (jsonText == null || TextUtils.isEmpty(key)) {
            Logger.printLog(true, TAG, " FastJson getJsonArray object or key is null.");
            return defaultValue;
        }
        try {
            return jsonText.getJSONArray(key);
        } catch (JSONException ex) {
            Logger.printError(true, TAG, " FastJson parse error ," + "getJsonArray Exception");
            return defaultValue;
        }
    }

    /**
     * 返回json字符串
     *
     * @param item 类
     * @param <T>  类型
     * @return String
     */
    public static <T> String toJsonText(T item) {
        // A null item or a serialization error gives an empty string, never null.
        if (item == null) {
            return "";
        }
        try {
            return JSONObject.toJSONString(item);
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "JSONException");
            return "";
        }
    }

    /**
     * 返回String文本
     *
     * @param jsonText jsonText
     * @param key      key
     * @return String
     */
    public static String getString(String jsonText, String key) {
        // The whole text is parsed on every call. An empty text or key and a read error give null.
        if (TextUtils.isEmpty(jsonText) || TextUtils.isEmpty(key)) {
            return null;
        }
        JSONObject jsonObject = parseObject(jsonText);
        if (jsonObject == null) {
            return null;
        }
        try {
            return jsonObject.getString(key);
        } catch (JSONException ex) {
            Logger.printError(true, TAG, " FastJson getString error ," + "the reason is : getString");
            return null;
        }
    }

    /**
     * 返回布尔类型的成员
     *
     * @param jsonText jsonText
     * @param key      key
     * @return boolean
     */
    public static boolean getBoolean(String jsonText, String key) {
        // Every failure returns false, which callers cannot tell apart from a stored false.
        if (TextUtils.isEmpty(jsonText) || TextUtils.isEmpty(key)) {
            return false;
        }
        JSONObject jsonObject = parseObject(jsonText);
        if (jsonObject == null) {
            return false;
        }
        try {
            return jsonObject.getBooleanValue(key);
        } catch (JSONException ex) {
            Logger.printError(true, TAG, " FastJson getBooleanValue error ," + "the reason is : getBooleanValue");
            return false;
        }
    }

    /**
     * 返回int类型的成员
     *
     * @param jsonText jsonText
     * @param key      key
     * @return int
     */
    public static int getInt(String jsonText, String key) {
        // Every failure returns 0, including a NumberFormatException from a non-numeric value.
        // Unlike getInteger, there is no caller-chosen default.
        if (TextUtils.isEmpty(jsonText) || TextUtils.isEmpty(key)) {
            return 0;
        }
        JSONObject jsonObject = parseObject(jsonText);
        if (jsonObject == null) {
            return 0;
        }
        try {
            return jsonObject.getIntValue(key);
        } catch (JSONException ex) {
            Logger.printError(true, TAG, " FastJson getIntValue error ," + "the reason is : getIntValue");
            return 0;
        } catch (NumberFormatException ex) {
            Logger.printError(true, TAG, " FastJson getIntValue error ," + "the reason is : NumberFormatException");
        }
        return 0;
    }
}
