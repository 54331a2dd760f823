/*
 * Maps version-check messages onto abstract callbacks. handleMessage rejects a null target or
 * message, converts msg.obj into a DevNewVersionInfo, and routes on msg.what and, for what 0, on
 * the status in msg.arg1. Subclasses implement the three hooks to react to an available update, a
 * failed or negative check, and other statuses.
 */
package cafebabe;

import android.os.Message;

import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

/**
 * 处理查新新版本服务消息处理
 *
 * @param <T> 回调
 */
public abstract class NewVersionMessageHandler<T> extends SafeHandler<T> {
    private static final String TAG = NewVersionMessageHandler.class.getSimpleName();

    public NewVersionMessageHandler(T obj) {
        super(obj);
    }

    @Override
    public void handleMessage(T obj, Message msg) {
        if (obj == null) {
            Logger.printLog(true, TAG, "handleMessage() return with object is null");
            return;
        } else if (msg == null) {
            Logger.printLog(true, TAG, "handleMessage() return with msg is null");
            return;
        }
        // The payload is converted once, before the switch, so every hook, including the failure
        // ones, receives the same info object.
        DevNewVersionInfo info = ObjectConverter.convertTo(msg.obj, DevNewVersionInfo.class);
        switch (msg.what) {
            case 0:
                Logger.printLog(true, TAG, "check new version success");
                // In a success result, arg1 picks the hook: 0 calls onNewVersionAvailable, 1 calls
                // onVersionCheckFailed with arg 1, and any other value is only logged.
                int status = msg.arg1;
                if (status == 0) {
                    Logger.printLog(true, TAG, "-- STATUS_NEW_VERSION_AVAILABLE");
                    onNewVersionAvailable(obj, info);
                        return;
                } else if (status == 1) {
                    Logger.printLog(true, TAG, "-- STATUS_NEW_VERSION_NOT_AVAILABLE");
                    onVersionCheckFailed(obj, info, msg.arg1);
                        return;
                } else {
                    Logger.printLog(true, TAG, "other status");
                        return;
                    }
            // Every path in case 0 returns, so control never falls through into this failure case.
            // A failed check passes its arg1 on as the error value.
            case 1:
                Logger.printError(true, TAG, "check new version failed, STATUS_NEW_VERSION_UNKNOWN");
                onVersionCheckFailed(obj, info, msg.arg1);
                    return;
            case 2:
                // What 2 goes to onVersionStatusOther without logging and without arg1.
                onVersionStatusOther(obj, info);
                    return;
                default:
                Logger.printLog(true, TAG, "default");
                    return;
                }
    }

    public abstract void onVersionCheckFailed(T obj, DevNewVersionInfo info, int arg);

    public abstract void onVersionStatusOther(T obj, DevNewVersionInfo info);

    public abstract void onNewVersionAvailable(T obj, DevNewVersionInfo info);
}
