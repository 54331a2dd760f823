/*
 * Central application object that sets up each process at start, tracks when the app moves between
 * foreground and background, and reacts to configuration changes. onCreate chooses its work by
 * process name; in the main process, initialization on a background executor registers the
 * activity lifecycle callbacks, broadcast receivers and an event listener. The callbacks count
 * started activities, and the 0↔1 transitions drive the app state: going to the background flushes
 * logs, schedules a log upload and arms a one-minute alarm. Returning to the foreground cancels
 * that alarm and posts message 100, which logs back in. MessageHandler runs these delayed steps,
 * and the shared flags live on the object returned by BaseUtil2.getAppState().
 */
package com.huawei.smarthome;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import cafebabe.Logger3;
import cafebabe.ActivityStackManager;
import cafebabe.AppExecutor;
import cafebabe.AppStartTasks;
import cafebabe.BaseHmsLoginClient;
import cafebabe.BaseUtil2;
import cafebabe.BridgeRegistry;
import cafebabe.BroadcastUtils;
import cafebabe.CertificateUtil2;
import cafebabe.ClassResolver;
import cafebabe.CloudLoginHelper;
import cafebabe.CollectionUtil;
import cafebabe.CommControl;
import cafebabe.CrashHandler;
import cafebabe.DbPreloader;
import cafebabe.DebugUtil;
import cafebabe.DeviceReportHelper;
import cafebabe.EventBus;
import cafebabe.EventLogger;
import cafebabe.AppContextHolder;
import cafebabe.InitTracer;
import cafebabe.IoUtils3;
import cafebabe.JsonUtil2;
import cafebabe.LanguageUtils;
import cafebabe.LocalControlManager;
import cafebabe.LocaleUtil;
import cafebabe.LogCleaner;
import cafebabe.LogUtil3;
import cafebabe.Logger;
import cafebabe.LoginDelegate;
import cafebabe.LoginManager;
import cafebabe.NetworkUtils2;
import cafebabe.PermissionUtils;
import cafebabe.AppInitializer;
import cafebabe.PicturePreloader;
import cafebabe.PluginManagerUtils;
import cafebabe.ProcessUtils2;
import cafebabe.RequestManager;
import cafebabe.RouterHelper;
import cafebabe.SappManager;
import cafebabe.SecurityDeviceManager;
import cafebabe.SpekePairing;
import cafebabe.SslConfigurator;
import cafebabe.StorageBundle;
import cafebabe.SystemStateUtils;
import cafebabe.ThreadUtils;
import cafebabe.TimedRunnable;
import cafebabe.TrustCircleHelper;
import cafebabe.VideoCacheCleaner;
import cafebabe.VideoCacheManager;
import cafebabe.WearDeviceManager;

import com.danikula.videocache.HttpProxyCacheServer;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5SingleInstanceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.smarthome.about.AgreementActivity;
import com.huawei.smarthome.about.InformationActivity;
import com.huawei.smarthome.about.PermissionNoticeActivity;
import com.huawei.smarthome.activity.WelcomeActivity;
import com.huawei.smarthome.common.db.CacheManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseCacheUtil;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTableManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.constants.RootKeyConstants;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.smarthome.login.ui.LoginActivity;
import com.huawei.smarthome.login.ui.PermissionActivity;
import com.huawei.smarthome.mine.CountrySelectActivity;
import com.huawei.smarthome.mine.UserExpPlanActivity;
import com.huawei.smarthome.receiver.MiddleScanReceiver;
import com.huawei.smarthome.receiver.WakelockReceiver;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

/**
 * Holds per-process state that survives across activities, so the fields below are read and
 * written from lifecycle callbacks, the message handler and configuration-change callbacks alike.
 */
public class SmartHomeApp extends App {
    static final String TAG = SmartHomeApp.class.getSimpleName();

    /**
     * Action of the alarm broadcast. setAlarmTimer and cancelAlarmTimer both build an intent with
     * this action, the app package and request code 0, so the cancel matches the pending intent
     * that was set. The main process also registers WakelockReceiver for this action.
     */
    private static final String ACTION_ALARM = "com.huawei.smarthome.action_alarm";

    /**
     * Set to false when the alarm is armed and to true when it is cancelled.
     */
    public boolean alarmCancelled = false;
    /**
     * Reset to 0 each time the app goes to the background and the alarm is armed.
     */
    public int backgroundFlag = 0;
    /**
     * Baseline font scale from initAppConfig, compared in onConfigurationChanged with a tolerance
     * of 1e-6.
     */
    float lastFontScale;
    /**
     * Baseline locale, compared with the first locale of each new configuration; a difference
     * triggers a cache reset and a process restart.
     */
    Locale lastLocale;
    /**
     * Last configuration token containing "hwt", or null if none has been seen; isHwThemeChange
     * replaces it whenever a differing token appears.
     */
    String hwThemeName;
    /**
     * Starts empty but is set from findSuimToken in initAppConfig, which never returns an empty
     * string.
     */
    String lastSuimToken = "";
    /**
     * Number of activities started but not yet stopped; 0 means no activity is visible, so the app
     * is treated as being in the background.
     */
    private int activeAppCount = 0;
    /**
     * Built lazily by getProxyCacheServer and reused afterwards.
     */
    private HttpProxyCacheServer proxyCacheServer;
    /**
     * Handed to the proxy cache builder, so HTTPS connections it receives are configured through
     * CertificateUtil2.applySslSettings.
     */
    private SslConfigurator connectionConfigurer = new SslConfigurator() {
        @Override // cafebabe.SslConfigurator
        public final void configure(HttpsURLConnection httpsURLConnection) {
            CertificateUtil2.applySslSettings(httpsURLConnection);
        }
    };
    /**
     * Created in onCreate and bound to that thread's looper. It carries message codes 3, 51, 52,
     * 100 and 101, which are handled in MessageHandler.handleMessage.
     */
    MessageHandler handler;
    /**
     * Registered in initAppConfig, which only runs in the processes named after the app package,
     * so other processes get no foreground or background tracking.
     */
    Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            // Any new activity clears the double-click-exit flag, so a pending exit is abandoned
            // once navigation continues.
            BaseUtil2.getAppState().doubleClickExit = false;
            if (activity != null) {
                // A restricted activity is finished and the whole process exits right away.
                if (CustCommUtil.isActivityRestricted(activity)) {
                    activity.finish();
                    ProcessUtils2.exit();
                }
                // Only the first creation of MainActivity clears the pending refresh, sync,
                // foreground, network-change and logout flags. Later creations are ignored until
                // onActivityDestroyed clears mainActivityOpen.
                if (!BaseUtil2.getAppState().mainActivityOpen && "com.huawei.smarthome.activity.MainActivity".equals(activity.getComponentName().getClassName())) {
                    BaseUtil2.getAppState().mainActivityOpen = true;
                    BaseUtil2.getAppState().pendingRefresh = false;
                    BaseUtil2.getAppState().pendingSync = false;
                    BaseUtil2.getAppState().setForeground = false;
                    BaseUtil2.getAppState().pendingNetworkChange = false;
                    BaseUtil2.getAppState().backgroundLogout = false;
                }
                // The login screen is matched by its runtime class name, while MainActivity above
                // is matched by its component class name.
                if (!BaseUtil2.getAppState().loginActivityOpen && "com.huawei.smarthome.login.LoginActivity".equals(activity.getClass().getName())) {
                    BaseUtil2.getAppState().loginActivityOpen = true;
                }
            }
            // The stack kept here backs currentActivity, popAllActivity and the instance lookups
            // used later in this class.
            ActivityStackManager.getInstance();
            ActivityStackManager.pushActivity(activity);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityStarted(Activity activity) {
            // Any activity start cancels the pending one-minute background alarm and drops a
            // queued message 101, so a brief trip to the background does not log out.
            SmartHomeApp.this.cancelAlarmTimer();
            if (SmartHomeApp.this.handler != null && SmartHomeApp.this.handler.hasMessages(101)) {
                SmartHomeApp.this.handler.removeMessages(101);
            }
            // The count is checked before it is incremented, so this branch runs only on the 0→1
            // transition, the return from the background.
            if (SmartHomeApp.this.activeAppCount == 0) {
                if (!CustCommUtil.isFeatureDisabled()) {
                    BaseUtil2.getAppState();
                    BaseUtil2.setBackgroundState(false);
                }
                if (BaseUtil2.getAppState().mainActivityOpen) {
                    BaseUtil2.getAppState().setForeground = false;
                    // When a delayed check was requested, the foreground login (message 100) is
                    // posted with a 1000 ms delay instead of immediately; the flag is consumed so
                    // the delay applies once.
                    if (BaseUtil2.getAppState().delayedCheck) {
                        BaseUtil2.getAppState().delayedCheck = false;
                        if (SmartHomeApp.this.handler != null) {
                            SmartHomeApp.this.handler.sendEmptyMessageDelayed(100, 1000);
                        }
                    } else if (SmartHomeApp.this.handler != null) {
                        SmartHomeApp.this.handler.sendEmptyMessage(100);
                    }
                    // Drops the log upload (message 3) that onActivityStopped scheduled 5000 ms
                    // after going to the background, so returning within 5 s skips that upload.
                    if (!(SmartHomeApp.this.handler == null || !SmartHomeApp.this.handler.hasMessages(3) || SmartHomeApp.this.handler == null)) {
                        SmartHomeApp.this.handler.removeMessages(3);
                    }
                    // When the app comes back through MainActivity, any open DeviceSettingActivity
                    // is finished and all DeviceH5SingleInstanceActivity instances are popped. The
                    // current fragment is then reported as selected again, mirroring the
                    // fragment-leave report made on going to the background.
                    if (activity != null && "com.huawei.smarthome.activity.MainActivity".equals(activity.getComponentName().getClassName())) {
                        ActivityStackManager.getInstance();
                        Activity activityInstance = ActivityStackManager.getActivityInstance(DeviceSettingActivity.class.getName());
                        if (activityInstance instanceof DeviceSettingActivity) {
                            Logger.printLog(true, SmartHomeApp.TAG, "processSingleInstance finish ", DeviceSettingActivity.class.getSimpleName());
                            activityInstance.finish();
                        }
                        ActivityStackManager.getInstance();
                        ActivityStackManager.popActivitiesOfClass(DeviceH5SingleInstanceActivity.class);
                        DeviceReportHelper.onFragmentSelected(DeviceReportHelper.getCurrentFragment());
                    }
                }
            }
            SmartHomeApp.this.activeAppCount++;
            Logger.printLog(true, SmartHomeApp.TAG, "onActivityStartedMethod appCount ", Integer.valueOf(SmartHomeApp.this.activeAppCount));
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityResumed(Activity activity) {
            // The paused flag is cleared for every activity, including LauncherActivity, before
            // the early return.
            BaseUtil2.getAppState().activityPaused = false;
            if (activity instanceof LauncherActivity) {
                return;
            }
            // Permissions are checked only for screens outside the launcher, agreement, login,
            // permission, information, welcome, experience-plan, notice and country-select flow.
            // The "ZH" region selects the sets that include phone permissions; other regions use
            // location-only sets.
            if (!(activity instanceof AgreementActivity) && !(activity instanceof LoginActivity) && !(activity instanceof PermissionActivity) && !(activity instanceof InformationActivity) && !(activity instanceof WelcomeActivity) && !(activity instanceof UserExpPlanActivity) && !(activity instanceof PermissionNoticeActivity) && !(activity instanceof CountrySelectActivity)) {
                String[] coarseLocationAndPhonePermissions = "ZH".equals(CustCommUtil.getRegion()) ? PermissionUtils.coarseLocationAndPhonePermissions : PermissionUtils.coarseLocationPermissions;
                String[] locationAndPhonePermissions = "ZH".equals(CustCommUtil.getRegion()) ? PermissionUtils.locationAndPhonePermissions : PermissionUtils.locationPermissions;
                PermissionUtils.getInstance();
                PermissionUtils.hasPermissions(activity, coarseLocationAndPhonePermissions);
                PermissionUtils.getInstance();
                PermissionUtils.hasPermissions(activity, locationAndPhonePermissions);
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityPaused(Activity activity) {
            // Set on every pause and cleared again on the next resume.
            BaseUtil2.getAppState().activityPaused = true;
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityStopped(Activity activity) {
            // The database cache is synced on every stop, before the count changes.
            DataBaseCacheUtil.syncNow();
            SmartHomeApp.this.activeAppCount--;
            // The callbacks are registered from a background task after onCreate, so a stop can
            // arrive without its matching start. Clamping keeps the count at 0 instead of -1, so
            // the next start is still seen as a return to the foreground.
            if (SmartHomeApp.this.activeAppCount < 0) {
                SmartHomeApp.this.activeAppCount = 0;
            }
            Logger.printLog(true, SmartHomeApp.TAG, "onActivityStoppedMethod appCount ", Integer.valueOf(SmartHomeApp.this.activeAppCount));
            if (SmartHomeApp.this.activeAppCount == 0) {
                if (!CustCommUtil.isFeatureDisabled()) {
                    BaseUtil2.getAppState();
                    BaseUtil2.setBackgroundState(true);
                }
                // Background handling runs only when MainActivity is open and the handler exists;
                // otherwise the app just records the background state.
                if (BaseUtil2.getAppState().mainActivityOpen && SmartHomeApp.this.handler != null) {
                    BaseUtil2.getAppState().setForeground = true;
                    DeviceReportHelper.reportFragmentLeave(DeviceReportHelper.getCurrentFragment());
                    if (SmartHomeApp.this.handler.hasMessages(3)) {
                        SmartHomeApp.this.handler.removeMessages(3);
                    }
                    // All three log buffers are flushed before the upload message is queued, so
                    // the upload that runs 5 s later sees the latest entries.
                    EventLogger.flushLogFileBufferLocked();
                    Logger3.flush();
                    Logger.flushLogFile();
                    SmartHomeApp.this.handler.sendEmptyMessageDelayed(3, 5000);
                    // Drops a foreground login (message 100) that was posted with a delay but has
                    // not run yet, so it does not fire while the app is in the background.
                    if (SmartHomeApp.this.handler.hasMessages(100)) {
                        SmartHomeApp.this.handler.removeMessages(100);
                    }
                    // Message 100 later subtracts this time from the current time; a gap of 60000
                    // ms or more reloads the high-priority data.
                    BaseUtil2.getAppState().backgroundStartTime = System.currentTimeMillis();
                    // After a double-click exit, long connections are dropped and the video cache
                    // is cleared at once; no alarm is armed and no background event is posted.
                    if (BaseUtil2.getAppState().doubleClickExit) {
                        Logger.printLog(true, SmartHomeApp.TAG, "Application double click to exit ...");
                        SmartHomeApp.logoutLongConnectionsAndClearVideoCache();
                        return;
                    }
                    Logger.printLog(true, SmartHomeApp.TAG, "Application cut to the background ...");
                    // For MBB devices, the alarm and background event happen only if the app is
                    // not running or the screen is off; otherwise nothing more is done.
                    if (DeviceTypeUtils.isMbbDevice()) {
                        if (!SystemStateUtils.isAppRunning(SmartHomeApp.this) || !SystemStateUtils.isScreenOn()) {
                            SmartHomeApp.this.backgroundFlag = 0;
                            SmartHomeApp.this.setAlarmTimer();
                            EventBus.post(new EventBus.Event2("appstate_on_background"));
                            return;
                        }
                        return;
                    }
                    // On other device types, going to the background always arms the 60 s alarm
                    // and posts "appstate_on_background".
                    SmartHomeApp.this.backgroundFlag = 0;
                    SmartHomeApp.this.setAlarmTimer();
                    EventBus.post(new EventBus.Event2("appstate_on_background"));
                }
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public final void onActivityDestroyed(Activity activity) {
            // Destroying MainActivity clears mainActivityOpen so a later creation resets the flags
            // again. After a double-click exit, the activity count is also forced to 0 so the next
            // start counts as a fresh return to the foreground.
            if (BaseUtil2.getAppState().mainActivityOpen && "com.huawei.smarthome.activity.MainActivity".equals(activity.getComponentName().getClassName())) {
                BaseUtil2.getAppState().mainActivityOpen = false;
                if (BaseUtil2.getAppState().doubleClickExit) {
                    SmartHomeApp.this.activeAppCount = 0;
                    BaseUtil2.getAppState().pendingRefresh = false;
                    BaseUtil2.getAppState().pendingSync = false;
                    BaseUtil2.getAppState().setForeground = false;
                    BaseUtil2.getAppState().pendingNetworkChange = false;
                    BaseUtil2.getAppState().backgroundLogout = false;
                }
            }
            // Cleared only for the exact login class name used in onActivityCreated.
            if (BaseUtil2.getAppState().loginActivityOpen && "com.huawei.smarthome.login.LoginActivity".equals(activity.getClass().getName())) {
                BaseUtil2.getAppState().loginActivityOpen = false;
            }
            // Removes the activity from the stack so currentActivity and popAllActivity do not see
            // it.
            ActivityStackManager.getInstance();
            ActivityStackManager.removeActivityIfPresent(activity);
        }
    };

    /**
     * Returns the proxy server kept on the application object and builds it on first use. It
     * returns null when the context is null or its application context is not this class. The
     * builder's fields are passed to StorageBundle in the order shown, with the SSL configurator
     * set first.
     */
    public static HttpProxyCacheServer getProxyCacheServer(Context context) {
        if (context == null) {
            return null;
        }
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof SmartHomeApp)) {
            return null;
        }
        SmartHomeApp smartHomeApp = (SmartHomeApp) applicationContext;
        HttpProxyCacheServer httpProxyCacheServer = smartHomeApp.proxyCacheServer;
        if (httpProxyCacheServer == null) {
            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(smartHomeApp);
            SslConfigurator sslConfigurator = smartHomeApp.connectionConfigurer;
            // connectionConfigurer is assigned when the object is constructed, so this check
            // passes.
            Objects.requireNonNull(sslConfigurator);
            builder.ƫ = sslConfigurator;
            return smartHomeApp.proxyCacheServer = new HttpProxyCacheServer(new StorageBundle(builder.ŧ, builder.Ɩι, builder.ıг, builder.Ɩɩ, builder.ǃɾ, builder.ƫ), (byte) 0);
        }
        return httpProxyCacheServer;
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        BaseUtil2.getAppState();
        // The performance marker is logged only in the main process.
        if (BaseUtil2.isMainProcess()) {
            Logger.logPerformance(TAG, "App start the start");
        }
        // Plugins are installed only in debug builds and only in the main process.
        if (DebugUtil.isDebug(BaseUtil2.getAppContext())) {
            BaseUtil2.getAppState();
            if (BaseUtil2.isMainProcess()) {
                PluginManagerUtils.install(this);
            }
        }
        ProcessUtils2.setWebViewDataSuffix(this);
        // The handler is created once per process; later calls keep the existing one.
        if (handler == null) {
            handler = new MessageHandler(this);
        }
        CrashHandler.getInstance(BaseUtil2.getAppContext());
        CustCommUtil.initCustomContext(BaseUtil2.getAppContext());
        RouterHelper.init(this);
        BridgeRegistry.start();
        String processName = ProcessUtils2.getProcessName(this);
        Object[] processArgs = {"initAllSubThreadData processName = ", processName};
        Logger.info(TAG, Logger.join(processArgs, "|"));
        Logger.logArgs(TAG, processArgs);
        // Looks up a static method through ClassResolver and invokes it. Reflection wraps an
        // exception thrown by that method, so the cause is rethrown when present, otherwise the
        // reflective failure itself. Either way onCreate ends with that exception.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0299\u04c0").invoke(null);
        } catch (Throwable e) {
            // Rethrow the exception raised inside the invoked method
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Processes named after either package name register the lifecycle callbacks and
        // receivers, preload the database cache and run AppInitializer at high priority, each on a
        // background thread. Processes whose names contain ":p" only set the StrictMode policy,
        // and other processes do neither.
        if (TextUtils.equals(processName, "com.huawei.smarthome") || TextUtils.equals(processName, "com.huaweioverseas.smarthome")) {
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {

                @Override // java.lang.Runnable
                public void run() {
                    SmartHomeApp.this.registerAppCallbacks();
                }
            });
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {

                @Override // java.lang.Runnable
                public final void run() {
                    DataBaseCacheUtil.preload();
                }
            });
            ThreadUtils.executeWithPriority(new TimedRunnable() {

                @Override // cafebabe.TimedRunnable
                public final String getIdentify() {
                    return "SmartHomeApp_initPicasso";
                }

                @Override // cafebabe.TimedRunnable
                public final void doRun() {
                    AppInitializer.init();
                }
            }, Priority.HIGH);
        } else if (!TextUtils.isEmpty(processName) && processName.contains("com.huawei.smarthome:p")) {
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {

                @Override // java.lang.Runnable
                public final void run() {
                    SmartHomeApp.disableFileUriExposureCheck();
                }
            });
        }
        // This task runs in every process: region and country setup, domain preloading, then video
        // cache setup, in that order.
        AppExecutor.getInstance();
        AppExecutor.execute(new Runnable() {

            @Override // java.lang.Runnable
            public final void run() {
                SmartHomeApp.initCustomData();
                DomainConfig.getInstance().preloadDomainsInfo();
                SmartHomeApp.initVideoCache(SmartHomeApp.this);
            }
        });
        // The two root key strings are passed to a second reflectively resolved static method,
        // with the same rethrow rule as above.
        String fourthRootKey = RootKeyConstants.getFourthRootKey();
        String fourthNewRootKey = RootKeyConstants.getFourthNewRootKey();
        try {
            ((Class<?>) ClassResolver.resolve('\u296f', 33, 11)).getMethod("\u0196\u0131", String.class, String.class)
                    .invoke(null, fourthRootKey, fourthNewRootKey);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // LoginManager's singleton becomes the request listener in every process.
        RequestManager.setListener(LoginManager.getInstance());
        Object[] wearArgs = {"initWearDada"};
        Logger.info(TAG, Logger.join(wearArgs, "|"));
        Logger.logArgs(TAG, wearArgs);
        // Wear data is set up in every process, after the reflective call has succeeded.
        WearDeviceManager.getInstance().initWearData();
    }

    /**
     * Runs on the app executor. initAppConfig comes first because it registers the lifecycle
     * callbacks and records the configuration baselines; then come the receivers, the event
     * listener and the start tasks.
     */
    private void registerAppCallbacks() {
        initAppConfig();
        registerSysReceiver();
        registerEventListener();
        AppStartTasks.runAppStartTasks();
    }

    /**
     * Records the font scale, suim token, locale and theme token that onConfigurationChanged
     * compares against, and sets the language used by LocaleUtil. The locale is read from the
     * system resources, not the app resources, so the baseline reflects the device setting.
     */
    private void initAppConfig() {
        registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        Configuration configuration = getResources().getConfiguration();
        this.lastFontScale = configuration.fontScale;
        this.lastSuimToken = findSuimToken(configuration);
        this.lastLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        // With a language override, an empty stored language falls back to the system language;
        // below Android N the language is also applied to the app context directly.
        if (LanguageUtils.isLanguageOverridden()) {
            String language = LanguageUtils.getLanguage();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            Locale localeByLanguage = LanguageUtils.getLocaleByLanguage(language);
            LocaleUtil.setCurrentLanguage(localeByLanguage.getLanguage());
            LocaleUtil.setCurrentCountry(localeByLanguage.getCountry());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                LanguageUtils.applyLanguage(BaseUtil2.getAppContext(), language);
            }
        } else if (this.lastLocale != null) {
            // Uyghur is always paired with country CN. For example, a locale "ug" with any country
            // stores language "ug" and country "CN".
            if ("ug".equals(this.lastLocale.getLanguage())) {
                LocaleUtil.setCurrentLanguage("ug");
                LocaleUtil.setCurrentCountry("CN");
            } else {
                LocaleUtil.setCurrentLanguage(this.lastLocale.getLanguage());
                LocaleUtil.setCurrentCountry(this.lastLocale.getCountry());
            }
        } else {
            Logger.printLog(true, TAG, "locale = null");
        }
        Configuration currentConfiguration = getResources().getConfiguration();
        if (currentConfiguration != null) {
            // Each token of the configuration string that contains "hwt" is stored, so when
            // several match, the last one wins.
            for (String str : currentConfiguration.toString().split(" ")) {
                if (str.contains("hwt")) {
                    Logger.printLog(true, TAG, "initHwTheme() mHwTheme = ", str);
                    this.hwThemeName = str;
                }
            }
        }
        AppContextHolder.setContext(getApplicationContext());
        // A VM policy is installed on Android N and later; earlier versions keep the default
        // policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * Registers the app-start receiver and, in the main process only, the alarm receiver and the
     * startup cache tasks. If the permission string is empty, nothing is registered and none of
     * these tasks run.
     */
    private void registerSysReceiver() {
        String receiverPermission = CustCommUtil.getFullPermission(".permission.ACTION_BROADCAST");
        if (TextUtils.isEmpty(receiverPermission)) {
            Logger.printLog(true, TAG, "receiverPermission is empty");
            return;
        }
        MiddleScanReceiver receiver = new MiddleScanReceiver();
        IntentFilter filter = new IntentFilter("com.huawei.smarthome.action_start_app");
        // Priority 1000 puts this receiver ahead of lower-priority receivers for ordered
        // broadcasts of this action.
        filter.setPriority(1000);
        BroadcastUtils.registerReceiverPermission(this, receiver, filter, receiverPermission);
        // The main process is the running process with this pid whose name equals the package
        // name. If the process list is null, the alarm receiver and preload tasks are skipped.
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) getSystemService("activity"))
                .getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (info.pid == myPid && info.processName.equals(getPackageName())) {
                Logger.printLog(true, TAG, "main process, registerSysReceiver WakelockReceiver");
                BroadcastUtils.registerReceiverPermission(this, new WakelockReceiver(), new IntentFilter(ACTION_ALARM), receiverPermission);
                // The numbers in the task identifiers (00, 02, 05) order the names only; each task
                // is submitted separately.
                ThreadUtils.execute(new TimedRunnable() {

                    @Override // cafebabe.TimedRunnable
                    public final void doRun() {
                        DbPreloader.preload();
                        CacheManager.getInstance().initCache();
                        if (CustCommUtil.isFeatureSupported("localControl")) {
                            LocalControlManager localControlManager = LocalControlManager.getInstance();
                            // The local-control map is cleared and refilled under LOCK, keyed by
                            // device id, and null rows are skipped. An empty table leaves the map
                            // empty and ends the task through the early return.
                            synchronized (LocalControlManager.LOCK) {
                                localControlManager.localControlTables.clear();
                                List<DeviceLocalControlTable> allDeviceList = DeviceLocalControlTableManager.getAllDeviceList();
                                if (CollectionUtil.isEmptyList(allDeviceList)) {
                                    Logger.printLog(true, LocalControlManager.TAG, "initCache values is isEmptyList");
                                    return;
                                }
                                for (DeviceLocalControlTable table : allDeviceList) {
                                    if (table != null) {
                                        localControlManager.localControlTables.put(table.getDeviceId(), table);
                                    }
                                }
                            }
                        }
                    }

                    @Override // cafebabe.TimedRunnable
                    public final String getIdentify() {
                        return "SmartHomeApp_00_initCache";
                    }
                });
                ThreadUtils.execute(new TimedRunnable() {

                    @Override // cafebabe.TimedRunnable
                    public final void doRun() {
                        PicturePreloader.preload();
                    }

                    @Override // cafebabe.TimedRunnable
                    public final String getIdentify() {
                        return "SmartHomeApp_02_preLoadPic";
                    }
                });
                ThreadUtils.execute(new TimedRunnable() {

                    @Override // cafebabe.TimedRunnable
                    public final void doRun() {
                        // The same reflectively resolved class is used as in onCreate, but with a
                        // different method name; a failure stops this task before
                        // AppInitializer.init runs.
                        try {
                            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u0299\u0406").invoke(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        AppInitializer.init();
                    }

                    @Override // cafebabe.TimedRunnable
                    public final String getIdentify() {
                        return "SmartHomeApp_05_PicassoUtil";
                    }
                });
                ThreadUtils.execute(new TimedRunnable() {

                    @Override // cafebabe.TimedRunnable
                    public final void doRun() {
                        // This initialization runs only when the "vmall" feature is supported, and
                        // it is bracketed by InitTracer begin and end.
                        if (CustCommUtil.isFeatureSupported("vmall")) {
                            InitTracer.begin();
                            App.getInstance();
                            SappManager.init();
                            InitTracer.end();
                        }
                    }

                    @Override // cafebabe.TimedRunnable
                    public final String getIdentify() {
                        return "AppStart SappInit";
                    }
                });
                IoUtils3.releaseResources();
            }
        }
    }

    /**
     * One listener receives the four actions listed after it. Each branch returns after handling
     * its action, so an event triggers at most one branch.
     */
    private void registerEventListener() {
        EventBus.register(new EventBus.EventListener() {

            @Override // cafebabe.EventBus.EventListener
            public void onEvent(EventBus.Event2 event) {
                if (event == null) {
                    return;
                }
                String action = event.mAction;
                Logger.printLog(true, SmartHomeApp.TAG, " action = ", action);
                // Syncs the database cache and pops all activities, then posts message 51 200 ms
                // later so the process exits after the pops.
                if (TextUtils.equals(action, "action_kill_all_process")) {
                    DataBaseCacheUtil.syncNow();
                    ActivityStackManager.getInstance();
                    ActivityStackManager.popAllActivity();
                    SmartHomeApp.this.handler.sendEmptyMessageDelayed(51, 200L);
                    return;
                }
                // Exits with the check variant (message 52) only when no activity remains on the
                // stack.
                if (TextUtils.equals(action, "log_upload_end")) {
                    ActivityStackManager.getInstance();
                    boolean activityStackEmpty = ActivityStackManager.isActivityStackEmpty();
                    if (activityStackEmpty) {
                        SmartHomeApp.this.handler.sendEmptyMessage(52);
                    }
                    return;
                }
                // The user-change flag is only logged; cloud login runs either way.
                if (TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
                    Logger.logPerformance(SmartHomeApp.TAG, " start login cloud the start time");
                    Bundle bundle = event.mBundle;
                    if (bundle != null && bundle.getBoolean("is_user_change", false)) {
                        Logger.printLog(true, SmartHomeApp.TAG, "user change");
                    }
                    CloudLoginHelper.getInstance();
                    CloudLoginHelper.loginCloud();
                    return;
                }
                // Only a String payload is handled, and it is parsed as a JSON array of device
                // ids.
                if (TextUtils.equals(action, "Security_DeleteDevices")) {
                    Object payload = event.payload;
                    if (payload instanceof String) {
                        SmartHomeApp.deleteSecurityDevice((String) payload);
                    }
                }
            }
        }, 2, "action_kill_all_process", "log_upload_end", "hms_get_sign_in_result_suc", "Security_DeleteDevices");
    }

    /**
     * The JSON array is parsed into strings. A null result from the parser skips the deletion, and
     * duplicates collapse in the set; for example, ["a","a","b"] deletes {"a","b"}.
     */
    static void deleteSecurityDevice(String deviceIds) {
        Object[] args = {"deleteSecurityDevice"};
        Logger.info(TAG, Logger.join(args, "|"));
        Logger.logArgs(TAG, args);
        List list = JsonUtil2.parseArray(deviceIds, String.class);
        if (list != null) {
            SecurityDeviceManager.getInstance().deleteSecurityDevices(new HashSet<>(list));
        }
    }

    /**
     * Installs a VM policy on Android N and later; on earlier versions nothing changes.
     */
    static void disableFileUriExposureCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * The global region is stored as "OVERSEA" before the country code is read. A non-empty
     * country code initializes the custom settings for that country; then log cleaning is
     * refreshed and the domain properties are loaded.
     */
    static void initCustomData() {
        if (CustCommUtil.isGlobalRegion()) {
            CustCommUtil.saveRegion(BaseUtil2.getAppContext(), "OVERSEA");
            CustCommUtil.setRegion("OVERSEA");
        }
        String countryCode = CustCommUtil.getCountryCode(BaseUtil2.getAppContext());
        Logger.printLog(true, TAG, " initCustomData countryCode = ", countryCode);
        if (!TextUtils.isEmpty(countryCode)) {
            CustCommUtil.init(BaseUtil2.getAppContext(), countryCode);
        }
        LogCleaner.getInstance();
        boolean featureEnable = LogCleaner.refreshEnabledState();
        Logger.printLog(true, TAG, " featureEnable = ", featureEnable);
        DomainConfig.getInstance().loadProperties();
    }

    /**
     * MainEventHandler, on "domain_refreshded" (the domains were loaded again): the region, country
     * and domain properties setup of onCreate (initCustomData) runs again on the app executor.
     */
    public static void initAfterDomainRefresh(App app) {
        AppExecutor.getInstance();
        AppExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                SmartHomeApp.initCustomData();
            }
        });
    }

    public static void initVideoCache(Context context) {
        VideoCacheManager.getInstance().init(context);
    }

    /**
     * Logout of the long connection happens only when the login state is set and the device is not
     * MBB or its router is not reconnecting. The video cache is cleared in every case.
     */
    public static void logoutLongConnectionsAndClearVideoCache() {
        Logger.printLog(true, TAG, " DFX logoutMqttAndWebSocket() enter \u2014\u2014\u2014\u2014\u2014\u2014 Application", " cut to the background for 1 minute, disconnect the long connection\uff01");
        if (DataBaseApi.getHilinkLoginState() && (DeviceTypeUtils.getDeviceType() != DeviceTypeUtils.DeviceType.MBB || !RouterHelper.isReconnecting())) {
            Logger.printLog(true, TAG, " logout hilink \u2014\u2014");
            LoginDelegate.getInstance(null);
            LoginDelegate.onWebsocketLogin();
        }
        VideoCacheCleaner.clearCache();
    }

    @Override // android.app.Application, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        float f = configuration.fontScale;
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        String findSuimToken = findSuimToken(configuration);
        Logger.printLog(true, TAG, " onConfigurationChanged newLocale");
        if (!locale.equals(this.lastLocale)) {
            DataBaseApi.setInternalStorage("feed_info_version_code", "");
            new DeviceVersionInfoDataTableManager().clear();
            DataBaseApi.setInternalStorage("white_list_version", "");
            if ("ug".equals(locale.getLanguage())) {
                LocaleUtil.setCurrentLanguage("ug");
                LocaleUtil.setCurrentCountry("CN");
            } else {
                LocaleUtil.setCurrentLanguage(locale.getLanguage());
                LocaleUtil.setCurrentCountry(locale.getCountry());
            }
        }
        float f2 = configuration.fontScale;
        boolean z = false;
        Locale locale2 = ConfigurationCompat.getLocales(configuration).get(0);
        boolean z2 = Math.abs(f2 - this.lastFontScale) > 1e-06 || !locale2.equals(this.lastLocale);
        // isHwThemeChange updates hwThemeName as a side effect. When it returns true, the suim
        // token comparison is skipped, but lastSuimToken is still updated below.
        if (isHwThemeChange(configuration) || !findSuimToken.equals(this.lastSuimToken)) {
            z = true;
        }
        if (z2 | z) {
            Logger.printLog(true, TAG, " isSettingConfigChanged true");
            ActivityStackManager.getInstance();
            // The restart happens only when an activity is on the stack. In the foreground,
            // LauncherActivity is started on top with clear-top first; then every activity is
            // popped and the process exits.
            Context currentActivity = ActivityStackManager.currentActivity();
            if (currentActivity != null) {
                if (!BaseUtil2.isBackground(getApplicationContext(), getPackageName())) {
                    Intent intent = new Intent(currentActivity, LauncherActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    currentActivity.startActivity(intent);
                }
                ActivityStackManager.getInstance();
                ActivityStackManager.popAllActivity();
                ProcessUtils2.exit();
            }
            // The baselines advance only when a change was detected; the suim token below is
            // updated on every call.
            this.lastFontScale = f;
            this.lastLocale = locale;
        }
        this.lastSuimToken = findSuimToken;
    }

    /**
     * Returns true for the first token containing "hwt" that differs from the stored one and
     * stores it. A configuration with no such token, or a null configuration, returns false.
     */
    private boolean isHwThemeChange(Configuration configuration) {
        if (configuration != null) {
            for (String str : configuration.toString().split(" ")) {
                if (str.contains("hwt") && !TextUtils.equals(str, this.hwThemeName)) {
                    Logger.printLog(true, TAG, "isHwThemeChange(),oldHwt = ", this.hwThemeName, ", newHwt = ", str);
                    this.hwThemeName = str;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Arms an alarm 60 seconds ahead (Calendar field 13 is SECOND) on the wall clock in wakeup
     * mode (type 0). For example, a call at time T fires at T + 60000 ms. It is exact on KitKat
     * and later, and WakelockReceiver receives the broadcast.
     */
    public final void setAlarmTimer() {
        this.alarmCancelled = false;
        Logger.printLog(true, TAG, "setAlarmTimer");
        Intent intent = new Intent();
        intent.setPackage(BaseUtil2.getAppContext().getPackageName());
        intent.setAction(ACTION_ALARM);
        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, intent, 0);
        Logger.debug(true, TAG, "timer =  ", Long.valueOf(System.currentTimeMillis()));
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        instance.add(13, 60);
        AlarmManager alarmManager = (AlarmManager) getSystemService("alarm");
        Logger.debug(true, TAG, "timer delay =  ", Long.valueOf(instance.getTimeInMillis()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(0, instance.getTimeInMillis(), broadcast);
        } else {
            alarmManager.set(0, instance.getTimeInMillis(), broadcast);
        }
    }

    /**
     * Rebuilds the same pending intent (package, action, request code 0) so the alarm set by
     * setAlarmTimer is the one cancelled. The cancel is skipped if the service is not an
     * AlarmManager.
     */
    public final void cancelAlarmTimer() {
        this.alarmCancelled = true;
        Logger.printLog(true, TAG, "cancelAlarmTier");
        Intent intent = new Intent();
        intent.setPackage(BaseUtil2.getAppContext().getPackageName());
        intent.setAction(ACTION_ALARM);
        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, intent, 0);
        if (getSystemService("alarm") instanceof AlarmManager) {
            ((AlarmManager) getSystemService("alarm")).cancel(broadcast);
        }
    }

    /**
     * Runs the delayed app-state steps on the looper of the thread that created it. It holds the
     * application object it was built with and ignores messages when that object or the message is
     * null.
     */
    public static final class MessageHandler extends Handler {
        private SmartHomeApp smartHomeApp;

        public MessageHandler(SmartHomeApp smartHomeApp2) {
            this.smartHomeApp = smartHomeApp2;
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            if (this.smartHomeApp != null && message != null) {
                int i = message.what;
                // Message 3 is queued 5 s after going to the background and uploads logs if
                // allowed.
                if (i == 3) {
                    Logger.printLog(true, SmartHomeApp.TAG, "upload on background");
                    LogCleaner.getInstance();
                    LogCleaner.uploadIfAllowed();
                } else if (i == 51) {
                    Logger.printLog(true, SmartHomeApp.TAG, "kill progress");
                    IoUtils3.releaseResources();
                    ProcessUtils2.exitAll(false, false);
                    SpekePairing.clear();
                } else if (i == 52) {
                    Logger.debug(true, SmartHomeApp.TAG, "kill progress with check");
                    IoUtils3.releaseResources();
                    ProcessUtils2.exitAll(true, false);
                    SpekePairing.clear();
                } else if (i != 100) {
                    // On message 101, if the logout condition holds, the alarm is cancelled, the
                    // background logout flag is set and long connections are dropped.
                    if (i == 101) {
                        Logger.debug(true, SmartHomeApp.TAG, "Application is backGround for more than 1min");
                        if (BaseUtil2.isLogout()) {
                            this.smartHomeApp.cancelAlarmTimer();
                            BaseUtil2.getAppState().backgroundLogout = true;
                            SmartHomeApp.logoutLongConnectionsAndClearVideoCache();
                        }
                    }
                } else {
                    // Message 100 is the return to the foreground. It first sends the network
                    // change that was recorded while in the background.
                    if (BaseUtil2.getAppState().pendingNetworkChange) {
                        BaseUtil2.getAppState().pendingNetworkChange = false;
                        Intent intent = new Intent("com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE");
                        BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent);
                    }
                    boolean isNetworkConnected = NetworkUtils2.isNetworkConnected(BaseUtil2.getAppContext());
                    Object[] loginArgs = {" loginMqttAndWebSocket() enter \u2014\u2014\u2014\u2014\u2014\u2014 Application cut to the front\uff0c", "Login mqtt and websocket, isNetworkConnected = ", Boolean.valueOf(isNetworkConnected)};
                    Logger.info(SmartHomeApp.TAG, Logger.join(loginArgs, "|"));
                    Logger.logArgs(SmartHomeApp.TAG, loginArgs);
                    BaseUtil2.getAppState().backgroundLogout = false;
                    // Login depends on the token. With no access token, or a token that is not
                    // fresh, the sign-in event is posted; with a fresh token, cloud login runs
                    // directly.
                    if (isNetworkConnected) {
                        if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
                            EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
                        } else if (BaseHmsLoginClient.isTokenFresh()) {
                            // For example, if the app went to the background at T and this runs at
                            // T + 90000, the duration is 90000 ≥ 60000, so high-priority data is
                            // reloaded before cloud login.
                            long currentTimeMillis = System.currentTimeMillis() - BaseUtil2.getAppState().backgroundStartTime;
                            Object[] durationArgs = {"backgroud duration", Long.valueOf(currentTimeMillis)};
                            Logger.info(SmartHomeApp.TAG, Logger.join(durationArgs, "|"));
                            Logger.logArgs(SmartHomeApp.TAG, durationArgs);
                            if (currentTimeMillis >= 60000) {
                                CommControl.getInstance().loadHighPriorityData();
                            }
                            CloudLoginHelper.getInstance();
                            CloudLoginHelper.loginCloud();
                        } else {
                            EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
                        }
                    }
                    // If either login state is false, LoginDelegate.logout runs; this happens even
                    // without a network connection.
                    if (!DataBaseApi.getHilinkLoginState() || !DataBaseApi.getWebsocketLoginState()) {
                        Logger.printLog(true, SmartHomeApp.TAG, " relogin hilink \u2014\u2014");
                        LoginDelegate.getInstance(null);
                        LoginDelegate.logout();
                    }
                    TrustCircleHelper.refreshTrustCircleStatus();
                }
            }
        }
    }

    /**
     * Returns the first space-separated token of the configuration string that starts with "suim",
     * or "suim" when none does. String concatenation turns a null configuration into "null", which
     * yields "suim".
     */
    static String findSuimToken(Configuration configuration) {
        String[] split = ("" + configuration).split(" ");
        for (String str : split) {
            if (str.startsWith("suim")) {
                return str;
            }
        }
        return "suim";
    }

    /**
     * The unchecked cast is erased at runtime, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(e),
     * which tells the compiler the call never completes.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
