package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;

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
        // objects, and every backslash is dropped along the way.
        if (mEntity instanceof JsBleRegisteredDeviceInfo) {
            // Example: {"a":"{\"b\":1}"} becomes {"a":{"b":1}}.
            responseInfo = responseInfo.replace("\\", "")
                    .replace("\"{", "{")
                    .replace("}\"", "}");
        }
        return "javascript:" + mFuncName + "(" + "'" + escapeJsString(responseInfo) + "')";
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
