/*
 * Converts between JSON text and Java values with two libraries: org.json for the recursive Map
 * and List conversions, and fastjson for the parse, lookup, merge and serialize helpers. Before
 * org.json parses input, extractJson Unicode-normalizes it and cuts it to its outermost object or
 * array, and getJsonType then classifies it. Nested values are reparsed level by level, so results
 * hold only HashMap, ArrayList and leaf values. Failures are logged and answered with empty, null
 * or default results instead of exceptions.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.text.TextUtils;

import cafebabe.CompatUtil2;
import cafebabe.LogUtil2;

import com.alibaba.fastjson.JSON;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json序列化工具
 */
public final class JsonUtil<T> {
    /**
     * Json 类型枚举
     */
    public enum JsonType {
        /**
         * The numbers 0, 1 and 2 are only exposed through getJsonTypeValue; the code here compares
         * the constants themselves.
         */
        JSON_TYPE_OBJECT(0),
        JSON_TYPE_ARRAY(1),
        JSON_TYPE_ERROR(2);

        private final int mJsonTypeValue;

        JsonType(int typeValue) {
            this.mJsonTypeValue = typeValue;
        }

        public final int getJsonTypeValue() {
            return mJsonTypeValue;
        }
    }

    private static List<Object> fromJsonArray(String json, String normalizeForm) {
        List<Object> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }

        String jsonExtracted = extractJson(json, normalizeForm);
        if (jsonExtracted == null) {
            return list;
        }
        // An empty normalize form is passed here, so getJsonType re-extracts with NFKC even when
        // NFD was requested.
        JsonType jsonType = TextUtils.isEmpty(jsonExtracted) ? JsonType.JSON_TYPE_ERROR : getJsonType(jsonExtracted,
            "");
        if (jsonType == JsonType.JSON_TYPE_ARRAY) {
            try {
                JSONArray jArray = new JSONArray(jsonExtracted.trim());
                // A parse failure midway keeps the elements already added. Each element goes
                // through convertJsonValue, so a nested object becomes a HashMap and a nested
                // array an ArrayList.
                for (int i = 0; i < jArray.length(); i++) {
                    list.add(convertJsonValue(jArray.get(i), normalizeForm));
                }
            } catch (JSONException je) {
                LogUtil2.error(true, "JsonUtil", "Error Json Parse: fromJsonArray");
            }
        }
        return list;
    }

    /**
     * Recurses into Map and List elements. A null list gives an empty array, and a JSONException
     * stops the loop and returns the elements put so far.
     */
    private static JSONArray toJsonArray(List<?> list) {
        JSONArray jArray = new JSONArray();
        if (list == null) {
            return jArray;
        }

        try {
            for (int i = 0; i < list.size(); i++) {
                Object value = list.get(i);
                if (value instanceof Map<?, ?>) {
                    value = toJsonObject((Map<?, ?>) value);
                }
                else if (value instanceof List<?>) {
                    value = toJsonArray((List<?>) value);
                }
                // Null elements are skipped, but put keeps each value at its list index. A null in
                // the middle therefore leaves a null-padded gap instead of shifting later items
                // left.
                if (value != null) {
                    jArray.put(i, value);
                }
            }
        }
        catch (JSONException je) {
            LogUtil2.error(true, "JsonUtil", "Error List Package Into Json: toJsonArray");
        }
        return jArray;
    }

    /**
     * Keys are stored as key.toString(), nested Maps and Lists are converted first, and null
     * values are dropped. A JSONException propagates to toJsonObject.
     */
    private static void fillJsonObject(Map<?, ?> map, JSONObject jObject) throws JSONException {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                continue;
            }
            Object value = entry.getValue();
            if (value instanceof Map<?, ?>) {
                value = toJsonObject((Map<?, ?>) value);
            }
            else if (value instanceof List<?>) {
                value = toJsonArray((List<?>) value);
            }
            if (value != null) {
                jObject.put(entry.getKey().toString(), value);
            }
        }
    }

    /**
     * Nested org.json values are printed back to text and reparsed by fromJsonObject or
     * fromJsonArray, which repeats normalization and extraction on every level. Other values,
     * JSONObject.NULL included, pass through unchanged.
     */
    private static Object convertJsonValue(Object value, String normalizeForm) {
        if (value instanceof JSONObject) {
            value = fromJsonObject(value.toString(), normalizeForm);
        }
        else if (value instanceof JSONArray) {
            value = fromJsonArray(value.toString(), normalizeForm);
        }
        return value;
    }

    private static String extractJson(String json, String normalizeForm) {
        if (TextUtils.isEmpty(json)) {
            LogUtil2.debug(false, "JsonUtil", " json == null !!!");
            return "";
        }
        Normalizer.Form normalizeFormType;
        // NFD is used only when the form is exactly "NFD"; any other value, null included, selects
        // NFKC.
        if (TextUtils.equals("NFD", normalizeForm)) {
            normalizeFormType = Normalizer.Form.NFD;
        }
        else {
            normalizeFormType = Normalizer.Form.NFKC;
        }
        String normalizeString = Normalizer.normalize(json, normalizeFormType);
        try {
            // Whichever bracket comes first decides the result, which runs from that opener to the
            // last matching closer. Example: "cb({\"a\":[1]})" has "{" at index 3, before "[", so
            // the result is "{\"a\":[1]}".
            if ((normalizeString.contains("{")) && (normalizeString.contains("["))) {
                if (normalizeString.indexOf("{") > normalizeString.indexOf("[")) {
                    return normalizeString.substring(normalizeString.indexOf("["),
                        normalizeString.lastIndexOf("]") + 1);
                }
                else {
                    return normalizeString.substring(normalizeString.indexOf("{"),
                        normalizeString.lastIndexOf("}") + 1);
                }
            }
            else if (!normalizeString.contains("{") && (normalizeString.contains("["))) {
                return normalizeString.substring(normalizeString.indexOf("["), normalizeString.lastIndexOf("]") + 1);
            }
            else if (!normalizeString.contains("[") && (normalizeString.contains("{"))) {
                return normalizeString.substring(normalizeString.indexOf("{"), normalizeString.lastIndexOf("}") + 1);
            }
        }
        catch (StringIndexOutOfBoundsException e) {
            // Reached when the closer is missing or comes before the opener. For example, with
            // "[1" lastIndexOf gives -1. The method then returns an empty string, as it does for
            // text with no bracket.
            LogUtil2.error(true, "JsonUtil", "extractJson StringIndexOutOfBoundsException");
        }
        return "";
    }

    /**
     * Returns null for empty input or a missing key; malformed input parses to an empty object, so
     * it also gives null. Non-string values come back as JSON text, e.g. {"a":{"b":1}} with key a
     * gives {"b":1}.
     */
    public static String getString(String str, String key) {
        com.alibaba.fastjson.JSONObject jsonObject = parseObject(str);
        if (jsonObject == null) {
            return null;
        }

        String value = null;
        try {
            value = jsonObject.getString(key);
        }
        catch (com.alibaba.fastjson.JSONException je) {
            LogUtil2.error(true, "JsonUtil", " getString error");
        }
        return value;
    }

    /**
     * Returns null when fastjson rejects the text, unlike parseObject(String), which falls back to
     * an empty object.
     */
    public static com.alibaba.fastjson.JSONArray parseArray(String json) {
        com.alibaba.fastjson.JSONArray jsonArray = null;
        try {
            jsonArray = JSON.parseArray(json);
        }
        catch (com.alibaba.fastjson.JSONException e) {
            LogUtil2.error(true, "JsonUtil", " FastJson parseArray error ,the reason is : parseArray");
        }
        return jsonArray;
    }

    public static <T> List<T> parseArray(String json, Class<T> cls) {
        List<T> jsonArray = null;
        try {
            jsonArray = JSON.parseArray(json, cls);
        }
        catch (com.alibaba.fastjson.JSONException e) {
            LogUtil2.error(true, "JsonUtil", " FastJson parse error ,the reason is : parseArray");
        }
        return jsonArray;
    }

    /**
     * Empty input gives null but malformed input gives an empty object, and getString, getObject,
     * getIntValue and mergeJson behave differently for the two cases because of this.
     */
    public static com.alibaba.fastjson.JSONObject parseObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        com.alibaba.fastjson.JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(json);
        }
        catch (com.alibaba.fastjson.JSONException e) {
            LogUtil2.error(true, "JsonUtil", " FastJson parse error ,the reason is parseObject");
            jsonObject = new com.alibaba.fastjson.JSONObject();
        }
        return jsonObject;
    }

    /**
     * A null class and a fastjson parse error both give null.
     */
    public static <T> T parseObject(String json, Class<T> cls) {
        if (cls == null) {
            return null;
        }
        T result = null;
        try {
            result = JSON.parseObject(json, cls);
        }
        catch (com.alibaba.fastjson.JSONException e) {
            LogUtil2.error(true, "JsonUtil", " FastJson parse error ,the reason is parseObject");
        }
        return result;
    }

    /**
     * 从Json数据转换。
     *
     * @param json 源Json数据
     * @return 解析成功时返回Map对象，否则返回空的Map对象
     */
    public static Map<String, Object> fromJsonObject(String json, String normalizeForm) {
        Map<String, Object> jMap = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return jMap;
        }
        // Example: "x={\"a\":{\"b\":1},\"c\":[2]}" is cut to its braces and yields a as a HashMap
        // {b=1} and c as an ArrayList [2].
        String jsonExtracted = extractJson(json, normalizeForm);
        if (TextUtils.isEmpty(jsonExtracted)) {
            return jMap;
        }
        // Json合法性检查
        JsonType jsonType = getJsonType(jsonExtracted, normalizeForm);
        if (jsonType != JsonType.JSON_TYPE_OBJECT) {
            return jMap;
        }

        try {
            JSONObject jObject = new JSONObject(jsonExtracted.trim());
            JSONArray nameArray = jObject.names();
            // An empty object such as "{}" has no names, so the empty map is returned here.
            if (nameArray == null || nameArray.length() == 0) {
                return jMap;
            }

            for (int i = 0; i < nameArray.length(); i++) {
                String key = nameArray.getString(i);
                // A JSON null arrives as the JSONObject.NULL sentinel and is stored as that, not
                // as Java null.
                Object value = jObject.get(key);
                value = convertJsonValue(value, normalizeForm);
                jMap.put(key, value);
            }
        }
        catch (JSONException je) {
            LogUtil2.error(true, "JsonUtil", "Error Json Parse: fromJsonObject");
        }
        return jMap;
    }

    /**
     * Unlike fromJsonObject, nested values stay fastjson JSONObject or JSONArray instances. Null
     * covers empty input, malformed input and missing keys.
     */
    public static Object getObject(String str, String key) {
        com.alibaba.fastjson.JSONObject jsonObject = parseObject(str);
        if (jsonObject == null) {
            return null;
        }

        Object value = null;
        try {
            value = jsonObject.get(key);
        }
        catch (com.alibaba.fastjson.JSONException je) {
            LogUtil2.error(true, "JsonUtil", " getObject error");
        }
        return value;
    }

    /**
     * getString returns the key's value as JSON text, which is then parsed into cls, so an object
     * nested under the key maps straight onto the class.
     */
    public static <T> T parseObjectByKey(String str, String key, Class<T> cls) {
        T result = null;
        try {
            result = JSON.parseObject(getString(str, key), cls);
        }
        catch (com.alibaba.fastjson.JSONException e) {
            LogUtil2.error(true, "JsonUtil", " FastJson parse error ,the reason is parseObject");
        }
        return result;
    }

    /**
     * 将 json 转换为 string 格式返回出去
     *
     * @param jsonObject json 对象
     * @return json 字串
     */
    public static String toJsonString(com.alibaba.fastjson.JSONObject jsonObject) {
        if (jsonObject == null) {
            LogUtil2.error(true, "JsonUtil", " FastJson parse error ,JSONObject is null.");
            return null;
        }
        String toJSONString = null;
        try {
            toJSONString = jsonObject.toJSONString();
        }
        catch (com.alibaba.fastjson.JSONException e) {
            LogUtil2.error(true, "JsonUtil", " FastJson parse error ,JSONObject.toJSONString() Exception .");
        }
        return toJSONString;
    }

    /**
     * Returns originValue for a null object or when the read throws. Otherwise the boxed field
     * value, which is null for a missing key, goes to CompatUtil2.toIntOrDefault together with
     * originValue.
     */
    public static int getInteger(com.alibaba.fastjson.JSONObject jsonObject, String str, int originValue) {
        if (jsonObject == null) {
            return originValue;
        }
        int value = originValue;
        try {
            value = CompatUtil2.toIntOrDefault(jsonObject.getInteger(str), originValue);
        }
        catch (com.alibaba.fastjson.JSONException | NumberFormatException e) {
            LogUtil2.error(true, "JsonUtil", " FastJson getInteger error ,the reason is : getInteger");
        }
        return value;
    }

    /**
     * 合并两个 json 字串
     *
     * @param json1 参数列表-json格式字串
     * @param json2 业务自定义参数列表-json格式字串
     * @return 合并后的 json 字串
     */
    public static String mergeJson(String json1, String json2) {
        // Keys from json2 overwrite those in json1: {"a":1,"b":2} merged with {"b":3} gives
        // {"a":1,"b":3}.
        String jsonNew = null;
        try {
            com.alibaba.fastjson.JSONObject paramObj = parseObject(json1);
            com.alibaba.fastjson.JSONObject customObj = parseObject(json2);
            // An empty json1 returns json2 exactly as given. A malformed json1 parses to an empty
            // object, so the result holds only json2's keys, and a malformed json2 returns json1
            // re-serialized.
            if (paramObj == null) {
                return json2;
            }
            if (customObj == null) {
                return json1;
            }

            for (Map.Entry<String, Object> item : customObj.entrySet()) {
                if (item != null) {
                    paramObj.put(item.getKey(), item.getValue());
                }
            }
            jsonNew = paramObj.toString();
        }
        catch (com.alibaba.fastjson.JSONException e) {
            LogUtil2.error(true, "JsonUtil", "JSON parse error");
        }
        return jsonNew;
    }

    /**
     * Re-extracts the bracketed text, then tries an object parse before an array parse. A valid
     * array therefore still logs one error.
     */
    private static JsonType getJsonType(String json, String normalizeForm) {
        if (TextUtils.isEmpty(json)) {
            return JsonType.JSON_TYPE_ERROR;
        }

        String jsonExtracted = extractJson(json, normalizeForm);
        if (TextUtils.isEmpty(jsonExtracted)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonExtracted); // 判断是否为Json Object
            return JsonType.JSON_TYPE_OBJECT;
        }
        catch (JSONException e) {
            LogUtil2.error(true, "JsonUtil", "Not is JsonObject Type: getJsonType");
        }
        try {
            JSONArray jsonArray = new JSONArray(jsonExtracted); // 判断是否为Json Array
            return JsonType.JSON_TYPE_ARRAY;
        }
        catch (JSONException je) {
            LogUtil2.error(true, "JsonUtil", "Not is JsonArray Type: getJsonType");
        }
        return JsonType.JSON_TYPE_ERROR;
    }

    /**
     * 获取 int 类型的字段
     *
     * @param str json
     * @param key 字段的key
     * @return 匹配的字段int类型
     */
    public static int getIntValue(String str, String key) {
        // -1 covers only empty input; for malformed input or a missing key, fastjson's getIntValue
        // yields 0.
        com.alibaba.fastjson.JSONObject jsonObject = parseObject(str);
        if (jsonObject == null) {
            return -1;
        }

        int value = -1;
        try {
            value = jsonObject.getIntValue(key);
        }
        catch (com.alibaba.fastjson.JSONException je) {
            LogUtil2.error(true, "JsonUtil", " FastJson getInt error");
        }
        return value;
    }

    /**
     * 判断是否是json格式
     *
     * @param strJson json格式的字符串
     * @return 是否是成功的标识
     */
    public static boolean isJsonObject(String strJson) {
        // Parses strJson as given, with no normalizing or extracting, so text around the braces
        // makes this false even where fromJsonObject succeeds.
        try {
            JSONObject jsonObject = new JSONObject(strJson);
            return true;
        }
        catch (JSONException e) {
            LogUtil2.error(true, "JsonUtil", "Not is JsonObject Type: isJsonObject");
            return false;
        }
    }

    /**
     * A null map gives an empty object; on a JSONException, the entries put before the failure
     * stay in the result.
     */
    public static JSONObject toJsonObject(Map<?, ?> map) {
        JSONObject jObject = new JSONObject();
        if (map == null) {
            return jObject;
        }

        try {
            fillJsonObject(map, jObject);
        }
        catch (JSONException e) {
            LogUtil2.error(true, "JsonUtil", "Error Map Package Into Json: toJsonObject");
        }
        return jObject;
    }
}
