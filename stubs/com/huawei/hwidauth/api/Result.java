/*
 * Stand-in for the light account kit result: every result carries its status.
 */
package com.huawei.hwidauth.api;

public interface Result {
    Status getStatus();
}
