/*
 * Holds a single shared instance and forwards network-type checks to the static
 * ConnectionChecker.connectionChecker. While that field is null, starting a check does nothing and
 * isCheckingConnectionType reports false. The instance has no state of its own.
 */
package com.huawei.hilinkcomp.homeservice.manager.network;

import cafebabe.ConnectionChecker;

public class SmartConnectionManager {
    private static final Object LOCK = new Object();
    private static final String TAG = SmartConnectionManager.class.getSimpleName();
    private static SmartConnectionManager connectionManager;

    private SmartConnectionManager() {
    }

    /**
     * Both the null check and the read happen under LOCK, so concurrent first calls create only
     * one instance without needing a volatile field.
     */
    public static SmartConnectionManager getInstance() {
        SmartConnectionManager smartConnectionManager;
        synchronized (LOCK) {
            if (connectionManager == null) {
                connectionManager = new SmartConnectionManager();
            }
            smartConnectionManager = connectionManager;
        }
        return smartConnectionManager;
    }

    public void startCheckNetWorkType() {
        if (ConnectionChecker.connectionChecker != null) {
            ConnectionChecker.connectionChecker.startCheck();
        }
    }

    public boolean isCheckingConnectionType() {
        if (ConnectionChecker.connectionChecker != null) {
            return ConnectionChecker.connectionChecker.isCheckingConnectionType();
        }
        return false;
    }
}
