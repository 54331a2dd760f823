/*
 * Drives device registration for AddDeviceManager2 by caching the verify code, device id and psk
 * from the verify-code result. It then takes one path based on the device: for speakers it sets
 * stage 600 and starts the recheck timer, for BLE devices it writes over CoAP, and for others it
 * opens a CoAP session. onSessionCreated then sets stage 601 and writes the verify code, and
 * onRegisterError reuses the cached values to open the session again when a retry is allowed.
 * onVerifyCodeResult must finish before a retry can happen.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;

/**
 * 验证码回调
 */
final class RegisterVerifyCallback2 implements AddDeviceManager2.RegisterCallback {
    final AddDeviceManager2 addDeviceManager;
    private String mDeviceId;
    private String mPsk;
    private String mVerifyCode;

    RegisterVerifyCallback2(AddDeviceManager2 addDeviceManager2) {
        this.addDeviceManager = addDeviceManager2;
    }

    /**
     * 获取验证码回调
     *
     * @param getVerifyCodeEntity 验证码实体
     */
    @Override
    public final void onVerifyCodeResult(GetVerifyCodeEntity getVerifyCodeEntity) {
        Logger4.info(true, AddDeviceManager2.TAG, "onGetVerifyCodeSuccess");
        if (getVerifyCodeEntity == null) {
            Logger4.error(true, AddDeviceManager2.TAG, "entity is null");
            return;
        }
        // The code is cached before the later checks, so an early return below can leave only some
        // of the three values set.
        this.mVerifyCode = getVerifyCodeEntity.getVerifyCode();
        if (this.mVerifyCode == null) {
            Logger4.error(true, AddDeviceManager2.TAG, "mVerifyCode is null");
            return;
        }
        AddDeviceManager2 addDeviceManager2 = this.addDeviceManager;
        // The register callback is reset only once a verify code is present, before the device id
        // is checked.
        addDeviceManager2.deviceRegisterCallback.reset();
        this.mDeviceId = getVerifyCodeEntity.getDeviceId();
        if (this.mDeviceId == null) {
            Logger4.error(true, AddDeviceManager2.TAG, "mDeviceId is null");
            return;
        }
        // The psk is not null-checked here, but onRegisterError retries only when all three cached
        // values are non-empty.
        this.mPsk = getVerifyCodeEntity.getPsk();
        if (addDeviceManager2.deviceInfo == null) {
            Logger4.error(true, AddDeviceManager2.TAG, "mRegisterDeviceInfo is null");
            return;
        }
        if (addDeviceManager2.timerHandler != null) {
            Logger4.info(true, AddDeviceManager2.TAG, "remove DEVICE_REREGISTER_TIMEOUT");
            // Message 7 is the reregister timeout, cancelled now that a verify code has arrived.
            addDeviceManager2.timerHandler.removeMessages(7);
        }
        addDeviceManager2.deviceRegisterCallback.setVerifyCodeEntity(getVerifyCodeEntity);
        Logger4.info(true, AddDeviceManager2.TAG, "deviceId = ", DataFuzzer.fuzzyData(this.mDeviceId));
        addDeviceManager2.deviceInfo.setDeviceId(this.mDeviceId);
        String sourceType = addDeviceManager2.deviceInfo.getSourceType();
        // Speaker devices are detected from the source type first, BLE devices second, and every
        // other device goes through session creation.
        if (AddDeviceManager2.isSpeakerDevice(sourceType)) {
            addDeviceManager2.deviceRegisterCallback.setStage(600);
            // The recheck timer starts only if 1009 is not already queued, so it never runs twice.
            if (addDeviceManager2.timerHandler != null && !addDeviceManager2.timerHandler.hasMessages(1009)) {
                Logger4.info(true, AddDeviceManager2.TAG, "mRecheckDeviceRegisterTimer start ");
                addDeviceManager2.timerHandler.sendEmptyMessage(1009);
            }
        } else if (AddDeviceManager2.isBleDevice(addDeviceManager2.deviceInfo)) {
            AddDeviceManager2.writeRegisterSpekeCoap(addDeviceManager2, this.mVerifyCode, this.mDeviceId, this.mPsk);
        } else {
            addDeviceManager2.stopScanDeviceTimer();
            String str = this.mVerifyCode;
            String str2 = this.mDeviceId;
            String str3 = this.mPsk;
            // The psk travels in the session info's deviceType field, both here and in
            // onRegisterError.
            CoapSessionInfo coapSessionInfo = new CoapSessionInfo();
            coapSessionInfo.deviceId = str2;
            coapSessionInfo.deviceType = str3;
            coapSessionInfo.verifyCode = str;
            AddDeviceManager2.startCreateSession(addDeviceManager2, coapSessionInfo);
        }
        Logger4.info(true, AddDeviceManager2.TAG, "deviceType ", sourceType, ", handshake");
    }

    /**
     * 创建session成功后的回调
     *
     * @param coapSessionInfo session信息实体
     */
    @Override
    public final void onSessionCreated(CoapSessionInfo coapSessionInfo) {
        Logger4.info(true, AddDeviceManager2.TAG, "create session success，start send verifyCode");
        // A null session info returns before the session is marked ready or the stage changes.
        if (coapSessionInfo == null) {
            Logger4.warn(true, AddDeviceManager2.TAG, "VerifyCode is null");
            return;
        }
        this.addDeviceManager.deviceRegisterCallback.markSessionReady();
        this.addDeviceManager.deviceRegisterCallback.setStage(601);
        // timerHandler is not null-checked here, so it must exist by the time a session is
        // created.
        if (!this.addDeviceManager.timerHandler.hasMessages(1009)) {
            Logger4.info(true, AddDeviceManager2.TAG, "mRecheckDeviceRegisterTimer start ");
            this.addDeviceManager.timerHandler.sendEmptyMessage(1009);
        }
        String str = coapSessionInfo.deviceId;
        AddDeviceManager2 addDeviceManager2 = this.addDeviceManager;
        addDeviceManager2.deviceInfo.setDeviceId(str);
        AddDeviceManager2.startWriteVerifyCode(addDeviceManager2, coapSessionInfo);
        // The multicast step is confirmed only on a first registration, not after a
        // reregistration.
        if (!this.addDeviceManager.hasReregistered) {
            this.addDeviceManager.confirmMulticastStep();
        }
    }

    /**
     * 注册出错类型
     *
     * @param type 错误类型
     */
    @Override
    public final void onRegisterError(final int type) {
        // A retry needs both shouldRetryRegister and all three cached values; an error before
        // onVerifyCodeResult has cached them goes straight to onFailure.
        if (AddDeviceManager2.shouldRetryRegister(this.addDeviceManager, type) && !TextUtils.isEmpty(this.mVerifyCode) &&
                !TextUtils.isEmpty(this.mDeviceId) && !TextUtils.isEmpty(this.mPsk)) {
            AddDeviceManager2 addDeviceManager2 = this.addDeviceManager;
            String str4 = this.mVerifyCode;
            String str5 = this.mDeviceId;
            String str6 = this.mPsk;
            CoapSessionInfo coapSessionInfo = new CoapSessionInfo();
            coapSessionInfo.deviceId = str5;
            coapSessionInfo.deviceType = str6;
            coapSessionInfo.verifyCode = str4;
            AddDeviceManager2.startCreateSession(addDeviceManager2, coapSessionInfo);
        } else if (this.addDeviceManager.deviceRegisterCallback != null) {
            this.addDeviceManager.deviceRegisterCallback.onFailure(Integer.valueOf(type));
        }
    }

    /**
     * 注册成功后的回调
     */
    @Override
    public final void onRegisterSuccess() {
        Logger4.info(true, AddDeviceManager2.TAG, "onWriteVerifyCodeSuccess");
        // Success is passed to the register callback, which must be set by now because it is not
        // null-checked here.
        this.addDeviceManager.deviceRegisterCallback.notifyRegisterSuccess();
    }
}
