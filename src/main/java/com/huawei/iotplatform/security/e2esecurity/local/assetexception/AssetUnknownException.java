/*
 * AssetException subtype whose only constructor requires a wrapped cause.
 */
package com.huawei.iotplatform.security.e2esecurity.local.assetexception;

public class AssetUnknownException extends AssetException {
    public AssetUnknownException(Throwable cause) {
        super(cause);
    }
}
