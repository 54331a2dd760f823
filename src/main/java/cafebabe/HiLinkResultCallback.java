/*
 * Forwards the result of the inbox device list query to the scanner's ScanHandler as message 1, so
 * the list is processed in handleMessage rather than in this callback; a null result is only
 * logged.
 */
package cafebabe;

import android.os.Message;

/**
 * HiLink结果回调
 */
final class HiLinkResultCallback implements Callbacks.ResultListener {
    final HandDeviceScanner scanner;

    HiLinkResultCallback(HandDeviceScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void onResult(Object obj) {
        if (obj == null) {
            Logger.printLog(true, HandDeviceScanner.TAG, "mAddDeviceHiLinkManager: onResult obj null");
            return;
        }
        Object[] logArgs = {"mAddDeviceHiLinkManager: onResult get data"};
        Logger.writeLog(HandDeviceScanner.TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(HandDeviceScanner.TAG, logArgs);
        // A message obtained from the scanner's own handler is delivered to that handler.
        // ScanHandler reads code 1 as a device list.
        Message message = this.scanner.handler.obtainMessage();
        message.what = 1;
        message.obj = obj;
        this.scanner.handler.sendMessage(message);
    }
}
