/*
 * Static helpers for the device settings screens: they launch detail and web screens through
 * explicit intents, build and show confirmation and loading dialogs, turn numeric result codes
 * into toasts and report tags, and write device properties through DeviceFacade. Property writes
 * return on a callback thread, and their results reach the UI either through runOnUiThread
 * (AutoUpdateCallback into onSwitchResult) or as a Handler message (setNightSwitch). The delete
 * flow runs from showDeleteDeviceDialog or createDeleteDeviceDialog, through getDeleteResultTag or
 * getDeleteDeviceResult on failure, to notifyDeviceDeleted and onDeviceDeleted on success. Both
 * success paths broadcast a "devicechange" event through postDeviceChange. The class keeps no
 * mutable state of its own.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.DeviceDisclaimerActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceMalfunctionActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceNetInfoActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceVoiceControlActivity;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.data.bean.deviceprofile.VirtualSubDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 专门封装和行为相关的工具方法，
 * 跟数据操作没太多关联，而且种类比较多。
 */
public class DeviceOperationHelper {
    /**
     * Log tag for every LogUtil call in this class, including the anonymous and nested callbacks.
     */
    static final String TAG = DeviceOperationHelper.class.getSimpleName();
    /**
     * Private so the class is never instantiated; every helper method is static.
     */
    private DeviceOperationHelper() {
    }

    /**
     * 设备类型为 001 或 061 时，再按设备 ID 判断是否支持
     *
     * @param hiLinkDeviceEntity 设备实体
     * @return true 支持 false 不支持
     */
    public static boolean isSupportedDevice(HiLinkDeviceEntity hiLinkDeviceEntity) {
        // A missing entity or missing device info counts as unsupported rather than throwing.
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            return false;
        }

        boolean isMinibox = TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getDeviceType(), "001")
                || TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getDeviceType(), "061");

        // Both conditions must hold: a type "001" device whose id DeviceInfoUtils reports as a
        // local card id gives false, and so does any device of another type.
        return isMinibox && !DeviceInfoUtils.isLocalCardId(hiLinkDeviceEntity.getDeviceId());
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void dismissIfShowing(CustomDialog dialog) {
        if (dialog == null) {
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static String getDeviceNameOrEmpty(HiLinkDeviceEntity deviceEntity) {
        // Only a null entity is mapped to ""; a non-null entity returns its stored name unchanged,
        // which may itself be null.
        return deviceEntity != null ? deviceEntity.getDeviceName() : "";
    }

    public static DeviceInfoResponseEntityModel parseDeviceInfo(String data) {
        // Null and "" both give null without touching the parser, so callers must null-check the
        // result either way.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return JsonUtil.parseObject(data, DeviceInfoResponseEntityModel.class);
    }

    public static boolean checkName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // [\s\S] matches any character, line breaks included, so only the length is checked. With
        // the empty case already rejected, 1 to 64 characters pass: a 64-character name gives
        // true, a 65-character name gives false.
        Pattern pattern = Pattern.compile("^[\\s\\S]{0,64}$");
        return pattern.matcher(name).matches();
    }

    /**
     * True only when the device lists a service with id "netInfo". Devices that
     * isSupportedDevice reports as supported always get false, whatever services they list.
     */
    public static boolean hasNetInfoService(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }

        // Checked before the service list, so a device that isSupportedDevice accepts is rejected
        // even when it lists "netInfo".
        boolean noNetInfo = isSupportedDevice(deviceEntity);
        if (noNetInfo) {
            return false;
        }

        final String servieIdNetInfo = "netInfo";
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }

        boolean hasNetInfo = false;
        // Null entries are skipped, and the scan stops at the first service whose id equals
        // "netInfo" exactly, case included.
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), servieIdNetInfo)) {
                hasNetInfo = true;
                break;
            }
        }

        return hasNetInfo;
    }

    public static int clampOffset(int index) {
        // Steps back three positions but never below zero: index 5 gives 2, while index 3 or 2
        // gives 0.
        int offset = index - 3 > 0 ? index - 3 : 0;
        return offset;
    }

    public static void exit() {
        // The steps run in a fixed order: the app state is cleared and the router data refreshed
        // while activities still exist, and any pending toast is cancelled. Only then are all
        // activities finished, and exit message 190001 is sent last.
        AppStateUtils.setCurrentState("");
        RouterHelper.refreshData();
        ToastUtil.cancelToast();
        AppContextUtils.finishAllActivities();
        AppContextUtils.sendExitMessage(190001);
    }

    public static String getRoomIrregularityInfo(Context context) {
        if (context == null) {
            return "";
        }

        // The numbers 1 and 64 fill the placeholders of the room-rule string; they are the same
        // length bounds that checkName enforces.
        return String.format(
                Locale.ENGLISH,
                context.getString(R.string.modify_device_location_room_irregularity_info_1),
                1,
                64
        );
    }
    public static void requestLocationPermission(Context context) {
        if (context == null) {
            return;
        }

        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 23 feedback is prepared at once. From API 23 on, prepareFeedback runs only
        // when hasPermissions returns true for the region's set: the coarse location plus phone
        // permissions for region "ZH", and coarse location alone elsewhere. This method never asks
        // for a permission itself.
        if (sdkVersion >= Build.VERSION_CODES.M) {
            String[] permissions = "ZH".equals(CustCommUtil.getRegion())
                    ? PermissionUtils.coarseLocationAndPhonePermissions
                    : PermissionUtils.coarseLocationPermissions;
            if (PermissionUtils.getInstance().hasPermissions(context, permissions)) {
                FeedbackManager.getInstance().prepareFeedback();
            }
        } else {
            FeedbackManager.getInstance().prepareFeedback();
        }
    }
    public static void openMoreSettings(Context context) {
        if (context == null) {
            return;
        }

        String path = "html_h5/app/moresettings/html/moresettings.html";
        final int capacity = 10;
        // 10 is only the starting capacity; the builder grows to fit the full URL.
        StringBuilder sb = new StringBuilder(capacity);
        if (!CustCommUtil.isGlobalRegion()) {
            // The environment list is set before the cloud root path is read, and the fixed
            // relative page path is appended to that root.
            IotHostManager.getInstance().setEnvironmentList("/device/guide/");
            sb.append(IotHostManager.getInstance().getCloudUrlRootPath());
            sb.append("WS331c-80/myhome/app/moresettings/html/moresettings.html");
        } else {
            // The global region builds the URL as "<http tag>://<ip>/" followed by path, from
            // DomainConfig and RestfulServiceConfig.
            sb.append(DomainConfig.getInstance().getHttpTag());
            sb.append("://");
            sb.append(RestfulServiceConfig.getIp());
            sb.append("/").append(path);
        }

        Intent intent = new Intent();
        // The target is named by string, so a missing activity is only found when startActivity
        // runs, which throws ActivityNotFoundException.
        intent.setClassName(context.getPackageName(), "com.huawei.app.devicecontrol.activity.devices.RouteManagerActivity");
        // These extras tell RouteManagerActivity to load the built URL as the more-settings page,
        // with no title bar and with the language requested.
        intent.putExtra("h5_setting_more", true);
        intent.putExtra("wifi_user_ruter_manager_url", sb.toString());
        intent.putExtra("web_activity_is_show_title", false);
        intent.putExtra("web_activity_is_get_language", true);
        context.startActivity(intent);
    }

    public static void openDisclaimer(Context context, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (context == null || hiLinkDeviceEntity == null) {
            return;
        }

        Intent intent = new Intent();
        // The whole device entity travels as an intent extra under "intent_data", so it must be a
        // type that Intent.putExtra accepts.
        intent.putExtra("intent_data", hiLinkDeviceEntity);
        intent.setClassName(context.getPackageName(), DeviceDisclaimerActivity.class.getName());
        context.startActivity(intent);
    }

    public static void openVoiceControl(Context context, HiLinkDeviceEntity entity) {
        if (context == null || entity == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("key_device_prodid", entity.getProdId());
        intent.setClassName(context.getPackageName(), DeviceVoiceControlActivity.class.getName());
        context.startActivity(intent);
    }

    public static void openCommonManual(Context context, HiLinkDeviceEntity entity) {
        if (context == null) {
            return;
        }

        // Falls back to "" when the entity is null or has no product id, so the manual screen
        // still opens with an empty id.
        String prodId = entity != null && !TextUtils.isEmpty(entity.getProdId())
                ? entity.getProdId()
                : "";
        Intent intent = new Intent();
        intent.putExtra("key_device_prodid", prodId);
        intent.setClassName(context.getPackageName(), "com.huawei.app.devicecontrol.activity.devices.DeviceCommonManualActivity");
        // This is the one plain launch here wrapped in a try: a missing manual activity is logged
        // instead of crashing the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFound) {
            LogUtil.printError(true, TAG, "device common manual activity not found");
        }
    }

    public static void openNetInfo(Context context, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (context == null || hiLinkDeviceEntity == null) {
            return;
        }

        Intent intent = new Intent();
        // The same entity is put under two keys, "transfer_device" and "netInfo", so whichever key
        // the screen reads, it finds the device.
        intent.putExtra("transfer_device", hiLinkDeviceEntity);
        intent.putExtra("netInfo", hiLinkDeviceEntity);
        intent.setClassName(context.getPackageName(), DeviceNetInfoActivity.class.getName());
        context.startActivity(intent);
    }

    public static void openSevenPlayAdvices(Context context) {
        if (context == null) {
            return;
        }

        // A relative path, handed to the screen as "device_url"; this method adds no host to it.
        String url = "113E/h5_information/index.html";
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(),
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.SevenPlayAdvicesActivity");
        intent.putExtra("device_url", url);
        // Launched through ActivityJumper rather than startActivity directly.
        ActivityJumper.startActivitySafely(context, intent);
    }

    public static void showControlErrorToast(int controlResult, Context context) {
        if (context == null) {
            return;
        }
        final int noNetWork = -2;
        final int noServer = -3;
        final int controlBusy = -41;
        // -2 shows the control-fail toast and -41 shows the busy toast. -3 chooses between the
        // network-initialising message and the cloud-login message, based on
        // DataBaseApi.getNetworkInitState. Every other value, 0 included, shows the generic
        // modify-fail message.
        if (controlResult == noNetWork) {
            ToastUtil.showShortToast(context, R.string.device_control_fail);
        } else if (controlResult == noServer) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToast(context, R.string.device_control_initial_network);
            } else {
                ToastUtil.showShortToast(context, R.string.msg_cloud_login_fail);
            }
        } else if (controlResult == controlBusy) {
            ToastUtil.showShortToast(context, R.string.device_is_controling);
        } else {
            ToastUtil.showShortToast(context, R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    public static boolean isAirDetectorModel(HiLinkDeviceEntity item) {
        if (item == null || item.getDeviceInfo() == null) {
            return false;
        }
        // Device type must be "006" before product ids are checked; any other type gives false
        // right away.
        if (!TextUtils.equals(item.getDeviceInfo().getDeviceType(), "006")) {
            return false;
        }
        String productId = item.getDeviceInfo().getProductId();
        String[] productIds = new String[]{"108M", "108Q", "108R"};
        final int productIdsLength = productIds.length;
        // Linear scan over three product ids: product "108Q" gives true, while "108X" falls
        // through to false.
        for (int i = 0; i < productIdsLength; ++i) {
            if (TextUtils.equals(productIds[i], productId)) {
                return true;
            }
        }
        return false;
    }

    public static String getFaultCode(HiLinkDeviceEntity deviceEntity) {
        final String faultCode = "faultDetection_code";
        // Reads the "faultDetection_code" attribute from the device's service attribute map and
        // turns a missing code into "".
        String errorCodeId = DeviceStatusHelper.getServiceAttr(deviceEntity).get(faultCode);
        return errorCodeId == null ? "" : errorCodeId;
    }

    public static void openMainActivity(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent();
        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is kept: the
        // activities above it are finished and it receives the intent through onNewIntent, instead
        // of a second instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        context.startActivity(intent);
    }

    public static void postDeviceChange(ModifyDeviceSettingInfo info) {
        // The event name "devicechange" and the attached modifyInfo are all that subscribers
        // receive; notifyDeviceDeleted and onDeviceDeleted both send through here.
        DeviceSettingActivity.DeviceSettingEvent event = new DeviceSettingActivity.DeviceSettingEvent("devicechange");
        event.modifyInfo = info;
        EventBus.post(event);
    }

    public static boolean isRouterDevice(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return false;
        }

        // The lookup key is the product id, even though the lookup method's name speaks of a
        // device id.
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(entity.getProdId());
        if (mainHelpEntity != null) {
            // Reads the type from the device list table, not from getDeviceInfo as
            // isSupportedDevice does, so the two checks can disagree for the same device.
            return "061".equals(mainHelpEntity.getDeviceTypeId());
        }

        return false;
    }

    public static void setStatusBarColor(int statusBarColor, Activity activity) {
        // activity is not null-checked; a null activity throws here.
        Window window = activity.getWindow();
        // On API 24 and above, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added before
        // setStatusBarColor, because the window only paints its own bar color with that flag.
        // Below API 24 the bar is made translucent and statusBarColor is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void showDialogSafely(CustomDialog dialog) {
        if (dialog == null) {
            return;
        }

        // The first show is not guarded. Only when the dialog still reports not showing is show
        // retried, and that retry logs an IllegalArgumentException instead of throwing it.
        dialog.show();
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (IllegalArgumentException exception) {
                LogUtil.printError(true, TAG, "IllegalArgumentException");
            }
        }
    }

    /**
     * Navigation is deferred until RouterHelper delivers the web login IP. The browser URL is the
     * home-URL string resource with the IP appended.
     */
    public static void jumpToHomeUrl(final Context context) {
        if (context == null) {
            return;
        }

        RouterHelper.setMessageListener(new RouterHelper.MessageListener() {
            @Override
            public final void onMessage(String webLoginIp) {
                // A null IP is logged and ends the flow; no browser is opened.
                if (webLoginIp == null) {
                    LogUtil.printError(true, TAG, "jumpToHomeUrl webLoginIp = null");
                    return;
                }
                // The IP is appended directly to the string resource, with no separator added, so
                // the resource must already end where the IP belongs.
                String url = AppContextUtils.getString(R.string.IDS_mbb_device_setting_home_url) + webLoginIp;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // jump to web
                context.startActivity(intent);
            }
        });
    }
    public static void notifyDeviceDeleted(Activity activity, HiLinkDeviceEntity deviceEntity) {
        // A null entity sends nothing, but activity is not null-checked and is used further down.
        if (deviceEntity == null) {
            return;
        }

        // Both flags are set so that receivers of the info treat it as a change that deleted the
        // device.
        ModifyDeviceSettingInfo info = new ModifyDeviceSettingInfo();
        info.setHasModified(true);
        info.setHasDeletedDevice(true);
        info.setDeviceInfo(deviceEntity);

        Intent intent = new Intent();
        intent.putExtra("key_modify_device_setting_info", info);
        // The activity result is set with code 20 before the event is posted, so the calling
        // screen sees the deletion both through the result intent and through the "devicechange"
        // event.
        activity.setResult(20, intent);
        postDeviceChange(info);
    }

    public static Intent buildDeleteResultIntent(ModifyDeviceSettingInfo info,
                                                 HiLinkDeviceEntity entity,
                                                 long startTime) {
        Intent intent = new Intent();
        // With no entity the intent comes back empty: no report is sent and no extras are set.
        if (entity == null) {
            return intent;
        }

        // Elapsed time in milliseconds since startTime; a start at 1000 and a current time of 3500
        // report 2500, narrowed to int by ObjectConverter.longToInt.
        long duration = System.currentTimeMillis() - startTime;
        LinkedHashMap<String, String> map = AbilityTracker.buildCommonMap("del_dev", "SUCCESS", ObjectConverter.longToInt(duration));
        AbilityTracker.reportManageDeviceResult(map, entity);
        intent.putExtra("key_modify_device_setting_info", info);
        // 999 is passed under "finish_by_title" together with the info, for whichever screen reads
        // this result.
        intent.putExtra("finish_by_title", 999);
        return intent;
    }

    public static void openMalfunctionActivity(Context context, HiLinkDeviceEntity deviceCardInfoEntity) {
        if (context == null || deviceCardInfoEntity == null) {
            return;
        }

        final String key = "faultDetection_code";
        // Same fault-code lookup as getFaultCode: a missing code becomes "".
        String errorCodeId = DeviceStatusHelper.getServiceAttr(deviceCardInfoEntity).get(key);
        errorCodeId = errorCodeId == null ? "" : errorCodeId;
        String activityName = DeviceMalfunctionActivity.class.getCanonicalName();
        Bundle bundle = new Bundle();
        bundle.putString("extra_device_errorcode_id", errorCodeId);
        // The entity is serialised to a JSON string with fastjson instead of being parceled, so
        // the malfunction screen must parse it back.
        bundle.putString("transfer_device_info_flag", JSON.toJSONString(deviceCardInfoEntity));
        // Started through ActivityStackManager as a single-task activity, with the bundle as its
        // extras.
        ActivityStackManager.getInstance().startSingleTaskActivity(context, activityName, bundle);
    }

    public static void notifyResultWithData(ResultCallback<Object> resultCallback, Context context) {
        if (context == null) {
            return;
        }

        // Always reports code 0 with an empty message and the current cloud room names;
        // resultCallback itself is not null-checked.
        resultCallback.onResult(0, "", RoomUtils.getCurrentCloudRoomNameList(context));
    }

    public static boolean isDeviceOnline(HiLinkDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        // Exact, case-sensitive match: a status of "Online" or a null status counts as offline.
        return TextUtils.equals(deviceEntity.getStatus(), "online");
    }

    public static void dismissCustomDialog(CustomDialog customDialog) {
        // The serial number and type id on the dialog are cleared only when it was showing; a
        // hidden dialog keeps them.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
            customDialog.mDeviceSn = null;
            customDialog.mDeviceTypeId = null;
        }
    }
    public static int indexOfString(List<String> list, String target) {
        if (list == null || list.isEmpty()) {
            return -1;
        }

        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            // Returns the first match. Null elements are skipped, and a null target matches
            // nothing because TextUtils.equals(null, s) is false for any non-null s. For example,
            // ["a", null, "b"] with "b" gives 2.
            if (str != null && TextUtils.equals(target, str)) {
                return i;
            }
        }

        return -1;
    }

    public static void setVoiceMultiControl(HiLinkDeviceEntity deviceEntityUnmodified, final String chooseLocationName) {
        if (deviceEntityUnmodified == null || chooseLocationName == null) {
            LogUtil.printLog(false, TAG, "deviceEntity or chooseLocationName is null");
            return;
        }
        final String deviceId = deviceEntityUnmodified.getDeviceId();
        // The id is read once, before the async load, so both nested calls use the same id.
        DeviceFacade.getInstance().loadVirtualSubDeviceInfo(deviceId, new ResultCallback() {
            @Override
            public final void onResult(int errCode, String errorString, @Nullable Object obj) {
                // The chain only goes on when the load succeeded and returned a
                // VirtualSubDeviceInfo; any other outcome ends it without notice.
                if (errCode != 0) {
                    return;
                }
                if (!(obj instanceof VirtualSubDeviceInfo)) {
                    return;
                }

                VirtualSubDeviceInfo virtualSubDeviceInfo = (VirtualSubDeviceInfo) obj;
                // The "voice_multi_control_opened" state arrives in the message string, not in the
                // object. The sub device is moved only when that state is set and isSameRoom is
                // true, so a device whose virtual sub device sits in another room stays where it
                // is.
                if (TextUtils.equals(errorString, "voice_multi_control_opened")
                        && virtualSubDeviceInfo.isSameRoom()) {
                    DeviceFacade.getInstance().moveVirtualSubDeviceToRoom(
                            deviceId, RoomUtils.getDisplayRoomName(chooseLocationName), new ResultCallback() {
                                @Override
                                public final void onResult(int code, String reason, @Nullable Object data) {
                                }
                            }
                    );
                }
            }
        });
    }

    public static String getLocationResultTag(int result, Context context) {
        if (context == null) {
            return "";
        }

        String resultTag = "TIMEOUT";
        final int successCode = 0;
        final int timeoutCode = -2;
        final int noNetworkCode = -3;
        // 0 gives "SUCCESS" with no toast. -2 keeps "TIMEOUT" and shows the timeout toast. -3 also
        // keeps "TIMEOUT" but shows the no-network toast. Any other code shows the failure toast
        // and gives "OTHTER".
        if (result == successCode) {
            resultTag = "SUCCESS";
        } else if (result == timeoutCode) {
            ToastUtil.showShortToast(context, R.string.hw_common_device_modify_location_time_out_tip);
        } else if (result == noNetworkCode) {
            ToastUtil.showCenteredToast(context, R.string.devicecontrol_sdk_location_sync_failed_no_network);
        } else {
            ToastUtil.showCenteredToast(context, R.string.hw_otherdevices_setting_modify_name_fail);
            resultTag = "OTHTER";
        }

        return resultTag;
    }

    public static void checkDeviceAndHide(final Activity activity, final View view) {
        if (view == null) {
            return;
        }

        DeviceInfoFacade.getProxyForDeviceType().checkOnlineUpdate(new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // Only a successful DeviceInfoResponseEntityModel is cached under
                // "current_device_information"; any failure is just logged.
                if (baseEntityModel != null && baseEntityModel instanceof DeviceInfoResponseEntityModel
                        && baseEntityModel.getErrorCode() == 0) {
                    DeviceInfoResponseEntityModel deviceInfoResponse = (DeviceInfoResponseEntityModel) baseEntityModel;
                    EntityCache.put("current_device_information", deviceInfoResponse);
                } else {
                    LogUtil.printLog(true, TAG, "------Restful checkDevice failure!");
                }
                // The view is hidden whether or not the check succeeded, but only when an activity
                // was given and the app state is ready. The change is posted to the UI thread
                // because the response may arrive on another thread.
                if (activity != null && AppStateUtils.isStateReady()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            view.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    public static CommCustomDialog showDeleteDeviceDialog(
            final Activity activity, final Handler handler, final HiLinkDeviceEntity deviceEntityUnmodified) {
        // Returns null without showing anything when handler or entity is missing; activity is not
        // checked here and is dereferenced just below.
        if (handler == null || deviceEntityUnmodified == null) {
            return null;
        }

        int redColor = R.color.water_temperature_red;
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(activity);
        builder.setContentText(activity.getString(R.string.delete_device));
        // After setContentText, contentText is set directly to the share-device tip text.
        builder.contentText = builder.mContext.getString(R.string.hw_otherdevices_delete_share_device_tips);
        builder.setPositiveButtonResId(R.string.hw_otherdevices_setting_delete_device, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(Dialog dialog, View view, String source) {
                // The dialog is closed first, so the failure toasts below appear with no dialog in
                // front of them.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                if (activity == null || handler == null || deviceEntityUnmodified == null) {
                    return;
                }

                // Shared-member records are loaded for the stored "last_id" in the current home;
                // an empty list means there is no member to unshare from.
                String mMyId = DataBaseApi.getInternalStorage("last_id");
                String mHomeId = DataBaseApi.getCurrentHomeId();
                List<MemberInfoEntity> sharedMemberInfoEntity = MemberInfoConverter.toMemberInfoEntities(
                        MineDataBaseApi.getMemberInfo(mMyId, mHomeId, 1));
                if (sharedMemberInfoEntity == null || sharedMemberInfoEntity.isEmpty()) {
                    ToastUtil.showShortToast(activity, R.string.smarthome_family_delete_fail);
                    return;
                }
                MemberInfoEntity memberInfoEntity = null;
                for (MemberInfoEntity mi: sharedMemberInfoEntity) {
                    // The member is chosen by matching the device's "from" value to the member's
                    // home id; the first match wins, and no match ends with the failure toast.
                    if (TextUtils.equals(deviceEntityUnmodified.getFrom(), mi.getHomeId())) {
                        memberInfoEntity = mi;
                        break;
                    }
                }
                if (memberInfoEntity == null) {
                    ToastUtil.showShortToast(activity, R.string.smarthome_family_delete_fail);
                    return;
                }
                List<HiLinkDeviceEntity> listData = new ArrayList<>(1);
                listData.add(deviceEntityUnmodified);
                // Exactly one device is unshared. DeleteDeviceCallback3 receives the device,
                // handler and activity to handle the outcome.
                DeviceStatusHelper.unshareDevicesFromMember(memberInfoEntity.getUserId(), memberInfoEntity.getMemberId(),
                        memberInfoEntity.getHomeId(), listData,
                        new DeleteDeviceCallback3(deviceEntityUnmodified, handler, activity));
            }
        });
        builder.setNegativeButtonResId(R.string.IDS_common_cancel, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(Dialog dialog, View view, String source) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // The content text is colored red through ContextCompat, which resolves the color against
        // the activity's theme.
        builder.contentTextColor = ContextCompat.getColor(activity, redColor);
        CommCustomDialog dialog = builder.getCommCustomDialog();

        // The wide-screen dialog attributes are applied only when the screen is spread;
        // showDeleteTipDialog applies them every time.
        if (ScreenLayoutUtils.isScreenSpreaded(activity)) {
            ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), activity);
        }

        // The dialog is shown before it is returned, so callers get a visible dialog they can
        // later dismiss.
        dialog.show();
        return dialog;
    }

    public static CustomDialog showDeleteTipDialog(Activity activity) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
        // Not cancelable, so back presses and outside taps do not close it; the single negative
        // button is the only way out.
        builder.mIsCancelable = false;
        builder.setNegativeButton(activity.getString(R.string.homevision_device_delete_tip_button),
                new CancelClickListener());
        builder.mMessage = activity.getString(R.string.homevision_device_delete_tip);

        CustomDialog deleteTipDialog;
        if (TextUtils.equals("", "choose")) {
            deleteTipDialog = builder.createItemChooser();
        } else {
            deleteTipDialog = builder.create();
        }
        // Window attributes are set before show, so the first layout already uses them.
        ScreenLayoutUtils.setDialogAttributes(deleteTipDialog.getWindow(), activity);
        deleteTipDialog.show();
        return deleteTipDialog;
    }

    public static CustomDialog createDeleteDeviceDialog(DeviceSettingActivity activity, HiLinkDeviceEntity deviceEntityUnmodified) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        builder.mIsCancelable = false;
        builder.setNegativeButton(activity.getString(R.string.button_cancle), new CancelClickListener());
        // Computed once, because both branches below dereference getDeviceInfo and must not do so
        // on a null entity.
        boolean isDeviceInfoNotNull = deviceEntityUnmodified != null && deviceEntityUnmodified.getDeviceInfo() != null;
        if (isDeviceInfoNotNull && DeviceInfoUtils.isNonLocalCardHomeDevice(deviceEntityUnmodified.getDeviceInfo().getDeviceType(),
                deviceEntityUnmodified.getDeviceId())) {
            // Uppercased with Locale.ENGLISH so the label's case does not change with the device
            // locale; in a Turkish locale, for example, "i" would otherwise become a dotted
            // capital.
            String upper = activity.getString(R.string.unbind).toUpperCase(Locale.ENGLISH);
            builder.mTitle = activity.getString(R.string.unbind_device);
            builder.mMessage = activity.getString(R.string.delete_router_warning_text);
            // The unbind branch keeps the default positive-button color and always uses the router
            // warning text, with none of the message overrides below.
            builder.setPositiveButton(upper, new DeviceSettingCancelListener(activity));
        } else {
            builder.mTitle = activity.getString(R.string.delete_device);
            builder.mMessage = activity.getString(R.string.delete_device_warning_text);
            builder.mPositiveButtonColor = R.color.water_temperature_red;
            builder.setPositiveButton(R.string.hw_otherdevices_setting_delete_device, new DeviceSettingCancelListener(activity));

            // The message overrides run in order and each later match replaces the earlier one. A
            // local-card device whose product is "113E" therefore ends with the local-card
            // message, not the "113E" one.
            if (isDeviceInfoNotNull && TextUtils.equals(deviceEntityUnmodified.getDeviceInfo().getProductId(), "113E")) {
                builder.mMessage = activity.getString(R.string.seven_delete_tips);
            }

            if (isAirDetectorModel(deviceEntityUnmodified) && ScreenSleepUtils.findCubeDevice(deviceEntityUnmodified) != null) {
                builder.mMessage = activity.getString(R.string.siemens_air_detector_delete_dock_and_cube_device_warning_text);
            }

            if (DeviceInfoUtils.isLocalCardDevice(deviceEntityUnmodified)) {
                builder.mMessage = activity.getString(R.string.homecommon_sdk_delete_device_msg);
            }
        }

        if (TextUtils.equals("", "choose")) {
            return builder.createItemChooser();
        }
        // The dialog is only built here; showing it is left to the caller.
        return builder.create();
    }

    public static void showLoadDialog(LoadDialog loadDialog) {
        if (loadDialog == null) {
            return;
        }

        // An already showing dialog is left untouched, so its text is not reset.
        if (!loadDialog.isShowing()) {
            // messageView may be null, so the wait text is only set when the view exists; the
            // dialog is shown either way.
            if (loadDialog.messageView != null) {
                loadDialog.messageView.setText(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            }
            loadDialog.show();
        }
    }

    public static void renameDevice(HiLinkDeviceEntity deviceEntity, String name, ResultCallback resultCallback) {
        if (deviceEntity == null || name == null || resultCallback == null) {
            return;
        }
        // 10 is only an initial capacity; the map holds the single "name" attribute.
        Map<String, Object> attrs = new HashMap<>(10);
        attrs.put("name", name);
        // The name goes to the "deviceInfo" service through modifyDevicePropertyIfIdle; the
        // callback gets whatever that facade reports.
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceEntity, "deviceInfo", attrs, resultCallback);
    }

    public static void setNightSwitch(boolean newState, CustomDialog loadDialog, HiLinkDeviceEntity deviceEntityUnmodified, Handler handler) {
        if (loadDialog == null || deviceEntityUnmodified == null) {
            return;
        }

        Map<String, Object> attrs = new HashMap<>(1);
        // The switch state is sent as 1 or 0 under "on" in the "nightSwitch" service.
        attrs.put("on", newState ? 1 : 0);
        // The loading dialog is shown before the request is sent; this method never dismisses it.
        showDialogSafely(loadDialog);
        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceEntityUnmodified, "nightSwitch",
                attrs, new ResultCallback() {
                    @Override
                    public final void onResult(int arg1, String arg2, @Nullable Object arg3) {
                        LogUtil.printLog(true, TAG, "errorCode = ", arg1);
                        if (handler != null) {
                            // The result goes back as message 12, with the error code in arg1.
                            // Message.obtain takes a message from the shared pool instead of
                            // allocating one, and a null handler drops the result after logging
                            // it.
                            Message message = Message.obtain();
                            message.what = 12;
                            message.arg1 = arg1;
                            handler.sendMessage(message);
                        }
                    }
                });
    }

    public static void onDeviceDeleted(Context context, HiLinkDeviceEntity deviceEntityUnmodified, ModifyDeviceSettingInfo info) {
        if (context == null || deviceEntityUnmodified == null) {
            return;
        }

        DeviceInfoEntity deviceInfoEntity = deviceEntityUnmodified.getDeviceInfo();
        // Non-local-card home devices and repeaters count as unbound rather than deleted, which
        // chooses the toast text.
        boolean isMoreCompactDevice = deviceInfoEntity != null
                && (DeviceInfoUtils.isNonLocalCardHomeDevice(deviceInfoEntity.getDeviceType(), deviceEntityUnmodified.getDeviceId())
                || DeviceUtils.isHuaweiRepeter(deviceInfoEntity.getDeviceType(), deviceInfoEntity.getManu()));
        if (isMoreCompactDevice) {
            ToastUtil.showCenteredToast(context, R.string.unbound);
        } else {
            ToastUtil.showCenteredToast(context, R.string.hw_otherdevices_setting_delete_device_success);
        }

        // Outside the global region, a cached offline-device screen left in the stack is finished
        // so that the deleted device is not shown there.
        if (!CustCommUtil.isGlobalRegion()) {
            ActivityStackManager instance = ActivityStackManager.getInstance();
            if (instance.isStackContainActivity("com.huawei.smarthome.activity.DeviceOfflineActivity")) {
                Activity cacheDeviceOfflineActivity = ActivityStackManager.getInstance().getActivityInstance(
                        "com.huawei.smarthome.activity.DeviceOfflineActivity");
                if (cacheDeviceOfflineActivity != null) {
                    cacheDeviceOfflineActivity.finish();
                }
            }
        }

        // The change event goes out first, then the home-rules event carrying the deleted device's
        // name, captured before this method returns.
        postDeviceChange(info);
        String deviceName = deviceEntityUnmodified.getDeviceName();
        Intent intent = new Intent();
        intent.putExtra("delete_device_name", deviceName);
        EventBus.post(new EventBus.Event2("get_home_rules_when_device_deleted", intent));
    }

    public static String getDeleteResultTag(Context context, int result) {
        if (context == null) {
            return "";
        }

        String resultTag = "TIMEOUT";
        final int timeoutCode = -2;
        final int noNetworkCode = -3;
        // -2 and -3 both keep "TIMEOUT", with -3 choosing its toast by network init state. Every
        // other code, 0 included, shows the failure toast and gives "OTHTER".
        if (result == timeoutCode) {
            ToastUtil.showShortToast(context, R.string.hw_common_device_modify_location_time_out_tip);
        } else if (result == noNetworkCode) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showCenteredToast(context, R.string.device_control_initial_network);
            } else {
                ToastUtil.showCenteredToast(context, R.string.msg_cloud_login_fail);
            }
        } else {
            ToastUtil.showCenteredToast(context, R.string.hw_otherdevices_setting_modify_name_fail);
            resultTag = "OTHTER";
        }

        return resultTag;
    }

    public static String getDeleteDeviceResult(Context context, int result, HiLinkDeviceEntity deviceEntityUnmodified) {
        if (context == null || deviceEntityUnmodified == null) {
            return "";
        }

        String resultTag = "TIMEOUT";
        final int timeoutCode = -2;
        final int noNetworkCode = -3;
        // Same code mapping as getDeleteResultTag. The only difference is that the failure toast
        // names a router for non-local-card home devices and a device otherwise.
        if (result == timeoutCode) {
            ToastUtil.showShortToast(context, R.string.hw_common_device_modify_location_time_out_tip);
        } else if (result == noNetworkCode) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showCenteredToast(context, R.string.device_control_initial_network);
            } else {
                ToastUtil.showCenteredToast(context, R.string.msg_cloud_login_fail);
            }
        } else {
            boolean isNonLocalCardHomeDevice = deviceEntityUnmodified.getDeviceInfo() != null
                    && DeviceInfoUtils.isNonLocalCardHomeDevice(deviceEntityUnmodified.getDeviceInfo().getDeviceType(), deviceEntityUnmodified.getDeviceId());
            if (isNonLocalCardHomeDevice) {
                ToastUtil.showShortToast(context, R.string.hw_otherdevices_setting_delete_router_fail);
            } else {
                ToastUtil.showShortToast(context, R.string.hw_otherdevices_setting_delete_device_fail);
            }
            resultTag = "OTHTER";
        }

        return resultTag;
    }

    public static void setDeviceFriendlyName(String etDeviceName) {
        if (etDeviceName == null) {
            return;
        }

        // The local DeviceManager name is updated only when RouterHelper reports the name was set.
        if (RouterHelper.setDeviceName(etDeviceName)) {
            DeviceManager.getInstance().setDeviceName(etDeviceName);
        }

        // The gateway's friendly name is updated whatever RouterHelper returned, as long as the
        // gateway device and its info exist.
        GatewayDeviceManager.getInstance();
        Device gatewayDeviceInfo = GatewayDeviceManager.getGatewayDevice();
        if (gatewayDeviceInfo != null && gatewayDeviceInfo.getDeviceInfo() != null) {
            gatewayDeviceInfo.getDeviceInfo().setFriendlyName(etDeviceName);
        }
    }

    public static String getDisplayDeviceName(DeviceInfoResponseEntityModel deviceInfoResEntityModel, HiLinkDeviceEntity devEntity) {
        String nameFromDB;
        // With no model, the entity's name is used. A model without a serial number gives "" (as
        // does having neither model nor entity), and otherwise the name is looked up in the
        // database by serial number.
        if (deviceInfoResEntityModel == null && devEntity != null) {
            nameFromDB = devEntity.getDeviceName();
        } else if (deviceInfoResEntityModel == null || TextUtils.isEmpty(deviceInfoResEntityModel.getSerialNumber())) {
            nameFromDB = "";
        } else {
            nameFromDB = DataBaseApi.getGlobalDeviceActualName(deviceInfoResEntityModel.getSerialNumber());
        }

        return nameFromDB;
    }

    public static String resolveDeviceName(boolean cacheDataHasUpdate, DeviceInfoResponseEntityModel devInfoEntity, HiLinkDeviceEntity hiLinkEntity) {
        if (devInfoEntity == null || hiLinkEntity == null) {
            return "";
        }

        // The current app name is used only when the cache was updated and that name is non-null;
        // in every other case the model's friendly name is used. An empty result falls back to the
        // entity's name, so a model with no friendly name shows the entity's stored name.
        String name = !cacheDataHasUpdate || AppUtils.getCurrentDeviceName() == null
                ? devInfoEntity.getFriendlyName()
                : AppUtils.getCurrentDeviceName();
        if (TextUtils.isEmpty(name)) {
            name = hiLinkEntity.getDeviceName();
        }
        return name;
    }

    public static LocationDialog createListDialog(DeviceSettingActivity activity, RoomNameAdapter adapter) {
        LocationDialog dialog = new LocationDialog(activity, R.style.Custom_Dialog_Style);
        // The activity is registered as the room-selected listener, and the adapter supplies the
        // rows; the dialog is returned without being shown.
        dialog.mOnRoomSelectedListener = activity;
        dialog.mListView.setAdapter(adapter);
        ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), activity);
        return dialog;
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void setAutoUpdate(boolean autoUpdateOn, HiLinkDeviceEntity deviceEntityUnmodified, DeviceSettingActivity activity) {
        if (deviceEntityUnmodified == null) {
            return;
        }

        Map<String, Object> attrs = new HashMap<>(1);
        // Sent as 1 or 0 under "autoUpdateOn" in the "update" service, with the requested state
        // kept in the callback so the switch can be set to match the result.
        attrs.put("autoUpdateOn", autoUpdateOn ? 1 : 0);

        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(deviceEntityUnmodified, "update", attrs,
                new AutoUpdateCallback(activity, autoUpdateOn));
    }
    public static void onSwitchResult(int resultCode, HwSwitch hwSwitch, boolean isChecked) {
        if (hwSwitch == null) {
            return;
        }
        // Success sets the switch to the requested state. Failure puts it back to the opposite
        // state and chooses the open or close fail toast from the requested state: a request to
        // turn on that fails with -1 leaves the switch off and shows the open-fail toast.
        if (resultCode == 0) {
            hwSwitch.setChecked(isChecked);
            ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_modify_name_success);
        } else {
            hwSwitch.setChecked(!isChecked);
            if (isChecked) {
                ToastUtil.showShortToastById(R.string.hw_common_ui_open_device_fail_tip);
            } else {
                ToastUtil.showShortToastById(R.string.hw_common_ui_close_device_fail_tip);
            }
        }
    }

    /**
     * Result of the auto-update switch change of the settings screen: shown on its switch on the UI
     * thread through onSwitchResult.
     */
    static final class AutoUpdateCallback implements ResultCallback20 {
        final DeviceSettingActivity activity;
        /**
         * The state the user asked for, not one confirmed by the device; onSwitchResult treats it
         * as such.
         */
        final boolean autoUpdateOn;

        AutoUpdateCallback(DeviceSettingActivity activity, boolean autoUpdateOn) {
            this.activity = activity;
            this.autoUpdateOn = autoUpdateOn;
        }

        @Override
        public final void onResult(final int errorCode, String msg, @Nullable Object object) {
            // With no activity there is no switch to update, so the result is dropped.
            if (this.activity == null) {
                return;
            }
            // The HwSwitch is a view and must be changed on the UI thread, while the facade
            // callback may run elsewhere.
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSwitchResult(errorCode, AutoUpdateCallback.this.activity.autoUpgradeSwitch, AutoUpdateCallback.this.autoUpdateOn);
                }
            });
        }
    }

    /**
     * The cancel button of the delete-device dialogs: only closes the dialog.
     */
    static final class CancelClickListener implements android.content.DialogInterface.OnClickListener {
        @Override
        public final void onClick(android.content.DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * DeviceSettingActivity (hides the rename item): no device kind of that name is described in
     * this tree, so no device counts as one.
     */
    public static boolean isWifiPlusDevice(HiLinkDeviceEntity entity) {
        return false;
    }
}
