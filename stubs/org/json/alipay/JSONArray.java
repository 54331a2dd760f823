/*
 * Stand-in for the JSON array of the payment SDK's bundled JSON library, under its long name. Its
 * parser throws no checked exception: text that does not parse fails with IllegalArgumentException.
 */
package org.json.alipay;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class JSONArray extends org.json.JSONArray {
    public JSONArray(String json) {
        super(values(json));
    }

    private static List<Object> values(String json) {
        try {
            org.json.JSONArray array = new org.json.JSONArray(json);
            List<Object> values = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                values.add(array.get(i));
            }
            return values;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
