/*
 * Cause-less AssetException subtype, created with the implicit default constructor.
 */
package com.huawei.iotplatform.security.e2esecurity.local.assetexception;

public class AssetNotFoundException extends AssetException
{
}
