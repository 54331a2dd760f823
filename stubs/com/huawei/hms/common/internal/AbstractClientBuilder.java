/*
 * Stand-in for the mobile services client builder. No services core is present, so it builds no
 * client.
 */
package com.huawei.hms.common.internal;

public abstract class AbstractClientBuilder {
}
