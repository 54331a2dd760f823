/*
 * Logs the result of posting the comma-joined sub-device ids to structured storage, writing the
 * error code both to the log and to the log file.
 */
package cafebabe;

import androidx.annotation.Nullable;

final class StorageLogCallback implements ResultCallback3 {
    final VirtualSubDeviceHelper helper;

    StorageLogCallback(VirtualSubDeviceHelper virtualSubDeviceHelper) {
        this.helper = virtualSubDeviceHelper;
    }

    @Override
    public final void onResult(int errorCode, String log, @Nullable Object response) {
        String str = VirtualSubDeviceHelper.TAG;
        Object[] objArr = new Object[]{"addStructureStorageData errorCode = ", Integer.valueOf(errorCode)};
        // The parts are joined with "|" for the log line, while the log file gets the raw parts.
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
    }
}
