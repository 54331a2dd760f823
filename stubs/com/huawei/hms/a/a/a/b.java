/*
 * Stand-in for the account kit response parser: reads the status code and message of a JSON
 * response; either is null when absent or unreadable.
 */
package com.huawei.hms.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    private Integer statusCode;
    private String statusMessage;

    public static b b(String json) {
        b result = new b();
        if (json == null || json.isEmpty()) {
            return result;
        }
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("statusCode")) {
                result.statusCode = object.getInt("statusCode");
            }
            result.statusMessage = object.optString("statusMessage", null);
        } catch (JSONException e) {
            result.statusCode = null;
        }
        return result;
    }

    public Integer a() {
        return statusCode;
    }

    public String b() {
        return statusMessage;
    }
}
