/*
 * Stand-in for the network framework headers: names and values, alternating.
 */
package com.huawei.hms.framework.network.restclient;

public class Headers {
    public String[] namesAndValues;
}
