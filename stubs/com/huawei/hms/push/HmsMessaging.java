/*
 * Stand-in for the push kit switch: keeps whether push is on, in the app's shared preferences
 * file "push_stand_in". No push server is reached.
 */
package com.huawei.hms.push;

import android.content.Context;

import cafebabe.CompletedTask;
import cafebabe.CompletionSource;

public final class HmsMessaging {
    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public CompletedTask<Void> turnOnPush() {
        return setPushOn(true);
    }

    public CompletedTask<Void> turnOffPush() {
        return setPushOn(false);
    }

    private CompletedTask<Void> setPushOn(boolean on) {
        context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE).edit().putBoolean("pushOn", on).apply();
        CompletionSource<Void> source = new CompletionSource<>();
        source.setResult(null);
        return source.task;
    }
}
