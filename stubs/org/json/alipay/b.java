/*
 * Stand-in for the JSON object of the payment SDK's bundled JSON library (its users call b(name)
 * for has, a(name) for the value and c(text) to quote a text); built on the platform's org.json.
 */
package org.json.alipay;

import java.util.Map;

public class b extends org.json.JSONObject {
    public b(String json) throws org.json.JSONException {
        super(json);
    }

    public b(Map map) {
        super(map);
    }

    public boolean b(String name) {
        return has(name);
    }

    public Object a(String name) {
        return opt(name);
    }

    public static String c(String text) {
        return quote(text);
    }
}
