/*
 * Turns download-related messages into callbacks on a subclass: handleMessage checks the target
 * and the message, takes the device id from msg.obj, then dispatches on msg.what to the three
 * abstract hooks and passes msg.arg1 as the progress or error value.
 */
package cafebabe;

import android.os.Message;

/**
 * 下载应用request处理
 *
 * @param <T> 回调
 */
public abstract class DownloadMessageHandler<T> extends SafeHandler<T> {
    private static final String TAG = DownloadMessageHandler.class.getSimpleName();

    public DownloadMessageHandler(T obj) {
        super(obj);
    }

    @Override
    public void handleMessage(T obj, Message msg) {
        // Returns before any dispatch when the helper reports the target or the message as
        // missing, so no hook runs for such a message.
        if (CommonUtils3.isNullOrEmpty(TAG, obj, msg)) {
            Logger.printLog(true, TAG, "handleMessage() return with object is null ");
            return;
        }
        Object msgObj = msg.obj;
        String deviceId = null;
        // Only a String payload counts as the device id; any other type, or null, leaves deviceId
        // null, and the next check drops the message.
        if (msgObj instanceof String) {
            deviceId = (String) msgObj;
        }
        if (deviceId == null) {
            Logger.printLog(true, TAG, "handleMessage() return with deviceId is null ");
            return;
        }
        switch (msg.what) {
            case 0:
                Logger.printLog(true, TAG, "MSG_WHAT_DOWNLOAD_SUCCESS");
                onDownloadSuccess(obj, deviceId);
                break;
            case 1:
                Logger.printLog(true, TAG, "MSG_WHAT_DOWNLOAD_PROGRESS");
                onDownloadProgress(obj, deviceId, msg.arg1);
                break;
            case 2:
                Logger.printLog(true, TAG, "MSG_WHAT_DOWNLOAD_FAIL");
                onDownloadFailed(obj, deviceId, msg.arg1);
                break;
            case 3:
                Logger.printLog(true, TAG, "MSG_WHAT_DOWNLOAD_CHECK_SUCCESS");
                // A check-success message reaches the subclass only when arg1 is 1, and then
                // through onDownloadFailed with code 1; any other arg1 is logged and ignored.
                if (msg.arg1 == 1) {
                    onDownloadFailed(obj, deviceId, msg.arg1);
                }
                break;
            case 4:
                Logger.printLog(true, TAG, "MSG_WHAT_DOWNLOAD_CHECK_FAIL");
                onDownloadFailed(obj, deviceId, msg.arg1);
                break;
            default:
                Logger.printLog(true, TAG, "default");
                break;
        }
    }

    public abstract void onDownloadSuccess(T obj, String str);

    public abstract void onDownloadProgress(T obj, String str, int i);

    public abstract void onDownloadFailed(T obj, String str, int i);
}
