/*
 * Stand-in for the analytics kit instance type of the process API.
 */
package com.huawei.hianalytics.process;

public interface HiAnalyticsInstanceEx {
}
