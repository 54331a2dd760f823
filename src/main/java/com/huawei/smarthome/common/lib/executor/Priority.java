package com.huawei.smarthome.common.lib.executor;

/**
 * Priority of a task run on the shared thread pool. HIGH tasks are queued first and run at the
 * default thread priority; NORMAL tasks run at background priority.
 */
public enum Priority {
    HIGH,

    NORMAL
}
