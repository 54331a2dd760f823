/*
 * Runs the launch screen. onCreate picks a splash layout, fills a device-image bitmap cache on a
 * worker thread, turns the launching intent (deep-link or push URI, scan source, QR and share
 * codes) into flags and launcherData, and derives the country and region, falling back to a
 * country picker. A main-handler chain follows: checkHostSetting, initView, checkRootAndSecurity,
 * checkSecurityAndProceed, checkAgreementAndAd and showAdvertisement, and dialogs or activity
 * results can pause it. Onward navigation goes through goToNextScreen, which hands launcherData to
 * LauncherRouter. The static LOCK guards processAlive, mIsFromPush and hasQrCode, and a
 * "show_advertisement_view" event re-runs the ad step.
 */
package com.huawei.smarthome.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.ActivityStackManager;
import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.BiEventReporter3;
import cafebabe.CountdownTimer;
import cafebabe.DeepLinkManager;
import cafebabe.DeepLinkState;
import cafebabe.DeviceProperties;
import cafebabe.DeviceStatusHelper;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.DomainLoadUtils;
import cafebabe.EventBus;
import cafebabe.EventLogger;
import cafebabe.FileStreams;
import cafebabe.FirstScreenAdCache;
import cafebabe.GdprManager;
import cafebabe.GrsManager;
import cafebabe.HmsAccountManager;
import cafebabe.LanguageUtils;
import cafebabe.LauncherRouter;
import cafebabe.LauncherUriParser;
import cafebabe.LocaleUtil;
import cafebabe.LogCleaner;
import cafebabe.Logger;
import cafebabe.Logger2;
import cafebabe.LoginDialogManager;
import cafebabe.ClearAreaSelectDialogListener;
import cafebabe.HostOkListener;
import cafebabe.HostTipsCheckListener;
import cafebabe.LoginReporter;
import cafebabe.ClassResolver;
import cafebabe.RemoteServiceManager;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.StringUtils3;
import cafebabe.ThreadUtils;
import cafebabe.UserAgreementUtils;
import cafebabe.VideoCacheManager;

import com.huawei.app.login.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.FirstScreenTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageManger;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.imageview.MyImageView;
import com.huawei.smarthome.common.ui.view.IncrementAgreementDialogView;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.login.helper.AdImageViewAdapter;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The class implements ViewPager.OnPageChangeListener so that onPageSelected can keep
 * mCurrentPosition, which the ad click listener uses to find the ad being shown.
 */
public class LauncherActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public static final String TAG = LauncherActivity.class.getSimpleName();
    /**
     * This monitor is shared by every instance and any outside caller because it is static. It
     * guards processAlive, mIsFromPush and hasQrCode wherever this class writes or reads them
     * under synchronization.
     */
    public static final Object LOCK = new Object();
    /**
     * Each row pairs a cloud host name with an English display name. getCloudDisplayName matches
     * column 0 against IotHostManager's current cloud host name and returns column 1.
     */
    private static final String[][] cloudNameTable = {
        {"商用云", "Commercial cloud"},
        {"灰度云", "Grayscale cloud"},
        {"厂家认证云", "Manufacturer certification cloud"},
        {"开发测试云", "Development test cloud"},
        {"终端云", "Terminal cloud"}
    };
    Context mContext;
    /**
     * Set when an ad becomes visible. Each ad report (redirect, play, skip) sends the milliseconds
     * elapsed since this time as its second argument.
     */
    private long startTime;
    /**
     * True only when the launch intent carried Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED (bit
     * 2097152). shouldSkipAd skips the ad whenever this is false.
     */
    private boolean reorderTaskFlag;
    /**
     * Holds the stored "first_guide" value as it was before onCreate writes its default. Null
     * means the key was unset at this launch, and a hilink link then gets its first-guide flag set
     * to true.
     */
    private String firstGuideValue;
    /**
     * Holds the ads that are enabled at launch time. It is null until showAdvertisement loads it
     * and is read only through getFirstScreenTable's bounds check.
     */
    private List<FirstScreenTable> firstScreenTables;
    /**
     * The pager index last reported by onPageSelected. It starts at 0, so the first ad is used for
     * the countdown and for clicks before any paging happens.
     */
    private int mCurrentPosition;
    private LinearLayout skipLayout;
    private TextView skipText;
    /**
     * Set when a hilink link has an empty type, and it makes shouldSkipAd return true.
     */
    private boolean noPushType;
    public boolean hasShareCode;
    private MyImageView adImageView;
    private CountdownTimer countDownTimer;
    /**
     * Read from the "permission" extra. When true it forces processAlive back to false after the
     * alive check.
     */
    private boolean permissionRequested;
    private AdImageViewAdapter adImageAdapter;
    /**
     * When this is true at onResume, navigation proceeds and the flag is cleared.
     */
    private boolean pendingAdOnResume = false;
    private ViewPager adViewPager;
    public boolean iftttEntry = false;
    /**
     * Set when the process already has live activities or the intent has FLAG_ACTIVITY_CLEAR_TOP.
     * When set, checkSecurityAndProceed finishes this activity unless a share code came in, and
     * showAdvertisement does not start the remote service connection.
     */
    public boolean processAlive = false;
    public boolean wechatEntry;
    public boolean vmallEntry;
    public boolean openRecommend;
    public String mType;
    public String qrCode;
    public boolean mineFragmentEntry;
    public LauncherDataEntity launcherData;
    public boolean chinaTelecomEntry;
    public boolean mIsFromPush;
    public String clickedUrl;
    public boolean adRedirected;
    public boolean hasQrCode;
    /**
     * Set only for a fastApp push URI that arrives on an intent with non-zero flags.
     */
    public boolean fastAppPulled;
    /**
     * One listener serves both the single ad image and the pager adapter. The clicked view's tag
     * must be a non-empty String holding the ad's link, or the click is ignored.
     */
    private View.OnClickListener adClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            if (!(view.getTag() instanceof String)) {
                return;
            }
            clickedUrl = (String) view.getTag();
            if (TextUtils.isEmpty(clickedUrl)) {
                return;
            }
            // Without a connection (connected type -1), a click is blocked with a toast unless its
            // URL contains the lottery or sign path. For example, an offline click on a URL
            // containing "smarthome/sign" still navigates.
            boolean isSmartHomeLottery = clickedUrl.contains("smarthome/lottery");
            boolean isSmartHomeSign = clickedUrl.contains("smarthome/sign");
            if (NetworkUtil.getConnectedType() == -1 && !isSmartHomeLottery && !isSmartHomeSign) {
                ToastUtil.showShortToast(mContext, getString(R.string.msg_no_network));
                return;
            }

            String jumpingMessage = getResources().getString(R.string.jumping);
            // Clears every message and callback queued on the timer's handler before navigating.
            // The skip listener and onBackPressed do the same before they call goToNextScreen.
            CountdownTimer countDownTimer1 = countDownTimer;
            if (countDownTimer1.mHandler != null) {
                countDownTimer1.mHandler.removeCallbacksAndMessages(null);
            }
            skipText.setText(jumpingMessage);
            adRedirected = true;
            // The elapsed display time goes into the report as a decimal string. For example, a
            // click 1800 ms after startTime reports "1800".
            String eventId = String.valueOf(System.currentTimeMillis() - startTime);
            // In the single-image layout mCurrentPosition stays 0, which matches its only table.
            // The report is sent only when that table exists.
            FirstScreenTable firstScreenTable = getFirstScreenTable(mCurrentPosition);
            if (firstScreenTable != null) {
                BiEventReporter2.reportAdvertisementOperation(
                    "redirect", eventId, firstScreenTable.getTitle(), firstScreenTable.getPictureUrl()
                );
            }
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
        }
    };
    /**
     * Lets any component re-run the ad step by posting the "show_advertisement_view" action.
     * Events with any other action are ignored. The listener is registered in onCreate and
     * unregistered in onDestroy.
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.equals("show_advertisement_view", action)) {
                showAdvertisement();
            }
        }
    };

    /**
     * If LanguageUtils reports an override, its wrapped resources are returned. Otherwise a
     * default Configuration gets the app font scale and locale, but it is applied through
     * updateConfiguration only below API 25 (N_MR1). On newer releases the superclass resources
     * are returned unchanged.
     */
    @Override
    public Resources getResources() {
        if (LanguageUtils.isLanguageOverridden()) {
            return LanguageUtils.wrapResources(super.getResources());
        }
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = LanguageUtils.getFontScale();
        configuration.setLocale(LanguageUtils.defaultLocale(LocaleUtil.getCurrentLocale()));
        Resources superResource = super.getResources();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            superResource.updateConfiguration(configuration, superResource.getDisplayMetrics());
        }
        return superResource;
    }

    /**
     * All intent parsing and country setup run synchronously here. The method ends by either
     * starting the country picker with request 101 or posting checkHostSetting, and the rest of
     * the launch chain continues from those.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.logPerformance(TAG, " LauncherActivity the start time");
        super.onCreate(savedInstanceState);
        HmsAccountManager.verifyHmsLoginState();
        // The splash layout is set before any other view work. showAdvertisement may later replace
        // it with an ad layout.
        setSplashLayout();
        InternalStorageManger.deleteRouterKey();
        if (getWindow() != null && getWindow().getDecorView() != null) {
            View decor = getWindow().getDecorView();
            // Bits 2 and 2048 are View.SYSTEM_UI_FLAG_HIDE_NAVIGATION and
            // SYSTEM_UI_FLAG_IMMERSIVE. They are OR-ed into the flags already set on the decor
            // view.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 2 | 2048 );
        }
        firstGuideValue = DataBaseApi.getInternalStorage("first_guide");
        // firstGuideValue keeps the value read before this write. On a first launch the field
        // therefore stays null for the checks below even though "false" is now stored.
        if (firstGuideValue == null) {
            DataBaseApi.setInternalStorage("first_guide", "false");
        }
        mContext = this;
        // The cache is emptied before the worker refills it, so it ends up holding images only for
        // devices stored now.
        DeviceStatusHelper.getBitmapCache().clear();
        // This runs on a worker thread because Picasso's get() loads synchronously and refuses to
        // run on the main thread.
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                ArrayList<DeviceInfoTable> deviceInfoTableList = DataBaseApi.getDeviceInfo();
                if (deviceInfoTableList == null) {
                    return;
                }
                for (DeviceInfoTable deviceInfoTable : deviceInfoTableList) {
                    if (deviceInfoTable == null) {
                        continue;
                    } else {
                        try {
                            String productId = deviceInfoTable.getProductId();
                            String onlineDeviceUriByProductId = DeviceUriCommUtils.getOnlineDeviceUriByProductId(productId);
                            // Devices without an online image URI for their product id are
                            // skipped.
                            if (TextUtils.isEmpty(onlineDeviceUriByProductId)) {
                                continue;
                            }
                            Bitmap bitmap = Picasso.get().load(onlineDeviceUriByProductId).get();
                            DeviceStatusHelper.getBitmapCache().put(onlineDeviceUriByProductId, bitmap);
                        } catch (IOException e) {
                            Logger.printError(true, TAG, " loadDeviceImageBefore Picasso IOException, productId ",
                                    deviceInfoTable.getProductId());
                        } catch (IllegalStateException e2) {
                            Logger.printError(true, TAG, " loadDeviceImageBefore Picasso IllegalState, productId ",
                                    deviceInfoTable.getProductId());
                        } catch (IllegalArgumentException e3) {
                            Logger.printError(true, TAG, " loadDeviceImageBefore Picasso IllegalArgument, productId ",
                                    deviceInfoTable.getProductId());
                        }
                    }
                }
            }
        });
        // The listener is registered before any step that can navigate, so a posted event can
        // reach it for the rest of this activity's life.
        EventBus.register(mEventBusCallback, 2, "show_advertisement_view");
        if (CustCommUtil.isGlobalRegion()) {
            // In the global region, the stored access token is reset to the empty string on every
            // launch.
            DataBaseApi.setAccessToken("");
        }

        // Per-launch flags from a previous run are reset before the new intent is read.
        SharedPrefsHelper.putBoolean(BaseUtil2.getAppContext(), "is_fast_app_come", false);
        DeepLinkState.getInstance().resetDeepLinkState();
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printError(true, TAG, "initData intent is null");
        } else {
            if (intent == null) {
                Logger.printError(true, TAG, "parseLauncherIntent : parameter exception");
            } else {
                SafeIntent safeIntent = new SafeIntent(intent);
                this.permissionRequested = safeIntent.getBooleanExtra("permission", false);
                // Bit 2097152 is Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED.
                this.reorderTaskFlag = (safeIntent.getFlags() & 2097152) != 0;
                String symbolScanParameter = safeIntent.getStringExtra("source");
                String routerType = safeIntent.getStringExtra("type");
                // For a scan-source launch, isHiLinkScan is set only when no scan is recorded yet
                // and first_guide was already stored. isRouterScan follows whether the "type"
                // extra is "Router". Either flag makes shouldSkipAd true.
                if ("EMUI SCAN HILINK".equals(symbolScanParameter)) {
                    if (!BaseUtil2.getConfig().isScanned && !TextUtils.isEmpty(firstGuideValue)) {
                        BaseUtil2.getConfig().isHiLinkScan = true;
                    }
                    if ("Router".equals(routerType)) {
                        BaseUtil2.getConfig().isRouterScan = true;
                    } else {
                        BaseUtil2.getConfig().isRouterScan = false;
                    }
                }
                String subLinkName = safeIntent.getStringExtra("from");
                // Unless the "from" extra is "deepLink", DeepLinkManager is reset to PENDING under
                // its own lock, with its bundle dropped and its conditions cleared.
                if (!TextUtils.equals(subLinkName, "deepLink")) {
                    DeepLinkManager deepLinkManager = DeepLinkManager.getInstance();
                    synchronized (DeepLinkManager.LOCK) {
                        deepLinkManager.status = DeepLinkManager.DispatchState.PENDING;
                        deepLinkManager.deepLinkBundle = null;
                        deepLinkManager.resetConditions();
                    }
                }
                ActivityStackManager.getInstance();
                // Bit 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. The permissionRequested check
                // below runs afterwards and overrides the result to false.
                if (ActivityStackManager.isCurrentProcessAlive() || (safeIntent.getFlags() & 67108864) != 0) {
                    synchronized (LOCK) {
                        this.processAlive = true;
                    }
                }
                if (this.permissionRequested) {
                    synchronized (LOCK) {
                        this.processAlive = false;
                    }
                }
                Uri uri = safeIntent.getData();
                String profile = safeIntent.getStringExtra("profile");
                // The "profile" extra is parsed as a URI only when the intent has no data URI.
                if (uri == null && profile != null) {
                    uri = Uri.parse(profile);
                }
                if (uri != null) {
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    String path = uri.getPath();
                    // Masked form of the path; computed and discarded
                    try {
                        // Any failure of the reflective call is unwrapped to its cause when there
                        // is one and rethrown unchecked through rethrow, so it propagates out of
                        // onCreate.
                        Object[] fuzzyArgs = {path};
                        ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyHalfData", String.class).invoke(null, fuzzyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // hilink links to this host are parsed only outside the global region. In the
                    // global region they set no flags and leave launcherData null.
                    if (TextUtils.equals(scheme, "hilink") && TextUtils.equals(host, "smarthome.huawei.com")) {
                        if (!CustCommUtil.isGlobalRegion()) {
                            launcherData = LauncherUriParser.parseLauncherData(uri);
                            if (firstGuideValue == null) {
                                launcherData.setFirstGuide(true);
                            } else {
                                launcherData.setFirstGuide(false);
                            }
                            String type = launcherData.getType();
                            // The "add" and "manager" types set chinaTelecomEntry and store the
                            // launcher keys. If AddDeviceScanActivity is on the stack, the stack
                            // is popped back to it and "china_telecom_key" is written 1500 ms
                            // later on the main handler. Otherwise the key is written at once.
                            if (TextUtils.equals(type, "add") || TextUtils.equals(type, "manager")) {
                                launcherData.setAction("chinatelcom");
                                chinaTelecomEntry = true;
                                DataBaseApi.setInternalStorage("launcher_temp_key", "launcher_tag");
                                DeepLinkState.getInstance().pushLink = true;
                                ActivityStackManager.getInstance();
                                if (ActivityStackManager
                                    .getActivityInstance("com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity")
                                    != null) {
                                    ActivityStackManager.getInstance();
                                    ActivityStackManager.popToCurrentActivity(
                                        "com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity");
                                    mBaseHandler.postDelayed(new Runnable() {
                                        @Override
                                        public final void run() {
                                            DataBaseApi.setInternalStorage("china_telecom_key", "china_telecom");
                                        }
                                    }, 1500);
                                } else {
                                    DataBaseApi.setInternalStorage("china_telecom_key", "china_telecom");
                                }
                            }
                            LauncherDataEntity launcherDataEntity = launcherData;
                            // Each of these two types sets its own entry flag and one
                            // DeepLinkState flag.
                            if (TextUtils.equals(launcherDataEntity.getType(), "iftttrule")
                                || TextUtils.equals(launcherDataEntity.getType(), "vmall")) {
                                if (launcherDataEntity.getType().equals("vmall")) {
                                    vmallEntry = true;
                                    DeepLinkState.getInstance().qrLink = true;
                                } else {
                                    iftttEntry = true;
                                    DeepLinkState.getInstance().notificationLink = true;
                                }
                            }
                            LauncherDataEntity wechatEntity = launcherData;
                            if (wechatEntity != null && TextUtils.equals(wechatEntity.getType(), "wechat")) {
                                wechatEntry = true;
                                DeepLinkState.getInstance().externalLink = true;
                            }
                            // The recommend and mine fragment types each set one flag and one
                            // DeepLinkState flag. Any other type only writes a log line.
                            String sceneMindAndRecommendData = launcherData.getType();
                            if (TextUtils.equals(sceneMindAndRecommendData, "IntelligentRecommendFragment")) {
                                openRecommend = true;
                                DeepLinkState.getInstance().widgetLink = true;
                            } else if (TextUtils.equals(sceneMindAndRecommendData, "IntelligentMineFragment")) {
                                mineFragmentEntry = true;
                                DeepLinkState.getInstance().shareLink = true;
                            } else {
                                Logger.printError(true, TAG, "dealWithSceneMindAndRecommend");
                            }
                            if (TextUtils.equals(type, "push")) {
                                // dealWithPushIntent parses the URI again into launcherData, and
                                // only when the intent carries flags.
                                dealWithPushIntent(safeIntent, uri);
                            }
                            if (TextUtils.isEmpty(type)) {
                                // An empty type marks noPushType, which later makes the ad step
                                // skip straight to navigation.
                                this.noPushType = true;
                            }
                        }
                    } else if (TextUtils.equals(scheme, "smarthome")
                        && TextUtils.equals(host, "push.smarthome.huawei.com")
                        && TextUtils.equals(path, "/push_data")) {
                        // A push_data URI on the push host goes through the same handler as the
                        // hilink "push" type.
                        dealWithPushIntent(safeIntent, uri);
                    } else if (TextUtils.equals(scheme, "fastApp")
                        && TextUtils.equals(host, "smarthome.huawei.com")
                        && TextUtils.equals(path, "/push")) {
                        // A fastApp push URI is accepted only when the intent has non-zero flags,
                        // and with flags 0 it is only logged. Outside the global region
                        // launcherData's type is then forced to "fastApp".
                        if (safeIntent.getFlags() == 0) {
                            Logger.printError(true, TAG, "detection of attack and normal pull up process");
                        } else {
                            fastAppPulled = true;
                            if (!CustCommUtil.isGlobalRegion()) {
                                DeepLinkState.getInstance().launchFromLink = true;
                                launcherData = LauncherUriParser.parseLauncherData(uri);
                                launcherData.setType("fastApp");
                            }
                        }
                    }
                }

                Object[] hivisonLogArgs = {"dealWithHivisonIntent enter"};
                Logger.recordLog(TAG, Logger.joinArgs(hivisonLogArgs, "|"));
                Logger.printArgs(TAG, hivisonLogArgs);
                SafeIntent hivisonSafeIntent = new SafeIntent(safeIntent);
                // Reads the "type" and "qrcode" extras again through a fresh SafeIntent. hasQrCode
                // is written under LOCK, and an empty string counts as no code.
                mType = hivisonSafeIntent.getStringExtra("type");
                qrCode = hivisonSafeIntent.getStringExtra("qrcode");
                synchronized (LOCK) {
                    hasQrCode = !TextUtils.isEmpty(qrCode);
                }
                String currentQrCode = qrCode;
                // Only the fuzzyData result, never the raw QR code, goes into the log arguments.
                if (currentQrCode != null) {
                    Object[] qrLogArgs = new Object[4];
                    qrLogArgs[0] = "mType: ";
                    qrLogArgs[1] = mType;
                    qrLogArgs[2] = ",mQrCode:";
                    Object fuzzyQrCode;
                    try {
                        Object[] fuzzyArgs = {currentQrCode};
                        fuzzyQrCode = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, fuzzyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    qrLogArgs[3] = fuzzyQrCode;
                    Logger.recordLog(TAG, Logger.joinArgs(qrLogArgs, "|"));
                    Logger.printArgs(TAG, qrLogArgs);
                }
                String currentShareCode = safeIntent.getStringExtra("shareCode");
                // hasShareCode is set for any non-null share code, even an empty one. The value,
                // possibly null, is stored under "shareCode" on every launch and replaces the
                // previous one.
                if (currentShareCode != null) {
                    hasShareCode = true;
                }
                DataBaseApi.setInternalStorage("shareCode", currentShareCode);
            }
            Object[] overseaLogArgs = {"refreshLocalDeviceForOversea enter"};
            Logger.recordLog(TAG, Logger.joinArgs(overseaLogArgs, "|"));
            Logger.printArgs(TAG, overseaLogArgs);
            String countryCode = CustCommUtil.getAppRegion(BaseUtil2.getAppContext());
            // The one-time device refresh runs only when the app region equals "OVERSEA" ignoring
            // case. The marker is written afterwards, so later launches skip the refresh.
            if (!"OVERSEA".equalsIgnoreCase(countryCode)) {
                Object[] notOverseaLogArgs = {"refreshLocalDeviceForOversea not oversea and return"};
                Logger.recordLog(TAG, Logger.joinArgs(notOverseaLogArgs, "|"));
                Logger.printArgs(TAG, notOverseaLogArgs);
            } else {
                String hasRefreshLocalDevice = DataBaseApi.getInternalStorage("hasRefreshLocalDevice");
                if (!"true".equals(hasRefreshLocalDevice)) {
                    Logger.printLog(true, TAG, "refreshDeviceInfoForUpgrade begin");
                    DeviceInfoManager.refreshDeviceInfoForUpgrade();
                    DataBaseApi.setInternalStorage("hasRefreshLocalDevice", "true");
                }
            }
            AppExecutor.getInstance();
            // Resets "third_party_is_showed" to "false" on a background thread, once for each
            // launch that has an intent.
            AppExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    DataBaseApi.setInternalStorage("third_party_is_showed", "false");
                }
            });
        }

        // Derives region and country from the account or the SIM when none is set yet
        countryInit:
        if (mContext != null) {
            // An existing country code only triggers refreshCountry. Otherwise the fallbacks are
            // tried in order: the service country of the last login record, the SIM MCC country, a
            // ROM "hbc.country" of TW, and the default code when ScreenLayoutUtils.isMateXFolded()
            // is true.
            String countryCode = CustCommUtil.getCountryCode(mContext);
            Object[] effectedLogArgs = {" countryCodeEffected = ", countryCode};
            Logger.recordLog(TAG, Logger.joinArgs(effectedLogArgs, "|"));
            Logger.printArgs(TAG, effectedLogArgs);
            if (!TextUtils.isEmpty(countryCode)) {
                CustCommUtil.refreshCountry();
            } else {
                String lastId = DataBaseApi.getInternalStorage("last_id");
                HmsLoginInfoTable hmsLoginInfoTable;
                String accountCountryCode;
                // The record is looked up only when a "last_id" is stored. An empty id or a
                // missing record leaves accountCountryCode empty.
                if (!TextUtils.isEmpty(lastId) && (hmsLoginInfoTable = HmsLoginInfoTableManager.get(lastId)) != null) {
                    Object[] accountLogArgs = {"getCountryCodeByAccount countryCode = ",
                        hmsLoginInfoTable.getServiceCountryCode()};
                    Logger.recordLog(TAG, Logger.joinArgs(accountLogArgs, "|"));
                    Logger.printArgs(TAG, accountLogArgs);
                    accountCountryCode = hmsLoginInfoTable.getServiceCountryCode();
                } else {
                    accountCountryCode = "";
                }
                if (!TextUtils.isEmpty(accountCountryCode)) {
                    // When the account gives a country it is applied here, and the block ends
                    // without setting a region from the MCC.
                    CustCommUtil.setCountryByAccount(mContext, accountCountryCode);
                } else {
                    Context context = mContext;
                    String mccCountryCode = CustCommUtil.getMccCountryCode(context);
                    Object[] mccLogArgs = {" mccCountryCode = ", mccCountryCode};
                    Logger.recordLog(TAG, Logger.joinArgs(mccLogArgs, "|"));
                    Logger.printArgs(TAG, mccLogArgs);
                    // With no MCC, a ROM country of "TW" (any case) becomes the code. Otherwise
                    // the block continues only when isMateXFolded() is true and leaves otherwise,
                    // keeping the country unset so the picker below opens.
                    if (TextUtils.isEmpty(mccCountryCode)) {
                        Object[] emptyLogArgs = {" mccCountryCode is empty"};
                        Logger.recordLog(TAG, Logger.joinArgs(emptyLogArgs, "|"));
                        Logger.printArgs(TAG, emptyLogArgs);
                        String romCountry = DeviceProperties.get("hbc.country", "");
                        Object[] romLogArgs = {"getProperty romCountry is: ", romCountry};
                        Logger.recordLog(TAG, Logger.joinArgs(romLogArgs, "|"));
                        Logger.printArgs(TAG, romLogArgs);
                        if ("TW".equalsIgnoreCase(romCountry)) {
                            mccCountryCode = "TW";
                        } else {
                            if (!ScreenLayoutUtils.isMateXFolded()) {
                                break countryInit;
                            }
                            mccCountryCode = CustCommUtil.getDefaultCountryCode(context);
                            Object[] padLogArgs = {" pad mccCountryCode = ", mccCountryCode};
                            Logger.recordLog(TAG, Logger.joinArgs(padLogArgs, "|"));
                            Logger.printArgs(TAG, padLogArgs);
                        }
                    } else if (!CustCommUtil.isRoamingState(context, mccCountryCode)) {
                        Logger.printLog(true, TAG, " isRoamingState is false");
                        break countryInit;
                    }
                    String region;
                    // The region is derived from the code. "CN" in any case maps to "ZH". A
                    // supported code maps to "FOREIGNCLOUD" if its upper-case form is in
                    // foreignCloudCountries and to "OVERSEA" otherwise. An unsupported code exits
                    // without saving anything.
                    if ("CN".equalsIgnoreCase(mccCountryCode)) {
                        region = "ZH";
                    } else {
                        if (!CustCommUtil.supportedCountries.contains(mccCountryCode)) {
                            Object[] otherRegionLogArgs = {" mccCountryCode is other region"};
                            Logger.recordLog(TAG, Logger.joinArgs(otherRegionLogArgs, "|"));
                            Logger.printArgs(TAG, otherRegionLogArgs);
                            break countryInit;
                        }
                        region = CustCommUtil.foreignCloudCountries.contains(mccCountryCode.toUpperCase(Locale.ROOT)) ?
                            "FOREIGNCLOUD" : "OVERSEA";
                    }
                    Object[] regionLogArgs = {" initCountCountryCode and region = ", region, "mccCountryCode = ",
                        mccCountryCode};
                    Logger.recordLog(TAG, Logger.joinArgs(regionLogArgs, "|"));
                    Logger.printArgs(TAG, regionLogArgs);
                    // Region and upper-case country are set in memory and persisted. Failed
                    // user-selected or Taiwan writes are only logged and do not stop the launch.
                    CustCommUtil.setRegion(region);
                    CustCommUtil.saveRegion(mContext, region);
                    String countryCodeUpperCase = mccCountryCode.toUpperCase(Locale.ROOT);
                    CustCommUtil.setCountryCode(countryCodeUpperCase);
                    CustCommUtil.saveCountryCode(mContext, countryCodeUpperCase);
                    if (!CustCommUtil.setUserSelectedCountry(mContext)) {
                        Logger.printLog(true, TAG, " setUserSelectedCountryEffectCode failed");
                    }

                    // The value is "true" only for exactly "TW", case-sensitive unlike the ROM
                    // check, and is the empty string otherwise.
                    String value = "";
                    if (TextUtils.equals(mccCountryCode, "TW")) {
                        value = String.valueOf(true);
                    }
                    Object[] taiwanLogArgs = {" initCountCountryCode begin setInitMccCountryCodeTaiwan initValue =  ",
                        value};
                    Logger.recordLog(TAG, Logger.joinArgs(taiwanLogArgs, "|"));
                    Logger.printArgs(TAG, taiwanLogArgs);
                    if (!CustCommUtil.setInitMccCountryCodeTaiwan(mContext, value)) {
                        Logger.printLog(true, TAG, " setInitMccCountryCodeTaiwan failed");
                    }
                }
            }
        }
        String countryCode = CustCommUtil.getCountryCode(mContext);
        // The code is read again after the block, and empty means none could be derived. The
        // picker is then started with request code 101, whose result onActivityResult handles.
        if (TextUtils.isEmpty(countryCode)) {
            Intent intentCountry = new Intent();
            intentCountry.setClassName(BaseUtil2.getAppContext(), "com.huawei.smarthome.mine.CountrySelectActivity");
            intentCountry.putExtra("launcher_flag", "LAUNCHER");
            intentCountry.putExtra("country_code", CustCommUtil.getDefaultCountryCode(mContext));
            startActivityForResult(intentCountry, 101);
            overridePendingTransition(R.anim.country_select_fade_in, R.anim.country_select_fade_out);
        } else {
            // With a known country, CustCommUtil and the log cleaner are configured first.
            // checkHostSetting is then posted to the main handler, so it runs after onCreate
            // returns.
            initCustCountry(countryCode);
            if (CustCommUtil.isGlobalRegion()) {
                Logger.debug(true, TAG, " global country ");
                CustCommUtil.setCountryFlag(BaseUtil2.getAppContext(), false);
                mBaseHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        checkHostSetting();
                    }
                });
            } else {
                Logger.debug(true, TAG, " china country ");
                CustCommUtil.setCountryFlag(BaseUtil2.getAppContext(), false);
                // The two literals differ, so isTestEnv is false and this branch also posts
                // checkHostSetting.
                boolean isTestEnv = TextUtils.equals("local", "testEnv");
                if (!isTestEnv) {
                    mBaseHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            checkHostSetting();
                        }
                    });
                }
            }

            // Login reporting runs when reporting is allowed or the region is China. BI reporting
            // is initialized first only if it is not yet enabled and either the region is China or
            // BiEventReporter3 is initialized.
            if (CustCommUtil.isReportAllowed() || CustCommUtil.isChinaRegion()) {
                LoginReporter loginReporter = LoginReporter.getInstance();
                if ((CustCommUtil.isChinaRegion() || BiEventReporter3.isInitialized())
                    && !BiEventReporter2.isBiEnabled()) {
                    BiEventReporter2.init(this);
                }
                loginReporter.mEventId = "980000010";
                String eventIdString = loginReporter.buildReportJson();
                EventLogger.recordEventString(eventIdString);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logPerformance(TAG, " LauncherActivity the end time");
    }

    /**
     * Picks the splash layout by screen type in priority order: folded (magic-window or plain
     * pad), then isMateX (spread or phone), then seven-inch, then phone. onConfigurationChanged
     * calls it again.
     */
    private void setSplashLayout() {
        if (ScreenLayoutUtils.isMateXFolded()) {
            if (ScreenLayoutUtils.isMagicWindowEnabled()) {
                setContentView(R.layout.splash_welcome_launcher_magic_bg_pad);
            } else {
                setContentView(R.layout.splash_welcome_launcher_bg_pad);
            }
        } else if (ScreenLayoutUtils.isMateX()) {
            if (ScreenLayoutUtils.isScreenSpreaded(this)) {
                setContentView(R.layout.splash_welcome_launcher_bg_tahiti);
            } else {
                setContentView(R.layout.splash_welcome_launcher_bg_phone);
            }
        } else if (ScreenLayoutUtils.isSevenInchScreen(this)) {
            setContentView(R.layout.splash_welcome_launcher_bg_mini_pad);
        } else {
            setContentView(R.layout.splash_welcome_launcher_bg_phone);
        }
    }

    /**
     * Returns "" when no row matches the current host name. For example, a host name equal to the
     * last row's first column yields "Terminal cloud".
     */
    private static String getCloudDisplayName() {
        String displayName = "";
        for (String[] scenario : cloudNameTable) {
            if (scenario[0].equals(IotHostManager.getInstance().getCloudHostName())) {
                displayName = scenario[1];
            }
        }
        return displayName;
    }

    /**
     * When no host choice is needed, or the host tips were already checked as "true", the flow
     * goes on to initView. Otherwise it shows a non-cancelable item dialog, and the chain then
     * waits on that dialog's listeners.
     */
    public final void checkHostSetting() {
        String isHostTipsChecked = DataBaseApi.getInternalStorage("is_host_tips_checked");
        CustCommUtil.getRegion();
        LoginDialogManager.getInstance();
        if (LoginDialogManager.needChooseHost(this)) {
            if (!StringUtils3.isBlank(isHostTipsChecked) && "true".equalsIgnoreCase(isHostTipsChecked)) {
                Logger2.info(TAG, new StringBuilder("Cloud name:").append(getCloudDisplayName()).toString());
                IotHostManager.getInstance().refreshEnvironmentList();
                initView();
                return;
            }
            final LoginDialogManager loginDialogManager = LoginDialogManager.getInstance();
            // The global region offers the host_my_items list, and other regions offer host_items.
            int hostItems = CustCommUtil.isGlobalRegion() ? R.array.host_my_items : R.array.host_items;
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mStyle = CustomDialog.Style.ITEMS;
            int titleRes = R.string.host_title;
            builder.mTitle = builder.mContext.getString(titleRes);
            CustomDialog.Builder itemsBuilder = builder.setItems(hostItems).setSelectedItem(0);
            itemsBuilder.mIsCancelable = false;
            itemsBuilder.mCheckedChangeListener = new HostTipsCheckListener(loginDialogManager);
            CustomDialog.Builder itemPositiveAndNegativeBuilder = itemsBuilder
                .setNegativeButton("退出", new ClearAreaSelectDialogListener(loginDialogManager, this))
                .setPositiveButton("确认", new HostOkListener(loginDialogManager, this));
            // "" never equals "choose", so create() builds the dialog. It is stored in
            // areaSelectDialog so onConfigurationChanged can refresh it.
            loginDialogManager.areaSelectDialog = TextUtils.equals("", "choose") ?
                itemPositiveAndNegativeBuilder.createItemChooser() : itemPositiveAndNegativeBuilder.create();
            loginDialogManager.areaSelectDialog.show();
        } else {
            IotHostManager.getInstance();
            initView();
        }
    }

    /**
     * Passes the cloud host name, branch version name and environment list through fuzzyHalfData,
     * using the same unwrap-and-rethrow handling as onCreate. It then initializes the video cache
     * and continues with checkRootAndSecurity. Any reflective failure propagates before the cache
     * is touched.
     */
    public final void initView() {
        String cloudHostName = IotHostManager.getInstance().getCloudHostName();
        try {
            Object[] fuzzyArgs = {cloudHostName};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class).invoke(null, fuzzyArgs);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        String branchVersionName = IotHostManager.getInstance().getBranchVersionName();
        try {
            Object[] fuzzyArgs = {branchVersionName};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class).invoke(null, fuzzyArgs);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        String environmentList = IotHostManager.getInstance().getEnvironmentList();
        try {
            Object[] fuzzyArgs = {environmentList};
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class).invoke(null, fuzzyArgs);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        VideoCacheManager.getInstance().init(this);
        checkRootAndSecurity();
    }

    /**
     * Intents with zero flags are logged and ignored, and mIsFromPush stays false. Otherwise the
     * push flag is set under LOCK. Outside the global region, the parsed data defaults to type
     * "push" when the URI carries no type.
     */
    private void dealWithPushIntent(Intent intent, Uri uri) {
        if (intent.getFlags() == 0) {
            Logger.printError(true, TAG, "dealWithNoticePushState : detection of attack and normal pull up process");
            return;
        }
        synchronized (LOCK) {
            this.mIsFromPush = true;
        }
        if (!CustCommUtil.isGlobalRegion()) {
            DeepLinkState.getInstance().linkPending = true;
            launcherData = LauncherUriParser.parseLauncherData(uri);
            if (TextUtils.isEmpty(launcherData.getType())) {
                launcherData.setType("push");
            }
        }
    }

    /**
     * A deep-link launch skips the security dialog entirely. Otherwise the dialog appears only
     * when the tips were never checked and the device is rooted or unsecured. For example,
     * unchecked tips with isRoot false and isDeviceSecured true go straight on.
     */
    private void checkRootAndSecurity() {
        if (DeepLinkState.getInstance().hasDeepLink()) {
            checkSecurityAndProceed();
            return;
        }
        String isSecurityTipsChecked = DataBaseApi.getInternalStorage("is_security_tips_checked");
        boolean isRoot = DomainLoadUtils.isRoot();
        boolean isDeviceSecured = DomainLoadUtils.isDeviceSecured();
        if (!StringUtils3.isBlank(isSecurityTipsChecked) && "true".equalsIgnoreCase(isSecurityTipsChecked)) {
            checkSecurityAndProceed();
        } else if (isRoot || !isDeviceSecured) {
            LoginDialogManager.getInstance().showSecurityCheckDialog(this, isRoot, isDeviceSecured);
        } else {
            checkSecurityAndProceed();
        }
    }

    /**
     * Every dialog held by LoginDialogManager is refreshed for the new configuration, and then the
     * splash layout is applied again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LoginDialogManager instance = LoginDialogManager.getInstance();
        LoginDialogManager.updateDialog(instance.securityCheckDialog);
        LoginDialogManager.updateDialog(instance.hostSelectDialog);
        LoginDialogManager.updateDialog(instance.areaSelectDialog);
        LoginDialogManager.updateDialog(instance.areaDialog);
        setSplashLayout();
    }

    /**
     * finish() does not return early here: checkAgreementAndAd still runs, so navigation continues
     * as the activity finishes.
     */
    private void checkSecurityAndProceed() {
        synchronized (LOCK) {
            if (this.processAlive && !this.hasShareCode) {
                finish();
            }
        }
        checkAgreementAndAd();
    }

    /**
     * Steps run in order: a global-region agreement reset, then the pending oversea increment
     * dialog (which returns), then the GDPR check. Without agreement, AgreementActivity is started
     * and no ad or navigation happens here. With agreement, the ad step runs and two background
     * tasks start.
     */
    public final void checkAgreementAndAd() {
        if (CustCommUtil.isGlobalRegion()) {
            handleAgreementChanged();
        }
        if (isOverseaAgreementPending()) {
            showIncrementAgreement();
            return;
        }
        GdprManager.getInstance();
        if (!GdprManager.isAgreement()) {
            startAgreementActivity();
        } else {
            showAdvertisement();
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    DomainLoadUtils.clearHilinkInfo(mContext);
                }
            });
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    DomainLoadUtils.refreshRegionDomains();
                }
            });
        }
    }

    /**
     * Confirm clears the claim and oversea flag, records agreement, and then runs the same ad and
     * background steps as the agreed path. Cancel clears agreement data and posts the kill-all
     * event. Auto-dismiss is disabled.
     */
    private void showIncrementAgreement() {
        String title = getResources().getString(R.string.increment_all_title);
        DialogConfig dialogConfig = new DialogConfig(title, "");
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.increment_agreement, null);
        ((IncrementAgreementDialogView) contentView).showMessage(3);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        dialogConfig.setCustomView(contentView);
        dialogConfig.disableAutoDismiss();
        dialogConfig.setSubtitle(getString(R.string.IDS_common_ok));
        dialogConfig.setButtonText(getString(R.string.IDS_common_cancel));
        dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public final void onConfirm() {
                UserAgreementUtils.setAgreementClaim(false);
                DataBaseApi.setInternalStorage("is_agreement_outsea_area", "");
                UserAgreementUtils.setAgreement(true);
                showAdvertisement();
                AppExecutor.getInstance();
                AppExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        DomainLoadUtils.clearHilinkInfo(mContext);
                    }
                });
                AppExecutor.getInstance();
                AppExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        DomainLoadUtils.refreshRegionDomains();
                    }
                });
            }
        }, new DialogConfig.ActionCallback() {
            @Override
            public final void onAction() {
                UserAgreementUtils.clearAgreementData();
                EventBus.post(new EventBus.Event2("action_kill_all_process"));
            }
        });
        DialogHelper2.showPromptDialog(this, dialogConfig);
    }

    /**
     * Returns true only when the region is China, the oversea agreement is needed,
     * "is_agreement_outsea_area" parses true and "is_region" does not. Boolean.parseBoolean treats
     * null or anything but "true" in any case as false.
     */
    private static boolean isOverseaAgreementPending() {
        boolean isIncrementAgreement = CustCommUtil.isChinaRegion() && CustCommUtil.isOutseaAgreementNeeded();
        return isIncrementAgreement && Boolean.parseBoolean(DataBaseApi.getInternalStorage("is_agreement_outsea_area")) &&
            !Boolean.parseBoolean(DataBaseApi.getInternalStorage("is_region"));
    }

    /**
     * The activity is started through the application context, which requires
     * FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP with SINGLE_TOP reuses an existing instance at the top.
     */
    private void startAgreementActivity() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.huawei.smarthome.about.AgreementActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplication().startActivity(intent);
    }

    /**
     * Returns false in the global region. Otherwise it needs the splashAdvertisement feature, no
     * landscape or spread screen, and no ad restriction.
     */
    private static boolean shouldShowSplashAd() {
        if (CustCommUtil.isGlobalRegion()) {
            return false;
        }
        return CustCommUtil.isFeatureEnabled("splashAdvertisement") &&
            !ScreenLayoutUtils.isMateXLandscape(BaseUtil2.getAppContext()) &&
            !ScreenLayoutUtils.isScreenSpreaded(BaseUtil2.getAppContext()) &&
            !CustCommUtil.isAdRestricted();
    }

    /**
     * Any deep link, scan flag, share code, empty hilink type, or missing RESET_TASK_IF_NEEDED
     * flag skips the ad.
     */
    private boolean shouldSkipAd() {
        boolean isScanned = BaseUtil2.getConfig().isHiLinkScan || BaseUtil2.getConfig().isRouterScan;
        boolean isSpecialLaunch = this.hasShareCode || this.noPushType || !this.reorderTaskFlag;
        return DeepLinkState.getInstance().hasDeepLink() || isScanned || isSpecialLaunch;
    }

    /**
     * Domains load on every path. The gates run in order: ads enabled, skip checks, the
     * "adv_for_ai_life" marker, then a limit of two per day. The enabled list then decides the
     * layout: null or empty navigates, one shows a single image, and two or more use the pager.
     */
    public final void showAdvertisement() {
        GrsManager.initGrsSdk(this);
        DomainLoadUtils.loadDomainsFromGrsAndCloud();
        DomainLoadUtils.loadKnowledgeDomainsFromGrs();
        DomainLoadUtils.loadHaDomainFromGrs();

        if (!shouldShowSplashAd()) {
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }

        // The remote connection starts only when the process was not already alive, and only once
        // splash ads are enabled, since the earlier return bypasses it.
        synchronized (LOCK) {
            if (!this.processAlive) {
                RemoteServiceManager.getInstance().startConnect();
            }
        }

        if (shouldSkipAd()) {
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }

        String advForAiLife = DataBaseApi.getInternalStorage("adv_for_ai_life");
        // The "adv_for_ai_life" marker must be exactly "true", and a null or any other value
        // navigates at once.
        if (!TextUtils.equals(advForAiLife, "true")) {
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }

        // The date check must run before the count check so that a new day starts from 0.
        updateAdShowDate();

        // When the count for today is already 2 or more, navigation happens without showing an ad.
        // For example, a stored count of 2 skips.
        if (HomeDataBaseApi.getShowAdvertisementTimes() >= 2) {
            Object[] timesLogArgs = {"Already shown two ads today."};
            Logger.recordLog(TAG, Logger.joinArgs(timesLogArgs, "|"));
            Logger.printArgs(TAG, timesLogArgs);
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }

        FirstScreenAdCache.getInstance();
        this.firstScreenTables = FirstScreenAdCache.getEnabledTables(System.currentTimeMillis());
        if (this.firstScreenTables == null) {
            skipAdAndGoNext();
            return;
        }
        int tableSize = this.firstScreenTables.size();
        if (tableSize == 1) {
            showSingleAdImage();
            return;
        }

        if (tableSize == 0) {
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }

        // In the pager path the countdown for page 0 is built before the adapter receives
        // countDownTimer. The timer is handed to the adapter rather than started here.
        setContentView(R.layout.activity_splash);
        adViewPager = findViewById(R.id.vp_container);
        skipText = findViewById(R.id.tv_inSkip);
        skipLayout = findViewById(R.id.tv_inSkip_linear_layout);

        setupAdCountdown(getFirstScreenTable(mCurrentPosition));
        // Keeps up to two pages on each side of the current page alive.
        adViewPager.setOffscreenPageLimit(2);
        adImageAdapter = new AdImageViewAdapter(this.firstScreenTables, adClickListener, skipText, countDownTimer);
        adViewPager.setAdapter(adImageAdapter);
        startTime = System.currentTimeMillis();
        adViewPager.addOnPageChangeListener(this);
    }

    /**
     * The views must be found before setupAdCountdown, which attaches its skip listener to
     * skipLayout. A missing table, picture URL or cache path, or a ".gif" image, sends the flow
     * straight on.
     */
    private void showSingleAdImage() {
        setContentView(R.layout.activity_splash_one);
        adImageView = findViewById(R.id.iv_container);
        skipText = findViewById(R.id.tv_inSkip_one);
        skipLayout = findViewById(R.id.tv_inSkip_one_linear_layout);
        FirstScreenTable firstScreenTable = getFirstScreenTable(0);
        if (firstScreenTable == null) {
            Logger.printLog(true, TAG, "showLocalAdvertisementImage firstScreenTable is null value.");
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }
        setupAdCountdown(firstScreenTable);

        String pictureUrl = firstScreenTable.getPictureUrl();
        if (pictureUrl == null) {
            Logger.printLog(true, TAG, "showLocalAdvertisementImage localPictureUrl is null value.");
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }

        String adCachePath = FirstScreenAdCache.getAdCachePath(pictureUrl);
        // The tag holds the ad link that adClickListener reads when the image is tapped.
        adImageView.setTag(firstScreenTable.getPictureLink());
        if (adCachePath == null) {
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }

        // NFKC normalization folds compatibility characters before the ".gif" suffix test and the
        // file open.
        String normalizedPath = Normalizer.normalize(adCachePath, Normalizer.Form.NFKC);
        if (normalizedPath.endsWith(".gif")) {
            Logger.printLog(true, TAG, "unsupported gif picture.");
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }

        loadAdBitmap(normalizedPath);
    }

    /**
     * A decodable image shows the skip text, is scaled to the screen, becomes clickable, and
     * starts the countdown. The daily count then increases, and going from 1 to 2 blocks ads for
     * the rest of the day. A missing file, an I/O error or a null bitmap falls through to
     * skipAdAndGoNext.
     */
    private void loadAdBitmap(String advertisementImage) {
        InputStream inputStream = null;
        try {
            inputStream = FileStreams.openInputStream(new File(advertisementImage));
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap != null) {
                skipText.setVisibility(View.VISIBLE);
                FirstScreenAdCache.getInstance();
                adImageView.setImageBitmap(FirstScreenAdCache.scaleToScreen(mContext, bitmap));
                adImageView.setOnClickListener(adClickListener);

                if (getWindow() != null) {
                    getWindow().setBackgroundDrawable(null);
                }

                startTime = System.currentTimeMillis();
                countDownTimer.start();
                int times = HomeDataBaseApi.getShowAdvertisementTimes() + 1;
                HomeDataBaseApi.setShowAdvertisementTimes(times);
                Logger.debug(true, TAG, "show advertisement, today show times : ", times);
                return;
            }
        } catch (FileNotFoundException e) {
            Logger.printError(true, TAG, "advertisement image not found");
        } catch (IOException e) {
            Logger.printError(true, TAG, "open advertisement exception");
        } finally {
            // The finally block closes the stream on both the shown and the failed paths,
            // including the early return after a successful display.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.printError(true, TAG, "inputStream fail");
                }
            }
        }
        Logger.debug(true, TAG, "no available advertisement");
        skipAdAndGoNext();
    }

    /**
     * Compares the stored "adv_show_time" string with today's date in yyyyMMdd form. On any
     * difference, including a null stored value on first run, it saves today and resets the show
     * count to 0.
     */
    private static void updateAdShowDate() {
        String currentDate = DataBaseApi.getInternalStorage("adv_show_time");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String today = formatter.format(Long.valueOf(System.currentTimeMillis()));
        if (!TextUtils.equals(currentDate, today)) {
            DataBaseApi.setInternalStorage("adv_show_time", today);
            HomeDataBaseApi.setShowAdvertisementTimes(0);
        }
    }

    /**
     * A null table returns without building a timer, which leaves countDownTimer unchanged. The
     * timer starts at 3, and each tick shows the jump label, a space and timeLeft. At 0 it reports
     * "play" and navigates. The skip listener reports "skip", clears the timer's handler and
     * navigates.
     */
    private void setupAdCountdown(final FirstScreenTable firstScreenTable) {
        if (firstScreenTable == null) {
            Logger.printLog(true, TAG, "firstScreenTable is null,so return");
            return;
        }
        final String jumpPrefix = new StringBuilder().append(getResources().getString(R.string.jump)).append(" ").toString();
        final String jumpingText = getResources().getString(R.string.jumping);
        countDownTimer = new CountdownTimer();
        countDownTimer.mTime = 3;
        countDownTimer.listener = new CountdownTimer.TickListener() {
            @Override
            public final void onTick(int timeLeft) {
                skipText.setText(new StringBuilder().append(jumpPrefix).append(timeLeft).toString());
                // The "play" report uses the time since startTime, as the skip and click reports
                // do.
                if (timeLeft == 0) {
                    skipText.setText(jumpingText);
                    BiEventReporter2.reportAdvertisementOperation("play",
                        String.valueOf(System.currentTimeMillis() - startTime),
                        firstScreenTable.getTitle(),
                        firstScreenTable.getPictureUrl());
                    if (BaseUtil2.isDebugLog()) {
                        Logger.logPerformance(TAG, "App First start the start");
                    }
                    goToNextScreen();
                }
            }
        };
        skipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BiEventReporter2.reportAdvertisementOperation("skip",
                    String.valueOf(System.currentTimeMillis() - startTime),
                    firstScreenTable.getTitle(),
                    firstScreenTable.getPictureUrl());
                CountdownTimer countDownTimer1 = countDownTimer;
                if (countDownTimer1.mHandler != null) {
                    countDownTimer1.mHandler.removeCallbacksAndMessages(null);
                }
                skipText.setText(jumpingText);
                if (BaseUtil2.isDebugLog()) {
                    Logger.logPerformance(TAG, "App First start the start");
                }
                goToNextScreen();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared only after goToNextScreen has been called.
        if (pendingAdOnResume) {
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            pendingAdOnResume = false;
        }
    }

    private void skipAdAndGoNext() {
        if (BaseUtil2.isDebugLog()) {
            Logger.logPerformance(TAG, "App First start the start");
        }
        goToNextScreen();
    }

    /**
     * With wechatEntry set, routing happens synchronously. Every other call posts the launch to
     * the main handler with a 100 ms delay, and each call posts its own launch.
     */
    private void goToNextScreen() {
        if (wechatEntry) {
            LauncherRouter.launch(this, launcherData);
            return;
        }
        mBaseHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                LauncherRouter.launch(LauncherActivity.this, launcherData);
            }
        }, 100);
    }

    /**
     * Agreement data is cleared when the marker is not "true", or when it is "true" and the stored
     * version is between 1 and 1005. For example, "1005" clears, while "1006" or an unparsable
     * value (left at 0) does not. Both markers are written on a background thread after the clear.
     */
    private void handleAgreementChanged() {
        boolean shouldUpdate = false;
        String hasHandledAgreementChanged = DataBaseApi.getInternalStorage("has_handle_agreement_changed");
        String smartHomeNoticeVersion = DataBaseApi.getInternalStorage("smarthome_notice_version");
        int version = 0;
        if (smartHomeNoticeVersion != null) {
            try {
                version = Integer.parseInt(smartHomeNoticeVersion);
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "reset agreement exception.");
            }
        }

        if (version > 0 && version < 1006) {
            shouldUpdate = true;
        }

        if (!"true".equalsIgnoreCase(hasHandledAgreementChanged) ||
            ("true".equalsIgnoreCase(hasHandledAgreementChanged) && shouldUpdate)) {
            UserAgreementUtils.clearAgreementData();
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    DataBaseApi.setInternalStorage("has_handle_agreement_changed", "true");
                    DataBaseApi.setInternalStorage("smarthome_notice_version", "1006");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The EventBus listener is unregistered before the superclass teardown, so events are no
        // longer delivered to this activity.
        EventBus.unregisterAll(mEventBusCallback);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only the multi-ad pager layout sets adViewPager. There, back acts like skip, and
        // otherwise the default back behavior applies.
        if (adViewPager != null) {
            String jumpingText = getResources().getString(R.string.jumping);
            CountdownTimer countDownTimer1 = countDownTimer;
            if (countDownTimer1.mHandler != null) {
                countDownTimer1.mHandler.removeCallbacksAndMessages(null);
            }
            this.skipText.setText(jumpingText);
            if (BaseUtil2.isDebugLog()) {
                Logger.logPerformance(TAG, "App First start the start");
            }
            goToNextScreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request 100, result 201 posts the kill-all event and any other result navigates
        // onward.
        if (requestCode == 100) {
            if (resultCode != 200) {
                if (resultCode != 201) {
                    if (BaseUtil2.isDebugLog()) {
                        Logger.logPerformance(TAG, "App First start the start");
                    }
                    goToNextScreen();
                } else {
                    EventBus.post(new EventBus.Event2("action_kill_all_process"));
                }
            } else {
                if (BaseUtil2.isDebugLog()) {
                    Logger.logPerformance(TAG, "App First start the start");
                }
                goToNextScreen();
            }
        }
        // For request 101, a canceled picker finishes the activity. Result 1 resumes at
        // checkRootAndSecurity, which skips initCustCountry and checkHostSetting, and any other
        // result does nothing.
        if (requestCode == 101) {
            if (resultCode != Activity.RESULT_CANCELED) {
                if (resultCode == 1) {
                    checkRootAndSecurity();
                }
            } else {
                finish();
            }
        }

        // Whatever the request code, result 1000 with a non-empty "country_code" extra hands the
        // country to LoginDialogManager.changeCountry. A missing intent, bundle or code returns
        // silently.
        if (resultCode == 1000) {
            if (intent == null) {
                return;
            }
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            String countryCode = bundle.getString("country_code");
            if (TextUtils.isEmpty(countryCode)) {
                return;
            }
            LoginDialogManager.getInstance();
            LoginDialogManager.changeCountry(this, countryCode);
        }
    }

    public final void initCustCountry(String countryCode) {
        // CustCommUtil is initialized for the country first, and then LogCleaner's enabled state
        // is refreshed and logged.
        CustCommUtil.init(mContext, countryCode);
        LogCleaner.getInstance();
        boolean featureEnable = LogCleaner.refreshEnabledState();
        Object[] featureLogArgs = {" featureEnable = ", Boolean.valueOf(featureEnable)};
        Logger.recordLog(TAG, Logger.joinArgs(featureLogArgs, "|"));
        Logger.printArgs(TAG, featureLogArgs);
    }

    private FirstScreenTable getFirstScreenTable(int position) {
        // Returns null for a null list or an out-of-range index. For example, position 3 with
        // three tables returns null.
        if (this.firstScreenTables != null && position >= 0 && position < this.firstScreenTables.size()) {
            return this.firstScreenTables.get(position);
        }
        return null;
    }

    @Override
    public void onPageSelected(int position) {
        this.mCurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public String getSupportRegion() {
        // Returns the three region names this class derives, separated by pipes.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is.
        // The RuntimeException return type lets callers write throw rethrow(x) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
