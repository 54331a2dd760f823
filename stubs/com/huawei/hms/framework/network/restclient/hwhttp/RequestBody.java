/*
 * Stand-in for the network framework request body: the base of the bodies a request can carry.
 * Its JSON form (see the gson adapters of the app) has no fields of its own.
 */
package com.huawei.hms.framework.network.restclient.hwhttp;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class RequestBody {
    /**
     * Reads a JSON member of a body that no subclass knows: the base class has none, so its
     * value is skipped.
     */
    public static void ı(JsonReader reader, int code) throws IOException {
        reader.skipValue();
    }
}
