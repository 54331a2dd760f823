/*
 * Stand-in for the JS bridge SDK observer receiver: takes a payload and answers whether it wants
 * further ones.
 */
package com.huawei.hwCloudJs.support.observer;

public interface DataReceiver<T extends DataPayload> {
    boolean onReceive(T payload);
}
