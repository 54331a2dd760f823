/*
 * Turns change-log pull results that arrive as handler messages into two abstract callbacks:
 * `what` 0 means success and `what` 1 means failure. Subclasses implement `onPullSuccess` and
 * `onPullFailure`. `handleMessage` receives the T instance from the `WeakRefHandler` base along
 * with the message, and passes it on to whichever callback runs.
 */
package cafebabe;

import android.os.Message;

import com.huawei.smarthome.homeservice.model.DevChangeLogInfo;

/**
 * 处理设备更新日志拉取结果
 */
public abstract class ChangeLogPullHandler<T> extends WeakRefHandler<T> {
    private static final String TAG = ChangeLogPullHandler.class.getSimpleName();

    public ChangeLogPullHandler(T thisInstance) {
        super(thisInstance);
    }

    @Override
    public void handleMessage(T obj, Message msg) {
        // Both the T instance and the message must be present. Otherwise the message is dropped
        // after logging, and no callback fires.
        if (CommonUtils3.isNullOrEmpty(TAG, obj, msg)) {
            Logger.printLog(true, TAG, "handleMessage() return with object is null.");
            return;
        }

        switch (msg.what) {
            // 拉取成功
            case 0:
                DevChangeLogInfo info = null;
                Logger.printLog(true, TAG, "MSG_WHAT_PULL_OK");
                // A payload of any other type, including null, still reaches `onPullSuccess`, but
                // with `info` left null. Implementations must therefore accept a null `info`.
                if (msg.obj instanceof DevChangeLogInfo) {
                    Logger.printLog(true, TAG, "msg.obj is instanceof DevChangeLogInfo");
                    info = (DevChangeLogInfo) msg.obj;
                } else {
                    Logger.printLog(true, TAG, "msg.obj is not instanceof DevChangeLogInfo!");
                }
                onPullSuccess(obj, info);
                break;
            // 拉取失败
            case 1:
                Logger.printLog(true, TAG, "MSG_WHAT_PULL_FAIL");
                // The payload goes through `ObjectConverter` to a String. When that yields null,
                // no failure callback fires at all, so the subclass never learns of this failure.
                String updateErr = ObjectConverter.convertTo(msg.obj, String.class);
                if (updateErr != null) {
                    onPullFailure(obj, updateErr);
                }
                break;
            default:
                // Any other `what` value is only logged and otherwise ignored.
                Logger.printLog(true, TAG, "default");
                break;
        }
    }

    /**
     * 成功处理接口
     *
     * @param obj TypeT
     * @param info 更新信息
     */
    public abstract void onPullSuccess(T obj, DevChangeLogInfo info);

    /**
     * 失败回调处理接口
     *
     * @param obj     TypeT
     * @param errCode 错误码
     */
    public abstract void onPullFailure(T obj, String errCode);
}
