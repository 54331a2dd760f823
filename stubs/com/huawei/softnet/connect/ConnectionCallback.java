/*
 * Stand-in for the soft-bus connection callback: told of peers connecting. This machine has no
 * soft bus, so no peer ever connects.
 */
package com.huawei.softnet.connect;

public interface ConnectionCallback {
}
