/*
 * Stand-in for the JS bridge SDK observer payload: the base of the data an observable hands out.
 */
package com.huawei.hwCloudJs.support.observer;

public abstract class DataPayload {
}
