/*
 * Lets the host application choose where library log output goes. setLogPath installs the LogImpl
 * instance for a path, and setLog installs a caller-supplied InterfaceLog; either one replaces the
 * logger LogUtil uses for every later call.
 */
package com.huawei.iotplatform.security.common.openapi;

import android.text.TextUtils;

import com.huawei.iotplatform.security.common.impl.LogImpl;
import com.huawei.iotplatform.security.common.util.LogUtil;

/**
 * 日志配置类（参数是外部可选的）
 * <p>
 * 有内部Log和外部Log 2种方式
 */
public final class LogConfig {

    private static final String TAG = "LogConfig";

    private LogConfig() {
    }

    /**
     * 配置日志路径
     *
     * @param path 日志路径
     */
    public static void setLogPath(String path) {
        // A null or empty path is ignored, which leaves the current logger in place.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        LogUtil.setLog(LogImpl.getInstance(path));
    }

    /**
     * 配置日志Log实现类, 应用侧可以自定义log模块, 这里需要传入Log实现类。
     *
     * @param log 指定Log实现类
     */
    public static void setLog(InterfaceLog log) {
        // A null logger is ignored, so LogUtil never receives null from here.
        if (log == null) {
            return;
        }
        LogUtil.setLog(log);
    }
}
