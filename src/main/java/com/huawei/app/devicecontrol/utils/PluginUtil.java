/*
 * Decides what happens when a device's plugin is opened: it compares the locally installed plugin
 * record with the cloud record that fits the current app version, then launches the plugin, offers
 * an update dialog, starts a download, or shows a toast explaining why the plugin cannot be used.
 * The per-product type stored under "PluginInfo_Type"+productId picks the branch in initPlugin:
 * type 0 uses the highest compatible cloud record, type 1 compares against the market version
 * code, and other cases refresh version data and re-enter initPlugin. Download callbacks feed
 * DownloadStatus, the static DOWNLOAD_SCHEDULES progress map, per-device status text in the
 * database, and broadcast events so device lists redraw. Version and grey-release checks both go
 * through matchedRuleStatus, which tests a number against comma-separated range rules. Smaller
 * helpers cover camera product lists, service property lookup, uninstalling and a stored open ID.
 */
package com.huawei.app.devicecontrol.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cafebabe.DialogHelper2;
import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil;
import cafebabe.CollectionUtil;
import cafebabe.CommControl;
import cafebabe.DebugReporter;
import cafebabe.DeviceFacade;
import cafebabe.DeviceHelper;
import cafebabe.DeviceRuleUtil;
import cafebabe.DialogConfig;
import cafebabe.DialogUtil;
import cafebabe.DownloadStatus;
import cafebabe.EventDispatcher;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.PermissionUtils;
import cafebabe.PluginAutoDownloader;
import cafebabe.PluginConfigHelper;
import cafebabe.DialogHelper;
import cafebabe.PluginInfoHelper;
import cafebabe.PluginLauncher;
import cafebabe.PluginManager;
import cafebabe.RePluginDelegate;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback;
import cafebabe.SharedPrefsHelper;
import cafebabe.TaskProgress;
import cafebabe.ToastManager;
import cafebabe.UpdateCancelListener;
import cafebabe.UpdateConfirmListener;
import cafebabe.VirtualMachineUtil;
import cafebabe.VoipCallManagerCallback;
import cafebabe.VoipNotificationHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;
import com.huawei.smarthome.plugin.communicate.PluginVoipNotificationService;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Plugin Management Utilities
 *
 */
public class PluginUtil {
    private static final String TAG = PluginUtil.class.getSimpleName();

    /**
     * Default for shared-preference reads that have no stored value. Any negative plugin type or
     * market version code read back this way is treated as "no version info" by
     * getMatchedPluginInfo.
     */
    private static final int COMM_DEFAULT_CODE = -1;

    /**
     * Minimum rise in download progress before a new value is stored. With 0.30 stored, a callback
     * reporting 0.305 is ignored, while 0.32 is stored and triggers a list refresh.
     */
    private static final float PLUGIN_DOWN_PROGRESS_LEAST_CODE = 0.01f;

    /**
     * Progress at or above this fraction is never stored as in-progress, so a finished download is
     * not shown as 100% in the list.
     */
    private static final float PLUGIN_DOWN_PROGRESS_LARGEST_CODE = 1.0f;

    /**
     * split() takes a regular expression, so the dot is escaped. An unescaped "." would match
     * every character and leave no segments.
     */
    private static final String REGEX = "\\.";

    private static final String POINT = ".";

    /**
     * Only the first two dot-separated segments of the launcher class name go into the reported
     * plugin data.
     */
    private static final int CLASS_NAME_LENGTH = 2;

    /**
     * The type of plugin,  0 means iot plugin,   1 means Huawei market plugin.
     */
    private static final int PLUGIN_TYPE_NO_SECURITY_CHECK_CODE = 2;

    /**
     * Plugin status values handled in this class: 0 is usable, 1 is disabled, 2 has been removed
     * (triggers uninstall) and 3 needs a newer version. Other values are only logged.
     */
    private static final int PLUGIN_STATUS_DISABLE_CODE = 1;

    private static final int PLUGIN_STATUS_DELETED_CODE = 2;

    private static final int PLUGIN_STATUS_LOW_VERSION_CODE = 3;

    /**
     * Start value for the per-download throttle timestamp; because the current time minus zero
     * exceeds one second, the first callback of a download always writes its status.
     */
    private static final long LAST_UPDATE_TIME_INIT = 0;

    /**
     * Separator inside range rules such as "100-199", "-500" or "300-".
     */
    private static final String APP_VERSION_MATCH_CUT = "-";

    /**
     * Result codes of rule matching: WITHIN_RULE means the number fits the rule, MORE_RULE that it
     * is above it, LESS_RULE that it is below it; -1 means an empty or unparsable rule.
     */
    private static final int WITHIN_RULE = 0;

    private static final int MORE_RULE = 1;

    private static final int LESS_RULE = 2;

    /**
     * Progress value written when a download stops, fails or reports anything other than progress.
     */
    private static final float PLUGIN_DOWN_PROGRESS_INIT_CODE = 0;

    /**
     * App-version mismatch codes equal the rule results: 1 means the app is newer than the
     * plugin's range (plugin needs upgrading), 2 means it is older (app needs upgrading).
     */
    private static final int PLUGIN_MATCHED_APP_STATUS_APP_HIGH_CODE = 1;

    private static final int PLUGIN_MATCHED_APP_STATUS_APP_LOW_CODE = 2;

    /**
     * Used when an installed record has no version code, so the comparison with the market version
     * code still works.
     */
    private static final int PLUGIN_VERSION_CODE_DEFAULT_VALUE = 0;

    /**
     * list init size
     */
    private static final int LIST_INIT_SIZE = 16;

    /**
     * Application package used to build the ComponentName for the activity started by
     * skipToDownloadPlugin.
     */
    private static final String PACKAGE_PATH = "com.huawei.smarthome";

    /**
     * Maps device ID to the last stored download progress fraction between 0 and 1. It is written
     * from download callbacks, hence the concurrent map; a missing entry reads as zero through
     * getDownloadProgress.
     */
    private static final Map<String, Float> DOWNLOAD_SCHEDULES = new ConcurrentHashMap<>(LIST_INIT_SIZE);

    /**
     * Huawei Open ID
     */
    private static String sHuaweiOpenId = "";

    /**
     * Only static members are used; instances are not created.
     */
    private PluginUtil() {
    }

    /**
     * When you initially enter the plugin, you need to perform the following operations
     *
     * @param entity device information
     */
    public static void initPlugin(HiLinkDeviceEntity entity) {
        // A missing device or device info ends the call here; otherwise the two-argument overload
        // runs with a null push entity, which it replaces with a default one.
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "initPlugin | Device Information is null");
            return;
        }
        initPlugin(entity, null);
    }

    /**
     * Clears the per-device status text kept in the database (such as download progress text) when
     * an installed plugin is opened. It needs current home ID, last user ID and device ID; any of
     * them empty, or no stored device row, ends the call without a change.
     */
    private static void updatePluginLocalStatus(HiLinkDeviceEntity entity) {
        String homeId = DataBaseApi.getCurrentHomeId();
        String userId = DataBaseApi.getInternalStorage("last_id");

        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(entity.getDeviceId())) {
            Logger.printLog(true, TAG, "updatePluginStatus homeId or userId or deviceId is empty");
            return;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(userId, homeId, entity.getDeviceId());

        if (deviceInfoTable == null) {
            Logger.printLog(true, TAG, "updatePluginStatus deviceInfoTable is null");
            return;
        }

        String localStatus = deviceInfoTable.getLocalStatus();

        Object[] logParts = {"updatePluginStatus localStatus = ", localStatus};
        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);

        // The database is written only when there is text to clear, so an empty status costs no
        // update.
        if (!TextUtils.isEmpty(localStatus)) {
            DataBaseApi.updateDeviceLocalStatus(entity.getDeviceId(), "");
        }
    }

    /**
     * Enter the plugin processing,  push
     *
     * @param entity device information
     * @param pushPluginEntity pushplugin
     */
    public static void initPlugin(HiLinkDeviceEntity entity, PushPluginEntity pushPluginEntity) {
        // A default push entity is created so later isFromPush() and isFromMainCard() calls never
        // see null.
        if (pushPluginEntity == null) {
            pushPluginEntity = new PushPluginEntity();
        }
        Context context = BaseUtil.getAppContext();
        if (entity != null && entity.getDeviceInfo() != null) {
            String status = entity.getStatus();
            String role = entity.getRole();
            Object[] logParts = {"status = ", status, "role = ", role,
                "isFromPush = ", pushPluginEntity.isFromPush()};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            String proId = entity.getDeviceInfo().getProductId();
            // Plugin type for this product, -1 when none has been stored yet; it selects the
            // branch taken at the end of this block.
            int pluginType = SharedPrefsHelper.getInt(context, "PluginInfo_Type" + proId, COMM_DEFAULT_CODE);
            // Market version code for this product, -1 when missing; passed on to the market
            // branch for the local-versus-market comparison.
            int versionCodeTohw = SharedPrefsHelper
                .getInt(context, "Plugin_Version_Code_hw" + proId, COMM_DEFAULT_CODE);
            Logger.printLog(true, TAG, "initPlugin | productId = ", proId,
                ",pluginType = ", pluginType, ",versionCodeToHw = ", versionCodeTohw);
            PluginInfoTable installedPluginInfo = getInstalledPluginInfo(proId);

            // With the customization flag set, the installed record is launched directly and all
            // version checks, cleanup and the VoIP rule step below are skipped;
            // launcherPluginActivity does nothing when the record is null.
            if (CustCommUtil.isSkipPluginCheck()) {
                launcherPluginActivity(installedPluginInfo, entity, false, pushPluginEntity);
                return;
            }
            boolean isStorageAuthority = PermissionUtils.getInstance().checkStoragePermissions();
            // && binds tighter than ||, so this reads as (no installed plugin and no foreground
            // activity) or (storage permission missing and device type "008" or "02E").
            // MainActivity is started but the method does not return, so the plugin flow below
            // still runs.
            if (installedPluginInfo == null && BaseUtil.getCurrentActivity() == null || (!isStorageAuthority &&
                (TextUtils.equals(entity.getDeviceType(), "008")
                    || TextUtils.equals(entity.getDeviceType(), "02E")))) {
                Logger.printLog(true, TAG, "no plugin ,start MainActivity");
                ActivityStackManager.getInstance().startSingleTaskActivity(context,
                    "com.huawei.smarthome.activity.MainActivity", null);
            }
            // Installed plugins first get their stale status text cleared, then two one-off
            // cleanups may uninstall the plugin before the version branch below runs.
            if (installedPluginInfo != null) {
                updatePluginLocalStatus(entity);
                PluginManager.getInstance();
                Object[] deleteLogParts = {"deletePlugin: productId = ", proId};
                Logger.saveLog(PluginManager.TAG, Logger.joinParts(deleteLogParts, "|"));
                Logger.printInfo(PluginManager.TAG, deleteLogParts);
                if (TextUtils.isEmpty(proId)) {
                    Logger.printLog(true, PluginManager.TAG, "deletePlugin: productId is null");
                } else {
                    // The record is read again and this copy drives both cleanups.
                    PluginInfoTable deletingPluginInfo = getInstalledPluginInfo(proId);
                    if (deletingPluginInfo == null) {
                        Logger.printLog(true, PluginManager.TAG, "deletePlugin: installedPluginInfo is null",
                            " productId = ", proId);
                    } else {
                        // Remove camera plugins built below AndroidX once
                        if (PluginApi.getInstance().getBelowAndroidxCameraProductList().contains(proId)) {
                            Object[] belowLogParts = {"deleteBelowAndroidxPlugin: productId = ", proId};
                            Logger.saveLog(PluginManager.TAG, Logger.joinParts(belowLogParts, "|"));
                            Logger.printInfo(PluginManager.TAG, belowLogParts);
                            String pluginProductId = deletingPluginInfo.getProductId();
                            Number versionCode = deletingPluginInfo.getVersionCode();
                            // Both the version code and the product ID are needed; either missing
                            // skips the AndroidX cleanup with a log line.
                            if (versionCode != null && !TextUtils.isEmpty(pluginProductId)) {
                                int localVersionCode = versionCode.intValue();
                                Object[] versionLogParts = {"deleteBelowAndroidxPlugin: localVersionCode = ",
                                    localVersionCode, " productId = ", pluginProductId};
                                Logger.saveLog(PluginManager.TAG, Logger.joinParts(versionLogParts, "|"));
                                Logger.printInfo(PluginManager.TAG, versionLogParts);
                                // The installed build is checked first; only a below-AndroidX
                                // installed build leads to the market version check and the
                                // uninstall step.
                                if (!PluginManager.isBelowAndroidxPlugin(pluginProductId, localVersionCode)) {
                                    Logger.printLog(true, PluginManager.TAG,
                                        "deleteBelowAndroidxPlugin: isBelowAndroidxPlugin false",
                                        " productId = ", pluginProductId);
                                } else {
                                    String versionCodeKey = "Plugin_Version_Code_hw" + pluginProductId;
                                    int versionCodeHuawei = SharedPrefsHelper.getInt(BaseUtil.getAppContext(),
                                        versionCodeKey, -1);
                                    Logger.debug(true, PluginManager.TAG,
                                        "deleteBelowAndroidxPlugin: versionCodeHuawei = ", versionCodeHuawei,
                                        " productId = ", pluginProductId);
                                    // If the stored market version code also names a
                                    // below-AndroidX build, it is reset to -1;
                                    // getMatchedPluginInfo then returns null for non-zero types,
                                    // so that old build is not matched again from the market path.
                                    if (PluginManager.isBelowAndroidxPlugin(pluginProductId, versionCodeHuawei)) {
                                        SharedPrefsHelper.putInt(BaseUtil.getAppContext(), versionCodeKey, -1);
                                        Logger.debug(true, PluginManager.TAG,
                                            "deleteBelowAndroidxPlugin: isBelowAndroidxPlugin update version code , productId = ",
                                            pluginProductId);
                                    }
                                    // A per-product flag makes the uninstall happen once: while it
                                    // reads -1 the plugin is uninstalled and its record deleted,
                                    // then the flag is set to 0 so later openings only log.
                                    String deleteFlagKey = "delete_below_androidx_plugin" + pluginProductId;
                                    int deletePluginFlag = SharedPrefsHelper.getInt(BaseUtil.getAppContext(),
                                        deleteFlagKey, -1);
                                    Logger.debug(true, PluginManager.TAG,
                                        "deleteBelowAndroidxPlugin deletePluginFlag = ", deletePluginFlag);
                                    if (deletePluginFlag < 0) {
                                        PluginManager.uninstallPluginAndDeleteInfo(pluginProductId);
                                        SharedPrefsHelper.putInt(BaseUtil.getAppContext(), deleteFlagKey, 0);
                                    } else {
                                        Logger.printLog(true, PluginManager.TAG,
                                            "deleteBelowAndroidxPlugin deleted plugin");
                                    }
                                }
                            } else {
                                Logger.printLog(true, PluginManager.TAG,
                                    "deleteBelowAndroidxPlugin: versionCode or productId is null");
                            }
                        }
                        // Remove camera plugins built for the other virtual machine width
                        if (PluginApi.getCameraDeviceList().contains(proId)) {
                            Logger.debug(true, PluginManager.TAG, "deleteMismatchAppPlugin: productId = ", proId);
                            String mismatchProductId = deletingPluginInfo.getProductId();
                            if (TextUtils.isEmpty(mismatchProductId)) {
                                Logger.printLog(true, PluginManager.TAG, "deleteMismatchAppPlugin: productId is empty");
                            } else {
                                // Zero or negative digit counts mean the record carries no width
                                // data and the plugin is kept.
                                int virtualMachineDigits = deletingPluginInfo.getVirtualMachineDigits();
                                Logger.debug(true, PluginManager.TAG, "deleteMismatchAppPlugin: productId = ",
                                    mismatchProductId, " pluginVirtualMachineDigits = ", virtualMachineDigits);
                                if (virtualMachineDigits > 0) {
                                    boolean isApp64BitVirtual = VirtualMachineUtil.is64Bit();
                                    Logger.debug(true, PluginManager.TAG, "isApp64BitVirtual = ", isApp64BitVirtual);
                                    // For example a plugin built for 64 on a 64-bit app matches
                                    // and is kept, while a 32 plugin on a 64-bit app does not and
                                    // is uninstalled with its record deleted.
                                    boolean isMatchedApp = virtualMachineDigits == 64 && isApp64BitVirtual
                                        || virtualMachineDigits == 32 && !isApp64BitVirtual;
                                    if (!isMatchedApp) {
                                        Logger.debug(true, PluginManager.TAG,
                                            "deleteMismatchAppPlugin: mismatch App plugin\uff0cproductId = ",
                                            mismatchProductId);
                                        PluginManager.uninstallPluginAndDeleteInfo(mismatchProductId);
                                    } else {
                                        Logger.debug(true, PluginManager.TAG,
                                            "deleteMismatchAppPlugin: matched app\uff0cproductId = ", mismatchProductId);
                                    }
                                } else {
                                    Logger.debug(true, PluginManager.TAG,
                                        "deleteMismatchAppPlugin: matched app\uff0cproductId = ", mismatchProductId);
                                }
                            }
                        }
                    }
                }
            }
            // With no cached version table, or a type other than 0, the code either takes the
            // market path (table present and type 1) or refreshes version data from the server
            // (all other cases, for example type 1 without a table or type -1). Only a cached
            // table with type 0 takes the IoT path.
            if (getPluginInfoVersion(proId) == null || pluginType != 0) {
                if (getPluginInfoVersion(proId) != null && pluginType == 1) {
                    initPluginDataForHwMarket(1, entity, versionCodeTohw, pushPluginEntity);
                } else {
                    refreshPluginData(entity, pushPluginEntity);
                }
            } else {
                initPluginDataForIot(context, entity, pushPluginEntity);
            }
        }
        // The VoIP rule step runs for any non-null device, even while the plugin work started
        // above is still in progress asynchronously.
        VoipNotificationHandler voipNotificationHandler = VoipNotificationHandler.getInstance();

        if (entity != null && entity.getDeviceInfo() != null) {
            // Rules are only created for devices the user owns.
            boolean isOwner = TextUtils.equals(entity.getRole(), "owner");
            PluginConfigHelper.getInstance();
            String prodId = entity.getProdId();
            boolean isVoip;
            // VoIP support comes from the product's base plugin config flag, else from membership
            // in the similar-device list; an empty product ID never supports it.
            if (TextUtils.isEmpty(prodId)) {
                isVoip = false;
            } else if (PluginConfigHelper.getPluginBaseConfigBoolean(prodId, "isSupportVoipCall")) {
                Logger.debug(true, PluginConfigHelper.TAG, "isDeviceSupportVoipCall PluginBaseConfig productId = ",
                    prodId);
                isVoip = true;
            } else {
                Logger.debug(true, PluginConfigHelper.TAG,
                    "isDeviceSupportVoipCall HaiqueSimilarDevices productId = ", prodId);
                isVoip = PluginApi.getInstance().getHaiqueSimilarDevices().contains(prodId);
            }

            if (isVoip && isOwner) {
                String deviceId = entity.getDeviceId();

                // A true boolean under "voip_"+deviceId marks a rule made under the older scheme,
                // and nothing more is done.
                boolean isVoipCallRule = SharedPrefsHelper.getBoolean(BaseUtil.getAppContext(),
                    "voip_" + deviceId, false);

                if (isVoipCallRule) {
                    Logger.printLog(true, VoipNotificationHandler.TAG, " voipCall old rule has created");
                    return;
                }

                // An int value of 1 under the name built by buildVoipRuleName marks a rule made
                // under the current scheme.
                boolean intoServiceFlag = SharedPrefsHelper.getInt(BaseUtil.getAppContext(),
                    VoipNotificationHandler.buildVoipRuleName(deviceId), 0) == 1;
                if (intoServiceFlag) {
                    Logger.printLog(true, VoipNotificationHandler.TAG, " voipCall rule has created");
                } else {
                    // The rule list for the current home is queried with empty rule ID, executor
                    // and name fields; the result goes to VoipCallManagerCallback together with
                    // the handler and device.
                    Map<String, String> pushParam = CommControl.createHeaderMap();
                    pushParam.put("homeId", DataBaseApi.getCurrentHomeId());
                    pushParam.put("ruleId", "");
                    pushParam.put("executor", "");
                    pushParam.put("ruleName", "");
                    CommControl.getInstance().queryRuleList(pushParam,
                        new VoipCallManagerCallback(voipNotificationHandler, entity));
                }
            }
        }
    }

    private static void initPluginDataForIot(Context context, HiLinkDeviceEntity entity,
        PushPluginEntity pushPluginEntity) {
        // Only push-originated openings are checked against the database; a device no longer
        // stored for the user and home stops the flow.
        if (!isExitDeviceForPush(entity, pushPluginEntity)) {
            Logger.printLog(true, TAG, "initPluginDataForIot | The device does not exist in the database");
            return;
        }
        if (entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "initPluginDataForIot | entity.getDeviceInfo() = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "initPluginDataForIot | proId = null");
            return;
        }
        // With type 0 this is the highest cloud version whose app-version rule fits; null means no
        // compatible version and falls back to the installed plugin or a toast.
        PluginInfoTable cloudPluginInfoTable = getMatchedPluginInfo(proId);
        if (cloudPluginInfoTable == null) {
            noMatchPlugin(context, entity, pushPluginEntity);
            return;
        }
        boolean isPluginDownloading = DownloadStatus.isDownloading(entity);
        // An unfinished running download only shows the downloading hint, whatever the source of
        // the opening.
        if (!DownloadStatus.isDownloadCompleted(entity) && isPluginDownloading) {
            DownloadStatus.showDownloadingHint(entity);
            return;
        }
        // For a running download opened outside a push: from the main card the plugin is launched
        // if anything is installed (using the cloud record), otherwise a hint is shown; from
        // elsewhere the download is paused, with type 0.
        if (isPluginDownloading && !pushPluginEntity.isFromPush()) {
            if ((pushPluginEntity.isFromMainCard())) {
                PluginInfoTable installedPluginInfo = getInstalledPluginInfo(proId);
                if (installedPluginInfo != null) {
                    launcherPluginActivity(cloudPluginInfoTable, entity, false, pushPluginEntity);
                } else {
                    ToastUtil.showShortToastById(R.string.plugin_downloading_hint);
                }
            } else {
                PluginManager.getInstance().pausePluginApkDownload(0, cloudPluginInfoTable);
            }
            return;
        }
        PluginInfoTable installedPluginInfo = getInstalledPluginInfo(proId);
        // No installed plugin starts a download, whose behaviour depends on the network; an
        // installed one goes through the update check.
        if (installedPluginInfo == null) {
            startDownloadApk(0, cloudPluginInfoTable, entity);
        } else {
            remindPluginUpdate(entity, pushPluginEntity, cloudPluginInfoTable, installedPluginInfo);
        }
    }

    private static void remindPluginUpdate(HiLinkDeviceEntity entity, PushPluginEntity pushPluginEntity,
        PluginInfoTable cloudPluginInfoTable, PluginInfoTable installedPluginInfoTable) {
        // The dialog appears when a newer cloud version is released to everyone, or when the
        // user's ID fits the grey rule. The grey check does not compare versions, so a matching
        // user sees the dialog from that test alone.
        if ((isExistNewVersion(cloudPluginInfoTable) && !isPluginGreyPublish(cloudPluginInfoTable))
            || isMeetPluginGreyUpgrade(cloudPluginInfoTable)) {
            // This value reaches the download as the plugin info type, so IoT downloads are tagged
            // 0.
            int fromPlugId = 0;
            showPluginUpdateDialog(fromPlugId, entity, pushPluginEntity, cloudPluginInfoTable,
                installedPluginInfoTable);
        } else {
            launcherPluginActivity(installedPluginInfoTable, entity, false, pushPluginEntity);
        }
    }

    private static void noMatchPlugin(Context context, HiLinkDeviceEntity entity,
        PushPluginEntity pushPluginEntity) {
        // Fallback for when no compatible cloud version exists: an installed plugin still opens,
        // otherwise a "not available" toast is shown.
        if (entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "noMachPlugin | entity.getDeviceInfo() = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "noMachPlugin | proId = null");
            return;
        }

        PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo(proId);
        if (installedPluginInfoTable != null) {
            Logger.printLog(true, TAG, "noMachPlugin | installed Plugin");
            launcherPluginActivity(installedPluginInfoTable, entity, false, pushPluginEntity);
        } else {
            Logger.printLog(true, TAG, "noMachPlugin | No plugins available");
            ToastUtil.showShortToast(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_4_tips);
        }
    }

    private static void refreshPluginData(HiLinkDeviceEntity entity, PushPluginEntity pushPluginEntity) {
        Logger.printLog(true, TAG, "refreshPluginData");
        // State 1000 is set and broadcast first so the device list shows the preparing state while
        // version data is fetched.
        refreshPluginDownloadState(entity, 1000);
        if (entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "refreshPluginData | entity.getDeviceInfo = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "refreshPluginData | proId = null");
            return;
        }
        // The cached version table is removed before fetching so the fresh download replaces it
        // rather than mixing with old data.
        if (getPluginInfoVersion(proId) != null) {
            PluginInfoVersionTableManager.delete();
            Logger.printLog(true, TAG, "refreshPluginData | delete PluginInfoVersion");
        }
        // Codes 1005 and 102 re-enter initPlugin, which now finds the version table and takes the
        // IoT or market branch; any other code marks the download failed (1006) and shows the "not
        // available" toast.
        PluginManager.getInstance().postPluginVersionDownload(proId, new ResultCallback() {
            @Override
            public void onResult(int errorCode, @NonNull String msg, Object obj) {
                Logger.printLog(true, TAG, "refreshPluginData | downloadPluginVersion errCode = ", errorCode);
                if (errorCode == 1005
                    || errorCode == 102) {
                    refreshPluginDownloadState(entity, 1005);
                    initPlugin(entity, pushPluginEntity);
                } else {
                    refreshPluginDownloadState(entity, 1006);
                    ToastUtil.showShortToast(BaseUtil.getAppContext(),
                        R.string.homecommon_sdk_IDS_device_control_replugin_status_4_tips);
                }
            }
        });
    }

    /**
     * Market path entry; the caller passes type 1. It stops for missing device info or a
     * push-originated opening of a device no longer stored.
     */
    private static void initPluginDataForHwMarket(int pluginInfoVerType, HiLinkDeviceEntity entity, int versionCodeTohw,
        PushPluginEntity pushPluginEntity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "initPluginDataForHwMarket | Device data is empty");
            return;
        }
        if (!isExitDeviceForPush(entity, pushPluginEntity)) {
            Logger.printLog(true, TAG, "initPluginDataForHwMarket | The device does not exist in the database");
            return;
        }
        matchPluginInfo(pluginInfoVerType, entity, versionCodeTohw, pushPluginEntity);
    }

    private static void matchPluginInfo(int pluginInfoVerType, HiLinkDeviceEntity entity, int versionCodeTohw,
        PushPluginEntity pushPluginEntity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "refreshPluginData | param = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        // With a non-zero type this looks up the cloud record for the stored market version code;
        // null leads to noMatchPluginInfo, which falls back to the record returned by
        // getNoMatchedPluginInfo.
        PluginInfoTable matchedPluginInfo = getMatchedPluginInfo(proId);
        if (matchedPluginInfo == null) {
            Logger.printLog(true, TAG, "table = null, pluginInfoV2.json Does not include the Huawei market plugin version");
            noMatchPluginInfo(entity, pushPluginEntity);
            return;
        }
        boolean isPluginDownloading = DownloadStatus.isDownloading(entity);
        Object[] logParts = {"isPluginDownloading = ", isPluginDownloading};
        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        // Same download gating as the IoT path: an unfinished download shows the hint, and a
        // running one opened outside a push is launched from the main card or otherwise paused,
        // here with type 1.
        if (!DownloadStatus.isDownloadCompleted(entity) && isPluginDownloading) {
            DownloadStatus.showDownloadingHint(entity);
            return;
        }
        if (isPluginDownloading && !pushPluginEntity.isFromPush()) {
            if ((pushPluginEntity.isFromMainCard())) {
                PluginInfoTable installedPluginInfo = getInstalledPluginInfo(proId);
                if (installedPluginInfo != null) {
                    launcherPluginActivity(matchedPluginInfo, entity, false, pushPluginEntity);
                } else {
                    ToastUtil.showShortToastById(R.string.plugin_downloading_hint);
                }
            } else {
                int fromPush = 1;
                PluginManager.getInstance().pausePluginApkDownload(fromPush, matchedPluginInfo);
            }
            return;
        }
        processMatchedPluginInfoTable(pluginInfoVerType, entity, versionCodeTohw, pushPluginEntity, matchedPluginInfo);
    }

    private static void processMatchedPluginInfoTable(int pluginInfoVerType, HiLinkDeviceEntity entity,
        int versionCodeTohw, PushPluginEntity pushPluginEntity, PluginInfoTable matchedPluginInfo) {
        if (entity == null || entity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "refreshPluginData | param = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        // When nothing is installed, this call starts the download or shows a toast as a side
        // effect and returns null, so this method only stops.
        PluginInfoTable installedPluginInfoTable = getInstallPluginInfoTable(pluginInfoVerType, entity,
            BaseUtil.getAppContext(), proId, matchedPluginInfo);
        if (installedPluginInfoTable == null) {
            Logger.printLog(true, TAG, "no plugin return");
            return;
        }
        int localVersionCode = installedPluginInfoTable.getVersionCode();
        // An installed version code of 0 for certain old products removes the plugin, and nothing
        // else is done for this opening.
        if (processAbnormalVersionCode(proId, localVersionCode)) {
            return;
        }
        // Checks that the installed version itself has a cloud record; if not, the installed
        // plugin is opened without offering an update.
        PluginInfoTable matchedToInstall = PluginInfoHelper.getMatchedPluginInfo(proId, localVersionCode);
        if (matchedToInstall == null) {
            Logger.printLog(true, TAG, "matchedToInstall = null,Did not match the installed plugin");
            launcherPluginActivity(installedPluginInfoTable, entity, false, pushPluginEntity);
            return;
        }
        // For example installed 105 and market 110 leads to the update checks, while installed 110
        // and market 110 launches the installed plugin directly.
        if (localVersionCode < versionCodeTohw) {
            checkPluginInfoTableAttributes(pluginInfoVerType, entity, pushPluginEntity, matchedPluginInfo,
                installedPluginInfoTable);
        } else {
            Object[] logParts = {"The local plugin version is newest version in the Huawei market"};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            launcherPluginActivity(installedPluginInfoTable, entity, false, pushPluginEntity);
        }
    }

    private static boolean processAbnormalVersionCode(String proId, int localVersionCode) {
        // Only a version code of exactly 0 is treated as abnormal; any other value returns false
        // at once.
        if (localVersionCode != 0) {
            return false;
        }
        for (String productId : PluginApi.getHaiqueOldDownloadPluginDeviceList()) {
            if (TextUtils.equals(proId, productId)) {
                Logger.printLog(true, TAG, "processAbnormalVersionCode : need delete plugin data");
                // The uninstall runs before the record is deleted because unInstalled reads the
                // record to find the package name; in the other order it would find no record and
                // uninstall nothing.
                unInstalled(proId);
                new PluginInfoTableManager().deleteInstalledInfo(proId);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the installed record, or null after trying to install the cloud record through
     * notInstalledPlugin when one was given.
     */
    @Nullable
    private static PluginInfoTable getInstallPluginInfoTable(int pluginInfoVerType,
        HiLinkDeviceEntity entity, Context context, String proId, PluginInfoTable cloudPluginInfoTable) {
        PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo(proId);
        if (installedPluginInfoTable == null) {
            Object[] logParts = {"initPluginDataForHwMarket | installedPluginInfoTable = null,No plugins installed locally"};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            if (cloudPluginInfoTable != null) {
                notInstalledPlugin(cloudPluginInfoTable, pluginInfoVerType, entity, context);
            }
            return null;
        }
        return installedPluginInfoTable;
    }

    private static boolean isExitDeviceForPush(HiLinkDeviceEntity entity, PushPluginEntity pushPluginEntity) {
        // Devices opened from a push must still exist in the database for the last user and
        // current home; other openings always pass.
        if (pushPluginEntity.isFromPush()) {
            String userId = DataBaseApi.getInternalStorage("last_id");
            String homeId = DataBaseApi.getCurrentHomeId();
            if (DataBaseApi.getDeviceInfo(userId, homeId, entity.getDeviceId()) == null) {
                return false;
            }
        }
        return true;
    }

    private static void checkPluginInfoTableAttributes(int pluginInfoVerType, HiLinkDeviceEntity entity,
        PushPluginEntity pushPluginEntity, PluginInfoTable cloudPluginInfoTable,
        PluginInfoTable installedPluginInfoTable) {
        // An update is only offered when the cloud record fits the current app version and its
        // status is 0; otherwise the installed plugin is launched unchanged.
        String appVersionMatchedStr = cloudPluginInfoTable.getAppVersionMatch();
        int matchedPluginInfoStatus = cloudPluginInfoTable.getPluginStatus();
        Object[] statusLogParts = {"matchedPluginInfoStatus = ", matchedPluginInfoStatus};
        Logger.saveLog(TAG, Logger.joinParts(statusLogParts, "|"));
        Logger.printInfo(TAG, statusLogParts);
        int appVersionMatchedStatus = matchedAppVersionStatus(appVersionMatchedStr);
        if (appVersionMatchedStatus == 0 && matchedPluginInfoStatus == 0) {
            boolean isPluginGreyPublish = isPluginGreyPublish(cloudPluginInfoTable);
            boolean isUpgrade = isMeetPluginGreyUpgrade(cloudPluginInfoTable);
            // A grey release the user does not qualify for keeps the installed plugin; a release
            // to everyone, or a grey release the user fits, shows the update dialog.
            if (isPluginGreyPublish && !isUpgrade) {
                launcherPluginActivity(installedPluginInfoTable, entity, false, pushPluginEntity);
            } else {
                showPluginUpdateDialog(pluginInfoVerType, entity, pushPluginEntity, cloudPluginInfoTable,
                    installedPluginInfoTable);
            }
        } else {
            launcherPluginActivity(installedPluginInfoTable, entity, false, pushPluginEntity);
            Object[] noMatchLogParts = {"no match app "};
            Logger.saveLog(TAG, Logger.joinParts(noMatchLogParts, "|"));
            Logger.printInfo(TAG, noMatchLogParts);
        }
    }

    /**
     * Plug -in Gradary Issuance
     *
     * @param pluginInfoTable entity
     * @return result
     */
    public static boolean isPluginGreyPublish(PluginInfoTable pluginInfoTable) {
        // A null record counts as not grey-released.
        if (pluginInfoTable == null) {
            Logger.printLog(true, TAG, "isPluginGreyPublish | pluginInfoTable == null");
            return false;
        }
        String pluginGreyRuleStr = pluginInfoTable.getPluginGreyRule();
        // Any non-empty grey rule means the version is released only to some users; an empty rule
        // means release to everyone.
        if (!TextUtils.isEmpty(pluginGreyRuleStr)) {
            Object[] logParts = {"isPluginGreyPublish | Plugin grayscale release"};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            return true;
        } else {
            Object[] logParts = {"isPluginGreyPublish | Plugin released across the network"};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            return false;
        }
    }

    /**
     * Whether to meet the grayscale upgrade plan
     *
     * @param pluginInfoTable entity
     * @return result
     */
    public static boolean isMeetPluginGreyUpgrade(PluginInfoTable pluginInfoTable) {
        Object[] entryLogParts = {"isMeetPluginGreyUpgrade"};
        Logger.saveLog(TAG, Logger.joinParts(entryLogParts, "|"));
        Logger.printInfo(TAG, entryLogParts);
        // Grey release is decided from the last two characters of the stored user ID.
        String userId = DataBaseApi.getInternalStorage("last_id");
        // The ID must be longer than two characters; null record, empty ID or a two-character ID
        // all return false.
        if (pluginInfoTable == null || TextUtils.isEmpty(userId) || userId.length() <= 2) {
            Logger.printLog(true, TAG, "isMeetPluginGreyUpgrade | pluginInfoTable == null "
                + "or userId is empty or userId < 2");
            return false;
        }
        String userIdSubstring = userId.substring(userId.length() - 2);
        if (TextUtils.isEmpty(userIdSubstring)) {
            Logger.printLog(true, TAG, "isMeetPluginGreyUpgrade | userIdSubstring is empty");
            return false;
        }
        long userIdLong;
        try {
            // For example an ID ending in "37" gives 37; a rule "00-49" then returns WITHIN_RULE
            // and this method returns true, while "50-99" returns LESS_RULE and false. A
            // non-numeric tail fails here and returns false.
            userIdLong = Long.parseLong(userIdSubstring);
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "isMeetPluginGreyUpgrade NumberFormatException");
            return false;
        }
        Object[] userIdLogParts = {"isMeetPluginGreyUpgrade | userIdLong = ", userIdLong};
        Logger.saveLog(TAG, Logger.joinParts(userIdLogParts, "|"));
        Logger.printInfo(TAG, userIdLogParts);
        // An empty grey rule makes matchedRuleStatus return -1, so it never counts as meeting the
        // upgrade.
        int matchCode = matchedRuleStatus(pluginInfoTable.getPluginGreyRule(), userIdLong);
        if (matchCode == 0) {
            Object[] meetLogParts = {"isMeetPluginGreyUpgrade | Meet grayscale upgrades"};
            Logger.saveLog(TAG, Logger.joinParts(meetLogParts, "|"));
            Logger.printInfo(TAG, meetLogParts);
            return true;
        }
        return false;
    }

    /**
     *  Initial entrance time   plugin version
     *  Prompt update,    in local plugin informationtable.json bundle name exists in plugininfoApp table
     *  Set plugin information for the upper version information
     *
     * @param pluginInfoVerType plugin type
     * @param cloudPluginInfoTable cloudPluginInfoTable2
     * @param installedPluginInfoTable installedPluginInfoTable2
     */
    private static void showPluginUpdateDialog(int pluginInfoVerType, final HiLinkDeviceEntity entity,
        PushPluginEntity pushPluginEntity, final PluginInfoTable cloudPluginInfoTable,
        final PluginInfoTable installedPluginInfoTable) {
        if (entity == null) {
            Logger.printLog(true, TAG, "showPluginUpdateDialog entity == null");
            return;
        }

        // Accessory devices with no foreground activity or no network skip the dialog and open the
        // installed plugin.
        if (DeviceHelper.isAccessory(entity.getProdId())
            && (BaseUtil.getCurrentActivity() == null || NetworkUtil.getConnectedType() == -1)) {
            Object[] logParts = {"MainActivity == null headset enter old plugin page"};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            launcherPluginActivity(installedPluginInfoTable, entity, false, pushPluginEntity);
            return;
        }

        // If no download is running and the previous one completed, the new version is downloaded
        // directly without asking.
        if (!DownloadStatus.isDownloading(entity) && DownloadStatus.isDownloadCompleted(entity)) {
            Object[] logParts = {"showPluginUpdateDialog : startDownloadApk"};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            startDownloadApk(pluginInfoVerType, cloudPluginInfoTable, entity);
            return;
        }

        DialogHelper pluginDownloadDialogs = DialogHelper.getInstance();
        // Code 1103 opens the installed plugin; code 1104 starts the download and also opens the
        // installed plugin. Both mark the launch as after-update; other codes only log.
        ResultCallback updateCallback = new ResultCallback() {
            @Override
            public void onResult(int resultCode, @NonNull String msg, Object obj) {
                Object[] resultLogParts = {"showPluginUpdateDialog : errCode", resultCode};
                Logger.saveLog(TAG, Logger.joinParts(resultLogParts, "|"));
                Logger.printInfo(TAG, resultLogParts);
                if (resultCode == 1103) {
                    launcherPluginActivity(installedPluginInfoTable, entity, true, pushPluginEntity);
                } else if (resultCode == 1104) {
                    startDownloadPluginApk(pluginInfoVerType, cloudPluginInfoTable, entity);
                    launcherPluginActivity(installedPluginInfoTable, entity, true, pushPluginEntity);
                } else {
                    Logger.printLog(true, TAG, "showPluginUpdateDialog : error");
                }
            }
        };
        if (entity == null) {
            return;
        }
        Activity activity = BaseUtil.getCurrentActivity();
        // Without a FragmentActivity on top the dialog cannot be shown, so the callback is driven
        // as 1103 and the installed plugin opens.
        if (!(activity instanceof FragmentActivity)) {
            updateCallback.onResult(1103, "", null);
            return;
        }
        // A dialog is shown only once per product
        if (TextUtils.isEmpty(entity.getProdId()) || pluginDownloadDialogs.mProductList.contains(entity.getProdId())) {
            updateCallback.onResult(1103, "", null);
            return;
        }
        PluginAutoDownloader autoDownloader = PluginAutoDownloader.getInstance();
        String prodId = entity.getProdId();
        boolean isAutoUpgrading = false;
        // An automatic upgrade in progress for this product also skips the dialog and opens the
        // installed plugin.
        if (!TextUtils.isEmpty(prodId) && autoDownloader.downloadingPlugins.containsKey(prodId)) {
            Boolean upgradingState = autoDownloader.downloadingPlugins.get(prodId);
            if (upgradingState != null) {
                isAutoUpgrading = upgradingState;
            }
        }
        if (isAutoUpgrading) {
            Object[] upgradingLogParts = {"plugin auto upgradeing", entity.getProdId()};
            Logger.saveLog(DialogHelper.TAG, Logger.joinParts(upgradingLogParts, "|"));
            Logger.printInfo(DialogHelper.TAG, upgradingLogParts);
            updateCallback.onResult(1103, "", null);
            return;
        }
        // The product is recorded before the dialog is shown, so a second opening while it is
        // visible falls through to launching the installed plugin.
        pluginDownloadDialogs.mProductList.add(entity.getProdId());
        DialogConfig dialogConfig = new DialogConfig();
        View view = View.inflate(activity,
            com.huawei.smarthome.devicecontrolh5.R.layout.custom_new_plugin_version_dialog, null);
        dialogConfig.setPositiveText(
            BaseUtil.getString(com.huawei.smarthome.devicecontrolh5.R.string.homecommon_upgrade_dialog_ok_text));
        dialogConfig.setNegativeText(
            BaseUtil.getString(com.huawei.smarthome.devicecontrolh5.R.string.homecommon_upgrade_dialog_cancel_text));
        dialogConfig.setCustomView(view);
        // The listeners receive the dialog helper and the callback; the codes passed to onResult
        // come from them.
        dialogConfig.setCallbacks(new UpdateConfirmListener(pluginDownloadDialogs, updateCallback),
            new UpdateCancelListener(pluginDownloadDialogs, updateCallback));
        DialogHelper2.showPromptDialog((FragmentActivity) activity, dialogConfig);
    }

    private static void noMatchPluginInfo(HiLinkDeviceEntity entity, PushPluginEntity pushPluginEntity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "noMatchPluginInfo | proId = null");
            return;
        }
        // Record used when no version matches; it may be null, in which case a missing install
        // only stops.
        PluginInfoTable cloudPluginInfoTable = PluginInfoHelper.getNoMatchedPluginInfo(proId);
        boolean isPluginDownloading = DownloadStatus.isDownloading(entity);
        if (!DownloadStatus.isDownloadCompleted(entity) && isPluginDownloading) {
            DownloadStatus.showDownloadingHint(entity);
            return;
        }
        // Same download gating as the other paths, pausing with type 1.
        if (isPluginDownloading && !pushPluginEntity.isFromPush()) {
            if ((pushPluginEntity.isFromMainCard())) {
                PluginInfoTable installedPluginInfo = getInstalledPluginInfo(proId);
                if (installedPluginInfo != null) {
                    launcherPluginActivity(cloudPluginInfoTable, entity, false, pushPluginEntity);
                } else {
                    ToastUtil.showShortToastById(R.string.plugin_downloading_hint);
                }
            } else {
                PluginManager.getInstance().pausePluginApkDownload(1, cloudPluginInfoTable);
            }
            return;
        }
        PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo(proId);
        if (installedPluginInfoTable != null) {
            int localVersionCode = installedPluginInfoTable.getVersionCode();
            // An abnormal zero version code removes the plugin and ends the call.
            if (processAbnormalVersionCode(proId, localVersionCode)) {
                return;
            }
            processLocalInstalledPluginData(entity,
                pushPluginEntity,proId, cloudPluginInfoTable, installedPluginInfoTable);
        } else {
            if (cloudPluginInfoTable != null) {
                // Type 2 tags downloads started from the no-match record.
                int pluginInfoVerType = 2;
                startDownloadApk(pluginInfoVerType, cloudPluginInfoTable, entity);
            }
        }
    }

    private static void processLocalInstalledPluginData(HiLinkDeviceEntity entity,
        PushPluginEntity pushPluginEntity, String proId, PluginInfoTable cloudPluginInfoTable,
        PluginInfoTable installedPluginInfoTable) {
        int pluginStatus = installedPluginInfoTable.getPluginStatus();
        Logger.printLog(true, TAG, "processLocalInstalledPluginData pluginStatus :", pluginStatus);
        // Status 0 opens the plugin without repeating the status check; any other status compares
        // against the market version to decide between an update dialog and a status toast.
        if (pluginStatus == 0) {
            launcherPluginActivityNoCheckPluginStatus(installedPluginInfoTable,
                entity,false, pushPluginEntity);
        } else {
            Logger.printLog(true, TAG, "processLocalInstalledPluginData | pluginStatus :", pluginStatus,
                "compared huawei market versionCode");
            unavailablePluginShowPluginUpdateDialog(entity, pushPluginEntity, proId,
                cloudPluginInfoTable, installedPluginInfoTable);
        }
    }

    private static void unavailablePluginShowPluginUpdateDialog(HiLinkDeviceEntity entity,
        PushPluginEntity pushPluginEntity, String proId, PluginInfoTable cloudPluginInfoTable,
        PluginInfoTable installedPluginInfoTable) {
        Logger.printLog(true, TAG, "unavailablePluginShowPluginUpdateDialog");
        Context context = BaseUtil.getAppContext();
        int localVersionCode = PLUGIN_VERSION_CODE_DEFAULT_VALUE;
        Number versionCodeKey = installedPluginInfoTable.getVersionCode();
        // A missing version code counts as 0 for the comparison.
        if (versionCodeKey != null) {
            localVersionCode = versionCodeKey.intValue();
        }
        int versionCodeTohuawei = SharedPrefsHelper
            .getInt(context, "Plugin_Version_Code_hw" + proId, COMM_DEFAULT_CODE);
        Logger.printLog(true, TAG, "unavailablePluginShowPluginUpdateDialog | localVersionCode : ",
            localVersionCode, "versionCodeToHuawei : ", versionCodeTohuawei);
        // For example installed 0 against a missing market code (-1) gives no dialog and shows the
        // status toast instead, while installed 100 against 120 shows the dialog with type 2.
        if (localVersionCode < versionCodeTohuawei) {
            Logger.printLog(true, TAG, "unavailablePluginShowPluginUpdateDialog | showPluginUpdateDialog");
            int pluginInfoVerType = 2;
            showPluginUpdateDialog(pluginInfoVerType, entity, pushPluginEntity, cloudPluginInfoTable,
                installedPluginInfoTable);
        } else {
            int pluginStatus = installedPluginInfoTable.getPluginStatus();
            unavailablePluginTips(context, pluginStatus, installedPluginInfoTable);
        }
    }

    /**
     * @param productId plugin productid
     * @param className       launchclass
     * @param isFromMainCard  Is it from the new device pop -up terminal
     */
    public static void skipToDownloadPlugin(String productId, String className, boolean isFromMainCard) {
        // Both the target class name and the product ID are required.
        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "className or deviceId is null");
            return;
        }
        ActivityStackManager activityInstance = ActivityStackManager.getInstance();

        // An instance of the target activity already in the stack stops the call so it is not
        // opened twice.
        if (activityInstance.getActivityInstance(className) != null) {
            Logger.printLog(true, TAG, "Pull up the pop up window Activity is wrong");
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PACKAGE_PATH, className));
        intent.putExtra("devId", productId);
        intent.putExtra("isFromPush", isFromMainCard);
        Context mainActivity = ActivityStackManager.getInstance()
            .getActivityInstance("com.huawei.smarthome.activity.MainActivity");
        // When MainActivity exists it starts the target, with SINGLE_TOP and CLEAR_TOP so an
        // existing copy above it is reused rather than stacked.
        if (mainActivity != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.startActivity(intent);
            Logger.debug(true, TAG, "The context of the activity pulls up the home page");
            return;
        }

        // From Android Q on, with no MainActivity, a notification carrying the same extras plus
        // jump key 1002 is posted instead of starting the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.debug(true, TAG, "skipToDownloadPlugin : send notification");
            Intent notifyIntent = new Intent(BaseUtil.getAppContext(), PluginVoipNotificationService.class);
            notifyIntent.putExtra("devId", productId);
            notifyIntent.putExtra("isFromPush", isFromMainCard);
            notifyIntent.putExtra("voipCallNotificationJumpKey", 1002);

            String message = BaseUtil.getString(R.string.homecommon_sdk_IDS_device_control_replugin_download_tip);
            String title = BaseUtil.getString(R.string.homecommon_sdk_IDS_device_control_replugin_download);
            VoipNotificationHandler.getInstance().sendNotification(notifyIntent, message, title);
        } else {
            Logger.debug(true, TAG, "skipToDownloadPlugin : pull page");
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseUtil.getAppContext().startActivity(intent);
        }
        Logger.debug(true, TAG, "The page pulled up by the context of the app");
    }

    private static void notInstalledPlugin(PluginInfoTable matchedPluginInfo, int pluginInfoVerType,
        HiLinkDeviceEntity entity, Context context) {
        Object[] logParts = {"notInstalledPlugin | VersionCode = ", matchedPluginInfo.getVersionCode()};
        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        String appVersionMatchedStr = matchedPluginInfo.getAppVersionMatch();
        // Only a record that fits the app version and has status 0 is downloaded; a bad status
        // shows its toast, and an app-version mismatch shows a toast telling which side is too
        // old.
        int appVersionMatchedStatus = matchedAppVersionStatus(appVersionMatchedStr);
        if (appVersionMatchedStatus == 0) {
            int pluginStatus = matchedPluginInfo.getPluginStatus();
            if (pluginStatus == 0) {
                startDownloadApk(pluginInfoVerType, matchedPluginInfo, entity);
            } else {
                // No installed record is passed, so a removed status here shows the toast but
                // uninstalls nothing.
                unavailablePluginTips(context, pluginStatus, null);
            }
        } else {
            noMatchAppTips(context, appVersionMatchedStatus);
        }
    }

    private static void noMatchAppTips(Context context, int appVersionMatchedStatus) {
        // Code 1 (app above the plugin's range) asks for a plugin upgrade, code 2 (app below the
        // range) asks for an app upgrade, and any other value, such as -1 for an unparsable rule,
        // shows "not available".
        if (appVersionMatchedStatus == PLUGIN_MATCHED_APP_STATUS_APP_HIGH_CODE) {
            Logger.printLog(true, TAG, "The mismatch app version is too high, the plugin needs to be upgraded");
            ToastUtil.showShortToast(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_3_tips);
        } else if (appVersionMatchedStatus == PLUGIN_MATCHED_APP_STATUS_APP_LOW_CODE) {
            Logger.printLog(true, TAG, "The mismatch app version is too low, the app needs to be upgraded");
            ToastUtil.showShortToast(context, R.string.homecommon_sdk_new_version_app_force_content);
        } else {
            Logger.printLog(true, TAG, "noMatchAppTips : Abnormal state");
            ToastUtil.showShortToast(context, R.string.plugin_is_not_available);
        }
    }

    private static void unavailablePluginTips(Context context, int pluginStatus, PluginInfoTable installedPluginInfoTable) {
        Logger.printLog(true, TAG, "unavailablePluginTips | pluginStatus = ", pluginStatus);
        if (pluginStatus == PLUGIN_STATUS_DISABLE_CODE) {
            ToastUtil.showShortToast(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_1_tips);
        } else if (pluginStatus == PLUGIN_STATUS_DELETED_CODE) {
            ToastUtil.showShortToast(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_2_tips);
            if (installedPluginInfoTable != null) {
                unInstalled(installedPluginInfoTable.getProductId());
                new PluginInfoTableManager().deleteInstalledInfo(installedPluginInfoTable.getProductId());
            } else {
                Logger.printLog(true, TAG, "installedPluginInfoTable is null");
            }
        } else if (pluginStatus == PLUGIN_STATUS_LOW_VERSION_CODE) {
            ToastUtil.showShortToast(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_3_tips);
        } else {
            Logger.printLog(true, TAG, "unavailablePluginTips | other pluginStatus");
        }
    }

    /**
     * Get installed plug -in version information
     *
     * @param proId product id
     * @return PluginInfoTable
     */
    public static PluginInfoTable getInstalledPluginInfo(String proId) {
        // Empty product IDs return null without touching the database; a found record has its
        // version code logged.
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "proId is empty");
            return null;
        }
        PluginInfoTable installedPluginInfoTable = (new PluginInfoTableManager())
            .getInstalledInfo(proId);
        if (installedPluginInfoTable != null) {
            Object[] logParts = {"The installed plugin information version is = ",
                installedPluginInfoTable.getVersionCode()};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
        }
        return installedPluginInfoTable;
    }

    /**
     * Open plugin
     *
     * @param installedPluginInfo local plugin information
     * @param entity                   device information
     * @param isAfterUpdate        Is it a plug -in activity after updating
     */
    private static void launcherPluginActivity(PluginInfoTable installedPluginInfo, HiLinkDeviceEntity entity,
        boolean isAfterUpdate, PushPluginEntity pushPluginEntity) {
        // Missing record, device or device info makes launching a no-op.
        if (installedPluginInfo == null || entity == null || entity.getDeviceInfo() == null) {
            return;
        }
        String appVersionCutStr = installedPluginInfo.getAppVersionMatch();
        // The app-version check here only logs a mismatch and never blocks launching; the literal
        // "0" skips it.
        if (!TextUtils.equals("0", appVersionCutStr)) {
            int appVersionMatchedStatus = matchedAppVersionStatus(appVersionCutStr);
            if (appVersionMatchedStatus != 0) {
                Logger.printLog(true, TAG, " launcherPluginActivity appVersionMatchedStatus = ", appVersionMatchedStatus);
            }
        }
        int installedPluginInfoStatus = installedPluginInfo.getPluginStatus();
        Logger.printLog(true, TAG, " installedPluginInfoStatus = ", installedPluginInfoStatus);
        // The syncing flag is set to false before the status check, so it is cleared even when the
        // plugin cannot be opened.
        DeviceRuleUtil.syncingDevices.put(entity.getDeviceId(), Boolean.FALSE);
        Context context = BaseUtil.getAppContext();
        // Only status 0 launches: the launch data is recorded first, then camera products open the
        // camera activity and all others go through the generic launcher with the push flag.
        if (installedPluginInfoStatus == 0) {
            initPluginHiViewData(installedPluginInfo, entity, "launcherPlugin");
            String proId = entity.getDeviceInfo().getProductId();
            if (isCameraDevice(proId)) {
                PluginLauncher.getInstance().startHQCameraActivity(installedPluginInfo, entity, isAfterUpdate,
                    pushPluginEntity);
            } else {
                PluginLauncher.getInstance().launchPlugin(installedPluginInfo, entity, isAfterUpdate,
                    pushPluginEntity.isFromPush());
            }
            return;
        }
        if (installedPluginInfoStatus == PLUGIN_STATUS_DISABLE_CODE) {
            ToastUtil.showShortToast(context, R.string.plugin_is_not_available);
            Logger.printLog(true, TAG, "launcherPluginActivity | Plugin is not available");
        } else if (installedPluginInfoStatus == PLUGIN_STATUS_DELETED_CODE) {
            Logger.printLog(true, TAG, "launcherPluginActivity | Plugin has been removed");
            ToastUtil.showShortToast(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_2_tips);
            // A removed plugin is uninstalled before its record is deleted, since the uninstall
            // reads the record for the package name.
            unInstalled(installedPluginInfo.getProductId());
            (new PluginInfoTableManager()).deleteInstalledInfo(installedPluginInfo.getProductId());
        } else if (installedPluginInfoStatus == PLUGIN_STATUS_LOW_VERSION_CODE) {
            Logger.printLog(true, TAG, "launcherPluginActivity | App version information is too old");
            ToastUtil.showShortToast(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_3_tips);
        } else {
            Logger.printLog(true, TAG, "pluginStatus abnormal:", installedPluginInfoStatus);
        }
    }

    /**
     * InitPluginHiviewData method used to init plugin hiview reported data
     *
     * @param installedPluginInfo local plugin info
     * @param deviceEntity device entity
     * @param keyString id for key
     *
     */
    public static void initPluginHiViewData(PluginInfoTable installedPluginInfo,
        HiLinkDeviceEntity deviceEntity, String keyString) {
        // Nothing is recorded without a record or key; a null device only leaves out the firmware
        // and software versions.
        if (installedPluginInfo == null || TextUtils.isEmpty(keyString)) {
            return;
        }
        DeviceInfoEntity info = null;
        if (deviceEntity != null) {
            info = deviceEntity.getDeviceInfo();
        }
        String launchClassName = installedPluginInfo.getLauncherClassName();
        String[] splits = null;
        if (launchClassName != null) {
            splits = launchClassName.split(REGEX);
        }
        String launchClassTwoName = "";
        // For "com.example.plugin.MainActivity" this gives "com.example"; a name with fewer than
        // two segments leaves the field empty.
        if (splits != null && splits.length >= CLASS_NAME_LENGTH) {
            launchClassTwoName = splits[0] + POINT + splits[1];
        }
        JSONObject obj = new JSONObject();
        obj.put("prodId", installedPluginInfo.getProductId());
        obj.put("pluginName", installedPluginInfo.getPluginName());
        obj.put("launcherClassName", launchClassTwoName);
        obj.put("pluginVersion", installedPluginInfo.getVersion());
        if (info != null) {
            obj.put("devFwv", info.getFirmwareVersion());
            obj.put("devSwv", info.getSoftwareVersion());
        }
        // The JSON text is stored under the given key, for example "launcherPlugin" when
        // launching.
        DebugReporter.savePluginData(keyString, obj.toJSONString());
    }

    private static void launcherPluginActivityNoCheckPluginStatus(PluginInfoTable installedPluginInfo,
        HiLinkDeviceEntity entity, boolean isAfterUpdate, PushPluginEntity pushPluginEntity) {
        // No null checks here: the only caller reaches it after device and device info were
        // checked, and no launch data is recorded, unlike launcherPluginActivity.
        Logger.printLog(true, TAG, "launcherPluginActivityNoCheckPluginStatus");
        DeviceRuleUtil.syncingDevices.put(entity.getDeviceId(), Boolean.FALSE);
        String proId = entity.getDeviceInfo().getProductId();
        if (isCameraDevice(proId)) {
            PluginLauncher.getInstance().startHQCameraActivity(installedPluginInfo, entity, isAfterUpdate,
                pushPluginEntity);
        } else {
            PluginLauncher.getInstance().launchPlugin(installedPluginInfo, entity, isAfterUpdate,
                pushPluginEntity.isFromPush());
        }
    }

    /**
     * For big video equipment, the meeting can enter the plugin offline
     *
     * @param proId product id
     * @return isCamera
     */
    public static boolean isCameraDevice(String proId) {
        // Linear scan of the camera product list; empty IDs are never cameras.
        if (TextUtils.isEmpty(proId)) {
            return false;
        }
        for (String productId : PluginApi.getCameraDeviceList()) {
            if (TextUtils.equals(productId, proId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether to return true when the camera can enter the plugin -free view
     *
     * @param proId product id
     * @return entering plugin -free offline
     */
    public static boolean isEnterPluginOfflineView(String proId) {
        // Same scan over the offline-camera product list.
        if (TextUtils.isEmpty(proId)) {
            return false;
        }
        for (String productId : PluginApi.getPluginOfflineCameras()) {
            if (TextUtils.equals(productId, proId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Is it a secondary plug -in equipment
     *
     * @param proId product id
     * @return is plugin
     */
    public static boolean isPluginDevice(String proId) {
        // True only when the product's profile has UI type "PLUGIN"; a missing profile yields
        // false.
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(proId);
        String uiType = null;
        if (deviceProfile != null) {
            uiType = deviceProfile.getUiType();
        }
        return TextUtils.equals(uiType, "PLUGIN");
    }

    /**
     * After updating the new plugin,   delete the plugin expansion saved in the old plugin
     *
     * @param productId product id
     * @return resutl
     */
    public static boolean unInstalled(String productId) {
        // Returns true when there is nothing to uninstall (empty ID or no installed record);
        // otherwise the result of the uninstall call. The database record is left in place for
        // callers to delete.
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "unInstalled: productId is empty");
            return true;
        }
        PluginInfoTable pluginInfoTable = getInstalledPluginInfo(productId);
        String packageName = null;
        if (pluginInfoTable != null) {
            packageName = pluginInfoTable.getPackageName();
        } else {
            Object[] logParts = {"unInstalled: installedPluginInfoTable is null"};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            return true;
        }
        return RePluginDelegate.uninstall(packageName);
    }

    /**
     * Define the download app plugin interface
     *
     * @param cloudPluginInfoTable cloudPluginInfoTable2
     * @param entity                   device information
     */
    private static void startDownloadApk(int pluginInfoVerType, PluginInfoTable cloudPluginInfoTable,
        HiLinkDeviceEntity entity) {
        Logger.printLog(true, TAG, "startDownloadApk pluginInfoVerType: ", pluginInfoVerType);
        // Missing cloud record or device ends the call before any dialog or download.
        if (cloudPluginInfoTable == null || entity == null) {
            Logger.printLog(true, TAG, "The parameter is empty");
            return;
        }
        // Connection type 0 asks for confirmation first and downloads only on code 1101; -1 shows
        // a network error toast; every other type downloads at once.
        if (NetworkUtil.getConnectedType() == 0) {
            Object[] logParts = {"getConnectedType connection mobile"};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            DialogHelper.getInstance().showMobileDownloadDialog(new ResultCallback() {
                @Override
                public void onResult(int errCode, @NonNull String msg, Object obj) {
                    if (errCode == 1101) {
                        Object[] okLogParts = {"showNetworkWaringDialog ok"};
                        Logger.saveLog(TAG, Logger.joinParts(okLogParts, "|"));
                        Logger.printInfo(TAG, okLogParts);
                        startDownloadPluginApk(pluginInfoVerType, cloudPluginInfoTable, entity);
                    } else {
                        Object[] abnormalLogParts = {"startDownloadApk | showNetworkWaringDialog :abnormal"};
                        Logger.saveLog(TAG, Logger.joinParts(abnormalLogParts, "|"));
                        Logger.printInfo(TAG, abnormalLogParts);
                    }
                }
            }, false);
        } else if (NetworkUtil.getConnectedType() == -1) { // 网络没有连接
            Logger.printLog(true, TAG, "no connection network");
            ToastManager.getInstance().showShortToast(BaseUtil.getAppContext(), R.string.network_unusual_hint);
        } else {
            startDownloadPluginApk(pluginInfoVerType, cloudPluginInfoTable, entity);
            Logger.printLog(true, TAG, "getConnectedType wifi");
        }
    }

    /**
     * Start downloading plugin APK
     *
     * @param pluginInfoVerType pluginInfoVerType
     * @param cloudPluginInfoTable cloudPluginInfoTable2
     * @param entity DeviceEntity
     */
    public static void startDownloadPluginApk(int pluginInfoVerType, PluginInfoTable cloudPluginInfoTable,
        final HiLinkDeviceEntity entity) {
        if (entity == null) {
            Logger.printLog(true, TAG, "startDownloadPluginApk entity is null");
            return;
        }
        Logger.printLog(true, TAG, "startDownloadPluginApk");
        // The device is marked as syncing and its state set to 1000 before the download starts, so
        // the list shows it at once.
        DeviceRuleUtil.syncingDevices.put(entity.getDeviceId(), Boolean.TRUE);
        refreshPluginDownloadState(entity, 1000);
        PluginManager.getInstance().startPluginApkDownload(pluginInfoVerType, cloudPluginInfoTable,
            new ResultCallback() {

                // Per-download timestamp of the last status write, used to limit progress text
                // writes to one per second.
                private long lastUpdateTime = LAST_UPDATE_TIME_INIT;

                @Override
                public void onResult(int errCode, @NonNull String message, Object obj) {
                    TaskProgress pluginDownloadEntity = getPluginDownloadEntity(errCode, message, obj, entity);
                    DownloadStatus.setDownloadState(entity, pluginDownloadEntity);
                    // The previous progress is read before updatePluginDownProgress stores the new
                    // one, so the two can be compared.
                    float progress = getDownloadProgress(entity).floatValue();
                    Logger.printLog(true, TAG, "startDownloadPluginApk:",
                        pluginDownloadEntity.errCode);
                    // Progress status is written at most once per second
                    if (System.currentTimeMillis() - lastUpdateTime > 1000L) {
                        lastUpdateTime = System.currentTimeMillis();
                        // Only progress events (1007) depend on this flag; other codes are written
                        // whether it is true or false.
                        updateDeviceDownloadStatus(pluginDownloadEntity, entity, true);
                    } else {
                        updateDeviceDownloadStatus(pluginDownloadEntity, entity, false);
                    }
                    updatePluginDownProgress(pluginDownloadEntity, progress, entity);
                    // Toasts are shown only for exact message texts on success or failure codes.
                    dealPluginDownloadToast(errCode, message);
                }
            });
    }

    private static void dealPluginDownloadToast(int errCode, String desc) {
        // Code 1005 toasts only for the preload-success text; code 1006 distinguishes install and
        // verify failures; any other text stays silent.
        if (errCode == 1005) {
            if ("plugin preload success".equals(desc)) {
                ToastUtil.showShortToastById(R.string.homecommon_sdk_IDS_device_control_replugin_download_success);
            }
        } else if (errCode == 1006) {
            if ("plugin install fail".equals(desc)) {
                ToastUtil.showShortToastById(R.string.homecommon_sdk_IDS_device_control_replugin_install_error);
            } else if ("plugin verify fail".equals(desc)) {
                ToastUtil.showShortToastById(R.string.homecommon_sdk_IDS_device_control_replugin_verify_error);
            }
        }
    }

    /**
     * Returns the stored progress for the device, or 0 when none is stored yet.
     */
    @NonNull
    private static java.lang.Float getDownloadProgress(HiLinkDeviceEntity entity) {
        Float downloadValue = DOWNLOAD_SCHEDULES.get(entity.getDeviceId());
        if (downloadValue == null) {
            downloadValue = PLUGIN_DOWN_PROGRESS_INIT_CODE;
        }
        return downloadValue;
    }

    /**
     * Copies the code and message; percent and URL are copied only when the payload is
     * DownloadData, whose URL is also saved for the device. Other payloads leave progress at its
     * default.
     */
    @NonNull
    private static TaskProgress getPluginDownloadEntity(int errCode, String message, Object obj,
        HiLinkDeviceEntity entity) {
        TaskProgress pluginDownloadEntity = new TaskProgress();
        pluginDownloadEntity.errCode = errCode;
        pluginDownloadEntity.message = message;
        if (obj instanceof DownloadData) {
            DownloadData data = ((DownloadData) obj);
            pluginDownloadEntity.progress = data.mPercent;
            pluginDownloadEntity.token = data.mUrl;
            DownloadStatus.saveDownloadUrl(data.mUrl, entity);
        }
        return pluginDownloadEntity;
    }

    private static void updatePluginDownProgress(TaskProgress pluginDownloadEntity, float progress,
        HiLinkDeviceEntity entity) {
        // Progress is stored only when it rose by more than 0.01 and is still below 1.0, for
        // example 0.30 to 0.35; a failure posts an error event and resets to 0, and every other
        // code also resets to 0.
        if (pluginDownloadEntity.errCode == 1007) {
            if (pluginDownloadEntity.progress - progress > PLUGIN_DOWN_PROGRESS_LEAST_CODE
                && pluginDownloadEntity.progress < PLUGIN_DOWN_PROGRESS_LARGEST_CODE) {
                DOWNLOAD_SCHEDULES.put(entity.getDeviceId(), pluginDownloadEntity.progress);
                notifyDeviceList(entity);
            }
        } else if (pluginDownloadEntity.errCode == 1006) {
            Intent intent = new Intent();
            EventDispatcher.post(new EventDispatcher.Event("plugin_code_status_download_error", intent));
            DOWNLOAD_SCHEDULES.put(entity.getDeviceId(), PLUGIN_DOWN_PROGRESS_INIT_CODE);
            notifyDeviceList(entity);
        } else {
            DOWNLOAD_SCHEDULES.put(entity.getDeviceId(), PLUGIN_DOWN_PROGRESS_INIT_CODE);
            notifyDeviceList(entity);
        }
    }

    //Reset the status of all devices and are the same models as the current device
    private static void verifyStatus(HiLinkDeviceEntity entity, List<HiLinkDeviceEntity> list, String downloadSuccess) {
        // Every other device of the same product, excluding the one that downloaded, gets its
        // status written with code 1005; that code is not 1007, so the write always happens.
        for (HiLinkDeviceEntity deviceEntity : list) {
            if (deviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(entity.getProdId(), deviceEntity.getProdId()) && (!TextUtils.equals(entity.getDeviceId(), deviceEntity.getDeviceId()))) {
                dealWithUpdateDeviceLocalStatus(deviceEntity.getDeviceId(), false, 1005, downloadSuccess);
            }
        }
    }

    private static void verifyDownloadSuccess(HiLinkDeviceEntity entity, String downloadSuccess) {
        // Null device or status ends the call; the device list is fetched asynchronously and
        // errors or non-list results are ignored.
        if (entity == null || downloadSuccess == null) {
            return;
        }
        DeviceFacade.getInstance().getAllDevices(false, new ResultCallback() {
            @Override
            public void onResult(int errorCode, @NonNull String msg, @Nullable Object obj) {
                if (errorCode != 0 || !(obj instanceof List)) {
                    return;
                }
                List<HiLinkDeviceEntity> list = (ObjectConverter.convertToList(obj, HiLinkDeviceEntity.class));
                if (CollectionUtil.isEmptyList(list)) {
                    return;
                }
                verifyStatus(entity, list, downloadSuccess);
            }
        });
    }

    private static void updateDeviceDownloadStatus(TaskProgress pluginDownloadEntity,
        HiLinkDeviceEntity entity, boolean isUpdateProgress) {
        int errCode = pluginDownloadEntity.errCode;
        String status = "";
        // Maps the download code to localized status text; unknown codes are shown as failures.
        switch (errCode) {
            case 1000:
                status = BaseUtil.getAppContext()
                    .getString(R.string.IDS_device_control_replugin_download_status_init_plugin);
                break;
            case 1001:
                status = BaseUtil.getAppContext()
                    .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_start);
                break;
            case 1002:
                status = BaseUtil.getAppContext()
                    .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_stop);
                break;
            case 1003:
                status = BaseUtil.getAppContext()
                    .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_pause);
                break;
            case 1004:
                status = BaseUtil.getAppContext()
                    .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_restart);
                break;
            case 1005:
                // Success computes no status text of its own; it updates the other devices of the
                // same product and then shares the common status write below.
                String downloadSuccess = "";
                verifyDownloadSuccess(entity, downloadSuccess);
                break;
            case 1006:
                status = BaseUtil.getAppContext()
                    .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_failed);
                break;
            case 1007:
                status = getDownloadProgressDescription(pluginDownloadEntity);
                break;
            default:
                status = BaseUtil.getAppContext()
                    .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_failed);
                break;
        }
        updateDeviceLocalStatus(entity, isUpdateProgress, errCode, status);
    }

    @NonNull
    private static String getDownloadProgressDescription(TaskProgress pluginDownloadEntity) {
        // Formats the fraction as a percentage in the default locale, for example 0.42 as 42%, and
        // inserts it into the progress string.
        NumberFormat percent = NumberFormat.getPercentInstance();
        String format = percent.format(pluginDownloadEntity.progress);
        return BaseUtil.getAppContext()
            .getString(R.string.IDS_device_control_replugin_download_status_process, format);
    }

    private static void updateDeviceLocalStatus(HiLinkDeviceEntity entity, boolean isUpdateProgress, int errCode,
        String status) {
        Object[] logParts = {"updateDeviceLocalStatus | code = ", errCode,
            "isUpdateProgress = ", isUpdateProgress, "status:", status};
        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        // The devices to update come from DownloadStatus for this device; with none, nothing is
        // written.
        List<HiLinkDeviceEntity> pluginDownloadingHiLinkDeviceList = DownloadStatus.getDownloadingDevices(entity);
        if (CollectionUtil.isEmptyList(pluginDownloadingHiLinkDeviceList)) {
            Logger.printLog(true, TAG, "updateDeviceLocalStatus: pluginDownloadingHiLinkDeviceList is empty.");
            return;
        }

        // Only devices that still exist in the freshly fetched device list get their status
        // written; a failed fetch writes nothing.
        DeviceFacade.getInstance().getAllDevices(false, new ResultCallback() {
            @Override
            public void onResult(int resultCode, @NonNull String msg, @Nullable Object obj) {
                if (resultCode != 0 || !(obj instanceof List)) {
                    return;
                }
                List<HiLinkDeviceEntity> list = (ObjectConverter.convertToList(obj, HiLinkDeviceEntity.class));
                if (CollectionUtil.isEmptyList(list)) {
                    return;
                }
                for (HiLinkDeviceEntity deviceEntity : pluginDownloadingHiLinkDeviceList) {
                    if (!isExistDevice(deviceEntity, list)) {
                        continue;
                    }
                    Object[] deviceLogParts = {"updateDeviceLocalStatus productId: ", deviceEntity.getProdId()};
                    Logger.saveLog(TAG, Logger.joinParts(deviceLogParts, "|"));
                    Logger.printInfo(TAG, deviceLogParts);
                    dealWithUpdateDeviceLocalStatus(deviceEntity.getDeviceId(), isUpdateProgress, errCode, status);
                }
            }
        });
    }

    private static void dealWithUpdateDeviceLocalStatus(String deviceId, boolean isUpdateProgress, int errCode, String deviceLocalStatus) {
        Object[] logParts = {"deviceLocalStatus=", deviceLocalStatus};
        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        // Non-progress codes are always written; progress text only when the throttle allows it.
        if (errCode != 1007 || isUpdateProgress) {
            DataBaseApi.updateDeviceLocalStatus(deviceId, deviceLocalStatus);
        }
    }

    private static boolean isExistDevice(HiLinkDeviceEntity entity, List<HiLinkDeviceEntity> list) {
        // Matching is by device ID only; null entries in the list are skipped.
        if (entity == null || CollectionUtil.isEmptyList(list)) {
            return false;
        }
        for (HiLinkDeviceEntity hiLinkDeviceEntity : list) {
            if (hiLinkDeviceEntity == null) {
               continue;
            }
            if (TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), entity.getDeviceId())) {

                return true;
            }
        }
        return false;
    }

    private static void refreshPluginDownloadState(HiLinkDeviceEntity entity, int errCode) {
        // Records a code-only state with no progress and broadcasts the change.
        TaskProgress downloadEntity = new TaskProgress();
        downloadEntity.errCode = errCode;
        DownloadStatus.setDownloadState(entity, downloadEntity);
        notifyDeviceList(entity);
    }

    private static void notifyDeviceList(HiLinkDeviceEntity entity) {
        Intent intent = new Intent();
        // The device goes into the event so listeners know which list entry to redraw.
        intent.putExtra("entity_key", entity);
        EventDispatcher.post(new EventDispatcher.Event("plugin_download_data_changed", intent));
    }

    /**
     *   based on productid and version, get plug -in version information
     *
     * @param productId product id
     * @return PluginInfoTable
     */
    public static PluginInfoTable getMatchedPluginInfo(String productId) {
        // Empty product IDs return null.
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        Context context = BaseUtil.getAppContext();
        int pluginInfoVerType = SharedPrefsHelper
            .getInt(context, "PluginInfo_Type" + productId, COMM_DEFAULT_CODE);
        int versionCodeTohw = SharedPrefsHelper
            .getInt(context, "Plugin_Version_Code_hw" + productId, COMM_DEFAULT_CODE);
        // "no version"
        if (pluginInfoVerType < 0) {
            return null;
        }
        // 0 only checks the plug -in version,   1 check the APP version and check the special version correspondence
        if (pluginInfoVerType == 0) {
            return getIotMatchedPluginInfo(productId);
        } else if (versionCodeTohw >= 0) {
            Object[] logParts = {"getMatchedPluginInfo | productId = ", productId, "versionCodeHuawei = ", versionCodeTohw};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            return PluginInfoHelper.getMatchedPluginInfo(productId, versionCodeTohw);
        } else {
            return null;
        }
    }

    private static PluginInfoTable getIotMatchedPluginInfo(String proId) {
        Logger.printLog(true, TAG, "getIotMatchedPluginInfo");
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "getIotMatchedPluginInfo | proId == null");
            return null;
        }
        // Starting from 0 means records with version 0 or lower are never chosen.
        int outPluginVersion = 0;
        PluginInfoTable outPluginInfoTable = null;
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        List<PluginInfoTable> pluginInfoTableList = pluginInfoTableManager.getAllCloudInfo(proId);
        if (pluginInfoTableList == null || pluginInfoTableList.isEmpty()) {
            Logger.printLog(true, TAG, "getIotMatchedPluginInfo | pluginInfoTableList == null");
            return null;
        }
        // Keeps the highest version among records whose app rule fits. For example versions 3
        // (fits), 5 (does not fit) and 4 (fits) give 4.
        for (PluginInfoTable temPluginInfoTable : pluginInfoTableList) {
            if (temPluginInfoTable == null) {
                Logger.printLog(true, TAG, "getIotMatchedPluginInfo | pluginInfoTable == null");
                continue;
            }
            String appVersionMatchedStr = temPluginInfoTable.getAppVersionMatch();
            boolean isAppVersionMatchedStatus = (matchedAppVersionStatus(appVersionMatchedStr) == WITHIN_RULE);
            if (isAppVersionMatchedStatus && temPluginInfoTable.getVersionCode() != null) {
                int versionCode = temPluginInfoTable.getVersionCode();
                if (versionCode > outPluginVersion) {
                    // A clone is kept, so the returned object is separate from the element in the
                    // list.
                    outPluginInfoTable = temPluginInfoTable.clone();
                    outPluginVersion = temPluginInfoTable.getVersionCode();
                } else {
                    Logger.printLog(true, TAG, "getIotMatchedPluginInfo | versionCode = ",versionCode,
                        "outPluginVersion = ",outPluginVersion);
                }
            } else {
                Logger.printLog(true,TAG,"getIotMatchedPluginInfo | isAppVersionMatchedStatus :",
                    matchedAppVersionStatus(appVersionMatchedStr));
            }
        }
        if (outPluginInfoTable != null) {
            Logger.printLog(true, TAG, "getIotMatchedPluginInfo | The matching plugin version is = ",
                outPluginInfoTable.getVersionCode());
        }
        return outPluginInfoTable;
    }

    /**
     *   is the APP version information
     *
     * @param appVersionMatchedStr App version compliles
     * @return match status of the current app version against the rules
     */
    public static int matchedAppVersionStatus(String appVersionMatchedStr) {
        try {
            Context context = BaseUtil.getAppContext();
            long curVersionCode;
            try {
                Object[] args = {context};
                // A class is resolved by ClassResolver and its static method taking a Context is
                // invoked; its Long result is the value checked against the rules.
                curVersionCode = (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u04ad", Context.class).invoke(null, args);
            } catch (Throwable invokeError) {
                // Reflection wraps the invoked method's exception; the cause is rethrown so
                // callers see the original exception.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            return matchedRuleStatus(appVersionMatchedStr, curVersionCode);
        } catch (Throwable error) {
            // Any throwable, including checked ones, is rethrown unchanged without being declared.
            throw rethrow(error);
        }
    }

    /**
     *   is the last number of the regular rule
     *
     * @param ruleCode The rules of the APP version information or the regular rules of the user grayscale
     * @param userId         userId
     * @return status
     */
    public static int matchedRuleStatus(String ruleCode, long userId) {
        // An empty rule returns -1, which callers treat as a mismatch.
        if (TextUtils.isEmpty(ruleCode)) {
            Logger.printLog(true, TAG, "ruleCodeMatch is empty");
            return -1;
        }
        int status = -1;
        // There is a match to the lack of a match
        String[] ruleCodeArray = ruleCode.split(",");
        // Stops at the first rule the value fits; otherwise the result of the last rule is
        // returned. For "100-199,300" and 250 the first rule gives MORE_RULE and the second
        // LESS_RULE, so LESS_RULE is returned.
        for (String ruleCodeRule : ruleCodeArray) {
            status = matchedRuleCode(ruleCodeRule, userId);
            if (status == WITHIN_RULE) {
                break;
            }
        }
        Object[] logParts = {"matchedRuleStatus = ", status};
        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        return status;
    }

    private static int matchedRuleCode(String ruleCode, long userId) {
        try {
            // Four forms: "-N" (at most N), "N-" (at least N), "A-B" (inclusive range) and "N"
            // (exactly N). "-0" does not fit the first form, since it needs a non-zero digit, and
            // falls through to -1.
            String patternLessThan = "^-[0-9]*[1-9][0-9]*$";
            String patternMoreThan = "^[0-9]+-$";
            String patternSection = "^[0-9]+-[0-9]+$";
            String patternSpecify = "^[0-9]+$";

            if (Pattern.matches(patternLessThan, ruleCode)) {
                Object[] logParts = {"patternLessThan"};
                Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                Logger.printInfo(TAG, logParts);
                // For "-500", a value of 600 gives MORE_RULE, while 400 reaches the final return
                // and gives WITHIN_RULE.
                if (userId > Integer.parseInt(ruleCode.replace(APP_VERSION_MATCH_CUT, ""))) {
                    return MORE_RULE;
                }
            } else if (Pattern.matches(patternMoreThan, ruleCode)) {
                Object[] logParts = {"patternMoreThan"};
                Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                Logger.printInfo(TAG, logParts);
                // For "300-", a value of 250 gives LESS_RULE, while 300 or more gives WITHIN_RULE.
                if (userId < Integer.parseInt(ruleCode.replace(APP_VERSION_MATCH_CUT, ""))) {
                    return LESS_RULE;
                }
            } else if (Pattern.matches(patternSection, ruleCode)) {
                Object[] logParts = {"patternSection"};
                Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                Logger.printInfo(TAG, logParts);
                String[] userIdMatchArray = ruleCode.split(APP_VERSION_MATCH_CUT);
                if (userIdMatchArray.length < 2) {
                    return -1;
                }
                // Both ends are inclusive: for "100-199", 100 and 199 fit, 99 is LESS_RULE and 200
                // is MORE_RULE.
                if (userId >= Integer.parseInt(userIdMatchArray[0])
                    && userId <= Integer.parseInt(userIdMatchArray[1])) {
                    return WITHIN_RULE;
                } else if (userId < Integer.parseInt(userIdMatchArray[0])) {
                    return LESS_RULE;
                } else {
                    return MORE_RULE;
                }
            } else if (Pattern.matches(patternSpecify, ruleCode)) {
                Object[] logParts = {"patternSpecify"};
                Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                Logger.printInfo(TAG, logParts);
                return getMatchedCodeForSpecify(ruleCode, -1, userId);
            } else {
                Logger.printLog(true, TAG, "Mismatch rule");
                return -1;
            }
            // Reached only by the "-N" and "N-" forms when the value is within the bound.
            return WITHIN_RULE;
        } catch (NumberFormatException exception) {
            // Numbers too large for int fail to parse and give -1.
            Logger.printError(true, TAG, "NumberFormatException");
        }
        return -1;
    }

    private static int getMatchedCodeForSpecify(String ruleCode, int status, long userId) {
        try {
            // The incoming status is returned unchanged when parsing fails; the caller passes -1.
            long specifyCode = Integer.parseInt(ruleCode);
            if (userId == specifyCode) {
                status = WITHIN_RULE;
            } else if (userId > specifyCode) {
                status = MORE_RULE;
            } else {
                status = LESS_RULE;
            }
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "getMatchedCodeForSpecify NumberFormatException");
        }
        return status;
    }

    private static PluginInfoVersionTable getPluginInfoVersion(String productId) {
        // Cached version table for the product; null means version data has not been fetched or
        // was deleted.
        return PluginInfoVersionTableManager.get(productId);
    }

    /**
     * Whether there is a new version
     *
     * @param cloudPluginInfoTable cloudPluginInfoTable2
     * @return result
     */
    public static boolean isExistNewVersion(PluginInfoTable cloudPluginInfoTable) {
        // False when the cloud record is null, nothing is installed, or either version code is
        // missing.
        if (cloudPluginInfoTable == null) {
            Logger.printLog(true, TAG, "hasNewVersion | matchedPluginInfoTable == null");
            return false;
        }
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        PluginInfoTable installedPluginInfoTable = pluginInfoTableManager
            .getInstalledInfo(cloudPluginInfoTable.getProductId());
        if (installedPluginInfoTable == null) {
            return false;
        }
        // Strictly lower installed version only; equal versions mean no update.
        if (installedPluginInfoTable.getVersionCode() != null
            && cloudPluginInfoTable.getVersionCode() != null
            && installedPluginInfoTable.getVersionCode() < cloudPluginInfoTable.getVersionCode()) {
            Logger.printLog(true, TAG, "There is a new plugin version");
            return true;
        } else {
            Logger.printLog(true, TAG, "No new plugin version exists");
            return false;
        }
    }

    /**
     * Is the plugin available,  by judging the existence of the package name
     *
     * @param pluginPackageName pluginPackageName
     * @return Judgment result
     */
    public static boolean isPluginAvailable(String pluginPackageName) {
        // True when any record returned by getAll has the given package name; a null name or null
        // list gives false.
        if (pluginPackageName == null) {
            return false;
        }
        PluginInfoTableManager infoTableManager = new PluginInfoTableManager();
        List<PluginInfoTable> pluginInfoTableList = infoTableManager.getAll();
        if (pluginInfoTableList == null) {
            Logger.printLog(true, TAG, "pluginInfoTableList == null");
            return false;
        }
        for (PluginInfoTable pluginInfoTable : pluginInfoTableList) {
            if (pluginInfoTable != null
                && TextUtils.equals(pluginPackageName, pluginInfoTable.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the data for the equipment
     *
     * @param entity entity
     * @param serviceId  serviceId
     * @param name       name
     * @return result
     */
    public static Object getDeviceServiceProperty(HiLinkDeviceEntity entity,
        String serviceId, String name) {
        // Returns the named field from the data of the first service with the given ID whose data
        // parses to a JSON object; missing services, fields or parse results give null.
        if (entity == null || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(name)) {
            Logger.printLog(true, TAG, "getDeviceServiceProperty param is null");
            return null;
        }
        try {
            // Services are copied into a new list before iterating.
            List<ServiceEntity> serviceEntities = new ArrayList<>(LIST_INIT_SIZE);
            List<ServiceEntity> services = entity.getServices();
            if (services != null) {
                serviceEntities.addAll(services);
            }
            if (serviceEntities.isEmpty()) {
                Logger.printLog(true, TAG, "serviceEntities isEmpty");
                return null;
            }
            for (ServiceEntity serviceEntity : serviceEntities) {
                if (serviceEntity == null) {
                    continue;
                }
                String serviceIdRet = serviceEntity.getServiceId();
                if (TextUtils.equals(serviceIdRet, serviceId)) {
                    String serviceData = serviceEntity.getData();
                    JSONObject jsonsRet = JSON.parseObject(serviceData);
                    if (jsonsRet != null) {
                        return jsonsRet.get(name);
                    }
                }
            }
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "Get data parsing exception");
            return null;
        }
        return null;
    }

    /**
     * Download plug -in version
     *
     * @param entity device
     */
    public static void downloadPlugin(final HiLinkDeviceEntity entity) {
        // Runs only when the connection type is 1; other types return at once.
        if (NetworkUtil.getConnectedType() != 1) {
            Logger.printLog(true, TAG, "wifi not connect");
            return;
        }
        if (entity == null) {
            Logger.printLog(true, TAG, "deviceEntity is null");
            return;
        }
        final String productId = entity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "productId is empty");
            return;
        }
        Object[] logParts = {"try download plugin, productId: ", productId};
        Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        // With no cloud records stored, version data is fetched first and the check runs only
        // after code 1005.
        List<PluginInfoTable> pluginInfoCloudTables = PluginInfoHelper.getCloudPluginInfoList(productId);
        if (pluginInfoCloudTables == null || pluginInfoCloudTables.isEmpty()) {
            PluginManager.getInstance().postPluginVersionDownload(productId, new ResultCallback() {
                @Override
                public void onResult(int errCode, @NonNull String msg, Object obj) {
                    Object[] resultLogParts = {"downloadPlugin | downloadPluginVersion errorCode = ", errCode};
                    Logger.saveLog(TAG, Logger.joinParts(resultLogParts, "|"));
                    Logger.printInfo(TAG, resultLogParts);
                    if (errCode == 1005) {
                        checkDownloadPlugin(productId, entity);
                    }
                }
            });
        } else {
            checkDownloadPlugin(productId, entity);
        }
    }

    private static void checkDownloadPlugin(String productId, HiLinkDeviceEntity deviceEntity) {
        int pluginInfoVerType;
        boolean isDownloading = DownloadStatus.isDownloading(deviceEntity);
        // A running download is never restarted.
        if (isDownloading) {
            Object[] logParts = {"downloading skip"};
            Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            return;
        }
        // A matched record keeps its stored type and must have status 0 and fit the app version;
        // otherwise the no-match record is used with type 2.
        PluginInfoTable cloudPluginInfoTable = PluginUtil.getMatchedPluginInfo(productId);
        if (cloudPluginInfoTable == null) {
            Logger.printLog(true, TAG, "no matched plugin info");
            cloudPluginInfoTable = PluginInfoHelper.getNoMatchedPluginInfo(productId);
            if (cloudPluginInfoTable == null) {
                Logger.printLog(true, TAG, "no matched market plugin info");
                return;
            }
            pluginInfoVerType = 2;
        } else {
            pluginInfoVerType = SharedPrefsHelper
                    .getInt(BaseUtil.getAppContext(), "PluginInfo_Type" + productId, -1);
            int pluginStatus = cloudPluginInfoTable.getPluginStatus();
            if (pluginStatus != 0) {
                Logger.printLog(true, TAG, "plugin status abnormal skip");
                return;
            }
            int appVersionCode = matchedAppVersionStatus(cloudPluginInfoTable.getAppVersionMatch());
            if (appVersionCode != 0) {
                Logger.printLog(true, TAG, "plugin not fit app version skip");
                return;
            }
        }
        PluginInfoTable installedPluginInfo = getInstalledPluginInfo(productId);
        if (installedPluginInfo != null) {
            // Installed plugins from a type-2 record are never updated automatically.
            if (pluginInfoVerType == 2) {
                Object[] logParts = {"plugin no need to update"};
                Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                Logger.printInfo(TAG, logParts);
                return;
            }
            if (!isExistNewVersion(cloudPluginInfoTable)) {
                Object[] logParts = {"plugin no new version"};
                Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                Logger.printInfo(TAG, logParts);
                return;
            }
            // Updates of installed plugins also need the stored setting to be exactly "true";
            // first installs do not check it.
            String enable = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
            if (!TextUtils.equals(enable, "true")) {
                Object[] logParts = {"auto update is disable, do nothing"};
                Logger.saveLog(TAG, Logger.joinParts(logParts, "|"));
                Logger.printInfo(TAG, logParts);
                return;
            }
        }
        PluginUtil.startDownloadPluginApk(pluginInfoVerType, cloudPluginInfoTable, deviceEntity);
    }

    /**
     * Get the plugin Accessid
     *
     * @return the accessid
     */
    public static String getAccessId() {
        // A new random ID on every call; nothing is stored.
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * Set openid value
     *
     * @param openId open id
     */
    public static void setOpenId(String openId) {
        // Empty values are ignored and the previous ID kept.
        if (!TextUtils.isEmpty(openId)) {
            sHuaweiOpenId = openId;
        } else {
            Logger.printLog(true, TAG, "openId is empty");
        }
    }

    /**
     * Obtain huawei accountOpenID
     *
     * @return openID
     */
    public static String getOpenId() {
        // Returns the last non-empty ID set, or the initial value if none was set.
        return sHuaweiOpenId;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write "throw rethrow(e)": the type argument is inferred
        // as RuntimeException so no checked exception is declared, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
