/*
 * Stand-in for the analytics kit report settings of one instance (its users call the setters by
 * these names): tag (a), device id (b), report interval (c), collect url (d), channel (e), app id
 * (f), udid (g), advertising id (h); k() is the hash of its extra event settings.
 */
package com.huawei.hianalytics;

public class x {
    private String tag;
    private String deviceId;
    private long reportInterval;
    private String collectUrl;
    private String channel;
    private String appId;
    private String udid;
    private String oaid;
    private String evtExHashCode;

    public void a(String value) {
        tag = value;
    }

    public void b(String value) {
        deviceId = value;
    }

    public void c(long value) {
        reportInterval = value;
    }

    public void d(String value) {
        collectUrl = value;
    }

    public void e(String value) {
        channel = value;
    }

    public void f(String value) {
        appId = value;
    }

    public void g(String value) {
        udid = value;
    }

    public void h(String value) {
        oaid = value;
    }

    /**
     * The hash of the extra event settings the event was recorded with; null for old events.
     */
    public String k() {
        return evtExHashCode;
    }
}
