/*
 * Static entry points the device H5 bridge calls to open native pages, external apps and dialogs
 * for web content. Each method first checks that the bridge's activity is alive or its UI handler
 * exists, and several return silently when the callback id is missing. Bad arguments are reported
 * through notifyError with code 12, or -1 or 1000 in some methods, and code 0 signals success
 * where one is sent. Some methods start activities directly, others post message codes to the
 * bridge's uiHandler. One prompt dialog at a time is kept in a static field shared by
 * jumpToActivity and dismissCustomDialog.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.SubDeviceOfflineHelpActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.List;

/**
 * 跳转辅助类
 */
public class DeviceJumpHelper {
    /**
     * 初始化TAG
     */
    private static final String TAG = DeviceJumpHelper.class.getSimpleName();

    /**
     * 当前显示的提示弹框
     */
    private static CustomDialog customDialog = null;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private DeviceJumpHelper() {
    }

    /**
     * 根据类型跳转到对应页面
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param type            跳转页面类型
     * @param resultCallback  resultCallback
     */
    public static void jumpToActivity(DeviceH5Bridge deviceWebBridge, String type, String resultCallback) {
        // A finishing or destroyed activity, or an empty type, ends the call without reporting
        // anything to resultCallback.
        boolean isDestroyed = deviceWebBridge.deviceActivity == null
                || deviceWebBridge.deviceActivity.isFinishing() || deviceWebBridge.deviceActivity.isDestroyed();
        if (isDestroyed) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        BaseDeviceActivity context = deviceWebBridge.deviceActivity;
        // The type string selects the target. For example, "IftttDeviceLogList" opens the log list
        // for the current device, while an unknown value such as "foo" reaches the default branch
        // and reports 12. No branch sends a success code here; three of them hand resultCallback
        // on to ActivityJumper helpers.
        switch (type) {
            case "ifttt_ihorn":
                ActivityJumper.SevenIftttJumper.jumpToSevenActivity(context, context.mDeviceInfo, resultCallback);
                break;
            case "HornWarningIftttList":
                ActivityJumper.SevenIftttJumper.jumpToHornWarningActivity(context, context.mDeviceInfo);
                break;
            case "ifttt_log_ihorn":
                ActivityJumper.SevenDeviceRecordJumper.jumpToSevenDeviceRecordActivity(context, context.mDeviceInfo, resultCallback);
                break;
            case "RecordVoiceActivity":
                ActivityJumper.VoiceActivityJumper.jumpToVoiceActivity(context, context.mDeviceInfo, resultCallback);
                break;
            case "DeviceBridgeDetail":
                ActivityJumper.DeviceBridgeDetailJumper.jumpToDeviceBridgeDetailActivity(context, context.mDeviceInfo);
                break;
            case "IftttList": {
                HiLinkDeviceEntity deviceInfo = context.mDeviceInfo;
                if (context != null && deviceInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_transfer_scene_type", "AUTO");
                    bundle.putString("key_enter_ifttt_device_type", "enter_ifttt_device_type_single");
                    bundle.putSerializable("send_hilink_device_entity_key", deviceInfo);
                    Intent intent = new Intent();
                    // Product id "113L" also gets key_is_go_to_ifttt_log_list set to true in the
                    // bundle.
                    if (TextUtils.equals(deviceInfo.getProdId(), "113L")) {
                        bundle.putBoolean("key_is_go_to_ifttt_log_list", true);
                    }
                    intent.putExtras(bundle);
                    intent.setClassName(context,
                        "com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneDeviceActivity");
                    // A missing target activity is caught and logged instead of failing the bridge
                    // call; the log list branch below does the same.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        Logger.printError(true, ActivityJumper.TAG,
                            "jumpToIntelligentSceneDeviceActivity ActivityNotFoundException");
                    }
                }
                break;
            }
            case "IftttDeviceLogList": {
                HiLinkDeviceEntity deviceInfo = context.mDeviceInfo;
                if (context != null && deviceInfo != null) {
                    Bundle bundle = new Bundle();
                    // The log list receives only the device entity, unlike the scene page above,
                    // which also gets the scene type keys.
                    bundle.putSerializable("send_hilink_device_entity_key", deviceInfo);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.setClassName(context, "com.huawei.smarthome.ifttt.activity.IftttDeviceLogListActivity");
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        Logger.printError(true, ActivityJumper.TAG,
                            "jumpToIftttDeviceLogListActivity ActivityNotFoundException");
                    }
                }
                break;
            }
            case "AddBridgeSubclassDeviceList":
                // The current home is looked up by the stored user id and the current home id.
                // Adding bridge sub-devices is allowed only when that home is found and the role
                // is not "family"; otherwise a notice dialog is shown.
                HomeInfoEntity homeInfoEntity =
                    HomeUtils.parseHomeInfo(HomeDataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"),
                        DataBaseApi.getCurrentHomeId()));
                if (homeInfoEntity != null && !TextUtils.equals(homeInfoEntity.getRole(), "family")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("sendBridgeDeviceInfoKey", context.mDeviceInfo);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.setClassName(context,
                        "com.huawei.smarthome.deviceadd.subdevice.activity.AddBridgeSubclassDeviceListActivity");
                    context.startActivity(intent);
                } else {
                    // Any dialog still showing is closed first, so the static field never refers
                    // to more than one live dialog.
                    dismissCustomDialog();
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
                    // Not cancelable, so the dialog closes only through its positive button, which
                    // calls dismissCustomDialog.
                    builder.mIsCancelable = false;
                    builder.mMessage = context.getResources().getString(R.string.member_family_no_this_operation);
                    CustomDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.user_permission_know,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                DeviceJumpHelper.dismissCustomDialog();
                            }
                        });
                    String deviceTypeStr = "";
                    if (TextUtils.equals(deviceTypeStr, "choose")) {
                        customDialog = dialogBuilder.createItemChooser();
                    } else {
                        customDialog = dialogBuilder.create();
                    }
                    // The dialog is kept in customDialog so that dismissCustomDialog, or the next
                    // call to this branch, can close it.
                    customDialog.show();
                }
                break;
            default:
                deviceWebBridge.notifyError(12, resultCallback);
                break;
        }
    }

    /**
     * 关闭dialog
     */
    public static void dismissCustomDialog() {
        // Acts only on a dialog that is currently showing; a stored dialog that is no longer
        // showing keeps its reference. The dialog's device fields are cleared before the static
        // reference is dropped.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
            customDialog.mDeviceSn = null;
            customDialog.mDeviceTypeId = null;
            customDialog = null;
        }
    }

    /**
     * 跳转到三方app
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param packageName     三方包名
     * @param resultCallback  resultCallback
     */
    public static void launchThirdPartyApp(DeviceH5Bridge deviceWebBridge, String packageName, String resultCallback) {
        // Without a callback id nothing can be reported, so the call ends silently.
        if (TextUtils.isEmpty(resultCallback)) {
            return;
        }
        // 包名为空，返回
        if (TextUtils.isEmpty(packageName)) {
            deviceWebBridge.notifyError(12, resultCallback);
            return;
        }
        boolean isSignatureValid;
        // The package name is passed to a static method looked up by reflection, and its Boolean
        // result goes into isSignatureValid. A false result reports -1 through commErrCode.
        try {
            Object[] args = {packageName};
            isSignatureValid = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u017f\u0456", String.class).invoke(null, args);
        } catch (Throwable throwable) {
            // 反射调用时抛出被调用方法自身的异常
            Throwable cause = throwable.getCause();
            // invoke wraps an exception thrown by the called method in InvocationTargetException,
            // so its cause is rethrown unchanged. When there is no cause, the caught throwable
            // itself is rethrown.
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
        if (!isSignatureValid) {
            Logger.printLog(true, TAG, "signature is fault");
            deviceWebBridge.commErrCode(-1, resultCallback);
            return;
        }
        PackageManager packageManager = AppContextHolder.getAppContext().getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; then nothing starts and nothing is sent to the callback.
        Intent openAppIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (openAppIntent != null) {
            // NEW_TASK is required because the start goes through the application context rather
            // than an activity. RESET_TASK_IF_NEEDED lets the system reset that app's task when it
            // is brought forward.
            openAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            openAppIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            openAppIntent.setAction(Intent.ACTION_MAIN);
            AppContextHolder.getAppContext().startActivity(openAppIntent);
            // Code 0 goes through notifyError as the success result once the app has been started.
            deviceWebBridge.notifyError(0, resultCallback);
        }
    }

    /**
     * 跳转到当前页面
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param pageType        页面类型
     * @param resultCallback  resultCallback
     */
    public static void sendPageMessage(DeviceH5Bridge deviceWebBridge, String pageType, String resultCallback) {
        // Only a null callback ends the call silently here; an empty string passes this check and
        // is used as the callback id.
        if (deviceWebBridge.uiHandler == null || resultCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(pageType)) {
            deviceWebBridge.notifyError(12, resultCallback);
            return;
        }
        Handler uiHandler = deviceWebBridge.uiHandler;
        // Each known page type posts one empty message code to the UI handler and then reports 0.
        // For example, "com.huawei.smarthome.timerPage" posts 1. An unknown type reports 12 and
        // returns before the success code.
        switch (pageType) {
            case "com.huawei.smarthome.timerPage":
                uiHandler.sendEmptyMessage(1);
                break;
            case "com.huawei.smarthome.deviceinfoactivity":
                uiHandler.sendEmptyMessage(18);
                break;
            case "com.huawei.smarthome.deviceNetinfoActivity":
                uiHandler.sendEmptyMessage(20);
                break;
            case "com.huawei.smarthome.addSmartlockActivity":
                uiHandler.sendEmptyMessage(21);
                break;
            case "com.huawei.smarthome.deviceSettingActivity":
                uiHandler.sendEmptyMessage(22);
                break;
            case "com.huawei.smarthome.socketSettingActivity":
                uiHandler.sendEmptyMessage(25);
                break;
            case "com.huawei.smarthome.deviceUpgradeActivity":
                uiHandler.sendEmptyMessage(26);
                break;
            case "com.huawei.smarthome.appUpgradeActivity":
                uiHandler.sendEmptyMessage(27);
                break;
            case "com.huawei.smarthome.local.feedback.ui.FeedbackEditActivity":
                // The shared feedback manager gets fixed issue type and product id values before
                // message 33 is posted, so they are already set when the handler processes it.
                FeedbackManager feedbackManager = FeedbackManager.getInstance();
                feedbackManager.issueType = "thirdDevice";
                feedbackManager.mProductId = "115J";
                uiHandler.sendEmptyMessage(33);
                break;
            case "com.huawei.smarthome.deviceVoiceControlActivity":
                uiHandler.sendEmptyMessage(34);
                break;
            default:
                deviceWebBridge.notifyError(12, resultCallback);
                return;
        }
        // Reached only for matched page types, after their message has been posted.
        deviceWebBridge.notifyError(0, resultCallback);
    }

    /**
     * 跳转到钱包app
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param operationType   operationType
     * @param passType        passType
     * @param resultCallback  resultCallback
     */
    public static void jumpToWalletApp(DeviceH5Bridge deviceWebBridge, String operationType, String passType,
        String resultCallback) {
        // A missing UI handler or callback is only logged. An empty operation type or pass type
        // reports -1 rather than the 12 used elsewhere.
        if (deviceWebBridge.uiHandler == null || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "jumpToWalletApp resultCallback is empty");
            return;
        }
        if (TextUtils.isEmpty(operationType) || TextUtils.isEmpty(passType)) {
            deviceWebBridge.notifyError(-1, resultCallback);
            Logger.printLog(true, TAG, "jumpToWalletApp operationType or passType is empty");
            return;
        }
        // The two arguments and the callback id travel together as a fastjson object in message
        // 37. This method sends no result on success; the callback id is only carried inside the
        // message.
        JSONObject params = new JSONObject();
        params.put("operationType", operationType);
        params.put("passType", passType);
        params.put("resultCallback", resultCallback);
        Message msg = Message.obtain();
        msg.obj = params;
        msg.what = 37;
        deviceWebBridge.uiHandler.sendMessage(msg);
    }

    /**
     * 跳转到子设备离线帮助页面
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param deviceId        deviceId
     * @param hotline         hotline
     * @param resultCallback  resultCallback
     */
    public static void jumpToOfflineHelpActivity(DeviceH5Bridge deviceWebBridge, String deviceId, String hotline,
        String resultCallback) {
        // A dead activity or an empty callback ends the call with a log entry only, and an empty
        // device id reports 12. On success the help page starts and nothing is reported to the
        // callback.
        boolean isDestroyed = deviceWebBridge.deviceActivity == null
                || deviceWebBridge.deviceActivity.isFinishing() || deviceWebBridge.deviceActivity.isDestroyed();
        if (isDestroyed || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "jumpToOfflineHelpActivity return");
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "jumpToOfflineHelpActivity deviceId == null");
            deviceWebBridge.notifyError(12, resultCallback);
            return;
        }
        BaseDeviceActivity activity = deviceWebBridge.deviceActivity;
        Intent intent = new Intent();
        intent.setClassName(activity, SubDeviceOfflineHelpActivity.class.getName());
        // The entity is looked up by id in the device table. hotline is not checked and may be
        // empty.
        intent.putExtra("otherDevice", DeviceUtils2.getSingleDeviceEntity(deviceId));
        intent.putExtra("hotline", hotline);
        activity.startActivity(intent);
    }

    /**
     * 跳转到自定义离线帮助页面
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param deviceId        deviceId
     * @param message         message
     * @param resultCallback  resultCallback
     */
    public static void jumpToSelfOfflineHelpActivity(DeviceH5Bridge deviceWebBridge, String deviceId, String message,
        String resultCallback) {
        // Same checks as jumpToOfflineHelpActivity, except that message must also be non-empty. It
        // opens the same help activity but passes the text under "helpMessage" instead of a
        // hotline.
        boolean isDestroyed = deviceWebBridge.deviceActivity == null
                || deviceWebBridge.deviceActivity.isFinishing() || deviceWebBridge.deviceActivity.isDestroyed();
        if (isDestroyed || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "jumpToSelfOfflineHelpActivity return");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(message)) {
            Logger.printLog(true, TAG, "jumpToSelfOfflineHelpActivity deviceId or message error");
            deviceWebBridge.notifyError(12, resultCallback);
            return;
        }
        BaseDeviceActivity activity = deviceWebBridge.deviceActivity;
        Intent intent = new Intent();
        intent.setClassName(activity, SubDeviceOfflineHelpActivity.class.getName());
        intent.putExtra("otherDevice", DeviceUtils2.getSingleDeviceEntity(deviceId));
        intent.putExtra("helpMessage", message);
        activity.startActivity(intent);
    }

    /**
     * 显示设备弹框
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param messageType     messageType
     * @param resultCallback  resultCallback
     */
    public static void jumpToDeviceDialogActivity(DeviceH5Bridge deviceWebBridge, String messageType,
        String resultCallback) {
        // Only "com.huawei.smarthome.delayDig" is accepted, and only with a UI handler: it posts
        // message 2 and reports 0. Any other type, including null, or a missing handler reports
        // 12.
        if (TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, "jumpToDeviceDialogActivity return");
            return;
        }
        if (deviceWebBridge.uiHandler != null && TextUtils.equals(messageType, "com.huawei.smarthome.delayDig")) {
            deviceWebBridge.uiHandler.sendEmptyMessage(2);
            deviceWebBridge.notifyError(0, resultCallback);
        } else {
            deviceWebBridge.notifyError(12, resultCallback);
        }
    }

    /**
     * 跳转到子设备
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param index           子设备列表第几个
     * @param callBack        callBack
     */
    public static void jumpToH5Device2(DeviceH5Bridge deviceWebBridge, int index, String callBack) {
        // Opens one entry of the bridge's device list, chosen by position. No path after the
        // checks reports success to callBack.
        boolean isDestroyed = deviceWebBridge.deviceActivity == null
                || deviceWebBridge.deviceActivity.isFinishing() || deviceWebBridge.deviceActivity.isDestroyed();
        if (isDestroyed) {
            return;
        }
        List<HiLinkDeviceEntity> deviceList = deviceWebBridge.deviceList;
        // 当前可用设备列表为空
        if (deviceList == null) {
            deviceWebBridge.notifyError(12, callBack);
            Logger.printLog(true, TAG, "jumpToH5Device() bridgeSubDeviceList == null");
            return;
        }
        // The index must lie in [0, size): with three devices, index 3 or -1 reports 12.
        if (index < 0 || index >= deviceList.size()) {
            deviceWebBridge.notifyError(12, callBack);
            Logger.printLog(true, TAG, "jumpToH5Device() is wrong");
            return;
        }
        HiLinkDeviceEntity deviceEntity = deviceList.get(index);
        // Entries without device info are rejected because the detail page is resolved from its
        // device type further down.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            deviceWebBridge.notifyError(12, callBack);
            Logger.printLog(true, TAG, "jumpToH5Device() is wrong");
            return;
        }
        Context context = deviceWebBridge.deviceActivity;
        String status = deviceEntity.getStatus();
        // An empty status counts as offline, as does "offline" in any letter case.
        if (TextUtils.isEmpty(status) || "offline".equalsIgnoreCase(status)) {
            // 离线设备跳转至离线页面
            OfflinePageManager offlinePageManager = OfflinePageManager.getInstance();
            // The generic offline page is skipped for special or custom offline devices, for
            // products whose UI category lacks offline-page support, and for products listed as
            // having none. Those devices fall through to the detail page instead.
            boolean isSkipOfflinePage = DeviceTypeUtils.isSpecialOfflineDevice(deviceEntity)
                || DeviceTypeUtils.isCustomOfflineDevice(deviceEntity)
                || !offlinePageManager.isOfflinePageSupported(DeviceActivityResolver.getUiCategory(deviceEntity),
                    deviceEntity.getProdId())
                || DeviceTypeUtils.isNoOfflinePageProduct(deviceEntity.getProdId());
            if (!isSkipOfflinePage) {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
                intent.putExtra("otherDevice", deviceEntity);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
        }
        // 跳转至子设备详情
        Class<?> activityClass =
            DeviceActivityResolver.resolveActivity(deviceEntity.getDeviceInfo().getDeviceType(), deviceEntity);
        if (activityClass != null) {
            Intent intent = new Intent();
            intent.setClass(context, activityClass);
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到场景编辑界面
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param ruleInfo        ruleInfo
     * @param callBack        callBack
     */
    public static void jumpToIntelligentSceneEditActivity(DeviceH5Bridge deviceWebBridge, String ruleInfo,
        String callBack) {
        // A live activity, a non-empty ruleInfo and a callback id are required; otherwise the call
        // returns silently. ruleInfo is the rule key for the scene database lookup in the current
        // home, and a rule that is not found reports 1000 through commErrCode.
        boolean isDestroyed = deviceWebBridge.deviceActivity == null
                || deviceWebBridge.deviceActivity.isFinishing() || deviceWebBridge.deviceActivity.isDestroyed();
        if (isDestroyed || TextUtils.isEmpty(ruleInfo) || TextUtils.isEmpty(callBack)) {
            return;
        }
        RuleInfoEntity ruleInfoEntity = SceneRuleHelper.getRuleEntity(
            SceneDataBaseApi.getSingleRuleInfo(DataBaseApi.getInternalStorage("last_id"),
                DataBaseApi.getCurrentHomeId(), ruleInfo));
        if (ruleInfoEntity == null) {
            deviceWebBridge.commErrCode(1000, callBack);
            return;
        }
        Context context = deviceWebBridge.deviceActivity;
        if (context != null && ruleInfoEntity != null) {
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(),
                "com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneEditeActivity");
            intent.putExtra("rule_info_key", ruleInfoEntity);
            intent.putExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT", "");
            // A missing scene editor is only logged; a successful start reports nothing to
            // callBack.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, ActivityJumper.TAG,
                    "jumpToIntelligentSceneEditActivity ActivityNotFoundException");
            }
            return;
        }
        Logger.printLog(true, ActivityJumper.TAG, "jumpToIntelligentSceneEditActivity param error");
    }

    /**
     * 跳转到vmall详情页
     *
     * @param deviceWebBridge DeviceH5Bridge
     * @param vmallUrl        vmall详情页面参数
     */
    public static void jumpToVmallDetail(DeviceH5Bridge deviceWebBridge, String vmallUrl) {
        // Returns silently for a dead activity or an empty vmallUrl; this method has no callback.
        if (deviceWebBridge.deviceActivity == null || deviceWebBridge.deviceActivity.isFinishing()
                || deviceWebBridge.deviceActivity.isDestroyed() || TextUtils.isEmpty(vmallUrl)) {
            return;
        }
        Intent intent = new Intent();
        String vmallDomain = DomainConfig.getInstance().getProperty("domain_ailife_murl_vmall");
        // The address is the configured domain followed by vmallUrl, with no separator added:
        // domain D and "x" give Dx.
        intent.putExtra("extra_vmall_url", vmallDomain.concat(vmallUrl));
        Context context = deviceWebBridge.deviceActivity;
        // The class is chosen by isMultipleProcessOpened: true selects
        // VmallDetailActivitySingleProcess, and false selects VmallDetailActivityMultipleProcess.
        if (ActivityStackManager.getInstance().isMultipleProcessOpened(context)) {
            intent.setClassName(context.getPackageName(),
                "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess");
        } else {
            intent.setClassName(context.getPackageName(),
                "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess");
        }
        context.startActivity(intent);
    }

    /**
     * Throws any Throwable, checked or not, without a throws clause. T is inferred as
     * RuntimeException at the call sites and the cast is erased, so no cast check runs. The return
     * type lets callers write "throw sneakyThrow(x)", so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
