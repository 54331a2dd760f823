/*
 * Receives the result of a plugin-side delete of a 131F device. It logs the error code under
 * SecurityDeviceManager's tag, then adds true for code 0, or false for any other code, to the
 * queue that deleteSecurityDevices waits on.
 */
package cafebabe;

import androidx.annotation.Nullable;

import java.util.concurrent.BlockingQueue;

final class XiaotunDeleteCallback implements ResultCallback {
    final SecurityDeviceManager securityDeviceManager;
    final BlockingQueue queue;

    XiaotunDeleteCallback(SecurityDeviceManager securityDeviceManager, BlockingQueue queue) {
        this.securityDeviceManager = securityDeviceManager;
        this.queue = queue;
    }

    @Override
    public void onResult(int errCode, String msg, @Nullable Object obj) {
        Object[] logParts = {"xiaotun delete errCode=", errCode};
        Logger.writeLog(SecurityDeviceManager.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(SecurityDeviceManager.TAG, logParts);
        if (errCode == 0) {
            queue.add(true);
        } else {
            queue.add(false);
        }
    }
}
