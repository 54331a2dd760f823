/*
 * Stand-in for the JS bridge SDK marker of classes whose names must survive shrinking.
 */
package com.huawei.hwCloudJs.support.enables;

public interface NoProguard {
}
