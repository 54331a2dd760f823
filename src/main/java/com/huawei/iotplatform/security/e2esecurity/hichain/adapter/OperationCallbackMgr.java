package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The running operations, by session id, so that a message from a peer reaches the operation it
 * belongs to.
 */
public final class OperationCallbackMgr {
    private static final OperationCallbackMgr INSTANCE = new OperationCallbackMgr();

    private final Map<String, OperationCallback> callbacks = new ConcurrentHashMap<>();

    private OperationCallbackMgr() {
    }

    public static OperationCallbackMgr getInstance() {
        return INSTANCE;
    }

    /**
     * A new session id that no running operation uses.
     */
    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Keeps the operation under its session id; a later operation under the same id replaces it.
     */
    public void addCallback(String sessionId, OperationCallback callback) {
        if (sessionId != null && callback != null) {
            callbacks.put(sessionId, callback);
        }
    }

    public OperationCallback getCallback(String sessionId) {
        return sessionId == null ? null : callbacks.get(sessionId);
    }

    /**
     * The session id the operation runs under, or null when it is not running.
     */
    public String getSessionId(OperationCallback callback) {
        for (Map.Entry<String, OperationCallback> entry : callbacks.entrySet()) {
            if (entry.getValue() == callback) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void removeCallback(String sessionId) {
        if (sessionId != null) {
            callbacks.remove(sessionId);
        }
    }

    public void clear() {
        callbacks.clear();
    }
}
