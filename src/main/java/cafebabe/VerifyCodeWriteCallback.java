/*
 * Handles the reply to a CoAP verify-code write in the device-add flow of AddDeviceManager2. The
 * outcome splits three ways: success, an error reply, or no reply at all. With no reply, the owner
 * gets the remaining retry count and the same request.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 验证码写入回调
 *
 */
final class VerifyCodeWriteCallback implements EntityCallback {
    /**
     * 重试次数
     */
    final int retryCount;

    /**
     * coap请求信息
     */
    final CoapSessionInfo request;

    /**
     * AddDeviceManager2实例对象
     */
    final AddDeviceManager2 owner;

    /**
     * 构造函数
     *
     * @param retryCount 重试次数
     * @param request    请求
     */
    VerifyCodeWriteCallback(AddDeviceManager2 addDeviceManager, int retryCount, CoapSessionInfo request) {
        this.owner = addDeviceManager;
        this.retryCount = retryCount;
        this.request = request;
    }

    /**
     * A non-null model with errorCode 0 notifies registerCallback if present. Any other errorCode
     * goes to AddDeviceManager2.onWriteVerifyCodeFailure.
     */
    @Override
    public final void onResponse(BaseEntityModel model) {
        LogUtil2.info(true, AddDeviceManager2.TAG, "registerDeviceWriteVerifyCode: onResponse");
        if (model != null) {
            if (model.errorCode == 0) {
                LogUtil2.info(true, AddDeviceManager2.TAG, "registerDeviceWriteVerifyCode: success write");
                // registerCallback is optional; when it is null, success only logs and runs the
                // checks below.
                if (owner.registerCallback != null) {
                    owner.registerCallback.onRegisterSuccess();
                }
                Long l = 1003L;
                CallbackRegistry.getInstance().callbackMap.get(10001);
                ProductCheck.isSupportedDevice(l.longValue(), 0L);
            } else {
                AddDeviceManager2.onWriteVerifyCodeFailure(owner, model);
            }
        } else {
            // The retry count is reduced before it is handed on; for example, a callback built
            // with 3 passes 2 together with the unchanged request.
            AddDeviceManager2.onWriteVerifyCodeNoResponse(owner, this.retryCount - 1, this.request);
        }
    }
}
