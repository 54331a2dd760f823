/*
 * Stand-in for the network framework multipart body: parts split by a boundary.
 */
package com.huawei.hms.framework.network.restclient.hwhttp.trans;

import com.huawei.hms.framework.network.restclient.hwhttp.MediaType;
import com.huawei.hms.framework.network.restclient.hwhttp.RequestBody;

import java.util.List;

public class MultipartBody extends RequestBody {
    public ByteString boundary;
    public MediaType originalType;
    public MediaType contentType;
    public List<Part> parts;
    public long contentLength = -1L;

    /**
     * One part of a multipart body.
     */
    public static final class Part {
    }
}
