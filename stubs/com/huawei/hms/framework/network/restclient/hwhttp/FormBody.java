/*
 * Stand-in for the network framework form body: names and values, and their encoded form.
 */
package com.huawei.hms.framework.network.restclient.hwhttp;

import java.util.List;

public class FormBody extends RequestBody {
    public List<String> nameAndValues;
    public byte[] formbody;
}
