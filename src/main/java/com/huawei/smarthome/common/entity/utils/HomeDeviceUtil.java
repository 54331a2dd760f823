/*
 * Pulls csrf_param and csrf_token out of a JSON response that is either an object or an array of
 * objects, and stores them through JsonParser's setters only when both are non-empty. For arrays,
 * CsrfData inspects one element per step and carries the values found so far into the next step,
 * so a later element overrides an earlier one key by key. Empty input, other JSON types and parse
 * errors leave the stored values as they were.
 */
package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import cafebabe.Logger;

import com.huawei.smarthome.common.lib.json.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device Utility Class
 *
 */
public class HomeDeviceUtil {
    public static final String JSON_PREFIX = "while(1); /*";
    public static final String JSON_SUBFIX = "*/";
    public static final String JSON_CSRF_TOKEN = "csrf_token";
    public static final String JSON_CSRF_PARAM = "csrf_param";
    public static final String JSON_ACTION_UPDATE = "update";

    /**
     * START_INDEX is where the array scan begins and LIMIT_INDEX is the lowest index CsrfData
     * accepts.
     */
    private static final int START_INDEX = 0;
    private static final String EMPTY_VALUE = "";
    private static final String TAG = HomeDeviceUtil.class.getSimpleName();
    private static final int LIMIT_INDEX = 0;

    private HomeDeviceUtil() {
    }

    /**
     *
     * 更新CSRF
     *
     *
     * @param jsonString jsonString
     */
    public static void updateCsrf(String jsonString) {
        // Null or empty input returns at once, and nothing is stored.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        try {
            String csrfToken = EMPTY_VALUE;
            String csrfParam = EMPTY_VALUE;
            // getJsonType is called again in the else-if, so the string may be classified twice.
            if (JsonParser.getJsonType(jsonString) == JsonParser.JsonType.JSON_TYPE_ARRAY) {
                JSONArray responseArray = new JSONArray(jsonString);
                for (int index = START_INDEX; index < responseArray.length(); index++) {
                    // Example: [{csrf_param:a},{csrf_token:b},{csrf_param:c}] ends with param c
                    // and token b.
                    CsrfData csrf = new CsrfData(csrfParam, csrfToken, responseArray, index).invoke();
                    csrfParam = csrf.getCsrfParam();
                    csrfToken = csrf.getCsrfToken();
                }
            } else if (JsonParser.getJsonType(jsonString) == JsonParser.JsonType.JSON_TYPE_OBJECT) {
                JSONObject responseObject = new JSONObject(jsonString);
                if (responseObject.has(JSON_CSRF_PARAM)) {
                    csrfParam = responseObject.getString(JSON_CSRF_PARAM);
                }
                if (responseObject.has(JSON_CSRF_TOKEN)) {
                    csrfToken = responseObject.getString(JSON_CSRF_TOKEN);
                }
            } else {
                // Neither an array nor an object: return before any update.
                return;
            }
            // Both must be non-empty, so a param found without a token, or the reverse, never
            // replaces the stored pair.
            if (!TextUtils.isEmpty(csrfParam) && !TextUtils.isEmpty(csrfToken)) {
                /**
                 * update CSRF_TOKEN
                 */
                com.huawei.smarthome.common.lib.json.JsonParser.setCsrfParam(csrfParam);
                com.huawei.smarthome.common.lib.json.JsonParser.setCsrfToken(csrfToken);
            }
        } catch (JSONException jsonException) {
            // A parse error aborts the whole update, and the values gathered before it are
            // discarded.
            Logger.printError(true, TAG, "JSONException");
        }
    }

    /**
     * Holds one step of the array scan: the param and token seen so far, the array, and the index
     * to inspect.
     */
    static class CsrfData {
        private String mCsrfParam;
        private String mCsrfToken;
        private JSONArray mResponseArray;
        private int mIndex;

        private CsrfData(String csrfParam, String csrfToken, JSONArray responseArray, int index) {
            mCsrfParam = csrfParam;
            mCsrfToken = csrfToken;
            mResponseArray = responseArray;
            mIndex = index;
        }

        public String getCsrfParam() {
            return mCsrfParam;
        }

        public String getCsrfToken() {
            return mCsrfToken;
        }

        /**
         * Reads only element mIndex. A null array, an index out of range or a non-object element
         * leaves both values unchanged. It returns itself so the caller can chain the getters.
         */
        public CsrfData invoke() throws JSONException {
            boolean paramBoolean = mResponseArray != null && mIndex >= LIMIT_INDEX;
            if (paramBoolean && mIndex < mResponseArray.length() && mResponseArray.get(mIndex) instanceof JSONObject) {
                JSONObject responseItem = (JSONObject) mResponseArray.get(mIndex);
                // Each key is taken on its own, so an element that has only a token keeps the
                // earlier param.
                if (responseItem.has(JSON_CSRF_PARAM)) {
                    mCsrfParam = responseItem.getString(JSON_CSRF_PARAM);
                }
                if (responseItem.has(JSON_CSRF_TOKEN)) {
                    mCsrfToken = responseItem.getString(JSON_CSRF_TOKEN);
                }
            }
            return this;
        }
    }
}
