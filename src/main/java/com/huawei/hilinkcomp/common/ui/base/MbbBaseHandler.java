/*
 * Base for handlers that must not keep their owner alive. It holds the owner weakly and forwards
 * each message, with the owner, to the subclass's handleMessage. Once the owner has been
 * collected, messages are dropped.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * MbbBaseHandler
 */
public abstract class MbbBaseHandler<T> extends Handler {
    private final WeakReference<T> mReference;

    /**
     * MbbBaseHandler constructor
     *
     * @param weakReference instance
     */
    public MbbBaseHandler(T weakReference) {
        super();
        mReference = new WeakReference<>(weakReference);
    }

    @Override
    public void handleMessage(Message msg) {
        final T weak = mReference.get();
        if (weak != null) {
            handleMessage(weak, msg);
        }
    }

    /**
     * handleMessage
     *
     * @param weak instance
     * @param msg Message
     */
    protected abstract void handleMessage(T weak, Message msg);
}
