/*
 * Turns the result of the auto-update property change started for changeAutoUpdateStatus into a
 * reply to the plugin. Cloud code 0 becomes result 0. Any other code becomes event -1 and is
 * logged with the cloud message. A RemoteException from the reply is only logged.
 */
package cafebabe;

import android.os.RemoteException;

import androidx.annotation.Nullable;

final class AutoUpdateStatusCallback implements ResultCallback20 {
    final RemoteControlCallback callback;

    AutoUpdateStatusCallback(RemoteControlCallback remoteControlCallback) {
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int errorCode, String msg, @Nullable Object object) {
        try {
            if (errorCode == 0) {
                this.callback.onResultReceived(0, "operation success", null);
            } else {
                this.callback.onEventReceived(-1, "operation failure", null);
                Logger.printError(true, PluginFunctionDispatcher.TAG, "changeAutoUpdateStatus:", errorCode, msg);
            }
        } catch (RemoteException e) {
            Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
        }
    }
}
