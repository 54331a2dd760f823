/*
 * Decides whether a user action, a dialog or a device-adding flow should be blocked. The first
 * three methods share one check chain that applies only when CustCommUtil.Ҝ() is true. The chain
 * stops early when no last_id is stored. It then tests whether the GrsManager reset flag is false,
 * and whether the GrsManager country code differs from the stored account service country code.
 * The operate checks return true on those last two outcomes. shouldInterceptDialog returns the
 * opposite value in every branch, null context included.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;

public class OperateInterceptor {
    private static final String TAG = OperateInterceptor.class.getSimpleName();

    private OperateInterceptor() {
    }

    /**
     * 判断是否拦截用户操作
     *
     * @param context 上下文
     * @param isNeedToast 为false时拦截会弹出toast
     * @return boolean 是否拦截用户操作，true为需要拦截，false不需要拦截
     */
    public static boolean isInterceptOperate(Context context, boolean isNeedToast) {
        if (context == null) {
            Logger.printLog(true, TAG, "isInterceptOperate : parameter exception");
            return false;
        }
        if (CustCommUtil.Ҝ()) {
            // last_id comes from internal storage; an empty or null value ends the chain with no
            // interception.
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(userId)) {
                return false;
            } else if (!GrsManager.getResetFlag()) {
                Logger.printLog(true, TAG, "click: hms not login");
                // The toast appears only when isNeedToast is false, matching the parameter's
                // documented inverted meaning; passing true blocks silently.
                if (!isNeedToast) {
                    ToastUtil.showShortToast(context, R.string.IDS_plugin_login_main_activity_watting);
                }
                return true;
            } else if (!TextUtils.equals(GrsManager.getCountryCode(), DataBaseApi
                .getInternalStorage("current_hw_account_service_country_code"))) {
                Logger.printLog(true, TAG,
                    "click: selected area is inconsistent " + "with the country code of the account registration place");
                if (!isNeedToast) {
                    ToastUtil.showShortToast(context, R.string.IDS_plugin_login_main_activity_watting);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 是否需要拦截用户操作
     *
     * @param context 上下文
     * @return boolean 是否拦截用户操作，true为需要拦截，false不需要拦截
     */
    public static boolean shouldInterceptOperate(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "isInterceptOperate : parameter exception");
            return false;
        }
        if (CustCommUtil.Ҝ()) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(userId)) {
                return false;
            } else if (!GrsManager.getResetFlag()) {
                Logger.printLog(true, TAG, "click: hms not login");
                return true;
            } else if (!TextUtils.equals(GrsManager.getCountryCode(), DataBaseApi
                .getInternalStorage("current_hw_account_service_country_code"))) {
                Logger.printLog(true, TAG,
                    "click: selected area is inconsistent " + "with the country code of the account registration place");
                return true;
            }
        }
        return false;
    }

    /**
     * 是否需要拦截Dialog
     *
     * @param context 上下文
     * @return boolean 是否拦截，true为需要拦截，false不需要拦截
     */
    public static boolean shouldInterceptDialog(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "isInterceptOperate : parameter exception");
            return true;
        }
        if (CustCommUtil.Ҝ()) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            if (TextUtils.isEmpty(userId)) {
                return true;
            } else if (!GrsManager.getResetFlag()) {
                Logger.printLog(true, TAG, "dialog: hms not login");
                return false;
            } else if (!TextUtils.equals(GrsManager.getCountryCode(), DataBaseApi
                .getInternalStorage("current_hw_account_service_country_code"))) {
                Logger.printLog(true, TAG,
                    "dialog: selected area is inconsistent " + "with the country code of the account registration place");
                return false;
            }
        }
        return true;
    }

    /**
     * 是否需要尝试拦截
     *
     * @param addDeviceInfo 拦截向导类
     * @return boolean true 为需要拦截，false为不需要拦截
     */
    public static boolean isNeedTryIntercept(AddDeviceInfo addDeviceInfo) {
        if (CustCommUtil.Ҏǃ() || CustCommUtil.isGlobalRegion()) {
            return false;
        } else if (addDeviceInfo == null) {
            Logger.printLog(true, TAG, "isNeedTryIntercept: addDeviceInfo is null");
            return true;
        } else if ("unconfig_router".equals(addDeviceInfo.getSourceType())) {
            Logger.printLog(true, TAG, "isNeedTryIntercept: no need intercept");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 用户是否在预置区域内
     *
     * @return boolean true 在预置的区域内，false 不在预置的区域内
     */
    public static boolean isCustomRegion() {
        return CustCommUtil.Ҝ();
    }
}
