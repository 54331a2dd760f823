package com.huawei.iotplatform.security.e2esecurity.local.keystore.util;

/**
 * What is stored: end-to-end key material or business data. Each kind is sealed with keys of its
 * own.
 */
public enum DataType {
    E2E_DATA,
    BUSINESS_DATA
}
