package com.huawei.iotplatform.security.e2esecurity.openapi;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.CloudOperateAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.SyncHiLinkIdCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Keeps the trust assets on this phone in step with the ones the user keeps in the cloud.
 */
public final class HiLinkAssetSync {
    private static final String TAG = "HiLinkAssetSync";

    private static final String TYPE_USER = "user";

    private HiLinkAssetSync() {
    }

    public static void syncHiLinkId(@NonNull SyncHiLinkIdCallback callback) {
        SecurityAdapterFactory.getSecurityAdapter().syncHiLinkId(callback);
    }

    /**
     * Brings every device key the cloud holds for the user onto this phone.
     */
    public static void startCalibration() {
        syncDevices(deviceKeys(), null);
    }

    /**
     * Brings the keys of the listed devices onto this phone.
     *
     * @param deviceIdHashes the hex SHA-256 of each device id to bring over
     * @param extras passed along by the caller; not needed here
     */
    public static void calibratePublicKey(List<String> deviceIdHashes, List<?> extras) {
        if (deviceIdHashes == null || deviceIdHashes.isEmpty()) {
            return;
        }
        syncDevices(deviceKeys(), deviceIdHashes);
    }

    public static boolean deletePublicKey(@NonNull IdentityInfo identityInfo) {
        return SecurityAdapterFactory.getSecurityAdapter().deletePublicKey(identityInfo);
    }

    /**
     * A peer's key changed in the cloud: the copy on this phone is dropped and the new one fetched.
     *
     * @param type "user" for a user's key, otherwise a device's
     */
    public static void processPublicKeyChange(String uuid, String type, String peerId) {
        if (peerId == null || peerId.isEmpty()) {
            LogUtil.error(TAG, "processPublicKeyChange no peer");
            return;
        }
        IdentityInfo identityInfo =
            new IdentityInfo(peerId, TYPE_USER.equalsIgnoreCase(type) ? IdentityType.USER : IdentityType.DEVICE);
        LocalHiLinkAssetMgmt.getInstance().deleteAuthInfo(identityInfo.getAuthIdBytes());
        SecurityAdapterFactory.getSecurityAdapter().isTrustPeer(identityInfo, false);
    }

    private static Set<String> deviceKeys() {
        try {
            return CloudOperateAdapterImpl.getInstance().queryKey(null, KeyType.DEVICE_PUBLIC_KEY).keySet();
        } catch (BusinessException e) {
            LogUtil.error(TAG, "query device keys BusinessException " + e.getDescription());
            return Collections.emptySet();
        }
    }

    private static void syncDevices(Set<String> deviceIds, Collection<String> wantedHashes) {
        for (String deviceId : deviceIds) {
            if (wantedHashes != null) {
                String hash = CommonUtil.toHexString(HashUtils.sha256(deviceId.getBytes(StandardCharsets.UTF_8)));
                if (!wantedHashes.contains(hash)) {
                    continue;
                }
            }
            SecurityAdapterFactory.getSecurityAdapter().isTrustPeer(new IdentityInfo(deviceId, IdentityType.DEVICE),
                false);
        }
    }
}
