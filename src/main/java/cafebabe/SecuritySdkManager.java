/*
 * A static facade over the security singletons, and most methods forward straight to
 * SensitiveDeviceManager. initSecuritySdk sets up the SDK and installs ShareResultCallback as the
 * MQTT request manager's message callback. The clear methods reset SecurityAdapter's identityInfo
 * and initialized under its lock. The authorization methods fill SecurityShareManager's fields,
 * then either show a dialog or send the request.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;

import java.util.List;

public class SecuritySdkManager {
    private static final String TAG = SecuritySdkManager.class.getSimpleName();

    /**
     * Empty arguments are only logged and do not stop initialization. str2 is stored as the
     * version only if none is set yet, and SensitiveDeviceManager receives the stored version,
     * which need not be str2. The new ShareResultCallback becomes msgCallback, replacing any
     * earlier one.
     */
    public static void initSecuritySdk(String str, String str2, String str3) {
        LogUtil2.info(true, TAG, "initSecuritySdk");
        if (TextUtils.isEmpty(str)) {
            LogUtil2.info(true, TAG, "userId is null");
        }
        if (TextUtils.isEmpty(str2)) {
            LogUtil2.info(true, TAG, "phoneAccountId is null");
        }
        if (TextUtils.isEmpty(str3)) {
            LogUtil2.info(true, TAG, "token is null");
        }
        ShareResultCallback shareResultCallback = new ShareResultCallback();
        AppConfig2.setVersionIfEmpty(str2);
        SensitiveDeviceManager.initSecuritySdk(str, AppConfig2.getVersion(), str3);
        DeviceControl.getInstance().mqttChannel.requestManager.msgCallback = shareResultCallback;
    }

    /**
     * Destroys the user's identity before resetting the adapter state. The nested lock is on the
     * same object, and Java monitors are reentrant, so it cannot block itself.
     */
    public static void clearSecuritySdkForUser(String str) {
        LogUtil2.info(true, TAG, "clearSecuritySdk");
        SensitiveDeviceManager.destroyIdentity(str);
        SecurityAdapter instance = SecurityAdapter.SecurityAdapterHolder.getInstance();
        synchronized (instance.lock) {
            synchronized (instance.lock) {
                instance.identityInfo = null;
                instance.initialized = false;
            }
        }
    }

    /**
     * Resets the adapter state under its lock, but unlike clearSecuritySdkForUser it leaves
     * SensitiveDeviceManager untouched.
     */
    public static void clear() {
        LogUtil2.info(true, TAG, "clear");
        SecurityAdapter instance = SecurityAdapter.SecurityAdapterHolder.getInstance();
        synchronized (instance.lock) {
            instance.identityInfo = null;
            instance.initialized = false;
        }
    }

    public static void destroy() {
        LogUtil2.info(true, TAG, "destroy");
        SecurityAdapter instance = SecurityAdapter.SecurityAdapterHolder.getInstance();
        synchronized (instance.lock) {
            synchronized (instance.lock) {
                instance.identityInfo = null;
                instance.initialized = false;
            }
        }
    }

    /**
     * A null entity does nothing and never calls the callback. Otherwise fromUserId, toUserId and
     * ownerName are taken from the entity's deviceName, deviceType and roomId, and the callback is
     * stored. A shared device not trusted for this command first shows the request tip dialog, and
     * ActionCallback2 carries the request on from there. Every other device goes straight to
     * SecurityShareManager.requestAuthorization.
     */
    public static void requestAuthorization(ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2, ResultCallback<Object> resultCallback17, SecurityShareManager.AuthCompleteListener authCompleteListener) {
        SecurityShareManager instance = SecurityShareManager.getInstance();
        if (modifyDevicePropertyEntity2 != null) {
            instance.fromUserId = modifyDevicePropertyEntity2.deviceName;
            instance.toUserId = modifyDevicePropertyEntity2.deviceType;
            instance.ownerName = modifyDevicePropertyEntity2.roomId;
            instance.resultCallback = resultCallback17;
            if (SecurityShareManager.isShareDevice(modifyDevicePropertyEntity2.deviceId) && !SensitiveDeviceManager.isTrustedForCommand(modifyDevicePropertyEntity2)) {
                DialogOwnerActivity.showRequestTipDialog(new ActionCallback2(instance, modifyDevicePropertyEntity2, authCompleteListener));
                return;
            }
            LogUtil2.info(true, "SecurityShareManager", "call requestAuthorizationInner");
            instance.requestAuthorization(modifyDevicePropertyEntity2, authCompleteListener);
        }
    }

    /**
     * Returns true after showing the offline dialog when status is empty or "offline" in any case.
     * This applies only to a shared device whose peer is untrusted, or to an unshared device when
     * no HiLink id exists. All other cases, null included, return false and show no dialog.
     */
    public static boolean isDeviceOffline(HiLinkDeviceEntity hiLinkDeviceEntity) {
        SecurityShareManager.getInstance();
        if (hiLinkDeviceEntity != null) {
            if (SecurityShareManager.isShareDevice(hiLinkDeviceEntity.getDeviceId())) {
                if (!SensitiveDeviceManager.isTrustPeerDevice(hiLinkDeviceEntity.getDeviceId())) {
                    String status = hiLinkDeviceEntity.getStatus();
                    if (TextUtils.isEmpty(status) || "offline".equalsIgnoreCase(status)) {
                        DialogOwnerActivity.showOffLineDialog();
                        return true;
                    }
                }
            } else if (!SensitiveDeviceManager.isHiLinkIdExist()) {
                String status2 = hiLinkDeviceEntity.getStatus();
                if (TextUtils.isEmpty(status2) || "offline".equalsIgnoreCase(status2)) {
                    DialogOwnerActivity.showOffLineDialog();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends the control through SecurityMqttControl. DeviceControlCallback2 holds both the
     * SensitiveDeviceManager instance and the caller's callback.
     */
    public static void requestAuthorizationInner(ModifyDevicePropertyEntity2 modifyDevicePropertyEntity2, ResultCallback<Object> resultCallback17) {
        SensitiveDeviceManager instance = SensitiveDeviceManager.getInstance();
        SecurityMqttControl.getInstance().controlDevice(modifyDevicePropertyEntity2, new DeviceControlCallback2(instance, resultCallback17));
    }

    /**
     * The pin is stored even when str is empty. In that case no exchange starts and the callback
     * is never called. Otherwise key exchange starts with a retry count of 3, against the DHCP
     * address of the app context.
     */
    public static void requestDhcpAuthorization(String str, String str2, ResultCallback<Object> resultCallback17) {
        SecurityNegotiateManager.pin = str2;
        if (!StringUtils5.isEmpty(str)) {
            SecurityNegotiateManager.exchangeKeyWithRetry(3, str, CommonLibUtil2.getDhcpIpAddress(AppConfig2.getContext()), new SpekeRetryCallback(str, resultCallback17));
        }
    }

    /**
     * An empty id returns null. Otherwise the device comes from DeviceManager3's cache, and
     * SensitiveDeviceManager builds the request from it and the other three strings.
     */
    public static ModifyDevicePropertyEntity2 buildAuthRequest(String str, String str2, String str3, String str4) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        DeviceManager3.getInstance();
        HiLinkDeviceEntity deviceEntity = DeviceManager3.getCachedDevice(str);
        SensitiveDeviceManager.getInstance();
        return SensitiveDeviceManager.buildControlRequest(deviceEntity, str2, str3, str4);
    }

    /**
     * Type 0 checks for a trusted user and type 1 for a trusted peer device; any other type gives
     * false.
     */
    public static boolean checkAuthStatus(int i, String str) {
        if (i == 0) {
            return SensitiveDeviceManager.isTrustUser(str);
        }
        if (i != 1) {
            return false;
        }
        return SensitiveDeviceManager.isTrustPeerDevice(str);
    }

    private SecuritySdkManager() {
    }

    public static boolean isSensitiveDevice(String str) {
        SensitiveDeviceManager.getInstance();
        return SensitiveDeviceManager.isSensitiveDevice(str);
    }

    public static boolean isTrustCircleOpened(boolean z) {
        return SensitiveDeviceManager.isTrustCircleOpened(z);
    }

    public static boolean isTrustCircleSupported() {
        return SensitiveDeviceManager.isTrustCircleSupported();
    }

    public static void setSecurityCallback(OperationCallback2 operationCallback2) {
        SensitiveDeviceManager.openTrustCircle(operationCallback2);
    }

    public static String getSecurityInfo(String str) {
        return SensitiveDeviceManager.encryptHiLinkId(str);
    }

    public static String getSecurityStatus(String str) {
        return SensitiveDeviceManager.decryptHiLinkId(str);
    }

    /**
     * The secret key is set only when ensureDeviceProtected returns false, but protection is
     * turned on in both cases.
     */
    public static void refreshAuthorization(String str, String str2, ResultCallback<Object> resultCallback17) {
        if (!SensitiveDeviceManager.ensureDeviceProtected(str)) {
            SensitiveDeviceManager.setSecretKey(str2);
        }
        SensitiveDeviceManager.getInstance().setSensitiveProtect(str, true, resultCallback17);
    }

    public static void updateDeviceList(List<String> list, List<String> list2) {
        SensitiveDeviceManager.uploadDeviceKeys(list, list2);
    }

    public static void queryAuthorization(String str, String str2, ResultCallback<Object> resultCallback17) {
        SensitiveDeviceManager.getInstance();
        SensitiveDeviceManager.notifyDeviceDeleteUserPublicKey(str, str2, resultCallback17);
    }

    public static boolean isAuthorized(String str) {
        return SensitiveDeviceManager.isDeviceProtected(str);
    }

    /**
     * Protection is switched off and the protected ids are updated with 0 right away, without
     * waiting for the callback.
     */
    public static void cancelAuthorization(String str, ResultCallback<Object> resultCallback17) {
        SensitiveDeviceManager.getInstance().setSensitiveProtect(str, false, resultCallback17);
        SensitiveDeviceManager.getInstance();
        SensitiveDeviceManager.updateProtectedDeviceIds(str, 0);
    }

    /**
     * An empty id gives false. A true result means only that the task was queued, not that the key
     * was deleted.
     */
    public static boolean executeAsync(int i, String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        ThreadUtil.execute(new SecurityAsyncTask(i, str));
        return true;
    }

    /**
     * executeAsync's task (AiLifeProxy.deleteUserPublicKey over the service): deletes the user's public key off the
     * caller's thread; the ticket type is only logged.
     */
    static final class SecurityAsyncTask implements Runnable {
        /**
         * Appears only in the log line and does not change what run does.
         */
        private final int ticketType;
        private final String userId;

        SecurityAsyncTask(int ticketType, String userId) {
            this.ticketType = ticketType;
            this.userId = userId;
        }

        @Override
        public void run() {
            boolean result = SensitiveDeviceManager.deleteUserPublicKey(userId);
            Logger4.info(true, TAG, "deleteUserPublicKey ticketType = ", ticketType, ", result = ", result);
        }
    }
}
