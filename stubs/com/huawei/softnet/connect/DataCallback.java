/*
 * Stand-in for the soft-bus data callback: told of data received from a peer. This machine has no
 * soft bus, so nothing ever arrives.
 */
package com.huawei.softnet.connect;

public interface DataCallback {
}
