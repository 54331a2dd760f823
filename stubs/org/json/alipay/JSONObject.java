/*
 * Stand-in for the JSON object of the payment SDK's bundled JSON library, under its long name.
 */
package org.json.alipay;

public class JSONObject extends org.json.JSONObject {
    public JSONObject(String json) throws org.json.JSONException {
        super(json);
    }
}
