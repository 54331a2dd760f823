/*
 * Reports the result of renaming the added device to DeviceAddPresenter, logging and signalling
 * success or handing on the failure code.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * 完成修改名称的回调
 *
 */
final class ModifyNameCallback implements ResultCallback20 {
    final DeviceAddPresenter presenter;

    ModifyNameCallback(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * errorMsg and the payload are not read; the code alone decides.
     */
    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
        // Only code 0 is success. Every other code is passed with its value to
        // onModifyDeviceNameFail.
        if (errorCode == 0) {
            Object[] logArgs = {"modifyDeviceName modify device name success"};
            Logger.writeLog(DeviceAddPresenter.TAG, Logger.joinArgs(logArgs, "|"));
            Logger.debug(DeviceAddPresenter.TAG, logArgs);
            presenter.onModifyDeviceNameSuccess();
        } else {
            presenter.onModifyDeviceNameFail(errorCode);
        }
    }
}
