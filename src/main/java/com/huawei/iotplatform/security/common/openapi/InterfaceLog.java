/*
 * Declares the debug, info, warn and error calls that LogUtil forwards every message to; each
 * takes a tag and a non-null message.
 */
package com.huawei.iotplatform.security.common.openapi;

import androidx.annotation.NonNull;

/**
 * Log 接口类，
 * 定义了记录 log 的接口（Debug/Info/Warn/Error）
 */
public interface InterfaceLog {

    void d(String tag, @NonNull String msg);

    void i(String tag, @NonNull String msg);

    void w(String tag, @NonNull String msg);

    void e(String tag, @NonNull String msg);
}
