/*
 * Turns a home-screen shortcut, deep link or NFC tap into the matching device page, and finishes
 * itself once the hand-off is done. onCreate checks region, network, intent extras and account
 * login in that order. It then takes one of two routes: for NFC it opens the matched device or the
 * add-device scan screen, and otherwise it registers an EventBus listener and loads the device
 * entity asynchronously. jumpToDevicePage sends the entity to DeviceClickHandler, and a family of
 * delayed finishWithDelay calls closes the activity after the device screen has taken over. Event
 * callbacks re-enter the same jump or navigation paths when login, device-list or profile-download
 * events arrive.
 */
package com.huawei.smarthome.homepage.shortcut;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cafebabe.ActivityNavigator;
import cafebabe.ActivityStackManager;
import cafebabe.BaseHmsLoginClient;
import cafebabe.BaseUtil2;
import cafebabe.BluetoothDeviceManager;
import cafebabe.BridgeRegistry;
import cafebabe.CloudLoginHelper;
import cafebabe.DeepLinkState;
import cafebabe.DeviceActivityResolver;
import cafebabe.DeviceClickHandler;
import cafebabe.DeviceGroupManager2;
import cafebabe.DeviceHelper;
import cafebabe.DeviceRepository;
import cafebabe.DeviceStatusHelper;
import cafebabe.EventBus;
import cafebabe.GrsManager;
import cafebabe.HmsAccountManager;
import cafebabe.IoUtils3;
import cafebabe.JsonUtil2;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.RePluginDelegate;
import cafebabe.RefreshManager;
import cafebabe.RemoteServiceManager;
import cafebabe.ClassResolver;
import cafebabe.ReportSender;
import cafebabe.ResultCallback10;
import cafebabe.ResultCallback20;
import cafebabe.RouterHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SequenceManager;
import cafebabe.TaskExecutor;
import cafebabe.ThirdAuthExpiryDialogs;
import cafebabe.ThreadUtils;
import cafebabe.TrustCircleHelper;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.login.LauncherActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ShortCutExecActivity extends Activity {
    /**
     * Fully qualified class name, public so other code can refer to this activity by name.
     */
    public static final String CLASS_NAME = ShortCutExecActivity.class.getName();
    static final String TAG = ShortCutExecActivity.class.getSimpleName();
    /**
     * Simple class names of screens that jumpToDevicePage pops from the activity stack before a
     * new device page opens, so a stale copy does not stay under the new one.
     */
    private static final String[] EXIST_ACTIVITY_NAMES = {"DeviceH5AromaLightActivity", "DeviceH5ReadingLampActivity",
        "DeviceH5SansiActivity", "MainPageActivity", "DeviceSmartSpeakerActivity", "HiLinkMainActivity"};
    /**
     * Filled only by the resultCode 0 branch of execDeviceCommand's callback; jumpToDevicePage
     * returns at once while it is still null, so events arriving before that result do nothing.
     */
    HiLinkDeviceEntity mDeviceEntity;
    /**
     * Device id from the exec_id extra, with any router_child_type marker already removed by
     * getExecDeviceId.
     */
    String mDeviceId;
    /**
     * Cached extras bundle; onCreate skips the device lookup when it is null, and the unmatched
     * case then falls through to the exec_from fallback.
     */
    private Bundle extras = null;
    /**
     * Wrapper around the launching intent; the helper methods read exec_from, jumpFromMinus and
     * exec_id from it, and isNeedOrientation treats a null value as no rotation.
     */
    private SafeIntent safeIntent = null;
    private CustomDialog.Builder dialogBuilder;
    private CustomDialog dialog;
    /**
     * Ensures the EventBus listener is registered at most once, and tells onDestroy whether there
     * is anything to unregister.
     */
    private boolean execStarted = false;
    /**
     * Volatile one-shot latch: several events may call jumpToDevicePage, but only the first call
     * clears old screens and dispatches the click, while later calls only reschedule finishing.
     */
    private volatile boolean deviceActivityStarted = false;
    /**
     * Plugin fields are filled in onCreate only when exec_type is plugin_type; the H5 router event
     * branch reads them to build the plugin HTML page intent.
     */
    private boolean isPlugin = false;
    private String pluginName = "";
    private String pluginPackageName = "";
    private String pluginUrl = "";
    private String routerId = "";
    /**
     * Accepted exec_type value (device type name, router_child_type or plugin_type); onCreate
     * rejects any other value before this field is set.
     */
    private String execType;
    private boolean flag = false;
    /**
     * Set to true by getExecDeviceId as a side effect, and set again in onCreate; the H5 router
     * branch forwards it as an extra and then resets it to false.
     */
    private boolean isRouterChild = false;
    /**
     * Listener registered in onCreate for a fixed list of actions. Each case either opens a target
     * screen and finishes this activity, continues login, or retries jumpToDevicePage. The two
     * hw_account_state_changed actions are in the registration list but have no case here, so they
     * land in default and do nothing.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // Null events and empty actions are logged and dropped, so switch (action) never
            // receives a null string.
            if (event == null) {
                Logger.printError(true, TAG, "mEventBusCall onEvent event is null");
                return;
            }
            String action = event.mAction;

            if (TextUtils.isEmpty(action)) {
                Logger.printLog(true, TAG, "mEventBusCall action is empty");
                return;
            }
            Logger.printLog(true, TAG, "action =", action);
            switch (action) {
                // Both navigation actions need the event's intent; the router action acts only on
                // a non-empty transfer flag and returns either way, so only the main-activity
                // action reaches the later if.
                case "shortcut_action_to_HomeRouterFragmentViewByH5":
                case "action_to_hilink_main_activity_from_short_cut":
                    if (event.mIntent == null) {
                        return;
                    }
                    // Example: an intent whose transfer_device_info_flag is "x" carries "x" on to
                    // the opened page; an empty flag ends the handler with nothing opened.
                    String flagStr = event.mIntent.getStringExtra("transfer_device_info_flag");
                    String tag = "transfer_device_info_flag";
                    if (TextUtils.equals(action, "shortcut_action_to_HomeRouterFragmentViewByH5")) {
                        if (!TextUtils.isEmpty(flagStr)) {
                            // Plugin shortcut: opens the plugin HTML page with the name, package,
                            // url and routerId saved in onCreate, not the event's flag; CLEAR_TOP
                            // reuses an existing instance of that page.
                            if (isPlugin) {
                                String name = pluginName;
                                String pluginPackage = pluginPackageName;
                                String addr = pluginUrl;
                                String deviceId = routerId;
                                IntentBuilder intentBuilder = new IntentBuilder(
                                        ShortCutExecActivity.this, IntentBuilder.ActivityEnum.PLUGIN_HTML_ACTIVITY);
                                tag = "url";
                                String tag2 = "packageName";
                                String tag3 = "deviceId";
                                // The keys tested here are non-empty literals, so each extra is
                                // put whenever the builder produced an intent.
                                if (!TextUtils.isEmpty(tag) && intentBuilder.intent != null) {
                                    String tag4 = "name";
                                    intentBuilder.intent.putExtra(tag4, name);
                                }
                                if (!TextUtils.isEmpty(tag2) && intentBuilder.intent != null) {
                                    intentBuilder.intent.putExtra(tag2, pluginPackage);
                                }
                                if (!TextUtils.isEmpty(tag) && intentBuilder.intent != null) {
                                    intentBuilder.intent.putExtra(tag, addr);
                                }
                                if (!TextUtils.isEmpty(tag3) && intentBuilder.intent != null) {
                                    intentBuilder.intent.putExtra(tag3, deviceId);
                                }
                                if (intentBuilder.intent != null) {
                                    intentBuilder.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                ActivityNavigator.startActivity(ShortCutExecActivity.this, intentBuilder);
                            } else {
                                // Non-plugin router: opens the H5 router fragment view with the
                                // transfer flag and the router-child marker, read before the field
                                // is reset below.
                                boolean isRouterChild = ShortCutExecActivity.this.isRouterChild;
                                IntentBuilder intentBuilder = new IntentBuilder(
                                        ShortCutExecActivity.this,
                                        IntentBuilder.ActivityEnum.HOME_ROUTER_FRAGMENT_VIEW_BY_H5);
                                String tag8 = "transfer_device_info_flag";
                                if (!TextUtils.isEmpty(tag8) && intentBuilder.intent != null) {
                                    String tag9 = "transfer_device_info_flag";
                                    intentBuilder.intent.putExtra(tag9, flagStr);
                                }
                                String tag10 = "router_child_type";
                                if (!TextUtils.isEmpty(tag10) && intentBuilder.intent != null) {
                                    String tag11 = "router_child_type";
                                    intentBuilder.intent.putExtra(tag11, isRouterChild);
                                }
                                if (intentBuilder.intent != null) {
                                    intentBuilder.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                ActivityNavigator.startActivity(ShortCutExecActivity.this, intentBuilder);
                                // Reset so that a later router event does not carry the child
                                // marker over from this shortcut.
                                ShortCutExecActivity.this.isRouterChild = false;
                            }
                            // Clears the jump state held in IoUtils3 before this activity
                            // finishes, once the target page has been started.
                            IoUtils3.setJumpState(false);
                            ShortCutExecActivity.this.finishAfterOrientation();
                            return;
                        } else {
                            return;
                        }
                    }
                    // Main-activity action: forwards the transfer flag to the HiLink main screen
                    // with CLEAR_TOP, then finishes like the router path, without touching
                    // IoUtils3.
                    if (TextUtils.equals(action, "action_to_hilink_main_activity_from_short_cut")) {
                        if (TextUtils.isEmpty(flagStr)) {
                            return;
                        }

                        // The tag checked just below still holds "transfer_device_info_flag" here,
                        // because it is reassigned only inside the plugin branch, which has
                        // already returned.
                        IntentBuilder intentBuilder = new IntentBuilder(
                                ShortCutExecActivity.this, IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY);
                        if (!TextUtils.isEmpty(tag) && intentBuilder.intent != null) {
                            String tag13 = "transfer_device_info_flag";
                            intentBuilder.intent.putExtra(tag13, flagStr);
                        }

                        if (intentBuilder.intent != null) {
                            intentBuilder.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        ActivityNavigator.startActivity(ShortCutExecActivity.this, intentBuilder);
                        ShortCutExecActivity.this.finishAfterOrientation();
                    }
                    break;
                // Sign-in success continues with the cloud login; failure restarts the account
                // login flow, not silent.
                case "hms_get_sign_in_result_suc":
                    CloudLoginHelper.getInstance().loginCloud();
                    break;
                case "hms_get_sign_in_result_fail":
                    HmsAccountManager.startLoginFlow(ShortCutExecActivity.this, false);
                    break;
                // A device-list change or a finished cloud login means the entity may now be
                // usable: the loading dialog from onActivityResult is closed and the jump is
                // retried.
                case "DataBaseApi_Device_Change":
                case "iot_cloud_login_success":
                    ShortCutExecActivity.this.dismissDialog();
                    ShortCutExecActivity.this.jumpToDevicePage();
                    break;
                // Profile download finished: looks up the shortcut's device again and jumps only
                // when the downloaded product id equals that device's product id; downloads for
                // other products are ignored.
                case "ACTION_DOWNLOAD_DEVICE_PROFILE":
                    DeviceInfoTable tb = DataBaseApi.getSingleDevice(getExecDeviceId(safeIntent));
                    if (tb != null) {
                        String prodId = tb.getProductId();
                        Bundle bundle = event.mBundle;
                        if (bundle == null) {
                            Logger.printError(true, TAG, "execWhenProfileDown bundleExtra is null");
                            return;
                        }
                        String downId = bundle.getString("KEY_DOWNLOAD_DEVICE_PROFILE");
                        Object[] profileLogArgs = {"execWhenProfileDown prodId =", prodId, "  downId =", downId};
                        Logger.writeLog(TAG, Logger.join(profileLogArgs, "|"));
                        Logger.writeLogFile(TAG, profileLogArgs);
                        // Example: prodId "A1" and downId "A1" jump; downId "B2" leaves the
                        // activity waiting for another event.
                        if (TextUtils.equals(prodId, downId)) {
                            ShortCutExecActivity.this.jumpToDevicePage();
                        }
                    }
                    break;
                // Auth expiry for a third-party account: the expiry dialog is shown on whichever
                // activity is on top, and only when an access token is stored for that id;
                // non-string payloads fall through to break.
                case "third_auth_expiry":
                    Object data = event.payload;
                    if (data instanceof String) {
                        String thirdId = (String) data;
                        if (!TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(thirdId))) {
                            Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
                            if (currentActivity != null) {
                                ThirdAuthExpiryDialogs.showExpiryDialogById(currentActivity, thirdId);
                            }
                        }
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Wraps the base context with a language: an override language set in the app, or the system
     * language when the override value is empty; without an override the default context is used.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = null;
        if (LanguageUtils.isLanguageOverridden()) {
            String local = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(local)) {
                local = LanguageUtils.getSystemLanguage();
            }
            context = LanguageUtils.attachBaseContext(newBase, local);
            super.attachBaseContext(context);
            return;
        }
        context = LanguageUtils.setDefaultContext(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Entry point. Each gate that fails (region, network, extras, login) finishes the activity
     * before any listener is registered, so onDestroy then has nothing to unregister.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isPrepared = false;
        Logger.printLog(true, TAG, "onCreate");
        BaseUtil2.initActivity(this);
        // Region gate: a plain substring test against "ZH|FOREIGNCLOUD", so "ZH" and
        // "FOREIGNCLOUD" pass, as does any substring such as "CLOUD"; any other code shows a toast
        // and finishes.
        String strRegNum = CustCommUtil.getRegion();
        String strInFun = "ZH|FOREIGNCLOUD";
        boolean isSupport = !TextUtils.isEmpty(strInFun) && strInFun.contains(strRegNum);
        if (!isSupport) {
            Toast.makeText(this, R.string.shortcut_no_support_region, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Starts as true so that devices below API 23, or a missing ConnectivityManager or
        // capability object, rely only on the isNetworkAvailable check below.
        boolean isNetValide = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager cm = BaseUtil2.getConnectivityManager();
            if (cm != null) {
                Network network = cm.getActiveNetwork();
                NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                if (nc != null) {
                    // On API 23+ a connected network still fails unless the system has validated
                    // it, for example behind a captive portal.
                    isNetValide = nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            }
        }
        Logger.printLog(false, TAG, "isNetValide =", isNetValide);
        if (!NetworkUtil.isNetworkAvailable(this) || !isNetValide) {
            ToastUtil.showShortToast(this, R.string.network_unusual);
            finish();
            return;
        }
        // A null intent leaves isPrepared false and finishes without a toast; null extras show the
        // exec-fail toast first.
        Intent intent = getIntent();
        if (intent != null) {
            safeIntent = new SafeIntent(intent);
            extras = safeIntent.getExtras();
            if (safeIntent != null && extras != null) {
                String execDeviceId = getExecDeviceId(safeIntent);
                // Ids longer than 64 characters are rejected; an empty id passes this check and is
                // caught later by the device lookup.
                if (!TextUtils.isEmpty(execDeviceId) && execDeviceId.length() > 64) {
                    Logger.printError(true, TAG, "prepareExecDeviceData get invalid id");
                } else {
                    mDeviceId = execDeviceId;
                    String execType = safeIntent.getStringExtra("exec_type");
                    // Only these three exec_type values continue; any other value is logged and
                    // the activity finishes through the isPrepared check.
                    if ((ShortCutCreateManager.ShortcutType.DEVICE_TYPE.mName.equals(execType)
                            || "router_child_type".equals(execType)) || "plugin_type".equals(execType)) {
                        this.execType = execType;
                        GrsManager.initGrsSdk(this);
                        // Login gate: when the account app is installed its ID login is required,
                        // otherwise an HMS login is required; without it the no_login toast is
                        // shown and the activity finishes.
                        if ((HmsAccountManager.isHuaweiAccountInstalled(this)
                                && !HmsAccountManager.isHuaweiIdLoggedIn())
                                || (!HmsAccountManager.isHuaweiAccountInstalled(this)
                                && !HmsAccountManager.isHmsLoggedIn())) {
                            ToastUtil.showShortToast(this, R.string.no_login);
                        } else {
                            // Logged-in path: starts refresh, login flow and remote service
                            // connection, and resets the deep-link state before marking it as
                            // deferred so that earlier link flags do not leak into this launch.
                            RefreshManager.getInstance().execute();
                            HmsAccountManager.startLoginFlow(this, false);
                            RemoteServiceManager.getInstance().startConnect();
                            DeepLinkState.getInstance().resetDeepLinkState();
                            // Drops the "new" flag that SequenceManager keeps for this device.
                            DeepLinkState.getInstance().deferredLink = true;
                            SequenceManager.clearNewFlag(mDeviceId);
                            // Landscape is forced only for the hi_play case from
                            // isNeedOrientation; the system throws IllegalStateException for
                            // non-fullscreen activities on some versions, which is logged and
                            // ignored.
                            if (isNeedOrientation()) {
                                try {
                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                } catch (IllegalStateException e) {
                                    Logger.printError(true, TAG, "Only fullscreen activities can request orientation");
                                }
                            }
                            // Marks the launch as coming from a link when jumpFromMinus is set;
                            // finishWithDelay also reads this extra to add its 5 second delay.
                            if (safeIntent.getBooleanExtra("jumpFromMinus", false)) {
                                DeepLinkState.getInstance().launchFromLink = true;
                            }
                            isPrepared = true;
                        }
                    } else {
                        Logger.printError(true, TAG, "prepareExecDeviceData get invalid exec_type");
                    }
                }
            } else {
                ToastUtil.showShortToast(this, R.string.smarthome_exec_fail);
            }
        }
        // From here on login, extras and exec_type have all been checked.
        if (!isPrepared) {
            finish();
            return;
        }

        // 优先通过nfc跳转
        boolean jumpFromNfc = getIntent() == null ? false : new SafeIntent(getIntent()).getBooleanExtra("jumpFromNfc", false);
        // The NFC route never registers the listener or loads via execDeviceCommand; it acts once
        // and finishes immediately.
        if (jumpFromNfc) {
            if (getIntent() != null) {
                SafeIntent safeIntent = new SafeIntent(getIntent());
                HiLinkDeviceEntity entity = null;

                // 获取设备的prodId,mac,sn
                String nfcProductId = safeIntent.getStringExtra("nfc_product_id");
                // Without a product id nothing is opened, and the activity just finishes.
                if (nfcProductId != null) {
                    String nfcProductMac = safeIntent.getStringExtra("nfc_product_mac");
                    String nfcProductSn = safeIntent.getStringExtra("nfc_product_sn");

                    // 先按mac或sn查找设备
                    if (nfcProductMac != null) {
                        // Each lookup reloads the device list from the database and takes the
                        // first entry whose field matches, skipping null entities and null device
                        // info.
                        List<HiLinkDeviceEntity> deviceList = getDeviceList();
                        if (deviceList != null && !deviceList.isEmpty()) {
                            for (HiLinkDeviceEntity deviceEntity : deviceList) {
                                if (deviceEntity == null) {
                                    continue;
                                }
                                DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                                if (deviceInfo == null) {
                                    continue;
                                }
                                if (TextUtils.equals(nfcProductMac, deviceInfo.getMac())) {
                                    entity = deviceEntity;
                                    break;
                                }
                            }
                        }
                    }
                    // The SN search runs only when the MAC search found nothing, including when no
                    // MAC extra was sent.
                    if (entity == null && nfcProductSn != null) {
                        List<HiLinkDeviceEntity> deviceList = getDeviceList();
                        if (deviceList != null && !deviceList.isEmpty()) {
                            for (HiLinkDeviceEntity deviceEntity : deviceList) {
                                if (deviceEntity == null) {

                                    continue;
                                }
                                DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                                if (deviceInfo == null) {
                                    continue;
                                }
                                if (TextUtils.equals(nfcProductSn, deviceInfo.getSn())) {
                                    entity = deviceEntity;
                                    break;
                                }
                            }
                        }
                    }

                    // mac和sn均未匹配到设备时按prodId查找
                    if (entity == null) {
                        List<HiLinkDeviceEntity> deviceList = getDeviceList();
                        if (deviceList != null && !deviceList.isEmpty()) {
                            for (HiLinkDeviceEntity deviceEntity : deviceList) {
                                if (deviceEntity == null) {

                                    continue;
                                }
                                DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                                if (deviceInfo == null) {

                                    continue;
                                }
                                if (TextUtils.equals(nfcProductId, deviceInfo.getProductId())) {
                                    entity = deviceEntity;
                                    break;
                                }
                            }
                        }
                    }

                    // 我的列表有该款设备
                    if (entity != null) {
                        // A matched device is opened through the same click handler the device
                        // list uses.
                        DeviceClickHandler.getInstance().onItemClick(entity);
                    }
                    // 我的列表没有该款设备
                    else {
                        // Unknown device: the add-device scan screen is started from the current
                        // top activity with the product id, and nothing is started when there is
                        // no top activity.
                        Intent intent2 = new Intent();
                        intent2.putExtra("productId", nfcProductId);
                        intent2.putExtra("startType", "jumpFromNfc");
                        Activity topActivity = ActivityStackManager.getInstance().currentActivity();
                        if (topActivity != null) {
                            intent2.setClassName(topActivity, AddDeviceScanActivity.class.getName());
                            topActivity.startActivity(intent2);
                        }
                    }
                }

            }
            // Finishes whether or not a device was found or a screen started.
            finish();
            return;
        }

        // Becomes true only when extras exist, the device id is non-empty and the database holds a
        // row for it; every other case goes to the exec_from fallback.
        boolean hasExecutedDst = false;
        if (extras != null) {
            String deviceId = getExecDeviceId(safeIntent);
            if (TextUtils.isEmpty(deviceId)) {
                Logger.printLog(true, TAG, "invalid device id");
                hasExecutedDst = false;
            } else {
                mDeviceId = deviceId;
                // The device id is read again and stored in mDeviceId, which also sets
                // isRouterChild through getExecDeviceId.
                DeviceInfoTable tb = DataBaseApi.getSingleDevice(deviceId);
                if (tb != null) {
                    hasExecutedDst = true;
                } else {
                    // 反射调用 fuzzyData 对设备ID脱敏
                    Object fuzzyDeviceId;
                    // Resolves a class through ClassResolver and calls its static fuzzyData with
                    // the device id, so only the returned value is logged; any failure is rethrown
                    // unchecked, unwrapping the cause when the reflective call reports one.
                    try {
                        fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, deviceId);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    Logger.printLog(true, TAG, "device not found:", fuzzyDeviceId);
                    hasExecutedDst = false;
                }
            }
        }

        // Fallback by exec_from: hi_play restarts the launcher in a new cleared task, deepLink
        // opens MainActivity, and anything else shows the "no device or app needs update" toast.
        // All three finish.
        if (!hasExecutedDst) {
            String execFrom = safeIntent.getStringExtra("exec_from");
            if ("hi_play".equals(execFrom)) {
                Intent intent1 = new Intent(this, LauncherActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                return;
            } else if ("deepLink".equals(execFrom)) {
                Logger.debug(true, TAG, "shortcut goto MainActivity");
                Intent intent1 = new Intent();
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                startActivity(intent1);
                finish();
                return;
            } else {
                ToastUtil.showShortToastById(R.string.shortcut_no_device_or_app_need_update);
                finish();
                return;
            }
        }
        // Registers the listener once per instance, for the actions handled in the switch plus the
        // two account-state actions that have no case.
        if (!execStarted) {
            execStarted = true;
            EventBus.register(eventListener, 2,
                    "shortcut_action_to_HomeRouterFragmentViewByH5",
                    "action_to_hilink_main_activity_from_short_cut",
                    "hms_get_sign_in_result_suc",
                    "hw_account_state_changed_from_shortcut",
                    "hms_get_sign_in_result_fail",
                    "DataBaseApi_Device_Change",
                    "ACTION_DOWNLOAD_DEVICE_PROFILE",
                    "hw_account_state_changed",
                    "iot_cloud_login_success",
                    "third_auth_expiry");
        }
        // Recomputed from exec_type and also passed to the H5 router page by the event handler.
        isRouterChild = "router_child_type".equals(execType);
        // Plugin launches keep the plugin name, package and url extras, and use mDeviceId as the
        // router id for the plugin HTML page.
        if (TextUtils.equals("plugin_type", execType)) {
            isPlugin = true;
            pluginName = safeIntent.getStringExtra("name");
            pluginPackageName = safeIntent.getStringExtra("packageName");
            pluginUrl = safeIntent.getStringExtra("url");
            routerId = mDeviceId;
        }

        // A second lookup; it can still find nothing if the row was removed since the earlier
        // check, and then the activity finishes.
        final DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(mDeviceId);
        if (singleDevice == null) {
            Logger.printLog(true, TAG, "device not found");
            finish();
            return;
        }
        boolean isRouter = false;
        String deviceType = singleDevice.getDeviceType();
        String strRegNum2 = "001";
        String strInFun2 = "002";
        String strRegNum3 = "061";
        // Device types "001", "002" and "061" count as routers; jumpToDevicePage uses the same
        // set.
        isRouter = TextUtils.equals(strRegNum2, deviceType) || TextUtils.equals(strInFun2, deviceType) || TextUtils.equals(strRegNum3, deviceType);
        // Routers mark HiLink as alive, shut down RouterHelper and start BridgeRegistry before the
        // device is loaded.
        if (isRouter) {
            Logger.printLog(true, TAG, "prepareExecDeviceData : router device");
            CommonLibUtil.setHiLinkIsAlive("true");
            RouterHelper.shutdown();
            BridgeRegistry.start();
        }
        // Only product "131F" waits for security SDK setup; every other product loads the device
        // at once on this thread.
        if (!"131F".equals(singleDevice.getProductId())) {
            execByProductType(singleDevice);
            execDeviceCommand(mDeviceId);
        } else {
            // The callable runs at HIGH priority and returns "" on every path; the result callback
            // then loads the device whether or not the SDK was set up.
            ThreadUtils.submitCallableWithPriority(new Callable<Object>() {
                @Override
                public Object call() {
                    // Setup needs both the last user id and its stored access token; when either
                    // is empty it logs and skips the setup.
                    String userId = DataBaseApi.getInternalStorage("last_id");
                    if (TextUtils.isEmpty(userId)) {
                        Object[] logArgs = {"initSecuritySdk--userId is empty"};
                        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                        Logger.writeLogFile(TAG, logArgs);
                        return "";
                    } else {
                        String token = HmsLoginInfoTableManager.getAccessToken(userId);
                        if (TextUtils.isEmpty(token)) {
                            Object[] logArgs = {"initSecuritySdk--token is empty"};
                            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                            Logger.writeLogFile(TAG, logArgs);
                            return "";
                        } else {
                            BaseHmsLoginClient.initSecuritySdk(userId, token);
                            Object[] logArgs = {"initSecuritySdk--done"};
                            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                            Logger.writeLogFile(TAG, logArgs);
                            return "";
                        }
                    }
                }
            }, new ResultCallback10() {
                @Override
                public void onResult(Object data) {
                    // The same two calls as the direct path, so setup finishes before the device
                    // entity is requested.
                    execByProductType(singleDevice);
                    execDeviceCommand(mDeviceId);
                }
            }, Priority.HIGH);
        }

        // Hands DeviceSettingActivity a helper that maps its create, update and delete requests
        // onto ShortCutCreateManager.
        DeviceSettingActivity.setDeviceShortcutHelper(new ReportSender() {
            /**
             * 创建信息
             *
             * @param context    context
             * @param deviceName deviceName
             * @param icon       icon
             * @param cardUrl    cardUrl
             * @param deviceId   deviceId
             */
            @Override
            public void sendReportDetailed(Context context, String deviceName, String icon,
                                           String cardUrl, String deviceId) {
                Object[] logArgs = {"addDeviceShortcuts"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                // Argument order differs from this method's own: deviceId comes before deviceName.
                ShortCutCreateManager.addDeviceShortcut(context, deviceId, deviceName, icon, cardUrl);
            }

            /**
             * 更新shortcut信息
             *
             * @param context    context
             * @param deviceName deviceName
             * @param icon       icon
             * @param deviceId       deviceId
             */
            @Override
            public void sendReportWithType(Context context, String deviceName, String icon, String deviceId) {
                Object[] logArgs = {"updateShortcuts"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                // Updating is skipped below API 25, where the dynamic shortcut API first appeared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    ShortCutCreateManager.updateShortCut(context, deviceId, deviceName, icon);
                }
            }

            /**
             * 删除信息
             *
             * @param context    context
             * @param deviceName deviceName
             * @param deviceId   deviceId
             */
            @Override
            public void sendReport(Context context, String deviceName, String deviceId) {
                Object[] logArgs = {"disableShortcuts"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                // Disables, not deletes, the shortcut for the device.
                ShortCutCreateManager.disableShortCut(context, deviceId, deviceName);
            }
        });
    }

    /**
     * 获取设备列表
     *
     * @return List<HiLinkDeviceEntity>
     */
    private static List<HiLinkDeviceEntity> getDeviceList() {
        // Returns an empty list when the current home id or the last user id is empty, or the
        // database returns null; otherwise the rows become entities with their names filled in.
        List<HiLinkDeviceEntity> deviceEntityList = new ArrayList<>(0);
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(currentHomeId) && !TextUtils.isEmpty(userId)) {
            ArrayList<DeviceInfoTable> deviceInfoArray = DataBaseApi.getDeviceInfo(userId, currentHomeId);
            if (deviceInfoArray != null) {
                deviceEntityList = DeviceRepository.toHiLinkDevices(deviceInfoArray);
                deviceEntityList = DeviceStatusHelper.fillDeviceNames(deviceEntityList);
            }
        }
        return deviceEntityList;
    }

    /**
     * Finishing on stop keeps this trampoline activity from staying in the back stack, and it also
     * leads to onDestroy unregistering the listener.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Object[] logArgs = {"ShortCutExecActivity onStop"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        finish();
    }

    /**
     * Parses the stored device JSON and logs whether it is an eyewear or type "011" device and
     * whether its UI category is native (not 1). Every path returns false; finishWithDelay calls
     * it only for this log.
     */
    private boolean checkLiteVersionUpgrade() {
        DeviceInfoTable informationEntity = DataBaseApi.getSingleDevice(getExecDeviceId(safeIntent));
        if (informationEntity == null) {
            return false;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = null;
        String strInfo = informationEntity.getDeviceInfo();
        if (!TextUtils.isEmpty(strInfo)) {
            hiLinkDeviceEntity = JsonUtil2.parseObject(strInfo, HiLinkDeviceEntity.class);
        }
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "isLiteVersionUpgrade, parameter is null");
            return false;
        }
        String deviceType = hiLinkDeviceEntity.getDeviceType();
        boolean isSupport = DeviceHelper.isEyeWear(hiLinkDeviceEntity.getProdId())
                || TextUtils.equals(deviceType, "011");
        boolean isNativeDevice = DeviceActivityResolver.getUiCategory(hiLinkDeviceEntity) != 1;
        Object[] logArgs = {"isLiteVersionUpgrade, isSupport = ", isSupport,
            " isNativeDevice = ", isNativeDevice};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        return false;
    }

    /**
     * Runs after the login screen returns: with a logged-in ID it restarts the login flow and
     * shows a loading dialog until a login or device-change event dismisses it; otherwise it
     * finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.printLog(false, TAG, "onActivityResult requestCode =", requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        boolean isHuaweiIdLogined = HmsAccountManager.isHuaweiIdLoggedIn();
        if (isHuaweiIdLogined) {
            Logger.printLog(false, TAG, "isHuaweiIdLogined true");
            HmsAccountManager.startLoginFlow(this, false);
            // The dialog is built only once; the compared string is "choose", not empty, so
            // create() is always the call used, not createItemChooser().
            if (dialog == null) {
                CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(this);
                this.dialogBuilder = dialogBuilder;
                dialogBuilder.mStyle = CustomDialog.Style.LOADING;
                dialogBuilder.mMessage = BaseUtil2.getString(R.string.sport_health_deeplink_loding_account);
                CustomDialog.Builder builder = dialogBuilder;
                String strInFun = "choose";
                dialog = TextUtils.equals("", strInFun)
                        ? builder.createItemChooser() : builder.create();
            }
            // Both the dialog and its builder must exist, the same condition dismissDialog checks.
            if (dialog == null || dialogBuilder == null) {
                return;
            }
            // Shows again if the first call did not take; an IllegalArgumentException on that
            // retry is logged instead of crashing.
            dialog.show();
            if (!dialog.isShowing()) {
                try {
                    dialog.show();
                } catch (IllegalArgumentException e) {
                    Logger.printError(true, TAG, e.getMessage());
                }
            }
        } else {
            // Not logged in: finish, delayed 5 seconds when the launch came via jumpFromMinus.
            finishWithDelay();
        }
    }

    /**
     * 关闭弹框
     */
    private void dismissDialog() {
        // Does nothing when onActivityResult never built a dialog; the second dismiss runs only if
        // the dialog still reports showing.
        if (dialog == null || dialogBuilder == null) {
            return;
        }
        dialog.dismiss();
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, e.getMessage());
            }
        }
    }

    /**
     * Closes any loading dialog and unregisters the listener only if onCreate registered it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        if (execStarted) {
            execStarted = false;
            Logger.printLog(true, TAG, "execFinish");
            EventBus.unregisterAll(eventListener);
        }
    }

    /**
     * execByProductType
     *
     * @param table table
     */
    void execByProductType(final DeviceInfoTable table) {
        // Product-specific setup before the device page opens: eyewear registers receivers on the
        // app context, while accessories register for Bluetooth state and preload their installed
        // plugin on a background thread. A null table does nothing.
        if (table == null) {
            return;
        }
        if (DeviceHelper.isEyeWear(table.getProductId())) {
            CompGoerApi.getInstance().registerReceivers(BaseUtil2.getAppContext());
        } else if (DeviceHelper.isAccessory(table.getProductId())) {
            BluetoothDeviceManager.registerBluetoothStateChanged();
            if (table != null) {
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Preloading happens only when a plugin is recorded as installed for this
                        // product; the result is only logged.
                        PluginInfoTable pluginInfo = new PluginInfoTableManager().getInstalledInfo(table.getProductId());
                        if (pluginInfo != null) {
                            boolean isPreloadSuccess = RePluginDelegate.preload(pluginInfo.getPluginName());
                            Object[] logArgs = {"isPreloadSuccess = ", isPreloadSuccess};
                            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                            Logger.writeLogFile(TAG, logArgs);
                        }
                    }
                });
            }
        }
    }

    /**
     * execDeviceCommend
     *
     * @param deviceId deviceId
     */
    final void execDeviceCommand(String deviceId) {
        // Requests the device entity asynchronously; the id is logged only in fuzzed form.
        Object[] logArgs = {"execDeviceCommend deviceId = ", CommonLibUtil.fuzzyData(deviceId)};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        DeviceGroupManager2.getSingleDeviceEntity(deviceId, new ResultCallback20() {
            @Override
            public void onResult(int resultCode, String message, Object data) {
                HiLinkDeviceEntity deviceEntity = null;
                if (data instanceof HiLinkDeviceEntity) {
                    deviceEntity = (HiLinkDeviceEntity) data;
                }
                // Codes 10002, 10004 and 10007 are deliberately ignored, so the activity stays
                // open for later events or onStop to end it.
                if (resultCode == 10002
                        || resultCode == 10004
                        || resultCode == 10007) {
                    // 这些错误码不处理
                } else if (resultCode == 0) {
                    // Success without an entity payload finishes quietly; with one, the entity is
                    // stored and the jump runs.
                    if (!(deviceEntity instanceof HiLinkDeviceEntity)) {
                        finish();
                        return;
                    }
                    mDeviceEntity = (HiLinkDeviceEntity) data;
                    jumpToDevicePage();
                } else {
                    // Any other code shows "device does not exist" and finishes.
                    ToastUtil.showShortToastById(R.string.smarthome_smarthome_devices_device_not_exist);
                    finish();
                }
            }
        });
    }

    /**
     * get real device id
     *
     * @param safeIntent safeintent
     * @return device id
     */
    private String getExecDeviceId(SafeIntent safeIntent) {
        // Returns "" for a null intent, otherwise the exec_id extra. For router children it also
        // sets isRouterChild and removes the marker, for example "router_child_typeABC" becomes
        // "ABC".
        if (safeIntent == null) {
            return "";
        }
        String deviceId = safeIntent.getStringExtra("exec_id");
        String execType = safeIntent.getStringExtra("exec_type");
        if ("router_child_type".equals(execType)) {
            isRouterChild = true;
            if (deviceId != null && deviceId.contains("router_child_type")) {
                deviceId = deviceId.replace("router_child_type", "");
            }
        }
        return deviceId;
    }

    /**
     * Opens the device screen once and then schedules finishing. Example delays: router 10 s,
     * non-router plugin without a supported platform 5 s, device without a profile 5 s;
     * finishWithDelay adds another 5 s for jumpFromMinus launches.
     */
    private void jumpToDevicePage() {
        if (mDeviceEntity == null) {
            Logger.printError(true, TAG, "jumpToDevicePage deviceEntity is null");
            return;
        }
        String deviceType = "";
        if (mDeviceEntity.getDeviceInfo() != null) {
            deviceType = mDeviceEntity.getDeviceInfo().getDeviceType();
        }

        boolean isRouter = false;
        // Routers with no connection open nothing and finish after 5 seconds.
        isRouter = TextUtils.equals("001", deviceType)
                || TextUtils.equals("061", deviceType)
                || TextUtils.equals("002", deviceType);
        Logger.printLog(true, TAG, "jumpToDevicePage -- isRouter =", isRouter);
        if (isRouter && NetworkUtil.getConnectedType() == ConnectivityManager.TYPE_NONE) {
            Logger.printLog(true, TAG, "jumpToDevicePage isRouter and no network");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishWithDelay();
                }
            }, 5 * 1000);
            return;
        }
        if (mDeviceEntity == null) {
            Logger.printLog(true, TAG, "startDevicePage device is null");
            return;
        }

        // Computed from the entity's product id; this local shadows the field set for plugin_type
        // shortcuts.
        boolean isPlugin = PluginUtil.isPluginDevice(mDeviceEntity.getProdId());
        if (!deviceActivityStarted) {
            if (mDeviceEntity == null) {
                Logger.printLog(true, TAG, "finishExistActivity device is null");
            } else {
                // Works on a copy of the stack, so popping activities inside the loop does not
                // disturb the iteration.
                List<Activity> activities = ActivityStackManager.copyActivityStack();
                for (Activity activity : activities) {
                    if (activity == null) {
                        Logger.printLog(true, TAG, "finishExistDevicePage activity is null");
                        continue;
                    }
                    Object[] nameLogArgs = {"Activity name=", activity.getClass().getSimpleName()};
                    Logger.writeLog(TAG, Logger.join(nameLogArgs, "|"));
                    Logger.writeLogFile(TAG, nameLogArgs);
                    // The router main activity is handed to RouterHelper for popping on each pass.
                    RouterHelper.popRouterMainActivity(activity);
                    // Settings screens are always popped, and device screens are popped only when
                    // they show a device other than this one, so an open page for the same device
                    // stays.
                    if (activity instanceof DeviceSettingActivity) {
                        ActivityStackManager.getInstance().popActivity(activity);
                    }
                    if (activity instanceof BaseDeviceActivity) {
                        BaseDeviceActivity deviceActivity = (BaseDeviceActivity) activity;
                        String activityDeviceId = (deviceActivity.mDeviceInfo == null) ? ""
                            : deviceActivity.mDeviceInfo.getDeviceId();
                        String deepLinkDeviceId = mDeviceEntity.getDeviceId();
                        if (!TextUtils.equals(deepLinkDeviceId, activityDeviceId)) {
                            ActivityStackManager.getInstance().popActivity(activity);
                        }
                    }
                    // Activities named in EXIST_ACTIVITY_NAMES are popped, so the device page
                    // opens over a clean stack.
                    for (String name : EXIST_ACTIVITY_NAMES) {
                        if (TextUtils.equals(name, activity.getClass().getSimpleName())) {
                            ActivityStackManager.getInstance().popActivity(activity);
                        }
                    }
                }
            }
            // Set before dispatching, so a second event that arrives during dispatch does not
            // start the device page again.
            deviceActivityStarted = true;
            Object[] startLogArgs = {"startDevicePage onShortCutIconClick true"};
            Logger.writeLog(TAG, Logger.join(startLogArgs, "|"));
            Logger.writeLogFile(TAG, startLogArgs);
            // Plugins push this activity on the stack; the delayed plugin finish below pops it
            // again.
            if (isPlugin) {
                Object[] pushLogArgs = {"plugin onShortCutIconClick, push Activity"};
                Logger.writeLog(TAG, Logger.join(pushLogArgs, "|"));
                Logger.writeLogFile(TAG, pushLogArgs);
                ActivityStackManager.getInstance().pushActivity(this);
            }

            String execFrom = safeIntent.getStringExtra("exec_from");

            // The click handler's check flag is on only for hi_play launches.
            boolean checkFlag = "hi_play".equals(execFrom);
            DeviceClickHandler.getInstance().setCheckFlag(checkFlag);

            // The entity records jumpFromMinus, or an empty marker, so a value left from an
            // earlier launch is cleared.
            if (safeIntent.getBooleanExtra("jumpFromMinus", false)) {
                mDeviceEntity.setJumpFrom("jumpFromMinus");
            } else {
                mDeviceEntity.setJumpFrom("");
            }

            // Message 17 carries the entity; pending 17s are removed first so only this entity is
            // queued, and then the click task runs on TaskExecutor.
            DeviceClickHandler clickHandler = DeviceClickHandler.getInstance();
            Message message = clickHandler.messageHandler.obtainMessage(17);
            message.obj = mDeviceEntity;
            clickHandler.messageHandler.removeMessages(17);
            clickHandler.messageHandler.sendMessage(message);
            TaskExecutor.getInstance().execute(new DeviceClickHandler.ClickTask(clickHandler));
        }
        // Routers always finish after 10 seconds, whatever the profile state.
        if (isRouter) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishWithDelay();
                }
            }, 10 * 1000);

        } else {
            // A profile without platform support takes the plugin or orientation paths below; a
            // missing profile, or a supported platform, falls to the final 5 second finish.
            boolean hasDeviceProfile = DeviceProfileManager.hasDeviceProfile(mDeviceEntity.getProdId());
            Logger.debug(true, TAG, "has profile =", hasDeviceProfile);
            if (hasDeviceProfile
                    && !DeviceStatusHelper.isDevicePlatformSupported(mDeviceEntity.getProdId())) {
                if (isPlugin) {
                    // Non-accessory plugins, or accessories without a host context, finish through
                    // the delayed pop below; other plugins fall through to the orientation check.
                    if (!DeviceHelper.isAccessory(mDeviceEntity.getProdId())
                            || BaseUtil2.getHostContext() == null) {
                        Logger.debug(true, TAG, "plugin onShortCutIconClick over, pop Activity");

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // When security guard is on and the device is not a trusted peer,
                                // this run neither pops nor finishes, so the activity stays until
                                // onStop.
                                if (mDeviceEntity != null
                                        && TrustCircleHelper.isSecurityGuardEnabled(mDeviceEntity)
                                        && !TrustCircleHelper.isTrustPeer(mDeviceEntity.getDeviceId())) {
                                    return;
                                }
                                Object[] logArgs = {"delayFinishPluginShortCut"};
                                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                                Logger.writeLogFile(TAG, logArgs);
                                // Pops the entry pushed earlier before finishing.
                                ActivityStackManager.getInstance().popActivity(ShortCutExecActivity.this);
                                finishWithDelay();
                            }
                        }, 5 * 1000);
                        return;
                    }
                }
                // Landscape hi_play launches wait 5 seconds; others finish now, subject to the
                // jumpFromMinus delay.
                if (isNeedOrientation()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishWithDelay();
                        }
                    }, 5 * 1000);
                } else {
                    finishWithDelay();
                }
            } else {
                // No profile, or a supported platform: finish after 5 seconds.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishWithDelay();
                    }
                }, 5 * 1000);
            }
        }
    }

    /**
     * Used by event navigation: 5 seconds' delay when the landscape case applies, otherwise
     * finishWithDelay runs at once.
     */
    private void finishAfterOrientation() {
        if (isNeedOrientation()) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishWithDelay();
                }
            }, 5 * 1000);
        } else {
            finishWithDelay();
        }
    }

    /**
     * True only for hi_play launches with no host context on a device that isRealPad accepts; a
     * null intent returns false before anything is logged.
     */
    private boolean isNeedOrientation() {
        if (safeIntent == null) {
            return false;
        }
        boolean isNeedOrientation = false;
        String execFrom = safeIntent.getStringExtra("exec_from");
        if ("hi_play".equals(execFrom) && BaseUtil2.getHostContext() == null
                && isRealPad()) {
            isNeedOrientation = true;
        }
        Object[] logArgs = {"isNeedOrientation", isNeedOrientation};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        return isNeedOrientation;
    }

    /**
     * True only when ScreenLayoutUtils reports the folded state and magic window is off; the
     * result is logged on each call.
     */
    private static boolean isRealPad() {
        boolean isRealPad;
        if (ScreenLayoutUtils.isMateXFolded()
                && !ScreenLayoutUtils.isMagicWindowEnabled()) {
            isRealPad = true;
        } else {
            isRealPad = false;
        }
        Object[] logArgs = {"isRealPad", isRealPad};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        return isRealPad;
    }

    /**
     * Common finishing point: logs the upgrade check, then finishes after 5 seconds for
     * jumpFromMinus launches or immediately otherwise.
     */
    final void finishWithDelay() {
        checkLiteVersionUpgrade();
        // safeIntent is set in onCreate before any path that reaches here.
        if (safeIntent.getBooleanExtra("jumpFromMinus", false)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 5 * 1000);
        } else {
            finish();
        }
    }

    /**
     * Clears the current activity set by initActivity only while it is still this activity. A
     * BadParcelableException from super.finish() is logged here and does not propagate.
     */
    @Override
    public void finish() {
        try {
            // Only a current activity of this class is cleared, so a newer activity registered
            // through BaseUtil2 is left in place.
            if (BaseUtil2.getCurrentActivity() instanceof ShortCutExecActivity) {
                Logger.debug(true, TAG, "finish() releaseActivity");
                BaseUtil2.setCurrentActivity(null);
            }
            Logger.debug(true, TAG, "short cut activity finish");
            super.finish();
        } catch (BadParcelableException e) {
            Logger.printError(true, TAG, "bad bundle defended");
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: the cast to T is
     * erased, and the return type lets callers write "throw sneakyThrow(e)" so that branch visibly
     * ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
