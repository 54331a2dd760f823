/*
 * Routes the main screen's event-bus messages to their reactions: dialogs, tab switches, cloud
 * queries, plugin installs and numbered messages sent to mHandler. There are two listeners.
 * actionListener takes app-level actions and deviceEventListener takes device, network, login,
 * home and router events. Each one passes every event through a fixed series of static handle
 * methods, and each method tests the action string and ignores actions it does not own, so one
 * action can start work in several methods. The methods act through the MainActivity,
 * HomeMainPresenter, DeviceDialogManager, AutoScanManager and PluginInstaller given to the
 * constructor. Flags such as isGettingSession and isFirstFindNew, plus the static repeatCount,
 * carry state from one event to the next.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTable;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.VersionDiffUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginEntityModel;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkNewDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkWanStatusEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.hilink.entity.entity.model.DevicePluginInfo;
import com.huawei.smarthome.hilink.entity.entity.model.PluginWebSocketUpdateEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiAbfaOutputEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homepage.fragment.HomeFragmentPage;
import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.homepage.notice.HomeNotice;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.LocalControlScanManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.smarthome.service.QueryMbbDeviceInfoService;
import com.huawei.smarthome.ui.main.fragment.IntelligentFragment;
import com.huawei.smarthome.view.MyHomeViewPager;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 事件处理类
 *
 */
public class MainEventHandler {
    /**
     * Log tag for the listeners and for every static handler below; the log calls that pass this
     * tag name it explicitly.
     */
    public static final String TAG = MainEventHandler.class.getSimpleName();

    /**
     * Retries left for an invite_home_member_to_family event that arrives before a current home id
     * exists. It is static, so every instance shares one budget. Each retry takes one off, and
     * only an invite that finds a home id resets it to 3, so after three failed retries later
     * invites only log a timeout until one succeeds.
     */
    private static int repeatCount = 3;

    /**
     * Target of the numbered messages sent by the handlers. The constructor does not set it, so
     * the owner must assign it. The static handlers check it for null before sending, but
     * authorizeDevice's result callback and onGetSessionFail use it directly, so it has to be set
     * before any authorization action arrives.
     */
    public Handler mHandler;

    /**
     * Device id used by the sport-trigger rule jump and by the check-devid chain; it is set from
     * outside. While it is empty, the create_home and check_devid_valid_success actions post
     * check_devid_load_device_fail instead of querying the cloud.
     */
    public String devId = "";

    /**
     * Condition id paired with devId. check_devid_load_device_success needs both ids non-empty
     * before it calls IftttJumpHelper.skipToRulePage, and jumpToIftttList forwards both in its
     * bundle.
     */
    public String condId = "";

    /**
     * 第一次发现新设备回调
     */
    private boolean isFirstFindNew = true;

    /**
     * 是否正在获取会话
     */
    private boolean isGettingSession = false;
    /**
     * Collaborators shared with the static handlers, which receive this object as eventHandler and
     * reach them through these fields; the constructor only stores them and does not check them
     * for null.
     */
    MainActivity activity;
    HomeMainPresenter mainActivityHelper;
    DeviceDialogManager dialogHelper;
    private AutoScanManager autoScanHelper;
    private PluginInstaller pluginHelper;

    public MainEventHandler(MainActivity activity, HomeMainPresenter mainActivityHelper, DeviceDialogManager dialogHelper,
            AutoScanManager autoScanHelper, PluginInstaller pluginHelper) {
        this.activity = activity;
        this.mainActivityHelper = mainActivityHelper;
        this.dialogHelper = dialogHelper;
        this.autoScanHelper = autoScanHelper;
        this.pluginHelper = pluginHelper;
        // This applies only to the local version. The switch dialog is shown when
        // isSwitchToNewLocalVersion holds and either no "isGooglePlayEnable" value has been stored
        // yet or the Google Play state changed. loadOverseaUpgradeFromGrs runs before the stored value
        // and the change check are read.
        if (CustCommUtil.isLocalVersion()) {
            DomainLoadUtils.loadOverseaUpgradeFromGrs();
            Logger.printInfo(true, TAG, "showSwitchToNewLocalVersionDialog: isGooglePlayUnable: ",
                    DataBaseApi.getInternalStorage("isGooglePlayEnable"));
            if (DomainLoadUtils.isOtherLocalVersionInstalled()
                    && (DataBaseApi.getInternalStorage("isGooglePlayEnable") == null
                    || DomainLoadUtils.isGooglePlayDisabled())) {
                DialogUtil.showSwitchToNewLocalVersionDialog(this.activity);
            }
        }
    }

    /**
     * Handles app-level actions. Every non-null event goes first to handlePluginEvent,
     * handleAppVersionEvent, handleHilinkEvent, handleAccountEvent and handleHmsEvent, in that
     * order, and only then through the chain below. An action owned by one of those handlers also
     * walks the chain and simply matches nothing there. The chain ends in one matching branch and
     * its return, or, for the two vmall and mine jump actions, in jumpToVmallOrMine.
     */
    public EventBus.EventListener actionListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String mAction = event.mAction;
            Logger.printLog(true, TAG, "eventBus catch action,", mAction);
            handlePluginEvent(MainEventHandler.this, event);
            handleAppVersionEvent(MainEventHandler.this, event);
            handleHilinkEvent(MainEventHandler.this, event);
            handleAccountEvent(MainEventHandler.this, event);
            handleHmsEvent(MainEventHandler.this, event);
            // Only logged; the return ends the listener before the remaining tests.
            if ("deviceinfo_refresh".equals(mAction)) {
                Logger.printLog(true, "MainActivity_plugin", "DEVICE_INFO_REFRESH");
                return;
            }
            // Restarting means unbinding and then binding the auto-scan service through the
            // AutoScanManager.
            if ("start_auto_scan_service".equals(mAction)) {
                restartAutoScanService(MainEventHandler.this);
                return;
            }
            // The MPS configuration finishing closes whatever dialog the dialog manager currently
            // shows, if it is showing.
            if ("config_mps_over".equals(mAction)) {
                Logger.printLog(true, TAG, "----Recv CONFIG_MPS_OVER msg----");
                dismissCurrentDialog(MainEventHandler.this);
                return;
            }
            // A change in MQTT login state starts the presenter's app version download.
            if ("mqttlogin_change".equals(mAction)) {
                mainActivityHelper.downloadAppVersion();
                return;
            }
            if ("jump_to_public_survey".equals(mAction)) {
                jumpToPublicSurvey(MainEventHandler.this);
                return;
            }
            // confirmPending keeps a second show_do_not_config_device_dialog from stacking another
            // prompt. It is set before the activity check, so it stays set even when the activity
            // is gone and no dialog is built. This listener never clears it; the positive button's
            // ResetPendingClickListener is handed the manager.
            if ("show_do_not_config_device_dialog".equals(mAction)) {
                DeviceDialogManager dialogManager = dialogHelper;
                if (dialogManager.confirmPending) {
                    Logger.printLog(true, DeviceDialogManager.TAG, "mShowDonotConfigDeviceDialog.return");
                    return;
                }
                dialogManager.confirmPending = true;
                // Any dialog the manager is showing is closed first, and dismissCustomDailog then
                // closes its custom dialog too, so only the new prompt is left on screen.
                if (dialogManager.currentDialog != null && dialogManager.currentDialog.isShowing()) {
                    dialogManager.currentDialog.dismiss();
                }
                if (!dialogManager.activity.isDestroyed() && !dialogManager.activity.isFinishing()) {
                    dialogManager.dismissCustomDailog();
                    String message = dialogManager.activity.getResources()
                            .getString(R.string.IDS_plugin_setting_switch_tip);
                    // The builder's title, message and single positive button are set directly on
                    // its fields, with mIsCancelable false. The dialog is not shown here:
                    // DonotConfigTask is posted to DeviceDialogManager.mHandler with the
                    // configured builder, so it appears when that handler runs the task.
                    CustomDialog.Builder builder = new CustomDialog.Builder(dialogManager.activity);
                    builder.mTitle = builder.mContext
                            .getString(com.huawei.app.about.R.string.IDS_plugin_update_prompt_title);
                    builder.mIsCancelable = false;
                    builder.mMessage = message;
                    CustomDialog.Builder confirmBuilder = builder.setPositiveButton(
                            com.huawei.app.about.R.string.IDS_plugin_harddisk_storage_notice,
                            new ResetPendingClickListener(dialogManager));
                    DeviceDialogManager.mHandler.post(new DonotConfigTask(dialogManager, confirmBuilder));
                }
                return;
            }
            if ("set_home_wallpaper".equals(mAction)) {
                setHomeWallpaper(MainEventHandler.this);
                return;
            }
            // Every action except the two tab jumps runs this chain and returns at its end,
            // whether or not anything matched. jump_to_vmall_fragment and jump_to_mine_fragment
            // skip the chain and reach jumpToVmallOrMine.
            if (!"jump_to_vmall_fragment".equals(mAction) && !"jump_to_mine_fragment".equals(mAction)) {
                if ("jump_to_scene_mine_fragment".equals(mAction)) {
                    // Outer tab 2 with inner scene page 2. The recommend action below uses inner
                    // page 0.
                    jumpToSceneTab(MainEventHandler.this, 2);
                    return;
                }
                if ("jump_to_scene_recommend_fragment".equals(mAction)) {
                    jumpToSceneTab(MainEventHandler.this, 0);
                    return;
                }
                if ("sport_for_jump_ifttt_list_page".equals(mAction)) {
                    jumpToIftttList(MainEventHandler.this);
                    return;
                }
                // When login ends, the first-page guide may be shown; see showUserGuideAfterLogin
                // for the conditions.
                if ("login_end_dismiss_dialog".equals(mAction)) {
                    showUserGuideAfterLogin(MainEventHandler.this);
                    return;
                }
                if ("device_widget_refresh".equals(mAction)) {
                    refreshDeviceWidget(MainEventHandler.this, event);
                    return;
                }
                // The account open id arrives as the event payload and is stored for plugins.
                if ("hw_account_open_id".equals(mAction)) {
                    setOpenId(event);
                    return;
                }
                if ("refresh_third_red_dot_show".equals(mAction)) {
                    // The personal red dot shows when the app or a device has a new version, or
                    // when a third-party app still needs guidance. The settings red dot shows only
                    // for a new version. Example: no new versions but one third party needing
                    // guidance gives the personal dot shown and the settings dot hidden.
                    // refreshThirdDeviceManageRedDot runs in every case.
                    HomeMainPresenter presenter = mainActivityHelper;
                    boolean isExistThirdPartyApp = DeviceUpgradeHelper.isDeviceHasNewVersion();
                    boolean hasNewVersion = DeviceUpgradeHelper.hasNewAppVersion(presenter.mainActivity);
                    boolean isNeedShowThirdPartyRedDot = ThirdPartyManager.hasThirdPartyNeedingGuide();
                    boolean hasUpgrade = hasNewVersion || isExistThirdPartyApp;
                    if (!hasUpgrade && !isNeedShowThirdPartyRedDot) {
                        presenter.hidePersonalUpgradeRedDot();
                    } else {
                        presenter.showPersonalUpgradeRedDot();
                    }
                    if (hasUpgrade) {
                        presenter.showSettingUpgradeRedDot();
                    } else {
                        presenter.hideSettingUpgradeRedDot();
                    }
                    presenter.refreshThirdDeviceManageRedDot();
                    return;
                }
                if ("action_unbind_auto_san_device".equals(mAction)) {
                    autoScanHelper.unbindAutoScanService();
                    return;
                }
                // domain_missed reloads the domains from GrsManager's source and the cloud.
                // knowledge_domain_missed below reloads only the knowledge domains.
                if ("domain_missed".equals(mAction)) {
                    DomainLoadUtils.loadDomainsFromGrsAndCloud();
                    return;
                }
                if ("knowledge_domain_missed".equals(mAction)) {
                    DomainLoadUtils.loadKnowledgeDomainsFromGrs();
                    return;
                }
                // The message red dots follow the stored unread count; see refreshMessageRedDot.
                if (TextUtils.equals("refresh_message", mAction)) {
                    refreshMessageRedDot(MainEventHandler.this);
                    return;
                }
                if ("hms_get_st_success".equals(mAction)) {
                    // The login state is synced for the terms_vmall page first. Then
                    // sync_login_state is broadcast, but only to receivers holding the permission
                    // built from the .action.sync.wap.state suffix. When no such permission
                    // exists, the broadcast is skipped and only the sync has happened.
                    LoginWebManager.getInstance().syncLoginState("terms_vmall");
                    String receiverPermission = CustCommUtil.getPermissionWithSuffix(".action.sync.wap.state");
                    if (TextUtils.isEmpty(receiverPermission)) {
                        Logger.printLog(true, TAG, "receiverPermission is empty");
                        return;
                    }
                    BroadcastUtils.sendBroadcastPermission(BaseUtil2.getAppContext(), new Intent("sync_login_state"),
                            receiverPermission);
                }
                return;
            }
            // Reached only for jump_to_vmall_fragment or jump_to_mine_fragment.
            jumpToVmallOrMine(MainEventHandler.this, mAction);
        }
    };

    /**
     * 设备事件监听类
     */
    public EventBus.EventListener deviceEventListener = new EventBus.EventListener() {
        // Handles device, network, login, home and router events. It first reads two intent
        // extras: entity_key becomes deviceEntity, which most handlers receive, and
        // shareCameraDevices becomes deviceEntity2, which only handleOtherEvent receives. Next,
        // five actions update the cached devices and feeds held by FeedManager. Finally every
        // event, whatever its action, goes to the nine handlers in a fixed order.
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String mAction = event.mAction;
            Intent mIntent = event.mIntent;
            Serializable deviceEntity = null;
            Serializable deviceEntity2;
            if (mIntent != null) {
                // SafeIntent is used for reading the extras. Without an intent both values stay
                // null and all handlers get null payloads.
                Intent safeIntent = new SafeIntent(mIntent);
                Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
                if (safeIntent.hasExtra("shareCameraDevices")) {
                    deviceEntity = safeIntent.getSerializableExtra("shareCameraDevices");
                }
                // The two variables trade places here. deviceEntity2 keeps the shareCameraDevices
                // value, or null when that extra is absent, and deviceEntity takes the entity_key
                // value.
                deviceEntity2 = deviceEntity;
                deviceEntity = serializableExtra;
            } else {
                deviceEntity2 = null;
            }
            FeedManager feedManager = FeedManager.getInstance();
            if (!TextUtils.isEmpty(mAction)) {
                int index = -1;
                // The action is mapped to an index from 0 to 4 by hash code and then by equals, so
                // a different string with a colliding hash keeps index -1. Any other action also
                // leaves -1 and skips the feed step. The indexes are: 0 devices_changed, 1
                // device_Data_Changed, 2 device_Status, 3 action_download_device_feed_success, 4
                // action_del_device_feed.
                switch (mAction.hashCode()) {
                    case -1883312613:
                        if (mAction.equals("device_Status")) {
                            index = 2;
                        }
                        break;
                    case -1757705902:
                        if (mAction.equals("devices_changed")) {
                            index = 0;
                        }
                        break;
                    case 366335914:
                        if (mAction.equals("action_del_device_feed")) {
                            index = 4;
                        }
                        break;
                    case 1160124637:
                        if (mAction.equals("action_download_device_feed_success")) {
                            index = 3;
                        }
                        break;
                    case 1729585768:
                        if (mAction.equals("device_Data_Changed")) {
                            index = 1;
                        }
                        break;
                    default:
                        break;
                }
                // The nested tests run index 0 in the outermost else, index 1 in the next else
                // inward, and so on, so the innermost branch serves index 4.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4 && event != null) {
                                    // The cached feeds of the product named under
                                    // key_device_prodid are removed through FeedManager; an empty
                                    // product id removes nothing.
                                    String prodId = event.mBundle.getString("key_device_prodid");
                                    if (!TextUtils.isEmpty(prodId)) {
                                        feedManager.removeFeedsByProduct(prodId);
                                    }
                                }
                            } else if (event != null) {
                                // The feed info for one product is fetched on a worker thread by
                                // QueryFeedInfoTask, which hands its result to a FeedListCallback
                                // bound to feedManager and the product id. The task starts only
                                // when ResponseHelper.checkCallbackAndParams returns false for the
                                // method name, callback and product id.
                                String prodId = event.mBundle.getString("download_device_feed_prodid");
                                if (!TextUtils.isEmpty(prodId) && !TextUtils.isEmpty(prodId)) {
                                    CloudManager cloudManager = CloudManager.getInstance();
                                    FeedListCallback callback = new FeedListCallback(feedManager, prodId);
                                    String methodName = CloudRequester.TAG + "_036_getSingleFeedInfo";
                                    if (!ResponseHelper.checkCallbackAndParams(methodName, callback, prodId)) {
                                        ThreadUtils.execute(
                                                new QueryFeedInfoTask(cloudManager, prodId, callback, methodName));
                                    }
                                }
                            }
                        } else if (deviceEntity instanceof HiLinkDeviceEntity) {
                            // Status only: the cached copy in feedManager.deviceList takes the
                            // reported status when it is non-empty, and its other fields stay
                            // unchanged. A device id not found in the cached list is ignored.
                            HiLinkDeviceEntity entity = (HiLinkDeviceEntity) deviceEntity;
                            if (entity != null && !TextUtils.isEmpty(entity.getDeviceId())) {
                                HiLinkDeviceEntity cachedDevice =
                                        FeedDataUtil.findDeviceById(feedManager.deviceList, entity.getDeviceId());
                                if (cachedDevice != null) {
                                    String status = entity.getStatus();
                                    if (!TextUtils.isEmpty(status)) {
                                        cachedDevice.getStatus();
                                        cachedDevice.setStatus(status);
                                    }
                                }
                            }
                        }
                    } else if (deviceEntity instanceof HiLinkDeviceEntity) {
                        // Merges the reported service data into the cached copy of the device. The
                        // first reported service's id, or an empty string when the list is empty
                        // or starts with null, later selects which feed is refreshed.
                        HiLinkDeviceEntity entity = (HiLinkDeviceEntity) deviceEntity;
                        if (entity != null && entity.getServices() != null) {
                            List<ServiceEntity> services = entity.getServices();
                            String serviceId;
                            if (services.size() > 0 && services.get(0) != null) {
                                serviceId = services.get(0).getServiceId();
                                Logger.printLog(true, FeedManager.TAG, "handleDeviceDataChange");
                            } else {
                                serviceId = "";
                            }
                            HiLinkDeviceEntity cachedDevice =
                                    FeedDataUtil.findDeviceById(feedManager.deviceList, entity.getDeviceId());
                            if (cachedDevice != null && cachedDevice.getServices() != null) {
                                List<ServiceEntity> cachedServices = cachedDevice.getServices();
                                // The cached ids are collected once before the merge. So if two
                                // reported services share an id the cache lacks, both are
                                // appended.
                                List<String> cachedServiceIds = new ArrayList<>(cachedServices.size());
                                for (ServiceEntity cachedService : cachedServices) {
                                    cachedServiceIds.add(cachedService.getServiceId());
                                }
                                // An unknown service is appended whole. A known one is merged
                                // field by field. Data is copied when the cached data is empty;
                                // otherwise FeedManager.mergeJson combines old and new, and an
                                // empty merge result keeps the old data. Timestamp and service
                                // type are overwritten only by non-empty values. Example: cached
                                // data empty and new data X gives X.
                                for (ServiceEntity newService : services) {
                                    if (!cachedServiceIds.contains(newService.getServiceId())) {
                                        cachedServices.add(newService);
                                        continue;
                                    }
                                    for (ServiceEntity cachedService : cachedServices) {
                                        if (TextUtils.equals(newService.getServiceId(), cachedService.getServiceId())) {
                                            String oldData = cachedService.getData();
                                            String newData = newService.getData();
                                            if (TextUtils.isEmpty(oldData)) {
                                                cachedService.setData(newData);
                                            } else {
                                                String mergedData = FeedManager.mergeJson(oldData, newData);
                                                if (!TextUtils.isEmpty(mergedData)) {
                                                    cachedService.setData(mergedData);
                                                }
                                            }
                                            if (!TextUtils.isEmpty(newService.getTimeStamp())) {
                                                cachedService.setTimeStamp(newService.getTimeStamp());
                                            }
                                            if (!TextUtils.isEmpty(newService.getServiceType())) {
                                                cachedService.setServiceType(newService.getServiceType());
                                            }
                                        }
                                    }
                                }
                                // After the merge, the device's current feed is matched against
                                // the first service id and the result is stored back through
                                // updateDeviceFeed.
                                feedManager.updateDeviceFeed(FeedInfoUtil.getMatchedFeedDataForDevice(
                                        feedManager.getDeviceFeed(cachedDevice), serviceId, cachedDevice));
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(DataBaseApi.getCurrentHomeId())) {
                    // devices_changed reloads the whole device list into feedManager through
                    // DeviceListCallback3, but only once a current home id is known.
                    DeviceFacade.getInstance().getAllDevices(false, new DeviceListCallback3(feedManager, 1));
                }
            }
            // These run for every event, including the five handled above. An action can be
            // handled both in the feed step and here, as device_Data_Changed is again in
            // handleOtherEvent.
            handleDeviceEvent(MainEventHandler.this, event, mAction, deviceEntity);
            handleThirdUnbindApp(MainEventHandler.this, event);
            handleNetworkEvent(MainEventHandler.this, mAction, deviceEntity);
            handleLoginEvent(MainEventHandler.this, event, mAction);
            handleHomeMemberEvent(MainEventHandler.this, mAction, deviceEntity);
            handleMbbEvent(MainEventHandler.this, mAction);
            refreshLocalData(mAction);
            handleRouterEvent(MainEventHandler.this, mAction, deviceEntity);
            // obj is the shareCameraDevices extra and serializable is the entity_key extra.
            handleOtherEvent(MainEventHandler.this, mAction, mIntent, deviceEntity2, deviceEntity);
        }
    };

    /**
     * Runs only after a Hivision scan, and is called on iot_cloud_login_success. isFromHivison is
     * cleared only when no MainHelpEntity can be built. An empty parse result or a handled scan
     * leaves it set.
     */
    public final void handleHivision() {
        if (activity.isFromHivison) {
            HashMap<String, String> map = QrCodeUtils.parseQueryParams(activity.qrCode);
            if (StringUtils3.isMapEmpty(map)) {
                Logger.printLog(true, TAG, "handleHivison result is null and return ");
                return;
            }
            MainHelpEntity entity = QrCodeUtils.getHelpEntity(map);
            if (entity == null) {
                Logger.printLog(true, TAG, "handleHivison deviceTable is null");
                ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        com.huawei.app.about.R.string.scan_device_not_supported);
                activity.isFromHivison = false;
                return;
            }
            // The query map goes along with the entity because the valid-query check, the pin code
            // and the serial suffix are all read from it later.
            handleScanResult(map, entity);
        }
    }

    /**
     * Sends message 17 so mHandler can react to a connection change. The bundle's
     * isEnableCustomDialog holds the value of dialogHelper.tryIntercept(false) taken when the
     * message is sent, not when it is handled. Nothing is sent while mHandler is null.
     */
    private void onSmartConnectionChanged() {
        Logger.printLog(true, TAG, "Smart connection changed");
        if (mHandler != null) {
            Message message = Message.obtain();
            message.what = 17;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEnableCustomDialog", dialogHelper.tryIntercept(false));
            message.setData(bundle);
            mHandler.sendMessage(message);
        }
    }

    /**
     * True only for device type ids 001, 009 and 050; a null entity counts as not a router.
     * Repeaters are checked separately in handleScanResult.
     */
    private static boolean isRouterDevice(MainHelpEntity entity) {
        if (entity == null) {
            return false;
        }
        return TextUtils.equals(entity.getDeviceTypeId(), "001") || TextUtils.equals(entity.getDeviceTypeId(), "009")
                || TextUtils.equals(entity.getDeviceTypeId(), "050");
    }

    /**
     * The order of checks matters. A valid query (t, s and b set) is handed to
     * QrCodeUtils.handleScanResult first, as OverseaMainActivity does. Then type "061" opens the QR Wi-Fi
     * page. Anything that is neither a router nor a repeater goes to the setting guide, which
     * needs a network. Routers and repeaters fall through to the router page.
     */
    private void handleScanResult(HashMap<String, String> map, MainHelpEntity entity) {
        if (QrCodeUtils.isValidQuery(map)) {
            QrCodeUtils.handleScanResult(map, BaseUtil2.getCurrentActivity());
            return;
        }
        // Type 061 marks HiLink alive and opens the QR Wi-Fi connect page flagged
        // from_hand_activity. The extras are attached only when the builder produced an intent,
        // but the page is started either way.
        if (TextUtils.equals(entity.getDeviceTypeId(), "061")) {
            CommonLibUtil.setHiLinkIsAlive("true");
            Bundle bundle = new Bundle();
            bundle.putString("from_hand_activity", "true");
            MainActivity mainActivity = this.activity;
            IntentBuilder builder =
                    new IntentBuilder(mainActivity, IntentBuilder.ActivityEnum.QR_CODE_CONNECT_WIFI_ACTIVITY);
            if (builder.intent != null) {
                builder.intent.putExtras(bundle);
            }
            ActivityNavigator.startActivity(mainActivity, builder);
            return;
        }
        // Anything that is neither a router nor a repeater needs a connection: a connected type of
        // -1 shows a no-network toast and stops. Otherwise the guide receives the pin code from n
        // and the last character of u.
        if (!isRouterDevice(entity)
                && !DeviceUtils.isHuaweiRepeter(entity.getDeviceTypeId(), entity.getManufacturerId())) {
            if (NetworkUtil.getConnectedType() == -1) {
                Context context = this.activity;
                ToastUtil.showShortToast(context,
                        context.getString(com.huawei.app.about.R.string.vmall_net_not_connect));
                return;
            }
            startDeviceSettingGuide(entity, getPinCode(map), getDeviceLastSn(map));
            return;
        }
        // Routers and repeaters open the router connect page, with the entity's device id passed
        // under prodId and from_hand_activity set.
        CommonLibUtil.setHiLinkIsAlive("true");
        Bundle bundle = new Bundle();
        bundle.putString("from_hand_activity", "true");
        bundle.putString("prodId", entity.getDeviceId());
        MainActivity mainActivity = this.activity;
        IntentBuilder builder = new IntentBuilder(mainActivity, IntentBuilder.ActivityEnum.ROUTER_CONNECT_WIFI_ACTIVITY);
        if (builder.intent != null) {
            builder.intent.putExtras(bundle);
        }
        ActivityNavigator.startActivity(mainActivity, builder);
    }

    /**
     * SINGLE_TOP with CLEAR_TOP makes an existing guide activity in the task take the intent and
     * finishes the activities above it, instead of stacking a new one. pinCode is put even when
     * getPinCode returned null or an empty string. deviceLastSn is left out when empty.
     */
    private void startDeviceSettingGuide(MainHelpEntity entity, String pinCode, String deviceLastSn) {
        StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putDeviceEntity(entity);
        intent.putExtra("pinCode", pinCode);
        if (!TextUtils.isEmpty(deviceLastSn)) {
            intent.putExtra("deviceLastSn", deviceLastSn);
        }
        activity.startActivity(intent);
    }

    /**
     * Returns the last character of the u query parameter, or an empty string when u is missing or
     * empty. Example: u = AB12 gives 2.
     */
    private static String getDeviceLastSn(HashMap<String, String> map) {
        String uniqueId = map.get("u");
        if (!TextUtils.isEmpty(uniqueId)) {
            try {
                return uniqueId.substring(uniqueId.length() - 1);
            } catch (StringIndexOutOfBoundsException e) {
                Logger.printLog(true, TAG, "uniqueId error");
                return "";
            }
        }
        return "";
    }

    /**
     * Reads the n query parameter as a pin code. It returns an empty string when n is missing or
     * empty, null when its length is not exactly 8, and the code itself otherwise. Example:
     * 1234567 gives null, while 12345678 is returned unchanged. Only the value returned by
     * fuzzyData is written to the log, never the raw code.
     */
    private static String getPinCode(HashMap<String, String> map) {
        try {
            String pinCode = map.get("n");
            if (!TextUtils.isEmpty(pinCode)) {
                Object fuzzyPinCode;
                try {
                    Object[] args = {pinCode};
                    // fuzzyData is a static method taking a String, looked up by reflection on the
                    // class ClassResolver returns. A failure is rethrown as its cause when it has
                    // one, so the target method's own exception surfaces instead of the reflective
                    // wrapper. The later fuzzyData calls in this file follow the same pattern.
                    fuzzyPinCode = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object[] logParts = {"QrCode scan pincode:", fuzzyPinCode};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                if (pinCode.length() != 8) {
                    return null;
                }
                return pinCode;
            }
            return "";
        } catch (Throwable thrown) {
            // Checked throwables leave this method unchanged through sneakyThrow, without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends account credentials to the current device's hwaccount property once a session or
     * register code has arrived. type 1 sends the register code with the speaker device URL; any
     * other value sends the session with the speaker session URL. It always clears
     * isGettingSession, but does the rest only while dialogHelper.customDialogShown is set.
     */
    private void authorizeDevice(int type) {
        isGettingSession = false;
        if (dialogHelper.customDialogShown) {
            AbstractMap map = new HashMap<>(2);
            if (type == 1) {
                map.put("registerCode", DataBaseApi.getRegisterCode());
                map.put("serverUrl", SpeakerHostManager.getInstance().getSpeakerDeviceUrl());
            } else {
                map.put("session", DataBaseApi.getSession());
                map.put("serverUrl", SpeakerCloudHttp.getUrlSessionPreSpeaker());
            }
            // The device manager's control sid is cleared before the property change is requested.
            DeviceManager.getInstance().clearControlSid();
            DeviceFacade.getInstance().modifyDevicePropertyIfIdle(DeviceManager.getInstance().getDeviceEntity(), "hwaccount",
                    map, new ResultCallback() {
                        @Override
                        public final void onResult(int errorCode, String message, @Nullable Object response) {
                            Logger.printLog(true, MainEventHandler.TAG, " modifyDeviceProperty errCode = ", errorCode);
                            // Result codes 0 and 1 arm message 78 to fire in 20 seconds, and any
                            // other code sends 78 at once; removing first leaves at most one 78
                            // pending. An authorization report with activeState 0 for the current
                            // device later removes that pending 78 and sends 77 instead (see
                            // handleDeviceEvent).
                            if (errorCode != 0 && errorCode != 1) {
                                MainEventHandler.this.mHandler.removeMessages(78);
                                MainEventHandler.this.mHandler.sendEmptyMessage(78);
                                return;
                            }
                            MainEventHandler.this.mHandler.removeMessages(78);
                            MainEventHandler.this.mHandler.sendEmptyMessageDelayed(78, 20000L);
                        }
                    });
        }
    }

    /**
     * Failure path for both the session request and the register-code request. It clears
     * isGettingSession and, while the authorization dialog is showing, replaces any pending 78
     * with one sent at once.
     */
    private void onGetSessionFail() {
        isGettingSession = false;
        if (dialogHelper.customDialogShown) {
            mHandler.removeMessages(78);
            mHandler.sendEmptyMessage(78);
        }
    }

    /**
     * Reacts to plugin actions. RouterHelper.ensureInit runs before any test, so it runs for every
     * event actionListener receives, whatever the action.
     */
    static void handlePluginEvent(MainEventHandler eventHandler, EventBus.Event2 event) {
        String mAction = event.mAction;
        RouterHelper.ensureInit();
        // A plugin announced over the websocket is installed by product id and package name. Other
        // extra types are ignored.
        if ("device_new_plugin".equals(mAction)) {
            Intent mIntent = event.mIntent;
            if (mIntent != null) {
                Serializable serializableExtra = mIntent.getSerializableExtra("entity_key");
                if (serializableExtra instanceof DevicePluginInfo) {
                    DevicePluginInfo info = (DevicePluginInfo) serializableExtra;
                    Logger.printLog(true, "MainActivity_plugin", "receive messge from websocket, has new plugin:");
                    eventHandler.pluginHelper.installPlugin(info.getProductId(), info.getPkgName());
                }
            }
            return;
        }
        if ("device_plugin_install_status".equals(mAction)) {
            Handler handler = eventHandler.mHandler;
            // A status report counts only while message 124 is pending on mHandler; without it the
            // report is dropped. With a null handler the check cannot run and the report is still
            // processed.
            if (handler != null && !handler.hasMessages(124)) {
                Logger.printLog(true, TAG, " DEVICE_PLUGIN_INSTALL_STATUS !has msg ,return!");
                return;
            }
            Intent mIntent = event.mIntent;
            if (mIntent != null) {
                Serializable serializableExtra = mIntent.getSerializableExtra("entity_key");
                if (serializableExtra instanceof PluginWebSocketUpdateEntityModel) {
                    PluginWebSocketUpdateEntityModel model = (PluginWebSocketUpdateEntityModel) serializableExtra;
                    // A downLoad status of 0 is only logged; any other status closes the custom
                    // dialog and shows the install error. An install status of 0 cancels 124 and
                    // sends 123, and a failed install shows the same error. Types other than
                    // downLoad and install are ignored.
                    if ("downLoad".equals(model.getType())) {
                        if (model.getStatus() == 0) {
                            Logger.printLog(true, "MainActivity_plugin", "download success");
                            return;
                        }
                        eventHandler.dialogHelper.dismissCustomDailog();
                        eventHandler.pluginHelper.showErrorDialog(eventHandler.activity
                                .getString(R.string.smarthome_plugin_error_message_install_error));
                        return;
                    }
                    if ("install".equals(model.getType())) {
                        if (model.getStatus() == 0) {
                            Logger.printLog(true, "MainActivity_plugin", "install success");
                            Handler handler1 = eventHandler.mHandler;
                            if (handler1 != null) {
                                handler1.removeMessages(124);
                                eventHandler.mHandler.sendEmptyMessage(123);
                                return;
                            }
                        } else {
                            eventHandler.dialogHelper.dismissCustomDailog();
                            eventHandler.pluginHelper.showErrorDialog(eventHandler.activity
                                    .getString(R.string.smarthome_plugin_error_message_install_error));
                        }
                    }
                }
            }
            return;
        }
        if ("action_app_version_download_finished".equals(mAction)) {
            Logger.printLog(true, TAG, " check whthere need to upgrade force");
            return;
        }
        if ("plugin_code_status_download_error".equals(mAction)) {
            Context context = eventHandler.activity;
            ToastUtil.showSafeToast(context,
                    context.getString(R.string.homecommon_sdk_plugin_code_status_download_error));
            return;
        }
        if ("download_plugin".equals(mAction)) {
            Object[] logParts = {"Receive message : EventBusMsgType.App.DOWNLOAD_PLUGIN"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            if (event == null) {
                Logger.printLog(true, TAG, "event is null");
                return;
            }
            Object payload = event.payload;
            if (!(payload instanceof String)) {
                Logger.printLog(true, TAG, "deviceId invalid");
                return;
            }
            String deviceId = (String) payload;
            // The payload must be the device id string. The device is fetched from the cloud in a
            // single-device query, and PluginDownloadCallback takes over with this handler and the
            // id.
            CloudManager.getInstance().getSingleDevice(true, null, deviceId,
                    new PluginDownloadCallback(eventHandler, deviceId), 3);
            return;
        }
        if ("plugin_info_changed".equals(mAction)) {
            Logger.printLog(true, TAG, "Receive message : EventBusMsgType.PLUGIN_INFO_CHANGED");
            Object payload = event.payload;
            if (payload instanceof String) {
                // A string payload names the item whose plugin version download is posted. Other
                // payloads are ignored.
                PluginManager.getInstance().postPluginVersionDownload((String) payload, null);
            }
        }
    }

    /**
     * Keeps the upgrade red dots and dialogs in step with version news. The show and hide actions
     * store the device flag as the strings true and false before updating the dots.
     */
    static void handleAppVersionEvent(MainEventHandler eventHandler, EventBus.Event2 event) {
        String mAction = event.mAction;
        if ("action_show_reddot".equals(mAction)) {
            DeviceUpgradeHelper.setDeviceHasNewVersion("true");
            eventHandler.mainActivityHelper.updateRedDotsWhenShown();
            return;
        }
        if ("action_hide_reddot".equals(mAction)) {
            DeviceUpgradeHelper.setDeviceHasNewVersion("false");
            eventHandler.mainActivityHelper.updateRedDotsWhenHidden();
            return;
        }
        // For app_version, the local build shows the red dot and the new-version dialog. Outside
        // the global region, the red dot alone shows when the app market check returns 1.
        // Otherwise it shows only when ApkDownloader reports an update is needed: a blocked
        // version gets the upgrade dialog at once, and any other update is decided by
        // AppVersionCallback on a worker thread. A non-local build in the global region does
        // nothing.
        if ("app_version".equals(mAction)) {
            if (CustCommUtil.isLocalVersion()) {
                eventHandler.mainActivityHelper.updateRedDotsWhenShown();
                AppUpdateDialogs.showNewVersionDialog(eventHandler.activity);
                return;
            }
            if (!CustCommUtil.isGlobalRegion()) {
                PackageChecker.getInstance();
                if (PackageChecker.checkPackageInstalled("com.huawei.appmarket") == 1) {
                    eventHandler.mainActivityHelper.updateRedDotsWhenShown();
                    return;
                }
                if (ApkDownloader.isUpdateNeeded()) {
                    eventHandler.mainActivityHelper.updateRedDotsWhenShown();
                    boolean isVersionBlocked = ApkDownloader.isVersionBlocked(eventHandler.activity);
                    if (isVersionBlocked) {
                        eventHandler.dialogHelper.showAppUpgradeDialog(eventHandler.activity, isVersionBlocked);
                        return;
                    }
                    Singleton singleton = Singleton.getInstance();
                    AppVersionCallback callback = new AppVersionCallback(eventHandler, isVersionBlocked);
                    ThreadUtils.execute(new AwardDataLoadTask(singleton, callback));
                }
            }
            return;
        }
        if ("app_download_success".equals(mAction)) {
            ApkDownloader.installLocalApk(eventHandler.activity);
        }
    }

    /**
     * HiLink page jumps, the HiLink login-state change and the scan-type dialog.
     */
    static void handleHilinkEvent(MainEventHandler eventHandler, EventBus.Event2 event) {
        String mAction = event.mAction;
        Intent mIntent = event.mIntent;
        if ("action_download_hilink_dialog".equals(mAction)) {
            DeviceDialogManager dialogManager = eventHandler.dialogHelper;
            DeviceDialogManager.mHandler.post(new ShowDownloadHilinkTask(dialogManager));
            return;
        }
        if ("action_to_hilink_main_activity".equals(mAction)) {
            // The HiLink main page opens only when the intent carries transfer_device_info_flag.
            // The value is forwarded under the same key, and the enter animation is set after the
            // start.
            if (mIntent != null) {
                String stringExtra = mIntent.getStringExtra("transfer_device_info_flag");
                HomeMainPresenter presenter = eventHandler.mainActivityHelper;
                if (stringExtra != null) {
                    MainActivity mainActivity = presenter.mainActivity;
                    IntentBuilder builder = new IntentBuilder(presenter.mainActivity,
                            IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY);
                    if (!TextUtils.isEmpty("transfer_device_info_flag") && builder.intent != null) {
                        builder.intent.putExtra("transfer_device_info_flag", stringExtra);
                    }
                    HilinkApi.startIntentWithTransition(mainActivity, builder);
                    ActivityAnimUtils.setEnterAnim();
                }
            }
            return;
        }
        if ("action_to_HomeRouterFragmentViewByH5".equals(mAction)) {
            if (mIntent != null) {
                String tDeviceId = mIntent.getStringExtra("transfer_device_info_flag");
                HomeMainPresenter presenter = eventHandler.mainActivityHelper;
                // Without a current device entity, the jump flag is reset and nothing opens. With
                // a non-empty device id, the router page receives that id and the last stored home
                // card click time.
                if (DeviceManager.getInstance().getDeviceEntity() == null) {
                    IoUtils3.setJumpFlag(false);
                    return;
                }
                if (!TextUtils.isEmpty(tDeviceId)) {
                    // clickTime is "" when no DataStore is set.
                    String clickTime = DataStoreHolder.dataStore != null
                            ? DataStoreHolder.dataStore.getString("home_card_click_time") : "";
                    MainActivity mainActivity = presenter.mainActivity;
                    IntentBuilder builder = new IntentBuilder(presenter.mainActivity,
                            IntentBuilder.ActivityEnum.HOME_ROUTER_FRAGMENT_VIEW_BY_H5);
                    if (!TextUtils.isEmpty("transfer_device_info_flag") && builder.intent != null) {
                        builder.intent.putExtra("transfer_device_info_flag", tDeviceId);
                    }
                    if (!TextUtils.isEmpty("current_click_time") && builder.intent != null) {
                        builder.intent.putExtra("current_click_time", clickTime);
                    }
                    HilinkApi.startIntentWithTransition(mainActivity, builder);
                    ActivityAnimUtils.setEnterAnim();
                }
            }
            return;
        }
        if ("hilink_login_state_changed".equals(mAction)) {
            Logger.printLog(true, TAG, " HILINK_LOGIN_STATE_CHANGED ");
            PluginInstaller installer = eventHandler.pluginHelper;
            RouterHelper.ensureInit();
            // While logged into HiLink on a home device, and only when no dialog is showing, the
            // third-bundle devices are fetched with the plugin installer's listener.
            // LoginStateLoader then runs on a worker thread in every case.
            if (DataBaseApi.getHilinkLoginState() && DeviceTypeUtils.isHomeDevice()) {
                DeviceDialogManager dialogManager = installer.dialogHelper;
                if (!(dialogManager.currentDialog != null && dialogManager.currentDialog.isShowing())) {
                    PluginInfoResponseListener hiLinkLoginCallback = new PluginInfoResponseListener(installer);
                    DeviceInfoFacade.getInstance();
                    DeviceInfoFacade.getThirdbundleDevice(hiLinkLoginCallback);
                }
            }
            Singleton singleton = Singleton.getInstance();
            LoginStateLoader loader = new LoginStateLoader(eventHandler);
            ThreadUtils.execute(new AwardDataLoadTask(singleton, loader));
            return;
        }
        if ("show_other_hilink_dialog".equals(mAction)) {
            ScanDialogManager.checkScanType(eventHandler.activity);
        }
    }

    /**
     * Account dialogs. The final log line runs for every action not listed in this method.
     */
    static void handleAccountEvent(MainEventHandler eventHandler, EventBus.Event2 event) {
        String mAction = event.mAction;
        if ("hms_and_select_area_disagree".equals(mAction)) {
            eventHandler.dialogHelper.showHmsAndSelectAreaDisagreeDialog();
            return;
        }
        if ("grs_select_account_is_not_the_desired".equals(mAction)) {
            eventHandler.dialogHelper.showSelectCountryDialog();
            return;
        }
        // On account logout, the disagree dialog closes only when the upgrade flag is set, and
        // that also resets the flags. resetFlags runs before getAnalyticsFlag is read, so the
        // analytics check sees the flags after any reset. Outside the global region, the account
        // switch dialog closes only when account switch or sync is enabled.
        if ("dismiss_dialog_when_hw_account_logout".equals(mAction)) {
            if (GrsManager.getUpgradeFlag()) {
                GrsManager.resetFlags();
                eventHandler.dialogHelper.dismissGrsDisagreeDialog();
            }
            if (GrsManager.getAnalyticsFlag()) {
                eventHandler.dialogHelper.dismissCountryCodeEmptyDialog();
            }
            if (!CustCommUtil.isGlobalRegion()) {
                if (!CustCommUtil.isAccountSwitchEnabled() && !CustCommUtil.isAccountSyncEnabled()) {
                    Object[] logParts = {"do nothing"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    return;
                }
                eventHandler.dialogHelper.dismissAccountSwitchDialog();
                return;
            }
        } else {
            if ("re_show_privacy_agreement".equals(mAction)) {
                DeviceAddHelper.showAgreementIfNeeded();
                return;
            }
            if ("register_country_code_is_empty".equals(mAction)) {
                eventHandler.dialogHelper.showRegisterCountryCodeEmptyDialog();
                return;
            }
            Logger.printLog(true, TAG, "no match it");
        }
    }

    /**
     * Shows the bind-failure dialog, the service-missing dialog or the account switch dialog. Both
     * failure dialogs need a live activity, are built with mIsCancelable false, close the current
     * custom dialog first, and are shown by a task posted to DeviceDialogManager.mHandler.
     */
    static void handleHmsEvent(MainEventHandler eventHandler, EventBus.Event2 event) {
        String mAction = event.mAction;
        if ("hms_client_bind_fail".equals(mAction)) {
            DeviceDialogManager dialogManager = eventHandler.dialogHelper;
            if (dialogManager.activity == null) {
                Logger.printError(true, DeviceDialogManager.TAG, "Activity is null");
                return;
            }
            if (!dialogManager.activity.isDestroyed() && !dialogManager.activity.isFinishing()) {
                dialogManager.dismissCustomDailog();
                String message = dialogManager.activity.getResources().getString(R.string.hms_bind_fail_message);
                CustomDialog.Builder builder = new CustomDialog.Builder(dialogManager.activity);
                builder.mIsCancelable = false;
                builder.mTitle = dialogManager.activity.getResources().getString(R.string.hms_bind_fail_title);
                builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                builder.mMessage = message;
                CustomDialog.Builder buttonBuilder = builder.setPositiveButton(dialogManager.activity.getResources()
                        .getString(R.string.hms_bind_fail_click_button), new OpenHmsGuideClickListener(dialogManager));
                DeviceDialogManager.mHandler.post(new ShowHmsBindFailTask(dialogManager, buttonBuilder));
                return;
            }
            Logger.printError(true, DeviceDialogManager.TAG, "Activity has been destroy or finishing");
            return;
        }
        if ("hms_service_missing".equals(mAction)) {
            DeviceDialogManager dialogManager = eventHandler.dialogHelper;
            if (dialogManager.activity == null) {
                Logger.printError(true, DeviceDialogManager.TAG, "showHmsMissingDialog Activity is null");
                return;
            }
            Resources resources = dialogManager.activity.getResources();
            // The service-missing dialog also needs the activity's Resources; without them only an
            // error is logged.
            if (!dialogManager.activity.isDestroyed() && !dialogManager.activity.isFinishing() && resources != null) {
                dialogManager.dismissCustomDailog();
                CustomDialog.Builder builder = new CustomDialog.Builder(dialogManager.activity);
                builder.mIsCancelable = false;
                builder.mTitle = resources.getString(R.string.hms_bind_fail_title);
                builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                builder.mMessage = resources.getString(R.string.hms_missing_message);
                CustomDialog.Builder buttonBuilder = builder.setPositiveButton(
                        resources.getString(R.string.IDS_common_ok), new HmsMissingOkClickListener(dialogManager));
                DeviceDialogManager.mHandler.post(new ShowHmsMissingTask(dialogManager, buttonBuilder));
                return;
            }
            Logger.printError(true, DeviceDialogManager.TAG,
                    "showHmsMissingDialog Activity has been destroy or finishing or resource is null");
            return;
        }
        // The switch dialog appears only when account switch or sync is enabled; otherwise the
        // action is only logged.
        if ("hms_account_switch".equals(mAction)) {
            if (!CustCommUtil.isAccountSwitchEnabled() && !CustCommUtil.isAccountSyncEnabled()) {
                Object[] logParts = {"do nothing"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                return;
            }
            eventHandler.dialogHelper.showAccountSwitchDialog();
        }
    }

    /**
     * Unbinding before binding makes the auto-scan service connection start afresh, even if it was
     * already bound.
     */
    static void restartAutoScanService(MainEventHandler eventHandler) {
        eventHandler.autoScanHelper.unbindAutoScanService();
        eventHandler.autoScanHelper.bindAutoScanService();
    }

    /**
     * Closes the dialog manager's current dialog if it is showing; with no dialog, or one already
     * hidden, nothing happens.
     */
    static void dismissCurrentDialog(MainEventHandler eventHandler) {
        DeviceDialogManager dialogManager = eventHandler.dialogHelper;
        if (dialogManager.currentDialog != null && dialogManager.currentDialog.isShowing()) {
            Logger.printLog(true, TAG, "dismissCustomDialog() ---- ");
            DeviceDialogManager currentManager = eventHandler.dialogHelper;
            if (currentManager.currentDialog != null && currentManager.currentDialog.isShowing()) {
                currentManager.currentDialog.dismiss();
            }
        }
    }

    /**
     * Selects tab 2. The position is written through the presenter's activity and read back
     * through this handler's activity, so both must be the same MainActivity for tab 2 to be
     * chosen.
     */
    static void jumpToPublicSurvey(MainEventHandler eventHandler) {
        HomeMainPresenter presenter = eventHandler.mainActivityHelper;
        Integer position = 2;
        presenter.mainActivity.currentPosition = position;
        HomeMainPresenter presenter1 = eventHandler.mainActivityHelper;
        Integer currentPosition = eventHandler.activity.currentPosition;
        presenter1.mainActivity.switchTab(currentPosition);
    }

    static void setHomeWallpaper(MainEventHandler eventHandler) {
        MainActivity mainActivity = eventHandler.mainActivityHelper.mainActivity;
        Object[] logParts = {" user setBackground start"};
        Logger.writeLog(MainActivity.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(MainActivity.TAG, logParts);
        HomeWallpaperManager.resetBackgroundDrawable();
        HomeWallpaperManager.initBackground();
        int position = HomeWallpaperManager.getPosition();
        Bundle bundle = new Bundle();
        bundle.putInt("wallpaper_position", position);
        EventBus.post(new EventBus.Event2("set_home_text_color", bundle));
        mainActivity.setMainLayerBackground(HomeWallpaperManager.getBackgroundDrawable());
        mainActivity.mainLayer.invalidate();
    }

    /**
     * jump_to_vmall_fragment selects tab 1, and any other action passed in selects tab 3, so the
     * mine jump gives 3. As in jumpToPublicSurvey, the write and the read go through two
     * references to the activity.
     */
    static void jumpToVmallOrMine(MainEventHandler eventHandler, String action) {
        Object[] logParts = {"handleJumpToVmallAndMine"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        int index = !TextUtils.equals(action, "jump_to_vmall_fragment") ? 3 : 1;
        HomeMainPresenter presenter = eventHandler.mainActivityHelper;
        Integer position = index;
        presenter.mainActivity.currentPosition = position;
        HomeMainPresenter presenter1 = eventHandler.mainActivityHelper;
        Integer currentPosition = eventHandler.activity.currentPosition;
        presenter1.mainActivity.switchTab(currentPosition);
    }

    /**
     * 跳转到场景的相应界面
     * @param fragment 跳转的位置
     */
    static void jumpToSceneTab(MainEventHandler eventHandler, int fragment) {
        // The outer tab is always 2, and fragment picks the page inside the scene screen; values
        // outside 0 to 2 do nothing at all. The inner page is set with smooth scrolling and marked
        // selected only when the adapter's item at the current position is an IntelligentFragment
        // with a view pager.
        if (fragment >= 0 && fragment <= 2) {
            HomeMainPresenter presenter = eventHandler.mainActivityHelper;
            Integer position = 2;
            presenter.mainActivity.currentPosition = position;
            HomeMainPresenter presenter1 = eventHandler.mainActivityHelper;
            Integer tab = 2;
            presenter1.mainActivity.switchTab(tab);
            MainActivity mainActivity = eventHandler.activity;
            if (mainActivity != null) {
                FragmentStatePagerAdapter pagerAdapter = mainActivity.pagerAdapter;
                if (pagerAdapter != null) {
                    Fragment item = pagerAdapter.getItem(eventHandler.activity.currentPosition.intValue());
                    if (item instanceof IntelligentFragment) {
                        IntelligentFragment intelligentFragment = (IntelligentFragment) item;
                        if (fragment >= 0 && fragment <= 2 && intelligentFragment.viewPager != null) {
                            intelligentFragment.viewPager.setCurrentItem(fragment, true);
                            intelligentFragment.setSelected(fragment);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the scene tab on its rule list for a sport trigger. The inner pager goes to page 2, or
     * to page 0 in right-to-left layouts, with page 2 marked selected either way. Then
     * sport_filter_ifttt_rule_list is posted with devId and condId. Nothing is posted when the
     * presenter's activity or its pager adapter is missing.
     */
    static void jumpToIftttList(MainEventHandler eventHandler) {
        Logger.printLog(true, TAG, "SPORT_FOR_JUMP_IFTTT_LIST_PAGE : jump to iftttList");
        HomeMainPresenter presenter = eventHandler.mainActivityHelper;
        String devId = eventHandler.devId;
        String condId = eventHandler.condId;
        if (presenter.mainActivity != null) {
            Integer position = 2;
            presenter.mainActivity.currentPosition = position;
            Integer currentPosition = presenter.mainActivity.currentPosition;
            presenter.mainActivity.switchTab(currentPosition);
            FragmentStatePagerAdapter pagerAdapter = presenter.mainActivity.pagerAdapter;
            if (pagerAdapter != null) {
                Fragment item = pagerAdapter.getItem(presenter.mainActivity.currentPosition.intValue());
                if (item != null && item instanceof IntelligentFragment) {
                    IntelligentFragment intelligentFragment = (IntelligentFragment) item;
                    if (!IntelligentFragment.isRtl()) {
                        intelligentFragment.viewPager.setCurrentItem(2);
                    } else {
                        intelligentFragment.viewPager.setCurrentItem(0);
                    }
                    intelligentFragment.setSelected(2);
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("is.sport.health.trigger.action.ui", true);
                bundle.putString("devId", devId);
                bundle.putString("condId", condId);
                EventBus.post(new EventBus.Event2("sport_filter_ifttt_rule_list", bundle));
            }
        }
    }

    /**
     * Runs when login ends, but only while the login state is not 1. notifyFirstPageVisible is
     * then called only when the view pager, the presenter's handler and the user guide manager all
     * exist.
     */
    static void showUserGuideAfterLogin(MainEventHandler eventHandler) {
        if (1 != DataBaseApi.getHmsLoginState()) {
            HomeMainPresenter presenter = eventHandler.mainActivityHelper;
            MyHomeViewPager viewPager = presenter.mainActivity.viewPager;
            MainGuide userGuideManager = presenter.mainActivity.userGuideManager;
            if (viewPager != null && presenter.mHandler != null && userGuideManager != null) {
                presenter.notifyFirstPageVisible();
            }
        }
    }

    /**
     * The payload must be a non-empty device id string. Page 0 of the pager is cast to
     * HomeMainFragment, and its child fragment tagged fragment_tag_home must exist with a
     * presenter before anything is sent.
     */
    static void refreshDeviceWidget(MainEventHandler eventHandler, EventBus.Event2 event) {
        Object payload = event.payload;
        if (payload instanceof String) {
            String deviceId = (String) payload;
            if (!TextUtils.isEmpty(deviceId)) {
                FragmentStatePagerAdapter pagerAdapter = eventHandler.mainActivityHelper.mainActivity.pagerAdapter;
                if (pagerAdapter != null) {
                    Fragment homeFragment = (HomeMainFragment) pagerAdapter.getItem(0);
                    if (homeFragment != null) {
                        HomeFragmentPage homeFragmentPage = (HomeFragmentPage) homeFragment.getChildFragmentManager()
                                .findFragmentByTag("fragment_tag_home");
                        if (homeFragmentPage != null) {
                            // Message 113 of the home presenter refreshes the card of that device id.
                            HomePresenter presenter = homeFragmentPage.homePresenter;
                            if (presenter != null) {
                                Message message = presenter.handler.obtainMessage(113);
                                Bundle data = new Bundle();
                                data.putString("id", deviceId);
                                message.setData(data);
                                presenter.handler.sendMessage(message);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A string payload becomes the plugin open id; any other payload is ignored.
     */
    static void setOpenId(EventBus.Event2 event) {
        Object payload = event.payload;
        if (payload instanceof String) {
            PluginUtil.setOpenId((String) payload);
        }
    }

    /**
     * An unread message count above zero shows the red dots; zero or less hides them.
     */
    static void refreshMessageRedDot(MainEventHandler eventHandler) {
        if (MineDataBaseApi.getMessageTotalNum() > 0) {
            eventHandler.mainActivityHelper.updateRedDotsWhenShown();
            return;
        }
        eventHandler.mainActivityHelper.updateRedDotsWhenHidden();
    }

    /**
     * Looks for the device among the locally known devices (not the cloud) and downloads its
     * plugin when found; PluginDownloadCallback falls back here when the cloud query fails.
     */
    static void findLocalDevice(MainEventHandler eventHandler, String deviceId) {
        DeviceFacade.getInstance().getAllDevices(false, new LocalDeviceSearchCallback(eventHandler, deviceId));
    }

    /**
     * Loads the current home's devices from the cloud; HomeDevicesCallback is given the action
     * that asked for them.
     */
    static void loadHomeDevices(MainEventHandler eventHandler, String action) {
        CloudManager.getInstance().getHomeHilinkDevices(false, DataBaseApi.getCurrentHomeId(),
                new HomeDevicesCallback(eventHandler, action), 1, true);
    }

    /**
     * Device lifecycle and authorization actions. Every branch ends in a return or at the end of
     * the method, so one call handles at most one action, and unmatched actions fall through
     * silently. Throwables from the reflective fuzzyData calls are rethrown unchecked through
     * sneakyThrow.
     */
    static void handleDeviceEvent(MainEventHandler eventHandler, EventBus.Event2 event, String action,
            Serializable serializable) {
        try {
            boolean isDeviceNew = "device_New".equals(action);
            DevicePluginEntityModel model = null;
            HiLinkDeviceEntity entity = null;
            // For device_New, a HiLinkNewDeviceEntity with status 1 is forwarded to the auto-scan
            // manager's handler as message 3. That happens only after the auto scan has finished
            // and only when that handler exists; other statuses are only logged.
            if (isDeviceNew) {
                AutoScanManager autoScanManager = eventHandler.autoScanHelper;
                if (serializable != null) {
                    HiLinkNewDeviceEntity newDevice;
                    if (serializable instanceof HiLinkNewDeviceEntity) {
                        newDevice = (HiLinkNewDeviceEntity) serializable;
                    } else {
                        newDevice = null;
                    }
                    if (newDevice != null) {
                        int status = newDevice.getStatus();
                        Logger.printLog(true, AutoScanManager.TAG,
                                "Received the device hilink to report, DEVICE_NEW_EVENTTYPE registerable status = ",
                                status, ", whether the automatic scan ends = ", autoScanManager.scanFinished);
                        String ssid = newDevice.getSsid();
                        Object fuzzySsid;
                        try {
                            Object[] args = {ssid};
                            // The reported SSID appears in the log only as the value fuzzyData
                            // returns.
                            fuzzySsid = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("fuzzyData", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Logger.printLog(true, AutoScanManager.TAG, "handleEventDeviceNew ssid= ", fuzzySsid);
                        if (1 == status && autoScanManager.scanFinished && autoScanManager.mHandler != null) {
                            autoScanManager.mHandler.obtainMessage(3, newDevice).sendToTarget();
                        }
                    }
                }
                return;
            }
            // Forwarded to mHandler as message 140 when the handler exists.
            if ("clear_authorize_device_list".equals(action)) {
                Object[] logParts = {"handleAuthorizeDevicesChange enter"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                Handler handler = eventHandler.mHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(140);
                }
                return;
            }
            // device_bundle_new needs a DevicePluginEntityModel. Status 2 is forwarded as message
            // 71 only after the auto scan has finished; status 1 is forwarded at once; other
            // statuses are only logged. Both forwards go to the auto-scan manager's handler.
            if ("device_bundle_new".equals(action)) {
                AutoScanManager autoScanManager = eventHandler.autoScanHelper;
                if (serializable == null) {
                    Logger.printLog(false, AutoScanManager.TAG, "invalid event bundle");
                    return;
                }
                if (serializable instanceof DevicePluginEntityModel) {
                    model = (DevicePluginEntityModel) serializable;
                }
                if (model == null) {
                    Logger.printLog(false, AutoScanManager.TAG, "data type is not correct");
                    return;
                }
                if (model.getStatus() == 2) {
                    Logger.printLog(true, AutoScanManager.TAG, "Received third-party plug-in hilink to report,",
                            " PLUGIN_NEW_EVENTTYPE, whether the automatic scan ends = ", autoScanManager.scanFinished);
                    if (autoScanManager.scanFinished && autoScanManager.mHandler != null) {
                        autoScanManager.mHandler.obtainMessage(71, model).sendToTarget();
                        return;
                    }
                } else if (model.getStatus() == 1) {
                    Logger.printLog(true, AutoScanManager.TAG,
                            "Received third-party equipment hilink to report, DEVICE_NEW_EVENTTYPE");
                    if (autoScanManager.mHandler != null) {
                        autoScanManager.mHandler.obtainMessage(71, model).sendToTarget();
                        return;
                    }
                } else {
                    Logger.printLog(true, AutoScanManager.TAG, "Received third-party equipment hilink to report,",
                            " DEVICE_NEW_EVENTTYPE, entity.getStatus() = ", model.getStatus());
                }
                return;
            }
            // For a status change, the device goes to mHandler as message 32, and if it is now
            // offline, device versions are checked again. Nothing happens without a handler or a
            // HiLinkDeviceEntity payload.
            if ("device_Status".equals(action)) {
                if (serializable != null) {
                    if (serializable instanceof HiLinkDeviceEntity) {
                        entity = (HiLinkDeviceEntity) serializable;
                    }
                    Logger.printLog(true, TAG, "Smart device list status eventtype!!! STATUS_EVENTTYPE");
                    if (entity != null) {
                        Handler handler = eventHandler.mHandler;
                        if (handler != null) {
                            Message message = handler.obtainMessage(32);
                            message.obj = entity;
                            eventHandler.mHandler.sendMessage(message);
                            if (TextUtils.equals(entity.getStatus(), "offline")) {
                                eventHandler.mainActivityHelper.autoCheckDeviceVersion();
                            }
                        }
                    }
                }
                return;
            }
            // devices_changed and device_Added refresh the device config and check device
            // versions. The feed reload for devices_changed happens separately, in
            // deviceEventListener.
            if ("devices_changed".equals(action)) {
                Logger.printLog(true, TAG, "Smart device list changed !!! DEVICE_CHANGED");
                DeviceConfigManager.refreshDeviceConfig();
                eventHandler.mainActivityHelper.autoCheckDeviceVersion();
                return;
            }
            if ("device_Added".equals(action)) {
                Logger.printLog(true, TAG, "ReportEventType.Mqtt.DEVICE_ADDED ");
                DeviceConfigManager.refreshDeviceConfig();
                eventHandler.mainActivityHelper.autoCheckDeviceVersion();
                return;
            }
            // Deletion clean-up runs in this order. A plugin that supports sharing is notified. In
            // the ZH region the home MBB is marked unbound. The device's shortcut is disabled. A
            // 107J hub's child devices are deleted. Stored feeds naming the device are dropped.
            // The config refresh and version check at the end also run for a missing or
            // other-typed payload, but are skipped when the local device list is null.
            if ("device_Deleted".equals(action)) {
                Logger.printLog(true, TAG, "ReportEventType.Mqtt.DEVICE_DELETED ");
                if (serializable != null) {
                    HiLinkDeviceEntity deletedDevice;
                    if (serializable instanceof HiLinkDeviceEntity) {
                        deletedDevice = (HiLinkDeviceEntity) serializable;
                    } else {
                        deletedDevice = null;
                    }
                    if (deletedDevice != null) {
                        PluginConfigHelper.getInstance();
                        if (PluginConfigHelper.isDeviceSupportShare(deletedDevice.getProdId())) {
                            PluginDeviceNotifier.getInstance();
                            if (deletedDevice == null) {
                                Logger.printLog(true, PluginDeviceNotifier.TAG, "hiLinkDeviceEntity is null");
                            } else {
                                // The notification carries a deviceDeleted payload holding
                                // vendorDeviceId; with an empty vendor id, nothing is sent.
                                String vendorDeviceId = PluginDeviceNotifier.getVendorDeviceId(deletedDevice);
                                if (TextUtils.isEmpty(vendorDeviceId)) {
                                    Logger.printLog(true, PluginDeviceNotifier.TAG, "vendorDeviceId is empty");
                                } else {
                                    JSONObject object = new JSONObject();
                                    object.put("vendorDeviceId", vendorDeviceId);
                                    PluginDeviceNotifier.notifyPluginDeviceData(object, deletedDevice.getDeviceId(),
                                            deletedDevice.getProdId(), "deviceDeleted");
                                }
                            }
                        }
                        String deviceId = deletedDevice.getDeviceId();
                        if (TextUtils.equals(CustCommUtil.getRegion(), "ZH")) {
                            Object fuzzyDeviceId;
                            try {
                                Object[] args = {deviceId};
                                fuzzyDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                        .getMethod("fuzzyData", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Logger.printLog(true, TAG, "Home&&Mbb handleDeviceDeleted try update status: devid: ",
                                    fuzzyDeviceId);
                            HomeMbbDeviceControlManager.updateHomeMbbStatusForBindAndUnbindEvent(deviceId, "un_bind");
                        }
                        String deviceName = deletedDevice.getDeviceName();
                        ShortCutCreateManager.disableShortCut(eventHandler.activity, deviceId, deviceName);
                        List<HiLinkDeviceEntity> localDevices = DeviceRepository.getLocalHomeDevices();
                        String homeId = DeviceManager.getInstance().getHomeId();
                        if (localDevices == null) {
                            return;
                        }
                        // Only a local device with this id and product 107J has its hub children
                        // deleted, and the search stops at the first match.
                        for (HiLinkDeviceEntity localDevice : localDevices) {
                            if (localDevice != null && TextUtils.equals(deviceId, localDevice.getDeviceId())
                                    && localDevice.getDeviceInfo() != null
                                    && TextUtils.equals("107J", localDevice.getDeviceInfo().getProductId())) {
                                DeviceManager.getInstance().deleteHubDeviceAllDevices(homeId, deviceId);
                                break;
                            }
                        }
                        // A stored feed is removed when its raw JSON text contains the device id
                        // anywhere. The FeedInfo parsed before that check is what MessageManager
                        // deletes from the message list.
                        List<FeedDataTable> feedDataTables = FeedDataTableDao.getFeedData();
                        if (feedDataTables != null) {
                            for (FeedDataTable feedDataTable : feedDataTables) {
                                if (feedDataTable != null) {
                                    String feedData = feedDataTable.getFeedData();
                                    if (feedData != null) {
                                        FeedInfo feedInfo = JsonUtil2.parseObject(feedData, FeedInfo.class);
                                        if (feedData.contains(deviceId)) {
                                            FeedDataTableDao.deleteFeedData(feedDataTable);
                                            MessageManager.getInstance().deleteFeedItem(feedInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                DeviceConfigManager.refreshDeviceConfig();
                eventHandler.mainActivityHelper.autoCheckDeviceVersion();
                return;
            }
            // For rename and move reports, the current entity is fetched by id through
            // CommControl. The matching callback receives the notifier and the reported device; a
            // payload of another type does nothing.
            if (TextUtils.equals(action, "deviceNameUpdated")) {
                Object[] logParts = {"ReportEventType.Mqtt.DEVICE_NAME_UPDATE"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                if (serializable instanceof HiLinkDeviceEntity) {
                    HiLinkDeviceEntity updatedDevice = (HiLinkDeviceEntity) serializable;
                    PluginDeviceNotifier notifier = PluginDeviceNotifier.getInstance();
                    if (updatedDevice == null) {
                        Logger.printLog(true, PluginDeviceNotifier.TAG, "hiLinkDeviceEntity is null");
                        return;
                    }
                    CommControl.getInstance().getSingleHilinkDeviceEntityById(updatedDevice.getDeviceId(),
                            new DeviceNameChangedCallback(notifier, updatedDevice));
                }
                return;
            }
            if (TextUtils.equals(action, "deviceMoved")) {
                Object[] logParts = {"ReportEventType.Mqtt.DEVICE_MOVED"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                if (serializable instanceof HiLinkDeviceEntity) {
                    HiLinkDeviceEntity movedDevice = (HiLinkDeviceEntity) serializable;
                    PluginDeviceNotifier notifier = PluginDeviceNotifier.getInstance();
                    if (movedDevice == null) {
                        Logger.printLog(true, PluginDeviceNotifier.TAG, "hiLinkDeviceEntity is null");
                        return;
                    }
                    CommControl.getInstance().getSingleHilinkDeviceEntityById(movedDevice.getDeviceId(),
                            new DeviceMovedCallback(notifier, movedDevice));
                }
                return;
            }
            // devicechange is forwarded whole as message 3001, with the event as obj.
            if ("devicechange".equals(action)) {
                if (eventHandler.mHandler != null) {
                    Message message = Message.obtain();
                    message.what = 3001;
                    message.obj = event;
                    eventHandler.mHandler.sendMessage(message);
                }
                return;
            }
            // Only the first devices_find_new per handler instance sends message 90; later ones
            // are ignored for the life of this object.
            if ("devices_find_new".equals(action)) {
                if (eventHandler.isFirstFindNew) {
                    Logger.printLog(true, TAG, "-----EDEVICES_FIND_NEW");
                    Handler handler = eventHandler.mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(90);
                    }
                    eventHandler.isFirstFindNew = false;
                }
                return;
            }
            // The request id comes from the intent, or is an empty string without an intent, and
            // is reported to RequestReporter. A missing extra yields null, and then nothing is
            // reported.
            if ("hilink_devices_changed".equals(action)) {
                Intent mIntent = event.mIntent;
                String requestId;
                if (mIntent != null) {
                    requestId = mIntent.getStringExtra("hilink_request_id");
                } else {
                    requestId = "";
                }
                if (requestId != null) {
                    try {
                        Object[] args = {requestId};
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    RequestReporter.reportRequest(requestId);
                }
                return;
            }
            // For devices_authorize_change with no authorization dialog and no pending flag, the
            // stored devices of the last user and the current home are scanned. The first online
            // device that needs authorization and has a non-zero hwaccount activeState is sent as
            // message 76, and the scan stops there. When the dialog is showing, only the current
            // device is read, and an activeState of 0 cancels 78 and sends 77.
            if ("devices_authorize_change".equals(action)) {
                String deviceCode = DataBaseApi.getInternalStorage("last_id");
                String currentHomeId = DataBaseApi.getCurrentHomeId();
                if (!eventHandler.dialogHelper.customDialogShown) {
                    if (!eventHandler.dialogHelper.pendingFlag) {
                        List<HiLinkDeviceEntity> devices =
                                DeviceRepository.toHiLinkDevices(DataBaseApi.getDeviceInfo(deviceCode, currentHomeId));
                        if (devices != null) {
                            for (HiLinkDeviceEntity device : devices) {
                                if (device == null || TextUtils.equals(device.getStatus(), "offline")) {
                                    continue;
                                }
                                DeviceInfoEntity deviceInfo = device.getDeviceInfo();
                                // Skipped devices are null ones, offline ones, ones without info
                                // or not needing authorization, and ones without services.
                                if (deviceInfo == null || !DeviceUtils.isDeviceNeedAuthorize(deviceInfo.getProductId())) {
                                    continue;
                                }
                                List<ServiceEntity> services = device.getServices();
                                if (services == null) {
                                    continue;
                                }
                                for (ServiceEntity service : services) {
                                    if (!TextUtils.equals(service.getServiceId(), "hwaccount")) {
                                        continue;
                                    }
                                    JSONObject object = JsonUtil2.parseObject(service.getData());
                                    if (object == null) {
                                        continue;
                                    }
                                    Integer activeState = object.getInteger("activeState");
                                    if (activeState != null && activeState.intValue() != 0) {
                                        String deviceId = device.getDeviceId();
                                        try {
                                            Object[] args = {deviceId};
                                            ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                                    .getMethod("fuzzyData", String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        Handler handler = eventHandler.mHandler;
                                        if (handler != null) {
                                            Message message = handler.obtainMessage(76);
                                            message.obj = device;
                                            message.sendToTarget();
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                // Reached only while the authorization dialog shows. The device is looked up by
                // the last user, the current home and the device manager's current device id.
                HiLinkDeviceEntity currentDevice = DeviceRepository.tableToHiLinkEntity(DataBaseApi.getDeviceInfo(
                        deviceCode, currentHomeId, DeviceManager.getInstance().getDeviceId()));
                if (currentDevice != null) {
                    List<ServiceEntity> services = currentDevice.getServices();
                    if (services != null) {
                        for (ServiceEntity service : services) {
                            if (!TextUtils.equals(service.getServiceId(), "hwaccount")) {
                                continue;
                            }
                            JSONObject object = JsonUtil2.parseObject(service.getData());
                            if (object == null) {
                                continue;
                            }
                            Integer activeState = object.getInteger("activeState");
                            if (activeState == null || activeState.intValue() != 0) {
                                continue;
                            }
                            Handler handler = eventHandler.mHandler;
                            if (handler != null) {
                                handler.removeMessages(78);
                                eventHandler.mHandler.removeMessages(77);
                                eventHandler.mHandler.sendEmptyMessage(77);
                            }
                            break;
                        }
                        return;
                    }
                }
            } else {
                // device_authorize_change carries one device under key_hilink_device_entity. With
                // no dialog, a non-zero hwaccount activeState sets customDialogShown and sends 76,
                // so a later report takes the dialog-showing branch instead; the flag is set only
                // when mHandler exists. With the dialog showing, only the current device counts,
                // and an activeState of 0 cancels 78 and sends 77.
                if ("device_authorize_change".equals(action)) {
                    Logger.printLog(true, TAG, " DEVICE_AUTHORIZE_CHANGE mIsAuthorizing = ",
                            eventHandler.dialogHelper.customDialogShown);
                    Intent mIntent = event.mIntent;
                    if (mIntent != null) {
                        Serializable serializableExtra = mIntent.getSerializableExtra("key_hilink_device_entity");
                        if (serializableExtra != null && serializableExtra instanceof HiLinkDeviceEntity) {
                            HiLinkDeviceEntity changedDevice = (HiLinkDeviceEntity) serializableExtra;
                            if (!eventHandler.dialogHelper.customDialogShown) {
                                List<ServiceEntity> services = changedDevice.getServices();
                                if (services != null) {
                                    for (ServiceEntity service : services) {
                                        if (!TextUtils.equals(service.getServiceId(), "hwaccount")) {
                                            continue;
                                        }
                                        JSONObject object = JsonUtil2.parseObject(service.getData());
                                        if (object == null) {
                                            continue;
                                        }
                                        Integer activeState = object.getInteger("activeState");
                                        if (activeState == null || activeState.intValue() == 0) {
                                            continue;
                                        }
                                        String deviceId = changedDevice.getDeviceId();
                                        try {
                                            Object[] args = {deviceId};
                                            ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                                    .getMethod("fuzzyData", String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        if (eventHandler.mHandler != null) {
                                            eventHandler.dialogHelper.customDialogShown = true;
                                            Message message = eventHandler.mHandler.obtainMessage(76);
                                            message.obj = changedDevice;
                                            message.sendToTarget();
                                        }
                                        return;
                                    }
                                }
                            } else if (TextUtils.equals(DeviceManager.getInstance().getDeviceId(),
                                    changedDevice.getDeviceId())) {
                                List<ServiceEntity> services = changedDevice.getServices();
                                if (services != null) {
                                    for (ServiceEntity service : services) {
                                        if (TextUtils.equals(service.getServiceId(), "hwaccount")) {
                                            JSONObject object = JsonUtil2.parseObject(service.getData());
                                            if (object != null) {
                                                Integer activeState = object.getInteger("activeState");
                                                if (activeState != null && activeState.intValue() == 0) {
                                                    Handler handler = eventHandler.mHandler;
                                                    if (handler != null) {
                                                        handler.removeMessages(78);
                                                        eventHandler.mHandler.removeMessages(77);
                                                        eventHandler.mHandler.sendEmptyMessage(77);
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                    return;
                                }
                                return;
                            }
                        }
                    }
                    return;
                }
                // The device count is fetched only while presenter.preloadService is null.
                // handleRouterEvent posts this action for a home MBB that is already online.
                if ("DataBaseApi_Device_Change".equals(action)) {
                    HomeMainPresenter presenter = eventHandler.mainActivityHelper;
                    Logger.printLog(true, HomeMainPresenter.TAG, " DEVICE_CHAGE: bindService");
                    if (presenter.preloadService != null) {
                        return;
                    }
                    CloudManager.getInstance().getDeviceCount(new PendingCountCallback(presenter));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns a list of third-party app names into a home notice. The text format depends on the
     * count: one to four names each have their own string, and five or more use the more format
     * with only the first four names. Example: six names fill the more format with names one to
     * four. A missing intent or an empty list adds nothing.
     */
    static void handleThirdUnbindApp(MainEventHandler eventHandler, EventBus.Event2 event) {
        String mAction = event.mAction;
        if (!StringUtils3.isEmpty(mAction) && "has_third_unbind_app".equals(mAction)) {
            Intent mIntent = event.mIntent;
            if (mIntent == null) {
                return;
            }
            try {
                ArrayList<String> stringArrayListExtra = new SafeIntent(mIntent).getStringArrayListExtra("string_list");
                HomeMainPresenter presenter = eventHandler.mainActivityHelper;
                if (!StringUtils3.isListEmpty(stringArrayListExtra)) {
                    Resources resources = presenter.mainActivity.getResources();
                    if (resources != null) {
                        String content;
                        if (!StringUtils3.isListEmpty(stringArrayListExtra) && resources != null) {
                            int size = stringArrayListExtra.size();
                            if (size != 1) {
                                if (size != 2) {
                                    if (size != 3) {
                                        if (size != 4) {
                                            String format = resources.getString(R.string.thrid_notice_content_more);
                                            content = String.format(Locale.ROOT, format, stringArrayListExtra.get(0),
                                                    stringArrayListExtra.get(1), stringArrayListExtra.get(2),
                                                    stringArrayListExtra.get(3));
                                        } else {
                                            String format = resources.getString(R.string.thrid_notice_content_four);
                                            content = String.format(Locale.ROOT, format, stringArrayListExtra.get(0),
                                                    stringArrayListExtra.get(1), stringArrayListExtra.get(2),
                                                    stringArrayListExtra.get(3));
                                        }
                                    } else {
                                        String format = resources.getString(R.string.thrid_notice_content_three);
                                        content = String.format(Locale.ROOT, format, stringArrayListExtra.get(0),
                                                stringArrayListExtra.get(1), stringArrayListExtra.get(2));
                                    }
                                } else {
                                    String format = resources.getString(R.string.thrid_notice_content_two);
                                    content = String.format(Locale.ROOT, format, stringArrayListExtra.get(0),
                                            stringArrayListExtra.get(1));
                                }
                            } else {
                                String format = resources.getString(R.string.thrid_notice_content_one);
                                content = String.format(Locale.ROOT, format, stringArrayListExtra.get(0));
                            }
                        } else {
                            content = "";
                        }
                        // The notice is typed THIRD_CONECT and gets a targetId only when the list
                        // holds exactly one name. The OK, cancel and not-prompt labels are stored
                        // in iconUrl, actionUrl and actionText, and MessageManager inserts the
                        // notice.
                        if (!StringUtils3.isEmpty(content)) {
                            int listSize = stringArrayListExtra.size();
                            HomeNotice homeNotice = new HomeNotice(resources.getString(R.string.home_share_noticetitle),
                                    content, HomeNotice.Type.THIRD_CONECT);
                            if (listSize == 1) {
                                homeNotice.targetId = stringArrayListExtra.get(0);
                            }
                            String okText = resources.getString(R.string.IDS_common_ok);
                            String cancelText = resources.getString(R.string.IDS_common_cancel);
                            String notPromptText = resources.getString(R.string.third_notcie_not_prompt);
                            homeNotice.iconUrl = okText;
                            homeNotice.actionUrl = cancelText;
                            homeNotice.actionText = notPromptText;
                            MessageManager.getInstance().insertNoticeItem(homeNotice);
                        }
                    }
                }
                return;
            } catch (ArrayIndexOutOfBoundsException e) {
                Logger.printError(true, TAG, "list exception");
                return;
            }
        }
    }

    /**
     * Network state actions. connecttion_changed and device_list_load_success both lead to
     * onSmartConnectionChanged at the end; every other action is tested below and returns before
     * it.
     */
    static void handleNetworkEvent(MainEventHandler eventHandler, String action, Serializable serializable) {
        try {
            if (!"connecttion_changed".equals(action) && !"device_list_load_success".equals(action)) {
                // network_changed stores Connected under WIFI_CONNECT_STATUS, sends 15, refreshes
                // the network type, notifies network listeners and runs the MQTT connect task
                // directly on this thread.
                if ("network_changed".equals(action)) {
                    Logger.printLog(true, TAG, "Smart Network changed");
                    DataBaseApi.setInternalStorage("WIFI_CONNECT_STATUS", "Connected");
                    Handler handler = eventHandler.mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(15);
                    }
                    NetworkStateHelper.refreshNetworkType();
                    NetworkStateHelper.notifyNetworkChanged();
                    MqttManager.getInstance().connectTask.run();
                    return;
                }
                if ("scantype_changed".equals(action)) {
                    Logger.printLog(true, TAG, "Smart scanType change");
                    // The scan-type change sends 9001 only outside the global region.
                    if (eventHandler.mHandler != null && !CustCommUtil.isGlobalRegion()) {
                        eventHandler.mHandler.sendEmptyMessage(9001);
                    }
                    return;
                }
                // wan_Status stores the reported connection status under WIFI_CONNECT_STATUS and
                // sends 15; a payload of another type does nothing.
                boolean isWanStatus = "wan_Status".equals(action);
                HiLinkWanStatusEntity wanStatus = null;
                if (isWanStatus) {
                    if (serializable != null) {
                        if (serializable instanceof HiLinkWanStatusEntity) {
                            wanStatus = (HiLinkWanStatusEntity) serializable;
                        }
                        if (wanStatus != null) {
                            DataBaseApi.setInternalStorage("WIFI_CONNECT_STATUS", wanStatus.getConnStatus());
                            Handler handler = eventHandler.mHandler;
                            if (handler != null) {
                                handler.sendEmptyMessage(15);
                            }
                            Logger.printLog(true, TAG, "Smart HILINK_MODULE_WAN_STATUS changed");
                        }
                    }
                    return;
                }
                // wifi_changed reloads domains first, even without a handler. In the global region
                // 11 is sent at once. Elsewhere any pending 11 is replaced by one 5 seconds out,
                // so a burst of Wi-Fi changes less than 5 seconds apart yields one 11, 5 seconds
                // after the last. Plugin downloads are then stopped by posting 1005 with each
                // stored plugin entry to PluginManager's handler.
                if ("wifi_changed".equals(action)) {
                    Logger.printLog(true, TAG, "Tonly wifi changed !!! ");
                    DomainLoadUtils.loadDomainsFromGrsAndCloud();
                    DomainLoadUtils.loadKnowledgeDomainsFromGrs();
                    if (eventHandler.mHandler != null) {
                        if (CustCommUtil.isGlobalRegion()) {
                            eventHandler.mHandler.sendEmptyMessage(11);
                        } else {
                            if (eventHandler.mHandler.hasMessages(11)) {
                                eventHandler.mHandler.removeMessages(11);
                            }
                            eventHandler.mHandler.sendEmptyMessageDelayed(11, 5000L);
                        }
                        PluginManager pluginManager = PluginManager.getInstance();
                        Object[] logParts = {"stopPluginDownload"};
                        Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.writeLogFile(PluginManager.TAG, logParts);
                        List<PluginInfoTable> pluginInfos = PluginInfoTableManager.getInstance().getAll();
                        if (pluginInfos != null && !pluginInfos.isEmpty()) {
                            for (PluginInfoTable pluginInfo : pluginInfos) {
                                if (pluginInfo != null) {
                                    Object[] pluginLogParts = {"stopPluginDownload :", pluginInfo.getProductId()};
                                    Logger.writeLog(PluginManager.TAG, Logger.joinLogParts(pluginLogParts, "|"));
                                    Logger.writeLogFile(PluginManager.TAG, pluginLogParts);
                                    if (pluginInfo != null && pluginManager.handler != null) {
                                        Message message = pluginManager.handler.obtainMessage(1005);
                                        message.obj = pluginInfo;
                                        message.sendToTarget();
                                    }
                                }
                            }
                        }
                        return;
                    }
                } else if ("wifi_abfa".equals(action) && serializable != null) {
                    WiFiAbfaOutputEntityModel model;
                    if (serializable instanceof WiFiAbfaOutputEntityModel) {
                        model = (WiFiAbfaOutputEntityModel) serializable;
                    } else {
                        model = null;
                    }
                    if (model != null && eventHandler.mHandler != null) {
                        String blockMac = model.getBlockMac();
                        Object fuzzyMac;
                        try {
                            Object[] args = {blockMac};
                            fuzzyMac = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("fuzzyData", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Logger.printLog(true, TAG, "mac of wifi abfa ", fuzzyMac, ", time of wifi abfa = ",
                                model.getTime());
                        eventHandler.mHandler.obtainMessage(811, model).sendToTarget();
                    }
                }
                return;
            }
            eventHandler.onSmartConnectionChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Login, session and agreement actions. The first chain (logout reinitialize, local login
     * done, account state change) does not return, so those actions also pass the tests below and
     * end at the generic return, since none matches. msg_show_user_agreement and denial both end
     * at the bottom, where message 67 is sent.
     */
    static void handleLoginEvent(MainEventHandler eventHandler, EventBus.Event2 event, String action) {
        try {
            if ("action_logout_reinitialize".equalsIgnoreCase(action)) {
                // Only a changed service country code triggers the reset. GrsManager is
                // reinitialized, both domain states are set to 1001, the domains are reloaded, the
                // privacy switch is flipped, the login config is marked for reload and home data
                // is cleared.
                if (DeviceAddHelper.isCountryCodeChanged(
                        DataBaseApi.getInternalStorage("current_hw_account_service_country_code"))) {
                    GrsManager.initGrsSdk(eventHandler.activity);
                    DomainConfig.getInstance().setDownloadState(1001);
                    DomainConfig.getInstance().setInitState(1001);
                    DomainLoadUtils.loadDomainsFromGrsAndCloud();
                    DomainLoadUtils.loadKnowledgeDomainsFromGrs();
                    DomainLoadUtils.loadHaDomainFromGrs();
                    PrivacySwitchUtils.setSwitchState(!PrivacySwitchUtils.getSwitchState(BaseUtil2.getAppContext()));
                    LoginConfigManager configManager = LoginConfigManager.getInstance(BaseUtil2.getAppContext());
                    if (configManager.loginConfig != null) {
                        configManager.loginConfig.needReload = true;
                    }
                    HomeDataCleaner.clear();
                }
            } else if ("hilink_local_login_done".equals(action)) {
                Logger.printLog(true, TAG, "HILINK_LOCAL_LOGIN_DONE !!! ");
            } else if ("hw_account_state_changed".equals(action)) {
                // The account state change first broadcasts sync_login_state when the permission
                // is available, then refreshes the BI config by area, whether or not a handler
                // exists.
                String receiverPermission = CustCommUtil.getPermissionWithSuffix(".action.sync.wap.state");
                if (TextUtils.isEmpty(receiverPermission)) {
                    Logger.printLog(true, TAG, "receiverPermission is empty");
                } else {
                    BroadcastUtils.sendBroadcastPermission(BaseUtil2.getAppContext(), new Intent("sync_login_state"),
                            receiverPermission);
                }
                VersionDiffUtils.refreshBiConfigByArea();
                Logger.printLog(true, TAG, "EventBusMsgType.AiLifeApp.HW_ACCOUNT_STATE_CHANGED");
                Intent mIntent = event.mIntent;
                int dialogLoginFlag = -1;
                int logoutFlag;
                if (mIntent != null) {
                    dialogLoginFlag = mIntent.getIntExtra("dialog_login_flag", -1);
                    logoutFlag = mIntent.getIntExtra("account_logout_flag", -1);
                } else {
                    logoutFlag = -1;
                }
                Handler handler = eventHandler.mHandler;
                if (handler != null) {
                    // A dialog login flag of 82 sends message 18 with arg1 82. Otherwise a plain
                    // 18 is sent, and logout flags -5, -6 and -7 tell plugins to clear their data.
                    // Everything from here down needs mHandler; without it only the broadcast and
                    // the config refresh happen.
                    if (dialogLoginFlag == 82) {
                        Message message = Message.obtain();
                        message.what = 18;
                        message.arg1 = 82;
                        eventHandler.mHandler.sendMessage(message);
                    } else {
                        handler.sendEmptyMessage(18);
                        if (logoutFlag == -7 || logoutFlag == -6 || logoutFlag == -5) {
                            Logger.printInfo(true, TAG, "account logout, notice plugin clear data, flag:", logoutFlag);
                            PluginDeviceNotifier.getInstance();
                            PluginDeviceNotifier.notifyAccountLogout();
                        }
                    }
                    // A login state of 1 counts as logged in. The push id is requested, phone
                    // permission is handled when the stored check flag is true, and page data is
                    // refreshed with last_id. Otherwise the uid is cleared and sync_login_state is
                    // broadcast again.
                    if (1 == DataBaseApi.getHmsLoginState()) {
                        Logger.printLog(true, TAG, "Login Success!");
                        Logger.info(TAG, "msgno=", 7001L, "| hwaccount login sucess ");
                        ErrorCounter.recordResult(7001L, 0L);
                        PushManager.requestAaId(eventHandler.activity);
                        if ("true".equals(DataBaseApi.getInternalStorage("permission_phone_has_checked"))) {
                            eventHandler.mainActivityHelper.handlePhonePermission();
                        }
                        JumpVmallDetailUtil.getInstance()
                                .refreshVmallData("uid", DataBaseApi.getInternalStorage("last_id"));
                    } else {
                        JumpVmallDetailUtil.getInstance().refreshVmallData("uid", "");
                        String permission = CustCommUtil.getPermissionWithSuffix(".action.sync.wap.state");
                        if (!TextUtils.isEmpty(permission)) {
                            Logger.printLog(true, TAG, "receiverPermission success");
                            BroadcastUtils.sendBroadcastPermission(BaseUtil2.getAppContext(),
                                    new Intent("sync_login_state"), permission);
                        }
                    }
                    // With the localControl feature, login starts a local scan, and logout clears
                    // the cached local devices and the saved discovery data.
                    if (CustCommUtil.isFeatureEnabled("localControl")) {
                        if (1 == DataBaseApi.getHmsLoginState()) {
                            LocalControlScanManager.getInstance().startScanTask(true);
                        } else {
                            // The lock guards deviceInfoMap. The saved discovery time, IP and
                            // SSID are reset to 0, "" and "".
                            LocalControlManager deviceCache = LocalControlManager.getInstance();
                            synchronized (LocalControlManager.LOCK) {
                                deviceCache.deviceInfoMap.clear();
                            }
                            DataBaseApi.setInternalStorage("saved_discover_time", String.valueOf(Long.valueOf(0L)));
                            DataBaseApi.setInternalStorage("saved_wifi_ip", "");
                            DataBaseApi.setInternalStorage("saved_wifi_ssid", "");
                        }
                    }
                    // Device pin data is loaded on a worker thread while logged in and cleared
                    // otherwise.
                    if (DataBaseApi.getHmsLoginState() != 1) {
                        DevicePinManager.getInstance().clearDevicePinData();
                        Logger.printInfo(true, TAG, "dealDevicePinData hms not login");
                    } else {
                        ThreadUtils.execute(new DevicePinDataTask(eventHandler));
                    }
                }
            }
            // Cloud login handles a pending Hivision scan before the homes and home cards are
            // refreshed.
            if ("iot_cloud_login_success".equals(action)) {
                Logger.printInfo(true, TAG, "handleMqttCloudLoginSuccess enter");
                eventHandler.handleHivision();
                eventHandler.mainActivityHelper.refreshHomes();
                HomeCardManager.refreshCards();
                return;
            }
            // A failed cloud login runs the RefreshManager task.
            if ("iot_cloud_login_fail".equals(action)) {
                RefreshManager.getInstance().execute();
                return;
            }
            if ("msg_hms_disconnect".equals(action)) {
                // The MQTT disconnect task runs directly before the account connection is dropped.
                MqttManager.getInstance().disconnectTask.run();
                HmsAccountManager.disconnect();
                return;
            }
            // Authorization is requested again, and the interactive login flow starts only when
            // the state read afterwards is not 1.
            if ("msg_again_authorizate".equals(action)) {
                AccountStateManager.getInstance().reauthorize();
                int hmsLoginState = DataBaseApi.getHmsLoginState();
                Logger.printLog(true, TAG, " MSG_AGAIN_OAUTH ------ hwAccountState = ", hmsLoginState);
                if (1 != hmsLoginState) {
                    HmsAccountManager.startLoginFlow(eventHandler.activity, false);
                }
                return;
            }
            if (!TextUtils.equals(action, "msg_show_user_agreement") && !TextUtils.equals(action, "denial")) {
                if (TextUtils.equals(action, "msg_reshow_notice")) {
                    Logger.printInfo(true, TAG, " EventBusMsgType.MSG_SHOW_NOTICE_AGIN");
                    Handler handler = eventHandler.mHandler;
                    if (handler != null) {
                        // Replacing a pending 9007 with one delayed 2 seconds means repeated
                        // requests show the notice once, 2 seconds after the last.
                        handler.removeMessages(9007);
                        eventHandler.mHandler.sendEmptyMessageDelayed(9007, 2000L);
                    }
                    return;
                }
                if (TextUtils.equals(action, "msg_show_oversea_dialog")) {
                    ToastDialogHelper.showOverSeaUpgradeDialog(eventHandler.activity, false);
                    return;
                }
                if ("unsubscribe".equals(action)) {
                    Logger.printLog(true, TAG, " EventBusMsgType.UNSUBSCRIBE");
                    Handler handler = eventHandler.mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(68);
                    }
                    return;
                }
                // Sign-in success. When a session was being requested, the flag is cleared and the
                // current device's hardware version decides the next step. A cached version sends
                // the code from getDeviceNoticeCode with hwv, reconnects MQTT and returns.
                // Otherwise the device is fetched from the cloud through DeviceInfoCallback. Every
                // path that does not return early sends 211 after 500 ms while first load is not
                // done, then runs disconnect before connect.
                if ("hms_get_sign_in_result_suc".equals(action)) {
                    Logger.printLog(true, TAG, " HMS_GET_SIGN_IN_RESULT_SUC | mIsGettingSession = ",
                            eventHandler.isGettingSession);
                    if (eventHandler.isGettingSession) {
                        eventHandler.isGettingSession = false;
                        HiLinkDeviceEntity entity = DeviceUtils2.getSingleDeviceEntity(DeviceManager.getInstance().getDeviceId());
                        String deviceId = DeviceManager.getInstance().getDeviceId();
                        try {
                            Object[] args = {deviceId};
                            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (entity != null) {
                            DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                            if (deviceInfo != null) {
                                String hardwareVersion = deviceInfo.getHardwareVersion();
                                if (!TextUtils.isEmpty(hardwareVersion)) {
                                    Handler handler = eventHandler.mHandler;
                                    if (handler != null) {
                                        Message message =
                                                handler.obtainMessage(HomeMainPresenter.getDeviceNoticeCode(deviceInfo));
                                        Bundle bundle = new Bundle();
                                        bundle.putString("hwv", hardwareVersion);
                                        message.setData(bundle);
                                        message.sendToTarget();
                                        MqttManager.getInstance().disconnectTask.run();
                                        MqttManager.getInstance().connectTask.run();
                                        return;
                                    }
                                }
                            }
                        }
                        Logger.printLog(true, TAG, " needs to get value from cloud");
                        HomeMainPresenter presenter = eventHandler.mainActivityHelper;
                        String currentDeviceId = DeviceManager.getInstance().getDeviceId();
                        String currentHomeId = DataBaseApi.getCurrentHomeId();
                        CloudManager.getInstance().getSingleDevice(false, currentHomeId, currentDeviceId,
                                new DeviceInfoCallback(presenter), 3);
                    }
                    if (!eventHandler.mainActivityHelper.isFirstLoadDone) {
                        Handler handler = eventHandler.mHandler;
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(211, 500L);
                        }
                    }
                    MqttManager.getInstance().disconnectTask.run();
                    MqttManager.getInstance().connectTask.run();
                    return;
                }
                // Failure ends the session request only when one is pending, through the
                // hms_get_session_fail event and onGetSessionFail.
                if ("hms_get_sign_in_result_fail".equals(action)) {
                    if (eventHandler.isGettingSession) {
                        EventBus.post(new EventBus.Event2("hms_get_session_fail"));
                    }
                    return;
                }
                // Session and register-code requests both set isGettingSession and, when logged
                // in, sign in again; the matching _suc action then calls authorizeDevice with 0
                // for a session or 1 for a register code. When not logged in, they post
                // hms_get_session_fail at once, which clears the flag through onGetSessionFail.
                if ("hms_get_session".equals(action)) {
                    eventHandler.isGettingSession = true;
                    if (1 == DataBaseApi.getHmsLoginState()) {
                        HmsAccountManager.loginHmsIfInstalled();
                        return;
                    }
                    EventBus.post(new EventBus.Event2("hms_get_session_fail"));
                    return;
                }
                if ("hms_get_register_code".equals(action)) {
                    eventHandler.isGettingSession = true;
                    if (1 == DataBaseApi.getHmsLoginState()) {
                        HmsAccountManager.loginHmsIfInstalled();
                        return;
                    }
                    EventBus.post(new EventBus.Event2("hms_get_session_fail"));
                    return;
                }
                if ("hms_get_session_suc".equals(action)) {
                    eventHandler.authorizeDevice(0);
                    return;
                }
                if ("hms_get_session_fail".equals(action)) {
                    eventHandler.onGetSessionFail();
                    return;
                }
                if ("hms_get_register_code_suc".equals(action)) {
                    eventHandler.authorizeDevice(1);
                    return;
                }
                if ("hms_get_register_code_fail".equals(action)) {
                    eventHandler.onGetSessionFail();
                    return;
                }
                // The account login start is forwarded to mHandler as message 19.
                if ("hms_start_login_account".equals(action)) {
                    Logger.printLog(true, TAG, "handleHmsStartLoginAccount");
                    Handler handler = eventHandler.mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(19);
                    }
                    return;
                }
                // After a domain refresh, the login flow starts and then
                // SmartHomeApp.initAfterDomainRefresh runs with the app instance.
                if ("domain_refreshded".equals(action)) {
                    HmsAccountManager.startLoginFlow(eventHandler.activity, false);
                    SmartHomeApp.initAfterDomainRefresh(SmartHomeApp.getInstance());
                    return;
                }
                // The retry starts the login flow only when the login state is 1; otherwise the
                // action is only logged.
                if ("hw_account_st_faild_retry".equals(action)) {
                    int hmsLoginState = DataBaseApi.getHmsLoginState();
                    Logger.printLog(true, TAG, " HW_ACCOUNT_ST_FAILED_RETRY ------ hwAccountState = ", hmsLoginState);
                    if (1 == hmsLoginState) {
                        HmsAccountManager.startLoginFlow(eventHandler.activity, false);
                    }
                }
                return;
            }
            // Reached only by msg_show_user_agreement and denial, which both send 67.
            Logger.printLog(true, TAG, " EventBusMsgType.DENIAL");
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(67);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Home member and home creation actions. Member removals and additions update the notice and
     * then send 72, 73 or 74 with the payload as obj.
     */
    static void handleHomeMemberEvent(MainEventHandler eventHandler, String action, Serializable obj) {
        try {
            if ("delete_home_member_to_owner".equals(action)) {
                eventHandler.mainActivityHelper.handleHomeMemberNotice(obj, action);
                if (eventHandler.mHandler != null) {
                    Message message = Message.obtain();
                    message.what = 72;
                    message.obj = obj;
                    eventHandler.mHandler.sendMessage(message);
                }
                return;
            }
            if ("add_home_member_to_family".equals(action)) {
                eventHandler.mainActivityHelper.handleHomeMemberNotice(obj, action);
                if (eventHandler.mHandler != null) {
                    Message message = Message.obtain();
                    message.what = 73;
                    message.obj = obj;
                    eventHandler.mHandler.sendMessage(message);
                }
                return;
            }
            // Invites need a current home id. With one, the notice is handled and the retry budget
            // is reset to 3. Without one, InviteMemberRetryTask is posted on the main looper after
            // 2 seconds while retries remain. Example: four invites in a row with no home id retry
            // with the count going 2, 1, 0, and the fourth logs the timeout. Nothing happens at
            // all when mHandler is null.
            if ("invite_home_member_to_family".equals(action)) {
                if (eventHandler.mHandler != null) {
                    String currentHomeId = DataBaseApi.getCurrentHomeId();
                    try {
                        Object[] args = {currentHomeId};
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!TextUtils.isEmpty(currentHomeId)) {
                        eventHandler.mainActivityHelper.handleHomeMemberNotice(obj, action);
                        MainEventHandler.repeatCount = 3;
                        return;
                    }
                    int remaining = MainEventHandler.repeatCount;
                    if (remaining > 0) {
                        MainEventHandler.repeatCount = remaining - 1;
                        new Handler(Looper.getMainLooper()).postDelayed(new InviteMemberRetryTask(eventHandler, obj),
                                2000L);
                        return;
                    }
                    Logger.printInfo(true, TAG, "get homeId timeout");
                    return;
                }
            } else {
                if ("delete_home_member_to_family".equals(action)) {
                    eventHandler.mainActivityHelper.handleHomeMemberNotice(obj, action);
                    if (eventHandler.mHandler != null) {
                        Message message = Message.obtain();
                        message.what = 74;
                        message.obj = obj;
                        eventHandler.mHandler.sendMessage(message);
                    }
                    return;
                }
                // Both success and failure of home creation try to bind the home to devId through
                // the cloud. A missing home id or devId posts check_devid_load_device_fail
                // instead.
                if ("create_home_success_to_owner".equals(action) || "create_home_fail_to_owner".equals(action)) {
                    Logger.printLog(true, TAG, "CREATE_HOME_SUCCESS_TO_OWNER : create home Success");
                    String currentHomeId = DataBaseApi.getCurrentHomeId();
                    if (!TextUtils.isEmpty(currentHomeId) && !TextUtils.isEmpty(eventHandler.devId)) {
                        CloudManager.getInstance().checkDevIdValidAndBindHomeToUid(eventHandler.devId, currentHomeId,
                                new CreateHomeDeviceCallback(eventHandler), 3);
                        return;
                    }
                    Logger.printLog(true, TAG, "CREATE_HOME_SUCCESS_TO_OWNER : homgId doesn't exist");
                    EventBus.post(new EventBus.Event2("check_devid_load_device_fail"));
                    return;
                }
                // homes_changed refreshes the homes on the presenter.
                if ("homes_changed".equals(action)) {
                    eventHandler.mainActivityHelper.refreshHomes();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * MBB loop, traffic and notification actions.
     */
    static void handleMbbEvent(MainEventHandler eventHandler, String action) {
        if ("start_current_mbb_loop".equals(action)) {
            // The loop starts with message 137 only outside the global region. Stopping always
            // stops the device info query, and also stops QueryMbbDeviceInfoService for an MBB
            // device.
            if (eventHandler.mHandler != null && !CustCommUtil.isGlobalRegion()) {
                eventHandler.mHandler.sendEmptyMessage(137);
            }
            return;
        }
        if ("stop_current_mbb_loop".equals(action)) {
            Logger.printLog(true, TAG, "FIND_CURRENT_MBB_DEVICE_FAIL");
            HomeMainPresenter.stopQueryDeviceInfo();
            if (DeviceTypeUtils.isMbbDevice()) {
                eventHandler.activity.stopService(new Intent(eventHandler.activity, QueryMbbDeviceInfoService.class));
            }
            return;
        }
        // trafice_over and daily_trafice_over send 138 and 139, and do nothing without a handler.
        if ("trafice_over".equals(action)) {
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(138);
                return;
            }
        } else if ("daily_trafice_over".equals(action)) {
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(139);
                return;
            }
        } else if ("clear_all_notify".equals(action)) {
            // clear_all_notify cancels notifications, resets the router flags and removes four
            // cached values: pin-status, net-mode-list, net-feature-switch and net-mode.
            NotificationHelper.cancelAllNotification(eventHandler.mainActivityHelper.mainActivity);
            RouterHelper.resetAllFlag();
            DeviceCacheUtils.remove("pin-status");
            DeviceCacheUtils.remove("net-mode-list");
            DeviceCacheUtils.remove("net-feature-switch");
            DeviceCacheUtils.remove("net-mode");
        }
    }

    /**
     * Refreshes interconnect data for refresh_local_data; every other action is ignored.
     */
    static void refreshLocalData(String action) {
        if ("refresh_local_data".equals(action)) {
            Object[] logParts = {"refreshInterconnectData when app start"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            InterconnectDeviceManager.getInstance().refreshInterconnectData();
        }
    }

    /**
     * Router binding and home MBB actions. Every action not listed here logs other event at the
     * end.
     */
    static void handleRouterEvent(MainEventHandler eventHandler, String action, Serializable serializable) {
        try {
            // Outside the global region, only device types 001, 061 and 002 are bound. An already
            // online home MBB posts DataBaseApi_Device_Change for a refresh and stops. Otherwise
            // the device tag is set from HomeMbbDeviceControlManager's own device id, and the
            // bound device is marked online by its own id.
            if ("bind_Device".equals(action)) {
                if (!CustCommUtil.isGlobalRegion()) {
                    if (!(serializable instanceof HiLinkDeviceEntity)) {
                        Logger.printLog(true, TAG, "bindEvent data instanceof false");
                        return;
                    }
                    HiLinkDeviceEntity entity = (HiLinkDeviceEntity) serializable;
                    String deviceType = entity.getDeviceType();
                    if (!"001".equals(deviceType) && !"061".equals(deviceType) && !"002".equals(deviceType)) {
                        Logger.printLog(true, TAG, "bindEvent is not specified data type");
                        return;
                    }
                    if (TextUtils.equals(HomeMbbDeviceControlManager.getHomeMbbStatus(), "online")) {
                        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                        Logger.printLog(true, TAG, "bindEvent is online status, refresh data");
                        return;
                    }
                    String deviceId = entity.getDeviceId();
                    DeviceControlService.setDeviceTag(HomeMbbDeviceControlManager.getDeviceId());
                    Object fuzzyDeviceId;
                    try {
                        Object[] args = {deviceId};
                        fuzzyDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object[] logParts = {"bindEvent try update status, deviceId: ", fuzzyDeviceId, ", productId: ",
                            entity.getProdId()};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    HomeMbbDeviceControlManager.updateHomeMbbStatusForBindAndUnbindEvent(deviceId, "online");
                }
                return;
            }
            // The device is sent as message 92, replacing any pending 92, after the jump flag is
            // reset. A device without info is dropped, and with no handler only an error is
            // logged.
            if ("account_not_login_router_configure_or_login".equals(action)) {
                if (eventHandler.mainActivityHelper == null) {
                    Logger.printError(true, TAG, "mMainActivityHelper is null");
                    return;
                }
                if (serializable != null && serializable instanceof HiLinkDeviceEntity) {
                    IoUtils3.setJumpFlag(false);
                    HiLinkDeviceEntity entity = (HiLinkDeviceEntity) serializable;
                    if (entity.getDeviceInfo() != null) {
                        Handler handler = eventHandler.mHandler;
                        if (handler != null) {
                            handler.removeMessages(92);
                            Message message = eventHandler.mHandler.obtainMessage(92);
                            message.obj = entity;
                            eventHandler.mHandler.sendMessage(message);
                            return;
                        }
                        Logger.printError(true, TAG, "handler is null");
                    }
                    return;
                }
                Logger.printError(true, TAG, "serializableExtra is abnormal");
                return;
            }
            if ("create_home_mbb_card".equals(action)) {
                // A new home MBB card triggers the same connection-change message as
                // onSmartConnectionChanged.
                eventHandler.onSmartConnectionChanged();
                return;
            }
            // The home MBB info and the local_router card are cleared only when is_hilink_guiding
            // is not true.
            if ("clear_home_mbb_info".equals(action)) {
                String homeMbbDeviceId = HomeMbbDeviceControlManager.getHomeMbbDeviceId();
                String isGuiding = DataBaseApi.getInternalStorage("is_hilink_guiding");
                Object fuzzyDeviceId;
                try {
                    Object[] args = {homeMbbDeviceId};
                    fuzzyDeviceId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Logger.printLog(true, TAG, "HOME&&MBB clearHomeMbbInfo deviceId: ", fuzzyDeviceId, ", guiding: ",
                        isGuiding);
                if (!TextUtils.equals(isGuiding, "true")) {
                    Logger.printLog(true, TAG, "HOME&&MBB del home&&mbb info CLEAR_REASON_WIFI");
                    HomeMbbDeviceControlManager.clearHomeMbbDeviceInfo("WIFI_SWITCH");
                    HomeCardManager.removeCard("local_router");
                }
                return;
            }
            Logger.printError(true, TAG, "other event");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Remaining actions. intent is the raw event intent, obj is the shareCameraDevices extra and
     * serializable is the entity_key extra.
     */
    static void handleOtherEvent(MainEventHandler eventHandler, String action, Intent intent, Serializable obj,
            Serializable serializable) {
        if ("scenes_changed".equals(action)) {
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(12);
            }
            return;
        }
        if ("wlan_loading_to_hilink_guide".equals(action)) {
            Logger.printLog(true, TAG, "wlan_loading_to_hilink_guide");
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(85);
            }
            return;
        }
        if ("delete_all_feed_data".equals(action)) {
            MessageManager messageManager = MessageManager.getInstance();
            // Nothing is deleted when no message layout exists.
            if (messageManager.messageLayout != null) {
                List<FeedInfo> displayFeed = messageManager.messageLayout.getDisplayFeed();
                if (displayFeed != null && displayFeed.size() != 0) {
                    // Each displayed feed is deleted through FeedManager; an empty or missing list
                    // is only logged.
                    for (FeedInfo feedInfo : displayFeed) {
                        FeedManager.getInstance().deleteFeedData(feedInfo);
                    }
                } else {
                    Logger.printError(true, MessageManager.TAG,
                            "deleteAllFeedData feedInfollist is null or size is 0");
                }
            }
            return;
        }
        // An app update check is forwarded as message 66.
        if ("check_app_update".equals(action)) {
            Logger.printLog(true, TAG, " CHECK_APP_UPDATE");
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.sendEmptyMessage(66);
            }
            return;
        }
        // Message 75 replaces any pending one. If a DeviceSettingActivity on the stack shows a
        // device whose name equals delete_device_name, MainActivity is started on page 0 with
        // SINGLE_TOP and CLEAR_TOP. For a MainActivity already in the task, that finishes the
        // activities above it.
        if ("get_home_rules_when_device_deleted".equals(action)) {
            Logger.printLog(true, TAG, "EventBusMsgType.GET_HOME_RULES_WHEN_DEVICE_DELETED");
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.removeMessages(75);
                eventHandler.mHandler.sendEmptyMessage(75);
            }
            ActivityStackManager.getInstance();
            Activity activityInstance = ActivityStackManager.getActivityInstance(DeviceSettingActivity.class.getName());
            if (intent != null && eventHandler.activity != null && activityInstance instanceof DeviceSettingActivity
                    && ((DeviceSettingActivity) activityInstance).mDeviceEntity != null
                    && TextUtils.equals(intent.getStringExtra("delete_device_name"),
                    ((DeviceSettingActivity) activityInstance).mDeviceEntity.getDeviceName())) {
                Bundle bundle = new Bundle();
                bundle.putInt("pageNo", 0);
                Intent mainIntent = new Intent();
                mainIntent.putExtras(bundle);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.setClass(eventHandler.activity, MainActivity.class);
                eventHandler.activity.startActivity(mainIntent);
            }
            return;
        }
        // For check_devid_valid_success, with both a home id and devId present, the home's devices
        // are fetched with CheckDevIdDevicesCallback; otherwise load failure is posted.
        if ("check_devid_valid_success".equals(action)) {
            if (!TextUtils.isEmpty(DataBaseApi.getCurrentHomeId()) && !TextUtils.isEmpty(eventHandler.devId)) {
                String currentHomeId = DataBaseApi.getCurrentHomeId();
                CloudManager.getInstance().getHomeHilinkDevices(true, currentHomeId,
                        new CheckDevIdDevicesCallback(eventHandler), 3, true);
                return;
            }
            Logger.printLog(true, TAG, "CHECK_DEVID_VALID_SUCCESS : homeid or devId is empty");
            EventBus.post(new EventBus.Event2("check_devid_load_device_fail"));
            return;
        }
        // On load success, devId and condId are both needed to jump to the rule page. A successful
        // jump posts check_devid_skip_page_success and an unsuccessful one posts
        // check_devid_valid_fail.
        if ("check_devid_load_device_success".equals(action)) {
            Logger.printLog(true, TAG, "CHECK_DEVICE_ID_LOAD_DEVICE_SUCCESS");
            if (!TextUtils.isEmpty(eventHandler.devId) && !TextUtils.isEmpty(eventHandler.condId)) {
                boolean isSkipSuccess = IftttJumpHelper.skipToRulePage(eventHandler.condId, eventHandler.devId);
                Logger.printLog(true, "CHECK_DEVICE_ID_LOAD_DEVICE_SUCCESS : isSkipSuccess = ", isSkipSuccess);
                if (isSkipSuccess) {
                    EventBus.post(new EventBus.Event2("check_devid_skip_page_success"));
                    return;
                }
                Logger.printLog(true, TAG, "CHECK_DEVICE_ID_LOAD_DEVICE_SUCCESS : User information is invalid");
                EventBus.post(new EventBus.Event2("check_devid_valid_fail"));
                return;
            }
            Logger.printLog(true, TAG, "CHECK_DEVICE_ID_LOAD_DEVICE_SUCCESS : DevId or CondId is empty");
            EventBus.post(new EventBus.Event2("check_devid_load_device_fail"));
            return;
        }
        // Once agreements are handled, the sign-in result is posted as hms_get_sign_in_result_suc
        // when already logged in, or as hms_get_sign_in_result otherwise. GrsManager is
        // initialized with the app context only in the global region.
        if ("handling_of_agreed_services_or_agreements".equals(action)) {
            AccountStateManager.getInstance().setAgreementHandled(true);
            boolean isLogin = HmsAccountManager.isHmsLoggedIn();
            Logger.printLog(true, TAG, "handleGdprAuthority isLogin = ", isLogin);
            if (isLogin) {
                EventBus.post(new EventBus.Event2("hms_get_sign_in_result_suc"));
            } else {
                EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
            }
            if (CustCommUtil.isGlobalRegion()) {
                GrsManager.initGrsSdk(BaseUtil2.getAppContext());
            }
            return;
        }
        // delete_share_device forwards the shareCameraDevices extra as message 91; without that
        // extra or a handler, nothing is sent.
        if ("delete_share_device".equals(action)) {
            if (eventHandler.mHandler != null && obj != null) {
                Message message = Message.obtain();
                message.what = 91;
                message.obj = obj;
                eventHandler.mHandler.sendMessage(message);
            }
            return;
        }
        if ("task_status_changed".equals(action)) {
            // The task list is reloaded as ScoreMainActivity does on the same event; TaskKeyCallback
            // caches it under score_task_key and posts credit_task_changed.
            ScoreManager taskCenterManager = ScoreManager.getInstance();
            taskCenterManager.getTaskInfo(TaskIdConfig.getTaskIds(), new TaskKeyCallback(taskCenterManager));
            return;
        }
        // For a cached device of type 008 or product 155N, the reported entity is passed to
        // SpeakerDeviceManager. This lookup reads DeviceUtils2's cache and is separate from the
        // feed merge done in deviceEventListener.
        if (TextUtils.equals(action, "device_Data_Changed")) {
            Logger.printInfo(true, TAG, "handleDeviceDataChange()");
            HiLinkDeviceEntity entity = null;
            if (serializable instanceof HiLinkDeviceEntity) {
                entity = (HiLinkDeviceEntity) serializable;
            }
            if (entity != null && !TextUtils.isEmpty(entity.getDeviceId())) {
                HiLinkDeviceEntity cachedDevice = DeviceUtils2.getSingleDeviceEntity(entity.getDeviceId());
                if (cachedDevice != null && (TextUtils.equals(cachedDevice.getDeviceType(), "008")
                        || TextUtils.equals(cachedDevice.getProdId(), "155N"))) {
                    SpeakerDeviceManager.getInstance().handleDeviceDataChange(entity);
                }
                return;
            }
            Logger.printLog(true, TAG, "entity is NULL");
            return;
        }
        // DeepLinkActivity is started by class name with deepLink set to valid, only when
        // DeepLinkManager reports a selection.
        if (TextUtils.equals(action, "deep_link_moment_reached")) {
            if (DeepLinkManager.getInstance().isSelected()) {
                Intent deepLinkIntent = new Intent();
                deepLinkIntent.setClassName(eventHandler.activity, "com.huawei.smarthome.activity.DeepLinkActivity");
                deepLinkIntent.putExtra("deepLink", "valid");
                eventHandler.activity.startActivity(deepLinkIntent);
            }
            return;
        }
        // The agreement, privacy and combined requests each replace their pending message (9004,
        // 9005 or 9006) with one delayed 2 seconds, so repeated requests collapse into one.
        if ("msg_show_agreement".equals(action)) {
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.removeMessages(9004);
                eventHandler.mHandler.sendEmptyMessageDelayed(9004, 2000L);
            }
            return;
        }
        if ("msg_show_privacy".equals(action)) {
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.removeMessages(9005);
                eventHandler.mHandler.sendEmptyMessageDelayed(9005, 2000L);
            }
            return;
        }
        if ("msg_show_agreement_privacy".equals(action)) {
            Logger.printLog(true, TAG, " EventBusMsgType.App.MSG_SHOW_AGREEMENT_AND_PRIVACY");
            Handler handler = eventHandler.mHandler;
            if (handler != null) {
                handler.removeMessages(9006);
                eventHandler.mHandler.sendEmptyMessageDelayed(9006, 2000L);
            }
        }
    }

    /**
     * 在不声明的情况下重新抛出受检异常
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the given throwable unchanged. At the call sites T is inferred as an unchecked
        // type, and the erased cast performs no check, so checked throwables pass without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(x);
        // that outer throw is never reached.
        throw (T) thrown;
    }
}
