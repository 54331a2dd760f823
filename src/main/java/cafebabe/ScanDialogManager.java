/*
 * Runs the pre-scan checks for adding a device and shows a prompt dialog explaining why a scan
 * cannot start. checkScanPrerequisites checks network and HMS login, then calls checkScanType,
 * which branches on the stored scan type into login, version and Wi-Fi checks; each check returns
 * true to allow scanning. Dialogs are configured on the calling thread but created and shown by
 * tasks posted to the main-looper handler, which store the instances in the static fields.
 * onConfigurationChanged later reapplies window attributes to whichever stored dialogs are
 * showing.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * 扫描入网弹框管理类
 */
public class ScanDialogManager {
    static final String TAG = ScanDialogManager.class.getSimpleName();

    /**
     * The package-visible dialog fields are written by the Show*Task classes; mScanDialog is
     * written only inside this class.
     */
    static CustomDialog mNoLoginDialog;

    private static CustomDialog mScanDialog;

    static CustomDialog mUpdateDialog;

    static CustomDialog mNoNetDialog;

    /**
     * False while a prompt counts as showing; only the message dialog and the no-login dialog
     * clear it, and their OK buttons set it back.
     */
    static boolean mDialogIdle = true;

    /**
     * Bound to the main looper, so posted tasks create and show dialogs on the UI thread whatever
     * thread calls the check methods.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    private ScanDialogManager() {
    }

    /**
     * Returns true only when the last device is marked unsupported and the registration type is
     * supported. If the last device is not marked unsupported, it shows the
     * unsupported-registration dialog whose OK button posts an app update check; if the
     * registration type is unsupported, it shows the update dialog with
     * DeviceFilterUtil.getOtherHiLinkTip text. Both dialog paths return false, even when the
     * dialog is skipped for a null or finishing context.
     */
    private static boolean showVersionDialog(Context context) {
        if (!DeviceFilterUtil.isLastDeviceUnsupported()) {
            // context must be an Activity; any other non-null Context fails this cast with
            // ClassCastException.
            if (context != null && !((Activity) context).isFinishing()) {
                CustomDialog.Builder mNoNetBuilder = new CustomDialog.Builder(context);
                mNoNetBuilder.mTitle = mNoNetBuilder.mContext.getString(
                    R.string.deviceadd_ui_sdk_add_device_scan_no_sup_reg_hilink_title);
                mNoNetBuilder.mMessage = BaseUtil2.getString(R.string.add_device_scan_no_sup_reg_hilink_msg);
                mNoNetBuilder.mIsCancelable = false;
                CustomDialog.Builder noNetDialogBuilder =
                    mNoNetBuilder.setPositiveButton(R.string.IDS_common_ok, new UpdateClickListener());
                sHandler.post(new ShowNoNetDialogTask(noNetDialogBuilder));
            }
            return false;
        }
        if (DeviceInfoUtils.isRegTypeSupported()) {
            return true;
        }
        String content = DeviceFilterUtil.getOtherHiLinkTip();
        if (context != null && !((Activity) context).isFinishing()) {
            CustomDialog.Builder mUpdateBuilder = new CustomDialog.Builder(context);
            mUpdateBuilder.mStyle = CustomDialog.Style.NORMAL_NEW;
            mUpdateBuilder.mTitle = mUpdateBuilder.mContext.getString(R.string.IDS_plugin_update_prompt_title);
            mUpdateBuilder.mMessage = content;
            mUpdateBuilder.mIsCancelable = false;
            CustomDialog.Builder updateDialogBuilder =
                mUpdateBuilder.setPositiveButton(R.string.IDS_common_ok, new DismissClickListener2());
            sHandler.post(new ShowUpdateDialogTask(updateDialogBuilder));
        }
        return false;
    }

    /**
     * Allows scanning only when DataBaseApi.getNetworkType() returns 1; any other value shows the
     * unlogged message and returns false.
     */
    private static boolean checkLoggedIn(Context context) {
        if (DataBaseApi.getNetworkType() == 1) {
            return true;
        }
        showMessageDialog(context, R.string.add_device_scan_unlogin);
        return false;
    }

    /**
     * 检查扫描预置条件，包括是否连接网络，是否登录等。
     *
     * @param context 入参
     * @return true 可以扫描
     */
    public static boolean checkScanPrerequisites(Context context) {
        // Either Wi-Fi or mobile data is enough to pass.
        if (!NetworkUtils2.isWifiConnected(context) && !NetworkUtils2.isMobileConnected(context)) {
            showMessageDialog(context, R.string.add_device_wifisetting_tip);
            return false;
        }
        boolean isLoggedIn;
        if (context != null) {
            if (HmsAccountManager.isHmsLoggedIn()) {
                isLoggedIn = true;
            } else {
                CustomDialog.Builder mNoLoginBuilder = new CustomDialog.Builder(context);
                mNoLoginBuilder.mTitle = mNoLoginBuilder.mContext.getString(R.string.IDS_plugin_update_prompt_title);
                mNoLoginBuilder.mMessage = BaseUtil2.getString(R.string.no_login);
                mNoLoginBuilder.mIsCancelable = false;
                CustomDialog.Builder noLoginDialogBuilder =
                    mNoLoginBuilder.setPositiveButton(R.string.IDS_common_ok, new LoginClickListener(context));
                // The dialog is only posted here, and false is returned at once without waiting
                // for the user.
                sHandler.post(new ShowNoLoginDialogTask(noLoginDialogBuilder));
                isLoggedIn = false;
            }
        } else {
            isLoggedIn = false;
        }
        if (isLoggedIn) {
            return checkScanType(context);
        }
        return false;
    }

    /**
     * 检查扫描类型
     * 根据不同的错误类型，弹出相应的弹窗提示用户设置状态。
     *
     * @param context 入参
     * @return true 可以扫描
     */
    public static boolean checkScanType(Context context) {
        if (context == null) {
            return false;
        }
        boolean isScanAble = false;
        int scanType = DataBaseApi.getScanType();
        Object[] log = new Object[]{"Scan type: ", scanType};
        Logger.writeLog(TAG, Logger.joinLogParts(log, "|"));
        Logger.writeLogFile(TAG, log);
        // Type 3 needs a login check, -2 a device and version check, and -3 shows the Wi-Fi guide
        // and blocks the scan; the listed types pass directly, and an unlisted type such as 5 or
        // -7 leaves the result false.
        switch (scanType) {
            case 3:
                isScanAble = checkLoggedIn(context);
                break;
            case -2:
                isScanAble = showVersionDialog(context);
                break;
            case -3:
                showWifiGuideDialog(context);
                break;
            case -6:
            case -5:
            case -4:
            case -1:
            case 0:
            case 1:
            case 2:
            case 4:
                // 可以扫描
                isScanAble = true;
                break;
            default:
                break;
        }

        return isScanAble;
    }

    /**
     * 检查设备是否达到家庭内上限
     *
     * @param context context
     * @return true 超过上限，不允许发现
     */
    public static boolean checkDeviceLimit(Context context) {
        if (context == null) {
            return false;
        }
        String homeId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        int homeDevicesCount = HomeDataBaseApi.getHomeDeviceCount(homeId, currentHomeId);
        // The limit is inclusive: 499 devices return false and allow discovery, while 500 or more
        // show the device-full message and return true.
        if (homeDevicesCount >= 500) {
            showMessageDialog(context, R.string.device_full);
            Logger.printLog(true, TAG, "Home devices is limited");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Generic one-button prompt used by several checks; it does nothing for a null or finishing
     * Activity and, like showVersionDialog, requires context to be an Activity.
     */
    private static void showMessageDialog(Context context, int messageRes) {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        CustomDialog.Builder messageBuilder = new CustomDialog.Builder(context);
        messageBuilder.mTitle = messageBuilder.mContext.getString(R.string.IDS_plugin_update_prompt_title);
        messageBuilder.mMessage = BaseUtil2.getString(messageRes);
        messageBuilder.mIsCancelable = false;
        final CustomDialog.Builder builder = messageBuilder.setPositiveButton(R.string.IDS_common_ok,
            new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (IllegalArgumentException exception) {
                            Logger.printError(true, TAG, "showNoScanDialog--string--IllegalArgumentException");
                        } catch (WindowManager.BadTokenException exception) {
                            Logger.printError(true, TAG, "showNoScanDialog--string--BadTokenException");
                        }
                    }
                    // Runs after the dismiss attempt even when one of the two caught exceptions
                    // was thrown, so a failed dismissal does not leave the manager busy.
                    mDialogIdle = true;
                }
            });

        // Creation and show happen later on the main thread, so this method returns before the
        // dialog appears; the idle flag is cleared only if show() made it visible.
        sHandler.post(new Runnable() {
            @Override
            public final void run() {
                mScanDialog = TextUtils.equals("", "choose")
                    ? builder.createItemChooser() : builder.create();
                mScanDialog.show();
                if (mScanDialog.isShowing()) {
                    mDialogIdle = false;
                }
            }
        });
    }

    /**
     * Shows the Wi-Fi error prompt only when context is a FragmentActivity, otherwise it returns
     * with no dialog. Confirming opens the system Wi-Fi settings; the other button's callback does
     * nothing.
     */
    private static void showWifiGuideDialog(final Context context) {
        if (context == null) {
            return;
        }
        String message = context.getString(R.string.add_device_wifi_status_err);
        FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        if (fragmentActivity == null) {
            return;
        }
        String subtitle = context.getResources().getString(R.string.add_device_home_wifi_guide_apply);
        String cancelText = context.getResources().getString(R.string.add_device_dialog_btn_cancle);
        int confirmColor = ContextCompat.getColor(context, R.color.add_device_home_wifi_guide_apply_button_color);
        int cancelColor = ContextCompat.getColor(context, R.color.add_device_dialog_cancel_button_color);
        DialogConfig config = new DialogConfig(null, message);
        config.setSubtitle(subtitle);
        config.setWidth(confirmColor);
        config.setButtonText(cancelText);
        config.setHeight(cancelColor);
        config.setCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public final void onConfirm() {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                context.startActivity(intent);
            }
        }, new DialogConfig.ActionCallback() {
            @Override
            public final void onAction() {
            }
        });
        DialogHelper2.showPromptDialog(fragmentActivity, config);
    }

    /**
     * 弹框是否空闲
     *
     * @return 若没有弹出弹框，则为true，否则为false
     */
    public static boolean isDialogIdle() {
        return mDialogIdle;
    }

    /**
     * 屏幕发生旋转后，重新设置弹框样式
     */
    public static void onConfigurationChanged() {
        // Only dialogs that exist and are showing are touched; each update runs later on the main
        // thread.
        if (mNoLoginDialog != null && mNoLoginDialog.isShowing()) {
            sHandler.post(new DialogAttributeTask(mNoLoginDialog));
        }
        if (mScanDialog != null && mScanDialog.isShowing()) {
            sHandler.post(new DialogAttributeTask(mScanDialog));
        }
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            sHandler.post(new DialogAttributeTask(mUpdateDialog));
        }
        if (mNoNetDialog != null && mNoNetDialog.isShowing()) {
            sHandler.post(new DialogAttributeTask(mNoNetDialog));
        }
    }
}
