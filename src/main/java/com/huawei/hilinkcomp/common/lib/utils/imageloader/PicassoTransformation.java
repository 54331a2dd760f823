/*
 * A pass-through transformer that returns the bitmap unchanged, with the constructor's URL as its
 * cache key, so equal URLs share a key.
 */
package com.huawei.hilinkcomp.common.lib.utils.imageloader;

import android.graphics.Bitmap;

import cafebabe.BitmapTransformer;

public class PicassoTransformation implements BitmapTransformer {
    private String mUrl;

    PicassoTransformation(String url) {
        this.mUrl = url;
    }

    @Override
    public String key() {
        return this.mUrl;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return source;
    }
}
