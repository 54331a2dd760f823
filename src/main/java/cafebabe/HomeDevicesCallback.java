package cafebabe;

import androidx.annotation.Nullable;

/**
 * Reply of the home device load of MainEventHandler.loadHomeDevices (cloud device list of the
 * current home); keeps the action that triggered the load for the log.
 */
final class HomeDevicesCallback implements ResultCallback {
    final MainEventHandler eventHandler;
    final String action;

    /**
     * Serves MainEventHandler.loadHomeDevices(eventHandler, action).
     */
    HomeDevicesCallback(MainEventHandler eventHandler, String action) {
        this.eventHandler = eventHandler;
        this.action = action;
    }

    @Override
    public void onResult(int errorCode, String msg, @Nullable Object data) {
        Logger.printLog(true, MainEventHandler.TAG, "loadHomeDevices ", this.action, " errorCode = ",
            Integer.valueOf(errorCode));
    }
}
