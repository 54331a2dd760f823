/*
 * Carries one int and seven string values as public fields with getters and setters, and can turn
 * itself into an org.json JSONObject through Gson.
 */
package com.jd.smartcloudmobilesdk.gateway;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GatewayDeviceIdt implements Serializable {
    public int t;
    public String d_p;
    public String d_s;
    public String d_r;
    public String d_as;
    public String f_s;
    public String f_p;
    /**
     * Gson uses field names as JSON keys, so toJSONObject writes this value under app_rand, the
     * same key GatewayManager puts in its idt objects.
     */
    public String app_rand;

    public int getT() {
        return t;
    }

    public String getD_p() {
        return d_p;
    }

    public String getD_s() {
        return d_s;
    }

    public String getD_r() {
        return d_r;
    }

    public String getD_as() {
        return d_as;
    }

    public String getF_s() {
        return f_s;
    }

    public String getF_p() {
        return f_p;
    }

    public String getApp_rand() {
        return app_rand;
    }

    public void setT(int t) {
        this.t = t;
    }

    public void setD_p(String d_p) {
        this.d_p = d_p;
    }

    public void setD_s(String d_s) {
        this.d_s = d_s;
    }

    public void setD_r(String d_r) {
        this.d_r = d_r;
    }

    public void setD_as(String d_as) {
        this.d_as = d_as;
    }

    public void setF_s(String f_s) {
        this.f_s = f_s;
    }

    public void setF_p(String f_p) {
        this.f_p = f_p;
    }

    public void setApp_rand(String app_rand) {
        this.app_rand = app_rand;
    }

    /**
     * Serializes the fields to text with Gson, then parses that text into a JSONObject. On
     * JSONException it prints the trace and returns null, so callers must handle null. Gson leaves
     * out null fields by default, so unset strings are absent while t always appears, as 0 if
     * never set.
     */
    public JSONObject toJSONObject() {
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(this));
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so a null string prints as 'null'.
        return "GatewayDeviceIdt{" +
                "t=" + t +
                ", d_p='" + d_p + '\'' +
                ", d_s='" + d_s + '\'' +
                ", d_r='" + d_r + '\'' +
                ", d_as='" + d_as + '\'' +
                ", f_s='" + f_s + '\'' +
                ", f_p='" + f_p + '\'' +
                ", app_rand='" + app_rand + '\'' +
                '}';
    }
}
