/*
 * Stand-in for the JSON array of the payment SDK's bundled JSON library (its users call a() for
 * the length and a(index) for a value); built on the platform's org.json.
 */
package org.json.alipay;

import java.util.List;

public class a_2 extends org.json.JSONArray {
    public a_2(String json) throws org.json.JSONException {
        super(json);
    }

    public a_2(List list) {
        super(list);
    }

    public int a() {
        return length();
    }

    public Object a(int index) {
        return opt(index);
    }
}
