/*
 * Turns response text into Map and List trees, builds request envelopes that carry csrf values,
 * and keeps those values current. Every parse first passes the input through extractJsonString,
 * which normalizes it and slices out the outermost braces or brackets. Then detectJsonType decides
 * object, array or error, and convertJsonValue recurses so nested objects become Maps and nested
 * arrays become Lists. Building goes the other way: mapToJsonObject and listToJsonArray recurse
 * into nested Maps and Lists, and the result is wrapped under "data" next to a "csrf" block and an
 * optional "action". The csrf pair lives in SecurityTokens, read by the builders and getCsrfMap
 * and written by updateCsrf and clearCsrf. JSON errors are logged and swallowed, so callers get
 * empty containers, an empty string or -1 instead of exceptions.
 */
package com.huawei.hilinkcomp.common.lib.json;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.EntityParser;
import cafebabe.FileLogger;
import cafebabe.SecurityTokens;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON解析工具类
 *
 */
public final class JsonParser extends EntityParser {
    private static final String TAG = "JsonParser";

    private static String cachedValue = "";

    public static String getCachedValue() {
        return cachedValue;
    }

    /**
     * The value sent under "csrf_param" is the session key held in SecurityTokens, so this and
     * getCsrfToken return the pair that addCsrf writes.
     */
    public static String getCsrfParam() {
        return SecurityTokens.getSessionKey();
    }

    public static String getCsrfToken() {
        return SecurityTokens.getCsrfToken();
    }

    /**
     * json转map
     *
     * @param jsonString 入参
     * @return map
     */
    public static Map<String, Object> loadJsonToMap(String jsonString) {
        // An empty encodeForm selects NFKC normalization in extractJsonString.
        return toMapWithErrorCode(jsonString, "");
    }

    /**
     * 转化整个json串，并写入错误码；错误码非0时只返回错误码
     *
     * @param jsonString 待转化json串
     * @return 转化的Map
     */
    public static Map<String, Object> toMapWithErrorCode(String jsonString, String encodeForm) {
        Map<String, Object> jsonMap;
        // The code is checked first and only a zero code leads to a full parse; "errorCode" is
        // written after parsing, so it replaces any "errorCode" key the payload itself carried.
        int errorCode = checkErrorCode(jsonString, encodeForm);
        if (errorCode == 0) {
            // Array input also yields code 0, but parseJsonObjectToMap returns an empty map for
            // it, so the result is just {errorCode=0}.
            jsonMap = parseJsonObjectToMap(jsonString, encodeForm);
            jsonMap.put("errorCode", errorCode);
        } else {
            // On a nonzero code, including -1 for text that is not JSON, the payload is dropped
            // and the map holds only "errorCode".
            jsonMap = new HashMap<String, Object>(16);
            jsonMap.put("errorCode", errorCode);
        }
        return jsonMap;
    }

    /**
     * 解析json串，错误码为0或9003时解析内容，否则只返回错误码
     *
     * @param jsonString 待解析的字符串
     * @return 解析结果
     */
    public static Map<String, Object> toMapWithLenientErrorCode(String jsonString) {
        Map<String, Object> jsonMap;
        int errorCode = checkErrorCode(jsonString, "");
        // 9003 is accepted like 0 and is kept as the errorCode value, e.g. {"errcode":9003,"a":1}
        // gives {errcode=9003, a=1, errorCode=9003}.
        if (errorCode == 0 || errorCode == 9003) {
            jsonMap = parseJsonObjectToMap(jsonString, "");
            jsonMap.put("errorCode", errorCode);
        } else {
            jsonMap = new HashMap<String, Object>(16);
            jsonMap.put("errorCode", errorCode);
        }
        return jsonMap;
    }

    /**
     * 检查当前json串的错误码
     *
     * @param jsonString json串
     * @return 错误码
     * 错误：-1
     * 成功：0
     * 其他Code：errcode字段的值
     */
    public static int checkErrorCode(String jsonString, String encodeForm) {
        try {
            // detectJsonType and extractJsonString each normalize and slice the input again, so
            // text around the JSON is ignored: abc{"errcode":5}xyz yields 5.
            if (detectJsonType(jsonString, encodeForm) == JsonType.JSON_TYPE_OBJECT) {
                JSONObject jsonObject = null;
                String responseBody = extractJsonString(jsonString, encodeForm);
                if (responseBody != null) {
                    jsonObject = new JSONObject(responseBody);
                }
                // An object without "errcode" falls through to 0, as does any array; a non-numeric
                // errcode makes getInt throw, which is reported as -1.
                if (jsonObject != null && jsonObject.has("errcode")) {
                    return jsonObject.getInt("errcode");
                }
            } else if (detectJsonType(jsonString, encodeForm) == JsonType.JSON_TYPE_ERROR) {
                // Text that parses as neither object nor array, including null or empty input,
                // gives -1.
                return -1;
            }
            return 0;
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "Not is Json format");
            return -1;
        }
    }

    /**
     * 解析json字符串(数组)为列表
     *
     * @param jsonString json字符串
     * @return 返回指定数组对应对象
     */
    public static List<Object> parseListWithDefaultAction(String jsonString) {
        return parseListWithErrorCode(jsonString, "");
    }

    /**
     * 解析json字符串(数组)为列表
     *
     * @param jsonString json字符串
     * @param encodeForm 编码方式（NFD/NFKC）
     * @return 返回指定数组对应对象
     */
    public static List<Object> parseListWithErrorCode(String jsonString, String encodeForm) {
        List<Object> jsonList;
        int errorCode = checkErrorCode(jsonString, encodeForm);
        if (errorCode == 0) {
            // An object input with code 0 is not an array, so parseJsonArrayToList returns an
            // empty list and the result is [0].
            jsonList = parseJsonArrayToList(jsonString, encodeForm);
            // The error code is appended as the last element after the parsed items, so callers
            // must read and strip it from the end; [1,2] gives [1, 2, 0].
            jsonList.add(errorCode);
        } else {
            jsonList = new ArrayList<Object>();
            // On a nonzero code the list holds only that code.
            jsonList.add(errorCode);
        }
        return jsonList;
    }

    /**
     * json串转化参数入口
     * 例如：{PageIndex:1,PageSize:2}  转化等效于 params.put("PageIndex",1);params.put("PageSize",2);
     *
     * @param jsonString 传入json串
     * @return Map类型转化
     */
    public static Map<String, Object> toMap(String jsonString) {
        // Uses NFKC and adds no errorCode entry, unlike loadJsonToMap.
        return parseJsonObjectToMap(jsonString, "");
    }

    /**
     * 将JsonObject转换为Map
     *
     * @param jsonString json串
     * @return 转化Map
     */
    public static Map<String, Object> parseJsonObjectToMap(String jsonString, String encodeForm) {
        Map<String, Object> jsonMap = new HashMap<String, Object>(16);
        String jsonOriginalString = extractJsonString(jsonString, encodeForm);
        // Null input (extracted as "") and text without braces or brackets end here with an empty
        // map.
        if (TextUtils.isEmpty(jsonOriginalString)) {
            return jsonMap;
        }
        // An array is rejected here, so array input always yields an empty map.
        if (detectJsonType(jsonOriginalString, encodeForm) != JsonType.JSON_TYPE_OBJECT) {
            return jsonMap;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonOriginalString.trim());
            JSONArray array = jsonObject.names();
            // names() is null for {}, so the check keeps an empty object from failing and yields
            // an empty map.
            if (array != null && array.length() > 0) {
                for (int index = 0; index < array.length(); index++) {
                    // Each value goes through convertJsonValue, so nested objects and arrays
                    // become Maps and Lists; a JSONException mid-loop keeps the keys already
                    // copied.
                    jsonMap.put(array.getString(index), convertJsonValue(
                            jsonObject.get(array.getString(index)), encodeForm));
                }
            }
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "Error Json Parse:JSONException");
        }
        return jsonMap;
    }

    /**
     * Nested containers are turned back into text and parsed again, so each level re-runs
     * normalization and slicing with the same encodeForm; strings, numbers, booleans and
     * JSONObject.NULL pass through unchanged.
     */
    private static Object convertJsonValue(Object jsonValue, String encodeForm) {
        if (jsonValue instanceof JSONObject) {
            return parseJsonObjectToMap(jsonValue.toString(), encodeForm);
        } else if (jsonValue instanceof JSONArray) {
            return parseJsonArrayToList(jsonValue.toString(), encodeForm);
        }
        return jsonValue;
    }

    /**
     * 将JsonArray转换为List
     *
     * @param jsonString 字符串
     * @param encodeForm 编码方式（NFD/NFKC）
     * @return 转换得到的List
     */
    private static List<Object> parseJsonArrayToList(String jsonString, String encodeForm) {
        List<Object> ret = new ArrayList<Object>(8);
        if (TextUtils.isEmpty(jsonString)) {
            return ret;
        }

        String jsonOriginalString = extractJsonString(jsonString, encodeForm);
        // Only a slice that parses as an array is read; an object or non-JSON text returns the
        // empty list.
        if (null != jsonOriginalString && detectJsonType(jsonOriginalString, "") == JsonType.JSON_TYPE_ARRAY) {
            try {
                JSONArray array = new JSONArray(jsonOriginalString.trim());
                for (int index = 0; index < array.length(); index++) {
                    // Elements keep their order and nested containers are converted recursively; a
                    // failed parse of the array itself returns the empty list.
                    ret.add(convertJsonValue(array.get(index), encodeForm));
                }
            } catch (JSONException error) {
                FileLogger.logWarn(TAG, "Error Json Parse:JSONException");
            }
        }
        return ret;
    }

    private static JsonType detectJsonType(String jsonString, String encodeForm) {
        // An empty slice counts as an error without any parse; the object parse is tried first and
        // its failure is logged even when the text then parses as an array.
        String jsonOriginalString = extractJsonString(jsonString, encodeForm);
        if (TextUtils.isEmpty(jsonOriginalString)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        try {
            new JSONObject(jsonOriginalString);
            return JsonType.JSON_TYPE_OBJECT;
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "Not is JsonObject Type: JSONException");

            try {
                new JSONArray(jsonOriginalString);
                return JsonType.JSON_TYPE_ARRAY;
            } catch (JSONException errorArray) {
                FileLogger.logWarn(TAG, "Not is JsonArray Type: JSONException");
            }
        }
        return JsonType.JSON_TYPE_ERROR;
    }

    public static JsonType getJsonType(String jsonString) {
        return detectJsonType(jsonString, "");
    }

    /**
     * 获取jsonString字符包含的JSON串
     *
     * @param jsonString    入参
     * @param normalization 编码格式
     * @return 包含的JSON串
     */
    public static String extractJsonString(String jsonString, String normalization) {
        if (jsonString == null) {
            // Null input is logged and mapped to "", which every caller treats as not JSON.
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.formatMessage(new Object[]{" json == null !!!"}));
            return "";
        }
        String jsonNormalStr;
        // Only the exact string "NFD" selects NFD; null, "", "NFKC" or any other value selects
        // NFKC, which also folds compatibility characters such as fullwidth braces into ASCII
        // ones.
        if (TextUtils.equals("NFD", normalization)) {
            jsonNormalStr = Normalizer.normalize(jsonString, Normalizer.Form.NFD);
        } else {
            jsonNormalStr = Normalizer.normalize(jsonString, Normalizer.Form.NFKC);
        }
        try {
            // When both bracket kinds occur, the one that appears first decides the slice, running
            // from that first opener to the last closer of the same kind: x[1,{"a":2}]y gives
            // [1,{"a":2}], while {"l":[1]} keeps its braces.
            if (jsonNormalStr.contains("{") && jsonNormalStr.contains("[")) {
                if (jsonNormalStr.indexOf("{") > jsonNormalStr.indexOf("[")) {
                    return jsonNormalStr.substring(jsonNormalStr.indexOf("["), jsonNormalStr.lastIndexOf("]") + 1);
                }
                return jsonNormalStr.substring(jsonNormalStr.indexOf("{"), jsonNormalStr.lastIndexOf("}") + 1);
            } else if (!jsonNormalStr.contains("{") && jsonNormalStr.contains("[")) {
                return jsonNormalStr.substring(jsonNormalStr.indexOf("["), jsonNormalStr.lastIndexOf("]") + 1);
            } else if (!jsonNormalStr.contains("[") && jsonNormalStr.contains("{")) {
                return jsonNormalStr.substring(jsonNormalStr.indexOf("{"), jsonNormalStr.lastIndexOf("}") + 1);
            }
        } catch (StringIndexOutOfBoundsException ex) {
            // If the last closer comes before the first opener, as in ]x[, substring gets begin 2
            // and end 1 and throws; the exception is caught here and the method falls through to
            // "".
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.formatMessage(new Object[]{"StringIndexOutOfBoundsException"}));
        }

        // Text with neither brace nor bracket also ends here with "".
        return "";
    }

    /**
     * 打包jsonString串,带入Action参数
     *
     * @param jsonString 传入json串
     * @param action     action参数
     * @return 包含data信息的json串
     */
    public static JSONObject toJsonWithAction(String jsonString, String action) {
        JSONObject jsonObject = new JSONObject();
        // The envelope gets "csrf" and "action" first, so when jsonString is not a valid object
        // the result still carries them but has no "data" key.
        addCsrfAndAction(jsonObject, action);
        try {
            JSONObject dataObject = new JSONObject(jsonString);
            jsonObject.put("data", dataObject);
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "Error Map Package Into Json: JSONException");
        }
        return jsonObject;
    }

    /**
     * 将Map写入json,
     *
     * @param map Map类型转化
     * @return json串
     */
    public static JSONObject toJsonWithCsrf(Map<?, ?> map) {
        JSONObject jsonObject = new JSONObject();
        addCsrf(jsonObject);
        try {
            // mapToJsonObject swallows its own JSON errors, so a null map still gives "data":{}
            // with no "action" key.
            JSONObject innerJson = mapToJsonObject(map);
            jsonObject.put("data", innerJson);
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "toJson Error Map to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 将Map,和Action写入json
     *
     * @param map 已有的数据
     * @return map转json
     */
    public static JSONObject mapToJsonWithAction(Map<?, ?> map, String action) {
        JSONObject jsonObject = new JSONObject();
        // An empty or null action leaves out the "action" key; the csrf block follows the same
        // rule as addCsrf.
        addCsrfAndAction(jsonObject, action);
        try {
            JSONObject innerJson = mapToJsonObject(map);
            jsonObject.put("data", innerJson);
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "toJson Error Map and action to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 将List写入json
     *
     * @param jsonList list串
     * @return 包含data信息的json串
     */
    public static JSONObject listToJsonWithCsrf(List<?> jsonList) {
        JSONObject jsonObject = new JSONObject();
        addCsrf(jsonObject);
        try {
            // A null list becomes "data":[].
            JSONArray innerJson = listToJsonArray(jsonList);
            jsonObject.put("data", innerJson);
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "toJson Error jsonList to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 将List和Action写入json
     *
     * @param jsonList list串
     * @return 包含data信息的json串
     */
    public static JSONObject listToJsonWithAction(List<?> jsonList, String action) {
        JSONObject jsonObject = new JSONObject();
        addCsrfAndAction(jsonObject, action);
        try {
            JSONArray innerJson = listToJsonArray(jsonList);
            jsonObject.put("data", innerJson);
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "toJson Error List and action to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 将Map写入json,不带Csrf
     *
     * @param params 已有的数据
     * @return map转json
     */
    public static JSONObject mapToJsonForGet(Map<?, ?> params) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only "data" is set, with no csrf or action block, giving {"data":{...}}.
            JSONObject innerJson = mapToJsonObject(params);
            jsonObject.put("data", innerJson);
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "toJsonForGet Error Map to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 打包jsonString串
     *
     * @param jsonString 传入json串
     * @return 包含data信息的json串
     */
    public static String packageJsonStringWithCsrf(String jsonString) {
        JSONObject jsonObject = new JSONObject();
        addCsrf(jsonObject);
        try {
            JSONObject dataObject = new JSONObject(jsonString);
            jsonObject.put("data", dataObject);
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "Error Map Package Into Json JSONException");
        }
        // The serialized text is returned; after a parse failure it holds only the csrf block, or
        // is {} when either csrf value is null.
        return jsonObject.toString();
    }

    /**
     * 将map转化为JSONObject
     *
     * @param map 需要转化的Map
     * @return json对应的JSONObject
     */
    public static JSONObject mapToJsonObject(Map<?, ?> map) {
        JSONObject jsonObject = new JSONObject();
        // A null map yields an empty object, not null.
        if (map == null) {
            return jsonObject;
        }

        try {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Entries with a null key are skipped and other keys are stored by their toString
                // form, so two keys with the same text overwrite each other.
                if (entry == null || entry.getKey() == null || !map.containsKey(entry.getKey())) {
                    continue;
                }
                Object obj = entry.getValue();
                // Nested Maps and Lists are converted recursively; other values are stored as they
                // are.
                if (obj instanceof Map<?, ?>) {
                    obj = mapToJsonObject((Map<?, ?>) obj);
                } else if (obj instanceof List<?>) {
                    obj = listToJsonArray((List<?>) obj);
                }
                // Null values are left out, so the key is absent from the result rather than
                // mapped to JSON null.
                if (obj != null) {
                    jsonObject.put(entry.getKey().toString(), obj);
                }
            }
        } catch (JSONException error) {
            // A JSONException, such as one from a NaN or infinite double, stops the loop; entries
            // already copied stay in the returned object.
            FileLogger.logWarn(TAG, "toJsonObject Error Map to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 将数据从List 转化为JSONArray
     *
     * @param data 传入List
     * @return 返回JSONArray
     */
    private static JSONArray listToJsonArray(List<?> data) {
        JSONArray jsonArray = new JSONArray();
        // A null list yields an empty array, not null.
        if (data == null) {
            return jsonArray;
        }

        try {
            for (int index = 0; index < data.size(); index++) {
                Object obj = data.get(index);

                if (obj instanceof Map<?, ?>) {
                    obj = mapToJsonObject((Map<?, ?>) obj);
                } else if (obj instanceof List<?>) {
                    obj = listToJsonArray((List<?>) obj);
                }
                if (obj != null) {
                    // Each element is written at its own index; a null element is skipped and a
                    // later put pads the gap, so [a, null, b] keeps b at index 2, while a trailing
                    // null shortens the array.
                    jsonArray.put(index, obj);
                }
            }
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "Error List Package Into Json: JSONException");
        }
        return jsonArray;
    }

    /**
     * 加入Token和参数
     *
     * @param jsonObject json
     */
    public static void addCsrf(JSONObject jsonObject) {
        JSONObject jsonCsrf = new JSONObject();
        try {
            // The block is added only when both values are non-null; empty strings pass this check
            // and are sent as empty csrf_param and csrf_token.
            if (SecurityTokens.getSessionKey() != null && SecurityTokens.getCsrfToken() != null) {
                jsonCsrf.put("csrf_param", SecurityTokens.getSessionKey());
                jsonCsrf.put("csrf_token", SecurityTokens.getCsrfToken());
                jsonObject.put("csrf", jsonCsrf);
            }
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "Error The increase of CSRF and action attribute failure: JSONException");
        }
    }

    /**
     * 加入Action和Token
     *
     * @param jsonObject json
     * @param action     对应Action参数
     */
    private static void addCsrfAndAction(JSONObject jsonObject, String action) {
        JSONObject jsonCsrf = new JSONObject();
        try {
            if (SecurityTokens.getSessionKey() != null && SecurityTokens.getCsrfToken() != null) {
                jsonCsrf.put("csrf_param", SecurityTokens.getSessionKey());
                jsonCsrf.put("csrf_token", SecurityTokens.getCsrfToken());
                jsonObject.put("csrf", jsonCsrf);
            }
            // The action is added independently of the csrf check, so a missing token pair does
            // not stop "action" from being set.
            if (!TextUtils.isEmpty(action)) {
                jsonObject.put("action", action);
            }
        } catch (JSONException error) {
            FileLogger.logWarn(TAG, "Error The increase of CSRF and action attribute failure: JSONException");
        }
    }

    /**
     * 从json中获取某个字段
     *
     * @param paramName  字段名
     * @param jsonString json
     * @param encodeForm 编码方式（NFD/NFKC）
     * @return 字段值
     */
    public static String extractFieldFromJson(String paramName, String jsonString, String encodeForm) {
        try {
            // Only an object that holds paramName yields a value; arrays, non-JSON text and
            // missing keys all give "".
            if (detectJsonType(jsonString, encodeForm) == JsonType.JSON_TYPE_ERROR) {
                return "";
            } else {
                JSONObject jsonObject = null;
                String responseBody = extractJsonString(jsonString, encodeForm);

                if (detectJsonType(jsonString, encodeForm) == JsonType.JSON_TYPE_OBJECT) {
                    if (responseBody != null) {
                        jsonObject = new JSONObject(responseBody);
                    }

                    if (jsonObject != null && jsonObject.has(paramName)) {
                        // Android's getString coerces non-string values to text, so a number 5
                        // comes back as "5".
                        return jsonObject.getString(paramName);
                    }
                }
            }
        } catch (JSONException error) {
            FileLogger.logError(TAG, "extractFieldToJson is Json format exception");
        }
        return "";
    }

    /**
     * 传入的串如果不是json，那么就返回一个空的Object
     * 如果是Json串，那么会返回json对应的容器（JSONObject/JSONArray）
     *
     * @param jsonString 解析json
     * @param encodeForm 编码方式（NFD/NFKC）
     * @return 空Object或Json容器
     */
    public static Object parseJsonContainer(String jsonString, String encodeForm) {
        // The fallback is a bare Object, so callers must test the result with instanceof
        // JSONObject or JSONArray rather than for null.
        Object ret = new Object();

        String jsonOriginalString = extractJsonString(jsonString, encodeForm);

        try {
            if (detectJsonType(jsonOriginalString, encodeForm) == JsonType.JSON_TYPE_OBJECT) {
                JSONObject jsonObject = new JSONObject(jsonOriginalString.trim());
                ret = jsonObject;
            } else if (detectJsonType(jsonOriginalString, encodeForm) == JsonType.JSON_TYPE_ARRAY) {
                JSONArray array = new JSONArray(jsonOriginalString.trim());
                ret = array;
            }
        } catch (JSONException error) {
            FileLogger.logError(TAG, "Error Json Parse:JSONException");
        }
        return ret;
    }

    /**
     * 根据对应的结果，来进行Csrf的更新
     *
     * @param jsonResult 对应的更新结果
     */
    public static void updateCsrf(String jsonResult) {
        String expectedParam = "";
        String expectedToken = "";
        // Empty input returns at once without touching the stored tokens.
        if (TextUtils.isEmpty(jsonResult)) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.formatMessage(new Object[]{"update csrf result is empty"}));
            return;
        }
        try {
            Object array = null;
            // The type is judged on the sliced text, but the constructors below parse the raw
            // jsonResult, so the input must be pure JSON; surrounding text makes the parse throw
            // and leaves the tokens as they were.
            JsonType jsonType = detectJsonType(jsonResult, "");
            if (jsonType == JsonType.JSON_TYPE_ARRAY) {
                array = new JSONArray(jsonResult);
                // Every object element is scanned and later elements overwrite earlier ones, so
                // the last csrf_param and the last csrf_token found win even if they come from
                // different elements.
                for (int index = 0; index < ((JSONArray)array).length(); index++) {
                    Object object = ((JSONArray)array).get(index);
                    if (object instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject)object;
                        if (jsonObject.has("csrf_param")) {
                            expectedParam = jsonObject.getString("csrf_param");
                        }
                        if (jsonObject.has("csrf_token")) {
                            expectedToken = jsonObject.getString("csrf_token");
                        }
                    }
                }
            } else if (jsonType == JsonType.JSON_TYPE_OBJECT) {
                array = new JSONObject(jsonResult);
                if (((JSONObject)array).has("csrf_param")) {
                    expectedParam = ((JSONObject)array).getString("csrf_param");
                }
                if (((JSONObject)array).has("csrf_token")) {
                    expectedToken = ((JSONObject)array).getString("csrf_token");
                }
            } else {
                FileLogger.logWarn(TAG, "not valid csrf");
            }
            // The stored pair is replaced only when both values were found and non-empty; one
            // missing value keeps the old pair.
            if (!TextUtils.isEmpty(expectedParam) && !TextUtils.isEmpty(expectedToken)) {
                SecurityTokens.setSessionKey(expectedParam);
                SecurityTokens.setCsrfToken(expectedToken);
            }
        } catch (JSONException error) {
            FileLogger.logError(TAG, "update csrf exception");
        }
    }

    /**
     * 获取Csrf
     *
     * @return Csrf
     */
    public static Map<String, String> getCsrfMap() {
        Map<String, String> csrfMap = new HashMap<String, String>(2);

        // The values are stored as read and may be null, which HashMap accepts.
        csrfMap.put("csrf_param", SecurityTokens.getSessionKey());
        csrfMap.put("csrf_token", SecurityTokens.getCsrfToken());
        return csrfMap;
    }

    /**
     * 清除csrf
     */
    public static void clearCsrf() {
        // Empty strings rather than null are set; the builders skip the csrf block only for null
        // values.
        SecurityTokens.setCsrfToken("");
        SecurityTokens.setSessionKey("");
    }

    /**
     * Json类型枚举
     */
    public enum JsonType {
        /**
         * JSON_TYPE_ERROR covers an empty slice and text that parses as neither object nor array.
         */
        JSON_TYPE_OBJECT, JSON_TYPE_ARRAY, JSON_TYPE_ERROR
    }
}
