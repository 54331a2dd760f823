/*
 * Stand-in for the account kit log (its users call b for information and d for errors); the flag
 * says whether the message may be written as is.
 */
package com.huawei.hwid.core.d.b;

import android.util.Log;

public final class e {
    private e() {
    }

    public static void b(String tag, String message, boolean isPlain) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message, boolean isPlain) {
        Log.e(tag, message);
    }
}
