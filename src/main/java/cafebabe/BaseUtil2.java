/*
 * Holds the app's process-wide state in static fields, plus one lazily created singleton that
 * carries run flags. It resolves resources and system services through one context, chosen in a
 * fixed order: the language override first, then the global context, then the context given to
 * initialize. The static initializer registers a listener with HostEventDispatcher, so a code
 * passed to dispatchChanged (or any of its aliases) is sent as an empty message to each non-null
 * Handler added through addHandler, under a shared lock. initialize sets the process name and the
 * main-process flag. Until some context is set, many getters return null, zero or an empty value.
 * Many short static methods only forward to one of these paths.
 */
package cafebabe;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.util.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 工具类
 *
 */
public class BaseUtil2 {
    private static final String TAG = BaseUtil2.class.getSimpleName();

    /**
     * Guards handlerList during add, remove and the broadcast loop in the static listener. The
     * lock is static, while the list belongs to the singleton that the listener fetches with
     * getInstance.
     */
    private static final Object LOCK = new Object();

    private static AiLifeProxy sAiLifeProxy;

    private static int currentCode = 0;

    /**
     * Context stored by initialize; it is the last fallback in the override, global, initialize
     * order that the resource and service getters repeat inline.
     */
    private static Context sContext;

    /**
     * Set by setGlobalContext or by initAppContext, which passes an activity's application
     * context; second in the lookup order.
     */
    private static Context globalContext;
    private static Activity currentActivity;
    private static Activity lastActivity;
    private static Activity visibleActivity;
    /**
     * First in the lookup order. setOverrideContext sets it directly, and updateLanguageContext
     * replaces it with a language-adjusted context, so strings read through getString follow the
     * chosen language.
     */
    private static Context overrideContext = null;
    private static Context presetContext = null;

    /**
     * Instance run flags of the singleton, read and written by other screens. Of these, this class
     * writes only isInBackground (in onBackgroundChanged) and reads it in getAppState and
     * canRequestPermission.
     */
    public boolean isVisible = false;

    public boolean isStarted = false;

    public boolean isReady = false;

    public boolean isActive = false;

    public boolean isPaused = false;

    public boolean isInBackground = false;

    public boolean isCreated = false;

    public boolean isRestored = false;

    public boolean isLocked = false;

    public boolean isShowing = false;

    public boolean isLoading = false;

    public boolean isEnabled = false;

    public boolean isUpdated = false;

    /**
     * The only instance flag here that starts as true.
     */
    public boolean isDefault = true;

    public boolean isAutoScanning = false;

    /**
     * Run flags of the app and its main screens, set and read by the screens.
     */
    public boolean isSinglePageModeMain = false;

    public boolean isAppStateOnBackground = false;

    public boolean appStateOnBackground = false;

    public boolean netChangedOnBackground = false;

    public boolean needCheckNetworkNoDelay = false;

    public boolean mIsInDeviceAddFlow = false;

    public boolean isRouterScan = false;

    public boolean isExiting = false;

    public boolean autoScanEnabled = false;

    public boolean isStartAppBlocked = false;

    public boolean isFromMiddleScan = false;

    public boolean alreadyStartCaptureControl = false;

    public boolean loginFlag = false;

    public boolean hasLoggedOut = false;

    public boolean mIsLoggedIn = false;

    public boolean isPasswordChanged = false;

    public boolean remoteConnectStarted = false;

    public ExitCallback exitCallback;

    public ExitCallback exitHandler;

    public LogoutCallback logoutCallback;

    public boolean isAutoScanEnabled = false;

    /**
     * When set, onBackgroundChanged calls its onStepShown on every move to the background.
     */
    public GuideCallback guideCallback;

    private boolean isMonitoring = false;

    public int stateCode = 0;

    public int extraCode = 0;

    /**
     * Wall-clock milliseconds at which the singleton was built, taken once in the constructor.
     */
    public long createdTimeMillis;

    /**
     * Name of this process, found in initialize by matching the pid. It stays null if initialize
     * never ran, and is the empty string if no running process matched.
     */
    private static String processName;

    /**
     * True when the process name equals the package name, which is the case for the app's default
     * process. For example, a process named com.example.app:push within package com.example.app
     * gives false.
     */
    private static boolean mainProcess;
    /**
     * Time of the last getSystemInfo call that appended memory figures; it spaces those calls at
     * least 10 s apart.
     */
    private static long lastMemoryLogTime = 0L;

    /**
     * Starts as an EmptyDatabaseAccessor, so getDatabaseAccess returns an object before
     * setDatabaseAccess replaces it.
     */
    private static DatabaseAccess databaseAccess = new EmptyDatabaseAccessor();

    private static boolean initialized = false;

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press is
     * far more than 2 s later and always shows the hint.
     */
    private static long lastBackPressTime;

    private static boolean policyFlag = false;

    /**
     * Created on the first addHandler with initial capacity 16. While it is null, the listener
     * logs the code and drops it. Duplicates are kept, so a handler added twice receives each code
     * twice.
     */
    private ArrayList<Handler> handlerList = null;

    /**
     * getPermissionList returns this same list object, so every caller shares and can change it.
     */
    private static List<String> permissionList = CommonUtils3.newEmptyArrayList();

    /**
     * Looked up by name once, at class initialization. If the class is absent it stays null, and
     * invokeCheckPlugins and getPlugins then only log.
     */
    private static Class<?> sampleApplicationClass;

    /**
     * Starts as true: the app counts as logged out until setLogout(false) is called.
     */
    private static boolean logout = true;

    static {
        try {
            sampleApplicationClass = Class.forName("com.huawei.smarthome.common.lib.base.SampleApplication");
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, "BaseUtil error");
        }

        // Each code reaches a handler as an empty message whose what is the code, so the work runs
        // on that Handler's own Looper thread. Holding LOCK for the whole loop stops addHandler or
        // removeHandler from changing the list mid-iteration, which would throw
        // ConcurrentModificationException.
        HostEventDispatcher.Listener listener = new HostEventDispatcher.Listener() {
            @Override
            public final void onChanged(int msgCode) {
                BaseUtil2 share = getInstance();
                synchronized (LOCK) {
                    if (share.handlerList == null) {
                        Logger.printError(false, TAG, "handlerList is null! broadcastMessage msgCode is :", msgCode);
                        return;
                    }
                    Logger.printError(false, TAG, "broadcastMessage msgCode is :", msgCode);
                    for (Handler handler : share.handlerList) {
                        if (handler != null) {
                            handler.sendEmptyMessage(msgCode);
                        }
                    }
                }
            }
        };
        // Registered once per class initialization. The first getInstance call, or any other first
        // use of the class, installs this listener.
        HostEventDispatcher.getInstance().listeners.add(listener);
    }

    /**
     * The shared instance comes from InstanceHolder; the constructor only stamps the creation
     * time.
     */
    protected BaseUtil2() {
        createdTimeMillis = System.currentTimeMillis();
    }

    public static void setAiLifeProxy(AiLifeProxy proxy) {
        sAiLifeProxy = proxy;
    }

    public static AiLifeProxy getAiLifeProxy() {
        return sAiLifeProxy;
    }

    /**
     * 设置上下文
     *
     * @param context 上下文
     */
    public static void setOverrideContext(Context context) {
        BaseUtil2.overrideContext = context;
    }

    public static int getCurrentCode() {
        return currentCode;
    }

    public static void setCurrentCode(int currentCode) {
        BaseUtil2.currentCode = currentCode;
    }

    /**
     * Left and right safe insets (px) of the display side regions, set by the activity that
     * reads them from the window insets; screen layout code subtracts them from dialog widths.
     */
    public static final class LayoutConfig {
        public int gutterStart;
        public int gutterEnd;
    }

    /**
     * One mutable instance for the whole process. getLayoutConfig hands out this same object, so a
     * write by one caller is seen by every other caller.
     */
    private static final LayoutConfig LAYOUT_CONFIG = new LayoutConfig();

    public static LayoutConfig getLayoutConfig() {
        return LAYOUT_CONFIG;
    }

    /**
     * Holder-class idiom: the JVM builds INSTANCE once, thread-safely, on the first access to
     * InstanceHolder, with no explicit locking here.
     */
    public static BaseUtil2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public static void initialize(@NonNull Context context) {
        // Stored before any null check, so a null argument also clears this fallback context.
        sContext = context;

        // Stays the empty string when there is no ActivityManager or no running process with this
        // pid.
        String processName = "";
        if (context != null) {
            Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);

            ActivityManager activityManager = null;
            if (systemService instanceof ActivityManager) {
                activityManager = (ActivityManager) systemService;
            }
            if (activityManager != null) {
                int pid = android.os.Process.myPid();
                List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                    // Matched by pid; if several entries share the pid, the last one in the list
                    // wins.
                    if (info != null && info.pid == pid) {
                        processName = info.processName;
                    }
                }
            }
        }

        BaseUtil2.processName = processName;

        // With a null context, mainProcess keeps its previous value even though processName was
        // reset.
        if (context != null) {
            mainProcess = TextUtils.equals(context.getPackageName(), BaseUtil2.processName);
        }
    }

    public static void setLastActivity(Activity lastActivity) {
        BaseUtil2.lastActivity = lastActivity;
    }

    public static Activity getLastActivity() {
        return lastActivity;
    }

    /**
     * The current, last and visible activity references are independent. Each is changed only by
     * its own setter or by the aliases that call setCurrentActivity.
     */
    public static void setCurrentActivity(Activity currentActivity) {
        BaseUtil2.currentActivity = currentActivity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setVisibleActivity(Activity visibleActivity) {
        BaseUtil2.visibleActivity = visibleActivity;
    }

    public static Activity getVisibleActivity() {
        return visibleActivity;
    }

    /**
     * 获取当前使用的 Context
     *
     * @return Context
     */
    public static Context getAppContext() {
        // For example, after updateLanguageContext the override wins. After
        // setOverrideContext(null), the global context from initAppContext is returned. With
        // neither set, the initialize context is returned, which may itself be null.
        if (overrideContext != null) {
            return overrideContext;
        }
        if (globalContext != null) {
            return globalContext;
        }
        return sContext;
    }

    /**
     * 设置全局Context
     *
     * @param context Context
     */
    public static void setGlobalContext(Context context) {
        globalContext = context;
    }

    /**
     * 更改语言
     *
     * @param context  当前语言上下文
     * @param language 语言类型
     */
    public static void updateLanguageContext(Context context, String language) {
        Logger.printLog(true, TAG, " updateLanguageContext language", language);
        // Replaces any earlier override, including one passed to setOverrideContext; the context
        // argument itself is not kept.
        overrideContext = LanguageUtils.attachBaseContext(context, language);
    }

    /**
     * 更改语言
     *
     * @param context 当前语言上下文
     * @param locale  Locale
     */
    public static void updateLanguageContext(Context context, Locale locale) {
        Logger.printLog(true, TAG, " updateLanguageContext language", locale);
        // Same replacement as the String overload, with the language given as a Locale.
        overrideContext = LanguageUtils.attachLocale(context, locale);
    }

    /**
     * 获取外部文件目录路径
     *
     * @param fileName 目录类型
     * @return 目录路径
     */
    public static String getExternalFilesDirPath(String fileName) {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;

        if (context == null) {
            return null;
        }
        // An empty type returns null here rather than reaching getExternalFilesDir(null), which
        // would return the app's files root instead of a subdirectory.
        if (StringUtils3.isEmpty(fileName)) {
            return null;
        }

        // The platform returns null here when shared storage is not currently available.
        File file = context.getExternalFilesDir(fileName);
        if (file == null) {
            return null;
        }
        try {
            // The canonical path resolves symbolic links and relative parts; an IOException while
            // resolving yields null.
            return file.getCanonicalPath();
        } catch (IOException error) {
            return null;
        }
    }

    /**
     * 判断是否为主进程
     *
     * @return boolean
     */
    public static boolean isMainProcess() {
        return mainProcess;
    }

    /**
     * 发广播，通知是否在后台
     *
     * @param isInBackground 是否在后台
     */
    public final void onBackgroundChanged(boolean isInBackground) {
        // The event is posted first, then the field changes, then the guide callback may run.
        EventBus.post(new EventBus.Event2("app_state_on_background_changed", Boolean.valueOf(isInBackground)));
        this.isInBackground = isInBackground;
        // The guide step fires only on a move to the background, and again on every such call,
        // even when the app was already in the background. Only guideCallback is called here, not
        // the separate mGuideCallback field.
        if (isInBackground) {
            if (guideCallback != null) {
                guideCallback.onStepShown();
            }
        }
    }

    /**
     * 返回当前是否是登出状态
     *
     * @return boolean
     */
    public static boolean isLogout() {
        return logout;
    }

    /**
     * 设置是否为登出状态
     *
     * @param isLogout true 已登出， false 未登出
     */
    public static void setLogout(boolean isLogout) {
        logout = isLogout;
    }

    /**
     * 返回是否是中文语言
     *
     * @return boolean
     */
    public static boolean isChineseLocale() {
        String lang = LocaleUtil.getLocale().toString();
        Logger.printLog(true, TAG, " mLoginHwAccountListener----lang ", lang);
        // Works by substring tests on the Locale's toString form, not by comparing its language
        // and country fields. zh_CN is true through z2, and bo_CN is true through z3. zh_SG is
        // false because no listed region appears, and en_HK is false because zh is absent.
        boolean z1 = lang.contains("CN") || lang.contains("HK") || lang.contains("TW");
        boolean z2 = lang.contains("zh") && z1;
        boolean z3 = lang.contains("bo") && lang.contains("CN");
        return z2 || z3;
    }

    /**
     * 向handlerList添加handler
     *
     * @param handler handler
     */
    public final void addHandler(Handler handler) {
        // Null handlers are stored too; the broadcast loop skips them.
        synchronized (LOCK) {
            if (handlerList == null) {
                handlerList = new ArrayList<>(16);
            }
            handlerList.add(handler);
        }
    }

    /**
     * 向handlerList移除handler
     *
     * @param handler handler
     */
    public final void removeHandler(Handler handler) {
        synchronized (LOCK) {
            if (handlerList == null) {
                return;
            }
            // ArrayList.remove drops only the first equal entry. The list itself is kept even when
            // it becomes empty, so the listener then loops over nothing and logs no error.
            handlerList.remove(handler);
        }
    }

    /**
     * 分发消息msgCode
     *
     * @param msgCode msgCode
     */
    public static void dispatchChanged(int msgCode) {
        // Codes reach handlerList only through the listener that the static block registered with
        // HostEventDispatcher.
        HostEventDispatcher.getInstance().dispatchChanged(msgCode);
    }

    /**
     * 反射调用 checkPlugins
     */
    public static void invokeCheckPlugins() {
        // invoke with a null receiver requires checkPlugins to be static, with no parameters, and
        // declared on that class itself. Any failure, including an exception thrown inside
        // checkPlugins and wrapped in InvocationTargetException, is only logged, so the caller
        // cannot tell whether it ran.
        Class clazz = sampleApplicationClass;
        if (clazz == null) {
            Logger.printError(false, TAG, "sSampleApplicationClazz is null, can't SampleApplication install!");
            return;
        }

        try {
            Method method = clazz.getDeclaredMethod("checkPlugins");
            method.invoke(null);
        } catch (SecurityException e) {
            Logger.printError(false, TAG, "checkPlugins SecurityException!");
        } catch (NoSuchMethodException e) {
            Logger.printError(false, TAG, "checkPlugins NoSuchMethodException!");
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, "checkPlugins IllegalAccessException!");
        } catch (InvocationTargetException e) {
            Logger.printError(false, TAG, "checkPlugins InvocationTargetException!");
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, "checkPlugins IllegalArgumentException!");
        }
    }

    /**
     * 获取PlugIn列表
     *
     * @return Map
     */
    public static Map<String, String> getPlugins() {
        // Returns null when the class is missing or one of the caught reflection errors occurs.
        // Otherwise it returns ObjectConverter.convertToStringMap applied to whatever the static
        // getPlugins returned.
        Class clazz = sampleApplicationClass;
        if (clazz == null) {
            Logger.printError(false, TAG, "sSampleApplicationClazz is null, can't SampleApplication install!");
            return null;
        }

        try {
            Method method = clazz.getDeclaredMethod("getPlugins");
            Object ret = method.invoke(null);
            return ObjectConverter.convertToStringMap(ret);
        } catch (SecurityException e) {
            Logger.printError(false, TAG, "getPlugins SecurityException!");
        } catch (NoSuchMethodException e) {
            Logger.printError(false, TAG, "getPlugins NoSuchMethodException!");
        } catch (IllegalStateException e) {
            Logger.printError(false, TAG, "getPlugins IllegalStateException!");
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, "getPlugins IllegalAccessException!");
        } catch (InvocationTargetException e) {
            Logger.printError(false, TAG, "getPlugins InvocationTargetException!");
        }
        return null;
    }

    /**
     * 根据 id 获取字符串
     *
     * @param id 字符串的 id
     * @return String
     */
    public static String getString(int id) {
        // Picks the context in the usual order, then lets LanguageUtils.wrapContext adapt it. The
        // later branches run only when wrapContext returns null. With no context at all, the
        // result is the empty string.
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;

        context = LanguageUtils.wrapContext(context);
        if (context != null) {
            return context.getString(id);
        }
        if (overrideContext == null && globalContext == null && sContext == null) {
            return "";
        }
        return overrideContext != null ? overrideContext.getString(id) :
            globalContext != null ? globalContext.getString(id) : sContext.getString(id);
    }

    /**
     * 根据 id 和 formatArgs 获取字符串
     *
     * @param id         字符串的 id
     * @param formatArgs 格式化字符串
     * @return String
     */
    public static String getString(int id, Object... formatArgs) {
        // Same selection as getString(int). Context.getString applies formatArgs by format-string
        // rules, so "%1$d devices" with 3 gives "3 devices".
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;

        context = LanguageUtils.wrapContext(context);
        if (context != null) {
            return context.getString(id, formatArgs);
        }
        if (overrideContext == null && globalContext == null && sContext == null) {
            return "";
        }
        return overrideContext != null ? overrideContext.getString(id, formatArgs) :
            globalContext != null ? globalContext.getString(id, formatArgs) : sContext.getString(id, formatArgs);
    }

    /**
     * 获取颜色
     *
     * @param id 颜色的 id
     * @return 颜色
     */
    public static int getColor(int id) {
        // Goes through ContextCompat, which on newer platform levels resolves the color against
        // the chosen context's theme.
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        return ContextCompat.getColor(context, id);
    }

    /**
     * 根据 id 获取 Drawable
     *
     * @param id id
     * @return Drawable
     */
    public static Drawable getDrawable(int id) {
        // ContextCompat chooses the platform call that applies the context's theme where the
        // platform level supports it.
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * 获取进程名称
     *
     * @return 进程名称
     */
    public static String getProcessName() {
        return processName;
    }

    /**
     * 获取尺寸对应的像素值
     *
     * @param id Id
     * @return 像素值
     */
    public static int getDimensionPixelSize(int id) {
        // Returns 0 when there is no context or no Resources. Otherwise the pixel size is rounded,
        // so 10dp at density 2.75 gives 27.5, which becomes 28 px.
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return 0;
        }

        Resources res = context.getResources();
        if (res == null) {
            return 0;
        }

        return res.getDimensionPixelSize(id);
    }

    /**
     * 获取系统全局唯一的ContentResolver
     *
     * @return 系统全局唯一的ContentResolver
     */
    public static ContentResolver getContentResolver() {
        // Null only when no context is set at all; queryUri checks for that case.
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return null;
        }
        return context.getContentResolver();
    }

    /**
     * 获取包名
     *
     * @return 包名
     */
    public static String getPackageName() {
        // Returns the empty string, not null, when no context is set.
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return "";
        }
        return context.getPackageName();
    }

    /**
     * 获取网络连接管理器
     *
     * @return ConnectivityManager 网络连接管理器
     */
    public static ConnectivityManager getConnectivityManager() {
        // The service object is checked with instanceof, so a missing service or an unexpected
        // type gives null instead of a ClassCastException. The other service getters use the same
        // pattern.
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return null;
        }

        Object obj = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (obj instanceof ConnectivityManager) {
            return (ConnectivityManager) obj;
        }
        return null;
    }

    /**
     * 获取位置管理器
     *
     * @return LocationManager 位置管理器
     */
    public static LocationManager getLocationManager() {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return null;
        }

        // Asks the application context of the chosen context, and returns null if that application
        // context is null.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return null;
        }

        Object obj = appContext.getSystemService(Context.LOCATION_SERVICE);
        if (obj instanceof LocationManager) {
            return (LocationManager) obj;
        }
        return null;
    }

    /**
     * 获取管理无线连接的管理器
     *
     * @return WifiManager
     */
    public static WifiManager getWifiManager() {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return null;
        }
        // Fetched from the application context; on older platform versions, asking an activity
        // context for the Wi-Fi service can keep that activity alive.
        Object obj = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (obj instanceof WifiManager) {
            return (WifiManager) obj;
        }
        return null;
    }

    /**
     * 获取蓝牙管理器
     *
     * @return BluetoothManager 蓝牙管理器
     */
    public static BluetoothManager getBluetoothManager() {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return null;
        }
        // Same lookup through the application context, so the manager is not tied to any one
        // activity.
        Object obj = context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        if (obj instanceof BluetoothManager) {
            return (BluetoothManager) obj;
        }
        return null;
    }

    /**
     * 获取窗口管理器
     *
     * @return WindowManager 窗口管理器
     */
    public static WindowManager getWindowManager() {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return null;
        }
        // Taken from the application context, so the manager is not bound to a particular activity
        // window.
        Object obj = context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (obj instanceof WindowManager) {
            return (WindowManager) obj;
        }
        return null;
    }

    /**
     * 获取蓝牙适配器
     *
     * @return BluetoothAdapter
     */
    public static BluetoothAdapter getBluetoothAdapter() {
        BluetoothManager bluetoothManager = getBluetoothManager();
        if (bluetoothManager == null) {
            return null;
        }
        // The platform returns null here on a device without Bluetooth support.
        return bluetoothManager.getAdapter();
    }

    /**
     * 获取蓝牙是否可用
     *
     * @return 蓝牙是否可用
     */
    public static boolean isBluetoothEnabled() {
        BluetoothManager manager = getBluetoothManager();
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            return false;
        }
        // Reads the adapter state once and records it in two log sinks. A missing manager or
        // adapter returns false before any logging.
        boolean isEnabled = adapter.isEnabled();
        String tag = TAG;
        Object[] logArgs = {"isBluetoothEnabled ", isEnabled};
        Logger.recordLog(tag, Logger.joinLog(logArgs, "|"));
        Logger.write(tag, logArgs);
        return isEnabled;
    }

    /**
     * 获取 Vibrator 控制震动的管理类
     *
     * @return Vibrator 震动管理类
     */
    public static Vibrator getVibrator() {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return null;
        }
        Object obj = context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (obj instanceof Vibrator) {
            return (Vibrator) obj;
        }
        return null;
    }

    /**
     * 通过 URI 获取 contentProvider 的数据
     *
     * @param uri           URI
     * @param projection    Uri的列名
     * @param selection     sql 语句排除条件
     * @param selectionArgs sql 语句排除条件的参数
     * @return Cursor 查询结果
     */
    public static Cursor queryUri(@NonNull Uri uri, @Nullable String[] projection,
                                  @Nullable String selection, @Nullable String[] selectionArgs) {
        // Returns null when there is no resolver, when the URI is null, or when the provider
        // rejects the URI with IllegalArgumentException. Otherwise it returns the provider's
        // cursor, which may also be null and which the caller must close. No sort order is passed,
        // so the provider's default order applies.
        Cursor cursor = null;
        ContentResolver contentResolver = getContentResolver();
        if (contentResolver == null) {
            return null;
        }
        if (uri == null) {
            return null;
        }
        try {
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
        } catch (IllegalArgumentException error) {
            Logger.printError(true, TAG, "deleteDeviceVersion Unknown URI");
        }
        return cursor;
    }

    /**
     * 获取系统进程及内存信息
     *
     * @return 系统进程及内存信息
     */
    public static String getSystemInfo() {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;

        // Outside debug builds, or without a context, only the process and thread part is
        // returned.
        if (context == null || !DebugUtil.isDebug(context)) {
            return getPidAndTid();
        }
        long time = System.currentTimeMillis();
        // In debug builds, memory figures are appended at most once per 10 s. With calls at 0 s, 4
        // s and 12 s, the first and third include memory and the second does not, since the test
        // is strictly greater than 10000 ms.
        if (time - lastMemoryLogTime > 10000L) {
            lastMemoryLogTime = time;
            return getPidAndTid() + getMemoryInfoString();
        } else {
            return getPidAndTid();
        }
    }

    /**
     * 启动 Service，Android 8.0 及以上在后台时使用 startForegroundService
     *
     * @param intent Intent
     */
    public static void startServiceSafely(Intent intent) {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return;
        }

        /**
         * Android 8.0 后台调用 startForegroundService
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isBackground(context, context.getPackageName())) {
            Logger.printLog(false, TAG, "startForegroundService");
            // The extra tells the service how it was started: 1 for startForegroundService from
            // the background on 8.0 or later, 0 for a plain startService. A service started the
            // first way must call startForeground soon after starting, or the system stops the
            // app.
            intent.putExtra("service_start_mode", 1);
            context.startForegroundService(intent);
        } else {
            Logger.printLog(false, TAG, "startService");
            intent.putExtra("service_start_mode", 0);
            context.startService(intent);
        }
    }

    /**
     * 通过设置 className 来启动 Service，Android 8.0 及以上在后台时不启动
     *
     * @param intent    Intent
     * @param className service className
     */
    public static void startServiceByName(Intent intent, String className) {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return;
        }

        // Android 8.0 及以上在后台时不启动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isBackground(context, context.getPackageName())) {
            return;
        }
        // The component is set to the given class within this app's package, replacing any
        // component already on the caller's intent.
        intent.setClassName(context.getPackageName(), className);
        context.startService(intent);
    }

    /**
     * 返回当前进程是否是后台进程
     *
     * @param context     上下文
     * @param processName processName
     * @return boolean
     */
    public static boolean isBackground(Context context, String processName) {
        // The context argument is only checked for null; the ActivityManager comes from the shared
        // context lookup. Any importance other than IMPORTANCE_FOREGROUND counts as background.
        // Every case that cannot be decided, including a name not found in the list, returns
        // false, which means foreground.
        boolean isBackground = false;
        if (context == null) {
            Logger.printError(true, TAG, "check process state, context is null");
            return isBackground;
        }

        ActivityManager activityManager = getActivityManager();
        if (activityManager == null) {
            Logger.printError(true, TAG, "check process state, activityManager is null");
            return isBackground;
        }

        List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
        if (appProcessList == null) {
            Logger.printError(true, TAG, "check process state, appProcessList is null");
            return isBackground;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
            if (appProcess == null) {
                Logger.printError(true, TAG, "check process state, appProcess is null");
                continue;
            }
            if (TextUtils.equals(appProcess.processName, processName)) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isBackground = false;
                    Logger.printLog(true, TAG, processName, " is in foreground");
                } else {
                    isBackground = true;
                    Logger.printLog(true, TAG, processName, " is in background");
                }
                return isBackground;
            }
        }
        Logger.printError(true, TAG, processName, " not found");
        return isBackground;
    }

    /**
     * 获取Pid和Tid信息
     *
     * @return Pid和Tid信息
     */
    private static String getPidAndTid() {
        int pid = android.os.Process.myPid();

        // The pieces are joined by CommonUtils3.join in list order: padding, process name, pid in
        // parentheses, a colon, the thread name, padding. Before initialize, the process name
        // piece is null.
        List<String> pidList = CommonUtils3.newArrayList();
        pidList.add(" ");
        pidList.add(" ");
        pidList.add(processName);
        pidList.add("(");
        pidList.add(String.valueOf(pid));
        pidList.add(")");
        pidList.add(":");
        pidList.add(CommonUtils3.getThreadName());
        pidList.add(" ");
        pidList.add(" ");
        return CommonUtils3.join(pidList);
    }

    /**
     * 获取系统内存信息
     *
     * @return 系统内存信息
     */
    private static String getMemoryInfoString() {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;

        List<String> list = CommonUtils3.newArrayList();
        list.add("Memory");
        // Each failure appends a marker to "Memory" and returns early, so the log shows which step
        // failed, for example Memory_activityManagerNull.
        if (context == null) {
            list.add("_contextNull");
            return CommonUtils3.join(list);
        }
        ActivityManager manager = getActivityManager();
        if (manager == null) {
            list.add("_activityManagerNull");
            return CommonUtils3.join(list);
        }
        int pid = android.os.Process.myPid();
        // Only this pid is requested, so the array holds one entry; the loop still sums every
        // entry it gets.
        Debug.MemoryInfo[] memoryInfos = manager.getProcessMemoryInfo(new int[]{pid});
        if (memoryInfos == null) {
            list.add("_memoryInfosNull");
            return CommonUtils3.join(list);
        }
        int java = 0;
        int nativeHeap = 0;
        int graphics = 0;
        int stack = 0;
        int code = 0;
        int other = 0;
        for (Debug.MemoryInfo memoryInfo : memoryInfos) {
            java += getMemoryStatKb(memoryInfo, "summary.java-heap");
            nativeHeap += getMemoryStatKb(memoryInfo, "summary.native-heap");
            graphics += getMemoryStatKb(memoryInfo, "summary.graphics");
            stack += getMemoryStatKb(memoryInfo, "summary.stack");
            code += getMemoryStatKb(memoryInfo, "summary.code");
            other += getMemoryStatKb(memoryInfo, "summary.system");
        }
        // All six figures are whole megabytes from getMemoryStatKb. For example, java 48, native
        // 30, graphics 20, stack 1, code 15 and other 6 give Total:120.
        int total = java + nativeHeap + graphics + stack + code + other;

        list.add(" Total:" + total);
        list.add(" Java:" + java);
        list.add(" Native:" + nativeHeap);
        list.add(" Graphics:" + graphics);
        list.add(" Stack:" + stack);
        list.add(" Code:" + code);
        list.add(" Other:" + other);
        return CommonUtils3.join(list);
    }

    /**
     * 获取 ActivityManager 管理类
     *
     * @return ActivityManager
     */
    private static ActivityManager getActivityManager() {
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;
        if (context == null) {
            return null;
        }
        Object manager = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager instanceof ActivityManager) {
            return (ActivityManager) manager;
        }
        return null;
    }

    /**
     * getMemoryStat reports kB, so dividing by 1024 gives whole MB, truncated: "51200" gives 50
     * and "1023" gives 0. A null info, an empty value, or a platform level before 6.0 (where
     * getMemoryStat is absent) gives 0.
     */
    private static int getMemoryStatKb(Debug.MemoryInfo memoryInfo, String key) {
        if (memoryInfo == null) {
            return 0;
        }
        String statKb = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statKb = memoryInfo.getMemoryStat(key);
        }
        if (statKb == null || TextUtils.isEmpty(statKb)) {
            return 0;
        }
        return CommonUtils3.getInteger(statKb) / 1024;
    }

    /**
     * 处理返回键
     *
     * @return true 退出应用 false 不做操作
     */
    public static boolean handleDoubleBackExit() {
        String exitApp;
        int navigationType = Settings.Secure.getInt(getContentResolver(), "secure_gesture_navigation", 0);
        // A secure setting value of 1 selects the swipe wording. Any other value, including the
        // default 0 when the setting is missing, selects the touch wording.
        if (navigationType == 1) {
            exitApp = getString(R.string.swipe_again_exit);
        } else {
            exitApp = getString(R.string.touch_again_exit);
        }

        long currentTime = System.currentTimeMillis();
        // A press more than 2 s after the last hint shows the hint, restarts the timer and returns
        // false. A press within 2 s returns true without restarting the timer. Presses at 0 s and
        // 1.5 s give false then true; at 0 s and 2.5 s both show the hint.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.showToast(exitApp);
            lastBackPressTime = currentTime;
            return false;
        } else {
            return true;
        }
    }

    public static DatabaseAccess getDatabaseAccess() {
        return databaseAccess;
    }

    public static void setDatabaseAccess(DatabaseAccess databaseAccess) {
        BaseUtil2.databaseAccess = databaseAccess;
    }

    public static boolean getPolicyFlag() {
        return policyFlag;
    }

    public static void setPolicyFlag(boolean flag) {
        BaseUtil2.policyFlag = flag;
    }

    /**
     * DebugReporter.buildReportId: the ML tokens of the app; a non-empty list prefixes the crash report id
     * with "ml_". Nothing adds to it in this tree.
     */
    public static List<String> getMlTokens() {
        return mlTokens;
    }

    /**
     * Copy-on-write list returned live by getMlTokens. Additions by any caller are seen by every
     * reader, and iteration never fails because of a concurrent change.
     */
    private static final List<String> mlTokens = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static List<String> getPermissionList() {
        return permissionList;
    }

    /**
     * 获取指定资源的尺寸值
     *
     * @param dimensionResId 需要查询的dimensions的id
     * @return 尺寸值
     */
    public static float getDimension(int dimensionResId) {
        // Returns the unrounded pixel value as a float, so 10dp at density 2.75 gives 27.5. A
        // missing resource id is logged and yields 0.0.
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;

        Resources resources = context == null ? null : context.getResources();
        if (resources == null) {
            return 0.0f;
        }
        try {
            return resources.getDimension(dimensionResId);
        } catch (Resources.NotFoundException resourcesNotFound) {
            Logger.printError(true, TAG, "getDimension Resources is invalid");
            return 0.0f;
        }
    }

    /**
     * 根据指定int类型id获取一组与之对应的String
     *
     * @param id 需要查询的string-array的id
     * @return 一组String
     */
    public static String[] getStringArray(int id) {
        // Starts from CommonUtils3.emptyStringArray(), which is returned when the context or
        // Resources is missing or the id is not found.
        String[] result = CommonUtils3.emptyStringArray();
        Context context = overrideContext != null ? overrideContext : globalContext;
        context = context != null ? context : sContext;

        Resources resources = context == null ? null : context.getResources();
        if (resources == null) {
            return result;
        }
        try {
            result = resources.getStringArray(id);
        } catch (Resources.NotFoundException resourcesNotFound) {
            Logger.printError(true, TAG, "getStringArray Resources is invalid");
        }

        return result;
    }

    public static boolean isHuaweiDevice() {
        // Checks in three stages, each only if the previous one failed: Build.MANUFACTURER, then
        // the ro.product.manufacturer property, then DeviceProperties' own fallback check.
        // Upper-casing with Locale.ENGLISH keeps locale rules such as the Turkish dotted i from
        // altering the comparison, so a lower-case manufacturer string still matches.
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)
                || !TextUtils.equals(manufacturer.toUpperCase(Locale.ENGLISH), "HUAWEI")) {
            manufacturer = DeviceProperties.get("ro.product.manufacturer", "");
            if (TextUtils.isEmpty(manufacturer)
                    || !TextUtils.equals(manufacturer.toUpperCase(Locale.ENGLISH), "HUAWEI")) {
                return DeviceProperties.isEmui();
            }
        }
        return true;
    }

    /**
     * 判断当前应用是否不受权限限制
     *
     * @return true 不受权限限制
     */
    public static boolean hasNoRestrictedPermissions() {
        Context context = BaseUtil2.overrideContext != null ? BaseUtil2.overrideContext : BaseUtil2.globalContext;
        context = context != null ? context : BaseUtil2.sContext;
        if (context == null) {
            return false;
        }
        if (!isHuaweiDevice()) {
            return false;
        }
        // The secure setting holds either the exact value NO_RESTRICTED, which frees every app, or
        // a list of package names separated by ";". Each name must match exactly:
        // "a.b;com.example.app" frees com.example.app, but "a.b; com.example.app" does not,
        // because of the leading space. A missing setting gives false.
        String permissionBlackListApp = Settings.Secure.getString(context.getContentResolver(),
                "permission_reason_policy");
        if (permissionBlackListApp == null) {
            return false;
        }
        if ("NO_RESTRICTED".equals(permissionBlackListApp)) {
            return true;
        }
        return Arrays.asList(permissionBlackListApp.split(";")).contains(context.getPackageName());
    }

    /**
     * 发广播，通知是否在后台
     *
     * @param isInBackground 是否在后台
     */
    public static void notifyBackgroundChanged(boolean isInBackground) {
        // Posts the same event as onBackgroundChanged but leaves isInBackground and the guide
        // callback untouched.
        EventBus.post(new EventBus.Event2("app_state_on_background_changed", Boolean.valueOf(isInBackground)));
    }

    /**
     * Single shared mutable instances; getAppState and getConfig hand out these same objects to
     * every caller.
     */
    private static final AppState APP_STATE = new AppState();

    private static final Config CONFIG = new Config();

    /**
     * Flags of the app's run state, shared by the screens.
     */
    public static final class AppState {
        public boolean isBackground;
        public boolean useServiceDispatch;
        public boolean duplicateLogin;
        public boolean mNeedRefresh;
        public boolean pendingNetworkCheck;
        public boolean pendingNetworkChange;
        public boolean pendingRefresh;
        public boolean pendingSync;
        public boolean activityPaused;
        public boolean backgroundLogout;
        public long backgroundStartTime;
        public boolean delayedCheck;
        public boolean doubleClickExit;
        public boolean isAgreeAgreement;
        public boolean loginActivityOpen;
        public boolean mainActivityOpen;
        public boolean setForeground;
    }

    /**
     * Flags of the router connection's and scan's run state.
     */
    public static final class Config {
        public boolean isStopped;
        public boolean isExiting;
        public boolean isCheckingConnection;
        public boolean isHiLinkScan;
        public boolean isRouterScan;
        public boolean isScanned;
    }

    public static AppState getAppState() {
        // Copies the singleton's isInBackground into the shared object on every call. A value
        // written directly to isBackground is overwritten at the next call; the other fields hold
        // only what callers wrote.
        APP_STATE.isBackground = getInstance().isInBackground;
        return APP_STATE;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /**
     * The app's database access, as set through setDatabaseAccess.
     */
    public static DatabaseAccess getDatabase() {
        // getDatabase and getDbHelper both return the same object as getDatabaseAccess.
        return getDatabaseAccess();
    }

    public static DatabaseAccess getDbHelper() {
        return getDatabaseAccess();
    }

    /**
     * Extra log lines are written in debug builds only.
     */
    public static boolean isDebugLog() {
        return DebugUtil.isDebugMode();
    }

    /**
     * The singleton's run flags, under the names other callers use.
     */
    public static BaseUtil2 getAppStatus() {
        return getInstance();
    }

    public static BaseUtil2 getGlobalState() {
        return getInstance();
    }

    /**
     * Returns the activity last passed to setCurrentActivity, not one queried from the system.
     */
    public static Activity getTopActivity() {
        return getCurrentActivity();
    }

    /**
     * Told when the app leaves its main screen for good.
     */
    public interface ExitCallback {
        void onExit();
    }

    /**
     * Told when the account signs out.
     */
    public interface LogoutCallback {
        void onLogout();
    }

    /**
     * Pending sign-in and sign-out work.
     */
    public static final class LoginFlags {
        public boolean loginPending;
        public boolean logoutPending;
    }

    /**
     * One shared instance of the pending sign-in and sign-out flags, handed out by getLoginFlags.
     */
    private static final LoginFlags LOGIN_FLAGS = new LoginFlags();

    private static Activity upgradeCheckActivity;

    /**
     * A static field, so it is true again at every process start; setFirstStart changes it only in
     * memory.
     */
    private static boolean firstStart = true;

    private static boolean agreementShowing = false;

    public static LoginFlags getLoginFlags() {
        return LOGIN_FLAGS;
    }

    /**
     * The guide step callback under the name the guide screens use.
     */
    public GuideCallback mGuideCallback;

    /**
     * Hands the message code to every registered handler (see dispatchChanged).
     */
    public final void sendMessage(int msgCode) {
        dispatchChanged(msgCode);
    }

    public final void registerHandler(Handler handler) {
        addHandler(handler);
    }

    public final void unregisterHandler(Handler handler) {
        removeHandler(handler);
    }

    /**
     * The host event codes (network, login, error states) the screens report, handed to every
     * registered handler.
     */
    public static void reportNetworkState(int msgCode) {
        dispatchChanged(msgCode);
    }

    /**
     * Like reportNetworkState, each of these forwards the code unchanged to dispatchChanged; the
     * names differ but the effect is the same.
     */
    public static void reportStatus(int msgCode) {
        dispatchChanged(msgCode);
    }

    public static void reportEvent(int msgCode) {
        dispatchChanged(msgCode);
    }

    public static void recordEventId(int msgCode) {
        dispatchChanged(msgCode);
    }

    public static void showErrorCode(int msgCode) {
        dispatchChanged(msgCode);
    }

    public static void sendLoginStateEvent(int msgCode) {
        dispatchChanged(msgCode);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static Context getHostContext() {
        return getAppContext();
    }

    public static void setBackgroundState(boolean isInBackground) {
        // Goes through onBackgroundChanged, so it also posts the event and may call the guide
        // callback.
        getInstance().onBackgroundChanged(isInBackground);
    }

    public static void setUpgradeCheckActivity(Activity activity) {
        upgradeCheckActivity = activity;
    }

    public static Activity getUpgradeCheckActivity() {
        return upgradeCheckActivity;
    }

    /**
     * setActivity, registerActivity and initActivity only set the current activity; lastActivity
     * and visibleActivity are left as they were.
     */
    public static void setActivity(Activity activity) {
        setCurrentActivity(activity);
    }

    public static void registerActivity(Activity activity) {
        setCurrentActivity(activity);
    }

    public static void initActivity(Activity activity) {
        setCurrentActivity(activity);
    }

    /**
     * Takes the application context of the first screen as the app's global context.
     */
    public static void initAppContext(Activity activity) {
        // A null activity leaves both the global context and the current activity unchanged.
        if (activity != null) {
            setGlobalContext(activity.getApplicationContext());
            setCurrentActivity(activity);
        }
    }

    /**
     * True on the confirming second back press (see handleDoubleBackExit).
     */
    public static boolean canExit() {
        return handleDoubleBackExit();
    }

    /**
     * Starts an activity from the app's context, as a new task.
     */
    public static void startActivityIntent(Intent intent) {
        Context context = getAppContext();
        if (context == null || intent == null) {
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context such
        // as the application context. The flag is added to the caller's own intent object. Without
        // a context, or with a null intent, nothing starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startService(Intent intent, String className) {
        // Follows startServiceByName's rules, so on 8.0 and later it does nothing while the app is
        // in the background.
        startServiceByName(intent, className);
    }

    public static boolean isChineseLanguage() {
        return isChineseLocale();
    }

    public static boolean isFollowingSystem() {
        return LanguageUtils.isFollowingSystem();
    }

    /**
     * A permission prompt is shown only while the app is in the foreground.
     */
    public static boolean canRequestPermission() {
        return !getInstance().isInBackground;
    }

    public static void updatePlugins() {
        invokeCheckPlugins();
    }

    public static String getTempDirPath(String dirType) {
        // Returns the external files directory path for the given type. It returns null for an
        // empty type, for unavailable storage, or when no context is set.
        return getExternalFilesDirPath(dirType);
    }

    public static boolean isFirstStart() {
        return firstStart;
    }

    public static void setFirstStart(boolean isFirstStart) {
        firstStart = isFirstStart;
    }

    public static void setAgreementShowing(boolean isShowing) {
        agreementShowing = isShowing;
    }

    public static boolean isAgreementShowing() {
        return agreementShowing;
    }

    /**
     * Loaded only on first reference from getInstance; this is what makes the singleton lazy.
     */
    static final class InstanceHolder {
        private static final BaseUtil2 INSTANCE = new BaseUtil2();
    }

    private static boolean storagePermissionAsked = false;

    /**
     * RouterRegisterChecker: an MBB router seen outside the global / hex-serial region gets no
     * device entity; this only records that in the log before the 110004 code is sent.
     */
    public static void handleUnsupportedRegion() {
        Logger.printLog(true, TAG, "MBB device in unsupported region, no device entity set");
    }

    /**
     * PluginLauncher: true once storage permission was asked (then the system request is shown
     * directly); false by default, so the rationale dialog comes first.
     */
    public static boolean isStoragePermissionAsked() {
        return storagePermissionAsked;
    }
}
