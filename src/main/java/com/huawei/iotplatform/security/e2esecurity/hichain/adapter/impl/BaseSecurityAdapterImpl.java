package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.CloudOperateAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.AuthInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.SyncHiLinkIdCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * What every security adapter does with the local user's identity: it keeps the identity once the
 * adapter is set up, and fetches a peer's key from the cloud when the peer is not yet trusted
 * here. The key service work itself is the subclass's.
 */
public abstract class BaseSecurityAdapterImpl {
    private static final String TAG = "BaseSecurityAdapterImpl";

    private static final String SERVICE_TYPE = "IOT_SECURITY";

    private volatile IdentityInfo mLocalIdentityInfo;

    private volatile boolean mIsInited;

    /**
     * Sets the adapter up for the local user.
     *
     * @return whether the adapter can be used
     */
    public boolean init(@NonNull Context context, @NonNull IdentityInfo localIdentityInfo) {
        mLocalIdentityInfo = localIdentityInfo;
        mIsInited = initExtraInfo(context, SERVICE_TYPE, localIdentityInfo);
        return mIsInited;
    }

    /**
     * Unregisters the local user from the key service and forgets the user.
     */
    public void destroy(@NonNull Context context, @NonNull IdentityInfo localIdentityInfo) {
        unregisterLocalUser(context, localIdentityInfo);
        cleanMemory();
    }

    /**
     * Forgets the local user; the adapter must be set up again before use.
     */
    public void cleanMemory() {
        mIsInited = false;
        mLocalIdentityInfo = null;
    }

    protected boolean isAdapterInited() {
        if (!mIsInited || mLocalIdentityInfo == null) {
            LogUtil.error(TAG, "the SecurityAdapter is not init");
            return false;
        }
        return true;
    }

    protected IdentityInfo getLocalIdentityInfoAfterInit() {
        return mLocalIdentityInfo;
    }

    /**
     * The local user's identity, or null before the adapter is set up.
     */
    public IdentityInfo getLocalIdentityInfo() {
        return isAdapterInited() ? mLocalIdentityInfo : null;
    }

    /**
     * Drops the auth info of another user that this phone keeps itself.
     */
    protected void deleteThirdPartyPublicKey(String authId) {
        if (authId != null) {
            LocalHiLinkAssetMgmt.getInstance().deleteAuthInfo(authId.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Fetches the peer's key from the cloud and imports it.
     *
     * @return whether the peer's key was found and imported
     */
    protected boolean remoteSyncTrustPeer(IdentityInfo peerId) {
        if (peerId == null) {
            return false;
        }
        KeyType type;
        if (peerId.isSharedDeviceInfo()) {
            type = KeyType.SHARE_DEVICE_PUBLIC_KEY;
        } else if (peerId.getIdentityType() == IdentityType.DEVICE) {
            type = KeyType.DEVICE_PUBLIC_KEY;
        } else {
            type = KeyType.USER_PUBLIC_KEY;
        }
        try {
            String key = CloudOperateAdapterImpl.getInstance().queryKey(peerId.getAuthId(), type)
                .get(peerId.getAuthId());
            if (key == null || key.isEmpty()) {
                return false;
            }
            return importAuthInfo(new AuthInfo(peerId, Base64.decode(key, Base64.NO_WRAP)),
                AuthInfoType.SIGNED_AUTH_INFO);
        } catch (BusinessException e) {
            LogUtil.error(TAG, "remoteSyncTrustPeer BusinessException " + e.getDescription());
            return false;
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, "remoteSyncTrustPeer the cloud key is not Base64");
            return false;
        }
    }

    public abstract boolean initExtraInfo(@NonNull Context context, @NonNull String serviceType,
        @NonNull IdentityInfo identityInfo);

    public abstract void processReceivedMsg(@NonNull JSONObject receivedMsg, @NonNull IdentityInfo peerId,
        @NonNull OperationCallback callback);

    /**
     * Whether an operation goes on after the key service reported a result.
     */
    protected abstract boolean isContinue();

    public abstract boolean importAuthInfo(AuthInfo authInfo, AuthInfoType authInfoType);

    public abstract AuthInfo exportAuthInfo(IdentityInfo identityInfo, AuthInfoType authInfoType)
        throws SecurityException;

    public abstract void getSessionKeyWithPin(String pin, IdentityInfo peerId, OperationCallback operationCallback);

    public abstract void bind(String pin, IdentityInfo peerId, OperationCallback operationCallback);

    public abstract void negotiateSts(IdentityInfo peerId, OperationCallback operationCallback);

    public abstract boolean importHiLinkId(@NonNull byte[] homeId, @NonNull String exportAppId);

    public abstract boolean deletePublicKey(IdentityInfo peerId);

    public abstract boolean isTrustPeer(IdentityInfo peerId, boolean isOnlyFromLocal);

    protected abstract List<String> getTrustIds(@NonNull IdentityType deviceType, byte[] userId);

    public abstract boolean cancelRequest(String requestId);

    protected abstract int deletePublicKeyInHiChain(@NonNull IdentityInfo peerId);

    public abstract boolean isSupportCloneHiLinkId();

    public abstract void cloneHiLinkId(@NonNull IdentityInfo peerId, @NonNull OperationCallback operationCallback);

    protected abstract void unregisterLocalUser(@NonNull Context context, @NonNull IdentityInfo peerId);

    public abstract void syncHiLinkId(SyncHiLinkIdCallback syncCallback);

    public abstract byte[] exportHiLinkId(@NonNull String accountInfo);

    public abstract boolean isHiLinkIdExist();

    public abstract boolean isTempHiLinkId();

    public abstract boolean syncSharedDevicePublicKey(@NonNull String ownerId, @NonNull String deviceId);

    public abstract byte[] encryptBusinessData(byte[] plainData) throws CipherException;

    public abstract byte[] decryptBusinessData(byte[] cipherData) throws CipherException;
}
