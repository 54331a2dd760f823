/*
 * Routes the device's answer to the verify code write into the presenter's RegisterCallback,
 * recording each outcome under 2022 in ErrorCounter; onScanStart follows a zero code and onFailure
 * every other outcome.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 写入校验码结果的回调，成功后继续注册，失败则回调失败错误码
 *
 */
final class RegisterVerifyCodeCallback implements ResponseListener {
    final DeviceAddPresenter.RegisterCallback registerCallback;

    RegisterVerifyCodeCallback(DeviceAddPresenter.RegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    @Override
    public void onResponse(BaseEntityModel baseEntityModel) {
        // A null response counts as a failure: -1 is recorded and the callback gets 500001.
        if (baseEntityModel == null) {
            Logger.printError(true, DeviceAddPresenter.TAG,
                    "DEVICE_REGISTER_ERROR errorCode ", 20002001);
            // The null case is logged with -99 as its code and 2022 as its message number.
            Logger2.error(DeviceAddPresenter.TAG, -99, "msgno=", 2022L,
                    "| router register VerifyCode failed ,response is null");
            ErrorCounter.recordResult(2022L, -1L);
            registerCallback.onFailure(500001);
            return;
        }
        // Code 0 continues registration through onScanStart (verify code written) after recording
        // the result.
        if (baseEntityModel.errorCode == 0) {
            Object[] logArgs = {"registerDeviceWriteVerifyCode: success write"};
            Logger.writeLog(DeviceAddPresenter.TAG, Logger.joinArgs(logArgs, "|"));
            Logger.debug(DeviceAddPresenter.TAG, logArgs);
            ErrorCounter.recordResult(2022L, baseEntityModel.errorCode);
            Logger2.info(DeviceAddPresenter.TAG, "msgno=", 2022L, "| route register verifyCode success ");
            ErrorCounter.recordResult(2022L, baseEntityModel.errorCode);
            registerCallback.onScanStart();
            return;
        }
        Logger.printError(true, DeviceAddPresenter.TAG,
                "DEVICE_REGISTER_ERROR errorCode ", 20002002, " | ", baseEntityModel.errorCode);
        Logger2.error(DeviceAddPresenter.TAG, baseEntityModel.errorCode, "msgno=", 2022L,
                "| route register verifyCode failed ");
        ErrorCounter.recordResult(2022L, baseEntityModel.errorCode);
        // Any nonzero code is logged and recorded as it is, then mapped: 100 to 106 give 500007
        // and all others 500001, so 103 gives 500007 and 107 gives 500001.
        registerCallback.onFailure(
                baseEntityModel.errorCode >= 100 && baseEntityModel.errorCode <= 106 ? 500007 : 500001);
    }
}
