/*
 * Stand-in for the network framework byte string: an immutable run of bytes.
 */
package com.huawei.hms.framework.network.restclient.hwhttp.trans;

public class ByteString {
    public byte[] data;
}
