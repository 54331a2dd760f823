/*
 * Reacts to the home MBB card creation result by logging a success line and posting a
 * "DataBaseApi_Device_Change" event, ignoring the code, msg and data it receives.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class CardCreateCallback implements ResultCallback20 {

    final OverseaEventDispatcher dispatcher;

    CardCreateCallback(OverseaEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onResult(int code, String msg, @Nullable Object data) {
        Object[] logParts = new Object[]{"tryToCreateRouterCardInfo success"};
        Logger.writeLog(OverseaEventDispatcher.TAG, Logger.joinLogParts(logParts,"|"));
        Logger.writeLogFile(OverseaEventDispatcher.TAG, logParts);
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
    }
}
