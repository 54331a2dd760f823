/*
 * Checked base exception for asset errors, optionally wrapping an underlying cause.
 */
package com.huawei.iotplatform.security.e2esecurity.local.assetexception;

public class AssetException extends Exception {
    public AssetException() {
    }

    public AssetException(Throwable cause) {
        super(cause);
    }
}
