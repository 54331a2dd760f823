/*
 * Stand-in for the mobile services client that carries API calls to the services core.
 */
package com.huawei.hms.common.internal;

public interface AnyClient {
}
