/*
 * Stand-in for the JSON object of the payment SDK's bundled JSON library, under its long name. Its
 * parser throws no checked exception: text that does not parse fails with IllegalArgumentException.
 */
package org.json.alipay;

import org.json.JSONException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JSONObject extends org.json.JSONObject {
    public JSONObject(String json) {
        super(members(json));
    }

    private static Map<String, Object> members(String json) {
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            Map<String, Object> members = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                members.put(key, object.get(key));
            }
            return members;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
