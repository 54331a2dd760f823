/*
 * Receives the result of the joined-members request that handleCloudDeviceList sends for a home,
 * and writes only its error code, prefixed with "getOwnerInfo", to the log and the log file under
 * HilinkDeviceSyncTask.TAG.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class OwnerInfoCallback implements ResultCallback20 {
    final HilinkDeviceSyncTask syncTask;

    OwnerInfoCallback(HilinkDeviceSyncTask hilinkDeviceSyncTask) {
        this.syncTask = hilinkDeviceSyncTask;
    }

    @Override
    public final void onResult(int errorCode, String message, @Nullable Object result) {
        String logTag = HilinkDeviceSyncTask.TAG;
        Object[] objArr = new Object[2];
        objArr[0] = "getOwnerInfo ";
        objArr[1] = Integer.valueOf(errorCode);
        Logger.writeLog(logTag, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(logTag, objArr);
    }
}
