/*
 * Stand-in for the trust circle system service, which joins the devices of one account into a
 * circle of trust. This machine has no such service: the feature is reported as unsupported and
 * a connection attempt is answered with onDisconnected(FEATURE_UNSUPPORTED).
 */
package com.huawei.trustcircle;

import android.content.Context;
import android.os.Bundle;

public final class EnhancedCircleManager {
    /** Error code given to onDisconnected on this machine. */
    public static final int FEATURE_UNSUPPORTED = -1;

    private EnhancedCircleManager() {
    }

    /**
     * Told when the connection to the service is made or lost.
     */
    public interface ICircleConnection {
        void onConnected(EnhancedCircleClient client);

        void onDisconnected(int errorCode);
    }

    /**
     * Told the result of a request, as a bundle.
     */
    public interface IResultListener {
        void onResult(Bundle resultData);
    }

    /**
     * A connection to the service, on which requests are made.
     */
    public interface EnhancedCircleClient {
        void requestEnhancedRegStatus(Bundle parameters, IResultListener listener);

        void createOrJoinCircle(Bundle parameters, IResultListener listener);
    }

    public static EnhancedCircleManager getInstance(Context context) {
        return new EnhancedCircleManager();
    }

    public boolean isFeatureSupported() {
        return false;
    }

    public void connect(ICircleConnection connection) {
        if (connection != null) {
            connection.onDisconnected(FEATURE_UNSUPPORTED);
        }
    }

    public void disconnect(ICircleConnection connection) {
        if (connection != null) {
            connection.onDisconnected(0);
        }
    }
}
