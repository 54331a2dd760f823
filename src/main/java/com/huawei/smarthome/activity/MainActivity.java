/*
 * Runs the app's main screen: a view pager of tab fragments with a four-item bottom navigation
 * bar, plus the wiring of the helper objects that do most of the work. onCreate reads the launch
 * extras (push plugin entity, QR type, deep-link type), then builds HomeMainPresenter,
 * DeviceDialogManager, HomeEventHandler, AutoScanManager, PluginInstaller, MainEventHandler and
 * DeviceDiscoveryHelper and hands all of them one shared message handler. It also registers the
 * broadcast receivers and EventBus listeners that onDestroy removes again. The pager, tabs,
 * wallpaper and window flags are set up only outside the global region, so those fields stay null
 * there. onNewIntent and onActivityResult send tab jumps, plugin launches and results on to the
 * helpers and fragments, and the package-private static methods at the end take the activity as a
 * parameter.
 */
package com.huawei.smarthome.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.GdprManager;
import cafebabe.HmsAccountManager;
import cafebabe.LoginManager2;
import cafebabe.SmartHomeRouter;
import cafebabe.Logger;
import cafebabe.DeviceConfigManager;
import cafebabe.RecommendScene;
import cafebabe.SequenceManager;
import cafebabe.ChinaTelecomHelper;
import cafebabe.DeepLinkManager;
import cafebabe.DialogHelper;
import cafebabe.StoragePermissionSettingsCallback;
import cafebabe.PhoneStatePermissionSettingsCallback;
import cafebabe.LoginDialogManager;
import cafebabe.LogCleaner;
import cafebabe.HomeMainPresenter;
import cafebabe.AutoScanManager;
import cafebabe.AutoScanStopTask;
import cafebabe.DeviceDialogManager;
import cafebabe.DialogMessageDispatcher;
import cafebabe.NameChangeButtonListener;
import cafebabe.HomeEventHandler;
import cafebabe.PluginInstaller;
import cafebabe.PluginInfoResponseListener;
import cafebabe.MainEventHandler;
import cafebabe.PermissionUtils;
import cafebabe.DeviceDiscoveryHelper;
import cafebabe.DeviceAddHelper;
import cafebabe.PullToRefreshManager;
import cafebabe.AddDeviceHelper;
import cafebabe.RefreshManager;
import cafebabe.ActivityStackManager;
import cafebabe.DeviceReportHelper;
import cafebabe.WearDeviceManager;
import cafebabe.HomeStartup;
import cafebabe.LauncherIntentHandler;
import cafebabe.WeixinShareHelper;
import cafebabe.RemoteWebSocketClient;
import cafebabe.StatusBarHelper;
import cafebabe.DebugUtil;
import cafebabe.ScreenLayoutUtils;
import cafebabe.DarkModeUtils;
import cafebabe.NavigationBarObserver;
import cafebabe.ObjectConverter;
import cafebabe.DisplayUtils2;
import cafebabe.DeviceProperties;
import cafebabe.SharedPrefsHelper;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.FeedbackManager2;
import cafebabe.EventBus;
import cafebabe.DeviceState;
import cafebabe.ScanDialogManager;
import cafebabe.InterconnectDeviceManager;
import cafebabe.GrsManager;
import cafebabe.LanguageUtils;
import cafebabe.Logger3;
import cafebabe.MainGuide;
import cafebabe.HiCarCardManager;
import cafebabe.BaseUtil2;
import cafebabe.IoUtils3;
import cafebabe.ClickableGuideSpan;
import cafebabe.GuideStatus;
import cafebabe.DeepLinkState;
import cafebabe.ToastDialogHelper;
import cafebabe.ClassResolver;
import cafebabe.BluetoothBondMonitor;
import cafebabe.DeviceAnalyticsUtil;
import cafebabe.BiEventReporter3;
import cafebabe.ApkDownloader;
import cafebabe.PluginAutoDownloader;
import cafebabe.AutoDownloadTask;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.ScreenStateHelper;
import cafebabe.BroadcastUtils2;
import cafebabe.ProcessUtils2;
import cafebabe.RouterHelper;
import cafebabe.ThreadUtils;
import cafebabe.HomeWallpaperManager;
import cafebabe.DeviceInfoFacade;
import cafebabe.CommControl;
import cafebabe.FeedDataTableDao;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homepage.fragment.HomeFragmentPage;
import com.huawei.smarthome.homepage.fragment.HomeLoginFragment;
import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.homepage.widget.DevicesWidget;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.login.receiver.WifiStateReceiver;
import com.huawei.smarthome.mine.MineFragment;
import com.huawei.smarthome.mine.MineGuideResumeRunnable;
import com.huawei.smarthome.service.VmallService;
import com.huawei.smarthome.ui.main.fragment.IntelligentFragment;
import com.huawei.smarthome.view.MainLayer;
import com.huawei.smarthome.view.MyHomeViewPager;
import com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess;
import com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess;
import com.huawei.uikit.phone.hwbottomnavigationview.widget.HwBottomNavigationView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Main homepage
 */
public class MainActivity extends BaseActivity
            implements ClickableGuideSpan.ClickListener, NavigationBarObserver.NavigationBarListener {
    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Sets the size of tabTitles and tabDrawables, the number of menu items initBottomTabs adds,
     * and the pager's offscreen page limit.
     */
    private static final int BOTTOM_TAB_ITEM_COUNT = 4;
    /**
     * Each tab index is both a slot in tabTitles and tabDrawables and a view pager item position,
     * so the four values must stay distinct and within 0 to 3.
     */
    private static final int FIRST_PAGE_HOME = 0;
    private static final int FIRST_PAGE_VMALL = 1;
    private static final int FIRST_PAGE_MYPLAY = 2;
    private static final int FIRST_PAGE_PERSONAL = 3;

    /**
     * Filled only by initBottomTabs, which runs only when the build is not simplified.
     */
    private int[] tabTitles = new int[BOTTOM_TAB_ITEM_COUNT];
    private Drawable[] tabDrawables = new Drawable[BOTTOM_TAB_ITEM_COUNT];
    /**
     * Built in onCreate, outside the global region only, as FIRST_PAGE_HOME followed by the index
     * of each enabled module in tab order.
     */
    private List<Integer> tabPositions;
    /**
     * Stays null when initBottomTabs does not run; adjustNavigationBarPadding returns early on a
     * null view.
     */
    private LinearLayout bottomTabLayout;
    /**
     * Null in simplified mode and in the global region. That is why onNewIntent and the guide
     * setup check it before use.
     */
    public HwBottomNavigationView bottomNavigationView;
    /**
     * Assigned only in the non-global branch of onCreate; isOnHomeTab treats null as being on the
     * home tab.
     */
    public MyHomeViewPager viewPager;
    /**
     * Root view whose background follows the wallpaper; setMainLayerBackground logs and returns
     * while it is null.
     */
    public MainLayer mainLayer;
    public View mContentView;
    public String mDevId;
    /**
     * These device details and the icons below are not assigned in this class; onClick copies them
     * into the setting-guide intent extras.
     */
    public String mDevType;
    public String deviceIcon;
    public String deviceIcon1;
    public String mDevName;
    public String mProId;
    public String helpDesc;
    /**
     * Set from the "qrcode" extra in onCreate and onNewIntent; a non-empty value also sets
     * isFromHivison.
     */
    public String qrCode;
    /**
     * Set to this activity early in onCreate and null before that; several helpers below read it.
     */
    public Context mContext;

    public MyFragmentPagerAdapter pagerAdapter;
    /**
     * Used as the initially checked bottom item; onNewIntent overwrites it with the "pageNo"
     * extra.
     */
    public Integer currentPosition = 0;
    HomeMainPresenter homeMainPresenter;

    /**
     * The DeviceDiscoveryHelper's message handler, copied into the mHandler field of five helpers.
     * Delayed messages 210, 66 and 36 are posted on it by the lifecycle methods, and onDestroy
     * clears everything pending.
     */
    public DeviceDiscoveryHelper.DeviceMessageHandler handler;
    /**
     * Created only when the userGuide module is enabled; otherwise null, so each caller checks it
     * first.
     */
    public MainGuide userGuideManager;
    public DeviceDialogManager dialogManager;
    public AutoScanManager autoScanManager;
    /**
     * Created in onCreate in every region; onDestroy quits its handler thread and removes message
     * 1 from its handler.
     */
    private HomeStartup backgroundWorker;
    private DeviceDiscoveryHelper.AccountInfoHandler handlerHelperCallback;
    private DeviceDiscoveryHelper mainPresenter;
    private PluginInstaller deviceCheckController;
    private HomeEventHandler receiverManager;
    private MainEventHandler mainEventHandler;
    private FrameLayout contentLayout;
    private String mType;
    /**
     * Returned by the isDestroyed override; set true in onDestroy and back to false on every
     * onResume.
     */
    private boolean destroyed = false;
    /**
     * Ensures message 210 is sent only on the first onResume of this activity instance.
     */
    private boolean initMessageSent = false;
    /**
     * Set when a "type" extra arrives together with a non-empty "qrcode".
     */
    public boolean isFromHivison;
    /**
     * handleDeepLinkIntent writes only the value 1 here; any other launch type leaves the field as
     * it was.
     */
    public int deepLinkType = 0;

    @Override
    public String getSupportRegion() {
        // Overrides the BaseActivity hook; the value names two region tokens separated by a pipe.
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.printLog(true, TAG,
                "onConfigurationChanged start");
        // The wallpaper drawable is reset and rebuilt for the new configuration, then its position
        // is posted as set_home_text_color, in the same sequence onCreate runs.
        HomeWallpaperManager.resetBackgroundDrawable();
        HomeWallpaperManager.initBackground();
        int position = HomeWallpaperManager.getPosition();
        Bundle wallpaperBundle = new Bundle();
        wallpaperBundle.putInt("wallpaper_position", position);
        EventBus.Event2 event2 = new EventBus.Event2("set_home_text_color", wallpaperBundle);
        EventBus.post(event2);

        setMainLayerBackground(HomeWallpaperManager.getBackgroundDrawable());
        // Each dialog field that may be open is passed to updateDialog so it can adapt to the new
        // configuration, including the shared dialog held by ToastDialogHelper.
        DeviceDialogManager deviceDialogManager = dialogManager;
        DeviceDialogManager.updateDialog(deviceDialogManager.currentDialog);
        DeviceDialogManager.updateDialog(deviceDialogManager.downloadHilinkDialog);
        DeviceDialogManager.updateDialog(deviceDialogManager.appUpgradeDialog);
        DeviceDialogManager.updateDialog(deviceDialogManager.grsDisagreeDialog);
        DeviceDialogManager.updateDialog(deviceDialogManager.countryCodeEmptyDialog);
        DeviceDialogManager.updateDialog(ToastDialogHelper.getCommCustomDialog());
        DeviceDialogManager.updateDialog(deviceDialogManager.nameChangeDialog);
        DeviceDialogManager.updateDialog(deviceDialogManager.mHealthDevicePrivacyStatement);
        DeviceDialogManager.updateDialog(deviceDialogManager.accountSwitchDialog);
        HomeMainPresenter.onConfigurationChanged();
        ScanDialogManager.onConfigurationChanged();

        AddDeviceHelper addDeviceHelper = AddDeviceHelper.getInstance();
        // Only the two add-device dialogs need the Configuration object itself, so they are the
        // only calls guarded by the null check.
        if (newConfig != null) {
            addDeviceHelper.notifyDialogConfigurationChanged(addDeviceHelper.wifiDialog, newConfig);
            addDeviceHelper.notifyDialogConfigurationChanged(addDeviceHelper.bluetoothDialog, newConfig);
        }

        // The user guide is refreshed 300 ms later through UserGuideRunnable, and only when both
        // the guide manager and the handler exist.
        if (userGuideManager != null && handler != null) {
            handler.postDelayed(new UserGuideRunnable(this), 300L);
        }
    }

    /**
     * Starts VmallService by explicit class name, and only when it is not already running. From
     * Android O on, an app in the background may not start services, so the method returns early
     * in that case.
     */
    final void startVmallService() {
        String className = VmallService.class.getName();
        int sdkVersionInt = Build.VERSION.SDK_INT;
        if (!ProcessUtils2.isServiceRunning(mContext, className)) {
            if (sdkVersionInt >= Build.VERSION_CODES.O && BaseUtil2.isBackground(
                    mContext, mContext.getPackageName())) {
                return;
            }
            Object[] logArgs = {"start vmall service"};
            Logger.printDebug(TAG, Logger.join(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            Intent intent = new Intent();
            // The component is built from this app's package name and the service class name, so
            // the intent always targets this app.
            intent.setClassName(mContext.getPackageName(), className);
            mContext.startService(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable, including checked ones rethrown from the reflective calls, is passed
        // out unchanged through sneakyThrow, so onCreate does not need to declare them.
        try {
            Logger3.log(TAG, "onCreate()");
            super.onCreate(savedInstanceState);

            if (LanguageUtils.isUighur()) {
                BaseUtil2.initAppContext(this);
            }
            HmsAccountManager.startLoginFlow(this, false);
            // Translucent navigation is requested unless the first vendor check passes together
            // with tint support or an API level above 28, or the second vendor check passes.
            // System bar backgrounds are drawn in every case from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!(NavigationBarObserver.getInstance().isHuawei()
                        && (DeviceProperties.isHwTintEnabled() || Build.VERSION.SDK_INT > Build.VERSION_CODES.P))
                        && !NavigationBarObserver.getInstance().isSamsung()) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            setNavigationBarColor(ContextCompat.getColor(BaseUtil2.getAppContext(),
                    R.color.main_navbar_color));

            // From Android O the window asks for the wide colour gamut mode.
            if (getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getWindow().setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
            }

            // mContext and the BaseUtil2 activity are set before any helper is built; onDestroy
            // clears the BaseUtil2 reference with setActivity(null).
            mContext = this;
            BaseUtil2.setActivity(this);
            Intent intent = getIntent();
            // The launch extras are checked in priority order: isFromPushEntity, then type, then
            // deepLinkLaunchType. Only the first one present is handled.
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                if (safeIntent.hasExtra("isFromPushEntity")) {
                    Serializable serializable = safeIntent.getSerializableExtra("isFromPushEntity");
                    // The plugin starts only for a HiLinkDeviceEntity. If the pushPluginEntity
                    // extra is present but converts to null, nothing starts; if the extra is
                    // absent, initPlugin is called with a null entity.
                    if (serializable instanceof HiLinkDeviceEntity) {
                        PushPluginEntity pushPluginEntity = null;
                        if (safeIntent.hasExtra("pushPluginEntity")) {
                            pushPluginEntity = ObjectConverter.convertTo(safeIntent.getSerializableExtra(
                                    "pushPluginEntity"), PushPluginEntity.class);
                            if (pushPluginEntity != null) {
                                // The device id in the entity is decrypted in place before the
                                // entity reaches initPlugin.
                                pushPluginEntity.setDeviceId(AesCryptUtils.aesDecrypt(
                                        pushPluginEntity.getDeviceId()));
                                PluginUtil.initPlugin((HiLinkDeviceEntity) serializable, pushPluginEntity);
                            }
                        } else {
                            Logger.printLog(true, TAG,
                                    "Did not receive pushPluginEntity data.");
                            PluginUtil.initPlugin((HiLinkDeviceEntity) serializable, pushPluginEntity);
                        }
                    }
                } else if (safeIntent.hasExtra("type")) {
                    mType = safeIntent.getStringExtra("type");
                    qrCode = safeIntent.getStringExtra("qrcode");
                    // mType is kept even when qrcode is empty, but logging and the isFromHivison
                    // flag need a non-empty qrcode. Only the fuzzyData result, not the raw code,
                    // is logged.
                    if (!TextUtils.isEmpty(qrCode)) {
                        Object fuzzyQrCode;
                        try {
                            // Reflective call on a class returned by ClassResolver. A wrapped
                            // exception is unwrapped to its cause so the outer catch rethrows the
                            // original one.
                            fuzzyQrCode = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{qrCode});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object[] logArgs = {"mType: ", mType, ",mQrCode:", fuzzyQrCode};
                        Logger.printDebug(TAG, Logger.join(logArgs, "|"));
                        Logger.writeLogFile(TAG, logArgs);
                        isFromHivison = true;
                        Object[] hivisonArgs = {"mIsFromHivison = true."};
                        Logger.printDebug(TAG, Logger.join(hivisonArgs, "|"));
                        Logger.writeLogFile(TAG, hivisonArgs);
                    }
                } else if (safeIntent.hasExtra("deepLinkLaunchType")) {
                    handleDeepLinkIntent(safeIntent);
                } else {
                    Logger.printLog(true, TAG,
                            "Did not receive isFromPushEntity data.");
                }
            }

            // The layout is inflated before the helpers are built and before every findViewById
            // below.
            setContentView(R.layout.activity_main);
            DeviceReportHelper.onResume(this);
            // Construction order follows the dependencies: the presenter first, then the dialog
            // manager that needs it, then the helpers that need both, and DeviceDiscoveryHelper
            // last because it takes all of them.
            homeMainPresenter = new HomeMainPresenter(this);
            dialogManager = new DeviceDialogManager(this, homeMainPresenter);
            receiverManager = new HomeEventHandler(this, dialogManager, homeMainPresenter);
            autoScanManager = new AutoScanManager(this, dialogManager);
            deviceCheckController = new PluginInstaller(this, dialogManager);
            mainEventHandler = new MainEventHandler(this, homeMainPresenter,
                    dialogManager, autoScanManager, deviceCheckController);
            mainPresenter = new DeviceDiscoveryHelper(this, homeMainPresenter, dialogManager,
                    autoScanManager, deviceCheckController);

            // The single handler from DeviceDiscoveryHelper is injected into each helper's
            // mHandler field, so all of them post to one queue. The injection must happen before
            // any message is sent.
            handler = mainPresenter.messageHandler;
            handlerHelperCallback = mainPresenter.accountInfoHandler;
            homeMainPresenter.mHandler = handler;
            receiverManager.mHandler = handler;
            autoScanManager.mHandler = handler;
            deviceCheckController.mHandler = handler;
            mainEventHandler.mHandler = handler;

            // Device and profile actions go to deviceStatusReceiver through
            // BroadcastUtils2.registerReceiver; onDestroy removes it with the matching
            // unregisterReceiver.
            IntentFilter deviceFilter = new IntentFilter();
            deviceFilter.addAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
            deviceFilter.addAction("ACTION_DEVICE_CONTROL_STATUS_OFFLINE");
            deviceFilter.addAction("network_disenable");
            deviceFilter.addAction("com.huawei.smarthome.UP_AUTH_FAILD");
            deviceFilter.addAction("action_device_register_success");
            deviceFilter.addAction("action_log_print_profile_start");
            deviceFilter.addAction("action_log_print_profile_bridge_start");
            deviceFilter.addAction("ACTION_DEVICE_CONTROL_JUMP_VMALL");
            BroadcastUtils2.registerReceiver(receiverManager.mContext, receiverManager.deviceStatusReceiver,
                    deviceFilter);

            // System Wi-Fi and connectivity actions go to a new WifiStateReceiver, registered
            // globally and unregistered and nulled in onDestroy.
            IntentFilter wifiFilter = new IntentFilter();
            wifiFilter.addAction("android.net.wifi.STATE_CHANGE");
            wifiFilter.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE");
            wifiFilter.addAction("android.net.wifi.supplicant.STATE_CHANGE");
            wifiFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            wifiFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            receiverManager.wifiStateReceiver = new WifiStateReceiver();
            BroadcastUtils2.registerGlobalReceiver(receiverManager.mContext, receiverManager.wifiStateReceiver,
                    wifiFilter);

            // The account receiver is registered only in simplified mode, and onDestroy
            // unregisters it under the same condition.
            if (CustCommUtil.isSimplified()) {
                IntentFilter accountFilter = new IntentFilter();
                accountFilter.addAction("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");
                accountFilter.addAction("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE");
                BroadcastUtils2.registerGlobalReceiver(receiverManager.mContext, receiverManager.accountReceiver,
                        accountFilter);
            }

            if (!CustCommUtil.isGlobalRegion()) {
                receiverManager.duplicateLoginReceiver =
                        new HomeEventHandler.DuplicateLoginReceiver(viewPager, pagerAdapter, this);
                IntentFilter loginFilter = new IntentFilter("com.huawei.smarthome.action.duplicate.login");
                // The duplicate-login receiver object is created outside the global region, but it
                // is registered only when the package permission string is non-empty.
                String loginPermission = CustCommUtil.getPackagePermission(".permission.duplicate.login");
                if (!TextUtils.isEmpty(loginPermission)) {
                    BroadcastUtils2.registerReceiverWithPermission(receiverManager.mContext,
                            receiverManager.duplicateLoginReceiver, loginFilter, loginPermission);
                }
            }

            // Registered only outside the global region and when the landscape-screen check
            // passes; onDestroy repeats the same test before unregistering.
            if (!CustCommUtil.isGlobalRegion() && ScreenLayoutUtils.isMateXLandscape(receiverManager.mContext)) {
                String foregroundPermission = CustCommUtil.getPackagePermission(".permission.foreground.broadcast");
                if (TextUtils.isEmpty(foregroundPermission)) {
                    Logger.printLog(true, HomeEventHandler.TAG, "receiverPermission is empty");
                } else {
                    Logger.printInfo(true, HomeEventHandler.TAG, "registerForegroundAddReceiver");
                    receiverManager.foregroundAddReceiver =
                            new HomeEventHandler.ForegroundAddReceiver(receiverManager.activity);
                    // the permission string is also used as the broadcast action
                    IntentFilter foregroundFilter = new IntentFilter(foregroundPermission);
                    BroadcastUtils2.registerReceiverWithPermission(receiverManager.mContext,
                            receiverManager.foregroundAddReceiver, foregroundFilter, foregroundPermission);
                }
            }

            // Three listeners are registered by event name. onDestroy removes each with
            // unregisterAll, so adding a name here needs no matching removal. Some names, such as
            // hilink_login_state_changed, refresh_message and hms_get_sign_in_result_suc, are
            // registered with more than one listener.
            EventBus.register(mainEventHandler.actionListener, 2, "deviceinfo_refresh", "start_auto_scan_service",
                    "action_to_hilink_main_activity",
                    "action_to_HomeRouterFragmentViewByH5", "hilink_login_state_changed", "device_new_plugin",
                    "device_plugin_install_status", "action_download_hilink_dialog",
                    "action_app_version_download_finished", "hms_get_st_success", "config_mps_over",
                    "mqttlogin_change",
                    "action_hide_reddot", "action_show_reddot", "app_version", "app_download_success",
                    "show_do_not_config_device_dialog", "plugin_code_status_download_error",
                    "jump_to_public_survey",
                    "set_home_wallpaper", "show_other_hilink_dialog", "jump_to_vmall_fragment",
                    "jump_to_scene_mine_fragment", "jump_to_scene_recommend_fragment",
                    "sport_for_jump_ifttt_list_page",
                    "plugin_info_changed", "download_plugin", "login_end_dismiss_dialog", "device_widget_refresh",
                    "hw_account_open_id", "hms_client_bind_fail", "hms_account_switch",
                    "hms_and_select_area_disagree",
                    "grs_select_account_is_not_the_desired", "hms_service_missing",
                    "dismiss_dialog_when_hw_account_logout", "re_show_privacy_agreement",
                    "refresh_third_red_dot_show",
                    "register_country_code_is_empty", "action_unbind_auto_san_device", "refresh_message",
                    "domain_missed", "knowledge_domain_missed", "jump_to_mine_fragment");
            EventBus.register(LoginManager2.getInstance().eventListener, 0, "hms_get_sign_in_result_suc",
                    "hms_get_sign_in_result_fail", "hms_get_sign_in_result");
            EventBus.register(mainEventHandler.deviceEventListener, 0, "devicechange", "device_New",
                    "device_bundle_new", "device_Data_Changed",
                    "action_logout_reinitialize", "msg_device_refresh", "device_Status", "connecttion_changed",
                    "network_changed", "scantype_changed", "wan_Status", "wifi_changed", "scenes_changed",
                    "hilink_local_login_done", "device_Added", "device_Deleted", "devices_changed", "bind_Device",
                    "devices_update_success", "hw_account_state_changed", "devices_find_new",
                    "wlan_loading_to_hilink_guide", "wifi_abfa", "action_download_device_feed_success",
                    "delete_all_feed_data", "iot_cloud_login_success", "iot_cloud_login_fail",
                    "hilink_login_state_changed", "check_app_update", "deviceNameUpdated", "deviceMoved",
                    "hms_get_sign_in_result_suc", "hms_get_sign_in_result_fail", "msg_show_user_agreement",
                    "msg_again_authorizate", "unsubscribe", "denial", "start_current_mbb_loop",
                    "stop_current_mbb_loop",
                    "trafice_over", "clear_all_notify", "daily_trafice_over", "delete_home_member_to_owner",
                    "add_home_member_to_family", "invite_home_member_to_family", "delete_home_member_to_family",
                    "delete_share_device", "get_home_rules_when_device_deleted", "devices_authorize_change",
                    "device_authorize_change", "hms_get_session", "hms_get_session_suc", "hms_get_session_fail",
                    "hms_get_register_code", "hms_get_register_code_suc", "hms_get_register_code_fail",
                    "get_home_rules_when_device_deleted", "hilink_devices_changed", "DataBaseApi_Device_Change",
                    "hw_account_st_faild_retry", "create_home_success_to_owner", "create_home_fail_to_owner",
                    "check_devid_valid_success", "check_devid_load_device_success", "homes_changed",
                    "account_not_login_router_configure_or_login", "create_home_mbb_card", "clear_home_mbb_info",
                    "hms_start_login_account", "handling_of_agreed_services_or_agreements", "refresh_message",
                    "task_status_changed", "domain_refreshded", "clear_authorize_device_list",
                    "refresh_local_data",
                    "device_list_load_success", "deep_link_moment_reached", "msg_show_agreement",
                    "msg_show_privacy",
                    "msg_show_agreement_privacy", "msg_reshow_notice", "msg_show_oversea_dialog",
                    "has_third_unbind_app");
            CommonLibUtil.setHiLinkIsAlive("true");
            // Everything up to RefreshManager runs only outside the global region. In the global
            // region viewPager, pagerAdapter, bottomNavigationView and mainLayer therefore stay
            // null.
            if (!CustCommUtil.isGlobalRegion()) {
                GdprManager.getInstance().initData(true);
                IoUtils3.setInitFlag(false);
                LauncherIntentHandler.getInstance().parseIntent(this, getIntent(), false);
                contentLayout = findViewById(R.id.my_content_view2);
                // Home is always the first entry; the other tab indexes are added only when their
                // module is enabled.
                tabPositions = new ArrayList<>(BOTTOM_TAB_ITEM_COUNT);
                tabPositions.add(FIRST_PAGE_HOME);
                if (CustCommUtil.isModuleEnabled("vmall")) {
                    tabPositions.add(FIRST_PAGE_VMALL);
                }
                if (CustCommUtil.isModuleEnabled("intelligent")) {
                    tabPositions.add(FIRST_PAGE_MYPLAY);
                }
                if (CustCommUtil.isModuleEnabled("personal")) {
                    tabPositions.add(FIRST_PAGE_PERSONAL);
                }
                // When this is skipped, bottomNavigationView stays null and MainGuide receives
                // null.
                if (!CustCommUtil.isSimplified()) {
                    // initialize bottom navigation component
                    initBottomTabs();
                }
                viewPager = findViewById(R.id.viewPager);
                pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
                // The guide is created before the adapter is attached. BottomNavLayoutRunnable is
                // posted so that it runs after the bottom bar has been laid out.
                if (CustCommUtil.isModuleEnabled("userGuide")) {
                    userGuideManager = new MainGuide(this,
                            pagerAdapter, bottomNavigationView);
                    if (bottomNavigationView != null) {
                        bottomNavigationView.post(new BottomNavLayoutRunnable(this));
                    }
                }
                // The pager starts on the home item. An offscreen limit of BOTTOM_TAB_ITEM_COUNT
                // keeps every tab page alive after it has been created.
                viewPager.setAdapter(pagerAdapter);
                viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
                viewPager.setCurrentItem(FIRST_PAGE_HOME);
                viewPager.setOffscreenPageLimit(BOTTOM_TAB_ITEM_COUNT);
                viewPager.setScanScroll(false);
                // The initial home selection is reported directly here, because it is set before
                // the user changes any page.
                DeviceReportHelper.onFragmentSelected(FIRST_PAGE_HOME);
                // Paddings and margins are computed once here; onShowUp, onHide and onRestart
                // recompute them later through the same two methods.
                adjustNavigationBarPadding(bottomTabLayout);
                updateViewPagerMargin();
                updateRootViewMargin(viewPager, 0, 0);
                // mContentView is looked up inside mainLayer by the same id that contentLayout was
                // found by above.
                mainLayer = findViewById(R.id.my_content_view);
                if (mainLayer != null) {
                    mContentView = mainLayer.findViewById(R.id.my_content_view2);
                }
                // The activity registers as a navigation bar listener; onDestroy removes it under
                // the same non-global condition.
                NavigationBarObserver.getInstance().mListeners.add(this);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // An extended layout-params flag is applied reflectively. Each failure is only
                // logged, so the activity still starts where the class or method does not exist.
                try {
                    Class<?> layoutParamsExClass = Class.forName("com.huawei.android.view.LayoutParamsEx");
                    Constructor<?> con = layoutParamsExClass.getConstructor(WindowManager.LayoutParams.class);
                    Object layoutParamsExObject = con.newInstance(lp);
                    Method method = layoutParamsExClass.getMethod("addHwFlags", int.class);
                    method.invoke(layoutParamsExObject, 65536);
                } catch (ClassNotFoundException e) {
                    Logger.printError(true, TAG, "ClassNotFoundException");
                } catch (NoSuchMethodException e) {
                    Logger.printError(true, TAG, "NoSuchMethodException");
                } catch (SecurityException e) {
                    Logger.printError(true, TAG, "SecurityException");
                } catch (IllegalArgumentException e) {
                    Logger.printError(true, TAG, "IllegalArgumentException");
                } catch (InstantiationException e) {
                    Logger.printError(true, TAG, "InstantiationException");
                } catch (IllegalAccessException e) {
                    Logger.printError(true, TAG, "IllegalAccessException");
                } catch (InvocationTargetException e) {
                    Logger.printError(true, TAG, "InvocationTargetException");
                }
                try {
                    // Calls a window method that is not public API, by reflection; a failure only
                    // logs and startup goes on.
                    Method method = Window.class.getMethod("addExtraFlags", int.class);
                    method.invoke(getWindow(), 1792);
                } catch (NoSuchMethodException e) {
                    Logger.printError(false, TAG, "addExtraFlags not found: NoSuchMethodException");
                } catch (IllegalAccessException e) {
                    Logger.printError(false, TAG, "addExtraFlags not found: IllegalAccessException");
                } catch (InvocationTargetException e) {
                    Logger.printError(false, TAG, "addExtraFlags not found: InvocationTargetException");
                }
                // Same wallpaper sequence as onConfigurationChanged: build the background, post
                // its position, then apply it to mainLayer.
                HomeWallpaperManager.initBackground();
                int position = HomeWallpaperManager.getPosition();
                Bundle wallpaperBundle = new Bundle();
                wallpaperBundle.putInt("wallpaper_position", position);
                EventBus.Event2 event2 = new EventBus.Event2("set_home_text_color", wallpaperBundle);
                EventBus.post(event2);
                setMainLayerBackground(HomeWallpaperManager.getBackgroundDrawable());
                // On devices that pass the vendor and tint or API check, the wallpaper style
                // decides the navigation bar look: style index 1 makes it light, any other makes
                // it dark. An out-of-range position falls back to styleIds[0]; for example,
                // position 5 with three styles uses the first style.
                if (NavigationBarObserver.getInstance().isHuawei()
                        && (DeviceProperties.isHwTintEnabled() || Build.VERSION.SDK_INT > Build.VERSION_CODES.P)) {
                    boolean isDark = true;
                    int[] styleIds = HomeWallpaperManager.getInstance().getStyleIds();
                    int colorIndex = HomeWallpaperManager.isInRange(
                            HomeWallpaperManager.position, styleIds.length)
                            ? styleIds[HomeWallpaperManager.position] : styleIds[0];
                    if (colorIndex == 1) {
                        isDark = false;
                    }
                    Logger.printLog(true, TAG, "system version >= EMUI9.1, NavigationBar isBlack = ", isDark);
                    StatusBarHelper.getInstance().setHuaweiNavigationBarLight(this, isDark);
                } else {
                    // Every other device gets the translucent window setup instead.
                    setWindowTranslate();
                }
                // The service is started only when the multi-process mode is not open and the
                // build is not simplified.
                if (!ActivityStackManager.getInstance().isMultipleProcessOpened(mContext)
                        && !CustCommUtil.isSimplified()) {
                    startVmallService();
                }
                if (!CustCommUtil.isSimplified()) {
                    // Activity class names and the route interceptor are registered on the router
                    // singleton; the interceptor keeps a reference to this activity.
                    SmartHomeRouter.getInstance().multiProcessDetailActivity =
                            VmallDetailActivityMultipleProcess.class.getName();
                    SmartHomeRouter.getInstance().singleProcessDetailActivity =
                            VmallDetailActivitySingleProcess.class.getName();
                    SmartHomeRouter.getInstance().mainActivity = MainActivity.class.getName();
                    SmartHomeRouter.getInstance().interceptor = new VideoCacheRouteInterceptor(this);
                    WeixinShareHelper.getInstance().init(getApplicationContext());
                    homeMainPresenter.checkShareCode();
                }
                RefreshManager.getInstance().execute();
            }

            // Created outside the region branch, so onDestroy can use it in every region.
            backgroundWorker = new HomeStartup();

            // The name-change notice appears only when the stored flag is exactly "true". The
            // dialog is built once, cached in the dialog manager, cannot be cancelled, and is
            // shown only if it is not already showing.
            if (dialogManager != null) {
                String needNotifyChange = DataBaseApi.getInternalStorage("need_notify_name_change");
                if (dialogManager.activity != null && TextUtils.equals(needNotifyChange, "true")) {
                    String message = dialogManager.activity.getResources().getString(
                            R.string.notify_name_change_message);
                    String title = dialogManager.activity.getResources().getString(
                            R.string.notify_name_change_title);
                    if (dialogManager.nameChangeDialog == null) {
                        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(dialogManager.activity)
                                .setCancelable(false)
                                .setContentText(title);
                        builder.contentText = message;
                        dialogManager.nameChangeDialog = builder.setPositiveButtonResId(
                                R.string.notify_name_change_button,
                                new NameChangeButtonListener(dialogManager)).getCommCustomDialog();
                    }
                    if (!dialogManager.nameChangeDialog.isShowing()) {
                        dialogManager.nameChangeDialog.show();
                    }
                }
            }

            // These receivers are registered with the application context. CompGoerApi,
            // InterconnectDeviceManager and FeedbackManager2 each have a matching teardown in
            // onDestroy.
            BluetoothBondMonitor.Holder.INSTANCE.init(BaseUtil2.getAppContext());
            CompGoerApi.getInstance().registerReceivers(BaseUtil2.getAppContext());

            InterconnectDeviceManager.getInstance().registerBluetoothReceiver();

            FeedbackManager2.getInstance().registerFeedbackReceiver();

            // The white-list task runs off the main thread under a named task at normal priority.
            ThreadUtils.executeNamed(new UpdateWhiteListTask(this), Priority.NORMAL,
                    "initUpdateWhiteList");
            // Deep-link table, installed-plugin preload and the init event, off the main thread.
            ThreadUtils.execute(new PluginInitRunnable(this));
            // The return value is discarded; the call only makes sure the singleton exists.
            HiCarCardManager.getInstance();

            DebugUtil.initDebug();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads deepLinkLaunchType with 0 as the default. A value of 1 is stored in deepLinkType, 2
     * shows a device-not-exist toast and leaves deepLinkType unchanged, and any other value is
     * only logged. Both onCreate and onNewIntent use it.
     */
    private void handleDeepLinkIntent(SafeIntent safeIntent) {
        int deepLinkTypeResult = safeIntent.getIntExtra("deepLinkLaunchType", 0);
        Object[] logArgs = {"deepLinkType= ", deepLinkTypeResult};
        Logger.printDebug(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (deepLinkTypeResult == 1) {
            deepLinkType = deepLinkTypeResult;
        } else if (deepLinkTypeResult == 2) {
            ToastUtil.showShortToast(this,
                    R.string.smarthome_smarthome_devices_device_not_exist);
        } else {
            Object[] normalArgs = {"normal device"};
            Logger.printDebug(TAG, Logger.join(normalArgs, "|"));
            Logger.writeLogFile(TAG, normalArgs);
        }
    }

    /**
     * Fills the title and icon arrays by tab index and adds all four menu items in index order,
     * whatever modules are enabled, so menu item i matches pager item i. The checked item starts
     * at currentPosition, and clicks go to BottomNavItemListener.
     */
    private void initBottomTabs() {
        bottomTabLayout = findViewById(R.id.bottom_tab_layout);
        tabTitles[FIRST_PAGE_HOME] = R.string.smarthome_main_home;
        tabTitles[FIRST_PAGE_VMALL] = R.string.main_vmall_;
        tabTitles[FIRST_PAGE_MYPLAY] = R.string.smarthome_main_intelligent1;
        tabTitles[FIRST_PAGE_PERSONAL] = R.string.main_personal_;
        tabDrawables[FIRST_PAGE_HOME] = ContextCompat.getDrawable(this, R.drawable.home_check_selector);
        tabDrawables[FIRST_PAGE_VMALL] = ContextCompat.getDrawable(this, R.drawable.vmall_check_selector);
        tabDrawables[FIRST_PAGE_MYPLAY] = ContextCompat.getDrawable(this, R.drawable.intelligent_check_selector);
        tabDrawables[FIRST_PAGE_PERSONAL] = ContextCompat.getDrawable(this, R.drawable.mine_check_selector);

        bottomNavigationView = findViewById(R.id.main_bottom_navigation);
        for (int i = 0; i < BOTTOM_TAB_ITEM_COUNT; i++) {
            bottomNavigationView.addMenu(tabTitles[i], tabDrawables[i]);
        }
        bottomNavigationView.setActiveColor(ContextCompat.getColor(this, R.color.tab_text_color_blue));
        bottomNavigationView.setItemChecked(currentPosition);
        bottomNavigationView.setBottomNavListener(new BottomNavItemListener(this));
    }

    /**
     * Recolours the content background, the navigation bar and the status bar text for the target
     * tab, and cancels any toast. It moves the pager and the checked item only when the tab
     * actually changes. Null is ignored, and an unknown position skips the recolouring but still
     * reaches the pager comparison.
     */
    public final void switchTab(Integer position) {
        if (position == null) {
            Logger.printLog(true, TAG, "empty mPosition");
            return;
        }
        boolean isDarkBackground = false;
        int statusBarColor = ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.main_navbar_color);
        boolean isSwitchColor = false;
        int backgroundColor = 0;
        switch (position) {
            case FIRST_PAGE_HOME:
                isSwitchColor = true;
                backgroundColor = ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.home_fragment_my_bg);

                // Home tab: the dark-background flag is true unless the wallpaper style index is
                // 1, and dark mode forces it back to false. For example, style 0 in light mode
                // gives true, and style 0 in dark mode gives false.
                int[] styleIds = HomeWallpaperManager.getInstance().getStyleIds();
                int colorIndex = HomeWallpaperManager.isInRange(
                        HomeWallpaperManager.position, styleIds.length) ? styleIds[HomeWallpaperManager.position] :
                        styleIds[0];

                if (colorIndex != 1) {
                    isDarkBackground = true;
                }

                if (DarkModeUtils.isDarkMode()) {
                    isDarkBackground = false;
                }
                break;
            case FIRST_PAGE_VMALL:
            case FIRST_PAGE_MYPLAY:
            case FIRST_PAGE_PERSONAL:
                isSwitchColor = true;
                // The other tabs use a solid background, and the flag is simply the inverse of
                // dark mode.
                isDarkBackground = !DarkModeUtils.isDarkMode();
                backgroundColor = ContextCompat.getColor(this,
                        R.color.common_emui_background_color);
                break;
            default:
                Logger.printLog(true, TAG, "other mPosition ", position);
                break;
        }

        if (isSwitchColor) {
            if (contentLayout != null) {
                contentLayout.setBackgroundColor(backgroundColor);
            }
            setNavigationBarColor(statusBarColor);
            StatusBarHelper.getInstance().setTranslucentWindows(this, isDarkBackground);
        }

        ToastUtil.cancelToast();

        // The page change is animated, and the bottom item is checked afterwards to match it.
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, true);
            bottomNavigationView.setItemChecked(position);
            Logger.performance(TAG, "TAB Change the end");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // the instance state is deliberately not saved
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.printLog(true, TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Object[] wearArgs = {"initWearDada"};
        Logger.printDebug(TAG, Logger.join(wearArgs, "|"));
        Logger.writeLogFile(TAG, wearArgs);
        // Wear data is initialised again on every resume.
        WearDeviceManager.getInstance().initWearData();
        // A stored "true" under leakPermissionGoSetting marks a return from the permission
        // settings page. The welcome guide is shown, auto-scan is bound if fine location is
        // granted, and the flag is reset so this runs once per trip.
        if (dialogManager != null) {
            if ("true".equals(DataBaseApi.getInternalStorage("leakPermissionGoSetting"))) {
                // if back from permissionSetting Activity, need to start other welcome
                Object[] backArgs = {"after back from permissionSetting Activity"};
                Logger.printDebug(TAG, Logger.join(backArgs, "|"));
                Logger.writeLogFile(TAG, backArgs);
                showWelcomeGuide();
                if (PermissionUtils.getInstance().hasPermissions(this,
                        PermissionUtils.fineLocationPermissions)) {
                    Object[] bindArgs = {"bindAutoScanService"};
                    Logger.printDebug(TAG, Logger.join(bindArgs, "|"));
                    Logger.writeLogFile(TAG, bindArgs);
                    autoScanManager.bindAutoScanService();
                }
                DataBaseApi.setInternalStorage("leakPermissionGoSetting", "false");
            }
            // Until showWelcomeGuide stores hasShownWelcomeGuide as "true", every resume runs the
            // permission check again. When DeepLinkManager reports a selection, message 1003 also
            // goes to the pull-to-refresh handler, if one exists.
            if (!"true".equals(DataBaseApi.getInternalStorage("hasShownWelcomeGuide"))) {
                if (DeepLinkManager.getInstance().isSelected()) {
                    PullToRefreshManager pullToRefreshManager = PullToRefreshManager.getInstance();
                    if (pullToRefreshManager.handler != null) {
                        pullToRefreshManager.handler.obtainMessage(1003).sendToTarget();
                    }
                }
                Object[] firstArgs = {"first startApp---requestAndcheckPermission"};
                Logger.printDebug(TAG, Logger.join(firstArgs, "|"));
                Logger.writeLogFile(TAG, firstArgs);
                DeviceAddHelper.checkPermissionsAndProceed(this);
            }
        }

        // Runs off the main thread. When the stored login state is set, the device is a home
        // device and no current dialog is showing, the third-party bundle devices are requested
        // with PluginInfoResponseListener. is_hilink_guiding is cleared every time.
        ThreadUtils.execute(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
            @Override
            public void run() {
                PluginInstaller deviceCheck = deviceCheckController;
                RouterHelper.isNotSupported();
                if (DataBaseApi.getHilinkLoginState() && DeviceTypeUtils.isHomeDevice()) {
                    boolean isDialogShowing = false;
                    DeviceDialogManager deviceDialogManager = deviceCheck.dialogHelper;
                    if (deviceDialogManager.currentDialog != null
                            && deviceDialogManager.currentDialog.isShowing()) {
                        isDialogShowing = true;
                    }
                    if (!isDialogShowing) {
                        PluginInfoResponseListener pluginInstallCallback = new PluginInfoResponseListener(deviceCheck);
                        DeviceInfoFacade.getInstance().getThirdbundleDevice(pluginInstallCallback);
                    }
                }
                DataBaseApi.setInternalStorage("is_hilink_guiding", "");
            }
        });

        // The first resume sends message 210 after 2 s. Later resumes send nothing here, except
        // that in simplified mode AutoScanStopTask is posted after 2 s.
        if (!initMessageSent) {
            handler.sendEmptyMessageDelayed(210, 2000L);
            initMessageSent = true;
        } else {
            HomeMainPresenter homeMainPresenter = this.homeMainPresenter;
            if (CustCommUtil.isSimplified()) {
                homeMainPresenter.mHandler.postDelayed(
                        AutoScanStopTask.INSTANCE, 2000L);
            }
        }

        Logger.printLog(true, TAG, "checkDuplicateLogin()");
        destroyed = false;

        // While a dialog is showing, the rest of onResume is skipped: the dialog dispatch,
        // share-code check, upgrade check, overlay cleanup and auto-download all wait for a later
        // resume.
        if (dialogManager.currentDialog != null
                && dialogManager.currentDialog.isShowing()) {
            return;
        }
        DeviceDialogManager.mHandler.post(new DialogMessageDispatcher(dialogManager));

        if (!CustCommUtil.isSimplified()) {
            this.homeMainPresenter.checkShareCode();
        }

        // 2 s later, the upgrade dialog opens if an update is needed and the current version is
        // blocked.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ApkDownloader.isUpdateNeeded()
                        && ApkDownloader.isVersionBlocked(MainActivity.this)) {
                    dialogManager.showAppUpgradeDialog(mContext, true);
                }
            }
        }, 2000L);

        ForegroundOverlayHelper.removeNonFrameChildren(mainLayer);

        // auto-download plugin
        PluginAutoDownloader pluginAutoDownloader = PluginAutoDownloader.getInstance();
        // The singleton's enabled flag is set before the 8 s delayed task is scheduled, so later
        // resumes do not schedule another one while the flag stays true.
        if (!CustCommUtil.isDownloadDisabled() && !pluginAutoDownloader.enabled) {
            pluginAutoDownloader.enabled = true;
            Object[] downloadArgs = {"triggerAutoDownload"};
            Logger.printDebug(PluginAutoDownloader.TAG, Logger.join(downloadArgs, "|"));
            Logger.writeLogFile(PluginAutoDownloader.TAG, downloadArgs);
            ThreadUtils.postDelayed(new AutoDownloadTask(pluginAutoDownloader), 8000L);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.printLog(true, TAG, "AppStart onStart-----");
        // Each start checks the splash limit, queues message 66 after 2 s, and creates the
        // DeviceManager singleton off the main thread.
        LauncherIntentHandler.getInstance().checkSplashLimit(HomeMainPresenter.getQueryDeviceInfoBiz());
        if (handler != null) {
            handler.sendEmptyMessageDelayed(66, 2000L);
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                DeviceManager.getInstance();
            }
        });
        // The auto-scan service is started through the EventBus only when BaseUtil2 has auto-scan
        // enabled.
        if (BaseUtil2.getInstance().autoScanEnabled) {
            EventBus.Event2 event2 = new EventBus.Event2("start_auto_scan_service");
            EventBus.post(event2);
        }
    }

    @Override
    public void onDestroy() {
        // A dialog left showing when its activity is destroyed leaks its window. Each of these
        // three is therefore dismissed first, and its field is nulled.
        if (dialogManager.currentDialog != null) {
            if (dialogManager.currentDialog.isShowing()) {
                dialogManager.currentDialog.dismiss();
            }
            dialogManager.currentDialog = null;
        }
        if (dialogManager.downloadHilinkDialog != null) {
            if (dialogManager.downloadHilinkDialog.isShowing()) {
                dialogManager.downloadHilinkDialog.dismiss();
            }
            dialogManager.downloadHilinkDialog = null;
        }
        if (dialogManager.appUpgradeDialog != null) {
            if (dialogManager.appUpgradeDialog.isShowing()) {
                dialogManager.appUpgradeDialog.dismiss();
            }
            dialogManager.appUpgradeDialog = null;
        }
        HmsAccountManager.disconnect();
        // Passing null removes every pending message and runnable on the shared handler, including
        // the delayed 210, 66 and 36 messages and any queued UserGuideRunnable.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Each receiver is unregistered only when its field is non-null, and the field is then
        // nulled, so receivers that were never created are skipped.
        if (receiverManager.wifiStateReceiver != null) {
            BroadcastUtils2.unregisterGlobalReceiver(receiverManager.mContext, receiverManager.wifiStateReceiver);
            receiverManager.wifiStateReceiver = null;
        }
        if (CustCommUtil.isSimplified() && receiverManager.accountReceiver != null) {
            BroadcastUtils2.unregisterGlobalReceiver(receiverManager.mContext, receiverManager.accountReceiver);
            receiverManager.accountReceiver = null;
        }
        if (receiverManager.duplicateLoginReceiver != null) {
            BroadcastUtils2.unregisterGlobalReceiver(receiverManager.mContext,
                    receiverManager.duplicateLoginReceiver);
            receiverManager.duplicateLoginReceiver = null;
        }
        // Same region and landscape-screen test as the registration in onCreate.
        if (!CustCommUtil.isGlobalRegion() && ScreenLayoutUtils.isMateXLandscape(receiverManager.mContext)) {
            Object[] unregisterArgs = {"unregisterForegroundAddReceiver"};
            Logger.printDebug(HomeEventHandler.TAG, Logger.join(unregisterArgs, "|"));
            Logger.writeLogFile(HomeEventHandler.TAG, unregisterArgs);
            if (receiverManager.foregroundAddReceiver != null) {
                BroadcastUtils2.unregisterGlobalReceiver(receiverManager.mContext,
                        receiverManager.foregroundAddReceiver);
                receiverManager.foregroundAddReceiver = null;
            }
        }
        if (receiverManager.deviceStatusReceiver != null) {
            BroadcastUtils2.unregisterReceiver(receiverManager.mContext, receiverManager.deviceStatusReceiver);
            receiverManager.deviceStatusReceiver = null;
        }
        autoScanManager.unbindAutoScanService();
        // remove eventBus
        EventBus.unregisterAll(mainEventHandler.actionListener);
        EventBus.unregisterAll(LoginManager2.getInstance().eventListener);
        EventBus.unregisterAll(mainEventHandler.deviceEventListener);
        Logger.printLog(true, TAG, "MainActivity onDestroy");
        // The flag is set before super.onDestroy, so isDestroyed already reports true for the rest
        // of the teardown.
        destroyed = true;
        // Mirrors the non-global condition under which onCreate added this listener.
        if (!CustCommUtil.isGlobalRegion()) {
            ScreenStateHelper.releaseResources();
            NavigationBarObserver.getInstance().mListeners.remove(this);
        }
        HiAnalytics.onReport(mContext);
        // The background worker's handler thread is stopped and its pending message 1 removed.
        if (backgroundWorker.mHandlerThread != null) {
            backgroundWorker.mHandlerThread.quit();
        }
        if (backgroundWorker.handler != null) {
            backgroundWorker.handler.removeMessages(1);
        }
        IoUtils3.clearCache();
        // The shared list of rejected SSIDs is emptied when it exists.
        List<String> rejectedSsidList = AutoScanDeviceService.getRejectedSsids();
        if (rejectedSsidList != null) {
            rejectedSsidList.clear();
        }
        Logger.printLog(true, HomeMainPresenter.TAG, "stopH5PreLoadService mServiceConnection");
        // Unbinding a service that is not bound throws IllegalArgumentException, which is caught
        // and only logged here.
        try {
            if (homeMainPresenter.serviceConnection != null) {
                homeMainPresenter.mainActivity.unbindService(homeMainPresenter.serviceConnection);
            }
        } catch (IllegalArgumentException exception) {
            Logger.printError(false, HomeMainPresenter.TAG,
                    "java.lang.IllegalArgumentException: Service not registered !");
        }
        // VmallService is stopped only if it is running, and the BaseUtil2 activity reference is
        // cleared after it.
        ProcessUtils2.stopServiceIfRunning(mContext, VmallService.class.getName());
        BaseUtil2.setActivity(null);

        CompGoerApi compGoerApi = CompGoerApi.getInstance();
        BaseUtil2.getAppContext();
        compGoerApi.unregisterReceivers();

        InterconnectDeviceManager.getInstance().unregisterBluetoothReceiver();

        FeedbackManager2 feedbackManager = FeedbackManager2.getInstance();
        Object[] crowdArgs = {"deregisterCrowdReceiver"};
        Logger.printDebug(FeedbackManager2.TAG, Logger.join(crowdArgs, "|"));
        Logger.writeLogFile(FeedbackManager2.TAG, crowdArgs);
        // The feedback receiver is removed from the app context's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(BaseUtil2.getAppContext()).unregisterReceiver(feedbackManager.receiver);

        // super.onDestroy runs last, after all helper teardown.
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        Logger.printLog(true, TAG, "onRestart---");
        super.onRestart();

        // When the current dialog belongs to the device that the dialog manager remembers (same
        // type id, and a serial equal to the decrypted stored serial), it is dismissed and the
        // dialog queue is dispatched again. An empty dialog serial becomes null first, so it then
        // matches only a stored serial that decrypts to null.
        if (dialogManager.currentDialog != null) {
            String checkDeviceTypeId = dialogManager.currentDialog.mDeviceTypeId;
            String checkDeviceSn = dialogManager.currentDialog.mDeviceSn;
            if (dialogManager.deviceTypeId != null && TextUtils.equals(checkDeviceTypeId, dialogManager.deviceTypeId)) {
                if (TextUtils.isEmpty(checkDeviceSn)) {
                    checkDeviceSn = null;
                }
                if (TextUtils.equals(AesCryptUtils.aesDecrypt(dialogManager.deviceSn), checkDeviceSn)) {
                    Logger.printLog(true, DeviceDialogManager.TAG, "onRestart dismiss dailog...");
                    dialogManager.dismissCustomDailog();
                    DeviceDialogManager.mHandler.post(new DialogMessageDispatcher(dialogManager));
                }
            }
        }
        // Only on devices that pass the third vendor check are the bottom padding and the pager
        // margin recomputed on restart.
        if (NavigationBarObserver.getInstance().isXiaomi()) {
            adjustNavigationBarPadding(bottomTabLayout);
            updateViewPagerMargin();
        }
    }

    /**
     * Display welcome page
     */
    public final void showWelcomeGuide() {
        // When getHmsLoginState() returns 1, message 36 is sent after 1.5 s and the presenter is
        // told the first page is visible. Otherwise the no-login guide appears. With no guide
        // manager the early return leaves hasShownWelcomeGuide unset, so onResume keeps running
        // the permission check.
        if (DataBaseApi.getHmsLoginState() == 1) {
            handler.sendEmptyMessageDelayed(36, 1500L);
            Object[] successArgs = {"Login_success----startLoginWelcomGuide"};
            Logger.printDebug(TAG, Logger.join(successArgs, "|"));
            Logger.writeLogFile(TAG, successArgs);
            homeMainPresenter.notifyFirstPageVisible();
        } else {
            Object[] failArgs = {"hwAccount Login_fail----showNoLoginWelcomeGuide"};
            Logger.printDebug(TAG, Logger.join(failArgs, "|"));
            Logger.writeLogFile(TAG, failArgs);
            if (userGuideManager == null) {
                return;
            }
            userGuideManager.showNoLoginWelcomeGuide();
        }
        DataBaseApi.setInternalStorage("hasShownWelcomeGuide", "true");
    }

    /**
     * Called by DeviceAddHelper when the permission check is over (granted, or the dialog
     * cancelled): goes on as after a return from the permission settings page, with the welcome
     * guide and, when fine location is granted, the auto-scan service.
     */
    public final void onPermissionCheckDone() {
        showWelcomeGuide();
        if (PermissionUtils.getInstance().hasPermissions(this, PermissionUtils.fineLocationPermissions)) {
            autoScanManager.bindAutoScanService();
        }
    }

    /**
     * OnActivityResult
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked Throwables from the reflective call below are rethrown unchanged through
        // sneakyThrow.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // The account manager sees every result before any other routing.
            HmsAccountManager.onActivityResult(requestCode, resultCode, data);
            AddDeviceHelper.getInstance();
            Context context = mContext;
            Logger.printLog(true, AddDeviceHelper.TAG, " onActivityResult() requestCode = ", requestCode,
                    ", resultCode = ", resultCode);
            // For request 1234, every result code, whether OK, cancelled or other, ends in
            // startAddDeviceScan; only the log line differs.
            if (context != null && 1234 == requestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    Logger.printLog(true, AddDeviceHelper.TAG, "BT has been opened.");
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Logger.printLog(true, AddDeviceHelper.TAG, "BT has been canceled.");
                } else {
                    Logger.printError(true, AddDeviceHelper.TAG, "onActivityResult the else branch");
                }
                AddDeviceHelper.startAddDeviceScan(context);
            }
            // Request 100 runs the permission check again whatever the result code is.
            if (requestCode == 100) {
                if (resultCode != 200) {
                    DeviceAddHelper.checkPermissionsAndProceed(this);
                } else {
                    DeviceAddHelper.checkPermissionsAndProceed(this);
                }
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Forward the result of the room details page to the device page
            if (requestCode == 8) {
                Logger.printLog(true, TAG,
                        "onActivityResult: requestCode is REQUEST_CODE_ROOM_DETAIL, to DEVICE fragment");
                // Request 8 goes to the home tab fragment and its children through
                // dispatchResultToFragment. The method then returns and skips the other routing.
                Fragment devFragment = pagerAdapter.getItem(FIRST_PAGE_HOME);
                if (devFragment != null) {
                    dispatchResultToFragment(devFragment, requestCode, resultCode, data);
                } else {
                    Logger.printError(false, TAG, "onActivityResult: null == devFragment");
                }
                return;
            }

            // resultCode 2019 is tested before requestCode 1002. A 1002 request answered with 2019
            // therefore only logs and falls through to the fragment-index routing.
            if (resultCode == 2019) {
                Logger.printLog(true, TAG,
                        "resultCode = RESPONSE_CODE_UPDATE_PLUGIN");
            } else if (requestCode == 1002) {
                // An empty stored last_id posts the logout dialog-dismiss event and skips the
                // region checks.
                if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
                    EventBus.Event2 event2 = new EventBus.Event2("dismiss_dialog_when_hw_account_logout");
                    EventBus.post(event2);
                } else if (CustCommUtil.isGlobalRegion()) {
                    Logger.printLog(true, TAG, "refresh head data");
                    if (GrsManager.getHaFlag()) {
                        GrsManager.setHaFlag(false);
                        Logger.printLog(true, TAG, "users click the return key in the account center");
                        if (!TextUtils.equals(GrsManager.getCountryCode(),
                                DataBaseApi.getInternalStorage("current_hw_account_service_country_code"))) {
                            EventBus.Event2 event2 = new EventBus.Event2("hms_and_select_area_disagree");
                            EventBus.post(event2);
                        }
                    }
                    // When the analytics flag is set and no country code is stored, the flag is
                    // cleared and an installed version is read reflectively. A result of -1 does
                    // nothing, below 20602300 shows the country-code-empty dialog, and otherwise
                    // hms_get_sign_in_result is posted. For example, 20602299 shows the dialog and
                    // 20602300 posts the event.
                    if (GrsManager.getAnalyticsFlag()) {
                        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("current_hw_account_service_country_code"))) {
                            GrsManager.setAnalyticsFlag(false);
                            Context appContext = BaseUtil2.getAppContext();
                            long newVersionCode;
                            try {
                                newVersionCode = (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                        .getMethod("\u0441", Context.class, String.class)
                                        .invoke(null, appContext, "com.huawei.hwid");
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            Logger.printLog(true, TAG, "refresh head data : huawei account sdk versionCode = ",
                                    newVersionCode);
                            if (newVersionCode != -1L) {
                                if (newVersionCode < 20602300L) {
                                    dialogManager.showRegisterCountryCodeEmptyDialog();
                                } else {
                                    Logger.printLog(true, TAG,
                                            "refresh head data : has upgrade huawei account sdk version");
                                    EventBus.Event2 event2 = new EventBus.Event2("hms_get_sign_in_result");
                                    EventBus.post(event2);
                                }
                            }
                        } else {
                            Logger.printLog(true, TAG, "register country code is not empty");
                        }
                    }
                } else {
                    // Outside the global region, a non-empty stored country code from another
                    // region wipes the domain table, the GRS info and the domain cache. It also
                    // turns off analytics reporting and clears shared preferences before
                    // hms_account_switch is posted.
                    String countryCode = DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
                    Logger.printLog(true, TAG, "showAccountSwitchDialog countryCode = ", countryCode);
                    if (!TextUtils.isEmpty(countryCode) && !CustCommUtil.isSameRegion(countryCode)) {
                        DomainTableManager.delete();
                        GrsManager.resetGrsInfo();
                        GrsManager.disableGrs();
                        DomainConfig.getInstance().clearDomainsInfoCache();
                        DeviceAnalyticsUtil.setReportEnabled(false);
                        BiEventReporter3 biEventReporter = BiEventReporter3.getInstance(BaseUtil2.getAppContext());
                        if (biEventReporter.engine != null) {
                            biEventReporter.engine.reportEnabled = false;
                        }
                        SharedPrefsHelper.cleanSharedPreference(BaseUtil2.getAppContext());
                        Logger.printLog(true, TAG, "showAccountSwitchDialog please switch account");
                        EventBus.Event2 event2 = new EventBus.Event2("hms_account_switch");
                        EventBus.post(event2);
                    }
                }
                return;
            }
            // The upper 16 bits carry a fragment index plus one, and the lower 16 bits the real
            // request code. For example, 0x20005 gives index 1 and code 5, while 0x00005 gives
            // index 0 and is ignored.
            int index = requestCode >> 16;
            // The current request does not specify Fragment
            if (index == 0) {
                return;
            }
            // Fragment index position
            index -= 1;
            // An index outside the fragment list is ignored rather than risking an
            // IndexOutOfBoundsException.
            if (fragmentManager.getFragments() == null
                    || index < 0 || index >= fragmentManager.getFragments().size()) {
                return;
            }
            Fragment fragment = fragmentManager.getFragments().get(index);
            if (fragment == null) {
                return;
            }
            dispatchResultToFragment(fragment, requestCode, resultCode, data);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Closes the home page's device action popup (it is not focusable, so it does not close
     * itself on outside touches) on a touch down.
     *
     * @param event MotionEvent
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch-down closes the home devices view's action popup before dispatch, wherever the touch
        // lands. Each link in the chain may be absent and is checked.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (pagerAdapter != null) {
                Fragment fragment = pagerAdapter.getItem(FIRST_PAGE_HOME);
                if (fragment instanceof HomeMainFragment) {
                    HomeMainFragment homeMainFragment = (HomeMainFragment) fragment;
                    Fragment frag = homeMainFragment.getChildFragmentManager().findFragmentByTag(
                            "fragment_tag_home");
                    if (frag instanceof HomeFragmentPage) {
                        HomeFragmentPage homeFragment = (HomeFragmentPage) frag;
                        if (homeFragment.devicesWidget != null) {
                            DevicesWidget devicesWidget = homeFragment.devicesWidget;
                            if (devicesWidget.devicesView != null) {
                                devicesWidget.devicesView.dismissPopWindow();
                            }
                        }
                    }
                }
            }
        }
        // An IllegalArgumentException from the normal dispatch is swallowed, and the event is
        // reported as not handled.
        try {
            return super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "dispatchTouchEvent Exception");
            return false;
        }
    }

    /**
     * Strips the upper 16 bits and drops codes 9 and 7 (logged as device setting and device
     * upgrade) without reaching any child. Every other code goes to the fragment, then recursively
     * to each non-null child with the original full code, so every level masks it again. For
     * example, 0x10008 delivers 8.
     */
    private void dispatchResultToFragment(Fragment fragment, int requestCode, int resultCode, Intent data) {
        int requestCodeActual = requestCode & 0xffff;
        Logger.printLog(true, TAG, "onActivityResult: requestCode = ",
                requestCode, ", requestCodeActual = ",
                requestCodeActual, ", resultCode = ", resultCode);

        if (requestCodeActual == 9) {
            Logger.printLog(true, TAG, "onActivityResult: requestCode is REQUEST_CODE_DEVICE_SETTING, return");
            return;
        }

        if (requestCodeActual == 7) {
            Logger.printLog(true, TAG, "onActivityResult: requestCode is REQUEST_CODE_DEVICE_UPGRADE, return");
            return;
        }

        fragment.onActivityResult(requestCodeActual, resultCode, data);

        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment childFragment : fragments) {
                if (childFragment != null) {
                    dispatchResultToFragment(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public final void onClick() {
        // The setting-guide intent carries the stored device details with deviceOffline set to
        // true. When the multi-process mode is already open, the single-process activity class is
        // chosen; otherwise the multiple-process class is used.
        Intent intent = new Intent();
        intent.putExtra("name", mDevName);
        intent.putExtra("proId", mProId);
        intent.putExtra("helpDesc", helpDesc);
        intent.putExtra("deviceIcon", deviceIcon);
        intent.putExtra("deviceIcon1", deviceIcon1);
        intent.putExtra("deviceType", mDevType);
        intent.putExtra("deviceOffline", true);
        if (ActivityStackManager.getInstance().isMultipleProcessOpened(mContext)) {
            intent.setClass(mContext, DeviceSettingGuideActivitySingleProcess.class);
        } else {
            intent.setClass(mContext, DeviceSettingGuideActivityMultipleProcess.class);
        }
        startActivity(intent);
        // The current custom dialog is dismissed after the new activity has been started.
        dialogManager.dismissCustomDailog();
    }

    /**
     * Handling network being disconnected
     */
    @Override
    public void handleWifiDisConnected() {
        // For an MBB device type, the custom dialog is dismissed, its showing flag cleared and the
        // home-device state set to false. For every other type the state becomes true. The SSL
        // socket factory and the IoUtils3 cache are reset in both cases.
        super.handleWifiDisConnected();
        if (DeviceTypeUtils.isMbbDevice()) {
            dialogManager.dismissCustomDailog();
            dialogManager.isShowing = false;
            DeviceState.setHomeDevice(false);
        } else {
            DeviceState.setHomeDevice(true);
        }
        RemoteWebSocketClient.setSslSocketFactoryIsNull();
        IoUtils3.clearCache();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    /**
     * Only BACK is handled here, and the order matters. The first check and a deep-link launch
     * exit at once, a first press only shows the exit toast and consumes the key, and only after these is a
     * log upload considered.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Keys other than BACK keep the default handling; BACK itself always returns true, so
            // the platform's own back action never runs.
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return super.onKeyDown(keyCode, event);
            }
            // When the carrier check passes, the exit flag is set, the exit callback runs if one
            // is set, and exit() follows without the double-press toast.
            if (ChinaTelecomHelper.isChinaTelecomEnabled(mContext)) {
                BaseUtil2 baseUtil = BaseUtil2.getInstance();
                baseUtil.isExiting = true;
                if (baseUtil.exitCallback != null) {
                    baseUtil.exitCallback.onExit();
                }
                exit();
                return true;
            }
            if (DeepLinkState.getInstance().launchFromLink) {
                exit();
                return true;
            }
            // A first press shows the "again to exit" toast and is consumed; a second one within
            // 2 s goes on to exit.
            if (!BaseUtil2.canExit()) {
                return true;
            }
            // After a confirmed second press: with no log upload, exit() runs. With an upload, the
            // same saving and event posts as exit() run, but without action_kill_all_process, and
            // all activities are popped instead.
            BaseUtil2 baseUtil = BaseUtil2.getInstance();
            baseUtil.isExiting = true;
            if (baseUtil.exitCallback != null) {
                baseUtil.exitCallback.onExit();
            }
            LogCleaner logCleaner = LogCleaner.getInstance();
            boolean isNeedUploadLog = logCleaner.uploadIfAllowed();
            Object[] uploadArgs = {"isNeedUploadLog = ", isNeedUploadLog};
            Logger.printDebug(TAG, Logger.join(uploadArgs, "|"));
            Logger.writeLogFile(TAG, uploadArgs);
            if (!isNeedUploadLog) {
                exit();
            } else {
                dialogManager.isShowing = false;
                SequenceManager.storeDeviceSequence();
                SequenceManager.storeSceneSequence();
                SequenceManager.storeSettingStatus();
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("cleanCookie", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                EventBus.Event2 event2 = new EventBus.Event2("ACTION_KILL_SINGLE_INSTANCE");
                EventBus.post(event2);
                EventBus.Event2 loopEvent = new EventBus.Event2("stop_current_mbb_loop");
                EventBus.post(loopEvent);
                ActivityStackManager.getInstance().popAllActivity();
            }
            // Push jumps are turned off only on this double-press path, not on the two early exits
            // above.
            ActivityStackManager.getInstance().mPushJumpEnabled = false;
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns false while the welcome guide is showing. A null viewPager, as in the global region,
     * counts as being on the home tab.
     */
    public final boolean isOnHomeTab() {
        if (userGuideManager != null && userGuideManager.mIsWelcomeShowing) {
            return false;
        }
        return viewPager == null || viewPager.getCurrentItem() == FIRST_PAGE_HOME;
    }

    /**
     * devId and uid reach the log only through the fuzzyHalfData results. devId and condId are
     * stored on mainEventHandler, while uid is not kept.
     */
    public final void setSportHealthCheckInfo(String devId, String uid, String condId) {
        try {
            Object fuzzyDevId;
            try {
                fuzzyDevId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[]{devId});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object fuzzyUid;
            try {
                fuzzyUid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[]{uid});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Logger.printLog(true, MainEventHandler.TAG, "setSportHealthCheckInfo devId = ",
                    fuzzyDevId, ",uid = ", fuzzyUid, ",condId = ", condId);
            mainEventHandler.devId = devId;
            mainEventHandler.condId = condId;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Saves the device order, scene order and setting status, calls cleanCookie reflectively, then
     * posts three events. exit() itself calls no finish().
     */
    public final void exit() {
        try {
            dialogManager.isShowing = false;
            SequenceManager.storeDeviceSequence();
            SequenceManager.storeSceneSequence();
            SequenceManager.storeSettingStatus();
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("cleanCookie", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            EventBus.Event2 event2 = new EventBus.Event2("ACTION_KILL_SINGLE_INSTANCE");
            EventBus.post(event2);
            event2 = new EventBus.Event2("action_kill_all_process");
            EventBus.post(event2);
            EventBus.Event2 loopEvent = new EventBus.Event2("stop_current_mbb_loop");
            EventBus.post(loopEvent);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions or results array, as from an interrupted request, returns before
        // anything else.
        if (grantResults.length <= 0 || permissions.length <= 0) {
            Logger.printLog(true, TAG, "onRequestPermissionsResult grantResults or permissions length <= 0");
            return;
        }
        final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        final String[] phoneStatePermissions = {Manifest.permission.READ_PHONE_STATE};
        // Only the first permission and the first result are checked. A denial with no rationale
        // to show means the user will not be prompted again, so only the settings dialog is left.
        boolean isNoMorePrompts = !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
        int permissionsResult = grantResults[0];
        // Arrays.equals needs the same length and order. Only READ followed by WRITE matches here,
        // and a request for WRITE alone falls to the last branch.
        if (Arrays.equals(storagePermissions, permissions)) {
            Object[] storageArgs = {"onRequestPermissionsResult storagePermissions"};
            Logger.printDebug(TAG, Logger.join(storageArgs, "|"));
            Logger.writeLogFile(TAG, storageArgs);
            if (permissionsResult != PackageManager.PERMISSION_GRANTED && isNoMorePrompts) {
                DialogHelper dialogHelper = DialogHelper.getInstance();
                String title = BaseUtil2.getString(R.string.app_permission_storage_title);
                String reason = BaseUtil2.getString(R.string.app_permission_storage_reason);
                // A single dialogFragment is shared, so no second dialog opens while one is
                // visible.
                if (!TextUtils.isEmpty(reason) && !TextUtils.isEmpty(title)
                        && (dialogHelper.dialogFragment == null || !dialogHelper.dialogFragment.isVisible())) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    if (inflater != null) {
                        View view = inflater.inflate(com.huawei.app.login.R.layout.permission_goto_setting, null);
                        ((HwTextView) view.findViewById(com.huawei.app.login.R.id.title)).setText(title);
                        ((HwTextView) view.findViewById(com.huawei.app.login.R.id.message)).setText(reason);
                        DialogConfig dialogParams = new DialogConfig();
                        dialogParams.setCustomView(view);
                        dialogParams.setPositiveText(getString(com.huawei.app.login.R.string.app_go_to_seting));
                        dialogParams.setNegativeText(getString(com.huawei.app.login.R.string.app_cancel));
                        dialogParams.disableAutoDismiss();
                        dialogParams.setCallbacks(new StoragePermissionSettingsCallback(dialogHelper, this), null);
                        // The new fragment is kept in dialogHelper so that the visibility check
                        // stops a second dialog while it is shown.
                        dialogHelper.dialogFragment = PromptDialogFragment.newInstance(dialogParams);
                        DialogHelper2.showDialogFragment((FragmentActivity) this, dialogHelper.dialogFragment);
                    }
                }
            } else {
                Object[] existArgs = {"onRequestPermissionsResult exist storage permissions"};
                Logger.printDebug(TAG, Logger.join(existArgs, "|"));
                Logger.writeLogFile(TAG, existArgs);
            }
        } else if (Arrays.equals(phoneStatePermissions, permissions)) {
            if (permissionsResult != PackageManager.PERMISSION_GRANTED && isNoMorePrompts) {
                DialogHelper dialogHelper = DialogHelper.getInstance();
                String message = BaseUtil2.getString(R.string.permission_phone_state__content);
                // Without a message string, no dialog is built and the method returns.
                if (TextUtils.isEmpty(message)) {
                    Logger.printLog(true, DialogHelper.TAG, "context or dialogMessage is null ");
                    return;
                }
                if (dialogHelper.dialogFragment == null || !dialogHelper.dialogFragment.isVisible()) {
                    DialogConfig dialogParams = new DialogConfig(
                            getString(com.huawei.app.login.R.string.dialog_area_title), message);
                    dialogParams.setPositiveText(
                            getString(com.huawei.app.login.R.string.phone_permission_denied_setting));
                    dialogParams.setNegativeText(
                            getString(com.huawei.app.login.R.string.feedback_permission_dialog_cancel));
                    dialogParams.setCallbacks(new PhoneStatePermissionSettingsCallback(dialogHelper, this), null);
                    dialogHelper.dialogFragment = PromptDialogFragment.newInstance(dialogParams);
                    DialogHelper2.showDialogFragment((FragmentActivity) this, dialogHelper.dialogFragment);
                }
            } else {
                Object[] existArgs = {"onRequestPermissionsResult exist phone state permission"};
                Logger.printDebug(TAG, Logger.join(existArgs, "|"));
                Logger.writeLogFile(TAG, existArgs);
            }
        } else {
            Object[] otherArgs = {"onRequestPermissionsResult other"};
            Logger.printDebug(TAG, Logger.join(otherArgs, "|"));
            Logger.writeLogFile(TAG, otherArgs);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            super.onNewIntent(intent);
            Logger.printLog(true, TAG, "onNewIntent(): Enter the homepage");
            // A null intent returns right after super.onNewIntent.
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            // Same type and qrcode handling as onCreate. Unlike onCreate,
            // mainEventHandler.handleHivision() runs at once, and push or deep-link extras are
            // still checked later.
            if (safeIntent.hasExtra("type")) {
                Object[] enterArgs = {"onNewIntentHivison enter"};
                Logger.printDebug(TAG, Logger.join(enterArgs, "|"));
                Logger.writeLogFile(TAG, enterArgs);
                mType = safeIntent.getStringExtra("type");
                qrCode = safeIntent.getStringExtra("qrcode");
                if (!TextUtils.isEmpty(qrCode)) {
                    Object fuzzyQrCode;
                    try {
                        fuzzyQrCode = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, new Object[]{qrCode});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object[] logArgs = {"mType: ", mType, ",mQrCode:", fuzzyQrCode};
                    Logger.printDebug(TAG, Logger.join(logArgs, "|"));
                    Logger.writeLogFile(TAG, logArgs);
                    isFromHivison = true;
                    Object[] hivisonArgs = {"mIsFromHivison = true."};
                    Logger.printDebug(TAG, Logger.join(hivisonArgs, "|"));
                    Logger.writeLogFile(TAG, hivisonArgs);
                    mainEventHandler.handleHivision();
                }
            }
            // Any intent with extras switches tab without animation to "pageNo", which defaults to
            // 0, when the pager views exist. An intent carrying only a "type" extra therefore
            // lands on the home tab.
            if (intent.getExtras() != null) {
                int safeIntentPageNo = safeIntent.getIntExtra("pageNo", 0);
                if (pagerAdapter != null && viewPager != null && bottomNavigationView != null) {
                    Logger.printLog(true, TAG, " mPosition = ", currentPosition,
                            " pageNo = ", safeIntentPageNo);
                    currentPosition = safeIntentPageNo;
                    bottomNavigationView.setItemChecked(safeIntentPageNo);
                    viewPager.setCurrentItem(safeIntentPageNo, false);
                    // For the intelligent tab, the same "type" extra picks the inner page:
                    // recommend is 0, product info is 1, mine is 2.
                    if (safeIntentPageNo != FIRST_PAGE_MYPLAY) {
                        Logger.printLog(true, TAG, "onNewIntentPageNo not at INTELLIGENT_TAB or safeIntent is null");
                    } else {
                        Fragment fragment = pagerAdapter.getItem(safeIntentPageNo);
                        if (fragment instanceof IntelligentFragment) {
                            IntelligentFragment intelligentFragment = (IntelligentFragment) fragment;
                            String type = safeIntent.getStringExtra("type");
                            if (TextUtils.equals(type, "IntelligentRecommendFragment")) {
                                if (intelligentFragment.viewPager != null) {
                                    intelligentFragment.viewPager.setCurrentItem(0, true);
                                    intelligentFragment.setSelected(0);
                                }
                            } else if (TextUtils.equals(type, "ProductInfoFragment")) {
                                if (intelligentFragment.viewPager != null) {
                                    intelligentFragment.viewPager.setCurrentItem(1, true);
                                    intelligentFragment.setSelected(1);
                                }
                            } else if (TextUtils.equals(type, "IntelligentMineFragment")) {
                                if (intelligentFragment.viewPager != null) {
                                    intelligentFragment.viewPager.setCurrentItem(2, true);
                                    intelligentFragment.setSelected(2);
                                }

                                if (TextUtils.equals(safeIntent.getStringExtra("dialog"), "true")) {
                                    GuideStatus.InstanceHolder.getInstance();
                                    boolean isSceneGuideCompleted = TextUtils.equals("done",
                                            DataBaseApi.getInternalStorage("guide_scene_state_key"));

                                    GuideStatus.InstanceHolder.getInstance();
                                    boolean isIntelligentMineGuideCompleted = TextUtils.equals("done",
                                            DataBaseApi.getInternalStorage("guide_my_scene_state_key"));

                                    // The add-scene dialog asked for by the "dialog" extra opens
                                    // only after both scene guide keys are stored as done.
                                    if (isSceneGuideCompleted && isIntelligentMineGuideCompleted) {
                                        intelligentFragment.mineFragment.onAddSceneClick();
                                    } else {
                                        Logger.printLog(true, IntelligentFragment.TAG, "isSceneGuideCompleted = ",
                                                isSceneGuideCompleted, " isIntelligentMineGuideCompleted");
                                    }
                                }
                            } else {
                                Logger.printLog(true, TAG, "INTELLIGENT_TAB no type");
                            }
                        }
                    }
                }
                if (safeIntent.getBooleanExtra("isDuplicateLogin", false)) {
                    LoginDialogManager.getInstance().showSixDeviceLoginDialog(this);
                }
                // A non-empty added-device id triggers a fetch of the current home's devices, and
                // DeviceInfoCallback receives that id.
                String currentDeviceAddedId = safeIntent.getStringExtra("deviceadd_done_deviceid");
                if (!TextUtils.isEmpty(currentDeviceAddedId)) {
                    CommControl.getInstance().getHomeHilinkDevices(true, DataBaseApi.getCurrentHomeId(),
                            new DeviceInfoCallback(this, currentDeviceAddedId), 3, false);
                }
                // This runs after the pageNo switch, so the flag moves the pager to item 1
                // whatever pageNo chose.
                boolean sceneLeadVmall = safeIntent.getBooleanExtra("is.sport.health.trigger.action.ui", false);
                Logger.printLog(true, TAG, "onNewIntent sceneLeadVmall = ", sceneLeadVmall);
                if (sceneLeadVmall && viewPager != null) {
                    viewPager.setCurrentItem(FIRST_PAGE_VMALL);
                }
            }

            // The launcher handler parses every new intent; onCreate passes false as the last
            // argument and this call passes true.
            LauncherIntentHandler.getInstance().parseIntent(this, intent, true);

            if (safeIntent.hasExtra("isFromPushEntity")) {
                Serializable serializable = safeIntent.getSerializableExtra("isFromPushEntity");
                if (!(serializable instanceof HiLinkDeviceEntity)) {
                    return;
                }
                HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) serializable;
                PushPluginEntity pushPluginEntity = null;
                if (safeIntent.hasExtra("pushPluginEntity")) {
                    pushPluginEntity = ObjectConverter.convertTo(
                            safeIntent.getSerializableExtra("pushPluginEntity"), PushPluginEntity.class);
                    // As in onCreate, a present but unconvertible pushPluginEntity starts nothing,
                    // while an absent one starts the plugin with null.
                    if (pushPluginEntity == null) {
                        return;
                    }
                    pushPluginEntity.setDeviceId(AesCryptUtils.aesDecrypt(pushPluginEntity.getDeviceId()));
                } else {
                    Logger.printLog(true, TAG,
                            "Did not receive pushPluginEntity data.");
                }
                PluginUtil.initPlugin(hiLinkDeviceEntity, pushPluginEntity);
            } else if (safeIntent.hasExtra("deepLinkLaunchType")) {
                handleDeepLinkIntent(safeIntent);
            } else {
                Logger.printLog(true, TAG,
                        "Did not receive isFromPushEntity data.");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.printLog(true, TAG, "onStop");
    }

    /**
     * Overrides the platform method with the activity's own flag: false until onDestroy, and reset
     * to false on each onResume.
     */
    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Set home page background diagram
     *
     * @param drawable drawable
     */
    public final void setMainLayerBackground(BitmapDrawable drawable) {
        // In dark mode the drawable is ignored and a solid background colour is used. Because
        // onConfigurationChanged calls this again, switching modes applies the change.
        if (mainLayer == null) {
            Logger.printError(true, TAG, "mMainLayerView is null");
            return;
        }
        if (DarkModeUtils.isDarkMode()) {
            mainLayer.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        } else {
            mainLayer.setBackground(drawable);
        }
    }

    /**
     * Adjust the navigation bar height
     *
     * @param view View
     */
    private static void adjustNavigationBarPadding(View view) {
        // Sets side paddings of margin, plus a bottom padding equal to the navigation bar height
        // while the bar is visible and 0 while it is hidden. For example, with margin 48 and a 126
        // px bar the padding is (48, 0, 48, 126). Simplified builds have no bottom tabs and return
        // early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || view == null) {
            return;
        }

        if (CustCommUtil.isSimplified()) {
            return;
        }

        int navHeight = DisplayUtils2.getNavigationBarHeight();

        Logger.printLog(true, "navbar", "navHeight =", navHeight);

        int margin = BaseUtil2.getDimensionPixelSize(R.dimen.cs_16_dp);
        if (!NavigationBarObserver.getInstance().isNavigationHide()) {
            view.setPadding(margin, 0, margin, navHeight);
        } else {
            view.setPadding(margin, 0, margin, 0);
        }
    }

    /**
     * Called when the navigation bar shows.
     */
    @Override
    public final void onShowUp() {
        Logger.printLog(true, TAG, "onShowUp");
        // runOnUiThread runs the layout change at once on the UI thread, or posts it there from
        // any other thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshNavigationLayout(MainActivity.this);
            }
        });
    }

    /**
     * Called when the navigation bar hides.
     */
    @Override
    public final void onHide() {
        Logger.printLog(true, TAG, "onHide");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshNavigationLayout(MainActivity.this);
            }
        });
    }

    /**
     * Dynamically change the page margin
     */
    final void updateViewPagerMargin() {
        // The bottom margin is the tab height (its landscape variant when the landscape check
        // passes), 0 in simplified mode, plus the navigation bar height while the bar is visible.
        // For example, tabs of 168 px with a 126 px bar give 294.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || viewPager == null) {
            return;
        }

        int navHeight = DisplayUtils2.getNavigationBarHeight();
        Logger.printLog(true, "navbar", "navHeight =", navHeight);

        // The cast requires the pager's parent to be a FrameLayout; any other parent throws
        // ClassCastException here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int bottomMargin = BaseUtil2.getDimensionPixelSize(R.dimen.main_tab_height);
        if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
            bottomMargin = BaseUtil2.getDimensionPixelSize(R.dimen.main_tab_height_land);
        }
        if (CustCommUtil.isSimplified()) {
            bottomMargin = 0;
        }
        if (!NavigationBarObserver.getInstance().isNavigationHide()) {
            layoutParams.setMargins(0, 0, 0, bottomMargin + navHeight);
        } else {
            layoutParams.setMargins(0, 0, 0, bottomMargin);
        }
        viewPager.setLayoutParams(layoutParams);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        // This class's loader is set so that custom parcelables in the bundle can be resolved. A
        // null state skips super entirely.
        if (state != null) {
            state.setClassLoader(MainActivity.class.getClassLoader());
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Builds the deep-link table once (DeepLinkManager reads its dispatcher annotations on first
     * use), so PluginInitRunnable does it on its worker thread before the plugins are preloaded.
     */
    final void parseDeepLinkAndStatic() {
        DeepLinkManager.getInstance();
    }

    /**
     * Only update_white_list equal to 1 (sent after a language change) reloads both white lists
     * for the new language and marks the presenter as updated.
     */
    static void updateWhiteListIfNeeded(MainActivity activity) {
        Intent intent = activity.getIntent();
        if (intent != null && new SafeIntent(intent).getIntExtra("update_white_list", 0) == 1) {
            DeviceConfigManager.loadDefaultWhiteList();
            RecommendScene.fetchRemoteScenes();
            activity.homeMainPresenter.whiteListUpdated = true;
        }
    }

    /**
     * Every stored feed row with validity flag 0 is set to 1 and written back one by one; rows
     * with any other value are left alone. A null or empty list does nothing.
     */
    static void markFeedDataValid() {
        List<FeedDataTable> feedDataList = FeedDataTableDao.getFeedData();
        if (feedDataList != null && !feedDataList.isEmpty()) {
            for (FeedDataTable table : feedDataList) {
                if (table != null && table.getValidityFlag() == 0) {
                    table.setValidityFlag(1);
                    FeedDataTableDao.putFeedData(table);
                }
            }
        }
    }

    /**
     * Returns true only when the home fragment is added, its "fragment_tag_home" child is a
     * HomeFragmentPage, and that page is not loaded. Every other case, including the login
     * fragment, gives false.
     */
    static boolean isHomePageNotLoaded(MainActivity activity) {
        MyFragmentPagerAdapter adapter = activity.pagerAdapter;
        if (adapter != null) {
            Fragment fragment = adapter.getItem(FIRST_PAGE_HOME);
            if (fragment instanceof HomeMainFragment && fragment.isAdded()) {
                Fragment frag = ((HomeMainFragment) fragment).getChildFragmentManager()
                        .findFragmentByTag("fragment_tag_home");
                if (frag instanceof HomeFragmentPage && !((HomeFragmentPage) frag).isLoaded()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The device order is saved unless position is the home tab, and the scene order unless it is
     * the intelligent tab. For example, 3 saves both and 0 saves only the scene order.
     */
    static void storeSequences(int position) {
        if (position != FIRST_PAGE_HOME) {
            SequenceManager.storeDeviceSequence();
        }
        if (position != FIRST_PAGE_MYPLAY) {
            SequenceManager.storeSceneSequence();
        }
    }

    /**
     * A deep-link launch never shows the tab guide. Otherwise TabSwitchTask is posted only when
     * the reported position equals the pager's current item.
     */
    static void handlePageScrolled(MainActivity activity, int position) {
        int currentItem = activity.viewPager.getCurrentItem();
        if (DeepLinkState.getInstance().launchFromLink) {
            Logger.printLog(true, TAG, "handleOnPageScrolled: main : deepLink pull up app does not show user guide");
            return;
        }
        if (CustCommUtil.isModuleEnabled("userGuide") && position == currentItem) {
            activity.bottomNavigationView.post(new TabSwitchTask(activity, currentItem));
        }
    }

    static boolean isNotGlobalRegion() {
        return !CustCommUtil.isGlobalRegion();
    }

    /**
     * When the home child is a HomeFragmentPage, its add-view popup is dismissed. Otherwise the
     * login fragment's add-device popup is dismissed. Nothing happens until the home fragment is
     * added.
     */
    static void dismissHomePopup(MainActivity activity) {
        MyFragmentPagerAdapter adapter = activity.pagerAdapter;
        if (adapter != null) {
            Fragment fragment = adapter.getItem(FIRST_PAGE_HOME);
            if (fragment instanceof HomeMainFragment && fragment.isAdded()) {
                Fragment homeFragment = fragment.getChildFragmentManager().findFragmentByTag("fragment_tag_home");
                if (!(homeFragment instanceof HomeFragmentPage)) {
                    Fragment loginFragment = fragment.getChildFragmentManager().findFragmentByTag("fragment_tag_login");
                    if (loginFragment instanceof HomeLoginFragment) {
                        HomeLoginFragment homeLoginFragment = (HomeLoginFragment) loginFragment;
                        if (homeLoginFragment.addDevicePopup != null) {
                            homeLoginFragment.addDevicePopup.dismiss();
                        }
                    }
                    return;
                }
                HomeFragmentPage homeFragmentPage = (HomeFragmentPage) homeFragment;
                if (homeFragmentPage.addViewPopup != null) {
                    homeFragmentPage.addViewPopup.dismiss();
                }
            }
        }
    }

    /**
     * position is unboxed, so it must not be null, and userGuideManager must exist. Each tab's
     * guide shows until its storage key reads "done". The personal tab stops the current guide and
     * resumes the mine guide on its root frame.
     */
    static void showTabGuide(MainActivity activity, Integer position) {
        if (position.intValue() == FIRST_PAGE_VMALL) {
            GuideStatus.InstanceHolder.getInstance();
            if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_vmall_state_key"))) {
                activity.userGuideManager.showGuideAt(FIRST_PAGE_VMALL);
            }
        } else if (position.intValue() == FIRST_PAGE_PERSONAL) {
            Fragment fragment = activity.pagerAdapter.getItem(FIRST_PAGE_PERSONAL);
            if (fragment instanceof MineFragment) {
                activity.userGuideManager.onStop();
                MineFragment mineFragment = (MineFragment) fragment;
                if (mineFragment.rootFrame != null) {
                    mineFragment.rootFrame.post(new MineGuideResumeRunnable(mineFragment));
                }
            }
        } else if (position.intValue() == FIRST_PAGE_MYPLAY) {
            GuideStatus.InstanceHolder.getInstance();
            if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_scene_state_key"))) {
                activity.userGuideManager.showGuideAt(FIRST_PAGE_MYPLAY);
            }
        } else if (position.intValue() == FIRST_PAGE_HOME) {
            // The success-login welcome guide needs the key not yet done, a logged-in account,
            // stored login info, and a display or account name.
            GuideStatus.InstanceHolder.getInstance();
            if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_welcome_suc_login_state_key"))) {
                if (!HmsAccountManager.isHmsLoggedIn()) {
                    return;
                }
                HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
                if (hmsLoginInfo != null) {
                    String displayName = hmsLoginInfo.getDisplayName();
                    String accountName = hmsLoginInfo.getAccountName();
                    if (TextUtils.isEmpty(displayName) && TextUtils.isEmpty(accountName)) {
                        return;
                    }
                    activity.userGuideManager.onStop();
                    activity.userGuideManager.showSuccessLoginWelcomeGuide();
                }
            }
        }
    }

    /**
     * Padding and pager margin are always recomputed together, so the tab bar and the pages stay
     * aligned.
     */
    static void refreshNavigationLayout(MainActivity activity) {
        adjustNavigationBarPadding(activity.bottomTabLayout);
        activity.updateViewPagerMargin();
    }

    /**
     * At each call site T is inferred as RuntimeException, so checked Throwables escape without
     * being declared. The method never returns; its return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
