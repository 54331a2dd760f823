/*
 * Sends a plain string to the page. Unlike the base class, it does not serialize the entity as
 * JSON; it passes the entity's text, escaped, as the single argument of the named JavaScript
 * function.
 */
package com.huawei.smarthome.ble.jsentity;

import android.webkit.WebView;

/**
 * DevStatisticsDataBuilder class.
 *
 */
public class DevStatisticsDataBuilder extends BaseJsCommonDataEntity<String> {
    /**
     * Constructor.
     *
     * @param webView WebView.
     */
    public DevStatisticsDataBuilder(WebView webView) {
        super(webView);
    }

    @Override
    public String getJsFuncDataUrl() {
        // String.valueOf turns a null entity into the text "null". Example: with function f and
        // entity a'b, the result is javascript:f('a\'b').
        return "javascript:" + mFuncName + "(" + "'" + escapeJsString(String.valueOf(mEntity)) + "')";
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
