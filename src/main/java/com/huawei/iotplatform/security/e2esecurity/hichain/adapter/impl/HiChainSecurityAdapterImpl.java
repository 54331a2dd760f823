/*
 * Connects this module's key agreement, binding and HiLink ID features to the device auth manager
 * service, the cloud key store and the local HiLink asset store. initExtraInfo must succeed first:
 * it waits for the service to connect and keeps the Context that the asset encryption in
 * operateAsset needs. Peer operations (bind, getSessionKeyWithPin, negotiateSts, cloneHiLinkId)
 * register their callback under a session id through getOperationParam, and processReceivedMsg
 * later finds that callback by the session id carried in each incoming fragment. syncHiLinkId,
 * createHiLinkId and exportHiLinkId share one cloud blob layout, a 4-byte master key version
 * followed by the home id, and createHiLinkId and syncHiLinkIdToLocal set mKeyAlias through
 * enableAuthInfoExport; encryptBusinessData and decryptBusinessData need that alias.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.CloudOperateAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.CallbackMethodsImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallbackMgr;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.AuthInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.AuthInfoType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyVersionConfig;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.openapi.callback.SyncHiLinkIdCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.SessionManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SecurityException;
import com.huawei.iotplatform.security.e2esecurity.trustcircle.TrustCircleAdapter;
import com.huawei.iotplatform.security.e2esecurity.util.FuzzUtil;
import com.huawei.security.deviceauth.ExportResult;
import com.huawei.security.deviceauth.HwDevAuthConnectionCallback;
import com.huawei.security.deviceauth.HwDeviceAuthManager;
import com.huawei.security.deviceauth.OperationParameter;
import com.huawei.security.deviceauth.UserInfo;
import com.huawei.security.hwassetmanager.HwAssetManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nearly every public method first checks the base class's isAdapterInited and takes the local
 * identity from its getLocalIdentityInfoAfterInit, so both must work before calls to the device
 * auth manager are made.
 */
public final class HiChainSecurityAdapterImpl extends BaseSecurityAdapterImpl
{
    private static final String TAG = "HiChainSecurityAdapterImpl";
    
    /**
     * System property read by isSupportCloneHiLinkId; its value must parse as a decimal integer or
     * cloning is reported as unsupported.
     */
    private static final String PROPERTY_BUILD_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    
    /**
     * Lowest API level at which isSupportCloneHiLinkId returns true; the comparison is inclusive.
     */
    private static final int PROPERTY_BUILD_EMUI_API_PLATO = 23;
    
    /**
     * Seconds that initDeviceAuthManager blocks while waiting for onServiceConnected.
     */
    private static final long REGISTER_TIMEOUT = 10;
    
    /**
     * The value 0 is used in three roles here: the connected state of mRegisterResult, the master
     * key version treated as invalid, and the second argument passed to registerNewUser.
     */
    private static final int SYNC_TYPE = 0;
    
    /**
     * Serves both as the latch count in initDeviceAuthManager and as the not-yet-connected value
     * of mRegisterResult.
     */
    private static final int REGISTER_COUNT_DOWN = 1;
    
    /**
     * Set only when initExtraInfo succeeds; operateAsset and getKeyCreator read it, and
     * operateAsset throws ASSET_OPERATE_ERROR while it is null.
     */
    private Context mContext;
    
    /**
     * Created once, lazily, by initDeviceAuthManager; later calls reuse the same instance.
     */
    private HwDeviceAuthManager mDeviceAuthManager;
    
    /**
     * Guards every read and write of mRegisterResult, both in the service-connected callback and
     * in initExtraInfo and unregisterLocalUser.
     */
    private final Object mRegisterLock = new Object();
    
    // 0为注册成功，1为默认值
    private volatile int mRegisterResult = REGISTER_COUNT_DOWN;
    
    /**
     * Alias returned by the most recent enableAuthInfoExport call; operateAsset turns it into a
     * lowercase hex string and refuses to run while it is null or empty.
     */
    private byte[] mKeyAlias;
    
    /**
     * 初始化ServiceAdapter
     *
     * @param context Context
     * @param serviceType String
     * @param identityInfo IdentityInfo
     */
    @Override
    public boolean initExtraInfo(@NonNull Context context, @NonNull String serviceType,
        @NonNull IdentityInfo identityInfo)
    {
        LogUtil.info(TAG, "start init extra adapter");
        // On the first call this can block the calling thread for up to REGISTER_TIMEOUT seconds
        // while the service connects.
        initDeviceAuthManager(context);
        // 初始化可信圈
        TrustCircleAdapter.getInstance().init(context);
        // If the service did not connect within the wait, the flag still holds REGISTER_COUNT_DOWN
        // and init fails without storing the context, so operateAsset cannot run afterwards.
        synchronized (mRegisterLock) {
            if (mRegisterResult != SYNC_TYPE) {
                return false;
            }
            mContext = context;
            LogUtil.info(TAG, "init SecurityAdapter success");
            return true;
        }
    }
    
    /**
     * adapter对分片数据处理转发给DeviceAuthService处理
     *
     * @param receivedMsg JSONObject
     * @param peerId IdentityInfo
     * @param callback OperationCallback
     */
    @Override
    public void processReceivedMsg(@NonNull JSONObject receivedMsg, @NonNull IdentityInfo peerId,
        @NonNull OperationCallback callback)
    {
        // The parameters are annotated @NonNull, but they are still checked at run time; a null
        // input is only logged, and no callback is notified.
        if (receivedMsg == null || peerId == null || callback == null) {
            LogUtil.error(TAG, "processReceivedMsg input is invalid");
            return;
        }
        // When the adapter is not initialised, checkInitStatus reports UNINITIALIZED to the
        // callback and processing stops.
        if (!checkInitStatus(callback)) {
            return;
        }
        // Each fragment carries the session id that links it to a callback registered earlier,
        // plus a message type that decides how the fragment is handled below.
        PassThroughData message = new PassThroughData().fromJson(receivedMsg);
        String sessionId = message.getSessionId();
        int messageType = message.getMessageType();
        LogUtil.info(TAG,
            "processReceivedMsg" + " peer authId = " + FuzzUtil.fuzzBytes(peerId.getAuthIdBytes()) + " msgType = "
                + CommonUtil.intToHex(messageType) + " sessionId = " + FuzzUtil.fuzzString(sessionId));
        // The session id taken from the message is used as the request id, so getOperationParam
        // registers the caller's callback under it rather than creating a new id.
        OperationParameter parameter = getOperationParam(sessionId, callback, peerId);
        OperationCallback operationCallback = OperationCallbackMgr.getInstance().getCallback(sessionId);
        // If no callback is found for the session, the fragment is dropped without notifying
        // anyone.
        if (operationCallback == null) {
            LogUtil.error(TAG, "processReceivedMsg, the final OperationCallback is null");
            return;
        }
        // 根据密钥协商的密钥版本推算授权时使用的密钥版本
        if ((messageType == 1) || (messageType == 17)) {
            operationCallback.setKeyVersion(KeyVersionConfig.agreeClientVersion(message.getKeyVersion()));
        }
        if ((messageType == 32769) || (messageType == 32785)) {
            operationCallback.setKeyVersion(KeyVersionConfig.agreeServerVersion(message.getKeyVersion()));
        }
        OperationType operationType = callback.getOperationType();
        // 绑定流程中的授权消息
        if (messageType == 3 && operationType == OperationType.BIND) {
            processAuthorizationMsg(message, parameter, operationCallback);
        }
        else {
            // Every other message is handed straight to the device auth manager, which drives the
            // protocol and reports back through the handler set in getOperationParam.
            mDeviceAuthManager.processReceivedData(parameter, message.getSecurityData());
        }
    }
    
    /**
     * Decrypts the optional business data with the callback's own session keys and records the
     * result, read as UTF-8, as the DEVICE identity that is to be authorised. The security data is
     * then forwarded as usual. If business data is present but decrypts to nothing, the method
     * returns without forwarding, so the exchange receives no further input from here. If business
     * data is absent, the message is only forwarded.
     */
    private void processAuthorizationMsg(PassThroughData message, OperationParameter parameter,
        OperationCallback operationCallback)
    {
        byte[] businessData = message.getBusinessData();
        if (!CommonUtil.isEmpty(businessData)) {
            byte[] plainBusinessData = operationCallback.decryptBusinessData(businessData);
            if (CommonUtil.isEmpty(plainBusinessData)) {
                LogUtil.error(TAG, "the plainBusinessData is null");
                return;
            }
            // 需要授权的终端聚合ID
            operationCallback
                .setAuthorizedIdentityInfo(new IdentityInfo(new String(plainBusinessData, StandardCharsets.UTF_8),
                    IdentityType.DEVICE));
        }
        mDeviceAuthManager.processReceivedData(parameter, message.getSecurityData());
    }
    
    @Override
    protected boolean isContinue()
    {
        return false;
    }
    
    /**
     * 从DeviceAuthService导入授权信息
     *
     * @param authInfo AuthInfo
     * @param authInfoType AuthInfoType
     * @return boolean
     */
    @Override
    public boolean importAuthInfo(AuthInfo authInfo, AuthInfoType authInfoType)
    {
        LogUtil.info(TAG, "start importAuthInfo");
        if (!isAdapterInited()) {
            return false;
        }
        if (authInfo == null || authInfoType == null) {
            LogUtil.error(TAG, "import authInfo failed, input parameters are invalid");
            return false;
        }
        IdentityInfo identityInfo = getLocalIdentityInfoAfterInit();
        // Imports the blob under service type IOT_SECURITY and the local authId; any non-zero
        // result is logged in hex and reported as false.
        int result = mDeviceAuthManager.importAuthInfo("IOT_SECURITY", identityInfo.getAuthIdBytes(),
            authInfoType.getValue(), authInfo.getAuthInfoBlob());
        if (result != 0) {
            LogUtil.error(TAG, "import authInfo failed, result is " + CommonUtil.intToHex(result));
            return false;
        }
        LogUtil.info(TAG, "import authInfo success.");
        return true;
    }
    
    /**
     * 从DeviceAuthService导出授权信息
     *
     * @param identityInfo IdentityInfo
     * @param authInfoType AuthInfoType
     * @return AuthInfo
     * @throws SecurityException SecurityException
     */
    @Override
    public AuthInfo exportAuthInfo(IdentityInfo identityInfo, AuthInfoType authInfoType)
        throws SecurityException
    {
        // Uninitialised state throws UNINITIALIZED, while null arguments or a non-zero service
        // result throw EXPORT_AUTH_INFO_ERROR, so callers can tell the two cases apart.
        LogUtil.info(TAG, "start exportAuthInfo");
        if (!isAdapterInited()) {
            throw new SecurityException(ErrorInfo.UNINITIALIZED);
        }
        if (identityInfo == null) {
            LogUtil.error(TAG, "identityInfo is null");
            throw new SecurityException(ErrorInfo.EXPORT_AUTH_INFO_ERROR);
        }
        if (authInfoType == null) {
            LogUtil.error(TAG, "authInfo type is null");
            throw new SecurityException(ErrorInfo.EXPORT_AUTH_INFO_ERROR);
        }
        // The user describes the peer whose auth info is exported; the local authId goes in as a
        // separate argument.
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(identityInfo.getAuthIdBytes());
        userInfo.setUserType(identityInfo.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        ExportResult details =
            mDeviceAuthManager.exportAuthInfo(userInfo, getLocalIdentityInfoAfterInit().getAuthIdBytes(),
                authInfoType.getValue());
        if (details.getResult() != 0) {
            LogUtil.error(TAG, "export authInfo failed, result is " + CommonUtil.intToHex(details.getResult()));
            throw new SecurityException(ErrorInfo.EXPORT_AUTH_INFO_ERROR);
        }
        LogUtil.info(TAG, "exportAuthInfo success");
        // The returned AuthInfo pairs the requested identity with the blob the service exported.
        return new AuthInfo(identityInfo, details.getAuthInfoBlob());
    }
    
    /**
     * 使用pin作种子与对端协商Seesion Key
     *
     * @param pin pin（手机侧用户输入/微端本地生成）
     * @param peerId 对端聚合ID信息
     * @param operationCallback OperationCallback
     */
    @Override
    public void getSessionKeyWithPin(String pin, IdentityInfo peerId, OperationCallback operationCallback)
    {
        // A null callback ends the call silently, because there is nothing to report to; every
        // later validation failure reports FAILED through the callback.
        if (operationCallback == null) {
            LogUtil.error(TAG, "get session key with pin, callback is null");
            return;
        }
        if (TextUtils.isEmpty(pin)) {
            LogUtil.error(TAG, "get session key with pin, pin is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        if (peerId == null) {
            LogUtil.error(TAG, "get session key with pin, peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        LogUtil.info(TAG, "start get session key with pin, peer authId = " + FuzzUtil.fuzzBytes(peerId.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }
        // A null request id makes getOperationParam create a fresh session id and register the
        // callback under it, so processReceivedMsg can route the peer's replies to it.
        OperationParameter parameter = getOperationParam(null, operationCallback, peerId);
        // The derived key length always comes from KeyVersionConfig.CURRENT_VERSION; the version
        // agreed with the peer is applied later in processReceivedMsg.
        int result = mDeviceAuthManager.getSessionKeyWithPin(parameter, pin,
                KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());
        // Only this return code counts as the request being accepted, with the outcome arriving
        // later through the callback handler; any other code reports FAILED at once.
        if (-2147483642 == result) {
            LogUtil.info(TAG, "get session key with pin result is success");
            return;
        }
        LogUtil.error(TAG, "get session key with pin result is " + CommonUtil.intToHex(result));
        operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
    }
    
    /**
     * 与对端终端绑定
     *
     * @param pin pin（手机侧用户输入/微端本地生成）
     * @param peerId 对端聚合ID信息
     * @param operationCallback OperationCallback
     */
    @Override
    public void bind(String pin, IdentityInfo peerId, OperationCallback operationCallback)
    {
        // Follows the same validation and return-code handling as getSessionKeyWithPin, but starts
        // bindPeer; type 3 messages in this flow are decrypted in processAuthorizationMsg.
        if (operationCallback == null) {
            LogUtil.error(TAG, "bind operation, callback is null");
            return;
        }
        if (TextUtils.isEmpty(pin)) {
            LogUtil.error(TAG, "bind operation, pin is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        if (peerId == null) {
            LogUtil.error(TAG, "bind operation, peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        LogUtil.info(TAG, "start bind, peer authId = " + FuzzUtil.fuzzBytes(peerId.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }
        OperationParameter parameter = getOperationParam(null, operationCallback, peerId);
        // The pin is used as the seed for the binding exchange; an empty pin was already rejected
        // above.
        int result = mDeviceAuthManager.bindPeer(parameter, pin,
                KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());
        if (-2147483642 == result) {
            LogUtil.info(TAG, "bind result is success");
            return;
        }
        LogUtil.error(TAG, "bind result is " + CommonUtil.intToHex(result));
        operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
    }
    
    /**
     * 与对端终端协商新的Session Key
     *
     * @param peerId 对端聚合ID信息
     * @param operationCallback OperationCallback
     */
    @Override
    public void negotiateSts(IdentityInfo peerId, OperationCallback operationCallback)
    {
        // Needs no pin; only the peer identity and the callback are checked before the request is
        // made.
        if (operationCallback == null) {
            LogUtil.error(TAG, "negotiateSts callback is null");
            return;
        }
        if (peerId == null) {
            LogUtil.error(TAG, "negotiateSts peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        LogUtil.info(TAG, "start negotiateSts, peer authId = " + FuzzUtil.fuzzBytes(peerId.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }
        OperationParameter parameter = getOperationParam(null, operationCallback, peerId);
        // Null is passed in the pin slot, unlike bind and getSessionKeyWithPin, which both require
        // a pin.
        int result = mDeviceAuthManager.authenticatePeer(parameter, null,
                KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());
        // The same acceptance code as in bind; any other value reports FAILED through the callback
        // at once.
        if (-2147483642 == result) {
            LogUtil.info(TAG, "negotiateSts result is success");
            return;
        }
        LogUtil.error(TAG, "negotiateSts result is " + CommonUtil.intToHex(result));
        operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
    }
    
    @Override
    public boolean importHiLinkId(@NonNull byte[] homeId, @NonNull String exportAppId)
    {
        return true;
    }
    
    /**
     * 根据聚合ID删除公钥
     *
     * @param peerId 聚合标识对象
     * @return boolean
     */
    @Override
    public boolean deletePublicKey(IdentityInfo peerId)
    {
        if (!isAdapterInited()) {
            return false;
        }
        if (peerId == null) {
            LogUtil.error(TAG, "delete public key identity info is null");
            return false;
        }
        LogUtil.info(TAG, "start deletePublicKey authId = " + FuzzUtil.fuzzBytes(peerId.getAuthIdBytes()));
        // The key type follows the identity type: DEVICE maps to DEVICE_PUBLIC_KEY and USER maps
        // to USER_PUBLIC_KEY, while any other type returns false before anything is deleted.
        KeyType type;
        if (peerId.getIdentityType() == IdentityType.DEVICE) {
            type = KeyType.DEVICE_PUBLIC_KEY;
        }
        else if (peerId.getIdentityType() == IdentityType.USER) {
            type = KeyType.USER_PUBLIC_KEY;
        }
        else {
            LogUtil.error(TAG, "deletePublicKey unsupported identity type");
            return false;
        }
        // The shared-device flag takes priority over the identity type, so a shared DEVICE peer is
        // deleted from the cloud as SHARE_DEVICE_PUBLIC_KEY.
        if (peerId.isSharedDeviceInfo()) {
            type = KeyType.SHARE_DEVICE_PUBLIC_KEY;
        }
        // Cloud-side deletion runs first; if it throws BusinessException, the method returns false
        // and the local copy is left untouched.
        try {
            // Only USER keys also remove the third-party public key before the cloud call.
            if (type == KeyType.USER_PUBLIC_KEY) {
                deleteThirdPartyPublicKey(peerId.getAuthId());
            }
            // 上云
            CloudOperateAdapterImpl.getInstance().deleteKey(peerId.getAuthId(), type);
        }
        catch (BusinessException businessException) {
            LogUtil.error(TAG, "deletePublicKey BusinessException " + businessException.getDescription());
            return false;
        }
        // Local deletion runs only after the cloud deletion has succeeded.
        int result = deletePublicKeyInHiChain(peerId);
        if (result == 0) {
            LogUtil.info(TAG, "deletePublicKey success");
            return true;
        }
        else if (result == -268435450 || result == -268435449) {
            LogUtil.warn(TAG, "deletePublicKey the public key does not exist");
            return true;
        }
        LogUtil.error(TAG, "deletePublicKey failed, result is " + CommonUtil.intToHex(result));
        return false;
    }
    
    /**
     * 判断是否是可信终端
     *
     * @param peerId 聚合标识对象
     * @param isOnlyFromLocal boolean
     * @return boolean
     */
    @Override
    public boolean isTrustPeer(IdentityInfo peerId, boolean isOnlyFromLocal)
    {
        if (!isAdapterInited()) {
            return false;
        }
        if (peerId == null) {
            return false;
        }
        // Checks run from cheapest to most costly: the local asset store first, then the device
        // auth manager, then, only when allowed, a remote sync followed by a second check.
        if (LocalHiLinkAssetMgmt.getInstance().isTrustPeer(peerId.getAuthIdBytes())) {
            return true;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(peerId.getAuthIdBytes());
        userInfo.setUserType(peerId.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        if (mDeviceAuthManager.isTrustPeer(userInfo, null, true)) {
            return true;
        }
        // With isOnlyFromLocal false, a successful remoteSyncTrustPeer is followed by a fresh
        // query, because the sync itself may have imported the peer.
        if (!isOnlyFromLocal && remoteSyncTrustPeer(peerId)) {
            return mDeviceAuthManager.isTrustPeer(userInfo, null, true);
        }
        return false;
    }
    
    @Override
    protected List<String> getTrustIds(@NonNull IdentityType deviceType, byte[] userId)
    {
        // An uninitialised adapter or a null type yields an empty list rather than null, and a
        // null result from the service is mapped to an empty list as well.
        if (!isAdapterInited() || deviceType == null) {
            LogUtil.error(TAG, "invalid param");
            return Collections.emptyList();
        }
        // The list is filtered by service type IOT_SECURITY, the given identity type and the user
        // id.
        List<String> trustIds =
            mDeviceAuthManager.listTrustPeers(null, "IOT_SECURITY", deviceType.getValue(), userId, true);
        if (trustIds == null) {
            return Collections.emptyList();
        }
        return trustIds;
    }

    /**
     * 取消算法执行
     *
     * @param requestId String
     * @return boolean
     */
    @Override
    public boolean cancelRequest(String requestId)
    {
        if (!isAdapterInited()) {
            return false;
        }
        // Only a zero result counts as cancelled; the raw code is logged either way.
        int result = mDeviceAuthManager.cancelRequest(requestId);
        LogUtil.info(TAG, "cancelRequest result = " + result);
        return result == 0;
    }
    
    @Override
    protected int deletePublicKeyInHiChain(@NonNull IdentityInfo peerId)
    {
        // A null peer returns an error code instead of throwing, so callers such as
        // deletePublicKey log it as an ordinary failure.
        if (peerId == null) {
            return -268435455; // error index
        }
        // The local store is cleared first when it knows the peer, but its result is only logged;
        // the return value comes solely from the device auth manager.
        if (LocalHiLinkAssetMgmt.getInstance().isTrustPeer(peerId.getAuthIdBytes())) {
            LogUtil.info(TAG, "deletePublicKey call LocalHiLinkAssetMgmt deleteAuthInfo");
            boolean result = LocalHiLinkAssetMgmt.getInstance().deleteAuthInfo(peerId.getAuthIdBytes());
            LogUtil.warn(TAG, "delete public key in local result " + result);
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(peerId.getAuthIdBytes());
        userInfo.setUserType(peerId.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        return mDeviceAuthManager.deleteLocalAuthInfo(userInfo);
    }
    
    /**
     * 是否支持设备克隆HiLink ID
     *
     * @return boolean
     */
    @Override
    public boolean isSupportCloneHiLinkId()
    {
        // Example: a value of "23" or higher returns true and "22" returns false; a missing or
        // non-numeric value makes parseInt throw, and the method returns false.
        String level = SystemPropertiesEx.get(PROPERTY_BUILD_EMUI_API_LEVEL);
        LogUtil.info(TAG, "api_level: " + level);
        int apiLevel;
        try {
            apiLevel = Integer.parseInt(level);
        }
        catch (NumberFormatException e) {
            LogUtil.error(TAG, "the type format is error");
            return false;
        }
        return apiLevel >= PROPERTY_BUILD_EMUI_API_PLATO;
    }
    
    /**
     * 克隆设备的HiLink ID
     *
     * @param peerId 聚合标识信息
     * @param operationCallback OperationCallback
     */
    @Override
    public void cloneHiLinkId(@NonNull IdentityInfo peerId, @NonNull OperationCallback operationCallback)
    {
        // Follows the same flow as bind, without a pin; the same acceptance code means the clone
        // request was taken.
        if (operationCallback == null) {
            LogUtil.error(TAG, "cloneHiLinkId callback is null");
            return;
        }
        if (peerId == null) {
            LogUtil.error(TAG, "cloneHiLinkId peer identity info is null");
            operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
            return;
        }
        LogUtil.info(TAG, "start cloneHiLinkId, peer authId = " + FuzzUtil.fuzzBytes(peerId.getAuthIdBytes()));
        if (!checkInitStatus(operationCallback)) {
            return;
        }
        OperationParameter parameter = getOperationParam(null, operationCallback, peerId);
        int result = mDeviceAuthManager.cloneHomeId(parameter, KeyVersionConfig.CURRENT_VERSION.getDerivedKeyLen());
        if (-2147483642 == result) {
            LogUtil.info(TAG, "cloneHiLinkId is accepted");
            return;
        }
        LogUtil.error(TAG, "cloneHiLinkId result is " + CommonUtil.intToHex(result));
        operationCallback.onFinished(new OperationResult(ErrorInfo.FAILED));
    }
    
    /**
     * 注销本地用户
     *
     * @param context Context
     * @param peerId IdentityInfo
     */
    @Override
    protected void unregisterLocalUser(@NonNull Context context, @NonNull IdentityInfo peerId)
    {
        LogUtil.info(TAG, "start unregisterLocalUser");
        // Unlike most methods here, this one does not use isAdapterInited; it connects the service
        // itself if needed, because it receives its own Context.
        if (context == null || peerId == null) {
            LogUtil.warn(TAG, "invalid param");
            return;
        }
        // 初始化引擎未完成，则重新初始化引擎
        initDeviceAuthManager(context);
        // The method goes on only when the service reported it was connected; otherwise it returns
        // without notifying anyone.
        synchronized (mRegisterLock) {
            if (mRegisterResult != SYNC_TYPE) {
                LogUtil.error(TAG, "unregisterLocalUser mRegisterResult is " + mRegisterResult);
                return;
            }
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(peerId.getAuthIdBytes());
        userInfo.setUserType(peerId.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        // A non-zero result is only logged; the method has no return value, so callers cannot see
        // the failure.
        int result = mDeviceAuthManager.unregisterLocalUser(userInfo);
        if (result != 0) {
            LogUtil.error(TAG, "unregisterLocalUser failed, result is " + CommonUtil.intToHex(result));
            return;
        }
        LogUtil.info(TAG, "unregisterLocalUser success");
    }
    
    /**
     * 与云端同步HiLink ID
     *
     * @param syncCallback SyncHiLinkIdCallback
     */
    @Override
    public synchronized void syncHiLinkId(SyncHiLinkIdCallback syncCallback)
    {
        if (syncCallback == null) {
            LogUtil.error(TAG, "sync HiLink ID callback is null");
            return;
        }
        if (!isAdapterInited()) {
            syncCallback.onFinished(ErrorInfo.UNINITIALIZED.getErrorCode());
            return;
        }
        IdentityInfo peerId = getLocalIdentityInfoAfterInit();
        LogUtil.info(TAG, "sync HiLink ID authId = " + FuzzUtil.fuzzBytes(peerId.getAuthIdBytes()));
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(peerId.getAuthIdBytes());
        userInfo.setServiceType("IOT_SECURITY");
        // The local user is always described with user type 1 here, in isHiLinkIdExist,
        // isTempHiLinkId, exportHiLinkId and syncSharedDevicePublicKey alike.
        userInfo.setUserType(1);
        byte[] data;
        try {
            // 查询HiLink ID
            String authId = peerId.getAuthId();
            // The cloud returns a map keyed by authId; only the entry for the local authId is read
            // and Base64-decoded.
            String deviceAuthId =
                CloudOperateAdapterImpl.getInstance().queryKey(authId, KeyType.KEY_PAIR).get(authId);
            data = Base64.decode(deviceAuthId, Base64.NO_WRAP);
            // A blob of 4 bytes or fewer holds no home id after the version prefix, so the local
            // user is unregistered if registered (the cloud copy is kept) and a new HiLink ID is
            // created.
            if (data.length <= 4) {
                deleteAndCreateHiLinkId(syncCallback, userInfo, true);
                return;
            }
            int masterKeyVersion = TrustCircleAdapter.getInstance().getMasterKeyVersion();
            LogUtil.info(TAG, "sync HiLink ID master key version is " + masterKeyVersion);
            // A master key version of 0 is treated as invalid, and the sync fails without changing
            // anything.
            if (masterKeyVersion == SYNC_TYPE) {
                LogUtil.error(TAG, "sync HiLink ID master key version is invalid");
                syncCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
                return;
            }
            // 前4个字节为主密钥版本
            byte[] versionBytes = Arrays.copyOfRange(data, 0, 4);
            int cloudVersion = CommonUtil.bytesToInt(versionBytes);
            LogUtil.info(TAG, "sync HiLink ID old master key version is " + cloudVersion);
            // Example: with a local master key version of 3 and a cloud prefix that decodes to 2,
            // the cloud copy is stale, so all HiLink assets, including the cloud copy, are deleted
            // and recreated. Equal versions lead to an import instead.
            if (masterKeyVersion != cloudVersion) {
                deleteAndCreateHiLinkId(syncCallback, userInfo, false);
                return;
            }
            // Equal versions mean the cloud copy is current, so it is imported locally instead of
            // being recreated.
            if (syncHiLinkIdToLocal(userInfo, data)) {
                syncCallback.onFinished(ErrorInfo.SUCCESS.getErrorCode());
                return;
            }
            syncCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
        }
        catch (BusinessException businessException) {
            LogUtil.error(TAG, "sync HiLink ID BusinessException " + businessException.getDescription());
            syncCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
        }
    }
    
    /**
     * 删除并重新创建HiLink ID
     *
     * @param syncCallback SyncHiLinkIdCallback
     * @param userInfo UserInfo
     * @param isNeedUnregister boolean
     */
    private void deleteAndCreateHiLinkId(SyncHiLinkIdCallback syncCallback, UserInfo userInfo, boolean isNeedUnregister)
    {
        // With isNeedUnregister true, the cleanup runs only when a user is registered and keeps
        // the cloud copy; with false, cleanup always runs and also deletes the cloud assets.
        if (isNeedUnregister) {
            if (mDeviceAuthManager.isRegistered(userInfo)) {
                if (!deleteHiLinkAsset(syncCallback, true)) {
                    syncCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
                    return;
                }
            }
        }
        else {
            if (!deleteHiLinkAsset(syncCallback, false)) {
                syncCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
                return;
            }
        }
        // Creation runs even when no cleanup was needed, and its result is the only thing the
        // callback receives on this path.
        if (createHiLinkId(userInfo, getLocalIdentityInfoAfterInit())) {
            syncCallback.onFinished(ErrorInfo.SUCCESS.getErrorCode());
            return;
        }
        syncCallback.onFinished(ErrorInfo.FAILED.getErrorCode());
    }
    
    /**
     * 下载HiLink ID并导入到本地
     *
     * @param userInfo UserInfo
     * @param data byte[]
     * @return boolean
     */
    private boolean syncHiLinkIdToLocal(UserInfo userInfo, byte[] data)
    {
        LogUtil.info(TAG, "sync HiLink ID to local");
        // When the trust circle is closed, nothing is imported but true is still returned, so
        // syncHiLinkId reports SUCCESS.
        if (!TrustCircleAdapter.getInstance().isTrustCircleOpened(true)) {
            LogUtil.info(TAG, "sync HiLink ID the trust circle not opened, do nothing");
            return true;
        }
        // 导入HiLink ID到本地
        byte[] homeId = Arrays.copyOfRange(data, 4, data.length);
        Bundle bundle = new Bundle();
        bundle.putInt("homeIdExportType", 3);
        bundle.putString("homeIdExportAccount", getLocalIdentityInfoAfterInit().getAuthId());
        int result = mDeviceAuthManager.importHomeId("IOT_SECURITY", homeId, bundle);
        if (result != 0) {
            LogUtil.error(TAG,
                "sync HiLink ID to local import HiLink ID failed, return code is " + CommonUtil.intToHex(result));
            return false;
        }
        LogUtil.info(TAG, "sync HiLink ID to local import HiLink ID success");
        // 设置enableAuthInfoExport状态
        if (!enableAuthInfoExport(userInfo)) {
            int unregisterResult = mDeviceAuthManager.unregisterLocalUser(userInfo);
            LogUtil.info(TAG, "sync HiLink ID to local unregister result is " + CommonUtil.intToHex(unregisterResult));
            return false;
        }
        return true;
    }
    
    /**
     * 导出HiLink ID
     *
     * @param accountInfo String
     * @return byte[]
     */
    @Override
    public byte[] exportHiLinkId(@NonNull String accountInfo)
    {
        // Every failure path returns an empty array rather than null.
        if (!isAdapterInited()) {
            return new byte[0];
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(getLocalIdentityInfoAfterInit().getAuthIdBytes());
        userInfo.setServiceType("IOT_SECURITY");
        userInfo.setUserType(1);
        Bundle bundle = new Bundle();
        // Uses a different export type from createHiLinkId and passes the caller's accountInfo
        // under the pin key rather than the account key.
        bundle.putInt("homeIdExportType", 4);
        bundle.putString("homeIdExportPin", accountInfo);
        ExportResult exportResult = mDeviceAuthManager.exportHomeId(userInfo, bundle);
        if (exportResult.getResult() != 0) {
            LogUtil.error(TAG, "export HiLink ID failed, result is " + CommonUtil.intToHex(exportResult.getResult()));
            return new byte[0];
        }
        LogUtil.info(TAG, "export HiLink ID success");
        byte[] homeId = exportResult.getAuthInfoBlob();
        int masterKeyVersion = TrustCircleAdapter.getInstance().getMasterKeyVersion();
        LogUtil.info(TAG, "export HiLink ID master key version is " + masterKeyVersion);
        // The version must be positive; the output uses the same layout that syncHiLinkId reads,
        // for example version 2 with a 100-byte home id gives 104 bytes.
        if (masterKeyVersion > SYNC_TYPE) {
            byte[] sourceTransferData =
                CommonUtil.concatenateAll(CommonUtil.intToBytes(masterKeyVersion), homeId);
            return sourceTransferData;
        }
        LogUtil.error(TAG, "export HiLink ID master key version is invalid");
        return new byte[0];
    }
    
    /**
     * 删除HiLink设备和HiLinkID
     *
     * @param syncCallback SyncHiLinkIdCallback
     * @param isUnregisterOnly boolean
     * @return boolean
     */
    private boolean deleteHiLinkAsset(SyncHiLinkIdCallback syncCallback, boolean isUnregisterOnly)
    {
        // Runs in a fixed order (cloud device keys, caller-side device deletion, cloud assets,
        // local registration, sessions and local store), and any failure returns false, leaving
        // the later steps undone.
        LogUtil.info(TAG, "delete HiLink device");
        try {
            Set<String> deviceIdSet =
                CloudOperateAdapterImpl.getInstance().queryKey(null, KeyType.DEVICE_PUBLIC_KEY).keySet();
            LogUtil.info(TAG, "delete HiLink device size is " + deviceIdSet.size());
            // Device ids come from the cloud's DEVICE_PUBLIC_KEY entries; the callback's
            // deleteDevices must succeed before anything else is removed, and an empty set skips
            // this step.
            if (!deviceIdSet.isEmpty()) {
                if (!syncCallback.deleteDevices(deviceIdSet)) {
                    LogUtil.error(TAG, "delete HiLink device failed");
                    return false;
                }
                LogUtil.info(TAG, "delete HiLink device success");
            }
        }
        catch (BusinessException businessException) {
            LogUtil.error(TAG, "delete HiLink device BusinessException " + businessException.getDescription());
            return false;
        }
        LogUtil.info(TAG, "delete HiLink asset");
        // A null id and a null key type are passed to the cloud, which is used here to remove the
        // HiLink assets; this step is skipped in unregister-only mode.
        if (!isUnregisterOnly) {
            try {
                LogUtil.info(TAG, "delete HiLink asset from cloud");
                CloudOperateAdapterImpl.getInstance().deleteKey(null, null);
            }
            catch (BusinessException e1) {
                LogUtil.info(TAG, "delete HiLink asset from cloud BusinessException " + e1.getDescription());
                return false;
            }
        }
        IdentityInfo peerId = getLocalIdentityInfoAfterInit();
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(peerId.getAuthIdBytes());
        userInfo.setUserType(peerId.getIdentityTypeValue());
        userInfo.setServiceType("IOT_SECURITY");
        // Unregisters only when a user is actually registered, so running this again after a
        // partial success does not fail on this step.
        if (mDeviceAuthManager.isRegistered(userInfo)) {
            int result = mDeviceAuthManager.unregisterLocalUser(userInfo);
            if (result != 0) {
                LogUtil.error(TAG,
                    "delete HiLink asset unregisterLocalUser failed, result is " + CommonUtil.intToHex(result));
                return false;
            }
            LogUtil.info(TAG, "delete HiLink asset unregisterLocalUser success");
        }
        // Sessions and the local asset store are cleared last, after every cloud and service step
        // has succeeded.
        SessionManager.getInstance().removeSessions();
        LocalHiLinkAssetMgmt.getInstance().destroy();
        LogUtil.info(TAG, "finish delete HiLink asset");
        return true;
    }
    
    /**
     * HiLink ID是否存在
     *
     * @return boolean
     */
    @Override
    public boolean isHiLinkIdExist()
    {
        if (!isAdapterInited()) {
            return false;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(getLocalIdentityInfoAfterInit().getAuthIdBytes());
        userInfo.setServiceType("IOT_SECURITY");
        userInfo.setUserType(1);
        // A registered user is enough; otherwise the answer falls back to the local asset store.
        if (mDeviceAuthManager.isRegistered(userInfo)) {
            return true;
        }
        return LocalHiLinkAssetMgmt.getInstance().isHiLinkIdExist();
    }
    
    /**
     * 判断是否为临时HiLink ID
     *
     * @return boolean
     */
    @Override
    public boolean isTempHiLinkId()
    {
        if (!isAdapterInited()) {
            return false;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setAuthId(getLocalIdentityInfoAfterInit().getAuthIdBytes());
        userInfo.setServiceType("IOT_SECURITY");
        userInfo.setUserType(1);
        // A registered user is never considered temporary; only without registration does the
        // local store decide.
        if (mDeviceAuthManager.isRegistered(userInfo)) {
            return false;
        }
        return LocalHiLinkAssetMgmt.getInstance().isTempHiLinkId();
    }
    
    /**
     * 同步共享设备公钥
     *
     * @param owerId String
     * @param deviceId String
     * @return boolean
     */
    @Override
    public boolean syncSharedDevicePublicKey(@NonNull String owerId, @NonNull String deviceId)
    {
        if (!isAdapterInited()) {
            return false;
        }
        LogUtil.info(TAG, "sync shared device public key deviceId = " + FuzzUtil.fuzzString(deviceId));
        try {
            IdentityInfo peerId = getLocalIdentityInfoAfterInit();
            UserInfo userInfo = new UserInfo();
            userInfo.setAuthId(peerId.getAuthIdBytes());
            userInfo.setServiceType("IOT_SECURITY");
            userInfo.setUserType(1);
            // The key is fetched from the owner's cloud entry for the device; a BusinessException
            // here, or in the upload below, returns false.
            byte[] sharedDevicePublicKey =
                CloudOperateAdapterImpl.getInstance().querySharedDevicePublicKey(owerId, deviceId);
            // With a registered HiLink ID, the key is copied to this user's cloud store and
            // imported into the device auth manager as signed auth info.
            if (mDeviceAuthManager.isRegistered(userInfo)) {
                CloudOperateAdapterImpl.getInstance().uploadKey(deviceId, KeyType.SHARE_DEVICE_PUBLIC_KEY,
                    sharedDevicePublicKey, true);
                return importAuthInfo(
                    new AuthInfo(new IdentityInfo(deviceId, IdentityType.DEVICE), sharedDevicePublicKey),
                    AuthInfoType.SIGNED_AUTH_INFO);
            }
            // 设备不存在HiLink ID的情况，先导入本地
            return LocalHiLinkAssetMgmt.getInstance().importAuthInfo(sharedDevicePublicKey,
                AuthInfoType.SIGNED_AUTH_INFO);
        }
        catch (BusinessException businessException) {
            LogUtil.error(TAG,
                "sync shared device public key BusinessException " + businessException.getDescription());
            return false;
        }
    }
    
    /**
     * Registers a new local user, enables auth-info export, exports the home id, prefixes it with
     * the master key version and uploads it as KEY_PAIR. With the trust circle closed, it does
     * nothing and returns true.
     */
    private boolean createHiLinkId(@NonNull UserInfo userInfo, @NonNull IdentityInfo peerId)
    {
        if (!TrustCircleAdapter.getInstance().isTrustCircleOpened(true)) {
            LogUtil.warn(TAG, "create HiLink ID the trust circle not opened, do nothing");
            return true;
        }
        LogUtil.info(TAG, "create HiLink ID");
        // 注册成功后的失败路径需要注销本地用户
        boolean isNeedUnregister = true;
        try {
            int result = mDeviceAuthManager.registerNewUser(userInfo, SYNC_TYPE, peerId.getAuthId(), null);
            if (result != 0) {
                LogUtil.error(TAG, "create HiLink ID failed, return code is " + CommonUtil.intToHex(result));
                isNeedUnregister = false;
                return false;
            }
            if (!enableAuthInfoExport(userInfo)) {
                return false;
            }
            // 导出HiLink ID
            Bundle bundle = new Bundle();
            bundle.putInt("homeIdExportType", 3);
            bundle.putString("homeIdExportAccount", peerId.getAuthId());
            ExportResult exportResult = mDeviceAuthManager.exportHomeId(userInfo, bundle);
            if (exportResult.getResult() != 0) {
                LogUtil.error(TAG, "create HiLink ID export HiLink ID failed, result is " +
                    CommonUtil.intToHex(exportResult.getResult()));
                return false;
            }
            byte[] homeId = exportResult.getAuthInfoBlob();
            int version = TrustCircleAdapter.getInstance().getMasterKeyVersion();
            LogUtil.info(TAG, "create HiLink ID master key version is " + version);
            // The version must be positive; a value of 0 falls through to the error log and
            // triggers the unregister in finally.
            if (version > SYNC_TYPE) {
                // 上传到云端
                byte[] sourceTransferData = CommonUtil.concatenateAll(CommonUtil.intToBytes(version), homeId);
                CloudOperateAdapterImpl.getInstance().uploadKey(peerId.getAuthId(), KeyType.KEY_PAIR, sourceTransferData,
                    false);
                LogUtil.info(TAG, "create HiLink ID upload HiLink ID success");
                isNeedUnregister = false;
                return true;
            }
            LogUtil.error(TAG, "create HiLink ID the master key version is invalid");
        }
        catch (BusinessException businessException) {
            LogUtil.error(TAG, "create HiLink ID upload HiLink ID BusinessException " +
                businessException.getDescription());
        }
        finally {
            if (isNeedUnregister) {
                int unregisterResult = mDeviceAuthManager.unregisterLocalUser(userInfo);
                LogUtil.info(TAG, "create HiLink ID unregister result is " + CommonUtil.intToHex(unregisterResult));
            }
        }
        return false;
    }
    
    /**
     * 设置当前登陆用户授权信息是否可导出，获取用于普通密钥的别名
     *
     * @param userInfo UserInfo
     * @return boolean
     */
    private boolean enableAuthInfoExport(@NonNull UserInfo userInfo)
    {
        // The field is overwritten even when the call fails, so a failed call leaves no usable
        // alias, and encryption and decryption throw until a later call succeeds.
        mKeyAlias = mDeviceAuthManager.enableAuthInfoExport(userInfo);
        if (CommonUtil.isEmpty(mKeyAlias)) {
            LogUtil.error(TAG, "enable auth info export failed");
            return false;
        }
        LogUtil.info(TAG, "enable auth info export success");
        return true;
    }
    
    /**
     * 数据加密
     *
     * @param plainData byte[]
     * @return byte[]
     */
    @Override
    public byte[] encryptBusinessData(byte[] plainData)
        throws CipherException
    {
        if (!isAdapterInited()) {
            throw new CipherException("encrypt business data the SecurityAdapter is not init");
        }
        try {
            // Purpose 1 selects encryption in operateAsset; any SecurityException is rethrown as a
            // CipherException carrying its error message.
            return operateAsset(plainData, 1);
        }
        catch (SecurityException e1) {
            throw new CipherException(e1.getErrorInfo().getErrorMsg());
        }
    }
    
    /**
     * 数据解密
     *
     * @param cipherData byte[]
     * @return byte[]
     */
    @Override
    public byte[] decryptBusinessData(byte[] cipherData)
        throws CipherException
    {
        if (!isAdapterInited()) {
            throw new CipherException("decrypt business data the SecurityAdapter is not init");
        }
        try {
            // Purpose 2 selects decryption, with exactly the same key parameters that encryption
            // used.
            return operateAsset(cipherData, 2);
        }
        catch (SecurityException e) {
            throw new CipherException(e.getErrorInfo().getErrorMsg());
        }
    }
    
    private byte[] operateAsset(byte[] data, int purpose)
        throws SecurityException
    {
        // Both the stored context and a key alias are required, so this works only after
        // initExtraInfo succeeded and enableAuthInfoExport has run successfully on this instance.
        if (mContext == null) {
            LogUtil.error(TAG, "asset operate failed, mContext is null");
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }
        if (CommonUtil.isEmpty(mKeyAlias)) {
            LogUtil.error(TAG, "asset operate failed, mKeyAlias is empty");
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }
        Bundle bundle = new Bundle();
        bundle.putInt(HwAssetManager.BUNDLE_KEY_PURPOSE, purpose);
        // 需要加解密的数据
        bundle.putByteArray(HwAssetManager.BUNDLE_SRC_DATA, data);
        // 密钥标识信息
        String alias = CommonUtil.toHexString(mKeyAlias).toLowerCase(Locale.ENGLISH);
        LogUtil.info(TAG, "asset operate alias is " + FuzzUtil.fuzzString(alias));
        bundle.putString(HwAssetManager.BUNDLE_ALIAS, alias);
        // Every key parameter except purpose and data is fixed, so encryption and decryption
        // always address the same key by its alias and creator.
        bundle.putInt(HwAssetManager.BUNDLE_KEY_ALGO_TYPE, 32);
        bundle.putInt(HwAssetManager.BUNDLE_KEY_LENGTH, 256);
        bundle.putInt(HwAssetManager.BUNDLE_KEY_DIGEST_ALGO, 5);
        bundle.putInt(HwAssetManager.BUNDLE_KEY_BLOCKMODE, 31);
        bundle.putInt(HwAssetManager.BUNDLE_KEY_PADDING, 64);
        bundle.putInt(HwAssetManager.BUNDLE_ASSETTYPE, 4);
        // The creator string is rebuilt on each call from the service package's signing
        // certificate; any failure there aborts the operation with GET_KEY_CREATOR_ERROR.
        bundle.putString(HwAssetManager.BUNDLE_DATA_CREATOR, getKeyCreator());
        HwAssetManager.AssetResult assetResult = HwAssetManager.getInstance().assetOperate(mContext, bundle);
        if (assetResult == null) {
            LogUtil.error(TAG, "asset operate failed, assetResult is null");
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }
        // A null result, a non-zero result code or an empty result list all raise the same
        // ASSET_OPERATE_ERROR.
        if (assetResult.resultCode != 0) {
            LogUtil.error(TAG, "asset operate failed, result is " + assetResult.resultCode);
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }
        if (assetResult.resultInfo == null || assetResult.resultInfo.isEmpty()) {
            LogUtil.error(TAG, "asset operate failed, resultInfo is empty");
            throw new SecurityException(ErrorInfo.ASSET_OPERATE_ERROR);
        }
        // Only the first result string is used; ISO-8859-1 maps each char from 0 to 255 to exactly
        // one byte when it is converted back to bytes.
        return assetResult.resultInfo.get(0).getBytes(StandardCharsets.ISO_8859_1);
    }
    
    private String getKeyCreator()
        throws SecurityException
    {
        // Builds a JSON object holding the package name and the toString form of the public key
        // from that package's first signing certificate.
        InputStream inputStream = null;
        try {
            PackageManager packageManager = mContext.getPackageManager();
            if (packageManager == null) {
                LogUtil.error(TAG, "get key creator the packageManager is null");
                throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
            }
            PackageInfo packageInfo = packageManager.getPackageInfo("com.huawei.deviceauth", PackageManager.GET_SIGNATURES);
            if (packageInfo == null) {
                LogUtil.error(TAG, "get key creator the packageInfo is null");
                throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
            }
            // Only the first signature is used, and a missing or empty signature array is an
            // error.
            if (packageInfo.signatures == null || packageInfo.signatures.length == 0
                || packageInfo.signatures[0] == null) {
                LogUtil.error(TAG, "get key creator the signatures is empty");
                throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
            }
            byte[] signatures = packageInfo.signatures[0].toByteArray();
            inputStream = new ByteArrayInputStream(signatures);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate certificate = certificateFactory.generateCertificate(inputStream);
            if (certificate == null || certificate.getPublicKey() == null) {
                LogUtil.error(TAG, "get key creator the certificate is invalid");
                throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
            }
            String publicKey = certificate.getPublicKey().toString();
            JSONObject payloadObject = new JSONObject();
            payloadObject.put("Package", "com.huawei.deviceauth");
            payloadObject.put("Pubkey", publicKey);
            return payloadObject.toString();
        }
        catch (CertificateException certificateException) {
            LogUtil.error(TAG, "get key creator CertificateException");
        }
        catch (JSONException jsonException) {
            LogUtil.error(TAG, "get key creator JSONException");
        }
        catch (PackageManager.NameNotFoundException NameNotFoundException) {
            LogUtil.error(TAG, "get key creator NameNotFoundException");
        }
        finally {
            // The stream is closed on every path, and a failure to close is only logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ioException) {
                    LogUtil.error(TAG, "get key creator IOException");
                }
            }
        }
        throw new SecurityException(ErrorInfo.GET_KEY_CREATOR_ERROR);
    }
    
    /**
     * Returns false after reporting UNINITIALIZED to the callback, or after only logging when
     * there is no callback to report to.
     */
    private boolean checkInitStatus(OperationCallback operationCallback)
    {
        if (isAdapterInited()) {
            return true;
        }
        if (operationCallback == null) {
            LogUtil.error(TAG, "the operationCallback is null.");
            return false;
        }
        operationCallback.onFinished(new OperationResult(ErrorInfo.UNINITIALIZED));
        return false;
    }
    
    private OperationParameter getOperationParam(String requestId, OperationCallback operationCallback,
        IdentityInfo peerIdentityInfo)
    {
        // A null request id starts a new session; a given id, as in processReceivedMsg, reuses the
        // peer's session.
        String callbackId = requestId;
        if (callbackId == null) {
            callbackId = OperationCallbackMgr.generateSessionId();
        }
        // The callback is registered before the parameter is returned, so replies for this session
        // can be routed through OperationCallbackMgr.
        OperationCallbackMgr.getInstance().addCallback(callbackId, operationCallback);
        
        OperationParameter parameter = new OperationParameter(callbackId);
        parameter.setServiceType("IOT_SECURITY");
        // The service reports progress and results through this handler, which wraps the same
        // callback.
        parameter.setCallbackHandler(new CallbackMethodsImpl(operationCallback));
        parameter.setPeerId(peerIdentityInfo.getAuthIdBytes());
        parameter.setPeerType(peerIdentityInfo.getIdentityTypeValue());
        // Self and peer ids and types are both set, using the local identity from the base class.
        IdentityInfo myIdentityInfo = getLocalIdentityInfoAfterInit();
        parameter.setSelfId(myIdentityInfo.getAuthIdBytes());
        parameter.setSelfType(myIdentityInfo.getIdentityTypeValue());
        return parameter;
    }
    
    private void initDeviceAuthManager(Context context)
    {
        // Only the first call connects; later calls return at once without waiting, even when the
        // earlier wait timed out.
        if (mDeviceAuthManager != null) {
            LogUtil.info(TAG, "HwDeviceAuthManager is already instantiated");
            return;
        }
        // The latch lets the calling thread block until the service's connected callback runs.
        final CountDownLatch countDownLatch = new CountDownLatch(REGISTER_COUNT_DOWN);
        // The field is assigned before the wait, so it is set even when the connection never
        // completes.
        mDeviceAuthManager = HwDeviceAuthManager.getInstance(context, new HwDevAuthConnectionCallback()
        {
            @Override
            public void onServiceConnected()
            {
                LogUtil.info(TAG, "HwDeviceAuthManager onServiceConnected");
                // The write happens under the same lock that initExtraInfo and unregisterLocalUser
                // read under.
                synchronized (mRegisterLock) {
                    mRegisterResult = SYNC_TYPE;
                }
                // Counting down wakes the thread waiting in await below.
                countDownLatch.countDown();
            }
            
            // A disconnect does nothing, so mRegisterResult keeps its connected value afterwards.
            @Override
            public void onServiceDisconnected()
            {
            }
        });
        try {
            LogUtil.info(TAG, "start countDownLatch await");
            // The wait result is only logged; success is decided by mRegisterResult, which stays
            // at REGISTER_COUNT_DOWN when the wait times out.
            boolean isAwaitOk = countDownLatch.await(REGISTER_TIMEOUT, TimeUnit.SECONDS);
            LogUtil.info(TAG, "end countDownLatch await, isAwaitOk is " + isAwaitOk);
        }
        catch (InterruptedException e) {
            // Interruption ends the wait early; as with a timeout, the flag alone decides whether
            // callers see the service as connected.
            LogUtil.error(TAG, "register InterruptedException");
        }
    }
}
