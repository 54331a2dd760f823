/*
 * Stores boolean location settings in a private shared-preferences file named location_cfg,
 * reached through the context held by BiConfig. One lazily created instance serves all callers,
 * and each call reopens the file through that context.
 */
package com.huawei.hwCloudJs.service.locationapi.storage;

import android.content.SharedPreferences;

import com.huawei.hwCloudJs.config.BiConfig;

public final class LocationPreferences {

    private static LocationPreferences instance = null;

    private static final String TAG = "SharedPreferencesStorage";

    private LocationPreferences() {
    }

    /**
     * The instance is created on the first call under the class lock, so concurrent first calls
     * share one object.
     */
    public static synchronized LocationPreferences getInstance() {
        LocationPreferences locationPreferences;
        synchronized (LocationPreferences.class) {
            if (instance == null) {
                instance = new LocationPreferences();
            }
            locationPreferences = instance;
        }
        return locationPreferences;
    }

    public final void putBoolean(String key, boolean value) {
        // Without a context the write is dropped; commit writes synchronously, so the value is
        // stored when this returns.
        if (BiConfig.getContext() != null) {
            SharedPreferences.Editor edit = BiConfig.getContext().getSharedPreferences("location_cfg", 0).edit();
            edit.putBoolean(key, value);
            edit.commit();
        }
    }

    public final boolean getBoolean(String key) {
        if (BiConfig.getContext() != null) {
            // A missing key reads as false, the same as a missing context.
            return BiConfig.getContext().getSharedPreferences("location_cfg", 0).getBoolean(key, false);
        }
        return false;
    }

    public final void clear() {
        if (BiConfig.getContext() != null) {
            BiConfig.getContext().getSharedPreferences("location_cfg", 0).edit().clear().commit();
        }
    }
}
