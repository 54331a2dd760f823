/*
 * Stand-in for the JSON array of the payment SDK's bundled JSON library, under its long name.
 */
package org.json.alipay;

public class JSONArray extends org.json.JSONArray {
    public JSONArray(String json) throws org.json.JSONException {
        super(json);
    }
}
