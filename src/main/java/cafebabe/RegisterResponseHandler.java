/*
 * Handles the CoAP reply to a device register request in the bind flow run by
 * DeviceConfigNetworkTask2. Once that task's state is 0 the reply is ignored. Otherwise the body
 * is Base64-decoded, decrypted with the task's session key and parsed as JSON into a
 * RegisterInfoResponseEntity. The outcome is reduced to one code (-2 for a bad reply, -1 for
 * unparsable JSON, else the entity's error code), and that code picks the single message sent to
 * the task's handler.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.RegisterInfoResponseEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapRegisterEntityModel;

final class RegisterResponseHandler implements EntityCallback {
    final DeviceConfigNetworkTask2 bindHelper;

    RegisterResponseHandler(DeviceConfigNetworkTask2 deviceConfigNetworkTask) {
        this.bindHelper = deviceConfigNetworkTask;
    }

    @Override // cafebabe.EntityCallback
    public final void onResponse(BaseEntityModel baseEntityModel) {
        int iProcessRegisterResponse;
        // State 0 means binding has stopped, so a late reply sends no handler message.
        if (this.bindHelper.state == 0) {
            LogUtil2.warn(true, DeviceConfigNetworkTask2.TAG, "bind device has stopped");
            return;
        }
        DeviceConfigNetworkTask2 deviceConfigNetworkTask = this.bindHelper;
        // A wrong model type, an empty body or an empty decryption result all count as -2.
        if (!(baseEntityModel instanceof CoapRegisterEntityModel)) {
            LogUtil2.error(true, DeviceConfigNetworkTask2.TAG, "processRegisterResponse response is invalid");
            iProcessRegisterResponse = -2;
        } else {
            String responseBody = ((CoapRegisterEntityModel) baseEntityModel).getResponseBody();
            if (TextUtils.isEmpty(responseBody)) {
                LogUtil2.error(true, DeviceConfigNetworkTask2.TAG, "processRegisterResponse response is invalid");
                iProcessRegisterResponse = -2;
            } else {
                // Base64 flag 0 is Base64.DEFAULT, so the body is plain standard Base64 before
                // decryption.
                byte[] decryptDatas = SpekeHelper.decryptData(deviceConfigNetworkTask.sessionKey, Base64.decode(responseBody, 0));
                if (decryptDatas.length != 0) {
                    String params = CommonLibUtil2.bytesToString(decryptDatas, "UTF-8");
                    RegisterInfoResponseEntity entity = JsonUtil.parseObject(params, RegisterInfoResponseEntity.class);
                    if (entity != null) {
                        // The device's last step and error go into the shared RegisterStateCache
                        // even when the error code is nonzero.
                        int lastStep = entity.getLastStep();
                        int lastError = entity.getLastError();
                        RegisterStateCache statusManager = RegisterStateCache.getInstance();
                        statusManager.lastStep = lastStep;
                        statusManager.lastErrorCode = lastError;
                    }
                    LogUtil2.info(true, DeviceConfigNetworkTask2.TAG, "processRegisterResponse params:", params);
                    // -1 remains when the JSON does not parse into an entity.
                    iProcessRegisterResponse = -1;
                    if (entity != null) {
                        iProcessRegisterResponse = entity.getErrorCode();
                    }
                    // Wipe the decrypted payload once it has been parsed
                    CommonLibUtil2.clearBytes(decryptDatas);
                } else {
                    LogUtil2.error(true, DeviceConfigNetworkTask2.TAG, "processRegisterResponse decryptDatas is null");
                    iProcessRegisterResponse = -2;
                }
            }
        }
        // Map the register result to the handler message
        int i = iProcessRegisterResponse == 0 ? 3 : iProcessRegisterResponse == -2 ? 7 : 4;
        this.bindHelper.handler.sendEmptyMessage(i);
    }
}
