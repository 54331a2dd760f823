/*
 * Stand-in for the app connect configuration stream: a stream opened only when first read. The
 * member names are the ones its users call: ƗƗ holds the opened stream, іΙ() opens it.
 */
package com.huawei.agconnect.config;

import android.content.Context;

import java.io.InputStream;

public abstract class LazyInputStream {
    public InputStream ƗƗ;
    protected final Context context;

    public LazyInputStream(Context context) {
        this.context = context;
    }

    public abstract InputStream іΙ();
}
