/*
 * Main overseas home screen: it sets up a translucent, image-backed window, builds the helpers
 * that share one DeviceAddEntryHelper, and registers them with EventBus and several device and
 * Bluetooth receivers. The message handler from HandleProcess is passed to the auto-scan helper
 * and the event dispatcher, so events they receive can be routed back to this screen. Launch and
 * new intents carrying a scanned QR code are parsed by handleIntent and sent to one of several
 * device-setup activities. App and version update checks run after a delay, and the listeners,
 * receivers and handler messages are torn down again in onDestroy.
 */
package com.huawei.smarthome.commoversea.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.ApkDownloader;
import cafebabe.AppUpdateDialogs;
import cafebabe.AppUpgradeManager;
import cafebabe.ActivityNavigator;
import cafebabe.ActivityStackManager;
import cafebabe.AutoScanBindHelper;
import cafebabe.BaseUtil2;
import cafebabe.BitmapUtils2;
import cafebabe.BluetoothBondMonitor;
import cafebabe.BluetoothDeviceManager;
import cafebabe.DarkModeUtils;
import cafebabe.DeviceAddEntryHelper;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceHelper;
import cafebabe.DeviceProperties;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.DisplayUtils2;
import cafebabe.DomainLoadUtils;
import cafebabe.ClassResolver;
import cafebabe.EventBus;
import cafebabe.FeedbackManager2;
import cafebabe.GrsManager;
import cafebabe.HandleProcess;
import cafebabe.HilinkApi;
import cafebabe.InterconnectDeviceManager;
import cafebabe.IoUtils2;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.OverseaEventDispatcher;
import cafebabe.OverseaMainActivityHelper;
import cafebabe.PackageChecker;
import cafebabe.PermissionUtils;
import cafebabe.QrCodeUtils;
import cafebabe.RemoteServiceManager;
import cafebabe.RouterHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;
import cafebabe.ThreadUtils;
import cafebabe.TimedRunnable;
import cafebabe.ToastDialogHelper;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.localplugin.utils.LocalPluginUtil;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Also receives navigation bar show and hide callbacks, which toggle the view that pads the bottom
 * of the layout by the navigation bar height.
 */
public class OverseaMainActivity extends BaseActivity implements NavigationBarObserver.NavigationBarListener {
    static final String TAG = OverseaMainActivity.class.getSimpleName();

    /**
     * Owns the message handler that is copied into eventHandler and then handed to the auto-scan
     * helper and the event dispatcher.
     */
    private HandleProcess mainHandlerHelper;

    /**
     * Shared with the helpers built in onCreate; its queued callbacks and messages are cleared in
     * onDestroy so none run after the screen is gone.
     */
    public HandleProcess.MessageHandler eventHandler;

    public OverseaMainActivityHelper dialogController;

    private AutoScanBindHelper autoScanService;

    private OverseaEventDispatcher receiverRegistry;

    /**
     * One instance is passed to the dialog helper, the event dispatcher and HandleProcess, so all
     * three work on the same device-add state.
     */
    private DeviceAddEntryHelper sharedState;

    Context mContext;

    /**
     * Built lazily the first time the name-change notice is needed and then reused, so the notice
     * is never stacked twice.
     */
    CommCustomDialog nameChangeDialog;

    private View navBackground;

    private RelativeLayout backgroundLayout;

    private ImageView upgradeTipsImage;

    /**
     * Kept in a field so that onDestroy can unregister the same listener instance that onCreate
     * registered.
     */
    private EventBus.EventListener msgEventListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oversea_activity_layout);
        BaseUtil2.registerActivity(this);

        backgroundLayout = findViewById(R.id.oversea_main_background);
        // 若为暗色模式，直接设置暗色背景，不添加图片背景
        if (!DarkModeUtils.isDarkMode()) {
            // A null drawable, from missing resources or a failed decode, leaves the layout's
            // default background in place.
            BitmapDrawable drawable = createBackgroundDrawable();
            if (drawable != null) {
                backgroundLayout.setBackground(drawable);
            }
        }

        navBackground = findViewById(R.id.nav_background);
        upgradeTipsImage = findViewById(R.id.home_upgrade_item_tips);
        // Sizes the padding view to the navigation bar height so content is not covered by a
        // translucent navigation bar.
        ViewGroup.LayoutParams param = navBackground.getLayoutParams();
        if (param != null) {
            param.height = DisplayUtils2.getNavigationBarHeight();
        }
        Window window = getWindow();
        // Returning here skips all the helper creation and registration below, so those fields
        // stay null; onDestroy null-checks them for this reason.
        if (window == null) {
            return;
        }

        // 设置状态栏
        StatusBarHelper statusBarHelper = StatusBarHelper.getInstance();
        StatusBarHelper.addHuaweiExtraFlags(window);
        StatusBarHelper.initDisplayMode(window);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The navigation bar is made translucent on devices where
            // NavigationBarObserver.isHuawei is false, or when tinting is off and the SDK is at
            // most P.
            boolean isTransparent = !DeviceProperties.isHwTintEnabled() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
            NavigationBarObserver.getInstance();
            if (!NavigationBarObserver.isHuawei() || isTransparent) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        int backgroundColor = ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.transparent);
        setNavigationBarColor(backgroundColor);
        // In dark mode the window is not made translucent, and the image background set above is
        // replaced by a plain theme color.
        statusBarHelper.setTranslucentWindows(this, !DarkModeUtils.isDarkMode());
        if (DarkModeUtils.isDarkMode()) {
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.transparent));
            backgroundLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        }
        mContext = this;

        // The helpers are built in dependency order: shared state first, then the dialog helper
        // that uses it, then the services that take the dialog helper.
        sharedState = new DeviceAddEntryHelper(this);

        dialogController = new OverseaMainActivityHelper(this, sharedState);

        autoScanService = new AutoScanBindHelper(this, dialogController);

        receiverRegistry = new OverseaEventDispatcher(this, sharedState, dialogController, autoScanService);

        mainHandlerHelper = new HandleProcess(this, sharedState, dialogController);

        // The handler must be taken before the EventBus registrations below so that events
        // delivered to the dispatcher already have a handler to post to.
        eventHandler = mainHandlerHelper.messageHandler;

        // 把界面 handler 交给自动扫描服务和事件分发器
        if (eventHandler == null) {
            Logger.printLog(true, AutoScanBindHelper.TAG, "setHandler handler is null");
        } else {
            autoScanService.mHandler = eventHandler;
        }

        if (eventHandler != null) {
            receiverRegistry.mHandler = eventHandler;
        }

        // 注册Eventbus 基础事件
        EventBus.register(receiverRegistry.mainThreadEventCall, 2
            , "start_auto_scan_service"
            , "action_to_hilink_main_activity"
            , "action_to_HomeRouterFragmentViewByH5"
            , "config_mps_over"
            , "action_unbind_auto_san_device"
            , "app_version");

        // 注册Eventbus 基础事件
        EventBus.register(receiverRegistry.subThreadEventCall, 0
            , "connecttion_changed"
            , "wan_Status"
            , "wifi_changed"
            , "wlan_loading_to_hilink_guide"
            , "DataBaseApi_Device_Change"
            , "account_not_login_router_configure_or_login"
            , "create_home_mbb_card"
            , "clear_home_mbb_info"
            , "get_device_capability"
            , "devicechange");

        RemoteServiceManager.getInstance().startConnect();

        // Creates the DeviceManager singleton on a worker thread; getIdentify names the task
        // "initDeviceManager" for TimedRunnable.
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public void doRun() {
                DeviceManager.getInstance();
            }

            @Override
            public String getIdentify() {
                return "initDeviceManager";
            }
        });

        RouterHelper.shutdown();

        // Binding here lets auto scan start at launch; onResume binds again after the user returns
        // from the permission settings screen.
        if (autoScanService != null) {
            autoScanService.bindAutoScanService();
        }
        HilinkApi.initAesKey();
        BluetoothBondMonitor.Holder.INSTANCE.init(getApplicationContext());
        CompGoerApi.getInstance().registerReceivers(BaseUtil2.getAppContext());
        DeviceHelper.registerGoerDeleteListener();
        DeviceHelper.registerGoerRegisterListener();
        InterconnectDeviceManager.getInstance().registerBluetoothReceiver();
        FeedbackManager2.getInstance().registerFeedbackReceiver();
        // Adds this screen to the observer's listener list so onShowUp and onHide fire; onDestroy
        // removes it again.
        NavigationBarObserver.getInstance().mListeners.add(this);
        NavigationBarObserver.getInstance();
        // If the navigation bar is already hidden at creation, no hide callback will arrive, so
        // the padding view is hidden here directly.
        if (NavigationBarObserver.isNavigationHide()) {
            navBackground.setVisibility(View.GONE);
        }

        // Config loading, Bluetooth registration and plugin preload run off the UI thread, and the
        // launch intent is handled only after them, on the same worker thread.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                DeviceConfigManager.loadGlobalMainHelp();
                DeviceConfigManager.loadLocalDeviceListForOther(false);
                BluetoothDeviceManager.registerBluetoothStateChanged();
                LocalPluginUtil.preloadPlugin();
                Object[] logParts = {"refreshInterconnectData"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                InterconnectDeviceManager.getInstance().refreshInterconnectData();
                Intent intent = getIntent();
                handleIntent(intent);
            }
        });
        // The notice shows only while the stored flag is "true"; its button clears the flag to "",
        // so the notice stops appearing on later launches until the flag is set again.
        if (TextUtils.equals(DataBaseApi.getInternalStorage("need_notify_name_change"), "true")) {
            String msg = getResources().getString(R.string.notify_name_change_message);
            String title = getResources().getString(R.string.notify_name_change_title);
            if (nameChangeDialog == null) {
                CommCustomDialog.Builder builder = new CommCustomDialog.Builder(this)
                    .setCancelable(false).setContentText(title);
                builder.contentText = msg;
                CommCustomDialog.Builder dialogBuilder = builder
                    .setPositiveButtonResId(R.string.notify_name_change_button, new BaseCustomDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(Dialog dialog, View v, String select) {
                            nameChangeDialog.dismiss();
                            DataBaseApi.setInternalStorage("need_notify_name_change", "");
                        }
                    });
                dialogBuilder.setDefaultTextSize();
                nameChangeDialog = dialogBuilder.getCommCustomDialog();
            }

            // The isShowing check stops a second show while the reused dialog is already on
            // screen.
            if (!nameChangeDialog.isShowing()) {
                nameChangeDialog.show();
            }
        }
        // Handles the two actions registered below: one shows the overseas upgrade dialog, the
        // other installs the downloaded APK; any other action is only logged.
        msgEventListener = new EventBus.EventListener() {
            @Override
            public void onEvent(EventBus.Event2 event) {
                if (event == null) {
                    return;
                }
                String action = event.mAction;
                if (TextUtils.equals(action, "msg_show_oversea_dialog")) {
                    Object[] logParts = {"onEvent() showOverSeaUpgradeDialog"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    ToastDialogHelper.showOverSeaUpgradeDialog(mContext, false);
                } else if (TextUtils.equals(action, "app_download_success")) {
                    ApkDownloader.installLocalApk(mContext);
                } else {
                    Object[] logParts = {"initSubThreadEventCall other event"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                }
            }
        };
        EventBus.register(msgEventListener, 0
                , "msg_show_oversea_dialog"
                , "app_download_success"
        );

        // The GRS SDK is initialised only for the GP channel, which matches the GRS work after the
        // channel check further down.
        if (CustCommUtil.isGpChannel()) {
            GrsManager.initGrsSdk(mContext);
        }
        // Runs 2000 ms after creation. On the GP channel it checks the app version. Otherwise, if
        // checkPackageInstalled for the app market package returns 1, the market upgrade check
        // runs, and if not, the client OTA check runs. In both of those cases the upgrade dialog
        // is then shown with true when an update is needed and the current version is blocked.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CustCommUtil.isGpChannel()) {
                    AppUpdateDialogs.checkAppVersion(mContext, false);
                } else {
                    PackageChecker.getInstance();
                    if (PackageChecker.checkPackageInstalled("com.huawei.appmarket") == 1) {
                        AppUpgradeManager.checkUpgrade(mContext);
                    } else {

                        ApkDownloader.checkClientOtaUpdate(BaseUtil2.getAppContext());
                    }

                    if (ApkDownloader.isUpdateNeeded() && ApkDownloader.isVersionBlocked(OverseaMainActivity.this)) {
                        dialogController.showAppUpgradeDialog(mContext, true);
                    }
                }
            }
        }, 2000L);
        // Non-GP builds stop here, so the GRS upgrade load, the target-app update check and the
        // switch-version dialog below run only on the GP channel.
        if (!CustCommUtil.isGpChannel()) {
            Object[] logParts = {"not gp channel do not get grs update data"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            return;
        }

        DomainLoadUtils.loadOverseaUpgradeFromGrs();
        // The market update info (cached as gp_update_info; posts msg_show_oversea_dialog, which
        // this page listens to, when Google Play is not enabled).
        ApkDownloader.checkTargetAppUpdate(BaseUtil2.getAppContext());

        Object[] logParts = {"showSwitchToNewLocalVersionDialog: isGooglePlayUnable: ",
                DataBaseApi.getInternalStorage("isGooglePlayEnable")};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // The switch dialog needs another local version installed, and either no
        // isGooglePlayEnable value stored yet (null) or isGooglePlayDisabled reporting true.
        if (DomainLoadUtils.isOtherLocalVersionInstalled()) {
            if (DataBaseApi.getInternalStorage("isGooglePlayEnable") == null
                    || DomainLoadUtils.isGooglePlayDisabled()) {
                ToastDialogHelper.showSwitchToNewLocalVersionDialog(mContext);
            }
        }
    }

    /**
     * Acts only on intents that carry a "type" extra. The "qrcode" extra must be non-empty, must
     * parse to at least one query parameter and must map to a help entity; otherwise the method
     * returns, showing a "not supported" toast when no entity is found. Any throwable is passed on
     * unchanged through rethrow.
     */
    private void handleIntent(Intent intent) {
        try {
            boolean needJudge = intent.hasExtra("type");
            if (needJudge) {
                String qrcode = intent.getStringExtra("qrcode");
                if (TextUtils.isEmpty(qrcode)) {
                    Logger.printLog(true, TAG, "handleIntent qrcode is null and return ");
                    return;
                }
                HashMap<String, String> result = QrCodeUtils.parseQueryParams(qrcode);
                if (result.isEmpty()) {
                    Logger.printLog(true, TAG, "handleIntent result is null and return ");
                    return;
                }
                MainHelpEntity helpEntity = QrCodeUtils.getHelpEntity(result);
                if (helpEntity == null) {
                    ToastUtil.showCenteredToast(BaseUtil2.getAppContext()
                            , R.string.scan_device_not_supported);
                    return;
                }
                BaseUtil2.getAppContext();
                // Queries that pass isValidQuery go to handleScanResult; all others are routed
                // below by device type id.
                boolean isNeedReportQrCodeScan = QrCodeUtils.isValidQuery(result);
                if (isNeedReportQrCodeScan) {
                    QrCodeUtils.handleScanResult(result, this);
                } else {
                    // Type id "061" opens the QR-code Wi-Fi connect screen in a new task, flagged
                    // as coming from this activity.
                    if (TextUtils.equals(helpEntity.getDeviceTypeId(), "061")) {
                        CommonLibUtil.setHiLinkIsAlive("true");
                        Bundle bundle = new Bundle();
                        bundle.putString("from_hand_activity", "true");
                        IntentBuilder builder = new IntentBuilder(this,
                            IntentBuilder.ActivityEnum.QR_CODE_CONNECT_WIFI_ACTIVITY);
                        if (builder.intent != null) {
                            builder.intent.putExtras(bundle);
                        }
                        ActivityNavigator.startActivityNewTask(this, builder);
                        return;
                    }
                    // Type ids "001", "009" and "050", or a pair that isHuaweiRepeter accepts,
                    // take the router connect branch at the end; every other type goes to the
                    // device setting guide.
                    boolean isRouterDevice = helpEntity != null
                        && (TextUtils.equals(helpEntity.getDeviceTypeId(), "001")
                        || TextUtils.equals(helpEntity.getDeviceTypeId(), "009")
                        || TextUtils.equals(helpEntity.getDeviceTypeId(), "050"));
                    boolean isHuaweiRepeterScan = isRouterDevice || DeviceUtils
                        .isHuaweiRepeter(helpEntity.getDeviceTypeId(), helpEntity.getManufacturerId());
                    if (!isHuaweiRepeterScan) {
                        // A connected type of -1 shows the not-connected toast and stops before
                        // the guide is opened.
                        if (NetworkUtil.getConnectedType() == -1) {
                            ToastUtil.showShortToast(this,
                                getString(com.huawei.smarthome.deviceadd.ui.R.string.vmall_net_not_connect));
                            return;
                        }
                        // Parameter "n" is the pin code. It stays "" when absent, is passed
                        // through when it has exactly 8 characters, and becomes null otherwise.
                        // For example, "12345678" is kept, while "1234" sends a null pinCode
                        // extra.
                        String pinCode = result.get("n");
                        String pinCodeUserTyped = "";
                        if (!TextUtils.isEmpty(pinCode)) {
                            Object fuzzyPinCode;
                            try {
                                // Calls the static fuzzyData method reflectively on the class
                                // returned by ClassResolver.resolve, only to log a masked pin;
                                // Method.invoke wraps failures, so the cause is unwrapped and
                                // rethrown when present.
                                fuzzyPinCode = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("fuzzyData", String.class).invoke(null, pinCode);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            Logger.debug(true, TAG, "QrCode scan pincode:", fuzzyPinCode);
                            pinCodeUserTyped = pinCode.length() == 8 ? pinCode : null;
                        }
                        // Only the last character of "u" is kept as deviceLastSn, and that extra
                        // is added only when it is non-empty.
                        String uniqueId = extractUniqueId(result);
                        String mDeviceLastSn = uniqueId;
                        StartDeviceSettingGuideActivityIntent staringIntent =
                            new StartDeviceSettingGuideActivityIntent(this);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing guide instance and drops
                        // the activities above it instead of stacking a new copy.
                        staringIntent.setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        staringIntent.putDeviceEntity(helpEntity);
                        staringIntent.putExtra("pinCode", pinCodeUserTyped);
                        if (!TextUtils.isEmpty(mDeviceLastSn)) {
                            staringIntent.putExtra("deviceLastSn", mDeviceLastSn);

                        }
                        startActivity(staringIntent);
                    } else {
                        CommonLibUtil.setHiLinkIsAlive("true");
                        Bundle bundle = new Bundle();
                        bundle.putString("from_hand_activity", "true");
                        // The router connect screen also receives the entity's device id as
                        // "prodId".
                        bundle.putString("prodId", helpEntity.getDeviceId());
                        IntentBuilder builder = new IntentBuilder(this,
                            IntentBuilder.ActivityEnum.ROUTER_CONNECT_WIFI_ACTIVITY);
                        if (builder.intent != null) {
                            builder.intent.putExtras(bundle);
                        }
                        ActivityNavigator.startActivityNewTask(this, builder);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Passes checked throwables from the reflective call out without declaring them.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.printLog(true, TAG, "onNewIntent(): Enter the homepage");
        // Handled on the calling thread here, while the launch intent from onCreate is handled on
        // a worker thread.
        handleIntent(intent);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration config) {
        super.onConfigurationChanged(config);
        // 若为暗色模式，直接设置暗色背景，不添加图片背景
        if (!DarkModeUtils.isDarkMode()) {
            BitmapDrawable drawable = createBackgroundDrawable();
            if (drawable != null) {
                backgroundLayout.setBackground(drawable);
            }
        }
        // The navigation bar height can differ after a configuration change, so the padding view
        // is resized.
        ViewGroup.LayoutParams param = navBackground.getLayoutParams();
        if (param != null) {
            param.height = DisplayUtils2.getNavigationBarHeight();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Refreshed on every resume so the tip follows update state that changes while the screen
        // is in the background.
        updateUpgradeTips();

        // 从系统权限界面回来检测权限
        if (dialogController != null) {
            // A "true" leakPermissionGoSetting value means the user went to system settings for
            // permissions. The check is then marked done, auto scan is bound if fine location is
            // now granted, and the value is reset to "false" so this runs once per trip to
            // settings.
            if ("true".equals(
                DataBaseApi.getInternalStorage("leakPermissionGoSetting"))) {
                Object[] logParts = {"after back from permissionSetting Activity"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                DataBaseApi.setInternalStorage("hasCheckPermissions", "true");

                PermissionUtils.getInstance();
                if (PermissionUtils.hasPermissions(this, PermissionUtils.fineLocationPermissions)) {
                    Object[] bindLogParts = {"bindAutoScanService"};
                    Logger.writeLog(TAG, Logger.joinLogParts(bindLogParts, "|"));
                    Logger.writeLogFile(TAG, bindLogParts);

                    if (autoScanService != null) {
                        autoScanService.bindAutoScanService();
                    }
                }
                DataBaseApi.setInternalStorage("leakPermissionGoSetting", "false");
            }

            // Until hasCheckPermissions is stored as "true", each resume runs the permission
            // request through the dialog helper.
            if (!"true".equals(
                DataBaseApi.getInternalStorage("hasCheckPermissions"))) {
                Object[] logParts = {"first startApp---requestAndcheckPermission"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                dialogController.requestAndCheckPermission();
            }
        }
    }

    /**
     * Shows the tip when a newer app version exists. It hides the tip (INVISIBLE, keeping layout
     * space) only on the GP channel when that store is disabled and another local version is
     * installed; otherwise the visibility is left as it was.
     */
    public final void updateUpgradeTips() {
        if (DeviceUpgradeHelper.hasNewAppVersion(this)) {
            upgradeTipsImage.setVisibility(View.VISIBLE);
        } else {
            if (CustCommUtil.isGpChannel() && DomainLoadUtils.isGooglePlayDisabled()
                    && DomainLoadUtils.isOtherLocalVersionInstalled()) {
                upgradeTipsImage.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Uses the pad background image when isMateXLandscape reports true for the app context. The
     * decoded bitmap is cropped to the real display metrics of the activity ActivityStackManager
     * reports as current, and a null crop result gives a null drawable.
     */
    private BitmapDrawable createBackgroundDrawable() {
        ActivityStackManager.getInstance();
        Activity activity = ActivityStackManager.currentActivity();
        if (getResources() == null) {
            return null;
        }
        int resId = R.drawable.smarthome_img_main_bg_03;
        if (ScreenLayoutUtils.isMateXLandscape(BaseUtil2.getAppContext())) {
            resId = R.drawable.pad_home_bg_03;
        }
        Bitmap bitmap =
            BitmapUtils2.cropToScreen(decodeBackgroundBitmap(BaseUtil2.getAppContext(), resId),
                ScreenLayoutUtils.getRealDisplayMetrics(activity));
        return bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Decodes the raw resource at full ARGB_8888 quality. An out-of-memory error during decoding
     * is logged and yields null. The stream is closed in finally, whether decoding succeeds or
     * fails.
     */
    private static Bitmap decodeBackgroundBitmap(Context context, int resourceId) {
        if (context == null) {
            return null;
        }
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Resources resources = context.getResources();
        if (resources == null) {
            return null;
        }
        InputStream inputResource = resources.openRawResource(resourceId);
        try {
            bitmap = BitmapFactory.decodeStream(inputResource, null, options);
        } catch (OutOfMemoryError memoryError) {
            Logger.printError(true, TAG, "Failed to decode home background image");
        } finally {
            IoUtils2.closeQuietly(inputResource);
        }
        return bitmap;
    }

    @Override
    public final void onShowUp() {
        // The observer may call back off the UI thread, so the visibility change is posted to it;
        // the null check covers a callback before the view is bound.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (navBackground != null) {
                    navBackground.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public final void onHide() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (navBackground != null) {
                    navBackground.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The posted action is one the dispatcher registered for in onCreate, so auto scan
        // restarts each time the screen becomes visible while the global flag is set.
        if (BaseUtil2.getGlobalState().isAutoScanEnabled) {
            EventBus.post(new EventBus.Event2("start_auto_scan_service"));
        }
    }

    @Override public void onDestroy() {
        // Removing the listener first stops navigation callbacks from touching views during
        // teardown.
        NavigationBarObserver.getInstance().mListeners.remove(this);

        if (dialogController != null) {
            dialogController.dismissCustomDialog();
        }
        if (eventHandler != null) {
            // A null argument removes every pending callback and message on the handler, so
            // nothing queued by the helpers runs after destruction.
            eventHandler.removeCallbacksAndMessages(null);
        }

        // 停止自动扫描
        if (autoScanService != null) {
            autoScanService.unbindAutoScanService();
        }

        if (receiverRegistry != null) {
            // Both dispatcher callbacks and the local listener are unregistered, matching the
            // three EventBus.register calls in onCreate.
            EventBus.unregisterAll(receiverRegistry.mainThreadEventCall);
            EventBus.unregisterAll(receiverRegistry.subThreadEventCall);
        }
        EventBus.unregisterAll(msgEventListener);
        HomeMbbDeviceControlManager.clearHomeMbbDeviceInfo("");
        CompGoerApi compGoerApi = CompGoerApi.getInstance();
        BaseUtil2.getAppContext();
        compGoerApi.unregisterReceivers();
        InterconnectDeviceManager.getInstance().unregisterBluetoothReceiver();
        FeedbackManager2 feedbackManager = FeedbackManager2.getInstance();
        Object[] logParts = {"deregisterCrowdReceiver"};
        Logger.writeLog(FeedbackManager2.TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(FeedbackManager2.TAG, logParts);
        // Pairs with registerFeedbackReceiver in onCreate. The receiver is taken from the manager
        // singleton.
        LocalBroadcastManager.getInstance(BaseUtil2.getAppContext()).unregisterReceiver(feedbackManager.receiver);
        // Called last so that all cleanup above runs while the activity is still valid.
        super.onDestroy();
    }

    /**
     * Back is consumed either way. If BaseUtil2.canExit is false, it does nothing. Otherwise it
     * marks the global state as exiting, runs the exit handler if one is set, calls cleanCookie
     * reflectively, posts action_kill_all_process and turns off push jumps. Every other key goes
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!BaseUtil2.canExit()) {
                    return true;
                } else {
                    BaseUtil2 state = BaseUtil2.getGlobalState();
                    state.isExiting = true;
                    if (state.exitHandler != null) {
                        state.exitHandler.onExit();
                    }

                    try {
                        ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("cleanCookie", (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    EventBus.post(new EventBus.Event2("action_kill_all_process"));

                    ActivityStackManager.getInstance().mPushJumpEnabled = false;
                    return true;
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 re-runs the permission check, and because it is not 1234 it also reaches the
        // logging branch below.
        if (requestCode == 100) {
            if (resultCode != 200) {
                dialogController.requestAndCheckPermission();
            } else {
                dialogController.requestAndCheckPermission();
            }
        }
        // Request 1234 opens the add-device scan screen with SINGLE_TOP, so an instance already on
        // top is reused.
        if (requestCode == 1234) {
            Object[] logParts = {"onActivityResult bluetooth enabled"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
            startActivity(intent);
        } else {
            Logger.printLog(true, TAG, "onActivityResult requestCode ", requestCode, ", resultCode ", resultCode);
        }
    }

    /**
     * Returns the last character of "u", or "" when it is missing or empty. For example, "A1B2C3"
     * gives "3".
     */
    private static String extractUniqueId(HashMap<String, String> queryMap) {
        String uniqueId = queryMap.get("u");
        if (TextUtils.isEmpty(uniqueId)) {
            return "";
        }
        try {
            return uniqueId.substring(uniqueId.length() - 1);
        } catch (StringIndexOutOfBoundsException exception) {
            Logger.printLog(true, TAG, "uniqueId error");
            return "";
        }
    }

    @Override
    public String getSupportRegion() {
        // Reports this screen as the overseas-region variant to BaseActivity.
        return "OVERSEA";
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
