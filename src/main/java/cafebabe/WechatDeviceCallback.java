package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.Map;

/**
 * Device lookup of a WeChat device message (WaitingActivity): when the device is found its page
 * opens, as a push that jumps to a device does; the caller's callback then gets the result code.
 * The message's other entries (bundleMap) are kept with it.
 */
public final class WechatDeviceCallback implements ResultCallback<Object> {
    private static final String TAG = WechatDeviceCallback.class.getSimpleName();

    private final LauncherPushHandler pushHandler;

    private final ResultCallback callback;

    private final Map<String, String> bundleMap;

    public WechatDeviceCallback(LauncherPushHandler pushHandler, ResultCallback callback, Map<String, String> bundleMap) {
        this.pushHandler = pushHandler;
        this.callback = callback;
        this.bundleMap = bundleMap;
    }

    @Override
    public void onResult(int errorCode, String message, Object result) {
        Logger.printLog(true, TAG, "wechat device result ", errorCode);
        if (errorCode != 0 || !(result instanceof HiLinkDeviceEntity)) {
            LauncherPushHandler.callbackResult(-1, "", callback);
            return;
        }
        DeviceClickHandler.getInstance().onItemClick((HiLinkDeviceEntity) result);
        LauncherPushHandler.callbackResult(0, "", callback);
    }
}
