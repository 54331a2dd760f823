package com.huawei.vmall.network;

/**
 * The thread an HttpCallback is called on.
 */
public enum ThreadMode {
    /**
     * A new thread.
     */
    NEW,

    /**
     * The thread that started the request.
     */
    CURRENT,

    /**
     * The main thread.
     */
    MAIN,

    /**
     * The worker thread that ran the request.
     */
    BACKGROUND
}
