/*
 * Adapts the platform ServiceConnection callbacks to two abstract hooks. The hooks only run while
 * the Context that created the connection is still reachable. Because the Context is held weakly,
 * the connection does not keep it alive, and callbacks that arrive after it is collected are
 * silently dropped.
 */
package com.huawei.smarthome.common.lib.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;

/**
 * 服务连接
 */

public abstract class BaseServiceConnection<T extends Context> implements ServiceConnection {
    private WeakReference<T> mReference;

    public BaseServiceConnection(T context) {
        mReference = new WeakReference<>(context);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (mReference == null) {
            return;
        }
        // The context itself is not passed on; it is only checked for liveness.
        T mContext = mReference.get();
        if (mContext != null) {
            onBinderConnected(binder);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (mReference == null) {
            return;
        }
        T mContext = mReference.get();
        if (mContext != null) {
            onBinderDisconnected();
        }
    }

    /**
     * 建立连接回调
     *
     * @param binder binder
     */
    protected abstract void onBinderConnected(IBinder binder);

    /**
     * 连接断开
     */
    protected abstract void onBinderDisconnected();
}
