/*
 * Implements InterfaceLog with empty bodies in all four level methods, so tags and messages given
 * to it are neither printed nor stored.
 */
package com.huawei.iotplatform.security.common.impl;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.openapi.InterfaceLog;

public class NativeLogImpl implements InterfaceLog {

    @Override
    public void d(String tag, @NonNull String msg) {

    }

    @Override
    public void e(String tag, @NonNull String msg) {

    }

    @Override
    public void i(String tag, @NonNull String msg) {

    }

    @Override
    public void w(String tag, @NonNull String msg) {

    }
}
