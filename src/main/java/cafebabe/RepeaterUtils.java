/*
 * Holds process-wide router state and helpers: guide and device-change flags, a shared device
 * list, and a chain of asynchronous requests that decides repeater support. queryRepeaterMode
 * reuses a cached capability or fetches one, checkRepeaterMode then fetches the WLAN mode, and
 * each path that runs ends in sendRepeaterResult, which caches two "True"/"False" strings, posts
 * the caller's runnable and sends a local broadcast. handleExceedStatistics and postPopupStatus
 * chain popup-status deletion and a net-mode update with a bounded retry. Other members pick
 * display names and product ids, parse integers and block text selection.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hilinkcomp.common.entity.R;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanModeCapBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringPopupStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeInfoIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.MbbMacLogoModel;

import java.util.ArrayList;
import java.util.List;

public final class RepeaterUtils {
    /**
     * Returned directly by getDeviceList, so callers see and can change this same instance;
     * hasDuplicateDevice counts over it.
     */
    private static List<Device> deviceList = new ArrayList<>();
    private static boolean deviceChanged = false;
    /**
     * Raised by increaseDeviceChangeCount and passed to the guide screen as the
     * "device_change_flag" extra.
     */
    private static int deviceChangeCount = 0;
    private static boolean guideFlag;
    private static boolean repeaterFlag = false;
    /**
     * Counts the attempts in the current postPopupStatus sequence; it is reset to 0 on success or
     * after the third failure.
     */
    private static int popupStatusCount;

    public static boolean isNeedGuide() {
        return guideFlag;
    }

    public static void resetNeedGuide() {
        guideFlag = false;
    }

    public static boolean isDeviceChanged() {
        return deviceChanged;
    }

    public static void resetDeviceChanged() {
        deviceChanged = false;
    }

    public static int getDeviceChangeCount() {
        return deviceChangeCount;
    }

    public static void increaseDeviceChangeCount() {
        deviceChangeCount++;
        FileLogger.writeLog(4, "Utils", FileLogger.joinArgs("auto add deviceChangeFlag = ", Integer.valueOf(deviceChangeCount)));
    }

    public static boolean isRepeaterFlag() {
        return repeaterFlag;
    }

    public static List<Device> getDeviceList() {
        return deviceList;
    }

    /**
     * Returns true when a screen has been started or a guide is pending, and false when the login
     * needs no guide. The small-system check wins over everything; next comes channel-wizard
     * support on an unguided device; last, the login response's wizard flag. Example: a device
     * that supports the channel wizard and has not been guided opens the guide with
     * is_channel_guide true, sets "is_need_goto_guide" and returns true, even when the login
     * response is null.
     */
    public static boolean handleLoginResult(Context context, Device device, LoginResponseEntityModel loginResponseEntityModel) {
        if (DeviceSupportUtil.isSmallSystemSupported()) {
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), "com.huawei.mw.plugin.settings.activity.LanSettingActivity");
            intent.putExtra("is_small_system", true);
            context.startActivity(intent);
            return true;
        }
        // Each link must be non-null before isSupportChannelWizard is called, so a null device or
        // capability falls through to the wizard-flag check.
        boolean z = device != null && device.getDeviceCapability() != null && device.getDeviceCapability().isSupportChannelWizard() && !device.isHasGuided();
        if (z) {
            gotoFirstGuide(context, true);
            guideFlag = false;
        }
        if (z) {
            SharedPreferencesUtil.setBooleanSharedPre(context, "is_need_goto_guide", true);
            return true;
        } else if (loginResponseEntityModel == null || !loginResponseEntityModel.isWizard()) {
            return false;
        } else {
            gotoFirstGuide(context, false);
            guideFlag = false;
            return true;
        }
    }

    /**
     * Does nothing at all when entity is null: no callback and no repeater result. With a cached
     * capability, commonCallback fires before checkRepeaterMode starts. Otherwise the capability
     * request is sent, and commonCallback fires only after its response is handled, whether it
     * succeeded or failed.
     */
    public static void queryRepeaterMode(final Context context, final Entity entity, final Handler handler, final Runnable runnable, final CommonCallback commonCallback) {
        if (entity != null) {
            WlanModeCapResponseEntityModel deviceSecondCapability = CommonUtil2.getDeviceSecondCapability();
            if (deviceSecondCapability != null) {
                if (commonCallback != null) {
                    commonCallback.onResponse();
                }
                checkRepeaterMode(context, entity, deviceSecondCapability, handler, runnable);
                return;
            }
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override // cafebabe.ResponseCallback3
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // A response of the wrong type or with a non-zero error code reports
                    // ("False","False") and caches nothing.
                    if (!(baseEntityModel instanceof WlanModeCapResponseEntityModel) || baseEntityModel.errorCode != 0) {
                        RepeaterUtils.sendRepeaterResult(context, "False", "False", handler, runnable);
                    } else {
                        WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = (WlanModeCapResponseEntityModel) baseEntityModel;
                        // Caching the capability lets the next query skip this request.
                        CommonUtil2.setSecondCapability(wlanModeCapResponseEntityModel);
                        Integer.valueOf(wlanModeCapResponseEntityModel.getIsSupportRepeater());
                        RepeaterUtils.checkRepeaterMode(context, entity, wlanModeCapResponseEntityModel, handler, runnable);
                    }
                    if (commonCallback != null) {
                        commonCallback.onResponse();
                    }
                }
            };
            // The builder is stored on the entity before sending, so each query overwrites the
            // entity's requestBuilder.
            entity.requestBuilder = new WlanModeCapBuilder();
            Entity.sendRequest(entity.requestBuilder, callback);
        }
    }

    /**
     * Reports no support unless the capability flag is exactly 1. Once supported, the support
     * value is always "True". The mode value is "True" only when the WLAN mode is 3, or when the
     * session is not local and the HiLink status is 1 or 3. Example: mode 2 with status 3 in a
     * non-local session gives ("True","True"); the same response in a local session gives
     * ("True","False").
     */
    public static void checkRepeaterMode(final Context context, Entity entity, WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel, final Handler handler, final Runnable runnable) {
        if (entity == null || wlanModeCapResponseEntityModel == null || wlanModeCapResponseEntityModel.getIsSupportRepeater() != 1) {
            sendRepeaterResult(context, "False", "False", handler, runnable);
        } else {
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override // cafebabe.ResponseCallback3
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof WlanModeResponseEntityModel && baseEntityModel.errorCode == 0) {
                        WlanModeResponseEntityModel wlanModeResponseEntityModel = (WlanModeResponseEntityModel) baseEntityModel;
                        Integer.valueOf(wlanModeResponseEntityModel.getWlanMode());
                        boolean z = wlanModeResponseEntityModel.getHiLinkStatus() == 3 || wlanModeResponseEntityModel.getHiLinkStatus() == 1;
                        if (wlanModeResponseEntityModel.getWlanMode() == 3 || (!HomeDeviceManager.isbLocal() && z)) {
                            RepeaterUtils.sendRepeaterResult(context, "True", "True", handler, runnable);
                            return;
                        }
                    }
                    // Failed or mistyped responses also end here, so they count as supported but
                    // not in repeater mode.
                    RepeaterUtils.sendRepeaterResult(context, "True", "False", handler, runnable);
                }
            };
            entity.requestBuilder = new WlanModeBuilder();
            Entity.sendRequest(entity.requestBuilder, callback);
        }
    }

    /**
     * Both values are cached before the runnable is posted and the broadcast is sent, so either
     * listener can read them from EntityCache. The runnable is posted only when handler and
     * runnable are both non-null. A null context skips only the broadcast; the caching still
     * happens.
     */
    public static void sendRepeaterResult(Context context, String str, String str2, Handler handler, Runnable runnable) {
        EntityCache.putValue("support_repeater", str);
        EntityCache.putValue("repeater_mode", str2);
        if (!(handler == null || runnable == null)) {
            handler.post(runnable);
        }
        Intent intent = new Intent();
        // The intent carries no extras; receivers must read "support_repeater" and "repeater_mode"
        // from EntityCache.
        intent.setAction("com.huawei.mw.isrepeater");
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Acts only for a non-null context and the HOME device type, and otherwise does nothing.
     * Auto-upgrade support selects the target activity; "ISFRIST" is always true, and only
     * "is_channel_guide" follows z.
     */
    public static void gotoFirstGuide(Context context, boolean z) {
        if (context != null && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Intent intent = new Intent();
            boolean isSupportAutoUpgrade = CommonUtil2.isSupportAutoUpgrade();
            if (isSupportAutoUpgrade) {
                intent.setClassName(context, "com.huawei.smarthome.hilink.activity.FirstGuideActivity");
            } else {
                intent.setClassName(context, "com.huawei.smarthome.hilink.activity.DiagnoseActivity");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtra("device_change_flag", deviceChangeCount);
            if (z) {
                intent.putExtra("ISFRIST", true);
                intent.putExtra("is_channel_guide", true);
            } else {
                intent.putExtra("ISFRIST", true);
                intent.putExtra("is_channel_guide", false);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Counts list entries whose friendly name equals the given device's, including the device
     * itself if it is in the list, so a count above 1 means at least two entries share the name.
     * Example: the list [A "Home", B "Home", C "Office"] with device A gives 2, so true. A null
     * device or a list of 0 or 1 entries returns false, and a null friendly name never matches.
     */
    public static boolean hasDuplicateDevice(Device device) {
        if (device == null || deviceList.size() <= 1) {
            FileLogger.writeLog(6, "Utils", FileLogger.joinArgs("only one device"));
            return false;
        }
        int i = 0;
        for (Device device2 : deviceList) {
            if (device.getFriendlyName() != null && device2 != null && device.getFriendlyName().equals(device2.getFriendlyName())) {
                i++;
            }
        }
        return i > 1;
    }

    /**
     * Deletes popup status 4 first. On failure it shows a toast, clears the handle-statistics flag
     * and stops. On success it updates the net mode and then starts postPopupStatus, whatever the
     * update returns. Type 2 sets mode info and type to 1 and type 3 sets both to 0; any other
     * type sends the model without setting either.
     */
    public static void handleExceedStatistics(final Context context, final int type) {
        FileLogger.writeLog(4, "Utils", FileLogger.joinArgs("enter handStatisticsExceedLogic"));
        final HiLinkRequestApi currentImpl = Entity.getCurrentImpl();
        MonitoringPopupStatusEntityModel monitoringPopupStatusEntityModel = new MonitoringPopupStatusEntityModel();
        monitoringPopupStatusEntityModel.setPopUpStatus(4);
        currentImpl.deletePopupStatus(monitoringPopupStatusEntityModel, new ResponseCallback4() {
            @Override // cafebabe.ResponseCallback3
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    ToastUtil.showLongToast(context, R.string.IDS_plugin_statistics_has_exceeded_next_switch);
                    CommonLibUtils.setIsHandleStatistics(context, false);
                    return;
                }
                NetModeInfoIoEntityMode netModeInfoIoEntityMode = new NetModeInfoIoEntityMode();
                int i = type;
                if (i == 2) {
                    netModeInfoIoEntityMode.setModeInfo(1);
                    netModeInfoIoEntityMode.setModeType(1);
                } else if (i == 3) {
                    netModeInfoIoEntityMode.setModeInfo(0);
                    netModeInfoIoEntityMode.setModeType(0);
                }
                currentImpl.updateNetModeInfo(netModeInfoIoEntityMode, new ResponseCallback4() {
                    @Override // cafebabe.ResponseCallback3
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        FileLogger.writeLog(4, "Utils", FileLogger.joinArgs("enter handleExceedPopupStatus"));
                        RepeaterUtils.postPopupStatus(context);
                    }
                });
            }
        });
    }

    /**
     * Each call raises the counter before sending, so the counter equals the number of requests
     * made. A trace: attempt 1 fails and retries, attempt 2 fails and retries, attempt 3 fails,
     * then a toast shows and the counter resets. A sequence therefore sends at most three
     * requests, and any success resets the counter to 0.
     */
    public static void postPopupStatus(final Context context) {
        popupStatusCount++;
        HiLinkRequestApi currentImpl = Entity.getCurrentImpl();
        MonitoringPopupStatusEntityModel monitoringPopupStatusEntityModel = new MonitoringPopupStatusEntityModel();
        monitoringPopupStatusEntityModel.setPopUpStatus(5);
        currentImpl.deletePopupStatus(monitoringPopupStatusEntityModel, new ResponseCallback4() {
            @Override // cafebabe.ResponseCallback3
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(4, "Utils", FileLogger.joinArgs("post popupStatus error and popupStatusCount :", Integer.valueOf(RepeaterUtils.popupStatusCount)));
                    if (RepeaterUtils.popupStatusCount < 3) {
                        RepeaterUtils.postPopupStatus(context);
                        return;
                    }
                    ToastUtil.showLongToast(context, R.string.IDS_plugin_statistics_has_exceeded_next_switch);
                    RepeaterUtils.popupStatusCount = 0;
                    return;
                }
                FileLogger.writeLog(4, "Utils", FileLogger.joinArgs("post popupStatus success"));
                RepeaterUtils.popupStatusCount = 0;
            }
        });
    }

    /**
     * Starts from the logo data parsed from the MAC and overrides only the name. A saved nickname
     * wins only on an MBB device without support; next comes the host name, with the vendor class
     * id appended after a space when the new hardware-type option is set; otherwise the MAC is
     * used. Example: host "phone", vendor "android" and the new option give "phone android".
     */
    public static MacLogoUtils.MacLogoData buildMacLogoData(MbbMacLogoModel mbbMacLogoModel) {
        Context context = mbbMacLogoModel.getContext();
        String mac = mbbMacLogoModel.getMac();
        String hostName = mbbMacLogoModel.getHostName();
        String vendorClassId = mbbMacLogoModel.getVendorClassId();
        boolean isHwTypeOptionNew = mbbMacLogoModel.isHwTypeOptionNew();
        boolean isSupport = mbbMacLogoModel.isSupport();
        boolean isMbb = mbbMacLogoModel.isMbb();
        MacLogoUtils.MacLogoData parserLogoNameByMac = MacLogoUtils.getParserLogoNameByMac(context, mac);
        String savedNickname = MacLogoUtils.getSavedNickname(context, mac);
        if (!TextUtils.isEmpty(savedNickname) && isMbb && !isSupport) {
            parserLogoNameByMac.setName(savedNickname);
        } else if (!TextUtils.isEmpty(hostName)) {
            if (isHwTypeOptionNew && !TextUtils.isEmpty(vendorClassId)) {
                parserLogoNameByMac.setName(hostName + " " + vendorClassId);
            } else {
                parserLogoNameByMac.setName(hostName);
            }
        } else {
            parserLogoNameByMac.setName(mac);
        }
        return parserLogoNameByMac;
    }

    /**
     * Tries three sources in order. First the cached product id, the outdoor router's in local
     * mode and the master router's otherwise. Then the bound device's smart-device info. Last,
     * device info parsed from stored "cur_hilink_info2". If all are empty, it returns the cache
     * value, which may be null or "".
     */
    public static String getProId() {
        String str;
        String str2;
        if (HttpSessionHelper.isLocalMode()) {
            str = EntityCache.getValue("outdoor_router_prodId");
        } else {
            str = EntityCache.getValue("master_router_prodId");
        }
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (!(bindDevice == null || bindDevice.getDeviceInfo() == null || bindDevice.getDeviceInfo().getSmartDevInfo() == null || TextUtils.isEmpty(bindDevice.getDeviceInfo().getSmartDevInfo().getProdId()))) {
            return bindDevice.getDeviceInfo().getSmartDevInfo().getProdId();
        }
        BaseEntityModel makeResponseEntity = new DeviceInfoBuilder().makeResponseEntity(DataBaseApi.getInternalStorage("cur_hilink_info2"));
        if (makeResponseEntity instanceof DeviceInfoEntityModel) {
            str2 = ((DeviceInfoEntityModel) makeResponseEntity).getSmartDevProdId();
        } else {
            str2 = null;
        }
        if (!TextUtils.isEmpty(str2)) {
            return str2;
        }
        return str;
    }

    /**
     * Returns -1 for null, empty and unparsable input, so an input of "-1" cannot be told apart
     * from a failure. Example: "42" gives 42; "4x" gives -1 and is logged; "" gives -1 without
     * logging.
     */
    public static int parseIntSafe(String str) {
        int i = -1;
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        try {
            i = Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            FileLogger.writeLog(5, "Utils", FileLogger.joinArgs("Integer.parseInt Exception"));
        }
        return i;
    }

    /**
     * Turns off long-press and selection for a non-null field and ignores null. The action-mode
     * callback returns false from onCreateActionMode, so the selection menu is never created.
     */
    public static void disableTextSelection(EditText editText) {
        if (editText != null) {
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            editText.setImeOptions(268435456);
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override // android.view.ActionMode.Callback
                public final void onDestroyActionMode(ActionMode actionMode) {
                }

                @Override // android.view.ActionMode.Callback
                public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                    return false;
                }

                @Override // android.view.ActionMode.Callback
                public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                    return false;
                }

                @Override // android.view.ActionMode.Callback
                public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                    return false;
                }
            });
        }
    }
}
