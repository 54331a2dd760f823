package cafebabe;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

/**
 * Helpers of the router restful service (hilinkcomp RestfulService): message extras, the stored
 * router login password that auto-login uses, and the router address override.
 */
public final class RestfulUtil {
    private static final String TAG = "RestfulUtil";

    /**
     * Router address that replaces the configured one when set (a setting for a test router;
     * unset by default, so the configured address is used).
     */
    public static volatile String customIp;

    private RestfulUtil() {
    }

    /** The serializable extra of a handler message; null when absent or the parcel is bad. */
    public static Object getSerializable(Message msg, String key) {
        if (msg == null) {
            return null;
        }
        try {
            Bundle data = msg.getData();
            return data == null ? null : data.getSerializable(key);
        } catch (RuntimeException e) {
            Logger.printError(true, TAG, "getSerializable error");
            return null;
        }
    }

    /** The router login password stored for the current router (empty when none is stored). */
    public static String getCipherPassword() {
        Object cached = DeviceCacheUtils.getCachedModel("device-info");
        if (!(cached instanceof DeviceInfoEntityModel)) {
            return "";
        }
        String password = PasswordUtils.getStoredPassword(App.getAppContext(), (DeviceInfoEntityModel) cached);
        return password == null ? "" : password;
    }

    /** The app may log in to the router again by itself when a password is stored for it. */
    public static boolean isAutoLoginEnabled() {
        return !TextUtils.isEmpty(getCipherPassword());
    }

    /** The router is reached locally (not through the cloud). */
    public static boolean isLocalLoginMode() {
        return BaseUrlProvider.isLocalAccess();
    }

    /** A router login/logout prompt is already on screen. */
    public static boolean isLoginDialogShown() {
        return LoginStateHelper.getLoginState();
    }

    public static boolean isCustomIpEnabled() {
        return !TextUtils.isEmpty(customIp);
    }

    public static String getCustomIp() {
        return customIp;
    }

    /** With an address override no phone address (DHCP) is needed to reach the router. */
    public static boolean isIpCheckSkipped() {
        return isCustomIpEnabled();
    }
}
