/*
 * Finishes a delFace or delVisitPoint rule deletion. It reports the outcome and the elapsed
 * seconds for analytics, then replies 0 on success or event -2005 on failure.
 */
package cafebabe;

import android.os.RemoteException;

import androidx.annotation.Nullable;

final class DeleteIftttRuleCallback implements ResultCallback20 {
    final RemoteControlCallback callback;

    DeleteIftttRuleCallback(RemoteControlCallback remoteControlCallback) {
        this.callback = remoteControlCallback;
    }

    @Override
    public final void onResult(int errorCode, String msg, @Nullable Object object) {
        Logger.printLog(true, PluginFunctionDispatcher.TAG, "deleteCallback errCode = ", errorCode);
        // Elapsed time is measured from lastDeleteTimeMillis, which reportFetchDevice sets just
        // before deleting. Integer division truncates, so 2,900 ms gives 2.
        SceneBiReporter.reportIftttCreateOrDeleteResult("del_ifttt_rule",
                errorCode, ObjectConverter.longToInt((System.currentTimeMillis() - PluginFunctionDispatcher.lastDeleteTimeMillis) / 1000L));
        if (errorCode == 0) {
            Logger.printLog(true, PluginFunctionDispatcher.TAG, "deleteIftttRule success");
            try {
                this.callback.onResultReceived(0, "operation success", null);
            } catch (RemoteException e) {
                Logger.printError(true, PluginFunctionDispatcher.TAG, "RemoteException");
            }
        } else {
            Logger.printLog(true, PluginFunctionDispatcher.TAG, "deleteCallback errCode = ", errorCode);
            PluginFunctionDispatcher.reportError(this.callback, -2005, "operation failure");
        }
    }
}
