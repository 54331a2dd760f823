/*
 * Level-gated wrapper over android Log. D and isDebug are both false constants and each level flag
 * derives from them, so every method that checks them does nothing. Only o(Throwable) reads the
 * runtime flag O, which setOpenDebug sets.
 */
package com.jd.smartcloudmobilesdk.utils;

import android.util.Log;

/**
 * log日志控制，所有日志都受D/E/I/V/W开关的控制
 * 1个总开关，D为true才会打印日志，如果对应开关为false，则不打印
 */
public class JLog {
    public static final String TAG = "JDSmartSDK";

    public static final boolean isDebug = false;
    public static final boolean D = false;
    public static final boolean V = D && isDebug;
    public static final boolean E = D && isDebug;
    public static final boolean I = D && isDebug;
    public static final boolean W = D && isDebug;

    /**
     * This is the runtime switch and starts false. It is read only by o(Throwable).
     */
    public static boolean O;

    public static void e(String tag, String msg) {
        if (E && isDebug) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (E && isDebug) {
            Log.e(tag, msg, tr);
        }
    }

    public static void d(String tag, String msg) {
        if (D && isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (D && isDebug) {
            Log.d(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (I && isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (I && isDebug) {
            Log.i(tag, msg, tr);
        }
    }

    public static void v(String tag, String msg) {
        if (V && isDebug) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (V && isDebug) {
            Log.v(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (W && isDebug) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (W && isDebug) {
            Log.w(tag, msg, tr);
        }
    }

    /**
     * Delegates with TAG, so output goes to the debug level under "JDSmartSDK".
     */
    public static void o(String msg) {
        o(TAG, msg);
    }

    /**
     * Prints to standard error through printStackTrace rather than through Log.
     */
    public static void e(Throwable tr) {
        if (E && isDebug && tr != null) {
            tr.printStackTrace();
        }
    }

    public static void o(String tag, String msg, Throwable tr) {
        if (D && isDebug) {
            // With a tag but a null message, an error line "msg is null" is logged. A null tag
            // logs nothing.
            if (tag != null && msg != null) {
                Log.d(tag, msg, tr);
            }
            else if (tag != null) {
                Log.e(tag, "msg is null");
            }
        }
    }

    public static void o(String tag, String msg) {
        if (D && isDebug) {
            if (tag != null && msg != null) {
                Log.d(tag, msg);
            }
            else if (tag != null) {
                Log.e(tag, "msg is null");
            }
        }
    }

    public static void o(Throwable tr) {
        if (O && tr != null) {
            tr.printStackTrace();
        }
    }

    /**
     * Affects only o(Throwable). Every other method stays governed by the constants.
     */
    public static void setOpenDebug(boolean openDebug) {
        JLog.O = openDebug;
    }
}
