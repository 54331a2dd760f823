/*
 * Shared UI helpers for device-control screens: side margins chosen by screen class, a network
 * check, and error toasts. getInstance lazily creates a singleton with double-checked locking,
 * while all the other methods are static and need no instance. showServerError and
 * showNetworkError pick their message from whether the database reports network initialization as
 * finished.
 */
package cafebabe;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.util.HashMap;

public class ControlUtils {
    public static final String TAG = ControlUtils.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked read in getInstance never sees a partly constructed instance.
     */
    private static volatile ControlUtils instance;

    private ControlUtils() {
    }

    public static ControlUtils getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ControlUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Builds one margin array for each of four screen classes and leaves it to
     * setViewMarginsFromMap to apply the one matching the device. The call is logged before the
     * null check, so a null container is still logged.
     */
    public static void updateLayoutMargin(Context context, View container) {
        String tag = TAG;
        Object[] messages = {"updateLayoutMargin"};
        Logger.writeLog(tag, Logger.join(messages, "|"));
        Logger.printLog(tag, messages);
        if (container == null) {
            return;
        }
        // Column edges come back in dp; 4 dp is taken off each side before converting to pixels.
        // Example: edges of 24 and 24 give 20 dp start and end margins.
        float[] padLandValue = ScreenLayoutUtils.getColumnEdges(context, 0, 11, 0);
        int padLandStart = ScreenLayoutUtils.dipToPxAppContext(padLandValue[0] - 4.0f);
        int[] padLandMargin = ScreenLayoutUtils
                .createMarginArray(padLandStart, 0, ScreenLayoutUtils.dipToPxAppContext(padLandValue[1] - 4.0f), 0);
        float[] padPortValue = ScreenLayoutUtils.getColumnEdges(context, 0, 7, 0);
        // The portrait pad entry differs from the others by also having a 4 dp top margin.
        int[] padPortMargin = ScreenLayoutUtils
                .createMarginArray(ScreenLayoutUtils.dipToPxAppContext(padPortValue[0] - 4.0f),
                ScreenLayoutUtils.dipToPxAppContext(4.0f), ScreenLayoutUtils.dipToPxAppContext(padPortValue[1] - 4.0f),
                0);
        int[] bigPhoneMargin = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPxAppContext(20.0f), 0,
                ScreenLayoutUtils.dipToPxAppContext(20.0f), 0);
        int[] normalMargin = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPxAppContext(12.0f), 0,
                ScreenLayoutUtils.dipToPxAppContext(12.0f), 0);
        // Capacity 4 matches the four entries put below.
        HashMap<String, int[]> mMap = new HashMap<>(4);
        mMap.put("big_phone", bigPhoneMargin);
        mMap.put("pad_land", padLandMargin);
        mMap.put("pad_port", padPortMargin);
        mMap.put("normal", normalMargin);
        ScreenLayoutUtils.setViewMarginsFromMap(container, context, mMap);
    }

    /**
     * Returns false after showing an "unavailable" toast, so callers can stop their action without
     * showing a message of their own.
     */
    public static boolean checkNetworkAvailable() {
        if (!NetworkChecker.isNetworkAvailable(AppContextHolder.getAppContext())) {
            ToastUtil.showShortToastById(R.string.speaker_network_unavailable);
            return false;
        }
        return true;
    }

    /**
     * Before network initialization has finished, an "initializing" message is shown instead of
     * the login-failure one, so an early tap is not reported as a server fault.
     */
    public static void showServerError() {
        if (!DataBaseApi.getNetworkInitState()) {
            String tag = TAG;
            Object[] messages = {"Initializing network... Please try again later."};
            Logger.writeLog(tag, Logger.join(messages, "|"));
            Logger.printLog(tag, messages);
            ToastUtil.showShortToast(AppContextHolder.getAppContext(), R.string.device_control_initial_network);
            return;
        }
        String tag = TAG;
        Object[] messages = {" Server connect error. Please try again later."};
        Logger.writeLog(tag, Logger.join(messages, "|"));
        Logger.printLog(tag, messages);
        ToastUtil.showShortToast(AppContextHolder.getAppContext(), R.string.msg_cloud_login_fail);
    }

    /**
     * Same choice of message as showServerError, but shown as a centered toast and without
     * logging.
     */
    public static void showNetworkError() {
        if (!DataBaseApi.getNetworkInitState()) {
            ToastUtil.showCenteredToast(AppContextHolder.getAppContext(), R.string.device_control_initial_network);
        } else {
            ToastUtil.showCenteredToast(AppContextHolder.getAppContext(), R.string.msg_cloud_login_fail);
        }
    }
}
