/*
 * Exposes the bytes written so far as an InputStream that reads the internal buffer directly, up
 * to the current count, without copying it.
 */
package com.huawei.hilinkcomp.common.lib.websocket;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class NoCopyByteArrayOutputStream extends ByteArrayOutputStream {

    public NoCopyByteArrayOutputStream(int size) {
        super(size);
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(buf, 0, count);
    }
}
