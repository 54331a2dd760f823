/*
 * Static helpers that open the health app's device-management page for a given device, or send the
 * user toward installing the app. startHealthAppWithOpcode is the only full gate: it checks the
 * device, the screen state, whether the app can be launched, its installed version and a validity
 * check, and stops with a toast at the first failure. Only then does jumpToHealthApp pick a device
 * identifier and jumpToHealth build and fire the deep link. When the app is missing,
 * checkMarketAndDownload and showDownloadDialog offer an app-store download. Failures of the
 * reflective calls are rethrown unchecked through rethrow.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homeservice.R;

/**
 * 跳转至健康APP某个页面
 *
 */
public class HealthAppJumper {
    private static final String TAG = HealthAppJumper.class.getSimpleName();

    /**
     * 私有构造函数
     */
    private HealthAppJumper() {
    }

    /**
     * 跳转至健康APP
     *
     * @param hiLinkDeviceEntity 设备实体
     * @param context            上下文
     */
    public static void startHealthApp(HiLinkDeviceEntity hiLinkDeviceEntity, Context context) {
        // An empty opcode adds no Opcode query parameter and lets commercial device types use the
        // lower version threshold.
        startHealthAppWithOpcode(hiLinkDeviceEntity, context, "");
    }

    /**
     * 跳转至健康APP
     *
     * @param hiLinkDeviceEntity 设备实体
     * @param context            上下文
     * @param opcode             operationType 区分进入健康APP，进行哪一个操作
     */
    public static void startHealthAppWithOpcode(HiLinkDeviceEntity hiLinkDeviceEntity, Context context, String opcode) {
        // The device info is checked here because both the identifier lookup and the tracking
        // report at the end read it.
        if (hiLinkDeviceEntity == null || context == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "startHealthApp entity or entity.getDeviceInfo() is null");
            return;
        }

        // 需要根据是否是HealthEco添加的才能去
        if (!DeviceHelper.isHealthDevice(hiLinkDeviceEntity.getProdId())) {
            Logger.printLog(true, TAG, "the device is not healthEco device, do not jump");
            return;
        }

        // In the folded-screen state the jump is refused with a "not supported" toast before any
        // package checks run.
        if (ScreenLayoutUtils.isMateXFolded()) {
            Object[] logArr = new Object[]{"health app not support on the pad"};
            Logger.writeLog(TAG, Logger.joinLogParts(logArr, "|"));
            Logger.writeLogFile(TAG, logArr);
            ToastUtil.showShortToast(context, R.string.wearable_device_not_supported);
            return;
        }

        PackageChecker.getInstance();
        if (!PackageChecker.isPackageLaunchable("com.huawei.health")) {
            // If store downloads are disabled, the user only gets a "not installed" toast and no
            // download dialog.
            if (CustCommUtil.isMarketDownloadDisabled()) {
                ToastUtil.showShortToastById(R.string.package_not_installed);
            } else {
                checkMarketAndDownload(context);
            }
            return;
        }

        long healthVersionCode;
        try {
            // Reads the installed app's version by reflection, calling a static (Context, String)
            // method on the resolved class and unboxing the Long result. Any failure is caught,
            // including a null result failing to unbox, and rethrown. An invocation error is
            // unwrapped to its cause first.
            healthVersionCode = (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0441", Context.class, String.class)
                    .invoke(null, context, "com.huawei.health");
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        long versionNeedJump = 1000055502L;
        // Example: for a commercial device type with opcode "" and version 995000000, the
        // threshold is 990057300, so the jump proceeds. With opcode "Add", the threshold is
        // 1000055502 and the same version gets the upgrade toast.
        if (DeviceHelper.isCommercialTypeId(hiLinkDeviceEntity.getDeviceType()) && TextUtils.isEmpty(opcode)) {
            versionNeedJump = 990057300L;
        } else {
            versionNeedJump = 1000055502L;
        }
        Object[] logArr = new Object[]{"healthVersionCode=", healthVersionCode};
        Logger.writeLog(TAG, Logger.joinLogParts(logArr, "|"));
        Logger.writeLogFile(TAG, logArr);
        if (healthVersionCode < versionNeedJump) {
            Logger.printLog(true, TAG, "healthVersion not support jump");
            ToastUtil.showShortToast(context, R.string.upgrade_health_app_to_new_version);
            return;
        }

        boolean isHealthValid;
        try {
            // A second reflective static call takes the package name and returns a Boolean. Its
            // failures are handled the same way as the version read.
            isHealthValid = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u017f\u0456", String.class)
                    .invoke(null, "com.huawei.health");
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        // A false result stops with the "not installed" toast, even though the package was found
        // launchable earlier.
        if (!isHealthValid) {
            ToastUtil.showShortToast(context, R.string.health_app_not_installed);
            Logger.printLog(true, TAG, "Signature is fault");
            return;
        }

        // 跳转至健康APP
        jumpToHealthApp(hiLinkDeviceEntity, context, opcode);
        // 上报健康APP跳转数据
        AbilityTracker.reportDeviceInfo(hiLinkDeviceEntity.getDeviceInfo());
        AbilityTracker.reportDeviceControlStyle(hiLinkDeviceEntity.getProdId(), true);
    }

    /**
     * If the app store package cannot be launched either, the user is left with a toast. Otherwise
     * the download dialog is offered.
     */
    private static void checkMarketAndDownload(final Context context) {
        if (context == null) {
            return;
        }

        PackageChecker.getInstance();
        if (!PackageChecker.isPackageLaunchable("com.huawei.appmarket")) {
            Object[] logArr = new Object[]{"healthVersion is not installed"};
            Logger.writeLog(TAG, Logger.joinLogParts(logArr, "|"));
            Logger.writeLogFile(TAG, logArr);
            ToastUtil.showShortToast(context, R.string.health_app_not_installed);
            return;
        }
        showDownloadDialog(context);
    }

    private static void showDownloadDialog(Context context) {
        ActivityStackManager.getInstance();
        // The dialog is built on the current foreground activity rather than on the passed
        // context, so nothing is shown when no activity is on the stack.
        Activity activity = ActivityStackManager.currentActivity();
        if (activity == null || context == null) {
            Logger.printLog(true, TAG, "currentActivity or context is null");
            return;
        }

        CommCustomDialog.Builder dialogBuilder = new CommCustomDialog.Builder(activity);
        dialogBuilder.contentText = BaseUtil.getString(R.string.download_health_app_message);
        dialogBuilder.setPositiveButtonResId(R.string.go_to_download, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View view, String checkBoxStatus) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The market URI targets the health package's details page, and setPackage limits
                // resolution to the app store package. NEW_TASK is needed because the captured
                // context may not be an Activity.
                Intent marketIntent = new Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://details?id=com.huawei.health"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setPackage("com.huawei.appmarket");
                context.startActivity(marketIntent);
            }
        }).setNegativeButtonResId(R.string.scenemgr_ui_sdk_cancel, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View view, String checkBoxStatus) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }).setPositiveTextColor(ContextCompat.getColor(context, R.color.custom_dialog_ok_text))
                .setNegativeTextColor(ContextCompat.getColor(context, R.color.custom_dialog_ok_text))
                .getCommCustomDialog().show();
    }

    private static void jumpToHealthApp(HiLinkDeviceEntity hiLinkDeviceEntity, Context context, String operationType) {
        if (hiLinkDeviceEntity == null || context == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "jumpToHealthApp entity or entity.getDeviceInfo() is null");
            return;
        }

        // The identifier is passed on as the SubMAC value. It may be an empty string when no
        // identifier can be derived.
        String deviceMac = getDeviceIdentifier(hiLinkDeviceEntity);
        jumpToHealth(context, hiLinkDeviceEntity, operationType, deviceMac);
    }

    private static String getDeviceIdentifier(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            return "";
        }
        // A non-empty MAC always wins. Only when it is missing is the device name parsed.
        String mac = hiLinkDeviceEntity.getDeviceInfo().getMac();
        if (!TextUtils.isEmpty(mac)) {
            return mac;
        }
        String deviceName = hiLinkDeviceEntity.getDeviceName();
        if (TextUtils.isEmpty(deviceName)) {
            return "";
        }
        // Example: "Scale-A1B2" yields "A1B2". "Scale" and "Scale-" both yield "", because split
        // drops trailing empty strings and leaves fewer than two parts.
        String[] names = deviceName.split("-");
        if (names == null || names.length < 2) {
            return "";
        }
        return names[names.length - 1];
    }

    private static void jumpToHealth(Context context, HiLinkDeviceEntity entity, String operationType,
                                     String deviceMac) {
        if (context == null || entity == null) {
            Logger.printLog(true, TAG, "jumpToHealth params error");
            return;
        }
        String productId = entity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "jumpToHealth productId empty");
            return;
        }
        StringBuilder uriBuilder = new StringBuilder("huaweischeme://healthapp/devicemanagement?");
        uriBuilder.append("ProductID=").append(productId);
        uriBuilder.append("&DeviceType=").append(entity.getDeviceType());
        // For "Add" the SubMAC is left out and "&Opcode=Add" is appended. A null opcode counts as
        // not "Add", so SubMAC is added, but it is treated as empty, so no Opcode is added.
        if (!TextUtils.equals(operationType, "Add")) {
            uriBuilder.append("&SubMAC=").append(deviceMac);
        }
        if (!TextUtils.isEmpty(operationType)) {
            uriBuilder.append("&Opcode=").append(operationType);
        }
        Intent bluetoothIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriBuilder.toString()));
        // Pinning the package keeps the custom scheme from resolving to any other app. NEW_TASK
        // allows starting from a non-Activity context.
        bluetoothIntent.setPackage("com.huawei.health");
        bluetoothIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Logger.debug(true, TAG, "start to jumpToHealth, prodId =", productId, " operationType=", operationType);
        try {
            context.startActivity(bluetoothIntent);
            // The activity-stack bookkeeping runs only when startActivity did not throw.
            ActivityStackUtil.onExternalActivityStarted();
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "jumpToHealth Activity not found");
        }
    }

    // 在不声明受检异常的情况下重新抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, and T is inferred as RuntimeException at call sites,
        // so checked exceptions escape undeclared. The RuntimeException return type lets callers
        // write "throw rethrow(...)", so the compiler sees that branch ending and the local is
        // definitely assigned.
        throw (T) thrown;
    }
}
