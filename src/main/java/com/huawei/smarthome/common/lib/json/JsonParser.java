/*
 * Turns JSON text into nested HashMap and ArrayList values, and builds outgoing JSON bodies that
 * carry CSRF fields. Parsing first applies Unicode normalization (NFD or NFKC). It then cuts the
 * input down to the span running from the first brace or bracket to the last closer of the same
 * kind, and classifies that span as an object, an array or an error. Objects and arrays are then
 * converted recursively into maps and lists. The public parse entry points add an error code taken
 * from an "errcode" field. Building works in the other direction: maps and lists become JSONObject
 * and JSONArray values placed under "data", next to a "csrf" object read from the shared
 * SecurityTokens state and an optional "action".
 */
package com.huawei.smarthome.common.lib.json;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.SecurityTokens;
import cafebabe.EntityReflectionUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON消息体解析类
 *
 */
public class JsonParser extends EntityReflectionUtils {
    private static final String TAG = JsonParser.class.getSimpleName();
    private static String databasePath = "";

    /**
     * Json结构类型.
     */
    public enum JsonType {
        JSON_TYPE_OBJECT(0),
        JSON_TYPE_ARRAY(1),
        JSON_TYPE_ERROR(2);

        private final int mJsonTypeValue;

        /**
         * 构造方法
         *
         * @param value Json结构类型.
         */
        JsonType(int value) {
            mJsonTypeValue = value;
        }

        /**
         * 获取Json类型.
         *
         * @return 返回Json类型.
         */
        public final int getJsonTypeValue() {
            return mJsonTypeValue;
        }
    }

    /**
     * 解析json
     *
     * @param jsonString jsonString
     * @return Map<String, Object>
     */
    public static Map<String, Object> loadJsonToMap(String jsonString) {
        // An empty form selects NFKC normalization.
        return parseJsonToMap(jsonString, "");
    }

    /**
     * 解析json
     *
     * @param jsonString jsonString
     * @param normalizationForm form,为"NFD"时使用NFD归一化，否则使用NFKC
     * @return Map<>
     */
    public static Map<String, Object> parseJsonToMap(String jsonString, String normalizationForm) {
        int errorCode;
        Map<String, Object> jsonResult = new HashMap<>(16);
        // Only a code of 0 leads to a full parse, so {"errcode":5,"a":1} yields just
        // {"errorCode":5}. An array input also yields 0, but fromJsonObject returns an empty map
        // for it, giving {"errorCode":0}.
        errorCode = getErrorCode(jsonString, normalizationForm);
        if (errorCode == 0) {
            // The parsed map replaces the empty one and then gets "errorCode" added, which
            // overwrites any top-level key of that name from the input.
            jsonResult = fromJsonObject(jsonString, normalizationForm);
            // add error code
            jsonResult.put("errorCode", errorCode);
        } else {
            jsonResult.put("errorCode", errorCode);
        }
        return jsonResult;
    }

    /**
     * Returns -1 for empty, unextractable or unparsable input, and 0 for arrays. For objects it
     * returns the "errcode" value, defaulting to 0. Each detectJsonType call normalizes and
     * extracts the input again.
     */
    private static int getErrorCode(String jsonString, String normalizationForm) {
        int errorCode = 0;
        String newString;
        try {
            if (detectJsonType(jsonString, normalizationForm) == JsonType.JSON_TYPE_OBJECT) {
                newString = extractJson(jsonString, normalizationForm);
                if (TextUtils.isEmpty(newString)) {
                    errorCode = -1;
                } else {
                    JSONObject jsonObject = new JSONObject(newString);
                    if (jsonObject.has("errcode")) {
                        errorCode = jsonObject.getInt("errcode");
                    }
                }
            }
            // Runs detection a second time on the raw input so that error-type text is forced to
            // -1.
            if (detectJsonType(jsonString, normalizationForm) == JsonType.JSON_TYPE_ERROR) {
                errorCode = -1;
            }
        } catch (JSONException ex) {
            Logger.error(TAG, "Not is Json format");
            errorCode = -1;
        } catch (NumberFormatException executor) {
            Logger.error(TAG,"getErrorCode NumberFormatException");
        }
        return errorCode;
    }

    /**
     * 解析json并返回List对象.
     *
     * @param jsonString JsonString.
     * @return List, error code and json data.
     */
    public static List<Object> parseJsonToList(String jsonString) {
        int errorCode;
        List<Object> jsonResult = new ArrayList<>(10);
        // Uses NFKC. The code is appended as the last list element, so "[1,2]" yields [1,2,0]. An
        // object input whose code is 0 yields [0], because fromJsonArray rejects non-arrays.
        errorCode = getErrorCode(jsonString, "");
        if (errorCode == 0) {
            jsonResult = fromJsonArray(jsonString, "");
            jsonResult.add(errorCode);
        } else {
            jsonResult.add(errorCode);
        }

        return jsonResult;
    }

    /**
     * parse json to map
     *
     * @param jsonObjectString JsonObjectString
     * @return Map<String, Object> jsonObjectTemp
     */
    public static Map<String, Object> parseJsonObject(String jsonObjectString) {
        // Unlike parseJsonToMap, adds no "errorCode" entry and skips the errcode check.
        if (TextUtils.isEmpty(jsonObjectString)) {
            return new HashMap<>(16);
        }
        return fromJsonObject(jsonObjectString, "");
    }

    /**
     * 解析json对象
     *
     * @param jsonObjectString jsonObjectString
     * @param normalizationForm form,为"NFD"时使用NFD归一化，否则使用NFKC
     * @return Map<String, Object>
     */
    private static Map<String, Object> fromJsonObject(String jsonObjectString, String normalizationForm) {
        Map<String, Object> jsonObjectTemp = new HashMap<>(16);
        String newSrtring;
        if (TextUtils.isEmpty(jsonObjectString)) {
            return jsonObjectTemp;
        }
        newSrtring = extractJson(jsonObjectString, normalizationForm);
        if (TextUtils.isEmpty(newSrtring)) {
            return jsonObjectTemp;
        }
        // Re-extracts the already extracted text; if the first opener is '[' this rejects the
        // input, even when an object appears later.
        if (detectJsonType(newSrtring, normalizationForm) != JsonType.JSON_TYPE_OBJECT) {
            return jsonObjectTemp;
        }
        try {
            JSONObject jsonObject = new JSONObject(newSrtring.trim());
            JSONArray names = jsonObject.names();
            if (names == null || names.length() == 0) {
                return jsonObjectTemp;
            }
            for (int num = 0; num < names.length(); num++) {
                String key = names.getString(num);
                // Keys come from names() in the order the parser reports them, but the HashMap
                // result keeps no order. If an exception is thrown partway, the entries added so
                // far are kept.
                jsonObjectTemp.put(key, convertJsonValue(jsonObject.get(key), normalizationForm));
            }
        } catch (JSONException ex) {
            Logger.printError(true, TAG, "Error Json Parse: fromJsonObject");
        }
        return jsonObjectTemp;
    }

    /**
     * A nested object or array is serialized back to text and parsed again, which repeats
     * normalization and extraction on it. Scalars, including JSONObject.NULL, are returned
     * unchanged.
     */
    private static Object convertJsonValue(Object jsonValue, String normalizationForm) {
        if (jsonValue instanceof JSONObject) {
            jsonValue = fromJsonObject(jsonValue.toString(), normalizationForm);
        } else if (jsonValue instanceof JSONArray) {
            jsonValue = fromJsonArray(jsonValue.toString(), normalizationForm);
        }
        return jsonValue;
    }

    /**
     * 解析json数组
     *
     * @param jsonArrayString jsonArrayString
     * @param normalizationForm form,为"NFD"时使用NFD归一化，否则使用NFKC
     * @return List<Object>
     */
    private static List<Object> fromJsonArray(String jsonArrayString, String normalizationForm) {
        List<Object> jsonArrayTemp = new ArrayList<>(10);
        JsonType jsonType;
        String newString;
        if (TextUtils.isEmpty(jsonArrayString)) {
            return jsonArrayTemp;
        }
        newString = extractJson(jsonArrayString, normalizationForm);
        // extractJson returns an empty string rather than null on failure, so the emptiness test
        // below decides rejection.
        if (newString == null) {
            return jsonArrayTemp;
        }
        if (TextUtils.isEmpty(newString)) {
            jsonType = JsonType.JSON_TYPE_ERROR;
        } else {
            // Detection here always uses NFKC, while the array parsed below comes from the text
            // normalized with the requested form.
            jsonType = detectJsonType(newString, "");
        }
        if (jsonType != JsonType.JSON_TYPE_ARRAY) {
            return jsonArrayTemp;
        }
        try {
            JSONArray jsonArray = new JSONArray(newString.trim());
            for (int num = 0; num < jsonArray.length(); ++num) {
                // Positions are kept: element num of the JSON array becomes element num of the
                // list.
                jsonArrayTemp.add(convertJsonValue(jsonArray.get(num), normalizationForm));
            }
        } catch (JSONException ex) {
            Logger.printError(true, TAG, "Error Json Parse: fromJsonArray");
        }
        return jsonArrayTemp;
    }
    

    /**
     * 获取字符串格式
     *
     * @param jsonString jsonString
     * @return 返回字符串格式
     */
    public static JsonType getJsonType(String jsonString) {
        // Public form of detectJsonType; always uses NFKC.
        if (TextUtils.isEmpty(jsonString)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        return detectJsonType(jsonString, "");
    }

    /**
     * 检测字符串格式类型
     *
     * @param jsonTypeString jsonTypeString
     * @param normalizationForm form
     * @return 字符串格式
     */
    private static JsonType detectJsonType(String jsonTypeString, String normalizationForm) {
        // The order of the checks matters: object parsing is tried before array parsing. For
        // example, "xx{\"a\":1}yy" is extracted to {"a":1} and reported as OBJECT. Every valid
        // array also logs one object-parse error before it is recognized.
        if (TextUtils.isEmpty(jsonTypeString)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        String newString = extractJson(jsonTypeString, normalizationForm);
        if (TextUtils.isEmpty(newString)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        try {
            // Try parsing JSON文档类型
            JSONObject jsonObject = new JSONObject(newString);
            return JsonType.JSON_TYPE_OBJECT;
        } catch (JSONException ex) {
            Logger.printError(true,TAG, "Not is JsonObject Type: getJsonType");
            try {
                JSONArray jsonArray = new JSONArray(newString);
                return JsonType.JSON_TYPE_ARRAY;
            } catch (JSONException oe) {
                Logger.printError(true,TAG, "Not is JsonArray Type: getJsonType");
                return JsonType.JSON_TYPE_ERROR;
            }
        }
    }

    /**
     * 将字符串进行归一化，去掉可能会影响JSON解析的字符
     *
     * @param targetString jsonStringSource
     * @param normalizationForm form,为"NFD"时使用NFD归一化，否则使用NFKC
     * @return targetString
     */
    private static String extractJson(String targetString, String normalizationForm) {
        String newString;
        if (TextUtils.isEmpty(targetString)) {
            return "";
        }

        // NFKC folds compatibility characters, so fullwidth braces and brackets become ASCII ones
        // that the searches below can find.
        if (TextUtils.equals("NFD", normalizationForm)) {
            newString = Normalizer.normalize(targetString, Normalizer.Form.NFD);
        } else {
            newString = Normalizer.normalize(targetString, Normalizer.Form.NFKC);
        }
        try {
            // Whichever opener appears first picks the kind. For "abc[1,{\"a\":2}]def", '[' is at
            // 3 and '{' is at 6, so the result is "[1,{\"a\":2}]".
            if (newString.contains("{") && newString.contains("[")) {
                if (newString.indexOf("{") > newString.indexOf("[")) {
                    // If no closer follows the opener, for example "x{" where lastIndexOf gives -1
                    // and the end index becomes 0, substring throws and the catch below returns
                    // "".
                    newString = newString.substring(newString.indexOf("["), newString.lastIndexOf("]") + 1);
                } else {
                    newString = newString.substring(newString.indexOf("{"), newString.lastIndexOf("}") + 1);
                }
            } else if (!newString.contains("{") && newString.contains("[")) {
                newString = newString.substring(newString.indexOf("["), newString.lastIndexOf("]") + 1);
            } else if (!newString.contains("[") && newString.contains("{")) {
                newString = newString.substring(newString.indexOf("{"), newString.lastIndexOf("}") + 1);
            } else {
                // Text with no brace or bracket counts as non-JSON.
                newString = "";
            }
        } catch (StringIndexOutOfBoundsException issue) {
            Logger.printError(true,TAG, "extractJson StringIndexOutOfBoundsException");
            newString = "";
        }
        return newString;
    }

    /**
     * map to json
     *
     * @param map map
     * @return jsonObject
     */
    public static JSONObject toJsonWithCsrf(Map<?, ?> map) {
        // Produces {"csrf":{"csrf_param":...,"csrf_token":...},"data":{...}}. The csrf part is
        // left out when either token is null, and a null map gives an empty data object.
        JSONObject jsonObject = new JSONObject();
        addCsrfValue(jsonObject);
        try {
            jsonObject.put("data", mapToJsonObject(map));
        } catch (JSONException ex) {
            Logger.printError(true,TAG, "Error Map Package Into Json: toJson");
        }
        return jsonObject;
    }

    /**
     * map to json
     *
     * @param map map
     * @param action 动作
     * @return jsonObject
     */
    public static JSONObject toJsonWithAction(Map<?, ?> map, String action) {
        JSONObject jsonObject = new JSONObject();
        // Same shape as toJsonWithCsrf, with "action" added only when it is non-empty.
        addCsrfAndAction(jsonObject, action);
        try {
            jsonObject.put("data", mapToJsonObject(map));
        } catch (JSONException ex) {
            Logger.printError(true,TAG, "Error Map Package Into Json: toJson");
        }
        return jsonObject;
    }

    /**
     * String to json string with csrf
     *
     * @param jsonString jsonString
     * @return json string
     */
    public static String wrapJsonWithCsrf(String jsonString) {
        // The input must parse as a JSON object; if it does not, the result holds only the csrf
        // part, with no data key.
        JSONObject jsonObject = new JSONObject();
        addCsrfValue(jsonObject);
        try {
            jsonObject.put("data", new JSONObject(jsonString));
        } catch (JSONException ex) {
            Logger.printError(true,TAG, "Error Map Package Into Json");
        }
        return jsonObject.toString();
    }

    /**
     * map to json
     *
     * @param map map
     * @return jsonObjectWithMap jsonObjectWithMap
     */
    public static JSONObject mapToJsonObject(Map<?, ?> map) {
        // A null map gives {}. A JSONException stops the fill, and the entries already written are
        // kept.
        JSONObject jsonObjectWithMap = new JSONObject();
        if (map == null) {
            return jsonObjectWithMap;
        }
        try {
            fillJsonFromMap(map, jsonObjectWithMap);
        } catch (JSONException ex) {
            Logger.printError(true,TAG, "Error Map Package Into Json: toJsonObject");
        }
        return jsonObjectWithMap;
    }

    /**
     * Map and List values are converted recursively and other values are put as they are. Null
     * values are skipped, and keys are written using toString. Org.json rejects non-finite doubles
     * with a JSONException, which ends the loop.
     */
    private static void fillJsonFromMap(Map<?, ?> map, JSONObject json) throws JSONException {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (map.containsKey(entry.getKey())) {
                Object jsonElement = entry.getValue();
                if (jsonElement instanceof Map) {
                    jsonElement = mapToJsonObject((Map<?, ?>) jsonElement);
                } else if (jsonElement instanceof List) {
                    jsonElement = listToJsonArray((List<?>) jsonElement);
                }
                if (jsonElement != null) {
                    json.put(entry.getKey().toString(), jsonElement);
                }
            }
        }
    }

    /**
     * list to json
     *
     * @param list list
     * @return jsonArray
     */
    private static JSONArray listToJsonArray(List<?> list) {
        // Null elements are skipped, but indexes are kept through put(num, ...), so org.json fills
        // the gaps: [1,null,3] becomes [1,null,3], while [1,null] becomes [1]. A JSONException
        // keeps the elements already written.
        JSONArray jsonArray = new JSONArray();
        if (list == null) {
            return jsonArray;
        }
        try {
            for (int num = 0; num < list.size(); num++) {
                Object elem = list.get(num);
                if (elem instanceof Map) {
                    elem = mapToJsonObject((Map<?, ?>) elem);
                } else if (elem instanceof List) {
                    elem = listToJsonArray((List<?>) elem);
                }
                if (elem != null) {
                    jsonArray.put(num, elem);
                }
            }
        } catch (JSONException ex) {
            Logger.printError(true,TAG, "Error List Package Into Json: toJsonArray");
        }
        return jsonArray;
    }

    /**
     * list to json
     *
     * @param list list
     * @param action 动作
     * @return jsonObject
     */
    public static JSONObject listToJsonWithAction(List<?> list, String action) {
        // Like toJsonWithAction, but data is an array and a null list gives [].
        JSONObject jsonObject = new JSONObject();
        addCsrfAndAction(jsonObject, action);
        try {
            jsonObject.put("data", listToJsonArray(list));
        } catch (JSONException ex) {
            Logger.printError(true,TAG, "Error Map Package Into Json: toJson");
        }
        return jsonObject;
    }

    /**
     * 添加 csrf 值
     *
     * @param jsonObject jsonObject
     */
    public static void addCsrfValue(JSONObject jsonObject) {
        // Both tokens must be non-null. Empty strings, such as those left by clearCsrf, still pass
        // this test and are written as empty values.
        JSONObject elementObject = new JSONObject();
        try {
            if (SecurityTokens.getSessionKey() != null && SecurityTokens.getCsrfToken() != null) {
                elementObject.put("csrf_param", SecurityTokens.getSessionKey());
                elementObject.put("csrf_token", SecurityTokens.getCsrfToken());
                jsonObject.put("csrf", elementObject);
            }
        } catch (JSONException ex) {
            Logger.printError(true,TAG, "Error The increase of CSRF and action attribute failure: setCsrfValue");
        }
    }

    /**
     * 添加 csrf 及 action
     *
     * @param jsonObject jsonObject
     * @param action 动作
     */
    private static void addCsrfAndAction(JSONObject jsonObject, String action) {
        // Same CSRF rule as addCsrfValue, with "action" added only when the string is non-null and
        // non-empty.
        JSONObject elementObject = new JSONObject();
        try {
            if (SecurityTokens.getSessionKey() != null && SecurityTokens.getCsrfToken() != null) {
                elementObject.put("csrf_param", SecurityTokens.getSessionKey());
                elementObject.put("csrf_token", SecurityTokens.getCsrfToken());
                jsonObject.put("csrf", elementObject);
            }
            if (!TextUtils.isEmpty(action)) {
                jsonObject.put("action", action);
            }
        } catch (JSONException ex) {
            Logger.printError(true,TAG, "Error The increase of CSRF and action attribute failure: setCsrfValue");
        }
    }

    /**
     * get SessionKey
     *
     * @return SessionKey
     */
    public static String getCsrfParam() {
        // Reads the session key shared through SecurityTokens, which the builders above use as
        // csrf_param.
        return SecurityTokens.getSessionKey();
    }

    /**
     * set CsrfParam
     *
     * @param csrfParam csrfParam
     */
    public static void setCsrfParam(String csrfParam) {
        // Replaces the value used as csrf_param by every later body built here.
        SecurityTokens.setSessionKey(csrfParam);
    }

    /**
     * get CsrfToken
     *
     * @return CsrfToken
     */
    public static String getCsrfToken() {
        // Reads the token shared through SecurityTokens, which the builders use as csrf_token.
        return SecurityTokens.getCsrfToken();
    }

    /**
     * set CsrfToken
     *
     * @param csrfToken csrfToken
     */
    public static void setCsrfToken(String csrfToken) {
        // Replaces the value used as csrf_token by every later body built here.
        SecurityTokens.setCsrfToken(csrfToken);
    }

    /**
     * clear Csrf
     */
    public static void clearCsrf() {
        // Sets empty strings rather than null, so later bodies still contain a csrf object, with
        // empty values.
        SecurityTokens.setCsrfToken("");
        SecurityTokens.setSessionKey("");
    }
}
