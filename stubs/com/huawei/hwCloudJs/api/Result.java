/*
 * Stand-in for the JS bridge SDK result marker of an API answer.
 */
package com.huawei.hwCloudJs.api;

public interface Result {
}
