/*
 * Builds the javascript: URL for a generic entity by JSON-encoding it and escaping the text into a
 * single-quoted argument. For JsBleRegisteredDeviceInfo, the entity is first converted to a JSON
 * tree. Any string in that tree that holds a JSON object is replaced with the parsed object, so
 * the page receives nested objects rather than quoted text.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * GATT builder class.
 *
 */
public class JsBleBaseBuilder<T>  extends BaseJsCommonDataEntity<T> {
    private static final String TAG = JsBleBaseBuilder.class.getSimpleName();

    /**
     * Constructor.
     */
    public JsBleBaseBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public String getJsFuncDataUrl() {
        String responseInfo = JSON.toJSONString(mEntity);
        // For registered-device info, string fields holding JSON objects are unquoted into real
        // objects, and all other strings keep their escapes.
        if (mEntity instanceof JsBleRegisteredDeviceInfo) {
            // Example: a field holding the text {"k":1} is sent as "field":{"k":1} instead of
            // "field":"{\"k\":1}".
            responseInfo = JSON.toJSONString(unquoteJsonObjects(JSON.toJSON(mEntity)));
        }
        return "javascript:" + mFuncName + "(" + "'" + escapeJsString(responseInfo) + "')";
    }

    /**
     * Walks the tree recursively, rewriting object values and array items in place. Objects
     * produced by parsing are walked too, so strings nested inside them are also unquoted.
     */
    private static Object unquoteJsonObjects(Object value) {
        if (value instanceof JSONObject) {
            for (Map.Entry<String, Object> entry : ((JSONObject) value).entrySet()) {
                entry.setValue(unquoteJsonObjects(entry.getValue()));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.size(); i++) {
                array.set(i, unquoteJsonObjects(array.get(i)));
            }
        } else if (value instanceof String) {
            String text = (String) value;
            // Only text that both starts with { and ends with } is parsed. Text that fails to
            // parse stays a plain string, so {not json} is sent unchanged.
            if (text.startsWith("{") && text.endsWith("}")) {
                try {
                    return unquoteJsonObjects(JSON.parseObject(text));
                } catch (JSONException e) {
                    return value;
                }
            }
        }
        return value;
    }

    private static String escapeJsString(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '%': builder.append("\\x25"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\u2028': builder.append("\\u2028"); break;
                case '\u2029': builder.append("\\u2029"); break;
                default: builder.append(ch);
            }
        }
        return builder.toString();
    }
}
