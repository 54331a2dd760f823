/*
 * Declares the contract for a cloud store of per-user secrets, grouped by a type and key, and for
 * device public keys kept under a home. Each remote call takes the HTTP client and an encrypted
 * token string from the caller, and reports failures as BusinessException.
 */
package com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate;

import androidx.annotation.NonNull;


import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;

import java.util.Map;
import okhttp3.OkHttpClient;

public interface HiLinkCloudOperation {
    String getSecretInfo(OkHttpClient httpClient, String encryptTokenBytes, String type, String key) throws BusinessException;

    Map<String, String> getAllSecretInfoByType(OkHttpClient httpClient, String encryptTokenBytes, String type) throws BusinessException;

    boolean setSecretInfo(OkHttpClient httpClient, String encryptTokenBytes, String type, String key, String value) throws BusinessException;

    void deleteSecretInfo(OkHttpClient httpClient, String encryptTokenBytes, String type, String key) throws BusinessException;

    /**
     * Sets the server base that every remote call is built on; clear() resets it.
     */
    void setDomainName(String domain);

    void uploadSharedDevicePublicKey(OkHttpClient httpClient, String encryptTokenBytes, @NonNull String userId, @NonNull String deviceId, @NonNull byte[] publicKey) throws BusinessException;

    byte[] querySharedDevicePublicKey(OkHttpClient httpClient, String encryptTokenBytes, @NonNull String userId, @NonNull String deviceId) throws BusinessException;

    void clear();
}
