/*
 * Stand-in for the account kit SMS retriever request: the JSON parameter naming the app.
 */
package com.huawei.hms.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    private final String packageName;

    public a_2(String packageName) {
        this.packageName = packageName;
    }

    /**
     * The request as JSON, or an empty string when there is no package name.
     */
    public String a() {
        if (packageName == null || packageName.isEmpty()) {
            return "";
        }
        try {
            return new JSONObject().put("packageName", packageName).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
