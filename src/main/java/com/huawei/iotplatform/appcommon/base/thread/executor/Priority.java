package com.huawei.iotplatform.appcommon.base.thread.executor;

/**
 * The priority of a task in the prioritised thread pool: high tasks run before normal ones.
 */
public enum Priority {
    HIGH,

    NORMAL
}
