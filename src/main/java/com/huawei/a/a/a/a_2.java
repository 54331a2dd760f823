package com.huawei.a.a.a;

import android.util.Log;

/**
 * The event reporter that com.huawei.a.a.a_2 hands each BI event to, once it has checked that the
 * analytics classes are present. No analytics service runs on this host, so an event is only
 * written to the log.
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /**
     * Returns the process-wide reporter.
     *
     * @return the reporter
     */
    public static a_2 a() {
        return INSTANCE;
    }

    /**
     * Reports one event.
     *
     * @param eventId event id
     * @param code result code
     * @param message message
     * @param info information
     * @param optionalInfo optional information
     * @param extraInfo extra information
     */
    public void a(int eventId, int code, String message, String info, String optionalInfo, String extraInfo) {
        Log.i("BiReport", "event " + eventId + " code " + code + " " + message);
    }
}
