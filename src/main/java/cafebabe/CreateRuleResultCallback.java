/*
 * Logs the error code from a device rule creation request to the running log, joined with "|", and
 * to the log file, ignoring the other arguments.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class CreateRuleResultCallback implements ResultCallback20 {
    @Override
    public void onResult(int errorCode, String s, @Nullable Object o) {
        String tag = DeviceRuleUtil.TAG;
        Object[] logParts = {"create device rule errorCode: ", errorCode};
        Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(tag, logParts);
    }
}
