package com.huawei.iotplatform.security.e2esecurity.cloudapi;

import android.util.Base64;

import androidx.annotation.NonNull;


import com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.impl.HiLinkCloudOperationImpl;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import okhttp3.OkHttpClient;

/**
 * The user's keys kept in the cloud, by key type and owner id, through the cloud asset service with
 * the client, domain and token the app hands over.
 */
public final class CloudOperateAdapterImpl {
    private static final CloudOperateAdapterImpl INSTANCE = new CloudOperateAdapterImpl();

    private final HiLinkCloudOperation mCloudOperation = new HiLinkCloudOperationImpl();

    private volatile OkHttpClient mHttpClient;

    private volatile String mToken;

    private CloudOperateAdapterImpl() {
    }

    public static CloudOperateAdapterImpl getInstance() {
        return INSTANCE;
    }

    public void setOkHttpClient(OkHttpClient httpClient) {
        mHttpClient = httpClient;
    }

    public void updateToken(String token) {
        mToken = token;
    }

    public void updateDomain(String domainName) {
        mCloudOperation.setDomainName(domainName);
    }

    /**
     * The keys of one type, by owner id, each as Base64 text. With an owner id only that owner's key
     * is read, and an owner without a key maps to an empty text.
     */
    public Map<String, String> queryKey(String authId, @NonNull KeyType type) throws BusinessException {
        if (authId == null) {
            Map<String, String> all = mCloudOperation.getAllSecretInfoByType(mHttpClient, mToken, type.getTypeName());
            return all == null ? Collections.<String, String>emptyMap() : all;
        }
        String value = mCloudOperation.getSecretInfo(mHttpClient, mToken, type.getTypeName(), authId);
        Map<String, String> result = new HashMap<>(1);
        result.put(authId, value == null ? "" : value);
        return result;
    }

    /**
     * Stores one owner's key of one type, replacing what the cloud held. Public keys and the HiLink
     * id are stored the same way.
     */
    public void uploadKey(@NonNull String authId, @NonNull KeyType type, @NonNull byte[] data, boolean isPublicKey)
        throws BusinessException {
        mCloudOperation.setSecretInfo(mHttpClient, mToken, type.getTypeName(), authId,
            Base64.encodeToString(data, Base64.NO_WRAP));
    }

    /**
     * Deletes one owner's key of one type; without an owner, every key of the type; without a type,
     * every key of the user.
     */
    public void deleteKey(String authId, KeyType type) throws BusinessException {
        mCloudOperation.deleteSecretInfo(mHttpClient, mToken, type == null ? null : type.getTypeName(),
            type == null ? null : authId);
    }

    /**
     * The public key of a device another user shares with this one.
     */
    public byte[] querySharedDevicePublicKey(@NonNull String ownerId, @NonNull String deviceId)
        throws BusinessException {
        return mCloudOperation.querySharedDevicePublicKey(mHttpClient, mToken, ownerId, deviceId);
    }

    public void clear() {
        mToken = null;
        mCloudOperation.clear();
    }
}
