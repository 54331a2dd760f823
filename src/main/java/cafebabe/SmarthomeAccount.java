/*
 * Builds the smart-home cloud login request from stored login info and sends it through
 * CommControl. The result reaches the caller's callback through the nested ResultCallback. Without
 * stored login info, the caller gets -1 at once and no request is made. getInstance is a
 * double-checked lazy singleton, but login is static and does not need it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginEntity;
import com.huawei.smarthome.cust.CustCommUtil;

public class SmarthomeAccount extends DeviceJumpBase {
    private static final String TAG = SmarthomeAccount.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static volatile SmarthomeAccount sInstance;

    private SmarthomeAccount() {
        Logger.printLog(true, TAG, "new SmarthomeAccount()");
    }

    /**
     * 获取SmarthomeAccount 唯一对象
     *
     * @return SmarthomeAccount
     */
    public static SmarthomeAccount getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SmarthomeAccount();
                }
            }
        }
        return sInstance;
    }

    /**
     * 客戶端登录
     * @param callback 回调
     */
    public static void login(cafebabe.ResultCallback callback) {
        HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
        LoginEntity loginEntity = null;
        // Everything below depends on the stored login info; loginEntity stays null when that info
        // is absent, which leads to the early error below.
        if (hmsLoginInfoTable != null) {
            loginEntity = new LoginEntity();
            // The push token is set only when the push feature is on and a token is stored;
            // otherwise the entity goes out without one, and an empty token is logged.
            if (CustCommUtil.isFeatureSupported("push")) {
                String pushToken = DataBaseApi.getPushToken();
                if (!TextUtils.isEmpty(pushToken)) {
                    Object[] logMessage = {" set pushToken"};
                    Logger.writeLog(TAG, Logger.join(logMessage, "|"));
                    Logger.writeLogFile(TAG, logMessage);
                    loginEntity.setPushtmid(pushToken);
                } else {
                    Object[] logMessage = {" pushToken is empty!"};
                    Logger.writeLog(TAG, Logger.join(logMessage, "|"));
                    Logger.writeLogFile(TAG, logMessage);
                }
            }
            loginEntity.setPhoneos("android");
            String language = LanguageUtils.getLanguageTag();
            loginEntity.setLanguage(language);
            LoginEntity.DeviceInfo deviceInfo = new LoginEntity.DeviceInfo();
            deviceInfo.setHwDeviceId(DeviceUtils3.getDeviceId());
            // A null device type in the stored info falls back to "0", and the same value fills
            // both device type and source.
            deviceInfo.setDeviceType(hmsLoginInfoTable.getDeviceType() != null ? hmsLoginInfoTable.getDeviceType() : "0");
            deviceInfo.setSource(hmsLoginInfoTable.getDeviceType() != null ? hmsLoginInfoTable.getDeviceType() : "0");
            deviceInfo.setDeviceAliasName("device_name");
            deviceInfo.setTerminalType("device");
            deviceInfo.setManufacture("device");
            loginEntity.setDeviceInfo(deviceInfo);
            PackageChecker packageChecker = PackageChecker.getInstance();
            // Usage becomes "1" when either check succeeds and "0" only when both fail.
            boolean isHuaweiCloudRemoteAppInstalled = packageChecker.hasRemoteControllerInstalled()
                    || packageChecker.isPackageLaunchable("com.huawei.android.remotecontroller");
            if (isHuaweiCloudRemoteAppInstalled) {
                loginEntity.setUsage("1");
            } else {
                loginEntity.setUsage("0");
            }
        }
        if (loginEntity == null) {
            // Reports failure synchronously with code -1, message "err" and empty data, and skips
            // the network call.
            callback.onResult(-1, "err", "");
            return;
        }
        // The caller's callback is wrapped, so each result is logged before it is forwarded.
        CommControl.getInstance().loginSmarthome(loginEntity, new ResultCallback(callback), 3);
    }

    /**
     * Shares its simple name with cafebabe.ResultCallback, which is why the wrapped type is
     * written fully qualified.
     */
    static final class ResultCallback implements ResultCallback20 {
        private final cafebabe.ResultCallback mCallback;

        ResultCallback(cafebabe.ResultCallback callback) {
            mCallback = callback;
        }

        @Override
        public final void onResult(final int errorCode, final String message, final Object data) {
            Logger.printLog(true, TAG, "login errCode =", errorCode);
            // With a null inner callback, the result is only logged and then dropped.
            if (mCallback == null) {
                Logger.printError(true, TAG, "SmarthomeAccountImpCommBaseCallback onResult mCallback is null");
                return;
            }
            mCallback.onResult(errorCode, message, data);
        }
    }
}
