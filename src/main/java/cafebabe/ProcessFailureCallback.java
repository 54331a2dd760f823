/*
 * Re-enables version code lookups once the lookup started after a failed signature check reports
 * back. Whatever the result, it only logs the code and posts message 1010, which sets
 * PluginManager's versionCheckEnabled to true again on the handler thread.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class ProcessFailureCallback implements ResultCallback20 {
    final PluginManager pluginManager;

    ProcessFailureCallback(PluginManager pluginManager) {
        this.pluginManager = pluginManager;
    }

    @Override
    public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(
            new Object[] {"processCheckFailure : processPluginVersionCode errorCode = ", errorCode}, "|"));
        Logger.writeLogFile(PluginManager.TAG, "processCheckFailure : processPluginVersionCode errorCode = ",
            errorCode);
        if (pluginManager.handler != null) {
            pluginManager.handler.obtainMessage(1010).sendToTarget();
        }
    }
}
