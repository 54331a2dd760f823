package com.huawei.hicarsdk.exception;

/**
 * Thrown when the car's remote card service is not connected.
 */
public class RemoteServiceNotRunning extends Exception {
    private static final long serialVersionUID = 1L;

    public RemoteServiceNotRunning() {
        super("remote service not running");
    }
}
