/*
 * Routes EventBus events by their action string: the constructor builds two listeners,
 * mainThreadEventCall for page navigation, scan and upgrade dialogs and auto-scan service binding,
 * and subThreadEventCall for Handler messages, home MBB card upkeep and returning to
 * OverseaMainActivity after a device deletion. Both listeners read the helpers and activity passed
 * to the constructor and the public mHandler, which this class never assigns, and mostly
 * null-check them before use. Each listener tests the action against independent if/else chains,
 * so an action handled by one chain still falls into another chain's final else and logs "other
 * event".
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

public class OverseaEventDispatcher {

    /**
     * Also used as the log tag by CardCreateCallback.
     */
    static final String TAG = OverseaEventDispatcher.class.getSimpleName();

    /**
     * Package-private so AppUpdateCheckTask can pass it as the host of the upgrade dialog.
     */
    OverseaMainActivity activity;

    private AutoScanBindHelper mAutoScanBindHelper;

    private DeviceAddEntryHelper mDeviceAddEntryHelper;

    /**
     * Read by AppUpdateCheckTask as well; every use in this class is preceded by a null check.
     */
    OverseaMainActivityHelper activityHelper;

    /**
     * Not assigned in this class; while it is null, messages 17, 92 and 85 are never sent.
     */
    public Handler mHandler;

    public EventBus.EventListener mainThreadEventCall;
    public EventBus.EventListener subThreadEventCall;

    public OverseaEventDispatcher(OverseaMainActivity activity,
        DeviceAddEntryHelper deviceAddEntryHelper, OverseaMainActivityHelper overseaMainActivityHelper,
        AutoScanBindHelper autoScanBindHelper) {

        this.activity = activity;
        this.mDeviceAddEntryHelper = deviceAddEntryHelper;
        this.activityHelper = overseaMainActivityHelper;
        this.mAutoScanBindHelper = autoScanBindHelper;

        mainThreadEventCall = new EventBus.EventListener() {
            @Override
            public void onEvent(EventBus.Event2 event2) {
                // A null event is logged and ignored, so neither chain below runs.
                if (event2 == null) {
                    Logger.printLog(true, TAG, "initMainThreadEventCall action is null");
                    return;
                } else {
                    String action = event2.mAction;
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"initMainThreadEventCall action is ,",action},"|"));
                    Logger.writeLogFile(TAG, new Object[]{"initMainThreadEventCall action is ,", action});

                    Intent intent = event2.mIntent;
                    if ("action_to_hilink_main_activity".equals(action)) {
                        // 跳转到HiLink主页面
                        if (intent != null && mDeviceAddEntryHelper != null) {
                            // A missing extra gives null here and falls to the "parameter check
                            // fail" log below.
                            String deviceJsonStr = intent.getStringExtra("transfer_device_info_flag");
                            DeviceAddEntryHelper entryHelper = mDeviceAddEntryHelper;
                            // Only null is rejected, so an empty string still navigates with an
                            // empty extra, unlike the H5 branch below.
                            if (entryHelper.activity != null && deviceJsonStr != null) {
                                OverseaMainActivity entryActivity = entryHelper.activity;
                                IntentBuilder builder = new IntentBuilder(entryHelper.activity,
                                    IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY);
                                // The key is a non-empty literal, so only a null builder.intent
                                // skips adding the extra.
                                if (!TextUtils.isEmpty("transfer_device_info_flag") && builder.intent != null) {
                                    builder.intent.putExtra("transfer_device_info_flag", deviceJsonStr);
                                }
                                ActivityNavigator.startActivity(entryActivity, builder);
                            } else {
                                Logger.printLog(true, DeviceAddEntryHelper.TAG,
                                    "startDiagnoseHiLinkScanSuit parameter check fail");
                            }
                        }
                    } else if ("action_to_HomeRouterFragmentViewByH5".equals(action)) {
                        // H5跳入HOME&MBB管理页面
                        if (intent != null && mDeviceAddEntryHelper != null) {
                            String deviceJsonStr = intent.getStringExtra("transfer_device_info_flag");
                            DeviceAddEntryHelper entryHelper = mDeviceAddEntryHelper;
                            // The global device entity is checked first; when absent the jump flag
                            // is cleared and no page opens, even with valid JSON.
                            if (DeviceManager.getInstance().getDeviceEntity() == null) {
                                Logger.printLog(true, DeviceAddEntryHelper.TAG,
                                    "moveToHomeRouterMainActivity entityString is null");
                                IoUtils3.setJumpFlag(false);
                            } else if (!TextUtils.isEmpty(deviceJsonStr) && entryHelper.activity != null) {
                                OverseaMainActivity entryActivity = entryHelper.activity;
                                IntentBuilder builder = new IntentBuilder(entryHelper.activity,
                                    IntentBuilder.ActivityEnum.HOME_ROUTER_FRAGMENT_VIEW_BY_H5);
                                if (!TextUtils.isEmpty("transfer_device_info_flag") && builder.intent != null) {
                                    builder.intent.putExtra("transfer_device_info_flag", deviceJsonStr);
                                }
                                ActivityNavigator.startActivity(entryActivity, builder);
                            } else {
                                Logger.printLog(true, DeviceAddEntryHelper.TAG,
                                    "moveToHomeRouterMainActivity parameter check fail");
                            }
                        }
                    } else if ("show_other_hilink_dialog".equals(action)) {
                        // Unlike the other branches, activity is passed without a null check.
                        ScanDialogManager.checkScanType(activity);
                    }

                    // Second chain, evaluated for every action regardless of the first chain's
                    // outcome.
                    if ("start_auto_scan_service".equals(action)) {
                        if (mAutoScanBindHelper != null) {
                            // Unbinding first drops any current binding before a new one is made.
                            mAutoScanBindHelper.unbindAutoScanService();
                            mAutoScanBindHelper.bindAutoScanService();
                        }
                    } else if ("config_mps_over".equals(action)) {
                        // The dismiss call happens only while the custom dialog is actually
                        // showing.
                        if (activityHelper != null && activityHelper.customDialog != null
                            && activityHelper.customDialog.isShowing()) {
                            activityHelper.dismissCustomDialog();
                        }
                    } else if ("action_unbind_auto_san_device".equals(action)) {
                        if (mAutoScanBindHelper != null) {
                            mAutoScanBindHelper.unbindAutoScanService();
                        }
                    } else if ("app_version".equals(action)) {
                        if (activity != null) {
                            // Upgrade tips refresh on every "app_version" event, before either
                            // upgrade path is chosen.
                            activity.updateUpgradeTips();
                            if (CustCommUtil.isSelfUpgradeEnabled()) {
                                AppUpdateDialogs.showNewVersionDialog(activity);
                            } else {
                                // All three conditions must hold: the package check result is
                                // anything other than 1, a helper exists and an update is needed.
                                if (PackageChecker.getInstance().checkPackageInstalled("com.huawei.appmarket") != 1
                                    && activityHelper != null && ApkDownloader.isUpdateNeeded()) {
                                    // A blocked version shows the blocking dialog (true) at once,
                                    // without reading the stored checked flag.
                                    if (ApkDownloader.isVersionBlocked(activity)) {
                                        activityHelper.showAppUpgradeDialog(activity, true);
                                    } else {
                                        // Otherwise AppUpdateCheckTask reads
                                        // "is_app_update_checked" and shows the non-blocking
                                        // dialog (false) only if that value is not "true".
                                        ThreadUtils.execute(new AwardDataLoadTask(Singleton.getInstance(), new AppUpdateCheckTask(OverseaEventDispatcher.this)));
                                    }
                                }
                            }
                        }
                    } else {
                        Logger.printLog(true, TAG, "other event");
                    }
                }
            }
        };

        subThreadEventCall = new EventBus.EventListener() {
            @Override
            public void onEvent(EventBus.Event2 event2) {
                if (event2 == null) {
                    Logger.printLog(true, TAG, "initSubThreadEventCall event is null");
                    return;
                } else {
                    String action = event2.mAction;
                    Intent event = event2.mIntent;
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"initSubThreadEventCall action is ",action},"|"));
                    Logger.writeLogFile(TAG, new Object[]{"initSubThreadEventCall action is ", action});
                    // Both mHandler and activityHelper are required; if either is null the
                    // connection change is only logged.
                    if ("connecttion_changed".equals(action)
                        && mHandler != null && activityHelper != null) {
                        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"handleConnectionChange"},"|"));
                        Logger.writeLogFile(TAG, new Object[]{"handleConnectionChange"});

                        Message message = Message.obtain();
                        message.what = 17;
                        Bundle bundle = new Bundle();
                        // The flag is computed now, at send time, so the handler of message 17
                        // sees the state at the moment of the event.
                        bundle.putBoolean("isEnableCustomDialog", activityHelper.isEnableCustomDialog(false));
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                    }

                    // Second chain, independent of the connection check above.
                    if ("account_not_login_router_configure_or_login".equals(action)) {
                        if (mDeviceAddEntryHelper == null) {
                            Logger.printLog(true, TAG, "mMainActivityHelper is null");
                        } else if (event == null) {
                            Logger.printLog(true, TAG, "eventIntent is null");
                        } else {
                            // The extra is unwrapped through SafeIntent and converted; a missing
                            // or wrong-typed value ends as a null entity.
                            Object serializable = new SafeIntent(event).getSerializableExtra("entity_key");
                            HiLinkDeviceEntity deviceEntity = ObjectConverter.convertTo(serializable, HiLinkDeviceEntity.class);
                            if (deviceEntity == null) {
                                Logger.printLog(true, TAG, "serializableExtra is abnormal");
                            } else {
                                // The jump flag is cleared as soon as the entity converts, even if
                                // getDeviceInfo then turns out null.
                                IoUtils3.setJumpFlag(false);
                                if (deviceEntity.getDeviceInfo() == null) {
                                    Logger.printLog(true, TAG, "getDeviceInfo is null");
                                } else if (mHandler != null) {
                                    // Removing pending 92 messages first keeps only the newest
                                    // entity queued; an older unhandled one is dropped.
                                    mHandler.removeMessages(92);
                                    Message handlerMessage = mHandler.obtainMessage(92);
                                    handlerMessage.obj = deviceEntity;
                                    mHandler.sendMessage(handlerMessage);
                                } else {
                                    Logger.printLog(true, TAG, "handler is null");
                                }
                            }
                        }
                    } else if ("create_home_mbb_card".equals(action)) {
                        // A stored home MBB device id means the card already exists, so nothing is
                        // created.
                        if (!TextUtils.isEmpty(HomeMbbDeviceControlManager.getHomeMbbDeviceId())) {
                            Logger.printLog(true, TAG, "tryToCreateRouterCardInfo no need create");
                        } else {
                            int conType = DataBaseApi.getConnectType();
                            // Only connect types 3 and 5 create a card; any other value, such as
                            // 1, is logged as "connectType = 1".
                            if (conType == 3 || conType == 5) {
                                String connectionWifiSsid = NetworkUtils2.getConnectionWifiSsid(AppContextHolder.getAppContext());
                                // The result is reported to CardCreateCallback, which logs and
                                // posts a device-change event.
                                HomeMbbDeviceControlManager.setHomeMbbDeviceInfo("online",
                                    connectionWifiSsid, new CardCreateCallback(OverseaEventDispatcher.this), false);
                            } else {
                                Logger.printLog(true, TAG, "tryToCreateRouterCardInfo connectType = ", conType);
                            }
                        }
                    } else if ("clear_home_mbb_info".equals(action)) {
                        // Clearing is skipped while "is_hilink_guiding" is stored as "true"; null
                        // or any other value clears.
                        if (!TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
                            Logger.debug(true, TAG, "HOME&&MBB del home&&mbb info CLEAR_REASON_WIFI");
                            HomeMbbDeviceControlManager.clearHomeMbbDeviceInfo("WIFI_SWITCH");
                        }
                    } else if ("get_device_capability".equals(action) && CustCommUtil.isGlobalRegion()) {
                        HomeMbbDeviceControlManager.getCurrentMbbDeviceCapability();
                    }

                    // Third chain; the "devicechange" branch returns early on each failed check,
                    // ending the listener.
                    if ("wlan_loading_to_hilink_guide".equals(action)) {
                        if (mHandler != null) {
                            Logger.debug(true, TAG, "handleWifiLoadingToHiLinkGuide");
                            // Message 85 carries no data, only its what code.
                            mHandler.sendEmptyMessage(85);
                        }
                    } else if ("devicechange".equals(action)) {
                        // Only DeviceSettingEvent carries modify info. Other "devicechange" events
                        // end the listener here.
                        if (!(event2 instanceof DeviceSettingActivity.DeviceSettingEvent)) {
                            Logger.debug(true, TAG, "not DeviceSettingActivity.DeviceSettingEvent, return.");
                            return;
                        }
                        ModifyDeviceSettingInfo modifyInfo = ((DeviceSettingActivity.DeviceSettingEvent) (event2)).modifyInfo;
                        // Only a settings change that reports a deleted device continues.
                        if (modifyInfo == null || !modifyInfo.isHasDeletedDevice()) {
                            Logger.debug(true, TAG, "modifyInfo is null or isHasDeletedDevice is false, return.");
                            return;
                        }
                        HiLinkDeviceEntity deviceInfo = modifyInfo.getDeviceInfo();
                        if (deviceInfo == null || deviceInfo.getDeviceInfo() == null) {
                            Logger.debug(true, TAG, "deviceInfo is null, return.");
                            return;
                        }
                        // A device id for which isLocalRouterOrOutdoorCpe returns true stops here;
                        // only other deleted devices pop the stack.
                        if (DeviceInfoUtils.isLocalRouterOrOutdoorCpe(modifyInfo.getDeviceInfo().getDeviceId())) {
                            Logger.debug(true, TAG, "not local card device, return.");
                            return;
                        }
                        Logger.debug(true, TAG, "delete local card device, pop to OverseaMainActivity .");
                        // Activities above OverseaMainActivity are popped, matching it by class
                        // name.
                        ActivityStackManager.getInstance().popToCurrentActivity(OverseaMainActivity.class.getName());
                    } else {
                        // Reached for every action not handled by this chain, including those the
                        // second chain handled.
                        Logger.printLog(true, TAG, "initSubThreadEventCall other event");
                    }
                }
            }
        };
    }
}
