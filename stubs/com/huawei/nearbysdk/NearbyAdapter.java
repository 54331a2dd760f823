/*
 * Stand-in for the nearby system service adapter (discovery and links over device radios). This
 * machine has no nearby service, so asking for the adapter answers null.
 */
package com.huawei.nearbysdk;

import android.content.Context;

public final class NearbyAdapter {
    private NearbyAdapter() {
    }

    /**
     * Told the adapter once it is ready, or null when there is none.
     */
    public interface if_ {
        void onAdapterGet(NearbyAdapter nearbyAdapter);
    }

    public static void getNearbyAdapter(Context context, if_ callback) {
        if (callback != null) {
            callback.onAdapterGet(null);
        }
    }

    public static void createNearbyAdapter(Context context, if_ callback) {
        getNearbyAdapter(context, callback);
    }

    /**
     * The short hash of this device used in nearby broadcasts; none without the service.
     */
    public static byte[] getDeviceHashByte() {
        return null;
    }
}
