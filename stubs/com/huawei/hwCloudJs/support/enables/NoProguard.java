/*
 * Stand-in for the JS bridge SDK marker of classes and members whose names must survive shrinking.
 */
package com.huawei.hwCloudJs.support.enables;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NoProguard {
}
