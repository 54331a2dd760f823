/*
 * Contract for registering receivers, dispatching a payload to them, and unregistering them.
 */
package com.huawei.hwCloudJs.support.observer;

public interface DataObserver<T extends DataPayload> {
    void register(DataReceiver<T> dataReceiver);

    void dispatch(T data);

    void unregister(DataReceiver<T> dataReceiver);
}
