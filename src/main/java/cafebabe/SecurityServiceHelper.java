/*
 * Starts the security service for a device through the AiLifeProxy's service, using a PIN code
 * kept in a static field. setPinCode must run before turnOnSecurityService. The request then goes
 * to aiLifeService with a SecurityServiceCallback wrapping the caller's callback. Local failures
 * are reported to that callback with code -1, except an empty device id.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

/**
 * 安全设备当前服务相关操作帮助类
 */
public class SecurityServiceHelper {
    private static final String TAG = SecurityServiceHelper.class.getSimpleName();
    /**
     * Shared by all callers and kept until replaced; an unset or empty value makes
     * turnOnSecurityService report -1.
     */
    private static String pinCode;

    private SecurityServiceHelper() {
    }

    /**
     * 设置开启安防服务所用的pinCode
     *
     * @param pinCode pin码
     */
    public static void setPinCode(String pinCode) {
        SecurityServiceHelper.pinCode = pinCode;
    }

    /**
     * 开启安防服务
     *
     * @param deviceId 设备Id
     * @param callback 结果回调
     */
    public static void turnOnSecurityService(String deviceId, ResultCallback<Object> callback) {
        // An empty device id returns after logging, without invoking the callback.
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "turnOnSecurityService deviceId is empty or callback is null");
            return;
        }
        AiLifeProxy aiLifeProxy = AppContextHolder.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger.printLog(true, TAG, " isShowDeviceSecurityGuard() AiLifeProxy is null !!!");
            callback.onResult(-1, "", "");
            return;
        }
        // Read once into a local, so the check and the service call use the same value even if
        // setPinCode runs in between.
        String pinCodes = pinCode;
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(pinCodes)) {
            Object[] logArgs = {"turnOnSecurityService deviceId pinCode is empty"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
            callback.onResult(-1, "deviceId is null", null);
            return;
        }
        AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
        if (aiLifeService == null) {
            Object[] logArgs = {"turnOnSecurityService, aiLifeService is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.printLog(true, "AiLifeProxy", logArgs);
            }
            callback.onResult(-1, "aiLifeService is null", null);
        } else {
            try {
                aiLifeService.turnOnSecurityService(deviceId, pinCodes,
                        aiLifeProxy.new SecurityServiceCallback(callback));
            } catch (RemoteException unused) {
                callback.onResult(-1, "RemoteException exception", null);
            }
        }
    }
}
