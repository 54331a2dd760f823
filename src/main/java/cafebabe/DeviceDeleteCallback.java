/*
 * Records the result of one DeviceFacade device delete. It logs the error code, then puts true
 * into the shared queue for code 0 and false for any other code.
 */
package cafebabe;

import androidx.annotation.Nullable;

import java.util.concurrent.BlockingQueue;

final class DeviceDeleteCallback implements ResultCallback {
    final SecurityDeviceManager securityDeviceManager;
    final BlockingQueue queue;

    DeviceDeleteCallback(SecurityDeviceManager securityDeviceManager, BlockingQueue queue) {
        this.securityDeviceManager = securityDeviceManager;
        this.queue = queue;
    }

    @Override
    public void onResult(int errCode, String msg, @Nullable Object obj) {
        Object[] logParts = {"device delete errCode=", errCode};
        Logger.writeLog(SecurityDeviceManager.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(SecurityDeviceManager.TAG, logParts);
        // Each callback adds one element, which lets deleteSecurityDevices make one take per
        // device it deletes.
        if (errCode == 0) {
            queue.add(true);
        } else {
            queue.add(false);
        }
    }
}
