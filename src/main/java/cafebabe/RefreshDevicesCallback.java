/*
 * Receives the result of refreshing the owner home's devices. On errCode 0 it posts a
 * device-change event and then requests the card device list for the same presenter. The error
 * code is logged in every case.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class RefreshDevicesCallback implements ResultCallback {
    final ResidentCardPresenter presenter;

    RefreshDevicesCallback(ResidentCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(int errCode, String s, @Nullable Object obj) {
        Object[] logArgs = {"doRefreshingAction getHomeHilinkDevices contains 1+8 devices"};
        Logger.writeLog(ResidentCardPresenter.TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(ResidentCardPresenter.TAG, logArgs);
        if (errCode == 0) {
            Object[] successArgs = {"doRefreshingAction getHomeHilinkDevices success"};
            Logger.writeLog(ResidentCardPresenter.TAG, Logger.join(successArgs, "|"));
            Logger.writeLogFile(ResidentCardPresenter.TAG, successArgs);
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
            // Creating the callback as an inner instance binds it to this presenter, so the card
            // results reach that presenter's view.
            CloudConfig.getInstance().getHagCards(this.presenter.new DeviceListCallback());
        }
        Object[] errCodeArgs = {"doRefreshingAction getHomeHilinkDevices errCode = ", errCode};
        Logger.writeLog(ResidentCardPresenter.TAG, Logger.join(errCodeArgs, "|"));
        Logger.writeLogFile(ResidentCardPresenter.TAG, errCodeArgs);
    }
}
