/*
 * Turns the result of a device property change into message 25 on the presenter's handler, sent at
 * once or after a delay.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * 修改设备属性的回调
 *
 */
final class PropertyModifyCallback implements ResultCallback20 {
    final DeviceAddPresenter presenter;

    PropertyModifyCallback(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
        Object[] logArgs = {"authorizeBySmartSpeaker modify device property, errorCode: ", errorCode};
        Logger.writeLog(DeviceAddPresenter.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(DeviceAddPresenter.TAG, logArgs);
        // Codes 0 and 1 send it 20000 ms later, any other code at once; removing first keeps one
        // pending.
        if (errorCode != 0 && errorCode != 1) {
            presenter.mHandler.removeMessages(25);
            presenter.mHandler.sendEmptyMessage(25);
            return;
        }
        presenter.mHandler.removeMessages(25);
        presenter.mHandler.sendEmptyMessageDelayed(25, 20000L);
    }
}
