/*
 * Stand-in for the account kit context holder (its users call a() for the instance and a(context)
 * to hand it the app context).
 */
package com.huawei.hwid;

import android.content.Context;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private Context context;

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    public synchronized void a(Context appContext) {
        if (context == null && appContext != null) {
            context = appContext.getApplicationContext() == null ? appContext : appContext.getApplicationContext();
        }
    }
}
