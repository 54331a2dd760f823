/*
 * Stand-in for the network framework media type: "type/subtype; charset=...".
 */
package com.huawei.hms.framework.network.restclient.hwhttp;

public class MediaType {
    public String mediaType;
    public String type;
    public String subtype;
    public String charset;

    @Override
    public String toString() {
        return mediaType;
    }
}
