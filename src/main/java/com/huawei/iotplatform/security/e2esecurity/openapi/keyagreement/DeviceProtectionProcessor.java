package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.CloudOperateAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.Callback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.ExchangeCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Protects a device: exchanges public keys with it under its PIN, hands it the user's HiLink id,
 * and answers whether it is trusted.
 */
public final class DeviceProtectionProcessor {
    private static final String TAG = "DeviceProtectionProcessor";

    private static final Map<String, OperationCallback> EXCHANGES = new ConcurrentHashMap<>();

    private static final Map<String, OperationCallback> CLONES = new ConcurrentHashMap<>();

    private DeviceProtectionProcessor() {
    }

    public static void exchangePublicKey(@NonNull IdentityInfo deviceId, @NonNull ExchangeCallback callback) {
        OperationCallback operation = new PeerOperation(OperationType.BIND, callback, callback.getPin());
        EXCHANGES.put(deviceId.getAuthId(), operation);
        SecurityAdapterFactory.getSecurityAdapter().bind(callback.getPin(), deviceId, operation);
    }

    /**
     * Passes a key exchange message from the device on. Without a callback the message belongs to
     * the exchange started here; a device that starts an exchange itself needs one.
     */
    public static void processExchangeMsg(@NonNull JSONObject message, @NonNull IdentityInfo deviceId,
        ExchangeCallback callback) {
        OperationCallback operation = callback == null ? EXCHANGES.get(deviceId.getAuthId())
            : new PeerOperation(OperationType.BIND, callback, callback.getPin());
        if (operation == null) {
            LogUtil.error(TAG, "processExchangeMsg no exchange with the device");
            return;
        }
        EXCHANGES.put(deviceId.getAuthId(), operation);
        SecurityAdapterFactory.getSecurityAdapter().processReceivedMsg(message, deviceId, operation);
    }

    public static void cloneHiLinkId(@NonNull IdentityInfo deviceId, @NonNull Callback callback) {
        OperationCallback operation = new PeerOperation(OperationType.CLONE_HILINK_ID, callback, null);
        CLONES.put(deviceId.getAuthId(), operation);
        SecurityAdapterFactory.getSecurityAdapter().cloneHiLinkId(deviceId, operation);
    }

    public static void processCloneHiLinkIdMsg(@NonNull JSONObject message, @NonNull IdentityInfo deviceId,
        Callback callback) {
        OperationCallback operation = callback == null ? CLONES.get(deviceId.getAuthId())
            : new PeerOperation(OperationType.CLONE_HILINK_ID, callback, null);
        if (operation == null) {
            LogUtil.error(TAG, "processCloneHiLinkIdMsg no clone with the device");
            return;
        }
        CLONES.put(deviceId.getAuthId(), operation);
        SecurityAdapterFactory.getSecurityAdapter().processReceivedMsg(message, deviceId, operation);
    }

    public static boolean isTrustPeer(@NonNull IdentityInfo deviceId) {
        return SecurityAdapterFactory.getSecurityAdapter().isTrustPeer(deviceId, false);
    }

    public static boolean isSupportCloneHiLinkId() {
        return SecurityAdapterFactory.getSecurityAdapter().isSupportCloneHiLinkId();
    }

    /**
     * Stores the device's signed public key in the cloud, so the user's other phones trust it too.
     */
    public static boolean uploadDevicePublicKeyWithSignature(@NonNull String deviceId, @NonNull String keyData) {
        try {
            CloudOperateAdapterImpl.getInstance().uploadKey(deviceId, KeyType.DEVICE_PUBLIC_KEY,
                keyData.getBytes(StandardCharsets.UTF_8), true);
            return true;
        } catch (BusinessException e) {
            LogUtil.error(TAG, "uploadDevicePublicKeyWithSignature BusinessException " + e.getDescription());
            return false;
        }
    }
}
