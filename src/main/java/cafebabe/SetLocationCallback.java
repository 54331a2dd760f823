/*
 * Handles the result of moving the added device into a room: a failure is recorded on the
 * presenter and reported, and a success refreshes the room data for the current home.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.deviceadd.ui.R;

/**
 * 设置位置回调
 *
 */
final class SetLocationCallback implements ResultCallback20 {
    final DeviceAddPresenter presenter;

    SetLocationCallback(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, Object object) {
        Object[] logArgs = {"setDeviceLocation modify device room finish ", errorCode};
        Logger.writeLog(DeviceAddPresenter.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(DeviceAddPresenter.TAG, logArgs);
        // Sent before the code check, so message 3 goes out on success and failure alike.
        presenter.mHandler.sendEmptyMessage(3);
        if (errorCode != 0) {
            DeviceAddPresenter.onSetLocationFailed(presenter);
            // This text only goes into the log line; the report gets the addtohomecode string
            // alone.
            String errorMsgResource =
                    presenter.mContext.getString(R.string.add_device_code_common_1,
                            presenter.mContext.getString(R.string.addtohomecode));
            // 上报结果
            presenter.reportAddDeviceResult(presenter.mContext, presenter.deviceInfo,
                    presenter.mContext.getString(R.string.addtohomecode));
            Logger.printLog(true, DeviceAddPresenter.TAG,
                    "setDeviceLocation modify device room fail, errorCode:", errorCode, " errorMsg: ", errorMsgResource);
            return;
        }
        DeviceAddPresenter.refreshRoomLocation(presenter, DataBaseApi.getCurrentHomeId());
    }
}
