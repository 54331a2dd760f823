/*
 * Receives cloud registration callbacks for a soft-AP device add and writes into fields of
 * AddSoftApDeviceManager. On a verify code, and only while the workflow is 0, it builds a
 * SoftApRegisterInfo from the device id, verify code, psk and a cloud address. It stores that info
 * as JSON in mRegisterMessage and queues handler message 0. On a register error it queues message
 * 1, then records the end time and an error code in the RegisterStateCache singleton before
 * building the report. Success and session callbacks do nothing.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.logic.SoftApRegisterInfo;

final class SoftApRegisterCallback implements AddDeviceManager2.RegisterCallback {
    final AddSoftApDeviceManager manager;

    SoftApRegisterCallback(AddSoftApDeviceManager addSoftApDeviceManager) {
        this.manager = addSoftApDeviceManager;
    }

    @Override
    public final void onVerifyCodeResult(GetVerifyCodeEntity getVerifyCodeEntity) {
        // Both are dereferenced below, so either one being null ends the callback after only a log
        // line.
        if (getVerifyCodeEntity == null || this.manager.mAddDeviceInfo == null) {
            LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "onGetVerifyCodeSuccess entity or mAddDeviceInfo is null");
            return;
        }
        // Any workflow state other than 0 drops the verify code.
        if (this.manager.mWorkflow != 0) {
            LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "onGetVerifyCodeSuccess mHandler is null or mWorkflow is error. mWorkflow: ", this.manager.mWorkflow);
            return;
        }
        SoftApRegisterInfo softApRegisterInfo = new SoftApRegisterInfo();
        softApRegisterInfo.setDeviceId(getVerifyCodeEntity.getDeviceId());
        // The same device id goes into the register info and into the manager's add-device info.
        this.manager.mAddDeviceInfo.setDeviceId(getVerifyCodeEntity.getDeviceId());
        softApRegisterInfo.setVerifyCode(getVerifyCodeEntity.getVerifyCode());
        String cloudAppId = AppConfig.getCloudAppId();
        // A null or empty app id falls back to CloudHostResolver, and the chosen value is stored
        // as the cloud URL.
        if (TextUtils.isEmpty(cloudAppId)) {
            LogUtil2.info(true, AddSoftApDeviceManager.TAG, "deviceCloudUrl is null");
            cloudAppId = CloudHostResolver.getAddDeviceCloudHost("");
        }
        softApRegisterInfo.setCloudUrl(cloudAppId);
        softApRegisterInfo.setPsk(getVerifyCodeEntity.getPsk());
        LogUtil2.info(true, AddSoftApDeviceManager.TAG, "onGetVerifyCodeSuccess softApRegisterInfo = ", softApRegisterInfo);
        // Assigned before message 0 is queued, so the new value is already in place whenever that
        // message is handled.
        this.manager.mRegisterMessage = JSONObject.toJSONString(softApRegisterInfo);
        // Removing any pending message 0 first keeps repeated callbacks from queuing duplicates.
        this.manager.mHandler.removeMessages(0);
        this.manager.mHandler.sendEmptyMessage(0);
        // Progress step 229 (after 226-228) is reported after message 0 is queued, and only if a
        // callback is set.
        if (this.manager.mCallback != null) {
            this.manager.mCallback.onProgress(229);
        }
    }

    @Override
    public final void onRegisterSuccess() {
    }

    @Override
    public final void onSessionCreated(CoapSessionInfo coapSessionInfo) {
    }

    @Override
    public final void onRegisterError(int i) {
        // Unlike the verify-code path, this path checks the handler before using it.
        if (this.manager.mHandler == null) {
            LogUtil2.warn(true, AddSoftApDeviceManager.TAG, "onFailure mHandler is null");
            return;
        }
        // Clears any pending message 1 for the same reason as message 0 above.
        this.manager.mHandler.removeMessages(1);
        this.manager.mHandler.sendEmptyMessage(1);
        // End time and error code are written before buildReportJson runs, so the report includes
        // them.
        RegisterStateCache.getInstance().regEndTime = System.currentTimeMillis();
        RegisterStateCache.getInstance().errCode = "a0001000002";
        ProductCheck.isProductTypeSupported(RegisterStateCache.getInstance().buildReportJson());
        CallbackRegistry.getInstance().callbackMap.get(10001);
    }
}
