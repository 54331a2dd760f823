/*
 * Wraps one SharedPreferences file opened with mode 0 (private), using the application context
 * when the caller passes none. getBoolean treats both a missing preferences object and an unset
 * key as true. PushPreferences binds this to the "push_info" file as one lazily created shared
 * instance.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hilinkcomp.common.lib.base.App;

public class PreUtil {
    public SharedPreferences preferences;

    /**
     * A null context falls back to App.getAppContext(), so callers without a context still reach
     * the same named file.
     */
    public PreUtil(Context context, String str) {
        if (context == null) {
            this.preferences = App.getAppContext().getSharedPreferences(str, 0);
        } else {
            this.preferences = context.getSharedPreferences(str, 0);
        }
    }

    /**
     * Returns true when preferences is null or the key has never been written.
     */
    public final boolean getBoolean(String str) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            return true;
        }
        boolean z = sharedPreferences.getBoolean(str, true);
        return z;
    }

    public static class PushPreferences extends PreUtil {
        private static final Object LOCK = new Object();
        /**
         * volatile is what lets the unlocked first null check in getInstance see a fully
         * constructed object.
         */
        private static volatile PushPreferences instance;

        private PushPreferences(Context context) {
            super(context, "push_info");
        }

        /**
         * Double-checked locking, so only the first successful call creates the instance; contexts
         * passed on later calls are ignored.
         */
        public static PushPreferences getInstance(Context context) {
            if (instance == null) {
                synchronized (LOCK) {
                    if (instance == null) {
                        instance = new PushPreferences(context);
                    }
                }
            }
            return instance;
        }
    }
}
